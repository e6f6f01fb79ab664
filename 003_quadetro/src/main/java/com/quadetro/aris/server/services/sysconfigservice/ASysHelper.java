/*
 * Converts system configuration data in both directions between two parallel families of value
 * types: the V-prefixed types from the cltech core sysconfig package and the A-prefixed types in
 * the service's logic data package. Every conversion is an overload named copy, so the static type
 * of the argument picks both the direction and the element type. Composite copies such as filters,
 * templates, method extensions and complete user-defined models and symbols reach the leaf copies
 * through these same overloads. The V side carries GUIDs as byte arrays and the A side as GUID
 * objects, so V-to-A copies build them through the GUID factory of the AServerRuntime singleton,
 * which must be available first, and A-to-V copies call toBytes. Queries are the one polymorphic
 * case: A-side subclasses are dispatched by instanceof into a single V query whose type tag drives
 * the reverse switch.
 */
package com.quadetro.aris.server.services.sysconfigservice;

import com.quadetro.aris.cltech.server.core.sysconfig.IntPair;
import com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes;
import com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes;
import com.quadetro.aris.cltech.server.core.sysconfig.QueryType;
import com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol;
import com.quadetro.aris.cltech.server.core.sysconfig.VAssignment;
import com.quadetro.aris.cltech.server.core.sysconfig.VAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort;
import com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle;
import com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo;
import com.quadetro.aris.cltech.server.core.sysconfig.VChartDef;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol;
import com.quadetro.aris.cltech.server.core.sysconfig.VCxn;
import com.quadetro.aris.cltech.server.core.sysconfig.VFilter;
import com.quadetro.aris.cltech.server.core.sysconfig.VFont;
import com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle;
import com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions;
import com.quadetro.aris.cltech.server.core.sysconfig.VInfo;
import com.quadetro.aris.cltech.server.core.sysconfig.VLogFont;
import com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension;
import com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct;
import com.quadetro.aris.cltech.server.core.sysconfig.VQuery;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplate;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AGroupQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIOQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AImportOption;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIntPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ALogFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANestedQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToObjQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.utils.locale.ALocaleConverter;

/**
 * Holds only static methods and no fields, so the conversions share no state between calls. Most
 * array overloads allocate a result of the input's length and fill it index by index, so element i
 * of the result always comes from element i of the input. A null input array throws
 * NullPointerException at the length read, except in the three overloads for ANameStruct,
 * AUserDefSymbol and AUserDefModel arrays, which return a zero-length array instead. A null
 * element throws when its fields are read.
 */
class ASysHelper {
	/**
	 * An empty input gives an empty IntPair array; each element goes through the single-pair
	 * overload below.
	 */
	static IntPair[] copy(AIntPair pArray[]) {
		IntPair[] cArray = new IntPair[pArray.length];
		for (int i = 0; i < pArray.length; i++)
			cArray[i] = copy(pArray[i]);
		return cArray;
	}

	/**
	 * Builds a new V-side pair from the key and value fields.
	 */
	static IntPair copy(AIntPair p) {
		return new IntPair(p.m_nKey, p.m_nValue);
	}

	/**
	 * Used for the m_lstInfo lists of filters, templates, chart definitions and queries when they
	 * go from the A side to the V side.
	 */
	static VInfo[] copy(AInfo pArray[]) {
		VInfo[] cArray = new VInfo[pArray.length];
		for (int i = 0; i < pArray.length; i++)
			cArray[i] = copy(pArray[i]);
		return cArray;
	}

	/**
	 * The GUID object is turned into its byte form, the nested m_Info array goes through the
	 * matching array overload, and the type value is passed unchanged.
	 */
	static VInfo copy(AInfo p) {
		return new VInfo(p.m_Guid.toBytes(), copy(p.m_Info), p.m_shType);
	}

	/**
	 * Name, description and locale id are handed straight to the constructor; the strings are
	 * shared, which is harmless because Java strings are immutable.
	 */
	static VBaseInfo copy(ABaseInfo p) {
		return new VBaseInfo(p.m_sName, p.m_sDesc, p.m_nLocaleId);
	}

	static VBaseInfo[] copy(ABaseInfo pArray[]) {
		VBaseInfo[] cArray = new VBaseInfo[pArray.length];
		for (int i = 0; i < pArray.length; i++)
			cArray[i] = copy(pArray[i]);
		return cArray;
	}

	/**
	 * Reverse of the info array copy; each element's GUID bytes become a GUID object through the
	 * runtime's factory in the element overload below.
	 */
	static AInfo[] copy(VInfo pArray[]) {
		AInfo[] cArray = new AInfo[pArray.length];
		for (int i = 0; i < pArray.length; i++)
			cArray[i] = copy(pArray[i]);
		return cArray;
	}

	/**
	 * The GUID factory is fetched from the AServerRuntime singleton on every call, so converting
	 * an array of n info entries makes n createGUID calls, plus those made inside the nested info
	 * copy.
	 */
	static AInfo copy(VInfo p) {
		return new AInfo(AServerRuntime
				.theInstance().getGUIDFactory()
				.createGUID(p.m_Guid),
				copy(p.m_Info), p.m_shType);
	}

	/**
	 * Same three fields as the A-to-V direction, passed in the same order.
	 */
	static ABaseInfo copy(VBaseInfo p) {
		return new ABaseInfo(p.m_sName, p.m_sDesc, p.m_nLocaleId);
	}

	static ABaseInfo[] copy(VBaseInfo pArray[]) {
		ABaseInfo[] cArray = new ABaseInfo[pArray.length];
		for (int i = 0; i < pArray.length; i++)
			cArray[i] = copy(pArray[i]);
		return cArray;
	}

	/**
	 * Builds a new AFilter field by field. The three int lists are copied element-wise into fresh
	 * arrays, so the filter never shares them with the VFilter. Connections, assignments and
	 * model-symbol entries are rebuilt inline, one new A object per V element. For example, a
	 * VFilter with 2 connections and 0 assignments yields an m_lstCxns of length 2 and a
	 * zero-length m_lstAssignments.
	 */
	static AFilter copy(VFilter p) {
		AFilter cpr = new AFilter();
		cpr.m_bIsFullMethod = p.m_bIsFullMethod;
		// The filter's GUID bytes become a GUID object through the runtime's factory.
		cpr.m_Guid = AServerRuntime
				.theInstance().getGUIDFactory()
				.createGUID(p.m_Guid);
		cpr.m_shGroupId = p.m_shGroupId;
		cpr.m_sKey = p.m_sKey;
		// The info list and the two attribute lists below go through their array overloads; every
		// one of them must be non-null.
		cpr.m_lstInfo = copy(p.m_lstInfo);
		// Element-wise copy into a new array; an empty source gives a zero-length array rather
		// than null.
		cpr.m_lstModelTypes = new int[p.m_lstModelTypes.length];
		for (int i = 0; i < p.m_lstModelTypes.length; i++)
			cpr.m_lstModelTypes[i] = p.m_lstModelTypes[i];
		cpr.m_lstObjTypes = new int[p.m_lstObjTypes.length];
		for (int i = 0; i < p.m_lstObjTypes.length; i++)
			cpr.m_lstObjTypes[i] = p.m_lstObjTypes[i];
		cpr.m_lstCxnDefs = new int[p.m_lstCxnDefs.length];
		for (int i = 0; i < p.m_lstCxnDefs.length; i++)
			cpr.m_lstCxnDefs[i] = p.m_lstCxnDefs[i];
		// Both the configured and the not-configured attribute lists use the same VAttr array
		// overload.
		cpr.m_lstAttrs = copy(p.m_lstAttrs);
		cpr.m_lstNotConfAttr = copy(p.m_lstNotConfAttr);
		// Each connection keeps its model type, base type, source and destination symbol numbers
		// and order number.
		cpr.m_lstCxns = new ACxn[p.m_lstCxns.length];
		for (int i = 0; i < p.m_lstCxns.length; i++) {
			VCxn pFile = p.m_lstCxns[i];
			cpr.m_lstCxns[i] = new ACxn(pFile.m_shModelType,
					pFile.m_shCxnBaseType, pFile.m_lSrcSymbolNum,
					pFile.m_lDestSymbolNum, pFile.m_shOrderNum);
		}
		// Assignments keep item kind, item type and model type numbers through the AAssignment
		// constructor.
		cpr.m_lstAssignments = new AAssignment[p.m_lstAssignments.length];
		for (int i = 0; i < p.m_lstAssignments.length; i++) {
			VAssignment pFile = p.m_lstAssignments[i];
			cpr.m_lstAssignments[i] = new AAssignment(
					pFile.m_lItemKindNum,
					pFile.m_lItemTypeNum,
					pFile.m_lModelTypeNum);
		}
		// Model-to-symbol entries keep model type number, symbol number and order number.
		cpr.m_lstModelSymbols = new AAssignModelToSymbol[p.m_lstModelSymbols.length];
		for (int i = 0; i < p.m_lstModelSymbols.length; i++) {
			VAssignModelToSymbol pFile = p.m_lstModelSymbols[i];
			cpr.m_lstModelSymbols[i] = new AAssignModelToSymbol(
					pFile.m_shModelTypeNum, pFile.m_lSymbolNum,
					pFile.m_shOrderNum);
		}
		return cpr;
	}

