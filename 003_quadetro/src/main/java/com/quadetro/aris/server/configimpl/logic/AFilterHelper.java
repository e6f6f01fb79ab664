/*
 * Converts filter definitions between three forms: the server-side VFilter, the VConfFilter
 * transfer object and IFilterStruct (built as AFilterStruct). It also provides small factories for
 * the struct's parts. Each conversion copies the scalar fields directly and rebuilds every element
 * array entry by entry in the target's element type. The GUID is converted through the server
 * runtime's GUID factory or AConvertor. The int arrays (model types, cxn defs, object types) are
 * handed over without copying in these methods, except for the cxn defs written into a VFilter.
 * Structs built from a VFilter take the given version, or -1 when none is given; structs built
 * from a VConfFilter always get -1.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfCxn;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol;
import com.quadetro.aris.cltech.server.core.sysconfig.VAssignment;
import com.quadetro.aris.cltech.server.core.sysconfig.VAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VCxn;
import com.quadetro.aris.cltech.server.core.sysconfig.VFilter;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.IAssignModelToSymbol;
import com.quadetro.aris.server.config.IAssignment;
import com.quadetro.aris.server.config.IAttr;
import com.quadetro.aris.server.config.ICxn;
import com.quadetro.aris.server.config.IFilterStruct;

public final class AFilterHelper
{

	/**
	 * Used when the caller has no version to supply; the struct is then marked with -1.
	 */
	public static IFilterStruct copy(VFilter filter)
	{
		return copy(filter, -1);
	}
	
	public static IFilterStruct copy(VFilter filter, int version)
	{
		// Every element array of the VFilter must be non-null, because each loop below reads its
		// length before copying.
		IBaseInfo[] lstInfo = ACommonHelper.copy(filter.m_lstInfo);
		
		IAttr[] lstAttrs = new IAttr[filter.m_lstAttrs.length];
		for (int j = 0; j < filter.m_lstAttrs.length; ++j)
		{
			VAttr attr = filter.m_lstAttrs[j];
			// Positions are preserved, so index j in the result always matches index j in the
			// source; the same holds for every loop in this class.
			lstAttrs[j] = new AAttr(attr.m_shItemKind, attr.m_shItemTypeNum, attr.m_shAttrTypeNum, attr.m_shOrdernum);
		}
		
		IAttr[] lstNotConfAttr = new IAttr[filter.m_lstNotConfAttr.length];
		for (int j = 0; j < filter.m_lstNotConfAttr.length; ++j)
		{
			VAttr attr = filter.m_lstNotConfAttr[j];
			lstNotConfAttr[j] = new AAttr(attr.m_shItemKind, attr.m_shItemTypeNum, attr.m_shAttrTypeNum, attr.m_shOrdernum);
		}
		
		ICxn[] lstCxns = new ICxn[filter.m_lstCxns.length];
		for (int j = 0; j < filter.m_lstCxns.length; ++j)
		{
			VCxn cxn = filter.m_lstCxns[j];
			lstCxns[j] = new ACxn(cxn.m_shModelType, cxn.m_shCxnBaseType, cxn.m_lSrcSymbolNum, cxn.m_lDestSymbolNum, cxn.m_shOrderNum);
		}
		
		IAssignment[] lstAssignments = new IAssignment[filter.m_lstAssignments.length];
		for (int j = 0; j < filter.m_lstAssignments.length; ++j)
		{
			VAssignment ass = filter.m_lstAssignments[j];
			lstAssignments[j] = new AAssignment(ass.m_lItemKindNum, ass.m_lItemTypeNum, ass.m_lModelTypeNum);
		}
		
		IAssignModelToSymbol[] lstModelSymbols = new IAssignModelToSymbol[filter.m_lstModelSymbols.length];
		for (int j = 0; j < filter.m_lstModelSymbols.length; ++j)
		{
			VAssignModelToSymbol model = filter.m_lstModelSymbols[j];
			lstModelSymbols[j] = new AAssignModelToSymbol(model.m_shModelTypeNum, model.m_lSymbolNum, model.m_shOrderNum);
		}
		
		// The runtime's GUID factory builds the GUID from the VFilter's stored value. Model types,
		// cxn defs and object types go in as the same array references the VFilter holds.
		return new AFilterStruct(version, AServerRuntime.theInstance().getGUIDFactory().createGUID(filter.m_Guid), lstInfo, filter.m_bIsFullMethod, filter.m_shGroupId, filter.m_lstModelTypes, filter.m_lstCxnDefs, filter.m_lstObjTypes, lstAssignments, lstModelSymbols, lstCxns, lstAttrs, lstNotConfAttr, filter.m_sKey);
	}
	
	/**
	 * Builds the VConfFilter form of a struct, converting the GUID with AConvertor.toVGUID.
	 */
	public static VConfFilter _copy(IFilterStruct filter)
	{
		VConfFilter v = new VConfFilter();
		v.m_bIsFullMethod = filter.getIsFullMethod();
		v.m_Guid = AConvertor.toVGUID(filter.getGuid());
		v.m_shGroupId = filter.getGroupId();
		v.m_sKey = filter.getKey();
		
		v.m_lstInfo = ACommonHelper._copy(filter.getInfo());
		
		// These arrays are assigned straight from the getters, and nothing here copies them.
		v.m_lstModelTypes = filter.getModelTypes();
		v.m_lstCxnDefs = filter.getCxnDefs();
		v.m_lstObjTypes = filter.getObjTypes();
		
		// Each getter is called once for the array size and again on every iteration, so the loops
		// rely on it returning an array of the same length each time.
		v.m_lstAttrs = new VConfAttr[filter.getAttrs().length];
		for (int j = 0; j < filter.getAttrs().length; ++j)
		{
			IAttr attr = filter.getAttrs()[j];
			v.m_lstAttrs[j] = new VConfAttr(attr.getItemKind(), attr.getItemTypeNum(), attr.getAttrTypeNum(), attr.getOrderNum());
		}
		
		v.m_lstNotConfAttr = new VConfAttr[filter.getNotConfAttr().length];
		for (int j = 0; j < filter.getNotConfAttr().length; ++j)
		{
			IAttr attr = filter.getNotConfAttr()[j];
			v.m_lstNotConfAttr[j] = new VConfAttr(attr.getItemKind(), attr.getItemTypeNum(), attr.getAttrTypeNum(), attr.getOrderNum());
		}
		
		v.m_lstCxns = new VConfCxn[filter.getCxns().length];
		for (int j = 0; j < filter.getCxns().length; ++j)
		{
			ICxn cxn = filter.getCxns()[j];
			v.m_lstCxns[j] = new VConfCxn(cxn.getModelType(), cxn.getCxnBaseType(), cxn.getSrcSymbolNum(), cxn.getDestSymbolNum(), cxn.getOrderNum());
		}
		
		v.m_lstAssignments = new VConfAssignment[filter.getModelItems().length];
		for (int j = 0; j < filter.getModelItems().length; ++j)
		{
			IAssignment assign = filter.getModelItems()[j];
			v.m_lstAssignments[j] = new VConfAssignment(assign.getItemKindNum(), assign.getItemTypeNum(), assign.getModelTypeNum());
		}
		
		v.m_lstModelSymbols = new VConfAssignModelToSymbol[filter.getModelSymbols().length];
		for (int j = 0; j < filter.getModelSymbols().length; ++j)
		{
			IAssignModelToSymbol assign = filter.getModelSymbols()[j];
			v.m_lstModelSymbols[j] = new VConfAssignModelToSymbol(assign.getModelTypeNum(), assign.getSymbolNum(), assign.getOrderNum());
		}
		
		return v;
	}
	
	/**
	 * Builds the VFilter form of a struct; the GUID is stored in the byte form returned by
	 * toBytes.
	 */
	public static VFilter copy(IFilterStruct filter)
	{
		VFilter v = new VFilter();
		
		v.m_bIsFullMethod = filter.getIsFullMethod();
		v.m_Guid = filter.getGuid().toBytes();
		v.m_shGroupId = filter.getGroupId();
		v.m_sKey = filter.getKey();
		
		v.m_lstInfo = ACommonHelper.copy(filter.getInfo());
		v.m_lstModelTypes = filter.getModelTypes();
		v.m_lstObjTypes = filter.getObjTypes();
		
		v.m_lstCxnDefs = filter.getCxnDefs();
		// The cxn defs end up in a fresh array filled element by element, so this VFilter does not
		// share that array with what the getter returned.
		v.m_lstCxnDefs = new int[filter.getCxnDefs().length];
		for (int j = 0; j < filter.getCxnDefs().length; ++j)
		{
			v.m_lstCxnDefs[j] = filter.getCxnDefs()[j];
		}
		
		// Both calls resolve to the private copy(IAttr[]) overload, which returns VAttr[].
		v.m_lstAttrs = copy(filter.getAttrs());
		v.m_lstNotConfAttr = copy(filter.getNotConfAttr());
		
		v.m_lstCxns = new VCxn[filter.getCxns().length];
		for (int j = 0; j < filter.getCxns().length; ++j)
		{
			ICxn cxn = filter.getCxns()[j];
			v.m_lstCxns[j] = new VCxn(cxn.getModelType(), cxn.getCxnBaseType(), cxn.getSrcSymbolNum(), cxn.getDestSymbolNum(), cxn.getOrderNum());
		}
		
		v.m_lstAssignments = new VAssignment[filter.getModelItems().length];
		for (int j = 0; j < filter.getModelItems().length; ++j)
		{
			IAssignment tmp = filter.getModelItems()[j];
			// VAssignment is filled field by field here, whereas VCxn and VAssignModelToSymbol
			// take their values as constructor arguments.
			VAssignment assign = new VAssignment();
			assign.m_lItemKindNum = tmp.getItemKindNum();
			assign.m_lItemTypeNum = tmp.getItemTypeNum();
			assign.m_lModelTypeNum = tmp.getModelTypeNum();
			v.m_lstAssignments[j] = assign;
		}
		
		v.m_lstModelSymbols = new VAssignModelToSymbol[filter.getModelSymbols().length];
		for (int j = 0; j < filter.getModelSymbols().length; ++j)
		{
			IAssignModelToSymbol m = filter.getModelSymbols()[j];
			v.m_lstModelSymbols[j] = new VAssignModelToSymbol(m.getModelTypeNum(), m.getSymbolNum(), m.getOrderNum());
		}
		
		return v;
	}
	
	/**
	 * Mirrors copy(VFilter, int) but reads the VConfFilter field names. The GUID goes through
	 * AConvertor.toAGUID with the runtime's GUID factory, and the version is fixed at -1.
	 */
	public static IFilterStruct copy(VConfFilter filter)
	{
		IBaseInfo[] lstInfo = ACommonHelper.copy(filter.m_lstInfo);
		
		// Resolves to the private copy(VConfAttr[]) overload, which wraps each entry in an AAttr.
		IAttr[] lstAttrs = copy(filter.m_lstAttrs);
		IAttr[] lstNotConfAttr = copy(filter.m_lstNotConfAttr);
		
		ICxn[] lstCxns = new ICxn[filter.m_lstCxns.length];
		for (int j = 0; j < filter.m_lstCxns.length; ++j)
		{
			VConfCxn cxn = filter.m_lstCxns[j];
			lstCxns[j] = new ACxn(cxn.m_lModelType, cxn.m_lCxnBaseType, cxn.m_lSrcSymbolTypeNum, cxn.m_lDestSymbolTypeNum, cxn.m_lOrderNum);
		}
		
		IAssignment[] lstAssignments = new IAssignment[filter.m_lstAssignments.length];
		for (int j = 0; j < filter.m_lstAssignments.length; ++j)
		{
			VConfAssignment ass = filter.m_lstAssignments[j];
			lstAssignments[j] = new AAssignment(ass.m_lItemKindNum, ass.m_lItemTypeNum, ass.m_lModelTypeNum);
		}
		
		IAssignModelToSymbol[] lstModelSymbols = new IAssignModelToSymbol[filter.m_lstModelSymbols.length];
		for (int j = 0; j < filter.m_lstModelSymbols.length; ++j)
		{
			VConfAssignModelToSymbol model = filter.m_lstModelSymbols[j];
			lstModelSymbols[j] = new AAssignModelToSymbol(model.m_lModelTypeNum, model.m_lSymbolTypeNum, model.m_lOrderNum);
		}
		
		return new AFilterStruct(-1, AConvertor.toAGUID(filter.m_Guid, AServerRuntime.theInstance().getGUIDFactory()), lstInfo, filter.m_bIsFullMethod, filter.m_shGroupId, filter.m_lstModelTypes, filter.m_lstCxnDefs, filter.m_lstObjTypes, lstAssignments, lstModelSymbols, lstCxns, lstAttrs, lstNotConfAttr, filter.m_sKey);
	}
	
	/**
	 * The array must be non-null; an empty array yields an empty result.
	 */
	private static IAttr[] copy(VConfAttr[] lstAttrs)
	{
		IAttr[] lst = new IAttr[lstAttrs.length];
		for (int j = 0; j < lstAttrs.length; ++j)
		{
			VConfAttr attr = lstAttrs[j];
			lst[j] = new AAttr(attr.m_lItemKind, attr.m_lItemTypeNum, attr.m_lAttrTypeNum, attr.m_lOrdernum);
		}
		return lst;
	}
	
	/**
	 * The reverse of the overload above: each IAttr becomes a VAttr with the same four numbers in
	 * the same order.
	 */
	private static VAttr[] copy(IAttr[] filter)
	{
		VAttr[] lstVAttr = new VAttr[filter.length];
		for (int j = 0; j < filter.length; ++j)
		{
			IAttr attr = filter[j];
			lstVAttr[j] = new VAttr(attr.getItemKind(), attr.getItemTypeNum(), attr.getAttrTypeNum(), attr.getOrderNum());
		}
		return lstVAttr;
	}
	
	/**
	 * create method
	 */
	public static IFilterStruct create(IGUID guid, IBaseInfo[] lstInfo, int groupId, int[] lstModelTypes,
		int[] lstCxnDefs, int[] lstObjTypes, IAssignment[] lstAssignement, IAssignModelToSymbol[] lstAssignModel,
		ICxn[] lstCxns, IAttr[] lstAttrs)
	{
		
		// New structs get version 0, the full-method flag false, an empty not-configured attribute
		// array and an empty key. All other arguments pass through unchanged.
		return new AFilterStruct(0, guid, lstInfo, false, groupId, lstModelTypes, lstCxnDefs, lstObjTypes, lstAssignement,
			lstAssignModel, lstCxns, lstAttrs, new IAttr[]
			{
			}, "");
	}
	
	/**
	 * base info factory
	 */
	public static IBaseInfo create(String name, String desc, int localeId)
	{
		// All three values go to ABaseInfo unchanged; the locale id is only converted to a Locale
		// later, when AFilterAdapter builds its info table.
		return new ABaseInfo(name, desc, localeId);
	}
	
	/**
	 * attr factory
	 */
	public static IAttr create(int itemKind, int itemTypeNum, int attrTypeNum, int orderNum)
	{
		// This four-int overload and the three-int symbol factory below differ only in parameter
		// count, so the number of arguments decides which object is created.
		return new AAttr(itemKind, itemTypeNum, attrTypeNum, orderNum);
	}
	
	/**
	 * assignment factory
	 */
	public static IAssignment createAssignment(int typeNum, int itemNum, int modelType)
	{
		// The three arguments fill AAssignment's constructor positions in the given order, the
		// same positions the conversions above fill with item kind, item type and model type.
		return new AAssignment(typeNum, itemNum, modelType);
	}
	
	/**
	 * assign symbol factory
	 */
	public static IAssignModelToSymbol create(int modelType, int symbolNum, int orderNum)
	{
		return new AAssignModelToSymbol(modelType, symbolNum, orderNum);
	}
	
	/**
	 * connection factory
	 */
	public static ICxn create(int modelType, int cxnBaseType, int srcSymbolNum, int destSymbolNum, int orderNum)
	{
		// Argument order matches the ACxn constructor calls in the conversions above: model type,
		// base type, source symbol, target symbol, order.
		return new ACxn(modelType, cxnBaseType, srcSymbolNum, destSymbolNum, orderNum);
	}
	
}
