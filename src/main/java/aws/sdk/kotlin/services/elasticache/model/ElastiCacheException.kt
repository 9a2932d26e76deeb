package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base exception type whose four constructors pass the message and cause straight to
 * ServiceException without adding any state.
 */
public open class ElastiCacheException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public constructor(cause: Throwable?) : super(cause)
}