	/**
	 * Item kind, item type, attribute type and order number are passed through unchanged.
	 */
	static AAttr copy(VAttr p) {
		return new AAttr(p.m_shItemKind, p.m_shItemTypeNum,
				p.m_shAttrTypeNum, p.m_shOrdernum);

	}

	/**
	 * Array form of the attribute copy above, used for both attribute lists of a VFilter.
	 */
	static AAttr[] copy(VAttr pArray[]) {
		AAttr[] cArray = new AAttr[pArray.length];
		for (int i = 0; i < pArray.length; i++)
			cArray[i] = copy(pArray[i]);
		return cArray;
	}

	/**
	 * Mirror of the VFilter copy above; any field added to one direction has to be added to the
	 * other, or a round trip silently drops it.
	 */
	static VFilter copy(AFilter p) {
		VFilter pr = new VFilter();
		pr.m_bIsFullMethod = p.m_bIsFullMethod;
		// The GUID object is serialized to bytes for the V side.
		pr.m_Guid = p.m_Guid.toBytes();
		pr.m_shGroupId = p.m_shGroupId;
		pr.m_sKey = p.m_sKey;
		pr.m_lstInfo = copy(p.m_lstInfo);
		// Fresh int arrays again, so editing the returned VFilter's lists leaves the AFilter
		// untouched.
		pr.m_lstModelTypes = new int[p.m_lstModelTypes.length];
		for (int i = 0; i < p.m_lstModelTypes.length; i++)
			pr.m_lstModelTypes[i] = p.m_lstModelTypes[i];
		pr.m_lstObjTypes = new int[p.m_lstObjTypes.length];
		for (int i = 0; i < p.m_lstObjTypes.length; i++)
			pr.m_lstObjTypes[i] = p.m_lstObjTypes[i];
		pr.m_lstCxnDefs = new int[p.m_lstCxnDefs.length];
		for (int i = 0; i < p.m_lstCxnDefs.length; i++)
			pr.m_lstCxnDefs[i] = p.m_lstCxnDefs[i];
		pr.m_lstAttrs = copy(p.m_lstAttrs);
		pr.m_lstNotConfAttr = copy(p.m_lstNotConfAttr);
		// Connections are rebuilt through the VCxn constructor with the same five values as the
		// reverse direction.
		pr.m_lstCxns = new VCxn[p.m_lstCxns.length];
		for (int i = 0; i < p.m_lstCxns.length; i++) {
			ACxn pFile = p.m_lstCxns[i];
			pr.m_lstCxns[i] = new VCxn(pFile.m_nModelType,
					pFile.m_nCxnBaseType, pFile.m_lSrcSymbolNum,
					pFile.m_lDestSymbolNum, pFile.m_nOrderNum);
		}
		// Here VAssignment is created empty and filled through its public fields, while the
		// reverse direction uses the AAssignment constructor.
		pr.m_lstAssignments = new VAssignment[p.m_lstAssignments.length];
		for (int i = 0; i < p.m_lstAssignments.length; i++) {
			AAssignment pFile = p.m_lstAssignments[i];
			VAssignment vFile = new VAssignment();
			vFile.m_lItemKindNum = pFile.m_nItemKindNum;
			vFile.m_lItemTypeNum = pFile.m_nItemTypeNum;
			vFile.m_lModelTypeNum = pFile.m_nModelTypeNum;
			pr.m_lstAssignments[i] = vFile;
		}
		// Model-to-symbol entries are rebuilt through the VAssignModelToSymbol constructor.
		pr.m_lstModelSymbols = new VAssignModelToSymbol[p.m_lstModelSymbols.length];
		for (int i = 0; i < p.m_lstModelSymbols.length; i++) {
			AAssignModelToSymbol pFile = p.m_lstModelSymbols[i];
			pr.m_lstModelSymbols[i] = new VAssignModelToSymbol(
					pFile.m_nModelTypeNum, pFile.m_lSymbolNum,
					pFile.m_nOrderNum);
		}
		return pr;
	}

	/**
	 * Reverse of the VAttr copy; the four values are passed in the same order.
	 */
	static VAttr copy(AAttr p) {
		return new VAttr(p.m_nItemKind, p.m_nItemTypeNum,
				p.m_nAttrTypeNum, p.m_nOrdernum);
	}

	/**
	 * Array form of the attribute copy above, used for both attribute lists of an AFilter.
	 */
	static VAttr[] copy(AAttr pArray[]) {
		VAttr[] cArray = new VAttr[pArray.length];
		for (int i = 0; i < pArray.length; i++)
			cArray[i] = copy(pArray[i]);
		return cArray;
	}

	/**
	 * Each of the six lists is converted first. They are then passed to the AMethodExtension
	 * constructor in the order symbols, models, names, user attributes, user-defined attributes
	 * and icon assignments. None of the V-to-A array overloads used here check for null, so all
	 * six lists must be present.
	 */
	public static AMethodExtension copy(VMethodExtension p) {
		ANameStruct pName[] = copy(p.m_lstName);
		AUserAttr pAttr[] = copy(p.m_lstUserAttr);
		AUserDefSymbol pSym[] = copy(p.m_lstUserSymbol);
		AUserDefModel pModel[] = copy(p.m_lstUserModel);
		AUserDefAttr pDefAttr[] = copy(p.m_lstUserDefAttr);
		AIconAttrAssignment iconAssign[] = copy(p.m_lstIconAttrAssign);
		AMethodExtension cpr = new AMethodExtension(pSym, pModel, pName,
				pAttr, pDefAttr, iconAssign);
		return cpr;
	}

