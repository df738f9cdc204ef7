package databinding

/** The promo screen's name for its binding. */
typealias MeasurementBinding = binding.PromoBinding
