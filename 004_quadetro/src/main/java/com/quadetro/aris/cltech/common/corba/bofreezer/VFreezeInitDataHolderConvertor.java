/*
 * Converts VFreezeInitData holders between the CORBA and core holder classes in both directions,
 * for single holders, arrays and two-dimensional arrays. A single form builds a fresh holder and
 * converts just its value through VFreezeInitDataConvertor, and the array forms apply it element
 * by element.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public class VFreezeInitDataHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder convert(VFreezeInitDataHolder in){
		// A null holder gives null, and a holder with a null value gives a new holder whose value
		// is null.
		if (in == null)	return null;
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder();
		outer.value = VFreezeInitDataConvertor.convert(in.value);
		return outer;
	}
	
	public static VFreezeInitDataHolder convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder in){
		// Reverse direction, with the same null rules.
		if (in == null)	return null;
		VFreezeInitDataHolder inner = new VFreezeInitDataHolder();
		inner.value = VFreezeInitDataConvertor.convert(in.value);
		return inner;
	}
	
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[] convert(VFreezeInitDataHolder[] in){
		// A null array gives an empty array, and null elements become null entries.
		if (in == null)	return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[0];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[] outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[in.length];
		for (int i = 0; i < in.length; i++) outer[i] = convert(in[i]);
		return outer;
	}
	
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[][] convert(VFreezeInitDataHolder[][] in){
		// Rows use the one-dimensional form, so a null row turns into an empty one: {null, {h}}
		// gives {{}, {h'}}.
		if (in == null)	return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[0][];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[][] outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[in.length][];
		for (int i = 0; i < in.length; i++) outer[i] = convert(in[i]);
		return outer;
	}
	
	public static VFreezeInitDataHolder[] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[] in){
		// Same null-to-empty rule in the CORBA direction.
		if (in == null)	return new VFreezeInitDataHolder[0];
		VFreezeInitDataHolder[] inner = new VFreezeInitDataHolder[in.length];
		for (int i = 0; i < in.length; i++) inner[i] = convert(in[i]);
		return inner;
	}
	
	public static VFreezeInitDataHolder[][] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitDataHolder[][] in){
		if (in == null)	return new VFreezeInitDataHolder[0][];
		VFreezeInitDataHolder[][] inner = new VFreezeInitDataHolder[in.length][];
		for (int i = 0; i < in.length; i++) inner[i] = convert(in[i]);
		return inner;
	}
	
}