	/**
	 * Fills a new VMethodExtension through its public fields. Null name, user symbol and user
	 * model lists turn into zero-length arrays through their null-checking overloads. A null user
	 * attribute, user-defined attribute or icon assignment list throws NullPointerException.
	 */
	public static VMethodExtension copy(AMethodExtension p) {
		VMethodExtension pr = new VMethodExtension();
		pr.m_lstName = copy(p.m_lstName);
		pr.m_lstUserAttr = copy(p.m_lstUserAttr);
		pr.m_lstUserSymbol = copy(p.m_lstUserSymbol);
		pr.m_lstUserModel = copy(p.m_lstUserModel);
		pr.m_lstUserDefAttr = copy(p.m_lstUserDefAttr);
		pr.m_lstIconAttrAssign = copy(p.m_lstIconAttrAssign);
		return pr;
	}

	/**
	 * Returns a zero-length array for null, so the V side never receives a null name list from
	 * here.
	 */
	public static VNameStruct[] copy(ANameStruct in[]) {
		if (in == null)
			return (new VNameStruct[0]);
		VNameStruct res[] = new VNameStruct[in.length];
		for (int f = 0; f < in.length; f++)
			res[f] = copy(in[f]);
		return (res);
	}

	/**
	 * Item kind, item type number, locale id and name are passed through unchanged.
	 */
	public static VNameStruct copy(ANameStruct in) {
		return (new VNameStruct(in.m_nItemKind, in.m_lItemTypeNum,
				in.m_nLocaleId, in.m_sName));
	}

	/**
	 * Builds each VUserDefAttr inline instead of calling the single-element overload further down.
	 * The nested user attribute becomes a new VUserAttr from its attribute type and group type
	 * numbers. The GUID comes from the m_GUID field as bytes, and names and values go through
	 * their array overloads.
	 */
	public static VUserDefAttr[] copy(AUserDefAttr in[]) {
		VUserDefAttr[] pDefUsr = new VUserDefAttr[in.length];
		for (int f = 0; f < in.length; f++) {
			AUserDefAttr attr = in[f];
			VUserAttr usr = new VUserAttr(attr.m_UserAttr.m_nAttrTypeNum,
					attr.m_UserAttr.m_nAttrGroupTypeNum);
			VUserDefAttr defAttr = new VUserDefAttr(usr, attr.m_nOrderNum,
					attr.m_nRefAttrTypeNum, attr.m_nMaxValueIndex, attr.m_GUID
							.toBytes(), copy(attr.m_lstNames),
					copy(attr.m_lstValues));
			pDefUsr[f] = defAttr;
		}
		return (pDefUsr);
	}

	/**
	 * Null becomes a zero-length array; otherwise each symbol is converted by the element overload
	 * below.
	 */
	public static VUserDefSymbol[] copy(AUserDefSymbol in[]) {
		if (in == null)
			return (new VUserDefSymbol[0]);
		VUserDefSymbol res[] = new VUserDefSymbol[in.length];
		for (int f = 0; f < in.length; f++)
			res[f] = copy(in[f]);
		return res;
	}

	/**
	 * The symbol's GUID is serialized to bytes; the compressed EMF data and the icon flag are
	 * passed along as they are.
	 */
	public static VUserDefSymbol copy(AUserDefSymbol in) {
		return new VUserDefSymbol(in.m_lNewSymbolNum, in.m_nRefSymbolNum,
				in.m_lSize, in.m_bAmf, in.m_guid.toBytes(),
				in.m_CompressedEmf, in.isIcon);
	}

	/**
	 * No null check: the icon assignment list must be present.
	 */
	public static VSysConfIconAttrStruct[] copy(AIconAttrAssignment in[]) {
		VSysConfIconAttrStruct res[] = new VSysConfIconAttrStruct[in.length];
		for (int f = 0; f < in.length; f++) {
			res[f] = copy(in[f]);
		}
		return res;
	}

	/**
	 * Reverse of the array above, with the same requirement that the input is non-null.
	 */
	public static AIconAttrAssignment[] copy(VSysConfIconAttrStruct in[]) {
		AIconAttrAssignment res[] = new AIconAttrAssignment[in.length];
		for (int f = 0; f < in.length; f++) {
			res[f] = copy(in[f]);
		}
		return res;
	}

	/**
	 * The single "not maintained" icon type is copied as a value, and each maintained pair becomes
	 * a new pair object holding the same attribute value type and icon type.
	 */
	public static VSysConfIconAttrStruct copy(AIconAttrAssignment in) {
		VSysConfIconAttrStruct result = new VSysConfIconAttrStruct();
		result.m_AttrTypeNum = in.m_AttrTypeNum;
		result.m_IconTypeNumNotMaintained = in.m_IconTypeNumNotMaintained;
		// An empty maintained-icon list gives a zero-length array.
		result.m_MaintainedIcons = new VSysConfAttrValueIconPair[in.m_MaintainedIcons.length];
		for (int f = 0; f < in.m_MaintainedIcons.length; f++) {
			VSysConfAttrValueIconPair iconStr = new VSysConfAttrValueIconPair();
			iconStr.m_AttrValueTypeNum = in.m_MaintainedIcons[f].m_AttrValueTypeNum;
			iconStr.m_IconTypeNum = in.m_MaintainedIcons[f].m_IconTypeNum;
			result.m_MaintainedIcons[f] = iconStr;
		}
		return result;
	}

	/**
	 * Mirror of the copy above, building AIconAttrPair objects instead of V pairs.
	 */
	public static AIconAttrAssignment copy(VSysConfIconAttrStruct in) {
		AIconAttrAssignment result = new AIconAttrAssignment();
		result.m_AttrTypeNum = in.m_AttrTypeNum;
		result.m_IconTypeNumNotMaintained = in.m_IconTypeNumNotMaintained;
		result.m_MaintainedIcons = new AIconAttrPair[in.m_MaintainedIcons.length];
		for (int f = 0; f < in.m_MaintainedIcons.length; f++) {
			AIconAttrPair iconStr = new AIconAttrPair();
			iconStr.m_AttrValueTypeNum = in.m_MaintainedIcons[f].m_AttrValueTypeNum;
			iconStr.m_IconTypeNum = in.m_MaintainedIcons[f].m_IconTypeNum;
			result.m_MaintainedIcons[f] = iconStr;
		}
		return result;
	}

	/**
	 * The nested user attribute is rebuilt from its type and group numbers, the GUID bytes go
	 * through the runtime's factory, and names and values are converted by their array overloads.
	 */
	public static AUserDefAttr copy(VUserDefAttr in) {
		AUserAttr usrDefAttr = new AUserAttr(in.m_UserAttr.m_shAttrTypeNum,
				in.m_UserAttr.m_shAttrGroupTypeNum);
		AUserDefAttr usrAttr = new AUserDefAttr(usrDefAttr,
				in.m_shRefAttrTypeNum, in.m_shOrderNum,
				in.m_shMaxValueIndex, AServerRuntime
						.theInstance().getGUIDFactory()
						.createGUID(in.m_guid), copy(in.m_lstNames),
				copy(in.m_Values));
		return usrAttr;
	}

	/**
	 * Used by the method extension copy; a null input throws at the length read.
	 */
	public static AUserDefAttr[] copy(VUserDefAttr in[]) {
		AUserDefAttr usrDefAttr[] = new AUserDefAttr[in.length];
		for (int f = 0; f < in.length; f++)
			usrDefAttr[f] = copy(in[f]);
		return usrDefAttr;
	}

	/**
	 * Only the attribute type number and attribute group type number are carried.
	 */
	public static AUserAttr copy(VUserAttr in) {
		return new AUserAttr(in.m_shAttrTypeNum, in.m_shAttrGroupTypeNum);
	}

