package android

/**
 * Returns `null` if walk is terminated because file was not found.
 */
suspend fun walkFiles(collector: PathCollector, source: FileSource, stack: PathStack, path: FilePath, nested: Boolean): Any? {
    // With nested false the path is emitted before its children, and with nested true after them.
    if (!nested) {
        collector.emit(path)
    }

    val result: List<FilePath> = source.listOrNull(path) ?: EmptySet.instance

    if (result.isNotEmpty()) {
        var current: FilePath = path
        var i: Int = 0
        // This follows the symlink chain, and i counts the hops taken. A path with no metadata
        // ends the walk with null.
        while (true) {
            val metadata: FileMetadata = source.metadataOrNull(current) ?: run {
                ErrorReporter.fileNotFound(current, "no such file: ")
                return null
            }
            val target: FilePath? = metadata.symlinkTarget
            current = if (target != null) {
                PathResolver.resolve(current.parent()!!, target, false)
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
                    walkFiles(collector, source, stack, child, nested)
                }
            } finally {
                stack.removeLast()
            }
        }
    }

    if (nested) {
        collector.emit(path)
    }
    return Unit
}
