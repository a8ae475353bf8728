// Moved out of the build: copies of kotlinx-coroutines internals (members of MiscUtils.Companion) that cannot compile against the real library; see README

package android

        /**
         * One shared zero-length array; JvmField exposes it to Java as a plain static field.
         */
        @JvmField
        val EMPTY_ARRAY: Array<la> = arrayOf()

        @JvmStatic
        fun handleCoroutineException(context: be, exception: Throwable) {
            // Each handler in me.qx gets the exception in turn; if one throws, its failure goes to
            // the current thread's uncaught exception handler and the loop continues with the next
            // handler.
            @Suppress("UNCHECKED_CAST")
            for (handler in me.qx as Collection<sp>) {
                try {
                    handler.qj(exception)
                } catch (t: Throwable) {
                    val error: Throwable
                    // If the handler rethrew the same exception, that exception is reported as it
                    // is; otherwise it is wrapped, and u00.du is given the wrapper and the
                    // original.
                    if (exception === t) {
                        error = exception
                    } else {
                        error = RuntimeException("Exception while trying to handle coroutine exception", t)
                        u00.du(error, exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, error)
                }
            }
            // A failure from u00.du with the w00 value built from the context is ignored, so the
            // report below still runs.
            try {
                u00.du(exception, w00(context))
            } catch (t: Throwable) {
            }
            // After every handler has run, the exception itself also goes to the current thread's
            // uncaught exception handler, even when the handlers succeeded.
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        @JvmStatic
        suspend fun collectSuspend(
            collector: oc0,
            channel: t3,
            needClose: Boolean
        ) {
            // cause keeps any failure, including one thrown by collector.emit, so the finally
            // block can choose what to pass to fw.
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.qx()) {
                    // Each element is taken from iterator.du and the slot is reset to q.ft;
                    // finding q.ft already there throws the hasNext() error.
                    val element = iterator.du
                    val noResult = q.ft
                    if (element === noResult) {
                        throw IllegalStateException("`hasNext()` has not been invoked")
                    }
                    iterator.du = noResult
                    // An element equal to q.uu ends collection by throwing iterator.ir.cr(), or j6
                    // with a closed message when that is null.
                    if (element === q.uu) {
                        throw iterator.ir.cr() ?: j6("Channel was closed")
                    }
                    collector.emit(element)
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // With needClose false the channel is left as it is; with true, fw gets null after
                // a normal end, the cause itself if it is a CancellationException, or else a new
                // CancellationException whose cause is the failure.
                if (needClose) {
                    var cancellation: CancellationException? = null
                    if (cause != null) {
                        cancellation = cause as? CancellationException
                        if (cancellation == null) {
                            cancellation = CancellationException("Channel was consumed, consumer had failed")
                            cancellation.initCause(cause)
                        }
                    }
                    channel.fw(cancellation)
                }
            }
        }

        @JvmStatic
        fun toSafeResult(result: la): g2 {
            // A result that is not a q10 is wrapped as g2 with 1; a q10 whose uu() failure passes
            // pt() is returned as that failure; any other q10 is wrapped as g2 with 2.
            if (result !is q10) return g2(1, result)
            val failure = result.uu()
            if (failure != null && failure.pt()) return failure
            return g2(2, result)
        }

        @JvmStatic
        fun verifyCondition(expression: Boolean) {
            // jw1.fw() runs only for a false expression; a true one does nothing.
            if (!expression) {
                jw1.fw()
            }
        }

