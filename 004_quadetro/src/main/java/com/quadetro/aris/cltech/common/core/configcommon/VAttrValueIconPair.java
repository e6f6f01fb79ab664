/*
 * Value object that pairs an attribute value type number with an icon type number. Both are public
 * ints that callers read and write directly.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class stores an attribute value type and an icon type.
 */ 
public class VAttrValueIconPair
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 3473124347648652748L;
    public int m_AttrValueTypeNum;
    public int m_IconTypeNum;

    /**
     * Both numbers start at 0 here, since that is the default for int fields.
     */
    public VAttrValueIconPair()
    {
    }

    public VAttrValueIconPair(int m_AttrValueTypeNum, int m_IconTypeNum)
    {
	this.m_AttrValueTypeNum = m_AttrValueTypeNum;
	this.m_IconTypeNum = m_IconTypeNum;
    }
    /**
     * Returns a fixed identifier string for the type. It is the same for every instance and does
     * not depend on the field values.
     */
    public String _getCLID()
    {
	return "IDL:configcommon/VAttrValueIconPair:1.0";
    }
}
