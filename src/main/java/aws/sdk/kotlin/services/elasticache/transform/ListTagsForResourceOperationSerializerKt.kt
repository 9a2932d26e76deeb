/*
 * Encodes a ListTagsForResource request as a form-url body for the operation serializer.
 * Descriptors built on each call name the single ResourceName field and attach fixed Action and
 * Version pairs to the struct, and the serializer's bytes become the request body.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListTagsForResourceMessage"))
        // The QueryLiteral traits are written as fixed pairs, so Action and Version are present
        // even when resourceName is null.
        trait(QueryLiteral("Action", "ListTagsForResource"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(RESOURCENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceName writes no ResourceName pair at all, not an empty one; with
        // resourceName "x" the body holds Action=ListTagsForResource, Version=2015-02-02 and
        // ResourceName=x.
        input.resourceName?.also { field(RESOURCENAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
