package android;

import android.content.Context;

/**
 * Text whose value is the application label read from the context.
 */
public class AppNameHolder extends BaseText {

  public Context context;

  /**
   * context is not set by the constructor and stays null until assigned.
   */
  public AppNameHolder(String ctx) {
    super(ctx);
  }

  @Override
  public final String getAppName() {
    // context is read at call time, so it must be assigned before getAppName() is called.
    return MiscUtils.fetchAppLabel(MetricsHelper.getPackageInfo(context));
  }
}
