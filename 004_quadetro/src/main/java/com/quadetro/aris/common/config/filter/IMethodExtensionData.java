package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.container.AMultiIntKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * Extends Serializable, so every stored map value must be serializable itself, or writing the
 * object fails with NotSerializableException.
 */
public interface IMethodExtensionData extends Serializable{
    /**
     * Returns the userDef symbol Map
     *
     * @return a Map of A_USER_DEF_METH_SYMBOL.IObject_Def_Symbol_TypeNum, A_USER_DEF_METH_SYMBOL.<br>
     * See interface {@link IUserDefSymbol} for details on official handling.
     */
    Map<Integer, IUserDefSymbol> getUserDefinedSymbols();

	IUserDefSymbol getUserDefinedSymbol(IGUID symbolGuid);

	/**
	 * AMethodExtensionData keeps symbols and attribute icons in one GUID table, so this returns
	 * the same result as getUserDefinedSymbol there.
	 */
	IUserDefSymbol getUserDefinedIcon(IGUID iconGuid);

	/**
     * @return a Map with the user defined model classes: A_USER_DEF_METH_MOD.IUserDefModel <br>
     * See interface {@link IUserDefModel} for details on official handling.
     */
    Map<Integer, IUserDefModel> getUserDefinedModels();

	IUserDefModel getUserDefinedModel(IGUID modelGuid);
	
	/**
     * @return a Map with the user defined model attributes: A_USER_DEF_METH_ATTR.IUserDefAttrType <br>
     * See interface {@link IUserDefAttrType} for details on official handling.
     */
    Map<Integer, IUserDefAttrType> getUserDefinedAttributes();
	
	IUserDefAttrType getUserDefinedAttribute(IGUID attributeGuid);
    
    /**
     * Returns the configuration mapping
     *
     * @return a Map of Arrays, e.g. [0]=aSymbolGroupNumber, [1]=aObjDefTypeNum (or [1]=aModelTypeNum), [2]=aAttrTypeNum, [3]=guidGrpBvName
     * for all object config mappings or [0]=aSymbolGroupNumber, [1]=aModelTypeNum, [2]=aAttrTypeNum, [3]=guidGrpBvName.
     */
    Map<AMultiIntKey, Collection<Object[]>> getConfigurationNames();

    /**
     * @return A_ATTRIBUTE_STRUCT.AIconAttrStruct <IAttributeStruct, key=attrTypeNum, value=method struct for the attribute icons
     */
    Map<Integer, AIconAttrStruct> getAttributeIconStruct();
	
	/**
	 * Entries here are also reachable by GUID through getUserDefinedIcon in AMethodExtensionData.
	 */
	Map<Integer, IUserDefSymbol> getUserDefinedAttributeIcons();

    Collection<IUserAttr> getAttrGroup();
	
	/**
     * Reinit the stored data with the given data
     */
    public void reinit(IMethodExtensionData newData);

}
