/*
 * Defines a fixed set of named GUI pattern types, each pairing a pattern name with a help set, and
 * groups them into family arrays. Text such as a comma-separated list becomes types through
 * getAllTypesFromString, which trims each token and passes it to getTypeFromString. That method
 * returns the matching constant, or for an unknown name a new instance with help set NONE.
 * Identity rests on the name alone: equals and hashCode both ignore case, and isMemberOfFamily
 * relies on equals, so a parsed instance is a member of any family holding a constant of the same
 * name.
 */
package com.quadetro.aris.client.framework.core;

import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;

/**
 * Instances are immutable and the private constructor means only the constants and the two parsing
 * methods create them; parsed unknown names yield distinct objects, so compare with equals rather
 * than ==.
 */
public class AGuiPatternType {

  public static final AGuiPatternType ARCHITECT =
      new AGuiPatternType("Architect", AHelpSetType.PRODUCT_ARCHITECT);

  public static final AGuiPatternType ARCHITECTmySAP =
      new AGuiPatternType("ArchitectmySAP", AHelpSetType.PRODUCT_ARCHITECT_MYSAP);

  public static final AGuiPatternType DESIGNER =
      new AGuiPatternType("Designer", AHelpSetType.PRODUCT_DESIGNER);

  public static final AGuiPatternType DESIGNERmySAP =
      new AGuiPatternType("DesignermySAP", AHelpSetType.PRODUCT_DESIGNER_MYSAP);

  public static final AGuiPatternType UMLDESIGNER =
      new AGuiPatternType("UMLDesigner", AHelpSetType.PRODUCT_UMLDESIGNER);

  public static final AGuiPatternType SOADESIGNER =
      new AGuiPatternType("SOADesigner", AHelpSetType.PRODUCT_SOADESIGNER);

  public static final AGuiPatternType SOAARCHITECT =
      new AGuiPatternType("SOAArchitect", AHelpSetType.PRODUCT_SOAARCHTICT);

  /**
   * GOVERNANCE shares the help set of ARCHITECT, so getProductHelp returns the same value for both
   * while equals still tells them apart by name.
   */
  public static final AGuiPatternType GOVERNANCE =
      new AGuiPatternType("Governance", AHelpSetType.PRODUCT_ARCHITECT);

  public static final AGuiPatternType BO = new AGuiPatternType("BO", AHelpSetType.PRODUCT_BO);

  public static final AGuiPatternType SMARTINPUT = new AGuiPatternType("SMARTINPUT", AHelpSetType.PRODUCT_SMARTINPUT);

  public static final AGuiPatternType ITDESIGNER =
      new AGuiPatternType("ITDesigner", AHelpSetType.PRODUCT_ITDESIGNER);

  public static final AGuiPatternType ITARCHITECT =
      new AGuiPatternType("ITArchitect", AHelpSetType.PRODUCT_ITARCHITECT);

  public static final AGuiPatternType CHANGEMANAGEMENT =
      new AGuiPatternType("ChangeManagement", AHelpSetType.NONE);

  public static final AGuiPatternType SYMBOLEDITOR =
      new AGuiPatternType("SymbolEditor", AHelpSetType.PRODUCT_SYMBOLEDITOR);

  public static final AGuiPatternType SITEADMIN =
      new AGuiPatternType("SiteAdmin", AHelpSetType.PRODUCT_SITEADMIN);

  public static final AGuiPatternType CONVERTER =
      new AGuiPatternType("Converter", AHelpSetType.PRODUCT_CONVERTER);

  // XI-Types
  public static final AGuiPatternType XI_EXPLORER =
      new AGuiPatternType("Toolset_XI_Integration_Explorer", AHelpSetType.NONE);
  public static final AGuiPatternType XI_EMPTY =
      new AGuiPatternType("Toolset_XI_Integration_Empty", AHelpSetType.NONE);
  public static final AGuiPatternType XI_DESIGNER =
      new AGuiPatternType("Toolset_XI_Integration_Designer", AHelpSetType.NONE);
  public static final AGuiPatternType XI_SCRIPTEDITOR =
      new AGuiPatternType("Toolset_XI_Integration_Scripteditor", AHelpSetType.NONE);
  public static final AGuiPatternType XI_SCRIPTEDITOR_COMMON =
      new AGuiPatternType("Toolset_XI_Integration_Scripteditor_CommonFiles", AHelpSetType.NONE);

