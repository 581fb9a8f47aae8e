// What ScaledBlockRunner passes on as measurable; unidentified, and nothing calls into it.
package unnamed

interface ScaleTarget
