/*
 * Builds a CacheSubnetGroup from the child elements under an XmlTagReader's current position. Each
 * known tag name sets one builder field: string fields take the tag text, while Subnets and
 * SupportedNetworkTypes pass the nested tag to their list deserializers. Other tags reach the
 * empty else branch and are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

public fun deserializeCacheSubnetGroupDocument(reader: XmlTagReader): CacheSubnetGroup {
    
    val builder = CacheSubnetGroup.Builder()
    
    loop@do {
        // The loop ends when no child tag remains, so an empty element yields a builder with no
        // fields set before correctErrors.
        val curr = reader.nextTag() ?: break@loop
        when {
            
            // Names are matched exactly and case-sensitively; a repeated tag overwrites the
            // earlier value, and text that cannot be read becomes a DeserializationException.
            curr.tagName == "CacheSubnetGroupDescription" -> builder.cacheSubnetGroupDescription = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            curr.tagName == "CacheSubnetGroupName" -> builder.cacheSubnetGroupName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            curr.tagName == "Subnets" -> builder.subnets = deserializeSubnetListShape(curr)
            curr.tagName == "ARN" -> builder.arn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            curr.tagName == "VpcId" -> builder.vpcId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            curr.tagName == "SupportedNetworkTypes" -> builder.supportedNetworkTypes = deserializeNetworkTypeListShape(curr)
            
            else -> {}
        }
        // Dropping every tag, handled or not, leaves the reader after that element, ready for the
        // next sibling.
        curr.drop()
    } while (true)
    builder.correctErrors()
    return builder.build()
}
