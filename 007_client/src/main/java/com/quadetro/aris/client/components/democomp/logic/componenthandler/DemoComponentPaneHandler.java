package com.quadetro.aris.client.components.democomp.logic.componenthandler;

import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Demo component pane handler without an own panel, title, tooltip or icon.
 */
public class DemoComponentPaneHandler
        implements IComponentPaneHandler
{
    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getPanel()
     */
    public JComponent getPanel()
    {
    	// Every pane property is null, and getIcon ignores the size flag.
    	return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTitle()
     */
    public String getTitle()
    {
    	return null;  
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTooltip()
     */
    public String getTooltip()
    {
    	return null;
    }
   
    public Icon getIcon(boolean small)
    {
    	return null;
    }
   
    /**
     * False, so this component never claims to be the module main component.
     */
    public boolean isModuleMainComponent()
    {    	
        return false;	  
    }

    
}