  public static final AGuiPatternType EXPRESS =
      new AGuiPatternType("EXPRESS", AHelpSetType.EXPRESS);

  public static final AGuiPatternType DEMO =
      new AGuiPatternType("DEMOCOMP", AHelpSetType.NONE);

  // Product families

  public static final AGuiPatternType[] FAMILY_DESIGNER_ARCHITECT_UML =
      new AGuiPatternType[] {
        AGuiPatternType.DESIGNER, AGuiPatternType.DESIGNERmySAP, AGuiPatternType.UMLDESIGNER, AGuiPatternType.SOADESIGNER,
        AGuiPatternType.SOAARCHITECT, AGuiPatternType.ARCHITECT, AGuiPatternType.ARCHITECTmySAP, AGuiPatternType.XI_EXPLORER,
        AGuiPatternType.ITARCHITECT, AGuiPatternType.ITDESIGNER, AGuiPatternType.DEMO,AGuiPatternType.EXPRESS, AGuiPatternType.GOVERNANCE
      };

  /**
   * Static fields initialize in textual order, so these arrays must stay below the constants they
   * list, or they would store null. FAMILY_DESIGNER_ARCHITECT_UML holds every member of this
   * family and of FAMILY_DESIGNER plus DEMO and EXPRESS, so one type can belong to several
   * families.
   */
  public static final AGuiPatternType[] FAMILY_ARCHITECT =
      new AGuiPatternType[] {
        AGuiPatternType.ARCHITECT, AGuiPatternType.SOAARCHITECT, AGuiPatternType.ITARCHITECT, AGuiPatternType.ARCHITECTmySAP,
        AGuiPatternType.XI_EXPLORER,
        AGuiPatternType.GOVERNANCE
      };
  public static final AGuiPatternType[] FAMILY_DESIGNER =
      new AGuiPatternType[] {
        AGuiPatternType.DESIGNER, AGuiPatternType.DESIGNERmySAP, AGuiPatternType.UMLDESIGNER, AGuiPatternType.SOADESIGNER,
        AGuiPatternType.ITDESIGNER
      };

  /**
   * BO and SMARTINPUT belong to no other family.
   */
  public static final AGuiPatternType[] FAMILY_BO =
      new AGuiPatternType[] {AGuiPatternType.BO, AGuiPatternType.SMARTINPUT};

