// Stand-in for kotlinx.coroutines' internal Continuation.updateUndispatchedCompletion(context,
// oldValue) in the form AppUtils calls it (MiscUtils.findAncestorOfType with the continuation as
// first argument; MiscUtils' own copy takes other types as an extension receiver). It finds the
// undispatched coroutine that saves the thread context; these contexts carry no undispatched
// marker, so there is none.
package app.util

import kotlin.coroutines.CoroutineContext
import continuations.Resumable

@Suppress("UNUSED_PARAMETER")
fun MiscUtils.Companion.findAncestorOfType(
    continuation: Resumable<*>,
    context: CoroutineContext,
    value: Any?,
): na.s1_2<*>? = null
