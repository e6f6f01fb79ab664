/*
 * Converts font styles between the CORBA and core sysconfig packages in both directions, for
 * single styles, arrays and two-dimensional arrays. The locale id, colour and name are copied
 * directly, and only the logical font is converted, by VLogFontConvertor. The array overloads call
 * the single-style overloads for each element, and the 2D overloads call the 1D ones for each row.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VFontStyleConvertor {

	public static com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle convert(VFontStyle corbaObj){
		if(corbaObj == null) return null;
		com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle();
		coreObj.m_nLocaleId = corbaObj.m_nLocaleId;
		// The nested font is the only field that needs its own conversion; the other fields are
		// primitives or a String.
		coreObj.m_LogFont = VLogFontConvertor.convert(corbaObj.m_LogFont);
		coreObj.m_lColor = corbaObj.m_lColor;
		coreObj.m_sName = corbaObj.m_sName;
		return coreObj;
	}

	public static VFontStyle convert(com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle coreObj){
		if(coreObj == null) return null;
		VFontStyle corbaObj = new VFontStyle();
		corbaObj.m_nLocaleId = coreObj.m_nLocaleId;
		corbaObj.m_LogFont = VLogFontConvertor.convert(coreObj.m_LogFont);
		corbaObj.m_lColor = coreObj.m_lColor;
		corbaObj.m_sName = coreObj.m_sName;
		return corbaObj;
	}

	/**
	 * A null array yields an empty array, so VFontConvertor turns a null style list into an empty
	 * one; null entries stay null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[] convert(VFontStyle[] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[0];
		com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[corbaObj.length];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	/**
	 * A null row becomes an empty row because it goes through the 1D overload.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[][] convert(VFontStyle[][] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[][] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[corbaObj.length][];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	public static VFontStyle[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[] coreObj){
		if(coreObj == null) return new VFontStyle[0];
		VFontStyle[] corbaObj = new VFontStyle[coreObj.length];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}

	public static VFontStyle[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle[][] coreObj){
		if(coreObj == null) return new VFontStyle[0][];
		VFontStyle[][] corbaObj = new VFontStyle[coreObj.length][];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}
}
