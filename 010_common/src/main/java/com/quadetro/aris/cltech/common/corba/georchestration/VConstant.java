package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

/**
 * VConstantHelper marshals the fields in declaration order: m_nodeId, m_name, m_type, m_value.
 */
public final class VConstant 
	implements IDLEntity
{
	/**
	 * Repository id; it must stay equal to VConstantHelper.id().
	 */
	private static final String _ob_id = "IDL:georchestration/VConstant:1.0";
	/**
	 * m_nodeId; type: VNodeId
	 */
	public VNodeId m_nodeId;
	/**
	 * m_name; type: wstring
	 */
	public String m_name;
	/**
	 * m_type; type: wstring
	 */
	public String m_type;
	/**
	 * m_value; type: wstring
	 */
	public String m_value;

	/**
	 * Constructor setting all fields
	 * @param m_nodeId the node id
	 * @param m_name the name
	 * @param m_type the type
	 * @param m_value the value
	 */
	public VConstant(VNodeId m_nodeId, String m_name, String m_type, String m_value)
	{
		// The arguments are stored as given, not copied.
		this.m_nodeId = m_nodeId;
		this.m_name = m_name;
		this.m_type = m_type;
		this.m_value = m_value;
	}

	/**
	 * Default Constructor
	 */
	public VConstant()
	{
	}

}
