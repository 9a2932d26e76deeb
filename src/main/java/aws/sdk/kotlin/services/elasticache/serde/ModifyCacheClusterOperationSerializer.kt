/*
 * Builds the HTTP request for the ModifyCacheCluster call in form-url-encoded query style. The
 * class's serialize fixes the method and path, passes the request to
 * serializeModifyCacheClusterOperationBody for the body bytes, and sets a Content-Type only when
 * that body is not empty. The body function declares one field descriptor per request member and
 * groups them in an object descriptor that also carries the Action and Version literals. It then
 * writes each non-null member into a FormUrlSerializer and returns the bytes. No state is kept
 * between calls, because every descriptor is rebuilt on each call.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ModifyCacheClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Turns a ModifyCacheClusterRequest into a request builder; it reads nothing from the context
 * itself and only forwards it to the body function.
 */
class ModifyCacheClusterOperationSerializer : HttpSerializer.NonStreaming<ModifyCacheClusterRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyCacheClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every parameter, including the action name, travels in the form body, so the path stays
        // at the root.
        builder.url.path.encoded = "/"

        val body = serializeModifyCacheClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the form type only
            // when none is set.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/**
 * Creates new descriptors and a new serializer on every call, so concurrent calls share nothing;
 * the returned array is the whole form body.
 */
