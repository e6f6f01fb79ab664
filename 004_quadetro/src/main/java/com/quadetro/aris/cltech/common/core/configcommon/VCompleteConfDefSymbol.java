/*
 * Combines a VConfUserSymbol with an array of VConfNameStruct entries, both in public fields.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class stores a user defined symbol together with its names
 */
public class VCompleteConfDefSymbol
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -8264863995231216183L;
    public VConfUserSymbol m_Symbol;
    public VConfNameStruct m_lstNames[];
    public VCompleteConfDefSymbol()
    {
    }

    /**
     * Assigns both arguments as given, without copying the array or checking either argument for
     * null.
     */
    public VCompleteConfDefSymbol(VConfUserSymbol m_Symbol, VConfNameStruct[] m_lstNames)
    {
	this.m_Symbol = m_Symbol;
	this.m_lstNames = m_lstNames;
    }
    public String _getCLID()
    {
	return "IDL:configcommon/VCompleteConfDefSymbol:1.0";
    }
}
