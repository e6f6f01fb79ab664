/*
 * Popup that groups plugin sub actions under a name given by the caller, always showing that name
 * and no mnemonic, instead of path items.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;

import java.util.List;

public class UmlPluginPopupAction extends UmlDesignerPopupAction {
	private final String name;

	public UmlPluginPopupAction(IUmlDesignerContainer container, String name, List subActions) {
		super(container, subActions, APathItemType.NO_PATH);
		this.name = name;
	}

	@Override
	public String getText() {
		return name;
	}

	@Override
	public char getMnemonic() {
		return '\0';
	}
}
