package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.JTextField;

/**
 * The Class BRDesignerRulesheetEditorDeleteHandler.
 */
public class BRDesignerRulesheetEditorDeleteHandler extends ABRDesignerRulesheetTableHandler {
	
	/** The editor. */
	private JTextField editor;
	
	/**
	 * Instantiates a new BRD designer rulesheet editor delete handler.
	 *
	 * @param brdComponent the brd component
	 * @param editor the new editor
	 */
	public BRDesignerRulesheetEditorDeleteHandler(BRDesignerComponent brdComponent, JTextField editor) {
		super(brdComponent);
		this.editor=editor;
	}

	@Override
	public void execute() {
		// getSelectedText() is null when nothing is selected, and then the text is left as it is.
		if(null != editor.getSelectedText()) {
			String text = editor.getText().substring(0, editor.getSelectionStart()) + editor.getText().substring(editor.getSelectionEnd());
			// The new text is set directly. Unlike cut, the clipboard is not touched.
			editor.setText(text);
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		return 	getTableEditorCutCopyDeleteState(editor);
	}

}
