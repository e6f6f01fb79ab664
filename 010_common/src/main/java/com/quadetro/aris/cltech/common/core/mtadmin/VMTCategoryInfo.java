/*
 * Describes one pattern category: its localized name and description entries, its GUID and its
 * pattern type. The full constructor takes them in the order loc, GUID, type, while the empty one
 * leaves both references null and the type zero. It is serializable and reports a CL id naming the
 * mtadmin struct.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * This is the CL equivalent to struct mtadmin::VMTCategoryInfo
 */
public class VMTCategoryInfo implements java.io.Serializable, ICLObject {

    /* constructors */

    public VMTCategoryInfo() {
    }

    public VMTCategoryInfo(VMTLocalizedData[] loc, VGUID guidCategory, int ptype) {
        this.m_NameAndDescription = loc;
        this.m_Guid               = guidCategory;
        this.m_lPatternType       = ptype;
    }

	static final long serialVersionUID = 8711073940823857221L;

	public VMTLocalizedData[] m_NameAndDescription;
    public VGUID m_Guid;
    public int m_lPatternType;

	/**
	 * Returns the CL ID
	 * @return CL ID
	 */
	public String _getCLID() {
		return "IDL:mtadmin/VMTCategoryInfo:1.0";
	}
}
