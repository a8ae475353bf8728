/*
 * Binds File items through TypedAdapter and passes the layout argument straight to its
 * constructor.
 */
package android;

import java.io.File;

public class FileAdapter extends TypedAdapter<File> {
  public FileAdapter(Object layout) {
    super(layout);
  }
}
