/*
 * Supplies the preview of an action dialog with its fixed behaviour and its button row. getButtons
 * builds one button for each child of the handler node of the dialog held by EditorDataManager,
 * then appends the dialog definition's additional buttons, whose labels come from APreviewBundle.
 * Clicking a handler-derived button only moves the editor's focus to that component through
 * AEditorStatusManager. saveLastActivePage stores the current preview page id under the dialog
 * node's id, but only when a config access was given. The title prefers the node's non-empty title
 * attribute over its name.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogDefinition;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.interpreter.IHandlerInformationProvider;
import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.resource.ALocale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class AActionHandlerInformation implements IHandlerInformationProvider{

	private IDialogDefinition m_dialogDefintion;
	private IConfigAccess m_dialogConfigAccess;
	private IDialogNode m_diaNode;
	
	AActionHandlerInformation (final IDialogDefinition definition, final IConfigAccess dialogConfigAccess, final IDialogNode diaNode){
		m_dialogDefintion = definition;
		m_dialogConfigAccess = dialogConfigAccess;
		m_diaNode = diaNode;
	}
	
	public void saveLastActivePage(final IPropertyAndOptionPage actPage) {
		if (null != m_dialogConfigAccess) {			

			// The stored value is the page id held by AEditorStatusManager, not anything taken
			// from actPage.
			m_dialogConfigAccess.setValue(AConfigAccessTypeEnum.OPTIONSDIALOG,
					m_diaNode.getId(), AEditorStatusManager.getInstance().getCurrentPreviewPageId());

		}
	}

	public boolean isTreeExpandedAtStart() {
		return true;
	}

	public boolean isModal() {
		return false;
	}

	public String getDialogTitle() {
		// Example: with the name "Export" and an empty title attribute the result is "Export"; any
		// non-empty title replaces it.
		String title = m_diaNode.getName();
		String tmpAttr = m_diaNode.getAttributeString(AttributeTypes.title);
		if (tmpAttr!=null && tmpAttr.length()>0){
			title = tmpAttr;
		}
		return title;
	}

	public boolean handleCancel() {
		return false;
	}

	public boolean handleFinish() {
		return false;
	}

	public boolean hideHelpButton() {
		return true;
	}

	public boolean isResizeable() {
		return false;
	}

	public IActionButton[] getButtons() {
		IActionButton[] buttons;

		List<IComponentNode> actionButtons = EditorDataManager.getInstance().getDialog().getHandler().getChildren();
		
		// Handler buttons fill indices 0 to n-1 and additional buttons follow; with 3 handler
		// children and 2 additional buttons the array has 5 slots, and the additional buttons land
		// at 3 and 4.
		buttons = new IActionButton[actionButtons.size()
				+ m_dialogDefintion.getAdditionalButtons().size()];
		for (int i = 0; i < actionButtons.size(); i++) {
			IComponentNode button = actionButtons.get(i);
			final String id = button.getId();
			String text = button.getAttributeString(AttributeTypes.text);
			// Attribute values go through toString and Boolean.valueOf, so any value other than
			// "true" (ignoring case) gives false.
			boolean isDefault = Boolean.valueOf(button.getAttribute(AttributeTypes.isDefault).getValue().toString());
			boolean isEnabled = Boolean.valueOf(button.getAttribute(AttributeTypes.isEnabled).getValue().toString());
			String mnmonicStr = button.getAttribute(AttributeTypes.mnemonic).getValue().toString();
			char mnemonic;
			// An empty mnemonic string becomes '\0'; otherwise only the first character is used.
			if (0 == mnmonicStr.length())
				mnemonic = '\0';
			else
				mnemonic = mnmonicStr.charAt(0);
			ActionListener listener = new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// The id is final so the listener can capture it; each button focuses its own
					// component.
					AEditorStatusManager.getInstance().setFocusPreviewComponent(id);
				}
			};
			// The option variant passes the canEndDialog attribute as the third argument; here it
			// is always false.
			final ADefaultActionButton actionButton = new ADefaultActionButton(text, mnemonic, false, isEnabled, listener, isDefault);
			buttons[i] = actionButton;
		}
		List<IDialogDefinition.ButtonDefinition> additionalButtons = m_dialogDefintion.getAdditionalButtons();
		for (int i = 0; i < additionalButtons.size(); i++) {
			IDialogDefinition.ButtonDefinition button = additionalButtons.get(i);
			// With a mnemonic key, both label and mnemonic are read from the bundle; otherwise
			// only the label is read and the shorter constructor is used.
			if (button.getMnemonic() != null) {
				String label = APreviewBundle.getBundle(
						ALocale.getInterfaceLocale(null)).getString(
						button.getLabel());
				char mnemonic = APreviewBundle.getBundle(
						ALocale.getInterfaceLocale(null)).getMnemonic(
						button.getMnemonic());
				buttons[(i+actionButtons.size())] = new ADefaultActionButton(label, mnemonic, true, false);
			} else {
				buttons[(i+actionButtons.size())] = new ADefaultActionButton(APreviewBundle.getBundle(ALocale.getInterfaceLocale(null)).getString(button.getLabel()), false);

			}
		}
		return buttons;
	}

	public boolean canGotoNextPage(IPage cur) {
		return true;
	}

	public boolean canGotoPreviousPage(IPage cur) {
		return true;
	}
}
