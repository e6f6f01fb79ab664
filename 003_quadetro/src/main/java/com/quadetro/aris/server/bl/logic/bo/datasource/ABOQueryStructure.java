/*
 * Builds an XML description of a BO object net and turns it into one or more output files. build()
 * must run first: it parses the project's value-type ranges, walks the cockpit subject folder into
 * an ABOTreeSubjectContainer tree that keeps only subjects with both permission bits set, and maps
 * each user type's OID to its KPIs that sit in a selected group and have a cockpit range.
 * createDOM() then writes a BO document with general data, sheets, users, file names and the
 * subject tree with its KPIs. It returns one file per config.xml File entry matched by an XPath
 * built from the first BO rules' mapping, each rendered by that entry's XSLT, plus the
 * untransformed XML.
 */
package com.quadetro.aris.server.bl.logic.bo.datasource;

import com.quadetro.aris.cltech.common.core.boexplorer.VBOFile;
import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.method.ABORangeManager;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethRange;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODomException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODbSession;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBORules;
import com.quadetro.aris.server.ul.bo.IGraphObject;
import com.quadetro.aris.server.ul.bo.IHEdge;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ISubjectFolder;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserType;
import com.quadetro.utils.crypt.APasswordHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOQueryStructure {

    private IBOObjectNet m_ObjNet;

    private ADbSession m_DBSession;

    private ABOTreeSubjectContainer m_Root;

    private ABORangeManager m_RangeManager;

    private String m_FileBaseName;

    /**
     * Keyed by the user type's OID, not the subject's, because fillSbjKPICache adds entries under
     * type.getOID(). The constructor's empty map is replaced by build().
     */
    private ABOMultiMap m_SbjKPICache; // Subject oid --> KPIs

    private static final String NAME      = "Name";

    private static final String TYPE      = "Type";

    private static final String ID        = "Id";

    private static final String KPI       = "KPI";

    private static final String ANALYSIS_OBJECT  = "Analysis.Object";

    private static final String ANALYSIS_OBJECTS  = "Analysis.Objects";

    private static final String USER    = "User"; 

    private static final String PASSWORD    = "Password"; 

    private static final String USERS    = "Users"; 

    private static final String SHEET     = "Sheet";

    private static final String SHEETS     = "Sheets";

    private static final String ANALYSIS_GROUP  = "Analysis.Group";

    private static final String CURRENT_USER   = "Current.User";

    private static final String DBNAME  = "DBName";

    private static final String HOSTNAME  = "Hostname";

    private static final String BO  = "BO";

    private static final String LANGUAGE  = "Language";

    private static final String ORDER  = "Order";

    private static final String EXTENSION  = "Extension";

    private static final String CONFIG_XML  = "config.xml";

    private static final String BOCONFIG_FILE_PRE  = "/BOConfig/Config[";

    private static final String BOCONFIG_FILE_POST  = "]/File";

    private static final String BOCONFIG_MATCH_PRE  = "Match/@Name='";

    private static final String BOCONFIG_MATCH_POST  = "' or Match/@Name='";

    private static final String BOCONFIG_MATCH_POST_2  = "'";

    private static final String MAPPING_FILTER  = "/Mapping/Descriptions/Description/@BO";

    private static final String XSLT  = "XSLT";

    private static final String UTF_8 = "UTF-8";

    private static final String FILES = "Files";

    private static final String XML = ".xml";

    private static final String BASE = "Base";    

    private static final String FULL = "Full";    

    /**
     * Only stores collaborators and creates an empty cache and range manager. m_Root stays null
     * until build(), and createDOM needs it, so build() must be called first.
     */
    public ABOQueryStructure(IBOObjectNet net, IOID rootOID,
                             ADbSession db, String fileBaseName) {
        m_ObjNet = net;
        m_DBSession = db;
        m_SbjKPICache = new ABOMultiMap();
        m_RangeManager = new ABORangeManager();
        m_FileBaseName = fileBaseName;
    }

    public void build() throws AULException, ABOException {
        // fillSbjKPICache looks up each KPI's range by type name, so the ranges must exist before
        // the mapping is built.
        buildRanges(); // Vor allem anderen
        m_Root = buildSubjectStructure(getCockpitFolder());
        m_SbjKPICache = buildSUbjectKPIMapping();
    }

    /**
     * The order of these calls fixes the order of the sections under the BO root element.
     * createFiles serializes the finished document, so it must come last.
     */
    public VBOFile[] createDOM() throws ABOException, AULException, IOException, TransformerException {
        Document document = new ABODom().createDocument();
        Node root = createRootElement(document, BO);
        createGeneralElements(root);
        createSheetSection (root);
        createUserSection (root);
        createFilesSection (root);
        createSubjectSection(root);
        return createFiles(document);
    }

    private ABOMultiMap buildSUbjectKPIMapping() throws AULException {
        ABOMultiMap result = new ABOMultiMap();
        IUserType[] types = getUserTypes();
        for (IUserType type : types) {
            fillSbjKpiCache(type, result);
        }
        return result;
    }

    private void fillSbjKpiCache(IUserType type, ABOMultiMap result)
            throws AULException {
        IKPIDef[] kpis = type.getKPIDefs();
        for (IKPIDef kpi : kpis) {
            fillSbjKPICache(kpi, result, type);
        }
    }

    /**
     * The range lookup does not depend on the group, so result.add runs once for each selected
     * group the KPI belongs to. A KPI in two selected groups is therefore added twice.
     */
    private void fillSbjKPICache(IKPIDef kpi, ABOMultiMap result,
                                 IUserType type) throws AULException {
        IKPIGroup[] groups = kpi.getKPIGroups();
        for (IKPIGroup group : groups) {
            if (isSelected (group)) {
                // A KPI is skipped when its type name has no range, or when the range is not a
                // cockpit range.
                ABOMethRange range = (ABOMethRange) m_RangeManager.getRanges().get(kpi.getTypeName());
                if (range != null && range.isCockpit()) {
                    result.add (type.getOID(), kpi);
                }
            }
        }
    }

    private void buildRanges() throws ABOException, AULException  {
        m_RangeManager.buildRangesFromString(m_ObjNet.getBOProject().getValueTypes(), null);
    }

    private IUserType[] getUserTypes() throws AULException {
        return m_ObjNet.getBOProject().getUserTypes();
    }

    /**
     * The returned root has a null subject and only groups the folder's selected predecessors.
     * Each predecessor is cast to ITreeSubject, so a predecessor of any other type throws
     * ClassCastException.
     */
    private ABOTreeSubjectContainer buildSubjectStructure(ISubjectFolder folder) throws AULException {
        HashSet checked = new HashSet();
        ABOTreeSubjectContainer c = new ABOTreeSubjectContainer(null);
        IGraphObject[] predecessors = folder.getPredecessors();
        for (int i=0,size=predecessors.length;i<size;i++) {
            ITreeSubject subj = (ITreeSubject) predecessors[i];
            if (isAllowed (subj, checked)) {
                 c.addChild(buildSubjectStructureIntern((ITreeSubject) predecessors[i]));
            }
        }
        return c;
    }

    /**
     * Evaluation short-circuits, so an OID is recorded only for a selected subject. HashSet.add
     * returns false for an OID already seen, which drops the repeat.
     */
    private boolean isAllowed (ITreeSubject subj, HashSet checked) 
            throws AULException {
        return (isSelected (subj) && checked.add(subj.getOID()));
    }

    private ABOTreeSubjectContainer buildSubjectStructureIntern(ITreeSubject t) throws AULException {
        // A fresh set per call means duplicates are filtered only among siblings of one parent. A
        // subject reached under two different parents is built under each of them.
        HashSet checked = new HashSet();
        ABOTreeSubjectContainer c = new ABOTreeSubjectContainer(t);
        IHEdge[] edges = t.getChildHEdges();
        for (IHEdge edge : edges ){
            ITreeSubject subj = edge.getChildTreeSubject();
            if (isAllowed (subj, checked)) {
                c.addChild(buildSubjectStructureIntern(subj));
            }
        }
        return c;
    }

    // Both permission bits 0x20 and 0x01 must be set
    private boolean isSelected(ITreeSubject t) throws AULException {
        // For example, permissions 0x21 pass both tests. Permissions 0x20 fail, because 0x20 &
        // 0x01 is 0.
        return (t.getSpecificAccessPermissions() & 0x20) == 0x20
            && (t.getSpecificAccessPermissions() & 0x01) == 0x01;
    }

    /**
     * KPI groups follow the same two-bit rule as tree subjects. fillSbjKPICache uses this check to
     * decide which groups count.
     */
    private boolean isSelected(IKPIGroup group) throws AULException {
        return  (group.getSpecificAccessPermissions() & 0x20) == 0x20
                && (group.getSpecificAccessPermissions() & 0x01) == 0x01;
    }

    /**
     * Takes the first element of the item array for kind 40. An empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    private ISetDef getSetDef() throws AULException {
        return (ISetDef) m_ObjNet.getBOItemKind(40)[0];
    }

    private ISubjectFolder getCockpitFolder() throws AULException {
        return (ISubjectFolder) m_ObjNet.getBOItemKind(20)[0];
    }

    /**
     * Flattens the sheets of all set instances into one array, keeping instance order and then
     * each instance's sheet order.
     */
    private ISheet[] getSheets() throws AULException {
        ISetInstance [] instances;
        ISetInstance instance;
        ArrayList allSheets = new ArrayList();
        
        instances = getSetDef().getSetInstances();
        for (int i=0, size=instances.length; i<size; i++) {
            instance = instances[i];
            for (int j=0; j<instance.getSheets().length; j++) {
                allSheets.add(instance.getSheets()[j]);
            }
        }
        return (ISheet[]) allSheets.toArray(new ISheet[allSheets.size()]);
    }

    /**
     * Falls back to "" so the Hostname element still gets a Name attribute when the local host
     * cannot be resolved.
     */
    private String getHostName() {
        String hostname;
        InetAddress myHost;
        try {
            myHost = InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            // unknown host: use "" as value
            return "";
        }
        hostname = myHost.getHostName();
        return hostname;
    }

    /**
     * Each general element carries its value in a Name attribute. Analysis.Group also carries the
     * set definition's OID as Id.
     */
    private void createGeneralElements(Node root) throws AULException {
        createAddElementWithAttrName (root, HOSTNAME, getHostName());
        createAddElementWithAttrName (root, DBNAME, m_DBSession.getArisDbName());
        createAddElementWithAttrName (root, CURRENT_USER, m_DBSession.getUserName());
        createAddElementWithAttrName (root, LANGUAGE, m_DBSession.getSession().getLocale().getLanguage());
        createAddElementWithAttrNameAndOID (root, ANALYSIS_GROUP, getSetDef().getOID(), getSetDef().getName());
    }

    private void createSheetSection(Node root) throws AULException {
        Node sheets = addElement(root, SHEETS);
        ISheet [] allSheets = getSheets();
        for (ISheet sheet : allSheets) {
            createAddElementWithAttrNameAndOID (sheets, SHEET, sheet.getOID(), sheet.getName());
        }
    }

    /**
     * Only the user whose name equals the session's user name gets a Password attribute. That
     * attribute holds the encrypted session password, and the cast requires m_DBSession to be an
     * ABODbSession.
     */
    private void createUserSection(Node root) throws AULException {
        Node users = addElement(root, USERS);
        IUser[] allUsers = m_ObjNet.getBOProject().getUsers();
        for (IUser user : allUsers) {
            Node curUser = createAddElementWithAttrName (users, USER, user.getName());
            if (user.getName().equals(m_DBSession.getUserName())) {
            	addAttribute(curUser, PASSWORD, APasswordHelper.encryptPassword(((ABODbSession)m_DBSession).getUserPassword()));
            }
        }
    }

    /**
     * m_Root has a null subject, so createSubject attaches the top-level subjects directly to
     * Analysis.Objects.
     */
    private void createSubjectSection(Node root) throws AULException {
        createSubject (addElement(root, ANALYSIS_OBJECTS), m_Root);
    }

    /**
     * Base is the last path element of m_FileBaseName and Full is the whole path, so /out/rep
     * gives Base rep. One Extension element follows for each File node that the XPath matches.
     */
    private void createFilesSection(Node root) throws ABOException, AULException {
        ABODom dom = new ABODom();
        loadFromFile(AServerPath.getBOExternDir() + File.separator + CONFIG_XML, dom, false);

        Node root1 = addElement(root, FILES);
        NodeList nl = dom.selectNodeList(dom.getDocumnet(), buildXPathExpression() );
        createAddElementWithAttrName (root1, BASE, new File(m_FileBaseName).getName());
        createAddElementWithAttrName (root1, FULL, m_FileBaseName);
        for (int i=0; i<nl.getLength(); i++) {
            Node item = nl.item(i);
            // Each matched File node must carry an Extension attribute, otherwise getNamedItem
            // returns null and this line throws.
            createAddElementWithAttrName (root1, EXTENSION, item.getAttributes().getNamedItem(EXTENSION).getNodeValue());
        }
    }
    /**
     * Returns n + 1 files for n matched entries. With extensions _a and _b and base /out/rep, the
     * files are /out/rep_a.xml and /out/rep_b.xml, both transformed, followed by /out/rep.xml
     * holding the raw XML.
     */
    private VBOFile[] createFiles(Document document) throws ABOException, AULException, TransformerException, IOException    {
        ABODom dom = new ABODom();
        loadFromFile(AServerPath.getBOExternDir() + File.separator + CONFIG_XML, dom, false);

        NodeList nl = dom.selectNodeList(dom.getDocumnet(), buildXPathExpression() );
        VBOFile[] results = new VBOFile[nl.getLength()+1]; 

        ByteArrayOutputStream in = new ByteArrayOutputStream();
        // ---->  Schreiben des DOMS in einen Byte-Stream
        ABODom.write(in, document, UTF_8);
        // Keeps the serialized XML as a string for the last, untransformed file.
        String oid2 = in.toString(UTF_8);

        // ----> der InputStream muss ein paar mal verwendet werden, daher wird er gecached.
        ByteArrayInputStream bIn = new ByteArrayInputStream(in.toByteArray());

        for (int i=0; i<nl.getLength(); i++) {
        	Node item = nl.item(i);
            String fileExtension = item.getAttributes().getNamedItem(EXTENSION).getNodeValue();
            String xslt = item.getAttributes().getNamedItem(XSLT).getNodeValue();
            results[i] = new VBOFile();
            results[i].m_Name = m_FileBaseName + fileExtension + XML;
            ByteArrayOutputStream result = transform(AServerPath.getBOExternDir() + File.separator + xslt, bIn);
            results[i].m_Content = result.toString(UTF_8);
        }
		results[nl.getLength()] = new VBOFile();
		results[nl.getLength()].m_Name = m_FileBaseName + XML;
		results[nl.getLength()].m_Content = oid2;
        return results;
    }

    /**
     * Uses only the first BO rules object, so an empty rules array throws. The Description BO
     * values become the alternatives in the Match predicate.
     */
    private String buildXPathExpression() throws ABOException, AULException {
        String expr1 = BOCONFIG_MATCH_PRE;
        IBORules[] rules = m_ObjNet.getBOProject().getBORules();
        ABODom dom = new ABODom();
        loadFromString (rules[0].getMappingDef(), dom);
        NodeList nl = dom.selectNodeList(dom.getDocumnet(), MAPPING_FILTER );
        int i=0;
        // The loop stops before the last value so that only inner values get the " or " joint. i
        // then indexes the last value, which is appended without one.
        for (; i<nl.getLength()-1; i++) {
            Node item = nl.item(i);
            expr1 += item.getNodeValue() + BOCONFIG_MATCH_POST;
        }
        if (nl.getLength() > 0) {
            expr1 += nl.item(i).getNodeValue();
        }
        expr1 += BOCONFIG_MATCH_POST_2;
        String expr = BOCONFIG_FILE_PRE + expr1 + BOCONFIG_FILE_POST;
        return expr;
    }

    /**
     * Converts DOM load failures into ABORulesException so callers only handle ABOException.
     */
    private void loadFromString(String xmlString, ABODom dom) throws ABOException {
        try {
            dom.loadFromString(xmlString, null, false);
        } catch (ABODomException e) {
            throw ABORulesException.createException(e);
        }
    }

    /**
     * A missing file becomes an ABORulesException with code 1003. Parse errors are converted the
     * same way as in loadFromString.
     */
    private void loadFromFile(String xmlFile, ABODom dom, boolean validate) throws ABOException {
        try 
        {
            dom.load(new FileInputStream( xmlFile), null, validate);
        }
        catch(FileNotFoundException ex) 
        {
           throw new ABORulesException(1003L,ex, "");

        } catch (ABODomException e) {
            throw ABORulesException.createException(e);
        }
    }

    /**
     * Builds a new factory and transformer from the XSLT file on every call and writes the output
     * to memory. The reset rewinds a ByteArrayInputStream to its mark, position 0 unless mark was
     * called, so the caller can reuse the input.
     */
    public static ByteArrayOutputStream transform(String xsltFileName, ByteArrayInputStream xmlFileName) throws TransformerException,
    TransformerConfigurationException {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        TransformerFactory tFactory = TransformerFactory.newInstance();
        File xslt = new File(xsltFileName);
        Transformer transformer = tFactory.newTransformer(new StreamSource(xslt));
        transformer.transform(new StreamSource(xmlFileName),
                new StreamResult(result));
        xmlFileName.reset();
        return result;
    }

    /**
     * A container with a null subject reuses parent instead of adding an element. A child whose
     * user type cannot be read is skipped. A child whose type has no cache entry is dropped
     * together with its whole subtree. For an emitted child, its nested Analysis.Object elements
     * are written before its KPI elements, because the recursion runs first.
     */
    private Node createSubject(Node parent, ABOTreeSubjectContainer v) throws AULException {
        ITreeSubject t = v.getSubject();
        Node newChild;
        if (t == null ) {
            newChild = parent;
        } else {
            newChild = createAddElementWithAttrNameAndOIDAndType(parent, ANALYSIS_OBJECT, t.getOID(), t.getName(), t.getUserType().getTypeName());
        }
        for (int i =0; i<v.getChilds().size(); i++) {
            ABOTreeSubjectContainer c = (ABOTreeSubjectContainer) v.getChilds().get(i);
            IUserType t2;
            try {
                t2 = c.getSubject().getUserType();
            } catch (AULException e) {
                continue;
            }
            Iterator iter;
            // A null result from the cache means the type has no cockpit KPIs. Only a non-null
            // iterator leads to output.
            if ((iter = m_SbjKPICache.get(t2.getOID())) != null) {
                Node newChild2 = createSubject(newChild, c );
                while (iter.hasNext()) {
                    IKPIDef k  = (IKPIDef) iter.next();
                    // The order number comes from the child's user type for this KPI, and the
                    // short widens to int for the Order attribute.
                    short ord = c.getSubject().getUserType().getOrderNum(k);
                    createAddElementWithAttrNameAndOIDAndTypeAndOrderNumber(newChild2, KPI,k.getOID(), k.getName(), k.getFID(), ord);
                }
            }
        }
        return newChild;
    }

    private Node createAddElementWithAttrNameAndOIDAndTypeAndOrderNumber(Node parent,  String elementName,  IOID oid, 
                                                                   String name, String type, int order) {
        Node newChild;
        newChild = addElement(parent, elementName);
        addAttribute (newChild, ID,   oid.toString());
        addAttribute (newChild, NAME, name);
        addAttribute (newChild, TYPE, type);
        addAttribute (newChild, ORDER, Integer.toString(order));
        return newChild;
    }

    private Node createAddElementWithAttrNameAndOIDAndType(Node parent,  String elementName,  IOID oid, String name, String type) {
        Node newChild;
        newChild = addElement (parent, elementName);
        addAttribute (newChild, ID,   oid.toString());
        addAttribute (newChild, NAME, name);
        addAttribute (newChild, TYPE, type);
        return newChild;
    }

    private Node createAddElementWithAttrNameAndOID(Node parent,  String elementName,
                                                    IOID oid, String name) {
        Node newChild;
        newChild = addElement (parent, elementName);
        addAttribute (newChild, ID,   oid.toString());
        addAttribute (newChild, NAME, name );
        return newChild;
    }

    /**
     * A DOM Document allows only one document element, so this is called once per document.
     */
    private Node createRootElement (Document document, String rootName) {
        Element root = document.createElement(rootName);
        document.appendChild(root);
        return root;
    }

    private Node addElement (Node root, String childName) {
        Element child = root.getOwnerDocument().createElement(childName);
        root.appendChild(child);
        return child;
    }

    private Node createAddElementWithAttrName (Node root, String childName, String nameValue) {
        Node element = addElement(root, childName);
        addAttribute(element, NAME, nameValue);
        return element;
    }


    /**
     * Under DOM rules, setNamedItem replaces any attribute of the same name, so writing a name
     * twice keeps only the last value.
     */
    private void addAttribute (Node element, String name, String value) {
        Attr atOID = element.getOwnerDocument().createAttribute(name);
        atOID.setValue(value);
        element.getAttributes().setNamedItem(atOID);
    }
}
