package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;

import java.io.File;

/**
 * Internal wrapper for an AMLOptions object
 */
class AMLOptionsWrapper implements IMLOptionsWrapper {

	/** The ARIS object locale */
	int m_lLocaleId;	
	/** The XML file to be imported (Path) */
	String m_sParentFilePath;	
	/** The XML file to be imported (Filename) */
	String m_sFileName;
	/** Defaults to be used when new models are created */
	AModelDefaultsWrapper m_ModelDefaults;
	/** The group which will be the parent group of all imported objects*/
	IGroup m_TargetGroup;
	/** The name of the parent group (e.g. \\A group\ B group) */ 
	String m_sGroupPath;
	/** Stop import on first error (if true) */ 
	boolean m_bStopOnError;

	private IOID m_importGoupID;

	/**
	 * Resolves the target group's OID once, here, so the group must be non-null and reachable
	 * through its database. Stop-on-error starts as true.
	 */
	public AMLOptionsWrapper(File f, IGroup targetGroup, int nLocaleID, AModelDefaultsWrapper modelDefaults) {
		super();
		m_lLocaleId = nLocaleID;
		m_TargetGroup = targetGroup;
		ADatabaseAccessor databaseAccessor = new ADatabaseAccessor(m_TargetGroup.Database());
		m_importGoupID = databaseAccessor.getOID(m_TargetGroup);
		// The file is stored as directory path plus file name, so the file passed in must have a
		// parent directory.
		m_sParentFilePath = f.getParentFile().getPath();
		m_sFileName = f.getName();
		m_bStopOnError = true;

		m_ModelDefaults = modelDefaults;
	}

	/**
	 * is the rollback on error? 
	 * @param b
	 */
	public void setStopOnError(boolean b) {
		m_bStopOnError = b;
	}

	/**
	 * maps this wrapper instance to the aris internal AMLOption object
	 * @return
	 */
	AMLOptions getAmlOptions() {
		// Builds a new AMLOptions on every call and reads the model defaults at that moment. The
		// two literal flags are fixed and cannot be changed through this wrapper.
		return new AMLOptions(
				m_importGoupID
				, m_lLocaleId
				, m_sParentFilePath
				, m_sFileName
				, m_ModelDefaults.getModelDefaults()
				, true
				, m_bStopOnError
				, false);
	}
	
	/**
	 * @return
	 */
	IGroup getTargetGroup() {
		return m_TargetGroup;
	}

}
