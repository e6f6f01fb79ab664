package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.container.AMultiIntKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Keeps user-defined symbols, models and attribute types keyed by Integer, plus GUID lookup tables
 * built from them. The lookup tables are filled only by the seven-argument constructor and by
 * reinit.
 */
public class AMethodExtensionData implements IMethodExtensionData, Serializable {
    //user defined symbols
    //<KEY>m_mapUserDefinedSymbols = <Integer>SymbolTypeNumber, <Object>UserDefSymbol <IUserDefSymbol
    private Map<Integer, IUserDefSymbol> m_mapUserDefinedSymbols;
    /**
     * These icons share the symbol GUID lookup tables, so they can be found by
     * getUserDefinedSymbol and getUserDefinedIcon alike.
     */
    private Map<Integer, IUserDefSymbol> m_mapUserDefinedAttributeIcons;

    //lookup table for this map, to use a key as guid
    private Map<IGUID, IUserDefSymbol> m_mapGuid2UserDefSymbol = new HashMap<>();
    /**
     * Maps a GUID's string form to the GUID instance used as key above. A GUID that is not
     * equals() to the stored key but prints the same text still finds its entry.
     */
    private Map<String, IGUID> m_mapString2GuidFromUserDefSymbol = new HashMap<>();

    //user defined models
    /**
     * <Integer>ModelTypeNumber
     */
    private Map<Integer, IUserDefModel> m_mapUserDefinedModels;

    //lookup table for this map, to use a key as guid
    private Map<IGUID, IUserDefModel> m_mapGuid2UserDefModel = new HashMap<>();
    private Map<String, IGUID> m_mapString2GuidFromUserDefModel = new HashMap<>();

    //<KEY>m_mapUserDefinedAttributes = <Integer>TypeNumber, <Object>UserDefAttrType <IUserDefAttrType
    private Map<Integer, IUserDefAttrType> m_mapUserDefinedAttributes;

    //lookup table for this map, to use a key as guid
    private Map<IGUID, IUserDefAttrType> m_mapGuid2UserDefAttrType = new HashMap<>();
    private Map<String, IGUID> m_mapString2GuidFromUserDefAttrType = new HashMap<>();

    //configuration mappings
    /**
     * For all object config mappings: [0]=aSymbolGroupNumber, [1]=aObjDefTypeNum, [2]=aAttrTypeNum, [3]=guidGrpBvName;
     * for all model config mappings: [0]=aSymbolGroupNumber, [1]=aModelTypeNum, [2]=aAttrTypeNum, [3]=guidGrpBvName
     * <KEY>m_mapConfigurationNames = <AMultiIntKey>Object: Object[4], <Collection>Object[]
     */
    private Map<AMultiIntKey, Collection<Object[]>> m_mapConfigurationNames;

    //<KEY>m_mapAttributeIconStruct = <Integer>AttrTypeNum, <Object>AIconAttrStruct <IAttributeStruct
    private Map<Integer, AIconAttrStruct> m_mapAttributeIconStruct;

    /**
     * Holds the UserAttrGroups and the included attributes (defined via MethodFilter)
     */
    private Collection<IUserAttr> m_AttrGroup;

    /**
     * Replaces the map only. The GUID lookup tables keep the icons from the last constructor or
     * reinit call.
     */
    public void setMapUserDefinedAttributeIcons(Map<Integer, IUserDefSymbol> m_mapUserDefinedAttributeIcons) {
        this.m_mapUserDefinedAttributeIcons = m_mapUserDefinedAttributeIcons;
    }

    /**
     * All maps start empty and so do the lookup tables, so every GUID lookup returns null until
     * reinit is called.
     */
    public AMethodExtensionData() {
        m_mapConfigurationNames = new HashMap<>();
        m_mapAttributeIconStruct = new HashMap<>();
        m_mapUserDefinedAttributeIcons = new HashMap<>();
        m_mapUserDefinedSymbols = new HashMap<>();
        m_mapUserDefinedModels = new HashMap<>();
        m_mapUserDefinedAttributes = new HashMap<>();
        m_AttrGroup = new HashSet<>();
    }

