/*
 * Bundles a TechNameCurrentName with the LangValuePair array that gives its names per language, as
 * one serializable record. Its type identifier is the fixed string returned by _getCLID, and both
 * fields stay null after the default constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ParentWithNames implements Serializable,ICLObject{
static final long serialVersionUID = 692899470687550455L;


public ParentWithNames()
{
}

public ParentWithNames(final TechNameCurrentName m_techNameCurrentName, final LangValuePair[] m_langNameMap)
{
	this.m_techNameCurrentName = m_techNameCurrentName;
	this.m_langNameMap = m_langNameMap;
}

public String _getCLID()
{
	return "IDL:bimodeler/ParentWithNames:1.0";
}

public TechNameCurrentName m_techNameCurrentName;
public LangValuePair[] m_langNameMap;
}
