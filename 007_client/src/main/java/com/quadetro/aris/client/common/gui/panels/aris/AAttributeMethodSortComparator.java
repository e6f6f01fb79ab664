/*
 * Sorts checkable attribute-type entries by the order number the attribute method gives each type
 * for one item class and item type, as used by the panel's "sort by method" option.
 */
package com.quadetro.aris.client.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.Comparator;

/**
 *
 * This class compares the elements according to the order defined in the method.
 *
 */
@SuppressWarnings("rawtypes")
class AAttributeMethodSortComparator implements Comparator
{

    private IAttributeMethod m_method;
    private AMethodItemInfo m_methodItemInfo;
    
    public AAttributeMethodSortComparator(IAttributeMethod method, AMethodItemInfo methodItemInfo)
    {
        m_method = method;
        m_methodItemInfo = methodItemInfo;
    }
    
    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Object o1, Object o2)
    {
        // A pair where either object is not an ACheckableItemType compares as equal (0).
        if ((o1 instanceof ACheckableItemType) && o2 instanceof ACheckableItemType )
        {
            int nOrderNum1 = getOrderNum(o1);
            int nOrderNum2 = getOrderNum(o2);
            
            return calculateResult(nOrderNum1, nOrderNum2);
        }

        return 0;
    }

    private int calculateResult(int nOrderNum1, int nOrderNum2)
    {
        if (nOrderNum1 == nOrderNum2)
            return 0;  
        
        // Returns only -1, 0 or 1, e.g. order numbers 3 and 7 give -1.
        return nOrderNum1 < nOrderNum2 ? -1 : 1;
    }

    private int getOrderNum(Object o)
    {
        // A lookup that throws AMethodException yields 100000000, so entries without an order
        // number sort after those with one.
        try
        {
            return m_method.getOrderNumByAttrNum(m_methodItemInfo.getClassID(), m_methodItemInfo.getTypeNum(), getTypeNum(o));
        }
        catch (AMethodException e)
        {
            // return big number if no ordernum found
            return 100000000;
        }
    }

    private int getTypeNum(Object o)
    {
        // compare calls this only after both instanceof checks pass, so the cast holds there.
        return ((ACheckableItemType) o).getTypeNum();
    }

}
