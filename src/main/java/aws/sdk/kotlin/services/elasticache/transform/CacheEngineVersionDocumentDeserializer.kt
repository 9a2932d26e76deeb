/*
 * Reads one CacheEngineVersion element from an XML stream into a CacheEngineVersion model. Five
 * string field descriptors are registered on an object descriptor that also carries the element
 * name and namespace. A loop inside deserializeStruct then assigns each recognised child element
 * to the builder until no field remains. Finally, correctErrors runs and build produces the
 * result.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheEngineVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCacheEngineVersionDocument(deserializer: Deserializer): CacheEngineVersion {
    val builder = CacheEngineVersion.Builder()
    // Each descriptor pairs a serial kind with the XML child name it matches, and its index is
    // what findNextFieldIndex reports when that child is read.
    val CACHEENGINEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheEngineDescription"))
    val CACHEENGINEVERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheEngineVersionDescription"))
    val CACHEPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheParameterGroupFamily"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // Matching below is done on descriptor indexes, so a descriptor left out of this block would
    // never reach its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheEngineVersion"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(CACHEENGINEDESCRIPTION_DESCRIPTOR)
        field(CACHEENGINEVERSIONDESCRIPTION_DESCRIPTOR)
        field(CACHEPARAMETERGROUPFAMILY_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A repeated child element assigns the same builder property again, so the last
            // occurrence wins.
            when (findNextFieldIndex()) {
                CACHEENGINEDESCRIPTION_DESCRIPTOR.index -> builder.cacheEngineDescription = deserializeString() 
                CACHEENGINEVERSIONDESCRIPTION_DESCRIPTOR.index -> builder.cacheEngineVersionDescription = deserializeString() 
                CACHEPARAMETERGROUPFAMILY_DESCRIPTOR.index -> builder.cacheParameterGroupFamily = deserializeString() 
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString() 
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString() 
                // null means the struct has no more fields, while unrecognised children fall to
                // skipValue so reading continues past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
        // Called only after the loop ends, so it sees every assigned value; an empty element
        // reaches here with every property unset.
        builder.correctErrors()
    return builder.build()
}
