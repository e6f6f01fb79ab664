/*
 * Writes a layout parameter set to the user registry and rebuilds one from it. saveData stores
 * each algorithm's parameters under keys made of its user config name plus a fixed suffix, then
 * records the list of those names. initFromUserCfg reads that list back, finds the matching entry
 * in a fresh ALayoutParamSet and overwrites its fields from the stored strings. Both methods use
 * the singleton ARegistry and the LAYOUT section, so the key suffixes must stay identical between
 * them.
 */
package com.quadetro.aris.client.common.cfg;

import com.quadetro.aris.common.designerbase.layout.ALayoutParamSetPersistorOld;
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.graphlayout.LayoutGUIHelper;

/**
 * Stateless holder of two static methods; saveData and initFromUserCfg share no fields, only the
 * registry key scheme.
 */
public class ALayoutParamSetPersistor
{
  /**
   * Iterates getAllParams in order, writing one string per field for each entry, and writes the
   * whole name list after the loop. An empty parameter array writes no per-algorithm keys and
   * stores an empty list.
   */
  public static void saveData(ALayoutParamSet paramSet)
  {
    ARegistry reg = ARegistry.getInstance();
    ALayoutParams[] allParams = paramSet.getAllParams();
    // Holds each config name at the same index as its parameters, so the list written afterwards
    // names exactly the algorithms saved here. If two entries share a config name, the later one's
    // values overwrite the earlier keys and the name appears twice.
    String[] params = new String[allParams.length];
    
    for(int i = 0; i < allParams.length; ++i)
    {
      // store parameter set data
      String paramName = LayoutGUIHelper.getUserCfgName(allParams[i].m_algoClassID);
      params[i] = paramName;
      // Keys are the config name plus a suffix, so a name N gives N_GAPNUM. Integers go through
      // Integer.toString and booleans become "true" or "false".
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_GAPNUM", Integer.toString(allParams[i].m_nGapNum));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_GOVERT", Integer.toString(allParams[i].m_nGoToVertical));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_HORIZONT", Boolean.valueOf(allParams[i].m_bHorizontal).toString());
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_LONGPATH", Integer.toString(allParams[i].m_nLongestPathPosition));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_MAKESPACE", Boolean.valueOf(allParams[i].m_bMakeSpace).toString());
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_OPTLANES", Boolean.valueOf(allParams[i].m_bOptimzeLanes).toString());
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_STRATEGY", Integer.toString(allParams[i].m_nAlgorithm));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_QUALITY", Integer.toString(allParams[i].m_nQuality));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_REDUCEPORTS", Boolean.valueOf(allParams[i].m_bReducePorts).toString());
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_ROOTDOWN", Integer.toString(allParams[i].m_nRootDown));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_ROOTPOS", Integer.toString(allParams[i].m_nRootPosition));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_SATELLITE", Integer.toString(allParams[i].m_nArrangeSatellites));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_SCALING", Boolean.valueOf(allParams[i].m_bScale).toString());
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_XDIFF", Integer.toString(allParams[i].m_nXSpaces));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_YDIFF", Integer.toString(allParams[i].m_nYSpaces));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_GRIDSIZE", Integer.toString(allParams[i].m_nGridSize));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_PORTDIST", Integer.toString(allParams[i].m_nMinPortDistance));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_LMARGIN", Integer.toString(allParams[i].m_nLeftMargin));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_TMARGIN", Integer.toString(allParams[i].m_nTopMargin));
      reg.setProperty(AUserSectionType.LAYOUT, paramName + "_ALLOWEDGESTHROUGHOBJECTS", Boolean.toString(allParams[i].m_allowEdgeRoutingThroughObjects));
    }
    
    // Written last, this list is what initFromUserCfg iterates; per-algorithm keys whose name is
    // absent from it are not read back.
    reg.setListProperty(AUserSectionType.LAYOUT, AUserPropertyType.LAYOUT_CONFIGURED_ALGORYTHMS, params);
  }

  /**
   * Starts from a new ALayoutParamSet and changes only entries named in the stored list, so an
   * empty list returns the ALayoutParamSet defaults unchanged.
   */
  public static ALayoutParamSet initFromUserCfg()
  {
    ALayoutParamSet paramSet = new ALayoutParamSet();
    ARegistry reg = ARegistry.getInstance();
    String[] params = reg.getListProperty(AUserSectionType.LAYOUT, AUserPropertyType.LAYOUT_CONFIGURED_ALGORYTHMS);

    for(int i=0; i<params.length; ++i)
    {
      String paramName = params[i];
      // The lookup receives paramSet. The fields are assigned to the returned object, but paramSet
      // is what gets returned, so changes reach the caller only if that object is held by
      // paramSet.
      ALayoutParams algoParam = LayoutAlgoToParamClassHelper.getParamsByCFGName(paramName, paramSet);
      // Names the helper does not resolve give null and are skipped, which leaves that algorithm's
      // defaults in place. Each field below reads its key with a null registry default and passes
      // the field's current value to the parser as its fallback argument.
      if(algoParam != null)
      {
        // initialize parameter set data
        algoParam.m_nGapNum = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_GAPNUM", null), algoParam.m_nGapNum);
        algoParam.m_nGoToVertical = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_GOVERT", null), algoParam.m_nGoToVertical);
        algoParam.m_bHorizontal = ALayoutParamSetPersistorOld.parseBooleanValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_HORIZONT", null), algoParam.m_bHorizontal);
        algoParam.m_nLongestPathPosition = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_LONGPATH", null), algoParam.m_nLongestPathPosition);
        algoParam.m_bMakeSpace = ALayoutParamSetPersistorOld.parseBooleanValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_MAKESPACE", null), algoParam.m_bMakeSpace);
        algoParam.m_bOptimzeLanes = ALayoutParamSetPersistorOld.parseBooleanValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_OPTLANES", null), algoParam.m_bOptimzeLanes);
        algoParam.m_nQuality = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_QUALITY", null), algoParam.m_nQuality);
        algoParam.m_nAlgorithm = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_STRATEGY", null), algoParam.m_nAlgorithm);
        algoParam.m_bReducePorts = ALayoutParamSetPersistorOld.parseBooleanValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_REDUCEPORTS", null), algoParam.m_bReducePorts);
        algoParam.m_nRootDown = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_ROOTDOWN", null), algoParam.m_nRootDown);
        algoParam.m_nRootPosition = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_ROOTPOS", null), algoParam.m_nRootPosition);
        algoParam.m_nArrangeSatellites = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_SATELLITE", null), algoParam.m_nArrangeSatellites);
        algoParam.m_bScale = ALayoutParamSetPersistorOld.parseBooleanValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_SCALING", null), algoParam.m_bScale);
        algoParam.m_nXSpaces = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_XDIFF", null), algoParam.m_nXSpaces);
        algoParam.m_nYSpaces = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_YDIFF", null), algoParam.m_nYSpaces);
        algoParam.m_nGridSize = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_GRIDSIZE", null), algoParam.m_nGridSize);
        algoParam.m_nMinPortDistance = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_PORTDIST", null), algoParam.m_nMinPortDistance);
        algoParam.m_nLeftMargin = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_LMARGIN", null), algoParam.m_nLeftMargin);
        algoParam.m_nTopMargin = ALayoutParamSetPersistorOld.parseIntValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_TMARGIN", null), algoParam.m_nTopMargin);
        // Unlike the other reads, this one gives the registry "false" as its default rather than
        // null.
        algoParam.m_allowEdgeRoutingThroughObjects = ALayoutParamSetPersistorOld.parseBooleanValue(reg.getStringProperty(AUserSectionType.LAYOUT, paramName + "_ALLOWEDGESTHROUGHOBJECTS", "false"), algoParam.m_allowEdgeRoutingThroughObjects);
      }
    }
    
    // The set is returned even when no stored name matched any entry.
    return paramSet;
  }
}
