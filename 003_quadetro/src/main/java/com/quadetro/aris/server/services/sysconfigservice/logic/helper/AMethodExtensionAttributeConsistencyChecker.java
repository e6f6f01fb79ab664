/*
 * Normalises a user-defined attribute before it is stored: getCheckedAttribute takes the attribute
 * with its value and name lists, runs four steps in a fixed order, and writes the resulting arrays
 * back into the same attribute object. checkAUserDefAttrValues drops or marks values whose type
 * number or GUID repeats an earlier one, filling three parallel lists that
 * createNewTypeNumsAndGuids then turns into real type numbers and GUIDs.
 * fixingAttributeValueOrderNums renumbers order numbers, and checkAttributeForDuplicatedNameEntrys
 * keeps one attribute name per locale. All steps share the instance fields and change the passed
 * value objects in place, so one instance holds the state of one call at a time.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.helper;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Helper-Class to provide consistency between ANameStructs with equal names, but different (or null) localeIds
 * Checking AUserDefAttrValues and A(UserDef)AttributeType for inconsitency
 * fixing orderNumbers for UserAttributem, listattributes but fixing typnums for (userdefined) listattributes
 */

public class AMethodExtensionAttributeConsistencyChecker
{

    /**
     * Parallel lists filled by checkAUserDefAttrValues: index i of each holds the type number,
     * GUID and value object of the same kept value, and createNewTypeNumsAndGuids depends on that
     * alignment.
     */
    private List<Integer> m_AttrValueTypeNums = new ArrayList();
    private List<IGUID> m_AttrValueGuids = new ArrayList();
    private List<AUserDefAttrValue> m_AUserDefAttrValues = new ArrayList();
    /**
     * Inputs of the current getCheckedAttribute call; each step reads and replaces them, and the
     * value and name lists finally become the attribute's arrays.
     */
    private AUserDefAttr m_tmpUserDefAttr = null;
    private ArrayList<AUserDefAttrValue> m_tmpUserDefAttrValues = null;
    private ArrayList<ANameStruct> m_AUserDefAttrNames = null;
    /**
     * Marker type number for a value that needs a fresh one; createNewTypeNumsAndGuids replaces it
     * with the next free number above m_nMaxValueIndex.
     */
    private int NEWTYPENUMCONSTANT = -1;

    /**
     * Main constructor
     */
    public AMethodExtensionAttributeConsistencyChecker()
    {
    }

    /**
     * Returns the very attribute object it was given, with m_lstValues and m_lstNames replaced and
     * m_nMaxValueIndex possibly raised.
     */
    public AUserDefAttr getCheckedAttribute(AUserDefAttr tmpUserDefAttr, ArrayList<AUserDefAttrValue> tmpUserDefAttrValues, ArrayList<ANameStruct> tmpUserDefAttrNames)
    {
        m_tmpUserDefAttr = tmpUserDefAttr;
        m_tmpUserDefAttrValues = tmpUserDefAttrValues;
        m_AUserDefAttrNames = tmpUserDefAttrNames;
        // Duplicate detection must run first because it produces the -1 type numbers and NULL
        // GUIDs that the next step replaces; order renumbering runs afterwards so it sees final
        // type numbers.
        checkAUserDefAttrValues();
        createNewTypeNumsAndGuids();
        fixingAttributeValueOrderNums();
        checkAttributeForDuplicatedNameEntrys();
        m_tmpUserDefAttr.m_lstValues = m_tmpUserDefAttrValues.toArray(new AUserDefAttrValue[m_tmpUserDefAttrValues.size()]);
        m_tmpUserDefAttr.m_lstNames = m_AUserDefAttrNames.toArray(new ANameStruct[m_AUserDefAttrNames.size()]);
        return m_tmpUserDefAttr;
    }

