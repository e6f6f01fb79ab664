package com.quadetro.reportdesigner.client.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * A button showing a colour; clicking it lets the user choose another one.
 */
public class AColorButton extends JButton
{
	private static final long serialVersionUID = 1L;

	private Color m_Color;

	public AColorButton(Color color, final String title)
	{
		m_Color = color;
		setIcon(new Icon()
		{
			public void paintIcon(Component c, Graphics g, int x, int y)
			{
				if (m_Color != null)
				{
					g.setColor(m_Color);
					g.fillRect(x, y, getIconWidth(), getIconHeight());
				}
				g.setColor(Color.gray);
				g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
				if (m_Color == null)
				{
					g.drawLine(x, y + getIconHeight() - 1, x + getIconWidth() - 1, y);
				}
			}

			public int getIconWidth()
			{
				return 32;
			}

			public int getIconHeight()
			{
				return 14;
			}
		});
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Color chosen = JColorChooser.showDialog(AColorButton.this, title, m_Color != null ? m_Color : Color.black);
				if (chosen != null)
				{
					setSelectedColor(chosen);
				}
			}
		});
	}

	/**
	 * The colour shown; null for none.
	 */
	public Color getSelectedColor()
	{
		return m_Color;
	}

	/**
	 * Sets the colour; listeners of the property "selectedColor" hear of it.
	 */
	public void setSelectedColor(Color color)
	{
		Color old = m_Color;
		m_Color = color;
		repaint();
		firePropertyChange("selectedColor", old, color);
	}
}
