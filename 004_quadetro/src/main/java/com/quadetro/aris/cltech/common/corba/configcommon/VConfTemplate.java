/*
 * Holds one configuration template as a CORBA struct: a GUID plus arrays of info entries, template
 * models, symbols and connections, all as public fields with no checks.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfTemplate implements org.omg.CORBA.portable.IDLEntity {
    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_Guid;

    public com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo[] m_lstInfo;

    public com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplModel[] m_lstModel;

    public com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol[] m_lstSymbol;

    public com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplCxn[] m_lstCxn;

    /**
     * Leaves every field null; VConfTemplateHelper.read uses this constructor and then assigns
     * each field from the stream.
     */
    public VConfTemplate() { }

    public VConfTemplate(
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _m_Guid,
        com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo[] _m_lstInfo,
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplModel[] _m_lstModel,
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol[] _m_lstSymbol,
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplCxn[] _m_lstCxn)
    {
        // The arrays are stored by reference, not copied, so later changes to the caller's arrays
        // show through this object.
        m_Guid = _m_Guid;
        m_lstInfo = _m_lstInfo;
        m_lstModel = _m_lstModel;
        m_lstSymbol = _m_lstSymbol;
        m_lstCxn = _m_lstCxn;
    }
    /**
     * Holds the same repository id string that VConfTemplateHelper.id() returns.
     */
    private static final String _ob_id = "IDL:configcommon/VConfTemplate:1.0";
} // class VConfTemplate
