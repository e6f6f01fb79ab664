/*
 * A port button whose model always reports itself as disabled, so it cannot be chosen; the
 * constructors pass straight to APortButton, and setPortButtonModel installs that model.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.APortButton;

/**
 * A button which can not be selected by a model.
 */
public class ANotSelecteablePortButton extends APortButton {
	
	public ANotSelecteablePortButton(short portId) {
		super(portId);
	}

	public ANotSelecteablePortButton(short portId, int orderNum, int alignment) {
		super(portId, orderNum, alignment);
	}

	protected void setPortButtonModel() {
		setModel(new ANotSelectableButtonModel());
	}
	protected class ANotSelectableButtonModel extends APortButtonModel {
		protected ANotSelectableButtonModel() {
			super();
		}
		/**
		 * Always false, whatever state the button is otherwise in.
		 */
		public boolean isEnabled() {
			return false;
		}
	}
}
