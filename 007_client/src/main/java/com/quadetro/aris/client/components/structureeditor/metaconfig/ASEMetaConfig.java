/*
 * Supplies structure-editor meta information (smart designs, object and attribute meta info) for
 * the current method and model type. getAvailableTreeTableMetaInfo loads the smart designs for
 * m_modelTypeNum from the shared ASEMetaConfigManager and fills in each one's symbol numbers,
 * names, brushes and localized texts. It then filters them against the method, drops invalid or
 * empty ones and caches the result per model type. init must run with a non-null method before any
 * lookup, because names and localization read m_method. The cache is discarded when the method
 * changes or a smart design is added, deleted or maintained.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASEResultStructure;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEMetaConfigManager;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEMetaConfigValidator;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASESmartDesignFactory;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISEColumnMetaInfoParser;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISETreeTableMetaInfoParser;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISETreeTableShortInfo;
import com.quadetro.aris.client.components.structureeditor.properties.AResourceFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ASEMetaConfig implements ISEMetaConfig{

    
    IClientContainer m_container = null;
    
    IMethod m_method = null;
    
    @SuppressWarnings("unused")
    Locale m_lang = null;
    
    /**
     * Key into m_smartDesignCache; set by every init call, so switching model type selects another
     * cache entry without reloading the others.
     */
    int m_modelTypeNum;

    /**
     * Set only by the four-argument init and used by getBrushOfSymbol, so brushes depend on it.
     */
    INodeId m_modelNodeId;
    
    /**
     * Maps a model type number to its validated, non-empty smart designs. An empty list is cached
     * too, so a model type without designs is not reloaded on each call.
     */
    HashMap <Integer, List<ISETreeTableMetaInfo>>  m_smartDesignCache = new HashMap<Integer, List<ISETreeTableMetaInfo>>();


    @SuppressWarnings("unused")
    ArrayList <ISETreeTableMetaInfo> m_tableMetaInfos = null;
    
    public ASEMetaConfig(IClientContainer container){
        
        m_container = container;
    }

    /**
     * Stores the model node id first, then delegates; the protected overload leaves m_modelNodeId
     * untouched.
     */
    public void init(IMethod method, Locale lang, INodeId modelNodeId, int modelTypeNum){
        m_modelNodeId = modelNodeId;
        init(method, lang, modelTypeNum);
        
    }

    
    protected void init(IMethod method, Locale lang, int modelTypeNum){
        m_modelTypeNum = modelTypeNum;
        m_lang = lang;
        
        // The cache is dropped only when both the old and the new method are non-null and differ.
        // The first init (m_method still null) keeps the cache, and so does passing null, which
        // then sets m_method to null.
        if (m_method != null && method != null){
            if (!method.equals(m_method))
                clearSmartDesignCache();
        }
        
        m_method = method;
    }

    
    
    /**
     * Keeps only designs that ASEMetaConfigValidator accepts, preserving their order. It runs
     * after initializeAgainstModel, so the validator sees the filled-in symbol numbers and names.
     */
    private List <ISETreeTableMetaInfo> filterNotValid(ISETreeTableMetaInfo[] tableMetaInfos){
        List <ISETreeTableMetaInfo> filtered = new ArrayList <ISETreeTableMetaInfo>();
        for (ISETreeTableMetaInfo tableMetainfo: tableMetaInfos){
            if (ASEMetaConfigValidator.validate(tableMetainfo)){
                filtered.add(tableMetainfo);
            }
        }
        return filtered;
    }
    
       
    /**
     * Mutates each design in place. Symbol numbers must be set first, because the name and brush
     * steps look symbols up by getSymbolNum().
     */
    private void initializeAgainstModel(ISETreeTableMetaInfo[] tableMetaInfos, final int modelTypeNum){
        for (ISETreeTableMetaInfo smartDesignMI: tableMetaInfos){

            initializeObjectSymbolNum(smartDesignMI);
            initializeObjectNames(smartDesignMI);
            initializeObjectBrushs(smartDesignMI);
            initializeStructureNamesAndDescriptions(smartDesignMI);
            initializeColumnNames(smartDesignMI);
            
            // Method-based filtering of columns and of the initial structure is applied only to
            // parser implementations; other implementations keep their content unfiltered.
            if (smartDesignMI instanceof ISETreeTableMetaInfoParser){
                ISETreeTableMetaInfoParser parser = (ISETreeTableMetaInfoParser)smartDesignMI;
                ASEMetaConfigValidator.filterTreeTableAgainsMethod(parser, m_method, modelTypeNum);
                ASEMetaConfigValidator.filterInitStructureAgainsMethod(parser, m_method, modelTypeNum);
            }
        }
    }
    
    
    private List <ISETreeTableMetaInfo> filterEmptySmartDesign(List <ISETreeTableMetaInfo> tableMetaInfos){
        List <ISETreeTableMetaInfo> filtered = new ArrayList <ISETreeTableMetaInfo>();
        for (ISETreeTableMetaInfo tableMetainfo: tableMetaInfos){
            // A design survives only if both its initial structure and the design itself report
            // allowed, so filtering that emptied either one removes the whole design.
            if (tableMetainfo.getInitStructure().isAllowed() && tableMetainfo.isAllowed()){
                filtered.add(tableMetainfo);
            }
        }
        return filtered;
    }
    
    
    
    /**
     * Linear search by guid over the cached available designs; returns the first match, or null
     * when nothing is available or no guid matches.
     */
    public ISETreeTableMetaInfo getSmartDesign(String smartDesignGuid){
        ISETreeTableMetaInfo[] available = getAvailableTreeTableMetaInfo();
        if (available == null)
            return null;
        for (ISETreeTableMetaInfo metaInfo:available){
            if (metaInfo.getGuid().equals(smartDesignGuid))
                return metaInfo;
        }
        return null;
    }
    
    /**
     * Getting SmartDesignMetainfo, which are available for current m_modelTypeNum.
     * The result is cached per model type.
     * @return the available smart designs, or null if there are none
     */

    public ISETreeTableMetaInfo[] getAvailableTreeTableMetaInfo(){
        // A cache hit skips loading and initialization entirely, so edits to the configuration are
        // seen only after the cache is cleared.
        List <ISETreeTableMetaInfo> result = m_smartDesignCache.get(m_modelTypeNum);
        
        if (result == null){
            ASEMetaConfigManager metaConfigManager = ASEMetaConfigManager.getInstance(m_container);

            ISETreeTableMetaInfo[] metaInfos = metaConfigManager.getSmartDesigns(m_modelTypeNum);
            
            initializeAgainstModel(metaInfos, m_modelTypeNum);
            // check, which smart designs are valid against m_method
            result = filterNotValid(metaInfos);
            result = filterEmptySmartDesign(result);
            
            
            m_smartDesignCache.put(m_modelTypeNum, result);
        }
        
        // Returns a new array on each call, but null instead of an empty array when no design is
        // left; callers in this class check for that.
        if (result.size() > 0)
            return result.toArray(new ISETreeTableMetaInfo[0]);
        else
            return null;
    }
    

    public ISETreeTableMetaInfo[] filterAvailableSmartDesigns(int modelTypeNum, int objectSymbolNum){
        List <ISETreeTableMetaInfo> result = new ArrayList<ISETreeTableMetaInfo>();
        
        // Builds a probe object meta info from the model type and the guid of the given symbol.
        // Each available design is then asked whether that object type occurs in it.
        ASEObjectMetaInfo objectMI = new ASEObjectMetaInfo(modelTypeNum, getSymbolGuid(objectSymbolNum));
        
        ISETreeTableMetaInfo[] available = getAvailableTreeTableMetaInfo();
        if (available != null){
            for (ISETreeTableMetaInfo smartDesign:available){
                if (smartDesign.isObjectTypeAllowedInStructure(objectMI)){
                    result.add(smartDesign);
                }
            }
        }
        
        // Unlike getAvailableTreeTableMetaInfo, this returns an empty array rather than null when
        // nothing matches.
        return result.toArray(new ISETreeTableMetaInfo[result.size()]);
        
    }
    
   
    

    
    public void addUserDefinedSmartDesign(ASEResultStructure structure, String name){
        // The factory may return null, in which case neither the cache nor the stored
        // configuration changes.
        ISETreeTableMetaInfo mi = ASESmartDesignFactory.createSmartDesign(structure, name, m_method);

        if (mi != null){
            // The cache is cleared before storing, so the next getAvailableTreeTableMetaInfo
            // reloads the list including the new design.
            clearSmartDesignCache();
            ASEMetaConfigManager metaConfigManager = ASEMetaConfigManager.getInstance(m_container);
            metaConfigManager.addUserDefinedSmartDesign(mi);
        }
    }
    
    private void clearSmartDesignCache(){
        // Replaces the whole map, discarding entries of every model type, not just the current
        // one.
        m_smartDesignCache = new HashMap<Integer, List<ISETreeTableMetaInfo>>();
    }
    
	
	/**
	 * ATTRIBUTE
	 */
    

	public ISEAttributeMetaInfo getAttributeMetaInfo(int nTypeNum)
    {
        // Creates a new meta info object on each call; nothing is cached here.
        return new ASEAttributeMetaInfo(nTypeNum);
    }
    
    /**
     * OBJECT
     */
    
    public ISEObjectMetaInfo getObjectMetaInfo(int modelTypeNum, int symbolNum){
        // Combines the symbol's guid, its method symbol name and its brush into a new object meta
        // info for the given model type.
        ASEObjectMetaInfo result = new ASEObjectMetaInfo(modelTypeNum, getSymbolGuid(symbolNum), getInitialName(symbolNum));
        result.setSymbolNum(symbolNum);
        result.setBrush(getBrushOfSymbol(symbolNum));
        return result;
    }
    
   
 
    /**
     * Relies on symbol numbers already set by initializeObjectSymbolNum; it only covers object
     * columns' allowed types.
     */
    private void initializeObjectBrushs(ISETreeTableMetaInfo smartDesignMI){
        
        ISEColumnMetaInfo[] columnMIs = smartDesignMI.getColumns();

        for (ISEColumnMetaInfo columnMI: columnMIs){
            if (columnMI instanceof ISEObjectColumnMetaInfo){
                ISEObjectMetaInfo[] objMIs = ((ISEObjectColumnMetaInfo)columnMI).getAllowedTypes();
                for (ISEObjectMetaInfo objectMI: objMIs){
                    objectMI.setBrush(getBrushOfSymbol(objectMI.getSymbolNum()));
                }
            }
        }
    }
    
    
    private void initializeColumnNames(ISETreeTableMetaInfo metaInfo){
        
        ISEColumnMetaInfo[] columnMIs = metaInfo.getColumns();
        
        for (ISEColumnMetaInfo columnMI: columnMIs){
            if (columnMI instanceof ISEColumnMetaInfoParser){
                ISEColumnMetaInfoParser colParser = (ISEColumnMetaInfoParser)columnMI;
                // Column names come from the method's locale, falling back to the placeholder text
                // described in getNiceName.
                colParser.setColumnName(getNiceName(colParser.getNames(), m_method.getLocale()));
            }
        }
    }    
    
    private String getNiceName(Map <Locale, String> names, Locale primaryLocale ){
        String name = names.get(primaryLocale);
        // Missing or empty names fall back to the resource string under SECommon.Untitled.DBI,
        // taken from the interface locale rather than the method locale. Example: names {GERMAN:
        // "Prozesse"} with method locale ENGLISH gives null from get, so the placeholder is used.
        if (name == null || name.equals("")){
            name = AResourceFactory.getBundle(m_container.getLocaleController().getInterfaceLocale())
                    .getString("SECommon.Untitled.DBI");
        }
        
        return name;
    }
    
    private String getNiceNameForDescription(Map <Locale, String >names, Locale primaryLocale ){
        String name = names.get(primaryLocale);
        // Descriptions have no placeholder: a missing entry becomes "" and an empty one stays
        // empty.
        if (name == null)
            name = "";
        return name;
    }
    
    private void initializeObjectSymbolNum(ISETreeTableMetaInfo smartDesignMI){
        
        ISEColumnMetaInfo[] columnMIs = smartDesignMI.getColumns();

        for (ISEColumnMetaInfo columnMI: columnMIs){
            if (columnMI instanceof ISEObjectColumnMetaInfo){
                ISEObjectMetaInfo[] objMIs = ((ISEObjectColumnMetaInfo)columnMI).getAllowedTypes();
                for (ISEObjectMetaInfo objectMI: objMIs){
                    // Converts the symbol guid string held by the meta info into the method's
                    // numeric symbol type.
                    objectMI.setSymbolNum(getSymbolNum(objectMI.getSymbol()));
                }
            }
        }
    }
    
    
    /**
     * Sets the name of each allowed object type to its symbol name.
     * @param smartDesignMI
     */
    private void initializeObjectNames(ISETreeTableMetaInfo smartDesignMI){
        
        ISEColumnMetaInfo[] columnMIs = smartDesignMI.getColumns();

        for (ISEColumnMetaInfo columnMI: columnMIs){
            if (columnMI instanceof ISEObjectColumnMetaInfo){
                ISEObjectMetaInfo[] objMIs = ((ISEObjectColumnMetaInfo)columnMI).getAllowedTypes();
                for (ISEObjectMetaInfo objectMI: objMIs){
                    objectMI.setName(getInitialName(objectMI.getSymbolNum()));
                }
            }
        }
    }
    

    
    private void initializeStructureNamesAndDescriptions(ISETreeTableMetaInfo metaInfo){
        if (metaInfo instanceof ISETreeTableMetaInfoParser){
            ISETreeTableMetaInfoParser smartDesignMI = (ISETreeTableMetaInfoParser)metaInfo;
            // Name and description are both chosen by the method's locale; only the name gets a
            // placeholder when absent.
            smartDesignMI.setName(getNiceName(smartDesignMI.getNames(), m_method.getLocale()));
            smartDesignMI.setDescription(getNiceNameForDescription(smartDesignMI.getDescriptions(), m_method.getLocale()));
        }
    }    
	/**
	 * utils
	 */
	
    public AGraphicsBrush getBrushOfSymbol(int symbolNum){
         // The brush is looked up in the context of the model node id set by the four-argument
         // init.
         return AMacroDesignerHelper.getBrushOfSymbol(m_container, symbolNum, m_modelNodeId);
    }
    
    public String getInitialName(int symbolNum){
        // The name comes from the method's symbol name for the number, so it follows the method's
        // language.
        return m_method.getSymbolName(symbolNum);
    }
    
    private int getSymbolNum(String symbolGuid){

        return AMethodHelper.getSymbolFromString(symbolGuid, m_method);
    }
    
    private String getSymbolGuid(int symbolNum){

        return AMethodHelper.getStringForSymbol(symbolNum, m_method);
    }

    public void deleteSmartDesign(String guid){
    	ASEMetaConfigManager metaConfigManager = ASEMetaConfigManager.getInstance(m_container);

    	// The cache is cleared before the manager call, so the next lookup reloads rather than
    	// returning the deleted design.
    	clearSmartDesignCache();
        metaConfigManager.deleteSmartDesign(guid);
    }
    
    
    public void maintainSmartDesign(ISETreeTableShortInfo newShortInfo){
    	ASEMetaConfigManager metaConfigManager = ASEMetaConfigManager.getInstance(m_container);

    	// Same ordering as deleteSmartDesign: cached designs are dropped before the changed short
    	// info is handed to the manager.
    	clearSmartDesignCache();
        metaConfigManager.maintainSmartDesign(newShortInfo);
    }

}
