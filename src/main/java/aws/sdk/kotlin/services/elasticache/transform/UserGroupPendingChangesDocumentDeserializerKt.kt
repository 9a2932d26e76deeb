/*
 * Turns one XML UserGroupPendingChanges element into a model holding two string lists, the user
 * IDs to add and to remove. Both list descriptors are registered on the object descriptor, then a
 * field loop reads the list for each index the deserializer reports and skips anything
 * unrecognised until no field remains. correctErrors runs on the builder before it is built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupPendingChanges
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUserGroupPendingChangesDocument(deserializer: Deserializer): UserGroupPendingChanges {
    val builder = UserGroupPendingChanges.Builder()
    val USERIDSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserIdsToAdd"))
    val USERIDSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserIdsToRemove"))
    // Each field descriptor must be registered here before the loop, because findNextFieldIndex
    // matches incoming elements only against this descriptor's fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UserGroupPendingChanges"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(USERIDSTOADD_DESCRIPTOR)
        field(USERIDSTOREMOVE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                USERIDSTOADD_DESCRIPTOR.index -> {
                    // Plain assignment replaces any earlier value, so if UserIdsToAdd appeared
                    // twice only the second list would be kept.
                    builder.userIdsToAdd = buildList {
                        deserializer.deserializeList(USERIDSTOADD_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // An element with no value must still be consumed with
                                // deserializeNull so the reader moves on; it yields null and is
                                // dropped, so three entries with an empty middle one give a
                                // two-item list.
                                val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                                if (el0 != null) {
                                    add(el0)
                                }
                            }
                        }
                    }
                }
                USERIDSTOREMOVE_DESCRIPTOR.index -> {
                    builder.userIdsToRemove = buildList {
                        deserializer.deserializeList(USERIDSTOREMOVE_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                                if (el0 != null) {
                                    add(el0)
                                }
                            }
                        }
                    }
                }
                // A null index means the struct has no more fields to read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
