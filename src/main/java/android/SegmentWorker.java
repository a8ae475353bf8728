package android;

import android.content.Context;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Parses the episode number of every segment, then runs one LoadTask per segment on the
 * helper's executor and reports the result once all of them have counted down the gate.
 * Work stops as soon as the helper's start time no longer matches taskCtx or the thread is
 * interrupted. On every exit the helper's worker thread is cleared if it is still this thread.
 */
public final class SegmentWorker implements Runnable {

  public final PlaySearchHelper pipelineHelper;
  public final int target;
  public final long taskCtx;
  public final ArrayList segments;
  public final int[] indices;
  public final TreeMap perNodeCounts;
  public final Sink2 transform;
  public final boolean[] flags;
  public final CountDownLatch gate;
  public final Context context;
  public final String firstPkg;
  public final String secondPkg;
  public final AtomicInteger anyFlag;
  public final AtomicReference foundRef;

  public SegmentWorker(
      PlaySearchHelper pipelineHelper,
      int target,
      long taskCtx,
      ArrayList segments,
      int[] indices,
      TreeMap perNodeCounts,
      Sink2 transform,
      boolean[] flags,
      CountDownLatch gate,
      Context context, String firstPkg, String secondPkg,
      AtomicInteger anyFlag, AtomicReference foundRef) {
    this.pipelineHelper = pipelineHelper;
    this.target = target;
    this.taskCtx = taskCtx;
    this.segments = segments;
    this.indices = indices;
    this.perNodeCounts = perNodeCounts;
    this.transform = transform;
    this.flags = flags;
    this.gate = gate;
    this.context = context;
    this.firstPkg = firstPkg;
    this.secondPkg = secondPkg;
    this.anyFlag = anyFlag;
    this.foundRef = foundRef;
  }

