/*
 * Pairs a project name with its project id; ISolarBI.getProjects returns an array of these.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectData implements Serializable, ICLObject {

    public String m_sProjectName;
    public String m_sProjectId;
    static final long serialVersionUID = 2151376727136656297L;

    public ProjectData() {
    }

    /**
     * Takes the name first and the id second, so swapping the two string arguments would not be
     * caught by the compiler.
     */
    public ProjectData(String m_sProjectName, String m_sProjectId) {
        this.m_sProjectName = m_sProjectName;
        this.m_sProjectId = m_sProjectId;
    }

    public String _getCLID() {
        return "IDL:solar/ProjectData:1.0";
    }
}
