/*
 * Carries two options, a versions string and a flag for including children, as a serializable
 * record. The default constructor leaves the string null and the flag false.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SyncOptions implements Serializable,ICLObject{
static final long serialVersionUID = -4019966819675679943L;


public SyncOptions()
{
}

public SyncOptions(final String m_sVersions, final boolean m_bWithChildren)
{
	this.m_sVersions = m_sVersions;
	this.m_bWithChildren = m_bWithChildren;
}

public String _getCLID()
{
	return "IDL:bimodeler/SyncOptions:1.0";
}

public String m_sVersions;
public boolean m_bWithChildren;
}
