package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import java.io.IOException;
import java.io.StringReader;

/**
 * A mode whose rules are given as text: the JavaScript template filled with the literals,
 * objects and functions of the macro or report API (see AModeTemplateHelper).
 */
public class AArisMode extends AMode
{
	private final String m_modeText;

	public AArisMode(String name, String modeText)
	{
		super(name);
		m_modeText = modeText;
	}

	@Override
	public void init()
	{
		if (m_modeText == null)
		{
			super.init();
			return;
		}
		try
		{
			load(new StringReader(m_modeText));
		}
		catch (IOException e)
		{
			super.init();
		}
	}

	@Override
	public boolean accept(String fileName, String firstLine)
	{
		// the API modes are chosen by the script's component, never by a file name
		return false;
	}
}
