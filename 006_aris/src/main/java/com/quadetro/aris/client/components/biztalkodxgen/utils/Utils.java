package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.SchemaData;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XmlDocument;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdElement;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdSchema;
import com.quadetro.utils.guidgen.AGUIDGenerator;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.schema.SchemaImport;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.dom4j.dom.DOMDocument;
import org.dom4j.io.XMLWriter;
import org.jdom.Document;
import org.jdom.input.DOMBuilder;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers for reading configuration, handling XSD and WSDL, and files. Apart from the
 * lazily created GUID generator, they keep no state. Nearly every method catches Exception, logs
 * it through LogManager and returns null, false, an empty list or a partial result instead of
 * throwing, so callers must check return values.
 */
public class Utils {

    public static final String ARIS_USER_CONFIG = "user.cfg";
    public static final String ARIS_CLIENT_CONFIG = "arisclient.cfg";
    /**
     * Matched as a prefix of environment variable names, not as an exact name.
     */
    public static final String ARIS_HOME = "ARISHOME";

    private static AGUIDGenerator guidGen = null;
    private static final String guidConfig = "guidstat.cfg";
    private static final String configDir = ".";
    /**
     * Temporary directories are named with this prefix plus an uppercase GUID.
     */
    private static final String tempFolderPrefix = "odxgen_";