	/**
	 * Reverse of the user attribute copy, with the same two values.
	 */
	public static VUserAttr copy(AUserAttr in) {
		return new VUserAttr(in.m_nAttrTypeNum, in.m_nAttrGroupTypeNum);
	}

	/**
	 * Array form used for the user attribute list of a method extension.
	 */
	public static VUserAttr[] copy(AUserAttr in[]) {
		VUserAttr res[] = new VUserAttr[in.length];
		for (int i = 0; i < in.length; i++)
			res[i] = copy(in[i]);
		return (res);
	}

	/**
	 * Array form used when converting a VMethodExtension.
	 */
	public static AUserAttr[] copy(VUserAttr in[]) {
		AUserAttr res[] = new AUserAttr[in.length];
		for (int i = 0; i < in.length; i++)
			res[i] = copy(in[i]);
		return (res);
	}

	/**
	 * Reverse of the name copy above, with the same four values in the same order.
	 */
	public static ANameStruct copy(VNameStruct in) {
		return (new ANameStruct(in.m_shItemKind, in.m_lItemTypeNum,
				in.m_nLocaleId, in.m_sName));
	}

	/**
	 * Unlike the A-to-V name array copy, this one has no null check.
	 */
	public static ANameStruct[] copy(VNameStruct in[]) {
		ANameStruct res[] = new ANameStruct[in.length];
		for (int f = 0; f < in.length; f++)
			res[f] = copy(in[f]);
		return (res);
	}

	/**
	 * The GUID bytes go through the runtime's factory; the other six values are passed to the
	 * AUserDefSymbol constructor unchanged.
	 */
	public static AUserDefSymbol copy(VUserDefSymbol in) {
		return new AUserDefSymbol(in.m_bAmf, in.m_lNewSymbolNum,
				in.m_shRefSymbolNum, in.m_lSize, AServerRuntime
						.theInstance().getGUIDFactory()
						.createGUID(in.m_guid), in.m_CompressedEmf,
				in.m_isIcon);
	}

	/**
	 * No null check here, unlike the A-to-V symbol array copy.
	 */
	public static AUserDefSymbol[] copy(VUserDefSymbol in[]) {
		AUserDefSymbol res[] = new AUserDefSymbol[in.length];
		for (int f = 0; f < in.length; f++)
			res[f] = copy(in[f]);
		return res;
	}

	/**
	 * A complete symbol is a symbol plus its names, each converted through its own overload.
	 */
	public static VCompleteUserDefSymbol copy(ACompleteUserDefSymbol in) {
		return (new VCompleteUserDefSymbol(copy(in.m_Symbol),
				copy(in.m_lstNames)));
	}

	/**
	 * Reverse of the complete symbol copy; a null name list throws here, whereas the A-to-V
	 * direction turns it into an empty array.
	 */
	public static ACompleteUserDefSymbol copy(VCompleteUserDefSymbol in) {
		return (new ACompleteUserDefSymbol(copy(in.m_Symbol),
				copy(in.m_lstNames)));
	}

	/**
	 * Converts a template by copying each model, connection and symbol template field by field
	 * into new V objects. Each attribute port and attribute style list gets its own new array.
	 * Every style's font style sheet GUID is serialized to bytes. The attribute port and style
	 * loops appear twice, once for connections and once for symbols, so a change to one must be
	 * repeated in the other and in the reverse copy.
	 */
	public static VTemplate copy(ATemplate in) {
		VTemplate pVal = new VTemplate();
		pVal.m_Guid = in.m_Guid.toBytes();
		pVal.m_lstInfo = copy(in.m_lstInfo);
		// Model templates carry the display, grid, print and scaling settings and the flag
		// validity vector unchanged.
		pVal.m_lstModel = new VTemplateModel[in.m_lstModel.length];
		for (int i = 0; i < in.m_lstModel.length; i++) {
			ATemplateModel aIn = in.m_lstModel[i];
			VTemplateModel vIn = new VTemplateModel();
			vIn.m_bBlackWhite = aIn.m_bBlackWhite;
			vIn.m_bFillByLogo = aIn.m_bFillByLogo;
			vIn.m_bHiearchySymbolOff = aIn.m_bHiearchySymbolOff;
			vIn.m_bPrintLandScape = aIn.m_bPrintLandScape;
			vIn.m_bRightAngledCxns = aIn.m_bRightAngledCxns;
			vIn.m_bSpecialGridMode = aIn.m_bSpecialGridMode;
			vIn.m_bTextOpaque = aIn.m_bTextOpaque;
			vIn.m_bUseGrid = aIn.m_bUseGrid;
			vIn.m_lBackgroundColor = aIn.m_lBackgroundColor;
			vIn.m_lModelTemplateFlagValidityVector = aIn.m_lModelTemplateFlagValidityVector;
			vIn.m_lModelTypeNum = aIn.m_lModelTypeNum;
			vIn.m_shArcRadius = aIn.m_shArcRadius;
			vIn.m_shAttrHandling = aIn.m_shAttrHandling;
			vIn.m_shCurveRadius = aIn.m_shCurveRadius;
			vIn.m_shGridSize = aIn.m_shGridSize;
			vIn.m_shPrintScale = aIn.m_shPrintScale;
			vIn.m_shScale = aIn.m_shScale;
			pVal.m_lstModel[i] = vIn;
		}

		// Connection templates carry colour, style, width, type, mask and both arrow values, then
		// their attribute ports and styles.
		pVal.m_lstCxn = new VTemplateCxn[in.m_lstCxn.length];
		for (int i = 0; i < in.m_lstCxn.length; i++) {
			ATemplateCxn aIn = in.m_lstCxn[i];
			VTemplateCxn vIn = new VTemplateCxn();
			vIn.m_lCxnColor = aIn.m_lCxnColor;
			vIn.m_lCxnStyle = aIn.m_lCxnStyle;
			vIn.m_lCxnWidth = aIn.m_lCxnWidth;
			vIn.m_shCxnTypeNum = aIn.m_nCxnTypeNum;
			vIn.m_lMask = aIn.m_lMask;
			vIn.m_lSourceArrow = aIn.m_nSourceArrow;
			vIn.m_lTargetArrow = aIn.m_nTargetArrow;
			// Each port is rebuilt from its order number, attribute type and port value.
			vIn.m_lstAttrPort = new VAttrPort[aIn.m_lstAttrPort.length];
			for (int j = 0; j < aIn.m_lstAttrPort.length; j++) {
				AAttrPort aAttr = aIn.m_lstAttrPort[j];
				vIn.m_lstAttrPort[j] = new VAttrPort(
						aAttr.m_nOrderNum, aAttr.m_nAttrType,
						aAttr.m_nPort);
			}

			// Each style keeps its attribute type, icon and name flags, alignment, offsets, size
			// and font style sheet preference. Only the font style sheet GUID changes form.
			vIn.m_lstAttrStyle = new VAttrStyle[aIn.m_lstAttrStyle.length];
			for (int j = 0; j < aIn.m_lstAttrStyle.length; j++) {
				AAttrStyle attrSt = aIn.m_lstAttrStyle[j];
				vIn.m_lstAttrStyle[j] = new VAttrStyle(
						attrSt.m_nAttrType,
						attrSt.m_FontStyleSheetGuid.toBytes(),
						attrSt.m_bAsIcon, attrSt.m_bWithName,
						attrSt.m_lAlign, attrSt.m_lXOffset,
						attrSt.m_lYOffset, attrSt.m_lWidth,
						attrSt.m_lHeight,
						attrSt.m_bPreferFontStyleSheet);

			}

			pVal.m_lstCxn[i] = vIn;
		}

		// Symbol templates carry border, colour, brush, mask, size and symbol number, then their
		// own attribute ports and styles.
		pVal.m_lstSymbol = new VTemplateSymbol[in.m_lstSymbol.length];
		for (int i = 0; i < in.m_lstSymbol.length; i++) {
			ATemplateSymbol aIn = in.m_lstSymbol[i];
			VTemplateSymbol vIn = new VTemplateSymbol();
			vIn.m_bShade = aIn.m_bShade;
			vIn.m_lBorderColor = aIn.m_lBorderColor;
			vIn.m_lBorderStyle = aIn.m_lBorderStyle;
			vIn.m_lBorderWidth = aIn.m_lBorderWidth;
			vIn.m_lColor = aIn.m_lColor;
			vIn.m_lColor2 = aIn.m_lColor2;
			vIn.m_lBrushType = aIn.m_lBrushType;
			vIn.m_lMask = aIn.m_lMask;
			vIn.m_lSizeX = aIn.m_lSizeX;
			vIn.m_lSizeY = aIn.m_lSizeY;
			vIn.m_lSymbolNum = aIn.m_lSymbolNum;
			// Same port conversion as for connection templates.
			vIn.m_lstAttrPort = new VAttrPort[aIn.m_lstAttrPort.length];
			for (int j = 0; j < aIn.m_lstAttrPort.length; j++) {
				AAttrPort aAttr = aIn.m_lstAttrPort[j];
				vIn.m_lstAttrPort[j] = new VAttrPort(
						aAttr.m_nOrderNum, aAttr.m_nAttrType,
						aAttr.m_nPort);
			}
			// Same style conversion as for connection templates.
			vIn.m_lstAttrStyle = new VAttrStyle[aIn.m_lstAttrStyle.length];
			for (int j = 0; j < aIn.m_lstAttrStyle.length; j++) {
				AAttrStyle aAttr = aIn.m_lstAttrStyle[j];
				vIn.m_lstAttrStyle[j] = new VAttrStyle(aAttr.m_nAttrType,
						aAttr.m_FontStyleSheetGuid.toBytes(),
						aAttr.m_bAsIcon, aAttr.m_bWithName,
						aAttr.m_lAlign, aAttr.m_lXOffset,
						aAttr.m_lYOffset, aAttr.m_lWidth,
						aAttr.m_lHeight,
						aAttr.m_bPreferFontStyleSheet);
			}

			pVal.m_lstSymbol[i] = vIn;
		}
		return pVal;
	}

