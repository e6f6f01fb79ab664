/*
 * Abstract base for pages where the user ticks method types in a sorted check list box. Subclasses
 * supply the list box through createTypeCheckListBox and write the checked types to the types
 * model. The list box is built lazily by getTypeCheckListBox, which this constructor calls first.
 * So createTypeCheckListBox runs before any subclass field initializer or constructor body, and
 * may use only what this class has already set up, such as the list box factory.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainTypesModel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

// Classes
/////////////

abstract class AChooseMethTypesPanel extends AChooseElementsPanel
	implements IAttrMaintainWizardConstants
	{
	// Attributes
	/////////////
	private AAttrMaintainInput		m_Input;
	/**
	 * Created in the constructor before the list box, since subclasses call getListBoxFactory from
	 * createTypeCheckListBox.
	 */
	private AListBoxFactory			m_ListBoxFactory;
	private AListBoxItemFactory		m_ListBoxItemFactory;
	private ATypeCheckListBox		m_TypeCheckListBox;
	
	
	// Constructor
	//////////////
	/**
	 * 
	 * @param input
	 */
	public AChooseMethTypesPanel(AAttrMaintainInput input)
		{
		super(input);
		m_Input = input;
		// Must be assigned before the list box row is added, because building that row triggers
		// createTypeCheckListBox, which reads this factory.
		m_ListBoxFactory = new AListBoxFactory(m_Input.getIClientContainer(), m_Input.getInterfaceLocale(), m_Input.getMethod());
		add(new ARow(new AInfoPane(getString("ChooseElementsInfo", ".DBI")), AResizing.HORIZONTAL));
		add(new ARow(new AScrollPane(getTypeCheckListBox()), AResizing.BOTH));
		}
		
	
	// Implemented methods 
	//////////////////////
	
	
	/**
	 * Returns whether elements are chosen.
	 * @return boolean
	 */		
	public boolean isElementChosen()
		{
		// True once at least one type is ticked; a list box with nothing ticked gives false.
		return (getTypeCheckListBox().getCheckedTypes().length > 0);
		}


	// Abstract methods
	///////////////////
	
	/**
	 * Creates the type check list box.
	 * @return ATypeCheckListBox
	 */
	abstract protected ATypeCheckListBox createTypeCheckListBox();


	// Protected accessors
	//////////////////////
	
	/**
	 * Returns list box factory.
	 * @return AListBoxFactory
	 */
	protected AListBoxFactory getListBoxFactory()
		{
		return m_ListBoxFactory;
		}
	
	
	/**
	 * Returns attribute maintain input.
	 * @return AAttrMaintainInput
	 */
	protected AAttrMaintainInput getInput()
		{
		return m_Input;
		}
		
		
	/**
	 * @return AListBoxItemFactory
	 */
	protected AListBoxItemFactory getListBoxItemFactory()
		{
		// Built on first request from the same client container and locale as the list box
		// factory, plus the input's method.
		if (m_ListBoxItemFactory == null)
			{
			m_ListBoxItemFactory = new AListBoxItemFactory(
				m_Input.getIClientContainer(),
				m_Input.getInterfaceLocale(),
				getMethod());
			}
		return m_ListBoxItemFactory;
		}
	
	
	/**
	 * Returns method.
	 * @return IMethod
	 */		
	protected IMethod getMethod()
		{
		return m_Input.getMethod();
		}
	
	
	/**
	 * Returns type check list box.
	 * @return ATypeCheckListBox
	 */
	protected ATypeCheckListBox getTypeCheckListBox()
		{
		// Created, sorted by the interface locale and given this panel as action listener only on
		// the first call, so the listener is never added twice.
		if (m_TypeCheckListBox == null)
			{
			m_TypeCheckListBox = createTypeCheckListBox();
			m_TypeCheckListBox.sort(m_Input.getInterfaceLocale());
			m_TypeCheckListBox.addActionListener(this);
			}
		return m_TypeCheckListBox;
		}
		

	/**
	 * Returns types model.
	 * @return AAttrMaintainTypesModel
	 */
	protected AAttrMaintainTypesModel getTypesModel()
		{
		// The cast throws ClassCastException if the panel's model is not an
		// AAttrMaintainTypesModel.
		return (AAttrMaintainTypesModel)getModel();
		}
		
	}
// End of AChooseMethTypesPanel
