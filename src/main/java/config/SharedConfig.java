package config;

/**
 * The type of CommonUtils.sharedConfig. Nothing in the app reads or writes that field, so the
 * class has no members.
 */
public final class SharedConfig {
}
