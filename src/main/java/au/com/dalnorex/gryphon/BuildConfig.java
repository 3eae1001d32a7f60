package au.com.dalnorex.gryphon;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
