/*
 * Keeps the client's patterns in memory by type and maps each pattern GUID to its .pat file.
 * getInstance builds the singleton and runs init, which refreshes the predefined directory and
 * indexes type and GUID of every .pat file there and in the pattern directory. Nothing is loaded
 * until registerPatternHandler supplies a handler, which parses that type's files into
 * m_availablePatterns. Edits go through addUserDefinedPattern, maintainPattern and deletePattern,
 * and save writes one XML file per pattern (Type, Guid, Names, Body) into the pattern directory;
 * predefined patterns are written only after maintainPattern has marked them modified.
 */
package com.quadetro.aris.client.components.basecomponents.patterns;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioninfo.AInternalVersionInfoProvider;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// infrastructure for handling patterns of different types, e.g. Rule-Patterns
// this class manages the loading, deleting, modifying and saving of patterns of different types
public class APatternManager {
	
	/**
	 * Handler per type; a type without one can be indexed in m_files but is never loaded or
	 * written by save.
	 */
	private final Map<PatternType, ICommonPatternHandler> m_regHandlers = new HashMap<PatternType, ICommonPatternHandler>();
	// mapping PatternType to IGUID of a pattern and the file the pattern is maintained in
	private final HashMap<PatternType, HashMap<IGUID, File>> m_files = new HashMap<PatternType, HashMap<IGUID, File>>();
    
    // mapping a PatternType to the available ICommonPatterns of this type
    private final Map<PatternType, HashMap<IGUID, ICommonPattern>> m_availablePatterns = new HashMap<PatternType, HashMap<IGUID, ICommonPattern>>();
    /**
     * GUIDs of the patterns indexed from the predefined directory during init.
     */
    private final List<IGUID> m_predefinedPatterns = new ArrayList<IGUID>();
    /**
     * Predefined GUIDs passed to maintainPattern; only these predefined patterns are rewritten by
     * save.
     */
    private final List<IGUID> m_modifiedPredefinedPatterns = new ArrayList<IGUID>();
    /**
     * Shared parser with per-call fields, so its getFileInfo calls must not overlap.
     */
    private final APatternSaxParser m_saxParser=new APatternSaxParser();
    private static APatternManager instance=null;
    
    // add file for storing information about where to find the file (new)
    private void addFile(PatternType ptype, IGUID guid, File f) {
    	// Creates the per-type map on first use; adding the same type and GUID again replaces the
    	// file, which is how a pattern-directory file overrides a predefined one indexed earlier
    	// in init.
    	if (!m_files.containsKey(ptype)) {
    		HashMap<IGUID, File> map = new HashMap<IGUID, File>();
    		map.put(guid, f);
    		m_files.put(ptype, map);
    	} else {
    		(m_files.get(ptype)).put(guid, f);
    	}	
    }
    
    public static APatternManager getInstance() {
    	// The first caller triggers init, which touches the disk and may re-extract the predefined
    	// patterns.
    	if (instance==null) {
    		instance=new APatternManager();
    		instance.init();
    	}
    	return instance;
    }

    private APatternManager() {
    }

    private String getPatternDirectory() {
    	return AClientPath.getPatternDir();
    }
    
    public static String getPredefinedPatternDirectory() {
    	return AClientPath.getPatternDir() + File.separator + "predefined";
    }

    private void init() {
    	File patterndir = new File(getPatternDirectory());
    	patterndir.mkdirs();
    	
    	// Runs before the scan below, so predefined files are indexed first and a
    	// pattern-directory file with the same type and GUID then replaces that entry.
    	extractPredefinedPatterns();

    	// Only regular .pat files directly in the pattern directory; the predefined subdirectory
    	// is excluded by the directory check.
    	File[] urFiles = patterndir.listFiles(new FileFilter() {
			public boolean accept(File pathname) {
				return (!pathname.isDirectory() && pathname.getName().endsWith(".pat"));
			}
		});

    	for (File file : urFiles ) {
    		APair<PatternType, AFileInfo> fileInfos=m_saxParser.getFileInfo(file);
    		// Files lacking Type or Guid, or failing to parse, give null and are not indexed.
    		if (fileInfos!=null) {
    			addFile(fileInfos.getFirst(), fileInfos.getSecond().getGuid(), fileInfos.getSecond().getFile());
    		}
        }
    }
    
