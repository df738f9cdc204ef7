package registry

/** The control screen's name of the device store when it looks a device up by id. */
typealias DeviceRegistry = app.data.DatabaseManager
