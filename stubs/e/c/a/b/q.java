// Stand-in for blankj utilcodex 1.31.1 LanguageUtils (obfuscated as e.c.a.b.q): hands each call on to
// com.blankj.utilcode.util.LanguageUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.Locale;

public final class q {

    private q() {
    }

    /** getSystemLanguage */
    public static Locale c() {
        return LanguageUtils.getSystemLanguage();
    }
}
