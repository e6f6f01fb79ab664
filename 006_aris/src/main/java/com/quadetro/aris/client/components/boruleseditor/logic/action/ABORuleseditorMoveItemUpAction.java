/*
 * Swing action whose menu text is read from the resource bundle under its MoveItemUp window-name
 * key. It keeps the editor tree passed to its constructor. The label is fixed when the action is
 * built, so a bundle changed later does not alter it.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.action;

import com.quadetro.aris.client.components.boruleseditor.ABORuleseditorTree;
import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ABORuleseditorMoveItemUpAction extends AbstractAction{
	private ABORuleseditorTree m_Editor;
	private ABORuleseditorManager manager;
	public ABORuleseditorMoveItemUpAction(ABORuleseditorTree p_Editor){
		super(ABORuleseditorResourceBundle.getBundle().getString("ABORuleseditorMoveItemUpAction.WINDOWNAME"));
		m_Editor = p_Editor;
	}
	public void actionPerformed(ActionEvent p_ActionEvent){
	}
}
