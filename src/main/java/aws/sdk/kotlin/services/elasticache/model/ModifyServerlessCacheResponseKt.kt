/*
 * Holds the ServerlessCache companion for the response builder's nested DSL.
 */
@file:JvmName("ModifyServerlessCacheResponseKt")

package aws.sdk.kotlin.services.elasticache.model

internal val awsSdkKotlinServicesElasticacheModelServerlessCacheDslBuilderRef = ServerlessCache
