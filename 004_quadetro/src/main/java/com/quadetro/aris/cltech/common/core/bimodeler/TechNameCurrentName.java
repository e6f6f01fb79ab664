/*
 * Pairs a technical name with a current name in two public string fields, which are serialized
 * together under the fixed identifier from _getCLID. Either name may be null after the default
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TechNameCurrentName implements Serializable,ICLObject{
static final long serialVersionUID = -3028872470134886409L;


public TechNameCurrentName()
{
}

public TechNameCurrentName(final String m_sTechName, final String m_sCurrentName)
{
	this.m_sTechName = m_sTechName;
	this.m_sCurrentName = m_sCurrentName;
}

public String _getCLID()
{
	return "IDL:bimodeler/TechNameCurrentName:1.0";
}

public String m_sTechName;
public String m_sCurrentName;
}
