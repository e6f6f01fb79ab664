/*
 * Answers metamodel questions such as type names, allowed attribute, connection, symbol, lane and
 * model types, and user-defined type lookups by calling a wrapped IMethod and copying the returned
 * Integer collections into int arrays. Most queries wrap the delegate call in try/catch and turn
 * any failure into an ArisObjectException through createError, whose text comes from a resource
 * bundle chosen by the constructor's locale. Methods that first call IsValid return an empty value
 * ("", empty array, false or -1) when no method is present, instead of querying it. A few answers
 * are computed here: AttrProperties packs table flags into a bitmask, ModelTypes turns view bits
 * into room numbers, View turns a room number back into a view bit, and GraphType maps script
 * numbers to a graph kind. The nested AItemTypeInfo carries kind and type numbers into the
 * item-type name lookup.
 */
package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AConfigMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.report.execution.exceptions.ArisObjectException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Holds only the delegate method and the message bundle; both are set in the constructor and never
 * reassigned afterwards, so every query reads the same method configuration.
 */
public class AArisMetaModel implements IArisMetaModel {
    /**
     * May be null; IsValid reports that case, and the methods that check it return empty values
     * instead of dereferencing this field.
     */
    private IMethod m_iMethod;
    /**
     * Read only by createError, to build localized error text.
     */
    private IResourceBundle m_resource;

    /**
     * The bundle is resolved once here from the locale, so error messages keep this language for
     * the life of the object.
     */
    public AArisMetaModel(IMethod  model, Locale locale) {
        m_iMethod = model;
        m_resource = AReportBundle.getBundle(locale);
    }

    /**
     * Only the locale of the given bundle is used; the bundle itself is not kept, and the report
     * bundle for that locale is loaded in its place.
     */
    public AArisMetaModel(IMethod  model, IResourceBundle resource) {
        this(model,resource.getLocale());
    }

    /**
     * Reads the active-voice name from the connection base type table entry; both catch branches
     * produce the same wrapped error, labelled with this method's name.
     */
    public String ActiveCxnTypeName(int cxnTypeNum) throws ArisObjectException {
        try {
            return m_iMethod.getCxnBaseTypeTblEntry(cxnTypeNum).CxnBaseTypeActiveName;
        } catch (AMethodException methodexception) {
            throw createError("ActiveCxnTypeName", methodexception);        
        } catch (Throwable ex) {
            throw createError("ActiveCxnTypeName", ex);        
        }
    }

    /**
     * Delegates with the fixed model type 10009 as the first argument.
     */
    public int[] Assignments(int objType) throws ArisObjectException {
        return Assignments(10009, objType);
    }
    /**
     * Copies the allowed assignable model numbers into an array in the set's iteration order; an
     * empty set gives an empty array. Because every Throwable is caught, a non-Integer element
     * (ClassCastException) is also reported as an ArisObjectException.
     */
    public int[] Assignments(int modelType, int objType) throws ArisObjectException {
        try {
            Set associatedModelNums;
            associatedModelNums = m_iMethod.getAllowedAssignableModels(modelType, objType);
            int[] returnValue = new int[associatedModelNums.size()];
            Iterator iter = associatedModelNums.iterator();
            int count = 0;
            while (iter.hasNext()) {
                returnValue[count++] = ((Integer) iter.next()).intValue();
            }
            return returnValue;
        } catch (Throwable ex) {
            throw createError("Assignments", ex);
        }
    }

    
    /**
     * Returns the base type number stored in the attribute type table entry; a failed lookup is
     * wrapped instead of returning a default.
     */
    public int AttrBaseType(int attrTypeNum) throws ArisObjectException {
        try {
            AttrTypeTbl attrTypeTblEntry = m_iMethod.getAttrTypeTblEntry(attrTypeNum);
            return attrTypeTblEntry.AttrBaseTypeNum;
        } catch (AMethodException methodexception) {
            throw createError("AttrBaseType", methodexception);        
        } catch (Throwable ex) {
            throw createError("AttrBaseType", ex);        
        }
    }

    /**
     * Only the table lookup sits inside the try, so a failed lookup is wrapped, while the bit
     * packing below runs on a valid entry. Example: EditFlag 1, LanguageIndep 0, IsChangeable true
     * and SymbolFlag 0 give 1 | 0x4 | 0x20 = 37.
     */
    public int AttrProperties(int attrTypeNum) throws ArisObjectException {
        AttrTypeTbl attrTypeTblEntry;
        try {
            attrTypeTblEntry = m_iMethod.getAttrTypeTblEntry(attrTypeNum);
        } catch (AMethodException methodexception) {
            throw createError("AttrProperties", methodexception);        
        } catch (Throwable ex) {
            throw createError("AttrProperties", ex);        
        }

        int result = 0;
        // A base type number of 0 short-circuits to 128 with none of the other bits set.
        if (attrTypeTblEntry.AttrBaseTypeNum == 0)
            return 128;
        // The edit flag fills the two low bits: 0 gives 3, 1 gives 1, and 2 or any other value
        // leaves 0.
        if (attrTypeTblEntry.EditFlag == 0)
            result = 3;
        else if (attrTypeTblEntry.EditFlag == 1)
            result = 1;
        else if (attrTypeTblEntry.EditFlag == 2)
            result = 0;
        // At most one of 0x4, 0x8 or 0x10 is set, chosen by LanguageIndep 0, 1 or 2; any other
        // value adds no language bit.
        if (attrTypeTblEntry.LanguageIndep == 0)
            result |= 0x4;
        else if (attrTypeTblEntry.LanguageIndep == 1)
            result |= 0x8;
        else if (attrTypeTblEntry.LanguageIndep == 2)
            result |= 0x10;
        // 0x20 and 0x40 are set independently of each other and of the bits above.
        if (attrTypeTblEntry.IsChangeable)
            result |= 0x20;
        if (attrTypeTblEntry.SymbolFlag == 1)
            result |= 0x40;

        return result;
    }

