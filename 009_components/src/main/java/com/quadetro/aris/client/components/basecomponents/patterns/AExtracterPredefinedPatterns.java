/*
 * Writes every predefined pattern from its bundled resource into the predefined pattern directory
 * as <guid>.pat, after replacing the resource's Names element with names for the locales the
 * converter gives a nonzero id. copyAll walks all APredefinedPattern values, copy parses each
 * resource through loadAndFillNames, and copy then hands the document to
 * APatternManager.saveXMLDocument. These methods share no state, so they can be called in any
 * order. APatternManager calls copyAll when the stored predefined-pattern version no longer
 * matches.
 */
package com.quadetro.aris.client.components.basecomponents.patterns;

import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.client.common.patterns.APredefinedPattern;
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

public class AExtracterPredefinedPatterns {
	
	static ArrayList<String> m_defaultPatterns=null;

	public static void copyAll() {
		
		APredefinedPattern values[] =APredefinedPattern.values(); 
		for (APredefinedPattern aPredefinedPattern : values) {
			copy(aPredefinedPattern);
		}
	}

	
	
	private static void copy(APredefinedPattern type) {
		// A null document (no resource, or a parse error already logged) skips the write for this
		// pattern.
		Document doc = loadAndFillNames(type);
			if (doc != null) {
				File f = new File(APatternManager.getPredefinedPatternDirectory() + File.separator + type.getGuidAsString() + ".pat");
				// Writes when the target is absent or is a writable regular file; an existing
				// directory or read-only file is left alone without any log entry.
				if ((f.exists() && f.isFile() && f.canWrite()) || !f.exists()) {
				APatternManager.saveXMLDocument(f, doc);
				}
			}
	}
	
	private static Document loadAndFillNames(APredefinedPattern type) {
				
		InputStream is = type.getResource();
	
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		Document doc = null;
		if (is != null) {
			try {
				DocumentBuilder dBuilder= dbFactory.newDocumentBuilder();
				doc = dBuilder.parse(is);
				// fill Names
				HashMap<Locale,String> map=new HashMap<Locale,String>(); 
				// One name per locale from getAllLocales; the map is then marshalled into a new
				// Names element created by this document.
				for (Locale loc : AExtracterPredefinedPatterns.getAllLocales()) {
					map.put(loc, type.getName(loc));
				}

				// marshall the names
				Node namesNode=APatternManager.marshallNames(map, doc);

				// add the names before body
				Element rootEle = doc.getDocumentElement();
				NodeList body=rootEle.getElementsByTagName("Body");
				NodeList oldNames=rootEle.getElementsByTagName("Names");
				// Only the first existing Names element is removed; when there is none, the new
				// one is just added.
				if (oldNames.item(0)!=null) {
				rootEle.removeChild(oldNames.item(0));
				}
				// insertBefore with a null reference (no Body element) appends the names at the
				// end of the root instead.
				rootEle.insertBefore(namesNode, body.item(0));

			} catch (ParserConfigurationException e) {
				AClientLogger.Logger.severe(e.getMessage());
			} catch (IOException e) {
				AClientLogger.Logger.severe(e.getMessage());
			} catch (SAXException e) {
				AClientLogger.Logger.severe(e.getMessage());
			} finally {
				try {
					// Runs even after a parse failure; is cannot be null here because the whole
					// block sits inside the null check.
					is.close();
				} catch (IOException e) {
					AClientLogger.Logger.severe(e.getMessage());
				}
			}
		}
		return doc;
	}

	private static Collection<Locale> getAllLocales() {
		Collection<Locale> locales=new ArrayList<Locale>();
		for (AMethodLocaleEnum methodLocale : AMethodLocaleEnum.values()) {
			Locale loc = methodLocale.getLocale();
			// Locales for which ALocaleConverter returns id 0 are left out, so they get no
			// Language entry in the written file.
			if (ALocaleConverter.getLocaleId(loc) != 0) {
				locales.add(loc);
			} 
		}
		return locales;
	}

}
