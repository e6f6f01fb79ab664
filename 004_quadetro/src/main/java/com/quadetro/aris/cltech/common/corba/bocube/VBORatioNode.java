/*
 * Defines the abstract CORBA value type VBORatioNode. It holds an identifier, a node id, three
 * short codes, a wide-string value, a range, the ranges in m_nextNodes and dependent save-point
 * records. _read and _write stream these fields in one fixed order that both sides of a call must
 * share. _type and the truncatable id list both come from VBORatioNodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public abstract class VBORatioNode
	implements org.omg.CORBA.portable.StreamableValue
{
	// static members
	private static String[] _OB_truncatableIds_ = {
		VBORatioNodeHelper.id()
	};
	// instance members
	public VBORatioNodeID m_ID;
	public VNodeId m_nodeId;
	public short m_operationCode;
	public short m_calcAccuracy;
	public short m_iTypeValue;
	public String m_sValue;
	public VRange m_range;
	/**
	 * Both arrays are marshalled through their list helpers, which carry the whole array in a
	 * single call.
	 */
	public VRange[] m_nextNodes;
	public VBOSavePointInfo[] m_dependentSavePoints;
	// operations
    public String[] _truncatable_ids(){return _OB_truncatableIds_;};

	/**
	 * Fields are read in declaration order; _write must emit the same order, or each field would
	 * be decoded from another field's bytes.
	 */
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		m_ID = VBORatioNodeIDHelper.read (in);
		m_nodeId = VNodeIdHelper.read (in);
		m_operationCode = in.read_short();
		m_calcAccuracy = in.read_short();
		m_iTypeValue = in.read_short();
		m_sValue = in.read_wstring();
		m_range = VRangeHelper.read (in);
		m_nextNodes = VRangeListHelper.read (in);
		m_dependentSavePoints = VBOSavePointInfoListHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VBORatioNodeIDHelper.write (out,m_ID );
		VNodeIdHelper.write (out,m_nodeId );
		out.write_short(m_operationCode);
		out.write_short(m_calcAccuracy);
		out.write_short(m_iTypeValue);
		out.write_wstring(m_sValue);
		VRangeHelper.write (out,m_range );
		VRangeListHelper.write (out,m_nextNodes );
		VBOSavePointInfoListHelper.write (out,m_dependentSavePoints );
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VBORatioNodeHelper.type ();
	}
}
