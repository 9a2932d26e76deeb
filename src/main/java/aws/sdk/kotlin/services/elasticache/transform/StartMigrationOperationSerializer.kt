/*
 * Builds the HTTP request for a StartMigration call as a POST to the root path with a
 * form-url-encoded body. The serializer class sets the method and path, gets the body bytes from
 * serializeStartMigrationOperationBody, and adds a Content-Type header only when none is set. The
 * body function describes the message with fixed Action and Version pairs, then writes the
 * endpoint list and the group id, leaving out any field that is null.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.StartMigrationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartMigrationOperationSerializer : HttpSerialize<StartMigrationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartMigrationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeStartMigrationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that is already present unchanged and adds this
            // value only when the header is absent.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeStartMigrationOperationBody(context: ExecutionContext, input: StartMigrationRequest): ByteArray {
        val serializer = FormUrlSerializer()
        val CUSTOMERNODEENDPOINTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("CustomerNodeEndpointList"))
        val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReplicationGroupId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("StartMigrationMessage"))
            // The QueryLiteral traits put these fixed Action and Version pairs into every body
            // this function produces, regardless of the input.
            trait(QueryLiteral("Action", "StartMigration"))
            trait(QueryLiteral("Version", "2015-02-02"))
            field(CUSTOMERNODEENDPOINTLIST_DESCRIPTOR)
            field(REPLICATIONGROUPID_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null list is left out of the body entirely, so no CustomerNodeEndpointList entries
            // are written for it.
            if (input.customerNodeEndpointList != null) {
                listField(CUSTOMERNODEENDPOINTLIST_DESCRIPTOR) {
                    for (el0 in input.customerNodeEndpointList) {
                        // Each endpoint is written in list order through
                        // serializeCustomerNodeEndpointDocument, which supplies that element's own
                        // fields.
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeCustomerNodeEndpointDocument))
                    }
                }
            }
            // A null ReplicationGroupId is skipped, so the request is encoded without that field.
            input.replicationGroupId?.let { field(REPLICATIONGROUPID_DESCRIPTOR, it) }
        }
        // Returns the encoded form bytes, which the class above wraps as the request body.
        return serializer.toByteArray()
    }
