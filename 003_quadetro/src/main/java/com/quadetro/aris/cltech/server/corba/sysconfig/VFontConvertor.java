/*
 * Maps VFont structs between the CORBA and core sysconfig packages in both directions, including
 * arrays and two-dimensional arrays. The GUID array is assigned by reference, so the source and
 * the result share one byte array, while the styles are rebuilt through VFontStyleConvertor. The
 * array overloads call the single-object overloads for each element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VFontConvertor {

	public static com.quadetro.aris.cltech.server.core.sysconfig.VFont convert(VFont corbaObj){
		if(corbaObj == null) return null;
		com.quadetro.aris.cltech.server.core.sysconfig.VFont coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFont();
		// This assignment makes both objects share one byte array, so changing the bytes in one
		// changes them in the other.
		coreObj.m_Guid = corbaObj.m_Guid;
		// VFontStyleConvertor turns a null style array into an empty array, so a null m_Styles
		// does not survive the conversion.
		coreObj.m_Styles = VFontStyleConvertor.convert(corbaObj.m_Styles);
		return coreObj;
	}

	public static VFont convert(com.quadetro.aris.cltech.server.core.sysconfig.VFont coreObj){
		if(coreObj == null) return null;
		VFont corbaObj = new VFont();
		corbaObj.m_Guid = coreObj.m_Guid;
		corbaObj.m_Styles = VFontStyleConvertor.convert(coreObj.m_Styles);
		return corbaObj;
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.VFont[] convert(VFont[] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFont[0];
		com.quadetro.aris.cltech.server.core.sysconfig.VFont[] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFont[corbaObj.length];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	/**
	 * Rows pass through the 1D overload, so null rows become empty rows rather than staying null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VFont[][] convert(VFont[][] corbaObj){
		if(corbaObj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VFont[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.VFont[][] coreObj = new com.quadetro.aris.cltech.server.core.sysconfig.VFont[corbaObj.length][];
		for(int i=0; i < corbaObj.length; i++){
			coreObj[i] = convert(corbaObj[i]);
		}
		return coreObj;
	}

	public static VFont[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFont[] coreObj){
		if(coreObj == null) return new VFont[0];
		VFont[] corbaObj = new VFont[coreObj.length];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}

	public static VFont[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VFont[][] coreObj){
		if(coreObj == null) return new VFont[0][];
		VFont[][] corbaObj = new VFont[coreObj.length][];
		for(int i=0; i < coreObj.length; i++){
			corbaObj[i] = convert(coreObj[i]);
		}
		return corbaObj;
	}
}
