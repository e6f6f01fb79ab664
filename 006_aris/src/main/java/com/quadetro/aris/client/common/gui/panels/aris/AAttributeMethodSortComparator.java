package com.quadetro.aris.client.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.Comparator;

/**
 * sorts attribute items by order of the attribute method.
 */
class AAttributeMethodSortComparator implements Comparator
{
	private IAttributeMethod m_method;
	private AMethodItemInfo m_methodItemInfo;


	/**
	 * @param method the method which delivers the order numbers
	 * @param methodItemInfo information (classID, typeNum) of the item whose attributes are sorted
	 */
	public AAttributeMethodSortComparator (IAttributeMethod method, AMethodItemInfo methodItemInfo)
	{
		m_method = method;
		m_methodItemInfo = methodItemInfo;
	}

	/**
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare (Object item1, Object item2)
	{
		// Items that are not both ACheckableItemType compare as equal, so a stable sort leaves
		// them where they are.
		if (!(item1 instanceof ACheckableItemType && item2 instanceof ACheckableItemType))
			return 0;

		int num1 = getOrderNum(item1);
		int num2 = getOrderNum(item2);
			
		// Compares explicitly instead of subtracting, so very large or very small order numbers
		// cannot overflow the result.
		if(num1 == num2)
			return 0;
		else
			return num1 < num2 ? -1 : 1;
	}

	private int getOrderNum(Object item)
	{
		try {
			return m_method.getOrderNumByAttrNum(m_methodItemInfo.getClassID(),
				m_methodItemInfo.getTypeNum(),
				getTypeNum(item)
			);
		} catch (AMethodException exc) {
			return 0;
		}
	}

	private int getTypeNum(Object item)
	{
		return ((ACheckableItemType) item).getTypeNum();
	}
}
