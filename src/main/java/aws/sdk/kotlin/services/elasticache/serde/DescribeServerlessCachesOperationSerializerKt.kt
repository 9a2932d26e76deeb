/*
 * Encodes a DescribeServerlessCachesRequest as a form-urlencoded byte array. Each field descriptor
 * names one form key. The root descriptor adds the fixed Action and Version pairs as query
 * literals. Writes to the FormUrlSerializer must happen between beginStruct and endStruct, and
 * toByteArray then returns the finished buffer.
 */
@file:JvmName("DescribeServerlessCachesOperationSerializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCachesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDescribeServerlessCachesOperationBody(context: ExecutionContext, input: DescribeServerlessCachesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call, and the same instances must be passed both to the
    // root descriptor and to the field writes below.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val SERVERLESSCACHENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServerlessCacheName"))
    val rootDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeServerlessCachesRequest"))
        // QueryLiteral traits are written as constant key/value pairs for the struct, so Action
        // and Version are present even when all input fields are null.
        trait(QueryLiteral("Action", "DescribeServerlessCaches"))
        trait(QueryLiteral("Version", "2015-02-02"))

        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVERLESSCACHENAME_DESCRIPTOR)
    }

    val objectSerializer = serializer.beginStruct(rootDescriptor)

    // Null properties are skipped, so an unset value produces no key rather than an empty one. For
    // example, with only serverlessCacheName = "c1", the body carries Action, Version and
    // ServerlessCacheName=c1.
    input.maxResults?.let { objectSerializer.field(MAXRESULTS_DESCRIPTOR, it) }
    input.nextToken?.let { objectSerializer.field(NEXTTOKEN_DESCRIPTOR, it) }
    input.serverlessCacheName?.let { objectSerializer.field(SERVERLESSCACHENAME_DESCRIPTOR, it) }

    objectSerializer.endStruct()

    // This runs after endStruct so that the buffer holds the completed form body.
    return serializer.toByteArray()
}
