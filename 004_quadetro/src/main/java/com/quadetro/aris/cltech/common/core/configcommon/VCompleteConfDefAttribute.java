/*
 * Bundles a VConfUserDefAttr with an array of VConfNameStruct entries in public fields. _getCLID
 * returns a fixed type identifier.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class stores a user defined attribute together with its names
 */
public class VCompleteConfDefAttribute
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -1595383731071889245L;
    public VConfUserDefAttr m_Attribute;
    public VConfNameStruct m_lstNames[];
    public VCompleteConfDefAttribute()
    {
    }

    /**
     * Neither argument is checked, so either may be null. The names array is kept by reference,
     * not copied.
     */
    public VCompleteConfDefAttribute(VConfUserDefAttr m_Attribute, VConfNameStruct[] m_lstNames)
    {
	this.m_Attribute = m_Attribute;
	this.m_lstNames = m_lstNames;
    }
    public String _getCLID()
    {
	return "IDL:configcommon/VCompleteConfDefAttribute:1.0";
    }
}
