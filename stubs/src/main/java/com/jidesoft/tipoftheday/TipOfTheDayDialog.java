/*
 * Stand-in for JIDE's commercial tipoftheday.TipOfTheDayDialog, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.tipoftheday;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.net.URL;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows one tip as HTML, with buttons for the previous and the next tip and a check box that
 * decides whether the tips are shown at start.
 */
public class TipOfTheDayDialog extends JDialog {

	private final TipOfTheDaySource m_source;
	private final JEditorPane m_tipPane = new JEditorPane("text/html", "");
	private final JCheckBox m_showOnStartup;

	/**
	 * @param styleSheet style sheet for the tips; the stand-in does not read it
	 */
	public TipOfTheDayDialog(Frame owner, TipOfTheDaySource source, Action showOnStartupAction, URL styleSheet) {
		super(owner, "Tip of the Day", true);
		m_source = source;
		m_tipPane.setEditable(false);
		m_showOnStartup = new JCheckBox(showOnStartupAction);
		JScrollPane scroll = new JScrollPane(m_tipPane);
		scroll.setPreferredSize(new Dimension(400, 200));
		JButton previous = new JButton("Previous Tip");
		previous.addActionListener(e -> showTip(m_source.getPreviousTip()));
		JButton next = new JButton("Next Tip");
		next.addActionListener(e -> showTip(m_source.getNextTip()));
		JButton close = new JButton("Close");
		close.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(previous);
		buttons.add(next);
		buttons.add(close);
		JPanel south = new JPanel(new BorderLayout());
		south.add(m_showOnStartup, BorderLayout.WEST);
		south.add(buttons, BorderLayout.EAST);
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		showTip(m_source.getNextTip());
	}

	private void showTip(String tip) {
		if (tip != null) {
			m_tipPane.setText(tip);
			m_tipPane.setCaretPosition(0);
		}
	}

	/**
	 * @param show whether the check box "show on startup" is selected
	 */
	public void setShowTooltip(boolean show) {
		m_showOnStartup.setSelected(show);
	}
}
