/*
 * Converts query definitions between three forms: the interface-based query objects (IBaseQuery
 * and its sub-interfaces), the VQuery structure and the VConfQuery structure. Each direction has a
 * public entry point that picks the query kind and then fills the target through layered helpers:
 * first GUID and info, then item kinds and type-number lists, then input type numbers, then the
 * fields only that kind has. Outgoing structures are pre-filled by createQuery or createConfQuery,
 * so fields a kind does not use hold empty arrays, null-GUID values and undefined connection
 * types. Incoming conversion switches on the numeric query type and builds A-prefixed query
 * objects. GUIDs are produced through the GUID factory of the AServerRuntime singleton.
 */
package com.quadetro.aris.server.configimpl.logic.query;

import com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes;
import com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes;
import com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQuery;
import com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes;
import com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes;
import com.quadetro.aris.cltech.server.core.sysconfig.QueryType;
import com.quadetro.aris.cltech.server.core.sysconfig.VQuery;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.config.query.IGroupQuery;
import com.quadetro.aris.common.config.query.IIOQuery;
import com.quadetro.aris.common.config.query.IModelQuery;
import com.quadetro.aris.common.config.query.IModelToObjType;
import com.quadetro.aris.common.config.query.INestedQuery;
import com.quadetro.aris.common.config.query.IObjToModelQuery;
import com.quadetro.aris.common.config.query.IObjToModelType;
import com.quadetro.aris.common.config.query.IObjToObjQuery;
import com.quadetro.aris.common.config.query.IQuery;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.configimpl.logic.ACommonHelper;

/**
 * Holds no state; every member is static, so the conversions can be called from anywhere without
 * setup.
 */
public final class AQueryHelper {

	// Aris to IS type
	public static VQuery copy(IBaseQuery query) {
		// The checks run in a fixed order and the first match wins, so an object implementing more
		// than one query interface is converted as the earliest one listed.
		if (query instanceof INestedQuery) {
			return copy((INestedQuery) query);
		} else if (query instanceof IModelQuery) {
			return copy((IModelQuery) query);
		} else if (query instanceof IObjToModelQuery) {
			return copy((IObjToModelQuery) query);
		} else if (query instanceof IObjToObjQuery) {
			return copy((IObjToObjQuery) query);
		} else if (query instanceof IGroupQuery) {
			return copy((IGroupQuery) query);
		}
		// Reached for a null argument too, since instanceof is false for null.
		return null;
	}

	private static void copyBaseQuery(IBaseQuery query, VQuery target) {
		target.m_Guid = query.getGuid().toBytes();
		target.m_lstInfo = ACommonHelper.copy(query.getInfo());
	}

	/**
	 * Group queries stop at this layer, while IO-based queries go on through copyIOQuery to add
	 * input type numbers.
	 */
	private static void copyQuery(IQuery query, VQuery target) {
		copyBaseQuery(query, target);

		target.m_SrcItemKind = query.getSrcItemKind();
		target.m_DestItemKind = query.getDestItemKind();
		// The arrays are assigned as returned by the getters, not cloned here.
		target.m_lstOutputTypeNums = query.getOutputTypeNums();
		target.m_lstAttrTypeNums = query.getAttrTypeNums();
	}

	private static void copyIOQuery(IIOQuery query, VQuery target) {
		copyQuery(query, target);

		target.m_lstInputTypeNums = query.getInputTypeNums();
	}

	private static VQuery copy(INestedQuery query) {
		// Nested queries skip copyQuery, so item kinds and type lists keep the zero and
		// empty-array defaults from createQuery.
		VQuery result = createQuery(IConfigType.NESTED_QUERY);
		copyBaseQuery(query, result);

		result.m_FirstQueryId = query.getFirstQueryID().toBytes();
		result.m_SecondQueryId = query.getSecondQueryID().toBytes();
		return result;
	}

	private static VQuery copy(IModelQuery query) {
		VQuery result = createQuery(IConfigType.MODEL_QUERY);
		copyIOQuery(query, result);

		result.m_M2OConnectionType = copy(query.getModelToObjeType());
		return result;
	}

