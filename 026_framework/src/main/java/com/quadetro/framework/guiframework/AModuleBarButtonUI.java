/*
 * Button UI that paints a module bar button in the bar's background colour and switches it to the
 * selection colour while it is selected. The listener it installs is bound to the button passed to
 * the constructor. AModuleBarButton creates one instance per button, while createUI hands out a
 * single shared instance.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ARadioButtonUI;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class AModuleBarButtonUI extends ARadioButtonUI {
	private ItemListener m_selectionPainter;
	private static AModuleBarButtonUI m_myIstance;

	public AModuleBarButtonUI(JComponent c) {
		super();
		m_selectionPainter = new MyItemListener((AbstractButton) c);
	}

	/**
	 * The shared instance is created on the first call and returned for every later component.
	 */
	public static synchronized ComponentUI createUI(JComponent c) {
		if (m_myIstance == null)
			m_myIstance = new AModuleBarButtonUI(c);
		return m_myIstance;
	}

	@Override
	public void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		b.setBackground(ALookAndFeel.getModuleBarBgColor());
		// The listener is added on install and removed in uninstallUI, so replacing the UI does
		// not leave it behind.
		b.addItemListener(m_selectionPainter);
	}

	@Override
	public void uninstallUI(JComponent c) {
		super.uninstallUI(c);
		((AbstractButton) c).removeItemListener(m_selectionPainter);
	}

	private static class MyItemListener implements ItemListener {
		private final AbstractButton m_button;

		MyItemListener(AbstractButton component) {
			this.m_button = component;
		}

		/**
		 * set color depending on selection
		 */
		public void itemStateChanged(ItemEvent e) {
			switch (e.getStateChange()) {
			case ItemEvent.SELECTED:
				m_button.setBackground(ALookAndFeel
						.getModuleBarSelectionColor());
				break;
			case ItemEvent.DESELECTED:
				m_button.setBackground(ALookAndFeel.getModuleBarBgColor());
				break;
			}
		}
	}
}
