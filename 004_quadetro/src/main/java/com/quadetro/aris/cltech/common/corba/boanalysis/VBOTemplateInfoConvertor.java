/*
 * Copies VBOTemplateInfo records between the CORBA record type and the core type of the same name,
 * in both directions, for single records, arrays and two-dimensional arrays. The single-record
 * methods copy both strings and the int array by reference and pass the node id to
 * VNodeIdConvertor. The array overloads loop over those methods.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * Convertor for the VBOTemplateInfo
 */
public class VBOTemplateInfoConvertor {

public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo convert(VBOTemplateInfo oStruct) {
	com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo oResult = null;
	// A null record converts to null; otherwise a new record is filled field by field.
	if (oStruct != null) {
		oResult = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo ();
		oResult.m_Name = oStruct.m_Name;
oResult.m_Desc = oStruct.m_Desc;
oResult.m_NodeId = VNodeIdConvertor.convert(oStruct.m_NodeId);
// The array is shared, not copied, so later edits to m_SbjTypeNums on either side show in both
// records.
oResult.m_SbjTypeNums = oStruct.m_SbjTypeNums;
	};
	return oResult;
	}
public static VBOTemplateInfo convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo oStruct) {
	VBOTemplateInfo oResult = null;
	if (oStruct != null) {
		oResult = new VBOTemplateInfo ();
		oResult.m_Name = oStruct.m_Name;
oResult.m_Desc = oStruct.m_Desc;
oResult.m_NodeId = VNodeIdConvertor.convert(oStruct.m_NodeId);
oResult.m_SbjTypeNums = oStruct.m_SbjTypeNums;
	};
	return oResult;
	}
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[] convert(VBOTemplateInfo[] oStructs) {
	// A null array yields an empty one, never null, while null elements stay null: {a, null} gives
	// {convert(a), null}.
	if (oStructs == null) {
		return new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[0];
	};
	com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[] oResult = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[oStructs.length];
	for (int i=0;i!=oStructs.length;i++) {
		oResult[i] = convert(oStructs[i]);
	};
	return oResult;
	}
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[][] convert(VBOTemplateInfo[][] oStructs) {
	if (oStructs == null) {
		return new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[0][0];
	};
	// Each row starts empty and is replaced by its converted row, so a null inner row becomes an
	// empty row rather than null.
	com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[][] oResult = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[oStructs.length][0];
	for (int i=0;i!=oStructs.length;i++) {
		oResult[i] = convert(oStructs[i]);
	};
	return oResult;
	}
public static VBOTemplateInfo[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[] oStructs) {
	if (oStructs == null) {
		return new VBOTemplateInfo[0];
	};
	VBOTemplateInfo[] oResult = new VBOTemplateInfo[oStructs.length];
	for (int i=0;i!=oStructs.length;i++) {
		oResult[i] = convert(oStructs[i]);
	};
	return oResult;
	}
public static VBOTemplateInfo[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[][] oStructs) {
	if (oStructs == null) {
		return new VBOTemplateInfo[0][0];
	};
	VBOTemplateInfo[][] oResult = new VBOTemplateInfo[oStructs.length][0];
	for (int i=0;i!=oStructs.length;i++) {
		oResult[i] = convert(oStructs[i]);
	};
	return oResult;
	}
}
