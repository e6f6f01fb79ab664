/*
 * Converts VFont holders between the CORBA and core sysconfig packages in both directions, for
 * single holders, arrays and two-dimensional arrays. Each new holder's value is converted by
 * VFontConvertor, so the font and its styles are rebuilt while the GUID bytes stay shared.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VFontHolderConvertor {

	/**
	 * A null holder gives null. A holder whose value is null gives a new holder with a null value,
	 * because VFontConvertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder convert(VFontHolder corbaObj){
		if(corbaObj == null) return null;
		com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder();
		coreObj.value = VFontConvertor.convert(corbaObj.value);
		return coreObj;
	}

	public static VFontHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder coreObj){
		if(coreObj == null) return null;
		VFontHolder corbaObj = new VFontHolder();
		corbaObj.value = VFontConvertor.convert(coreObj.value);
		return corbaObj;
	}

	/**
	 * A null array yields an empty array instead of null; null entries stay null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[] convert(VFontHolder[] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[0];
		com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[corbaObj.length];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	/**
	 * Each row uses the 1D overload, so {null} becomes a one-row array that holds an empty row.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[][] convert(VFontHolder[][] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[][] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[corbaObj.length][];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	public static VFontHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[] coreObj){
		if(coreObj == null) return new VFontHolder[0];
		VFontHolder[] corbaObj = new VFontHolder[coreObj.length];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}

	public static VFontHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder[][] coreObj){
		if(coreObj == null) return new VFontHolder[0][];
		VFontHolder[][] corbaObj = new VFontHolder[coreObj.length][];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}
}
