/*
 * Streamable wrapper that carries an analysis-item array for out and inout parameters, delegating
 * to VBOAnalysisItemListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOAnalysisItemListHolder implements org.omg.CORBA.portable.Streamable{
	public VBOAnalysisItem[] value;
	public VBOAnalysisItemListHolder(){}
	public VBOAnalysisItemListHolder(VBOAnalysisItem[] _value){value = _value;}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = VBOAnalysisItemListHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// value must be set before writing, because the helper reads value.length.
		VBOAnalysisItemListHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VBOAnalysisItemListHelper.type();
	}
}
