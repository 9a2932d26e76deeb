/*
 * Writes a DestinationDetails value into a serializer supplied by the caller as a nested
 * structure, handing each of its two struct fields to its own document serializer.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DestinationDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDestinationDetailsDocument(serializer: Serializer, input: DestinationDetails) {
    // The Struct kind marks this field's value as written by a nested function rather than as a
    // scalar.
    val CLOUDWATCHLOGSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("CloudWatchLogsDetails"))
    val KINESISFIREHOSEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("KinesisFirehoseDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DestinationDetails"))
        field(CLOUDWATCHLOGSDETAILS_DESCRIPTOR)
        field(KINESISFIREHOSEDETAILS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, and the function reference receives the
        // serializer and the nested value, matching this function's own signature.
        input.cloudWatchLogsDetails?.let { field(CLOUDWATCHLOGSDETAILS_DESCRIPTOR, it, ::serializeCloudWatchLogsDestinationDetailsDocument) }
        input.kinesisFirehoseDetails?.let { field(KINESISFIREHOSEDETAILS_DESCRIPTOR, it, ::serializeKinesisFirehoseDestinationDetailsDocument) }
    }
}
