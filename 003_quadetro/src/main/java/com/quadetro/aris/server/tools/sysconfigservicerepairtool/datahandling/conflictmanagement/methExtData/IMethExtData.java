/*
 * Declares getter and setter pairs for method extension lookup maps. These are model, symbol, icon
 * and attribute objects keyed by GUID, attribute objects keyed by type number, an
 * integer-to-integer attribute group map and icon attribute assignments keyed by standard
 * attribute type number, plus the underlying IMethodExtensionData.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.conflictmanagement.methExtData;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject.AUserDefAttrObject;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject.AUserDefModelObject;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject.AUserDefSymbolObject;

import java.util.Map;

public interface IMethExtData
{
	public IMethodExtensionData getMethodExtensionData();
	public void  setMethodExtensionData(IMethodExtensionData methodExtensionData);
	
	/**
	 * Icons and symbols share AUserDefSymbolObject, so callers keep them apart only by which pair
	 * they use.
	 */
	public Map<IGUID, AUserDefSymbolObject> getGuidToIconMapping();
	public void setGuidToIconMapping(Map<IGUID, AUserDefSymbolObject> m_guidToIconMapping);
	public Map<IGUID, AUserDefSymbolObject> getGuidToSymbolMapping();
	public void setGuidToSymbolMapping(Map<IGUID, AUserDefSymbolObject> m_guidToSymbolMapping);
	
	public Map<IGUID, AUserDefModelObject> getGuidToModelMapping();
	public void setGuidToModelMapping(Map<IGUID, AUserDefModelObject> m_guidToModelMapping);

	public Map<IGUID, AUserDefAttrObject> getGuidToAttributeMapping();
	public void setGuidToAttributeMapping(Map<IGUID, AUserDefAttrObject> m_guidToAttributeMapping);
	/**
	 * Keyed by attribute type number rather than GUID, so the map can hold only one attribute per
	 * number.
	 */
	public Map<Integer, AUserDefAttrObject> getAttrTypeNumToAttributeMapping();
	public void setAttrTypeNumToAttributeMapping(Map<Integer, AUserDefAttrObject> m_AttrTypeNumToAttributeMapping);
	
	/**
	 * In AMethExtData each of these getters returns the map last passed to its setter, so a caller
	 * must set before reading.
	 */
	public Map<Integer, Integer> getAttrGroupToStandardAttrMapping();
	public void setAttrGroupToStandardAttrMapping(Map<Integer, Integer> m_attrGroupToStandardAttrMapping);
	
	public Map<Integer, AIconAttrAssignment> getStandardAttrTypeNumToIconAttrAssignment();
	public void setStandardAttrTypeNumToIconAttrAssignment(Map<Integer, AIconAttrAssignment> m_standardAttrTypeNumToIconAttrAssignment);
}