	private static ModelToObjTypes copy(IModelToObjType type) {
		// Outgoing codes 10 and 20 map to superior object and occurrence, and any other code, such
		// as 0, becomes undefined; the incoming mapping in copy(ModelToObjTypes) switches on 0 and
		// 1 instead.
		switch (type.value()) {
		case 10:
			return ModelToObjTypes.M2O_SUPERIOR_OBJECT;
		case 20:
			return ModelToObjTypes.M2O_OCCURRENCE;
		default:
			return ModelToObjTypes.M2O_UNDEFINED;
		}
	}

	private static VQuery copy(IObjToModelQuery query) {
		VQuery result = createQuery(IConfigType.OBJTOMODEL_QUERY);
		copyIOQuery(query, result);

		result.m_O2MConnectionType = copy(query.getConnectionType());
		return result;
	}

	private static ObjToModelTypes copy(IObjToModelType type) {
		// Same 10/20 scheme as the model-to-object mapping, with 10 meaning assignment here.
		switch (type.value()) {
		case 10:
			return ObjToModelTypes.O2M_ASSIGNMENT;
		case 20:
			return ObjToModelTypes.O2M_OCCURRENCE;
		default:
			return ObjToModelTypes.O2M_UNDEFINED;
		}
	}

	private static VQuery copy(IObjToObjQuery query) {
		VQuery result = createQuery(IConfigType.OBJTOOBJ_QUERY);
		copyIOQuery(query, result);

		result.m_lstCxnTypeNums = query.getCxnTypeNums();
		return result;
	}

	/**
	 * Only codes 5 to 9 are mapped; any other code returns null, which would leave m_QueryType
	 * null on the created VQuery.
	 */
	private static QueryType copy(IConfigType type) {
		switch (type.value()) {
		case 9:
			return QueryType.MODEL_QUERY;
		case 5:
			return QueryType.NESTED_QUERY;
		case 7:
			return QueryType.OBJTOMODEL_QUERY;
		case 8:
			return QueryType.OBJTOOBJ_QUERY;
		case 6:
			return QueryType.GROUP_QUERY;
		default:
			return null;
		}
	}

	private static VQuery copy(IGroupQuery query) {
		VQuery result = createQuery(IConfigType.GROUP_QUERY);
		copyQuery(query, result);
		return result;
	}

	/**
	 * Sets every field so that each kind-specific copy only overwrites what its kind has, and a
	 * receiver never sees unset arrays or connection types.
	 */
	private static VQuery createQuery(IConfigType type) {
		VQuery query = new VQuery();
		query.m_QueryType = copy(type);
		query.m_SrcItemKind = 0;
		query.m_DestItemKind = 0;
		query.m_lstOutputTypeNums = new int[0];
		query.m_lstAttrTypeNums = new int[0];
		query.m_lstInputTypeNums = new int[0];
		// Uses the factory's null GUID rather than a null reference, so non-nested queries still
		// carry valid GUID bytes for both referenced queries.
		query.m_FirstQueryId = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toBytes();
		query.m_SecondQueryId = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toBytes();
		query.m_M2OConnectionType = ModelToObjTypes.M2O_UNDEFINED;
		query.m_O2MConnectionType = ObjToModelTypes.O2M_UNDEFINED;
		query.m_lstCxnTypeNums = new int[0];
		return query;
	}

	// IS to Aris type

	public static IBaseQuery copy(VQuery query) {
		// The VQuery type codes run 0 to 4, unlike the 5 to 9 IConfigType codes used outgoing; an
		// unknown code returns null, and a null m_QueryType would throw NullPointerException here.
		switch (query.m_QueryType.value()) {
		case 0:
			return copyNestetdQuery(query);
		case 1:
			return copyGroupQuery(query);
		case 2:
			return copyObjToModelQuery(query);
		case 3:
			return copyObjToObjQuery(query);
		case 4:
			return copyModelQuery(query);
		default:
			return null;
		}
	}

	private static void copyABaseQuery(ABaseQuery query, VQuery source) {
		// Rebuilds the GUID object from the stored bytes through the runtime's GUID factory.
		query.m_Guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(source.m_Guid);
		query.m_lstInfo = ACommonHelper.copy(source.m_lstInfo);
	}

	private static void copyAQuery(AQuery query, VQuery source) {
		copyABaseQuery(query, source);

		query.m_nSrcItemKindNum = source.m_SrcItemKind;
		query.m_nDestItemKindNum = source.m_DestItemKind;
		// The source arrays are shared by reference with the new query object, not cloned here.
		query.m_lstAttrTypeNums = source.m_lstAttrTypeNums;
		query.m_lstOutputTypeNums = source.m_lstOutputTypeNums;
	}

