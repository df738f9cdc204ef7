// Stand-in for okio's ResourceFileSystem keepPath filter (the predicate its zip index keeps
// entries by: everything but .class files). Only the unreached okio copy in ActionTask.resolveList() uses it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filter

import okio.internal.ZipEntry

internal val keepClasspathEntry: (ZipEntry) -> Boolean = { entry -> !entry.canonicalPath.name.endsWith(".class", ignoreCase = true) }
