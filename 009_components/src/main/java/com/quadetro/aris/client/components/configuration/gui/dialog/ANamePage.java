/*
 * Wraps an information panel as a dialog page whose validity depends on the name held in that
 * panel's information map. The page registers itself as the panel's document-name listener, so
 * each name edit calls documentChanged, which fires a state change and lets the dialog ask
 * isInValidState again.
 */
package com.quadetro.aris.client.components.configuration.gui.dialog;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ANamePage extends ADefaultPage implements IDocumentChanged
{
    private final AInformationPanel m_InformationPanel;
    private final IResourceBundle m_Bundle;
    
    public ANamePage(AInformationPanel informationPanel, String title, IResourceBundle bundle)
    {
        super(title);
        m_Bundle = bundle;
        m_InformationPanel = informationPanel;
        m_InformationPanel.addDocumentNameListener(this);
        setPanel(m_InformationPanel);
    }

    public void activate()
    {
        super.activate();
        setInitialFocusOwner(m_InformationPanel.getInitialFocusOwner());
    }

    public void deactivate()
    {
        super.deactivate();
        // Runs after the superclass deactivate, so the panel's locale data is written back to the
        // model each time the page is left.
        m_InformationPanel.setDataToModelFromLocale();
    }

    public APanel getGuiPanel()
    {
        return m_InformationPanel;
    }
    
    public void documentChanged()
    {
        fireStateHasChanged();
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.NORM;
    }

    public boolean isInValidState()
    {
        // The page counts as valid exactly when the panel's information map reports a valid name.
        return m_InformationPanel.getInformationMap().hasValidName();
    }

    protected IResourceBundle getBundle()
    {
        return m_Bundle;
    }
}
