/*
 * Reads one UserGroup XML element into a UserGroup value. It first builds a field descriptor per
 * element name and registers them all on an object descriptor. It then loops over the fields the
 * deserializer reports, storing each in a builder. The nested PendingChanges struct is handed to
 * deserializeUserGroupPendingChangesDocument on the same deserializer. The two string lists are
 * gathered element by element before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeUserGroupDocument(deserializer: Deserializer): UserGroup {
    val builder = UserGroup.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val MINIMUM_ENGINE_VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumEngineVersion"))
    val PENDING_CHANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PendingChanges"))
    val REPLICATION_GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReplicationGroups"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val USER_GROUP_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserGroupId"))
    val USER_IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserIds"))
    // findNextFieldIndex reports the index a field descriptor got here, and the when branches
    // below compare against those indices, so every field must be registered in this block to be
    // matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UserGroup"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(ARN_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(MINIMUM_ENGINE_VERSION_DESCRIPTOR)
        field(PENDING_CHANGES_DESCRIPTOR)
        field(REPLICATION_GROUPS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USER_GROUP_ID_DESCRIPTOR)
        field(USER_IDS_DESCRIPTOR)
    }
    // Fields may arrive in any order; if one repeats, the later value overwrites the earlier one
    // in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                MINIMUM_ENGINE_VERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                // The nested read uses the outer deserializer, so it consumes the PendingChanges
                // element from the same input before the loop asks for the next field.
                PENDING_CHANGES_DESCRIPTOR.index -> builder.pendingChanges = deserializeUserGroupPendingChangesDocument(deserializer)
                REPLICATION_GROUPS_DESCRIPTOR.index -> {
                    // A fresh list is assigned on each occurrence, so a repeated ReplicationGroups
                    // element replaces the earlier list rather than extending it.
                    builder.replicationGroups = buildList {
                        deserializer.deserializeList(REPLICATION_GROUPS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // Entries without a value are consumed by deserializeNull but not
                                // added, so three entries with one empty give a two-item list.
                                if (nextHasValue()) {
                                    val el0 = deserializeString()
                                    add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                USER_GROUP_ID_DESCRIPTOR.index -> builder.userGroupId = deserializeString()
                USER_IDS_DESCRIPTOR.index -> {
                    // Filled the same way as ReplicationGroups: valueless entries are dropped, and
                    // a repeated UserIds element replaces the earlier list.
                    builder.userIds = buildList {
                        deserializer.deserializeList(USER_IDS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (nextHasValue()) {
                                    val el0 = deserializeString()
                                    add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }
                // null means the struct has no more fields; unknown fields fall to skipValue, so
                // extra elements do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
