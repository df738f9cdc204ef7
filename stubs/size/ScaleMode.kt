// Stand-in name for coil.size.Scale (the real enum).
package size

typealias ScaleMode = coil.size.Scale
