package com.ixvevan.laughingsounds;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
