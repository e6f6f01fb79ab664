package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

/**
 * Extends IProjectNode and repeats the child connection accessors of IScenarioNode without
 * extending that interface.
 */
public interface IProcessNode extends IProjectNode {

    /**
     * Setter for process end to end verlinkungen.
     * 
     * @param cxnList
     *            Liste mit ARISOCC
     */
    public void setChildCxns(Collection cxnList);

    /**
     * Return <b>'OCC to Operation Flow'</b> connection children.
     * 
     * @return collection of ARISOCC
     */
    public Collection getChildCxns() throws ASolarException;
}
