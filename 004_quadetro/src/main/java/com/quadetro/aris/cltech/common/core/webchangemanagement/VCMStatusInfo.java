package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Value object for change management status info
 */
public class VCMStatusInfo implements Serializable, ICLObject {

	static final long serialVersionUID = 2574615488005998018L;

	/**
	 * Number of the status info.
	 */
	public int m_lNumber;

	/**
	 * Name of the status info.
	 */
	public String m_sName;

	/**
	 * initClient returns a list of these. Each pairs a status number with its display name.
	 */
	public String _getCLID() { return _CLID; }
	public static String _CLID = "IDL:webchangemanagement/VCMStatusInfo:1.0";
}
