/*
 * Type-safe enumeration of GUI patterns, each pairing a name with a product help set type. The
 * predefined constants are grouped into family arrays that isMemberOfFamily searches.
 * getTypeFromString maps a name to a constant, ignoring case, or builds a new instance with help
 * type NONE. equals and hashCode compare names without regard to case, so a built instance still
 * equals a constant of the same name.
 */
package com.quadetro.aris.client.framework.core;

import com.quadetro.framework.help.AHelpSetType;

/**
 * applet extra parameter with pattern details: e.g. UMLDESIGNER.
 * 
 */
public class AGuiPatternType {

	/**
	 * Each constant's name is what getTypeFromString matches and equals compares; its help type is
	 * what getProductHelp returns.
	 */
	public static final AGuiPatternType ARCHITECT = new AGuiPatternType("Architect", AHelpSetType.PRODUCT_ARCHITECT);
	public static final AGuiPatternType ARCHITECTmySAP = new AGuiPatternType("ArchitectmySAP", AHelpSetType.PRODUCT_ARCHITECT_MYSAP);
	public static final AGuiPatternType DESIGNER = new AGuiPatternType("Designer", AHelpSetType.PRODUCT_DESIGNER);
	public static final AGuiPatternType DESIGNERmySAP = new AGuiPatternType("DesignermySAP", AHelpSetType.PRODUCT_DESIGNER_MYSAP);
	public static final AGuiPatternType UMLDESIGNER = new AGuiPatternType("UMLDesigner", AHelpSetType.PRODUCT_UMLDESIGNER);

	public static final AGuiPatternType SOADESIGNER = new AGuiPatternType("SOADesigner", AHelpSetType.PRODUCT_SOADESIGNER);
    public static final AGuiPatternType SOAARCHITECT = new AGuiPatternType("SOAArchitect", AHelpSetType.PRODUCT_SOAARCHTICT);

	public static final AGuiPatternType BO = new AGuiPatternType("BO", AHelpSetType.PRODUCT_BO);
	public static final AGuiPatternType SMARTINPUT = new AGuiPatternType("SMARTINPUT", AHelpSetType.PRODUCT_SMARTINPUT);

	public static final AGuiPatternType ITDESIGNER = new AGuiPatternType("ITDesigner", AHelpSetType.PRODUCT_ITDESIGNER);
    public static final AGuiPatternType ITARCHITECT = new AGuiPatternType("ITArchitect", AHelpSetType.PRODUCT_ITARCHITECT);

    /**
     * Types mapped to AHelpSetType.NONE share the help type that getTypeFromString gives any
     * unrecognised name.
     */
    public static final AGuiPatternType CHANGEMANAGEMENT = new AGuiPatternType("ChangeManagement", AHelpSetType.NONE);
    public static final AGuiPatternType SYMBOLEDITOR = new AGuiPatternType("SymbolEditor", AHelpSetType.PRODUCT_SYMBOLEDITOR);
    public static final AGuiPatternType SITEADMIN = new AGuiPatternType("SiteAdmin", AHelpSetType.PRODUCT_SITEADMIN);
    public static final AGuiPatternType CONVERTER = new AGuiPatternType("Converter", AHelpSetType.PRODUCT_CONVERTER);
	public static final AGuiPatternType XI_EXPLORER = new AGuiPatternType("Toolset_XI_Integration_Explorer", AHelpSetType.NONE);

	/**
	 * The names of XI_EMPTY, XI_SCRIPTEDITOR and XI_SCRIPTEDITOR_COMMON are not tested in
	 * getTypeFromString, so they reach its last line; the instance built there still equals the
	 * constant and also has help type NONE.
	 */
	public static final AGuiPatternType XI_EMPTY = new AGuiPatternType("Toolset_XI_Integration_Empty", AHelpSetType.NONE);
    public static final AGuiPatternType XI_DESIGNER = new AGuiPatternType("Toolset_XI_Integration_Designer", AHelpSetType.NONE);
	public static final AGuiPatternType XI_SCRIPTEDITOR = new AGuiPatternType("Toolset_XI_Integration_Scripteditor", AHelpSetType.NONE);
	public static final AGuiPatternType XI_SCRIPTEDITOR_COMMON = new AGuiPatternType("Toolset_XI_Integration_Scripteditor_CommonFiles", AHelpSetType.NONE);
    
	/**
	 * Holds exactly the ten members of FAMILY_ARCHITECT and FAMILY_DESIGNER together; XI_EXPLORER
	 * counts as an architect.
	 */
	public static final AGuiPatternType[] FAMILY_DESIGNER_ARCHITECT_UML = { DESIGNER, DESIGNERmySAP, UMLDESIGNER, SOADESIGNER, SOAARCHITECT, ARCHITECT, ARCHITECTmySAP,
	    XI_EXPLORER, ITARCHITECT, ITDESIGNER };
	public static final AGuiPatternType[] FAMILY_ARCHITECT = { ARCHITECT, SOAARCHITECT, ITARCHITECT, ARCHITECTmySAP , XI_EXPLORER };
	public static final AGuiPatternType[] FAMILY_DESIGNER = { DESIGNER, DESIGNERmySAP, UMLDESIGNER, SOADESIGNER, ITDESIGNER };
	public static final AGuiPatternType[] FAMILY_BO = { BO, SMARTINPUT };

