/*
 * Plain serializable record describing a KPI definition, returned in arrays by
 * IBOCubeBI.getKPIDefinitions. All fields are public and mutable. The full constructor copies each
 * argument into its matching field, and the no-arg one leaves references null, flags false and
 * numbers zero.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPIDefinition implements Serializable, ICLObject
{
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	static final long serialVersionUID = -909757232333919073L;

	public VNodeId m_nodeId;

	public String m_id;

	public String m_name;

	public String m_typeName;

	public String m_groupType;

	// true, if this kpi should be visible by default
	public boolean m_defaultVisible;

	public int m_kind;

	public boolean m_isConst;

	public int m_accessRights;

	public VBOKPIDefinition()
	{

	}

	public VBOKPIDefinition(final VNodeId nodeId, final String id, final String name, final String typeName, final String groupType, final boolean defaultVisible, final int kind, final boolean isConst, final int accessRights)
	{
		m_nodeId = nodeId;
		m_id = id;
		m_name = name;
		m_typeName = typeName;
		m_groupType = groupType;
		m_defaultVisible = defaultVisible;
		m_kind = kind;
		m_isConst = isConst;
		m_accessRights = accessRights;
	}

	/**
	 * Returns a fixed literal rather than a static field, as VBORatioNode does.
	 */
	public String _getCLID()
	{
		return "IDL:bocube/VBOKPIDefinition:1.0";
	}
}
