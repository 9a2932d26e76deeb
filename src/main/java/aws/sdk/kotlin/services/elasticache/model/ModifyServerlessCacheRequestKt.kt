/*
 * Holds the CacheUsageLimits companion for the request builder's nested DSL.
 */
@file:JvmName("ModifyServerlessCacheRequestKt")

package aws.sdk.kotlin.services.elasticache.model

internal val awsSdkKotlinServicesElasticacheModelCacheUsageLimitsDslBuilderRef = CacheUsageLimits
