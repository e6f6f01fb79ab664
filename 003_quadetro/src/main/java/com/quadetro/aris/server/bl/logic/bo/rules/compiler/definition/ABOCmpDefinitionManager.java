/*
 * Compiles the subject and KPI definitions of a rules XML document and, for each traversed graph
 * node, writes that node's KPI data as XML elements to the definition export stream. compile()
 * loads formats and types into the method manager, builds subjects from
 * /Rules/Definitions/Subject, resolves reference KPIs to their final targets and records the
 * largest KPI count of any subject, which then scales every numeric element id. writeToFile walks
 * the nodes, finds each node's subject by its object's type name, and dispatches each KPI by kind
 * to a writer for basic, name, activate, complex (local or global) or reference values. Global
 * values are tracked in a manager keyed on KPI and node, so the first write emits a full tag and
 * later ones a short tag pointing back to it; reset() must create that manager and setSearchAction
 * must be called before writing. Value-export mode replaces the subject id with the node's
 * mode-dependent id and writes only plain basic KPIs.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethFormat;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOSearchAction;
import com.quadetro.aris.server.bl.logic.bo.utils.ABODefOccManager;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBORules;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.NodeList;

/**
 * The class <code>ABOCmpDefinitionManager</code> loads and compiles the
 * definitions and writes the KPI values of the graph nodes. <br>
 * 
 * @see ABOSearchAction
 */
public class ABOCmpDefinitionManager extends ABOCmpSectionManager {

    /**
     * counts the exported elements (Bindings and KPI-Values)
     */
    private int m_Counter;

    /**
     * the rules holding the XML document and the mapping definition.
     */
    private IBORules m_IBORules = null;

    /**
     * defined Subjects by their internal id.
     */
    private Map m_Subjects;

    /**
     * for KPIFormats and KPIType.
     */
    private ABOMethodManager m_MethodManager;

    /**
     * defined KPIs.
     */
    private HashMap m_KPIs;
    /**
     * ids will be generate as followed:
     * id = m_MaxKPIsPerSubject * treeSubjectId + KPIPos
     * here is the maximum how much values per treesubject at all are possible.
     */
    private int m_MaxKPIsPerSubject;
    
    /**
     * handles the global KPI calculation
     */
    private ABOGlobalKPIManager m_GlobalKPIManager;
    /**
     * Source of the definition and model-definition occurrence managers used for sibling lookups;
     * getDefOccManager dereferences it, so it must be set before any sibling-based KPI is written.
     */
    private ABOSearchAction m_SearchAction;
    /**
     * Passed to ABOCmpKPI.getValue for every attribute value; true unless changed through
     * setWithDefault.
     */
    private boolean m_IsWithDefault;
    /**
     * When true, subject tags carry getSubjectId instead of the numeric node id, basic tags use
     * scheme 31 without the numeric id, and non-basic KPIs are not written at all.
     */
    private boolean m_IsValueExport;

    /**
     * a new object.
     * 
     * @param dbSessionId -
     *            given by searchAction.
     */
    public ABOCmpDefinitionManager(Long dbSessionId) {
        super(dbSessionId);
        // Stays 0 until compile() runs calculateMaxKPIsPerSubject, so any calculateId call before
        // that returns just the KPI position.
        m_MaxKPIsPerSubject = 0;

        resetCounter();
        // Built from getOut() of the superclass, which is why it is created after
        // super(dbSessionId).
        m_MethodManager = new ABOMethodManager(getOut());
        m_Subjects = new HashMap();
        m_KPIs = new HashMap();
        m_IsWithDefault = true;
        m_IsValueExport = false;
    }

    /**
     * Called once for each subject, basic, complex, reference and complex-entry element written;
     * resetCounter is only called from the constructor, so getCounter reports all elements written
     * over this manager's lifetime.
     */
    private void incCounter() {
        m_Counter++;
    }

    private void resetCounter() {
        m_Counter = 0;
    }

    public int getCounter() {
        return m_Counter;
    }

    /**
     * Creates a new manager for the global KPIs.
     * 
     * @see ABOCmpSectionManager#reset()
     */
    public void reset() {
        // Replaces the global KPI state, so every global KPI is written in full again afterwards;
        // it must run before writing and before destroy(), both of which dereference
        // m_GlobalKPIManager.
        m_GlobalKPIManager = new ABOGlobalKPIManager();
    }

