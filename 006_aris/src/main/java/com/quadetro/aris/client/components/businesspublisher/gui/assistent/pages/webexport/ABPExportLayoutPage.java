package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.error.ANoLayoutException;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.layout.ABPLayoutInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.JScrollPane;

/**
 * Wizard page where the user picks an export layout. It shows the description of the chosen layout
 * and, when the page is left, stores the layout's name in the export properties.
 */
public class ABPExportLayoutPage extends ABPExportPage
{
    private AComboBox    m_LayoutCboBox      = null;
    private ACanonicalTextArea m_LayoutInfoPane    = null;
    private JScrollPane  m_InfoPaneScroller  = null;
    private boolean      m_LayoutListenerAdded = false;

	/**
	 * Standard-Konstruktor
	 */
	public ABPExportLayoutPage(ABusinessPublisherComponent clientComponent, IBPScheduleExportProperties exportProperties,
			ABPOperationMode operation) {
		super(clientComponent.getString("ID_EXPORT_WIZARD.LayoutPage.PageTitle.DBI"), exportProperties, operation);
		m_ClientComponent = clientComponent;
	}    
  
    /**
     * Vom Wizard aufgerufen, wenn die Seite für Benutzerinteraktion angezeigt wird.
     * Initialisiert die ComboBox mit den verfügbaren Layouts.
     */
    public void activate() 
    {
        // Fill combo box with data
        try 
        {
            initializeLayoutCombo();
        }
        catch(ANoLayoutException ex)
        {
			// If no layouts can be loaded, the page stays open with an empty combo box;
			// canGotoNextPage then refuses to continue.
			ADebug.printStackTrace(ex);
            AMessageDialog.showErrorDialogComponent(this.getGuiPanel(),
                                                    getString("ID_EXPORT_WIZARD.LayoutPage.NoLayout.ERROR.STR"));  
        }
     }

    /**
     * Wird vom Wizard vor dem Deaktivieren dieser Seite aufgerufen.
     * Speichert den ausgewählten Layoutnamen in Properties.
     */
    public void deactivate() 
    {
        // Store the layout name
        m_ExportProperties.setSelectedLayout((String)m_LayoutCboBox.getSelectedItem());  
    }

    /**
     * Wird vom Wizard aufgerufen, um zu prüfen, ob Weiter-Button aktiviert werden darf.
     * Hier = true, wenn Layout ausgewählt wurde.
     */
    public boolean canGotoNextPage()
    {
        // An empty layout list cannot be continued from
        if (m_LayoutCboBox.getItemCount() == 0)
        {
            // With no items there is nothing to store in deactivate, so the user cannot move on.
            // Otherwise the base class decides.
            AMessageDialog.showErrorDialogComponent(this.getGuiPanel(),
                                                    getString("ID_EXPORT_WIZARD.LayoutPage.NoLayoutSelected.STR"));  
            return false;
        }
        return super.canGotoNextPage();
    }
    
    /**
     * Erzeugt den GUI-Inhalt dieser Seite.
     */
    protected void createContent()
    {
		m_mainpanel = new ALabelPanel(getBundle());
              
		// Info Text
		ARow row = new ARow();
		row.add(new AInfoPane(getString("ID_EXPORT_WIZARD.LayoutPage.PageInfo.DBI")), AResizing.HORIZONTAL);
		m_mainpanel.add(row);

        // Layout drop down list
        m_LayoutCboBox = new AComboBox();
        m_mainpanel.add("ID_EXPORT_WIZARD.LayoutPage.LayoutLabel.DBI",
                            ALabelPosition.LEFT,
                            m_LayoutCboBox,
                            AResizing.HORIZONTAL);   
        
        // Layout description
        m_LayoutInfoPane = new ACanonicalTextArea();  
        m_LayoutInfoPane.setEditable(false);
        m_LayoutInfoPane.setLineWrap(false);
        m_InfoPaneScroller = createScrollPane(m_LayoutInfoPane);

        m_mainpanel.add("ID_EXPORT_WIZARD.LayoutPage.LayoutDescLabel.DBI",
                        ALabelPosition.LEFT,
                        m_InfoPaneScroller,
                        AResizing.BOTH);   
    }
    
