/*
 * Builds the server-side model of one analysis template from its XML definition. The constructor
 * parses the XML and rewrites wildcard patterns in subject types and KPI ids into one concrete
 * element per match. Only then does it read styles, chart definitions and the NodeDef, ColDef,
 * RowDef and CellDef children into item-type arrays. While these are built, KPIs and user items
 * are registered by id, and the shared m_NodeRefs set is handed to the objects that hold
 * references. updateIDRef runs last so each collected reference can be bound to an object that now
 * exists.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAnalysisInstance;
import com.quadetro.aris.server.ul.bo.IAnalysisTemplate;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IUserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Server representation for a analysis template XML-description
 */
public final class ABOAnalysisTemplate implements IBOXMLConstants {


    private IAnalysisTemplate m_template;
    private ABODom m_xmlTemplate;
    /**
     * The /TableDef element, selected after wildcard expansion; style, chart and definition
     * lookups are relative to it.
     */
    private Node m_tableDef;    

    private ABOItemType[] m_NodeDef;
    private ABOItemType[] m_ColDef;
    private ABOItemType[] m_RowDef;
    private ABOItemType[] m_CellDef;
    
    private VBOItemStyle[] m_Styles;
    private ABOChartDef[] m_ChartDefs;
    private HashMap<String,Integer> m_StyleMap; // key: id, value: pos in m_Styles

    /**
     * Filled by createItemType with every KPI that was built, keyed by its id. updateIDRef looks
     * here first, so a KPI wins over a user item with the same id.
     */
    private HashMap<String,ABOKPI> m_KPIs = new HashMap<String,ABOKPI>();
    private HashMap<String,ABOUserType> m_UsrItems = new HashMap<String,ABOUserType>();
    private HashSet<INodeRef> m_NodeRefs = new HashSet<INodeRef>(); // all node references to resolve by id

    private IKPIDef[] m_kpiDefs;

    private ABOTypeNameManager m_typeMap;

    /**
     * Konstruktor, nimmt das Analysis-Template aus dem Datenserver und baut das Objekt auf
     */
    public ABOAnalysisTemplate(IBOProject boProject, IAnalysisTemplate template) throws ABOException, AULException {
        // Builds the template with user items included.
        this(boProject,template,true);
    }

    public ABOAnalysisTemplate(IBOProject boProject, IAnalysisTemplate template, boolean bRecursive) throws ABOException, AULException {
        // Takes the KPI definitions from the project. They are both the candidates for Kpi.Id
        // wildcards and the definitions each ABOKPI is looked up in.
        this(boProject, template, boProject.getKPIDefs(), bRecursive);
    }

    public ABOAnalysisTemplate(IBOProject boProject, IAnalysisTemplate template, IKPIDef[] kpiDefs,boolean bRecursive) throws ABOException, AULException {
        m_template = template;
        m_kpiDefs = kpiDefs;
        m_typeMap = new ABOTypeNameManager( boProject.getUserTypes());
        m_xmlTemplate = new ABODom();
        m_xmlTemplate.loadFromString( m_template.getXMLDef(), null, false);
        // Expansion runs on the raw DOM before /TableDef is selected and item types are built;
        // otherwise wildcard elements would be turned into items exactly as written.
        expandTemplate(boProject.getUserTypes());
        m_tableDef = m_xmlTemplate.selectSingleNode( m_xmlTemplate.getDocumnet(), "/TableDef");
        createStyles();
        createChartDefs();
        // Each section adds to m_KPIs, m_UsrItems and m_NodeRefs, so all four must be built before
        // updateIDRef runs.
        m_NodeDef = getDef( "NodeDef",bRecursive);
        m_ColDef = getDef( "ColDef",bRecursive);
        m_RowDef = getDef( "RowDef",bRecursive);
        m_CellDef = getDef( "CellDef",bRecursive);
        updateIDRef();
    }