    private void checkAUserDefAttrValues()
    {
        // Reset on every call so values from an earlier attribute do not take part in this
        // attribute's duplicate checks.
        m_AttrValueTypeNums = new ArrayList<Integer>();
        m_AttrValueGuids = new ArrayList<IGUID>();
        m_AUserDefAttrValues = new ArrayList<AUserDefAttrValue>();


        for (AUserDefAttrValue nextvalue : m_tmpUserDefAttrValues)
        {
            // Both lookups compare against values kept so far, including ones already marked -1 or
            // given the NULL GUID, and record the first matching index.
            boolean typeNumsContainInt = m_AttrValueTypeNums.contains(nextvalue.m_nTypeNum);
            int typeIndex = getIndexOfTypeNum(nextvalue.m_nTypeNum);

            boolean guidsContainIGUIDObject = m_AttrValueGuids.contains(nextvalue.m_guid);
            int guidIndex = getIndexOfGuidObject(nextvalue.m_guid);

            if (!typeNumsContainInt && !guidsContainIGUIDObject)
            {
                m_AttrValueTypeNums.add(nextvalue.m_nTypeNum);
                m_AttrValueGuids.add(nextvalue.m_guid);
                m_AUserDefAttrValues.add(nextvalue);
            }
            else
            {
                // Type number collides but the GUID is new: the GUID is kept and the type number
                // is marked for reassignment.
                if (typeNumsContainInt && !guidsContainIGUIDObject)
                {
                    /**
                     * the typeNum is the same, ignoring if the names are the same !!!
                     */
                    nextvalue.m_nTypeNum = NEWTYPENUMCONSTANT; // new typeNum --> set typeNum to "-1" 

                    m_AttrValueTypeNums.add(nextvalue.m_nTypeNum);
                    m_AttrValueGuids.add(nextvalue.m_guid);
                    m_AUserDefAttrValues.add(nextvalue);
                }
                else
                {
                    // GUID collides but the type number is new: the type number is kept and the
                    // GUID becomes the NULL GUID so a fresh one is generated later.
                    if (!typeNumsContainInt && guidsContainIGUIDObject)
                    {
                        nextvalue.m_guid = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(); // new Guid        

                        m_AttrValueTypeNums.add(nextvalue.m_nTypeNum);
                        m_AttrValueGuids.add(nextvalue.m_guid);
                        m_AUserDefAttrValues.add(nextvalue);
                    }
                    else
                    {
                        // Both collide. Example: A(type 1, g1) is kept, then D(type 1, g1)
                        // arrives; both first matches sit at index 0, so names are compared, and
                        // equal names mean D is not added at all.
                        if (typeNumsContainInt && guidsContainIGUIDObject)
                        {
                            /***
                             * the typeNum and the ObjectGuid are already known, so check
                             * that the names of this value equal the names of the stored value
                             * if not ... new Guid and new typeNum ...
                             */
                            boolean sameEntries = false;
                            if (typeIndex == guidIndex)
                            {
                                sameEntries = compareAllNameStructs(m_AUserDefAttrValues.get(typeIndex), nextvalue);
                            }

                            // If the first matches sit at different indexes or the names differ,
                            // the value is kept as a new one with both identifiers reset.
                            if (!sameEntries)
                            {
                                nextvalue.m_guid = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(); // new Guid - set Guid to NULL
                                nextvalue.m_nTypeNum = NEWTYPENUMCONSTANT; // new typeNum --> set typeNum to "-1"

                                m_AttrValueTypeNums.add(nextvalue.m_nTypeNum);
                                m_AttrValueGuids.add(nextvalue.m_guid);
                                m_AUserDefAttrValues.add(nextvalue);
                            }
                        }
                    }
                }
            }
        }
    }

