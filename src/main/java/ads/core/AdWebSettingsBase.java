/*
 * Empty abstract layer over AdWebSettings that adds no members.
 */
package ads.core;

public abstract class AdWebSettingsBase extends AdWebSettings {
}
