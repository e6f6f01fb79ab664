/*
 * Pairs a VConfUserModel with an array of VConfNameStruct name entries, both held in public
 * fields.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class stores a user defined model together with its names
 */
public class VCompleteConfDefModel
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -6746609977735740849L;
    public VConfUserModel m_Model;
    public VConfNameStruct m_lstNames[];
    public VCompleteConfDefModel()
    {
    }

    /**
     * Stores both references exactly as given, with no null checks. The no-argument constructor
     * leaves both fields null.
     */
    public VCompleteConfDefModel(VConfUserModel m_Model, VConfNameStruct[] m_lstNames)
    {
	this.m_Model = m_Model;
	this.m_lstNames = m_lstNames;
    }
    public String _getCLID()
    {
	return "IDL:configcommon/VCompleteConfDefModel:1.0";
    }
}