    /**
     * The range of the total progress for this action in percent.
     * 
     * @return int
     */
    public int getRangePrecentageOfProgress() {
        return 8;
    }

    /**
     * The message string pendant to the count.
     * 
     * @return java.lang.String
     */
    public String getMessage() {
        return getOut().getBundle().getString("BO_FREEZE_ENGINE.KPI.PGR");
    }

    /**
     * Creates the definition elements selected by the XPath, puts them into
     * the target map and resolves the KPI references.
     * 
     * @param targetMap
     * @param xPath
     * @throws ABOException
     */
    private void compilePart(Map targetMap, String xPath) throws ABOException {

        ABODom xmlDoc = getRules();
        // Every node matching the XPath becomes one definition element; creation depends on the
        // session id given to the constructor.
        NodeList nodeList = xmlDoc.selectNodeList(xmlDoc.getDocumnet(), xPath);

        for (int i = 0; i < nodeList.getLength(); i++) {
            ABOCmpDefinitionElement defElement = ABOCmpDefinitionElement
                    .createElement(nodeList.item(i), getDBSessionId());
            // Map.put means an element whose id repeats an earlier one replaces it.
            targetMap.put(defElement.getId(), defElement);
        }

        // References are resolved only after all elements are created, so a reference KPI may
        // point at a KPI that appears later in the document; the loop covers every KPI in m_KPIs
        // at this moment.
        Iterator it = m_KPIs.values().iterator();
        while (it.hasNext()) {
            setReference((ABOCmpKPI) it.next());
        }
    }

    /**
     * Follows a chain of reference KPIs to its first non-reference KPI and makes that the source
     * of every reference along the chain; for A referring to B referring to basic C, both A and B
     * get C. An idRef with no KPI yields null, which ends the chain and becomes the source.
     */
    private ABOCmpKPI setReference(ABOCmpKPI kpi) {

        // recursive set of reference in tree
        if (kpi instanceof ABOCmpReferenceKPI) {
            ABOCmpReferenceKPI refKPI = (ABOCmpReferenceKPI) kpi;
            ABOCmpKPI reference = setReference(getKPIs(refKPI.getIdRef()));
            refKPI.setReferenceSource(reference);
            return reference;
        }
        return kpi;
    }

    /**
     * Determines the highest number of KPIs defined in one subject.
     */
    private void calculateMaxKPIsPerSubject() {

        ABODom rules = getRules();
        NodeList subjectNodes = rules.selectNodeList(rules.getDocumnet(),
                "/Rules/Definitions/Subject");
        for (int i = 0; i < subjectNodes.getLength(); i++) {
            // Counts all element children of the Subject node in the DOM, not the compiled KPIs;
            // with three subjects of 2, 5 and 3 children the result is 5. The field is only ever
            // raised, never lowered.
            NodeList kpiNodes = rules.selectNodeList(subjectNodes.item(i), "*");
            if (kpiNodes.getLength() > m_MaxKPIsPerSubject) {
                m_MaxKPIsPerSubject = kpiNodes.getLength();
            }
        }
    }

    /**
     * The max KPIs count per subject.
     * 
     * @return int
     */
    public int getMaxKPIsPerSubject() {
        return m_MaxKPIsPerSubject;
    }

    /**
     * Sets the IBORules. <br>
     * 
     * @param iboRules -
     *            IBORules
     */
    public void setIBORules(IBORules iboRules) {
        m_IBORules = iboRules;
    }

    public ABODefOccManager getDefOccManager() {
        return getSearchAction().getDefOccManager();
    }

    public ABODefOccManager getModelDefOccManager() {
        return getSearchAction().getModelDefOccManager();
    }

    // //////////////////////////////////////////////////////////////////////////
    // compilation
    // //////////////////////////////////////////////////////////////////////////

