/*
 * Creates the package-private import engine for a GUI locale and sysconfig service, so callers
 * outside the package get it only as IImportEngine.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImportEngine;

import java.util.Locale;

import org.xml.sax.SAXException;

/** Factory for the xml-importengine. */
public class AImportEngineFactory {
	public static IImportEngine create(Locale GUILocale, ASysConfigServiceImpl scs) throws SAXException {
		return new AImportEngine(GUILocale, scs);
	}
}
