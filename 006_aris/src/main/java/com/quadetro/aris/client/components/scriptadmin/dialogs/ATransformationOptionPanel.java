/*
 * Builds the editing form for one transformation execution option and turns its contents into an
 * AExecOption. The option kind is fixed at construction and decides which controls exist.
 * createPanel must run first: it creates the name field, the wrapping description area and the
 * mandatory box, adds an access-right box only for group and package kinds, and adds a checkable
 * type list only for model and object kinds. setValues then loads an existing option into those
 * controls, and the get...Option methods read them back into a new option of the matching kind.
 * The type list is filled by an item factory built with the method, and it can be sorted for the
 * interface locale.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemCollatorWrapper;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AExecOption;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.Locale;

public class ATransformationOptionPanel {

	private ATypeCheckListBox m_typeListBox = null;
	private AListBoxItemFactory m_factory;
	private ACheckableItemType[] m_aItems;

	private ATextField m_fieldName;
	private ATextArea m_fieldDesc;
	private ACheckBox m_checkMandatory;
	/**
	 * Stays null unless m_type is OPT_GROUP or OPT_PACKAGE, so getGroupOption and getPackageOption
	 * can only be used with one of those kinds.
	 */
	private ACheckBox m_checkAccessRight;
	private Locale m_locale;
	/**
	 * The option kind. Every control choice and branch in this class is keyed to it.
	 */
	eExecOptionType m_type;

	public ATransformationOptionPanel(IClientContainer container, IMethod method, eExecOptionType type) {
		
		m_locale = container.getLocaleController().getInterfaceLocale();
		// The list exists from construction for every kind, but only createPanel shows and fills
		// it, and only for model and object kinds.
		m_typeListBox = new ATypeCheckListBox(m_locale);
		m_factory = new AListBoxItemFactory(container, m_locale, method);
		m_type = type;
	}

	
	/**
	 * Replaces the list contents. createPanel passes 10005 for OPT_MODEL and 10009 otherwise. Any
	 * other code leaves an empty list that is disabled.
	 */
	private void setTypeListBoxItems(int iMainObjectType) {
		m_typeListBox.removeAll();
		if( iMainObjectType == 10005 )
		{	
			// all model options
			m_aItems = m_factory.createModelCheckableItemTypes();
			m_typeListBox.setEnabled(true);			
		}
		else if( iMainObjectType == 10009 )
		{

			// all object definition options
			m_aItems = m_factory.createObjDefCheckableItemTypes();
			m_typeListBox.setEnabled(true);						
		}
		else
		{
			// no options
			m_aItems = new ACheckableItemType[0];
			m_typeListBox.setEnabled(false);						
		}
		
		// updateUI after setItems repaints the list with the new items.
		m_typeListBox.setItems(m_aItems);
		m_typeListBox.updateUI();

	}	
	
	/**
	 * Needs createPanel to have run, because every field is created there. Name, description and
	 * mandatory are always copied. The write-access flag is copied only for group and package
	 * kinds, and the checked types only for model and object kinds; for other kinds that data in
	 * the option is ignored.
	 */
	public void setValues(AExecOption option)
	{
		m_fieldName.setText(option.getName());
		m_fieldDesc.setText(option.getDescription());
		m_checkMandatory.setSelected(option.isMandatory());
		if ((m_type == eExecOptionType.OPT_GROUP) || (m_type == eExecOptionType.OPT_PACKAGE)) {
			m_checkAccessRight.setSelected(option.isNeedWriteAccess());
		}
		
		if ((m_type == eExecOptionType.OPT_MODEL) || (m_type == eExecOptionType.OPT_OBJECT)) {
			setTypeSelection(option.getTypes());
		}
	}
	
    /**
     * Get boolean-type transformation option
     * 
     * @param locale locale
     * @return new option
     */
	public AExecOption getBoolOption(Locale locale){
	    // Mandatory is true only when the box's getState returns 1. Every getter below uses the
	    // same test.
	    return AExecOption.createBoolOption(
	            locale,
	            m_fieldName.getText(), 
	            m_fieldDesc.getText(), 
	            m_checkMandatory.getState() == 1);
	}
	
    /**
     * Get group-type transformation option
     * 
     * @param locale locale
     * @return new option
     */
	public AExecOption getGroupOption(Locale locale) {
        // Group options also carry the access-right flag.
        return  AExecOption.createGroupOption(
                locale,
                m_fieldName.getText(), 
                m_fieldDesc.getText(), 
                m_checkMandatory.getState() == 1, 
                m_checkAccessRight.getState() == 1);
	}
	
    /**
     * Get model-type transformation option
     * 
     * @param locale locale
     * @return new option
     */
	public AExecOption getModelOption(Locale locale) {
	    return AExecOption.createModelOption(
	            locale,
	            m_fieldName.getText(), 
	            m_fieldDesc.getText(), 
	            m_checkMandatory.getState() == 1,
	            getTypeSelection());
	}
	
    /**
     * Get package-type transformation option
     *
     * @param locale locale
     * @return new option
     */
	public AExecOption getPackageOption(Locale locale) {
        // Package options carry the access-right flag but always an empty string array in the last
        // argument.
        return  AExecOption.createPackageOption(
                locale,
                m_fieldName.getText(), 
                m_fieldDesc.getText(), 
                m_checkMandatory.getState() == 1, 
                m_checkAccessRight.getState() == 1,
                new String[0]);
	}
	
    /**
     * Get extension-type transformation option
     * 
     * @param locale locale 
     * @return new option
     */
	public AExecOption getExtensionOption(Locale locale) {
        return AExecOption.createExtensionOption(
                locale,
                m_fieldName.getText(), 
                m_fieldDesc.getText(), 
                m_checkMandatory.getState() == 1);
	}

	private void setTypeSelection(int[] typeNumbers) {
		// Kinds without a type list return here, since their list was never filled.
		if( (m_type != eExecOptionType.OPT_MODEL) && (m_type != eExecOptionType.OPT_OBJECT) )
		{
			return;
		}
		else
		{
			m_typeListBox.checkTypes( typeNumbers);			
			// An empty array checks nothing and skips the scrolling.
			if (typeNumbers.length > 0) {

				// make first checked item visible
				AListBoxItem[] aItems = m_typeListBox.getItems();
				for (int i = 0; i < aItems.length; i++) {
					ACheckableItemType item = (ACheckableItemType) aItems[i];
					// Scrolls to the item for the first number in the array, not to the topmost
					// checked row. For {22, 7}, with 22 at index 5 and 7 at index 2, index 5 is
					// made visible.
					if (item.getTypeNum() == typeNumbers[0]) {
						m_typeListBox.ensureIndexIsVisible(i);
						break;
					}
				}
			}
		}
	}
	
	public void addTypeListActionListener( ActionListener actionListener )
	{
		m_typeListBox.addActionListener(actionListener);		
	}
	
	
    /**
     * Get selected type numbers
     */
    public int[] getTypeSelection() {
    	// Kinds other than model and object get an empty array without the list being read.
    	if( (m_type != eExecOptionType.OPT_MODEL) && (m_type != eExecOptionType.OPT_OBJECT) )
		{
			return new int[0];
		}
    	else
    	{
    		return m_typeListBox.getCheckedTypes();
    	}
    }

    
    /**
     * Create option panel
     * 
     * @param bundle
     * @return panel reference
     */
    public ARow createPanel(IResourceBundle bundle) {

        // Call this once, before setValues or any getter. It creates the fields those methods
        // read.
        ARow pnlOption = new ARow();
        ALabelPanel pnlProperties = new ALabelPanel( bundle);

        // name
        m_fieldName = new ATextField();
        pnlProperties.add("ID_TRAFO_OPTIONS_NAME.DBI", ALabelPosition.LEFT, m_fieldName, AResizing.HORIZONTAL); //$NON-NLS-1$

        // description
        m_fieldDesc = new ATextArea();
        m_fieldDesc.setLineWrap(true);
        m_fieldDesc.setWrapStyleWord(true);
        AScrollPane scrollDesc = new AScrollPane(m_fieldDesc);
        scrollDesc.setVerticalScrollBarPolicy(AScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // The description area is preferred at 200 by 100 with a vertical scroll bar always shown,
        // and it resizes in both directions.
        scrollDesc.setPreferredSize( new Dimension(200, 100));
        pnlProperties.add("ID_TRAFO_OPTIONS_DESC.DBI", ALabelPosition.LEFT, scrollDesc, AResizing.BOTH); //$NON-NLS-1$

        // mandatory and access right flags
        ALabelPanel pnlProperties2 = new ALabelPanel( bundle);
        m_checkMandatory = new ACheckBox( bundle.getString("ID_TRAFO_OPTIONS_MANDATORY.DBI")); //$NON-NLS-1$
        m_checkMandatory.setMnemonic(bundle.getMnemonic("ID_TRAFO_OPTIONS_MANDATORY.DBI")); //$NON-NLS-1$
        pnlProperties2.add( m_checkMandatory, AResizing.HORIZONTAL);
        // Both flag boxes start unchecked until setValues loads an option.
        m_checkMandatory.setSelected(false);
        if (m_type == eExecOptionType.OPT_GROUP || m_type == eExecOptionType.OPT_PACKAGE) 
        {
            m_checkAccessRight = new ACheckBox( bundle.getString("ID_TRAFO_OPTIONS_NEEDACCESSRIGHTS.DBI")); //$NON-NLS-1$
            m_checkAccessRight.setMnemonic(bundle.getMnemonic("ID_TRAFO_OPTIONS_NEEDACCESSRIGHTS.DBI")); //$NON-NLS-1$
            pnlProperties2.add( m_checkAccessRight, AResizing.HORIZONTAL);
            m_checkAccessRight.setSelected(false);
        }
        
        // The explanatory label and the flag boxes share one row under the description.
        ALabel textLabel= new ALabel( bundle.getString("ID_TRAFO_OPTIONTEXT.DBI"));
        
        ARow textRow = new ARow();
        textRow.add(textLabel, AResizing.HORIZONTAL);
        textRow.add(pnlProperties2, AResizing.HORIZONTAL);
        
        pnlProperties.add(textRow);

        if ((m_type == eExecOptionType.OPT_MODEL) || (m_type == eExecOptionType.OPT_OBJECT)) 
        {
        	AScrollPane scrollTypeList= new AScrollPane( m_typeListBox);
        	scrollTypeList.setVisible(true);
        	scrollTypeList.setPreferredSize( new Dimension(200, 100));

            // The label key depends on the kind: model types for OPT_MODEL, object types for
            // OPT_OBJECT.
            pnlProperties.add( m_type == eExecOptionType.OPT_MODEL? "ID_TRAFO_OPTIONS_MODELTYPES.DBI" : 
            										 	 					   		"ID_TRAFO_OPTIONS_OBJECTTYPES.DBI",
            										   ALabelPosition.LEFT, 
            								scrollTypeList, 
            								AResizing.BOTH); //$NON-NLS-1$
        	// Fills the list right after it is added to the panel, so it is populated before
        	// setValues checks any types.
        	setTypeListBoxItems( m_type == eExecOptionType.OPT_MODEL? 10005 : 
							 	 					   		10009);

        }       
        pnlOption.add(pnlProperties, AResizing.BOTH);

        return pnlOption;
    }
    public void sort() {
		// Sorts the current items with a collator for the interface locale captured at
		// construction. Called before createPanel, it sorts an empty list.
		m_typeListBox.sort(new AItemCollatorWrapper(m_locale));    	
    }
}
