/*
 * Provides a Swing arrow button fixed to point down, exposed through the framework's button and
 * component interfaces. Every accessor returns the button itself, so callers get one Swing object
 * typed as an abstract button, a component or an AWT container.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IArrowButton;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * ArrowButton pointing down, with functionality like JButton.
 *
 */
@Internal
final class AArrowButton extends BasicArrowButton implements IArrowButton
{
	/**
	 * The direction is fixed at construction; SOUTH makes the arrow point down.
	 */
	public AArrowButton() { super(SwingConstants.SOUTH); }
	
	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IArrowButton#getAbstractButton() */
	public AbstractButton getAbstractButton() { return this; }
	
	/* @see com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport#getJComponent() */
	public JComponent getJComponent() { return this; }
	
	/* @see com.quadetro.framework.gui.support.IAWTSupport#getAWTContainer() */
	public Container getAWTContainer() { return this; }
	
	/* @see com.quadetro.framework.gui.support.IAWTSupport#getAWTComponent() */
	public Component getAWTComponent() { return this; }
}
