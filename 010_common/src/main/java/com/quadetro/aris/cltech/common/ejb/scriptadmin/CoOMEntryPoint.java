/*
 * Serializable data object that pairs an entry point interface name with an array of context
 * selection map helpers. Both fields are public and are set either by the two-argument constructor
 * or directly after the no-argument one.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

/**
 *
 * Holds an entry point interface together with its context selection.
 *
 */
public class CoOMEntryPoint  extends Object
                             implements java.io.Serializable,
                                        com.quadetro.aris.common.cl.framework.ITLObject
{
    static final long serialVersionUID = -6367069046939085222L;

    public String m_clsEntryPointInterface;
    public _CoContextSelectionMapHelper[] m_mapContextSelection;

    public CoOMEntryPoint()
    {
    }

    public CoOMEntryPoint(  String m_clsEntryPointInterface_,   _CoContextSelectionMapHelper[] m_mapContextSelection_)
    {
        this.m_clsEntryPointInterface = m_clsEntryPointInterface_;
        this.m_mapContextSelection = m_mapContextSelection_;
    }


}
