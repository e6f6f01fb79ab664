package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10;

import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.ISCConverterHandler;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Implementiert alle Informationen die zum Generieren von AML-Dateien notwendig sind.
 */

public class ASCConverterHandler implements ISCConverterHandler {

	/**
	 * Stammverzeichnis der SC-Daten.
	 */
	private String m_sContentPath;

	/**
	 * Stammverzeichnis zum Speichern der AML-Dateien.
	 */
	private String m_sResultPath;

	/**
	 * Prefix Dateiname der zu erstellenden AML-Dateien.
	 */
	private String m_sFileNameForAMLs;

	/**
	 * Datei-Endung der zu erstellenden AML-Dateien.
	 */
	private String m_sFileEnding;

	/**
	 * Locale-ID.
	 */
	private int m_iLocaleID;

	private int m_iCodepage;

	/**
	 * Erstellt einen neuen ASCConverterHandler
	 * 
	 * @param sContentPath
	 *            Startverzeichnis zum Suchen der SC-Dateien.
	 * @param sResultPath
	 *            Stammverzeichnis fuer die Ergebnis-Dateien (AML).
	 * @param sFileNameForAMLs
	 *            Dateiname fuer die AML-Dateien.
	 * @param sFileEnding
	 *            Datei-Endung fuer die AML-Dateien.
	 * @param iLocaleID
	 *            locale-id.
	 * @param iCodepage
	 *            Codepage.
	 */
	public ASCConverterHandler(String sContentPath, String sResultPath,
			String sFileNameForAMLs, String sFileEnding, int iLocaleID,
			int iCodepage) {

		m_sContentPath = sContentPath;
		m_sResultPath = sResultPath;
		m_sFileNameForAMLs = sFileNameForAMLs;
		m_sFileEnding = sFileEnding;
		m_iLocaleID = iLocaleID;
		m_iCodepage = iCodepage;
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.ISCConverterHandler#doGenerateAML()
	 */
	public Vector doGenerateAML() {
		File directory = new File(m_sContentPath);
		LinkedList fileList = new LinkedList();

		if (directory.isDirectory()) {
			File[] files = directory.listFiles();

			for (int i = 0; i < files.length; ++i) {
				// Only ".rsm" files directly in the content path count, matched case-sensitively.
				// listFiles has no fixed order, so the numbering of the AML files follows the file
				// system.
				if (files[i].getName().endsWith(".rsm")) {
					fileList.addLast(files[i].getName());
				}
			}
		}
		// one AML file is created for every rsm file

		Vector vResults = new Vector();

		// With no matching files, or a content path that is not a directory, no converter is
		// created and the result is empty.
		if (fileList.size() > 0) {
			// One converter serves all files, so pools.xml is built once and deleted after
			// fileList.size() calls.
			ASCConverter converter = ASCConverter.createInstance(
					m_sContentPath, fileList.size(), m_iLocaleID, m_iCodepage);

			Iterator itFileList = fileList.iterator();
			int iCounter = 0;
			while (itFileList.hasNext()) {
				// Numbering starts at 1. With prefix "model" and ending "aml" the results are
				// model1.aml, model2.aml and so on.
				iCounter++;
				String fileName = (String) itFileList.next();

				String path = m_sContentPath + File.separator + fileName;
				converter.generateAML(path, m_sResultPath + File.separator
						+ m_sFileNameForAMLs + iCounter + "." + m_sFileEnding);
				// Only file names go into the result, without the result path. An exception from
				// generateAML ends the loop and no vector is returned.
				vResults.add(new String(m_sFileNameForAMLs + iCounter + "."
						+ m_sFileEnding));
			}
		}
		return vResults;
	}

}
