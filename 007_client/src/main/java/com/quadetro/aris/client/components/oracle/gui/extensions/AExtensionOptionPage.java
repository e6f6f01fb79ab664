/*
 * An option page whose panel is built lazily by a supplied panel creator from the input and the
 * data handler, then initialized and cached in the inherited m_Panel. Leaving the page writes the
 * panel's UI data to the model, and reset and validity checks are passed on to the panel. Until
 * the panel is first requested, these three calls do nothing because m_Panel is still null.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AExtensionPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

public class AExtensionOptionPage extends ADefaultPropertyAndOptionPage implements IModelState
{
    private final String m_helpID;
    private final IExtensionDataHandler m_dataHandler;
    private final IExtensionPanelCreator m_panelCreator;
    private final IExtensionDialogInput m_input;
    
    public AExtensionOptionPage(String sPageTitle, String helpIDBundleKey, IExtensionDialogInput input, IExtensionDataHandler dataHandler, IExtensionPanelCreator panelCreator)
    {
        super( sPageTitle, null );
        // The help id is looked up in the bundle once, here, so getHelpId returns the resolved
        // string, not the key.
        m_helpID = input.getString(helpIDBundleKey);
        m_input = input;
        m_dataHandler = dataHandler;
        m_panelCreator = panelCreator;
    }

    protected AExtensionPanel createPanel()
    {
        return m_panelCreator.createPanel(getInput(), getDataHandler());
    }
    
    protected IExtensionDialogInput getInput()
    {
        return m_input;
    }

    protected IExtensionDataHandler getDataHandler()
    {
        return m_dataHandler;
    }

    public String getHelpId()
    {
        return m_helpID;
    }

    public APanel getGuiPanel()
    {
        if ( null == m_Panel )
        {
            // initialize runs before the panel is stored, so m_Panel never holds a panel that was
            // not initialized.
            final AExtensionPanel panel = createPanel();
            panel.initialize();
            m_Panel = panel;
        }
        
        return m_Panel;
    }

    public void deactivate()
    {
        super.deactivate();
        final AExtensionPanel panel = (AExtensionPanel) m_Panel;
        if ( null != panel )
        {
            panel.writeUIDataToModel();
        }
    }
    
    public void handleReset()
    {
        final AExtensionPanel panel = (AExtensionPanel) m_Panel;
        if ( null != panel )
        {
            panel.handleReset();
        }
    }

    public void checkValidity() throws NotValidException
    {
        final AExtensionPanel panel = (AExtensionPanel) m_Panel;
        if ( null != panel )
        {
            panel.checkValidity();
        }
    }
}
