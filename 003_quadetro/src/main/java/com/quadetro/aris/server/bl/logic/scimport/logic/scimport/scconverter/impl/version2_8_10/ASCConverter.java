/*
 * Converts model files into AML XML files by running them through XSLT stylesheets loaded from the
 * classpath and then through a SAX handler. One converter instance serves a batch of generateAML
 * calls. The first call builds a shared block in a pools.xml file beside the output: the AML
 * header, the font style sheet and a pools group filled from the .ssm files of the content path's
 * pools folder. Every call copies that block into its own AML file, then appends the transformed
 * model and the closing tags. A call counter compared with the expected total lets the last call
 * delete pools.xml, and failures are wrapped in ASolutionMapParseException with a numeric code per
 * exception type.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10;

import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.ISCConverter;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10.scparser.ASolutionMapHandler;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10.scparser.ASolutionMapParseException;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.utils.ASCUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.security.NoSuchAlgorithmException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Holds per-batch state across generateAML calls: the counters, the indentation level and the
 * temporary pool writer, so one instance must not be shared by unrelated batches. The suppression
 * covers the deprecated XMLReaderFactory used to create the SAX reader.
 */
@SuppressWarnings("deprecation")
public class ASCConverter implements ISCConverter {

	/**
	 * Quantitaet der Leerzeichen vor den Tags.
	 **/
	private int m_iQuantityOfBlanks;

	/**
	 * Writer fuer die AML-Datei
	 **/
	private BufferedWriter m_writer;

	/**
	 * Writer fuer die temporaere Datei
	 **/
	private BufferedWriter m_writerForTemp;

	/**
	 * Temporaere Datei in der verschiedene Informationen vorgehalten werden.
	 **/
	private File m_fPoolFile;

	/**
	 * Output-Stream der AML-Datei.
	 **/
	private FileOutputStream m_fosStream;

	/**
	 * Pfad zu den Modellen des SC-Exports.
	 **/
	private String m_sContentPath;

	/**
	 * Pfad zu den Pool-Dateien des SC-Exports.
	 **/
	private String m_sContentPathOfPools;

	/**
	 * Anzahl der bereits generierten AML-Dateien.
	 **/
	private int m_iCountFiles;

	/**
	 * Anzahl der zu generierenden AML-Dateien.
	 **/
	private int m_iQuantityOfFiles;

	/**
	 * Locale-ID.
	 **/
	private int m_iLocaleID;

	/**
	 * Written unchanged into the Codepage attribute of the Language element in the header.
	 */
	private int m_iCodepage;

	/**
	 * Erstellt einen neue Instanz eines SCConverter.
	 * 
	 * @param sContentPath
	 * @param iQuantityOfFiles
	 * @param iLocaleID
	 * @param iCodepage
	 */
	private ASCConverter(String sContentPath, int iQuantityOfFiles,
			int iLocaleID, int iCodepage) {
		m_sContentPath = sContentPath;
		m_iQuantityOfFiles = iQuantityOfFiles;
		m_iLocaleID = iLocaleID;
		m_iCodepage = iCodepage;
		// Counts generateAML calls. Deleting the pool file depends on this reaching
		// m_iQuantityOfFiles exactly.
		m_iCountFiles = 0;
		// Six blanks put the top-level pool group one level inside Group.Root, which the header
		// writes with three blanks.
		m_iQuantityOfBlanks = 6;
	}

	/**
	 * Erstellt einen Pfad der auf den Pool-Ordner verweist.
	 */
	private void intitPoolsPath() {
		// If the content path is not a directory or has no entry named pools (any letter case),
		// m_sContentPathOfPools stays null and writeObjDef then writes nothing.
		File file = new File(m_sContentPath);

		if (file.isDirectory()) {
			File[] files = file.listFiles();

			for (int i = 0; i < files.length; ++i) {
				String name = files[i].getName();
				if (name.equalsIgnoreCase("pools")) {
					m_sContentPathOfPools = m_sContentPath + File.separator
							+ name;
					return;
				}
			}

		}
	}

