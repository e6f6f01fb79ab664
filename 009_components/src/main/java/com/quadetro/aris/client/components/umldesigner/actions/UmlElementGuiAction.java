/*
 * Abstract base for actions on a single selected UML element. Such actions are always visible and,
 * by default, active only when getSingleItem returns an item holding a UML element. getUmlElement
 * hands that element to subclasses, and they may redefine activity but not visibility.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

public abstract class UmlElementGuiAction
extends UmlDesignerBaseAction {

	protected UmlElementGuiAction(
			IUmlDesignerContainer container, String text, ActionConfig config, UmlDesignerWorkingSet umlDesignerWorkingSet) {
		super(container, text, config, umlDesignerWorkingSet);
	}
	
	protected UmlElementGuiAction(
			IUmlDesignerContainer container, AGuiActionType guiActionType, ActionConfig config, UmlDesignerWorkingSet umlDesignerWorkingSet) {
		super(container, guiActionType, config, umlDesignerWorkingSet);
	}
	
	/**
	 * Final, so subclasses control only whether the action is active, not whether it is shown.
	 */
	public final boolean isVisible() {
		return true;
	}
	
	
	/**
	 * Active if the single selected item holds a UML element.
	 */
	public boolean isActive() {
		return getUmlElement() != null;
	}

	
	/**
	 * Returns null when getSingleItem gives null or an item that holds no UML element; instanceof
	 * is false for null.
	 */
	protected final IUmlElement getUmlElement() {
		final IUmlDesignerItem designerItem = getSingleItem();
		if (designerItem instanceof IUmlDesignerUmlElementItem) {
			return ((IUmlDesignerUmlElementItem) designerItem).getUmlElement();
		}
		
		return null;
	}

}
