package com.quadetro.aris.client.components.scripteditor.gui.textarea;

import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

/**
 * Paints into the gutter of a text area, line by line, and may give a tooltip for a gutter
 * position.
 */
public abstract class ATextAreaExtension
{
	/**
	 * Paints for one line.
	 *
	 * @param screenLine the line on the screen
	 * @param physicalLine the line of the buffer
	 * @param start offset of the line start
	 * @param end offset of the line end
	 * @param y top of the line in gutter coordinates
	 */
	public void paintValidLine(Graphics2D gfx, int screenLine, int physicalLine, int start, int end, int y)
	{
	}

	public String getToolTipText(MouseEvent evt)
	{
		return null;
	}

	public String getToolTipText(IResourceBundle resources, int x, int y)
	{
		return null;
	}
}