	/**
	 * Erstellt eine neue Instanz der Klasse SCConverter.
	 * 
	 * @param sContentPath
	 * @param iQuantityOfFiles
	 * @param iLocaleId
	 * @param iCodepage
	 * @return neue Instanz eines Converters
	 */
	public static ASCConverter createInstance(String sContentPath,
			int iQuantityOfFiles, int iLocaleId, int iCodepage) {

		ASCConverter converter = new ASCConverter(sContentPath,
				iQuantityOfFiles, iLocaleId, iCodepage);
		// Must run before the first generateAML call, because the pool objects are read from the
		// path found here.
		converter.intitPoolsPath();

		return converter;
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.ISCConverter#generateAML(String,
	 *      String).
	 */
	public void generateAML(String scPath, String amlPath)
			throws ASolutionMapParseException {
		try {
			// Incremented before any work. With three input files the handler passes a quantity of
			// 3, and only the third call matches at the deletion check.
			m_iCountFiles++;

			File fAMLFile = new File(amlPath);
			m_fosStream = new FileOutputStream(fAMLFile);
			m_writer = new BufferedWriter(new OutputStreamWriter(m_fosStream,
					"ISO-8859-1"));

			// The writer stays non-null after being closed below, so this block runs once per
			// converter instance. Later calls read pools.xml from their own AML file's parent
			// directory, so all output files must share one directory, as the handler's result
			// path ensures.
			if (m_writerForTemp == null) {
				m_fPoolFile = new File(fAMLFile.getParent() + File.separator
						+ "pools.xml");
				m_writerForTemp = new BufferedWriter(new OutputStreamWriter(
						new FileOutputStream(m_fPoolFile)));

				// Order matters: the header opens AML and Group.Root, then the pools group
				// encloses the processSteps, kpi and Objective groups. Each writeGroupTag is
				// paired with a writeGroupEndTag so the blank counter returns to its start value.
				writeHeaderOfAML();

				writeGroupTag("pools");

				writeGroupTag("processSteps");
				String sXslPath = "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/processStep.xsl";
				writeObjDef(m_sContentPathOfPools, sXslPath);
				writeGroupEndTag();

				writeGroupTag("kpi");
				sXslPath = "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/objDefForKPI.xsl";
				writeObjDef(m_sContentPathOfPools, sXslPath);
				writeGroupEndTag();

				writeGroupTag("Objective");
				sXslPath = "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/objDefForObjective.xsl";
				writeObjDef(m_sContentPathOfPools, sXslPath);
				writeGroupEndTag();

				writeGroupEndTag();

				m_writerForTemp.flush();
				m_writerForTemp.close();

			}

			// Copies the shared header and pool block line by line into this AML file.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(
					new File(fAMLFile.getParent() + File.separator
							+ "pools.xml")));
			String pool = null;
			while ((pool = bufferedReader.readLine()) != null) {
				m_writer.write(pool);
				m_writer.newLine();
				// ASolutionMapHandler writes to m_fosStream directly, bypassing m_writer, so
				// everything buffered in m_writer must reach the stream before parsing starts.
				// Otherwise the pool block would land after the model content.
				m_writer.flush();
			}

			bufferedReader.close();

			ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();

			// The model file is first transformed with group.xsl into memory, and that result is
			// what the SAX handler parses.
			ASCUtils.transform(new FileInputStream(scPath), getClass()
					.getResourceAsStream(
							"/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/group.xsl"),
					outputStream2, m_iLocaleID);
			outputStream2.flush();
			ByteArrayInputStream inputStream = new ByteArrayInputStream(
					outputStream2.toByteArray());

			XMLReader xmlReader = XMLReaderFactory.createXMLReader();
			xmlReader.setContentHandler(new ASolutionMapHandler(m_fosStream,
					m_sContentPath, m_iLocaleID));
			xmlReader.parse(new InputSource(inputStream));

			outputStream2.close();
			inputStream.close();

			// Closes the Group.Root and AML elements opened by the header. It uses m_writer, so it
			// must follow the handler's output.
			writeCloseTagOfAML();

			System.out.println(fAMLFile.getAbsolutePath() + "\t"
					+ fAMLFile.getParent());

			// Post-processes the AML file after it is complete and closed.
			ASCUtils.doCorrectAML(fAMLFile);

