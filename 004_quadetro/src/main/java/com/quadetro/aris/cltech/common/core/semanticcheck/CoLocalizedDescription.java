package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * This struct represents a localized name and description set for the semanticcheck
 */
public class CoLocalizedDescription implements java.io.Serializable, ICLObject {
	/**
	 * Fixed so serialized instances stay readable; changing it makes Java deserialization of
	 * existing data fail.
	 */
	static final long serialVersionUID = 7924290723055477322L;
	/** the locale of the name and description set */
	public String sLocale;
	/** the localized name */
	public String sName;
	/** the localized description */
	public String sDescription;

	/**
	 * Leaves all three fields null.
	 */
	public CoLocalizedDescription() {
	}

	public CoLocalizedDescription(String sLocale, String sName,
			String sDescription) {
		this.sLocale = sLocale;
		this.sName = sName;
		this.sDescription = sDescription;
	}

	public String _getCLID() {
		return "IDL:semanticcheck/CoLocalizedDescription:1.0";
	}

}
