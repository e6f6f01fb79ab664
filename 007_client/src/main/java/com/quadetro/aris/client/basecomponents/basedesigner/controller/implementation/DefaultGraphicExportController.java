/*
 * Exports the designer pane's drawing as a graphic, either through GraphicExportDialog or directly
 * to a file path. For a direct export, the pane's layer administration controller writes the image
 * in the requested format to a file stream.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGraphicExportController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicExportDialog;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicFormat;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.common.ADebug;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Controller klasse fuer das Exportieren der Praesentation Ansicht in eine Grafik.
 */
public class DefaultGraphicExportController implements IGraphicExportController
{
	private final DesignerDocument m_designerDocument;

	/**
	 * Konstruktor.
	 * 
	 * @param designerDocument Dokument.
	 */
	public DefaultGraphicExportController(
		final DesignerDocument designerDocument)
	{
		ADebug.Assert(null != designerDocument,
			"Parameter \"designerDocument\" darf nicht null sein!");
		m_designerDocument = designerDocument;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGraphicExportController#showExportDialog()
	 */
	public void showExportDialog()
	{
		// The help data ties the dialog to the document's help context so the dialog can offer
		// help.
		final HelpData helpData = new HelpData(m_designerDocument,
			DefaultValues.HELPTYPE, "HID_EXPORT_GRAPHIC_DIALOG.HLP");
		GraphicExportDialog.startDialog(m_designerDocument.getDesignerPane(), helpData, true);
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGraphicExportController#export(String,
	 *      GraphicFormat)
	 */
	public void export(final String pathFileName, final GraphicFormat format)
		throws IOException
	{
		// The path must be neither null nor empty; the assertion reports it under the name
		// exportFileName.
		ADebug.Assert(null != pathFileName && !pathFileName.equals(""),
			"Parameter \"exportFileName\" darf nicht null oder leer sein!");

		// FileOutputStream creates the file or truncates an existing one before anything is
		// written, so a failed export can leave an empty or partial file.
		final OutputStream out = new FileOutputStream(pathFileName);
		try
		{
			m_designerDocument.getDesignerPane().getLayerAdministrationController().exportGraphic(
				out, format);
		}
		finally
		{
			out.close();
		}
	}
}
