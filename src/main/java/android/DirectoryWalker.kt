package android

import okio.FileMetadata
import okio.FileSystem
import okio.Path

/**
 * Emits path and everything under it into the sequence (the receiver).
 * Returns `null` if walk is terminated because file was not found.
 */
suspend fun SequenceScope<Path>.walkFiles(source: FileSystem, stack: ArrayDeque<Path>, path: Path, nested: Boolean): Any? {
    // With nested false the path is emitted before its children, and with nested true after them.
    if (!nested) {
        yield(path)
    }

    val result: List<Path> = source.listOrNull(path) ?: emptyList()

    if (result.isNotEmpty()) {
        var current: Path = path
        var i: Int = 0
        // This follows the symlink chain, and i counts the hops taken. A path with no metadata
        // ends the walk with null.
        while (true) {
            val metadata: FileMetadata = source.metadataOrNull(current) ?: run {
                android.util.Log.w("DirectoryWalker", "no such file: $current")
                return null
            }
            val target: Path? = metadata.symlinkTarget
            current = if (target != null) {
                current.parent!!.resolve(target, false)
            } else {
                null
            } ?: break
            i++
        }
        // Only directories reached without following a symlink are descended into.
        if (i == 0) {
            // The stack is popped in finally, so it stays balanced if a child throws.
            stack.addLast(current)
            try {
                for (child in result) {
                    walkFiles(source, stack, child, nested)
                }
            } finally {
                stack.removeLast()
            }
        }
    }

    if (nested) {
        yield(path)
    }
    return Unit
}
