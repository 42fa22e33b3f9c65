package com.privevia.infomation;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