    private void createNewTypeNumsAndGuids()
    {
        // Builds the final value list from the parallel lists, skipping entries whose type number
        // or value is null, and stores it back in m_tmpUserDefAttrValues.
        ArrayList<AUserDefAttrValue> alTmpUserDefAttrValues = new ArrayList<AUserDefAttrValue>();

        for (int i = 0; i < m_AUserDefAttrValues.size(); i++)
        {
            if (m_AttrValueTypeNums.get(i) != null && m_AUserDefAttrValues.get(i) != null)
            {
                int nextTypeNum = m_AttrValueTypeNums.get(i).intValue();
                IGUID nextGuid = m_AttrValueGuids.get(i);
                AUserDefAttrValue nextAUserDefAttrValue = m_AUserDefAttrValues.get(i);

                if (nextTypeNum == NEWTYPENUMCONSTANT)
                {
                    // Raises the attribute's max index until it reaches a number not in the list.
                    // Example: max index 3 and list [1, 4, -1]: 4 is taken, so the value gets 5.
                    // Because the index only grows, several new values get distinct numbers even
                    // though assigned ones are not added to the list.
                    do
                    {
                        m_tmpUserDefAttr.m_nMaxValueIndex++;
                    }
                    while (m_AttrValueTypeNums.contains(m_tmpUserDefAttr.m_nMaxValueIndex));
                    nextTypeNum = m_tmpUserDefAttr.m_nMaxValueIndex;
                }
                // Both a null GUID and the factory's NULL GUID count as needing a newly generated
                // one.
                if (nextGuid == null || nextGuid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()))
                {
                    /**
                     * If the value is a new Attribute-Value (new guid),
                     * call the GUIDGenerator to create a new GUID.
                     */
                    nextGuid = AGUIDGenerator.theInstance().createNewGUID();
                }
                nextAUserDefAttrValue.m_nTypeNum = nextTypeNum;
                nextAUserDefAttrValue.m_guid = nextGuid;
                alTmpUserDefAttrValues.add(nextAUserDefAttrValue);
            }
        }
        m_tmpUserDefAttrValues = alTmpUserDefAttrValues;
    }

    /**
     * Designated method for checking for same name but different localeIds 
     * @param firstVal
     * @param secondVal
     * @return
     */
    private boolean compareAllNameStructs(AUserDefAttrValue firstVal, AUserDefAttrValue secondVal)
    {
        // Names are keyed by locale id, so a later name with the same locale replaces an earlier
        // one; maps of different size give false, and two values without names give true.
        boolean result = false;
        TreeMap<Integer, ANameStruct> alertNamesMap = new TreeMap<Integer, ANameStruct>();
        Set baseKeys; //!=null only if same number of NameStructs 
        
        for (ANameStruct nextANameStruct : firstVal.m_ValueNames)
        {
            alertNamesMap.put(nextANameStruct.m_nLocaleId, nextANameStruct);
        }
        
        TreeMap<Integer, ANameStruct> test = new TreeMap<Integer, ANameStruct>();
        
        for (ANameStruct nextANameStruct : secondVal.m_ValueNames)
        {
            test.put(nextANameStruct.m_nLocaleId, nextANameStruct);
        }
        
        if (alertNamesMap.size() == test.size())
        {
            result = true;
            baseKeys = alertNamesMap.keySet();
            for (Iterator it = baseKeys.iterator(); it.hasNext();)
            {
                Integer nextLocaleId = (Integer) it.next();
                ANameStruct alertNextANameStruct = alertNamesMap.get(nextLocaleId);
                ANameStruct checkNextANameStruct = test.get(nextLocaleId);
                // Each locale of the first value must exist in the second with a name equal
                // ignoring case; the loop stops at the first mismatch.
                result = (checkNextANameStruct != null && alertNextANameStruct.m_sName.equalsIgnoreCase(checkNextANameStruct.m_sName));
                
                if(result == false) // nothing to compare anymore
                {
                    break;
                }
            }
        }
        
        return result;
    }

    private Integer getIndexOfTypeNum(Integer TypeNum)
    {
        // Returns the first index of the type number among kept values, or -1; the caller compares
        // it with the GUID index to see whether both collisions point at the same value.
        int i = 0;

        for (Integer next : m_AttrValueTypeNums)
        {

            if (next.equals(TypeNum))
            {
                return i;
            }
            else
            {
                i++;
            }
        }
        return -1;
    }

    private Integer getIndexOfGuidObject(IGUID guidObject)
    {
        int i = 0;

        for (IGUID next : m_AttrValueGuids)
        {

            // Null-aware match, so a null GUID matches an earlier null GUID.
            if (next == null ? guidObject == null : next.equals(guidObject))
            {
                return i;
            }
            else
            {
                i++;
            }
        }
        return -1;
    }

    private void checkAttributeForDuplicatedNameEntrys()
    {
        // Keeps one name per locale id: the last one in the list wins, and the result is ordered
        // by ascending locale id.
        TreeMap<Integer, ANameStruct> alertNamesMap = new TreeMap<Integer, ANameStruct>();

        for (ANameStruct nextANameStruct : m_AUserDefAttrNames)
        {
            alertNamesMap.put(nextANameStruct.m_nLocaleId, nextANameStruct);
        }

        m_AUserDefAttrNames = new ArrayList<ANameStruct>();
        m_AUserDefAttrNames.addAll(alertNamesMap.values());
        return;
    }

    private void fixingAttributeValueOrderNums()
    {
        // For attributes that AUserAttr2GuidMapping reports as user attributes, values are sorted
        // by their order numbers and renumbered from 0 to n-1.
        if (AUserAttr2GuidMapping.isUserAttr(m_tmpUserDefAttr.m_UserAttr.m_nAttrTypeNum))
        {
            if (m_tmpUserDefAttrValues.size() > 0)
            {
                Map<Integer, AUserDefAttrValue> sortOrderNumMap = new HashMap();

                for (AUserDefAttrValue value : m_tmpUserDefAttrValues)
                {
                    // Values sharing an order number collapse to the last one put, which is the
                    // only one kept. Example: order numbers 5, 2, 5 give keys 2 and 5; the value
                    // with 2 becomes 0, the second value with 5 becomes 1, and the first is
                    // dropped.
                    sortOrderNumMap.put(Integer.valueOf(value.m_nOrderNum), value);
                }

                Integer orderKeys[] = sortOrderNumMap.keySet().toArray(new Integer[sortOrderNumMap.size()]);
                Arrays.sort(orderKeys);

                List<AUserDefAttrValue> sortedlistAUserDef = new ArrayList<AUserDefAttrValue>();

                int i = 0;
                for (Integer keyvalues : orderKeys)
                {

                    AUserDefAttrValue currentAUserDefAttrValue = sortOrderNumMap.get(keyvalues);
                    currentAUserDefAttrValue.m_nOrderNum = i;
                    sortedlistAUserDef.add(i, currentAUserDefAttrValue);
                    i++;
                }
                m_tmpUserDefAttrValues = new ArrayList<AUserDefAttrValue>();
                for (AUserDefAttrValue nextAUserDefAttrValue : sortedlistAUserDef)
                {
                    m_tmpUserDefAttrValues.add(nextAUserDefAttrValue);
                }
            }
        }
        else
        {
            /**
             * User defined Enum / ref types will send the values and their ordernums are with Zero counter 
             * we have to recounting the valueOrderNums
             */
            if (AHelper.isUserDefined(m_tmpUserDefAttr.m_UserAttr.m_nAttrTypeNum, 2))
            {
                // For attributes that AHelper.isUserDefined accepts with argument 2, order numbers
                // follow list order from 0 and the highest type number is tracked.
                int indexAUserDefValues = 0;
                int newMaxValueIndex = 0;
                int maxTypeNum = 0;

                for (AUserDefAttrValue nextValue : m_tmpUserDefAttrValues)
                {
                    nextValue.m_nOrderNum = indexAUserDefValues;

                    if (nextValue.m_nTypeNum > maxTypeNum)
                    {
                        maxTypeNum = nextValue.m_nTypeNum;
                    }
                    indexAUserDefValues++;
                }

                // Applies only when the max index is below the value count, and either inner
                // branch takes maxTypeNum. Example: max index 2 and three values with type numbers
                // 1, 4, 7 raise it to 7; had the max index been 3 or more, it would stay.
                if (m_tmpUserDefAttr.m_nMaxValueIndex < m_tmpUserDefAttrValues.size())
                {
                    if (maxTypeNum <= m_tmpUserDefAttrValues.size())
                    {
                        newMaxValueIndex = maxTypeNum;
                    }
                    else
                    {
                        if (maxTypeNum > m_tmpUserDefAttrValues.size())
                        {
                            newMaxValueIndex = maxTypeNum;
                        }
                    }
                    if (newMaxValueIndex > 0 && m_tmpUserDefAttr.m_nMaxValueIndex < newMaxValueIndex)
                    {
                        m_tmpUserDefAttr.m_nMaxValueIndex = newMaxValueIndex;
                    }
                }
            }
        }
    }
}
