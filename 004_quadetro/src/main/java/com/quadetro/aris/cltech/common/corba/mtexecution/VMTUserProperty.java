/*
 * Plain CORBA struct holding a property name and its value as two public strings;
 * VMTUserPropertyHelper marshals them as wide strings in that order.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VMTUserProperty
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:mtexecution/VMTUserProperty:1.0";
	public java.lang.String m_PropertyName;
	public java.lang.String m_Value;
	
	public VMTUserProperty()
	{
	}

	public VMTUserProperty (
		java.lang.String m_PropertyName,
		java.lang.String m_Value
	)
	{
		this.m_PropertyName = m_PropertyName;
		this.m_Value = m_Value;
	}
}// class VMTUserProperty
