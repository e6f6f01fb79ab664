/*
 * Removes the pattern handler's selected pattern once the user answers yes in a confirmation
 * dialog. The action is enabled only while a pattern is selected.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.IPattern;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DeletePatternAction extends StandardActionBase implements
		IBaseDesignerStandardAction {

	/**
	 * Supplies the message and title of the confirmation dialog.
	 */
	IResourceBundle m_bundle;

	/**
	 * Konstruktor.
	 */
	public DeletePatternAction(IDesignerComponentAccess p_designerComponentAccess,
			IResourceBundle p_bundle) {
		super(p_designerComponentAccess, p_bundle,
				"PATTERN.DELETE_PATTERN");
		ADebug
				.Assert(p_bundle != null,
						"Parameter \"p_bundle\" can't be NULL!");
		ADebug.Assert(p_designerComponentAccess != null,
				"Parameter \"p_designerComponentAccess\" can't be NULL!");

		this.m_bundle = p_bundle;
	}

	/**
	 * ENABLED exactly when the pattern handler reports a selected pattern, otherwise DISABLED.
	 */
	public ActionState getState() {
		if (getDesignerDocument().getPatternHandler().getSelectedPattern() != null) {
			return ActionState.ENABLED;
		}
		return ActionState.DISABLED;
	}

	/**
	 * The selection is read after the dialog closes, so the removed pattern is the one selected at
	 * confirmation time. Nothing happens when the action is disabled or the user declines.
	 */
	public void actionPerformed(ActionEvent p_event) {
		if (isEnabled()) {
			if (confirmByUser()) {
				IPattern selectedPattern = getDesignerDocument()
						.getPatternHandler().getSelectedPattern();
				getDesignerDocument().getPatternHandler().removePattern(
						selectedPattern);
			}
		}
	}

	/**
	 * 
	 * @return
	 */
	protected boolean confirmByUser() {
		String infoText = m_bundle
				.getString("PATTERN.DELETE_PATTERN_CONFIRMATION_DIALOG.Message.DBI");
		String titleText = m_bundle
				.getString("PATTERN.DELETE_PATTERN_CONFIRMATION_DIALOG.Title.DBT");

		return AOptionPane.showConfirmDialog(getDesignerFrame(), infoText,
				titleText, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}
}