	/**
	 * Reverse of the template copy. Model templates are built through the 17-argument
	 * ATemplateModel constructor, while connection and symbol templates are filled through public
	 * fields. Each attribute style's font style sheet GUID is rebuilt through the runtime's
	 * factory. For example, a template with 3 connection templates of 2 styles each and no symbol
	 * templates makes 7 createGUID calls: one for the template plus 6 for the styles, not counting
	 * its info entries.
	 */
	public static ATemplate copy(VTemplate in) {
		ATemplate pVal = new ATemplate();
		pVal.m_Guid = AServerRuntime
				.theInstance().getGUIDFactory()
				.createGUID(in.m_Guid);
		pVal.m_lstInfo = copy(in.m_lstInfo);
		pVal.m_lstModel = new ATemplateModel[in.m_lstModel.length];
		for (int i = 0; i < in.m_lstModel.length; i++) {
			VTemplateModel vIn = in.m_lstModel[i];
			ATemplateModel aIn = new ATemplateModel(
					vIn.m_lModelTypeNum, vIn.m_lBackgroundColor,
					vIn.m_bBlackWhite, vIn.m_bHiearchySymbolOff,
					vIn.m_bTextOpaque, vIn.m_bFillByLogo,
					vIn.m_bUseGrid, vIn.m_bRightAngledCxns,
					vIn.m_bSpecialGridMode, vIn.m_bPrintLandScape,
					vIn.m_shScale, vIn.m_shPrintScale,
					vIn.m_shGridSize, vIn.m_shAttrHandling,
					vIn.m_shArcRadius, vIn.m_shCurveRadius,
					vIn.m_lModelTemplateFlagValidityVector);
			pVal.m_lstModel[i] = aIn;

		}

		// Connection templates are created empty and filled field by field, mirroring the A-to-V
		// direction.
		pVal.m_lstCxn = new ATemplateCxn[in.m_lstCxn.length];
		for (int i = 0; i < in.m_lstCxn.length; i++) {
			VTemplateCxn vIn = in.m_lstCxn[i];
			ATemplateCxn aIn = new ATemplateCxn();
			aIn.m_lCxnColor = vIn.m_lCxnColor;
			aIn.m_lCxnStyle = vIn.m_lCxnStyle;
			aIn.m_lCxnWidth = vIn.m_lCxnWidth;
			aIn.m_nCxnTypeNum = vIn.m_shCxnTypeNum;
			aIn.m_lMask = vIn.m_lMask;
			aIn.m_nSourceArrow = vIn.m_lSourceArrow;
			aIn.m_nTargetArrow = vIn.m_lTargetArrow;
			// Ports are rebuilt through the AAttrPort constructor from attribute type, port and
			// order number.
			aIn.m_lstAttrPort = new AAttrPort[vIn.m_lstAttrPort.length];
			for (int j = 0; j < vIn.m_lstAttrPort.length; j++) {
				VAttrPort aAttr = vIn.m_lstAttrPort[j];
				aIn.m_lstAttrPort[j] = new AAttrPort(aAttr.m_shAttrType,
						aAttr.m_shPort, aAttr.m_lOrderNum);
			}

			// Each style's font style sheet GUID bytes become a GUID object; the other values pass
			// through unchanged.
			aIn.m_lstAttrStyle = new AAttrStyle[vIn.m_lstAttrStyle.length];
			for (int j = 0; j < vIn.m_lstAttrStyle.length; j++) {
				VAttrStyle aAttr = vIn.m_lstAttrStyle[j];
				aIn.m_lstAttrStyle[j] = new AAttrStyle(
						aAttr.m_shAttrType,
						AServerRuntime
								.theInstance().getGUIDFactory()
								.createGUID(aAttr.m_FontStyleSheetGuid),
						aAttr.m_bAsIcon, aAttr.m_bWithName,
						aAttr.m_lAlign, aAttr.m_lXOffset,
						aAttr.m_lYOffset, aAttr.m_lWidth,
						aAttr.m_lHeight,
						aAttr.m_bPreferFontStyleSheet);

			}

			pVal.m_lstCxn[i] = aIn;
		}

		// Symbol templates are filled field by field, then given their own ports and styles.
		pVal.m_lstSymbol = new ATemplateSymbol[in.m_lstSymbol.length];
		for (int i = 0; i < in.m_lstSymbol.length; i++) {
			VTemplateSymbol vIn = in.m_lstSymbol[i];
			ATemplateSymbol aIn = new ATemplateSymbol();
			aIn.m_bShade = vIn.m_bShade;
			aIn.m_lBorderColor = vIn.m_lBorderColor;
			aIn.m_lBorderStyle = vIn.m_lBorderStyle;
			aIn.m_lBorderWidth = vIn.m_lBorderWidth;
			aIn.m_lColor = vIn.m_lColor;
			aIn.m_lColor2 = vIn.m_lColor2;
			aIn.m_lBrushType = vIn.m_lBrushType;
			aIn.m_lMask = vIn.m_lMask;
			aIn.m_lSizeX = vIn.m_lSizeX;
			aIn.m_lSizeY = vIn.m_lSizeY;
			aIn.m_lSymbolNum = vIn.m_lSymbolNum;
			// Same port conversion as for connection templates.
			aIn.m_lstAttrPort = new AAttrPort[vIn.m_lstAttrPort.length];
			for (int j = 0; j < vIn.m_lstAttrPort.length; j++) {
				VAttrPort aAttr = vIn.m_lstAttrPort[j];
				aIn.m_lstAttrPort[j] = new AAttrPort(aAttr.m_shAttrType,
						aAttr.m_shPort, aAttr.m_lOrderNum);
			}

			// Same style conversion as for connection templates.
			aIn.m_lstAttrStyle = new AAttrStyle[vIn.m_lstAttrStyle.length];
			for (int j = 0; j < vIn.m_lstAttrStyle.length; j++) {
				VAttrStyle aAttr = vIn.m_lstAttrStyle[j];
				aIn.m_lstAttrStyle[j] = new AAttrStyle(
						aAttr.m_shAttrType,
						AServerRuntime
								.theInstance().getGUIDFactory()
								.createGUID(aAttr.m_FontStyleSheetGuid),
						aAttr.m_bAsIcon, aAttr.m_bWithName,
						aAttr.m_lAlign, aAttr.m_lXOffset,
						aAttr.m_lYOffset, aAttr.m_lWidth,
						aAttr.m_lHeight,
						aAttr.m_bPreferFontStyleSheet);
			}

			pVal.m_lstSymbol[i] = aIn;
		}
		return pVal;
	}