    /**
     * Any failure of the name lookup, checked or not, is wrapped with this method's label.
     */
    public String AttrTypeName(int attrTypeNum) throws ArisObjectException {
        try {
            return m_iMethod.getAttrTypeName(attrTypeNum);
        } catch (Throwable ex) {
            throw createError("AttrTypeName", ex);
        }
    }
    
    /**
     * Returns "" when IsValid reports no method, rather than throwing.
     */
    public String getOriginalAttrTypeName(int attrTypeNum) throws ArisObjectException{
        if (!IsValid()) {
            return "";
        }
        try {
            return m_iMethod.getOriginalAttrTypeName(attrTypeNum);
        } catch (Throwable ex) {
            throw createError("getOriginalAttrTypeName", ex);
        }
    }
    
    /**
     * Returns "" when IsValid reports no method; otherwise it asks the method for the original
     * name of the value type.
     */
    public String getOriginalAttrValueTypeName(int attrValueTypeNum) throws ArisObjectException{
        if (!IsValid()) {
            return "";
        }
        try {
            return m_iMethod.getOriginalValueTypeName(attrValueTypeNum);
        } catch (Throwable ex) {
            throw createError("getOriginalAttrTypeName", ex);
        }
    }
    
    /**
     * For every user-defined model GUID, maps the GUID to its type number and then to the model
     * type it derives from, and keeps the type numbers whose origin equals modelTypeNum. Only
     * AMethodException is wrapped; other exceptions propagate as they are.
     */
    public int[] getUserDefinedModelTypes(int modelTypeNum) throws ArisObjectException {
        if (!IsValid())
            return new int[0];
        
        try {
            // A HashSet counts each type number once; the order of the returned array is therefore
            // not defined.
            Set udmTypeNums = new HashSet();
            Collection udmGuids = m_iMethod.getUserDefinedModelGuids();
            Iterator guidIter = udmGuids.iterator();
            while (guidIter.hasNext()){
                IGUID modelGuid = (IGUID)guidIter.next();
                int udmTypeNum = m_iMethod.getUserDefinedModelTypeNum(modelGuid);
                int orgModelTypeNum = m_iMethod.getOrgModelTypeNum(udmTypeNum);
                // Example: a user-defined type whose origin lookup yields the same number as
                // modelTypeNum is collected; every other type is skipped.
                if (orgModelTypeNum == modelTypeNum){
                    udmTypeNums.add(new Integer(udmTypeNum));
                }
            }
            
            int[]result = new int[udmTypeNums.size()];
            int i=0;
            Iterator typeNumIter = udmTypeNums.iterator();
            while (typeNumIter.hasNext()){
                result[i++] = ((Integer)typeNumIter.next()).intValue();
            }
            return result;
        } catch (AMethodException e) {
            throw createError("getUserDefinedModelTypes", e);
        }
    }

    /**
     * Same two-step filter as getUserDefinedModelTypes, applied to user-defined symbols: GUID to
     * symbol number, symbol number to origin symbol, kept when the origin equals symbolTypeNum.
     */
    public int[] getUserDefinedSymbols(int symbolTypeNum) throws ArisObjectException {
        if (!IsValid())
            return new int[0];
        
        try {
            Set udsTypeNums = new HashSet();
            Collection udsGuids = m_iMethod.getUserDefinedSymbolGuids();
            Iterator guidIter = udsGuids.iterator();
            while (guidIter.hasNext()){
                IGUID symbolGuid = (IGUID)guidIter.next();
                int udsTypeNum = m_iMethod.getUserDefinedSymbolNum(symbolGuid);
                int orgSymbolTypeNum = m_iMethod.getOrgSymbolNum(udsTypeNum);
                if (orgSymbolTypeNum == symbolTypeNum){
                    udsTypeNums.add(new Integer(udsTypeNum));
                }
            }
            
            // The array is sized only after the loop, once the set holds every match.
            int[]result = new int[udsTypeNums.size()];
            int i=0;
            Iterator typeNumIter = udsTypeNums.iterator();
            while (typeNumIter.hasNext()){
                result[i++] = ((Integer)typeNumIter.next()).intValue();
            }
            return result;
        } catch (AMethodException e) {
            throw createError("getUserDefinedSymbols", e);
        }
    }    

    
    /**
     * Looks up the table entry of each allowed attribute type for the model/object pair and keeps
     * those whose EditFlag is not 2, in the set's iteration order.
     */
    public int[] AttrTypes(int modelType, int objType) throws ArisObjectException {
        try {
            Set associatedAttrTypeNums = m_iMethod.getAllowedAttrTypeNums(modelType, objType);
            List tmpAttrList = new LinkedList();
            //Doesn't return "no direct edit"
            Iterator iter = associatedAttrTypeNums.iterator();
            while (iter.hasNext()) {
                Integer attrTypeNum = (Integer) iter.next();
                AttrTypeTbl attrTypeTblEntry = m_iMethod.getAttrTypeTblEntry(attrTypeNum.intValue());
                if (attrTypeTblEntry.EditFlag != 2) {
                    tmpAttrList.add(attrTypeNum);
                }
            }

            // The survivors are collected first because the array length is known only after
            // filtering; for example, three allowed types with flags 0, 2 and 1 give a two-element
            // array.
            iter = tmpAttrList.iterator();
            int[] returnValue = new int[tmpAttrList.size()];
            int count = 0;
            while (iter.hasNext()) {
                returnValue[count++] = ((Integer) iter.next()).intValue();
            }
            return returnValue;
        } catch (Throwable ex) {
            throw createError("AttrTypes", ex);
        }
    }

