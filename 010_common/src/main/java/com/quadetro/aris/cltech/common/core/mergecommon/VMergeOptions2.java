package com.quadetro.aris.cltech.common.core.mergecommon;

/**
 * This is the CL equivalent to struct mergecommon::VMergeOptions2
 */
public class VMergeOptions2 implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

    /* constructors */

    public VMergeOptions2() {
    }

    public VMergeOptions2(VMergeOptions _Options, boolean _shouldSynchronizeAssignemts) {
        this.m_Options = _Options;
        this.m_shouldSynchronizeAssignemts = _shouldSynchronizeAssignemts;
    }

	static final long serialVersionUID = 5218289585505207156L;

	public VMergeOptions m_Options;
    /**
     * The field name is spelled Assignemts. Renaming it alters the Java serialized form of this
     * class, so keep it as it stands.
     */
    public boolean m_shouldSynchronizeAssignemts;

	/**
	 * Returns the CL ID
	 * @return CL ID
	 */
	public String _getCLID() {
		return "IDL:mergecommon/VMergeOptions2:1.0";
	}
}