	/**
	 * Case is kept as given, so getPatternName and toString return the original spelling; only
	 * equals and hashCode ignore it.
	 */
	private final String m_patternName;
	private final AHelpSetType m_productHelp;

	/**
	 * Uses equals, so matching ignores case; an empty array gives false, and a_checkType must not
	 * be null because equals is called on it.
	 */
	public static boolean isMemberOfFamily(AGuiPatternType a_checkType, AGuiPatternType[] a_familyTypes) {

		for (int i = 0; i < a_familyTypes.length; i++) {
			if (a_checkType.equals(a_familyTypes[i])) {
				return true;
			}
		}

		return false;
	} // end of isMemberOfFamily

	/**
	 * Resolves a pattern name, e.g. one given in the applet parameters.
	 * 
	 * @param a_patternName
	 *            name
	 * @return the predefined instance, if it's a genuine pattern name, otherwise a
	 *      dynamically generated type.
	 */
	public static AGuiPatternType getTypeFromString(String a_patternName) {

		// Each test ignores case, so "designer" returns the DESIGNER constant; a null name matches
		// nothing, because equalsIgnoreCase(null) is false, and falls through.
		if (ARCHITECT.getPatternName().equalsIgnoreCase(a_patternName)) {
			return ARCHITECT;
		} else if (ARCHITECTmySAP.getPatternName().equalsIgnoreCase(a_patternName)) {
			return ARCHITECTmySAP;
	    } else if (DESIGNER.getPatternName().equalsIgnoreCase(a_patternName)) {
			return DESIGNER;
		} else if (DESIGNERmySAP.getPatternName().equalsIgnoreCase(a_patternName)) {
			return DESIGNERmySAP;
		} else if (UMLDESIGNER.getPatternName().equalsIgnoreCase(a_patternName)) {
			return UMLDESIGNER;
		} else if (SOADESIGNER.getPatternName().equalsIgnoreCase(a_patternName)) {
            return SOADESIGNER;
        } else if (SOAARCHITECT.getPatternName().equalsIgnoreCase(a_patternName)) {
            return SOAARCHITECT;
		} else if (ITDESIGNER.getPatternName().equalsIgnoreCase(a_patternName)) {
            return ITDESIGNER;
		} else if (ITARCHITECT.getPatternName().equalsIgnoreCase(a_patternName)) {
            return ITARCHITECT;
		} else if (BO.getPatternName().equalsIgnoreCase(a_patternName)) {
			return BO;
		} else if (SMARTINPUT.getPatternName().equalsIgnoreCase(a_patternName)) {
			return SMARTINPUT;
		} else if (CHANGEMANAGEMENT.getPatternName().equalsIgnoreCase(a_patternName)) {
			return CHANGEMANAGEMENT;
        } else if (SYMBOLEDITOR.getPatternName().equalsIgnoreCase(a_patternName)) {
            return SYMBOLEDITOR;
        } else if (SITEADMIN.getPatternName().equalsIgnoreCase(a_patternName)) {
            return SITEADMIN;
        } else if (CONVERTER.getPatternName().equalsIgnoreCase(a_patternName)) {
            return CONVERTER;
        } else if (XI_EXPLORER.getPatternName().equalsIgnoreCase(a_patternName)) {
            return XI_EXPLORER;
        } else if (XI_DESIGNER.getPatternName().equalsIgnoreCase(a_patternName)) {
            return XI_DESIGNER;
		}

		// Callers must compare the result with equals rather than ==, since a new object is
		// created on every call.
		return new AGuiPatternType(a_patternName, AHelpSetType.NONE); // returns instance with unknown pattern name.
	}

	/**
	 * Private, so the only instances are the constants and those built by getTypeFromString.
	 */
	private AGuiPatternType(String a_patternName, AHelpSetType a_productHelp) {
		m_patternName = a_patternName;
		m_productHelp = a_productHelp;
	}

	/**
	 * pattern name.
	 * 
	 * @return pattern name
	 */
	public String getPatternName() {
		return m_patternName;
	}

	/**
	 * Type of the associated product help file
	 * @return help set type for the gui pattern
	 */
	public AHelpSetType getProductHelp() {
	    return m_productHelp;
	}

	@Override
	public String toString() {
		return m_patternName;
	} // end of toString

	/**
	 * Use value of pattern name.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object a_obj) {
		if (a_obj != null && a_obj instanceof AGuiPatternType) {
			// Lets an instance built from "toolset_xi_integration_empty" equal XI_EMPTY despite
			// the different case.
			return getPatternName().equalsIgnoreCase(((AGuiPatternType)a_obj).getPatternName());
		}

		return false;
	}

	/**
	 * Consistent with the case-insensitive equals.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		if (m_patternName != null) {
			for (int i = 0; i < m_patternName.length(); i++) {
				// Folds each char the way equalsIgnoreCase compares it, so names equal under
				// equals hash alike. For example "BO" and "bo" both give 31*98+111 = 3149, and a
				// null name gives 0.
				hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(m_patternName.charAt(i)));
			}
		}
		return hash;
	}

} // end of class AGuiPatternType
