/*
 * Builds an EC2SecurityGroup from an XML element by reading the Status, EC2SecurityGroupName and
 * EC2SecurityGroupOwnerId children as text.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.EC2SecurityGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeEC2SecurityGroupDocument(reader: XmlTagReader): EC2SecurityGroup {
        val builder = EC2SecurityGroup.Builder()
        while (true) {
            val curr0 = reader.nextTag() ?: break
            // Each string field takes the tag's text. A failed tryData is rethrown as a
            // DeserializationException with the cause attached, and unknown tags fall to the empty
            // branch.
            when (curr0.tagName) {
                "Status" -> builder.status = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                "EC2SecurityGroupName" -> builder.ec2SecurityGroupName = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                "EC2SecurityGroupOwnerId" -> builder.ec2SecurityGroupOwnerId = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                else -> {}
            }
            // The drop finishes each child, so nextTag() moves on to its sibling.
            curr0.drop()
        }
        builder.correctErrors()
        return builder.build()
    }
