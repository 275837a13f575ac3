// Stand-in for the ads library's API 28 utility layer (nothing added on top of TelephonyAdSettings).
package ads.core;

public class PieAdSettings extends TelephonyAdSettings {
}
