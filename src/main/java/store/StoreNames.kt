package store

/** The control screen's name of the device store. */
typealias DeviceStore = app.data.DatabaseManager
