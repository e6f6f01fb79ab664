/*
 * Converts a VMethExtData structure into an AMethodExtensionData built from the A-prefixed method
 * types. getMethodExtensionData calls one private converter per source list and passes their
 * results to the AMethodExtensionData constructor. Most converters return a HashMap keyed by a
 * type number wrapped with AIntegerFactory, and user attributes go into a HashSet. The user symbol
 * list is read twice: once for GRAPHIC symbols and once for ICON symbols. Each GUID is converted
 * through AConvertor with the caller's IGUIDFactory, and all methods are static and share no
 * state.
 */
package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind;
import com.quadetro.aris.common.arismethod.AUserAttrValue;
import com.quadetro.aris.common.arismethod.AUserDefAttr;
import com.quadetro.aris.common.arismethod.AUserDefModel;
import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.arismethod.AUserName;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.AMethodExtensionData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.config.logic.AUserAttr;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

public class AServerToClientMethodExtensionAdapter {

	/**
	 * Every converter that carries a GUID receives guidFac. The two getAttributeIconsMap overloads
	 * differ: the array overload gives ICON-kind user symbols, and the VMethExtData overload gives
	 * the icon attribute configurations. The HashMap cast is valid because the array overload
	 * always builds a HashMap.
	 */
	public static IMethodExtensionData getMethodExtensionData(VMethExtData ext, IGUIDFactory guidFac) {
		Map configurationNames = getConfigurationNames(ext.m_lstName);
		Map userDefinedSymbols = getUserDefinedSymbols(ext.m_lstUserSymbol, guidFac);		
		Map userDefinedModels = getUserDefinedModels(ext.m_lstUserModel, guidFac);
		Map userDefinedAttributes = getUserDefinedAttributes(ext.m_lstUserDefAttr, guidFac);
		Collection userAttr = getUserAttr(ext.m_lstUserAttr);		
		Map attrSymbols = getAttributeIconsMap(ext.m_lstUserSymbol, guidFac);
		HashMap attrIcons = getAttributeIconsMap(ext);		
			
		return new AMethodExtensionData(configurationNames, userDefinedSymbols, userDefinedModels, userDefinedAttributes,attrIcons,(HashMap)attrSymbols, userAttr );
	}

	/**
	 * Builds one AUserAttr per entry from its attribute type number and attribute group type
	 * number, in a HashSet first sized to the array length.
	 */
	private static Collection getUserAttr(VConfUserAttr[] uAttrArray) {
		Collection ret = new HashSet(uAttrArray.length);
		for(int i=0;i<uAttrArray.length;i++){
			ret.add(new AUserAttr(uAttrArray[i].m_lAttrTypeNum, uAttrArray[i].m_lAttrGroupTypeNum));
		}
		return ret;
	}

	/**
	 * Keys each model by its new model type number, so a later entry with the same number replaces
	 * an earlier one in the map.
	 */
	private static Map getUserDefinedModels(VConfUserModel[] vConfUserModel, IGUIDFactory guidFac) {
		Map ret = new HashMap();
		for(int i=0;i<vConfUserModel.length;i++){
			AUserDefModel uDefModel = new AUserDefModel(vConfUserModel[i].m_nNewModelTypeNum,
					vConfUserModel[i].m_nRefModelTypeNum,
					AConvertor.toAGUID(vConfUserModel[i].m_guid, guidFac));
			ret.put(AIntegerFactory.create(vConfUserModel[i].m_nNewModelTypeNum), uDefModel);		
		}
		return ret;
	}

	private static Map getUserDefinedAttributes(VConfUserDefAttr[] vConfUserDefAttr, IGUIDFactory guidFac) {
		Map ret = new HashMap();
		for(int i =0;i<vConfUserDefAttr.length;i++){
			
			// Values and localized names are converted by getValues and getNames, and the third
			// constructor argument is fixed at -1 for every attribute.
			AUserDefAttr uDefAttr = new AUserDefAttr(vConfUserDefAttr[i].m_lAttrTypeNum,
					vConfUserDefAttr[i].m_lRefAttrTypeNum,
					-1,
					vConfUserDefAttr[i].m_lMaxValueIndex,
					AConvertor.toAGUID(vConfUserDefAttr[i].m_guid, guidFac),
					vConfUserDefAttr[i].m_lAttrGroupTypeNum,
					getValues(vConfUserDefAttr[i].m_Values, guidFac),
					getNames(vConfUserDefAttr[i].m_lstNames));
			// As with models, a repeated attribute type number keeps only the last entry.
			ret.put(AIntegerFactory.create(vConfUserDefAttr[i].m_lAttrTypeNum), uDefAttr);
					
		}
		return ret;
	}
	
	/**
	 * Result has the same length and order as the input, so an empty input array gives an empty
	 * result array.
	 */
	private static IUserAttrValue[] getValues(VConfUserDefAttrValue[] vConfUserDefAttrValue, IGUIDFactory guidFac) {
		IUserAttrValue[] ret = new IUserAttrValue[vConfUserDefAttrValue.length];
		for(int i=0;i<vConfUserDefAttrValue.length;i++){
			VConfUserDefAttrValue copyFrom = vConfUserDefAttrValue[i];
			ret[i] = new AUserAttrValue(AConvertor.toAGUID(copyFrom.m_guid, guidFac),
										copyFrom.m_nTypeNum,
										copyFrom.m_nOrderNum,
										getNames(copyFrom.m_ValueNames));
		}
		return ret;
	}

