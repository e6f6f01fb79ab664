/*
 * Database entry with a name and an archived flag; after the no-argument constructor the name is
 * null and the flag false. _getCLID returns a fixed type id.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VDatabaseInfo implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -9066704644806729040L;

    public VDatabaseInfo() {
    }

    public VDatabaseInfo(String m_Name, boolean m_isArchived) {
        this.m_Name = m_Name;
        this.m_isArchived = m_isArchived;
    }

    public String _getCLID() {
        return "IDL:aris/VDatabaseInfo:1.0";
    }

    public String m_Name;
    public boolean m_isArchived;
}