	/**
	 * The chart GUID is rebuilt through the factory. Template, sorting, chart type and object type
	 * values are copied. The attribute type list is copied into a new array, so the AChartDef does
	 * not share it with the VChartDef.
	 */
	public static AChartDef copy(VChartDef in) {
		AChartDef pVal = new AChartDef();
		pVal.m_Guid = AServerRuntime
				.theInstance().getGUIDFactory()
				.createGUID(in.m_Guid);
		pVal.m_sChartTemplate = in.m_sChartTemplate;
		pVal.m_shSortAttribut = in.m_shSortAttribut;
		pVal.m_shSorting = in.m_shSorting;
		pVal.m_shChartType = in.m_shChartType;
		pVal.m_nObjTypeNum = in.m_shObjTypeNum;
		pVal.m_lstInfo = copy(in.m_lstInfo);
		int attrTypeNums[] = new int[in.m_lstAttrTypeNum.length];
		for (int i = 0; i < in.m_lstAttrTypeNum.length; i++)
			attrTypeNums[i] = in.m_lstAttrTypeNum[i];
		pVal.m_lstAttrTypeNum = attrTypeNums;
		return pVal;
	}

	/**
	 * Reverse of the chart definition copy, also copying the attribute type list into a fresh
	 * array.
	 */
	public static VChartDef copy(AChartDef in) {
		VChartDef pVal = new VChartDef();
		pVal.m_Guid = in.m_Guid.toBytes();
		pVal.m_sChartTemplate = in.m_sChartTemplate;
		pVal.m_shSortAttribut = in.m_shSortAttribut;
		pVal.m_shSorting = in.m_shSorting;
		pVal.m_shChartType = in.m_shChartType;
		pVal.m_shObjTypeNum = in.m_nObjTypeNum;
		pVal.m_lstInfo = copy(in.m_lstInfo);
		int attrTypeNums[] = new int[in.m_lstAttrTypeNum.length];
		for (int i = 0; i < in.m_lstAttrTypeNum.length; i++)
			attrTypeNums[i] = in.m_lstAttrTypeNum[i];
		pVal.m_lstAttrTypeNum = attrTypeNums;
		return pVal;
	}

	/**
	 * Every font style gets a new AFontStyle and a new ALogFont filled field by field, so the A
	 * font shares no style or log font objects with the V font. Only the strings are shared.
	 */
	public static AFont copy(VFont in) {
		AFont pVal = new AFont();
		pVal.m_Guid = AServerRuntime
				.theInstance().getGUIDFactory()
				.createGUID(in.m_Guid);
		pVal.m_Styles = new AFontStyle[in.m_Styles.length];
		for (int i = 0; i < in.m_Styles.length; i++) {
			VFontStyle vIn = in.m_Styles[i];
			AFontStyle aIn = new AFontStyle();
			aIn.m_lColor = vIn.m_lColor;
			aIn.m_nLocaleId = vIn.m_nLocaleId;
			aIn.m_sName = vIn.m_sName;
			ALogFont alogFont = new ALogFont();
			alogFont.m_byCharSet = vIn.m_LogFont.m_byCharSet;
			alogFont.m_byClipPrec = vIn.m_LogFont.m_byClipPrec;
			alogFont.m_byItalic = vIn.m_LogFont.m_byItalic;
			alogFont.m_byOutPrec = vIn.m_LogFont.m_byOutPrec;
			alogFont.m_byPitchAndFam = vIn.m_LogFont.m_byPitchAndFam;
			alogFont.m_byQuality = vIn.m_LogFont.m_byQuality;
			alogFont.m_byStrikeOut = vIn.m_LogFont.m_byStrikeOut;
			alogFont.m_byUnderline = vIn.m_LogFont.m_byUnderline;
			alogFont.m_lColor = vIn.m_LogFont.m_lColor;
			alogFont.m_lEscapement = vIn.m_LogFont.m_lEscapement;
			alogFont.m_lHeight = vIn.m_LogFont.m_lHeight;
			alogFont.m_lOrientation = vIn.m_LogFont.m_lOrientation;
			alogFont.m_lWeight = vIn.m_LogFont.m_lWeight;
			alogFont.m_lWidth = vIn.m_LogFont.m_lWidth;
			alogFont.m_sFaceName = vIn.m_LogFont.m_sFaceName;
			aIn.m_LogFont = alogFont;
			pVal.m_Styles[i] = aIn;
		}
		return pVal;
	}

	/**
	 * Mirror of the font copy above; a field added to the log font has to be added in both
	 * directions.
	 */
	public static VFont copy(AFont in) {
		VFont pVal = new VFont();
		pVal.m_Guid = in.m_Guid.toBytes();
		pVal.m_Styles = new VFontStyle[in.m_Styles.length];
		for (int i = 0; i < in.m_Styles.length; i++) {
			AFontStyle vIn = in.m_Styles[i];
			VFontStyle aIn = new VFontStyle();
			aIn.m_lColor = vIn.m_lColor;
			aIn.m_nLocaleId = vIn.m_nLocaleId;
			aIn.m_sName = vIn.m_sName;
			VLogFont alogFont = new VLogFont();
			alogFont.m_byCharSet = vIn.m_LogFont.m_byCharSet;
			alogFont.m_byClipPrec = vIn.m_LogFont.m_byClipPrec;
			alogFont.m_byItalic = vIn.m_LogFont.m_byItalic;
			alogFont.m_byOutPrec = vIn.m_LogFont.m_byOutPrec;
			alogFont.m_byPitchAndFam = vIn.m_LogFont.m_byPitchAndFam;
			alogFont.m_byQuality = vIn.m_LogFont.m_byQuality;
			alogFont.m_byStrikeOut = vIn.m_LogFont.m_byStrikeOut;
			alogFont.m_byUnderline = vIn.m_LogFont.m_byUnderline;
			alogFont.m_lColor = vIn.m_LogFont.m_lColor;
			alogFont.m_lEscapement = vIn.m_LogFont.m_lEscapement;
			alogFont.m_lHeight = vIn.m_LogFont.m_lHeight;
			alogFont.m_lOrientation = vIn.m_LogFont.m_lOrientation;
			alogFont.m_lWeight = vIn.m_LogFont.m_lWeight;
			alogFont.m_lWidth = vIn.m_LogFont.m_lWidth;
			alogFont.m_sFaceName = vIn.m_LogFont.m_sFaceName;
			aIn.m_LogFont = alogFont;
			pVal.m_Styles[i] = aIn;
		}
		return pVal;
	}

