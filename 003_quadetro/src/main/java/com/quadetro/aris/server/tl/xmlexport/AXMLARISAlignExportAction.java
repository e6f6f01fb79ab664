/*
 * Exports one loaded model to an XML file in the server temp area and gives the caller a pull file
 * transfer for it. The constructor stores the profile and model and attaches the shared
 * AFileProgress. run picks an exporter by model type, writes the exported bytes through
 * createTempFile, and publishes the transfer on that progress object. Errors are logged rather
 * than rethrown, and the model reference is cleared when run ends, so an instance can export only
 * once.
 */
package com.quadetro.aris.server.tl.xmlexport;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.logic.arisalign.AASImporterExporterType;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.AASExporter;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.tl.xmlexport.AXMLExportComponent.AFileProgress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AXMLARISAlignExportAction extends AAction {
	String m_Profile;
	private IModel m_reportModel;

	/**
	 * Defines a new ARISAlign export action.
	 * 
	 * @param toProgress  the file progress object
	 * @param aProfile    the profile
	 * @param theReportModel  the loaded IModel object
	 */
	public AXMLARISAlignExportAction(AFileProgress toProgress, String aProfile, IModel theReportModel) {
		super("ARISAlign-XML-Export");
		m_Profile = aProfile;
		m_reportModel = theReportModel;
		setProgress(toProgress);
	}

	@Override
	public void run() {
		starting();

		try {
			ByteArrayOutputStream aOS = null;
			// Type number 254 selects the whiteboard exporter and every other type goes to the
			// process exporter; both return the whole document in memory as a byte stream.
			if (m_reportModel.TypeNum() == 254) {
				// WhiteBoard
				AASExporter exporter = AASExporter.getExporter(AASImporterExporterType.WHITEBOARD);
				aOS = exporter.doExport(m_reportModel);
			} else {
				AASExporter exporter = AASExporter.getExporter(AASImporterExporterType.PROCESS);
				aOS = exporter.doExport(m_reportModel);
			}

			File expFile = createTempFile(aOS);
			String aPath = expFile.getAbsolutePath();
			String directory = "";
			// Splits the absolute path at its last separator, so
			// /tmp/xmlexport/ARISAlignXMLExport123.xml gives the directory /tmp/xmlexport. When
			// the separator is at index 0, the parent reported by File is used instead.
			int lastSep = aPath.lastIndexOf(File.separator);
			if (lastSep > 0) {
				directory = aPath.substring(0, lastSep);
			} else {
				if (expFile.getParent() != null)
					directory = expFile.getParent();
			}
			String fileRemoteName = expFile.getName();

			// The transfer is set up as a pull from that directory with only the bare file name
			// set, so the client fetches the file afterwards.
			IFileTransferBI ft = AFileTransfer.CreateFileTransfer(m_Profile, eTransferDirection.PULL, directory);
			ft.SetFileName(fileRemoteName);

			((AFileProgress) m_Progress).setFileTransfer(ft);
		} catch (Exception e) {
			IServerLogger.Logger.severe(e, "ARISAlign XML Export error");
		} finally {
			// for GC
			m_reportModel = null;
			ending();
		}
	}

	private File createTempFile(ByteArrayOutputStream aOS) throws IOException {
		String filePrefix = "ARISAlignXMLExport";
		String fileSuffix = ".xml";
		OutputStream fop = null;
		String dirpath = AServerPath.getTempDir() + File.separator + "xmlexport";

		File directory = new File(dirpath);
		directory.mkdirs();
		// createTempFile inserts a unique part between the prefix and suffix, so parallel exports
		// get distinct files; mkdirs first creates the xmlexport subfolder when it is missing.
		File file = File.createTempFile(filePrefix, fileSuffix, directory);
		fop = new FileOutputStream(file);
		try {
			fop.write(aOS.toByteArray());
			fop.close();
		} catch (IOException e) {
			// On a failed write the stream is closed, the partial file is deleted and the original
			// IOException is rethrown, so run logs the error and publishes no transfer.
			try {
				fop.close();
			} catch (IOException ignored) {
			}
			file.delete();
			throw e;
		}
		return file;
	}
}
