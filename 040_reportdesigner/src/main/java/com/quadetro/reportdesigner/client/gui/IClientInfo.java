package com.quadetro.reportdesigner.client.gui;

import com.quadetro.reportdesigner.common.components.AIconAndRawData;

import java.util.List;

/**
 * What the program hosting the designer offers it: images kept on the server and the fonts a
 * report may use.
 */
public interface IClientInfo
{
	List<String> getServerImageNames();

	/**
	 * @param hintWidth width in pixels a metafile image is drawn at
	 */
	AIconAndRawData getServerImage(String id, int hintWidth);

	String[] getAvailableServerFonts();
}
