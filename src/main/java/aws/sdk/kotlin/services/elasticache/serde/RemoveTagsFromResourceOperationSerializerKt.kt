/*
 * Encodes a RemoveTagsFromResource request as a form-url body. The object descriptor carries the
 * struct name plus Action and Version query literals, and declares the fields ResourceName and
 * TagKeys. The struct is written into a fresh FormUrlSerializer, whose bytes become the request
 * body.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.RemoveTagsFromResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRemoveTagsFromResourceOperationBody(context: ExecutionContext, input: RemoveTagsFromResourceRequest): ByteArray {
    // A new serializer per call keeps each request's output separate.
    val serializer = FormUrlSerializer()
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceName"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RemoveTagsFromResourceMessage"))
        // Action and Version are traits of the descriptor rather than input members, so they do
        // not depend on any request field.
        trait(QueryLiteral("Action", "RemoveTagsFromResource"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(RESOURCENAME_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceName writes nothing for that field.
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
        // A null tagKeys writes no TagKeys entry at all. A non-null list, even an empty one, opens
        // the list field and writes each key as a string in list order.
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                for (el0 in input.tagKeys) {
                    serializeString(el0)
                }
            }
        }
    }
    // Returns the bytes accumulated by serializeStruct above.
    return serializer.toByteArray()
}
