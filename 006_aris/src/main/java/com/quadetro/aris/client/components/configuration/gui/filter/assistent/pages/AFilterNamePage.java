/*
 * Wizard page for the filter's name and descriptive data. The panel is built on first getGuiPanel
 * call, and the page registers itself as the panel's document-name listener. Each edit then
 * reaches documentChanged and fires a state change, and isInValidState asks the panel whether the
 * name is valid. Activation fills the panel from the filter information map, and deactivation
 * copies the map and the filter type back.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AFilterInformationPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

/**
 * Assistent page for filter configuration
 *
 */
public class AFilterNamePage extends AFilterBasePage implements IDocumentChanged
{

    public AFilterNamePage(AFilterInput input, String label, final INodeId[] nodeIds)
    {
        super(input, "ID_FILTER_WIZARD.FilterNamePage.InfoPane.DBI", nodeIds);
        m_label = label;
    }

    // DATA MEMBERS
    private AFilterInformationPanel m_FilterNamePagePanel = null;
    private String m_label;

    @Override
    public APanel getGuiPanel()
    {
        if (m_FilterNamePagePanel == null)
        {
            // Whether the page is read-only is fixed when the panel is first built.
            m_FilterNamePagePanel = new AFilterInformationPanel(getFilterInput(), isReadOnly(), m_label);
            m_FilterNamePagePanel.addDocumentNameListener(this);
        }
        return m_FilterNamePagePanel;
    }

    @Override
    public void doActivate()
    {
        m_FilterNamePagePanel.activate(getFilterMetaInformation().getFilterInformationMap());
        
        setInitialFocusOwner(m_FilterNamePagePanel.getInitialFocusOwner());
    }
    
    @Override
    public void doDeactivate()
    {
        getFilterMetaInformation().setFilterInformationMap(m_FilterNamePagePanel.getFilterInformationMap());
        // The filter type is taken from the filter input's information, not from the panel.
        getFilterMetaInformation().setFilterType(getFilterInput().getFilterInformation().getFilterType());
    }

    @Override
    public boolean isInValidState()
    {
        return m_FilterNamePagePanel.hasValidName();
    }
    
    /**
     Destroys the page.</p>
     */
    public void destroy()
    {
        // The null check lets destroy run even when the panel was never built.
        if(m_FilterNamePagePanel!=null)
            m_FilterNamePagePanel.removeAllDocumentNameListener();
    }

    /**
     Informs the handler that the document has changed.</p>
     */
    public void documentChanged()
    {
        fireStateHasChanged();
    }
    public String getHelpId()
    {
        return getBundle().getString("HID_FILTER_WIZARD.FilterNamePage.HLP");
    }
    
}