			// Deletes pools.xml only on the last expected call. If fewer calls happen, the file
			// remains.
			if (m_iCountFiles == m_iQuantityOfFiles)
				m_fPoolFile.delete();
		}

		catch (SAXException e) {
			// Exception codes: IOException 1, SAXException 2, ParserConfigurationException 3,
			// TransformerException 4, TransformerConfigurationException 5,
			// NoSuchAlgorithmException -1. writeObjDef and printFontStyleSheet use the same
			// mapping, and their unchecked exceptions pass through here unchanged.
			e.printStackTrace();
			throw new ASolutionMapParseException(2, "", e);
		} catch (TransformerConfigurationException ex) {
			ex.printStackTrace();
			throw new ASolutionMapParseException(5, "", ex);
		} catch (IOException e) {
			e.printStackTrace();
			throw new ASolutionMapParseException(1, "", e);
		} catch (TransformerException e) {
			e.printStackTrace();
			throw new ASolutionMapParseException(4, "", e);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			throw new ASolutionMapParseException(3, "", e);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new ASolutionMapParseException(-1, "", e);
		} finally {
			// Runs on success and failure alike, so the AML stream and the pool writer are
			// released even when a transform or parse throws.
			closeQuietly(m_fosStream);
			closeQuietly(m_writerForTemp);
		}
	}

	/**
	 * Ignores null and only prints a close failure, so a cleanup error inside finally cannot
	 * replace the exception that caused it.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param sPafPath
	 * @throws IOException
	 */
	private void writeEnterpriseService(String sPafPath) throws IOException {
		// For every .ssm file under sPafPath, writes its object definitions and service content to
		// the pool file, and collects overview fragments into esaOverviewTmp.xml. After the loop,
		// a wrapped overview is transformed and written too. It needs m_fPoolFile set and
		// m_writerForTemp open. IOException propagates, while the other failures are only printed.
		try {
			boolean bESAOverviewWritten = false;
			File directory = new File(sPafPath);
			File eSArOverviewFile = new File(m_fPoolFile.getParent()
					+ File.separator + "esaOverviewTmp.xml");
			BufferedWriter writer2 = new BufferedWriter(new FileWriter(
					eSArOverviewFile));

			if (directory.isDirectory()) {
				File[] files = directory.listFiles();
				for (int i = 0; i < files.length; i++) {
					if (files[i].getName().endsWith(".ssm")) {
						String guid = "";
						ByteArrayOutputStream tmpStream = new ByteArrayOutputStream();

						String fileName = files[i].getName();
						System.out.println(fileName);

						String sXslPath = "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/objDefForEnterpriseServices.xsl";
						ASCUtils.transform(new FileInputStream(files[i]),
								getClass().getResourceAsStream(sXslPath),
								tmpStream, m_iLocaleID);

						// Transform output of 50 bytes or less is treated as empty and the file is
						// skipped.
						if (tmpStream.size() > 50) {
							// Writes into the same tmpStream, so the buffer then holds the object
							// definitions followed by the service output, and both are corrected
							// and written together.
							sXslPath = "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/enterpriseService.xsl";
							ASCUtils.transform(new FileInputStream(files[i]),
									getClass().getResourceAsStream(sXslPath),
									tmpStream, m_iLocaleID);

							ByteArrayOutputStream tmpStream2 = new ByteArrayOutputStream();
							sXslPath = "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/esaOverviewTempFile.xsl";
							ASCUtils.transform(new FileInputStream(files[i]),
									getClass().getResourceAsStream(sXslPath),
									tmpStream2, m_iLocaleID);

							guid = ASCUtils.generateCorrectGUIDByUnvalid(tmpStream
									.toString());
							guid = ASCUtils.toHyphenateGUID(guid);
							guid = ASCUtils.correctAreaID(guid);

							m_writerForTemp.write(guid);
							m_writerForTemp.flush();

							if (tmpStream2.size() > 50) {
								// Opens the esaOverview wrapper element only when the first
								// non-empty fragment arrives, so no overview is produced if no
								// file contributes one.
								if (!bESAOverviewWritten) {
									bESAOverviewWritten = true;
									writer2
											.write("<esaOverview ID=\"EnterpriseServiceOverview.123456\">");
									writer2.newLine();
									writer2.flush();
								}

								writer2.write(tmpStream2.toString());
								writer2.flush();
							}
						}
					}
				}
			}
			// The closed temporary overview file is run through two stylesheets, and both results
			// accumulate in one buffer before GUID correction.
			if (bESAOverviewWritten) {
				writer2.write("</esaOverview>");
				writer2.flush();
				writer2.close();

				ByteArrayOutputStream tmpStream = new ByteArrayOutputStream();
				String sXslPath;

				sXslPath = "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/objDefForESAOverview.xsl";
				ASCUtils.transform(new FileInputStream(eSArOverviewFile),
						getClass().getResourceAsStream(sXslPath), tmpStream,
						m_iLocaleID);
				sXslPath = "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/esaOverview.xsl";
				ASCUtils.transform(new FileInputStream(eSArOverviewFile),
						getClass().getResourceAsStream(sXslPath), tmpStream,
						m_iLocaleID);

				String guid = ASCUtils.generateCorrectGUIDByUnvalid(tmpStream
						.toString());
				guid = ASCUtils.toHyphenateGUID(guid);
				guid = ASCUtils.correctAreaID(guid);

				m_writerForTemp.write(guid);
				m_writerForTemp.flush();

			}
			// Deleted whether or not an overview was written. Any exception thrown earlier skips
			// this step.
			eSArOverviewFile.delete();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Schreibt die Objektdefinitionen aller SSM-Dateien eines Verzeichnisses
	 * in die temporaere Datei.
	 * 
	 * @param pafPath
	 * @param xslPath
	 */
	private void writeObjDef(String pafPath, String xslPath)
			throws NoSuchAlgorithmException {
		try {
			// A null path means no pools folder was found, so the caller's group stays empty.
			if (pafPath == null)
				return;
			File directory = new File(pafPath);

			if (directory.isDirectory()) {
				File[] files = directory.listFiles();

				// Uses the order File.listFiles returns, which the platform does not fix. Only
				// names ending exactly in ".ssm" (case-sensitive) are used.
				for (int i = 0; i < files.length; ++i) {
					String guid = "";
					if (files[i].getName().endsWith(".ssm")) {
						ByteArrayOutputStream tmpStream = new ByteArrayOutputStream();
						ASCUtils.transform(new FileInputStream(files[i]),
								getClass().getResourceAsStream(xslPath),
								tmpStream, m_iLocaleID);

						// Output of 50 bytes or less is treated as empty and not written.
						if (tmpStream.size() > 50) {
							// The correction steps run in this fixed order on the whole
							// transformed text before it is appended to the pool file.
							guid = ASCUtils.generateCorrectGUIDByUnvalid(tmpStream
									.toString());
							guid = ASCUtils.toHyphenateGUID(guid);
							guid = ASCUtils.toHyphenateMasterGUID(guid);
							guid = ASCUtils.correctAreaID(guid);
							guid = ASCUtils.toHyphenateForeignID(guid);

							m_writerForTemp.write(guid);
							m_writerForTemp.flush();
						}
					}
				}
			}

		} catch (IOException e) {
			throw new ASolutionMapParseException(1, "", e);
		} catch (TransformerException e) {
			throw new ASolutionMapParseException(4, "", e);
		} catch (ParserConfigurationException e) {
			throw new ASolutionMapParseException(3, "", e);
		} catch (SAXException e) {
			throw new ASolutionMapParseException(2, "", e);
		}
	}

	/**
	 * Schreibt den Start-Tag einer Gruppe in die AML-Datei.
	 * 
	 * @param group
	 */
	private void writeGroupTag(String group) {
		try {
			// Indentation trace from 6 blanks: Group at 6, AttrDef at 9, AttrValue at 12, closing
			// AttrDef at 9. The method leaves the counter 3 higher than on entry, so the group's
			// children sit at 9.
			printBlanks();
			m_writerForTemp.write("<Group Group.ID=\"" + group + ".123456\">");
			m_writerForTemp.newLine();
			m_iQuantityOfBlanks = m_iQuantityOfBlanks + 3;

			printBlanks();
			m_writerForTemp.write("<AttrDef AttrDef.Type=\"AT_NAME\">");
			m_writerForTemp.newLine();
			m_iQuantityOfBlanks = m_iQuantityOfBlanks + 3;

			printBlanks();
			m_writerForTemp.write("<AttrValue LocaleId=\"" + m_iLocaleID + "\">"
					+ group + "</AttrValue>");
			m_writerForTemp.newLine();
			m_iQuantityOfBlanks = m_iQuantityOfBlanks - 3;

			printBlanks();
			m_writerForTemp.write("</AttrDef>");
			m_writerForTemp.newLine();
			m_writerForTemp.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Schreibt den End-Tag einer Gruppe in die AML-Datei.
	 */
	private void writeGroupEndTag() {
		try {
			// Decrements before printing, so the closing Group tag aligns with its opening tag.
			// For example, 9 becomes 6 for the outer pools group.
			m_iQuantityOfBlanks = m_iQuantityOfBlanks - 3;
			printBlanks();
			m_writerForTemp.write("</Group>");
			m_writerForTemp.newLine();
			m_writerForTemp.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Schreibt den FontStyleSheet der AML-Datei.
	 */
	private void printFontStyleSheet() {
		try {
			ByteArrayOutputStream tmpStream2 = new ByteArrayOutputStream();
			// A minimal dummy document is transformed, so the output depends only on
			// fontStyleSheet.xsl and the locale ID.
			ByteArrayInputStream dataStream = new ByteArrayInputStream(
					"<temp>\n</temp>".getBytes());
			InputStream xslStream = getClass()
					.getResourceAsStream(
							"/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/fontStyleSheet.xsl");
			ASCUtils.transform(dataStream, xslStream, tmpStream2, m_iLocaleID);

			String guid = new String(tmpStream2.toByteArray());
			guid = ASCUtils.generateCorrectGUIDByUnvalid(guid);
			guid = ASCUtils.toHyphenateGUID(guid);
			// No newline is written here; writeHeaderOfAML adds it after the call.
			m_writerForTemp.write(guid);
		} catch (IOException e) {
			throw new ASolutionMapParseException(1, "", e);
		} catch (TransformerConfigurationException ex) {
			throw new ASolutionMapParseException(5, "", ex);
		} catch (TransformerException e) {
			throw new ASolutionMapParseException(4, "", e);
		} catch (ParserConfigurationException e) {
			throw new ASolutionMapParseException(3, "", e);
		} catch (SAXException e) {
			throw new ASolutionMapParseException(2, "", e);
		} catch (NoSuchAlgorithmException e) {
			throw new ASolutionMapParseException(-1, "", e);
		}
	}

	/**
	 * Beendet die AML-Datei mit dem Close-Tag.
	 */
	private void writeCloseTagOfAML() {
		try {
			// Three blanks match the indentation of the Group.Root tag written in the header.
			m_writer.write("   </Group>");
			m_writer.newLine();
			m_writer.write("</AML>");
			m_writer.newLine();
			m_writer.flush();
			// Closing m_writer also closes the wrapped m_fosStream, so nothing can be written to
			// this AML file afterwards.
			m_writer.close();
		} catch (IOException e) {
			e.printStackTrace();
			throw new ASolutionMapParseException(1, "", e);
		}
	}

	/**
	 * Schreibt den definierten Anzahl an Leerzeichen zum Beginn einer Zeile in
	 * die AML-Datei. Damit beginnt die Angabe eines Setzen eines
	 * Tabulator-Einzug.
	 */
	private void printBlanks() {
		try {
			// Writes nothing when the counter is zero or negative.
			for (int i = 0; i < m_iQuantityOfBlanks; ++i) {
				m_writerForTemp.write(" ");
				m_writerForTemp.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Schreibt den Header in die AML-Datei.
	 */
	private void writeHeaderOfAML() {

		try {
			// The header goes to the pool file, not the AML file, and reaches every AML file
			// through the copy step in generateAML. Its declared ISO-8859-1 encoding matches the
			// AML writer.
			m_writerForTemp
					.write("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
			m_writerForTemp.newLine();
			m_writerForTemp.write("<!DOCTYPE AML SYSTEM \"ARIS-Export.dtd\">");
			m_writerForTemp.newLine();
			m_writerForTemp.write("<AML>");
			m_writerForTemp.newLine();
			m_writerForTemp.write("   <Header-Info ArisExeVersion=\"70\"/>");
			m_writerForTemp.newLine();
			m_writerForTemp.write("   <Language LocaleId=\"" + m_iLocaleID
					+ "\" Codepage=\"" + m_iCodepage + "\">");
			m_writerForTemp.newLine();
			m_writerForTemp.write("   </Language>");
			m_writerForTemp.newLine();

			printFontStyleSheet();

			m_writerForTemp.newLine();
			// Group.Root stays open here and is closed by writeCloseTagOfAML at the end of each
			// AML file.
			m_writerForTemp.write("   <Group Group.ID=\"Group.Root\">");
			m_writerForTemp.newLine();
			m_writerForTemp.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
