/*
 * Converts IItemKind holders between the core wrapper form and the CORBA form, for single holders
 * and for one- and two-dimensional arrays. Each conversion creates a new holder and converts the
 * held value through IItemKindConvertor, so a holder's value changes that way of type with it. The
 * new holder is separate from the source. If a callee later assigns to its value, that assignment
 * does not reach the source holder, so results must be converted back explicitly with the opposite
 * overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class IItemKindHolderConvertor
{
	//	 Konvertierung Wrapper -> Impl.
	static public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder obj)
	{
		if (obj == null) return null;
		com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder holder = new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder();
		// A null value stays null, because IItemKindConvertor returns null for null; a value that
		// is not an AAdapter throws ClassCastException.
		holder.value = IItemKindConvertor.convert(obj.value);
		return holder;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[] obj)
	{
		if (obj == null) return new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[0];
		com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[] holder = new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[obj.length];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[][] obj)
	{
		// A null array gives an empty array, and a null inner row gives an empty row, because the
		// one-dimensional overload returns an empty array for null.
		if (obj == null) return new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[0][];
		com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[][] holder = new com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[obj.length][];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}


	//	 Konvertierung Impl. -> Wrapper
	static public com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder convert(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder obj)
	{
		if (obj == null) return null;

		// A new core holder is returned, and its value is wrapped in a new IItemKindAdapter, or is
		// null when the source value is null.
		com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder holder = new com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder();
		holder.value = IItemKindConvertor.convert(obj.value);
		return holder;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[] obj)
	{
		if (obj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[0];
		com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[] holder = new com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[obj.length];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}

	static public com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindHolder[][] obj)
	{
		if (obj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[][] holder = new com.quadetro.aris.cltech.server.core.sysconfig.IItemKindHolder[obj.length][];
		for (int i=0; i<holder.length; i++)
		{
			holder[i] = convert(obj[i]);
		}
		return holder;
	}
}
