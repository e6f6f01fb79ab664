/*
 * CORBA value struct that groups the settings for a merge import: the import group identifier, the
 * merge options and the model defaults. These are exposed as public fields for the convertor to
 * fill.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo;

public final class VMergeImportOptions implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:merge/VMergeImportOptions:1.0";
	public VSOID m_importGroupID;
	public VMergeInfo m_oMergeOptions;
	public VModelDefaults m_oModelDefaults;

	public VMergeImportOptions()
	{
	}

	public VMergeImportOptions(VSOID m_importGroupID, VMergeInfo m_oMergeOptions, VModelDefaults m_oModelDefaults)
	{
		this.m_importGroupID = m_importGroupID;
		this.m_oMergeOptions = m_oMergeOptions;
		this.m_oModelDefaults = m_oModelDefaults;
	}
}
