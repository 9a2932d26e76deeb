/*
 * Builds a ServerlessCacheConfiguration from an XML element, as an extension on XmlTagReader. It
 * reads three string children and ignores any other child.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServerlessCacheConfiguration
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Call this on the reader positioned at the configuration element. It consumes children until
 * nextTag returns null, which ends the labelled loop.
 */
internal fun XmlTagReader.deserializeServerlessCacheConfigurationDocument(): ServerlessCacheConfiguration {
    val builder = ServerlessCacheConfiguration.Builder()
    loop@ while (true) {
        val t = nextTag() ?: break@loop
        when (t.tagName) {
            "ServerlessCacheName" -> {
                builder.serverlessCacheName = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            }
            "Engine" -> {
                builder.engine = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            }
            "MajorEngineVersion" -> {
                builder.majorEngineVersion = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            }
            else -> { /* unknown member */ }
        }
        // Unknown children are still dropped, so the reader stays aligned on the next sibling.
        t.drop()
    }

    // The builder is finalised only after the loop, so a child that never appears simply never
    // assigns its field.
    builder.correctErrors()
    return builder.build()
}
