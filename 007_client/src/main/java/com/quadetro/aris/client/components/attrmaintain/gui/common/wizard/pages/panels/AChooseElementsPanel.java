package com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.panels.AComponentElementsPanel;
import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainBaseModel;

/**
 * Abstract panel for choosing the elements to be maintained within an backdrop
 * container.
 */
public abstract class AChooseElementsPanel extends AComponentElementsPanel
{
    /** model */
    private AAttrMaintainBaseModel m_Model;

    /**
     * Constructor
     * @param info attribute maintenance info 
     */
    public AChooseElementsPanel(AAttrMaintainBaseInput info)
    {
        // The bundle and the model are taken from the info once. getModel always returns that same
        // instance.
        super(info.getBundle());
        // init is empty here. The page calls it on every activate, so subclasses that override it
        // must allow repeated calls.
        m_Model = info.getModel();
    }

    /**
     * 
     * @return the model
     */
    public AAttrMaintainBaseModel getModel()
    {
        return m_Model;
    }
    
    /**
     * initialize panel after initialization
     */
    public void init()
    {
    }    

    /**
     * Sets the data which is being selected during page display to the model
     */
    public abstract void setDataToModel();
}
