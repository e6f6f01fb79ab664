/*
 * Plain IDL struct value carrying an analysis instance's name and id, its template's name and id,
 * and the node definition items. All fields are public and are read and written directly by
 * VBOAnalysisInstanceInfoHelper and the convertor.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOAnalysisInstanceInfo
	implements IDLEntity
{

	public VBOAnalysisInstanceInfo()
	{
	}

	/**
	 * Assigns the arguments as given. The array is stored by reference, not copied, so later
	 * changes the caller makes to it show up in this object.
	 */
	public VBOAnalysisInstanceInfo(String instanceName, VActionObjectId vactionobjectid, String templateName, VNodeId vnodeid, VBOAnalysisItem avboanalysisitem[])
	{
		m_InstanceName = instanceName;
		m_InstanceId = vactionobjectid;
		m_TemplateName = templateName;
		m_TemplateId = vnodeid;
		m_NodeDef = avboanalysisitem;
	}

	private static final String _ob_id = "IDL:boanalysis/VBOAnalysisInstanceInfo:1.0";
	public String m_InstanceName;
	public VActionObjectId m_InstanceId;
	public String m_TemplateName;
	public VNodeId m_TemplateId;
	public VBOAnalysisItem m_NodeDef[];
}
