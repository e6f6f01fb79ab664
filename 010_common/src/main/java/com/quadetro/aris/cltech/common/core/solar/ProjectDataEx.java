/*
 * Serializable record of a project's name, id and int type that ISolarBI.getProjectsEx returns as
 * an array; _getCLID gives its framework type identifier.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectDataEx implements Serializable, ICLObject {
    static final long serialVersionUID = -6208532343535810461L;

    public String m_sProjectName;

    public String m_sProjectId;

    public int m_lProjectType;

    /**
     * Leaves both strings null and the type 0.
     */
    public ProjectDataEx() {
    }

    public ProjectDataEx(String sProjectName, String sProjectId,
                         int lProjectType) {
        this.m_sProjectName = sProjectName;
        this.m_sProjectId = sProjectId;
        this.m_lProjectType = lProjectType;
    }

    public String _getCLID() {
        return "IDL:solar/ProjectDataEx:1.0";
    }
}
