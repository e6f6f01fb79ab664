/*
 * Converts VFontStyle holders between the CORBA and core sysconfig packages in both directions,
 * for single holders, arrays and two-dimensional arrays. A new holder is built each time, and its
 * value is converted by VFontStyleConvertor. The array overloads reuse the single-holder ones for
 * each element, and the 2D overloads reuse the 1D ones for each row.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VFontStyleHolderConvertor {

	/**
	 * A null holder gives null, while a holder with a null value gives a new holder whose value is
	 * null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder convert(VFontStyleHolder corbaObj){
		if(corbaObj == null) return null;
		com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder();
		coreObj.value = VFontStyleConvertor.convert(corbaObj.value);
		return coreObj;
	}

	public static VFontStyleHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder coreObj){
		if(coreObj == null) return null;
		VFontStyleHolder corbaObj = new VFontStyleHolder();
		corbaObj.value = VFontStyleConvertor.convert(coreObj.value);
		return corbaObj;
	}

	/**
	 * Null input gives an empty array, so a null array has length 0 after conversion.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[] convert(VFontStyleHolder[] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[0];
		com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[corbaObj.length];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	/**
	 * With rows {a, b} and null, the result has a converted first row and an empty second row.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[][] convert(VFontStyleHolder[][] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[][] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[corbaObj.length][];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	public static VFontStyleHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[] coreObj){
		if(coreObj == null) return new VFontStyleHolder[0];
		VFontStyleHolder[] corbaObj = new VFontStyleHolder[coreObj.length];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}

	public static VFontStyleHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFontStyleHolder[][] coreObj){
		if(coreObj == null) return new VFontStyleHolder[0][];
		VFontStyleHolder[][] corbaObj = new VFontStyleHolder[coreObj.length][];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}
}
