package com.pribezo.touristattractiontirupati;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
