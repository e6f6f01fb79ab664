/*
 * Copies VBOUserType structs between the core boexplorer form and the CORBA form field by field,
 * in both directions, with array and two-dimensional array overloads built on the single-struct
 * ones. The node ID and the KPI list go through VNodeIdConvertor and VBOKPIConvertor. The number
 * and both names are assigned directly, so the result shares those String instances with its
 * source. Null structs map to null and null arrays to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOUserTypeConvertor {

	/**
	 * Each of the five fields is set from t. A field added to the struct must also be added here
	 * and in the reverse overload, or it keeps its default value after conversion.
	 */
	public static VBOUserType convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType t) {
		if (t == null)
			return null;
		
		VBOUserType result   = new VBOUserType();
		result.m_typeId      = VNodeIdConvertor.convert(t.m_typeId);
		result.m_typeNum	 = t.m_typeNum;
		result.m_typeName	 = t.m_typeName;
		result.m_localizedName = t.m_localizedName;
		result.m_kpidata	 = VBOKPIConvertor.convert(t.m_kpidata);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType convert(VBOUserType t) {
		if (t == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType result  = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType();
		result.m_typeId      = VNodeIdConvertor.convert(t.m_typeId);
		result.m_typeNum	 = t.m_typeNum;
		result.m_typeName	 = t.m_typeName;
		result.m_localizedName = t.m_localizedName;
		result.m_kpidata	 = VBOKPIConvertor.convert(t.m_kpidata);
		return result;
	}

	public static VBOUserType[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] t) {
		if (t == null) 
			return new VBOUserType[0];
		
		VBOUserType[] result = new VBOUserType[t.length];
		for (int i = 0; i < t.length; i++)
			result[i] = VBOUserTypeConvertor.convert(t[i]);
		
		return result;
	}

	/**
	 * A null row becomes an empty row through the one-dimensional overload, while a null element
	 * inside a row stays null.
	 */
	public static VBOUserType[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[][] t) {
		if (t == null) 
			return new VBOUserType[0][0];
		
		VBOUserType[][] result = new VBOUserType[t.length][];
		for (int i = 0; i < t.length; i++)
			result[i] = VBOUserTypeConvertor.convert(t[i]);
		
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] convert(VBOUserType[] t) {
		if (t == null) 
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[0];
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[t.length];
		for (int i = 0; i < t.length; i++)
			result[i] = VBOUserTypeConvertor.convert(t[i]);
		
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[][] convert(VBOUserType[][] t) {
		if (t == null) 
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[0][0];
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[t.length][];
		for (int i = 0; i < t.length; i++)
			result[i] = VBOUserTypeConvertor.convert(t[i]);
		
		return result;
	}

}
