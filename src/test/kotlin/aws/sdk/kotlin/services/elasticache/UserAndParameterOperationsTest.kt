package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.services.elasticache.model.AuthenticationType
import aws.sdk.kotlin.services.elasticache.model.AuthorizeCacheSecurityGroupIngressRequest
import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupNotFoundFault
import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupNotFoundFault
import aws.sdk.kotlin.services.elasticache.model.ChangeType
import aws.sdk.kotlin.services.elasticache.model.DeleteUserRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeEngineDefaultParametersRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeUserGroupsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeUsersRequest
import aws.sdk.kotlin.services.elasticache.model.InvalidParameterValueException
import aws.sdk.kotlin.services.elasticache.model.ParameterNameValue
import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupRequest
import aws.sdk.kotlin.services.elasticache.model.UserGroupNotFoundFault
import aws.sdk.kotlin.services.elasticache.model.UserNotFoundFault
import aws.sdk.kotlin.services.elasticache.serde.DescribeUsersOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.ResetCacheParameterGroupOperationSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class UserAndParameterOperationsTest {
    @Test
    fun describeUsersGivesTheUsersWithAuthenticationAndGroups() = withClient { client ->
        val users = client.describeUsers(DescribeUsersRequest {}).users!!
        // assertEquals on lists compares order too, so the users must come back in the order the
        // data file holds them: default first, then alice.
        assertEquals(listOf("default", "alice"), users.map { it.userId })
        // Index 1 is alice only because of the order checked just above.
        val alice = users[1]
        assertEquals(AuthenticationType.Password, alice.authentication?.type)
        assertEquals(2, alice.authentication?.passwordCount)
        // The default user carries an authentication block as well, with NoPassword as its type.
        assertEquals(AuthenticationType.NoPassword, users[0].authentication?.type)
        assertEquals(listOf("app-users"), alice.userGroupIds)
    }

    @Test
    fun deleteUserGivesBackTheUserAndRemovesIt() = withClient { client ->
        val deleted = client.deleteUser(DeleteUserRequest { userId = "alice" })
        // The answer repeats the removed user's fields, including its password count of 2 and its
        // group id.
        assertEquals("alice", deleted.userId)
        assertEquals(2, deleted.authentication?.passwordCount)
        assertEquals(listOf("app-users"), deleted.userGroupIds)
        assertFailsWith<UserNotFoundFault> { client.deleteUser(DeleteUserRequest { userId = "alice" }) }
    }

    @Test
    fun describeUserGroupsGivesTheGroupWithPendingChanges() = withClient { client ->
        val group = client.describeUserGroups(DescribeUserGroupsRequest { userGroupId = "app-users" }).userGroups!!.single()
        // alice is still a member while also listed under userIdsToRemove, so pending changes are
        // reported apart and are not yet applied to userIds.
        assertEquals(listOf("default", "alice"), group.userIds)
        assertEquals(listOf("bob"), group.pendingChanges?.userIdsToAdd)
        assertEquals(listOf("alice"), group.pendingChanges?.userIdsToRemove)
        assertEquals(listOf("orders"), group.replicationGroups)
    }

    @Test
    fun authorizeIngressGivesBackTheGroupWithTheNewEntry() = withClient { client ->
        val group = client.authorizeCacheSecurityGroupIngress(AuthorizeCacheSecurityGroupIngressRequest {
            cacheSecurityGroupName = "legacy-web"
            ec2SecurityGroupName = "api"
            ec2SecurityGroupOwnerId = "210987654321"
        }).cacheSecurityGroup!!
        assertEquals("legacy-web", group.cacheSecurityGroupName)
        // The new entry is expected after the existing web entry, so the list must keep that
        // order.
        assertEquals(listOf("web", "api"), group.ec2SecurityGroups!!.map { it.ec2SecurityGroupName })
        val added = group.ec2SecurityGroups!![1]
        // A fresh ingress entry must report authorizing, not an authorized state.
        assertEquals("authorizing", added.status)
        assertEquals("210987654321", added.ec2SecurityGroupOwnerId)
    }

    @Test
    fun resetCacheParameterGroupGivesBackTheName() = withClient { client ->
        val reset = client.resetCacheParameterGroup(ResetCacheParameterGroupRequest {
            cacheParameterGroupName = "orders-params"
            resetAllParameters = true
        })
        // ResetCacheParameterGroup answers with the group name only, so that is all there is to
        // check.
        assertEquals("orders-params", reset.cacheParameterGroupName)
    }

    @Test
    fun describeEngineDefaultParametersGivesTheFamilyDefaults() = withClient { client ->
        val defaults = client.describeEngineDefaultParameters(DescribeEngineDefaultParametersRequest { cacheParameterGroupFamily = "redis7" }).engineDefaults!!
        assertEquals("redis7", defaults.cacheParameterGroupFamily)
        // single() fails on zero or several entries, so this also checks that the family has
        // exactly one general parameter.
        val parameter = defaults.parameters!!.single()
        assertEquals("maxmemory-policy", parameter.parameterName)
        assertEquals("volatile-lru", parameter.parameterValue)
        assertEquals(true, parameter.isModifiable)
        assertEquals(ChangeType.Immediate, parameter.changeType)
        // Node-type-specific parameters come in their own list, with the per-node-type values
        // nested under each parameter.
        val specific = defaults.cacheNodeTypeSpecificParameters!!.single()
        assertEquals("maxmemory", specific.parameterName)
        assertEquals(false, specific.isModifiable)
        assertEquals(ChangeType.RequiresReboot, specific.changeType)
        assertEquals("cache.t3.micro", specific.cacheNodeTypeSpecificValues!!.single().cacheNodeType)
        assertEquals("536870912", specific.cacheNodeTypeSpecificValues!!.single().value)
    }

    @Test
    fun nestedReadersSkipUnknownTagsWithTheirChildren() {
        // An unknown element holding `member` children must not add a user or a group id; unknown
        // tags inside Authentication are skipped too, and a user without UserGroupIds keeps it null.
        val xml = "<DescribeUsersResponse><DescribeUsersResult><Users>" +
            "<member><Tags><member><Key>k</Key></member></Tags><UserId>u1</UserId>" +
            "<Authentication><Extra><Type>iam</Type></Extra><Type>password</Type><PasswordCount>1</PasswordCount></Authentication>" +
            "<UserGroupIds><member>g1</member><Other><member>x</member></Other><member>g2</member></UserGroupIds></member>" +
            "<member><UserId>u2</UserId></member>" +
            "</Users><Marker>m</Marker></DescribeUsersResult><ResponseMetadata><RequestId>r</RequestId></ResponseMetadata></DescribeUsersResponse>"
        val bytes = xml.encodeToByteArray()
        // Status 200 takes the deserializer's success path, and the same bytes serve as both the
        // response body and the payload argument.
        val out = deserialize(DescribeUsersOperationDeserializer(), 200, bytes)
        // Only u1 and u2 may appear: the member inside the unknown Tags element must be skipped
        // along with its parent, so it adds no user.
        assertEquals(listOf("u1", "u2"), out.users!!.map { it.userId })
        val u1 = out.users!![0]
        // The Type inside Extra reads iam but must be skipped, so the later direct Type child,
        // password, is the one kept.
        assertEquals(AuthenticationType.Password, u1.authentication?.type)
        assertEquals(1, u1.authentication?.passwordCount)
        // x sits under the unknown Other element, so it drops out and the ids stay g1 then g2.
        assertEquals(listOf("g1", "g2"), u1.userGroupIds)
        // With no UserGroupIds element the field stays null rather than becoming an empty list.
        assertNull(out.users!![1].userGroupIds)
        // Marker comes after Users and must still be read, so skipping the unknown tags must not
        // throw the reader off its place.
        assertEquals("m", out.marker)
    }

    @Test
    fun resetSendsParameterNameValuesInTheirKeyForm() {
        // The second pair leaves parameterValue unset, to check what the serializer writes for a
        // missing value.
        val request = ResetCacheParameterGroupRequest {
            cacheParameterGroupName = "orders-params"
            parameterNameValues = listOf(
                ParameterNameValue { parameterName = "maxmemory-policy"; parameterValue = "allkeys-lru" },
                ParameterNameValue { parameterName = "timeout" },
            )
            resetAllParameters = false
        }
        // readAll gives null for an empty body, so the !! fails here if the serializer wrote
        // nothing.
        val body = ResetCacheParameterGroupOperationSerializer().serialize(ExecutionContext(), request).body.readAll()!!.decodeToString()
        // Splitting on & and testing membership keeps the check independent of the order the pairs
        // are written in; none of the expected values holds a character that would be
        // percent-encoded.
        val pairs = body.split('&')
        // List members are numbered from 1, and each field name sits under
        // ParameterNameValues.ParameterNameValue.N; the boolean is written as lowercase false.
        for (pair in listOf(
            "Action=ResetCacheParameterGroup", "Version=2015-02-02", "CacheParameterGroupName=orders-params",
            "ParameterNameValues.ParameterNameValue.1.ParameterName=maxmemory-policy",
            "ParameterNameValues.ParameterNameValue.1.ParameterValue=allkeys-lru",
            "ParameterNameValues.ParameterNameValue.2.ParameterName=timeout",
            "ResetAllParameters=false",
        )) assertTrue(pair in pairs, "$pair missing from $body")
        // A null parameterValue must leave no key at all for member 2, not an empty value.
        assertTrue(pairs.none { it.startsWith("ParameterNameValues.ParameterNameValue.2.ParameterValue") }, body)
    }

    @Test
    fun unknownIdentifiersGiveTheOperationsModeledFault() = withClient { client ->
        assertFailsWith<UserNotFoundFault> { client.describeUsers(DescribeUsersRequest { userId = "nobody" }) }
        assertFailsWith<UserGroupNotFoundFault> { client.describeUserGroups(DescribeUserGroupsRequest { userGroupId = "nogroup" }) }
        assertFailsWith<CacheSecurityGroupNotFoundFault> {
            client.authorizeCacheSecurityGroupIngress(AuthorizeCacheSecurityGroupIngressRequest {
                cacheSecurityGroupName = "no-such-group"; ec2SecurityGroupName = "api"; ec2SecurityGroupOwnerId = "1"
            })
        }
        assertFailsWith<CacheParameterGroupNotFoundFault> {
            client.resetCacheParameterGroup(ResetCacheParameterGroupRequest { cacheParameterGroupName = "no-such-params" })
        }
        assertFailsWith<InvalidParameterValueException> {
            // An unknown engine family must give InvalidParameterValueException, not a not-found
            // fault like the other four cases.
            client.describeEngineDefaultParameters(DescribeEngineDefaultParametersRequest { cacheParameterGroupFamily = "redis1" })
        }
    }
}
