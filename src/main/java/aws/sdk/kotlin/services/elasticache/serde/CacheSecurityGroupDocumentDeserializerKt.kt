/*
 * Builds one CacheSecurityGroup from the children of the XML element the given reader points at.
 * Known tag names map to builder fields, and unknown names are skipped. The nested
 * EC2SecurityGroups element is handed to its own list deserializer. The builder is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCacheSecurityGroupDocument(reader: XmlTagReader): CacheSecurityGroup {
        val builder = CacheSecurityGroup.Builder()
        while (true) {
            // The loop ends when nextTag() returns null. An element with no children therefore
            // gives a group whose fields are all unset, and a repeated tag overwrites the earlier
            // value.
            val curr1 = reader.nextTag() ?: break
            when (curr1.tagName) {
                "EC2SecurityGroups" ->  {
                    // The child reader itself is passed on, so the list deserializer only sees the
                    // entries inside EC2SecurityGroups.
                    builder.ec2SecurityGroups = deserializeEC2SecurityGroupListShape(curr1)
                }
                "Description" -> builder.description = curr1.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                "ARN" -> builder.arn = curr1.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                "OwnerId" -> builder.ownerId = curr1.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                "CacheSecurityGroupName" -> builder.cacheSecurityGroupName = curr1.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                else -> {}
            }
            // Dropping here skips any content the branch did not consume, which keeps the loop
            // aligned on sibling tags.
            curr1.drop()
        }
        // correctErrors() runs on the builder before build(), the same order used by every builder
        // in these files.
        builder.correctErrors()
        return builder.build()
    }