    /**
     * Same EditFlag filter as the two-argument overload, but over the attribute types allowed for
     * the model type alone.
     */
    public int[] AttrTypes(int modelType) {
        try {
            Set associatedAttrTypeNums = m_iMethod.getAllowedAttrTypeNums(modelType);
            List tmpAttrList = new LinkedList();
            Iterator iter = associatedAttrTypeNums.iterator();
            while (iter.hasNext()) {
                Integer attrTypeNum = (Integer) iter.next();
                AttrTypeTbl attrTypeTblEntry = m_iMethod.getAttrTypeTblEntry(attrTypeNum.intValue());
                if (attrTypeTblEntry.EditFlag != 2) {
                    tmpAttrList.add(attrTypeNum);
                }
            }
            iter = tmpAttrList.iterator();
            int[] returnValue = new int[tmpAttrList.size()];
            int count = 0;
            while (iter.hasNext()) {
                returnValue[count++] = ((Integer) iter.next()).intValue();
            }
            return returnValue;
        } catch (Throwable ex) {
            throw createError("AttrTypes", ex);
        }
    }

    /**
     * Scans every allowed attribute type and its allowed value types, and returns the entry text
     * of the first attribute type whose value types contain attrValueTypeNum. If several attribute
     * types share the number, iteration order decides which entry is used. Returns "" when nothing
     * matches; only AMethodException is wrapped here.
     */
    public String AttrValueType(int attrValueTypeNum) throws ArisObjectException {
        try {
            Set attrTypeNums = m_iMethod.getAllowedAttrTypeNums();
            Iterator iterOuter = attrTypeNums.iterator();
            while (iterOuter.hasNext()) {
                Integer attrTypeNum = (Integer) iterOuter.next();
                Set attrValueTypeNums = m_iMethod.getAllowedAttrValueTypeNums(attrTypeNum);
                Iterator iterInner = attrValueTypeNums.iterator();
                while (iterInner.hasNext()) {
                    Integer valueTypeNum = (Integer) iterInner.next();
                    if (valueTypeNum.intValue() == attrValueTypeNum) {
                        return m_iMethod.getAttrValueTypeTblEntry(attrTypeNum,valueTypeNum).AttrValueTypeEntry;
                    }
                }
            }
        } // endtry
        catch (AMethodException methodexception) {
            throw createError("AttrValueType", methodexception);
        }
        return "";
    }

    /**
     * Direct table lookup when the attribute type is known, so no scan over all attribute types is
     * needed.
     */
    public String AttrValueType(int attrTypeNum, int attrValueTypeNum) throws ArisObjectException {
        try {
            return m_iMethod.getAttrValueTypeTblEntry(attrTypeNum, attrValueTypeNum).AttrValueTypeEntry;
        } catch (AMethodException methodexception) {
            throw createError("AttrValueType", methodexception);            
        } catch (Throwable ex) {
            throw createError("AttrValueType", ex);            
        }
    }

    /**
     * Copies the allowed value type numbers of one attribute type into an array in set order.
     */
    public int[] AttrValueTypeNums(int attrTypeNum) throws ArisObjectException {
        try {
            Set attrValueTypeNums = m_iMethod.getAllowedAttrValueTypeNums(attrTypeNum);
            int[] returnValue = new int[attrValueTypeNums.size()];
            Iterator iter = attrValueTypeNums.iterator();
            int count = 0;
            while (iter.hasNext()) {
                returnValue[count++] = ((Integer) iter.next()).intValue();
            }
            return returnValue;
        } catch (Throwable ex) {
            throw createError("AttrValueTypeNums", ex);
        }
    }

    /**
     * Sorts attribute numbers by their order numbers for the model/object pair. A TreeMap keyed by
     * order number yields ascending order, and attributes with equal order numbers overwrite one
     * another, so the result can be shorter than the input. Example: attributes a, b, c with order
     * numbers 3, 1, 3 give the map {1=b, 3=c} and the result [b, c]. Returns an empty array when
     * no method is present.
     */
    public int[] sortAttributes(int modelType, int objType, int[] tobeSortedAttrNums)throws ArisObjectException {
        if (!IsValid()) {
            return new int[0];
        }
        int[] returnValue = new int[0];
        try {
            TreeMap orderNumMap = new TreeMap();
            Integer orderNum = null;
            int i;
            for (i = 0; i<tobeSortedAttrNums.length; i++) { 
                orderNum = m_iMethod.getOrderNumByAttrNum(modelType, objType, tobeSortedAttrNums[i]);
                orderNumMap.put(orderNum, new Integer(tobeSortedAttrNums[i]));
            }
            
            Collection values = orderNumMap.values();
            returnValue = new int[values.size()];
            
            i = 0;
            int num;
            Iterator iter = values.iterator();
            while (iter.hasNext()){
                num = ((Integer)iter.next()).intValue();
                returnValue[i++] = num;
            }
            
        } catch(Throwable e) {
            throw createError("MethodFilter.sortAttributes("+modelType +","+ objType +","+ tobeSortedAttrNums.toString() +")",e);
        }
        return returnValue;
    }

    /**
     * Tests each allowed connection type against its allowed-model set and keeps those that
     * contain objType. This takes one getAllowedModelsToCxn call per connection type, and the
     * TreeSet returns the matches in ascending order without duplicates.
     */
    public int[] CxnTypes(int objType) throws ArisObjectException {
        try {
            Set cxnTypes = new TreeSet();
            Set cxns = m_iMethod.getAllowedCxnTypeNums();
            Iterator iter = cxns.iterator();
            Set allowedModels;
            while (iter.hasNext()) {
                Integer cxnType = (Integer) iter.next();
                allowedModels = m_iMethod.getAllowedModelsToCxn(cxnType.intValue());
                if (allowedModels.contains(new Integer(objType)))
                    cxnTypes.add(cxnType);
            }
            int[] returnValue = new int[cxnTypes.size()];
            iter = cxnTypes.iterator();
            int count = 0;
            while (iter.hasNext()) {
                returnValue[count] = ((Integer) iter.next()).intValue();
                count++;
            }
            return returnValue;
        } catch (Throwable ex) {
            throw createError("CxnTypes", ex);
        }
    }

