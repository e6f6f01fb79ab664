package com.quadetro.aris.client.components.scripteditor.images;

import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * An image of the script editor, read from beside this class.
 */
public class AScriptEditorImage
{
	private final ImageIcon m_icon;

	/**
	 * @throws IOException if there is no image of that name
	 */
	public AScriptEditorImage(String name) throws IOException
	{
		URL url = AScriptEditorImage.class.getResource(name);
		if (url == null)
		{
			throw new IOException("Image not found: " + name);
		}
		m_icon = new ImageIcon(url);
	}

	public ImageIcon getImageIcon()
	{
		return m_icon;
	}
}
