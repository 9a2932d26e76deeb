// Stands in for the runtime's SdkDsl marker (aws.smithy.kotlin.runtime), which cannot be had here.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
