package md.idc.my;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "md.idc.my";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3030;
  public static final String VERSION_NAME = "3.0.30";
}
