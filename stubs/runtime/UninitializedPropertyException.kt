// Stand-in name for kotlin.UninitializedPropertyAccessException (the real class).
package runtime

typealias UninitializedPropertyException = kotlin.UninitializedPropertyAccessException