	/**
	 * Each name keeps its locale id and text unchanged, in input order.
	 */
	private static IUserName[] getNames(VConfNameStruct[] vConfNameStruct) {
		IUserName[] ret = new IUserName[vConfNameStruct.length];
		for(int i=0;i<vConfNameStruct.length;i++){
			VConfNameStruct copyFrom = vConfNameStruct[i];
			ret[i] =new AUserName(copyFrom.m_lLocaleID, copyFrom.m_sName);
		}
		return ret;
	}

	/**
	 * Only GRAPHIC symbols are taken here; ICON symbols are collected by the array overload of
	 * getAttributeIconsMap, and other kinds are skipped by both.
	 */
	private static Map getUserDefinedSymbols(VConfUserSymbol[] vConfUserSymbol, IGUIDFactory guidFac) {
		Map ret = new HashMap();
		for(int i=0;i<vConfUserSymbol.length;i++){
			
			if(vConfUserSymbol[i].m_symbolKind == VSymbolKind.GRAPHIC)
			{
				AUserDefSymbol uDefSymbol = new AUserDefSymbol();
				VConfUserSymbol conf = vConfUserSymbol[i];
				uDefSymbol.m_arGuid = AConvertor.toAGUID( conf.m_guid, guidFac );
				uDefSymbol.m_Emf = conf.m_Emf;
				uDefSymbol.m_iNewSymbolNum = conf.m_lNewSymbolNum;
				uDefSymbol.m_iRefSymbolNum = conf.m_lRefSymbolNum;
				uDefSymbol.m_iSize = conf.m_lSize;
				uDefSymbol.m_bAmf= conf.m_bAmf;
				uDefSymbol.m_symbolKind = AConvertor.toASymbolKind( conf.m_symbolKind);
				ret.put(AIntegerFactory.create(conf.m_lNewSymbolNum), uDefSymbol);
			}
		}
		return ret;
	}

	private static Map getAttributeIconsMap(VConfUserSymbol[] vConfUserSymbol, IGUIDFactory guidFac) {
		Map ret = new HashMap();
		for(int i=0;i<vConfUserSymbol.length;i++){
			// Same field-by-field copy as getUserDefinedSymbols, filtered to ICON symbols and
			// keyed the same way by new symbol number.
			if(vConfUserSymbol[i].m_symbolKind == VSymbolKind.ICON)
			{
				AUserDefSymbol uDefSymbol = new AUserDefSymbol();
				VConfUserSymbol conf = vConfUserSymbol[i];
				uDefSymbol.m_arGuid = AConvertor.toAGUID( conf.m_guid, guidFac );
				uDefSymbol.m_Emf = conf.m_Emf;
				uDefSymbol.m_iNewSymbolNum = conf.m_lNewSymbolNum;
				uDefSymbol.m_iRefSymbolNum = conf.m_lRefSymbolNum;
				uDefSymbol.m_iSize = conf.m_lSize;
				uDefSymbol.m_bAmf= conf.m_bAmf;
				uDefSymbol.m_symbolKind = AConvertor.toASymbolKind( conf.m_symbolKind);
				ret.put(AIntegerFactory.create(conf.m_lNewSymbolNum), uDefSymbol);
			}
		}
		return ret;
	}
	
	/**
	 * For each icon attribute, converts its maintained value/icon pairs into an array of the same
	 * length and order, then keys the result by attribute type number.
	 */
	private static HashMap<Integer, AIconAttrStruct> getAttributeIconsMap(VMethExtData extData){
		HashMap ret = new HashMap();
		
		for (VConfIconAttrStruct iconAttr : extData.m_lstIconAttrs) {
			// iPairNo is the write index into convertedPairs, because the enhanced for loop
			// provides no index.
			int iPairNo = 0;
			VAttrValueIconPair[] pairs = iconAttr.m_MaintainedIcons;
			AAttrValueIconPair[] convertedPairs = new AAttrValueIconPair[pairs.length];
			
			for (VAttrValueIconPair iPair : pairs) {
				convertedPairs[iPairNo] = new AAttrValueIconPair(iPair.m_AttrValueTypeNum, iPair.m_IconTypeNum);
				iPairNo++;
			}
			
			// The icon number for values that are not maintained is carried over unchanged next to
			// the converted pairs.
			AIconAttrStruct config = new AIconAttrStruct(iconAttr.m_AttrTypeNum, convertedPairs, iconAttr.m_IconTypeNumNotMaintained);
			ret.put(AIntegerFactory.create(iconAttr.m_AttrTypeNum), config);
		}
		
		return ret;
	}

	/**
	 * Groups localized names by the pair (item kind, item type number), and each entry is an
	 * Object array holding the name text and the Locale mapped from its locale id. For example,
	 * two entries with kind 1 and type 5 in different locales yield one key whose Vector holds
	 * both arrays in input order.
	 */
	public static Map getConfigurationNames(VConfNameStruct[] configurationNames2){
		Map configurationNames = new HashMap();
        for(int i = 0; i < configurationNames2.length; i++){
            VConfNameStruct name = configurationNames2[i];
            AMultiIntKey key = new AMultiIntKey(name.m_lItemKind, name.m_lItemTypeNum);
            Locale locale = ALocaleConverter.getLocale(name.m_lLocaleID);
            Object ret[] = {
            	name.m_sName, locale         };
            // The first name for a key creates its Vector, and each later name for the same key is
            // appended to it.
            if(configurationNames.containsKey(key))
                ((List)configurationNames.get(key)).add(ret);
            else
            {
                List names = new Vector();
                names.add(ret);
                configurationNames.put(key, names);
            }
        }

		return configurationNames;
	}
		
}
