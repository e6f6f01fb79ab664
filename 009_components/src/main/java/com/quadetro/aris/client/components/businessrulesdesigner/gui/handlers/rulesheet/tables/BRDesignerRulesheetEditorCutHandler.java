package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.JTextField;

/**
 * The Class BRDesignerRulesheetEditorCutHandler.
 */
public class BRDesignerRulesheetEditorCutHandler extends ABRDesignerRulesheetTableHandler {
	
	/** The editor. */
	private JTextField editor;
	
	/**
	 * Instantiates a new BRD designer rulesheet editor cut handler.
	 *
	 * @param brdComponent the brd component
	 * @param editor the new editor
	 */
	public BRDesignerRulesheetEditorCutHandler(BRDesignerComponent brdComponent, JTextField editor) {
		super(brdComponent);
		// The text field that this handler's command and enablement state act on.
		this.editor=editor;
	}
	
	@Override
	public void execute() {
		// Swing moves the selected text to the system clipboard and removes it from the field.
		editor.cut();
	}
	
	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Same state rule as copy and delete, computed for this editor.
		return getTableEditorCutCopyDeleteState(editor);
	}
	
}