internal fun serializeModifyCacheClusterOperationBody(context: ExecutionContext, input: ModifyCacheClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The SerialKind chooses how the serializer writes the value, and the FormUrlSerialName is the
    // key that appears in the form, such as AZMode=value.
    val AZMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("AZMode"))
    val APPLYIMMEDIATELY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ApplyImmediately"))
    val AUTHTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AuthToken"))
    val AUTHTOKENUPDATESTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("AuthTokenUpdateStrategy"))
    val AUTOMINORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AutoMinorVersionUpgrade"))
    val CACHECLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheClusterId"))
    // For list fields, FormUrlCollectionName names each entry, so the list ["a","b"] is written as
    // CacheNodeIdsToRemove.CacheNodeId.1=a&CacheNodeIdsToRemove.CacheNodeId.2=b, with the index
    // starting at 1.
    val CACHENODEIDSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("CacheNodeIdsToRemove"), FormUrlCollectionName("CacheNodeId"))
    val CACHENODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheNodeType"))
    val CACHEPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheParameterGroupName"))
    val CACHESECURITYGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("CacheSecurityGroupNames"), FormUrlCollectionName("CacheSecurityGroupName"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
    val IPDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("IpDiscovery"))
    val LOGDELIVERYCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("LogDeliveryConfigurations"), FormUrlCollectionName("LogDeliveryConfigurationRequest"))
    val NEWAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("NewAvailabilityZones"), FormUrlCollectionName("PreferredAvailabilityZone"))
    val NOTIFICATIONTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NotificationTopicArn"))
    val NOTIFICATIONTOPICSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NotificationTopicStatus"))
    val NUMCACHENODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("NumCacheNodes"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreferredMaintenanceWindow"))
    // A Struct kind field has no scalar value; its members are written by a separate function and
    // prefixed with ScaleConfig.
    val SCALECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ScaleConfig"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("SecurityGroupIds"), FormUrlCollectionName("SecurityGroupId"))
    val SNAPSHOTRETENTIONLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("SnapshotRetentionLimit"))
    val SNAPSHOTWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotWindow"))
    // The QueryLiteral traits make the serializer emit the Action and Version pairs on every call,
    // even when no member is set; a field only reaches the body if it is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyCacheClusterMessage"))
        trait(QueryLiteral("Action", "ModifyCacheCluster"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(AZMODE_DESCRIPTOR)
        field(APPLYIMMEDIATELY_DESCRIPTOR)
        field(AUTHTOKEN_DESCRIPTOR)
        field(AUTHTOKENUPDATESTRATEGY_DESCRIPTOR)
        field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR)
        field(CACHECLUSTERID_DESCRIPTOR)
        field(CACHENODEIDSTOREMOVE_DESCRIPTOR)
        field(CACHENODETYPE_DESCRIPTOR)
        field(CACHEPARAMETERGROUPNAME_DESCRIPTOR)
        field(CACHESECURITYGROUPNAMES_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(IPDISCOVERY_DESCRIPTOR)
        field(LOGDELIVERYCONFIGURATIONS_DESCRIPTOR)
        field(NEWAVAILABILITYZONES_DESCRIPTOR)
        field(NOTIFICATIONTOPICARN_DESCRIPTOR)
        field(NOTIFICATIONTOPICSTATUS_DESCRIPTOR)
        field(NUMCACHENODES_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(SCALECONFIG_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SNAPSHOTRETENTIONLIMIT_DESCRIPTOR)
        field(SNAPSHOTWINDOW_DESCRIPTOR)
    }

    // Each member is written only when it is non-null, so an unset member adds no key at all.
    // Pairs are written in the order of these lines.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum members are written through their value string, not the Kotlin constant name.
        input.azMode?.also { field(AZMODE_DESCRIPTOR, it.value) }
        // Boolean members are written as true or false; they are skipped only when null, so an
        // explicit false is still sent.
        input.applyImmediately?.also { field(APPLYIMMEDIATELY_DESCRIPTOR, it) }
        input.authToken?.also { field(AUTHTOKEN_DESCRIPTOR, it) }
        input.authTokenUpdateStrategy?.also { field(AUTHTOKENUPDATESTRATEGY_DESCRIPTOR, it.value) }
        input.autoMinorVersionUpgrade?.also { field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR, it) }
        input.cacheClusterId?.also { field(CACHECLUSTERID_DESCRIPTOR, it) }
        // Each string is written as one indexed entry under the list's key, in the list's own
        // order.
        input.cacheNodeIdsToRemove?.also { listField(CACHENODEIDSTOREMOVE_DESCRIPTOR) { for ( el0 in it) { serializeString(el0) } } }
        input.cacheNodeType?.also { field(CACHENODETYPE_DESCRIPTOR, it) }
        input.cacheParameterGroupName?.also { field(CACHEPARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.cacheSecurityGroupNames?.also { listField(CACHESECURITYGROUPNAMES_DESCRIPTOR) { for ( el0 in it) { serializeString(el0) } } }
        input.engine?.also { field(ENGINE_DESCRIPTOR, it) }
        input.engineVersion?.also { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.ipDiscovery?.also { field(IPDISCOVERY_DESCRIPTOR, it.value) }
        // Each element is wrapped as an SdkSerializable so that
        // serializeLogDeliveryConfigurationRequestDocument writes its members under that element's
        // indexed prefix.
        input.logDeliveryConfigurations?.also { listField(LOGDELIVERYCONFIGURATIONS_DESCRIPTOR) { for ( el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeLogDeliveryConfigurationRequestDocument)) } } }
        input.newAvailabilityZones?.also { listField(NEWAVAILABILITYZONES_DESCRIPTOR) { for ( el0 in it) { serializeString(el0) } } }
        input.notificationTopicArn?.also { field(NOTIFICATIONTOPICARN_DESCRIPTOR, it) }
        input.notificationTopicStatus?.also { field(NOTIFICATIONTOPICSTATUS_DESCRIPTOR, it) }
        // The Integer kind writes the number as decimal text, so 3 becomes NumCacheNodes=3.
        input.numCacheNodes?.also { field(NUMCACHENODES_DESCRIPTOR, it) }
        input.preferredMaintenanceWindow?.also { field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR, it) }
        // The nested struct writes its own members through serializeScaleConfigDocument, nested
        // under the ScaleConfig prefix.
        input.scaleConfig?.also { field(SCALECONFIG_DESCRIPTOR, it, ::serializeScaleConfigDocument) }
        input.securityGroupIds?.also { listField(SECURITYGROUPIDS_DESCRIPTOR) { for ( el0 in it) { serializeString(el0) } } }
        input.snapshotRetentionLimit?.also { field(SNAPSHOTRETENTIONLIMIT_DESCRIPTOR, it) }
        input.snapshotWindow?.also { field(SNAPSHOTWINDOW_DESCRIPTOR, it) }
    }

    // Converts everything written so far into the form-encoded bytes that serialize wraps as the
    // HTTP body.
    return serializer.toByteArray()
}
