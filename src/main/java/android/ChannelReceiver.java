/*
 * Implements a suspending hasNext-style receive on a MessageChannel made of fixed-size segments.
 * receive claims slots by atomically incrementing the channel's receive counter and attempts a
 * waiter-less tryReceive first. Only when nothing is available does it wrap the caller's
 * continuation, register this receiver as the waiter and try the same slot again. The received
 * element or a ChannelState marker is left in state. The continuation field is the link through
 * which onItem and the resume calls reach the suspended caller.
 */
package android;

/**
 * Receives the next element of a MessageChannel: receive() yields true when an element is
 * available (kept in state), false when the channel is closed, or suspends the caller.
 */
public final class ChannelReceiver implements ResultCallback {
    /**
     * Non-null only while a suspended attempt is pending; cleared before resuming with an element
     * or a close.
     */
    public CancellableWaiter continuation;
    public final MessageChannel channel;
    /**
     * Any value other than NO_VALUE or CLOSED makes receive return true at once without touching
     * the channel.
     */
    public Object state;

    public ChannelReceiver(MessageChannel channel) {
      this.channel = channel;
      this.state = ChannelState.NO_VALUE;
    }

    @Override
    public final void onItem(Element2 e, int i) {
      // Copied to a local so a concurrent clear cannot cause a null dereference between the check
      // and the call; with no pending continuation the item is dropped.
      final CancellableWaiter k = this.continuation;
      if (k != null) {
        k.onItem(e, i);
      }
    }

    public final Object receive(SuspendContinuation c) {
      try {
        final Object state = this.state;
        boolean hasNext = true;
        if (state == ChannelState.NO_VALUE || state == ChannelState.CLOSED) {
          final MessageChannel channel = this.channel;
          // Starting segment for the search; it is advanced as slots fail so later lookups begin
          // closer to the target.
          QueueSegment segment = (QueueSegment) MessageChannel.receiveSegmentUpdater.get(channel);
          while (true) {
            if (channel.isClosed(MessageChannel.sendCounterUpdater.get(channel), true)) {
              // The channel is closed: rethrow its cause or report that no element follows.
              this.state = ChannelState.CLOSED;
              Throwable cause = channel.closeCause();
              if (cause != null) {
                int debugLevel = DebugConfig.level;
                throw cause;
              }
              hasNext = false;
              break;
            }
            // Each attempt consumes a counter value, so a retry after a missing segment or a
            // failed slot moves on to the next slot.
            final long i = MessageChannel.receiveCounterUpdater.getAndIncrement(channel);
            final long segmentSize = ChannelState.SEGMENT_SIZE;
            // Calculate the target segment id and slot index.
            final long id = i / segmentSize;
            // E.g. with a segment size of 32, counter 70 maps to segment id 2 and slot 6.
            final int index = (int) (i % segmentSize);
            QueueSegment current;
            if (segment.id != id) {
              current = channel.findSegment(id, segment);
              // A null segment means this slot cannot be served; the loop claims a fresh counter
              // value.
              if (current == null) {
                continue;
              }
            } else {
              current = segment;
            }
            Object result = channel.tryReceive(current, index, i, /* no waiter is specified */ null);
            if (result != ChannelState.SUSPENDED) {
              if (result == ChannelState.FAILED) {
                // Only slots below the buffer limit are marked processed on failure.
                if (i < channel.bufferLimit()) {
                  current.onSlotProcessed();
                }
                segment = current;
                continue;
              }
              if (result == ChannelState.SUSPEND_NO_WAITER) {
                // Nothing available yet: retry with this receiver as the waiter and suspend.
                final CancellableWaiter k = ContinuationUtils.toSafeResult(
                    AdSdkConfig.unwrapIntercepted(c));
                resumed:
                {
                  try {
                    // Must be set before the retry, because tryReceive can deliver through onItem
                    // using this field.
                    this.continuation = k;
                    Object retried = channel.tryReceive(current, index, i, this);
                    if (retried == ChannelState.SUSPENDED) {
                      // The slot now holds this receiver as waiter; onItem hands the slot to the
                      // continuation, and getResult below suspends.
                      onItem(current, index);
                    } else {
                      if (retried == ChannelState.FAILED) {
                        if (i < channel.bufferLimit()) {
                          current.onSlotProcessed();
                        }
                        QueueSegment retrySegment = (QueueSegment) MessageChannel.receiveSegmentUpdater.get(channel);
                        while (true) {
                          if (channel.isClosed(MessageChannel.sendCounterUpdater.get(channel), true)) {
                            // On close the pending waiter is resumed with false, or with a
                            // FailureResult carrying the close cause, and the field is cleared.
                            CancellableWaiter waiter = this.continuation;
                            this.continuation = null;
                            this.state = ChannelState.CLOSED;
                            Throwable cause = channel.closeCause();
                            if (cause == null) {
                              waiter.resumeWith(Boolean.FALSE);
                              break resumed;
                            }
                            waiter.resumeWith(new FailureResult(cause));
                            break resumed;
                          }
                          final long retryCounter = MessageChannel.receiveCounterUpdater.getAndIncrement(channel);
                          final long retrySize = ChannelState.SEGMENT_SIZE;
                          final long retryId = retryCounter / retrySize;
                          final int retryIndex = (int) (retryCounter % retrySize);
                          QueueSegment retryCurrent;
                          if (retrySegment.id != retryId) {
                            retryCurrent = channel.findSegment(retryId, retrySegment);
                            if (retryCurrent == null) {
                              continue;
                            }
                          } else {
                            retryCurrent = retrySegment;
                          }
                          Object retryResult = channel.tryReceive(retryCurrent, retryIndex, retryCounter, this);
                          if (retryResult == ChannelState.SUSPENDED) {
                            onItem(retryCurrent, retryIndex);
                            break resumed;
                          }
                          if (retryResult == ChannelState.FAILED) {
                            if (retryCounter < channel.bufferLimit()) {
                              retryCurrent.onSlotProcessed();
                            }
                            retrySegment = retryCurrent;
                            continue;
                          }
                          if (retryResult == ChannelState.SUSPEND_NO_WAITER) {
                            // Once a waiter is supplied, tryReceive should never ask for one.
                            throw new IllegalStateException("unexpected");
                          }
                          retryCurrent.onSlotProcessed();
                          this.state = retryResult;
                          this.continuation = null;
                          break;
                        }
                      } else {
                        current.onSlotProcessed();
                        this.state = retried;
                        this.continuation = null;
                      }
                      // Reached when an element was stored in state, either on the first retry or
                      // in the loop.
                      k.resume(Boolean.TRUE, null);
                    }
                  } catch (Throwable t) {
                    // Abandons the wrapped continuation before rethrowing, so it is not left
                    // registered after a failure.
                    k.abandon();
                    throw t;
                  }
                }
                return k.getResult();
              }
              current.onSlotProcessed();
              this.state = result;
              break;
            }
            // Only a SUSPENDED result from the waiter-less attempt reaches here; every other
            // outcome breaks, continues or returns above.
            ErrorUtils.fail("unreachable");
            return null;
          }
        }
        return hasNext;
      } catch (Throwable t) {
        // Rethrows any throwable, including the channel's close cause, unchanged without wrapping
        // or declaring it.
        throw sneakyThrow(t);
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
