package com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages;

import com.quadetro.aris.client.common.gui.panels.IElementChoiceListener;
import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseAttributesToDeletePanel;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseAttributesToMaintainPanel;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel;
import com.quadetro.framework.gui.APanel;

/**
 * Wizard page for a panel with an element choice tree
 */
public abstract class AChooseElementsPage extends AAttrMaintainBasePage implements
        IElementChoiceListener
{
    /** Element choosing panel */
    private AChooseElementsPanel m_ChooseElementsPanel;
    
    /**
     * Constructor
     * @param titleKeyBase page title (will be used appended with '.ChooseElementsPage.PageTitle.DBT')
     * @param info Attribute maintain info
     * @param panel Panel to be displayed
     */
    protected AChooseElementsPage(String titleKeyBase, AAttrMaintainBaseInput info, AChooseElementsPanel panel)
    {
        // For example, the base "Foo" gives the key "Foo.ChooseElementsPage.PageTitle.DBT".
        super(titleKeyBase + ".ChooseElementsPage.PageTitle.DBT", info);

        m_ChooseElementsPanel = panel;
    }

    /**
     * {@inheritDoc}
     */
    public void activate()
    {
        // The listener added here is removed only in deactivate(boolean). Each activation
        // therefore needs a matching deactivate or cancel.
        m_ChooseElementsPanel.addElementChoiceListener(this);
        m_ChooseElementsPanel.init();
    }

    /**
     * {@inheritDoc}
     */
    public boolean cancel()
    {
        deactivate(true);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public void deactivate()
    {
        deactivate(false);
    }

    /**
     * {@inheritDoc}
     */
    public void elementChoiceChanged()
    {
        // Every change of choice in the panel is passed on as a page state change.
        fireStateHasChanged();
    }

    /**
     * {@inheritDoc}
     */
    public APanel getGuiPanel()
    {
        return m_ChooseElementsPanel;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isInValidState()
    {
        // The page counts as valid only while the panel reports at least one chosen element.
        return m_ChooseElementsPanel.isElementChosen();
    }

    /**
     * Dispose of panel, optionally forget user modifications
     * 
     * @param isCancel
     *            discard user modifications
     */
    private void deactivate(boolean isCancel)
    {
        // This writes to the model unless the call is a cancel on an attributes-to-maintain or
        // attributes-to-delete panel. A cancel on any other panel still writes its data.
        if ((!isCancel
                || isCancel
                && !(m_ChooseElementsPanel instanceof AChooseAttributesToMaintainPanel) && !(m_ChooseElementsPanel instanceof AChooseAttributesToDeletePanel)))
        {
            m_ChooseElementsPanel.setDataToModel();
        }
        // The listener is removed on every path, whether or not data was written.
        m_ChooseElementsPanel.removeElementChoiceListener(this);
    }
}