	private static IBaseQuery copyObjToObjQuery(VQuery query) {
		AObjToObjQuery result = new AObjToObjQuery();
		// Fills GUID, info, item kinds, attribute, output and input type numbers before the
		// connection type list is added.
		copyAIOQuery(result, query);

		result.m_lstCxnTypeNums = query.m_lstCxnTypeNums;
		return result;
	}

	private static void copyAIOQuery(AIOQuery query, VQuery source) {
		copyAQuery(query, source);

		query.m_lstInputTypeNums = source.m_lstInputTypeNums;
	}

	private static ABaseQuery copyObjToModelQuery(VQuery query) {
		AObjToModelQuery result = new AObjToModelQuery();
		copyAIOQuery(result, query);

		// Incoming code 0 becomes assignment and 1 occurrence; anything else falls back to
		// undefined.
		result.m_nConnectionType = copy(query.m_O2MConnectionType);
		return result;
	}

	private static IObjToModelType copy(ObjToModelTypes types) {
		switch (types.value()) {
		case 0:
			return IObjToModelType.ASSIGNMENT;
		case 1:
			return IObjToModelType.OCCURRENCE;
		default:
			return IObjToModelType.UNDEFINED;
		}
	}

	private static IModelToObjType copy(ModelToObjTypes types) {
		// Order differs from the object-to-model mapping: here 0 means occurrence and 1 means
		// superior object.
		switch (types.value()) {
		case 0:
			return IModelToObjType.OCCURRENCE;
		case 1:
			return IModelToObjType.SUPERIOR_OBJECT;
		default:
			return IModelToObjType.UNDEFINED;
		}
	}

	private static ABaseQuery copyModelQuery(VQuery query) {
		AModelQuery result = new AModelQuery();
		copyAIOQuery(result, query);

		result.m_nConnectionType = copy(query.m_M2OConnectionType);
		return result;
	}

	private static ABaseQuery copyGroupQuery(VQuery query) {
		AGroupQuery result = new AGroupQuery();
		copyAQuery(result, query);

		return result;
	}

	private static ABaseQuery copyNestetdQuery(VQuery query) {
		ANestedQuery result = new ANestedQuery();
		// Only GUID and info are read from the base; the source's item kinds and type lists are
		// ignored for nested queries.
		copyABaseQuery(result, query);

		// Both referenced queries are rebuilt from bytes, so a null-GUID value from createQuery
		// round-trips as the null GUID.
		result.m_guidFirstQuery = AServerRuntime.theInstance().getGUIDFactory().createGUID(query.m_FirstQueryId);
		result.m_guidSecondQuery = AServerRuntime.theInstance().getGUIDFactory().createGUID(query.m_SecondQueryId);
		return result;
	}

	// Conf copy

	public static IBaseQuery copy(VConfQuery query) {
		// Same 0 to 4 dispatch as the VQuery version, but each helper reads VConfQuery fields and
		// converts GUIDs through AConvertor.
		switch (query.m_QueryType.value()) {
		case 0:
			return copyNestetdQuery(query);
		case 1:
			return copyGroupQuery(query);
		case 2:
			return copyObjToModelQuery(query);
		case 3:
			return copyObjToObjQuery(query);
		case 4:
			return copyModelQuery(query);
		default:
			return null;
		}
	}

	private static ABaseQuery copyModelQuery(VConfQuery query) {
		AModelQuery result = new AModelQuery();
		// Resolves to the VConfQuery overload of copyAIOQuery because of the argument type.
		copyAIOQuery(result, query);

		result.m_nConnectionType = copy(query.m_M2OConnectionType);
		return result;
	}

	private static ABaseQuery copyGroupQuery(VConfQuery query) {
		AGroupQuery result = new AGroupQuery();
		copyAQuery(result, query);

		return result;
	}

	private static ABaseQuery copyNestetdQuery(VConfQuery query) {
		ANestedQuery result = new ANestedQuery();
		copyABaseQuery(result, query);

		IGUIDFactory gf = AServerRuntime.theInstance().getGUIDFactory();
		// AConvertor.toAGUID needs the factory to build GUID objects from the conf-side GUID
		// values.
		result.m_guidFirstQuery = AConvertor.toAGUID(query.m_FirstQueryId, gf);
		result.m_guidSecondQuery = AConvertor.toAGUID(query.m_SecondQueryId, gf);

		return result;
	}

