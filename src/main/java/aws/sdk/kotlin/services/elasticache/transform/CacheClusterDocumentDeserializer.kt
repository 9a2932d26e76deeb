/*
 * Reads one CacheCluster XML element from a Deserializer into a CacheCluster model. Each call
 * builds a field descriptor for every child element the model knows, and registers them all in one
 * object descriptor. deserializeStruct then walks the children and maps each matched index to a
 * builder property. Nested structures and list members go to the sibling document deserializers,
 * which get the same deserializer and so read from the same stream. When no fields remain, the
 * loop ends and the builder is corrected, built and returned.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheCluster
import aws.sdk.kotlin.services.elasticache.model.CacheNode
import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupMembership
import aws.sdk.kotlin.services.elasticache.model.IpDiscovery
import aws.sdk.kotlin.services.elasticache.model.LogDeliveryConfiguration
import aws.sdk.kotlin.services.elasticache.model.NetworkType
import aws.sdk.kotlin.services.elasticache.model.SecurityGroupMembership
import aws.sdk.kotlin.services.elasticache.model.TransitEncryptionMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be at a CacheCluster element. Returns a fully built CacheCluster;
 * any child element that never appears leaves its builder property at the builder's initial value.
 */
internal fun deserializeCacheClusterDocument(deserializer: Deserializer): CacheCluster {
    // Accumulates values as fields arrive in document order. If an element is repeated, the later
    // occurrence overwrites the earlier one, because each branch assigns rather than merges.
    val builder = CacheCluster.Builder()
    // Each descriptor pairs a SerialKind with the XML element name it matches. The descriptors are
    // created fresh on every call. The `.index` compared in the dispatch below is only meaningful
    // once the descriptor is registered in OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val ATRESTENCRYPTIONENABLED_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AtRestEncryptionEnabled"))
    val AUTHTOKENENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AuthTokenEnabled"))
    // Timestamp-kind fields are still read as text in the loop and converted with
    // Instant.fromIso8601, so the element content must be ISO-8601.
    val AUTHTOKENLASTMODIFIEDDATE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("AuthTokenLastModifiedDate"))
    val AUTOMINORVERSIONUPGRADE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AutoMinorVersionUpgrade"))
    val CACHECLUSTERCREATETIME_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CacheClusterCreateTime"))
    val CACHECLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheClusterId"))
    val CACHECLUSTERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheClusterStatus"))
    val CACHENODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeType"))
    // XmlCollectionName sets the member element name inside the wrapper, so a document shaped as
    // CacheNodes containing repeated CacheNode children is matched here.
    val CACHENODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CacheNodes"), XmlCollectionName("CacheNode"))
    // Struct-kind fields are not read inline; their branches hand off to a dedicated document
    // deserializer for the nested type.
    val CACHEPARAMETERGROUP_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CacheParameterGroup"))
    val CACHESECURITYGROUPS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, XmlSerialName("CacheSecurityGroups"), XmlCollectionName("CacheSecurityGroup"))
    val CACHESUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheSubnetGroupName"))
    val CLIENTDOWNLOADLANDINGPAGE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClientDownloadLandingPage"))
    val CONFIGURATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ConfigurationEndpoint"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // Enum-kind fields are read as plain strings and then mapped through the enum's fromValue.
    val IPDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("IpDiscovery"))
    val LOGDELIVERYCONFIGURATIONS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, XmlSerialName("LogDeliveryConfigurations"), XmlCollectionName("LogDeliveryConfiguration"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("NetworkType"))
    val NOTIFICATIONCONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("NotificationConfiguration"))
    val NUMCACHENODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NumCacheNodes"))
    val PENDINGMODIFIEDVALUES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PendingModifiedValues"))
    val PREFERREDAVAILABILITYZONE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredAvailabilityZone"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredMaintenanceWindow"))
    val PREFERREDOUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredOutpostArn"))
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReplicationGroupId"))
    val REPLICATIONGROUPLOGDELIVERYENABLED_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ReplicationGroupLogDeliveryEnabled"))
    // Unlike the other three list descriptors, this one declares no XmlCollectionName, so its
    // member element name comes from the serde library's handling of lists without that trait.
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SecurityGroups"))
    val SNAPSHOTRETENTIONLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("SnapshotRetentionLimit"))
    val SNAPSHOTWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotWindow"))
    val TRANSITENCRYPTIONENABLED_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("TransitEncryptionEnabled"))
    val TRANSITENCRYPTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("TransitEncryptionMode"))

    // The object descriptor ties the field descriptors together and carries the root element name
    // and namespace traits. Every field used in the when branches must be registered here, or its
    // element is never recognised and falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheCluster"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(ARN_DESCRIPTOR)
        field(ATRESTENCRYPTIONENABLED_DESCRIPTOR)
        field(AUTHTOKENENABLED_DESCRIPTOR)
        field(AUTHTOKENLASTMODIFIEDDATE_DESCRIPTOR)
        field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR)
        field(CACHECLUSTERCREATETIME_DESCRIPTOR)
        field(CACHECLUSTERID_DESCRIPTOR)
        field(CACHECLUSTERSTATUS_DESCRIPTOR)
        field(CACHENODETYPE_DESCRIPTOR)
        field(CACHENODES_DESCRIPTOR)
        field(CACHEPARAMETERGROUP_DESCRIPTOR)
        field(CACHESECURITYGROUPS_DESCRIPTOR)
        field(CACHESUBNETGROUPNAME_DESCRIPTOR)
        field(CLIENTDOWNLOADLANDINGPAGE_DESCRIPTOR)
        field(CONFIGURATIONENDPOINT_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(IPDISCOVERY_DESCRIPTOR)
        field(LOGDELIVERYCONFIGURATIONS_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(NOTIFICATIONCONFIGURATION_DESCRIPTOR)
        field(NUMCACHENODES_DESCRIPTOR)
        field(PENDINGMODIFIEDVALUES_DESCRIPTOR)
        field(PREFERREDAVAILABILITYZONE_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PREFERREDOUTPOSTARN_DESCRIPTOR)
        field(REPLICATIONGROUPID_DESCRIPTOR)
        field(REPLICATIONGROUPLOGDELIVERYENABLED_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(SNAPSHOTRETENTIONLIMIT_DESCRIPTOR)
        field(SNAPSHOTWINDOW_DESCRIPTOR)
        field(TRANSITENCRYPTIONENABLED_DESCRIPTOR)
        field(TRANSITENCRYPTIONMODE_DESCRIPTOR)
    }

    // Opens a struct scope over the CacheCluster element; the lambda runs with the struct iterator
    // as receiver, which supplies findNextFieldIndex and the deserialize* readers.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns the index of the next child that matches a registered descriptor, null once
            // the element has no more children, or another value for an unrecognised child, which
            // reaches the else branch.
            when (findNextFieldIndex()) {

                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                ATRESTENCRYPTIONENABLED_DESCRIPTOR.index -> builder.atRestEncryptionEnabled = deserializeBoolean()

                AUTHTOKENENABLED_DESCRIPTOR.index -> builder.authTokenEnabled = deserializeBoolean()

                // Converts the raw string to an Instant; for example, text such as
                // 2021-03-04T05:06:07Z becomes the matching Instant.
                AUTHTOKENLASTMODIFIEDDATE_DESCRIPTOR.index -> builder.authTokenLastModifiedDate = Instant.fromIso8601(deserializeString())

                AUTOMINORVERSIONUPGRADE_DESCRIPTOR.index -> builder.autoMinorVersionUpgrade = deserializeBoolean()

                CACHECLUSTERCREATETIME_DESCRIPTOR.index -> builder.cacheClusterCreateTime = Instant.fromIso8601(deserializeString())

                CACHECLUSTERID_DESCRIPTOR.index -> builder.cacheClusterId = deserializeString()

                CACHECLUSTERSTATUS_DESCRIPTOR.index -> builder.cacheClusterStatus = deserializeString()

                CACHENODETYPE_DESCRIPTOR.index -> builder.cacheNodeType = deserializeString()

                // A list field yields a new list built from the wrapper element; any value
                // assigned by an earlier occurrence of the same element is replaced.
                CACHENODES_DESCRIPTOR.index -> builder.cacheNodes =
                    deserializer.deserializeList(CACHENODES_DESCRIPTOR) {
                        val col0 = mutableListOf<CacheNode>()
                        // Iterates the list's members: nextHasValue separates real members from
                        // nil ones. A nil member is consumed by deserializeNull and not added, so
                        // a wrapper with three members where one is nil yields a list of two.
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // Passes the shared deserializer so the nested reader consumes
                                // this member's element and leaves the stream at the next member.
                                val el0 = deserializeCacheNodeDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }

                // The nested struct is read in full by its own deserializer before control returns
                // to this loop for the next sibling field.
                CACHEPARAMETERGROUP_DESCRIPTOR.index -> builder.cacheParameterGroup = deserializeCacheParameterGroupStatusDocument(deserializer)

                // Same member loop as for cache nodes: nil members are consumed and dropped, and
                // non-nil members are parsed as CacheSecurityGroupMembership.
                CACHESECURITYGROUPS_DESCRIPTOR.index -> builder.cacheSecurityGroups =
                    deserializer.deserializeList(CACHESECURITYGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<CacheSecurityGroupMembership>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeCacheSecurityGroupMembershipDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }

                CACHESUBNETGROUPNAME_DESCRIPTOR.index -> builder.cacheSubnetGroupName = deserializeString()

                CLIENTDOWNLOADLANDINGPAGE_DESCRIPTOR.index -> builder.clientDownloadLandingPage = deserializeString()

                // The configuration endpoint is parsed by the Endpoint document reader, which
                // reads from the same stream.
                CONFIGURATIONENDPOINT_DESCRIPTOR.index -> builder.configurationEndpoint = deserializeEndpointDocument(deserializer)

                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()

                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()

                // The string is passed to IpDiscovery.fromValue; what that does with a value it
                // does not list is decided there.
                IPDISCOVERY_DESCRIPTOR.index -> builder.ipDiscovery = IpDiscovery.fromValue(deserializeString())

                // Same list pattern again: each non-nil member is parsed as a
                // LogDeliveryConfiguration, and nil members are skipped after being consumed.
                LOGDELIVERYCONFIGURATIONS_DESCRIPTOR.index -> builder.logDeliveryConfigurations =
                    deserializer.deserializeList(LOGDELIVERYCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<LogDeliveryConfiguration>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeLogDeliveryConfigurationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }

                // The network type is text mapped through NetworkType.fromValue, like the other
                // enum fields.
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())

                NOTIFICATIONCONFIGURATION_DESCRIPTOR.index -> builder.notificationConfiguration = deserializeNotificationConfigurationDocument(deserializer)

                // Integer fields are read with deserializeInt, so non-numeric content fails in the
                // reader rather than being stored.
                NUMCACHENODES_DESCRIPTOR.index -> builder.numCacheNodes = deserializeInt()

                PENDINGMODIFIEDVALUES_DESCRIPTOR.index -> builder.pendingModifiedValues = deserializePendingModifiedValuesDocument(deserializer)

                PREFERREDAVAILABILITYZONE_DESCRIPTOR.index -> builder.preferredAvailabilityZone = deserializeString()

                PREFERREDMAINTENANCEWINDOW_DESCRIPTOR.index -> builder.preferredMaintenanceWindow = deserializeString()

                PREFERREDOUTPOSTARN_DESCRIPTOR.index -> builder.preferredOutpostArn = deserializeString()

                REPLICATIONGROUPID_DESCRIPTOR.index -> builder.replicationGroupId = deserializeString()

                REPLICATIONGROUPLOGDELIVERYENABLED_DESCRIPTOR.index -> builder.replicationGroupLogDeliveryEnabled = deserializeBoolean()

                // Members of SecurityGroups are parsed as SecurityGroupMembership; nil members are
                // consumed and left out.
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups =
                    deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<SecurityGroupMembership>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeSecurityGroupMembershipDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }

                SNAPSHOTRETENTIONLIMIT_DESCRIPTOR.index -> builder.snapshotRetentionLimit = deserializeInt()

                SNAPSHOTWINDOW_DESCRIPTOR.index -> builder.snapshotWindow = deserializeString()

                TRANSITENCRYPTIONENABLED_DESCRIPTOR.index -> builder.transitEncryptionEnabled = deserializeBoolean()

                // The transit encryption mode follows the same string-then-fromValue path as the
                // other enums.
                TRANSITENCRYPTIONMODE_DESCRIPTOR.index -> builder.transitEncryptionMode = TransitEncryptionMode.fromValue(deserializeString())

                // A null index means the struct is exhausted and ends the loop. Any other
                // unmatched index is skipped with skipValue, so unknown child elements are passed
                // over and parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after all fields are read and before build, so build sees the builder
        // as that call leaves it.
        builder.correctErrors()
        // This return leaves deserializeCacheClusterDocument itself from inside the lambda, so the
        // built CacheCluster is the function's result.
        return builder.build()
    }

}
