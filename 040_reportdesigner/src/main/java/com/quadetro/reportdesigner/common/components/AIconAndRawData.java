package com.quadetro.reportdesigner.common.components;

import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * An image of a report together with its file content. Bitmaps are read as they are; an EMF
 * metafile is drawn into a bitmap of the hinted width (keeping its proportions).
 */
public class AIconAndRawData
{
	private final byte[] m_rawData;
	private final boolean m_bEmf;
	private final ImageIcon m_icon;

	/**
	 * @param hintWidth width in pixels an EMF image is drawn at (ignored for bitmaps)
	 */
	public AIconAndRawData(byte[] rawData, int hintWidth, boolean isEmf)
	{
		m_rawData = rawData;
		m_bEmf = isEmf;
		m_icon = new ImageIcon(decode(rawData, hintWidth, isEmf));
	}

	private static Image decode(byte[] rawData, int hintWidth, boolean isEmf)
	{
		try
		{
			if (isEmf)
			{
				AEnhMetafile metafile = new AEnhMetafile(new ByteArrayInputStream(rawData));
				Rectangle bounds = metafile.getBounds();
				int width = Math.max(1, hintWidth > 0 ? hintWidth : bounds.width);
				int height = Math.max(1, bounds.width > 0 ? bounds.height * width / bounds.width : width);
				BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
				Graphics2D g = image.createGraphics();
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				metafile.drawTo(g, new Rectangle(0, 0, width, height), true, false);
				g.dispose();
				return image;
			}
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(rawData));
			if (image != null)
			{
				return image;
			}
		}
		catch (IOException | RuntimeException | com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException e)
		{
			// an unreadable image is shown as an empty one
		}
		return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
	}

	public byte[] getRawData()
	{
		return m_rawData;
	}

	public boolean isEmf()
	{
		return m_bEmf;
	}

	public ImageIcon getIcon()
	{
		return m_icon;
	}

	public int getOriginalIconWidth()
	{
		return m_icon.getIconWidth();
	}

	public int getOriginalIconHeight()
	{
		return m_icon.getIconHeight();
	}
}
