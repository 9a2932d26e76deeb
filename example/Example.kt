// Starts the ElastiCache stand-in with the data file beside this program, calls a few operations
// through the client, and prints what comes back.
import aws.sdk.kotlin.services.elasticache.ElastiCacheClient
import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSecurityGroupRequest
import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSubnetGroupRequest
import aws.sdk.kotlin.services.elasticache.model.DeleteUserGroupRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeReplicationGroupsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeUsersRequest
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import standin.ElastiCacheStandIn
import java.io.File

fun main() {
    ElastiCacheStandIn(File("example/elasticache-data.xml")).start().use { standIn ->
        val client = ElastiCacheClient(standIn.endpoint)
        // An empty builder block leaves every request field unset.
        println(client.describeUsers(DescribeUsersRequest { }))
        println(client.describeReplicationGroups(DescribeReplicationGroupsRequest { replicationGroupId = "orders" }))
        println(client.deleteCacheSubnetGroup(DeleteCacheSubnetGroupRequest { cacheSubnetGroupName = "default-subnets" }))
        println(client.deleteCacheSecurityGroup(DeleteCacheSecurityGroupRequest { cacheSecurityGroupName = "legacy-web" }))
        println(client.deleteUserGroup(DeleteUserGroupRequest { userGroupId = "app-users" }))
        // Only ElastiCacheException and its subclasses are caught here.
        try {
            client.deleteUserGroup(DeleteUserGroupRequest { userGroupId = "no-such-group" })
        } catch (fault: ElastiCacheException) {
            // fault::class.simpleName gives the thrown subclass, so a modeled fault prints its own
            // name rather than ElastiCacheException.
            println("${fault::class.simpleName}: code=${fault.sdkErrorMetadata.errorCode} message=${fault.message}")
        }
    }
}
