package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.IUpdateData;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Base for panels that pair a data source list with a user input panel. It listens to the list
 * selection and refreshes the input side through update(boolean).
 */
public abstract class ADataUpdatePanelBase extends ALabelPanelWithControlFactory implements ListSelectionListener, IUpdateData 
{
    
	/**
	 * Constructor.
	 * 
	 * @param bundle resource bundle
	 */
    public ADataUpdatePanelBase( IResourceBundle bundle)
    {
        super( bundle);
    }
    
    // abstract methods
    protected abstract AListBoxItemType[] getAllItems();
    protected abstract ALabelPanel createPanelForUserInput();
    protected abstract ADataSourcePanel createDataSourcePanel();
    /**
     * createPanels calls this only after both panels exist, so implementations can lay them out
     * through getPanelForUserInput and getDataSourcePanel.
     */
    protected abstract void initPanel( String strTitle);
    protected abstract void updateData();
    //end  abstract methods
    
	private ALabelPanel m_panelForUserInput; // user input
	private ADataSourcePanel m_dataSourcePanel; /// data source
    
	// current selected types in DataSource panel
	private int[] m_currentSelectedTypes;

    // creating panels
    /**
     * Creates the panels.
     * 
	 * @param strTitle panel title
     */
    protected void createPanels( String strTitle)
    {
    	// creating specific user input panel
        m_panelForUserInput = createPanelForUserInput();
        // creating data source panel
        m_dataSourcePanel = createDataSourcePanel();

        // initializing whole panel
        initPanel( strTitle);
    }

    // get/set selection methods
    /**
     * Sets selection for return by getSelection().
     * Return value is the selection of types in the panel where the data source is taken from.
     */
    protected void setSelection()
    {
        // Stores a snapshot of the selection. getSelection keeps returning it until this runs
        // again, even if the list changes.
        m_currentSelectedTypes = m_dataSourcePanel.getSelectedTypes();
    }
    /**
     * @return current selection
     */
    protected int[] getSelection()
    {
        // Null until setSelection has run.
        return m_currentSelectedTypes;
    }
    
    /**
     * Selection changed event.
     */
    public void valueChanged( ListSelectionEvent e)
    {
        // Skips the events fired while the selection is still being adjusted, so update runs once
        // for each final selection.
        if( e.getValueIsAdjusting())
            return;

        // update user input
        update( true);
    }
    
    /**
     * Sets the first selection
     */
    protected void setFirstSelection()
    {
        
        // The listener is detached while items are replaced, sorted and preselected. These changes
        // then do not trigger update(true), and update(false) runs once at the end.
        m_dataSourcePanel.removeListSelectionListener( this);

        // set all types in model and pick the first one
        m_dataSourcePanel.setItems( getAllItems());
        // sort list
        m_dataSourcePanel.sort();
        // select it if there is one
        if( getAllItems().length > 0 )
            m_dataSourcePanel.setSelectedIndex( 0 );

        m_dataSourcePanel.addListSelectionListener( this);

        // 'set' selection
        setSelection();

        // update local data
        update( false);
    }
    
   
    /**
     * @return user input panel
     */
    protected ALabelPanel getPanelForUserInput()
    {
        // Null until createPanels has run.
        return m_panelForUserInput;
    }
  
    /**
     * @return data source panel
     */
    protected ADataSourcePanel getDataSourcePanel()
    {
        return m_dataSourcePanel;
    }
    
    
    /**
     * Both size hints default to 1 by 1.
     */
    protected Dimension getDataSourcePanelDimension()
    {
    	return new Dimension(1, 1);
    }
    
    protected Dimension getPanelForUserInputDimension()
    {
    	return new Dimension(1, 1);
    }
    
}
