/*
 * Saves and restores the per-algorithm graph layout parameters of an ALayoutParamSet in the LAYOUT
 * section of the user registry, and keeps the last saved or loaded set in a static cache. saveData
 * writes one key per parameter, prefixed by the algorithm's cfg name, plus a list of all cfg
 * names. initFromUserCfg walks that list to rebuild the set. Once the cache is filled by either
 * method, initFromUserCfg answers from the cache and no longer reads the registry. Both methods
 * must use the same key suffixes, or a saved value is never found again.
 */
package com.quadetro.aris.client.common.cfg;

import com.quadetro.aris.common.designerbase.layout.ALayoutParamSetPersistorOld;
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.graphlayout.LayoutGUIHelper;

public class ALayoutParamSetPersistor {

  /**
   * Cache shared by both methods. It is null until the first saveData or initFromUserCfg call;
   * after that it holds an instance that the class itself created.
   */
  private static ALayoutParamSet m_layoutParamSet = null;

  /**
   * Saves the passed layout parameters to the registry.
   * Note that the previously set m_layoutParamSet will be replaced with a copy of the
   * parameter set;
   * 
   * @param alayoutparamset The layoutparamset which should be stored to the registry.
   * 
   * @see #initFromUserCfg
   */
  public static void saveData (ALayoutParamSet alayoutparamset){

    //store the parameters into the local field
    m_layoutParamSet = alayoutparamset.createCopy ();
    //and save them in the registry
    ARegistry registry = ARegistry.getInstance ();

    // Each entry yields one cfg name and a block of keys. The names array keeps the order of
    // getAllParams and is written to the registry only after the loop.
    ALayoutParams [] layoutParams = alayoutparamset.getAllParams ();
    //stores the configured algorythms
    String []configuredAlgorythmCfgNames = new String [layoutParams.length];
    for(int i=0; i < layoutParams.length; i++){
      ALayoutParams layoutParam = layoutParams[i];
      // The cfg name is derived from the algorithm class id and prefixes every key, so for a cfg
      // name N the gap count is stored under N_GAPNUM. Loading finds the values only through the
      // same name.
      String cfgName = LayoutGUIHelper.getUserCfgName (layoutParam.m_algoClassID);
      configuredAlgorythmCfgNames [i] = cfgName;

      //store user data
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "GAPNUM",
          Integer.toString (layoutParam.m_nGapNum));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "GOVERT",
          Integer.toString (layoutParam.m_nGoToVertical));
        registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "HORIZONT",
          new Boolean (layoutParam.m_bHorizontal).toString ());
      // The key texts are abbreviations of the fields. Each one must match the suffix read in
      // initFromUserCfg character for character.
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "LONGPATH",
          Integer.toString (layoutParam.m_nLongestPathPosition));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "MAKESPACE",
          new Boolean (layoutParam.m_bMakeSpace).toString ());
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "OPTLANES",
          new Boolean (layoutParam.m_bOptimzeLanes).toString ());
      // The STRATEGY key carries m_nAlgorithm, and initFromUserCfg reads it back into the same
      // field.
      registry.setProperty (AUserSectionType.LAYOUT, 
          cfgName + "_" + "STRATEGY",
          Integer.toString (layoutParam.m_nAlgorithm));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "QUALITY",
          Integer.toString (layoutParam.m_nQuality));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "REDUCEPORTS",
          new Boolean (layoutParam.m_bReducePorts).toString ());
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "ROOTDOWN",
          Integer.toString (layoutParam.m_nRootDown));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "ROOTPOS",
          Integer.toString (layoutParam.m_nRootPosition));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "SATELLITE",
          Integer.toString (layoutParam.m_nArrangeSatellites));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "SCALING",
          new Boolean (layoutParam.m_bScale).toString ());
      // XDIFF and YDIFF hold m_nXSpaces and m_nYSpaces respectively.
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "XDIFF",
          Integer.toString (layoutParam.m_nXSpaces));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "YDIFF",
          Integer.toString (layoutParam.m_nYSpaces));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "GRIDSIZE",
          Integer.toString (layoutParam.m_nGridSize));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "PORTDIST",
          Integer.toString (layoutParam.m_nMinPortDistance));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "LMARGIN",
          Integer.toString (layoutParam.m_nLeftMargin));
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "TMARGIN",
          Integer.toString (layoutParam.m_nTopMargin));
      // Boolean.toString produces the same true or false text as the new Boolean form used for the
      // other flags. After this last key, the list of cfg names is stored.
      registry.setProperty (AUserSectionType.LAYOUT,
          cfgName + "_" + "ALLOWEDGESTHROUGHOBJECTS",
          Boolean.toString (layoutParam.m_allowEdgeRoutingThroughObjects));
    }
    //stores the configured algorythms
    registry.setListProperty (AUserSectionType.LAYOUT,
        AUserPropertyType.LAYOUT_CONFIGURED_ALGORYTHMS,
        configuredAlgorythmCfgNames
   );
  }
  
  /**
   * Loads the layout parameter from the registry.
   * Note that once parameters are cached (by a previous call or by saveData), a copy
   * of the cached parameters is returned instead of re-reading the registry.
   * 
   * @return The layout params which are read from the registry. 
   * 
   * @see #saveData
   */
  public static ALayoutParamSet initFromUserCfg (){
    //If the parameters have been allready stored do not read them out of the registry
    if(m_layoutParamSet != null){
      // This is the cached branch, so the registry is not consulted. Values changed there by other
      // code after the first load are not seen until saveData replaces the cache.
      return m_layoutParamSet.createCopy ();
    } else {
      ALayoutParamSet layoutParamSet = new ALayoutParamSet ();

      // Algorithms whose cfg name is missing from the stored list are not touched by the loop
      // below.
      ARegistry registry = ARegistry.getInstance ();

      //read the algorythms which are configured
      String [] configuredAlgorythmCfgNames = registry.getListProperty (AUserSectionType.LAYOUT,
          AUserPropertyType.LAYOUT_CONFIGURED_ALGORYTHMS);

      //restores the configured parameters
      for(int i=0; i < configuredAlgorythmCfgNames.length; i++){
        // The names come from the list that saveData writes after its key loop, in getAllParams
        // order. An empty list leaves the new set as constructed, and that set is still cached.
        String cfgName = configuredAlgorythmCfgNames [i];
        // Looks up the params object for this name within the new set. A null result means none of
        // this name's keys are read.
        ALayoutParams layoutParams = LayoutAlgoToParamClassHelper.getParamsByCFGName (cfgName,layoutParamSet);

        if(layoutParams != null){
          // Each read asks for the string with a null default and passes the field's current value
          // as the default for parseIntValue.
          layoutParams.m_nGapNum = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "GAPNUM",
                               null),layoutParams.m_nGapNum);
          layoutParams.m_nGoToVertical = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "GOVERT",
                               null),layoutParams.m_nGoToVertical);
          // Boolean fields follow the same pattern through parseBooleanValue, reading back the
          // true or false text written by saveData.
          layoutParams.m_bHorizontal = ALayoutParamSetPersistorOld.
            parseBooleanValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "HORIZONT",
                               null),layoutParams.m_bHorizontal);
          layoutParams.m_nLongestPathPosition = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "LONGPATH",
                               null),layoutParams.m_nLongestPathPosition);
          layoutParams.m_bMakeSpace = ALayoutParamSetPersistorOld.
            parseBooleanValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "MAKESPACE",
                               null),layoutParams.m_bMakeSpace);
          layoutParams.m_bOptimzeLanes = ALayoutParamSetPersistorOld.
            parseBooleanValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "OPTLANES",
                               null),layoutParams.m_bOptimzeLanes);
          // QUALITY is read before STRATEGY, the reverse of saveData's order. This does no harm
          // because every key is read by its own name.
          layoutParams.m_nQuality = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "QUALITY",
                               null),layoutParams.m_nQuality);
          layoutParams.m_nAlgorithm = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "STRATEGY",
                               null),layoutParams.m_nAlgorithm);
          layoutParams.m_bReducePorts = ALayoutParamSetPersistorOld.
           parseBooleanValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "REDUCEPORTS",
                               null),layoutParams.m_bReducePorts);
          // ROOTDOWN and ROOTPOS are separate keys with separate fields, m_nRootDown and
          // m_nRootPosition.
          layoutParams.m_nRootDown = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "ROOTDOWN", 
                               null),layoutParams.m_nRootDown);
          layoutParams.m_nRootPosition = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "ROOTPOS", null),
                               layoutParams.m_nRootPosition);
          layoutParams.m_nArrangeSatellites = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "SATELLITE", null),
                               layoutParams.m_nArrangeSatellites);
          layoutParams.m_bScale = ALayoutParamSetPersistorOld.
            parseBooleanValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "SCALING", null),
                               layoutParams.m_bScale);
          layoutParams.m_nXSpaces = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "XDIFF", null),
                               layoutParams.m_nXSpaces);
          layoutParams.m_nYSpaces = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "YDIFF", null),
                               layoutParams.m_nYSpaces);
          layoutParams.m_nGridSize = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "GRIDSIZE", null),
                               layoutParams.m_nGridSize);
          layoutParams.m_nMinPortDistance = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "PORTDIST", null),
                               layoutParams.m_nMinPortDistance);
          layoutParams.m_nLeftMargin = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "LMARGIN", null),
                               layoutParams.m_nLeftMargin);
          layoutParams.m_nTopMargin = ALayoutParamSetPersistorOld.
            parseIntValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                               cfgName + "_" + "TMARGIN", null),
                               layoutParams.m_nTopMargin);
          // Unlike every other key, a missing entry here reads as the string false rather than
          // null before it is parsed.
          layoutParams.m_allowEdgeRoutingThroughObjects = ALayoutParamSetPersistorOld.
            parseBooleanValue (registry.getStringProperty (AUserSectionType.LAYOUT,
                                   cfgName + "_" + "ALLOWEDGESTHROUGHOBJECTS",
                                   "false"),layoutParams.m_allowEdgeRoutingThroughObjects);

        }
      }
      // The freshly read set becomes the cache even if nothing was restored, so from now on every
      // call takes the cached branch.
      m_layoutParamSet = layoutParamSet;
      // The caller receives a copy from createCopy, not the cached instance itself.
      return m_layoutParamSet.createCopy ();
    }
    
  }

  
}
