package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Values are Windows locale identifiers, with the primary language in the low ten bits and the
 * sublanguage above them. For example, 0x0809 and 0x0409 share language 0x09. LCID_DEFAULT is -1,
 * which lies outside that scheme.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias="LocaleConstants")
public interface ILocaleConstants {
    /** The neutral Locale */
   int LCID_NEUTRAL = 0x0000;
   
   /** The default Locale */
   int LCID_DEFAULT = -1;
   
   /** The german Locale */
   int LCID_GERMAN = 0x0407;
   
   /** The standard english Locale */
   int LCID_ENGLISHSTD = 0x0809;
   
   /** The US english Locale */
   int LCID_ENGLISHUS = 0x0409;
   
   /** The french Locale */
   int LCID_FRENCH = 0x040c;
   
   /** The italian Locale */
   int LCID_ITALIAN = 0x0410;  
   
   /** The spanish Locale */
   int LCID_SPANISH = 0x040a;
   
   /** The czech Locale */
   int LCID_CZECH  = 0x0405;
   
   /** The greek Locale */
   int LCID_GREEK  = 0x0408;
   
   /** The chinese Locale */
   int LCID_CHINESE  = 0x0404;

   /** The japanese Locale */
   int LCID_JAPANESE = 0x0411;
  
   /** The korean Locale */
   int LCID_KOREAN   = 0x0412;
}
