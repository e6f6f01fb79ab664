/*
 * Password field UI that delegates extra behaviour and caret creation to an ATextComponentHandler
 * made for the field. The handler is installed before super.installUI because the base install
 * creates the caret through createCaret, which needs m_handler. Uninstall reverses both steps.
 */
package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPasswordFieldUI;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;

public class APasswordFieldUI extends BasicPasswordFieldUI {

	private ATextComponentHandler m_handler;

	public static ComponentUI createUI(final JComponent c) {
		return new APasswordFieldUI();
	}

	@Override
	public void installUI(final JComponent c) {
		m_handler = new ATextComponentHandler((JTextComponent) c);
		m_handler.install();
		super.installUI(c);
	}

	@Override
	public void uninstallUI(final JComponent c) {
		m_handler.uninstall();
		super.uninstallUI(c);
	}

	@Override
	protected Caret createCaret() {
		return m_handler.createCaret();
	}
}
