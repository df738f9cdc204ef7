// Stand-in name for coil.size.Dimension.Pixels (the real class).
package size

typealias PixelDimension = coil.size.Dimension.Pixels
