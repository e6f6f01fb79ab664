package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.JTextField;

/**
 * The Class BRDesignerRulesheetEditorCopyHandler.
 */
public class BRDesignerRulesheetEditorCopyHandler extends ABRDesignerRulesheetTableHandler {
	
	/** The editor. */
	private JTextField editor;
	
	/**
	 * Instantiates a new BRD designer rulesheet editor copy handler.
	 *
	 * @param brdComponent the brd component
	 * @param editor the new editor
	 */
	public BRDesignerRulesheetEditorCopyHandler(BRDesignerComponent brdComponent, JTextField editor) {
		super(brdComponent);
		// The text field that this handler's command and enablement state act on.
		this.editor=editor;
	}
	
	@Override
	public void execute() {
		// Swing copies the selected text to the system clipboard and leaves the field unchanged.
		editor.copy();
	}
	
	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Shares its enablement rule with cut and delete, which also act on this editor's
		// selection.
		return getTableEditorCutCopyDeleteState(editor);
	}
	
}
