/*
 * Converts filter holders between the CORBA package and the core sysconfig package in both
 * directions, for single holders, arrays and two-dimensional arrays. Each result holder is built
 * fresh, and its value is handed to VFilterConvertor, so the holder layer only wraps that
 * conversion. The array overloads call the single-holder overloads for each element, and the 2D
 * overloads call the 1D ones for each row.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VFilterHolderConvertor {

	/**
	 * A null holder yields null rather than an empty holder.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder convert(VFilterHolder corbaObj){
		if(corbaObj == null) return null;
		com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder();
		coreObj.value = VFilterConvertor.convert(corbaObj.value);
		return coreObj;
	}

	public static VFilterHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder coreObj){
		if(coreObj == null) return null;
		VFilterHolder corbaObj = new VFilterHolder();
		corbaObj.value = VFilterConvertor.convert(coreObj.value);
		return corbaObj;
	}

	/**
	 * A null array comes back as an empty array, not null, while null elements stay null at their
	 * index.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[] convert(VFilterHolder[] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[0];
		com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[corbaObj.length];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	/**
	 * Each row goes through the 1D overload, so a null row becomes an empty row: {{h}, null}
	 * becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[][] convert(VFilterHolder[][] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[][] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[corbaObj.length][];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	public static VFilterHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[] coreObj){
		if(coreObj == null) return new VFilterHolder[0];
		VFilterHolder[] corbaObj = new VFilterHolder[coreObj.length];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}

	public static VFilterHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder[][] coreObj){
		if(coreObj == null) return new VFilterHolder[0][];
		VFilterHolder[][] corbaObj = new VFilterHolder[coreObj.length][];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}
}