    /**
     * Copies the connections allowed from the given model/object pair to the target model type, in
     * set order.
     */
    public int[] CxnTypes(int fromModelType, int fromObjType, int toModelType) throws ArisObjectException {
        try {
            Set cxnTypeNums = m_iMethod.getAllowedCxns(fromModelType, fromObjType, toModelType);
            int[] returnValue = new int[cxnTypeNums.size()];
            Iterator iter = cxnTypeNums.iterator();
            int count = 0;
            while (iter.hasNext()) {
                returnValue[count++] = ((Integer) iter.next()).intValue();
            }
            return returnValue;
        } catch (Throwable ex) {
            throw createError("CxnTypes", ex);        
        }
    }

    /**
     * Uses the fixed value 10009 as both the source and the target model type.
     */
    public int[] CxnTypesFromObj(int fromObjType, int toObjType) throws ArisObjectException {
        try {
            Set cxnTypeNums = m_iMethod.getAllowedCxns(10009, fromObjType, 10009, toObjType);
            int[] returnValue = new int[cxnTypeNums.size()];
            Iterator iter = cxnTypeNums.iterator();
            int count = 0;
            while (iter.hasNext()) {
                returnValue[count++] = ((Integer) iter.next()).intValue();
            }
            return returnValue;
        } catch (Throwable ex) {
            throw createError("CxnTypesFromObj", ex);        
        }
    }

    /**
     * Returns "" whatever the type number.
     */
    public String Description(int typeNum) throws ArisObjectException {
        return "";
    }

    /**
     * Returns "" whatever the type number.
     */
    public String Name(int typeNum) throws ArisObjectException {
        return "";
    }

    /**
     * Returns a fixed empty string without querying the method.
     */
    public String ServerName() throws ArisObjectException {
        return "";
    }

    /**
     * Returns a fixed 0 without querying the method.
     */
    public int FilterGroup() throws ArisObjectException {
        return 0;
    }

    /**
     * Uses the GUID of the filter held by an AConfigMethod; every other method type, and the
     * absence of a filter, falls back to the fixed key string below.
     */
    public String FilterKey() throws ArisObjectException {
        IFilterList filter = getFilterInfo();
        if (filter != null){
            return filter.getFilterGUID().toExtendedString();
        } else
            return "dd838074-ac29-11d4-85b8-00005a4053ff";
    }

    /**
     * Returns exactly the same value as FilterKey.
     */
    public String GUID() throws ArisObjectException {
        return FilterKey();
    }
    
    /**
     * Only AConfigMethod exposes a filter object; for any other IMethod implementation this
     * returns null, which FilterKey turns into its fixed key.
     */
    private IFilterList getFilterInfo (){
        if (m_iMethod instanceof AConfigMethod)
            return  ((AConfigMethod)m_iMethod).getFilterObject().getFilterList();
        else
            return null;    
    }

    /**
     * For superTypeNum 50 the result is the union of the attribute types allowed for the fixed
     * list of item kinds below; any other value asks for the allowed item types of that kind.
     * ItemTypeName handles 50 the same way, so numbers returned here can be passed back to it with
     * the same kind.
     */
    public int[] GetTypes(int superTypeNum) throws ArisObjectException {
        try {
            Set linksforTypes;
            
            if (superTypeNum != 50) {
                linksforTypes = m_iMethod.getAllowedItemTypeNums(superTypeNum);
            } else {
                // attribute types of all these item kinds
                int[] iItemKinds = new int[] {  10001,
                                                10003,
                                                60010,
                                                10005,
                                                10006,
                                                10007,
                                                10008,
                                                10009,
                                                10011,
                                                10020,
                                                };
                                                
                // A TreeSet merges attribute types shared by several item kinds and returns the
                // union in ascending order.
                linksforTypes = new TreeSet();
                for (int  i=0; i<iItemKinds.length; i++) {
                    Set temp = m_iMethod.getAllowedAttrTypeNums(iItemKinds[i]);
                    linksforTypes.addAll(temp);
                }
            } // end else

            int[] returnValue = new int[linksforTypes.size()];
            int count = 0;
            Iterator iter = linksforTypes.iterator();
            while (iter.hasNext()) {
                returnValue[count++] = ((Integer) iter.next()).intValue();
            }
            return returnValue;
        } catch (Throwable ex) {
            throw createError("GetTypes", ex);
        }
    }

    /**
     * Not wrapped in try/catch, so failures of getAllowedScriptNums propagate unchanged. An empty
     * set gives 0.
     */
    public int GraphType(int modelType) throws ArisObjectException {
        Set associatedScripting = m_iMethod.getAllowedScriptNums(modelType);
        if (associatedScripting.size() == 0)
            return 0;

        // the first known script number decides the graph type
        Iterator iter = associatedScripting.iterator();
        // Script numbers missing from the switch fall through and the loop continues. Example: a
        // set iterating 5, 17, 14 returns 2, because 5 is skipped and 17 is reached first. An
        // explicit 0 case (19, 24, 28) ends the search at once, and if no listed number appears
        // the method ends with 0.
        while (iter.hasNext()) {
            Integer script = (Integer) iter.next();
            int tmp = script.intValue();
            switch (tmp) {
                case 14 :
                case 15 :
                case 16 :
                    return 1;
                case 17 :
                case 18 :
                    return 2;
                case 19 :
                    return 0;
                case 20 :
                case 21 :
                case 22 :
                case 23 :
                case 29 :
                case 30 :
                    return 3;
                case 24 :
                    return 0;
                case 25 :
                case 26 :
                    return 3;
                case 27 :
                    return 2;
                case 28 :
                    return 0;

            } // end switch
        } // end while
        return 0;
    }

