/*
 * Converts the management-transformation admin data between the V-prefixed transport structs,
 * which have public fields, and the A-prefixed objects, which have getters and setters. Every
 * method is static, and each is either a fromCO (struct to object) or a toCO (object to struct).
 * GUIDs go through AConvertor, and only the fromCO direction needs an IGUIDFactory to build them.
 * Names and descriptions go through AMTCommonConvertor. The array and collection overloads
 * delegate element by element to the single-item methods, and which overload runs depends on the
 * compile-time type of the argument.
 */
package com.quadetro.aris.cscommon.mt.admin;

import com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.mt.admin.AMTCategoryInfo;
import com.quadetro.aris.common.mt.admin.AMTDefaultConnectionsInfo;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.admin.AMTTableMappingInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.mt.common.AMTCommonConvertor;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTAdminConvertor {
	
    /**
     * Keeps the array order in the returned list. An empty array gives an empty list, and a null
     * array throws NullPointerException when the for-each loop starts.
     */
    public static ArrayList<AMTCategoryInfo> fromCO(VMTCategoryInfo[] categories, IGUIDFactory factory) {
    	ArrayList<AMTCategoryInfo> result = new ArrayList<AMTCategoryInfo>();
    	for (VMTCategoryInfo cat : categories) {
    		result.add(fromCO(cat, factory));
    	}
    	return result;
    }
    
    /**
     * Each category becomes a map key, and its patterns become a list through the VMTPatternInfo[]
     * overload. If two converted categories are equal as HashMap keys, the later entry replaces
     * the earlier one, so the map can end up smaller than the array. The array order is not kept.
     */
    public static HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> fromCO(VMTCategoryAndPatternsInfo[] mtCategory, IGUIDFactory factory) {
    	HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> result = new HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>>();
    	for (VMTCategoryAndPatternsInfo mtPatternCat : mtCategory) {
    		result.put(fromCO(mtPatternCat.m_CategoryInfo, factory), fromCO(mtPatternCat.m_Patterns, factory));
    	}
    	return result;
    }
    
	/**
	 * The result array is sized to the map, so each slot is filled exactly once. Slot order
	 * follows the HashMap key-set iteration, not the order in which entries were put. For example,
	 * a map with 3 categories gives an array of length 3 in whatever order keySet().toArray()
	 * returns.
	 */
	public static VMTCategoryAndPatternsInfo[] toCO(HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> catAndPatterns) {
		VMTCategoryAndPatternsInfo[] mtCategory = new VMTCategoryAndPatternsInfo[catAndPatterns.size()];
		
		Object[] entries = catAndPatterns.keySet().toArray();
		for (int i = 0; i < entries.length; i++) {
			AMTCategoryInfo amtCat = (AMTCategoryInfo) entries[i];
			VMTCategoryInfo mtCat = toCO(amtCat);
			// The key comes from the map's own key set, so get finds the entry. If the stored list
			// is null, the ArrayList overload throws NullPointerException in its loop.
			VMTPatternInfo[] patterns = toCO(catAndPatterns.get(amtCat));
			mtCategory[i] = new VMTCategoryAndPatternsInfo();
			mtCategory[i].m_CategoryInfo = mtCat;
			mtCategory[i].m_Patterns = patterns;
		}
		
		return mtCategory;
	}

    /**
     * Builds the object from the converted name/description map first, then sets the GUID and the
     * pattern type on it.
     */
    public static AMTCategoryInfo fromCO(VMTCategoryInfo amtCategory, IGUIDFactory factory) {
    	AMTCategoryInfo mtCategory = new AMTCategoryInfo(AMTCommonConvertor.fromCO(amtCategory.m_NameAndDescription));
    	mtCategory.setGUID(AConvertor.toAGUID(amtCategory.m_Guid, factory));
    	mtCategory.setPatternType(amtCategory.m_lPatternType);
    	return mtCategory;
    }
    
    /**
     * Mirror of the fromCO above, copying the same three parts: GUID, name/description, and
     * pattern type.
     */
    public static VMTCategoryInfo toCO(AMTCategoryInfo mtCategory) {
    	VMTCategoryInfo amtCategory = new VMTCategoryInfo ();
    	amtCategory.m_Guid = AConvertor.toVGUID(mtCategory.getGuid());
    	amtCategory.m_NameAndDescription = AMTCommonConvertor.toCO(mtCategory.getMapNameAndDesc());
    	amtCategory.m_lPatternType = mtCategory.getPatternType();
    	return amtCategory;
    }
    
    /**
     * Converts index by index, so position i in the result matches position i in the input. A null
     * element reaches the single-item toCO, which calls getGuid on it.
     */
    public static VMTCategoryInfo[] toCO(AMTCategoryInfo[] mtCategories) {
    	VMTCategoryInfo[] amtCategories = new VMTCategoryInfo[mtCategories.length];
    	for (int i = 0; i < mtCategories.length; i++) {
    		amtCategories[i] = AMTAdminConvertor.toCO(mtCategories[i]);
    	}
    	return amtCategories;
    }
    
	/**
	 * Same shape as the category-list overload: input order is kept, and the list is empty for an
	 * empty array.
	 */
	public static ArrayList<AMTInfo> fromCO(VMTInfo[] mtInfos, IGUIDFactory factory) {
		ArrayList<AMTInfo> result = new ArrayList<AMTInfo>();
		for (VMTInfo info : mtInfos) {
			result.add(AMTAdminConvertor.fromCO(info, factory));
		}
		return result;
	}

	/**
	 * Copies every scalar field one to one onto the object built from the converted name and
	 * description. Only the GUID needs the factory.
	 */
	public static AMTInfo fromCO(VMTInfo mtInfo, IGUIDFactory factory) {
		
		AMTInfo result = new AMTInfo(AMTCommonConvertor.fromCO(mtInfo.m_NameAndDescription));
		result.setGuid(AConvertor.toAGUID(mtInfo.m_Guid, factory));
		result.setTargetModelTypes(mtInfo.m_sTargetModelTypes);
		result.setContextModelTypes(mtInfo.m_sContextModelTypes);
		result.setDbName(mtInfo.m_sDbName);
		result.setContainerConnection(mtInfo.m_sContainerConnection);
		result.setCreateDefaultCxns(mtInfo.m_bCreateDefaultCxns);
		result.setCreateUniqueNames(mtInfo.m_bCreateUniqueNames);
		result.setDisplaySemcheckResultInteractively(mtInfo.m_bDisplaySemcheckResultInteractively);
		result.setDoNotTouchSource(mtInfo.m_bDoNotTouchSource);
		result.setPostScript(mtInfo.m_sPostScript);
		result.setPreScript(mtInfo.m_sPreScript);
		result.setSourceOverwritesTarget(mtInfo.m_bSourceOverwritesTarget);
		result.setType(mtInfo.m_lTransformationTypeID);
		return result;
	}
	
	/**
	 * Inverse of fromCO(VMTInfo) over the same fields. A field added to both types must be copied
	 * in both methods, or it is lost on a round trip.
	 */
	public static VMTInfo toCO(AMTInfo aMTInfo) {
		
		VMTInfo result = new VMTInfo();		
		result.m_Guid = AConvertor.toVGUID(aMTInfo.getGuid());
		result.m_sTargetModelTypes = aMTInfo.getTargetModelTypes();
		result.m_sContextModelTypes = aMTInfo.getContextModelTypes();
		result.m_sDbName = aMTInfo.getDbName();
		result.m_NameAndDescription = AMTCommonConvertor.toCO(aMTInfo.getMapNameAndDesc());
		result.m_sContainerConnection = aMTInfo.getContainerConnection();
		result.m_bCreateDefaultCxns = aMTInfo.isCreateDefaultCxns();
		result.m_bCreateUniqueNames = aMTInfo.isCreateUniqueNames();
		result.m_bDisplaySemcheckResultInteractively = aMTInfo.isDisplaySemcheckResultInteractively();
		result.m_bDoNotTouchSource = aMTInfo.isDoNotTouchSource();
		result.m_sPostScript = aMTInfo.getPostScript();
		result.m_sPreScript = aMTInfo.getPreScript();
		result.m_bSourceOverwritesTarget = aMTInfo.isSourceOverwritesTarget();
		result.m_lTransformationTypeID = aMTInfo.getType();

		return result;
	}

	/**
	 * Fills a fixed-length array, so the order and count match the input exactly.
	 */
	public static VMTInfo[] toCO(AMTInfo[] mtInfos) {
		VMTInfo[] amtInfos = new VMTInfo[mtInfos.length];
		for (int i = 0; i < mtInfos.length; i++) {
			amtInfos[i] = toCO(mtInfos[i]);
		}
		return amtInfos;
	}	
    
    public static ArrayList<AMTPatternInfo> fromCO(VMTPatternInfo[] aMTPatternInfos, IGUIDFactory factory) {
    	ArrayList<AMTPatternInfo> result = new ArrayList<AMTPatternInfo>();
    	for (VMTPatternInfo aMTPatternInfo : aMTPatternInfos) {
    		result.add(fromCO(aMTPatternInfo, factory));
    	}
    	return result;
    }
    
    /**
     * The source and target GUID arrays go through the array converters, while the mapping GUID
     * and the pattern's own GUID are single conversions.
     */
    public static AMTPatternInfo fromCO(VMTPatternInfo mtPatternInfo, IGUIDFactory factory) {

    	AMTPatternInfo patternInfo = new AMTPatternInfo(AMTCommonConvertor.fromCO(mtPatternInfo.m_NameAndDescription));
    	patternInfo.setGuid( AConvertor.toAGUID(mtPatternInfo.m_Guid, factory) );
    	patternInfo.setSourcePatternGuid( AConvertor.toAGUIDArray(mtPatternInfo.m_SourceGuids, factory) );
    	patternInfo.setTargetPatternGuid( AConvertor.toAGUIDArray(mtPatternInfo.m_TargetGuids, factory) );
    	patternInfo.setMappingGuid( AConvertor.toAGUID(mtPatternInfo.m_MappingGuid, factory) );    
    	patternInfo.setPatternType(mtPatternInfo.m_lPatternType);
    	return patternInfo;
    }
	
    /**
     * Builds an intermediate list and then copies it into a correctly sized array. An empty list
     * gives a zero-length array.
     */
    public static VMTPatternInfo[] toCO(ArrayList<AMTPatternInfo> aMTPatternInfos) {
    	ArrayList<VMTPatternInfo> result = new ArrayList<VMTPatternInfo>();
    	for (AMTPatternInfo patternInfo : aMTPatternInfos) {
    		result.add(AMTAdminConvertor.toCO(patternInfo));
    	}
    	return result.toArray(new VMTPatternInfo[result.size()]);     	
    }
    
    /**
     * Inverse of fromCO(VMTPatternInfo), field for field, including both GUID arrays and the
     * mapping GUID.
     */
    public static VMTPatternInfo toCO(AMTPatternInfo aMTPatternInfo) {
    	VMTPatternInfo v_patternInfo = new VMTPatternInfo();
    	v_patternInfo.m_Guid = AConvertor.toVGUID(aMTPatternInfo.getGuid());
    	v_patternInfo.m_NameAndDescription = AMTCommonConvertor.toCO(aMTPatternInfo.getMapNameAndDesc());
    	v_patternInfo.m_SourceGuids = AConvertor.toVGUIDArray(aMTPatternInfo.getSourcePatternGuid());
    	v_patternInfo.m_TargetGuids = AConvertor.toVGUIDArray(aMTPatternInfo.getTargetPatternGuid());
    	v_patternInfo.m_MappingGuid = AConvertor.toVGUID(aMTPatternInfo.getMappingGuid());
    	v_patternInfo.m_lPatternType = aMTPatternInfo.getPatternType();
    	return v_patternInfo;
    }    
    
	/**
	 * The table-mapping info carries only a GUID, so converting it is a single GUID conversion
	 * passed to the constructor.
	 */
	public static AMTTableMappingInfo fromCO(VMTTableMappingInfo mtTableMappingInfo, IGUIDFactory factory) {
		AMTTableMappingInfo tableMappingInfo = new AMTTableMappingInfo(AConvertor.toAGUID(mtTableMappingInfo.m_Guid, factory));
		return tableMappingInfo;
	}

	public static VMTTableMappingInfo toCO(AMTTableMappingInfo amtTableMappingInfo) {
		VMTTableMappingInfo v_tableMappingInfo = new VMTTableMappingInfo();
		v_tableMappingInfo.m_Guid = AConvertor.toVGUID(amtTableMappingInfo.getGuid());
		return v_tableMappingInfo; 
	}    
	
	/**
	 * Like the table-mapping case, only the GUID goes across. The factory is needed only to
	 * rebuild that GUID on this side.
	 */
	public static AMTDefaultConnectionsInfo fromCO(VMTDefaultConnectionsInfo mtDefaultConnectionsInfo, IGUIDFactory factory) {
		AMTDefaultConnectionsInfo defaultConnectionsInfo = new AMTDefaultConnectionsInfo(AConvertor.toAGUID(mtDefaultConnectionsInfo.m_Guid, factory));
		return defaultConnectionsInfo;
	}

	public static VMTDefaultConnectionsInfo toCO(AMTDefaultConnectionsInfo amtDefaultConnectionsInfo) {
		VMTDefaultConnectionsInfo v_defaultConnectionsInfo = new VMTDefaultConnectionsInfo();
		v_defaultConnectionsInfo.m_Guid = AConvertor.toVGUID(amtDefaultConnectionsInfo.getGuid());
		return v_defaultConnectionsInfo; 
	}    
    
}
