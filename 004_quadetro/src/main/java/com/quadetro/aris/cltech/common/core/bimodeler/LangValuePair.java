/*
 * Pairs a language key with a string value as a serializable record. Both fields are public and
 * are set either by the two-argument constructor or directly, and _getCLID returns a fixed type
 * identifier.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LangValuePair implements Serializable,ICLObject{
static final long serialVersionUID = -885746213779365697L;


public LangValuePair()
{
}

public LangValuePair(final String m_biLang, final String m_sValue)
{
	this.m_biLang = m_biLang;
	this.m_sValue = m_sValue;
}

public String _getCLID()
{
	return "IDL:bimodeler/LangValuePair:1.0";
}

public String m_biLang;
public String m_sValue;
}
