/*
 * Locale identifiers exposed as LocaleConstants. The named languages use Windows LCID numbers, and
 * there are two special values: 0 for neutral and -1 for default.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "LocaleConstants")
public interface ILocaleConstants {

    /** Constants for selected Locale IDs **/
    public static final int LCID_NEUTRAL = 0;
    public static final int LCID_DEFAULT = -1;
    public static final int LCID_GERMAN = 1031;
    /**
     * 2057 is the LCID for United Kingdom English. It differs from 1033, which is United States
     * English.
     */
    public static final int LCID_ENGLISHSTD = 2057;
    public static final int LCID_ENGLISHUS = 1033;
    public static final int LCID_FRENCH = 1036;
    public static final int LCID_ITALIAN = 1040;
    public static final int LCID_SPANISH = 1034;
    public static final int LCID_CZECH = 1029;
    public static final int LCID_GREEK = 1032;
    public static final int LCID_CHINESE = 1028;
    public static final int LCID_JAPANESE = 1041;
    public static final int LCID_KOREAN = 1042;
}
