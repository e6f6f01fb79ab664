package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * Class VExportOptions represents the IDL struct
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions.
 */
public class VExportOptions implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -5189825295503740191L;

	/**
	 * Export language ID.
	 */
	public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_ExportLanguageID;

	/**
	 * GUI locale ID.
	 */
	public int m_GUILocaleId;

	/**
	 * Model as a VSOID, alongside the long model ID that startExport also receives.
	 */
	public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_ExportModelID;

	/**
	 * Stored by reference, not copied, and left null by the default constructor.
	 */
	public byte[] m_byteArrayXsdFile;

	/**
	 * Default constructor.
	 * Does not initialize any field.
	 */
	public VExportOptions() { }

	/**
	 * Constructor for creating and initializing an instance.
	 * @param _m_ExportLanguageID export language ID
	 * @param _m_GUILocaleId GUI locale ID
	 */
	public VExportOptions(
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID _m_ExportLanguageID,
		int _m_GUILocaleId,
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID _m_ExportModelID,
		byte[] _m_byteArrayXsdFile
	) {
		// The two VSOID arguments sit at positions one and three, so swapping them still compiles
		// without error.
		m_ExportLanguageID = _m_ExportLanguageID;
		m_GUILocaleId = _m_GUILocaleId;
		m_ExportModelID = _m_ExportModelID;
		m_byteArrayXsdFile = _m_byteArrayXsdFile;
	}

	/**
	 * This method returns this struct's CL identifier.
	 * @return "IDL:xmlmodelimportexport/VExportOptions:1.0".
	 */
	public String _getCLID() {
		// Fixed per type and independent of the field values.
		return "IDL:xmlmodelimportexport/VExportOptions:1.0";
	}
}
