/*
 * Menu bar that never reports itself opaque and paints no background, so its container's
 * background shows through.
 */
package com.quadetro.framework.gui;

import java.awt.Graphics;

import javax.swing.JMenuBar;

public class AMenuBar extends JMenuBar
{
	@Override
	public void updateUI()
	{
		super.updateUI();
		// Reapplied after each UI change because installing a UI may set opacity again.
		setOpaque(false);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		// intentionally paints nothing
	}

	@Override
	public boolean isOpaque()
	{
		return false;
	}
}