	private static void copyABaseQuery(ABaseQuery query, VConfQuery source) {
		IGUIDFactory gf = AServerRuntime.theInstance().getGUIDFactory();
		// Same layering as the VQuery copyABaseQuery, differing only in how the GUID is converted.
		query.m_Guid = AConvertor.toAGUID(source.m_Guid, gf);
		query.m_lstInfo = ACommonHelper.copy(source.m_lstInfo);
	}

	private static void copyAQuery(AQuery query, VConfQuery source) {
		copyABaseQuery(query, source);

		query.m_nSrcItemKindNum = source.m_SrcItemKind;
		query.m_nDestItemKindNum = source.m_DestItemKind;
		// Arrays are shared with the VConfQuery source, as in the VQuery path.
		query.m_lstAttrTypeNums = source.m_lstAttrTypeNums;
		query.m_lstOutputTypeNums = source.m_lstOutputTypeNums;
	}

	private static IBaseQuery copyObjToObjQuery(VConfQuery query) {
		AObjToObjQuery result = new AObjToObjQuery();
		copyAIOQuery(result, query);

		result.m_lstCxnTypeNums = query.m_lstCxnTypeNums;
		return result;
	}

	private static void copyAIOQuery(AIOQuery query, VConfQuery source) {
		copyAQuery(query, source);

		query.m_lstInputTypeNums = source.m_lstInputTypeNums;
	}

	private static ABaseQuery copyObjToModelQuery(VConfQuery query) {
		AObjToModelQuery result = new AObjToModelQuery();
		copyAIOQuery(result, query);

		result.m_nConnectionType = copy(query.m_O2MConnectionType);
		return result;
	}

	private static IObjToModelType copy(ConfObjToModelTypes types) {
		// Same 0/1 codes as copy(ObjToModelTypes), so both incoming paths agree on the connection
		// type.
		switch (types.value()) {
		case 0:
			return IObjToModelType.ASSIGNMENT;
		case 1:
			return IObjToModelType.OCCURRENCE;
		default:
			return IObjToModelType.UNDEFINED;
		}
	}

	private static IModelToObjType copy(ConfModelToObjTypes types) {
		// Mirrors copy(ModelToObjTypes): 0 is occurrence, 1 superior object, anything else
		// undefined.
		switch (types.value()) {
		case 0:
			return IModelToObjType.OCCURRENCE;
		case 1:
			return IModelToObjType.SUPERIOR_OBJECT;
		default:
			return IModelToObjType.UNDEFINED;
		}
	}

	// Aris to Conf

	public static VConfQuery _copy(IBaseQuery query) {
		// Same check order as copy(IBaseQuery), returning null for null or unrecognised input.
		if (query instanceof INestedQuery) {
			return _copy((INestedQuery) query);
		} else if (query instanceof IModelQuery) {
			return _copy((IModelQuery) query);
		} else if (query instanceof IObjToModelQuery) {
			return _copy((IObjToModelQuery) query);
		} else if (query instanceof IObjToObjQuery) {
			return _copy((IObjToObjQuery) query);
		} else if (query instanceof IGroupQuery) {
			return _copy((IGroupQuery) query);
		}
		return null;
	}

	private static void copyBaseQuery(IBaseQuery query, VConfQuery target) {
		// Stores the GUID as a conf-side value via AConvertor instead of raw bytes as in the
		// VQuery path.
		target.m_Guid = AConvertor.toVGUID(query.getGuid());
		// ACommonHelper._copy is the conf-side info conversion, matching the underscore naming of
		// this direction.
		target.m_lstInfo = ACommonHelper._copy(query.getInfo());
	}

	private static void copyQuery(IQuery query, VConfQuery target) {
		copyBaseQuery(query, target);

		target.m_SrcItemKind = query.getSrcItemKind();
		target.m_DestItemKind = query.getDestItemKind();
		target.m_lstOutputTypeNums = query.getOutputTypeNums();
		target.m_lstAttrTypeNums = query.getAttrTypeNums();
	}

