package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.table.IRow;

/**
 * Diese Klasse stellt die Anzeige für eine Zeile einer Elementliste 
 * zur Verfügung.<br>
 * Durch den jeweiligen Konstruktor wird entweder ein Text (String) oder
 * ein Modellelement übergeben. Eine Unterscheidung kann mit der Methode
 * <code>isNewEntry()</code> erfragt werden.
 * 
 */
final class SelectElementInfo implements ISelectElementInfo, IRow {
	private final String m_strNew;
	private final IUmlModelElement m_modelElement;

	/**
	 * Row for creating a new element. The model element stays null, so isNewEntry() is true and
	 * helpText is what gets displayed.
	 */
	SelectElementInfo(String helpText) {
		m_strNew = helpText;
		m_modelElement = null;
	}  
	
	/**
	 * Element row. The text is set to empty and is never displayed.
	 */
	SelectElementInfo(IUmlModelElement element) {
		ADebug.Assert(element != null, "Parameter darf nicht null sein!");
		m_modelElement = element;
		m_strNew = "";
	}  
	 
	public final boolean isNewEntry() {
		return m_modelElement == null;
	}

	public final IUmlModelElement getModelElement() {
		return m_modelElement;
	}

	/**
	 * The index is ignored, so every column shows the same value.
	 */
	public final Object getElementAt(int index) {
		if(m_modelElement == null) {
			return m_strNew;
		} else { 
			return m_modelElement.toString(true);
		}
	}
  
}
