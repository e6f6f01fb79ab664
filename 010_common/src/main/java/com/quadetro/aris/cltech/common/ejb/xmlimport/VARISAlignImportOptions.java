package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Options for an ARIS Align import.
 */
public class VARISAlignImportOptions implements Serializable, ITLObject {
	
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	static final long				serialVersionUID		= 3732947530197845248L;

	/** The group the imported content is stored in */
	public VSOID						m_importGroupID;
	/** The type of the ARIS Align model */
	public eARISAlignModelType			m_eARISAlignModelType;
	/** Contains the default parameters for newly created models */
	public VModelDefaults				m_oModelDefaults;
	/** The name of the model */
	public String						m_strModelName;
	/** Description of the model */
	public String						m_strDescription;

	/**
	 * Leaves every field null; the convertors fill the fields one by one after construction.
	 */
	public VARISAlignImportOptions() {
		super();
	}

	/**
	 * Stores the given references as they are, with no null checks and no copies.
	 */
	public VARISAlignImportOptions(VSOID importGroupID,
								   eARISAlignModelType eARISAlignModelType,
								   VModelDefaults oModelDefaults,
								   String strModelName,
								   String strDescription) {
		m_importGroupID = importGroupID;
		m_eARISAlignModelType = eARISAlignModelType;
		m_oModelDefaults = oModelDefaults;
		m_strModelName = strModelName;
		m_strDescription = strDescription;
	}

}
