/*
 * Maps the source-type strings sent over the wire to a closed set of singleton objects, with
 * SdkUnknown as a fallback. fromValue is the single entry point that turns a raw string into a
 * SourceType, and each object's value gives the exact string back. Because of the fallback,
 * strings added to the service later still parse rather than fail.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class SourceType {
    /**
     * This is the wire string, for example "cache-cluster". It differs from toString, which
     * returns the Kotlin object name.
     */
    public abstract val value: kotlin.String

    public object CacheCluster : SourceType() {
        override val value: kotlin.String = "cache-cluster"
        /**
         * toString gives the readable name and not the wire value, so use value when serialising.
         */
        override fun toString(): kotlin.String = "CacheCluster"
    }

    public object CacheParameterGroup : SourceType() {
        override val value: kotlin.String = "cache-parameter-group"
        override fun toString(): kotlin.String = "CacheParameterGroup"
    }

    public object CacheSecurityGroup : SourceType() {
        override val value: kotlin.String = "cache-security-group"
        override fun toString(): kotlin.String = "CacheSecurityGroup"
    }

    public object CacheSubnetGroup : SourceType() {
        override val value: kotlin.String = "cache-subnet-group"
        override fun toString(): kotlin.String = "CacheSubnetGroup"
    }

    public object ReplicationGroup : SourceType() {
        override val value: kotlin.String = "replication-group"
        override fun toString(): kotlin.String = "ReplicationGroup"
    }

    public object ServerlessCache : SourceType() {
        override val value: kotlin.String = "serverless-cache"
        override fun toString(): kotlin.String = "ServerlessCache"
    }

    public object ServerlessCacheSnapshot : SourceType() {
        override val value: kotlin.String = "serverless-cache-snapshot"
        override fun toString(): kotlin.String = "ServerlessCacheSnapshot"
    }

    public object User : SourceType() {
        override val value: kotlin.String = "user"
        override fun toString(): kotlin.String = "User"
    }

    public object UserGroup : SourceType() {
        override val value: kotlin.String = "user-group"
        override fun toString(): kotlin.String = "UserGroup"
    }

    /**
     * Keeps any string that has no matching object. Because it is a data class, two SdkUnknown
     * values holding the same text are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "user" returns User, but "User" returns
         * SdkUnknown("User"). For every known object, fromValue(obj.value) returns that same
         * object.
         */
        public fun fromValue(value: kotlin.String): SourceType = when (value) {
            "cache-cluster" -> CacheCluster
            "cache-parameter-group" -> CacheParameterGroup
            "cache-security-group" -> CacheSecurityGroup
            "cache-subnet-group" -> CacheSubnetGroup
            "replication-group" -> ReplicationGroup
            "serverless-cache" -> ServerlessCache
            "serverless-cache-snapshot" -> ServerlessCacheSnapshot
            "user" -> User
            "user-group" -> UserGroup
            else -> SdkUnknown(value)
        }
    }
}
