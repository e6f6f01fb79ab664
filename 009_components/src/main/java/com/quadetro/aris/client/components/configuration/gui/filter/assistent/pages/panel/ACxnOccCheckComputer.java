/*
 * Counts how often each connection occurrence is added and splits the occurrences by that count.
 * addCxnInfo groups equal ACxnOccContent values, by equals and hashCode, into one list per value.
 * getCheckInformation should be called after all additions.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class ACxnOccCheckComputer {

	private int m_nMaximumCounter;
	private HashMap m_map;

	ACxnOccCheckComputer(int maximumCounter) {
		m_nMaximumCounter = maximumCounter;
		m_map = new HashMap();
	}

	void addCxnInfo(ACxnOccContent cxnInfo) {
		ArrayList list = (ArrayList) m_map.get(cxnInfo);
		if (null == list) {
			list = new ArrayList();
			m_map.put(cxnInfo, list);
		}
		list.add(cxnInfo);
	}

	ACxnOccCheckInformation getCheckInformation() {
		ArrayList checkedInfos = new ArrayList();
		ArrayList uncheckedInfos = new ArrayList();
		for (Iterator i = m_map.keySet().iterator(); i.hasNext();) {
			ACxnOccContent cxnInfo = (ACxnOccContent) i.next();
			ArrayList list = (ArrayList) m_map.get(cxnInfo);
			// With a maximum of 3, an occurrence added three times is checked and one added twice
			// is not. The list named uncheckedInfos is passed as the third constructor argument,
			// which ACxnOccCheckInformation stores as its undefined list, while the unchecked list
			// is always new and empty.
			if (list.size() == m_nMaximumCounter) {
				checkedInfos.add(cxnInfo);
			} else {
				uncheckedInfos.add(cxnInfo);
			}
		}
		return new ACxnOccCheckInformation(checkedInfos, new ArrayList(),
				uncheckedInfos);
	}
}
