package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

/**
 * Interface for getting/setting childcxns
 *
 */
public interface IScenarioNode {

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
