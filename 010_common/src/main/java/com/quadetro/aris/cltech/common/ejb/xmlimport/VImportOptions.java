package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/** 
 * ARIS ejb3<br/>
 * Class VImportOptions: This class holds options for ARIS Xml import
 */
public class VImportOptions implements Serializable, ITLObject
{
	/**
	 * The fixed value keeps serialized instances compatible. Change it only to break the
	 * serialized form on purpose.
	 */
	static final long serialVersionUID = 2846544799917967344L;

	/** 
	 * language of the conflict list
	 */
	public int m_ConfictLocaleId;
	/** 
	 * user interface language
	 */
	public int m_GUILocaleId;
	/** 
	 * id of the import group
	 */
	public VSOID m_importGroupID;
	/** 
	 * merge options
	 */
	public VImportMergeOptions m_oMergeOptions;
	/** 
	 * model defaults
	 */
	public VModelDefaults m_oModelDefaults;
	/** 
	 * true: model will be imported; false: conflict list will be created
	 */
	public boolean m_bImport;
	/** 
	 * whether the import stops on an error
	 */
	public boolean m_bStopOnError;

	/** 
	 * Creates a new instance of VImportOptions
	 */
	public VImportOptions(  ) { }

	/** 
	 * Creates a new instance of VImportOptions
	 */
	public VImportOptions( int nConflictLocaleId, int nGUILocaleId, VSOID pImportGroupID, VImportMergeOptions oMergeOptions, 
			VModelDefaults oModelDefaults, boolean bImport, boolean bStopOnError ) {
		m_ConfictLocaleId = nConflictLocaleId;
		m_GUILocaleId = nGUILocaleId;
		// The group id, merge options and model defaults are stored by reference, not copied.
		// Later changes the caller makes to them show through here.
		m_importGroupID = pImportGroupID;
		m_oMergeOptions = oMergeOptions;
		m_oModelDefaults = oModelDefaults;
		m_bImport = bImport;
		m_bStopOnError = bStopOnError;
	}

}