    /**
     * Wildcard subject references on KPIs are expanded first, so the later Kpi.Id expansion sees a
     * concrete Sbj.Ref to filter by. With user types Order and OrderItem, a Kpi with
     * Sbj.Ref=Order* and Kpi.Id=* first becomes two Kpi elements. Each of those then becomes one
     * element per KPI that its own type defines. Chart layer data is expanded without a subject
     * filter.
     */
    private void expandTemplate(IUserType[] types) throws AULException {
        HashMap subjetKpiFilter = getSubjetKpiFilter(types);
        expandSubject(types, "/TableDef/ColDef/Kpi[contains(@Sbj.Ref, '*')]|/TableDef/RowDef/Kpi[contains(@Sbj.Ref, '*')]", "Sbj.Ref");
        expandSubjectTree(types, "/TableDef/ColDef//Sbj[contains(@Type, '*')]|/TableDef/RowDef//Sbj[contains(@Type, '*')]", "Type");
        expandKpiForKpi(subjetKpiFilter, "/TableDef/ColDef/Kpi[contains(@Kpi.Id, '*')]|/TableDef/RowDef/Kpi[contains(@Kpi.Id, '*')]", "Sbj.Ref", "Kpi.Id");
        expandKpiForKpi(subjetKpiFilter, "/TableDef/Dgm/Layer/Data[contains(@Kpi.IdRef, '*')]", null, "Kpi.IdRef");
    }

    private void expandSubjectTree(IUserType[] types, String strSXPath, String strAtt) throws AULException {
        // clones of expanded subjects may still contain wildcard children, so repeat until nothing is expanded
        while (expandSubject(types, strSXPath, strAtt)) {
        }
    }

    /**
     * Replaces each selected element with deep copies, one per user type whose name matches its
     * pattern, inserted before it in type order, and then removes the original. An element with no
     * match keeps its wildcard and stays in place. Returns true only if some element was replaced.
     */
    private boolean expandSubject(IUserType[] types, String strSXPath, String strAtt) throws AULException {
        boolean result = false;
        NodeList nl = getXML().selectNodeList(getXML().getDocumnet(), strSXPath);

        for (int i=0; i<nl.getLength(); ++i) {
            Node n = nl.item(i);
            boolean bRemove = false;
            ArrayList<String> subjectTypes = getSubjectTypes(expandPattern(n, strAtt), types);
            for (Iterator<String> it=subjectTypes.iterator(); it.hasNext();) {
                cloneNode(n, strAtt, it.next());
                bRemove = true;
            }
            if (bRemove) {
                n.getParentNode().removeChild(n);
                result = true;
            }
        }
        getXML().changed();
        return result;
    }

    /**
     * Works like expandSubject, but matches KPI id patterns against this template's KPI
     * definitions. When strAttSbj is given, a KPI is copied only if the subject type named by that
     * attribute defines it; if no candidate passes, the wildcard element stays as it was. With
     * strAttSbj null, every matching KPI is copied.
     */
    private void expandKpiForKpi(HashMap<String,HashSet<String>> filter, String strSXPath, String strAttSbj, String strAtt) throws AULException {
        NodeList nl = getXML().selectNodeList(getXML().getDocumnet(), strSXPath);

        for (int i=0; i<nl.getLength(); ++i) {
            Node n = nl.item(i);
            String strSbjType = null;
            if (strAttSbj != null)
                strSbjType = ABODom.getAttrValue(n, strAttSbj);
            boolean bRemove = false;
            ArrayList<String> kpiTypes = getKpiTypes(expandPattern(n, strAtt));
            for (Iterator<String> it=kpiTypes.iterator(); it.hasNext();) {
                String strKpiType = it.next();
                if (strAttSbj != null && !isKpiAllowed(strSbjType, strKpiType, filter))
                    continue;
                cloneNode(n, strAtt, strKpiType);
                bRemove = true;
            }
            if (bRemove)
                n.getParentNode().removeChild(n);
        }
        getXML().changed();
    }

    private String expandPattern(Node n, String strAtt) {
        // Only * becomes the regex .*, and every other character keeps its regex meaning.
        // String.matches needs the whole name to match, so Ord* matches Order but not MyOrder.
        return ABODom.getAttrValue(n, strAtt).replace("*", ".*");
    }

    /**
     * The copy keeps all children and other attributes; only strAtt is overwritten. Inserting
     * before n places the copies in creation order ahead of n.
     */
    private void cloneNode(Node n, String strAtt, String value) {
        Node clone = n.cloneNode(true);
        clone.getAttributes().getNamedItem(strAtt).setNodeValue(value);
        n.getParentNode().insertBefore(clone, n);
    }

