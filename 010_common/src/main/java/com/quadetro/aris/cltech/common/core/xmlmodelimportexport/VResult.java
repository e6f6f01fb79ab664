package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * Class VResult represents the IDL struct
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult.
 */
public class VResult implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = 4777562212222129790L;

	/** Error messages */
	public VErrorMessages[] m_lstErrors;
	/** Duration of the import/export */
	public int m_lDuration;
	/** Overall result code */
	public short m_Success;

	/** Default constructor. Does not initialize any field. */
	public VResult() {
	}

	/**
	 * Constructor for creating and initializing an instance.
	 * @param lstErrors Error messages
	 * @param lDuration Duration of the import/export
	 * @param Success Overall result code
	 */
	public VResult(VErrorMessages[] lstErrors, int lDuration, short Success) {
		// The default constructor instead leaves m_lstErrors null and m_Success at 0, which equals
		// RESULT_SUCCESS.value.
		m_lstErrors = lstErrors;
		m_lDuration = lDuration;
		m_Success = Success;
	}

	/**
	 * This method returns this struct's CL identifier.
	 * @return "IDL:xmlmodelimportexport/VResult:1.0".
	 */
	public String _getCLID() {
		// The identifier is constant and does not reflect the result held.
		return "IDL:xmlmodelimportexport/VResult:1.0";
	}
}
