/*
 * Reads one User struct from an XML stream into a User.Builder, field by field, then corrects and
 * builds it. Each element is matched against the descriptors by index. The Authentication struct
 * is handed to deserializeAuthenticationDocument on the same deserializer, and UserGroupIds is
 * read as a nested list of strings. Elements not in the descriptor are skipped.
 */
@file:JvmName("UserDocumentDeserializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.User
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUserDocument(deserializer: Deserializer): User {
    val builder = User.Builder()
    
    val ARN_FIELD = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val ACCESSSTRING_FIELD = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AccessString"))
    val AUTHENTICATION_FIELD = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Authentication"))
    val ENGINE_FIELD = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val MINIMUMENGINEVERSION_FIELD = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumEngineVersion"))
    val STATUS_FIELD = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val USERGROUPIDS_FIELD = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserGroupIds"))
    val USERID_FIELD = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserId"))
    val USERNAME_FIELD = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserName"))
    
    // A field must be registered here for findNextFieldIndex to report it. An element whose
    // descriptor is missing falls to skipValue, and its builder property stays unset.
    val USER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("User"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(ARN_FIELD)
        field(ACCESSSTRING_FIELD)
        field(AUTHENTICATION_FIELD)
        field(ENGINE_FIELD)
        field(MINIMUMENGINEVERSION_FIELD)
        field(STATUS_FIELD)
        field(USERGROUPIDS_FIELD)
        field(USERID_FIELD)
        field(USERNAME_FIELD)
    }
    deserializer.deserializeStruct(USER_DESCRIPTOR) {
        while(true) {
            when(findNextFieldIndex()) {
                ARN_FIELD.index -> builder.arn = deserializeString()
                ACCESSSTRING_FIELD.index -> builder.accessString = deserializeString()
                // The nested reader shares this deserializer, so it consumes the whole
                // Authentication element in place before the loop asks for the next field.
                AUTHENTICATION_FIELD.index -> builder.authentication = deserializeAuthenticationDocument(deserializer)
                ENGINE_FIELD.index -> builder.engine = deserializeString()
                MINIMUMENGINEVERSION_FIELD.index -> builder.minimumEngineVersion = deserializeString()
                STATUS_FIELD.index -> builder.status = deserializeString()
                USERGROUPIDS_FIELD.index -> {
                    // Null list entries are consumed with deserializeNull but not added, so three
                    // entries with one nil give a two-item list. An element with no entries gives
                    // an empty list.
                    builder.userGroupIds = buildList {
                        deserializer.deserializeList(USERGROUPIDS_FIELD) {
                            while(hasNextElement()) {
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
                USERID_FIELD.index -> builder.userId = deserializeString()
                USERNAME_FIELD.index -> builder.userName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when some fields never appeared in the payload.
    builder.correctErrors()
    return builder.build()
}
