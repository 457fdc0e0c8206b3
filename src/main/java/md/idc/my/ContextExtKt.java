package md.idc.my;

import android.content.res.Resources;

public final class ContextExtKt {
  /**
   * Uses the system display density, not a Context's. Example: 300 px at density 2.0 gives 150.
   */
  public static final float getDp(float $this$dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return $this$dp / density;
  }
  
  public static final int getDp(int $this$dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    // The cast truncates: 3 px at density 2.0 gives 1, not 2.
    return (int)($this$dp / density);
  }
  
  public static final float getPx(float $this$px) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return $this$px * density;
  }
  
  public static final int getPx(int $this$px) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return (int)($this$px * density);
  }
}
