/*
 * Writes a CustomerNodeEndpoint as a form-url struct named CustomerNodeEndpoint, holding an
 * Address string and a Port integer.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CustomerNodeEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomerNodeEndpointDocument(serializer: Serializer, input: CustomerNodeEndpoint) {
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Address"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CustomerNodeEndpoint"))
        field(ADDRESS_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is set. An endpoint with an address but a null port
        // produces only the Address field, and with both null the struct carries no fields.
        input.address?.let { field(ADDRESS_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
    }
}