    /**
     * Maps each user type name to the set of KPI ids it defines. If a type name occurs twice, the
     * later type's set is kept.
     */
    private HashMap<String,HashSet<String>> getSubjetKpiFilter(IUserType[] types) throws AULException {
        HashMap<String,HashSet<String>> result = new HashMap<String,HashSet<String>>();
        for (int i=0; i<types.length; ++i) {
            IUserType ut = types[i];
            HashSet<String> kpiTypes = new HashSet<String>();
            IKPIDef[] kpiDefs = ut.getKPIDefs();
            for (int j=0; j<kpiDefs.length; ++j) {
                IKPIDef def = kpiDefs[j];
                kpiTypes.add(def.getFID());
            }
            result.put(ut.getTypeName(), kpiTypes);
        }
        return result;
    }

    private boolean isKpiAllowed(String strSbjType, String strKpiType, HashMap<String,HashSet<String>> filter) {
        HashSet<String> set = filter.get(strSbjType);
        // A subject type that is not in the filter allows no KPI at all.
        if (set == null)
            return false;
        return set.contains(strKpiType);
    }

    /**
     * the pattern is a regular expression matched against the type names
     * @param strType type name pattern
     * @param types available user types
     * @return names of the matching types
     * @throws AULException 
     */
    public ArrayList<String> getSubjectTypes(String strType, IUserType[] types) throws AULException {
        // Names come back in the order of the types array, which is also the order the expanded
        // copies take in the document.
        ArrayList<String> result = new ArrayList<String>();
        for (int i=0; i<types.length; ++i) {
            IUserType ut = types[i];
            String strName = ut.getTypeName();
            if (strName.matches(strType))
                result.add(ut.getTypeName());
        }
        return result;
    }

    /**
     * the pattern is a regular expression matched against the KPI ids
     * @param strKpiType KPI id pattern
     * @return ids of the matching KPIs
     * @throws AULException 
     */
    public ArrayList<String> getKpiTypes(String strKpiType) throws AULException {
        // Ids come back in the order of the KPI definitions, which fixes the order of the expanded
        // KPI elements.
        ArrayList<String> result = new ArrayList<String>();
        IKPIDef[] kpiDefs = getKPIDefs();
        for (int i=0; i<kpiDefs.length; ++i) {
            IKPIDef kd = kpiDefs[i];
            if (kd.getFID().matches(strKpiType))
                result.add(kd.getFID());
        }

        return result;
    }

    /**
	 * Liefert das ursprüngliche IAnalysisTemplate-Objekt zurück.
	 * 
	 * @return das Template-Objekt.
	 */

    public IAnalysisTemplate getTemplate() {
        return m_template;
    }

    public IKPIDef[] getKPIDefs() {
        return m_kpiDefs;
    }
    /**
	 * Liefert die Node-Id des Templates zurück.
	 * 
	 * @return die Node-Id des Templates.
	 */

        public VNodeId getNodeId() throws AULException {
            return new VNodeIdImpl( m_template.getOID());
        }

    /**
     * Liefert IDs für NodeDef Und ColDef Und RowDef
     */

    public int[] getKinds() throws AULException {
        // Needs at least one item in each of NodeDef, ColDef and RowDef; only the kind of the
        // first item of each is reported.
        return new int[] {getNodeDef()[0].getKind(), getColDef()[0].getKind(), getRowDef()[0].getKind()};
    }

    /**
	 * Liefert die Item-Typen der Node-Definition zurück.
	 * 
	 * @return die Item-Typen der Node-Definition.
	 */

    public ABOItemType[] getNodeDef() {
        return m_NodeDef;
    }

    /**
	 * Liefert die Item-Typen der Col-Definition zurück.
	 * 
	 * @return die Item-Typen der Col-Definition.
	 */

    public ABOItemType[] getColDef() {
        return m_ColDef;
    }
    
    /**
	 * Liefert die Item-Typen der Row-Definition zurück.
	 * 
	 * @return die Item-Typen der Row-Definition.
	 */

    public ABOItemType[] getRowDef() {
        return m_RowDef;
    }

  /**
	 * Liefert die Item-Typen der Cell-Definition zurück.
	 * 
	 * @return die Item-Typen der Cell-Definition.
	 */

    public ABOItemType[] getCellDef() {
        return m_CellDef;
    }

