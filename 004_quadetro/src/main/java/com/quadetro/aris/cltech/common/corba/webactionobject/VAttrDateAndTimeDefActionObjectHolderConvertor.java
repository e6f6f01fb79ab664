/*
 * Converts holders of VAttrDateAndTimeDefActionObject between the core and CORBA layers, singly
 * and as one- and two-dimensional arrays. Each holder conversion creates a new holder of the other
 * layer and converts its value with VAttrDateAndTimeDefActionObjectConvertor, so the source holder
 * is left unchanged.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrDateAndTimeDefActionObjectHolderConvertor { 

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder convert(VAttrDateAndTimeDefActionObjectHolder Holder)
	{
		// A null holder maps to null, while a holder whose value is null yields a new holder with
		// a null value.
		if (Holder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder use = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder();
		use.value = VAttrDateAndTimeDefActionObjectConvertor.convert(Holder.value);
		return use;
	};




	public static VAttrDateAndTimeDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder Holder)
	{
		if (Holder == null)
		{
			return null;
		}
		VAttrDateAndTimeDefActionObjectHolder use = new VAttrDateAndTimeDefActionObjectHolder();
		use.value = VAttrDateAndTimeDefActionObjectConvertor.convert(Holder.value);
		return use;
	};




	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[] convert( VAttrDateAndTimeDefActionObjectHolder[] input)
	{
		// A null array gives an empty array; a null element becomes null through the single-holder
		// overload.
		if (input == null)
		{
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[] use = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[input.length];
		for (int i = 0; i < input.length; ++i)
		{
			use[i] = convert(input[i]);
		}
		return use;
	};




	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[][] convert( VAttrDateAndTimeDefActionObjectHolder[][] input)
	{
		// Rows go through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}: null
		// rows turn into empty ones.
		if (input == null)
		{
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[][] use = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[input.length][];
		for (int i = 0; i < input.length; ++i)
		{
			use[i] = convert(input[i]);
		}
		return use;
	};




	/**
	 * Same null rules in the core-to-CORBA direction.
	 */
	public static VAttrDateAndTimeDefActionObjectHolder[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[] input)
	{
		if (input == null)
		{
			return new VAttrDateAndTimeDefActionObjectHolder[0];
		}
		VAttrDateAndTimeDefActionObjectHolder[] use = new VAttrDateAndTimeDefActionObjectHolder[input.length];
		for (int i = 0; i < input.length; ++i)
		{
			use[i] = convert(input[i]);
		}
		return use;
	};




	/**
	 * Two-dimensional core-to-CORBA version; a null outer array gives a zero-length array.
	 */
	public static VAttrDateAndTimeDefActionObjectHolder[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObjectHolder[][] input)
	{
		if (input == null)
		{
			return new VAttrDateAndTimeDefActionObjectHolder[0][];
		}
		VAttrDateAndTimeDefActionObjectHolder[][] use = new VAttrDateAndTimeDefActionObjectHolder[input.length][];
		for (int i = 0; i < input.length; ++i)
		{
			use[i] = convert(input[i]);
		}
		return use;
	};


}
