/*
 * Empty abstract layer over AdWebSettingsBase that adds no members.
 */
package ads.core;

public abstract class AdWebSettingsCore extends AdWebSettingsBase {
}
