/*
 * Describes a project node as an int project type plus id, name and description strings.
 * ISolarBI.getProjectNodeInfo takes a NodeInformationHolder, and instances come back through that
 * holder.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NodeInformation implements Serializable, ICLObject {

    /**
     * A plain int with no range check here; it is 0 after the no-argument constructor.
     */
    public int m_lProjectType;
    public String m_sProjectId;
    public String m_sProjectName;
    public String m_sProjectDescription;
    static final long serialVersionUID = 2175910947751933961L;

    public NodeInformation() {
    }

    public NodeInformation(int m_lProjectType, String m_sProjectId, String m_sProjectName, String m_sProjectDescription) {
        this.m_lProjectType = m_lProjectType;
        this.m_sProjectId = m_sProjectId;
        this.m_sProjectName = m_sProjectName;
        this.m_sProjectDescription = m_sProjectDescription;
    }

    public String _getCLID() {
        return "IDL:solar/NodeInformation:1.0";
    }
}
