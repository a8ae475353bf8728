// Moved out of the build: library copies merged into android.MultiTaskRunnable, its toString() and the run() cases 0 to 2: kind 0 is Guava's Futures callback listener (FailureAwareFuture, ResultCallback and ValueNode of the left-out Guava copies), kind 1 a kotlinx.coroutines HandlerContext resume (Continuation, HandlerDispatcher), kind 2 a TextConsumer call; they cannot compile against the real libraries and nothing in the project creates these kinds. See README

    @Override // java.lang.Object
    public String toString() {
        // Only kind 0 gives a custom description, and it names the callback.
        switch (this.kind) {
            case 0:
                MultiModeHandler handler = new MultiModeHandler(MultiTaskRunnable.class.getSimpleName());
                ResultCallback callback = (ResultCallback) this.second;
                ValueNode node = new ValueNode(21);
                ((ValueNode) handler.third).next = node;
                handler.third = node;
                node.value = callback;
                return handler.toString();
            default:
                return super.toString();
        }
    }

            case 0:
                ResultCallback callback = (ResultCallback) obj;
                Future future = (Future) obj2;
                Object result = future;
                // A future that exposes an early failure reports it to the callback without
                // calling get.
                if (result instanceof FailureAwareFuture) {
                    Throwable failure = ((FailureAwareFuture) result).getFastFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                try {
                    // An unfinished future is not waited on. The IllegalStateException is caught
                    // below and goes to onFailure.
                    if (!future.isDone()) {
                        throw new IllegalStateException(Logger2.format("Future was expected to be done: %s", result));
                    }
                    // Wait for the result uninterruptibly, restoring the interrupt flag afterwards
                    boolean zInterrupted = false;
                    while (true) {
                        try {
                            result = future.get();
                            break;
                        } catch (InterruptedException unused) {
                            zInterrupted = true;
                        } catch (Throwable th) {
                            // The interrupt flag is restored even when get throws, before the
                            // exception reaches the callback.
                            if (zInterrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                    }
                    if (zInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException e) {
                    // ExecutionException is unwrapped, so the callback sees the task's own
                    // exception.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable th2) {
                    callback.onFailure(th2);
                    return;
                }
                // onSuccess runs outside the try, so an exception thrown by the callback is not
                // sent back to onFailure.
                callback.onSuccess(result);
                return;
            case 1:
                ((Continuation) obj2).resumeOn((HandlerDispatcher) obj);
                return;
            case 2:
                ((TextConsumer) obj2).accept((String) obj);
                return;
