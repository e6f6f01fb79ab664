/*
 * Wizard page that chooses the screen for a human task, either a new one, stored as a null screen,
 * or an existing screen design object loaded from the database, plus a task priority. Two flags,
 * m_canFinish and m_canntNext, are changed by the radio buttons and the list selection. Each
 * change is followed by fireStateHasChanged, so the wizard re-reads getCanFinish and getCanntNext.
 * apply copies the chosen screen and priority into the wizard data.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.humantask.pages;

import com.quadetro.age.ts.common.TaskPriority;
import com.quadetro.aris.client.components.age.common.data.screendesign.AGEScreenDesignDataController;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.AHumanTaskWizardData;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.renderers.AScreenListCellRenderer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ASelectScreenPage extends ADefaultWizardPage {
	
	private final IResourceBundle m_bundle;
	private final AHumanTaskWizardData m_wizardData;

	private final AList m_screenList = new AList();
	private final ARadioButton m_existingAForm = new ARadioButton();
	private final ARadioButton m_newAForm = new ARadioButton();
	private final AComboBox m_priority = new AComboBox(TaskPriority.values());
	
	private final AGEOrchestrationComponent m_component;
	
	/**
	 * Inverted flag: true keeps Next disabled. It starts true because the existing-screen option
	 * is preselected.
	 */
	private boolean m_canntNext;
	/**
	 * Starts false because no screen is selected yet. It is set true when a screen is chosen or
	 * the new option is picked.
	 */
	private boolean m_canFinish;
	
	public ASelectScreenPage(final AHumanTaskWizardData wizardData, final AGEOrchestrationComponent component,
			final String name, final AHumanTaskWizardData prevData) {
		super(name);
		
		m_component = component;
		m_bundle = component.getBundle();
		m_wizardData = wizardData;
		
		m_canFinish = false;
		m_canntNext = true;
		fillMainPanel(prevData);
	}
	
	private void fillMainPanel(final AHumanTaskWizardData prevData) {
		m_newAForm.setText(m_bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.SelectAForm.PAGE.New.BTN"));
		m_newAForm.setMnemonic(m_bundle.getMnemonic("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.SelectAForm.PAGE.New.BTN"));
		m_newAForm.addActionListener(new ActionListener() {
			
			public void actionPerformed(final ActionEvent e) {
				// Choosing a new screen needs no list entry, so Finish and Next are both allowed
				// and the list is disabled.
				m_canFinish = true;
				m_canntNext = false;
				m_screenList.setEnabled(false);
				fireStateHasChanged();
			}
		});
		
		m_existingAForm.setText(m_bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.SelectAForm.PAGE.Existing.BTN"));
		m_existingAForm.setMnemonic(m_bundle.getMnemonic("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.SelectAForm.PAGE.Existing.BTN"));
		m_existingAForm.setSelected(true);
		m_existingAForm.addActionListener(new ActionListener() {
			
			public void actionPerformed(final ActionEvent e) {
				// Switching back allows Finish only if a list entry is still selected, for example
				// one picked before New was chosen. Next is blocked again.
				m_canFinish = !m_screenList.isSelectionEmpty();
				m_screenList.setEnabled(true);
				m_canntNext = true;
				fireStateHasChanged();
			}
		});
		
		m_screenList.setCellRenderer(new AScreenListCellRenderer(m_component.getContainer()));
		m_screenList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_screenList.addListSelectionListener(new ListSelectionListener() {
			
			public void valueChanged(final ListSelectionEvent e) {
				// Only a settled, non-empty selection is acted on, and it only ever sets
				// m_canFinish to true.
				if (!e.getValueIsAdjusting() && !m_screenList.isSelectionEmpty()) {
					m_canFinish = true;
					fireStateHasChanged();
				}				
			}
		});
		
		m_component.getAGECommonBundle();
		// Defaults to NORMAL unless the previous data carries a priority.
		TaskPriority defaultSelectedPriority = TaskPriority.NORMAL;
		
		if (prevData != null && prevData.getPriority() != null) {
			defaultSelectedPriority = prevData.getPriority();
		}
		
		m_priority.setSelectedItem(defaultSelectedPriority);
		
		final List<IObjDef> screens = getScreens();
		
		// getScreens returns null without a database context. In that case, and when there are no
		// screens, the list stays empty and no previous screen is restored.
		if (screens != null && !screens.isEmpty()) {
			m_screenList.setListData(screens.toArray());
			
			if (prevData != null) {
				final IObjDef selectedItem = prevData.getScreen();
				// The selection listener registered above fires here, so restoring a previous
				// screen also enables Finish.
				m_screenList.setSelectedValue(selectedItem, true);
			}
		}
		
		
		// The group makes the two radio buttons mutually exclusive.
		final IButtonGroup btnGroup = AGuiFramework.createButtonGroup();

		btnGroup.add(m_newAForm);
		btnGroup.add(m_existingAForm);
		
		// buttonrow
		final ARow buttonRow1 = new ARow(); 
		buttonRow1.add(m_newAForm, AResizing.NONE);
		
		// buttonrow
		final ARow buttonRow2 = new ARow(); 
		buttonRow2.add(m_existingAForm, AResizing.NONE);
		
		// center panel
		final ARow centerPanel = new ARow();
		centerPanel.add(new AScrollPane(m_screenList), AResizing.BOTH);
		
		final ARow priorityRow = AGEUtil.UI.createAttachedLabelRow(m_bundle, "AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.SelectAForm.PAGE.Priority.DBI", m_priority);
		priorityRow.add(m_priority, AResizing.NONE);
		
		m_Panel.add(buttonRow1);
		m_Panel.add(buttonRow2);
		m_Panel.add(centerPanel);
		m_Panel.add(priorityRow);
	}
	
	/**
	 * Returns null when the component has no database context.
	 */
	private List<IObjDef> getScreens() {
		final IClientContainer container = m_component.getContainer();
		
		if (m_component.getDatabaseContext() != null) {
			return AGEScreenDesignDataController.getAllScreenDesignObjects(container, m_component.getDatabaseContext());
		}
		
		return null;		
	}

	public String getHelpId() {
		return m_bundle.getString("HID_AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.SelectAForm.PAGE.HLP");
	}
	
	public boolean getCanFinish() {
		return m_canFinish;
	}
	
	public boolean getCanntNext() {
		return m_canntNext;
	}

	@Override
	public boolean apply() {
		// New stores a null screen. Existing with no selection leaves the wizard's current screen
		// unchanged.
		if (m_newAForm.isSelected()) {
			m_wizardData.setScreen(null);
		} else if (m_existingAForm.isSelected() && !m_screenList.isSelectionEmpty()) {
			m_wizardData.setScreen((IObjDef)m_screenList.getSelectedValue());
		}
		
		final Object selectedItem = m_priority.getSelectedItem();
		
		// The priority is stored only when the combo holds a TaskPriority, so a null selection
		// leaves the previous value in place.
		if (selectedItem instanceof TaskPriority) {
			m_wizardData.setPriority((TaskPriority)selectedItem);
		}
		
		return true;
	}
}
