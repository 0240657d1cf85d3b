package me.zalnetro.ironman;

/**
 * The `BuildConfig` class provides information about the application build.
 *
 * <p>Contains general app information, such as versions and build settings.
 */
public final class BuildConfig {
  /**
   * Whether the app is built as debug or as release.
   */
  public static final boolean DEBUG = false;
  /**
   * The application id.
   */
  public static final String APPLICATION_ID = "me.ffapp";
  /**
   * The application build type.
   */
  public static final String BUILD_TYPE = "release";
  /**
   * The application flavor.
   */
  public static final String FLAVOR = "ffapp";
  /**
   * The version code of the application.
   */
  public static final int VERSION_CODE = 2025070400;
  /**
   * The version name of the application.
   */
  public static final String VERSION_NAME = "5.9.22";
  /**
   * Whether Hermes is enabled.
   */
  public static final boolean IS_HERMES_ENABLED = false;
  /**
   * Whether the new architecture is enabled.
   */
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
