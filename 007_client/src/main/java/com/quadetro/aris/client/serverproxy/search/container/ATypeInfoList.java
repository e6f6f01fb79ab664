/*
 * Keeps an ordered list of ATypeInfo entries in a LinkedList and turns it into arrays of numbers
 * or names, finds and removes entries by type number, and sorts them by name. Indexed access
 * through get walks the linked list, so the index loops here take time growing with the square of
 * the size.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

public class ATypeInfoList
{
    private static class ATypeInfoComparator implements Comparator
    {

        /**
         * Compares names only, through the caller's comparator; a null comparator fails here on
         * the first comparison.
         */
        public int compare(Object o1, Object o2)
        {
            return m_Comparator.compare(((ATypeInfo)o1).getTypeName(), ((ATypeInfo)o2).getTypeName());
        }

        private Comparator m_Comparator;

        public ATypeInfoComparator(Comparator comparator)
        {
            m_Comparator = comparator;
        }
    }


    private LinkedList m_List;

    public ATypeInfoList()
    {
        m_List = new LinkedList();
    }

    public void add(ATypeInfo typeInfo)
    {
        m_List.add(typeInfo);
    }

    public void add(int iTypeNum, String typeName)
    {
        m_List.add(new ATypeInfo(iTypeNum, typeName));
    }

    public boolean contains(int typeNum)
    {
        for(int i = 0; i < size(); i++)
            if(get(i).getTypeNum() == typeNum)
                return true;

        return false;
    }

    public ATypeInfo get(int index)
    {
        return (ATypeInfo)m_List.get(index);
    }

    public Integer[] getTypeNums(Integer indices[])
    {
        if(indices == null)
            return null;
        ArrayList typeNumList = new ArrayList();
        for(int i = 0; i < indices.length; i++)
            typeNumList.add(new Integer(get(indices[i].intValue()).getTypeNum()));

        // toArray fills the caller's indices array, which has the same length, so the caller's
        // indices are overwritten by the type numbers and that same array is returned.
        return (Integer[])typeNumList.toArray(indices);
    }

    public Integer[] getTypeNums()
    {
        ArrayList list = new ArrayList(m_List.size());
        for(int i = 0; i < m_List.size(); i++)
            list.add(new Integer(get(i).getTypeNum()));

        return (Integer[])list.toArray(new Integer[list.size()]);
    }

    public int[] getIntArrayTypeNums()
    {
        int iArray[] = new int[m_List.size()];
        Iterator iter = m_List.iterator();
        // Walks the list with an iterator rather than get(i), so each element is reached without
        // rescanning the list.
        for(int i = 0; i < iArray.length; i++)
            iArray[i] = ((ATypeInfo)iter.next()).getTypeNum();

        return iArray;
    }

    public String[] getTypeNames()
    {
        return getTypeNames(true);
    }

    public String[] getTypeNames(boolean showItemTypeNums)
    {
        String values[] = new String[m_List.size()];
        for(int i = 0; i < m_List.size(); i++)
            values[i] = get(i).getTypeName() + (showItemTypeNums ? " (" + get(i).getTypeNum() + ")" : "");

        return values;
    }

    public int size()
    {
        return m_List.size();
    }

    public void remove(int typeNum)
    {
        for(int i = 0; i < m_List.size(); i++)
        {
            ATypeInfo typeInfo = (ATypeInfo)m_List.get(i);
            if(typeInfo.getTypeNum() != typeNum)
                continue;
            // Only the first entry with this number is removed; later duplicates stay, and an
            // absent number changes nothing.
            m_List.remove(i);
            return;
        }

    }

    public void sortByTypeName(Comparator comparator)
    {
        ATypeInfoComparator c = new ATypeInfoComparator(comparator);
        // Collections.sort is stable, so entries with equal names keep their relative order.
        Collections.sort(m_List, c);
    }

}
