/*
 * Specializes the script editor tree component so that its help points to the BO help set with the
 * key "HID_ELEMENT_SELECTED.HLP". When navigation is activated, it shows itself through the
 * container's component controller. Both constructors just pass their arguments to the parent.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.help.AHelpSetType;

public class ABOScriptEditorTreeComponent extends AScriptEditorTreeComponent
{
    public ABOScriptEditorTreeComponent( IClientContainer container)
    {
        super( container);        
    }
    
    public ABOScriptEditorTreeComponent( IClientContainer container, IClientComponent theParent)
    {
        super( container, theParent);        
    }

    
    protected AHelpSetType getHelpType()
    {
        return AHelpSetType.BO;
    }
    
    protected String getHelpResKey()
    {
        return "HID_ELEMENT_SELECTED.HLP";
    }
    
    /**
     * Making navigation active here means asking the component controller of the shared container
     * to set this component visible.
     */
    protected void setNavigationActive()
    {
        m_container.getComponentController().setComponentVisible( this, true);
    }
    

}
