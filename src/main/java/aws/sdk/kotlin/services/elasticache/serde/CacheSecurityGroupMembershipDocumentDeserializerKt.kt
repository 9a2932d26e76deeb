/*
 * Builds one CacheSecurityGroupMembership from the child tags of the current XML element. Only
 * CacheSecurityGroupName and Status are read, each as text. Other tags are dropped unread.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCacheSecurityGroupMembershipDocument(reader: XmlTagReader): CacheSecurityGroupMembership {
        val builder = CacheSecurityGroupMembership.Builder()
        while (true) {
            // A missing child leaves its field unset, and if a tag occurs twice the last value
            // wins.
            val curr0 = reader.nextTag() ?: break
            when (curr0.tagName) {
                "CacheSecurityGroupName" -> builder.cacheSecurityGroupName = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                "Status" -> builder.status = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                else -> {}
            }
            // The child is dropped in every branch so the next nextTag() lands on its sibling.
            curr0.drop()
        }
        builder.correctErrors()
        return builder.build()
    }
