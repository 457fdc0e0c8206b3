/*
 * Converts between pixels and dp using the system display density from Resources.getSystem().
 * Pixels are divided by the density, and dp are multiplied by it.
 */
package md.idc.my;

import android.content.res.Resources;

public final class ContextExtKt {
  public static final float getDp(float px) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return px / density;
  }
  
  public static final int getDp(int px) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    // The int forms truncate: with density 2.0, 15 px gives 7 dp.
    return (int)(px / density);
  }
  
  public static final float getPx(float dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return dp * density;
  }
  
  public static final int getPx(int dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return (int)(dp * density);
  }
}
