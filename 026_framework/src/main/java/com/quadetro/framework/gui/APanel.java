package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;
import com.quadetro.kernel.interfaces.modules.framework.support.IEnabledSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Base class for panels inside of frameworkdialogs and pages.
 * Adds support for read-only components.
 * 
 */
@Deprecated
public class APanel extends JPanel 
	implements
        IHasReadOnlyComponents,
        IJComponentSupport,
        IEnabledSupport,
        ISwingComponent
{

	/**
	 * create panel with double buffering and default layout manager ...
	 */
	public APanel()
	{
		super();
	}
	
    public APanel(LayoutManager lm)
    {
        super(lm);
    }



	/**
	 * default implementation which returns an empty array.
	 * if some items of the panel should be set to readOnly, override this method and return an array with all items to change.
	 * @see com.quadetro.framework.gui.IHasReadOnlyComponents#getReadOnlyComponents()
	 */
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		// A new empty array is returned on each call; subclasses override this to list the
		// components that take read-only state.
		return new IHasReadOnlyState[] {};
	}
	
	/**
	 * Returns this panel as AWT container.
	 */

    public Container getAWTContainer()
    {
        // All three accessors return the panel itself, so it serves as its own AWT container,
        // JComponent and component.
        return this;
    }

    public JComponent getJComponent()
    {
        return this;
    }

    public Component getAWTComponent()
    {
        return this;
    }

}
