package es.jalnovik.himnoatleticomadrid;

/** Auto-generated: NOT to be edited! */

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
