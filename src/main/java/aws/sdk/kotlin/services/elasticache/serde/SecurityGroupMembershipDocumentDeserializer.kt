/*
 * Builds a SecurityGroupMembership from an XML element. It takes the SecurityGroupId and Status
 * children as plain strings and skips any unknown child.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.SecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSecurityGroupMembershipDocument(reader: XmlTagReader): SecurityGroupMembership {
    val builder = SecurityGroupMembership.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // If a child repeats, the later value overwrites the earlier one, because each branch
        // simply assigns its builder field.
        when (curr.tagName) {
            "SecurityGroupId" -> builder.securityGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Status" -> builder.status = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        curr.drop()
    }
    // correctErrors runs only after all children have been read, and before build.
    builder.correctErrors()
    return builder.build()
}
