package com.quadetro.aris.client.components.search.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AInformationButton;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnInformation;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.HashSet;
import java.util.Set;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel that lists all connection types
 * Option to restrict list: show only selected connection types
 */
public class ARestrictCxnTypesPanel extends ARestrictTypesPanel
                                    implements ItemListener, ListSelectionListener {

	private AInformationButton m_CxnInfoButton;
	private ATypeCheckListBox m_CxnTypeList;
	// data for cxnInformation
	private IResourceBundle m_Bundle;
	private IMethod m_Method;
	private IClientContainer m_ClientContainer;
	private HashSet m_ObjTypeNums;
	
	/**
	 * Create a panel that contains a checkbox with the given label
	 * and label mnemonic and the corresponding cxn-type list
	 */
	public ARestrictCxnTypesPanel(
	    IClientContainer container,
	    String label,
	    char mnemonic,
	    Collator collator,
	    IResourceBundle bundle,
	    IMethod method,
	    int[] sourceTypeNums,
	    int[] destTypeNums) {

		super(label, mnemonic, collator);

		AListBoxFactory factory =
			new AListBoxFactory(container, bundle.getLocale(), method);
		// Created before addComponents(), which fetches the list through getTypeList() and would
		// otherwise get null.
		m_CxnTypeList =
		    factory.createCxnTypeCheckListBox(sourceTypeNums, destTypeNums);  
		    
		m_ClientContainer = container;
		// addComponents() reads the button label and mnemonic from this bundle, so it is assigned
		// before that call.
		m_Bundle = bundle;
		m_Method = method;
		setObjTypeNums(sourceTypeNums, destTypeNums);
		
		addComponents();	

		// Listeners are attached only after addComponents() has created m_CxnInfoButton, since
		// both handlers update it.
		m_CxnTypeList.addListSelectionListener(this);
		getCheckBox().addItemListener(this);
		// Runs after addComponents(), so these 8 rows replace the 5 set in initTypeList().
		setVisibleTypeListRowCount(8); // show at least 8 rows	  
	}

	/**
	 * Replaces the set with the union of both arrays; a type number present in both appears once.
	 */
	private void setObjTypeNums(int[] sourceTypeNums, int[] destTypeNums) {
		m_ObjTypeNums = AArrayConverter.getSet(sourceTypeNums);
		m_ObjTypeNums.addAll(AArrayConverter.getSet(destTypeNums));
	}


	/**
	 * Set the connection-types displayed in this panel and initialize list
	 */  
	public void setTypes(ACheckableItemType[] typeArray,
	                     int[] sourceTypeNums,
	                     int[] destinationTypeNums) {
		setTypes(typeArray);
		setObjTypeNums(sourceTypeNums, destinationTypeNums);
	}


	/**
	 * Does the Panel contain object-types or connection-types?
	 * @return 10008, the connection-type kind
	 */
	public int getKind() {
		return 10008;
	}

	/**
	 * Notification of a checkbox state change.
	 * Set enable state of "ConnectionInfo"-button
	 */
	public void itemStateChanged(ItemEvent e) {
		// The base handler enables or disables the list first; the button is then recomputed
		// because areItemsRestricted() just changed.
		super.itemStateChanged(e); // perform default handling
		if (e.getItemSelectable() == getCheckBox()) {
			setCxnInfoButtonState();
		}
	}

	/**
	 * A list-selection has changed; update state of the "ConnectionInfo"-button
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (e.getValueIsAdjusting() == false) {
			setCxnInfoButtonState();
		}
	}
	
	/** 
	 * Adds the component of this panel including the Connection Info  button
	 * and sets its enable state
	 */
	protected void addComponents() {
		super.addComponents(); // adds the checkbox and the typelist
	
		// create the button to launch the filtered connection-info dialog
		String sCxnInfoBtnName = "ID_QUERY_WIZARD.RestrictEdges.ConnectionInfo.BTN";
		// name and mnemonic 
		m_CxnInfoButton =
		  new AInformationButton(m_Bundle.getString(sCxnInfoBtnName),
								 createCxnInfo());		
		m_CxnInfoButton.setMnemonic(m_Bundle.getMnemonic(sCxnInfoBtnName));  

		setCxnInfoButtonState(); // only enabled when one single connection-type is selected
	  
		// add button to the panel
		ARow row = new ARow(m_CxnInfoButton);
		add(row);
	 }
	
	protected ATypeCheckListBox getTypeList() {
		return m_CxnTypeList;
	}
	
	/**
	 * Create the object that provides information that can be modified
 	 * in this panel depending on where the cxn-info button is placed:
 	 *   connection-type that is selected in this panel is displayed by 
 	 *   CxnInformationDlg
	 */
	private ICxnInformation createCxnInfo() {
	  return new ACxnInformation();
	}
	
	/**
	 * Enable the "Connection-Info"-button only if this
	 * panel is activated and if exactly one connection-type is selected
	 */
	private void setCxnInfoButtonState() {
		// Example: checkbox checked with two types selected leaves the button disabled; exactly
		// one selected enables it.
		m_CxnInfoButton.setEnabled(
			areItemsRestricted()
			&& (m_CxnTypeList.getSelectedItems().length == 1));
	}

	/**
	 * Get the number of the selected connection-type
	 * @return connection-type number
	 */
	private int getSelectedCxnTypeNumForButton() {
		// Reads element 0, so an empty selection throws; the button is enabled only with exactly
		// one selected type.
		ACheckableItemType cxnType =
			(ACheckableItemType) m_CxnTypeList.getSelectedItems()[0];
		return cxnType.getTypeNum();
	}

	private HashSet getObjTypeNums() {
		return m_ObjTypeNums;
	}

	/**
	 * This Class provides the Data to the cxninformationdialog.
	 */
	private class ACxnInformation implements ICxnInformation {

		/**
		 * @cxninformservice
		 * Returns the set of model-type numbers allowed by the method.
		 * All methods of the interface that return a Set return a set of integers.
		 * @return Set with the allowed model-type numbers
		 */
		public Set getAllowedModelTypes() {
			return getMethod().getAllowedModelTypeNums();
		}

		/**
		 * @cxninformservice
		 * Get the resourcebundle. The dialog uses its strings. 
		 * @return resourcebundle
		 */
		public IResourceBundle getBundle() {
			return ARestrictCxnTypesPanel.this.m_Bundle;
		}

		/**
		 * @cxninformservice
		 * Returns the id of the cxn that is displayed in the tree.
		 * @return connection-typeNum
		 */
		public int getCxnBaseTypeNum() {
			return getSelectedCxnTypeNumForButton();
		}

		/**
		 * @cxninformservice
		 * Returns the name (label) of the cxn that is displayed
		 * @return connection-type label
		 */
		public String getCxnTypeName() {
		  String cxnInfoName = "";
		  // get selected cxn-type
		  AListBoxItem[] cxnTypes = 
		    ARestrictCxnTypesPanel.this.m_CxnTypeList.getSelectedItems();
		  if (cxnTypes.length > 0) {
		  	cxnInfoName = cxnTypes[0].toString();
		  }  
		  
		  return cxnInfoName;
		}

		/**
		 * @cxninformservice
		 * Returns a set of IDs of the target object types the connection
		 * is filtered for.
		 * All methods of the interface that return a Set return a set of integers.
		 * @return Set of destination-object types for the connection-type 
		 */
		public Set getDestinationObjTypes() {
			// Returns the panel's own merged set of source and destination numbers, not a copy.
			return ARestrictCxnTypesPanel.this.getObjTypeNums();
		}

		/**
		 * @cxninformservice
		 * Returns a set of IDs of the source object types the connection
		 * is filtered for.
		 * All methods of the interface that return a Set return a set of integers.
		 * @return Set of source-object types for the connection-type
		 */
		public Set getSourceObjTypes() {
			// Same set as getDestinationObjTypes(); source and destination numbers are not kept
			// apart here.
			return ARestrictCxnTypesPanel.this.getObjTypeNums();
		}

		/**
		 * @cxninformservice
		 * Returns IClientContainer;
		 * @return ClientContainer
		 */
		public IClientContainer getIClientContainer() {
			return ARestrictCxnTypesPanel.this.m_ClientContainer;
		}

		/**
		 * @cxninformservice
		 * Returns IMethod;
		 * @return Method
		 */
		public IMethod getMethod() {
			return ARestrictCxnTypesPanel.this.m_Method;
		}

		/**
		 * @cxninformservice
		 * Returns IMFStyleProvider;
		 * @return StyleProvider
		 */
		public IMFStyleProvider getStyleProvider() {
			// IMFStyleProvider not used in the case of Search 
			return null;
		}

	} // end class ACxnInformation
	
} // end class
