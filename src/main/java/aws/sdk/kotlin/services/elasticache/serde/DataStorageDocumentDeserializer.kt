/*
 * Reads a DataStorage value from the child tags of an XML element. Maximum and Minimum are parsed
 * as integers, Unit is mapped through DataStorageUnit.fromValue, and other tags are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DataStorage
import aws.sdk.kotlin.services.elasticache.model.DataStorageUnit
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDataStorageDocument(reader: XmlTagReader): DataStorage {
    val builder = DataStorage.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Maximum" -> builder.maximum = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "Minimum" -> builder.minimum = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "Unit" -> builder.unit = curr.tryData().parse { DataStorageUnit.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#DataStorageUnit`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
