// Stand-in for the DataStore library's SingleProcessDataStore (not on the class path): the file it
// produces and the process-wide set of open files. Only the unreached DataStore copy in
// ActionTask kind 0 uses it, so it has the shortest body.
package app.task

import java.io.File

abstract class FileDataStore {
    abstract fun produceFile(): File

    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}
