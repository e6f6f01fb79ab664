/*
 * An editable combo box that keeps at most itemNumber recently entered values in the user
 * registry. The constructor reads values stored under the property with suffixes 0, 1, 2 and so
 * on, and stops at the first one missing. addValueToHistory moves the current text to the front of
 * the list. dispose writes the list back under the same suffixes, so new values persist only if
 * dispose is called.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.framework.gui.AComboBox;

import java.util.ArrayList;
import java.util.List;

public class AHistoryComboBox extends AComboBox {

	private ARegistry m_registry;
	private int m_itemNumber;
	private AUserSectionType m_section;
	private AUserPropertyType m_property;
	private List<String> m_history;


	public AHistoryComboBox(AUserSectionType section, AUserPropertyType property, ARegistry registry, int itemNumber) {
		super();
		
		setEditable(true);
		
		m_registry=registry;
		m_itemNumber=itemNumber;
		m_section=section;
		m_property=property;
		
		m_history=new ArrayList<String>(itemNumber);
		initValues();
	}

	private void initValues() {		
		for (int i = 0; i < m_itemNumber; i++) {
			String item = m_registry.getStringProperty(m_section, m_property.concatSuffix(Integer.toString(i)), null);
			if (item == null) {
				break;
			}
			m_history.add(item);
		}
		update();
		// The edit field starts empty rather than showing the newest history entry.
		setSelectedItem("");
	}
	
	public void addValueToHistory() {
		// Empty text is ignored. A new value goes to the front, and the oldest is dropped once the
		// size exceeds itemNumber: with itemNumber 3, [a,b,c] plus d gives [d,a,b]. A value
		// already in the list moves to the front: [a,b,c] plus c gives [c,a,b].
		if (!"".equals(getSelectedItem())) {
			String value=getSelectedItem().toString();
			int currOccurence = m_history.indexOf(value);
			switch (currOccurence) {
				case -1: /* value is not yet in the list */
					m_history.add(0, value);
					if (m_history.size()==m_itemNumber+1) {
						m_history.remove(m_itemNumber);				
					}
					break;
				case 0: /* value is also the latest item in list --> nothing to move */				
					break;
				default: /* value is in the list but after position 0 --> move it to position 0 */
					m_history.remove(currOccurence);
					m_history.add(0, value);
					break;
			}
			update();
		}
	}
	
	public void dispose() {
		for (int i = 0; i < m_history.size(); i++) {
			m_registry.setProperty(m_section, m_property.concatSuffix(Integer.toString(i)), m_history.get(i));			
		}
	}
	
	private void update() {
		// The items are rebuilt from scratch, so the order in the combo box matches m_history.
		removeAllItems();
		for (String s: m_history) {
			addItem(s);
		}
	}
}