	/**
	 * The calls below imply that the model, object-to-model and object-to-object queries are
	 * AIOQuery subtypes, that AIOQuery and the group query are AQuery subtypes, and that the
	 * nested query is used only as an ABaseQuery. The first matching instanceof test wins. A null
	 * input, or any other subtype, returns null.
	 */
	public static VQuery copy(ABaseQuery in) {
		if (in instanceof ANestedQuery)
			return copy((ANestedQuery) in);
		if (in instanceof AModelQuery)
			return copy((AModelQuery) in);
		if (in instanceof AObjToModelQuery)
			return copy((AObjToModelQuery) in);
		if (in instanceof AObjToObjQuery)
			return copy((AObjToObjQuery) in);
		if (in instanceof AGroupQuery)
			return copy((AGroupQuery) in);
		return null;
	}

	/**
	 * Shared by every query kind: the GUID is serialized to bytes and the info list is converted.
	 */
	private static void copyBaseQuery(ABaseQuery in, VQuery vIn) {
		vIn.m_Guid = in.m_Guid.toBytes();
		vIn.m_lstInfo = copy(in.m_lstInfo);
	}

	/**
	 * The output and attribute type lists are assigned by reference, so the V query shares these
	 * arrays with the A query. A null list leaves the empty array set by createQuery, so the V
	 * query never ends up with null here.
	 */
	private static void copyQuery(AQuery in, VQuery vIn) {
		copyBaseQuery(in, vIn);
		vIn.m_SrcItemKind = in.m_nSrcItemKindNum;
		vIn.m_DestItemKind = in.m_nDestItemKindNum;
		if (in.m_lstOutputTypeNums != null)
			vIn.m_lstOutputTypeNums = in.m_lstOutputTypeNums;
		if (in.m_lstAttrTypeNums != null)
			vIn.m_lstAttrTypeNums = in.m_lstAttrTypeNums;
	}

	/**
	 * Input type lists follow the same rules: shared by reference, and a null leaves the empty
	 * default.
	 */
	private static void copyIOQuery(AIOQuery in, VQuery vIn) {
		copyQuery(in, vIn);
		if (in.m_lstInputTypeNums != null)
			vIn.m_lstInputTypeNums = in.m_lstInputTypeNums;
	}

	/**
	 * Only the GUID, the info list and the two sub-query ids are set. Item kinds stay 0, all type
	 * lists stay empty and both connection types stay undefined from createQuery.
	 */
	private static VQuery copy(ANestedQuery in) {
		VQuery vIn = createQuery(QueryType.NESTED_QUERY);
		copyBaseQuery(in, vIn);
		vIn.m_FirstQueryId = in.m_guidFirstQuery.toBytes();
		vIn.m_SecondQueryId = in.m_guidSecondQuery.toBytes();
		return vIn;
	}

	/**
	 * The integer connection type is mapped with ModelToObjTypes.from_int; the object-to-model
	 * connection type keeps its undefined default.
	 */
	private static VQuery copy(AModelQuery in) {
		VQuery vIn = createQuery(QueryType.MODEL_QUERY);
		copyIOQuery(in, vIn);
		vIn.m_M2OConnectionType = ModelToObjTypes.from_int(in.m_nConnectionType);
		return vIn;
	}

	/**
	 * Mirror of the model query, mapping the integer with ObjToModelTypes.from_int and leaving the
	 * model-to-object type undefined.
	 */
	private static VQuery copy(AObjToModelQuery in) {
		VQuery vIn = createQuery(QueryType.OBJTOMODEL_QUERY);
		copyIOQuery(in, vIn);
		vIn.m_O2MConnectionType = ObjToModelTypes.from_int(in.m_nConnectionType);
		return vIn;
	}

	/**
	 * Connection type numbers are shared by reference when present; otherwise the empty default
	 * stays.
	 */
	private static VQuery copy(AObjToObjQuery in) {
		VQuery vIn = createQuery(QueryType.OBJTOOBJ_QUERY);
		copyIOQuery(in, vIn);
		if (in.m_lstCxnTypeNums != null)
			vIn.m_lstCxnTypeNums = in.m_lstCxnTypeNums;
		return vIn;
	}

	/**
	 * A group query is not an AIOQuery, so its input type list stays empty.
	 */
	private static VQuery copy(AGroupQuery in) {
		VQuery vIn = createQuery(QueryType.GROUP_QUERY);
		copyQuery(in, vIn);
		return vIn;
	}

	/**
	 * Gives every field a defined value before the kind-specific helpers overwrite only the fields
	 * their kind uses. This is why a V query built here never carries null lists or ids: item
	 * kinds are 0, lists are empty arrays, both sub-query ids are the factory's NULL GUID in byte
	 * form, and both connection types are undefined.
	 */
	private static VQuery createQuery(QueryType type) {
		VQuery vIn = new VQuery();
		vIn.m_QueryType = type;
		vIn.m_SrcItemKind = 0;
		vIn.m_DestItemKind = 0;
		vIn.m_lstOutputTypeNums = new int[0];
		vIn.m_lstAttrTypeNums = new int[0];
		vIn.m_lstInputTypeNums = new int[0];
		vIn.m_FirstQueryId = AServerRuntime.theInstance()
				.getGUIDFactory().getNULLGUID().toBytes();
		vIn.m_SecondQueryId = AServerRuntime.theInstance()
				.getGUIDFactory().getNULLGUID().toBytes();
		vIn.m_M2OConnectionType = ModelToObjTypes.M2O_UNDEFINED;
		vIn.m_O2MConnectionType = ObjToModelTypes.O2M_UNDEFINED;
		vIn.m_lstCxnTypeNums = new int[0];
		return vIn;
	}

	// query type values: 0 nested, 1 group, 2 object-to-model, 3 object-to-object, 4 model
	static ABaseQuery copy(VQuery in) {
		// An out-of-range value falls through the switch and returns null. For example, a tag
		// value of 3 builds an AObjToObjQuery.
		switch (in.m_QueryType.value()) {
		case 0:
			return copyNestetdQuery(in);
		case 1:
			return copyGroupQuery(in);
		case 2:
			return copyObjToModelQuery(in);
		case 3:
			return copyObjToObjQuery(in);
		case 4:
			return copyModelQuery(in);
		}
		return null;
	}

	/**
	 * Here the parameter named in is the A-side target and vIn the V-side source. The GUID bytes
	 * become a GUID object through the runtime's factory, and the info list is converted.
	 */
	private static void copyABaseQuery(ABaseQuery in, VQuery vIn) {
		in.m_Guid = AServerRuntime.theInstance().getGUIDFactory()
				.createGUID(vIn.m_Guid);
		in.m_lstInfo = copy(vIn.m_lstInfo);
	}

	/**
	 * Unlike the A-to-V direction, there is no null guard: the A query gets the V arrays by
	 * reference, including null if the V side holds null.
	 */
	private static void copyAQuery(AQuery in, VQuery vIn) {
		copyABaseQuery(in, vIn);
		in.m_nSrcItemKindNum = vIn.m_SrcItemKind;
		in.m_nDestItemKindNum = vIn.m_DestItemKind;
		in.m_lstAttrTypeNums = vIn.m_lstAttrTypeNums;
		in.m_lstOutputTypeNums = vIn.m_lstOutputTypeNums;
	}

