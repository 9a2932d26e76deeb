@file:JvmName("ReplicationGroupPendingModifiedValuesKt")

package aws.sdk.kotlin.services.elasticache.model

/**
 * Holds the ReshardingStatus companion, whose invoke operator builds the nested value for the
 * resharding setter.
 */
internal val awsSdkKotlinServicesElasticacheModelReshardingStatusDslBuilderRef: aws.sdk.kotlin.services.elasticache.model.ReshardingStatus.Companion = aws.sdk.kotlin.services.elasticache.model.ReshardingStatus.Companion

/**
 * Same role for the userGroups setter.
 */
internal val awsSdkKotlinServicesElasticacheModelUserGroupsUpdateStatusDslBuilderRef: aws.sdk.kotlin.services.elasticache.model.UserGroupsUpdateStatus.Companion = aws.sdk.kotlin.services.elasticache.model.UserGroupsUpdateStatus.Companion
