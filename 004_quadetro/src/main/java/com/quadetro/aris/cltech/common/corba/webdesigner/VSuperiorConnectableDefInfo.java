/*
 * Abstract valuetype extending VConnectableDefInfo with an attribute info list, which is
 * marshalled after the base state in both directions.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Valuetype webdesigner.VSuperiorConnectableDefInfo.
 */
abstract public class VSuperiorConnectableDefInfo
	extends	VConnectableDefInfo
{
	public	VAttributeInfo[]	m_oAttrInfos;
	
	/**
	 * Holds only this type's repository id; the convertor uses element 0 as its registry key.
	 */
	private static String[] _OB_truncatableIds_ = { VSuperiorConnectableDefInfoHelper.id() };
	
	public String[] _truncatable_ids(){
		return _OB_truncatableIds_;
	}
	
	public void _read( InputStream in)
	{
		super._read( in);
		m_oAttrInfos	= AttributeInfoListHelper.read( in);
	}
	
	public void _write( OutputStream out)
	{
		super._write( out);
		AttributeInfoListHelper.write( out, m_oAttrInfos);
	}
	
	public TypeCode _type()
	{
		return VSuperiorConnectableDefInfoHelper.type();
	}
}
