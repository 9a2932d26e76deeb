/*
 * Writes a CloudWatchLogsDestinationDetails as a form-URL struct named
 * CloudWatchLogsDestinationDetails with one string field, LogGroup. The field descriptor is
 * registered in the object descriptor and then used to write the value inside serializeStruct.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CloudWatchLogsDestinationDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchLogsDestinationDetailsDocument(serializer: Serializer, input: CloudWatchLogsDestinationDetails) {
    val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CloudWatchLogsDestinationDetails"))
        field(LOGGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When logGroup is null nothing is written, so the struct can come out empty.
        input.logGroup?.let { field(LOGGROUP_DESCRIPTOR, it) }
    }
}