    /**
     * Only an AConfigMethod can report a partial method; every other implementation counts as
     * full.
     */
    public boolean IsFullMethod() throws ArisObjectException {
        if (m_iMethod instanceof AConfigMethod)
            return ((AConfigMethod)m_iMethod).isFullMethod();
        else
            return true;    
    }

    /**
     * Checks only that a method was supplied; it does not check that the method's content is
     * usable.
     */
    public boolean IsValid() {
        if (m_iMethod == null)
            return false;
        return true;
    }

    /**
     * Passes the call through without the IsValid guard or error wrapping used elsewhere.
     */
    public boolean IsValidAttrType(int modelTypeNum, int objTypeNum, int attrTypeNum) throws ArisObjectException {
        return m_iMethod.isAllowedAttr(modelTypeNum, objTypeNum, attrTypeNum);
    }

    public boolean IsValidModelType(int superTypeNum) throws ArisObjectException {
        return m_iMethod.isAllowedModel(superTypeNum);
    }

    public boolean IsValidObjType(int superTypeNum) throws ArisObjectException {
        return m_iMethod.isAllowedObj(superTypeNum);
    }

    /**
     * The delegate takes the model number first, so the arguments are passed in the reverse of
     * this method's parameter order.
     */
    public boolean IsValidSymbol(int superTypeNum, int modelNum) throws ArisObjectException {
        return m_iMethod.isAllowedSymbol(modelNum, superTypeNum);
    }

    /**
     * Passes b unchanged to the lane key lookup; any failure, including a missing entry, yields
     * false instead of an exception.
     */
    public boolean IsHeaderLane(int modelNum, int objNum, boolean b) throws ArisObjectException {
        try {
            return m_iMethod.getAllowedModelLaneKeyEntry(modelNum, objNum, b).IsHeader;
        } catch (AMethodException methodexception) {
            return false;
        } catch (Throwable ex) {
            return false;
        }
    }

    /**
     * Any failure of the lookup yields false rather than an error.
     */
    public boolean isLaneModel(int modelType) throws ArisObjectException {
        try {
            // gibt's irgendwelche Lanes?
            return m_iMethod.isLaneModel(modelType); 
        } catch (Throwable ex) {
            return false;
        }
    }

    /**
     * Any failure of the lookup yields false rather than an error.
     */
    public boolean isMatrixModel(int modelType) throws ArisObjectException {
        try {
            return m_iMethod.isMatrixModel(modelType);
        } catch (Throwable ex) {
            return false;
        }
    }

    /**
     * Reads the name from the item kind table entry; failures are wrapped with this method's
     * label.
     */
    public String ItemKindName(int itemKindNum) throws ArisObjectException {
        try {
            return m_iMethod.getItemKindTblEntry(itemKindNum).ItemKindName;
        } catch (AMethodException methodexception) {
            throw createError("ItemKindName", methodexception);
        } catch (Throwable ex) {
            throw createError("ItemKindName", ex);
        }
    }

    /**
     * Kind 50 is answered from the attribute type names, matching the special case in GetTypes;
     * every other kind is wrapped in an AItemTypeInfo with the OBJECT format and symbol 0 for the
     * name lookup.
     */
    public String ItemTypeName(int itemKindNum, int itemTypeNum) throws ArisObjectException {
        try {
            if(itemKindNum == 50){
                return m_iMethod.getAttrTypeName(itemTypeNum);
            } else {
                return m_iMethod.getItemTypeName(new AItemTypeInfo(itemKindNum,itemTypeNum));
            }

        } catch (AMethodException methodexception) {
            throw createError("ItemTypeName", methodexception);
        } catch (Throwable ex) {
            throw createError("ItemTypeName", ex);
        }
    }

    public String ModelTypeName(int modelType) throws ArisObjectException {
        try {
            return m_iMethod.getModelTypeName(modelType);
        } catch (Throwable ex) {
            throw createError("ModelTypeName", ex);
        }
    }

    /**
     * An all-ones mask (-1) returns every allowed model type. Otherwise each of the four low bits
     * at position p (1 to 4) adds rooms p, p + 4 and p + 8, bit 0x10 adds rooms 100 to 102, and
     * higher bits are ignored. Example: mask 5 gives rooms {1, 5, 9, 3, 7, 11}. There is no
     * try/catch, so delegate failures propagate unchanged.
     */
    public int[] ModelTypes(int bitmask) throws ArisObjectException {
        Set modelTypes;
        if (bitmask == 0xFFFFFFFF) {
            modelTypes = m_iMethod.getAllowedModelTypeNums();
        } else {
            // A HashSet keeps rooms unique; the pattern i * 4 + n for i = 0, 1, 2 gives three
            // rooms per view bit.
            Set roomNums = new HashSet();
            if ((bitmask & 1) == 1) {
                for (int i = 0; i < 3; i++) {
                    roomNums.add(new Integer(i * 4 + 1));
                }
            }
            if ((bitmask & 2) == 2) {
                for (int i = 0; i < 3; i++) {
                    roomNums.add(new Integer(i * 4 + 2));
                }
            }
            if ((bitmask & 4) == 4) {
                for (int i = 0; i < 3; i++) {
                    roomNums.add(new Integer(i * 4 + 3));
                }
            }
            if ((bitmask & 8) == 8) {
                for (int i = 0; i < 3; i++) {
                    roomNums.add(new Integer(i * 4 + 4));
                }
            }
            if ((bitmask & 0x10) == 16){
                roomNums.add(new Integer(100));
                roomNums.add(new Integer(101));
                roomNums.add(new Integer(102));
            }
            // The model types come from the rooms collected here; a mask with none of the five low
            // bits set yields an empty room set.
            modelTypes = m_iMethod.getAllowedModelTypesByRoomNum(roomNums);
        }
        Iterator iter = modelTypes.iterator();
        int count = 0;
        int[] returnValue = new int[modelTypes.size()];
        while (iter.hasNext())
            returnValue[count++] = ((Integer) iter.next()).intValue();
        return returnValue;
    }

