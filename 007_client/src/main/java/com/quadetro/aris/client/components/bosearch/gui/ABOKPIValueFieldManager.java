package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchBooleanValue;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchDateValue;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchNumericValue;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchStringValue;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchTimeSpanValue;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOValueType;
import com.quadetro.aris.common.bo.math.ABODecimal;

import java.util.ArrayList;

/**
 * Supplies the value editor for a KPI search field. It keeps one shared value object per kind, so
 * a value type set on one of them stays in effect for later calls that don't set it.
 */
public class ABOKPIValueFieldManager {

	private ABOSearchStringValue m_boStringValue;
	private ABOSearchNumericValue m_boNumericValue;
	private ABOSearchBooleanValue m_boBooleanValue;
	private ABOSearchDateValue m_boDateValue;
	private ABOSearchTimeSpanValue m_boTimeSpanValue;

	public ABOKPIValueFieldManager(){
		m_boStringValue = new ABOSearchStringValue();
		m_boNumericValue = new ABOSearchNumericValue();
		m_boBooleanValue = new ABOSearchBooleanValue();
		m_boDateValue = new ABOSearchDateValue();
		m_boTimeSpanValue = new ABOSearchTimeSpanValue();
	}
	
	/**
	 * Puts the value object that matches valueKind into the single cell (0, 0) of the editor.
	 * Kinds 0 and 5 share the string value. Kinds 1 to 3 share the numeric value and set its type.
	 * Kind -1 and unknown kinds reuse the numeric value with whatever type it last received.
	 */
	public void addEditor(int valueKind,ABOKPIValueField valueEditor,ABOValueType valueType){
		switch(valueKind){
		
		case -1:
			valueEditor.setValueAt(m_boNumericValue, 0, 0);
			break;
			
		case 0:
			valueEditor.setValueAt(m_boStringValue, 0, 0);
			break;
			
		case 1:
			m_boNumericValue.setBOValueType(valueType);
			valueEditor.setValueAt(m_boNumericValue, 0, 0);
			break;
			
		case 2:
			m_boNumericValue.setBOValueType(valueType);			
			valueEditor.setValueAt(m_boNumericValue, 0, 0);
			break;
			
		case 3:
			m_boNumericValue.setBOValueType(valueType);			
			valueEditor.setValueAt(m_boNumericValue, 0, 0);
			break;
			
		case 4:
			valueEditor.setValueAt(m_boBooleanValue, 0, 0);
			break;
			
		case 5:
			valueEditor.setValueAt(m_boStringValue, 0, 0);
			break;
			
		case 6:
			m_boDateValue.setBOValueType(valueType);
			valueEditor.setValueAt(m_boDateValue, 0, 0);
			break;
			
		case 7:
			m_boTimeSpanValue.setBOValueType(valueType);
			valueEditor.setValueAt(m_boTimeSpanValue, 0, 0);
			break;
			
		default:
			valueEditor.setValueAt(m_boNumericValue, 0, 0);
			break;
		}

	}

	public static ArrayList getUnitStringsFromPattern(String pattern) {
		return getElementsFromPattern(pattern,"%u");
	}

	public static ArrayList getFactorsFromPattern(String pattern) {
		return getElementsFromPattern(pattern,"%f");
	}

	/**
	 * pattern must not be null. For example, with "%u", "%u$#0.00$#%u&#0.00&#" yields ["$#0.00$#",
	 * "&#0.00&#"]: each element runs from just after the delimiter up to the next '%' or the end
	 * of the string.
	 */
	private final static ArrayList getElementsFromPattern(String pattern,String delimiter){
		// all units in the pattern are arranged between a pair of % and a
		// letter that indicates the unit type
		// e.g. %u$#;#,##0.00$#%u&#;-#,##0.00&#%u@#;-#,##0.00@#
		// or %u$#0.00$#%u&#0.00&#%u@#0.00@#%u%#0%
		// we have to search pairs of % and und the next letter and put it
		// into the result array
		ArrayList list = new ArrayList(3);
		if (pattern.length() == 0) {
			return list;
		}
		int startIndex = 0;
		// The loop stops once fewer than three characters remain after the last element.
		while (startIndex < pattern.length() - 2) {
			int index = pattern.indexOf(delimiter, startIndex);
			if (index < 0) {
				return list;
			}
			index += 2; // the letter that follows the next %
			// but before the next possible %
			startIndex = pattern.indexOf('%', index);
			// indexOf returns -1 or a position of at least 2 here, so this branch only handles "no
			// further %".
			if (startIndex < 1) { // if % not found take the rest of the string
				startIndex = pattern.length();
			}
			list.add(getObjectForDelimiter((pattern.substring(index, startIndex)),delimiter));
		}
		return list;
	}
	
	private static Object getObjectForDelimiter(String pattern,String delimiter){
		if(delimiter.equals("%f")){
			// "%f" elements are trimmed and turned into decimals. Every other delimiter returns
			// the raw text.
			return new ABODecimal(pattern.trim());
		}else{
			return pattern;
		}
	}
	
	
}
