/*
 * Converts VFreezeInfo holders between the CORBA and core holder classes in both directions, as
 * single holders, arrays and two-dimensional arrays. Each single form makes a new holder and
 * converts only its value through VFreezeInfoConvertor, and the array forms apply the single forms
 * element by element.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public class VFreezeInfoHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder convert(VFreezeInfoHolder in){
		// A null holder gives null, while a holder whose value is null gives a new holder with a
		// null value, because VFreezeInfoConvertor returns null for null.
		if (in == null)	return null;
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder();
		outer.value = VFreezeInfoConvertor.convert(in.value);
		return outer;
	}
	
	public static VFreezeInfoHolder convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder in){
		// Same null rules as the opposite direction above.
		if (in == null)	return null;
		VFreezeInfoHolder inner = new VFreezeInfoHolder();
		inner.value = VFreezeInfoConvertor.convert(in.value);
		return inner;
	}
	
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[] convert(VFreezeInfoHolder[] in){
		// A null array gives an empty array rather than null.
		if (in == null)	return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[0];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[] outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[in.length];
		for (int i = 0; i < in.length; i++) outer[i] = convert(in[i]);
		return outer;
	}
	
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[][] convert(VFreezeInfoHolder[][] in){
		if (in == null)	return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[][] outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[in.length][];
		// Each row uses the one-dimensional form, so a null row becomes an empty row: {null} gives
		// {{}}.
		for (int i = 0; i < in.length; i++) outer[i] = convert(in[i]);
		return outer;
	}
	
	public static VFreezeInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[] in){
		if (in == null)	return new VFreezeInfoHolder[0];
		VFreezeInfoHolder[] inner = new VFreezeInfoHolder[in.length];
		for (int i = 0; i < in.length; i++) inner[i] = convert(in[i]);
		return inner;
	}
	
	public static VFreezeInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfoHolder[][] in){
		if (in == null)	return new VFreezeInfoHolder[0][];
		VFreezeInfoHolder[][] inner = new VFreezeInfoHolder[in.length][];
		for (int i = 0; i < in.length; i++) inner[i] = convert(in[i]);
		return inner;
	}
	
}
