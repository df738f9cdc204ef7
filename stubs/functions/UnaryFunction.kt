// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses.
package functions

typealias UnaryFunction<P, R> = (P) -> R
