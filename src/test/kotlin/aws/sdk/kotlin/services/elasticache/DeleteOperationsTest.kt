/*
 * Tests the client's delete operations and how error responses of DeleteUserGroup are mapped to
 * exceptions. The client tests run inside withClient. The error mapping tests feed raw bodies
 * straight to DeleteUserGroupOperationDeserializer with status 400. They then check which
 * exception class comes out, along with its message, error code and request id.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupNotFoundFault
import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupNotFoundFault
import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSecurityGroupRequest
import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSubnetGroupRequest
import aws.sdk.kotlin.services.elasticache.model.DeleteUserGroupRequest
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.UserGroupNotFoundFault
import aws.sdk.kotlin.services.elasticache.serde.DeleteUserGroupOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class DeleteOperationsTest {
    @Test
    fun deleteCacheSubnetGroupRemovesTheGroup() = withClient { client ->
        client.deleteCacheSubnetGroup(DeleteCacheSubnetGroupRequest { cacheSubnetGroupName = "default-subnets" })
        // The second identical delete must fail with the not-found fault, which shows that the
        // first call took effect.
        assertFailsWith<CacheSubnetGroupNotFoundFault> {
            client.deleteCacheSubnetGroup(DeleteCacheSubnetGroupRequest { cacheSubnetGroupName = "default-subnets" })
        }
    }

    @Test
    fun deleteCacheSecurityGroupRemovesTheGroup() = withClient { client ->
        client.deleteCacheSecurityGroup(DeleteCacheSecurityGroupRequest { cacheSecurityGroupName = "legacy-web" })
        assertFailsWith<CacheSecurityGroupNotFoundFault> {
            client.deleteCacheSecurityGroup(DeleteCacheSecurityGroupRequest { cacheSecurityGroupName = "legacy-web" })
        }
    }

    @Test
    fun deleteUserGroupGivesBackTheDeletedGroup() = withClient { client ->
        val deleted = client.deleteUserGroup(DeleteUserGroupRequest { userGroupId = "app-users" })
        assertEquals("app-users", deleted.userGroupId)
        // userIds is compared as an ordered list, so the order of the member tags in the response
        // matters.
        assertEquals(listOf("default", "alice"), deleted.userIds)
    }

    @Test
    fun notFoundIsTheModeledFaultWithCodeMessageAndRequestId() = withClient { client ->
        val fault = assertFailsWith<UserGroupNotFoundFault> {
            client.deleteUserGroup(DeleteUserGroupRequest { userGroupId = "no-such-group" })
        }
        // errorCode is the service's code string, UserGroupNotFound, which differs from the class
        // name UserGroupNotFoundFault.
        assertEquals("UserGroupNotFound", fault.sdkErrorMetadata.errorCode)
        assertEquals("UserGroupId no-such-group not found", fault.message)
        assertNotNull(fault.sdkErrorMetadata.requestId)
        // A not-found fault is expected to be classed as a client error.
        assertEquals(ServiceException.ErrorType.Client, fault.sdkErrorMetadata.errorType)
    }

    /**
     * failWith decodes the given body as a 400 response and returns the ElastiCacheException that
     * must be thrown.
     */
    private fun failWith(body: String?): ElastiCacheException {
        return assertFailsWith<ElastiCacheException> {
            // A null body reaches the deserializer as a null payload through the safe call, not as
            // an empty array.
            deserialize(DeleteUserGroupOperationDeserializer(), 400, body?.encodeToByteArray())
        }
    }

    @Test
    fun unknownCodeGivesElastiCacheExceptionWithTheServiceMessage() {
        val ex = failWith("<ErrorResponse><Error><Type>Sender</Type><Code>Throttling</Code><Message>Rate exceeded</Message></Error><RequestId>r-1</RequestId></ErrorResponse>")
        // The exact class is compared, so the test fails if a modeled subclass is thrown for the
        // Throttling code.
        assertEquals(ElastiCacheException::class, ex::class)
        assertEquals("Rate exceeded", ex.message)
        assertEquals("Throttling", ex.sdkErrorMetadata.errorCode)
        assertEquals("r-1", ex.sdkErrorMetadata.requestId)
    }

    @Test
    fun bareErrorFormIsReadToo() {
        // Here the Error element is the root and holds the RequestId, with no ErrorResponse around
        // it. The code still selects UserGroupNotFoundFault.
        val ex = failWith("<Error><Code>UserGroupNotFound</Code><Message>gone</Message><RequestId>r-2</RequestId></Error>")
        assertEquals(UserGroupNotFoundFault::class, ex::class)
        assertEquals("r-2", ex.sdkErrorMetadata.requestId)
    }

    @Test
    fun unparseableOrEmptyErrorBodyGivesElastiCacheExceptionWithTheCause() {
        // A body that is not XML and no body at all must both give the base exception, with the
        // fixed parse message and the underlying cause set.
        for (body in listOf("not xml at all", null)) {
            val ex = failWith(body)
            assertEquals(ElastiCacheException::class, ex::class)
            assertEquals("Failed to parse response as 'awsQuery' error", ex.message)
            assertNotNull(ex.cause)
        }
    }
}
