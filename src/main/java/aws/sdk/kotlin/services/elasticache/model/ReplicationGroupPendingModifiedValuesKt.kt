/*
 * Holds internal references to the ReshardingStatus and UserGroupsUpdateStatus companions, which
 * the Builder's resharding and userGroups block methods invoke to build nested values.
 */
@file:JvmName("ReplicationGroupPendingModifiedValuesKt")

package aws.sdk.kotlin.services.elasticache.model

internal val awsSdkKotlinServicesElasticacheModelReshardingStatusDslBuilderRef = ReshardingStatus

internal val awsSdkKotlinServicesElasticacheModelUserGroupsUpdateStatusDslBuilderRef = UserGroupsUpdateStatus