	private static void copyIOQuery(IIOQuery query, VConfQuery target) {
		copyQuery(query, target);

		target.m_lstInputTypeNums = query.getInputTypeNums();
	}

	private static VConfQuery _copy(INestedQuery query) {
		// Like the VQuery nested copy, item kinds and lists stay at createConfQuery defaults.
		VConfQuery result = createConfQuery(IConfigType.NESTED_QUERY);
		copyBaseQuery(query, result);

		result.m_FirstQueryId = AConvertor.toVGUID(query.getFirstQueryID());
		result.m_SecondQueryId = AConvertor.toVGUID(query.getSecondQueryID());
		return result;
	}

	private static VConfQuery _copy(IModelQuery query) {
		VConfQuery result = createConfQuery(IConfigType.MODEL_QUERY);
		copyIOQuery(query, result);

		result.m_M2OConnectionType = _copy(query.getModelToObjeType());
		return result;
	}

	private static ConfModelToObjTypes _copy(IModelToObjType type) {
		// Uses the same 10/20 outgoing codes as copy(IModelToObjType), targeting the conf enum.
		switch (type.value()) {
		case 10:
			return ConfModelToObjTypes.M2O_SUPERIOR_OBJECT;
		case 20:
			return ConfModelToObjTypes.M2O_OCCURRENCE;
		default:
			return ConfModelToObjTypes.M2O_UNDEFINED;
		}
	}

	private static VConfQuery _copy(IObjToModelQuery query) {
		VConfQuery result = createConfQuery(IConfigType.OBJTOMODEL_QUERY);
		copyIOQuery(query, result);

		// Result feeds m_O2MConnectionType; codes other than 10 and 20 leave it undefined,
		// matching the default set by createConfQuery.
		result.m_O2MConnectionType = _copy(query.getConnectionType());
		return result;
	}

	private static ConfObjToModelTypes _copy(IObjToModelType type) {
		switch (type.value()) {
		case 10:
			return ConfObjToModelTypes.O2M_ASSIGNMENT;
		case 20:
			return ConfObjToModelTypes.O2M_OCCURRENCE;
		default:
			return ConfObjToModelTypes.O2M_UNDEFINED;
		}
	}

	private static VConfQuery _copy(IObjToObjQuery query) {
		VConfQuery result = createConfQuery(IConfigType.OBJTOOBJ_QUERY);
		copyIOQuery(query, result);

		result.m_lstCxnTypeNums = query.getCxnTypeNums();
		return result;
	}

	/**
	 * An unmapped code returns null, leaving m_QueryType null on the created VConfQuery.
	 */
	private static ConfQueryType _copy(IConfigType type) {
		switch (type.value()) {
		case 9:
			return ConfQueryType.MODEL_QUERY;
		case 5:
			return ConfQueryType.NESTED_QUERY;
		case 7:
			return ConfQueryType.OBJTOMODEL_QUERY;
		case 8:
			return ConfQueryType.OBJTOOBJ_QUERY;
		case 6:
			return ConfQueryType.GROUP_QUERY;
		default:
			return null;
		}
	}

	private static VConfQuery _copy(IGroupQuery query) {
		VConfQuery result = createConfQuery(IConfigType.GROUP_QUERY);
		// Group queries have no input types, so m_lstInputTypeNums stays the empty default.
		copyQuery(query, result);
		return result;
	}

	/**
	 * Conf-side counterpart of createQuery; every field gets a default before the kind-specific
	 * copy runs.
	 */
	private static VConfQuery createConfQuery(IConfigType type) {
		VConfQuery query = new VConfQuery();
		query.m_QueryType = _copy(type);
		query.m_SrcItemKind = 0;
		query.m_DestItemKind = 0;
		query.m_lstOutputTypeNums = new int[0];
		query.m_lstAttrTypeNums = new int[0];
		query.m_lstInputTypeNums = new int[0];
		// Null GUID from the factory converted to the conf form, so nested references are never
		// left unset.
		query.m_FirstQueryId =
			AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
		query.m_SecondQueryId =
			AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
		query.m_M2OConnectionType = ConfModelToObjTypes.M2O_UNDEFINED;
		query.m_O2MConnectionType = ConfObjToModelTypes.O2M_UNDEFINED;
		query.m_lstCxnTypeNums = new int[0];
		return query;
	}
}
