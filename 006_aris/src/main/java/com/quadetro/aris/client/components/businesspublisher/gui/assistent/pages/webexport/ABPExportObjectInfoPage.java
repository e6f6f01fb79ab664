/*
 * Lets the user choose which object definition types of the current method go into the web export.
 * createContent builds a master checkbox, whose start value comes from the user registry, and a
 * checkable type list filled from the method's object definition types, deduplicated and sorted
 * with the locale collator. Earlier choices stored in the export properties decide each item's
 * check mark. The checkbox listener checks or unchecks the whole list and enables or disables it.
 * deactivate writes the checked type numbers back to the export properties, so it needs
 * createContent to have run first.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.logic.AClientMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.AIntegerFactory;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.TreeMap;

public class ABPExportObjectInfoPage extends ABPExportPage 
{
    /**
     * Master switch: toggling it checks or unchecks every type and enables or disables the list,
     * and it gives the default mark when no earlier choice is stored.
     */
    private ACheckBox m_exportObjects;
	/**
	 * Assigned near the end of list construction in createContent; deactivate reads the checked
	 * type numbers from it.
	 */
	private ATypeCheckListBox m_objDefList;
	/**
	 * Standard-Konstruktor
	 */
	public ABPExportObjectInfoPage(ABusinessPublisherComponent clientComponent, IBPScheduleExportProperties exportProperties,
			ABPOperationMode operation) {
		super(clientComponent.getString("ID_EXPORT_WIZARD.ObjectInfoPage.PageTitle.DBI"), exportProperties, operation);
		m_ClientComponent = clientComponent;
	}
	
	/**
     * Wird vom Wizard vor dem Deaktivieren dieser Seite aufgerufen.
     * Speichert exportierbare Objekttypen in Property-Objekt.
     */
	public void deactivate() 
	{
        ArrayList checkedtypes = new ArrayList();
        // The type numbers are wrapped as objects because the properties take a list; when nothing
        // is checked an empty list is stored.
        int [] checkednums = m_objDefList.getCheckedTypes();
        
        for (int i=0; i<checkednums.length; i++)
        {
            checkedtypes.add(AIntegerFactory.create(checkednums[i]));
        }
        m_ExportProperties.setAllowedObjectTypes(checkedtypes);
	}
	/**
     * Erzeugt den GUI-Inhalt dieser Seite.
     */
	protected void createContent()
	{
		m_mainpanel = new ALabelPanel(getBundle());

        //Prepare for combo box
        Locale ll = m_ClientComponent.getContainer().getLocaleController().getInterfaceLocale();                        
        final ATypeCheckListBox objDefList = new ATypeCheckListBox(ll); 
        
        m_exportObjects = new ACheckBox(getString("ID_OBJECT_INFORMATION_PAGE_CHECKBOX_EXPORT_OBJECTS.DBI"));
        // Restores the last stored export-objects choice from the user registry, and falls back to
        // selected when no value is stored there.
        m_exportObjects.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.WEBPUBLISHER,
                                                              AUserPropertyType.WEBPUBLISHER_EXPORT_OBJECTS,
                                                              true));
                                                              
         m_exportObjects.addItemListener(new ItemListener()
                                        {
                                            public void itemStateChanged(ItemEvent e)
                                            {
                                                // Reports the change to the wizard, then mirrors the
                                                // checkbox into the list: with the box cleared,
                                                // every type is unchecked and the list is disabled.
                                                ABPExportObjectInfoPage.this.fireStateHasChanged();
                                                objDefList.checkAll(
                                                m_exportObjects.isSelected());
                                                objDefList.setEnabled(
                                                m_exportObjects.isSelected());
                                            }
                                        });
		m_mainpanel.add(new ARow(m_exportObjects, AResizing.HORIZONTAL));

        // Object types selection box
        ALabel objectLabel = new ALabel(getString("ID_OBJECT_INFORMATION_PAGE_OBJECTS_LIST_LABEL.DBI"));
        objectLabel.setDisplayedMnemonic(getMnemonic("ID_OBJECT_INFORMATION_PAGE_OBJECTS_LIST_LABEL.DBI"));
        m_mainpanel.add(new ARow(objectLabel, AResizing.HORIZONTAL),ASpace.LINESPACE,ASpace.NONE);
        
        // get object types of the current method
        AClientMethod cMethod = (AClientMethod)((IArisLoginInfo)
            m_ExportProperties.getSelectedNode().getDatabaseContext().getLoginInfo()).getCurrentMethod();
        
        // The factory builds its items for the method read from the selected node's login info, so
        // the offered types depend on that database's method.
        AListBoxItemFactory lbif = new AListBoxItemFactory( 
												    m_ClientComponent.getContainer(),
												    ll,
												    cMethod,
													new AConfigStyleProvider()
		);
		
		ACheckableItemType[] checkableitems = lbif.createObjDefCheckableItemTypes();			    
        
		// remove duplicates
		HashSet set = new HashSet(java.util.Arrays.asList(checkableitems));
		// The HashSet removes duplicates by the items' equals and hashCode, and the array it
		// yields has no set order until the sort below.
		checkableitems =  (ACheckableItemType[])set.toArray(new ACheckableItemType[set.size()]);
        
		// Sort
		java.util.Arrays.sort(checkableitems);
        
		// Set model
        objDefList.setItems(checkableitems);
        // These marks only hold until the loop below sets each item's mark again and reloads the
        // list.
        objDefList.checkAll(
          m_exportObjects.isSelected());
        objDefList.setEnabled(
	          m_exportObjects.isSelected());
		m_objDefList=objDefList;
        AScrollPane pane = new AScrollPane(objDefList);
        
        // Install mnemonic activation focus
        objectLabel.setLabelFor(objDefList);
        m_mainpanel.add(new ARow(pane, AResizing.BOTH));
  
        // A null list means no choice was stored before; a non-null list, even an empty one, is
        // taken as the exact set of allowed type numbers.
        ArrayList objecttypes = m_ExportProperties.getAllowedObjectTypes();  
        
        // If values are null, we will default to all
        
        // Take into account that sorted items will be used
        TreeMap sortedmap = createdSortedMap();

		// a) Set the checked types
        // b) fill sorted item list                
        int i;
        int size = checkableitems.length;
        String text;
        
        // Each item gets its mark and is then filed under its display text in the collator-ordered
        // map, so items whose texts compare equal under the collator keep only the last one.
        for (i=0; i<size; i++)
        {
          text = checkableitems[i].toString();
          
          // Null means no earlier choice was stored, so every type follows the export checkbox.
          if (objecttypes == null)
          {
              // Set every object per default if objects are exported
              checkableitems[i].setChecked(m_exportObjects.isSelected());
          }
          else
          {
            // Matches by Integer value against the stored list; for example, with stored types 22
            // and 43, an item of type number 22 is checked and one of type 44 is cleared.
            if (objecttypes.contains(new Integer(checkableitems[i].getTypeNum())))
            {
                 checkableitems[i].setChecked(true);
            }
            else
            {
                 checkableitems[i].setChecked(false);
            }
          }

          // Insert into tree map which is already sorted
          sortedmap.put(text,checkableitems[i]);      
        }
        // Set sorted items
        Collection collect = sortedmap.values();
        // Fill Model
        m_objDefList.setItems((ACheckableItemType[])collect.toArray(new ACheckableItemType[collect.size()]));
	}
    
    public String getHelpId()
    {
        return getString("HID_EXPORT_WIZARD.ObjectInfoPage.HLP");
    }
}
