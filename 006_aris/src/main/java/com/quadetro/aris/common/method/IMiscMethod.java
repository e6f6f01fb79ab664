package com.quadetro.aris.common.method;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemKindTbl;

import java.util.Collection;
import java.util.Set;

/**
 * The entry, name and user-defined GUID/num lookups declare the checked AMethodException for
 * entries that are not found. The Set and Collection getters do not. The user-defined lookups come
 * in pairs, number to GUID and GUID to number. Attribute values are resolved together with their
 * attribute type num, both in getUserDefinedAttrValueTypeNum and in getUserDefinedAttrValueGuid,
 * so a value num or GUID alone is not enough. getTypeNumFromAPIName declares no exception, unlike
 * getAPIName.
 */
public interface IMiscMethod {

    /**
     * Returns a Set of all allowed ItemKindNums.
     *
     */
    public Set getAllowedItemKindNums();

    /**
     * Returns a Set of allowed ItemTypeNums
     *
     * @param nItemKind  item kind number
     */
    public Set getAllowedItemTypeNums(int nItemKind);

    /**
     * @param nSrcItemType  the source item type num.
     * @param nDstItemType  the target item type num.
     *
     * @return item-item reference key
     */
    public ItemItemRefKey getItemItemRefKeyEntry(int nSrcItemType, int nDstItemType) throws AMethodException;

    /**
     * @param nSrcItemKind  the source item kind num.
     * @param nSrcItemType  the source item type num.
     * @param nDstItemKind  the target item kind num.
     * @param nDstItemType  the target item type num.
     *
     * @return item-item reference key
     */
    public ItemItemRefKey getItemItemRefKeyEntry(
            int nSrcItemKind,
            int nSrcItemType,
            int nDstItemKind,
            int nDstItemType) throws AMethodException;

    /**
     * Returns a db entry of item kind table.
     *
     * @param nItemKindNum the item kind num to search for
     *
     */
    public ItemKindTbl getItemKindTblEntry(int nItemKindNum) throws AMethodException;

    /**
     * Returns the name of the item type (method error IRL)
     *
     * @param nItemKind  the item kind number to search
     * @param nItemType   item type number
     */
    public String getItemTypeName(int nItemKind, int nItemType)  throws AMethodException;
    
    /**
     * Returns the name of the item type (method error IRL)
     *
     * @param itemTypeInfo  the itemTypeInfo
     * 
     */    
    public String getItemTypeName(IItemTypeInfo itemTypeInfo)  throws AMethodException;

    /**
     * Returns the original name of the item type.
     *
     * @param itemTypeInfo  the itemTypeInfo
     */
    public String getOriginalItemTypeName(IItemTypeInfo itemTypeInfo)  throws AMethodException;


    /**
     * Get API name of item kind/item type pair
     * @param nItemKind
     * @param nItemType
     * @return API name
     */
    public String getAPIName(int nItemKind, int nItemType) throws AMethodException;

    /**
     * Get an item kind/item type pair from an API name
     *
     * @returns an APair containing an the item kind number and item type number
     */
    public APair<Integer, Integer> getTypeNumFromAPIName(String api);

    /**
     * Returns the version of the method data base.
     */
    public String getMethodDBVersion();

    /**
     * Returns the dependency for an language number or zero if no dependency exists.
     * Dependency can 0, 1000, 2000,...
     *
     * @param nLang language number to search for
     */
    public int getLanguageDependency(int nLang) throws AMethodException;

    /**
     * Retrieves number of user defined symbol through its GUID or throws
     * AMethodException if not found.
     */
    public int getUserDefinedSymbolNum (IGUID guid) throws AMethodException;

    /**
     * Retrieves number of user defined model through its GUID or throws
     * AMethodException if not found.
     */
    public int getUserDefinedModelTypeNum (IGUID guid) throws AMethodException;

    /**
     * Retrieves number of user defined attribute through its GUID or throws
     * AMethodException if not found.
     */
    public int getUserDefinedAttributeTypeNum (IGUID guid) throws AMethodException;

    /**
     * Retrieves number of user defined attribute value through its GUID or throws
     * AMethodException if not found.
     */
    public int getUserDefinedAttrValueTypeNum (int attrTypeNum, IGUID guid) throws AMethodException;

    /**
     * Retrieves GUID of user defined symbol through its number or throws
     * AMethodException if not found.
     */
    public IGUID getUserDefinedSymbolGUID (int userDefinedSymbolNum) throws AMethodException;
    
    /**
     * Retrieves GUID of user defined model through its number or throws
     * AMethodException if not found.
     */
    public IGUID getUserDefinedModelGUID (int userDefinedModelTypeNum) throws AMethodException;
    
    /**
     * Retrieves GUID of user defined attribute through its number or throws
     * AMethodException if not found.
     */    
    public IGUID getUserDefinedAttributeGUID (int userDefinedAttrTypeNum) throws AMethodException;
    
    /**
     * Retrieves GUID of user defined attribute value through attrTypeNum and
     * valueNum or throws AMethodException if not found.
     */
    public IGUID getUserDefinedAttrValueGuid (int attrTypeNum, int valueNum) throws AMethodException;
    
    /**
     * Retrieves a collection of GUIDs for all user defined symbols.
     */
    public Collection<IGUID> getUserDefinedSymbolGuids ();

    /**
     * Retrieves a collection of GUIDs for all user defined models.
     */
    public Collection<IGUID> getUserDefinedModelGuids ();

    /**
     * Retrieves a collection of GUIDs for all user defined attributes.
     */
    public Collection<IGUID> getUserDefinedAttrGuids ();

    /**
     * @exclude
     */
    public void destroy();


    /**
     * @exclude
     */
    public boolean isDestroyed();


    /**
     * This interface offers only adding a listener. Detaching one is not part of this contract.
     */
    public void addMethodListener(IMethodListener from);
}
