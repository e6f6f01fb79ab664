/*
 * Carries what getVariants in IVariantsBI returns for each variant: its object id, name, group
 * path and a VariantType saying how it relates to the master.
 */
package com.quadetro.aris.cltech.common.core.variantstypes;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

public class SVariantInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public SVariantInfo() { }

    public SVariantInfo(VSOID _m_oidVariant, String _m_sName, VariantType _m_Type, String _m_sGroupPath) { m_oidVariant = _m_oidVariant; m_sName = _m_sName; m_Type = _m_Type; m_sGroupPath = _m_sGroupPath; }

    /**
     * Reports a fixed IDL-style type identifier for this structure, which stays the same for every
     * instance.
     */
    public String _getCLID() { return "IDL:variantstypes/SVariantInfo:1.0"; }

    static final long serialVersionUID = -6544008209589801173L;
    public VSOID m_oidVariant;
    public String m_sName;
    public VariantType m_Type;
    public String m_sGroupPath;
}
