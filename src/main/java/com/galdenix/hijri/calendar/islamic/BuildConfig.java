package com.galdenix.hijri.calendar.islamic;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
