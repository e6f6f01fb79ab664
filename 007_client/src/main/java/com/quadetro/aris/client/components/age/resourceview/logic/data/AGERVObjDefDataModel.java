/*
 * Wraps found object definitions in sortable entries held in one vector.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.data;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

import java.util.Collections;
import java.util.Vector;

public class AGERVObjDefDataModel extends AGERVBaseDataModel {

	private final Vector<AGERVObjDefEntry> m_objDefs = new Vector<AGERVObjDefEntry>();

	public AGERVObjDefDataModel(IObjDef[] objDefs) {
		for (IObjDef toAdd : objDefs) {
			m_objDefs.add(new AGERVObjDefEntry(toAdd, "---"));
		}
		// Every entry is named "---", so compareTo returns 0 for each pair and the stable sort
		// keeps the search order.
		Collections.sort(m_objDefs);
	}
	
	public int getNumEntries() {
		return m_objDefs.size();
	}
	
	public Vector<AGERVObjDefEntry> getAllEntries() {
		// Returns the stored vector itself, so changes made by callers alter this model.
		return m_objDefs;
	}
}