    /**
     * Loads the ARIS client configuration file
     *
     * @return ARIS client configuration JDOM document or null on failure
     */
    public static Document loadArisClientConfig() {
        Document doc = null;
        try {
            String configFileName = getArisClientConfigFileName();
            // Without ARISHOME the file name is null and no parse is attempted, so the result is
            // null.
            if (configFileName != null) {
                doc = loadDocument(configFileName);
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return doc;
    }

    /**
     * Compiles a QName from the provided qualified name.
     *
     * @param qualifiedName
     * @param element
     * @param defaultNamespaceURI
     * @return QName object or null on failure.
     */
    public static QName createQName(String qualifiedName, Element element, String defaultNamespaceURI) {
        QName qname = null;
        try {
            // "tns:Order" resolves tns in the scope of element. A name without a colon, or with
            // the colon first (":Order"), gets defaultNamespaceURI as the namespace and keeps its
            // text as the local part. An unbound prefix or a null name gives null.
            int pos = qualifiedName.indexOf(':');
            if (pos > 0) {
                String prefix = qualifiedName.substring(0, pos);
                String localname = qualifiedName.substring(pos + 1);
                String namespaceURI = element.lookupNamespaceURI(prefix);

                if (namespaceURI == null) {
                    LogManager.getInstance().error("UTILS.unknownPrefix.ERR", prefix);
                } else {
                    qname = new QName(namespaceURI, localname);
                }
            } else {
                qname = new QName(defaultNamespaceURI, qualifiedName);
            }

        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return qname;
    }

    public static String ensureVSUrlFormat(String filename) {
        String uri = filename;
        try {
            // ensure triple slash
            if (filename.startsWith("file:")) {
                int pos = filename.indexOf(':') + 1;
                int numslashes = 0;
                while (filename.charAt(pos) == '/') {
                    pos++;
                    numslashes++;
                }
                if (numslashes != 3) {
                    uri = "file:///" + filename.substring(pos);
                }
                uri = uri.replace('\\', '/');
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return uri;
    }

    /**
     * Checks if two schemas of type XsdSchema are equal based on target
     * namespace, number of definitions and element names.
     *
     * @param schema1 first schema to compare
     * @param schema2 second schema to compare
     * @return true if schemas are considered equal.
     */
    public static boolean areEqual(XsdSchema schema1, XsdSchema schema2) {
        boolean flag = false;
        try {
            // Null on either side counts as not equal.
            if (schema1 != null && schema2 != null) {
                // nameSpace must be equal
                if (schema1.getTargetNamespace().equals(schema2.getTargetNamespace())) {
                    int numTypeSchema1 = schema1.getTypeDefinitions().size();
                    int numElementSchema1 = schema1.getElementDeclarations().size();
                    int numRefDirectiveSchema1 = schema1.getReferencingDirectives().size();
                    ArrayList<XsdElement> elementList1 = schema1.getElementDeclarations();
                    ArrayList<XsdElement> elementList2 = schema2.getElementDeclarations();
                    // number of definitions, declarations must be equal
                    if (schema2.getTypeDefinitions().size() == numTypeSchema1 && schema2.getElementDeclarations().size() == numElementSchema1 && schema2.getReferencingDirectives().size() == numRefDirectiveSchema1) {
                        // Type definitions and directives are compared by count only; element
                        // declarations are compared by QName position by position, so the same
                        // elements in another order count as different.
                        flag = true;
                        XsdElement xelement1;
                        XsdElement xelement2;
                        for (int index = 0; index < numElementSchema1; index++) {
                            xelement1 = elementList1.get(index);
                            xelement2 = elementList2.get(index);
                            if (!xelement1.getQName().equals(xelement2.getQName())) {
                                flag = false;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return flag;
    }

    /**
     * Loads the ARIS user configuration file
     *
     * @return ARIS user configuration JDOM document or null on failure
     */
    public static Document loadArisUserConfig() {
        String configFileName = getArisUserConfigFileName();
        Document doc = null;
        if (configFileName != null) {
            doc = loadDocument(configFileName);
        }
        return doc;
    }

    /**
     * Loads a JDOM XML document from a file.
     *
     * @param fileName full path to the file to load
     * @return JDOM document or null on failure.
     */
    public static Document loadDocument(String fileName) {
        Document doc = null;
        try {
            File file = new File(fileName);
            SAXBuilder builder = new SAXBuilder();
            // do not resolve external entities
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            doc = builder.build(file);
        } catch (Exception ex) {
            // A missing file, an unreadable file and malformed XML all end here with a null result
            // and the file name logged.
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", fileName);
        }
        return doc;
    }

    /**
     * Returns the full name of the ARIS client configuration file.
     *
     * @return full path to the file or null if ARIS home cannot be determined.
     */
    public static String getArisClientConfigFileName() {
        String fileName = null;
        try {
            String arisHome = getArisHomeDirectoryName();
            if (arisHome != null) {
                fileName = arisHome + File.separator + ARIS_CLIENT_CONFIG;
            } else {
                LogManager.getInstance().error("UTILS.noArisHome.ERR");
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("UTILS.noArisHome.ERR");
        }
        return fileName;
    }

    /**
     * Returns the content of the ARIS HOME environment variable.
     *
     * @return ARIS HOME path, null on error
     */
    public static String getArisHomeDirectoryName() {
        String arisHomeDirectory = null;
        try {
            Map<String, String> map = System.getenv();
            Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
            Map.Entry<String, String> entry;
            String key, value;
            while (it.hasNext()) {
                entry = it.next();
                key = entry.getKey();
                // The variable is matched by name prefix, so "ARISHOME" and any name starting with
                // it qualify. System.getenv gives no fixed iteration order, so with several
                // matches the chosen one is not fixed.
                if (key.startsWith(ARIS_HOME)) {
                    value = entry.getValue();
                    arisHomeDirectory = value;
                    break;
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        // One trailing separator is removed so callers can append File.separator: "C:\ARIS\"
        // becomes "C:\ARIS".
        if (arisHomeDirectory != null && arisHomeDirectory.endsWith(File.separator)) {
            arisHomeDirectory = arisHomeDirectory.substring(0, arisHomeDirectory.length() - 1);
        }
        return arisHomeDirectory;
    }

    /**
     * Checks if provided name is a reserved keyword based on .NET
     * specification.
     *
     * @param name string to check.
     * @return true if name is a keyword.
     */
    public static boolean isDotNetReservedKeyword(String name) {
        boolean isKeyword = false;
        String[] keyWords = new String[]{"activate", "atomic", "body", "call", "catch", "checked", "compensate", "compensation", "construct", "correlation", "correlationtype", "delay", "dynamic", "else", "exceptions", "exec", "exists", "false", "if", "implements", "in", "initialize", "internal", "link", "listen", "longrunning", "message", "messagetype", "method", "module", "new", "null", "oneway", "out", "parallel", "port", "porttype", "private", "public", "receive", "ref", "request", "requestresponse", "response", "scope", "send", "service", "servicelink", "servicelinktype", "source", "succeeded", "suppressfailure", "suspend", "target", "task", "terminate", "throw", "timeout", "transaction", "transform", "true", "unchecked", "until", "uses", "using", "while", "xpath"};
        if (name != null) {
            int i = 0;
            while (i < keyWords.length) {
                // The match is exact and case-sensitive, so "If" is not treated as a keyword; null
                // gives false.
                if (keyWords[i].equals(name)) {
                    isKeyword = true;
                    break;
                }
                i++;
            }
        }
        return isKeyword;
    }

    /**
     * Returns the full name of the ARIS user configuration file.
     *
     * @return full path to the file or null if file does not exist
     */
    public static String getArisUserConfigFileName() {
        // Picks user.cfg from a directory directly under user.home whose name contains "ARIS"
        // (case-sensitive) and that directly holds that file.
        ArrayList<File> dirList = new ArrayList<File>();
        String fileName = null;

        try {
            String userDir = System.getProperty("user.home");

            // 1. determine ARIS data directories
            File f0 = new File(userDir);
            // An unreadable user.home makes listFiles return null; the resulting exception is
            // logged and the result is null.
            File[] flist = f0.listFiles();
            for (File f1 : flist) {
                if (f1.isDirectory() && f1.getName().contains("ARIS")) {
                    File[] flist2 = f1.listFiles();
                    for (File f2 : flist2) {
                        if (f2.isFile() && f2.getName().equals(ARIS_USER_CONFIG)) {
                            dirList.add(f1);
                            break;
                        }
                    }
                }
            }

            // 2. pick user configuration file of the last directory in sorted order.
            if (dirList.size() >= 1) {
                // Candidates are sorted by File.compareTo, which compares path strings, and the
                // last one wins: with "ARIS7.1" and "ARIS7.2" the file in ARIS7.2 is used.
                Collections.sort(dirList);
                int idx = dirList.size() - 1;
                File f = dirList.get(idx);
                fileName = f.getCanonicalPath() + File.separator + ARIS_USER_CONFIG;
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("UTILS.arisUserConfigName.ERR", ex.toString());
            fileName = null;
        }
        return fileName;
    }

    /**
     * Deletes the provided file.
     *
     * @param file file to be deleted
     * @return false if file cannot be deleted.
     */
    public static boolean deleteFile(File file) {
        boolean flag = true;
        String pathName = null;
        // Nothing to delete counts as success.
        if (file == null) {
            return true;
        }

        try {
            pathName = file.getCanonicalPath();
            if (file.isDirectory()) {
                int nNoDelete = 0;
                File[] flist = file.listFiles();
                for (File f : flist) {
                    if (!deleteFile(f)) {
                        nNoDelete++;
                        LogManager.getInstance().debug("UTILS.cannotDeleteFile.INF", f.getCanonicalPath());
                    }
                }
                if (nNoDelete > 0) {
                    flag = false;
                }
                // The directory delete is attempted even when a child failed. File.delete fails on
                // a non-empty directory, which is why the children are deleted first.
                if (!file.delete()) {
                    flag = false;
                }
            } else {
                if (!file.delete()) {
                    flag = false;
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", pathName);
        }
        return flag;
    }

    /**
     * Maps XSD primitive types to .NET types.
     *
     * @param xsdType QName holding the primitive type name.
     * @return .NET typename or null on failure.
     */
    public static String mapDotNetSimpleType(QName xsdType) {
        String dotNetType = null;

        // Only names in the XML Schema namespace are mapped; any other namespace gives null.
        if (xsdType != null && xsdType.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema")) {
            dotNetType = mapDotNetSimpleType(xsdType.getLocalPart());
        }
        return dotNetType;
    }

    /**
     * Maps XSD primitive types to .NET types.
     *
     * @param xsdType string holding the primitive type name.
     * @return .NET typename or null on failure.
     */
    public static String mapDotNetSimpleType(String xsdType) {
        String dotNetType = null;
        try {
            // remove prefix and transform to lower case
            xsdType = removePrefix(xsdType);
            // Matching is case-insensitive after the prefix is removed, and many tests are prefix
            // tests. So "xs:integer" maps to Int32 through "int", "dateTime" maps through "date",
            // "gYear" becomes "gyear", and "unsignedInt" matches nothing. Unknown names and null
            // give null without a log entry.
            xsdType = xsdType.toLowerCase().trim();
            if (xsdType.equals("string") || xsdType.equals("system.string")) {
                dotNetType = "System.String";
            } else {
                // The tests run in this order and the first hit wins, so moving a startsWith test
                // changes which names it captures.
                if (xsdType.startsWith("short")) {
                    dotNetType = "System.Int16";
                } else {
                    if (xsdType.startsWith("int") || xsdType.equals("system.int")) {
                        dotNetType = "System.Int32";
                    } else {
                        if (xsdType.startsWith("long")) {
                            dotNetType = "System.Int64";
                        } else {
                            if (xsdType.startsWith("byte") || xsdType.equals("system.byte")) {
                                dotNetType = "System.Byte";
                            } else {
                                if (xsdType.startsWith("double") || xsdType.equals("system.double")) {
                                    dotNetType = "System.Double";
                                } else {
                                    if (xsdType.startsWith("float") || xsdType.equals("system.float")) {
                                        dotNetType = "System.Single";
                                    } else {
                                        if (xsdType.equals("decimal") || xsdType.equals("system.decimal")) {
                                            dotNetType = "System.Decimal";
                                        } else {
                                            if (xsdType.startsWith("date") || xsdType.equals("system.date")) {
                                                dotNetType = "System.DateTime";
                                            } else {
                                                if (xsdType.startsWith("time") || xsdType.equals("system.time")) {
                                                    dotNetType = "System.DateTime";
                                                } else {
                                                    if (xsdType.equals("dateTime") || xsdType.equals("system.dateTime")) {
                                                        dotNetType = "System.DateTime";
                                                    } else {
                                                        if (xsdType.equals("gyear") || xsdType.equals("gyearmonth") || xsdType.equals("gmonthday") || xsdType.equals("gday") || xsdType.equals("gmonth")) {
                                                            dotNetType = "System.DateTime";
                                                        } else {
                                                            if (xsdType.equals("anyuri")) {
                                                                dotNetType = "System.String";
                                                            } else if (xsdType.equals("notation")) {
                                                                dotNetType = "System.String";
                                                            } else if (xsdType.equals("qname")) {
                                                                dotNetType = "System.Xml.XmlQualifiedName";
                                                            } else if (xsdType.equals("boolean") || xsdType.equals("system.boolean")) {
                                                                dotNetType = "System.Boolean";
                                                            } else {
                                                                if (xsdType.equals("system.xml.xmldocument") || xsdType.equals("xmldocument")) {
                                                                    dotNetType = "System.Xml.XmlDocument";
                                                                } else {
                                                                    dotNetType = null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocationType.ERR", xsdType);
            dotNetType = null;
        }
        return dotNetType;
    }

    /**
     * Searches all located schema definitions for the one matching the type
     * definition identified by the provided qualified name.
     *
     * @param qname qualified name of the searched type
     * @param wsdl WSDL document being analyzed.
     * @return matching type schema definition or null on failure.
     */
    public static Schema findSchemaForType(QName qname, Definition wsdl) {
        Schema retVal = null;
        System.out.println(wsdl.getDocumentBaseURI());
        try {
            // 1. check own definition
            Types types = wsdl.getTypes();
            // Inline schemas of this definition are searched first, then the imported definitions
            // depth-first in the order given by getImports; the first hit wins.
            if (types != null) {
                Iterator iter = types.getExtensibilityElements().iterator();
                while (iter.hasNext() && retVal == null) {
                    ExtensibilityElement elem = (ExtensibilityElement) iter.next();
                    if (elem instanceof Schema) {
                        retVal = findSchemaForType(qname, (Schema) elem);
                    }
                }
            }
            // 2. descent the tree of imported definitions
            if (retVal == null) {
                ArrayList<Definition> imports = getImports(wsdl);
                for (Definition defin : imports) {
                    retVal = findSchemaForType(qname, defin);
                    if (retVal != null) {
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocationName.ERR", qname.toString());
        }
        return retVal;
    }

    /**
     * Returns a list of imported WSDL documents directly located inside the one
     * provided as parameter.
     *
     * @param wsdl WSDL document to be checked
     * @return list of imported WSDL documents, may be empty.
     */
    public static ArrayList<Definition> getImports(Definition wsdl) {
        ArrayList<Definition> imports = new ArrayList<Definition>();
        try {
            // Imports whose definition was not loaded are left out. The order follows the map's
            // iteration, then the order within each namespace's list.
            for (Map.Entry<String, Vector> pair : ((Map<String, Vector>) wsdl.getImports()).entrySet()) {
                Vector v1 = pair.getValue();
                for (int i = 0; i < v1.size(); i++) {
                    Import import1 = (Import) v1.get(i);
                    if (import1.getDefinition() != null) {
                        imports.add(import1.getDefinition());
                    }
                }
            }

        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocationName.ERR", wsdl.getDocumentBaseURI());
        }
        return imports;
    }

    /**
     * Looks only at top-level element and complexType declarations named like the local part, in a
     * schema whose targetNamespace attribute equals the qname's namespace. A schema without
     * targetNamespace never matches itself, but its imports are still searched.
     */
    public static Schema findSchemaForType(QName qname, Schema schema) {
        Schema retVal = null;
        try {
            String tns;
            // 0. JDOM element required for analysis
            org.jdom.Element jschema = createJDOMElement(schema.getElement());
            // 1. check current schema for type definition
            tns = jschema.getAttributeValue("targetNamespace");
            if (tns != null && tns.equals(qname.getNamespaceURI())) {
                List<org.jdom.Element> jchildren = jschema.getChildren("element", jschema.getNamespace());
                if (jchildren != null) {
                    for (org.jdom.Element elem : jchildren) {
                        if (elem.getAttributeValue("name").equals(qname.getLocalPart())) {
                            retVal = schema;
                            break;
                        }
                    }
                }
                if (retVal == null) {
                    jchildren = jschema.getChildren("complexType", jschema.getNamespace());
                    if (jchildren != null) {
                        for (org.jdom.Element elem : jchildren) {
                            if (elem.getAttributeValue("name").equals(qname.getLocalPart())) {
                                retVal = schema;
                                break;
                            }
                        }
                    }
                }
            }
            // 2. search imported schemas
            if (retVal == null) {
                for (Map.Entry<String, Vector> pair : ((Map<String, Vector>) schema.getImports()).entrySet()) {
                    Vector<SchemaImport> v1 = pair.getValue();
                    boolean bFound = false;
                    for (SchemaImport simport : v1) {
                        // getReferencedSchema is null for an unresolved import. The recursive call
                        // then fails on it, logs and returns null, so the search continues with
                        // the next import.
                        schema = simport.getReferencedSchema();
                        // search recursively for element
                        retVal = findSchemaForType(qname, schema);
                        if (retVal != null) {
                            bFound = true;
                            break;
                        }
                    }
                    if (bFound) {
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocationName.ERR", qname.toString());
        }
        return retVal;
    }

    /**
     * Returns a JDOM element having the same namespace and local name
     * identified by the provided qualified name.
     *
     * @param qname
     * @param doc
     * @return JDOM element or null on failure.
     */
    public static org.jdom.Element getElement(QName qname, Document doc) {
        org.jdom.Element retVal = null;
        try {
            String tns;
            // 0. root element required for search
            org.jdom.Element rootElement = doc.getRootElement();
            // 1. check current schema for type definition
            tns = rootElement.getAttributeValue("targetNamespace");
            // Same matching rule as findSchemaForType, for a JDOM document, but only element
            // declarations are considered and the element itself is returned.
            if (tns != null && tns.equals(qname.getNamespaceURI())) {
                List<org.jdom.Element> jchildren = rootElement.getChildren("element", rootElement.getNamespace());
                if (jchildren != null) {
                    for (org.jdom.Element elem : jchildren) {
                        if (elem.getAttributeValue("name").equals(qname.getLocalPart())) {
                            retVal = elem;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocationName.ERR", qname.toString());
        }
        return retVal;
    }

    /**
     * Returns the number of element definitions directly below this schema.
     *
     * @param schema schema to search for element definitions
     * @return number of element definitions
     */
    public static int countElements(Schema schema) {
        int iCount = 0;
        try {
            // 0. JDOM element required for count
            org.jdom.Element jschema = createJDOMElement(schema.getElement());
            List<org.jdom.Element> jchildren = jschema.getChildren();
            for (org.jdom.Element elem : jchildren) {
                // JDOM getName is the local name, so "xs:element" and "element" both count
                // regardless of namespace; nested declarations are not counted.
                if (elem.getName().equals("element")) {
                    iCount++;
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return iCount;
    }

    /**
     * Returns the number of element definitions directly below the root
     * element.
     *
     * @param doc XML document to search for element definitions.
     * @return number of element definitions
     */
    public static int countElements(Document doc) {
        int iCount = 0;
        try {
            // 0. root required for count
            org.jdom.Element rootElement = doc.getRootElement();
            List<org.jdom.Element> jchildren = rootElement.getChildren();
            for (org.jdom.Element elem : jchildren) {
                if (elem.getName().equals("element")) {
                    iCount++;
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return iCount;
    }

    /**
     * Generates a schema instance document based on the provided element
     * definition.
     *
     * @param element element definition from interface signature schema
     * @param schemaFnName DLL function name used when schema was generated
     * @param bSetUUID if true each string/uuid variable gets a unique UUID
     * @param bSetAttributes if true attributes are included in instance.
     * @return schema instance as a XML string.
     */
    public static String createSchemaInstanceAsString(org.w3c.dom.Element element, String schemaFnName, boolean bSetUUID, boolean bSetAttributes, boolean bWithComments) {
        String xmlInstance = null;
        try {
            SchemaInstanceGenerator gen = new SchemaInstanceGenerator(element, bSetUUID, bSetAttributes, bWithComments);
            xmlInstance = gen.createInstanceAsString(schemaFnName);
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocationElement.ERR", schemaFnName);
        }
        return xmlInstance;
    }

    /**
     * Generates a schema instance document based on the provided element
     * definition.
     *
     * @param element element definition from interface signature schema
     * @param schemaFnName DLL function name used when schema was generated
     * @param bSetUUID if true each string/uuid variable gets a unique UUID
     * @param bSetAttributes passed as last generator argument.
     * @return schema instance as a JDOM document.
     */
    public static Document createSchemaInstance(org.w3c.dom.Element element, String schemaFnName, boolean bSetUUID, boolean bSetAttributes) {
        Document document = null;
        try {
            SchemaInstanceGenerator gen = new SchemaInstanceGenerator(element, bSetUUID, true, bSetAttributes);
            document = gen.createInstance(schemaFnName);
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocationElement.ERR", schemaFnName);
        }
        return document;
    }

    public static org.dom4j.Document createSchemaInstanceDom4j(org.w3c.dom.Element element, String schemaFnName, boolean bSetUUID, boolean bSetAttributes) {
        org.dom4j.Document document = null;
        try {
            SchemaInstanceGenerator gen = new SchemaInstanceGenerator(element, bSetUUID, true, bSetAttributes);
            document = gen.createInstanceDom4J(schemaFnName);
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocationElement.ERR", schemaFnName);
        }
        return document;
    }

    /**
     * Returns a string representation of the provided XML element.
     *
     * @param element XML element in DOM format
     * @param bFormat if true the XML string gets formatted.
     * @return string or null on failure.
     */
    public static String toString(org.w3c.dom.Element element, boolean bFormat) {
        String retVal = null;
        try {
            retVal = toString(createJDOMElement(element), bFormat);
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return retVal;
    }

    /**
     * Returns a string representation of the provided XML element.
     *
     * @param element XML element in JDOM format
     * @param bFormat if true the XML string gets formatted.
     * @return string or null on failure.
     */
    public static String toString(org.jdom.Element element, boolean bFormat) {
        String retVal = null;
        try {
            ByteArrayOutputStream baOut = new ByteArrayOutputStream();
            XMLOutputter outputter = new XMLOutputter();

            // 0. format generated document
            if (bFormat) {
                outputter.setFormat(Format.getPrettyFormat());
            } else {
                outputter.setFormat(Format.getCompactFormat());
            }

            // 1. writer document to stream
            outputter.output(element, baOut);
            retVal = baOut.toString();
            baOut.close();
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return retVal;
    }

    /**
     * Returns a string representation of the provided XML document.
     *
     * @param doc XML document
     * @param bFormat if true the XML string gets formatted.
     * @return string or null on failure.
     */
    public static String toString(Document doc, boolean bFormat) {
        String retVal = null;
        try {
            ByteArrayOutputStream baOut = new ByteArrayOutputStream();
            XMLOutputter outputter = new XMLOutputter();

            // 0. format generated document
            if (bFormat) {
                outputter.setFormat(Format.getPrettyFormat());
            } else {
                outputter.setFormat(Format.getCompactFormat());
            }

            // 1. writer document to stream
            outputter.output(doc, baOut);
            retVal = baOut.toString();
            baOut.close();
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return retVal;
    }

    /**
     * Converts a DOM XML element into a JDOM element
     *
     * @param domElement
     * @return converted element or null on failure.
     */
    public static org.jdom.Element createJDOMElement(org.w3c.dom.Element domElement) {
        org.jdom.Element retVal = null;
        try {
            DOMBuilder builder = new DOMBuilder();
            retVal = builder.build(domElement);
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return retVal;
    }

    /**
     * Checks if a character is valid for a C# identifier.
     *
     * @param c char to be checked
     * @return true if char is valid
     */
    public static boolean isValidCharacter(char c) {
        // Only ASCII digits, letters and underscore count as valid.
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c == '_' || c >= 'a' && c <= 'z';
    }

    /**
     * Replaces all invalid characters with the provided replacement char.
     *
     * @param text text to be checked for invalid characters
     * @param rpl replacement char for invalid characters
     * @return converted string with all invalid chars replaced.
     */
    public static String replaceSpecialChars(String text, char rpl) {
        String retVal = null;
        if (text != null) {
            int nLen = text.length();
            char c;
            StringBuilder b = new StringBuilder();
            // Each char is replaced by exactly one char, so the length is kept: "a-b.c" with '_'
            // gives "a_b_c". Non-ASCII letters are replaced too. Null gives null.
            for (int i = 0; i < nLen; i++) {
                c = text.charAt(i);
                if (isValidCharacter(c)) {
                    b.append(c);
                } else {
                    b.append(rpl);
                }
            }
            retVal = b.toString();
        }
        return retVal;
    }

    public static String removeExtension(String name) {
        int pos = name.lastIndexOf('.');
        // Only the last dot counts, and a name starting with its only dot is kept: "a.tar.gz"
        // becomes "a.tar", and ".hidden" stays ".hidden".
        if (pos > 0) {
            return name.substring(0, pos);
        } else {
            return name;
        }
    }

    /**
     * Creates a logical name from the provided filename. XSD and WSDL
     * extensions and path information are removed and some special characters
     * are replaced by underscores.
     *
     * @param fileName filename to transform to logical name
     * @return transformed logical name.
     */
    public static String createLogicalName(String fileName) {
        // Only the part after the last "/" and then after the last "\" is kept. The extension
        // texts are replaced wherever they occur, not only at the end: "x.xsd.bak" becomes
        // "x.bak". The ".wsdl" removal runs before "?wsdl", so "svc.wsdl?wsdl" becomes "svc_wsdl"
        // and "svc.asmx?wsdl=1" becomes "svc.asmx_wsdl_1". Mixed-case extensions such as ".Xsd"
        // are kept.
        int pos = fileName.lastIndexOf('/');
        if (pos >= 0) {
            fileName = fileName.substring(pos + 1);
        }
        pos = fileName.lastIndexOf('\\');
        if (pos >= 0) {
            fileName = fileName.substring(pos + 1);
        }
        fileName = fileName.replace(".xsd", "");
        fileName = fileName.replace(".XSD", "");
        fileName = fileName.replace(".wsdl", "");
        fileName = fileName.replace(".WSDL", "");
        fileName = fileName.replace("?wsdl", "_wsdl");
        fileName = fileName.replace("?WSDL", "_wsdl");
        fileName = fileName.replace("?xsd", "_xsd");
        fileName = fileName.replace("?XSD", "_xsd");
        fileName = fileName.replace('%', '_');
        fileName = fileName.replace('=', '_');
        return fileName;
    }

    /**
     * Extracts the filename from the provided complete fullname.
     *
     * @param fullName full name
     * @return filename or null on failure.
     */
    public static String getFileName(String fullName) {
        String retVal = null;
        try {
            int pos = fullName.lastIndexOf('\\');
            // Forward slashes are looked at only when the name has no backslash at all. Null ends
            // in the catch with null.
            if (pos < 0) {
                pos = fullName.lastIndexOf('/');
            }
            if (pos >= 0) {
                retVal = fullName.substring(pos + 1);
            } else {
                retVal = fullName;
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", fullName);
            retVal = null;
        }
        return retVal;
    }

    /**
     * Copies a file from one location to another
     *
     * @param sPath0 path to source file
     * @param sPath1 path to target file
     * @return false if an error occurred during the copy operation.
     */
    public static boolean copyFile(String sPath0, String sPath1) {
        boolean flag = true;
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        // 1. create in/out stream for copy
        try {
            inStream = new FileInputStream(sPath0);
            // FileOutputStream creates or truncates the target. sPath0 and sPath1 must name
            // different files, because opening the output would empty the source before any byte
            // is read.
            outStream = new FileOutputStream(sPath1);

            // 2. copy stream bytes
            byte buffer[] = new byte[4096];
            int readBytes = 0;
            while ((readBytes = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, readBytes);
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", sPath0);
            flag = false;
        }

        // 3. close streams
        try {
            // The streams are closed whether or not the copy failed; a failed close is logged but
            // does not change the result.
            if (inStream != null) {
                inStream.close();
            }
            if (outStream != null) {
                outStream.close();
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", sPath0);
        }
        return flag;
    }

    /**
     * Removes all occurences of the provided character from the text string.
     *
     * @param c character to remove
     * @param text input text
     * @return modified text string.
     */
    public static String removeChar(char c, String text) {
        // The text must not be null; there is no catch here.
        StringBuilder b = new StringBuilder();
        int nLen = text.length();
        char c0;
        for (int i = 0; i < nLen; i++) {
            c0 = text.charAt(i);
            if (c0 != c) {
                b.append(c0);
            }
        } // end-for

        return b.toString();
    }

    /**
     * Loads a simple text file into one long string without line breaks.
     *
     * @param fullName
     * @return string or null on error.
     */
    public static String loadTextFile(String fullName) {

        BufferedReader stdIn;
        String textLine = null;
        StringBuilder b = new StringBuilder();
        String retVal = null;
        try {

            FileReader f = new FileReader(fullName);
            stdIn = new BufferedReader(f);
            // Line terminators are dropped, so "a\nb" is read as "ab". FileReader decodes with the
            // platform default charset.
            while ((textLine = stdIn.readLine()) != null) {
                b.append(textLine);
            }
            stdIn.close();
            f.close();
            retVal = b.toString();
        } catch (IOException ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", fullName);
        }
        return retVal;
    }

    /**
     * Based on the provided type string and namespace looks up the variable
     * type information in the type database.
     *
     * @param tdb input type database
     * @param type string with typename
     * @param namespace namespace of the type, may be null.
     * @return VarTypeInfo structure or null if type cannot be determined.
     */
    public static VarTypeInfo determineVarTypeInfo(InputDataMgr tdb, String type, org.jdom.Namespace namespace) {

        VarTypeInfo varTypeInfo = null;
        try {
            // The prefix is dropped without being resolved. When namespace is null the lookup uses
            // a QName without namespace, so "tns:Order" is looked up as "Order".
            String prefix = getPrefix(type);
            // 1. remove prefix
            if (prefix != null) {
                type = removePrefix(type);
            }

            // 2. construct qname from type info to search for dotnet type
            QName qname = null;
            if (namespace != null) {
                qname = new QName(namespace.getURI(), type);
            } else {
                qname = new QName(type);
            }

            // 3. search type database for dotnet type
            varTypeInfo = tdb.getVarTypeInfo(qname);
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocationType.ERR", type);
            varTypeInfo = null;
        }
        return varTypeInfo;
    }

    /**
     * Extracts the message type of the operation element and looks up the
     * variable type information of this type in the type database.
     *
     * @param tdb input type database
     * @param operElement JDOM operation element from the services port type.
     * @return VarTypeInfo structure or null if type cannot be determined.
     */
    public static VarTypeInfo determineVarTypeInfo(InputDataMgr tdb, org.jdom.Element operElement) {
        VarTypeInfo varTypeInfo = null;
        String msgType = null;
        try {
            // 1. extract message type
            msgType = operElement.getAttributeValue("messageType");
            // 2. get correct namespace for prefix
            String prefix = getPrefix(msgType);
            org.jdom.Namespace namespace = null;
            // The prefix is resolved against the namespaces in scope at operElement. An unbound
            // prefix leaves namespace null, so the lookup runs without a namespace. A missing
            // messageType attribute ends in the catch with null.
            if (prefix != null) {
                msgType = removePrefix(msgType);
                namespace = operElement.getNamespace(prefix);
            }
            // 3. check types to determine dotnet type
            varTypeInfo = determineVarTypeInfo(tdb, msgType, namespace);
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocationDirectory.ERR", msgType);
            varTypeInfo = null;
        }
        return varTypeInfo;
    }

    /**
     * This method merges all elements of a list of schemas to a single element.
     * If a type or element is located multiple times then the first occurence
     * is used.
     *
     * @param schemaList list of schemas to merge
     * @param tmpDir temporary directory (not used)
     * @return merged schema as new document or null on failure.
     */
    public static SchemaInfo mergeSchemas(ArrayList<SchemaInfo> schemaList, File tmpDir) {
        SchemaInfo retVal = null;
        try {
            // 1. use first schema as basis.
            if (schemaList != null && schemaList.size() > 0) {

                // A null or empty list gives null.
                XsdSchema baseSchema = schemaList.get(0).getSchema();
                if (schemaList.size() == 1) {
                    // 2. simply return base schema
                    baseSchema = baseSchema.clone();
                    retVal = new SchemaInfo(baseSchema, "none");
                } else {
                    // 3. add all other schemas
                    baseSchema = baseSchema.clone();
                    // Schemas are merged left to right into the clone, so for element or
                    // complexType names defined more than once the earliest schema in the list
                    // wins. mergeSchema edits its base in place, and the base here is the clone,
                    // not the list's first entry.
                    for (int index = 1; index < schemaList.size() && baseSchema != null; index++) {
                        baseSchema = mergeSchema(baseSchema, schemaList.get(index).getSchema());
                    }
                    if (baseSchema != null) {
                        retVal = new SchemaInfo(baseSchema, "none");
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return retVal;
    }

    public static String getSOAPBodyUse(UnknownExtensibilityElement uee) {

        try {
            Element elem = uee.getElement();
            // An unprefixed "body" is taken as SOAP 1.1. Both the SOAP 1.1 and 1.2 binding
            // namespaces are accepted.
            QName qname = createQName(elem.getNodeName(), elem, "http://schemas.xmlsoap.org/wsdl/soap/");
            if (qname != null && qname.getLocalPart().equals("body") && (qname.getNamespaceURI().equals("http://schemas.xmlsoap.org/wsdl/soap/") || qname.getNamespaceURI().equals("http://schemas.xmlsoap.org/wsdl/soap12/"))) {
                // DOM getAttribute returns "" when use is absent, so "" means a body without use,
                // while null means not a SOAP body or failure.
                return elem.getAttribute("use");
            } else {
                return null;
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            return null;
        }
    }

    /**
     * Merges newSchema into baseSchema by changing the base's DOM in place and returning the same
     * object. The result is null when the target namespaces differ or an exception occurs.
     */
    public static XsdSchema mergeSchema(XsdSchema baseSchema, XsdSchema newSchema) {

        XsdSchema xschema = null;
        // 0. check if schemas are equal
        try {
            // Schemas that areEqual considers equal are not merged at all; the base is returned
            // untouched.
            if (areEqual(baseSchema, newSchema)) {
                return baseSchema;
            }

            // 1. only schemas with the same target namespace are merged
            if (baseSchema.getTargetNamespace().equals(newSchema.getTargetNamespace())) {
                // 2. merge schemas based. Simple case -> add all to the basis.
                org.w3c.dom.Document basisDocument = baseSchema.getSchemaDocument().getDocument();
                Element domRoot1 = basisDocument.getDocumentElement();
                org.w3c.dom.Document otherXSDDoc = newSchema.getSchemaDocument().getDocument();
                Element otherRoot = otherXSDDoc.getDocumentElement();
                NodeList nodes = otherRoot.getChildNodes();
                int numNodes = nodes.getLength();
                Node curNode;
                // Walks the other root's children in document order, including whitespace text,
                // comments, imports and annotations. importNode copies each node, so the other
                // schema's DOM is never changed and numNodes stays valid.
                for (int i = 0; i < numNodes; i++) {
                    curNode = nodes.item(i);

                    // 3. check if current node is an element definition and that 
                    // the element is not already in schema document
                    if (curNode instanceof Element) {
                        // This copy is used only for the name test and is discarded; a second copy
                        // is made for appending.
                        Element curElement = (Element) basisDocument.importNode(curNode, true);

                        String localName = curElement.getLocalName();
                        // Only element and complexType are deduplicated, by name among the base
                        // root's direct children. The children include nodes appended earlier in
                        // this loop, so the first occurrence wins. For example, if the base holds
                        // element A and the other holds A, B and simpleType S, then B and S are
                        // appended and A is skipped. All other node kinds are appended even when
                        // the base has an identical one.
                        if (localName.equals("element") || localName.equals("complexType")) {

                            Element existingElement = getChild(domRoot1, localName, curElement.getAttribute("name"));
                            if (existingElement != null) {
                                continue;
                            }
                        }
                    }

                    // 4. current element is candidate for imported into basis
                    domRoot1.appendChild(basisDocument.importNode(curNode, true));
                }

                // 5. add namespace attributes
                NamedNodeMap attMap = otherRoot.getAttributes();
                if (attMap != null) {
                    int numAtt = attMap.getLength();
                    Node node;

                    for (int i = 0; i < numAtt; i++) {
                        node = attMap.item(i);
                        String attName = node.getNodeName();
                        // Only prefixed declarations are copied; the base keeps its own default
                        // namespace.
                        if (attName.startsWith("xmlns:")) {
                            String prefix = attName.substring(attName.indexOf(':') + 1);
                            // A prefix already bound at the base root or above keeps the base's
                            // URI, even if the other schema binds it to a different one.
                            if (domRoot1.lookupNamespaceURI(prefix) == null) {
                                domRoot1.setAttribute(attName, node.getNodeValue());
                            }
                        }
                    }
                }
                // base schema now holds the merged content
                xschema = baseSchema;
            } else {
                LogManager.getInstance().error("UTILS.unequalTargetNS.ERR", baseSchema.getSchemaLocation() + " <-> " + newSchema.getSchemaLocation());
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }


        return xschema;
    }

    /**
     * Extracts the prefix of name
     *
     * @param name full name of type, element, namespace, etc that may have a
     * prefix
     * @return prefix or null if name has no prefix
     */
    public static String getPrefix(String name) {
        // The four prefix helpers split at the first colon but differ on edge cases. For ":x",
        // getPrefix gives null, getPostfix ":x", getLocalPart "x" and removePrefix "x". For
        // "a:b:c", the prefix is "a" and the rest "b:c". Only removePrefix accepts null.
        int pos = name.indexOf(':');
        if (pos > 0) {
            return name.substring(0, pos);
        } else {
            return null;
        }
    }

    public static String getPostfix(String name) {
        int pos = name.indexOf(':');
        if (pos > 0) {
            return name.substring(pos + 1);
        } else {
            return name;
        }
    }

    /**
     * Extracts the local part of name, e.g. srv:someType -> someType.
     *
     * @param name full name of type, element, namespace, etc that may have a
     * prefix
     * @return typename without prefix or full name if name has no prefix.
     */
    public static String getLocalPart(String name) {
        int pos = name.indexOf(':');
        if (pos >= 0) {
            return name.substring(pos + 1);
        } else {
            return name;
        }
    }

    /**
     * Removes the prefix of the provided type, e.g. srv:someType -> someType.
     *
     * @param typeName full name of type that may have a prefix
     * @return typename without prefix, full name if typeName has no prefix or
     * empty string if typeName is null.
     */
    public static String removePrefix(String typeName) {
        // Returning "" instead of null lets callers such as mapDotNetSimpleType go on with string
        // calls without a null check.
        if (typeName == null) {
            return "";
        }
        int pos = typeName.indexOf(':');
        if (pos >= 0) {
            return typeName.substring(pos + 1);
        } else {
            return typeName;
        }
    }

    /**
     * Based on the type and operation name all prefixes used in the input and
     * return and fault part of the operation definition are determined and the
     * corresponing namespaces are added to a namespace map.
     *
     * @param operElement JDOM operation element from WSDL document
     * @param params list of parameters, inputs, faults, etc to the operation.
     * @return namespace map for all prefixes located in the parameters.
     */
    public static HashMap<String, String> determineNamespaces(org.jdom.Element operElement, String... params) {
        HashMap<String, String> nsMap = new HashMap<String, String>();
        ArrayList<String> prefixList = determineNSPrefixes(params);
        // 0. add namespace of node to fallback default
        org.jdom.Namespace namespace = operElement.getNamespace();
        if (namespace != null) {
            // The key "defaultNS" holds the operation element's own namespace; a prefix literally
            // named "defaultNS" would overwrite it.
            nsMap.put("defaultNS", namespace.getURI());
        }
        // 1. add other namespaces
        for (String prefix : prefixList) {
            namespace = operElement.getNamespace(prefix);
            // Prefixes not declared in scope at operElement are logged and left out of the map.
            if (namespace != null) {
                nsMap.put(prefix, namespace.getURI());
            } else {
                LogManager.getInstance().error("UTILS.unknownPrefix.ERR", prefix);
            }
        }
        return nsMap;
    }

    /**
     * Scans the params for prefixes, e.g. maps prefix:element | other:element |
     * prefix:someValue to prefix other
     *
     * @param params scanned strings
     * @return unique list of prefixes of string after scan
     */
    public static ArrayList<String> determineNSPrefixes(String... params) {
        ArrayList<String> retVal = new ArrayList<String>();
        HashMap<String, String> prefixMap = new HashMap<String, String>();
        try {
            String str;
            String[] segments;
            for (String param : params) {
                if (param != null) {
                    // Values are split at "/" so path-like strings contribute every prefix:
                    // "tns:Order/ns1:Item" gives tns and ns1. Only the first colon of each segment
                    // counts, and a leading colon is ignored.
                    segments = param.split("/");
                    int pos;
                    for (String segment : segments) {
                        // scan each segment for prefix
                        pos = segment.indexOf(':');
                        if (pos > 0) {
                            str = segment.substring(0, pos);
                            prefixMap.put(str, str);
                        }
                    }
                }
            }
            // copy prefixes to return value list
            for (Map.Entry<String, String> pair : prefixMap.entrySet()) {
                // The order follows HashMap iteration, not the order of appearance.
                retVal.add(pair.getKey());
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return retVal;
    }

    /**
     * Constructs a new GUID as a string in uppercase letters
     *
     * @return new GUID.
     */
    public static String createGUID() {

        String guid = null;
        // Created on the first call and reused afterwards. Its state file guidstat.cfg lives in
        // ".", the process working directory.
        if (guidGen == null) {
            guidGen = new AGUIDGenerator(guidConfig, configDir);
        }
        guid = guidGen.createNewGUIDAsString().toUpperCase();
        return guid;
    }

    /**
     * Extracts the complete path from the provided filename.
     *
     * @param fullName full name
     * @return path or "." if the name contains no separator.
     */
    public static String getPath(String fullName) {
        // Only File.separator is searched, so on Windows "a/b/c" gives ".". "/w/a.xsd" gives "/w",
        // and "/a.xsd" gives the empty string.
        int pos = fullName.lastIndexOf(File.separator);
        if (pos < 0) {
            return ".";
        } else {
            return fullName.substring(0, pos);
        }
    }

    /**
     * Writes the string content to the given file. The file is created if it
     * not already exists. The proposed encoding is checked by Charset.forName
     * and may thus throw an exception for unsupported encoding names.
     *
     * @param content string to store
     * @param fileName name of file to store
     * @param encoding encoding e.g. UTF-8 or ISO-8859-1
     * @return true if file has been successfully written.
     */
    public static boolean writeToFile(String content, String fileName, String encoding) {
        boolean flag = false;
        try {
            // 0. Attach writer to stream
            Charset charset = Charset.forName(encoding.toUpperCase());
            // FileOutputStream truncates an existing file. A null or unknown encoding throws
            // before the file is opened, so then nothing on disk changes and the result is false.
            OutputStreamWriter fileWriter = new OutputStreamWriter(new FileOutputStream(fileName), charset);
            BufferedWriter outputWriter = new BufferedWriter(fileWriter);

            // 1. write buffer
            outputWriter.write(content);

            // 2. close stream
            outputWriter.close();
            // Closing the BufferedWriter already closed this writer; closing again has no effect.
            fileWriter.close();
            flag = true;
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return flag;
    }

    /**
     * Creates a string of spaces
     *
     * @param iSpaces number of spaces.
     * @return string with spaces.
     */
    public static String addSpace(int iSpaces) {
        StringBuilder b = new StringBuilder();
        // Zero or a negative count gives the empty string.
        for (int i = 0; i < iSpaces; i++) {
            b.append(" ");
        }
        return b.toString();
    }

    /**
     * Replaces occurrences of &lt;&gt;&amp;&#34;\n with their XML entities
     *
     * @param s text with potential characters to replace
     * @return string which is normalised before entering an XML document.
     */
    public static String xmlNormalise(String s) {
        // Null becomes the four-character text "null", not an empty string.
        if (s == null) {
            return "null";
        }
        StringBuilder b = new StringBuilder();
        int l = s.length();
        char c;
        for (int i = 0; i < l; i++) {
            c = s.charAt(i);
            switch (c) {
                // A line feed becomes the character references for CR and LF, so "a<b\n" gives
                // "a&lt;b&#xD;&#xA;". A carriage return already in the text and apostrophes pass
                // through unchanged.
                case 10:
                    b.append("&#xD;&#xA;");
                    break;
                case '"':
                    b.append("&quot;");
                    break;
                case '&':
                    b.append("&amp;");
                    break;
                case '<':
                    b.append("&lt;");
                    break;
                case '>':
                    b.append("&gt;");
                    break;
                default:
                    b.append(c);
                    break;
            }
        }

        return b.toString();
    }

    /**
     * Walks startPath recursively and extracts every file ending in ".zip" (case-sensitive) into
     * the same targetPath, so files from later archives overwrite same-named files from earlier
     * ones. Nothing is returned; problems are only logged.
     */
    public static void extractZipArchives(String startPath, String targetPath, boolean bIncludePath) {
        try {
            File f0 = new File(startPath);
            File f1;

            // 0. get list of files     
            File[] fileList = f0.listFiles();
            if (fileList == null) {
                return;
            }

            // 0. scan directory for archives
            for (int i = 0; i < fileList.length; i++) {
                f1 = fileList[i];

                // 1. extract any zip file and copy content to targetPath
                if (f1.isFile() && f1.getName().endsWith(".zip")) {
                    extractZipArchive(f1.getCanonicalPath(), targetPath, bIncludePath);
                } else {
                    // 2. search directory for files
                    if (f1.isDirectory()) {
                        extractZipArchives(f1.getCanonicalPath(), targetPath, bIncludePath);
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
    }

    /**
     * Extracts the content of a ZIP archive into a specific directory.
     *
     * @param sourceZipFileName full path to ZIP archive and its name.
     * @param targetPath destination directory for output.
     * @param bIncludePath if true directory information of the entries is
     * removed, else files are extracted to their complete path.
     * @return false if ZIP archive cannot be inflated.
     */
    public static boolean extractZipArchive(String sourceZipFileName, String targetPath, boolean bIncludePath) {
        boolean retVal = true;
        ZipFile zipFile;
        // 1. load zip sourceZipFileName
        try {
            zipFile = new ZipFile(sourceZipFileName);

        } catch (Exception ex) {
            zipFile = null;
            LogManager.getInstance().error("UTILS.zipExtraction.ERR", sourceZipFileName);
            return false;
        }

        // extract the content
        InputStream in = null;
        FileOutputStream outStream = null;
        try {
            // 2. extract content of zip file
            ArrayList<ZipEntry> entries = getZipEntries(sourceZipFileName);
            // Base directory for the containment checks; getCanonicalPath drops the trailing
            // separator added here.
            File baseDir = new File(targetPath + File.separator);
            ZipEntry entry;
            String zName;
            String targetFileName;
            for (int i = 0; i < entries.size(); i++) {
                // 3. get i-th entry and copy content to sPath/entry.name
                entry = entries.get(i);
                // 4. ignore directories
                if (entry.isDirectory()) {
                    continue;
                }

                // 4. copy content to new file
                zName = entry.getName();
                // 4.1 if file has path information name of output file changes
                if (zName.contains("/") || zName.contains(File.separator)) {
                    // Entry paths are split at the last "/" or File.separator.
                    int pos = Math.max(zName.lastIndexOf('/'), zName.lastIndexOf(File.separator));
                    String subDir = zName.substring(0, pos);
                    // True flattens the entry: "a/b/c.xsd" is written as target/c.xsd, and
                    // same-named entries from different folders overwrite each other. False keeps
                    // target/a/b/c.xsd.
                    if (bIncludePath) {
                        // 4.2 truncate name to non-path part
                        targetFileName = targetPath + File.separator + zName.substring(pos + 1);
                    } else {
                        // 4.3 ensure existence of sub dir in target dir
                        File tFile = new File(targetPath + File.separator + subDir);
                        // Checked before mkdirs so that no directory is created outside the
                        // target. An entry such as "a/../../x/f.xsd" is skipped, the result
                        // becomes false and extraction continues with the next entry.
                        if (!isInsideDirectory(baseDir, tFile)) {
                            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", zName);
                            retVal = false;
                            continue;
                        }
                        // mkdirs returns false when the directory already exists, hence the
                        // isDirectory test. A directory that cannot be created stops the whole
                        // extraction with false.
                        if (tFile.mkdirs() || tFile.isDirectory()) {
                            targetFileName = tFile.getCanonicalPath() + File.separator + zName.substring(pos + 1);
                        } else {
                            LogManager.getInstance().error("UTILS.errorDirectoryCreation.ERR", tFile.getCanonicalPath());
                            return false;
                        }
                    }
                } else {
                    // 4.4 simply copy
                    targetFileName = targetPath + File.separator + zName;
                }

                // 5. copy in stream to new file out stream
                File contentFile = new File(targetFileName);
                // This check on the final file also covers entries without a subdirectory part and
                // the flattened names.
                if (!isInsideDirectory(baseDir, contentFile)) {
                    LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", zName);
                    retVal = false;
                    continue;
                }
                in = zipFile.getInputStream(entry);
                outStream = new FileOutputStream(contentFile);
                byte[] buffer = new byte[2048];
                while (true) {
                    int bRead = in.read(buffer);
                    if (bRead < 0) {
                        break;
                    }
                    outStream.write(buffer, 0, bRead);
                }

                // 6. close streams
                outStream.close();
                in.close();
            }

            // 7. close ZIP file as extraction is finished now
            zipFile.close();
        } catch (Exception ex) {
            LogManager.getInstance().error("UTILS.zipExtraction.ERR", sourceZipFileName);
            LogManager.getInstance().exception(ex);
            retVal = false;
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (Exception ex2) {
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex2) {
            }
            try {
                zipFile.close();
            } catch (Exception ex2) {
            }
        }

        return retVal;
    }

    /**
     * Decides containment on canonical paths, so ".." and symbolic links are resolved before
     * comparing; the directory itself counts as inside.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (filePath.equals(dirPath)) {
            return true;
        }
        // The separator is appended before the prefix test so that a sibling sharing a name prefix
        // is rejected. For dir "/tmp/out" and file "/tmp/outside/a", the test uses "/tmp/out/" and
        // fails, whereas a plain startsWith("/tmp/out") would pass.
        if (!dirPath.endsWith(File.separator)) {
            dirPath += File.separator;
        }
        return filePath.startsWith(dirPath);
    }

    /**
     * Loads a list of file an directory entries into a list and returns that
     * list.
     *
     * @param zipName ZIP archive and its name.
     * @return list of files and directories contained in the ZIP file.
     */
    public static ArrayList<ZipEntry> getZipEntries(String zipName) {
        ArrayList<ZipEntry> retVal = new ArrayList<ZipEntry>();
        // extract the content
        ZipFile zipFile = null;
        // 1. load zip sourceZipFileName
        try {
            // This opens the archive a second time just to list entries. Closing again in finally
            // is harmless because closing a closed ZipFile has no effect.
            zipFile = new ZipFile(zipName);

            // 2. extract content of zip file
            Enumeration entryEnum = zipFile.entries();
            while (entryEnum.hasMoreElements()) {
                retVal.add((ZipEntry) entryEnum.nextElement());
            }

            // 3. close ZIP file as extraction is finished now
            zipFile.close();
        } catch (ZipException ex) {
            // invalid archive: return the entries read so far
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        } finally {
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (Exception ex2) {
            }
        }
        return retVal;
    }

    /**
     * Extracts the content of an entry of a ZIP archive.
     *
     * @param entryName name of entry in ZIP file
     * @param zipFileName full path to ZIP archive and its name.
     * @return content of the entry as string or null on failure.
     */
    public static String getZipEntryContent(String entryName, String zipFileName) {

        String retVal = null;
        BufferedReader in = null;
        ZipFile zipFile = null;
        try {
            // 0. establish stream to entry
            zipFile = new ZipFile(zipFileName);

            ZipEntry zipEntry = zipFile.getEntry(entryName);
            if (zipEntry == null) {
                LogManager.getInstance().error("GENERAL.errorLocationName.ERR", entryName);
            } else {
                // read the entry contents
                in = new BufferedReader(new InputStreamReader(zipFile.getInputStream(zipEntry)));
                String line = null;
                StringBuilder b = new StringBuilder();
                // Lines are joined without terminators, decoded with the platform default charset.
                // A missing entry is logged and gives null.
                while ((line = in.readLine()) != null) {
                    b.append(line);
                }
                in.close();
                retVal = b.toString();
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", zipFileName);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex2) {
            }
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (Exception ex2) {
            }
        }
        return retVal;
    }

    public static URI createURI(URI baseLocation, String schemaLocation) throws URISyntaxException {

        URI uri = new URI(schemaLocation);
        // Absolute locations are returned unchanged. Relative ones are resolved by java.net.URI:
        // base "file:/w/a.wsdl" with "types/b.xsd" gives "file:/w/types/b.xsd". With a null base
        // the relative URI is returned. Malformed locations throw to the caller instead of being
        // logged.
        if (!uri.isAbsolute() && baseLocation != null) {
            uri = baseLocation.resolve(uri);
        }
        return uri;
    }

    /**
     * Changes the schema location of each include or import directive to the
     * logical location name of the referenced schema plus the .xsd extension.
     *
     * @param cwd current working directory
     * @param xsdInfo information/type, location, etc about the XSD document
     * @param schemaList list of XSD schemas including the included ones.
     */
    public static void correctImportIncludes(File cwd, SchemaInfo xsdInfo, ArrayList<SchemaInfo> schemaList) {

        try {
            SchemaInfo si;
            ArrayList<XsdElement> directives = xsdInfo.getSchema().getReferencingDirectives();
            for (XsdElement xse : directives) {
                // 0. get location property of directive
                Element directive = xse.getW3cElement();
                String schemaLocation = directive.getAttribute("schemaLocation");

                // 1. correct location of directive if necessary
                for (int index = 0; index < schemaList.size(); index++) {
                    si = schemaList.get(index);

                    // 2. extract filename from target location of imp/inc
                    URI absoluteLocation = createLocationURI(cwd, schemaLocation);
                    String absoluteString = absoluteLocation.toString();
                    // 3. extracted target location equals import/include target location
                    // then reference included/imported schema in correct location
                    String s = si.getSchemaLocation().toString();
                    if (absoluteString.equals(s)) {
                        // 4. replace schema location of include or import
                        String fileName = si.getLogicalLocationName();
                        fileName += ".xsd";
                        // The rewritten location is the bare logical name plus ".xsd", e.g.
                        // "a.xsd", so the referenced schema must be written under that name in the
                        // same directory.
                        directive.setAttribute("schemaLocation", fileName);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }


    }

    /**
     * Turns a schemaLocation into an absolute URI, taking relative paths from parent. With parent
     * /w, "types/a.xsd" gives file:/w/types/a.xsd. Returns null after logging when the location is
     * shorter than two characters or cannot be converted.
     */
    public static URI createLocationURI(File parent, String location) {
        URI uri = null;
        String fullPath = null;
        try {
            // Only "file:" and "http:" are recognized as URI schemes here.
            if (location.startsWith("file:") || location.startsWith("http:")) {
                // 1. absolute location, uri.create should do it
                fullPath = location;
            } else {

                // 2. check start char, if / or \\ or C: then it is also absolute location
                char cStart = location.charAt(0);
                char cStart1 = location.charAt(1);
                // A leading "/" or "\", or a drive letter such as "C:", is taken as an absolute
                // file path and used unchanged.
                if (cStart == '/' || cStart == '\\' || cStart1 == ':') {
                    fullPath = location;
                } // 3. it is a relative path give that, parent is absolute file
                else {

                    // 4. check if location from current directory has to be used
                    if (cStart == '.' && (cStart1 == '/' || cStart1 == '\\')) {
                        // Two characters are dropped, so "./a.xsd" and ".\a.xsd" both become
                        // <parent>/a.xsd.
                        fullPath = parent.getCanonicalPath() + File.separator + location.substring(2);
                    } // 5. check if location from parent directory has to be used
                    //    it is assumed that thers is only one level up... 
                    else {
                        if (cStart == '.' && cStart1 == '.') {
                            // Exactly one level up is handled: "../a.xsd" becomes <parent of
                            // parent>/a.xsd. Further "../" segments remain in the path unresolved,
                            // and a parent without a parent directory makes the result null.
                            File f = parent.getParentFile();
                            fullPath = f.getCanonicalPath() + File.separator + location.substring(3);
                        } // 6. location seems to be within the CWD
                        else {
                            fullPath = parent.getCanonicalPath() + File.separator + location;
                        }
                    }
                }
            }

            // Scheme strings must already be valid URI syntax (for example, spaces fail and yield
            // null). Plain paths go through File.toURI, which makes them absolute and escapes
            // them.
            if (fullPath.startsWith("http") || fullPath.startsWith("file")) {
                uri = new URI(fullPath);
            } else {
                File file = new File(fullPath);
                uri = file.toURI();
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return uri;
    }

    /**
     * After merging an XSD document to an existing schema it may happen, that
     * some types are not referenced by any element. This method scans for such
     * types and inserts an element.
     *
     * @param schemaRoot root of schema document
     */
    public static void addElementDeclarations(org.w3c.dom.Element schemaRoot) {

        // Adds a global element for every top-level complexType that has no element of the same
        // name. For example, with root "xs:schema" and target namespace bound to "tns",
        // complexType "Order" gains the element name="Order", type="tns:Order" and
        // nillable="true".
        try {
            // 1. store all complex types of document in a list, so that it is sure
            //    that no ONE modifies the node list in NodeList while someone else is scanning a node list
            String xsdPrefix = null;
            ArrayList<Node> complexTypes = new ArrayList<Node>();
            HashMap<String, Node> elements = new HashMap<String, Node>();
            NodeList children = schemaRoot.getChildNodes();
            int numChildren = children.getLength();
            for (int i = 0; i < numChildren; i++) {
                Node child = children.item(i);
                String childName = child.getNodeName();
                int pos = childName.indexOf(":");
                if (pos > 0 && xsdPrefix == null) {
                    xsdPrefix = childName.substring(0, pos);
                }
                // 2. record complex type definitions
                if (childName.endsWith("complexType")) {
                    // Matched by node-name suffix, so "xs:complexType" and "complexType" both
                    // count. Only direct children of the root are considered.
                    complexTypes.add(child);
                } // 3. record all element declarations in a hash map
                else {
                    if (childName.endsWith("element")) {
                        // Every top-level element must have a name attribute; otherwise
                        // getNamedItem returns null, and the method logs and adds nothing.
                        elements.put(child.getAttributes().getNamedItem("name").getNodeValue(), child);
                    }
                }
            }

            // 4. quick return if no complex types have been found
            if (complexTypes.size() == 0) {
                return;
            }

            // 5. insert an element for each complex type not having an element
            Node ctNode;
            String cTypeName;
            // The root must carry targetNamespace; without it the method logs and adds nothing.
            String targetNamespace = schemaRoot.getAttributes().getNamedItem("targetNamespace").getNodeValue();
            org.w3c.dom.Document document = schemaRoot.getOwnerDocument();
            // New elements reuse the root's prefix so they are in the same XML Schema namespace:
            // "xs:schema" gives "xs:element", and an unprefixed root gives "element".
            String complexName = getPrefix(schemaRoot.getNodeName());
            String prefix;
            if (complexName == null) {
                prefix = "";
            } else {
                prefix = complexName + ":";
            }

            // 6. iterate over complex type declarations and add an element for each one without element
            for (int i = 0; i < complexTypes.size(); i++) {
                ctNode = complexTypes.get(i);
                cTypeName = ctNode.getAttributes().getNamedItem("name").getNodeValue();
                if (elements.get(cTypeName) == null) {
                    org.w3c.dom.Element e1 = document.createElementNS(schemaRoot.getNamespaceURI(), prefix + "element");

                    Attr a1 = document.createAttribute("nillable");
                    a1.setNodeValue("true");
                    e1.getAttributes().setNamedItem(a1);

                    Attr a2 = document.createAttribute("name");
                    a2.setNodeValue(cTypeName);
                    e1.getAttributes().setNamedItem(a2);


                    // 7.check if namespace prefix for target namespace can be located in received schema
                    String prefix4TargetNS = schemaRoot.lookupPrefix(targetNamespace);
                    // Without a prefix for the target namespace no prefixed type reference can be
                    // written. The complex type is then copied inline with its name removed,
                    // making it an anonymous type of the new element.
                    if (prefix4TargetNS != null) {
                        // 7.1 set the type attribute to a reference on the type
                        Attr a3 = document.createAttribute("type");
                        a3.setNodeValue(prefix4TargetNS + ":" + cTypeName);
                        e1.getAttributes().setNamedItem(a3);
                    } // 7.2 copy the complex type into the new element definition
                    else {
                        org.w3c.dom.Element cNode = (org.w3c.dom.Element) ctNode.cloneNode(true);
                        cNode.removeAttribute("name");
                        e1.appendChild(cNode);
                    }

                    // 8. add new elements to root
                    schemaRoot.appendChild(e1);

                    // Recorded so that a second complexType with the same name does not get
                    // another element.
                    elements.put(cTypeName, e1);
                }
            }


        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocation.ERR", schemaRoot.getOwnerDocument().getDocumentURI());
        }

    }

    /**
     * Converts a W3C DOM element into a nicely formatted XML string.
     *
     * @param element element to be converted
     * @return XML string representing the provided element. May be null on
     * failure.
     */
    public static String toString(org.w3c.dom.Element element) {
        String retVal = null;
        try {
            ByteArrayOutputStream baOut = new ByteArrayOutputStream();
            XMLOutputter outputter = new XMLOutputter();

            // 0. format generated document
            outputter.setFormat(Format.getPrettyFormat());

            // 1. writer document to stream
            outputter.output(createJDOMElement(element), baOut);

            retVal = baOut.toString();

        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return retVal;
    }

    /**
     * Converts a dom4j DOM document into an XML string.
     *
     * @param domDoc document to be converted
     * @return XML string representing the provided document. May be null on
     * failure.
     */
    public static String toString(DOMDocument domDoc) {
        String retVal = null;
        try {
            ByteArrayOutputStream baOut = new ByteArrayOutputStream();
            XMLWriter writer = new XMLWriter(baOut);

            // 1. writer document to stream
            writer.write(domDoc);
            retVal = baOut.toString();
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return retVal;
    }

    /**
     * Copies all namespace prefixed from provided masterNode to slaveNode if
     * not already located in slaveNode.
     *
     * @param masterNode document element defining the namespace prefixes.
     * @param slaveNode document element to receive the namespace prefixes
     * located in masterNode.
     */
    public static void ensurePrefixes(org.w3c.dom.Element masterNode, org.w3c.dom.Element slaveNode) {

        try {
            // 0. namespace attributes of master and slave node
            NamedNodeMap nsa = masterNode.getAttributes();
            NamedNodeMap naSlave = slaveNode.getAttributes();
            int numAtt = nsa.getLength();
            org.w3c.dom.Attr att, att1;
            String attname;
            for (int i = 0; i < numAtt; i++) {
                att = (org.w3c.dom.Attr) nsa.item(i);
                attname = att.getName();
                // Only prefixed declarations are copied; the default namespace is never touched.
                if (attname.startsWith("xmlns:")) {
                    // 1. check if attribute is already in slave node
                    att1 = (org.w3c.dom.Attr) naSlave.getNamedItem(attname);
                    // Only the slave's own attributes are checked. A prefix already declared there
                    // keeps its value even if the master binds it differently, and a prefix
                    // declared on an ancestor of the slave is added again locally.
                    if (att1 == null) {
                        // 2. copy attribute to slave node
                        slaveNode.setAttribute(attname, att.getValue());
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
    }

    /**
     * Creates an array list of XsdSchema objects based on the schemas contained
     * in the SchemaData. As many schemas are simply referenced in a command or
     * includes the same schemas multiple times some filtering is applied based
     * on the schema location.
     *
     * @param wsdlDir working directory containing the WSDL file being
     * generated.
     * @param sdata schema data object to be filtered.
     * @return array list of unique schemas under consideration of the schema
     * location.
     */
    public static ArrayList<XsdSchema> getReferencedSchemas(File wsdlDir, SchemaData sdata) {
        // Keeps only those schemas that some location points at: either the schema's own
        // (non-inline) location or the schemaLocation of an include/import directive. Locations
        // are matched as exact strings.
        ArrayList<XsdSchema> retVal = new ArrayList<XsdSchema>();
        ArrayList<XsdSchema> schemaList = sdata.getSchemas();
        HashMap<String, XsdSchema> srcHash = new HashMap<String, XsdSchema>();
        HashMap<XsdSchema, String> dstHash = new HashMap<XsdSchema, String>();
        try {

            // 1. create array list of directives and complexTypes from existing schemas
            ArrayList<String> schemaLocs = new ArrayList<String>();
            String complexLocationMarker = "_INLINE_SCHEMA_UID=";
            XsdSchema xschema;
            XsdElement xelement;
            String location;

            for (int i = 0; i < schemaList.size(); i++) {
                xschema = schemaList.get(i);

                // 0. strip inline schemas by checking location for marker
                location = xschema.getSchemaLocation().toString();
                // Inline schemas carry the marker in their location and are not candidates by
                // themselves. They are still put into srcHash, so a directive resolving to the
                // same string brings them in.
                if (!location.contains(complexLocationMarker)) {
                    schemaLocs.add(location);
                }

                // 1. record location in hash
                srcHash.put(location, xschema);

                ArrayList<XsdElement> directives = xschema.getReferencingDirectives();
                for (int i1 = 0; i1 < directives.size(); i1++) {
                    xelement = directives.get(i1);
                    Element element = xelement.getW3cElement();
                    location = element.getAttribute("schemaLocation");
                    // DOM getAttribute returns "" rather than null for a missing attribute, so
                    // this test always passes. A directive without schemaLocation adds the bare
                    // directory URI.
                    if (location != null) {
                        if (location.startsWith("http") || location.startsWith("file:")) {
                            schemaLocs.add(location);
                        } else {
                            // Relative locations are appended to the directory URI without
                            // normalization: wsdlDir /w gives "file:/w/" + "a.xsd" =
                            // "file:/w/a.xsd". File.toURI adds the trailing slash only when
                            // wsdlDir exists as a directory, and "../a.xsd" stays in the string as
                            // written.
                            schemaLocs.add(wsdlDir.toURI().toString() + location);
                        }
                    }
                }
            }

            // 6. filter all schemas to obtain unique schemas
            XsdSchema xschema1;
            for (int i = 0; i < schemaLocs.size(); i++) {
                location = schemaLocs.get(i);

                // 7. extract referenced schema from schemas
                xschema1 = srcHash.get(location);
                // A location naming no schema in sdata is skipped silently.
                if (xschema1 != null) {
                    // 8. record referenced schema
                    dstHash.put(xschema1, "");
                }
            }

            // 9. add filtered schemas to array list from hash map
            for (Map.Entry<XsdSchema, String> pair : dstHash.entrySet()) {
                // The result order follows HashMap iteration, not the order in sdata. The same
                // schema referenced several times appears once, according to XsdSchema's equals
                // and hashCode.
                xschema = pair.getKey();
                retVal.add(xschema);
            }

        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }

        return retVal;
    }

    /**
     * Writes the first WSDL document of the provided WSDL info to disk.
     *
     * @param wsdlDoc WSDL info holding the document to write
     * @param fileName destination filename
     * @return false on error.
     */
    public static boolean writeWSDL(WSDLInfo wsdlDoc, String fileName) {
        boolean flag = false;
        try {
            // Only the first document of the WSDL info is written; an empty list ends in the catch
            // with false.
            XmlDocument xmlDoc = wsdlDoc.getWsdlDocuments().get(0);
            String encoding = xmlDoc.getXmlEncoding();
            // The file is written in the document's declared encoding so that bytes and
            // declaration agree; UTF-8, the XML default, is used when none is declared.
            if (encoding == null) {
                encoding = "UTF-8";
            }
            String wsdl = xmlDoc.writeToString();
            flag = writeToFile(wsdl, fileName, encoding);
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocation.ERR", wsdlDoc.getLocation().toString());
            flag = false;
        }
        return flag;
    }

    /**
     * Writes an XSD schema into a file.
     *
     * @param xschema XsdSchema instance to write
     * @param fileName name of output file.
     * @return false if XsdSchema instance could not be written to disk.
     */
    public static boolean writeSchema(XsdSchema xschema, String fileName) {
        boolean flag = true;
        try {
            String newContent = xschema.getSchemaDocument().writeToString();
            if (newContent != null) {
                String encoding = xschema.getSchemaDocument().getXmlEncoding();
                // Same rule as in writeWSDL: the file encoding follows the declared encoding, with
                // UTF-8 as the default.
                if (encoding == null) {
                    encoding = "UTF-8";
                }
                flag = Utils.writeToFile(newContent, fileName, encoding);
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
            LogManager.getInstance().error("GENERAL.errorLocation.ERR", xschema.getSchemaLocation().toString());
            flag = false;
        }
        return flag;
    }

    /**
     * Creates a new element withing a W3C DOM document having the provided
     * namespace and qualified name.
     *
     * @param namespace document namespace
     * @param qname qualified element name
     * @param document element will be created inside this document
     * @return created element.
     */
    public static Element createElement(String namespace, String qname, org.w3c.dom.Document document) {
        return document.createElementNS(namespace, qname);
    }

    /**
     * Creates a new DOM W3C document to be used as parent for an element.
     *
     * @return document or null on failure.
     */
    public static org.w3c.dom.Document createDocument() {
        org.w3c.dom.Document document = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder database = factory.newDocumentBuilder();

            // 0. create empty document
            document = database.newDocument();
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return document;
    }

    /**
     * Replaces SOAP encoded array types (restrictions of the SOAP encoding
     * Array type) by ArrayOf&lt;type&gt; complex types holding an unbounded
     * sequence and updates all type references accordingly.
     *
     * @param schema schema to scan and change arrays
     */
    public static void transformArrayType(XsdSchema schema) {

        // Rewrites SOAP-encoded arrays into plain sequences. For example, a complexType
        // "StringArray" whose complexContent restricts soapenc:Array, and whose attribute child
        // has wsdl:arrayType="xsd:string[]", is removed. It is replaced by complexType
        // "ArrayOfstring" holding one element, named "string", of type "xsd:string", with
        // minOccurs 0, maxOccurs unbounded and nillable true. Every type="tns:StringArray"
        // anywhere below the schema root is then changed to "tns:ArrayOfstring".
        try {
            boolean modified = false;
            String tns = schema.getTargetNamespace();

            // store all types definitions that are derrived from array
            ArrayList<Element> simpleArrayList = new ArrayList<Element>();
            HashMap<Element, String> arrayTypeHash = new HashMap<Element, String>();
            org.w3c.dom.Document document = schema.getSchemaDocument().getDocument();
            Element documentElement = document.getDocumentElement();
            Element complexElement;
            Element restrictionElement;
            Element arrayElement;

            Node node;
            NodeList nodeList = documentElement.getChildNodes();
            int length = nodeList.getLength();

            // 0. scan over all schema elements for complex type definitions
            for (int index = 0; index < length; index++) {
                // Matches are only recorded during this scan and removed afterwards, because the
                // NodeList is live and removing children while walking it by index would skip the
                // following sibling.
                node = nodeList.item(index);

                // 1. scan for complexTypes
                if (node instanceof Element) {
                    complexElement = (Element) nodeList.item(index);
                    if (complexElement.getLocalName().equals("complexType")) {

                        // 2. scan for complex content child elements
                        Element complexContent = getChildElement(complexElement, "complexContent");
                        if (complexContent != null) {

                            // 3. scan for restriction child elements below complex content
                            restrictionElement = getChildElement(complexContent, "restriction");
                            if (restrictionElement != null) {
                                // 4. check if base attribute of restriction contains Array
                                // but only for the soap encoding namespace
                                Attr base = restrictionElement.getAttributeNode("base");
                                String baseType = base.getValue();
                                String prefix = getPrefix(baseType);
                                String namespace = null;
                                if (prefix != null) {
                                    baseType = getLocalPart(baseType);
                                    namespace = restrictionElement.lookupNamespaceURI(prefix);
                                }
                                // An unprefixed "Array" base is accepted whatever the default
                                // namespace is; a prefixed one only when the prefix resolves to
                                // the SOAP encoding namespace.
                                if (baseType.equals("Array") && (namespace == null || namespace.equals("http://schemas.xmlsoap.org/soap/encoding/"))) {

                                    // 5. search for the arrayType attribute within attribute elements
                                    arrayElement = getChildElement(restrictionElement, "attribute");
                                    if (arrayElement != null) {

                                        Attr arrayTypeAttr;
                                        // 6. determine the wsdl ns prefix
                                        String prefix4WSDLNS = arrayElement.lookupPrefix("http://schemas.xmlsoap.org/wsdl/");
                                        // The attribute is looked up by its qualified name, so
                                        // this only finds it when the prefix bound to the WSDL
                                        // namespace at this element is the one literally written
                                        // on the attribute; otherwise the unprefixed name is
                                        // tried.
                                        if (prefix4WSDLNS != null) {

                                            // 7.build full xpath to lookup attribute correctly
                                            arrayTypeAttr = arrayElement.getAttributeNode(prefix4WSDLNS + ":arrayType");
                                        } // 8. attribute is without namespace prefix
                                        else {
                                            arrayTypeAttr = arrayElement.getAttributeNode("arrayType");
                                        }
                                        if (arrayTypeAttr != null) {

                                            // 9. update list of complex types to transform
                                            arrayTypeHash.put(complexElement, arrayTypeAttr.getValue());
                                            simpleArrayList.add(complexElement);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 10 clean document by removing complex Array type definitions
            Element node2;
            // Only direct children of the schema root were scanned, so every recorded type has the
            // root as parent and is removed here; modified is therefore true exactly when at least
            // one array type was found.
            for (Element element : simpleArrayList) {

                // 11. remove the array type definition from its parent
                node2 = (Element) element.getParentNode();
                if (node2 != null) {
                    node2.removeChild(element);
                    modified = true;
                }
            }

            // 12. store qNames of arrays to change
            HashMap<QName, QName> qNameHash = new HashMap<QName, QName>();

            // 13. add element arrays as array definitions
            Element element;
            String typeName;
            QName leftType;
            QName goodType;
            String innerType;

            // 14. append a new complex type for the element
            for (Map.Entry<Element, String> pair : arrayTypeHash.entrySet()) {
                element = pair.getKey();
                typeName = element.getAttribute("name");
                leftType = new QName(tns, typeName);

                // 15. convert to replacement type
                innerType = pair.getValue();
                String innerNS = null;
                // The prefix of the item type is kept as text and written back unchanged into the
                // new element, where it now resolves in the scope of the schema root rather than
                // the original attribute element.
                int pos = innerType.indexOf(':');
                if (pos > 0) {
                    innerNS = innerType.substring(0, pos);
                    innerType = innerType.substring(pos + 1);
                }

                // 16. remove array indicators
                pos = innerType.indexOf('[');
                // Array bounds are cut off: "string[]" and "Item[5]" become "string" and "Item"; a
                // name starting with "[" is left as is.
                if (pos > 0) {
                    innerType = innerType.substring(0, pos);
                }

                // 17. create arrayOfTypeDefinition that can be linked to
                String xsdPrefix = documentElement.getPrefix() != null ? documentElement.getPrefix() + ":" : "";
                Element complexType = document.createElementNS(documentElement.getNamespaceURI(), xsdPrefix + "complexType");
                // The new type name is "ArrayOf" plus the item name with its case unchanged, so
                // "xsd:string[]" gives "ArrayOfstring". The new type is created in the target
                // namespace and appended after all existing root children.
                complexType.setAttribute("name", "ArrayOf" + innerType);
                Element sequenceElement = document.createElementNS(documentElement.getNamespaceURI(), xsdPrefix + "sequence");
                complexType.appendChild(sequenceElement);
                Element stringElement;
                stringElement = document.createElementNS(documentElement.getNamespaceURI(), xsdPrefix + "element");
                stringElement.setAttribute("minOccurs", "0");
                stringElement.setAttribute("maxOccurs", "unbounded");
                stringElement.setAttribute("name", innerType);
                stringElement.setAttribute("nillable", "true");
                if (innerNS != null) {
                    stringElement.setAttribute("type", innerNS + ":" + innerType);
                } else {
                    stringElement.setAttribute("type", innerType);
                }
                sequenceElement.appendChild(stringElement);
                documentElement.appendChild(complexType);
                goodType = new QName(tns, "ArrayOf" + innerType);
                qNameHash.put(leftType, goodType);
            }

            // 18. modify references to array elements
            ArrayList<Element> domElements;
            for (Map.Entry<QName, QName> pair : qNameHash.entrySet()) {

                // 19. find all type definitions with that type reference
                leftType = pair.getKey();
                goodType = pair.getValue();
                domElements = getChildElementsByType(documentElement, leftType);
                LogManager.getInstance().info("UTILS.modifiedSchemaTNS.INF", tns);
                LogManager.getInstance().info("UTILS.arrayTypeReplacement.INF", leftType + " --> " + goodType);
                // 20. change references to new qname value
                for (Element element2 : domElements) {

                    // 21. we need the prefix that the new qname uses
                    String newValue;
                    String nsURI = goodType.getNamespaceURI();
                    newValue = goodType.getLocalPart();
                    // The prefix is looked up per referencing element, because each element may
                    // see a different prefix for the target namespace.
                    String prefix = element2.lookupPrefix(nsURI);

                    // 22. lookup the attribute holding the type value
                    Attr valueAttr = element2.getAttributeNode("type");
                    // Each matched element carries the type attribute that produced the match.
                    // When no prefix is bound for the target namespace, the bare local name is
                    // written.
                    if (prefix != null) {
                        newValue = prefix + ":" + newValue;
                        valueAttr.setValue(newValue);
                    } // 23. situation happens when array is in imported namespace
                    // and used in current namespace
                    else {
                        valueAttr.setValue(newValue);
                    }
                }
            }

            // 24. exchange xml with modified document
            if (modified) {
                // update() resyncs the XsdSchema with its changed DOM; it runs only when a
                // definition was removed, and additions never happen without a removal.
                schema.update();
            }

        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
    }

    /**
     * Finds the element and all descendant elements having a type value equal
     * to the provided qualified name qname.
     *
     * @param element parent of processed children
     * @param qname Qualified name of type to search for.
     * @return list of elements using the provided type.
     */
    public static ArrayList<Element> getChildElementsByType(Element element, QName qname) {
        ArrayList<Element> elementList = new ArrayList<Element>();
        try {

            // 1. extract type of element and compare to qname
            QName qname1;
            String nsURI;
            // A missing type attribute gives "", which never matches. An unbound prefix resolves
            // to no namespace, so it matches only a qname without namespace.
            String type = element.getAttribute("type");
            String prefix = getPrefix(type);
            String postfix;
            if (prefix != null) {
                nsURI = element.lookupNamespaceURI(prefix);
                postfix = getLocalPart(type);
                qname1 = new QName(nsURI, postfix);
            } else {
                qname1 = new QName(getLocalPart(type));
            }

            // 2. qnames match
            if (qname1.equals(qname)) {
                // The element itself is included as well as all descendants, in document order.
                elementList.add(element);
            }

            // 3. search children recursivly
            Node child;
            Element echild;
            NodeList nodes = element.getChildNodes();
            int length = nodes.getLength();
            for (int index = 0; index < length; index++) {

                child = nodes.item(index);
                if (child instanceof Element) {
                    echild = (Element) child;

                    // 4. add array of children that also may be referencing the given type
                    elementList.addAll(getChildElementsByType(echild, qname));
                }
            }

        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return elementList;
    }

    /**
     * Only names in the XML Schema namespace can match; the local part is lowercased before the
     * comparison, and null gives false.
     */
    public static boolean isSimpleXsdType(QName qname) {

        boolean flag = false;
        if (qname == null) {
            return false;
        }
        try {
            // 0. XSD has their own schema namespace
            if (qname.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema")) {
                // 1. it is one of the lowercase known types.
                String typeName = qname.getLocalPart().toLowerCase();
                if (typeName.equals("string") || typeName.equals("double") || typeName.equals("decimal") || typeName.equals("float") || typeName.equals("short") || typeName.equals("long") || typeName.equals("byte") || typeName.equals("int") || typeName.equals("integer") || typeName.equals("date") || typeName.equals("time") || typeName.equals("datetime") || typeName.equals("boolean") || typeName.equals("base64binary") || typeName.equals("hexbinary")) {
                    flag = true;
                }
            }

        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return flag;
    }

    public static void removeIncludes(XsdSchema xschema) {

        try {
            // 0.validity check
            if (xschema != null) {
                // 1. get complete schema document and root element
                org.w3c.dom.Document doc = xschema.getSchemaDocument().getDocument();
                Element root = doc.getDocumentElement();
                NodeList nl = root.getChildNodes();
                int len = nl.getLength();
                Element e;
                String s;
                // Includes are collected first and removed afterwards, because the NodeList is
                // live. Only direct include children of the root are removed; import and redefine
                // stay.
                ArrayList<Element> elems = new ArrayList<Element>();
                for (int i = 0; i < len; i++) {
                    // 2. check if child node is an include
                    if (nl.item(i) instanceof Element) {
                        e = (Element) nl.item(i);
                        s = e.getLocalName();
                        if (s.equals("include")) {
                            // 3 record node for removal
                            elems.add(e);
                        }
                    }
                }

                // 4. remove includes and update schema structure
                for (Element e1 : elems) {
                    root.removeChild(e1);
                }
                // update() resyncs the XsdSchema with its DOM and runs only when something was
                // removed.
                if (elems.size() > 0) {
                    xschema.update();
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
    }

    /**
     * Returns a list of children having a local name equal to the provided
     * localname.
     *
     * @param element parent element
     * @param localName searched local name of child
     * @return list of children with the same local name.
     */
    public static ArrayList<Element> getChildren(Element element, String localName) {
        ArrayList<Element> list = new ArrayList<Element>();
        try {
            NodeList nl = element.getChildNodes();
            for (int i = 0; i < nl.getLength(); i++) {
                // Only direct children are checked; the local name is compared and the namespace
                // ignored, so "xs:element" and "xsd:element" both match "element".
                if (nl.item(i) instanceof Element && (((Element) nl.item(i)).getLocalName().equals(localName))) {
                    list.add((Element) nl.item(i));
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return list;
    }

    /**
     * Searches within the children elments of this element for a child of type
     * local name and name attribute value.
     *
     * @param parent parent of searched child
     * @param localName local name of searched child
     * @param attName name attribute value of searched child.
     * @return child matching the input criteria or null on failure.
     */
    public static Element getChild(Element parent, String localName, String attName) {
        try {
            NodeList nl = parent.getChildNodes();
            Element e;
            for (int i = 0; i < nl.getLength(); i++) {
                if (nl.item(i) instanceof Element) {
                    e = (Element) nl.item(i);
                    if (e.getLocalName().equals(localName)) {
                        // compare the name attribute
                        if (e.getAttribute("name").equals(attName)) {
                            return e;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return null;
    }

    /**
     * Searches the immediate children of the parent element for a child with
     * the given local name..
     *
     * @param parentElement
     * @param localName
     * @return child with the provided local value else null.
     */
    public static org.w3c.dom.Element getChildElement(org.w3c.dom.Element parentElement, String localName) {
        try {
            NodeList nodeList = parentElement.getChildNodes();
            int length = nodeList.getLength();

            // 0. scan over all children for localName
            for (int index = 0; index < length; index++) {
                if (nodeList.item(index) instanceof org.w3c.dom.Element) {
                    Element e0 = (org.w3c.dom.Element) nodeList.item(index);
                    // Returns the first matching direct child in document order; the namespace is
                    // ignored.
                    if (e0.getLocalName().equals(localName)) {
                        return e0;
                    }
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return null;
    }

    /**
     * Creates a new directory named "odxgen_" plus an uppercase GUID under the ARIS temp
     * directory. Returns null if either level cannot be created.
     */
    public static File createTempDir() {
        File f = null;
        try {
            // 0. create a directory in the Aris temp directory.
            File arisTemp = new File(AClientPath.getTempDir());
            // mkdir creates only the last level, so a missing parent of the temp directory ends in
            // null.
            if (!arisTemp.exists()) {
                if (!arisTemp.mkdir()) {
                    LogManager.getInstance().error("UTILS.noArisTempDir.ERR");
                    return null;
                }
            }
            f = new File(arisTemp, tempFolderPrefix + Utils.createGUID());
            if (!f.exists()) {
                if (!f.mkdir()) {
                    LogManager.getInstance().error("UTILS.noBizTalkTempDir.ERR");
                    return null;
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
        return f;
    }

    /**
     * Returns an indented string representation of the provided DOM document.
     *
     * @param document XML document to transform to string
     * @return string or null on failure.
     */
    public static String toString(org.w3c.dom.Document document) {
        String retVal = null;
        try {
            // 1. create string buffer and transformer to transform document into stream
            StringWriter sWriter = new StringWriter();
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            // This is an identity transform; INDENT only adds line breaks, and the indent width
            // depends on the transformer implementation.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");

            transformer.transform(new DOMSource(document), new StreamResult(sWriter));
            retVal = sWriter.toString();

        } catch (Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        return retVal;
    }
}
