// Stands in for the runtime's ExecutionContext (aws.smithy.kotlin.runtime.operation), which cannot be
// had here. The serializers and deserializers take it and read nothing from it.
package aws.smithy.kotlin.runtime.operation

/**
 * Empty here; the runtime's ExecutionContext carries attributes.
 */
public class ExecutionContext
