/*
 * Bundles an action input with font meta-information for the font dialogs: the superclass receives
 * the input and the method taken from that meta-information, so fontInfo must not be null.
 */
package com.quadetro.aris.client.components.configuration.gui.font;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.ADialogInputBase;
import com.quadetro.aris.client.serverproxy.common.font.IFontMetaInformation;

public class AFontInput extends ADialogInputBase implements IFontInput{

	private IFontMetaInformation m_FontInfo;
	
	public AFontInput(IActionInput aInput, IFontMetaInformation fontInfo)
	{
		super(aInput, fontInfo.getMethod());
		m_FontInfo = fontInfo;
	}

	public IFontMetaInformation getFontInformation()
	{
		return m_FontInfo;
	}	
}
