/*
 * Supplies the preview of an option dialog, mirroring the action-dialog provider but showing the
 * help button and using the node name alone as the title. getButtons turns each child of the
 * current dialog's handler node from EditorDataManager into a button, reading text, default,
 * enabled, mnemonic and canEndDialog attributes. It then appends the definition's additional
 * buttons with labels from APreviewBundle. Handler-derived buttons only move the editor focus to
 * their component via AEditorStatusManager. saveLastActivePage stores the current preview page id,
 * taken from AEditorStatusManager, under the dialog node's id when config access exists.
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

class AOptionHandlerInformation implements IHandlerInformationProvider{
	
	private IDialogDefinition m_dialogDefintion;
	private IConfigAccess m_dialogConfigAccess;
	private IDialogNode m_diaNode;
	
	AOptionHandlerInformation (final IDialogDefinition definition, final IConfigAccess dialogConfigAccess, final IDialogNode diaNode){
		m_dialogDefintion =definition;
		m_dialogConfigAccess =dialogConfigAccess;
		m_diaNode =diaNode;
	}

	public void saveLastActivePage(final IPropertyAndOptionPage actPage) {
		if (null != m_dialogConfigAccess) {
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
		return m_diaNode.getName();
	}

	public boolean handleCancel() {
		return false;
	}

	public boolean handleFinish() {
		return false;
	}

	public boolean hideHelpButton() {
		return false;
	}

	public boolean isResizeable() {
		return false;
	}

	public IActionButton[] getButtons() {
		IActionButton[] buttons;
		List<IComponentNode> actionButtons = EditorDataManager.getInstance()
				.getDialog().getHandler().getChildren();
		// The array holds handler buttons first and additional buttons after; 2 handler children
		// and 1 additional button give length 3, with the additional button at index 2.
		buttons = new IActionButton[actionButtons.size()
				+ m_dialogDefintion.getAdditionalButtons().size()];
		for (int i = 0; i < actionButtons.size(); i++) {
			IComponentNode button = actionButtons.get(i);
			final String id = button.getId();
			// The text is read through getValue().toString(), so the text attribute must be
			// present with a non-null value.
			String text = button.getAttribute(AttributeTypes.text).getValue()
					.toString();
			// Each Boolean attribute counts as true only when its string is "true", ignoring case;
			// anything else gives false.
			boolean isDefault = Boolean.valueOf(button
					.getAttribute(AttributeTypes.isDefault).getValue()
					.toString());
			boolean canEnd = Boolean.valueOf(button.getAttribute(
					AttributeTypes.canEndDialog).getValue().toString());
			boolean isEnabled = Boolean.valueOf(button.getAttribute(
					AttributeTypes.isEnabled).getValue().toString());
			String mnmonicStr = button.getAttribute(AttributeTypes.mnemonic)
					.getValue().toString();
			char mnemonic;
			// An empty mnemonic string maps to '\0'; otherwise only the first character is used.
			if (mnmonicStr.equals(""))
				mnemonic = '\0';
			else
				mnemonic = mnmonicStr.charAt(0);
			ActionListener listener = new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					AEditorStatusManager.getInstance().setFocusPreviewComponent(id);
				}
			};
			// Unlike the action variant, the canEndDialog attribute is passed through here.
			final ADefaultActionButton actionButton = new ADefaultActionButton(
					text, mnemonic, canEnd, isEnabled, listener, isDefault);

			buttons[i] = actionButton;
		}
		List<IDialogDefinition.ButtonDefinition> additionalButtons = m_dialogDefintion
				.getAdditionalButtons();
		for (int i = 0; i < additionalButtons.size(); i++) {
			IDialogDefinition.ButtonDefinition button = additionalButtons
					.get(i);
			// Only when the definition supplies a mnemonic key is the mnemonic read from the
			// bundle; otherwise only the label is read and the label-only constructor is used.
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
	};
	
	public boolean canGotoNextPage(IPage cur) {
		return true;
	}
	
	public boolean canGotoPreviousPage(IPage cur) {
		return true;
	}
	
}
