/*
 * Reads the database language and country from the login section of the user registry and turns
 * them into a Locale with ALocaleHelper.getBestLocale, returning null unless both codes are set.
 */
package com.quadetro.aris.client.common.globaloptions.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.utils.locale.ALocaleHelper;

import java.util.Locale;

public class ALanguageHelper
{
    public static Locale getDbLanguage()
    {
      Locale dbLanguage = null;
      String lang = getProperty( AUserSectionType.LOGIN, AUserPropertyType.ARIS_DBLANGUAGE );
      String country = getProperty( AUserSectionType.LOGIN, AUserPropertyType.ARIS_DBLANGCOUNTRY );
      // getProperty falls back to an empty string, so both the null checks and the empty checks
      // are needed before both codes count as set.
      if( null != country && ! country.equals( "" ) && null != lang && ! lang.equals( "" ) )
        dbLanguage = ALocaleHelper.getBestLocale( lang, country );
      return ( dbLanguage );
    }
    
    private static String getProperty( AUserSectionType sectionTyp, AUserPropertyType propertyTyp )
    {
      return ( ARegistry.getInstance().getStringProperty( sectionTyp, propertyTyp, "" ));
    }    
}
