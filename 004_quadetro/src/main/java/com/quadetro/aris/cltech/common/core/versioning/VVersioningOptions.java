/*
 * Holds the options passed to IVersioningComponentBI.archive: an int depth for linked models and
 * three flags for border assignments, border connection definitions and recursing into child
 * groups. The no-argument constructor leaves the depth at 0 and all flags false. Callers set the
 * public fields directly, so no combination of values is checked here.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** 
 * Options for versioning of objects.
 */
public class VVersioningOptions implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VVersioningOptions() { }

    public VVersioningOptions(int _m_LinkedModelDepth, boolean _m_bConsiderBorderAssignments, boolean _m_bConsiderBorderCxnDefs, boolean _m_bRecurseChildGroups) { m_LinkedModelDepth = _m_LinkedModelDepth; m_bConsiderBorderAssignments = _m_bConsiderBorderAssignments; m_bConsiderBorderCxnDefs = _m_bConsiderBorderCxnDefs; m_bRecurseChildGroups = _m_bRecurseChildGroups; }

    /**
     * Reports a fixed IDL-style type identifier for this structure, the same for every instance.
     */
    public String _getCLID() { return "IDL:versioning/VVersioningOptions:1.0"; }

    static final long serialVersionUID = -7436150490422586904L;
    public int m_LinkedModelDepth;
    public boolean m_bConsiderBorderAssignments;
    public boolean m_bConsiderBorderCxnDefs;
    public boolean m_bRecurseChildGroups;
}
