package my.name.facts.meaning.of.my.name.my.name.full.form;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "my.name.facts.meaning.of.my.name.my.name.full.form";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.6";
}
