package app.prefs;

/**
 * Guard object the intro pages hold and null-check before they write preferences.
 */
public final class Flag {
}
