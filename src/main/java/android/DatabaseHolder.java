/*
 * Shares one SQLiteDatabase among callers by counting references. getInstance records the
 * application context and takes the helper from DbHelperProvider.Holder, but only on the first
 * call with a non-null context. open increments the count and opens a writable database only for
 * the first user. close decrements the count and closes the database when it reaches zero, so each
 * open must be matched by exactly one close.
 */
package android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

class DatabaseHolder {
   public static Context appContext;
   public static SQLiteOpenHelper helper;
   public SQLiteDatabase database;
   public AtomicInteger refCount;

   public DatabaseHolder() {
   }

   public static DatabaseHolder getInstance(Context context) {
      // Later calls, and calls with a null context, leave the stored context and helper unchanged
      // and only return the instance.
      if (appContext == null && context != null) {
         appContext = context.getApplicationContext();
         if (DbHelperProvider.appContext == null) {
            DbHelperProvider.appContext = appContext.getApplicationContext();
         }

         helper = DbHelperProvider.Holder.helper;
      }

      return DatabaseHolder.Holder.INSTANCE;
   }

   // Closes the database once the last user has released it
   public final synchronized void close() {
      try {
         if (this.refCount.decrementAndGet() == 0) {
            this.database.close();
         }
      } catch (Throwable e) {
      }

   }

   // Opens the database for the first user and shares it with later ones
   public final synchronized SQLiteDatabase open() {
      if (this.refCount.incrementAndGet() == 1) {
         try {
            this.database = helper.getWritableDatabase();
         } catch (RuntimeException e) {
            // Rolls back the increment so the next open retries getWritableDatabase instead of
            // returning the unopened field.
            this.refCount.decrementAndGet();
            throw e;
         }
      }

      return this.database;
   }

   public static class Holder {
      public static final DatabaseHolder INSTANCE = new DatabaseHolder();

      static {
         // The count starts at 0, so the first open sees 1.
         INSTANCE.refCount = new AtomicInteger();
      }
   }
}
