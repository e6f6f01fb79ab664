package com.quadetro.aris.client.components.search.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.Collator;

/**
 * Panel that lists all object types
 * Option to restrict list: show only selected object types
 */
public class ARestrictObjectTypesPanel extends ARestrictTypesPanel {
	
	private ATypeCheckListBox m_ObjDefTypeList;
	
	/**
	 * Create a panel that contains a checkbox with the given label
	 * and label mnemonic and the corresponding obj-type list
	 */
	public ARestrictObjectTypesPanel(
	    IClientContainer container,
	    String label,
	    char mnemonic,
	    Collator collator,
	    IResourceBundle bundle,
	    IMethod method)  throws AMethodException {
		// The superclass rejects a null label or collator with IllegalArgumentException, so no
		// factory or list is created then.
		super(label, mnemonic, collator);	
		AListBoxFactory factory =
			new AListBoxFactory(container, bundle.getLocale(), method);
		// Must exist before addComponents(), which reads it through getTypeList() and asserts it
		// is non-null before disabling and sorting it.
		m_ObjDefTypeList = factory.createObjDefTypeCheckListBox();
		
		addComponents();  
	}
	
	/**
	 * Does the Panel contain object-types or model-types?
	 * @return 10009, the object-type kind
	 */
	public int getKind() {
		return 10009;
	}
	
	/**
	 * Get the list containing the object-types
	 * @return the list with ATypeCheckListBox
	 */
	protected ATypeCheckListBox getTypeList() {
		return m_ObjDefTypeList;
	}
}
