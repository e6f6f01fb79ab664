package com.quadetro.reportdesigner.client.gui.structure;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * A tool bar button choosing a colour; the chosen colour is handed to its listener.
 */
public class AColorPicker
{
	/**
	 * Receives the chosen colour.
	 */
	public interface IColorListener
	{
		void colorChosen(Color color);
	}

	private final JButton m_button;
	private Color m_color;

	public AColorPicker(Icon icon, String title, final IColorListener listener)
	{
		m_button = new JButton(icon);
		m_button.setToolTipText(title);
		m_button.setFocusable(false);
		ActionListener choose = e -> {
			Color color = JColorChooser.showDialog(m_button, title, m_color);
			if (color != null)
			{
				m_color = color;
				listener.colorChosen(color);
			}
		};
		m_button.addActionListener(choose);
	}

	public AbstractButton getComponent()
	{
		return m_button;
	}

	public Color getColor()
	{
		return m_color;
	}
}
