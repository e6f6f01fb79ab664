/*
 * Renumbers attribute placements so that within each port their order numbers run 0, 1, 2 and so
 * on without gaps. Placements are grouped by port identifier, and each group is sorted by its
 * existing order number, with the attribute type name from the method breaking ties. Each
 * placement's sorted position then becomes its new order number. The map variant repeats this for
 * each attribute type and stores each renumbered collection back.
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

class AOrderNumHelper {
	/**
	 * Sets the order numbers according to
	 * the order of the placements inside
	 * the passed port&placements map.
	 */
	public static void setOrderNums(AAttributesPortAndStylesMap attrPortAndStyles, IMethod method) {
		
		Iterator keyIt = attrPortAndStyles.keySet().iterator();
		while(keyIt.hasNext()) {
			int attrTypeNum = (((Integer )keyIt.next()).intValue());
			ACloneableCollection attrPortAndStylesContent = 
				attrPortAndStyles.getAttributePortAndStyles(attrTypeNum);
			// The placements are changed in place, because the per-port lists hold the same
			// objects as the collection; the collection is then stored back under its type.
			setOrderNums(attrPortAndStylesContent, method);
			attrPortAndStyles.setAttributePortAndStyles(
				attrTypeNum,
				attrPortAndStylesContent);
		}
	}
	public static void setOrderNums(ACloneableCollection attrPortAndStylesContent, IMethod method) {
		
		/*
		 * Contains the whole content sorted by ports.
		 */
		Map attrPortAndStylesByPort = getAttrPlacements(attrPortAndStylesContent);

		/*
		 * Sort occurences for each port, reset order numbers.
		 */
		Iterator portsIt = attrPortAndStylesByPort.keySet().iterator();
		/**
		 * Compares by port, order number and attribute type name
		 */
		AOrderNumComp comp = new AOrderNumComp(method);
		while (portsIt.hasNext()) {
			Integer portKey = ((Integer )portsIt.next());
			List portsContent = (List )attrPortAndStylesByPort.get(portKey);
			// Example: order numbers 5, 2, 2 on one port, with the two 2s named B and A, sort to
			// A, B and then the 5, and become 0, 1 and 2.
			Collections.sort(portsContent, comp);
			setOrderNums(portsContent);
		}
		return;
	}
	/**
	 * @see #setOrderNums(ACloneableCollection, IMethod)
	 */
	public static void setOrderNums(List lst) {
		Iterator it = lst.iterator();
		// Counting restarts at 0 for each list passed in, so for each port.
		int orderNum = 0;
		while (it.hasNext()) {
			AAttributePlacementContent content = 
				(AAttributePlacementContent )it.next();
			content.getAttributePortContent().setOrderNum(orderNum++);
		}
	}
	/**
	 * Builds a map from port identifier to an ArrayList of that port's placements, keeping
	 * collection order within each list.
	 */
	private static Map getAttrPlacements(ACloneableCollection attrPortAndStyles) {
		
		Map attrPortAndStylesByPort = new HashMap();
		for (Iterator iter = attrPortAndStyles.iterator();
			iter.hasNext();
			) 
		{
			AAttributePlacementContent portAndAttrContentCurr = 
					(AAttributePlacementContent )iter.next();
			Integer portKeyCurr = 
				AIntegerFactory.create(
					portAndAttrContentCurr.getAttributePortContent().
					getPortIdentifier());
			ArrayList attrPortAndStylesCurrForPort = 
				(ArrayList )attrPortAndStylesByPort.
					get(portKeyCurr);
			if (null == attrPortAndStylesCurrForPort) {
				attrPortAndStylesCurrForPort = new ArrayList();
				attrPortAndStylesByPort.put(
					portKeyCurr,
					attrPortAndStylesCurrForPort);
			}
			attrPortAndStylesCurrForPort.add(portAndAttrContentCurr);
		}
		return attrPortAndStylesByPort;
	}

	private static class AOrderNumComp
		implements Comparator
	{

		private final IMethod m_method;

		public AOrderNumComp(IMethod method) {
			super();

			m_method = method;
		}
		/**
		 * @return Returns the method.
		 */
		public IMethod getMethod() {
			return m_method;
		}

		public int compare(Object o1, Object o2) {
			// Any object that is not an AAttributePlacementContent causes an
			// IllegalArgumentException.
			if (!(
						o1 instanceof AAttributePlacementContent
					&& o2 instanceof AAttributePlacementContent
				))
					throw new IllegalArgumentException();

			AAttributePlacementContent p1 = (AAttributePlacementContent )o1;
			AAttributePlacementContent p2 = (AAttributePlacementContent )o2;
			
			// The port is compared first, so the comparator also orders lists that mix ports;
			// within a single port group this test never decides the result.
			if (
				p1.getAttributePortContent().getPortIdentifier()
				!= p2.getAttributePortContent().getPortIdentifier()
				)
			{
				return (
					(
					p1.getAttributePortContent().getPortIdentifier()
					<
					p2.getAttributePortContent().getPortIdentifier()
					) 
					? -1 : 1
				);
			}
			if (
				p1.getAttributePortContent().getOrderNum()
				!= p2.getAttributePortContent().getOrderNum()
				)
			{
				return (
					(
					p1.getAttributePortContent().getOrderNum()
					<
					p2.getAttributePortContent().getOrderNum()
					) 
					? -1 : 1
				);
			}
			// When port and order number are equal, the attribute type names from the method are
			// compared as strings.
			return 
				getMethodText(p1.getAttrTypeNum()).
				compareTo(getMethodText(p2.getAttrTypeNum()));
		}

		private String getMethodText(int attrTypeNum) {
			return getMethod().getAttrTypeName(attrTypeNum);
		}
	}
}
