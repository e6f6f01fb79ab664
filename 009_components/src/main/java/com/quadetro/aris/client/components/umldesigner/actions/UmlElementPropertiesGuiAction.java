/*
 * Opens the general UML properties page for a single selected element. isActive and
 * actionPerformed apply the same test: DataAccessUtilities.getSingleElement must yield an element
 * from the items, and DialogStarter.canOpenDialog must accept it. This replaces the parent's check
 * on the single item.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

import java.util.List;

import javax.swing.Icon;

public final class UmlElementPropertiesGuiAction
extends UmlElementGuiAction {
	
	public UmlElementPropertiesGuiAction(
			IUmlDesignerContainer container,
			UmlDesignerWorkingSet umlDesignerWorkingSet) {
		super(
				container,
				"UMLProperties", //$NON-NLS-1$
				new ActionConfig(APopupActionConfig.UML_PROPERTIES, AMenuActionConfig.EDIT_UMLPROPERTIES),
				umlDesignerWorkingSet);
	}
	
	@Override
	protected Icon loadIcon() {
		// The action is shown without an icon.
		return null;
	}
	
	
	protected void actionPerformed() {
		// The full item list, not only the extracted element, is handed to the properties dialog.
		final List items = getItems();
		final IUmlElement modelElement = DataAccessUtilities.getSingleElement(items);
		if (modelElement == null) {
			return;
		}
		
		if (DialogStarter.canOpenDialog(modelElement)) {
			// Opens the dialog on the page with id "UmlGeneralPropertiesPage".
			getDesignerContainer().showPropertiesDialog(items, null, false, "UmlGeneralPropertiesPage"); //$NON-NLS-1$
		}
	}


	/**
	 * Same test as actionPerformed, so the action is enabled exactly when running it would open
	 * the dialog.
	 */
	public boolean isActive() {
		final List umlItems = getItems();
		final IUmlElement modelElement = DataAccessUtilities.getSingleElement(umlItems);
		if (modelElement == null) {
			return false;
		}
		
		return DialogStarter.canOpenDialog(modelElement);
	}

	/**
	 * Marks the action as allowed in every global state.
	 */
	public AGlobalStatePattern getGlobalStatePattern() {
		return AGlobalStatePattern.ALWAYS_ALLOWED;
	}
}
