/*
 * Renumbers attribute placements so that inside each port the order numbers run 0, 1, 2 with no
 * gaps. The entries are grouped by port identifier, and each group is sorted by port, then by its
 * current order number, then by attribute type name taken from the method; the group is then
 * numbered in that order. The map variant does this for every entry of the map and stores each
 * collection back under its key.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * builder for a new order number set.
 */
class AOrderNumHelper
{
	/**
	 * The collection is stored back after its entries are renumbered, under the key it was read
	 * from.
	 */
	public static void setOrderNums( AAttributesPortAndStylesMap attributesPortAndStyles,
			IMethod method )
	{
		int index;
		for (Iterator iter = attributesPortAndStyles.keySet().iterator(); iter.hasNext();)
		{
			index = ((Integer) iter.next()).intValue();
			ACloneableCollection portAndStyles = attributesPortAndStyles.getAttributePortAndStyles(index);
			setOrderNums(portAndStyles, method);
			attributesPortAndStyles.setAttributePortAndStyles(index, portAndStyles);
		}
	}

	public static void setOrderNums( ACloneableCollection portAndStyles, IMethod method )
	{
		// The grouped lists hold the same placement objects as the collection, so numbering a list
		// changes the collection's entries.
		Map attrPortMap = getAttrPlacements(portAndStyles);

		AOrderNumComp comparator = new AOrderNumComp(method);
		for (Iterator iter = attrPortMap.keySet().iterator(); iter.hasNext();)
		{
			Integer port = (Integer) iter.next();
			List port2PortAndStyles = (List) attrPortMap.get(port);

			// The sort is in place on the list held by the map; Collections.sort is stable, so
			// fully equal entries keep their collection order.
			Collections.sort(port2PortAndStyles, comparator);

			setOrderNums(port2PortAndStyles);
		}
	}

	/**
	 * Numbers follow list order from 0. Example: three placements with old numbers 5, 9 and 9,
	 * already sorted, become 0, 1 and 2.
	 */
	public static void setOrderNums( List placements )
	{
		int orderNum = 0;

		for (Iterator iter = placements.iterator(); iter.hasNext();)
		{
			AAttributePlacementContent placement = (AAttributePlacementContent) iter.next();
			placement.getAttributePortContent().setOrderNum(orderNum++);
		}
	}

	/**
	 * Keys are Integer values created from the short port identifiers; HashMap order does not
	 * matter, since each group is numbered on its own.
	 */
	private static Map getAttrPlacements( ACloneableCollection attributePortAndStyles )
	{
		Map portToAttrPlacementsMap = new HashMap();
		for (Iterator iter = attributePortAndStyles.iterator(); iter.hasNext();)
		{
			AAttributePlacementContent portAndStyle = (AAttributePlacementContent) iter.next();

			Integer port = AIntegerFactory.create(portAndStyle.getAttributePortContent().getPortIdentifier());
			ArrayList list = (ArrayList) portToAttrPlacementsMap.get(port);
			if (null == list)
			{
				list = new ArrayList();
				portToAttrPlacementsMap.put(port, list);
			}

			list.add(portAndStyle);
		}
		return portToAttrPlacementsMap;
	}

	private static class AOrderNumComp implements Comparator
	{
		private final IMethod m_method;

		public AOrderNumComp( IMethod method )
		{
			m_method = method;
		}

		public IMethod getMethod()
		{
			return m_method;
		}

		/**
		 * Anything but two placements is refused with IllegalArgumentException. Example: same
		 * port, order 2 and 2, so the attribute type names decide.
		 */
		public int compare( Object obj1, Object obj2 )
		{
			if (!((obj1 instanceof AAttributePlacementContent) && (obj2 instanceof AAttributePlacementContent)))
			{
				throw new IllegalArgumentException();
			}
			AAttributePlacementContent content1 = (AAttributePlacementContent) obj1;
			AAttributePlacementContent content2 = (AAttributePlacementContent) obj2;

			short portIdentifier1 = content1.getAttributePortContent().getPortIdentifier();
			short portIdentifier2 = content2.getAttributePortContent().getPortIdentifier();
			if (portIdentifier1 != portIdentifier2)
				return portIdentifier1 < portIdentifier2 ? -1 : 1;

			int orderNum1 = content1.getAttributePortContent().getOrderNum();
			int orderNum2 = content2.getAttributePortContent().getOrderNum();
			if (orderNum1 != orderNum2)
				return orderNum1 < orderNum2 ? -1 : 1;

			// String.compareTo orders the names lexicographically and case-sensitively.
			return getMethodText(content1.getAttrTypeNum()).compareTo(getMethodText(content2.getAttrTypeNum()));
		}

		private String getMethodText( int attrTypeNum )
		{
			return getMethod().getAttrTypeName(attrTypeNum);
		}
	}
}
