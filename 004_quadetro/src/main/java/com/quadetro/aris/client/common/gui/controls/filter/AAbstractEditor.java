package com.quadetro.aris.client.common.gui.controls.filter;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * The abstract super class for all editors. Handles basic behavior like panel size.
 * 
 * @param <T> Type of handled filter values.
 */
public abstract class AAbstractEditor<T> extends ALayoutablePanel implements IEditor<T>
{
	protected void setHeight()
	{
		// Keeps the current width and sets the height to the minimum height of the wrapped
		// component.
		setSize(getWidth(),getComponent().getMinimumSize().height);
	}

	public abstract JComponent getComponent();
	
	/**
	 * Creates the border around of the editor.
	 */
	public void createBorder()
	{
		// The border colour comes from the look-and-feel key A_CONTROL_BORDER_COLOR.
		setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
	}
}