    private void extractPredefinedPatterns() {
    	File predefinedPatternDir = new File(getPredefinedPatternDirectory());
    	// mkdir creates only the last level, which works because init has already created the
    	// pattern directory.
    	predefinedPatternDir.mkdir();
    	
    	FileFilter fileFilter = new FileFilter() {
			public boolean accept(File f) {
				return (!f.isDirectory() && f.getName().endsWith(".pat"));
			}
		};
		
		String patternVersion = AInternalVersionInfoProvider.getInternalVersionInfo();
		String savedVersion = ARegistry.getInstance().getStringProperty(
				AUserSectionType.PATTERN, AUserPropertyType.PREDEFINED_PATTERN_VERSION, "");
		// Re-extraction runs when the stored version differs from the current one or none is
		// stored; the new version is recorded first, then old predefined files are deleted and
		// copied afresh.
		if (!savedVersion.equals(patternVersion) || savedVersion.equals("")) {
			ARegistry.getInstance().setProperty(AUserSectionType.PATTERN, 
					AUserPropertyType.PREDEFINED_PATTERN_VERSION, patternVersion);
			File[] oldPredefinedFiles = predefinedPatternDir.listFiles(fileFilter);
			for (File f: oldPredefinedFiles) {
				f.delete();
			}
			AExtracterPredefinedPatterns.copyAll();
		}

		// Runs on every start, whether or not files were just extracted, to rebuild
		// m_predefinedPatterns.
		File[] predefinedFiles = predefinedPatternDir.listFiles(fileFilter);
		for (File f: predefinedFiles) {
    		APair<PatternType, AFileInfo> fileInfos=m_saxParser.getFileInfo(f);
    		if (fileInfos!=null) {
    			addFile(fileInfos.getFirst(), fileInfos.getSecond().getGuid(), fileInfos.getSecond().getFile());
    			m_predefinedPatterns.add(fileInfos.getSecond().getGuid());
    		}
		}
}

	// getter/setter for handling user defined patterns
    public void addUserDefinedPattern(ICommonPattern udp) {
    	PatternType type = udp.getPatternType();
    	// Precondition: the type's handler is registered; only then does getPatternsOfType return
    	// the stored map that the put below updates.
    	if (!m_regHandlers.containsKey(type)) {
    		ADebug.Assert(m_regHandlers.containsKey(type), "Handler for type \"" + type.name() + "\" is not registered");
    	}
    	getPatternsOfType(type).put(udp.getGuid(), udp);
    }
    
    public ICommonPattern getPattern(IGUID guid) {
    	// Searches every type's map and returns the first hit, or null when no type holds the
    	// GUID.
    	for (HashMap<IGUID, ICommonPattern> patterns : m_availablePatterns.values()) {
    		if (patterns.containsKey(guid)) {
    			return patterns.get(guid);
    		}
    	}
    	
    	return null;
    }
    
    public void deletePattern(ICommonPattern udp) {
    	PatternType type = udp.getPatternType();
    	IGUID g = udp.getGuid();
    	// The file is deleted at once, not at save; its m_files entry stays until save rebuilds
    	// the index without it.
    	removePattern(type, g);
    	removeFile(type, g);
    }
    
    private void removePattern(PatternType ptype, IGUID guid) {
    	getPatternsOfType(ptype).remove(guid);
    }
    
    private void removeFile(PatternType ptype, IGUID guid) {
    	HashMap<IGUID, File> m = m_files.get(ptype);
    	if (m != null) {
    		File f = m.get(guid);
    		if (f != null) {
    			f.delete();
    		}
    	}
    }
    
    public ICommonPattern[] getPatterns(PatternType type) {
    	return (getPatternsOfType(type)).values().toArray(new ICommonPattern[0]);
    }
    
    private HashMap<IGUID, ICommonPattern> getPatternsOfType(PatternType type) {
    	HashMap<IGUID, ICommonPattern> res = m_availablePatterns.get(type);
    	// The fresh map is not stored, so writes into it are kept only when the type already has
    	// an entry, which registerPatternHandler creates.
    	if (res == null) {
    		return new HashMap<IGUID, ICommonPattern>();
    	}
    	return res;
    }
    
