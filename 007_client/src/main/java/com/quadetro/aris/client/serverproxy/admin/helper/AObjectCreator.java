/*
 * Static factory methods that build admin info objects for callers. Most of them pass their
 * arguments straight to a constructor of a language, prefix or privilege class. createDbInfo
 * instead wraps a name in an anonymous database-info object. No state is kept between calls.
 */
package com.quadetro.aris.client.serverproxy.admin.helper;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IDbInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo;
import com.quadetro.aris.client.serverproxy.admin.logic.dblanguages.ADbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.logic.prefix.APrefixInfo;
import com.quadetro.aris.client.serverproxy.admin.logic.usermanagement.AFunctionPrivilege;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

public class AObjectCreator {

   /**
    * The arguments are reordered for the constructor: the font goes first, then the two locales in
    * the order given here, then the flag.
    */
   public static IDbLanguageInfo createLangDetails(Locale locale, AGraphicsFont fnt, Locale locale2, boolean empty) {
      return new ADbLanguageInfo(fnt, locale, locale2, empty);
   }

   /**
    * Same target class as the overload above, but this one also passes a node id, placed between
    * the font and the second locale.
    */
   public static IDbLanguageInfo createLangDetails(Locale language, AGraphicsFont metaFont, INodeId fontOderDefFontId, Locale mask, boolean withUMLSpecificData)
   {
      return new ADbLanguageInfo(metaFont, language, fontOderDefFontId, mask, withUMLSpecificData);
   }


   public static IFontStyleSheetInfo createFontStyleSheetInfo(String p_name, boolean p_isEquation, AGraphicsFont p_font)
   {
      return null;
   }

   public static IPrefixInfo createPrefixInfo(String p_prefix, boolean p_isDefault)
   {
      return new APrefixInfo(p_prefix, p_isDefault);
   }
   
   public static AFunctionPrivilege createAFunctionPrivilege(int functionPrivilege, String moduleId)
   {
      return new AFunctionPrivilege(functionPrivilege);
   }


   /**
    * The returned object captures p_name in the anonymous class and reports it from getName. It
    * holds nothing else.
    */
   public static IDbInfo createDbInfo(String p_name)
   {
      return new IDbInfo()
      {
         public String getName()
         {
            return p_name;
         }
      };
   }

   

}