    /**
     * Parses the string through the client runtime's GUID factory and looks up the type number;
     * only AMethodException is wrapped.
     */
    public int UserDefinedModelTypeNum(String guid) throws ArisObjectException {
        try {
            return m_iMethod.getUserDefinedModelTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(guid));
        } catch (AMethodException methodexception) {
            throw createError("UserDefinedModelTypeNum", methodexception);
        }
    }
    
    /**
     * Reverse of UserDefinedModelTypeNum: the GUID found for the number is returned as its
     * toString text.
     */
    public String UserDefinedModelTypeGUID(int modelTypeNum) throws ArisObjectException {
        try {
            return m_iMethod.getUserDefinedModelGUID(modelTypeNum).toString();
        } catch (AMethodException methodexception) {
            throw createError("UserDefinedModelTypeGUID", methodexception);
        }
    }

    /**
     * Same GUID-to-number conversion as for model types, applied to user-defined symbols.
     */
    public int UserDefinedSymbolTypeNum(String guid) throws ArisObjectException {
        try {
            return m_iMethod.getUserDefinedSymbolNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(guid));
        } catch (AMethodException methodexception) {
            throw createError("UserDefinedSymbolTypeNum", methodexception);
        }
    }
    
    /**
     * Returns the toString text of the GUID stored for the symbol number.
     */
    public String UserDefinedSymbolTypeGUID(int symbolTypeNum) throws ArisObjectException {
        try {
            return m_iMethod.getUserDefinedSymbolGUID(symbolTypeNum).toString();
        } catch (AMethodException methodexception) {
            throw createError("UserDefinedSymbolTypeGUID", methodexception);
        }
    }

    /**
     * Same GUID-to-number conversion, applied to user-defined attribute types.
     */
    public int UserDefinedAttributeTypeNum(String guid) throws ArisObjectException {
        try {
            return m_iMethod.getUserDefinedAttributeTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(guid));
        } catch (AMethodException methodexception) {
            throw createError("UserDefinedAttributeTypeNum", methodexception);
        }
    }
    
    /**
     * Returns the toString text of the GUID stored for the attribute type number.
     */
    public String UserDefinedAttributeTypeGUID(int attributeTypeNum) throws ArisObjectException {
        try {
            return m_iMethod.getUserDefinedAttributeGUID(attributeTypeNum).toString();
        } catch (AMethodException methodexception) {
            throw createError("UserDefinedAttributeTypeGUID", methodexception);
        }
    }
    
    /**
     * Two steps: the first GUID gives the attribute type number, and the value GUID is then
     * resolved within that attribute type. Returns -1 when no method is present.
     */
    public int UserDefinedAttributeValueTypeNum(String attrtypeguid, String attrvalueguid) throws ArisObjectException {
        if (!IsValid())
            return -1;
        try {
            int attrtypeNum = m_iMethod.getUserDefinedAttributeTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(attrtypeguid));
            return m_iMethod.getUserDefinedAttrValueTypeNum(attrtypeNum, AClientRuntime.theInstance().getGUIDFactory().createGUID(attrvalueguid));
        } catch (AMethodException methodexception) {
            throw createError("MethodFilter.UserDefinedAttributeTypeNum("+attrtypeguid+", "+attrvalueguid+")",methodexception);
        }
    }
    /**
     * Resolves the attribute type from its GUID first, because value type numbers are looked up
     * per attribute type; returns "" when no method is present.
     */
    public String UserDefinedAttributeValueTypeGUID(String attrGUID, int attrvalueTypeNum) throws ArisObjectException {
        if (!IsValid())
            return "";
        
        try {
            int attrNum = m_iMethod.getUserDefinedAttributeTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(attrGUID));
            return m_iMethod.getUserDefinedAttrValueGuid(attrNum,attrvalueTypeNum).toString();
        } catch (AMethodException methodexception) {
            throw createError("MethodFilter.UserDefinedAttributeTypeGUID("+attrGUID+", "+attrvalueTypeNum+")",methodexception);
        }
    }
    
    /**
     * Returns false when no method is present, otherwise the method's own answer.
     */
    public boolean isUserDefinedAttrType(int attrTypeNum) throws ArisObjectException{
        if (!IsValid())
            return false;
        return m_iMethod.isUserDefinedAttrType(attrTypeNum);        
    }    

    /**
     * Returns false when no method is present, otherwise the method's own answer.
     */
    public boolean isUserDefinedSymbol(int symbolTypeNum) throws ArisObjectException{
        if (!IsValid())
            return false;
        return m_iMethod.isUserDefinedSymbol(symbolTypeNum);        
    }    
    /**
     * Returns false when no method is present, otherwise the method's own answer.
     */
    public boolean isUserDefinedModelType(int modelTypeNum) throws ArisObjectException{
        if (!IsValid())
            return false;
        return m_iMethod.isUserDefinedModel(modelTypeNum);        
    }    

    /**
     * Any failure of the name lookup is wrapped with this method's label.
     */
    public String ObjTypeName(int objType) throws ArisObjectException {
        try {
            return m_iMethod.getObjTypeName(objType);
        } catch (Throwable ex) {
            throw createError("ObjTypeName", ex);        
        }
    }

    /**
     * Copies all allowed object types in set order; there is no try/catch, so failures propagate
     * unchanged.
     */
    public int[] ObjTypes() throws ArisObjectException {
        Set objTypeNums = m_iMethod.getAllowedObjTypeNums();
        Iterator iter = objTypeNums.iterator();
        int count = 0;
        int[] returnValue = new int[objTypeNums.size()];
        while (iter.hasNext())
            returnValue[count++] = ((Integer) iter.next()).intValue();
        return returnValue;
    }

    /**
     * hinz0 accepts only 0 and 1, and any other value returns an empty array without querying. 0
     * requests header lanes (header true) and 1 requests the others; the delegate's array is
     * returned as is.
     */
    public int[] LaneTypes(int modelType, int hinz0) throws ArisObjectException {
        try {
            if (hinz0 != 1 && hinz0 != 0)
                return new int[0];
            boolean header = false;
            if (hinz0 == 0)
                header = true;
            return m_iMethod.getAllowedLaneTypeNums(modelType, header);
        } catch (Throwable ex) {
            throw createError("LaneTypes", ex);        
        }
    }

    /**
     * Passive counterpart of ActiveCxnTypeName, read from the same table entry.
     */
    public String PassiveCxnTypeName(int cxnTypeNum) throws ArisObjectException {
        try {
            return m_iMethod.getCxnBaseTypeTblEntry(cxnTypeNum).CxnBaseTypePassiveName;
        } catch (AMethodException methodexception) {
            throw createError("PassiveCxnTypeName", methodexception);
        } catch (Throwable ex) {
            throw createError("PassiveCxnTypeName", ex);
        }
    }

    /**
     * Any failure of the name lookup is wrapped with this method's label.
     */
    public String SymbolName(int symbolType) throws ArisObjectException {
        try {
            return m_iMethod.getSymbolName(symbolType);
        } catch (Throwable ex) {
            throw createError("SymbolName", ex);        
        }
    }

    /**
     * Returns the object type recorded in the symbol table entry.
     */
    public int SymbolObjType(int symbolType) throws ArisObjectException {
        try {
            return m_iMethod.getSymbolTblEntry(symbolType).ObjTypeNum;
        } catch (AMethodException methodexception) {
            throw createError("SymbolObjType", methodexception);
        } catch (Throwable ex) {
            throw createError("SymbolObjType", ex);
        }
    }

    /**
     * Keeps the list order of the delegate's result, including any duplicates it contains.
     */
    public int[] Symbols(int modelType) throws ArisObjectException {
        try {
            List associatedSymbolTypeNums;
            associatedSymbolTypeNums = m_iMethod.getAllowedSymbolsToModel(modelType, true);
            Iterator iter = associatedSymbolTypeNums.iterator();
            int count = 0;
            int[] returnValue = new int[associatedSymbolTypeNums.size()];
            while (iter.hasNext())
                returnValue[count++] = ((Integer) iter.next()).intValue();
            return returnValue;
        } catch (Throwable ex) {
            throw createError("Symbols", ex);
        }
    }

    /**
     * Same list-to-array copy, limited to symbols allowed for the object type within the model
     * type.
     */
    public int[] Symbols(int modelType, int objType) throws ArisObjectException {
        try {
            List associatedSymbolTypeNums;
            associatedSymbolTypeNums = m_iMethod.getAllowedSymbolsToModelAndObj(modelType, objType);
            Iterator iter = associatedSymbolTypeNums.iterator();
            int count = 0;
            int[] returnValue = new int[associatedSymbolTypeNums.size()];
            while (iter.hasNext())
                returnValue[count++] = ((Integer) iter.next()).intValue();
            return returnValue;
        } catch (Throwable ex) {
            throw createError("Symbols", ex);
        }
    }

    /**
     * getAllowedLaneSymbols fills validTypes and returns a flag. When the flag is true, the filled
     * set is replaced by every symbol allowed in the model; when it is false, the filled set is
     * used. The order of the returned array is not defined, because the result is a HashSet.
     */
    public int[] LaneSymbols(int modelType, int nodeId) throws ArisObjectException {
        try {
            Set validTypes =  new HashSet();
            boolean result = m_iMethod.getAllowedLaneSymbols(modelType,nodeId, validTypes);
            if(result){
                // default: alle zulässigen Symbole
                validTypes = new HashSet(m_iMethod.getAllowedSymbolsToModel(modelType,true));
            }
            
            Iterator iter = validTypes.iterator();
            int count = 0;
            int[] returnValue = new int[validTypes.size()];
            while (iter.hasNext())
                returnValue[count++] = ((Integer) iter.next()).intValue();
            return returnValue;
        } catch (Throwable ex) {
            throw createError("LaneSymbols", ex);
        }
    }
    
    /**
     * Intersects the symbol sets of two lane nodes, and each side falls back to all model symbols
     * when its lookup returns true. Example: node lanes allowing {a, b} and a second lookup
     * returning true with model symbols {a, b, c} give {a, b}. The allowed-symbol list is fetched
     * once and shared by both fallbacks.
     */
    public int[] LaneSymbols(int modelType, int nodeId, int startNodeid) throws ArisObjectException {
        try {
            
            List allowedSymbols = m_iMethod.getAllowedSymbolsToModel(modelType,true);
            Set validStartTypes =  new HashSet();
            boolean result = m_iMethod.getAllowedLaneSymbols(modelType,nodeId, validStartTypes);
            if(result){
                // default: alle zulässigen Symbole
                validStartTypes = new HashSet(allowedSymbols);
            }
            
            //Schnittmenge bilden:
            Set validTypes =  new HashSet();
            Set endValidTypes = new HashSet();
            boolean endResult = m_iMethod.getAllowedLaneSymbols(modelType,startNodeid, endValidTypes);
            if(endResult){
                // default: alle zulässigen Symbole
                endValidTypes = new HashSet(allowedSymbols);
            }
            
            // Copying the start set and then calling retainAll leaves only the symbols accepted by
            // both nodes.
            validTypes.addAll(validStartTypes);
            validTypes.retainAll(endValidTypes);
            
            Iterator iter = validTypes.iterator();
            int count = 0;
            int[] returnValue = new int[validTypes.size()];
            while (iter.hasNext())
                returnValue[count++] = ((Integer) iter.next()).intValue();
            return returnValue;
        } catch (Throwable ex) {
            throw createError("LaneSymbols", ex);
        }
    }
    
    /**
     * Tests every ordered pair of symbols allowed in the model with isAllowedCxn and keeps the
     * source symbol of any allowed pair, so n symbols cost n * n checks. The TreeSet removes
     * repeats and returns the symbols in ascending order.
     */
    public int[] FromSymbols(int modelType, int ModelElementTypeNum) throws ArisObjectException {
        try {
            List allowedSymbols = m_iMethod.getAllowedSymbolsToModel(modelType,true);
            Iterator iter1 = allowedSymbols.iterator();
            Set returnSet = new TreeSet();

            while (iter1.hasNext()) {
                Integer fromSymbolNum = (Integer) iter1.next();

                Iterator iter2 = allowedSymbols.iterator();
                while (iter2.hasNext()) {
                    Integer toSymbolNum = (Integer) iter2.next();
                    if (m_iMethod.isAllowedCxn(modelType,ModelElementTypeNum,fromSymbolNum.intValue(),toSymbolNum.intValue()))
                        returnSet.add(fromSymbolNum);
                } // end while
            } // end while

            Iterator iter = returnSet.iterator();
            int count = 0;
            int[] returnValue = new int[returnSet.size()];
            while (iter.hasNext())
                returnValue[count++] = ((Integer) iter.next()).intValue();
            return returnValue;
        } catch (Throwable ex) {
            throw createError("FromSymbols", ex);
        }
    }

    /**
     * Mirror of FromSymbols: the same n * n pair test, keeping the target symbol of each allowed
     * pair.
     */
    public int[] ToSymbols(int modelType, int ModelElementTypeNum) throws ArisObjectException {
        try {
            List allowedSymbols = m_iMethod.getAllowedSymbolsToModel(modelType,true);
            Iterator iter1 = allowedSymbols.iterator();
            Set returnSet = new TreeSet();
            while (iter1.hasNext()) {
                Integer fromSymbolNum = (Integer) iter1.next();

                Iterator iter2 = allowedSymbols.iterator();
                while (iter2.hasNext()) {
                    Integer toSymbolNum = (Integer) iter2.next();
                    if (m_iMethod.isAllowedCxn(modelType,ModelElementTypeNum,fromSymbolNum.intValue(),toSymbolNum.intValue()))
                        returnSet.add(toSymbolNum);
                } // end while
            } // end while

            Iterator iter = returnSet.iterator();
            int count = 0;
            int[] returnValue = new int[returnSet.size()];
            while (iter.hasNext())
                returnValue[count++] = ((Integer) iter.next()).intValue();
            return returnValue;
        } catch (Throwable ex) {
            throw createError("ToSymbols", ex);
        }
    }

    /**
     * Turns a symbol's room number into the view bit that selects that room in ModelTypes. Rooms
     * 100 to 102 map to 16, and any other room r maps to 2 to the power (r - 1) % 4. Example:
     * rooms 3, 7 and 11 all give 4, and room 1 gives 1. Room 0 gives 0, because the Java remainder
     * of -1 by 4 is -1 and 0.5 truncates to 0.
     */
    public int View(int symbolTypeNum) throws ArisObjectException {
        try {
            int room = m_iMethod.getRoomNum(symbolTypeNum);
            int view;
            if((room == 100) || (room == 101) || (room == 102)){
                view = 16;
            } else {
                view = (int)Math.pow(2, (room-1)%4);
            }
            return view;            
        } catch (AMethodException methodexception) {
            throw createError("View", methodexception);
        } catch (Throwable ex) {
            throw createError("View", ex);
        }
    }

    /**
     * Any failure of the lookup reports the connection as not unique.
     */
    public boolean isUniqueCxn(int cxnTypeNum) throws ArisObjectException {
        try {
            return m_iMethod.getCxnBaseTypeTblEntry(cxnTypeNum).UniqueStyle;
        } catch (Throwable error) {
            return false;
        }
    }

    /**
     * Fixed text that does not depend on the wrapped method.
     */
    public String toString() {
        return "ArisMethod (ArisMetamodel)";
    }

    /**
     * Fills the localized runtime error template with the method label and the cause's localized
     * message. It returns the exception instead of throwing it, so callers write throw
     * createError(...) and the compiler sees every path end.
     */
    private ArisObjectException createError(String method, Throwable e) {
        String strErr = ATextHelper.FormatString(m_resource.getString("ID_MACRO_INTERFACE_ARISMETHOD_RUNTIMEERROR.ERR"), method, e.getLocalizedMessage());
        return new ArisObjectException(strErr);
    }

    /**
     * Minimal item type descriptor used only by ItemTypeName; it reports the OBJECT format and
     * carries only the kind and type numbers.
     */
    private static class AItemTypeInfo implements IItemTypeInfo{
         private int m_nItemKind;
         private int m_nItemType;
         AItemTypeInfo (int nItemKind, int nItemType){
             m_nItemKind =nItemKind;
             m_nItemType =nItemType;
         }

        public IDisplayFormat getFormat() {
            return IItemTypeInfo.OBJECT;
        }

        public  int getItemKindNum() {
            return m_nItemKind;
        }

        public int getItemTypeNum() {
            return m_nItemType;
        }

        /**
         * No symbol is involved in a name lookup by kind and type, so the symbol number is
         * reported as 0.
         */
        public int getSymbolNum() {
            return 0;
        }

        
    }

}
