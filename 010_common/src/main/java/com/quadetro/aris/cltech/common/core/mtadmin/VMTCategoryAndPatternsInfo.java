package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * This is the CL equivalent to struct mtadmin::VMTCategoryAndPatternsInfo
 */
public class VMTCategoryAndPatternsInfo implements java.io.Serializable, ICLObject {

    /* constructors */

    public VMTCategoryAndPatternsInfo() {
    }

    /**
     * Both references are stored as given. The patterns array is shared with the caller, not
     * copied, and may be null.
     */
    public VMTCategoryAndPatternsInfo(VMTCategoryInfo _CategoryInfo, VMTPatternInfo[] _Patterns) {
        this.m_CategoryInfo = _CategoryInfo;
        this.m_Patterns     = _Patterns;
    }

	static final long serialVersionUID = -2344481087299713404L;

	public VMTCategoryInfo m_CategoryInfo;
    public VMTPatternInfo[] m_Patterns;

	/**
	 * Returns the CL ID
	 * @return CL ID
	 */
	public String _getCLID() {
		return "IDL:mtadmin/VMTCategoryAndPatternsInfo:1.0";
	}
}