    /**
     * The maps are stored as given, not copied. The symbol, model, attribute and attribute icon
     * maps must not be null, because their values() are read at once. Later changes to them show
     * in the getters but not in the GUID lookups.
     */
    public AMethodExtensionData(
            Map<AMultiIntKey, Collection<Object[]>> mapConfigurationNames,
            Map<Integer, IUserDefSymbol> mapUserDefinedSymbols,
            Map<Integer, IUserDefModel> mapUserDefinedModels,
            Map<Integer, IUserDefAttrType> mapUserDefinedAttributes,
            Map<Integer, AIconAttrStruct> mapAttributeIconStruct,
            Map<Integer, IUserDefSymbol> mapUserDefinedAttributeIcons,
            Collection<IUserAttr> AttrGroup) {
        m_mapConfigurationNames = mapConfigurationNames;
        m_mapUserDefinedSymbols = mapUserDefinedSymbols;
        m_mapUserDefinedModels = mapUserDefinedModels;
        m_mapUserDefinedAttributes = mapUserDefinedAttributes;
        m_mapAttributeIconStruct = mapAttributeIconStruct;
        m_mapUserDefinedAttributeIcons = mapUserDefinedAttributeIcons;
        m_AttrGroup = AttrGroup;
        initializeLookUpGUID2UserDef();
    }

    /**
     * Clearing first keeps reinit from leaving entries of the old data behind. When a GUID occurs
     * twice, the later put wins. A null GUID throws NullPointerException at toString().
     */
    private void initializeLookUpGUID2UserDef() {
        m_mapGuid2UserDefSymbol.clear();
        m_mapString2GuidFromUserDefSymbol.clear();
        for (IUserDefSymbol userDefSymbol : m_mapUserDefinedSymbols.values()) {
            m_mapGuid2UserDefSymbol.put(userDefSymbol.getGuid(), userDefSymbol);
            m_mapString2GuidFromUserDefSymbol.put(userDefSymbol.getGuid().toString(), userDefSymbol.getGuid());
        }
		// Filled after the symbols, so an attribute icon replaces a user-defined symbol that has
		// the same GUID.
		for (IUserDefSymbol userDefSymbol : m_mapUserDefinedAttributeIcons.values()) {
            m_mapGuid2UserDefSymbol.put(userDefSymbol.getGuid(), userDefSymbol);
            m_mapString2GuidFromUserDefSymbol.put(userDefSymbol.getGuid().toString(), userDefSymbol.getGuid());
        }

        m_mapGuid2UserDefModel.clear();
        m_mapString2GuidFromUserDefModel.clear();
        for (IUserDefModel userDefModel : m_mapUserDefinedModels.values()) {
            m_mapGuid2UserDefModel.put(userDefModel.getGuid(), userDefModel);
            m_mapString2GuidFromUserDefModel.put(userDefModel.getGuid().toString(), userDefModel.getGuid());
        }

		m_mapGuid2UserDefAttrType.clear();
        m_mapString2GuidFromUserDefAttrType.clear();
        for (IUserDefAttrType userDefAttrType : m_mapUserDefinedAttributes.values()) {
            m_mapGuid2UserDefAttrType.put(userDefAttrType.getGuid(), userDefAttrType);
            m_mapString2GuidFromUserDefAttrType.put(userDefAttrType.getGuid().toString(), userDefAttrType.getGuid());
        }
    }

    /**
     * Returns the userDef symbol Map
     *
     * @return a Map of A_USER_DEF_METH_SYMBOL.IObject_Def_Symbol_TypeNum, A_USER_DEF_METH_SYMBOL.<br>
     * See interface {@link IUserDefSymbol} for details on official handling.
     */
    @Override
    public Map<Integer, IUserDefSymbol> getUserDefinedSymbols() {
        // Returns the live map. Changing it does not update the GUID lookup.
        return m_mapUserDefinedSymbols;
    }

    /**
     * Returns the configuration mapping
     *
     * @return a Map of Arrays, e.g. [0]=aSymbolGroupNumber, [1]=aObjDefTypeNum (or [1]=aModelTypeNum), [2]=aAttrTypeNum, [3]=guidGrpBvName
     * for all object config mappings or [0]=aSymbolGroupNumber, [1]=aModelTypeNum, [2]=aAttrTypeNum, [3]=guidGrpBvName.
     */
    @Override
    public Map<AMultiIntKey, Collection<Object[]>> getConfigurationNames() {
        return m_mapConfigurationNames;
    }

