/*
 * Reads a CacheUsageLimits from XML. The `DataStorage` and `ECPUPerSecond` children go to their
 * own document deserializers, unknown tags are skipped, and members with no tag stay unset before
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheUsageLimits
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCacheUsageLimitsDocument(reader: XmlTagReader): CacheUsageLimits {
    val builder = CacheUsageLimits.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
                "DataStorage" -> builder.dataStorage = deserializeDataStorageDocument(curr)
                "ECPUPerSecond" -> builder.ecpuPerSecond = deserializeEcpuPerSecondDocument(curr)
            }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
