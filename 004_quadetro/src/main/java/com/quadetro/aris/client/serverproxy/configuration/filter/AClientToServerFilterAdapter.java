/*
 * Converts client-side filter settings into the server's value objects. getFilterData builds one
 * VConfFilter from an IFilterData by calling the static converters for the GUID, the localized
 * information, the per-model connection and symbol assignments, the assigned models and the
 * attributes. The collection conversions share one template, AConfigCollectionHelper. It walks
 * every key of an integer-keyed map and turns each element of that key's collection into one value
 * object, and each subclass supplies how to fetch the collection and how to build the object.
 * Results are gathered in an untyped ArrayList and copied into a typed array of exactly that size.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AAssignedModelsMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableCollectionMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelCxnOccMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAssignmentContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportFilterOptions;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfCxn;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VImportOptions;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

class AClientToServerFilterAdapter
{
	//~ Methods ----------------------------------------------------------------
	
	public static VImportOptions getImportOptions(IImportFilterOptions p_importOptions, final Locale p_LocaleToStore)
	{

		// The default-filter slot is always false, template overwrite is fixed to true and font
		// overwrite to false; getImportMethExt feeds both method-extension slots, and
		// ALocaleConverter turns the locale into its numeric id.
		return new VImportOptions(
				false, // import Defaultfilter: immer false
				p_importOptions.getOverwriteExisting(), // (filterOverWrite)
				true, 									// (templateoverwrite)
				p_importOptions.getOverwriteUserSymbols(), // (symbolsoverwrite)
				p_importOptions.getImportMethExt(), // (methexportimport)
				false, 									// (fontsoverwrite)
				p_importOptions.getImportMethExt(), // (methexportoverwrite)
				p_importOptions.getOverwriteMethRenamings(),
				p_importOptions.getOverwriteAttrsAssignments(),
				ALocaleConverter.getLocaleId(p_LocaleToStore)); 
	}
	
	/**
	 * Converts the filter data into a VConfFilter.
	 *
	 * @param    p_filterData
	 *
	 */
	public static VConfFilter getFilterData(IFilterData p_filterData)
	{
		VConfFilter configFilter = new VConfFilter();
		// Information
		configFilter.m_Guid = getGuid(p_filterData.getFilterInformationMap());
		configFilter.m_shGroupId = p_filterData.getFilterType().getFilterType();
				//setFilterKey
		configFilter.m_sKey = p_filterData.getFilterKey();
		configFilter.m_bIsFullMethod = p_filterData.isFullMethod();
		// The same information map supplies both the GUID and the per-locale names and
		// descriptions.
		configFilter.m_lstInfo = getInformation(p_filterData.getFilterInformationMap());
		// ItemTypes
		configFilter.m_lstModelTypes = p_filterData.getModelTypes();
		configFilter.m_lstObjTypes = p_filterData.getObjTypes();
		configFilter.m_lstCxnDefs = p_filterData.getCxnTypes();
		// Attribute Assignments (Model-Cxn & Obj-Model)
		configFilter.m_lstCxns = getModelCxnOccs(p_filterData);
		configFilter.m_lstModelSymbols = getModelSymbols(p_filterData);
		configFilter.m_lstAssignments = getAssignedModels(p_filterData);
		// Attribute
		configFilter.m_lstAttrs = setAttributes(p_filterData);
		// Attributes marked as not configured travel in a separate array, built the same way as
		// m_lstAttrs but from each attribute set's not-configured map.
		configFilter.m_lstNotConfAttr = setNotConfiguredAttributes(p_filterData);

		return configFilter;
	}


	protected static VGUID getGuid(AFilterInformationMap p_information)
	{
		return AConvertor.toVGUID(p_information.getID());
	}

	public static VConfInfo[] getInformation(AInformationMap p_informationMap)
	{
		ArrayList lstInfo = new ArrayList();

		// There is one entry per locale that has information, and locales whose lookup returns
		// null are skipped, so three locales with one null give an array of two; an empty locale
		// list yields an empty array.
		Locale[] aLocaleEntries = p_informationMap.getLocales();
		for (int i = 0; i < aLocaleEntries.length; i++)
		{
			AInformation information = p_informationMap.get(aLocaleEntries[i]);
			if (information != null)
			{
				lstInfo.add(
					new VConfInfo(information.getName(),
						information.getDescription(),
						ALocaleConverter.getLocaleId(aLocaleEntries[i])));
			}
		}
		// toArray fills the presized array in place, so its return value is not needed; the same
		// pattern closes each converter below.
		VConfInfo[] aInfo = new VConfInfo[lstInfo.size()];
		lstInfo.toArray(aInfo);

		return aInfo;
	}


	public static VGUID[] getFilterGUIDs(IGUID[] p_aFilterGUIDs)
	{
		return AConvertor.toVGUIDArray(p_aFilterGUIDs);
	}


	protected static VConfCxn[] getModelCxnOccs(IFilterData p_filterData)
	{
		AConfigCollectionHelper helper = new AModelCxnOccHelper();
		
		// Every element of every key's collection in the model connection map becomes one
		// VConfCxn, in the map's key iteration order.
		ArrayList confCxnOccList = helper.getConfValues(p_filterData.getModelCxnOccMap());
	
		VConfCxn[] aModelCxn = new VConfCxn[confCxnOccList.size()];
		confCxnOccList.toArray(aModelCxn);

		return aModelCxn;
	}


	protected static VConfAssignment[] getAssignedModels(IFilterData p_filterData)
	{
		AAssignedHelper helper = new AAssignedHelper();
		
		ArrayList assignedList = new ArrayList();
		// Object definition assignments come first, then connection definition assignments; one
		// helper instance serves both because it holds no state.
		assignedList.addAll(helper.getConfValues(p_filterData.getObjDefAssignedModelsMap()));
		assignedList.addAll(helper.getConfValues(p_filterData.getCxnDefAssignedModelsMap()));

		VConfAssignment[] aAssignment = new VConfAssignment[assignedList.size()];
		assignedList.toArray(aAssignment);

		return aAssignment;
	}


	protected static VConfAssignModelToSymbol[] getModelSymbols(
		IFilterData p_filterData)
	{
		AModelSymbolHelper helper = new AModelSymbolHelper();
		
		// Symbols come from the model object occurrence map, and each entry pairs the map key with
		// a symbol type and an order number.
		ArrayList confSymbolList = helper.getConfValues(p_filterData.getModelObjOccMap());
		
		VConfAssignModelToSymbol[] aModelSymbols =
			new VConfAssignModelToSymbol[confSymbolList.size()];
		confSymbolList.toArray(aModelSymbols);

		return aModelSymbols;
	}


	/**
	* Export der Daten.
	*
	* @param        p_nItemKindNum
	* @param        p_aItemAttributesMap
	*
	* @return       ArrayList mit den konvertierten Daten
	*
	*/
	protected static ArrayList getConfAttribute(
			int p_nItemKindNum,
			AItemAttributesMap p_aItemAttributesMap)
	{
		// A new helper per call binds the item kind number, which is stamped onto every attribute
		// it converts.
		AAttributeHelper attributeHelper = new AAttributeHelper(p_nItemKindNum);
		return attributeHelper.getConfValues(p_aItemAttributesMap);		
	}


	protected static VConfAttr[] setAttributes(IFilterData p_filterData)
	{
		// Modell
		ArrayList aConfList = new ArrayList();
		// These item kind numbers are the same values
		// AAttributeServerToClientAdapter.initAttributeMaps uses to sort records into its model,
		// object definition and connection definition maps.
		aConfList.addAll(getConfAttribute(10005, p_filterData.getModelAttributesMap()));

		// Objekt- bzw. Verbindungstypen
		aConfList.addAll(getConfAttribute(10009, p_filterData.getObjDefAttributesMap()));
		aConfList.addAll(getConfAttribute(10008, p_filterData.getCxnDefAttributesMap()));

		VConfAttr[] aConfAttrs = new VConfAttr[aConfList.size()];
		aConfList.toArray(aConfAttrs);
		
		return aConfAttrs;
	}
	
	protected static VConfAttr[] setNotConfiguredAttributes(IFilterData p_filterData)
	{
		ArrayList aConfList = new ArrayList();

		// Modell
		aConfList.addAll(getConfAttribute(10005, p_filterData.getModelAttributes().getItemNotConfiguredAttributeMap()));

		// Objekt bzw. Verbindungsdefinitionen
		aConfList.addAll(getConfAttribute(10009, p_filterData.getObjDefAttributes().getItemNotConfiguredAttributeMap()));
		aConfList.addAll(getConfAttribute(10008, p_filterData.getCxnDefAttributes().getItemNotConfiguredAttributeMap()));

		VConfAttr[] aConfAttrs = new VConfAttr[aConfList.size()];
		aConfList.toArray(aConfAttrs);
		
		return aConfAttrs;
	}
	
	/**
	 * getConfValues(int, map) must not return null, because its result is iterated directly;
	 * getConfValue builds the single object added for each element.
	 */
	private static abstract class AConfigCollectionHelper
	{
		protected abstract ACloneableCollection getConfValues(int p_key, AIntCloneableCollectionMap p_map);
		protected abstract Object getConfValue(int p_key, Object p_o);
		
		public ArrayList getConfValues(AIntCloneableCollectionMap p_map)
		{
			ArrayList list = new ArrayList();
			
			// Keys must be Integer objects, or the cast throws ClassCastException. Example: a key
			// 7 holding two elements adds two objects, both built with key 7.
			for (Iterator iterKey = p_map.keySet().iterator(); iterKey.hasNext();)
			{
				int key = ((Integer)iterKey.next()).intValue();
				ACloneableCollection collection = getConfValues(key, p_map);
				for (Iterator iter = collection.iterator(); iter.hasNext();)
				{
					Object o = iter.next();
					Object c = getConfValue(key, o);
					list.add(getConfValue(key, o)); 
				}
			}		

			return list;
		}
	}

	private static class AModelCxnOccHelper extends AConfigCollectionHelper
	{

		protected ACloneableCollection getConfValues(int p_key, AIntCloneableCollectionMap p_map)
		{
			// The cast assumes the map passed in is an AModelCxnOccMap; any other map type throws
			// ClassCastException.
			return ((AModelCxnOccMap) p_map).getCxnOccMap(p_key);
		}

		protected Object getConfValue(int p_key, Object p_o)
		{
			AOrderedCxnOccContent content = (AOrderedCxnOccContent) p_o;
		
			// The map key comes first, followed by the connection base type, the source and
			// destination symbol types and the order number from the content.
			return new VConfCxn(p_key,
								content.getCxnBaseTypeNum(),
								content.getSourceSymbolTypeNum(),
								content.getDestinationSymbolTypeNum(),
								content.getOrderNum());			
		}

	}

	private static class AAssignedHelper extends AConfigCollectionHelper
	{

		protected ACloneableCollection getConfValues(int p_key, AIntCloneableCollectionMap p_map)
		{
			return ((AAssignedModelsMap) p_map).getAssignedModels(p_key);
		}

		protected Object getConfValue(int p_key, Object p_o)
		{
			// Unlike the other helpers, this one takes the item kind from each element rather than
			// from the helper, so one instance can convert object and connection definition maps
			// alike.
			int assignedTypeNum = ((AAssignmentContent) p_o).getAssignedTypeNum();
			int itemKindNum = ((AAssignmentContent) p_o).getItemKindNum();
		
			return new VConfAssignment(itemKindNum, 
					p_key,
					assignedTypeNum);
		}

	}

	private static class AModelSymbolHelper extends AConfigCollectionHelper
	{

		protected ACloneableCollection getConfValues(int p_key, AIntCloneableCollectionMap p_map)
		{
			return ((AModelSymbolMap) p_map).getSymbolNums(p_key);
		}

		protected Object getConfValue(int p_key, Object p_o)
		{
			AOrderedSymbolContent content = (AOrderedSymbolContent) p_o; 
			return new VConfAssignModelToSymbol(p_key,
												content.getSymbolTypeNum(),
												content.getOrderNum());
		}

	}

	private static class AAttributeHelper extends AConfigCollectionHelper
	{
		/**
		 * Fixed for the helper's lifetime; the constructor always replaces the default 0.
		 */
		private int m_nItemKindNum = 0;
		
		public AAttributeHelper(int p_nItemKindNum)
		{
			m_nItemKindNum = p_nItemKindNum;
		}
		
		protected ACloneableCollection getConfValues(int p_key, AIntCloneableCollectionMap p_map)
		{
			return ((AItemAttributesMap) p_map).getAttributes(p_key);
		}

		protected Object getConfValue(int p_key, Object p_o)
		{
			AAttributeContent content = (AAttributeContent) p_o;
			// Argument order is item kind, map key, attribute type number, order number.
			return new VConfAttr(m_nItemKindNum, p_key, content.getAttrTypeNum(),  content.getOrderNum());
		}

	}



}