    /**
     * A file that fails to load is logged and skipped; the other files are still loaded.
     */
    private HashMap<IGUID, ICommonPattern> loadPatterns(PatternType type) {
    	HashMap<IGUID, ICommonPattern> patterns = new HashMap<IGUID, ICommonPattern>();
    	
    	if (!m_regHandlers.containsKey(type)) {
    		// we cannot handle patterns of this type 
    		return patterns;
    	}
    	
    	HashMap<IGUID, File> typedFiles = m_files.get(type);
    	if (typedFiles == null) {
    		return patterns;
    	}

    	ICommonPatternHandler handler = m_regHandlers.get(type);
	    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();

    	// If the parser rejects one of these features, setFeature throws; the outer catch logs it
    	// and no file of this type is loaded.
    	try {
    		// pattern files must not pull in external entities or DTDs
    		dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    		dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    		dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    		for (File f : typedFiles.values()) {
    			try {
    			DocumentBuilder dBuilder= dbFactory.newDocumentBuilder();
    			Document doc = dBuilder.parse(f);
    			doc.getDocumentElement().normalize();
    			Node rootEle = doc.getDocumentElement();
    			// A missing Version attribute throws NullPointerException and a non-numeric one
    			// NumberFormatException, both logged per file; any version other than 1.0 is
    			// skipped without a log.
    			double dVersion = Double.parseDouble(rootEle.getAttributes().getNamedItem("Version").getNodeValue());
    			if (dVersion == 1.0) {				
    				ICommonPattern currentPattern = getPatternVer1_0(rootEle, handler);
    				// If getPatternVer1_0 found no Body it returns null and getGuid throws, so the
    				// file is logged and skipped; a later file with the same GUID replaces an
    				// earlier one.
    				patterns.put(currentPattern.getGuid(), currentPattern);
    			}
    			} catch (Exception fileError) {
    				AClientLogger.Logger.severe(fileError.getMessage());
    			}
    		}
  	    	
    	} catch (Exception e) {
    		AClientLogger.Logger.severe(e.getMessage());
    	}
	    return patterns;
    }
    
