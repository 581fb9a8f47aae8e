// Whether the disclaimer still has to be accepted (CoroutineTask kind 9 maps the disclaimer setting to it).
package unnamed

enum class PolicyStatus { REQUIRED, ACCEPTED }
