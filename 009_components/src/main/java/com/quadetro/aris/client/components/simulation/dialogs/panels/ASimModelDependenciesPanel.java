/*
 * Builds an options panel with three checkbox-and-level-field pairs for the model-dependency
 * simulation options, fills them from the global option values, and keeps each level field enabled
 * only while its checkbox is ticked. The options info from ASimulationState is the shared source:
 * createPanel and resetToGlobal read global values, while refreshOptions, resetToLocal and
 * isInputChanged read local values. getData returns the current control values keyed by the same
 * option constants. Six cached fields hold the last option values loaded, so refreshOptions can
 * tell user edits from untouched controls. An apply-button state listener is wired up only when
 * the constructor receives local option buttons.
 */
package com.quadetro.aris.client.components.simulation.dialogs.panels;

import com.quadetro.aris.client.components.simulation.common.gui.ASimIntField;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ISimSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.ASimPanelComponentsStateListener;
import com.quadetro.aris.client.components.simulation.testid.ASimDialogElementID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

public class ASimModelDependenciesPanel extends ALayoutablePanel 
                                            implements ISimSubComponentAndDialogPanel {

	/**
	 * Heading shown alone in the top row of the layout.
	 */
	private ALabel m_ModelDependenciesLabel;

	/**
	 * Each checkbox switches its paired level field: ticked enables the field, unticked disables
	 * it. The pairing is kept by the listeners added in createPanel and again by refreshOptions,
	 * resetToGlobal and resetToLocal.
	 */
	private ACheckBox m_SharContrFlowCheckBox;
	private ASimIntField m_SharContrFlowRelationsLevelIntField;

	private ACheckBox m_SharResorcCheckBox;
	private ASimIntField m_SharResorcRelationsLevelIntField;

	private ACheckBox m_AssignRelationLevCheckBox;
	private ASimIntField m_AssignRelationsLevelIntField;

	private IResourceBundle mBundle;

	/**
	 * Fetched once when the instance is created; field initializers run before the constructor
	 * body, so it is already set when createPanel runs.
	 */
	protected ISimulationOptionsInfo optionsInfo = ASimulationState
			.getSimOptionsInfo();
	/**
	 * Stays null when the one-argument constructor is used, which is why refreshOptions checks it
	 * before calling it.
	 */
	private ASimPanelComponentsStateListener mActionListenerForApplyButtonActivation;
	private ISimLocalOptionsButtons mlocalOptionsButtons;

	/**
	 * These six caches hold the option values loaded last. After createPanel they hold the global
	 * values, and after each refreshOptions they hold the local values. The reset methods never
	 * update them.
	 */
	private int m_SharContrFlowRelationsLevelIntFieldValue;
	private boolean m_SharContrFlowCheckBoxValue;
	private int m_SharResorcRelationsLevelIntFieldValue;
	private boolean m_SharResorcCheckBoxValue;
	private int m_AssignRelationsLevelIntFieldValue;
	private boolean m_AssignRelationLevCheckBoxValue;

	/**
	 * Without local option buttons no apply listener is created or registered, so edits in this
	 * panel do not reach any apply-button state.
	 */
	public ASimModelDependenciesPanel(IResourceBundle mBundle) {
		this.mBundle = mBundle;
		createPanel();
	}

	/**
	 * Both fields must be assigned before createPanel runs, because createPanel decides from
	 * mlocalOptionsButtons whether to register the listener; calling createPanel first would leave
	 * the controls without it.
	 */
	public ASimModelDependenciesPanel(IResourceBundle mBundle,
			ISimLocalOptionsButtons lOptionsButtons, ISimSubComponentPanel subComponentPanel) {
		this.mBundle = mBundle;
		this.mlocalOptionsButtons = lOptionsButtons;
		this.mActionListenerForApplyButtonActivation = new ASimPanelComponentsStateListener(
				mlocalOptionsButtons,
				this, subComponentPanel);
		createPanel();
	}

	public void createPanel() {
		// Each cast result is assigned to a primitive field, so a null global option value would
		// throw a NullPointerException during unboxing here.
		m_SharContrFlowCheckBoxValue = (Boolean) optionsInfo
				.getOptionGlobalValue(
						ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL);
		m_SharContrFlowRelationsLevelIntFieldValue = (Integer) optionsInfo
				.getOptionGlobalValue(
						ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT);

		m_SharResorcCheckBoxValue = (Boolean) optionsInfo
				.getOptionGlobalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL);
		m_SharResorcRelationsLevelIntFieldValue = (Integer) optionsInfo
				.getOptionGlobalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT);

		m_AssignRelationsLevelIntFieldValue = (Integer) optionsInfo
				.getOptionGlobalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT);
		m_AssignRelationLevCheckBoxValue = (Boolean) optionsInfo
				.getOptionGlobalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL);

		// This hint label is placed in the last row, below the three checkbox rows.
		ALabel label = new ALabel(
				mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.HINT.LabelPanelText.DBI"));

		m_ModelDependenciesLabel = new ALabel(
				mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ModelDependenciesLabel.DBI"));

		// Accepted range is 0 to Integer.MAX_VALUE. The out-of-range message is formatted with the
		// bounds as the strings "0" and "2147483647"; the resources field below reuses the same
		// message key.
		m_SharContrFlowRelationsLevelIntField = new ASimIntField(
				m_SharContrFlowRelationsLevelIntFieldValue,
				0,
				Integer.MAX_VALUE,
				ATextHelper
						.FormatString(
								mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ScharObjectsLevelOutOfRange.DBI"),
								"0", String.valueOf(Integer.MAX_VALUE)),
				ASimDialogElementID.ASIMINTFIELD_ACCESS_SHARED_CONTROL_FLOW);
		m_SharContrFlowRelationsLevelIntField.setAcceptNewValueOnFocusLost(true);

		m_SharContrFlowCheckBox = new ACheckBox(
				mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ScharContrFlowCheckBox.DBI"));
		// Checkboxes get their element ID as a component name, while each level field receives its
		// ID through the ASimIntField constructor.
		m_SharContrFlowCheckBox
				.setName(ASimDialogElementID.CHECKBOX_ACCESS_SHARED_CONTROL_FLOW
						.toString());
		m_SharResorcRelationsLevelIntField = new ASimIntField(
				m_SharResorcRelationsLevelIntFieldValue,
				0,
				Integer.MAX_VALUE,
				ATextHelper
						.FormatString(
								mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ScharObjectsLevelOutOfRange.DBI"),
								"0", String.valueOf(Integer.MAX_VALUE)),
				ASimDialogElementID.ASIMINTFIELD_ACCESS_SHARED_RESOURCES);
		m_SharResorcRelationsLevelIntField.setAcceptNewValueOnFocusLost(true);

		m_SharResorcCheckBox = new ACheckBox(
				mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ScharResorcCheckBox.DBI"));
		m_SharResorcCheckBox
				.setName(ASimDialogElementID.CHECKBOX_ACCESS_SHARED_RESOURCES
						.toString());

		m_AssignRelationsLevelIntField = new ASimIntField(
				m_AssignRelationsLevelIntFieldValue,
				0,
				Integer.MAX_VALUE,
				ATextHelper
						.FormatString(
								mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.AssignRelationLevelOutOfRange.DBI"),
								"0", String.valueOf(Integer.MAX_VALUE)),
				ASimDialogElementID.ASIMINTFIELD_ASSIGN_RELATION_LEVEL);
		m_AssignRelationsLevelIntField.setAcceptNewValueOnFocusLost(true);

		m_AssignRelationLevCheckBox = new ACheckBox(
				mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.AssignRelationLevCheckBox.DBI"));
		m_AssignRelationLevCheckBox
				.setName(ASimDialogElementID.CHECKBOX_ASSIGN_RELATION_LEVEL
						.toString());

		// initialisiere die Checkboxen und IntFields mit den globalen Werten
		m_SharContrFlowCheckBox.setSelected(m_SharContrFlowCheckBoxValue);
		
		m_SharContrFlowRelationsLevelIntField.setValueSilently(m_SharContrFlowRelationsLevelIntFieldValue);
		// The initial enabled state follows the global checkbox value read above.
		m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBoxValue);

		m_SharResorcCheckBox.setSelected(m_SharResorcCheckBoxValue);
		m_SharResorcRelationsLevelIntField.setValueSilently(m_SharResorcRelationsLevelIntFieldValue);
		m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBoxValue);

		m_AssignRelationsLevelIntField
				.setValueSilently(m_AssignRelationsLevelIntFieldValue);
		
		m_AssignRelationLevCheckBox.setSelected(m_AssignRelationLevCheckBoxValue);
		// Reads isSelected() right after setSelected, which gives the same result as passing the
		// cached value as the two pairs above do.
		m_AssignRelationsLevelIntField.setEnabled(m_AssignRelationLevCheckBox.isSelected());
		// The if/else has the same effect as setEnabled(isSelected()), the form used by the other
		// two checkbox listeners.
		m_AssignRelationLevCheckBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				if(m_AssignRelationLevCheckBox.isSelected())
					m_AssignRelationsLevelIntField.setEnabled(true);
				else 
					m_AssignRelationsLevelIntField.setEnabled(false);
			}
			
		});

		m_SharContrFlowCheckBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBox.isSelected());
			}
			
		});
		
		m_SharResorcCheckBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBox.isSelected());
			}
			
		});
		
		// aktualisiere Apply-Button (nur wenn die lokalen Optionsbuttons
		// vorhanden sind -->
		// ansonsten ist dieses Panel im Design nicht in der Lage den
		// Apply-Button aktuell zu Halten !)
		if (mlocalOptionsButtons != null) {
			// Checkboxes report through item listeners and level fields through value-changed
			// listeners, so all six controls feed the one apply listener. They are registered only
			// after the initial values are set, so that initial setup happens before any apply
			// listener is attached.
			m_SharContrFlowCheckBox.addItemListener(mActionListenerForApplyButtonActivation);

			m_AssignRelationsLevelIntField
					.addValueChangedListener(mActionListenerForApplyButtonActivation);
			m_SharResorcRelationsLevelIntField
					.addValueChangedListener(mActionListenerForApplyButtonActivation);

			m_SharResorcCheckBox
					.addItemListener(mActionListenerForApplyButtonActivation);
			m_SharContrFlowRelationsLevelIntField
					.addValueChangedListener(mActionListenerForApplyButtonActivation);
			m_AssignRelationLevCheckBox
					.addItemListener(mActionListenerForApplyButtonActivation);

		}

		// Layout, top to bottom: heading, control-flow pair, resources pair, assign pair, hint
		// label. Only the two label rows stretch horizontally.
		ARow row = new ARow();
		row.add(m_ModelDependenciesLabel, AResizing.HORIZONTAL,
				AAnchor.NORTHWEST);
		add(row);
		ARow row1 = new ARow();
		row1.add(m_SharContrFlowCheckBox, AResizing.NONE, AAnchor.NORTHWEST);
		row1.add(m_SharContrFlowRelationsLevelIntField, AResizing.NONE,
				AAnchor.NORTHWEST);
		add(row1);
		ARow row2 = new ARow();
		row2.add(m_SharResorcCheckBox, AResizing.NONE, AAnchor.NORTHWEST);
		row2.add(m_SharResorcRelationsLevelIntField, AResizing.NONE,
				AAnchor.NORTHWEST);
		add(row2);
		ARow row3 = new ARow();
		row3.add(m_AssignRelationLevCheckBox, AResizing.NONE, AAnchor.NORTHWEST);
		row3.add(m_AssignRelationsLevelIntField, AResizing.NONE,
				AAnchor.NORTHWEST);
		add(row3);
		ARow row4 = new ARow();
		row4.add(label, AResizing.HORIZONTAL, AAnchor.NORTHWEST);
		add(row4);
	}

	@Override
	public void enableAllComponents(boolean enable) {
	}

	/**
	 * Compares all six controls with the local option values and returns false only when every one
	 * matches. Operator precedence makes this (c1 & c2 & ... & c6) ? false : true. The
	 * non-short-circuit & means all six local values are read on every call. For example, if only
	 * the resources checkbox differs, that one term is false, the whole conjunction is false, and
	 * the method returns true.
	 */
	public boolean isInputChanged() {
		return m_SharContrFlowRelationsLevelIntField.getValue() == optionsInfo
				.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT)
				& m_SharContrFlowCheckBox.isSelected() == (Boolean) optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)
				& m_SharResorcRelationsLevelIntField.getValue() == optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT)
				& m_SharResorcCheckBox.isSelected() == (Boolean) optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)
				& m_AssignRelationsLevelIntField.getValue() == optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT)
				& m_AssignRelationLevCheckBox.isSelected() == (Boolean) optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL) ? false
				: true;
	}

	public void refreshOptions() {
		// For each control, a control that still shows its cached value counts as untouched: it is
		// rewritten with the new local value and the cache is updated. A control that differs from
		// its cache counts as edited: only the cache is updated and the user's value stays. Keep
		// the cache update in both branches, or the next refresh would compare against a stale
		// value.
		if(m_SharContrFlowCheckBox.isSelected() == m_SharContrFlowCheckBoxValue){
			m_SharContrFlowCheckBoxValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL);
			m_SharContrFlowCheckBox.setSelected(m_SharContrFlowCheckBoxValue);
			// Only in the untouched branch is the paired field's enabled state resynced; after an
			// edited checkbox the field keeps the state its listener gave it.
			m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBoxValue);
		}
		else
			m_SharContrFlowCheckBoxValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL);

		
		// Example: cache 3, field shows 3, local value now 5, so the field and the cache both
		// become 5. If the user had typed 7, the field keeps 7 and only the cache becomes 5.
		if(m_SharContrFlowRelationsLevelIntField.getValue() == m_SharContrFlowRelationsLevelIntFieldValue){
			m_SharContrFlowRelationsLevelIntFieldValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT);
			m_SharContrFlowRelationsLevelIntField.setValue(m_SharContrFlowRelationsLevelIntFieldValue);
		}
		else
			m_SharContrFlowRelationsLevelIntFieldValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT);

		
		if(m_SharResorcCheckBox.isSelected() == m_SharResorcCheckBoxValue){
			m_SharResorcCheckBoxValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL);
			m_SharResorcCheckBox.setSelected(m_SharResorcCheckBoxValue);
			m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBoxValue);
		}
		else
			m_SharResorcCheckBoxValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL);

		
		if(m_SharResorcRelationsLevelIntField.getValue() == m_SharResorcRelationsLevelIntFieldValue){
			m_SharResorcRelationsLevelIntFieldValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT);
			m_SharResorcRelationsLevelIntField.setValue(m_SharResorcRelationsLevelIntFieldValue);
		}
		else
			m_SharResorcRelationsLevelIntFieldValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT);

		
		if(m_AssignRelationsLevelIntField.getValue() == m_AssignRelationsLevelIntFieldValue){
			m_AssignRelationsLevelIntFieldValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT);
			m_AssignRelationsLevelIntField.setValue(m_AssignRelationsLevelIntFieldValue);
		}
		else
			m_AssignRelationsLevelIntFieldValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT);

		
		if(m_AssignRelationLevCheckBox.isSelected() == m_AssignRelationLevCheckBoxValue){
			m_AssignRelationLevCheckBoxValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL);
			m_AssignRelationLevCheckBox.setSelected(m_AssignRelationLevCheckBoxValue);
			m_AssignRelationsLevelIntField.setEnabled(m_AssignRelationLevCheckBoxValue);
		}
		else
			m_AssignRelationLevCheckBoxValue = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL);

		// der Listener existiert nur, wenn lokale Optionsbuttons übergeben wurden
		if (mActionListenerForApplyButtonActivation != null) {
			// Called once, after all six controls have been updated, so the listener sees their
			// final state.
			mActionListenerForApplyButtonActivation.refreshStateManualy();
		}
	}

	/**
	 * Overwrites every control with the global values, whatever the user entered, and then derives
	 * each field's enabled state from its checkbox. The caches are left unchanged, so a later
	 * refreshOptions treats any control that now differs from its cache as a user edit and keeps
	 * it.
	 */
	public void resetToGlobal() {
		m_SharContrFlowCheckBox.setSelected(optionsInfo
				.getOptionGlobalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL));
		m_SharContrFlowRelationsLevelIntField
				.setValue(((Integer) optionsInfo
						.getOptionGlobalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT))
						.intValue());
		m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBox.isSelected());

		m_SharResorcCheckBox.setSelected((Boolean) optionsInfo
				.getOptionGlobalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL));
		m_SharResorcRelationsLevelIntField
				.setValue(((Integer) optionsInfo
						.getOptionGlobalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT))
						.intValue());
		m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBox.isSelected());
		
		m_AssignRelationLevCheckBox.setSelected((Boolean) optionsInfo
				.getOptionGlobalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL));
		m_AssignRelationsLevelIntField
				.setValue((Integer) optionsInfo
						.getOptionGlobalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT));
		m_AssignRelationsLevelIntField.setEnabled(m_AssignRelationLevCheckBox.isSelected());
	}

	/**
	 * Same steps as resetToGlobal but with the local option values. The caches are not touched
	 * here either, so the same refreshOptions effect applies.
	 */
	public void resetToLocal() {
		m_SharContrFlowCheckBox.setSelected(optionsInfo
				.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL));
		m_SharContrFlowRelationsLevelIntField
				.setValue(((Integer) optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT))
						.intValue());
		m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBox.isSelected());

		m_SharResorcCheckBox.setSelected((Boolean) optionsInfo
				.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL));
		m_SharResorcRelationsLevelIntField
				.setValue(((Integer) optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT))
						.intValue());
		m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBox.isSelected());
		
		m_AssignRelationLevCheckBox.setSelected((Boolean) optionsInfo
				.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL));
		m_AssignRelationsLevelIntField
				.setValue((Integer) optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT));
		m_AssignRelationsLevelIntField.setEnabled(m_AssignRelationLevCheckBox.isSelected());
	}

	/**
	 * Values are taken straight from the controls, not from the caches, so unsaved user edits are
	 * included.
	 */
	public Hashtable getData() {
		// Initial capacity 6 matches the six entries put below.
		Hashtable table = new Hashtable(6);
		table.put(
				ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT,
				m_SharContrFlowRelationsLevelIntField.getValue());
		table.put(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL,
				m_SharContrFlowCheckBox.isSelected());
		table.put(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT,
				m_SharResorcRelationsLevelIntField.getValue());
		table.put(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL,
				m_SharResorcCheckBox.isSelected());
		table.put(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT,
				m_AssignRelationsLevelIntField.getValue());
		table.put(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL,
				m_AssignRelationLevCheckBox.isSelected());
		return table;
	}

}