    private ICommonPattern getPatternVer1_0(Node rootEle, ICommonPatternHandler handler) {
		ICommonPattern currentPattern = null;
		IGUID patternGuid = null;
		NodeList patternInfos = rootEle.getChildNodes();
		HashMap<Locale, String> names = new HashMap<Locale, String>();
		// Children are handled in document order: Guid and Names must precede Body, because
		// importPattern gets whatever GUID has been read so far (null if none) and only names
		// already collected are applied. save writes them in that order.
		for (int j = 0; j < patternInfos.getLength(); j++) {
			Node child = patternInfos.item(j);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				
				if (child.getNodeName().equals("Type")) {
					// no need to unmarshall type for version 1.0
				} else if (child.getNodeName().equals("Guid")) {
					patternGuid = unmarshallGuid(child);
				} else if (child.getNodeName().equals("Names")) {
					unmarshallNames(names, child, handler.getSupportedLocales());
				} else if (child.getNodeName().equals("Body")) {
					currentPattern = handler.importPattern(patternGuid, child);
					for (Locale l : names.keySet()) {
						currentPattern.setName(l, names.get(l));
					}
				}
			}
		}
		return currentPattern;
    }
    
    public static Map<Locale, String> unmarshallNames(Node rootEle){
    	HashMap<Locale, String> res = new HashMap<Locale, String>();
    	
    	// Takes the first child whose node name is Names; without one the result is empty.
    	Node namesNode = getChildWithName(rootEle, "Names");
    	
    	if (namesNode != null) {
    		unmarshallNames(res, namesNode);
    	}
    	
    	return res;
    }
    
    private static Node getChildWithName(Node parent, String name) {
    	NodeList rootChildren = parent.getChildNodes();
 		for (int i = 0 ; i < rootChildren.getLength(); i++) {
			Node child = rootChildren.item(i);
			if (child.getNodeName().equals(name)) {
				return child;
			}
    	}
 		return null;
    }
    
    private static void unmarshallNames(Map<Locale, String> res, Node namesNode) {
		NodeList names = namesNode.getChildNodes();

		for (int j = 0; j < names.getLength(); j++) {
			Node languageNode = names.item(j);
			// Other children, such as whitespace text nodes, are ignored; a repeated ID overwrites
			// the earlier name.
			if (languageNode.getNodeName().equals("Language")) {
				// <Language ID="1031">Produkt</Language>
				int idValue = 1033;
				// A missing ID attribute falls back to the literal 1033; a non-numeric ID makes
				// Integer.parseInt throw NumberFormatException out of this method.
				String language = unmarshallAttribute(languageNode, "ID", "" + idValue);
				Locale currentLocale = getLocaleFromString(language);
				res.put(currentLocale, languageNode.getTextContent());
			}
		}
    }
    
    private static void unmarshallNames(Map<Locale, String> res, Node namesNode, Locale supportedLocales[]) {
		NodeList names = namesNode.getChildNodes();

		for (int j = 0; j < names.getLength(); j++) {
			Node languageNode = names.item(j);
			if (languageNode.getNodeName().equals("Language")) {
				// <Language ID="1031">Produkt</Language>
				int idValue = 1033;
				String language = unmarshallAttribute(languageNode, "ID", "" + idValue);
				Locale currentLocale = getLocaleFromString(language);
				// Names in locales the handler does not list are dropped; the locale must equal a
				// listed one.
				if (isSupportedLocale(currentLocale, supportedLocales)) {
					res.put(currentLocale, languageNode.getTextContent());
				}
			}
		}
    }
    
    private static boolean isSupportedLocale(Locale l, Locale list[]) {
    	for (Locale lList : list) {
    		if (lList.equals(l)) {
    			return true;
    		}
    	}
    	return false;
    }
    
    public static Node marshallNames(Map<Locale, String> names, Document doc) {
		// Elements are created by doc so they can be inserted into it; Language order follows the
		// map's iteration order.
		Node namesNode = doc.createElement("Names");
		for (Locale currentLocale : names.keySet()) {
			Element elementLanguage = doc.createElement("Language");
			// The ID is the converter's numeric id written in decimal, the inverse of
			// getLocaleFromString used when reading.
			elementLanguage.setAttribute("ID", getStringForLocale(currentLocale));
			elementLanguage.setTextContent(names.get(currentLocale));
			namesNode.appendChild(elementLanguage);
		}
		
		return namesNode;
    }
    
    public static String getStringForLocale(Locale l) {
    	return String.valueOf(getIdFromLocale(l));
    }
    
    public static Locale getLocaleFromString(String s) {
    	return getLocaleFromId(Integer.parseInt(s));
    }
    
    private static Locale getLocaleFromId(int id) {
    	return ALocaleConverter.getLocale(id);
    }
    
    private static int getIdFromLocale(Locale loc) {
    	return ALocaleConverter.getLocaleId(loc);
    }

    private static String unmarshallAttribute(Node rootElement, String name,
			String defaultValue) {
		String res = defaultValue;
		// Returns defaultValue when the attribute is absent; rootElement must be an element, since
		// getAttributes is null for other node types.
		Node version = rootElement.getAttributes().getNamedItem(name);
		if (version != null) {
			res = version.getNodeValue();
		}
		return res;
	}
    
    private IGUID unmarshallGuid(Node child) {
		String stringGuid = child.getTextContent();
		return (new AArisGUIDFactory()).createGUID(stringGuid);
	}

    // getter/setter for handling lookup of handlers for processing different types of patterns
    public void registerPatternHandler(ICommonPatternHandler handler) {
    	// Registering the same type again replaces the handler and reloads that type from disk,
    	// dropping in-memory changes not yet saved.
    	m_regHandlers.put(handler.getPatternType(), handler);
    	// load all available patterns of this type
    	HashMap<IGUID, ICommonPattern> patterns = loadPatterns(handler.getPatternType());
    	m_availablePatterns.put(handler.getPatternType(), patterns);
    }
    
    // save patterns to file
    // simple approach: 1 file == 1 pattern 
    public void save() {
    	// m_files is rebuilt from the files this call writes, plus the entries of types without a
    	// handler and of unmodified predefined patterns.
    	HashMap<PatternType, HashMap<IGUID, File>> oldFiles=(HashMap<PatternType, HashMap<IGUID, File>>)m_files.clone();
    	// Entries of types without a handler are carried over as they are, since their patterns
    	// are never loaded and so cannot be written again.
    	m_files.clear();
    	for (Map.Entry<PatternType, HashMap<IGUID, File>> oldEntry : oldFiles.entrySet()) {
    		if (!m_regHandlers.containsKey(oldEntry.getKey())) {
    			m_files.put(oldEntry.getKey(), oldEntry.getValue());
    		}
    	}
    	Iterator<PatternType> allTypes = m_availablePatterns.keySet().iterator();
    	while (allTypes.hasNext()) {
    		PatternType curType = allTypes.next();
    		ICommonPatternHandler currentPatternHandler = m_regHandlers.get(curType);
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
    		
    		if (currentPatternHandler == null) {
	    		// no pattern handler available, can't export the patterns of this type
	    		continue;
	    	}
    			
	    	// export all these patterns to the file system
	    	Collection<ICommonPattern> cPatterns = getPatternsOfType(curType).values();
	    	for (ICommonPattern p : cPatterns) {
	    		IGUID guid = p.getGuid();
				// do not save the predefined patterns except there were changes
				if (m_predefinedPatterns.contains(guid)
						&& !hasTobeMaintainPredefinedPattern(guid)) {
					HashMap<IGUID, File> oldTyped = oldFiles.get(curType);
					if (oldTyped != null && oldTyped.get(guid) != null) {
						addFile(curType, guid, oldTyped.get(guid));
					}
					continue;
				}

				try {
					DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
					Document doc = dBuilder.newDocument();
					
					Element rootEle = doc.createElement("Pattern");
					// Version 1.0 is the only value loadPatterns reads back.
					rootEle.setAttribute("Version", "1.0");

					Node type = doc.createElement("Type");
					type.setTextContent(p.getPatternType().name());
					Node guidNode = doc.createElement("Guid");
					
					// For a modified predefined pattern, the previously indexed file is deleted
					// before the new copy is written into the pattern directory under the same
					// GUID.
					if (hasTobeMaintainPredefinedPattern(guid) && 
							oldFiles!=null) {
	        				//delete the old File
	        				HashMap<IGUID, File> files=oldFiles.get(p.getPatternType());
	        				File f=(files != null) ? files.get(guid) : null;
	        				
	        				if (f != null) {
	        					f.delete();
	        				}
	        				guid=p.getGuid();
					}
					guidNode.setTextContent(guid.toString());
					Node names = APatternManager.marshallNames(p.getNames(), doc);	
					Node body = currentPatternHandler.exportPattern(doc, p);
					rootEle.appendChild(type);
					rootEle.appendChild(guidNode);
					rootEle.appendChild(names);
					rootEle.appendChild(body);
					
	        		// create a new file			
					File f=new File(getPatternDirectory() + File.separator + guid + ".pat");
					
					// add the file path	
					addFile(p.getPatternType(), guid, f);
					doc.appendChild(rootEle);
				
					// saveXMLDocument logs its own failures; the index entry added above stays
					// either way.
					saveXMLDocument(f	,doc);
	    		} catch (Exception parserConfigError) {
	    			// A failure while building one document is printed and the loop moves on to
	    			// the next pattern.
	    			parserConfigError.printStackTrace();
	    		}
	    	}
    	}
    }

	private boolean hasTobeMaintainPredefinedPattern(IGUID guid) {
		return m_modifiedPredefinedPatterns.contains(guid);
	}

	public static boolean saveXMLDocument(File f, Document doc) {
		// write the content into xml file
		FileOutputStream out;
		try {
			// Opening the stream creates or truncates the file; if that fails, false is returned
			// at once.
			out = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			AClientLogger.Logger.severe("Error occured: " + e.getMessage());
			return false;
		}

		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		Transformer transformer;
		try {
			transformer = transformerFactory.newTransformer();
		} catch (TransformerConfigurationException e) {
			AClientLogger.Logger.severe("Transformer configuration error: " + e.getMessage());
			return false;
		}
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		DOMSource source = new DOMSource(doc);
		try {
			// Transform and encoding errors are only logged and still lead to true; false comes
			// only from failing to open the file or to create the transformer.
			transformer.transform(source, new StreamResult(new OutputStreamWriter(
					out, "utf-8")));
		} catch (TransformerException e) {
			AClientLogger.Logger.severe("Error transform: " + e.getMessage());
		} catch (UnsupportedEncodingException e) {
			AClientLogger.Logger.severe(e.getMessage());
		} 
		try {
			out.flush();
			out.close();
		} catch (IOException e) {
			AClientLogger.Logger.severe(e.getMessage());
		}
		return true;
	}

	
	
	public void maintainPattern(ICommonPattern pattern){
		if (pattern!=null)
		{
            // A clone is stored, so later changes to the caller's object are not seen until
            // maintainPattern is called again.
            pattern=pattern.clone();
            HashMap<IGUID, ICommonPattern> map = getPatternsOfType(pattern.getPatternType());
			
			// Marks a predefined GUID as modified once so save writes it; the contains check keeps
			// the list free of duplicates.
			if (!m_modifiedPredefinedPatterns.contains(pattern.getGuid())
					&& m_predefinedPatterns.contains(pattern.getGuid())) {
					m_modifiedPredefinedPatterns.add(pattern.getGuid());
			}
			// Replaces any stored pattern with the same GUID; kept only if registerPatternHandler
			// has loaded the type.
			map.put(pattern.getGuid(), pattern);
		}
	}
}
