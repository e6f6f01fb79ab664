package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.common.patterns.AResourceFactory;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.predefined.IPredefinedSmartDesign;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.predefined.express.ASEPredefinedSmartDesignForExpress;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.predefined.standard.ASEPredefinedSmartDesignForABA;
import com.quadetro.aris.common.method.utils.AMethodLocaleEnum;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class writes all predefined smart designs like ABA to a file
 */
public class ASEExtracterPredefinedSmartDesigns {

	/**
	 * Copies all predefined smart designs to a .sd file each in the
	 * predefined smart design directory
	 *
	 * @param standard
	 *            true to write standard (ABA) or false to write (Express)
	 *            smartDesigns
	 */
	public static void copyAll(boolean standard) {
		// true writes the ABA set, false the Express set. Each entry goes to its own file.
		if (standard) {
			for (ASEPredefinedSmartDesignForABA output : ASEPredefinedSmartDesignForABA.values())
				copy(output.getResource(), output);
		} else {
			for (ASEPredefinedSmartDesignForExpress output : ASEPredefinedSmartDesignForExpress.values())
				copy(output.getResource(), output);
		}
	}

	/**
	 * Reads the smart design from the given stream, fills in the names of pred
	 * and writes it to its file
	 *
	 * @param source
	 *            stream of the smart design resource
	 * @param pred
	 *            predefined smart design
	 */
	private static void copy(InputStream source, IPredefinedSmartDesign pred) {
		Document doc = loadAndFillNames(source, pred);
		if (doc != null) {
			// The file name is the design's GUID plus ".sd" in the predefined directory, so a
			// later run overwrites the same file.
			File target = new File(ASEMetaConfigManager.getPredefinedSmartDesignDirectory() + File.separator + pred.getGuid() + ".sd");
			// save doc to dir
			if ((target.exists() && target.isFile() && target.canWrite()) || !target.exists()) {
				// Reached only when the target is missing or is a writable regular file. A
				// directory or read-only file with that name is left as it is.
				ASEMetaConfigManager.saveXMLDocument(target, doc);
			}
		}
	}

	/**
	 * Loads a Document from the input stream and fills names, descriptions
	 * and column names
	 *
	 * @param source
	 *            stream of the smart design resource
	 * @param pred
	 *            predefined smart design
	 * @return the document, or null if no stream is given
	 */
	private static Document loadAndFillNames(InputStream source, IPredefinedSmartDesign pred) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		Document loadDoc = null;
		// A null stream returns null, so copy writes nothing.
		if (source != null) {
			try {
				DocumentBuilder db = dbf.newDocumentBuilder();
				// loadDoc is assigned only after a successful parse, so every caught failure
				// leaves it null and nothing gets written.
				loadDoc = db.parse(source);
				Element docElement = loadDoc.getDocumentElement();

				// clear names and descr
				NodeList oldNames = docElement.getElementsByTagName("structureNames");
				// removeChild accepts the first match only if it is a direct child of the root
				// element.
				if (oldNames.item(0) != null) {
					docElement.removeChild(oldNames.item(0));
				}
				NodeList oldDescr = docElement.getElementsByTagName("structureDescriptions");
				if (oldDescr.item(0) != null) {
					docElement.removeChild(oldDescr.item(0));
				}

				// generate new nodes
				Node newNames = ASESmartDesignSaver.marshallStructureNames(loadDoc, generateNames(pred));
				Node newDescr = ASESmartDesignSaver.marshallStructureDescriptions(loadDoc, generateDescriptions(pred));

				// add names and descr
				NodeList models = docElement.getElementsByTagName("models");
				// Names and then descriptions go just before the first models element. With no
				// models element, item(0) is null and insertBefore appends both at the end.
				docElement.insertBefore(newNames, models.item(0));
				docElement.insertBefore(newDescr, models.item(0));

				// add columnNames
				NodeList columns = docElement.getElementsByTagName("objectColumn");
				// Each objectColumn needs a numeric columnID attribute. A missing one throws
				// NullPointerException and a non-numeric one NumberFormatException, and neither is
				// caught here.
				for (int i = 0; i < columns.getLength(); i++) {
					Node column = columns.item(i);
					Node columnName = ASESmartDesignSaver.marshallColumnNames(loadDoc,
							generateColumnNames(pred, Integer.parseInt(column.getAttributes().getNamedItem("columnID").getNodeValue())));
					// Replaces the column's first direct columnNames child, so that child must
					// already exist for replaceChild to accept it.
					column.replaceChild(columnName, findFirstChildren(column, "columnNames"));
				}


			} catch (ParserConfigurationException e) {
				ASELoggerHelper.getLogger().severe(e.getMessage());
			} catch (IOException e) {
				ASELoggerHelper.getLogger().severe(e.getMessage());
			} catch (SAXException e) {
				ASELoggerHelper.getLogger().severe(e.getMessage());
			}
		}
		return loadDoc;
	}

	/**
	 * find first (!) children with name tagName under n
	 *
	 * @param n
	 *            parent node
	 * @param tagName
	 *            name of the child
	 * @return the first matching child, or null
	 */
	private static Node findFirstChildren(Node n, String tagName) {
		// Checks direct children only, not deeper descendants as getElementsByTagName would.
		Node curChild;
		NodeList children = n.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			curChild = children.item(i);
			if (curChild.getNodeName().equals(tagName)) {
				return curChild;
			}

		}
		return null;
	}

	/**
	 * Locales without a resource name are skipped, so the map can be smaller than the locale list
	 * or even empty.
	 */
	private static HashMap<Locale, String> generateNames(IPredefinedSmartDesign pred) {
		HashMap<Locale, String> retname = new HashMap<>();
		for (Locale loc : getAllLocales()) {
			String localeName = pred.getResourceStructureName(loc);
			if (localeName != null) {
				retname.put(loc, localeName);
			}
		}
		return retname;
	}

	private static HashMap<Locale, String> generateDescriptions(IPredefinedSmartDesign pred) {
		HashMap<Locale, String> retname = new HashMap<>();
		for (Locale loc : getAllLocales()) {
			if (pred.getResourceStructureDescription(loc) != null)
				retname.put(loc, pred.getResourceStructureDescription(loc));
		}
		return retname;
	}

	private static HashMap<Locale, String> generateColumnNames(IPredefinedSmartDesign pred, int columnID) {
		HashMap<Locale, String> retname = new HashMap<>();
		for (Locale loc : getAllLocales()) {
			if (pred.getResourceColumnName(loc, columnID) != null)
				retname.put(loc, pred.getResourceColumnName(loc, columnID));
		}
		return retname;
	}

	public static String translateResourceName(Locale loc, String key) {
		return AResourceFactory.getBundle(loc).getString(key);
	}

	/**
	 * Keeps only method locales whose converted locale ID is non-zero.
	 */
	private static Collection<Locale> getAllLocales(){
		Collection<Locale> allLocales = new ArrayList<>();
		for(AMethodLocaleEnum loc : AMethodLocaleEnum.values()){
			Locale l = loc.getLocale();
			if(ALocaleConverter.getLocaleId(l) != 0){
				allLocales.add(l);
			}
		}
		return allLocales;
	}
}
