/*
 * Reads one CacheNodeTypeSpecificParameter from an XML deserializer. Field descriptors are created
 * and registered on an object descriptor that carries the element name and namespace. A loop then
 * matches each next field index against those descriptors and stores the decoded value in a
 * builder. The nested list of values is parsed element by element through
 * deserializeCacheNodeTypeSpecificValueDocument. The builder is finished once no field is left.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheNodeTypeSpecificParameter
import aws.sdk.kotlin.services.elasticache.model.CacheNodeTypeSpecificValue
import aws.sdk.kotlin.services.elasticache.model.ChangeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeCacheNodeTypeSpecificParameterDocument(deserializer: Deserializer): CacheNodeTypeSpecificParameter {
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AllowedValues"))
    // Declared as a list whose items are wrapped in CacheNodeTypeSpecificValue elements, so the
    // list reader finds each entry by that member name.
    val CACHENODETYPESPECIFICVALUES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, XmlSerialName("CacheNodeTypeSpecificValues"), XmlCollectionName("CacheNodeTypeSpecificValue"))
    val CHANGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ChangeType"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DataType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val ISMODIFIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsModifiable"))
    val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumEngineVersion"))
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterName"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Source"))
    // The struct reader can only report indices of fields registered here, so a descriptor left
    // out would make its when branch below unreachable.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheNodeTypeSpecificParameter"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(CACHENODETYPESPECIFICVALUES_DESCRIPTOR)
        field(CHANGETYPE_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISMODIFIABLE_DESCRIPTOR)
        field(MINIMUMENGINEVERSION_DESCRIPTOR)
        field(PARAMETERNAME_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = CacheNodeTypeSpecificParameter.Builder()
        // Fields may arrive in any order and any may be absent; properties never matched stay at
        // the builder's defaults.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializeString()
                // The list is read through the outer deserializer, and each element is parsed as a
                // whole struct by the value deserializer.
                CACHENODETYPESPECIFICVALUES_DESCRIPTOR.index -> builder.cacheNodeTypeSpecificValues = deserializer.deserializeList(CACHENODETYPESPECIFICVALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<CacheNodeTypeSpecificValue>()
                        while (hasNextElement()) {
                            // An element without a value is consumed by deserializeNull and
                            // dropped by continue, so the list holds only parsed entries; for
                            // example, three entries with an empty middle one yield a list of two.
                            val el0 = if (nextHasValue()) {
                                deserializeCacheNodeTypeSpecificValueDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                    }
                    col0
                }
                // The text is read as a plain string first and then mapped to a ChangeType by
                // fromValue.
                CHANGETYPE_DESCRIPTOR.index -> builder.changeType = ChangeType.fromValue(deserializeString())
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ISMODIFIABLE_DESCRIPTOR.index -> builder.isModifiable = deserializeBoolean()
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                PARAMETERNAME_DESCRIPTOR.index -> builder.parameterName = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                // A null index means the struct has no more fields, and this is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs only after the loop, so it sees every field that was read, and comes just before
        // build.
        builder.correctErrors()
        builder.build()
    }
}
