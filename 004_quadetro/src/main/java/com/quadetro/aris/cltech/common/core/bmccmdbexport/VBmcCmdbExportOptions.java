/*
 * Collects the settings for one export into a serializable record, with a fixed identifier from
 * _getCLID. The settings are the selected items, a subtree flag, a language, two integer depths, a
 * target URL, a user name and password, and an export name.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBmcCmdbExportOptions implements Serializable,ICLObject{
static final long serialVersionUID = 8973624963062156971L;


public VBmcCmdbExportOptions()
{
}

/**
 * Stores every argument as given, without checks, so negative depths, a null item array or an
 * empty URL pass through unchanged.
 */
public VBmcCmdbExportOptions(final VSOID[] m_SelectedItems, final boolean m_bSubtree, final VSOID m_Language, final int m_nAssignmentDepth,
	final int m_nRelationDepth, final String m_sCmdbUrl, final String m_sUserName, final String m_sUserPassword, final String m_sExportName)
{
	this.m_SelectedItems = m_SelectedItems;
	this.m_bSubtree = m_bSubtree;
	this.m_Language = m_Language;
	this.m_nAssignmentDepth = m_nAssignmentDepth;
	this.m_nRelationDepth = m_nRelationDepth;
	this.m_sCmdbUrl = m_sCmdbUrl;
	this.m_sUserName = m_sUserName;
	this.m_sUserPassword = m_sUserPassword;
	this.m_sExportName = m_sExportName;
}

public String _getCLID()
{
	return "IDL:bmccmdbexport/VBmcCmdbExportOptions:1.0";
}

public VSOID[] m_SelectedItems;
public boolean m_bSubtree;
public VSOID m_Language;
public int m_nAssignmentDepth;
public int m_nRelationDepth;
public String m_sCmdbUrl;
public String m_sUserName;
public String m_sUserPassword;
public String m_sExportName;
}
