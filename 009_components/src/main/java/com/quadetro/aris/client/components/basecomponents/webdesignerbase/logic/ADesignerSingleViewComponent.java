package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.JComponent;

/**
 * Displays a single tab item panel in its view area (only one tab item at a time).
 * 
 */
public class ADesignerSingleViewComponent extends AAbstractDesignerViewComponent
{
    /**
     * Cleared to null by destroyApp, after which getPanel returns null.
     */
    private ALayoutablePanel       m_panel = new ALayoutablePanel();
    private AAbstractTabitemPanel  m_tabItemPanel;
           
    public ADesignerSingleViewComponent(IClientContainer p_parentContainer)
    {
        super(p_parentContainer);
    }
    
    /**
     * @return The component id (102).
     */
    @Override
    public int getComponentId()
    {
        // Fixed id of this component.
        return 102;
    }

    // INITIALIZATION

    @Override
    public void startApp()
    {
        super.startApp();
    }    

    // SPECIAL METHODS
    
    public JComponent getPanel()
    {
        return m_panel;
    }
    

    public AAbstractTabitemPanel getTabItemPanel()
    {
		return m_tabItemPanel;
    }

    public void setTabItemPanel(AAbstractTabitemPanel p_tabItemPanel)
    {
		this.m_tabItemPanel = p_tabItemPanel;

		// Earlier content is removed first so the panel never shows more than one tab item.
		m_panel.removeAll();

		// The tab item fills the panel in both directions.
		final ARow row = new ARow(this.m_tabItemPanel.getJComponent(), AResizing.BOTH);

		m_panel.add(row);
    }

    /**
     *  This method will be called during shutdown of this component.
     */
    @Override
    public void destroyApp()
    {
        super.destroyApp();
        
        m_tabItemPanel = null;            
        m_panel.removeAll();
        
        // The component cannot be reused after this.
        m_panel = null;
    }
}
