/*
 * Maps between the core IItemKindBI wrapper type and the CORBA IItemKind stub type, for single
 * values and for one- and two-dimensional arrays. Wrapper-to-stub conversion unwraps the stub held
 * by an adapter. Stub-to-wrapper conversion wraps the stub in a new IItemKindAdapter. Each array
 * overload calls the single-value overload of the same direction for every element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IItemKindConvertor
{
//		 Konvertierung Wrapper -> Impl.
	static public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind convert(com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI obj)
	{
		// A null wrapper maps to a null stub, so a null element inside an array stays null.
		if (obj == null) return null;

		// Any wrapper that is not an AAdapter causes a ClassCastException here, and so does a
		// stored stub that is not an IItemKind.
		return (com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind)((AAdapter)obj)._getStub();
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[] convert(com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[] obj)
	{
		// A null array becomes an empty array rather than null, so callers can loop over the
		// result without a null check.
		if (obj == null) return new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[0];
		com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[] holder = new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[obj.length];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[][] obj)
	{
		// For a null inner row, the one-dimensional overload returns an empty array: {null, {a}}
		// becomes {{}, {stub of a}}, so the output never holds null rows.
		if (obj == null) return new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[0][];
		com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[][] holder = new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[obj.length][];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}


//		 Konvertierung Impl. -> Wrapper
	static public com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI convert(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind obj)
	{
		if (obj == null) return null;
		// Each call builds a new adapter, so converting the same stub twice gives two distinct
		// wrapper objects.
		com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI holder = new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindAdapter(obj);
		return holder;
	}


	static public com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[] obj)
	{
		if (obj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[0];
		com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[] holder = new com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[obj.length];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind[][] obj)
	{
		// As in the other direction, a null row becomes an empty row, not null.
		if (obj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[][] holder = new com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI[obj.length][];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}
}
