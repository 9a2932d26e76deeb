/*
 * Builds the form-url-encoded body for the ResetCacheParameterGroup call. It describes the
 * request's three fields plus fixed Action and Version literals, writes each field the input
 * actually has, and returns the serializer's accumulated bytes. Each list element is passed to
 * serializeParameterNameValueDocument one at a time, inside the same serializer.
 */
@file:JvmName("ResetCacheParameterGroupOperationSerializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeResetCacheParameterGroupOperationBody(context: ExecutionContext, input: ResetCacheParameterGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CACHEPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheParameterGroupName"))
    // The collection name labels each list member, so the entries are written under
    // ParameterNameValues with members named ParameterNameValue.
    val PARAMETERNAMEVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ParameterNameValues"), FormUrlCollectionName("ParameterNameValue"))
    val RESETALLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ResetAllParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ResetCacheParameterGroupMessage"))
        // The two QueryLiteral traits add Action and Version pairs that never come from the input,
        // so they are present even when every field is empty.
        trait(QueryLiteral("Action", "ResetCacheParameterGroup"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHEPARAMETERGROUPNAME_DESCRIPTOR)
        field(PARAMETERNAMEVALUES_DESCRIPTOR)
        field(RESETALLPARAMETERS_DESCRIPTOR)
    }
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        // A null group name is skipped rather than written as an empty value.
        input.cacheParameterGroupName?.let { objSerializer.field(CACHEPARAMETERGROUPNAME_DESCRIPTOR, it) }
        // A null list is left out entirely, while an empty list still opens a list field with no
        // members.
        if (input.parameterNameValues != null) {
            objSerializer.listField(PARAMETERNAMEVALUES_DESCRIPTOR) {
                for (el0 in input.parameterNameValues) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeParameterNameValueDocument))
                }
            }
        }
        // Only false is filtered out, so a request with resetAllParameters false omits the field
        // and true is written.
        if (input.resetAllParameters != false) { objSerializer.field(RESETALLPARAMETERS_DESCRIPTOR, input.resetAllParameters) }
    // The struct must be closed before toByteArray reads the buffer, or the nested fields would be
    // incomplete.
    objSerializer.endStruct()
    return serializer.toByteArray()
}