  @Override
  public final void run() {
    // batchReporter stays null until both parse checks pass, so the InterruptedException handler
    // checks it before cancelling a flush.
    BatchSender batchReporter = null;
    try {
      try {
        // parse the episode number of every segment and count it per episode
        for (int j = 0; !JniBridge.jge(j, target, -1185216895, 1812944115, -436834558); j++) {
          // startTime is read again on every iteration, so a run whose taskCtx no longer matches
          // stops before writing any more of indices or perNodeCounts.
          long startTime = pipelineHelper.startTime;
          // The three-way compare yields 0 only when taskCtx equals startTime.
          // Thread.interrupted() also clears the interrupt flag, so each check sees only
          // interrupts raised since the previous one.
          if (JniBridge.ji(taskCtx < startTime ? -1 : taskCtx == startTime ? 0 : 1, 953452189, -749646573, -618137858) != 0
              || JniBridge.ji(Thread.interrupted() ? 1 : 0, -630918114, -1197153462, 1382165028) != 0) {
            pipelineHelper.shutdownExecutor();
            if (JniBridge.jac(pipelineHelper.workerThread, Thread.currentThread(), -2084222462, -678923722, 1693386052)) {
              pipelineHelper.workerThread = null;
            }
            return;
          }
          // The parsed number is stored even when it is not positive, so indices[j] always lines
          // up with segments.get(j). Only positive numbers are counted in perNodeCounts.
          final int ep = PlaySearchHelper.parseEpisodeNumber((DramaItem) segments.get(j));
          indices[j] = ep;
          if (ep > 0) {
            perNodeCounts.compute(ep, new EntryUpdater());
          }
        }

        // Checked once more between the phases, so a stale run never creates a BatchSender or
        // schedules a flush.
        long startTime = pipelineHelper.startTime;
        if (JniBridge.ji(taskCtx < startTime ? -1 : taskCtx == startTime ? 0 : 1, -804270170, 1686769952, -2077760522) != 0
            || JniBridge.ji(Thread.interrupted() ? 1 : 0, 814473221, 159714630, 162320435) != 0) {
          pipelineHelper.shutdownExecutor();
          if (JniBridge.jac(pipelineHelper.workerThread, Thread.currentThread(), 1281883997, 172622188, 1989133121)) {
            pipelineHelper.workerThread = null;
          }
          return;
        }

        // load every segment in parallel; skipped segments count down the gate directly
        batchReporter = new BatchSender(
            pipelineHelper, taskCtx, indices, perNodeCounts, transform, flags);
        // The flush is scheduled before any LoadTask runs. The stale and interrupted exits below
        // cancel it, and the normal path replaces it with flushNow().
        batchReporter.scheduleFlushDelayed();
        // Each index either submits one LoadTask or counts the gate down itself, so the gate's
        // initial count has to equal target or await() never returns.
        for (int j = 0; !JniBridge.jge(j, target, -617565630, 1533172750, -1326394564); j++) {
          long currentStart = pipelineHelper.startTime;
          // An interrupt seen here stays set, so every later segment is skipped and await()
          // throws InterruptedException.
          if (JniBridge.ji(taskCtx < currentStart ? -1 : taskCtx == currentStart ? 0 : 1, 2032927041, 166723098, 1080148523) == 0
              && JniBridge.ji(Thread.currentThread().isInterrupted() ? 1 : 0, -1798214993, 745255514, -2011634299) == 0) {
            final DramaItem segment = (DramaItem) segments.get(j);
            pipelineHelper.executor.execute(
                new LoadTask(pipelineHelper, taskCtx, gate, segment, batchReporter, j, context, firstPkg, secondPkg, anyFlag, foundRef));
          } else {
            // Counting down for skipped segments keeps await() from blocking on work that was
            // never submitted.
            gate.countDown();
          }
        }
        // Blocks until every segment has counted down. An interrupt while waiting goes to the
        // InterruptedException handler.
        gate.await();

        long endStart = pipelineHelper.startTime;
        // Cancel the scheduled flush if the task is outdated or interrupted
        if (JniBridge.ji(taskCtx < endStart ? -1 : taskCtx == endStart ? 0 : 1, -816660510, -2007433779, 2007531359) != 0
            || JniBridge.ji(Thread.interrupted() ? 1 : 0, -645573054, -1128516144, 1436245730) != 0) {
          // Cancelled so the results of an outdated run are never flushed.
          batchReporter.cancelFlush();
          pipelineHelper.shutdownExecutor();
          if (JniBridge.jac(pipelineHelper.workerThread, Thread.currentThread(), -1801362750, -970863916, 1646433638)) {
            pipelineHelper.workerThread = null;
          }
          return;
        }
        batchReporter.flushNow();
        postCountAndCleanup:
        {
          pipelineHelper.postResults(taskCtx, transform, anyFlag, foundRef);
          pipelineHelper.shutdownExecutor();
        }
        // workerThread is cleared only while it still refers to this thread, so a worker
        // registered by a newer run stays in place.
        if (JniBridge.jac(pipelineHelper.workerThread, Thread.currentThread(), 407405134, 467326413, 858811123)) {
          pipelineHelper.workerThread = null;
        }
      } catch (InterruptedException e) {
        if (JniBridge.jo(batchReporter, 1735288619, -1221393914, -520136611) != null) {
          batchReporter.cancelFlush();
        }
        // Catching InterruptedException clears the flag, so it is set again for the executor.
        Thread.currentThread().interrupt();
        pipelineHelper.shutdownExecutor();
        if (JniBridge.jac(pipelineHelper.workerThread, Thread.currentThread(), 1478789017, -1501862885, -822223118)) {
          pipelineHelper.workerThread = null;
        }
      } catch (Exception e) {
        // Other exceptions are printed and swallowed; the flush is cancelled, the executor shut
        // down and workerThread released here.
        e.printStackTrace();
        if (batchReporter != null) {
          batchReporter.cancelFlush();
        }
        pipelineHelper.shutdownExecutor();
        if (JniBridge.jac(pipelineHelper.workerThread, Thread.currentThread(), 1475687191, -1402610845, -885861116)) {
          pipelineHelper.workerThread = null;
        }
      }
    } catch (Throwable t) {
      // Errors still release workerThread and are then rethrown unchanged.
      if (JniBridge.jac(pipelineHelper.workerThread, Thread.currentThread(), 1657767241, -1102884553, -332470002)) {
        pipelineHelper.workerThread = null;
      }
      throw t;
    }
  }
}
