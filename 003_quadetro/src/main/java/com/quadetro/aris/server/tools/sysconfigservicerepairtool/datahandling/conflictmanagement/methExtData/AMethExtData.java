/*
 * Loads the method extension content held by the shared AMethodExtensionDataHolder and sorts it
 * into lookup maps keyed by GUID and by type number when constructed. The constructor runs fixed
 * passes over symbols, models, attributes, attribute groups and icon attribute assignments. The
 * symbol and model passes draw their names from one shrinking working array of name structs, so
 * each name goes to the first object that claims it. Attribute groups and icon assignments for
 * user-defined types are attached to attribute objects found through maps the attribute pass
 * builds, so that pass must come first. The IMethExtData accessors work on a separate set of maps
 * that only their setters fill.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.conflictmanagement.methExtData;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.INameStructConstants;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.logging.ALogging;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object.ASysConfigObject;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.AMethodExtensionDataHolder;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject.AUserDefAttrObject;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject.AUserDefModelObject;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject.AUserDefSymbolObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMethExtData implements INameStructConstants, IMethExtData
{
	/**
	 * Sysconfig objects keyed by GUID, taken from the holder; compareNumberOfFilesWithItemCount
	 * checks its size against the item count.
	 */
	private Map<IGUID, ASysConfigObject> m_GUIDToSysConfigObjectMap;
	private IMethodExtensionData m_IMethodExtensionData;
	private AMethodExtension m_AMethodExtension;
	/**
	 * This and the next six maps are read and written only through the IMethExtData accessors;
	 * nothing in this class fills them, so they stay null until a setter runs.
	 */
	private Map<IGUID, AUserDefModelObject> m_guidToModelMapping;
	private Map<IGUID, AUserDefSymbolObject> m_guidToSymbolMapping;
	private Map<IGUID, AUserDefSymbolObject> m_guidToIconMapping;
	private Map<IGUID, AUserDefAttrObject> m_guidToAttributeMapping;
	private Map<Integer, AUserDefAttrObject> m_AttrTypeNumToAttributeMapping;
	private Map<Integer, Integer> m_attrGroupToStandardAttrMapping;
	private Map<Integer, AIconAttrAssignment> m_standardAttrTypeNumToIconAttrAssignment;
	
	private List<Map.Entry<Integer, ANameStruct>> groupRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> attrRenames = new ArrayList<Map.Entry<Integer,ANameStruct>>();

	private List<Map.Entry<Integer, ANameStruct>> modelRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> symbolRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> iconsRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> objectRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> cxnRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> unitRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> passiveRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> otherRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	
	private List<Map.Entry<Integer, ANameStruct>> userDefGroupRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> userDefAttrRenames = new ArrayList<Map.Entry<Integer,ANameStruct>>();
	
	private List<Map.Entry<Integer, ANameStruct>> userDefModelRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> userDefSymbolRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> userDefIconsRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> userDefObjectRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> userDefCxnRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> userDefUnitRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> userDefPassiveRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	private List<Map.Entry<Integer, ANameStruct>> userDefOtherRenames = new ArrayList<Map.Entry<Integer, ANameStruct>>();
	
	/**
	 * Filled by the model pass with one entry per GUID, so a repeated GUID replaces the earlier
	 * object.
	 */
	private Map<IGUID, AUserDefModelObject> m_GUIDToAUserDefModel = new HashMap<IGUID, AUserDefModelObject>();
	/**
	 * Symbols and icons are split by isIcon between this map and the next, keyed by GUID with
	 * later duplicates replacing earlier ones.
	 */
	private Map<IGUID, AUserDefSymbolObject> m_GUIDToAUserDefSymbol = new HashMap<IGUID, AUserDefSymbolObject>();
	private Map<IGUID, AUserDefSymbolObject> m_GUIDToAUserDefIcon = new HashMap<IGUID, AUserDefSymbolObject>();
	private Map<IGUID, AUserDefAttrObject> m_GUIDToAUserDefAttr = new HashMap<IGUID, AUserDefAttrObject>();
	/**
	 * Maps an attribute type number to the GUID of the first attribute seen with it; the attribute
	 * group and icon assignment passes resolve user-defined type numbers through it.
	 */
	private Map<Integer, IGUID> m_AttrTypeNumToGUIDMapping = new HashMap<Integer, IGUID>();
	/**
	 * Keyed by m_nAttrTypeNum of non-user-defined attribute group entries, with
	 * m_nAttrGroupTypeNum as the value; a later entry with the same key overwrites the earlier
	 * one.
	 */
	private Map<Integer, Integer> m_GUIDToStandardAttrGroup = new HashMap<Integer, Integer>();
	/**
	 * Counts every attribute group entry visited, including user-defined ones whose attribute
	 * object was not found.
	 */
	private int m_convertedAttrGroups = 0;
	/**
	 * Non-user-defined icon attribute assignments by attribute type number; a later assignment for
	 * the same number replaces the earlier one.
	 */
	private Map<Integer, AIconAttrAssignment> m_StandardAttrTypeNumToIconAttrAssignmentMapping = new HashMap<Integer, AIconAttrAssignment>();
	private int m_convertedIconAttrAssignment = 0;
	private Map<IGUID, Object> duplicatedEntrys = new HashMap<IGUID, Object>();
	
	/**
	 * Working copy of all method extension names; each getAllItemNames call removes the names it
	 * returns, so after construction only unclaimed names remain.
	 */
	private ANameStruct[] m_tempAllNameStruct = new ANameStruct[0];

	public AMethExtData ()
	{
		m_GUIDToSysConfigObjectMap = AMethodExtensionDataHolder.getInstance().getGUIDToMethExtFileMapping();
		m_IMethodExtensionData = AMethodExtensionDataHolder.getInstance().getMethodExtensionData();
		m_AMethodExtension = AMethodExtensionDataHolder.getInstance().getMethodExtension();
		
		// Must be set before the symbol and model passes, which consume it through
		// getAllItemNames.
		m_tempAllNameStruct = m_IMethodExtensionData.getMethodExtNames();
		sortingAUserDefSymbol();
		sortingAUserDefModel();
		// Must run before the two passes below, otherwise their user-defined lookups find no
		// attribute and those entries are dropped.
		sortingAUserDefAttribute();
		sortingAUserDefAttrGroup();
		sortingAIconAttrAssignment();
		// Runs last so it sees only names not claimed by a symbol, icon or model.
		sortingANameStruct();
		
		ALogging.printMessage("Test:");
	}
	
	

	/**
	 * Wraps each symbol with the names of item kind 1 and its new item number. Icons and ordinary
	 * symbols share kind 1, so when two share a number, the first in array order takes the names
	 * and the other gets an empty array.
	 */
	private void sortingAUserDefSymbol()
	{
		AUserDefSymbol[] indexMethodExtSymbols = m_IMethodExtensionData.getMethodExtSymbols();

		if(indexMethodExtSymbols.length > 0)
		{
			for(AUserDefSymbol aUserDefSymbol : indexMethodExtSymbols)
			{
				AUserDefSymbolObject newUserDefSymbolObject = new AUserDefSymbolObject(aUserDefSymbol.getGuid(), aUserDefSymbol);
				if(aUserDefSymbol.isIcon())
				{
					newUserDefSymbolObject.addNameStructToAUserDefSymbol(getAllItemNames(1, aUserDefSymbol.getNewItemNum(), newUserDefSymbolObject.getM_guid(), aUserDefSymbol.isIcon()));
					m_GUIDToAUserDefIcon.put(newUserDefSymbolObject.getM_guid(), newUserDefSymbolObject);
				}
				else
				{
					newUserDefSymbolObject.addNameStructToAUserDefSymbol(getAllItemNames(1,aUserDefSymbol.getNewItemNum(), newUserDefSymbolObject.getM_guid(), aUserDefSymbol.isIcon()));
					m_GUIDToAUserDefSymbol.put(newUserDefSymbolObject.getM_guid(), newUserDefSymbolObject);
				}
				
				
			}
		}

	}

	/**
	 * Works like the symbol pass but with item kind 5; every model goes into one GUID map and is
	 * logged as a model.
	 */
	private void sortingAUserDefModel()
	{
		AUserDefModel[] indexMethodExtModels = m_IMethodExtensionData.getMethodExtModels();

		if(indexMethodExtModels.length > 0)
		{
			for(AUserDefModel aUserDefModel : indexMethodExtModels)
			{
				AUserDefModelObject newUserDefModelObject = new AUserDefModelObject(aUserDefModel.getGuid(), aUserDefModel);
				newUserDefModelObject.addNameStructToModelObject(getAllItemNames(5, aUserDefModel.getNewItemNum(), newUserDefModelObject.getModelGUID(), false));
				m_GUIDToAUserDefModel.put(newUserDefModelObject.getModelGUID(), newUserDefModelObject);
			}
		}
	}

	/**
	 * Adds every attribute to the GUID map, but only the first attribute per new item number
	 * enters m_AttrTypeNumToGUIDMapping. For example, attributes A and B both numbered 7 leave 7
	 * mapped to A, and B's GUID is logged. Attributes take no names in this pass.
	 */
	private void sortingAUserDefAttribute()
	{
		AUserDefAttr[] indexMethodExtAttributes = m_IMethodExtensionData.getMethodExtAttributes();

		if(indexMethodExtAttributes.length > 0)
		{
			for(AUserDefAttr aUserDefAttr : indexMethodExtAttributes)
			{
				AUserDefAttrObject newUserDefAttrObject = new AUserDefAttrObject(aUserDefAttr.getGuid(), aUserDefAttr);
				m_GUIDToAUserDefAttr.put(newUserDefAttrObject.getAttrGuid(), newUserDefAttrObject);
				if (m_AttrTypeNumToGUIDMapping.get(newUserDefAttrObject.getM_AUserDefAttr().getNewItemNum())!=null)
				{
					ALogging.printMessage("Attribute with the GUID "+newUserDefAttrObject.getAttrGuid()+" already exists!");
				}
				else m_AttrTypeNumToGUIDMapping.put(newUserDefAttrObject.getM_AUserDefAttr().getNewItemNum(), newUserDefAttrObject.getAttrGuid());
			}
		}

	}
	
	/**
	 * Routes each attribute group entry by whether AHelper.isUserDefined reports its type number
	 * as user-defined. User-defined entries go to the attribute object reached via type number and
	 * then GUID; the rest go into m_GUIDToStandardAttrGroup.
	 */
	private void sortingAUserDefAttrGroup()
	{
		AUserAttr[] indexMethodExtAttrGroups = m_IMethodExtensionData.getMethodExtAttrGroups();

		if(indexMethodExtAttrGroups.length > 0)
		{
			for(AUserAttr aUserAttr : indexMethodExtAttrGroups)
			{
				if (AHelper.isUserDefined(aUserAttr.m_nAttrTypeNum, 2))
				{
					IGUID guid = m_AttrTypeNumToGUIDMapping.get(aUserAttr.m_nAttrTypeNum);
					// If the type number has no GUID, get with a null key on this HashMap also
					// yields null, so the entry is skipped without a message.
					AUserDefAttrObject protObj = m_GUIDToAUserDefAttr.get(guid);
					if(protObj != null)
						protObj.addAUserAttrToAUserDefAttr(aUserAttr);
				}
				else
				{
					m_GUIDToStandardAttrGroup.put(aUserAttr.m_nAttrTypeNum, aUserAttr.m_nAttrGroupTypeNum);
				}
				
				m_convertedAttrGroups++;
			}
		}
	}
	
	/**
	 * Uses the same routing as the attribute group pass, for icon attribute assignments:
	 * user-defined ones attach to their attribute object, and the others are kept by type number.
	 */
	private void sortingAIconAttrAssignment()
	{
		AIconAttrAssignment[] indexMethodExtIconAttrAssigns = m_IMethodExtensionData.getMethodExtIconAttrAssigns();

		if(indexMethodExtIconAttrAssigns.length > 0)
		{
			for(AIconAttrAssignment aIconAttrAssignment : indexMethodExtIconAttrAssigns)
			{
				if (AHelper.isUserDefined(aIconAttrAssignment.m_AttrTypeNum, 2))
				{
					IGUID guid = m_AttrTypeNumToGUIDMapping.get(aIconAttrAssignment.m_AttrTypeNum);
					AUserDefAttrObject protObj = m_GUIDToAUserDefAttr.get(guid);
					if(protObj != null)
							protObj.addIconAttrAssignment(aIconAttrAssignment);
				}
				else
				{
					m_StandardAttrTypeNumToIconAttrAssignmentMapping.put(aIconAttrAssignment.m_AttrTypeNum, aIconAttrAssignment);
				}
				
			}
			m_convertedIconAttrAssignment++;
		}
	}
	
	
	private void sortingANameStruct()
	{
		ANameStruct[] methodExtNames = m_tempAllNameStruct;
	}
	
	
	// takes the names matching item kind and type number out of the remaining names
	private ANameStruct[] getAllItemNames(int itemKind, int itemTypeNum, IGUID guid, boolean isIcon){
		// Partitions the working array in one pass: matches go to the result and the rest replace
		// m_tempAllNameStruct. For example, names (1,10), (5,10), (1,11) and a call with kind 1
		// and number 10 return the first name and leave the other two. A second call with the same
		// kind and number then returns an empty array.
		List<ANameStruct> deleteAbleList= new ArrayList();
		List<ANameStruct> aNameStruct = new ArrayList();
		
		for (ANameStruct indexAName : m_tempAllNameStruct) {
			if (itemKind == indexAName.m_nItemKind && itemTypeNum == indexAName.m_lItemTypeNum){
				aNameStruct.add(indexAName);
			}else deleteAbleList.add(indexAName);
		}
		// Replacing the working array before returning is what lets each name be claimed only
		// once.
		m_tempAllNameStruct = deleteAbleList.toArray(new ANameStruct[deleteAbleList.size()]);
		// Logs one line per claimed object, ending with the match count.
		printUserDefinedNames(itemKind, aNameStruct, itemTypeNum, guid, isIcon);
		return aNameStruct.toArray(new ANameStruct[aNameStruct.size()]);
	}


	public IMethodExtensionData getMethodExtensionData() {
		return null;
	}

	public void setMethodExtensionData(IMethodExtensionData methodExtensionData) {
	}

	/**
	 * Sums models, attributes and symbols (icons included) from the raw data and compares the
	 * total with the file map size. For example, 2 + 3 + 4 = 9 passes only if exactly nine files
	 * were mapped; on a mismatch it logs and returns false.
	 */
	public boolean compareNumberOfFilesWithItemCount()
	{
		if((m_IMethodExtensionData.getMethodExtModels().length + m_IMethodExtensionData.getMethodExtAttributes().length +
				+ m_IMethodExtensionData.getMethodExtSymbols().length) != m_GUIDToSysConfigObjectMap.size())
		{
			ALogging.printMessage("The Number of Files are not equals the count of MethExt Elements.");
			return false;
		}

		return true;
	}
	
	/**
	 * Chooses a label by item kind. This class passes only 1 and 5, with isIcon splitting kind 1
	 * into symbol and mini symbol. The GUID is followed directly by the name count with no
	 * separator.
	 */
	void printUserDefinedNames(int itemKind, List<ANameStruct> aNameStruct, int itemTypeNum, IGUID guid, boolean isIcon)
	{
		switch (itemKind) {
		case 2:
			ALogging.printMessage("Attribute:  AttrTypeNum:   "+itemTypeNum+"\t"
							+ " with the GUID"+guid+aNameStruct.size());
			break;
		case 5:
			ALogging.printMessage("Model:      ModelTypeNum:  "+itemTypeNum+"\t"
				+ " with the GUID"+guid+aNameStruct.size());
			break;
		case 1:
			if(!isIcon)
				ALogging.printMessage("Symbol:     SymbolTypeNum: "+itemTypeNum+"\t"
					+ " with the GUID"+guid+aNameStruct.size());
			else
				ALogging.printMessage("MiniSymbol: IconTypeNum:   "+itemTypeNum+"\t"
					+ " with the GUID"+guid+aNameStruct.size());
			break;
		default:
			ALogging.printMessage("Item:       ItemTypeNum:   "+itemTypeNum+"\t"
					+ " with the GUID"+guid+aNameStruct.size());
			break;
		}
	}



	/**
	 * Returns whatever the matching setter stored, or null before that; it is not the
	 * m_GUIDToAUserDefSymbol map the constructor fills. The other getters below behave the same
	 * way.
	 */
	public Map<IGUID, AUserDefSymbolObject> getGuidToSymbolMapping() {
		return m_guidToSymbolMapping;
	}

	public void setGuidToSymbolMapping(Map<IGUID, AUserDefSymbolObject> m_guidToSymbolMapping) {
		this.m_guidToSymbolMapping = m_guidToSymbolMapping;
	}

	public Map<IGUID, AUserDefSymbolObject> getGuidToIconMapping() {
		return m_guidToIconMapping;
	}

	public void setGuidToIconMapping(Map<IGUID, AUserDefSymbolObject> m_guidToIconMapping) {
		this.m_guidToIconMapping = m_guidToIconMapping;
	}

	public Map<IGUID, AUserDefModelObject> getGuidToModelMapping() {
		return m_guidToModelMapping;
	}

	public void setGuidToModelMapping(Map<IGUID, AUserDefModelObject> m_guidToModelMapping) {
		this.m_guidToModelMapping = m_guidToModelMapping;
	}

	public Map<IGUID, AUserDefAttrObject> getGuidToAttributeMapping() {
		return m_guidToAttributeMapping;
	}

	public void setGuidToAttributeMapping(Map<IGUID, AUserDefAttrObject> m_guidToAttributeMapping) {
		this.m_guidToAttributeMapping = m_guidToAttributeMapping;
	}

	public Map<Integer, AUserDefAttrObject> getAttrTypeNumToAttributeMapping() {
		return m_AttrTypeNumToAttributeMapping;
	}

	public void setAttrTypeNumToAttributeMapping(Map<Integer, AUserDefAttrObject> m_AttrTypeNumToAttributeMapping) {
		this.m_AttrTypeNumToAttributeMapping = m_AttrTypeNumToAttributeMapping;
	}

	public Map<Integer, Integer> getAttrGroupToStandardAttrMapping() {
		return m_attrGroupToStandardAttrMapping;
	}

	public void setAttrGroupToStandardAttrMapping(Map<Integer, Integer> m_attrGroupToStandardAttrMapping) {
		this.m_attrGroupToStandardAttrMapping = m_attrGroupToStandardAttrMapping;
	}

	public Map<Integer, AIconAttrAssignment> getStandardAttrTypeNumToIconAttrAssignment() {
		return m_standardAttrTypeNumToIconAttrAssignment;
	}

	public void setStandardAttrTypeNumToIconAttrAssignment(Map<Integer, AIconAttrAssignment> m_standardAttrTypeNumToIconAttrAssignment) {
		this.m_standardAttrTypeNumToIconAttrAssignment = m_standardAttrTypeNumToIconAttrAssignment;
	}
}