	/**
	 * The A query shares the V query's connection type array.
	 */
	private static ABaseQuery copyObjToObjQuery(VQuery vIn) {
		AObjToObjQuery in = new AObjToObjQuery();
		copyAIOQuery(in, vIn);
		in.m_lstCxnTypeNums = vIn.m_lstCxnTypeNums;
		return in;
	}

	/**
	 * The input type list is shared by reference with the V query.
	 */
	private static void copyAIOQuery(AIOQuery in, VQuery vIn) {
		copyAQuery(in, vIn);
		in.m_lstInputTypeNums = vIn.m_lstInputTypeNums;

	}

	/**
	 * Stores the integer value() of the V query's object-to-model connection type.
	 */
	private static ABaseQuery copyObjToModelQuery(VQuery vIn) {
		AObjToModelQuery in = new AObjToModelQuery();
		copyAIOQuery(in, vIn);
		in.m_nConnectionType = vIn.m_O2MConnectionType.value();
		return in;
	}

	/**
	 * Stores the integer value() of the V query's model-to-object connection type.
	 */
	private static ABaseQuery copyModelQuery(VQuery vIn) {
		AModelQuery in = new AModelQuery();
		copyAIOQuery(in, vIn);
		in.m_nConnectionType = vIn.m_M2OConnectionType.value();
		return in;
	}

	/**
	 * Only base and AQuery fields apply, so no input types are read for a group query.
	 */
	private static ABaseQuery copyGroupQuery(VQuery vIn) {
		AGroupQuery in = new AGroupQuery();
		copyAQuery(in, vIn);
		return in;
	}

	/**
	 * Both sub-query ids are turned from bytes into GUID objects. A V query built by createQuery
	 * holds the NULL GUID bytes there unless a nested query set them.
	 */
	private static ABaseQuery copyNestetdQuery(VQuery vIn) {
		ANestedQuery in = new ANestedQuery();
		copyABaseQuery(in, vIn);
		in.m_guidFirstQuery = AServerRuntime
				.theInstance().getGUIDFactory()
				.createGUID(vIn.m_FirstQueryId);
		in.m_guidSecondQuery = AServerRuntime
				.theInstance().getGUIDFactory()
				.createGUID(vIn.m_SecondQueryId);
		return in;
	}

	// maps the query type values to the stored query table types 8..12
	static short getQueryType(VQuery query) {
		// The result is the tag value plus 8 for tags 0 to 4, so an object-to-model query with tag
		// 2 gives 10; any other value gives -1.
		switch (query.m_QueryType.value()) {
		case 0:
			return 8;
		case 1:
			return 9;
		case 2:
			return 10;
		case 3:
			return 11;
		case 4:
			return 12;
		}
		return -1;

	}

	/**
	 * Converts import options in one direction only. The nine flags are passed positionally, and
	 * the GUI locale id becomes a locale through ALocaleConverter.getLocale.
	 */
	static AImportOption copy(VImportOptions in) {
		return new AImportOption(in.m_bPreviewOnly, in.m_bOverwrite,
				in.m_bOverwriteFonts, in.m_bOverwriteSymbols,
				in.m_bImportMethodExt, in.m_bOverwriteRenames,
				in.m_bOverwriteReassigns, in.m_bOverwriteModels,
				in.m_bOverwriteAttributes, ALocaleConverter.getLocale(in.m_GUILocaleId));
	}

	/**
	 * Null becomes a zero-length array, which is how a method extension without user models still
	 * converts.
	 */
	public static VUserDefModel[] copy(AUserDefModel _in[]) {
		if (_in == null)
			return (new VUserDefModel[0]);
		else {
			VUserDefModel out[] = new VUserDefModel[_in.length];
			for (int f = 0; f < _in.length; f++)
				out[f] = copy(_in[f]);
			return (out);
		}
	}

	/**
	 * New and reference model type numbers pass through, and the GUID is serialized to bytes.
	 */
	public static VUserDefModel copy(AUserDefModel _in) {
		return (new VUserDefModel(_in.m_nNewModelTypeNum, _in.m_nRefModelTypeNum, _in.m_guid.toBytes()));
	}

	/**
	 * Private and not null-checked; it is reached from the method extension and complete model
	 * copies.
	 */
	private static AUserDefModel[] copy(VUserDefModel _in[]) {
		AUserDefModel out[] = new AUserDefModel[_in.length];
		for (int f = 0; f < _in.length; f++)
			out[f] = copy(_in[f]);
		return (out);
	}

	/**
	 * The GUID bytes become a GUID object through the runtime's factory; both type numbers pass
	 * through.
	 */
	private static AUserDefModel copy(VUserDefModel _in) {
		return (new AUserDefModel(_in.m_nNewModelTypeNum, _in.m_nRefModelTypeNum, AServerRuntime.theInstance().getGUIDFactory().createGUID(_in.m_guid)));
	}

	/**
	 * A complete model is a model plus its names, each converted through its own overload.
	 */
	public static VCompleteUserDefModel copy(ACompleteUserDefModel _in) {
		return (new VCompleteUserDefModel(copy(_in.m_Model), copy(_in.m_lstNames)));
	}

	/**
	 * Reverse of the complete model copy; here the name list must be non-null.
	 */
	public static ACompleteUserDefModel copy(VCompleteUserDefModel _in) {
		return (new ACompleteUserDefModel(copy(_in.m_Model), copy(_in.m_lstNames)));
	}

	/**
	 * Builds a new VUserAttr from the nested attribute's type and group numbers and reads the GUID
	 * through getGuid(). Names and values are converted by their array overloads.
	 */
	public static VUserDefAttr copy(AUserDefAttr _in) {
		VUserAttr usr = new VUserAttr(_in.m_UserAttr.m_nAttrTypeNum, _in.m_UserAttr.m_nAttrGroupTypeNum);
		return (new VUserDefAttr(usr, _in.m_nOrderNum, _in.m_nRefAttrTypeNum, _in.m_nMaxValueIndex, _in.getGuid().toBytes(), copy(_in.m_lstNames), copy(_in.m_lstValues)));
	}

	/**
	 * No null check: the value list must be present.
	 */
	public static VUserDefAttrValue[] copy(AUserDefAttrValue _in[]) {
		VUserDefAttrValue out[] = new VUserDefAttrValue[_in.length];
		for (int f = 0; f < _in.length; f++)
			out[f] = copy(_in[f]);
		return (out);
	}

	/**
	 * Each value keeps its order and type numbers, its GUID is serialized, and its names go
	 * through the name array overload, which accepts null.
	 */
	public static VUserDefAttrValue copy(AUserDefAttrValue _in) {
		return (new VUserDefAttrValue(_in.m_nOrderNum, _in.m_nTypeNum, _in.m_guid.toBytes(), copy(_in.m_ValueNames)));
	}

	/**
	 * Reverse of the value array copy; a null input throws at the length read.
	 */
	public static AUserDefAttrValue[] copy(VUserDefAttrValue _in[]) {
		AUserDefAttrValue out[] = new AUserDefAttrValue[_in.length];
		for (int f = 0; f < _in.length; f++)
			out[f] = copy(_in[f]);
		return (out);
	}

	/**
	 * The value's GUID bytes are rebuilt through the runtime's factory; its names go through the
	 * V-to-A name array overload, which has no null check.
	 */
	public static AUserDefAttrValue copy(VUserDefAttrValue _in) {
		return (new AUserDefAttrValue(_in.m_nOrderNum, _in.m_nTypeNum, AServerRuntime.theInstance().getGUIDFactory().createGUID(_in.m_guid), copy(_in.m_ValueNames)));
	}
}
