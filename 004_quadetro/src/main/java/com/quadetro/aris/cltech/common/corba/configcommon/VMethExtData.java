/*
 * Holds six arrays of configuration entries as one CORBA struct with no behaviour of its own: user
 * symbols, models, names, attributes, user-defined attributes and icon attributes.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

final public class VMethExtData
    implements IDLEntity
{
    /**
     * Any of these arrays may be null when the struct is built with the default constructor.
     */
    public VConfUserSymbol[] m_lstUserSymbol;
    public VConfUserModel[] m_lstUserModel;
    public VConfNameStruct[] m_lstName;
    public VConfUserAttr[] m_lstUserAttr;

    public VConfUserDefAttr[] m_lstUserDefAttr;

    public VConfIconAttrStruct[] m_lstIconAttrs;
    private final static String _ob_id = "IDL:configcommon/VMethExtData:1.0";

    /** normal constructor */
    public VMethExtData () {}

    /** constructor with fields values as arguments */
    public VMethExtData (VConfUserSymbol[] m_lstUserSymbol,
                         VConfUserModel[] m_lstUserModel,
                         VConfNameStruct[] m_lstName,
                         VConfUserAttr[] m_lstUserAttr,
                         VConfUserDefAttr[] m_lstUserDefAttr,
                         VConfIconAttrStruct[] m_lstIconAttrs)
    {
        // The arrays are stored by reference, so the caller and this struct share them.
        this.m_lstUserSymbol = m_lstUserSymbol;
        this.m_lstUserModel = m_lstUserModel;
        this.m_lstName = m_lstName;
        this.m_lstUserAttr = m_lstUserAttr;
        this.m_lstUserDefAttr = m_lstUserDefAttr;
        this.m_lstIconAttrs = m_lstIconAttrs;
    }
} // class VMethExtData
