package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * Class VImportOptions represents the IDL struct
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions.
 */
public class VImportOptions implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -9087232167594409345L;

	/**
	 * Import language ID.
	 */
	public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_ImportLanguageID;

	/**
	 * GUI locale ID.
	 */
	public int m_GUILocaleId;

	/**
	 * Group as a VSOID, alongside the long iGroupId that startImport also receives.
	 */
	public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_importGroupID;

	/**
	 * Stored by reference, not copied, and left null by the default constructor.
	 */
	public byte[] m_byteArrayXsdFile;

	/**
	 * Default constructor.
	 * Does not initialize any field.
	 */
	public VImportOptions() { }

	/**
	 * Constructor for creating and initializing an instance.
	 * @param _m_ImportLanguageID import language ID
	 * @param _m_GUILocaleId GUI locale ID
	 */
	public VImportOptions(
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID _m_ImportLanguageID,
		int _m_GUILocaleId,
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID _m_importGroupID,
		byte[] _m_byteArrayXsdFile
	) {
		// The two VSOID arguments sit at positions one and three, so swapping them still compiles
		// without error.
		m_ImportLanguageID = _m_ImportLanguageID;
		m_GUILocaleId = _m_GUILocaleId;
		m_importGroupID = _m_importGroupID;
		m_byteArrayXsdFile = _m_byteArrayXsdFile;
	}

	/**
	 * This method returns this struct's CL identifier.
	 * @return "IDL:xmlmodelimportexport/VImportOptions:1.0".
	 */
	public String _getCLID() {
		// Fixed per type and independent of the field values.
		return "IDL:xmlmodelimportexport/VImportOptions:1.0";
	}
}
