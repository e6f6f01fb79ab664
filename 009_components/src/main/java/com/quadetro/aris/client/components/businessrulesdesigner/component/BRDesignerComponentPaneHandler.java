package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Supplies the component's panel, localized title and tooltip, and icon to the container.
 */
public class BRDesignerComponentPaneHandler implements IComponentPaneHandler
{
    private BRDesignerComponent mComponent;
    
    public BRDesignerComponentPaneHandler(BRDesignerComponent brdComponent)
    {
        mComponent = brdComponent;
    }
    
    /**
     * gets the JComponent which will displayed in the GUI
     * 
     * @return JComponent which will displayed in the GUI
     */
    public JComponent getPanel()
    {
        // Returns the component's own panel, the same one initApp adds the tabbed pane to.
        return mComponent.getPanel();
    }
    
    /**
     * gets the title of the component
     * 
     * @return the title of the component
     */
    public String getTitle()
    {
        IResourceBundle bundle = mComponent.getResourceBundle();
        
        // Title and tooltip are read from the bundle on each call and are not cached.
        return bundle.getString("BRDESIGNER.Title.DBI");
    }
    
    /**
     * gets the tooltip of the components
     * 
     * @return the tool tip of the component
     */
    public String getTooltip()
    {
        return mComponent.getResourceBundle().getString("BRDESIGNER.Title.TTP");
    }
    
    /**
     * gets an icon for the component in GUI
     * 
     * @return the large icon if docked, the small icon otherwise
     */
    public Icon getIcon(boolean isDocked)
    {
        return isDocked ? AIconType.MODULE_BRDESIGNER.getIcon() : AIconType.MODULE_BRDESIGNER_SMALL
            .getIcon();
    }
    
    /**
     * informs the client, if kind of the component
     * 
     * @return returns true, if the component is a main component
     */
    public boolean isModuleMainComponent()
    {
        return true;
    }
}
