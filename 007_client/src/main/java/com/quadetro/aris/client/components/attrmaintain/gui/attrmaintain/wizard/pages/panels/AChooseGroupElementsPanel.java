/*
 * Lets the user pick which kinds of elements of the selected groups the wizard covers, through
 * check boxes mirrored to an AAttrMaintainGroupElementsModel. The boxes show the model's flags
 * only after init has copied them in, and setDataToModel writes the boxes back. Each box event
 * goes through actionPerformed, which first recomputes which dependent boxes are enabled. A
 * disabled box counts as unchecked in isElementChosen, setDataToModel and the shouldChoose
 * methods. When type restriction is off, setDataToModel fills the model's type lists with every
 * type the method allows.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainGroupElementsModel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.AArrayConverter;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;

// Classes
/////////////

public class AChooseGroupElementsPanel extends AChooseElementsPanel
	implements IAttrMaintainWizardConstants
	{
	// Attributes
	/////////////
	private ACheckBox	m_CxnTypesCheckBox,
						m_IncludeSubgroupsCheckBox,
						m_ModelsCheckBox,
						m_ObjectsCheckBox,
						m_RestrictMethTypesCheckBox,
						m_SelectedGroupsCheckBox,
						m_SubgroupsCheckBox;
	/**
	 * Method of the input, read once in the constructor; it supplies the allowed model, object and
	 * Cxn base type numbers used by setDataToModel.
	 */
	private IMethod		m_Method;
	
	
	// Constructor
	//////////////
	/**
	 * @param input
	 */
	public AChooseGroupElementsPanel(AAttrMaintainInput input)
		{
		super(input);
		m_Method = input.getMethod();
		// Rows are added top to bottom: info text, the Elements group box, then the option boxes.
		add(new ARow(new AInfoPane(getString("ChooseElementsInfo", ".DBI")), AResizing.HORIZONTAL));
		addElementsGroupPanel();
		addOptionsPanel();
		fillGap();
		}
	
	
	// Overridden methods
	/////////////////////
	/**
	 * @param evt
	*/
	public void actionPerformed(ActionEvent evt)
		{
		// Enabled states are recomputed before the superclass handles the event, because
		// isElementChosen and the shouldChoose methods read isEnabled and would otherwise see the
		// state from before the click.
		setEnabledStates();
		super.actionPerformed(evt);
		}
	

	
	public void init()
		{
		AAttrMaintainGroupElementsModel model = getGroupModel();
		m_SelectedGroupsCheckBox.setSelected(model.includeSelection());
		m_SubgroupsCheckBox.setSelected(model.isGroups());
		m_ModelsCheckBox.setSelected(model.isModels());
		m_ObjectsCheckBox.setSelected(model.isObjects());
		m_CxnTypesCheckBox.setSelected(model.isCxns());
		m_IncludeSubgroupsCheckBox.setSelected(model.isRecursive());
		// Enabled states are recomputed to match the loaded flags, then the choice is reported
		// through the inherited fireElementChoiceChanged.
		setEnabledStates();
		fireElementChoiceChanged();
		}
	
	
	/**
	 * Returns whether elements are chosen.
	 * @return boolean
	 */		
	public boolean isElementChosen()
		{
		// Connections and include-subgroups count only while enabled. With Objects unchecked and
		// Connections still ticked, Connections is disabled, so this returns false unless another
		// box is set.
		return (m_SelectedGroupsCheckBox.isSelected() ||
				m_SubgroupsCheckBox.isSelected() ||
				m_ModelsCheckBox.isSelected() ||
				m_ObjectsCheckBox.isSelected() ||
				(m_CxnTypesCheckBox.isEnabled() && m_CxnTypesCheckBox.isSelected()) ||
				(m_IncludeSubgroupsCheckBox.isEnabled() && m_IncludeSubgroupsCheckBox.isSelected()));
		}
	

	public void setDataToModel()
		{
		AAttrMaintainGroupElementsModel model = getGroupModel();
		model.setIncludeSelection(m_SelectedGroupsCheckBox.isSelected());
		model.setSubgroups(m_SubgroupsCheckBox.isSelected());
		model.setModels(m_ModelsCheckBox.isSelected());
		model.setObjects(m_ObjectsCheckBox.isSelected());
		// A disabled box is written as false, so a Connections tick left over after Objects was
		// cleared is not stored.
		model.setCxns(m_CxnTypesCheckBox.isEnabled() && m_CxnTypesCheckBox.isSelected());
		model.setRecursive(m_IncludeSubgroupsCheckBox.isEnabled() && m_IncludeSubgroupsCheckBox.isSelected());
		// Without restriction, each chosen kind gets the full list of type numbers the method
		// allows, converted by AArrayConverter. Kinds not chosen, and all kinds when restriction
		// is selected, keep whatever type lists the model already holds.
		if (!m_RestrictMethTypesCheckBox.isSelected())
			{
			if (model.isModels())
				model.setModelTypes(AArrayConverter.convertIntegerCollection(m_Method.getAllowedModelTypeNums()));
			if (model.isObjects())			
				model.setObjectTypes(AArrayConverter.convertIntegerCollection(m_Method.getAllowedObjTypeNums()));
			if (model.isCxns())
				model.setCxnTypes(AArrayConverter.convertIntegerCollection(m_Method.getAllowedCxnBaseTypeNums()));
			}
		}
	
	
	/**
	 * Returns whether connection types shall be chosen.
	 * @return boolean
	 */
	public boolean shouldChooseCxnTypes()
		{
		// Connections needs both enabled and selected here because the box can stay ticked while
		// disabled. This panel never disables the Models and Objects boxes, so their selection
		// alone is checked.
		return restrictMethTypes() && m_CxnTypesCheckBox.isEnabled() && m_CxnTypesCheckBox.isSelected();
		}

	
	/**
	 * Returns whether model types shall be chosen.
	 * @return boolean
	 */		
	public boolean shouldChooseModelTypes()
		{
		return restrictMethTypes() && m_ModelsCheckBox.isSelected();
		}
	
	
	/**
	 * Returns whether object types shall be chosen.
	 * @return boolean
	 */		
	public boolean shouldChooseObjectTypes()
		{
		return restrictMethTypes() && m_ObjectsCheckBox.isSelected();
		}


	/**
	 * Adds element group panel.
	 */
	private void addElementsGroupPanel()
		{
		ALayoutablePanel groupPanel = new ALayoutablePanel();
		groupPanel.setBorder(BorderFactory.createTitledBorder(getString("Elements",".STR")));

		m_SelectedGroupsCheckBox = createCheckBox("SelectedGroups", this);
		groupPanel.add(new ARow(m_SelectedGroupsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);

		m_SubgroupsCheckBox = addCheckBox("Subgroups", this);
		groupPanel.add(new ARow(m_SubgroupsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		m_ModelsCheckBox = addCheckBox("Models", this);
		groupPanel.add(new ARow(m_ModelsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		m_ObjectsCheckBox = addCheckBox("Objects", this);
		groupPanel.add(new ARow(m_ObjectsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		m_CxnTypesCheckBox = addCheckBox("Connections", this);
		groupPanel.add(new ARow(m_CxnTypesCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		addPanel(groupPanel, AResizing.HORIZONTAL);
		}
	

	
	private void addOptionsPanel()
		{
		// These two option boxes sit below the Elements group box, not inside it.
		m_IncludeSubgroupsCheckBox = createCheckBox("IncludeSubgroups", this);
		add(new ARow(m_IncludeSubgroupsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		
		m_RestrictMethTypesCheckBox = addCheckBox("RestrictMethTypes", this);
		add(new ARow(m_RestrictMethTypesCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		}


	/**
	 * Returns whether method types shall be restricted.
	 * @return boolean
	 */		
	private boolean restrictMethTypes()
		{
		// A disabled box counts as off even if still ticked. With only Subgroups selected the box
		// is disabled, so this is false.
		return (m_RestrictMethTypesCheckBox.isEnabled() && m_RestrictMethTypesCheckBox.isSelected());
		}
		

	/**
	 * Enables the dependent check boxes according to the current selection.
	 */
	private void setEnabledStates()
		{
		// Worked case: Objects ticked enables IncludeSubgroups, Connections and RestrictMethTypes,
		// while only Subgroups ticked enables IncludeSubgroups alone. The Connections line must
		// run before the RestrictMethTypes line, which reads its freshly set enabled state.
		m_IncludeSubgroupsCheckBox.setEnabled(m_SubgroupsCheckBox.isSelected() ||
											  m_ModelsCheckBox.isSelected() ||
											  m_ObjectsCheckBox.isSelected());
		m_CxnTypesCheckBox.setEnabled(m_ObjectsCheckBox.isSelected());
		m_RestrictMethTypesCheckBox.setEnabled((m_CxnTypesCheckBox.isEnabled() && m_CxnTypesCheckBox.isSelected()) ||
												  m_ModelsCheckBox.isSelected() ||
												  m_ObjectsCheckBox.isSelected());
		}
	
	
	// Implemented methods 
	//////////////////////
	
	/**
	 * @return String
	 */
	protected String getResKeyPrefix()
		{
		// Yields ID_ATTRMAINTAIN_WIZARD.ChooseGroupElementsPanel.
		return "ID_ATTRMAINTAIN_WIZARD"+'.'+"ChooseGroupElementsPanel";
		}

	
	// Private accessors
	////////////////////
	
	/**
	 * @return AAttrMaintainGroupElementsModel
	 */
	private AAttrMaintainGroupElementsModel getGroupModel()
		{
		// The cast throws ClassCastException if the panel's model is of another type.
		return (AAttrMaintainGroupElementsModel)getModel();
		}

	}
// End of AChooseGroupElementsPanel
