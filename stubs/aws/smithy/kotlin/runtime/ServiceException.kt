// Stands in for the runtime's ServiceException and its error metadata (aws.smithy.kotlin.runtime),
// which cannot be had here: the base of every modeled fault, carrying the code, message, request id
// and error type of the service's answer.
package aws.smithy.kotlin.runtime

public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

public class ServiceErrorMetadata {
    public val attributes: MutableMap<AttributeKey<*>, Any> = mutableMapOf()

    public val errorCode: String? get() = attributes[ErrorCode] as String?
    public val errorMessage: String? get() = attributes[ErrorMessage] as String?
    public val requestId: String? get() = attributes[RequestId] as String?
    public val errorType: ServiceException.ErrorType get() = attributes[ErrorType] as ServiceException.ErrorType? ?: ServiceException.ErrorType.Unknown

    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
    }
}

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    public enum class ErrorType { Client, Server, Unknown }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    // A fault built without a message of its own shows the service's message from the metadata.
    override val message: String?
        get() = super.message ?: sdkErrorMetadata.errorMessage
}
