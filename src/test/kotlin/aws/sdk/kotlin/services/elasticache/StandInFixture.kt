package aws.sdk.kotlin.services.elasticache

import standin.ElastiCacheStandIn
import java.io.File

/** Runs [block] with a client against a fresh stand-in holding the README's example data. */
fun withClient(block: (ElastiCacheClient) -> Unit) {
    ElastiCacheStandIn(File("example/elasticache-data.xml")).start().use { block(ElastiCacheClient(it.endpoint)) }
}
