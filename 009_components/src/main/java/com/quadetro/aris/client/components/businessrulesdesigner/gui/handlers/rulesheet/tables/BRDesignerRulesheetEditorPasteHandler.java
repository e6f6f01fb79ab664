package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.JTextField;

/**
 * The Class BRDesignerRulesheetEditorPasteHandler.
 */
public class BRDesignerRulesheetEditorPasteHandler extends ABRDesignerRulesheetTableHandler {
	
	/** The editor. */
	private JTextField editor;
	
	/**
	 * Instantiates a new BRD designer rulesheet editor paste handler.
	 *
	 * @param brdComponent the brd component
	 * @param editor the new editor
	 */
	public BRDesignerRulesheetEditorPasteHandler(BRDesignerComponent brdComponent, JTextField editor) {
		super(brdComponent);
		this.editor=editor;
	}

	@Override
	public void execute() {
		// Swing inserts the clipboard content at the caret and replaces any current selection.
		editor.paste();
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Uses the common table state rather than the cut/copy/delete rule, so it does not depend
		// on a selection in the editor.
		return getCommonTableState();
	}
}
