/*
 * Maps between the core INameStructBI wrapper type and the CORBA INameStruct stub type, for single
 * values and for one- and two-dimensional arrays. Wrapper-to-stub conversion unwraps the stub
 * stored in an adapter. Stub-to-wrapper conversion wraps the stub in a new INameStructAdapter.
 * Array overloads walk their input and call the single-value overload of the same direction for
 * each element, with null input arrays giving empty ones.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class INameStructConvertor
{
//		 Konvertierung Wrapper -> Impl.
	static public com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct convert(com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI obj)
	{
		// A null wrapper maps to a null stub, and a null array element stays null as well.
		if (obj == null) return null;

		// The wrapper must be an AAdapter whose stored stub is an INameStruct; otherwise a
		// ClassCastException is thrown.
		return (com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct)((AAdapter)obj)._getStub();
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[] convert(com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[] obj)
	{
		if (obj == null) return new com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[0];
		com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[] holder = new com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[obj.length];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[][] obj)
	{
		// A null outer array gives an empty array, and a null inner row gives an empty row: {null,
		// {a}} becomes {{}, {stub of a}}.
		if (obj == null) return new com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[0][];
		com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[][] holder = new com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[obj.length][];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}


//		 Konvertierung Impl. -> Wrapper
	static public com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI convert(com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct obj)
	{
		if (obj == null) return null;
		// Each call wraps the stub in a new adapter, so wrapper identity is not kept across
		// conversions.
		com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI holder = new com.quadetro.aris.cltech.server.corba.sysconfig.INameStructAdapter(obj);
		return holder;
	}


	static public com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[] obj)
	{
		if (obj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[0];
		com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[] holder = new com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[obj.length];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct[][] obj)
	{
		// A null row becomes an empty row, so the result never holds null rows, though elements
		// inside a row can be null.
		if (obj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[][] holder = new com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI[obj.length][];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}
}
