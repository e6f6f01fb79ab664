package com.quadetro.framework.gui;

import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IToolBarButton;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * A button of a tool bar: without focus, painted by the framework's tool bar button UI where the
 * look and feel registers one.
 */
public class AToolBarButton extends JButton implements IToolBarButton {

	private static final String UI_CLASS_ID = "ToolBarButtonUI";

	public AToolBarButton() {
		super();
	}

	public AToolBarButton(Icon icon) {
		super(icon);
	}

	public AToolBarButton(String text, Icon icon) {
		super(text, icon);
	}

	public AToolBarButton(Action action) {
		super(action);
	}

	/**
	 * A button for a dialog's tool bar; pressing it informs the action button.
	 * 
	 * @param actionButton informed when the button is pressed, or null
	 */
	public AToolBarButton(String text, Icon icon, String toolTipText, IToolbarActionButton actionButton) {
		super(text, icon);
		setToolTipText(toolTipText);
		if (actionButton != null) {
			addActionListener(actionButton);
		}
	}

	@Override
	public String getUIClassID() {
		return UIManager.get(UI_CLASS_ID) != null ? UI_CLASS_ID : super.getUIClassID();
	}

	@Override
	public boolean isRequestFocusEnabled() {
		return false;
	}

	public AbstractButton getAbstractButton() {
		return this;
	}

	public JComponent getJComponent() {
		return this;
	}

	public Container getAWTContainer() {
		return this;
	}

	public Component getAWTComponent() {
		return this;
	}
}
