/*
 * Writes a KinesisFirehoseDestinationDetails as a form-url struct. Descriptors naming the struct
 * and its single DeliveryStream field are built on each call, then the field is emitted through
 * serializeStruct.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.KinesisFirehoseDestinationDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKinesisFirehoseDestinationDetailsDocument(serializer: Serializer, input: KinesisFirehoseDestinationDetails) {
    val DELIVERYSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DeliveryStream"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("KinesisFirehoseDestinationDetails"))
        field(DELIVERYSTREAM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null deliveryStream is left out entirely, while an empty string is still written.
        input.deliveryStream?.let { field(DELIVERYSTREAM_DESCRIPTOR, it) }
    }
}
