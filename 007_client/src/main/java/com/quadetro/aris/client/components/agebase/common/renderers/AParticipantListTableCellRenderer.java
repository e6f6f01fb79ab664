/*
 * Table renderer that shows a list of participants as their display names, separated by a comma
 * and a space.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.aris.common.age.datatypes.AParticipant;

import java.util.LinkedList;
import java.util.List;

import javax.swing.table.DefaultTableCellRenderer;

public class AParticipantListTableCellRenderer extends DefaultTableCellRenderer {

	public void setValue(Object value) {
		setText(formatList((List<AParticipant>)value)); 
	}
	
	private String formatList(List<AParticipant> value){
		List<String> names = new LinkedList<String>();
		for(AParticipant p : value){
			names.add(p.getDisplayName());
		}
		// List.toString gives "[A, B]". Cutting the first and last characters leaves "A, B", and
		// an empty list "[]" becomes "".
		return removeBrackets(names.toString());
		
	}
	
	private String removeBrackets(String text){
		if(text == null || text.length() < 2)
			return "";
		return text.substring(1, text.length() - 1);
	}
}
