/*
 * Swing toolbar toggle button that shows an icon and carries the dialog editor node type it stands
 * for, which callers read back through getComponentType.
 */
package com.quadetro.aris.client.components.dialogeditor.componentbar.helpers;

import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.framework.gui.AToggleToolBarButton;

import javax.swing.Icon;

public class ComponentBarToggleButton extends AToggleToolBarButton {

	private INodeType m_componentType;

	public ComponentBarToggleButton(INodeType componentType, Icon icon) {

		super(icon);
		
		this.m_componentType = componentType;

	}

	public INodeType getComponentType() {
		return m_componentType;
	}

}