    public VBOItemStyle[] getStyles() {
        return m_Styles;
    }
    
    public VBOChartDef[] getChartDefs() {
        // Builds a new value-object array on every call from the chart definitions created in the
        // constructor.
        VBOChartDef[] result = new VBOChartDef[m_ChartDefs.length];
        for (int i=0; i<m_ChartDefs.length; ++i)
            result[i] = m_ChartDefs[i].toVForm();
        return result;
    }

    /**
     * Binds each collected reference whose id names a KPI, and otherwise tries a user item. A
     * reference that matches neither is left untouched.
     */
    public void updateIDRef() {
        Iterator it = m_NodeRefs.iterator();
        while (it.hasNext()) {
            ABOKPI kpi;
            INodeRef nr = (INodeRef)it.next();
            kpi = m_KPIs.get(nr.getIDRef());
            if (kpi != null)
                nr.setRef(kpi);
            else {
                ABOUserType ut = m_UsrItems.get(nr.getIDRef());
                if (ut != null)
                    nr.setRef(ut);
            }
        }
    }
    
    /**
	 * Generiert aus diesem Objekt das zugehörige VBO.
     *
	 * @return das erzeugte VBO-Objekt.
     */
    public VBOAnalysisTemplate toVForm() throws AULException {   
        // CellDef, styles and charts are not copied into this value object.
        VBOAnalysisTemplate vbo = new VBOAnalysisTemplate();
        vbo.m_Name = m_template.getName();
        vbo.m_NodeId = new VNodeIdImpl( m_template.getOID());
        vbo.m_NodeDef = convert(getNodeDef());
        vbo.m_ColDef = convert(getColDef());
        vbo.m_RowDef = convert(getRowDef());
        return vbo;
    }

    public static VBOItemType[] convert(ABOItemType[] items) {
        VBOItemType[] result = new VBOItemType[items.length];
        for (int i=0; i<items.length; ++i) {
            ABOItemType it = items[i];
            result[i] = it.toVForm();
        }
        return result;
    }  

    /**
	 * Erzeugt eine neue Analyse-Instanz zu diesem Template.
     *
	 * @return das VBO-Objekt der erzeugten Instanz.
     */
    public VBOAnalysisInstance createInstance(long lTemplate, IOID[] nodes, IOID[] cols, IOID[] rows) throws ServerException, AULException {   
        return new ABOAnalysisInstance(lTemplate, this, nodes, cols, rows).toVForm();
    }


    public VBOAnalysisInstance createInstance(long id, IAnalysisInstance inst) throws ServerException, AULException {
        return new ABOAnalysisInstance(id, inst, this).toVForm();
    }

    /**
     * Parses the XML on its own without building any item types. Only the Type attribute of Sbj
     * elements that are direct children of NodeDef, ColDef or RowDef is read, and each is turned
     * into a numeric type id in document order. A template that fails to parse yields null after a
     * debug message.
     */
    public static VBOTemplateInfo createTemplateInfo(IAnalysisTemplate at, ABOTypeNameManager tnm) throws AULException {
        int[] subjectTypeNums;
        ABODom xmlDom = new ABODom();
        NodeList nl;
        try {
            xmlDom.loadFromString( at.getXMLDef(), null, false );
            nl = xmlDom.selectNodeList( xmlDom.getDocumnet(), "(/TableDef/NodeDef|/TableDef/ColDef|/TableDef/RowDef)/Sbj/@Type");
        } catch (ABOException boe) {
            ADebug.println("*** invalide template file;" + at.getName());
            return null;
        }
        subjectTypeNums = new int[nl.getLength()];
        for (int i=0; i<subjectTypeNums.length; ++i)
            subjectTypeNums[i] = tnm.getIdFromName( nl.item(i).getNodeValue());
        VBOTemplateInfo result = new VBOTemplateInfo();
        result.m_NodeId = new VNodeIdImpl( at.getOID());
        result.m_Name = at.getName();
        result.m_Desc = at.getDescription();
        result.m_SbjTypeNums = subjectTypeNums;
        return result;
    }

    public ABODom getXML() {
        return m_xmlTemplate;
    }

    public int getTypeID(String strName) {
        return m_typeMap.getIdFromName(strName);
    }