    /**
     * Füllt die ComboBox mit den vorhandenen Layouts.
     * Wenn vorhanden, wird das gespeicherte Layout vorselektiert.
     * 
     * @throws ANoLayoutException, wenn keine Layouts vom Server zurückkamen.
     */
    private void initializeLayoutCombo() throws ANoLayoutException 
    {
        // This runs on every activation, so the items are cleared first to avoid adding the
        // layouts twice.
        m_LayoutCboBox.removeAllItems();
        
        // Fill the sorted map
		TreeMap sortedlayouts = createdSortedMap();
		// Null means no layouts were returned or the web server could not be reached. Only null is
		// treated as the error case.
		ABPLayoutInfo [] layoutinfo = m_ExportProperties.getAvailableLayouts();
                
        // Error case
        if (layoutinfo == null)
        {
            throw new ANoLayoutException("No Layout available or WebServer could not connected!!!");
        }

        for(int i=0; i<layoutinfo.length; i++)
        {
            // The keys are layout names ordered by the locale collator. Two layouts whose names
            // compare equal under the collator end up as one entry, and the later one wins.
            sortedlayouts.put(layoutinfo[i].getLayoutName(), layoutinfo[i]);
        }
        
        // Add layout items
        Iterator it = sortedlayouts.values().iterator();
        String name = null;
        while (it.hasNext())
        {
            // The values come out in collator order of their names, so the combo box is sorted for
            // the user's locale.
            ABPLayoutInfo layout = (ABPLayoutInfo) it.next();
            name = layout.getLayoutName();
            m_LayoutCboBox.addItem(name);
        } 
        
        // Listen to combo box so description area can be updated
        if (!m_LayoutListenerAdded)
        m_LayoutCboBox.addItemListener(new ItemListener()
                                        {
                                            // Both the DESELECTED and the SELECTED event reach
                                            // this listener. The SELECTED event comes last, so the
                                            // pane ends up showing the newly chosen layout.
                                            public void itemStateChanged(ItemEvent e)
                                            {
                                                String layoutname = (String)e.getItem();
                                                setLayoutInfoPane(layoutname);
                                                // Scroll back to the top so a new description starts
                                                // at its first line.
                                                setVerticalScrollbarPos(m_InfoPaneScroller.getVerticalScrollBar(),
                                                                        0);
                                            }
                                        });
        m_LayoutListenerAdded = true;
        
        // Set selected layout from properties
        if ((m_ExportProperties != null)
           && 
           (m_ExportProperties.getSelectedLayout() != null))
        {
            // The listener is already registered, so changing the selection here also updates the
            // description.
            m_LayoutCboBox.setSelectedItem(m_ExportProperties.getSelectedLayout());
        }
        else if (m_LayoutCboBox.getItemCount() > 0)
        {
            // With no stored choice, the first layout in collator order is preselected.
            m_LayoutCboBox.setSelectedIndex(0);
        }
        
        // Update the layout description pane
        setLayoutInfoPane((String)m_LayoutCboBox.getSelectedItem());
        setVerticalScrollbarPos(m_InfoPaneScroller.getVerticalScrollBar(),
                                0);
    }

    /**
     * Setzt die Beschreibung für ein Layout in die InfoPane.
     * 
     * @param layoutname
     */
    private void setLayoutInfoPane(String layoutname)
    {
        // This scans the current layout list for an exact name match, and the first match wins. A
        // null or unknown name leaves the previous text in place.
        ABPLayoutInfo [] layoutinfo = m_ExportProperties.getAvailableLayouts();
        for (int i=0; i<layoutinfo.length; i++)
        {
            if (layoutinfo[i].getLayoutName().equals(layoutname))
            {
                m_LayoutInfoPane.setText(layoutinfo[i].getLayoutDescription());
                break;
            }
        }
    }
    
    public String getHelpId() 
    {
        return getString("HID_EXPORT_WIZARD.LayoutPage.HLP");
    }
}