    /**
     * @return A_ATTRIBUTE_STRUCT.AIconAttrStruct <IAttributeStruct, key=attrTypeNum, value=method struct for the attribute icons
     */
    @Override
    public Map<Integer, AIconAttrStruct> getAttributeIconStruct() {
        return m_mapAttributeIconStruct;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<IUserAttr> getAttrGroup() {
        return m_AttrGroup;
    }

    /**
     * @return a Map with the user defined model classes: A_USER_DEF_METH_MOD.IUserDefModel <br>
     * See interface {@link IUserDefModel} for details on official handling.
     */
    @Override
    public Map<Integer, IUserDefModel> getUserDefinedModels() {
        return m_mapUserDefinedModels;
    }

    /**
     * @return a Map with the user defined model attributes: A_USER_DEF_METH_ATTR.IUserDefAttrType <br>
     * See interface {@link IUserDefAttrType} for details on official handling.
     */
    @Override
    public Map<Integer, IUserDefAttrType> getUserDefinedAttributes() {
        return m_mapUserDefinedAttributes;
    }

    @Override
    public Map<Integer, IUserDefSymbol> getUserDefinedAttributeIcons() {
        return m_mapUserDefinedAttributeIcons;
    }

    /**
     * Reinit the stored data with the given data and rebuild the guid lookup tables
     */
    public void reinit(IMethodExtensionData newData) {
        // Takes over newData's collections by reference, so both objects share them afterwards.
        m_mapConfigurationNames = newData.getConfigurationNames();
        m_mapUserDefinedAttributeIcons = newData.getUserDefinedAttributeIcons();
        m_mapAttributeIconStruct = newData.getAttributeIconStruct();
        m_mapUserDefinedModels = newData.getUserDefinedModels();
        m_mapUserDefinedSymbols = newData.getUserDefinedSymbols();
        m_mapUserDefinedAttributes = newData.getUserDefinedAttributes();
        m_AttrGroup = newData.getAttrGroup();
        // Must stay after all assignments, because it rebuilds the tables from the new maps.
        initializeLookUpGUID2UserDef();
    }

	/**
	 * A null symbolGuid throws NullPointerException at toString(). An unknown string yields a null
	 * inner result, and get(null) then returns null, because no null key can be stored.
	 */
	@Override
    public IUserDefSymbol getUserDefinedSymbol(IGUID symbolGuid) {
        // first try the guid as key
        IUserDefSymbol usSymbol = m_mapGuid2UserDefSymbol.get(symbolGuid);
        if (usSymbol != null)
            return usSymbol;

        // if not found, retry the guid as string
        String key = symbolGuid.toString();
        // Resolves the text to the stored GUID instance, then looks up the symbol by it.
        usSymbol = m_mapGuid2UserDefSymbol.get(m_mapString2GuidFromUserDefSymbol.get(key));
        return usSymbol;
    }

    /**
     * Reads the same tables as getUserDefinedSymbol, so for a given GUID both return the same
     * entry, symbol or icon.
     */
    @Override
	public IUserDefSymbol getUserDefinedIcon(IGUID iconGuid){
        // first try the guid as key
        IUserDefSymbol icon = m_mapGuid2UserDefSymbol.get(iconGuid);
        if(icon != null){
            return icon;
        }
        // if not found, retry the guid as string
        String key = iconGuid.toString();
        icon = m_mapGuid2UserDefSymbol.get(m_mapString2GuidFromUserDefSymbol.get(key));
        return icon;
    }

    /**
     * Same two-step lookup as for symbols: by GUID first, then by its string form. Returns null if
     * neither matches.
     */
    @Override
    public IUserDefModel getUserDefinedModel(IGUID modelGuid) {
        // first try the guid as key
        IUserDefModel usModel = m_mapGuid2UserDefModel.get(modelGuid);
        if (usModel != null)
            return usModel;

        // if not found, retry the guid as string
        String key = modelGuid.toString();
        usModel = m_mapGuid2UserDefModel.get(m_mapString2GuidFromUserDefModel.get(key));
        return usModel;
    }

    /**
     * Same two-step lookup as for symbols. A null attributeGuid throws NullPointerException.
     */
    @Override
    public IUserDefAttrType getUserDefinedAttribute(IGUID attributeGuid) {
        // first try the guid as key
        IUserDefAttrType usAttributeTyp = m_mapGuid2UserDefAttrType.get(attributeGuid);
        if (usAttributeTyp != null)
            return usAttributeTyp;

        // if not found, retry the guid as string
        String key = attributeGuid.toString();
        usAttributeTyp = m_mapGuid2UserDefAttrType.get(m_mapString2GuidFromUserDefAttrType.get(key));
        return usAttributeTyp;
    }
}
