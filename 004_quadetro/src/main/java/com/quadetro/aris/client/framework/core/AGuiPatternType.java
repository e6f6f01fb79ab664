/*
 * Defines a fixed set of named GUI pattern constants, each pairing a pattern name with a help set
 * type, and family arrays that group them. getAllTypesFromString splits a comma-separated list and
 * resolves each entry through getTypeFromString. That method matches the name against a chain of
 * constants ignoring case, and otherwise builds a new instance with no help set. Because such
 * extra instances can exist, equals and hashCode compare names ignoring case rather than identity,
 * and isMemberOfFamily relies on that.
 */
package com.quadetro.aris.client.framework.core;

import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;

public class AGuiPatternType
{
   public static final AGuiPatternType ARCHITECT   = new AGuiPatternType("Architect", AHelpSetType.PRODUCT_ARCHITECT);
   public static final AGuiPatternType ARCHITECTmySAP = new AGuiPatternType("ArchitectmySAP", AHelpSetType.PRODUCT_ARCHITECT_MYSAP);
   public static final AGuiPatternType DESIGNER    = new AGuiPatternType("Designer", AHelpSetType.PRODUCT_DESIGNER);
   public static final AGuiPatternType DESIGNERmySAP = new AGuiPatternType("DesignermySAP", AHelpSetType.PRODUCT_DESIGNER_MYSAP);
   public static final AGuiPatternType UMLDESIGNER    = new AGuiPatternType("UMLDesigner", AHelpSetType.PRODUCT_UMLDESIGNER);
   public static final AGuiPatternType SOADESIGNER    = new AGuiPatternType("SOADesigner", AHelpSetType.PRODUCT_SOADESIGNER);
   public static final AGuiPatternType SOAARCHITECT    = new AGuiPatternType("SOAArchitect", AHelpSetType.PRODUCT_SOAARCHTICT);
   public static final AGuiPatternType BO    = new AGuiPatternType("BO", AHelpSetType.PRODUCT_BO);
   public static final AGuiPatternType SMARTINPUT    = new AGuiPatternType("SMARTINPUT", AHelpSetType.PRODUCT_SMARTINPUT);
   public static final AGuiPatternType ITDESIGNER = new AGuiPatternType("ITDesigner", AHelpSetType.PRODUCT_ITDESIGNER);
   public static final AGuiPatternType ITARCHITECT = new AGuiPatternType("ITArchitect", AHelpSetType.PRODUCT_ITARCHITECT);   
   
   /**
    * Constants from here on mostly carry AHelpSetType.NONE; SYMBOLEDITOR, SITEADMIN and CONVERTER
    * are the ones with a product help set.
    */
   public static final AGuiPatternType CHANGEMANAGEMENT = new AGuiPatternType("ChangeManagement", AHelpSetType.NONE);
   public static final AGuiPatternType SYMBOLEDITOR = new AGuiPatternType("SymbolEditor", AHelpSetType.PRODUCT_SYMBOLEDITOR);
   public static final AGuiPatternType SITEADMIN   = new AGuiPatternType("SiteAdmin", AHelpSetType.PRODUCT_SITEADMIN);
   public static final AGuiPatternType CONVERTER   = new AGuiPatternType("Converter", AHelpSetType.PRODUCT_CONVERTER);
   
   /**
    * XI_EMPTY, XI_SCRIPTEDITOR, XI_SCRIPTEDITOR_COMMON and DEMO are not in the getTypeFromString
    * chain, so parsing their names gives a new instance with NONE help that still equals the
    * constant by name.
    */
   public static final AGuiPatternType XI_EXPLORER = new AGuiPatternType("Toolset_XI_Integration_Explorer", AHelpSetType.NONE);
   public static final AGuiPatternType XI_EMPTY = new AGuiPatternType("Toolset_XI_Integration_Empty", AHelpSetType.NONE);
   public static final AGuiPatternType XI_DESIGNER = new AGuiPatternType("Toolset_XI_Integration_Designer", AHelpSetType.NONE);
   public static final AGuiPatternType XI_SCRIPTEDITOR = new AGuiPatternType("Toolset_XI_Integration_Scripteditor", AHelpSetType.NONE);
   public static final AGuiPatternType XI_SCRIPTEDITOR_COMMON = new AGuiPatternType("Toolset_XI_Integration_Scripteditor_CommonFiles", AHelpSetType.NONE);
   public static final AGuiPatternType DEMO = new AGuiPatternType("DEMOCOMP", AHelpSetType.NONE);
   
   /**
    * A type may sit in several families; ARCHITECT, for example, is in both this array and
    * FAMILY_ARCHITECT.
    */
   public static final AGuiPatternType[] FAMILY_DESIGNER_ARCHITECT_UML = {DESIGNER, DESIGNERmySAP, UMLDESIGNER, SOADESIGNER, SOAARCHITECT, ARCHITECT, ARCHITECTmySAP, XI_EXPLORER, ITARCHITECT, ITDESIGNER, DEMO};//StandardConfig
   public static final AGuiPatternType[] FAMILY_ARCHITECT = {ARCHITECT, SOAARCHITECT, ITARCHITECT, ARCHITECTmySAP, XI_EXPLORER};
   public static final AGuiPatternType[] FAMILY_DESIGNER = {DESIGNER, DESIGNERmySAP, UMLDESIGNER, SOADESIGNER, ITDESIGNER};
   public static final AGuiPatternType[] FAMILY_BO = {BO, SMARTINPUT};//StandardConfig


