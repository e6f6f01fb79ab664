/*
 * Maps VConfFilter between the CORBA struct in this package and the core-side class, in both
 * directions, for single values and for one- and two-dimensional arrays. Struct-typed fields go to
 * their own convertors: VGUIDConvertor, VConfInfoConvertor, VConfAssignmentConvertor,
 * VConfAssignModelToSymbolConvertor, VConfCxnConvertor and VConfAttrConvertor. The primitives, the
 * String key and the int arrays are assigned directly. The array overloads call the single-value
 * overload for each element, and the two-dimensional overloads call the one-dimensional one for
 * each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VConfFilterConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilter convert(VConfFilter i) {
		if (i == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.configcommon.VConfFilter o = new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter();
		
		o.m_Guid = VGUIDConvertor.convert(i.m_Guid);
		o.m_lstInfo = VConfInfoConvertor.convert(i.m_lstInfo);
		o.m_bIsFullMethod = i.m_bIsFullMethod;
		o.m_shGroupId = i.m_shGroupId;
		// The int arrays are assigned by reference rather than converted, so the output filter
		// shares m_lstModelTypes, m_lstObjTypes and m_lstCxnDefs with the input, and a null one
		// stays null.
		o.m_lstModelTypes = i.m_lstModelTypes;
		o.m_lstObjTypes = i.m_lstObjTypes;
		o.m_lstAssignments = VConfAssignmentConvertor.convert(i.m_lstAssignments);
		o.m_lstModelSymbols = VConfAssignModelToSymbolConvertor.convert(i.m_lstModelSymbols);
		// m_lstCxns goes through the VConfCxnConvertor array overload, so a null connection list
		// comes out as a zero-length array rather than null.
		o.m_lstCxns = VConfCxnConvertor.convert(i.m_lstCxns);
		o.m_lstAttrs = VConfAttrConvertor.convert(i.m_lstAttrs);
		o.m_lstNotConfAttr = VConfAttrConvertor.convert(i.m_lstNotConfAttr);
		o.m_sKey = i.m_sKey;
		o.m_lstCxnDefs = i.m_lstCxnDefs;
		
		return o;
	}
	
	public static VConfFilter convert(com.quadetro.aris.cltech.common.core.configcommon.VConfFilter i) {
		if (i == null)
			return null;
		
		VConfFilter o = new VConfFilter();
		
		o.m_Guid = VGUIDConvertor.convert(i.m_Guid);
		o.m_lstInfo = VConfInfoConvertor.convert(i.m_lstInfo);
		o.m_bIsFullMethod = i.m_bIsFullMethod;
		o.m_shGroupId = i.m_shGroupId;
		o.m_lstModelTypes = i.m_lstModelTypes;
		o.m_lstObjTypes = i.m_lstObjTypes;
		o.m_lstAssignments = VConfAssignmentConvertor.convert(i.m_lstAssignments);
		o.m_lstModelSymbols = VConfAssignModelToSymbolConvertor.convert(i.m_lstModelSymbols);
		o.m_lstCxns = VConfCxnConvertor.convert(i.m_lstCxns);
		o.m_lstAttrs = VConfAttrConvertor.convert(i.m_lstAttrs);
		o.m_lstNotConfAttr = VConfAttrConvertor.convert(i.m_lstNotConfAttr);
		o.m_sKey = i.m_sKey;
		o.m_lstCxnDefs = i.m_lstCxnDefs;
		
		return o;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[] convert(VConfFilter[] i) {
		// A null filter array yields a zero-length array, and null elements stay null.
		if (i == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[0];
		com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[] vv = new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[i.length];
		for (int j = 0; j < i.length; j++)
			vv[j] = convert(i[j]);
		return vv;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[][] convert(VConfFilter[][] i) {
		if (i == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[0][];
		com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[][] vvv = new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[i.length][];
		// A null row becomes an empty row through the one-dimensional overload.
		for (int j = 0; j < i.length; j++)
			vvv[j] = convert(i[j]);
		return vvv;
	}

	public static VConfFilter[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[] i) {
		if (i == null)
			return new VConfFilter[0];
		VConfFilter[] vv = new VConfFilter[i.length];
		for (int j = 0; j < i.length; j++)
			vv[j] = convert(i[j]);
		return vv;
	}

	public static VConfFilter[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[][] i) {
		if (i == null)
			return new VConfFilter[0][];
		VConfFilter[][] vvv = new VConfFilter[i.length][];
		for (int j = 0; j < i.length; j++)
			vvv[j] = convert(i[j]);
		return vvv;
	}
}
