package com.quadetro.reportdesigner.common.components;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Report content on the clipboard: the XML of the copied text or group for the designer and
 * its plain text for other programs.
 */
public class AReportTransferable implements Transferable
{
	private static final DataFlavor INNER_FLAVOR = new DataFlavor(String.class, "Report designer content");

	private final String m_xml;
	private final String m_plainText;

	public AReportTransferable(String xml, String plainText)
	{
		m_xml = xml;
		m_plainText = plainText;
	}

	/**
	 * The flavor of report designer content.
	 */
	public static DataFlavor getInnerDataFlavor()
	{
		return INNER_FLAVOR;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		return new DataFlavor[] { INNER_FLAVOR, DataFlavor.stringFlavor };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return INNER_FLAVOR.equals(flavor) || DataFlavor.stringFlavor.equals(flavor);
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
	{
		if (INNER_FLAVOR.equals(flavor))
		{
			return m_xml;
		}
		if (DataFlavor.stringFlavor.equals(flavor))
		{
			return m_plainText;
		}
		throw new UnsupportedFlavorException(flavor);
	}
}