  /**
   * Linear scan using equals, so a match is by name ignoring case; a type parsed from "designer"
   * is a member of FAMILY_DESIGNER. An empty family yields false, a null aFamily throws
   * NullPointerException, and a null aType throws as soon as the family is non-empty.
   */
  public static boolean isMemberOfFamily(AGuiPatternType aType, AGuiPatternType[] aFamily) {
    for (int i = 0; i < aFamily.length; i++) {
      if (aType.equals(aFamily[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * Never returns an empty list: null input, or input with no non-blank token, gives one
   * placeholder type with an empty name and help set NONE. For " Designer, ,bo " the blank token
   * is skipped and the result is [DESIGNER, BO]; duplicates are kept, so "BO,bo" gives BO twice.
   */
  public static ArrayList<AGuiPatternType> getAllTypesFromString(String aTypeList) {
    ArrayList<AGuiPatternType> result = new ArrayList<AGuiPatternType>();
    if (aTypeList != null) {
      String splitter = ",";
      String[] types = aTypeList.split(splitter);
      // split can return an empty array, as for "," whose trailing empty strings are dropped; the
      // loop is then skipped and the placeholder below is added.
      if (types.length > 0) {
        for (String actType : types) {
          // Trimming matters because getTypeFromString compares the whole token, so " bo" would
          // otherwise miss BO.
          actType = actType.trim();
          if (actType.length() > 0) {
            result.add(getTypeFromString(actType));
          }
        }
      }
    }
    if (result.isEmpty()) {
      result.add(new AGuiPatternType("", AHelpSetType.NONE));
    }
    return result;
  }

  /**
   * Only the text before the first comma is matched: appending a comma guarantees indexOf finds
   * one, so "Designer,BO" reduces to "Designer" and a name without a comma stays whole. A null
   * name becomes the text "null" through string concatenation, matches nothing and comes back as a
   * new type of that name.
   */
  public static AGuiPatternType getTypeFromString(String typeName) {
    String _typeNameWithEND = "" + typeName + ",";
    int iDelim = _typeNameWithEND.indexOf(',');
    _typeNameWithEND = _typeNameWithEND.substring(0, iDelim);
    // Each check compares the whole name ignoring case, and no two names here are equal ignoring
    // case, so reordering the checks does not change the result.
    if (ARCHITECT.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return ARCHITECT;
    }
    if (ARCHITECTmySAP.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return ARCHITECTmySAP;
    }
    if (DESIGNER.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return DESIGNER;
    }
    if (DESIGNERmySAP.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return DESIGNERmySAP;
    }
    if (UMLDESIGNER.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return UMLDESIGNER;
    }
    if (SOADESIGNER.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return SOADESIGNER;
    }
    if (SOAARCHITECT.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return SOAARCHITECT;
    }
    if (ITDESIGNER.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return ITDESIGNER;
    }
    if (ITARCHITECT.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return ITARCHITECT;
    }
    if (BO.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return BO;
    }
    if (SMARTINPUT.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return SMARTINPUT;
    }    
    if (CHANGEMANAGEMENT.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return CHANGEMANAGEMENT;
    }
    if (SYMBOLEDITOR.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return SYMBOLEDITOR;
    }
    if (SITEADMIN.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return SITEADMIN;
    }
    if (CONVERTER.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return CONVERTER;
    }
    if (XI_EXPLORER.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return XI_EXPLORER;
    }
    if (XI_DESIGNER.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return XI_DESIGNER;
    }
    if (EXPRESS.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return EXPRESS;
    }
    if (GOVERNANCE.getPatternName().equalsIgnoreCase(_typeNameWithEND)) {
      return GOVERNANCE;
    }
    // Names with no check above, such as those of XI_EMPTY, XI_SCRIPTEDITOR,
    // XI_SCRIPTEDITOR_COMMON and DEMO, fall through here; the new instance still equals the
    // constant of that name, and for those four the help set NONE matches the constant's.
    return new AGuiPatternType(_typeNameWithEND, AHelpSetType.NONE);
  }

  private final String m_patternName;
  private final AHelpSetType m_productHelp;

  private AGuiPatternType(String patternName, AHelpSetType productHelp) {
    m_patternName = patternName;
    m_productHelp = productHelp;
  }

  public String getPatternName() {
    return m_patternName;
  }

  public AHelpSetType getProductHelp() {
    return m_productHelp;
  }

  public String toString() {
    return m_patternName;
  }

  /**
   * Only names are compared, ignoring case; the help set is ignored, so two instances with the
   * same name but different help sets are equal.
   */
  public boolean equals(Object aO) {
    if (aO == null || !(aO instanceof AGuiPatternType)) {
      return false;
    }
    return getPatternName().equalsIgnoreCase(((AGuiPatternType)aO).getPatternName());
  }

  /**
   * Consistent with the case-insensitive equals.
   */
  public int hashCode() {
    int hash = 0;
    if (m_patternName != null) {
      for (int i = 0; i < m_patternName.length(); i++) {
        // Each character is mapped to upper and then lower case, the same folding equalsIgnoreCase
        // applies, so names equal ignoring case hash alike; "BO" and "bo" both give 31 * 98 + 111
        // = 3149.
        hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(m_patternName.charAt(i)));
      }
    }
    return hash;
  }

}
