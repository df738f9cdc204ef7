// Stand-in name for coil.size.Dimension (the real class).
package geometry

typealias Extent = coil.size.Dimension