   /**
    * Scans the array in order with equals, so membership goes by case-insensitive name: a parsed
    * "designer" is found in FAMILY_DESIGNER. An empty array gives false, and a null type throws
    * NullPointerException as soon as the array has an element.
    */
   public static boolean isMemberOfFamily(AGuiPatternType type, AGuiPatternType[] pattern)
   {
      for (int i=0; i<pattern.length; i++)
         if (type.equals(pattern[i]))
            return true;
      return false;
   }
   
   public static ArrayList<AGuiPatternType> getAllTypesFromString(String patterns)
   {
      ArrayList<AGuiPatternType> result = new ArrayList<AGuiPatternType>();
      if ( patterns != null)
      {
         // Splitting " Designer , ,BO" gives three pieces; trimming empties the middle one, which
         // is skipped, so the result is [DESIGNER, BO].
         String[] pattern_Names = patterns.split(",");
         
         // String.split drops trailing empty strings, so an input made only of commas, such as
         // ",,", gives a zero-length array.
         if (pattern_Names.length > 0)
         {
            for(String one : pattern_Names)         
            {
               String patternName = one.trim();
               if (patternName.length() > 0)
               {
                  AGuiPatternType type = getTypeFromString(patternName);
                  result.add(type);
               }
            }
         }      
      }
      
      // Null, empty or all-blank input still returns a non-empty list, holding one type with an
      // empty name and NONE help, so element 0 can be read without a size check.
      if (result.isEmpty())
         result.add(new AGuiPatternType("", AHelpSetType.NONE));
      
      return result;
   }
   
   public static AGuiPatternType getTypeFromString(String patterns)
   {
      AGuiPatternType result;
      // Appending a comma and cutting at the first comma keeps only the text before it, so
      // "BO,Designer" resolves to BO. The leading "" + also turns a null argument into the text
      // "null", which matches no constant.
      String restOfPatterns = "" + patterns + ",";
      // No trimming happens here, so " BO" matches no constant; getAllTypesFromString trims each
      // name before calling this.
      String currPattern = restOfPatterns.substring(0, restOfPatterns.indexOf(','));
      
      // Comparison ignores case, so "designer" returns the DESIGNER constant itself rather than a
      // new instance.
      if (ARCHITECT.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = ARCHITECT;
      }
      else if (ARCHITECTmySAP.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = ARCHITECTmySAP;
      }
      else if (DESIGNER.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = DESIGNER;
      }
      else if (DESIGNERmySAP.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = DESIGNERmySAP;
      }
      else if (UMLDESIGNER.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = UMLDESIGNER;
      }
      else if (SOADESIGNER.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = SOADESIGNER;
      }
      else if (SOAARCHITECT.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = SOAARCHITECT;
      }
      else if (ITDESIGNER.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = ITDESIGNER;
      }
      else if (ITARCHITECT.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = ITARCHITECT;
      }
      else if (BO.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = BO;
      }
      else if (SMARTINPUT.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = SMARTINPUT;
      }
      else if (CHANGEMANAGEMENT.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = CHANGEMANAGEMENT;
      }
      else if (SYMBOLEDITOR.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = SYMBOLEDITOR;
      }
      else if (SITEADMIN.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = SITEADMIN;
      }
      else if (CONVERTER.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = CONVERTER;
      }
      else if (XI_EXPLORER.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = XI_EXPLORER;
      }
      else if (XI_DESIGNER.getPatternName().equalsIgnoreCase(currPattern))
      {
         result = XI_DESIGNER;
      }
      else
      {
         // An unknown name gets a new instance with no help set; it is not one of the constants,
         // but it equals any other instance with the same name ignoring case.
         result = new AGuiPatternType(currPattern, AHelpSetType.NONE);
      }     
      
      return result;
   }

   private final String m_patternName;
   private final AHelpSetType m_productHelp;
   
   /**
    * The constructor is private, so new instances come only from the constants and from
    * getTypeFromString and getAllTypesFromString.
    */
   private AGuiPatternType(String patternName,AHelpSetType productHelp)
   {
      m_patternName = patternName;
      m_productHelp = productHelp;
   }
   
   public String getPatternName()
   {
      return m_patternName;
   }


   public AHelpSetType getProductHelp()
   {
      return m_productHelp;
   }

   public String toString()
   {
      return m_patternName;
   }
   
   /**
    * Two instances built from "BO" and "bo" are equal here even though only the first name is
    * spelled like the BO constant.
    */
   public boolean equals(Object other)
   {
      if (other == null || !(other instanceof AGuiPatternType))
         return false;
      
      AGuiPatternType otherPattern = (AGuiPatternType)other;
      
      return getPatternName().equalsIgnoreCase(otherPattern.getPatternName());
   }

   /**
    * Consistent with equals: folds the case of each character the same way equalsIgnoreCase does.
    */
   public int hashCode()
   {
      // For "BO" or "bo" the loop gives 31 * 'b' + 'o' = 31 * 98 + 111 = 3149, the same value for
      // both.
      int hash = 0;
      String name = getPatternName();
      for (int i=0; i<name.length(); i++)
         hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
      return hash;
   }
}
