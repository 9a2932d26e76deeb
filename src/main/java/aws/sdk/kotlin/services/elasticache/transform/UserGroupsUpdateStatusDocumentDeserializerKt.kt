/*
 * Reads an XML UserGroupsUpdateStatus element into a model with two string lists, the user group
 * IDs to add and those to remove. The object descriptor carries both list fields, and a loop asks
 * the deserializer for the next field index, fills whichever list it names, and skips unknown
 * fields. Reading stops when no field is left; the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupsUpdateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUserGroupsUpdateStatusDocument(deserializer: Deserializer): UserGroupsUpdateStatus {
    val builder = UserGroupsUpdateStatus.Builder()
    val USERGROUPIDSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserGroupIdsToAdd"))
    val USERGROUPIDSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserGroupIdsToRemove"))
    // The two list descriptors are attached here, so the indexes compared in the when branches
    // below refer to fields of this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UserGroupsUpdateStatus"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(USERGROUPIDSTOADD_DESCRIPTOR)
        field(USERGROUPIDSTOREMOVE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                USERGROUPIDSTOADD_DESCRIPTOR.index -> {
                    // buildList collects the list before assigning it, so a second
                    // UserGroupIdsToAdd element would replace the first list rather than extend
                    // it.
                    builder.userGroupIdsToAdd = buildList {
                        deserializer.deserializeList(USERGROUPIDSTOADD_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // Empty elements still go through deserializeNull to keep the
                                // reader in step, then are left out, so two present IDs plus one
                                // empty entry give a list of two.
                                val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                                if (el0 != null) {
                                    add(el0)
                                }
                            }
                        }
                    }
                }
                USERGROUPIDSTOREMOVE_DESCRIPTOR.index -> {
                    builder.userGroupIdsToRemove = buildList {
                        deserializer.deserializeList(USERGROUPIDSTOREMOVE_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                                if (el0 != null) {
                                    add(el0)
                                }
                            }
                        }
                    }
                }
                // The loop ends only on a null index; any other unknown index is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
