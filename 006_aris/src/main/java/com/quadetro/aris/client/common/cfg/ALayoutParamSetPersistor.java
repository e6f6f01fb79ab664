/*
 * Stores and restores layout algorithm parameter sets in the LAYOUT section of the user registry.
 * saveData writes each ALayoutParams field as a string property whose key is the parameter's cfg
 * name plus a fixed suffix, then stores the list of those names. initFromUserCfg reads that list,
 * finds each matching entry in a freshly created parameter set, and overwrites its fields from the
 * stored strings. A field keeps its current value when its key is missing or cannot be parsed.
 * Both methods must use the same suffixes, and the name list is the only index to the stored
 * entries.
 */
package com.quadetro.aris.client.common.cfg;

import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.aris.common.designerbase.layout.ALayoutParams;

/**
 * Class for persisting layout algorithm parameters in cfg.
 * All algorithm information are saved in one structure, in whole list as well.
 *
 */
public class ALayoutParamSetPersistor {

	/**
	 * Writes 21 properties per parameter entry. For example, for an entry whose cfg name is N, the
	 * grid size is stored under N_GRIDSIZE and the horizontal flag under N_HORIZONT as "true" or
	 * "false".
	 */
	public static void saveData(ALayoutParamSet paramSet) {
		ARegistry registry = ARegistry.getInstance();
		
		ALayoutParams[] params = paramSet.getParams();
		// Collected in the same order as the params and saved as a list once the loop is done.
		String[] names = new String[params.length];
		for (int i = 0; i < params.length; i++) {
			// generate name
			String cfgName = ALayoutParamSet.getUserCfgName(params[i].m_nAlgoNum);
			names[i] = cfgName;

			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "ALGORITHM", Integer.toString(params[i].m_nAlgoNum));
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "GAPNUM", Integer.toString(params[i].m_nGapNum));	                      
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "GOVERT" , Integer.toString(params[i].m_nGoToVertical));
			// Booleans are stored as "true"/"false", which getBooleanValue reads back
			// case-insensitively; ints are stored as decimal strings.
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "HORIZONT", new Boolean(params[i].m_bHorizontal).toString()); 
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "LONGPATH" , Integer.toString(params[i].m_nLongestPathPosition));  
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "MAKESPACE" , new Boolean(params[i].m_bMakeSpace).toString());   
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "OPTLANES" , new Boolean(params[i].m_bOptimzeLanes).toString());   
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "STRATEGY" , Integer.toString(params[i].m_nAlgorithm));
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "QUALITY" , Integer.toString(params[i].m_nQuality)); 
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "REDUCEPORTS" , new Boolean(params[i].m_bReducePorts).toString()); 
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "ROOTDOWN" , Integer.toString(params[i].m_nRootDown));  
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "ROOTPOS" , Integer.toString(params[i].m_nRootPosition));  
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "SATELLITE" , Integer.toString(params[i].m_nArrangeSatellites));
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "SCALING" , new Boolean(params[i].m_bScale).toString());  
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "XDIFF" , Integer.toString(params[i].m_nXSpaces));   
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "YDIFF" , Integer.toString(params[i].m_nYSpaces)); 
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "GRIDSIZE" , Integer.toString(params[i].m_nGridSize)); 
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "PORTDIST" , Integer.toString(params[i].m_nMinPortDistance)); 
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "LMARGIN" , Integer.toString(params[i].m_nLeftMargin)); 
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "TMARGIN" , Integer.toString(params[i].m_nTopMargin)); 
			registry.setProperty(AUserSectionType.LAYOUT, cfgName + "_" + "ALLOWEDGESTHROUGHOBJECTS" , Boolean.toString(params[i].m_allowEdgeRoutingThroughObjects)); 
		}
		
		// Written last. initFromUserCfg iterates only over this list, so only entries named here
		// are restored.
		registry.setListProperty(AUserSectionType.LAYOUT, AUserPropertyType.LAYOUT_CONFIGURED_ALGORYTHMS, names);		
	}

	/**
	 * Builds the parameter set from the user registry. It starts from an empty set so that fields
	 * without a stored value keep the set's initial values.
	 */
	public static ALayoutParamSet initFromUserCfg() {
		ALayoutParamSet paramSet = ALayoutParamSet.createEmptyParamSet();
		ARegistry registry = ARegistry.getInstance();
		
		// If the list is empty, the freshly created set is returned unchanged.
		String[] names = registry.getListProperty(AUserSectionType.LAYOUT, AUserPropertyType.LAYOUT_CONFIGURED_ALGORYTHMS);		
		
		for (int i = 0; i < names.length; i++) {
			// A stored name with no matching entry in the set is skipped. Restoring therefore
			// depends on findParams recognising the names produced by getUserCfgName.
			ALayoutParams param = paramSet.findParams(names[i]);
			String cfgName = names[i];
			if (param != null) {
				// A missing key returns null, and Integer.parseInt(null) throws
				// NumberFormatException, so getIntValue keeps the current field value.
				param.m_nAlgoNum =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "ALGORITHM", null), param.m_nAlgoNum);
				param.m_nGapNum =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "GAPNUM", null), param.m_nGapNum);	                      
				param.m_nGoToVertical =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "GOVERT", null), param.m_nGoToVertical); 
				param.m_bHorizontal =  getBooleanValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "HORIZONT", null), param.m_bHorizontal); 
				param.m_nLongestPathPosition =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "LONGPATH", null), param.m_nLongestPathPosition);   
				param.m_bMakeSpace =  getBooleanValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "MAKESPACE", null), param.m_bMakeSpace);
				param.m_bOptimzeLanes =  getBooleanValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "OPTLANES", null), param.m_bOptimzeLanes);  
				// These keys are read in a different order from the one saveData writes them in,
				// but each key matches, so the order has no effect.
				param.m_nQuality =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "QUALITY", null), param.m_nQuality); 
				param.m_nAlgorithm =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "STRATEGY", null), param.m_nAlgorithm); 
				param.m_bReducePorts =  getBooleanValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "REDUCEPORTS", null), param.m_bReducePorts);
				param.m_nRootDown =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "ROOTDOWN", null), param.m_nRootDown); 
				param.m_nRootPosition =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "ROOTPOS", null), param.m_nRootPosition); 
				param.m_nArrangeSatellites =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "SATELLITE", null), param.m_nArrangeSatellites);
				param.m_bScale =  getBooleanValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "SCALING", null), param.m_bScale); 
				param.m_nXSpaces =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "XDIFF", null), param.m_nXSpaces); 
				param.m_nYSpaces =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "YDIFF", null), param.m_nYSpaces);
				param.m_nGridSize =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "GRIDSIZE", null), param.m_nGridSize); 
				param.m_nMinPortDistance =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "PORTDIST", null), param.m_nMinPortDistance); 
				param.m_nLeftMargin =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "LMARGIN", null), param.m_nLeftMargin);
				param.m_nTopMargin =  getIntValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "TMARGIN", null), param.m_nTopMargin);
				// Unlike the other keys, this one defaults to "false", so a missing key turns the
				// flag off instead of keeping its current value.
				param.m_allowEdgeRoutingThroughObjects = getBooleanValue(registry.getStringProperty(AUserSectionType.LAYOUT, cfgName + "_" + "ALLOWEDGESTHROUGHOBJECTS", "false"), param.m_allowEdgeRoutingThroughObjects);
			}
		}		
		return paramSet;
	}

	/**
	 * Null keeps the default; any other string is true only if it equals "true" ignoring case. For
	 * example, "TRUE" gives true and "yes" gives false.
	 */
	private static boolean getBooleanValue(String val, boolean defaultVal) {
		boolean res = defaultVal;
		if (val != null) res = val.equalsIgnoreCase("true");
		return res;
	}

	/**
	 * Any parse failure keeps the default, including null, "12a", " 5" with a leading space, or
	 * "99999999999", which overflows int.
	 */
	private static int getIntValue(String val, int defaultVal) {
		int res = defaultVal;
		try {
			res = Integer.parseInt(val);	
		} catch (NumberFormatException e ) {
			// Nothing to do
		}
		return res;
	}

}
