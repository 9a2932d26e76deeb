/*
 * Encodes a ResetCacheParameterGroupRequest as form-URL bytes. Field descriptors name each wire
 * key, and the object descriptor adds the fixed Action and Version pairs. serializeStruct then
 * writes only non-null fields. Each list element is passed to serializeParameterNameValueDocument.
 */
@file:JvmName("ResetCacheParameterGroupOperationSerializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResetCacheParameterGroupOperationBody(context: ExecutionContext, input: ResetCacheParameterGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on each call, and the names given here are the keys that appear
    // in the body.
    val CACHEPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheParameterGroupName"))
    // FormUrlCollectionName names each element inside the list, so every entry is written under
    // ParameterNameValue.
    val PARAMETERNAMEVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ParameterNameValues"), FormUrlCollectionName("ParameterNameValue"))
    val RESETALLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ResetAllParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ResetCacheParameterGroupMessage"))
        // These literals are written whatever the input holds, so every body names this action and
        // version.
        trait(QueryLiteral("Action", "ResetCacheParameterGroup"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHEPARAMETERGROUPNAME_DESCRIPTOR)
        field(PARAMETERNAMEVALUES_DESCRIPTOR)
        field(RESETALLPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the body entirely instead of being sent empty.
        input.cacheParameterGroupName?.let { field(CACHEPARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.parameterNameValues?.let { listField(PARAMETERNAMEVALUES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeParameterNameValueDocument))
                }
            } }
        // Only null is omitted, so an explicit false is still sent.
        input.resetAllParameters?.let { field(RESETALLPARAMETERS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
