/*
 * Swing action that, when performed, writes a fixed message to the standard error stream and
 * changes no other state.
 */
package com.quadetro.spellchecker.engine.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ADefaultSpellCheckerOptionsAction extends AbstractAction {

	@Override
	public void actionPerformed(final ActionEvent e) {
		System.err.println("TODO JDOE ADefaultSpellCheckerOptionsAction");
	}

}
