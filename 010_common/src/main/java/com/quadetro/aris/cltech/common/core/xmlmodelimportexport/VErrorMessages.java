package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * Class VErrorMessages represents the IDL struct
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages.
 */
public class VErrorMessages implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	/**
	 * Changing this number breaks deserialization of VErrorMessages instances serialized with the
	 * current value.
	 */
	static final long serialVersionUID = -5988907911991431682L;

	/** error level */
	public int m_nErrorLevel;
	/** error message text */
	public String m_sErrorMessage;

	/** Default constructor. Does not initialize any field. */
	public VErrorMessages() {
	}

	/**
	 * Constructor for creating and initializing an instance.
	 * @param nErrorLevel error level
	 * @param sErrorMessage error message text
	 */
	public VErrorMessages(int nErrorLevel, String sErrorMessage) {
		// Both values are stored as given, and a null message is kept as null.
		m_nErrorLevel = nErrorLevel;
		m_sErrorMessage = sErrorMessage;
	}

	/**
	 * This method returns this struct's CL identifier.
	 * @return "IDL:xmlmodelimportexport/VErrorMessages:1.0".
	 */
	public String _getCLID() {
		// The identifier is fixed for the type and does not depend on any field value.
		return "IDL:xmlmodelimportexport/VErrorMessages:1.0";
	}
}
