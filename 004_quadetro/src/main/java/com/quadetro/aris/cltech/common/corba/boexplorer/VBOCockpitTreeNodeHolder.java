/*
 * Carries a cockpit tree node value as a CORBA out or inout parameter and marshals it through
 * VBOCockpitTreeNodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOCockpitTreeNodeHolder
	implements Streamable
{
	public VBOCockpitTreeNodeHolder()
	{
		this.value = null;
	}

	public VBOCockpitTreeNodeHolder(VBOCockpitTreeNode that)
	{
		this.value = that;
	}

	public VBOCockpitTreeNode value;

	public void _read(InputStream istream)
	{
		// Fails with BAD_PARAM unless the stream is a CORBA 2.3 input stream.
		value = VBOCockpitTreeNodeHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		VBOCockpitTreeNodeHelper.write(ostream,value);
	}

	public TypeCode _type()
	{
		return VBOCockpitTreeNodeHelper.type();
	}
}
