package talvanor.kanonier_v2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "talvanor.kanonier_v2";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 201011;
  public static final String VERSION_NAME = "185.0.";
}