  /**
	 * Liefert die Item-Typen der angegebenen Definition zurück.
	 * 
	 * @return die Item-Typen der Definition.
	 */

    private ABOItemType[] getDef( String strDefName, boolean bRecursive)
    {
        // A missing section yields an empty array, not null.
        return createItemTypeList(m_xmlTemplate.selectSingleNode( m_tableDef, strDefName), bRecursive);
    }

    private ABOItemType[] createItemTypeList(Node n, boolean bRecursive)
    {
        if (n == null)
            return new ABOItemType[0];
        // Only element children are read. Elements of unknown kind, KPIs without a definition and,
        // when bRecursive is false, user items are dropped, so the array can be shorter than the
        // child list.
        NodeList nl = m_xmlTemplate.selectNodeList( n, "*");      
        int iNL = nl.getLength();
        ArrayList<ABOItemType> temp = new ArrayList<ABOItemType>();
        for (int i=0; i<iNL; ++i) {
            ABOItemType item = createItemType(nl.item(i), bRecursive);
            if (item != null)
                temp.add(item);
        }
        return temp.toArray(new ABOItemType[temp.size()]);        
    }

    // 0: KPI, 1: subject, 2: dimension, 3: user item
    private static int getKind(Node n) {
        String strNodeName = n.getNodeName();
        if( strNodeName.equals( "Dim"))
            return 2;
        else if( strNodeName.equals( "Kpi"))
            return 0;
        else if( strNodeName.equals( "Sbj"))
            return 1;
        else if( strNodeName.equals( "Usr"))
            return 3;
        else
            return -1;
    }

    /**
     * Returns the position in getStyles of the style with this id, or -1 for a null or unknown id.
     */
    public int getStyle(String strID) {
        if (strID == null || !m_StyleMap.containsKey(strID))
            return -1;
        return m_StyleMap.get(strID);
    }


    /**
     * factory für item type und kpi, u.a.
     */
    private ABOItemType createItemType(Node n, boolean bRecursive)
    {
        int k = getKind(n);
        switch( k)
        {
        case 1:
            return new ABOSubject(this, n, k);

        case 2:
            return new ABODimension(this, n, k);

        case 3:
            // User items are built and registered only when bRecursive is true; otherwise Usr
            // elements are skipped.
            if (bRecursive) {
                ABOUserType usr = new ABOUserType(this, n, k, m_NodeRefs);
                m_UsrItems.put( usr.getID(), usr);
                return usr;
            }
            return null;
        case 0:
            ABOKPI kpi = null;
            try {
                // A KPI whose definition is not in m_kpiDefs is dropped without failing the whole
                // template. Only KPIs built successfully are registered for updateIDRef.
                kpi = new ABOKPI(this, n, k, m_kpiDefs);
                m_KPIs.put( kpi.getID(), kpi);
            } catch (ABOKPI.AKPINotFoundException knfe) {
                return null;
            }
            return kpi;
        default:
            return null;
        }
    }

    private void createStyles() {
        NodeList nl = m_xmlTemplate.selectNodeList(m_tableDef, "Style");
        // The map and the array are sized from the Style children of /TableDef, and position i in
        // m_Styles is the value getStyle returns.
        m_StyleMap = new HashMap<String,Integer>(nl.getLength());
        m_Styles = new VBOItemStyle[nl.getLength()];
        for (int i=0; i<m_Styles.length; ++i) {
            ABOItemStyle ait = new ABOItemStyle(m_xmlTemplate, nl.item(i));
            ait.setId(i); // to avoid duplicated id in the template
            m_Styles[i] = ait.toVForm();            
            m_StyleMap.put(ait.getId(),i);
        }
    }
    
    private void createChartDefs() {
        NodeList nl = m_xmlTemplate.selectNodeList(m_tableDef, "Dgm");
        // When there is no Dgm element the array is left empty rather than null.
        if (nl == null || nl.getLength() == 0) {
            m_ChartDefs = new ABOChartDef[0];
            return;
        }
        m_ChartDefs = new ABOChartDef[nl.getLength()];
        // Each chart definition receives the shared m_NodeRefs set that updateIDRef later walks.
        for (int i=0; i<nl.getLength(); ++i)        
            m_ChartDefs[i] = new ABOChartDef(getXML(), nl.item(i), m_NodeRefs);

    }
}
