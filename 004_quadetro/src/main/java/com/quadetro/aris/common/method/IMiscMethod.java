package com.quadetro.aris.common.method;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemKindTbl;

import java.util.Collection;
import java.util.Set;

public interface IMiscMethod
{
    /**
     * @return set with all allowed ItemKindNums
     */
    public Set getAllowedItemKindNums();

    /**
     * @param nKTN
     * @return set with all allowed TypeNums of a given ItemKindNum
     */
    public Set getAllowedItemTypeNums(int nKTN);

    /**
     * Load method of the ITEMKINDITEMTYPEREFKEY.
     * @param nKTN
     * @param nITN
     * @param nIKRUID
     * @param nIRUID
     * @return ITEMKINDITEMTYPEREFKEY entry with given number of ItemKindNum and
     * ItemTypeNum or null (if not allowed)
     */
    public ItemItemRefKey getItemItemRefKeyEntry(int nKTN, int nITN, int nIKRUID, int nIRUID) throws AMethodException;

    /**
     * @param nKTN
     * @param nITN
     * @return ITEMITEMREFKEY entry with given number of ItemKindNum
     * and ItemTypeNum or null (if not allowed)
     */
    public ItemItemRefKey getItemItemRefKeyEntry(int nKTN, int nITN) throws AMethodException;

    /**
     * @param nKTN
     * @return ITEMKIND entry with given number of ItemKindNum or null (if not
     * allowed)
     */
    public ItemKindTbl getItemKindTblEntry(int nKTN) throws AMethodException;

    /**
     * @param nKTN
     * @param nITN
     * @return item type name of an item type. The name is just the method name from TBATXT. Returns null
     * in case of a lane that is not typefull.
     * @throws AMethodException
     */
    public String getItemTypeName(int nKTN, int nITN) throws AMethodException;

    /**
     * @param typeInfo type information for the item
     * @return item type name of an item type. The name is just the method name from TBATXT. Returns null
     * in case of a lane that is not typefull.
     * @throws AMethodException
     */
    public String getItemTypeName(IItemTypeInfo typeInfo) throws AMethodException;
    
    /**
     * @param typeInfo type information for the item
     * @return item type name of an item type. The name is just the method name from TBATXT. Returns null
     * in case of a lane that is not typefull.
     * @throws AMethodException
     */
    public String getOriginalItemTypeName(IItemTypeInfo typeInfo) throws AMethodException;

    /**
     * Returns the API name of the given item type
     * @param ktn the item kind number
     * @param itn the item type number
     * @return the API name of the given item type or null if not specified
     */
    public String getAPIName(int ktn, int itn) throws AMethodException;

    /**
     * Returns the item kind and type numbers for a given API name
     * @param apiName the API name
     * @return a pair containing {KTN, ITN}
     */
    public APair<Integer, Integer> getTypeNumFromAPIName(String apiName);

    /**
     * Returns the internal version of the used method.
     * This is also available in the database.
     * @return the internal version number
     */
    public String getMethodDBVersion();
    
    /**
     * Finds the language dependency of an item of the table TBALTA.
     * @param nITN
     * @return LANG_DEPENDENT or LANG_INDEPENDENT or LANG_FAMILY_DEPENDENT
     * @throws AMethodException
     */
    public int getLanguageDependency(int nITN) throws AMethodException;
    
    /**
     * takes the GUID and returns the symbolnumber from user_field.mak files
     * @param guid
     * @return symbolnumber
     */
    public int getUserDefinedSymbolNum(IGUID guid) throws AMethodException;
    /**
     * takes the GUID and returns the iconumber from  user_field.mak files
     * the iconumber is used in particular to convert an iconguid to a 
     * windows resource number
     * @param guid
     * @return iconnumber
     */
    public int getUserDefinedIconNum(IGUID guid) throws AMethodException;

    /**
     * takes the GUID and returns the modeltypenumber from  user_field.mak files
     * @param guid
     * @return modeltypenumber
     */
    public int getUserDefinedModelTypeNum(IGUID guid) throws AMethodException;

    /**
     * takes the GUID and returns the attributetypenumberfrom  user_field.mak files
     * @param guid
     * @return attributetypenumber
     */
    public int getUserDefinedAttributeTypeNum(IGUID guid) throws AMethodException;
   
    /**
     * takes the GUID and attrTypeNum and returns the attributetypevaluenumberfrom  user_field.mak files
     * @param attrTypeNum
     * @param guid
     * @return attributetypevaluenumber
     */
    public int getUserDefinedAttrValueTypeNum (int  attrTypeNum, IGUID guid) throws AMethodException;

    /**
     * takes a symbolnumber of a user symbol or icon and returns the GUID of the user symbol or icon as stored in user_field.mak
     * @param iSymbolNum
     * @return symbolGUID
     */
    public IGUID getUserDefinedSymbolGUID (int iSymbolNum) throws AMethodException;
    
    /**
     * takes the modeltypenumber and returns the userdefinedmodelGUID as stored in user_field.mak
     * @param modeltypenum
     * @return modelGUID
     */
    public IGUID getUserDefinedModelGUID (int modeltypenum) throws AMethodException;

    /**
     * takes the attributetypenumber and returns the userdefined attributeGUID as stored in user_field.mak
     * @param attrtypenum
     * @return attributeGUID
     */
    public IGUID getUserDefinedAttributeGUID (int attrtypenum) throws AMethodException;

    /**
     * takes the urn of the attributetypevalue and returns the userdefined attributeTypeValue GUID as stored in user_field.mak
     * @param attrTypeNum UserDefAttrTypeNum
     * @param attrValueTypeNum UserDefAttrValueTypeNum
     * @return attributetypevalueGUID
     */
    public IGUID getUserDefinedAttrValueGuid (int attrTypeNum, int attrValueTypeNum) throws AMethodException;
    
    /**
     * Collects userdefined symbols GUID
     * @return symbolGUID
     */
    public Collection<IGUID> getUserDefinedSymbolGuids();
    
    /**
     * Collects userdefined icons GUID
     * @return iconGUID
     */
     public Collection<IGUID> getUserDefinedIconGuids();
    
     /**
      * Collects userdefined models GUID
      * @return ModelGUID
      */
     public Collection<IGUID> getUserDefinedModelGuids();
     
     /**
      * Collects userdefined 
      * attribute base types, value types, attribute groups
      * GUID
      * @return AttrGUID
      */
     public Collection<IGUID> getUserDefinedAttrGuids();
     
     /**
      * Cached method has to be destroyed if it is not longer used
      */
     public void destroy();
     /**
      * Returns true if this method is  destroyed.
      */
     public boolean isDestroyed();
     
     /**
      * Add a method listener to the method. Listeners are notified when
      * the method is destroyed.
      */
     public void addMethodListener(IMethodListener listener);
}