    /**
     * compilation starts.
     * 
     * @throws ABOException
     */
    public void compile() throws ABOException {

        try {
            // Formats and types are loaded from the rules XML and mapping definition first; a
            // failure is rethrown as rules exception 1009 carrying the cause.
            m_MethodManager.createFromString(m_IBORules.getXMLDoc(),
                    m_IBORules.getMappingDef());
        } catch (AULException e) {
            throw new ABORulesException(1009, e, "");
        }

        // Subjects are compiled before the maximum is taken, and the maximum must be known before
        // any id is calculated while writing.
        compilePart(m_Subjects, "/Rules/Definitions/Subject");
        calculateMaxKPIsPerSubject();
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#compileDuringRun()
     */
    public void compileDuringRun() throws ABOException {
    }

    // //////////////////////////////////////////////////////////////////////////
    // compiled data
    // //////////////////////////////////////////////////////////////////////////

    /**
     * It delivers a <code>ABOCmpSubject</code> by its defined internal id.
     * 
     * @see ABOCmpSubject
     * @param id -
     *            a define internal id
     */
    public ABOCmpSubject getSubjects(String id) {
        // Returns null for a type name without a subject; every writer here checks for that and
        // skips the node or entry.
        return (ABOCmpSubject) m_Subjects.get(id);
    }

    public Iterator getSubjectIterator() {
        return m_Subjects.values().iterator();
    }

    /**
     * It delivers a <code>ABOMethKPIType</code> by its defined internal id.
     * 
     * @param id -
     *            a define internal id
     */
    public ABOMethKPIType getKPIType(String id) {
        return m_MethodManager.getKPIType(id);
    }

    /**
     * It delivers a <code>ABOMethFormat</code> by its defined
     * internal id.
     * 
     * @see ABOMethFormat
     * @param id -
     *            a define internal id
     */
    public ABOMethFormat getKPIFormat(String id) {
        return m_MethodManager.getFormat(id);
    }

    public Iterator getKPIFormatIterator() {
        return m_MethodManager.getFormats();
    }

    /**
     * It delivers a <code>ABOCmpKPI</code> by its defined internal
     * id.
     * 
     * @see ABOCmpKPI
     * @param id -
     *            a define internal id
     */
    public ABOCmpKPI getKPIs(String id) {
        return (ABOCmpKPI) m_KPIs.get(id);
    }

    public Iterator getKPIIterator() {
        return m_KPIs.values().iterator();
    }

    /**
     * Replaces any KPI already stored under the id; this map is what setReference and the
     * complex-entry writers look up by idRef.
     */
    public void putKPIs(String id, ABOCmpKPI kpi) {
        m_KPIs.put(id, kpi);
    }

    // //////////////////////////////////////////////////////////////////////////
    // clear
    // //////////////////////////////////////////////////////////////////////////

    /**
     * Destroys all KPIs and subjects of the rule.<br>
     * Complete cleanup. Whole SectionManager is not reusable after this call.
     */
    public void destroy() {
        super.destroy();

        // Both maps are set to null after clearing, so any later lookup on this manager fails.
        m_Subjects.clear();
        m_Subjects = null;
        m_MethodManager.destroy();
        m_KPIs.clear();
        m_KPIs = null;
        m_GlobalKPIManager.destroy();
    }

    // //////////////////////////////////////////////////////////////////////////
    // toString
    // //////////////////////////////////////////////////////////////////////////

    /**
     * The tag &lt;Definitions&gt; will not be written.<br>
     */
    public void kpiDefsToFile(File kpiDefsFile) {

        try {
            // Writes UTF-8 without auto-flush, one line per subject from its toString, in the
            // map's iteration order.
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(kpiDefsFile), "UTF-8"), false);

            for (Iterator it = getSubjectIterator(); it.hasNext();) {
                out.println(it.next().toString());
            }

            out.flush();
            out.close();

        } catch (IOException e) {
            // The failure is only reported on the output channel; the caller gets no exception and
            // the file may be incomplete.
            getOut().printStackTrace(e);
        }

    }

    /**
     * The <code>ABOMethodManager</code> manages the KPI formats and types.<br>
     * 
     * @see ABOMethodManager
     */
    public ABOMethodManager getMethodManager() {
        return m_MethodManager;
    }

    // //////////////////////////////////////////////////////////////////////////
    // data file

    private void calcNodesToFile(IBOGraphNode[] trav, OutputStreamWriter out) {
        // Closing this writer also closes the stream handed in, so the definition stream is
        // finished after one pass.
        PrintWriter writer = new PrintWriter(out, false);
        for (int i = 0, l = trav.length; i < l; i++) {
            // Progress is advanced once per node, using the node's index as the counter message.
            getOut().getProgress().setCounterMsg(i);
            getOut().getProgress().pending();
            // Every node in the array must be an IBOGraphNodeEx, otherwise the cast throws.
            subjectToXML(writer, (IBOGraphNodeEx) trav[i]);
        }
        writer.flush();
        writer.close();
    }

    private void subjectToXML(PrintWriter out, IBOGraphNodeEx node) {

        // The node's object type name selects the subject; nodes of an unknown type produce no
        // element and are not counted.
        ABOCmpSubject subject = getSubjects(node.getBOObject().getTypeName());
        if (subject == null) { // unknown subject type: report and skip
            getOut().println(
                    "No Subject Type: \"" + node.getBOObject().getName() + "\"");
            return;
        }

        // --- Open Tag ---
        ABOImportXMLStr attr = ABOImportXMLStr.instance();
        ArrayList obj2 = new ArrayList(attr
                .getAttributeCount(12));

        // In value-export mode getSubjectId may return null for a node in none of the three modes.
        if (isValueExport()) {
            obj2.add(getSubjectId(node));
        } else {
            obj2.add(String.valueOf(node.getId()));
        }
        attr.createOpenTag(out, 12, obj2);

        // --- KPIs ---
        int location = 0;
        // The position counts every child KPI of the subject, including those skipped in
        // value-export mode, so ids stay tied to the KPI's place in the subject.
        for (Iterator aboKPIIterator = subject.childIterator(); aboKPIIterator
                .hasNext(); location++) {
            ABOCmpKPI aboKPI = (ABOCmpKPI) aboKPIIterator.next();
            calcNodeToXML(out, subject, node, aboKPI,
                    calculateId(node, location));
        }

        // --- Close Tag ---
        attr.createCloseTag(out, 12);
        incCounter();
    }

    /**
     * Delivers the export id of the node depending on its mode.
     * 
     * @param node
     * @return the id, or null if the node has no known mode
     */
    public static String getSubjectId(IBOGraphNodeEx node) {
        
        // Modes are tested in order model, definition, occurrence; the first that matches decides
        // the id.
        if (node.isModelMode()) {
            // objDef id
            return node.getDefID();
        }
        
        if (node.isDefMode()) {
            return node.getBOObject().getGUID();
        }

        if (node.isOccMode()) {
            return node.getID();
        }

        return null;
    }

    private void calcNodeToXML(PrintWriter out, ABOCmpSubject subject,
            IBOGraphNodeEx node, ABOCmpKPI kpi, int id) {

        // Plain basic KPIs are always written; name and activate KPIs, though basic, go through
        // the other branch and are dropped in value-export mode.
        if (kpi instanceof ABOCmpBasicKPI && !(kpi instanceof ABOCmpNameKPI)
                && !(kpi instanceof ABOCmpActivateKPI)) {
            basicCalcNodeToXML(id, false, false, kpi, node, out);
        } else {
            if (isValueExport()) {
                return;
            }

            // --- other KPIs ---
            if (kpi instanceof ABOCmpActivateKPI) {
                basicCalcNodeToXML(id, false, true, kpi, node, out);
            } else if (kpi instanceof ABOCmpNameKPI) {
                basicCalcNodeToXML(id, true, false, kpi, node, out);
            } else if (kpi instanceof ABOCmpComplexKPI) {
                // Local complex KPIs list values for this node only; non-local ones are written
                // once per global key and cover all sibling occurrences.
                if (((ABOCmpComplexKPI) kpi).isLocal()) {
                    complexCalcNodeToXML(id, out, kpi, node, subject);
                } else {
                    globalComplexCalcNodeToXML(id, out, kpi, node, subject);
                }
            } else if (kpi instanceof ABOCmpReferenceKPI) {
                referenceCalcNodeToXML(id, out, (ABOCmpReferenceKPI) kpi, node);
            }
        }
    }

    private boolean isValueExport() {
        return m_IsValueExport;
    }

    private void referenceCalcNodeToXML(long id, PrintWriter out,
            ABOCmpReferenceKPI kpi, IBOGraphNodeEx node) {
        ABOImportXMLStr attr = ABOImportXMLStr.instance();
        ArrayList obj2 = new ArrayList(attr
                .getAttributeCount(29));

        obj2.add(String.valueOf(id));
        obj2.add(kpi.getCoreId());

        // only the first referenced node is bound
        Iterator iter;
        // Direction 2 follows the children, any other direction the parents; only the first node
        // returned is bound.
        if (kpi.getDirection() == 2) {
            iter = node.childrenIterator();
        } else {
            iter = node.parentIterator();
        }
        if (iter.hasNext()) {
            ABOCmpSubject subject;
            IBOGraphNodeEx refNode;
            refNode = (IBOGraphNodeEx) iter.next();
            subject = getSubjects(refNode.getBOObject().getTypeName());
            // The bound id is the position of the referenced KPI within the subject of the first
            // referenced node; it is left empty when that subject does not contain the KPI.
            int pos = subject == null ? -1 : countKPIPos(subject,
                            getKPIs(kpi.getIdRef()));
            // For example, KPI position 1 in the referenced node's subject, referenced node id 4
            // and a maximum of 5 KPIs per subject give 5 * 4 + 1 = 21.
            obj2.add(pos < 0 ? "" : String.valueOf(calculateId(refNode, pos)));
        } else {
            obj2.add("");
        }

        // warn if the reference is not unique
        testOutput(kpi, node);

        attr.createEmptyTag(out, 29, obj2);
        incCounter();
    }

    /**
     * Walks the same direction as the binding again, only to count the nodes; more than one means
     * all but the first were ignored.
     */
    private void testOutput(ABOCmpReferenceKPI kpi, IBOGraphNodeEx node) {
        int i = 0;
        Iterator iter;
        if (kpi.getDirection() == 2)
            iter = node.childrenIterator();
        else
            iter = node.parentIterator();
        while (iter.hasNext()) {
            i++;
            iter.next();
        }
        if (i > 1) {
            getOut()
                    .println(
                            "Warning: Reference \""
                                    + ATextHelper.removeCrLf(node
                                            .getBOObject().getName())
                                    + "\" is not unique");
        }
    }

    private void globalComplexCalcNodeToXML(int id, PrintWriter out,
            ABOCmpKPI kpi, IBOGraphNodeEx node, ABOCmpSubject subject) {
        // The first call for a key creates a value holding this id, so later calls get the short
        // scheme 27 tag pointing at that first id.
        ABOGlobalKPIValue value = getGlobalValue(kpi, node, id);
        if (value.isInstantiate()) {
            // --- short Tag ---
            ABOImportXMLStr attr = ABOImportXMLStr.instance();
            ArrayList obj2 = new ArrayList(attr
                    .getAttributeCount(27));
            obj2.add(String.valueOf(id));
            obj2.add(kpi.getCoreId());
            obj2.add(String.valueOf(value.getId()));
            attr.createEmptyTag(out, 27, obj2);
        } else {
            // --- Open Tag ---
            ABOImportXMLStr attr = ABOImportXMLStr.instance();
            ArrayList obj2 = new ArrayList(attr
                    .getAttributeCount(25));
            obj2.add(String.valueOf(id));
            obj2.add(kpi.getCoreId());
            attr.createOpenTag(out, 25, obj2);

            // --- KPIs ---
            Iterator iter = getSiblingIterator(node);
            // One set is shared over all siblings so the same global KPI of the same node is
            // listed once across the whole element.
            HashSet suppressDuplicates = new HashSet();
            while (iter.hasNext()) {
                complexCalcNodeEntriesToXML((ABOCmpComplexKPI) kpi, out,
                        (IBOGraphNodeEx) iter.next(), attr, subject,
                        suppressDuplicates);
            }
            // --- Close Tag ---
            attr.createCloseTag(out, 25);

            // Marked only after the full element is written, so later nodes with an equal key
            // write the short tag.
            value.setInstantiate(true);
        }
        incCounter();
    }

    /**
     * Delivers the sibling nodes by definition in def mode, otherwise by
     * model definition.<br>
     * 
     */
    private Iterator getSiblingIterator(IBOGraphNodeEx node) {
        // Definition-mode nodes group siblings by object GUID; all others by definition id through
        // the model manager.
        if (node.isDefMode())
            return getSiblingDefIterator(node);
        else 
            return getSiblingModelDefIterator(node);
    }

    private Iterator getSiblingModelDefIterator(IBOGraphNodeEx node) {

        // When no occurrences are registered, the node alone is returned, so the element still
        // lists the node's own values.
        Iterator iter = getModelDefOccManager().get(node.getDefID());
        if (!iter.hasNext()) {
            ArrayList a = new ArrayList(1);
            a.add(node);
            iter = a.iterator();
        }
        return iter;
    }

    // ensure at least the same node is cycled if no siblings are found
    private Iterator getSiblingDefIterator(IBOGraphNodeEx node) {
        Iterator iter = getDefOccManager().get(node.getBOObject().getGUID());

        if (!iter.hasNext()) {
            // add the same node if list is empty
            ArrayList a = new ArrayList(1);
            a.add(node);
            iter = a.iterator();
        }

        return iter;
    }

    /**
     * Unlike the iterator variants this does not fall back to the node itself and may return null,
     * which getSiblingAndContextIterator handles.
     */
    private List getSiblingDefList(IBOGraphNodeEx node) {
        return getDefOccManager().getList(node.getBOObject().getGUID());
    }

    private void complexCalcNodeToXML(long id, PrintWriter out, ABOCmpKPI kpi,
            IBOGraphNodeEx node, ABOCmpSubject subject) {
        // --- Open Tag ---
        ABOImportXMLStr attr = ABOImportXMLStr.instance();
        ArrayList obj2 = new ArrayList(attr
                .getAttributeCount(17));
        obj2.add(String.valueOf(id));
        obj2.add(kpi.getCoreId());
        attr.createOpenTag(out, 17, obj2);

        // --- KPIs ---
        complexCalcNodeEntriesToXML((ABOCmpComplexKPI) kpi, out, node, attr,
                subject, new HashSet());

        // --- Close Tag ---
        attr.createCloseTag(out, 17);
        incCounter();
    }

    private void complexCalcNodeEntriesToXML(ABOCmpComplexKPI kpi,
            PrintWriter out, IBOGraphNodeEx node, ABOImportXMLStr attr,
            ABOCmpSubject subject, HashSet suppressDuplicates) {
        // Each used KPI entry picks its source nodes by direction: 2 children, 3 parents, 0 the
        // node itself, 4 definition siblings, 5 definition siblings also in the entry's context, 6
        // the context nodes; other values write nothing.
        for (int i = 0; i < kpi.getKPIs().length; i++) {

            ABOCmpKPI myKPI = this.getKPIs(kpi.getKPIs()[i].getIdRef());

            switch (kpi.getKPIs()[i].getDirection()) {
            case 2:
                addKpiAttrValues(out, node.childrenIterator(), myKPI, attr,
                        suppressDuplicates);
                break;
            case 3:
                addKpiAttrValues(out, node.parentIterator(), myKPI, attr,
                        suppressDuplicates);
                break;
            case 0:
                // The node's own position is written directly, bypassing duplicate suppression; a
                // KPI that is not a child of this subject gives -1 and is dropped.
                addKpiAttrValue(out, node, attr, countKPIPos(subject, myKPI));
                break;
            case 4:
                // Always uses definition siblings by GUID, whatever the node's mode, unlike
                // getSiblingIterator.
                addKpiAttrValues(out, getSiblingDefIterator(node), myKPI, attr,
                        suppressDuplicates);
                break;
            case 5:
                addKpiAttrValues(out,
                        getSiblingAndContextIterator(node, kpi.getKPIs()[i]),
                        myKPI, attr, suppressDuplicates);
                break;
            case 6:
                addKpiAttrValues(out,
                        getContextIterator(node, kpi.getKPIs()[i]), myKPI,
                        attr, suppressDuplicates);
                break;
            default:
                break;
            }
        }

    }

    private Iterator getSiblingAndContextIterator(IBOGraphNodeEx node,
            ABOCmpComplexKPI.ABOImportKPIUse useKPI) {

        List defs = getSiblingDefList(node);
        if (node.getContextManager() == null)
            return new ArrayList().iterator();

        Set contexts = node.getContextManager().getContextList(
                useKPI.getContext());
        if (contexts == null || defs == null)
            return new ArrayList().iterator();

        // Keeps the context nodes that also occur in the sibling list, compared with equals, in
        // the context set's iteration order.
        ArrayList siblings = new ArrayList(contexts);
        siblings.retainAll(defs);

        return siblings.iterator();
    }

    private Iterator getContextIterator(IBOGraphNodeEx node,
            ABOCmpComplexKPI.ABOImportKPIUse useKPI) {

        if (node.getContextManager() == null) {
            return new ArrayList().iterator();
        }
        Set contexts = node.getContextManager().getContextList(
                useKPI.getContext());
        // A missing context manager or an unknown context yields an empty iterator, so the entry
        // writes nothing.
        if (contexts == null) {
            return new ArrayList().iterator();
        }
        return contexts.iterator();
    }

    private void basicCalcNodeToXML(int id, boolean name, boolean activate,
            ABOCmpKPI kpi, IBOGraphNodeEx node, PrintWriter out) {
        // --- Tag ---
        int schemeId;
        // Name and activate KPIs use scheme 32 and never carry a value; other basic KPIs use 31 in
        // value-export mode and 16 otherwise.
        if (name || activate) {
            schemeId = 32;
        } else {
            if (isValueExport()) {
                schemeId = 31;
            } else {
                schemeId = 16;
            }
        }

        ABOImportXMLStr attr = ABOImportXMLStr.instance();
        ArrayList obj2 = new ArrayList(attr.getAttributeCount(schemeId));

        // The numeric id is written only outside value-export mode, so a 31 tag starts with the
        // core id.
        if (!isValueExport()) {
            obj2.add(String.valueOf(id));
        }
        obj2.add(kpi.getCoreId());

        if (kpi.isLocal()) {
            // --- long Tag ---
            if (!(name || activate))
                addAttrValue(kpi, node, obj2);
            attr.createEmptyTag(out, schemeId, obj2);
        } else {
            // --- global KPI ---
            ABOGlobalKPIValue value = getGlobalValue(kpi, node, id);
            // Later writes of an equal global key carry the id of the first writer under scheme 26
            // instead of the value; the first writes scheme 24 with the value.
            if (value.isInstantiate()) {
                // --- short Tag ---
                obj2.add(value.getIdAsString());
                attr.createEmptyTag(out, 26, obj2);
            } else {
                // --- long Tag ---
                if (!(name || activate))
                    addAttrValue(kpi, node, obj2);
                value.setInstantiate(true);
                attr.createEmptyTag(out, 24, obj2);
            }
        }
        incCounter();
    }

    private void addAttrValue(ABOCmpKPI kpi, IBOGraphNodeEx node,
            ArrayList obj2) {
        try {
            // The value is calculated from the node using the default flag and the method object
            // from getARISMethod.
            obj2.add(kpi.getValue(node, isWithDefault(), getARISMethod()));
        } catch (ABORulesException e) {
            wrongUnitType(kpi, node, obj2, e);
        }
    }

    private void wrongUnitType(ABOCmpKPI kpi, IBOGraphNodeEx node,
            ArrayList obj2, ABORulesException e) {
        // Error 4001 is treated as a wrong unit: a null takes the value's place in the attribute
        // list and a warning names the node and KPI; any other error only prints its stack trace
        // and adds no value.
        if (e.getErrorCode() == 4001L) {
            obj2.add(null);
            String msg = "Warning - Wrong Unit @ Treesubject: \""
                    + node.getBOObject().getName()
                    + "\" KPI: \"" + kpi.getInternalId() + "\"";
            getOut().println(msg);
        } else {
            getOut().printStackTrace(e);
        }
    }

    private boolean isWithDefault() {
        return m_IsWithDefault;
    }

    private ABOGlobalKPIValue getGlobalValue(ABOCmpKPI kpi,
            IBOGraphNodeEx node, int id) {

        // A new value records the id of the first requester, which later short tags refer to.
        ABOGlobalKPIKey keyObject = new ABOGlobalKPIKey(kpi, node);

        ABOGlobalKPIValue value = m_GlobalKPIManager.get(keyObject);
        if (value == null) {
            value = new ABOGlobalKPIValue(id);
            m_GlobalKPIManager.put(keyObject, value);
        }
        return value;
    }

    // //////////////////////////////////////////////////////////////////////////
    // printer

    /**
     * writes a KPI reference for each node of the iterator that has a subject.
     */
    private void addKpiAttrValues(PrintWriter out, Iterator iterator,
            ABOCmpKPI kpi, ABOImportXMLStr attr, HashSet suppressDuplicates) {
        while (iterator.hasNext()) {
            IBOGraphNodeEx child = (IBOGraphNodeEx) iterator.next();
            ABOCmpSubject subject = getSubjects(child.getBOObject()
                    .getTypeName());
            if (subject != null) {
                if (kpi.isGlobal()) {
                    // Set.add returns false for a key equal to one already seen, so that node's
                    // global KPI is skipped.
                    if (!suppressDuplicates.add(new ABOGlobalKPIKey(kpi, child))) {
                        continue;    // already consider this global kpi
                    }
                }
                // Nodes whose type has no subject are skipped silently, and a KPI missing from the
                // subject gives -1 and is dropped later.
                addKpiAttrValue(out, child, attr, countKPIPos(subject, kpi));
            }
        }
    }

    /**
     * Compares by identity, so the KPI must be the same object as the subject's child; returns the
     * zero-based position or -1.
     */
    private int countKPIPos(ABOCmpSubject subject, ABOCmpKPI kpi) {
        // find the location of kpis in a subject
        int count = 0;
        for (Iterator kpiIterator = subject.childIterator(); kpiIterator
                .hasNext(); count++) {
            ABOCmpKPI currentKPI = (ABOCmpKPI) kpiIterator.next();
            if (currentKPI == kpi) {
                return count;
            }
        }
        return -1;
    }

    private void addKpiAttrValue(PrintWriter out, IBOGraphNodeEx child,
            ABOImportXMLStr attr, int location) {
        // Negative positions come from KPIs not found in the subject and produce no entry and no
        // count.
        if (location < 0)
            return;

        ArrayList obj2 = new ArrayList(attr
                .getAttributeCount(18));

        obj2.add(String.valueOf(calculateId(child, location)));

        if (obj2.size() != 0) {
            attr.createEmptyTag(out, 18, obj2);
            incCounter();
        }
    }

    private int calculateId(IBOGraphNodeEx child, int location) {
        // For example, with at most 5 KPIs per subject, node id 7 and position 2 the id is 5 * 7 +
        // 2 = 37; ids stay distinct only while every position is below the maximum.
        return getMaxKPIsPerSubject() * child.getId() + location;
    }

    // //////////////////////////////////////////////////////////////////
    // run compile

    /**
     * Nothing to calculate here; the nodes are passed through.
     */
    public IBOGraphNode[] run(IBOGraphNode[] trav) throws ABOException {
        // The nodes are returned unchanged; this manager only writes in writeToFile.
        return trav;
    }

    public void writeToFile(ABOExportFilesManager files, IBOGraphNode[] trav)
            throws ABOException {

        // The stream is closed by calcNodesToFile once all nodes are written.
        OutputStreamWriter out = files.getDefinitionStream();
        calcNodesToFile(trav, out);
    }

    public void setSearchAction(ABOSearchAction searchAction) {
        m_SearchAction = searchAction;
    }
    
    private ABOSearchAction getSearchAction() {
        return m_SearchAction;
    }

    public void setWithDefault(boolean withDefault) {
      m_IsWithDefault = withDefault;  
    }

    public void setValueExport(boolean isValueExport) {
        m_IsValueExport = isValueExport;
    }

    public String getPostFix() {
        // Read from the superclass bundle, whereas getMessage reads its text from the output
        // channel's bundle.
        return getBundle().getString("BO_FREEZE_ENGINE.Elements.PGR");
    }
}
