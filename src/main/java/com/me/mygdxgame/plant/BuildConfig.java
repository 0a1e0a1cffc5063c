package com.me.mygdxgame.plant;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
