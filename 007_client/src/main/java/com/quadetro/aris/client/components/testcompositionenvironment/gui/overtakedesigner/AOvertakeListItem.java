/*
 * Wraps one object occurrence for display in the overtake designer list. toString obtains a macro
 * designer, reads attribute type 1 from the occurrence's definition, and always destroys the
 * designer afterwards. If that attribute is missing or the lookup throws, it shows a localized
 * fallback text. Equality and hash code depend only on the occurrence, so list operations such as
 * removeAll match items by occurrence.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.overtakedesigner;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;

/**
 * Ein Item von {@link ATCEOvertakeDesignerDialog}'s Liste
 * 
 * 
 */
public class AOvertakeListItem {

	private IObjOcc m_occ;
	private ATCEComponent m_component;
	

	public AOvertakeListItem(ATCEComponent tceComponent, IObjOcc occurrence) {
		m_occ = occurrence;
		m_component = tceComponent;
	}


	@Override
	public String toString() {

		// Starts as null so the finally block can hand it to destroy even when getMacroDesigner
		// throws.
		IDesigner designer = null;
		try {
			designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
			// attribute type 1: name
			IAttribute nameAttr = designer.getAttribute(designer.getDefinition(m_occ), 1, null);
			
			// A missing name attribute falls through to the localized fallback, as does an
			// AMacroException.
			if (nameAttr != null) {
				return nameAttr.getValue().toString();
			}
		} catch (AMacroException e) {
			e.printStackTrace();
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
		
		return m_component.getResourceBundle().getString("TCE.OVERTAKE_MODEL_UNKNOWN_NAME.STR");
	}
	
	/**
	 * Get the occ, which this list item represents.
	 * 
	 * @return the occ
	 */
	public IObjOcc getOcc() {
		return m_occ;
	}

	/**
	 * Set an occ
	 * 
	 * @param m_occ the occ to set
	 */
	public void setOcc(IObjOcc m_occ) {
		// Changes the hash code as well, so it should not be called while the item sits in a
		// hashed collection.
		this.m_occ = m_occ;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		
		if (this == obj) {
			return true;
		}
		if (obj instanceof AOvertakeListItem) {
			// Compares occurrences only and ignores the component; m_occ must be non-null.
			return m_occ.equals(((AOvertakeListItem) obj).m_occ);
		}
		
		return false;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Consistent with equals, because both use only the occurrence.
		return m_occ.hashCode();
	}

	
}
