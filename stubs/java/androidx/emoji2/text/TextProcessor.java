// Stand-in for an androidx text helper (an AppComponents part).
package androidx.emoji2.text;

public class TextProcessor {
}
