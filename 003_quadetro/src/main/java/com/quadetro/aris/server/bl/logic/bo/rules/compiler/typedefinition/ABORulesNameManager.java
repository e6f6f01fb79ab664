/*
 * Compiles a rules DOM against a mapping DOM by rewriting the rules document in place.
 * Business-object type ids become ARIS ids, and KPIs, views, formats and folders get display
 * names. Ranges and a description are copied over from the mapping. For any rules version other
 * than 1.03, KPI ids are also qualified with their subject type, and template placeholders are
 * expanded into one copy per allowed value of an ARIS attribute. build() runs the steps in a fixed
 * order because later steps read attributes that earlier ones create, and the type-definition
 * maps, method-filter GUID, template cache and lazily queried method instance are shared state
 * filled during build() and read by the helpers.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABOCmpTemplateValues.ABOTuple;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABORulesNameManager {
    /**
     * Subject type definitions from the mapping keyed by BO id; read by replace, getSubjectType
     * and addSubjectLocaleTypeNames.
     */
    private Map m_Subjects;
    /**
     * Attribute type definitions keyed by BO id; used to turn attribute names in the rules into
     * ARIS ids.
     */
    private Map m_Attributs;
    /**
     * View type definitions keyed by BO id; supplies the Name of each /Rules/Views/View by its
     * Type.
     */
    private Map m_Views;
    /**
     * Format definitions keyed by BO id; supplies the Name of each /Rules/Definitions/Formats
     * child by its Format.Id.
     */
    private Map m_Formats;
    /**
     * KPI type definitions keyed by BO id; a rules Kpi.Id without a matching entry makes
     * addGroupType or addNames throw error 1022.
     */
    private Map m_KPIs;
    /**
     * GUID of the mapping's Method.Filter; set in build() just before replaceBOTypes, whose
     * addMethodeFilter copies it into the rules.
     */
    private String m_MethodeFilter = null;
    private ABODom m_Rules;
    private ABODom m_Mapping;
    private IBOOut m_Out;
    /**
     * Method instance queried once, on the first template lookup, and reused afterwards.
     */
    private IMethodInstance m_EntireMethod;
    /**
     * Template id to expansion values; stays null until getARISConfigutaionValusForTemplates
     * completes without an exception, then is returned by every later call.
     */
    private HashMap<String, ABOCmpTemplateValues> m_TemplateCache = null;

    /**
     * Only stores the documents; the type-definition maps stay null until build() runs, so
     * destroy() and getSubjectType need build() first.
     */
    public ABORulesNameManager(ABODom rules, ABODom mapping, IBOOut out) {
        m_Mapping = mapping;
        m_Rules = rules;
        m_Out = out;
    }

    /**
     * Target for warnings; a null value puts the manager in silent mode.
     */
    public IBOOut getOut() {
        return m_Out;
    }

    public void build() throws ABOException {
        // Runs before the type definitions are built, so the mapping KPI nodes already carry
        // Group.Name and Group.Type when they are read.
        replaceKpiGroups();
        createTypeDefinitions();
        // The mapping must contain /Mapping/Method.Filter/@GUID; it is read here because
        // replaceBOTypes, next, inserts it into the rules.
        m_MethodeFilter = getMapping().selectSingleNode(getMapping().getDocumnet(),
                "/Mapping/Method.Filter/@GUID" // NON-NLS
        ).getNodeValue();
        // Among other rewrites, this renames each Subject's Type.Ref to Type.Name.Ref, which
        // addSubjectLocaleTypeNames, expandKPIs and the subject template expansion all read.
        replaceBOTypes();
        addGroupType();
        // Gives KPI.Activate, KPI.Name and KPI.Long.Name fixed Kpi.Id values; addNames, next,
        // reads Kpi.Id on those elements and looks it up in m_KPIs.
        expandNameKPIs();
        addNames();
        addSubjectLocaleTypeNames();
        addDescription();
        // Version 1.03 rules keep unqualified KPI ids and skip template expansion entirely.
        if (!isVersion103()) {
            expandKPIs();
        }
        addRanges();
        addSubFolderNames();

        if (!isVersion103()) {
            // Template values are resolved once and shared; the main search is expanded before the
            // subjects.
            HashMap<String, ABOCmpTemplateValues> values = getARISConfigutaionValusForTemplates();
            expandMainSearch(values);
            expandSubjects(values);
        }
        getRules().changed();
    }

    /**
     * Subject templates run first, so inside each cloned subject the KPI attributes that named the
     * subject's template are already consumed before the KPI and KPI use passes look at them.
     */
    private void expandSubjects(HashMap<String, ABOCmpTemplateValues> values) {
        replaceSubjectTemplate(values);
        replaceKPITemplate(values);
        replaceKPIUseTemplate(values);
    }

    /**
     * Expands template references on elements below subject children in two passes: first by
     * Subkpi.IdRef, then by Subtype.IdRef for whatever still carries a reference.
     */
    private void replaceKPIUseTemplate(HashMap<String, ABOCmpTemplateValues> values) {
        NodeList nodeList = getRules().selectNodeList(getRules().getDocumnet(), //
                "/Rules/Definitions/Subject/*//*[@Subkpi.IdRef or @Subtype.IdRef]");//NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String kpiRefId = ABODom.getAttrValue(node, "Kpi.IdRef"); // NON-NLS
            ABOCmpTemplateValues templateValues = values.get(ABODom.getAttrValue(node, "Subkpi.IdRef")); //NON-NLS
            // Elements whose Subkpi.IdRef names no known template, or that have only
            // Subtype.IdRef, are left for the second pass.
            if (templateValues != null) {
                // Example: Kpi.IdRef Risk:Count with template entries A and B yields two clones,
                // Risk:Count/A and Risk:Count/B, after which the element is removed.
                replaceKpiUseTemplate(templateValues, node, kpiRefId, false);
                node.getParentNode().removeChild(node);
                getRules().changed();
            }
        }

        // Re-selected after the first pass. This also finds first-pass clones that kept a
        // Subtype.IdRef naming a different template than their Subkpi.IdRef, since only the
        // matching source attribute is removed.
        nodeList = getRules().selectNodeList(getRules().getDocumnet(), //
                "/Rules/Definitions/Subject/*//*[@Subkpi.IdRef or @Subtype.IdRef]");//NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String kpiRefId = ABODom.getAttrValue(node, "Kpi.IdRef"); //NON-NLS

            // Here Subtype.IdRef selects the template, and pre mode inserts the value into the
            // type part of Kpi.IdRef before the colon.
            replaceKpiUseTemplate(values.get(ABODom.getAttrValue(node, "Subtype.IdRef")), node, kpiRefId, true);
            node.getParentNode().removeChild(node);
            getRules().changed();
        }
    }

    /**
     * Each template entry yields one clone inserted before node; the caller removes node. With
     * removeOldTemplateSpecificAttributes set, only the Subtype reference is resolved (pre).
     * Otherwise the Subkpi reference is resolved (post), and the Subtype reference too when it
     * names the same template. Example: Kpi.IdRef Risk:Count, both refs on one template, API name
     * A: post gives Risk:Count/A, then pre gives Risk/A:Count/A.
     */
    private void replaceKpiUseTemplate(ABOCmpTemplateValues templateValues, Node node, String kpiRefId, boolean removeOldTemplateSpecificAttributes) {
        for (ABOTuple entry : templateValues.getEntries()) {
            Node useReplacement = cloneKpiUseElement(node, kpiRefId, entry);
            if (removeOldTemplateSpecificAttributes) {
                replaceAttr(useReplacement, templateValues, entry, "Subtype.IdRef", "Kpi.IdRef", null, "/", "%1 [%2]",
                        Mode.pre);
            } else {
                replaceAttr(useReplacement, templateValues, entry, "Subkpi.IdRef", "Kpi.IdRef", null, "/", "%1 [%2]",
                        Mode.post);
                String attrValue = ABODom.getAttrValue(useReplacement, "Subtype.IdRef"); //NON-NLS
                if (attrValue != null && attrValue.equals(templateValues.getId())) {
                    replaceAttr(useReplacement, templateValues, entry, "Subtype.IdRef", "Kpi.IdRef", null, "/", "%1 [%2]",
                            Mode.pre);
                }
            }
        }
        getRules().changed();
    }


    private Node cloneKpiUseElement(Node node, String kpiRefId, ABOTuple entry) {
        // Deep clone inserted directly before the source element, so the expansions take its place
        // in document order once it is removed.
        Node useReplacement = node.cloneNode(true);
        node.getParentNode().insertBefore(useReplacement, node);
        getRules().changed();
        return useReplacement;
    }

    private void replaceKPITemplate(HashMap<String, ABOCmpTemplateValues> values) {
        // Subject children carrying Subkpi.Id are KPI templates; each is replaced by one KPI per
        // template entry.
        NodeList nodeList = getRules().selectNodeList(getRules().getDocumnet(), "/Rules/Definitions/Subject/*[@Subkpi.Id]");//NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String kpiId = ABODom.getAttrValue(node, "Kpi.Id"); //NON-NLS
            // values holds only template ids collected from Main.Search states by
            // getStateTemplateAttrs, so a Subkpi.Id resolves only if the same id appears there.
            replaceKPITemplate(values.get(ABODom.getAttrValue(node, "Subkpi.Id")), node, kpiId);
            node.getParentNode().removeChild(node);
            getRules().changed();
        }
    }

    /**
     * For each entry, the KPI is cloned with a qualified Kpi.Id and formatted Name. Descendants of
     * the clone that refer to the same template id then get Subkpi.Id rewritten in normal mode
     * (reformatting Name as well), Subtype.IdRef in pre mode and Subkpi.IdRef in post mode.
     */
    private void replaceKPITemplate(ABOCmpTemplateValues templateValues, Node node, String kpiId) {
        for (ABOTuple entry : templateValues.getEntries()) {
            Node kpiReplacement = cloneKpiElement(node, kpiId, entry);
            NodeList useReplacements = getRules().selectNodeList(kpiReplacement, //NON-NLS
                    ".//*[@Subkpi.Id='" + templateValues.getId() + "' or @Subkpi.IdRef='" + templateValues.getId() + "' or @Subtype.IdRef='" + templateValues.getId() + "']");//NON-NLS
            for (int j = 0; j < useReplacements.getLength(); j++) {
                replaceAttr(useReplacements.item(j), templateValues, entry, "Subkpi.Id", "Kpi.Id", "Name", "/", "%1 [%2]", Mode.normal); //NON-NLS
                replaceAttr(useReplacements.item(j), templateValues, entry, "Subtype.IdRef", "Kpi.IdRef", null, "/", "%1 [%2]", Mode.pre); //NON-NLS
                replaceAttr(useReplacements.item(j), templateValues, entry, "Subkpi.IdRef", "Kpi.IdRef", null, "/", "%1 [%2]", Mode.post); //NON-NLS
            }
            getRules().changed();
            // Repeats the pre and post rewrites on KPI.Use descendants; replaceAttr removes each
            // source attribute it consumes, so references already handled above are not extended a
            // second time.
            extendKPIChildIds(kpiReplacement, templateValues, entry);
            kpiReplacement.getAttributes().removeNamedItem("Subkpi.Id");
        }
    }

    private void extendKPIChildIds(Node node, ABOCmpTemplateValues templateValues, ABOTuple entry) {
        NodeList kpiChilds = getRules().selectNodeList(node, ".//KPI.Use[@Subkpi.IdRef or @Subtype.IdRef]"); //NON-NLS
        for (int j = 0; j < kpiChilds.getLength(); j++) {
            replaceAttr(kpiChilds.item(j), templateValues, entry, "Subtype.IdRef", "Kpi.IdRef", null, "/", "%1 [%2]", Mode.pre); //NON-NLS
            replaceAttr(kpiChilds.item(j), templateValues, entry, "Subkpi.IdRef", "Kpi.IdRef", null, "/", "%1 [%2]", Mode.post); //NON-NLS
        }
    }

    private Node cloneKpiElement(Node node, String kpiId, ABOTuple entry) {
        Node kpiReplacement = node.cloneNode(true);
        // Example: Kpi.Id Risk:Count with API name A becomes Risk:Count/A. The element must carry
        // both Kpi.Id and Name.
        kpiReplacement.getAttributes().getNamedItem("Kpi.Id").setNodeValue(kpiId + "/" + entry.m_API_Name); //NON-NLS
        Node nameAttr = kpiReplacement.getAttributes().getNamedItem("Name"); //NON-NLS
        nameAttr.setNodeValue(ABODom.formatNames(nameAttr.getNodeValue(
        ), entry.m_Name));
        node.getParentNode().insertBefore(kpiReplacement, node);
        getRules().changed();
        return kpiReplacement;
    }

    private void extendChildIds(Node node) {
        // Re-prefixes the Kpi.Id of each direct child with the subject's current Type.Name.Ref and
        // keeps the part after the first colon. With Type.Name.Ref Risk/A, Risk:Count becomes
        // Risk/A:Count. Each such Kpi.Id needs a colon.
        String typeRef = node.getAttributes().getNamedItem("Type.Name.Ref").getNodeValue(); //NON-NLS
        NodeList kpiIds = getRules().selectNodeList(node, "*/@Kpi.Id"); //NON-NLS
        for (int j = 0; j < kpiIds.getLength(); j++) {
            String[] id = kpiIds.item(j).getNodeValue().split(":");
            kpiIds.item(j).setNodeValue(typeRef + ":" + id[1]);
        }
    }

    private void replaceSubjectTemplate(HashMap<String, ABOCmpTemplateValues> values) {
        // Subjects with a Subtype attribute are templates; each is replaced by one subject per
        // template entry and then removed.
        NodeList nodeList = getRules().selectNodeList(getRules().getDocumnet(), "/Rules/Definitions/Subject[@Subtype]");//NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String typeRef = ABODom.getAttrValue(node, "Type.Name.Ref"); //NON-NLS
            replaceSubjectTemplate(values.get(ABODom.getAttrValue(node, "Subtype")), node, typeRef); //NON-NLS
            node.getParentNode().removeChild(node);
            getRules().changed();
        }
    }

    /**
     * Descendants referring to this template id are rewritten as in replaceKPITemplate. Then
     * extendChildIds moves every direct child's Kpi.Id onto the new type reference, and dropping
     * Subtype ends the clone's template status.
     */
    private void replaceSubjectTemplate(ABOCmpTemplateValues templateValues, Node node, String typeRef) {
        for (ABOTuple entry : templateValues.getEntries()) {
            Node subjectReplacement = cloneSubjectElement(node, typeRef, entry);
            NodeList useReplacements = getRules().selectNodeList(subjectReplacement,
                    ".//*[@Subkpi.Id='" + templateValues.getId() + "' or @Subkpi.IdRef='" + templateValues.getId() + "' or @Subtype.IdRef='" + templateValues.getId() + "']");
            for (int j = 0; j < useReplacements.getLength(); j++) {
                replaceAttr(useReplacements.item(j), templateValues, entry, "Subkpi.Id", "Kpi.Id", "Name", "/", "%1 [%2]", Mode.normal); //NON-NLS
                replaceAttr(useReplacements.item(j), templateValues, entry, "Subtype.IdRef", "Kpi.IdRef", null, "/", "%1 [%2]", Mode.pre); //NON-NLS
                replaceAttr(useReplacements.item(j), templateValues, entry, "Subkpi.IdRef", "Kpi.IdRef", null, "/", "%1 [%2]", Mode.post); //NON-NLS
            }
            extendChildIds(subjectReplacement);
            subjectReplacement.getAttributes().removeNamedItem("Subtype");
        }
    }

    private Node cloneSubjectElement(Node node, String typeRef, ABOTuple entry) {
        Node subjectReplacement = node.cloneNode(true);
        // Type.Name.Ref becomes, for example, Risk/A for API name A. Type.Locale is rebuilt from
        // the type reference and the entry display name, replacing the value
        // addSubjectLocaleTypeNames set.
        subjectReplacement.getAttributes().getNamedItem("Type.Name.Ref").setNodeValue(typeRef + "/" + entry.m_API_Name); //NON-NLS
        subjectReplacement.getAttributes().getNamedItem("Type.Locale").setNodeValue(ABODom.formatNames(typeRef, entry.m_Name)); //NON-NLS
        node.getParentNode().insertBefore(subjectReplacement, node);
        getRules().changed();
        return subjectReplacement;
    }

    /**
     * Whole-state templates go first, so children of cloned states have matching Substate.IdRef
     * and Subtype already consumed. Remaining Subtype children are then expanded, and finally
     * remaining Substate.IdRef children.
     */
    private void expandMainSearch(HashMap<String, ABOCmpTemplateValues> values) {
        replaceStateTemplate(values);
        replaceSubtypeTemplate(values);
        replaceSubstateTemplate(values);
    }

    private void replaceSubstateTemplate(HashMap<String, ABOCmpTemplateValues> values) {
        // Every Substate.IdRef selected here was gathered from the same path by
        // getStateTemplateAttrs, so values holds an entry for it.
        NodeList nodeList = getRules().selectNodeList(getRules().getDocumnet(), "/Rules/Main.Search/Search/State/*[@Substate.IdRef]");//NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            ABOCmpTemplateValues templateValues = values.get(ABODom.getAttrValue(node, "Substate.IdRef")); //NON-NLS
            addTemplateAttribute(templateValues, node);
            for (ABOTuple entry : templateValues.getEntries()) {
                Node childElementReplacement = node.cloneNode(true);
                // The empty concat pattern matters: State.IdRef Open with API name A becomes
                // OpenA, matching the State.Id that cloneStateElement gives the corresponding
                // expanded state.
                replaceAttr(childElementReplacement, templateValues, entry, "Substate.IdRef", "State.IdRef", null, "", "%1 [%2]", Mode.normal); //NON-NLS
                node.getParentNode().insertBefore(childElementReplacement, node);
            }
            // The element is removed only after all copies are inserted, leaving one child per
            // template entry.
            node.getParentNode().removeChild(node);
        }
        getRules().changed();
    }

    private void replaceSubtypeTemplate(HashMap<String, ABOCmpTemplateValues> values) {
        NodeList nodeList = getRules().selectNodeList(getRules().getDocumnet(), "/Rules/Main.Search/Search/State/*[@Subtype]"); //NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String subtypeId = ABODom.getAttrValue(node, "Subtype"); //NON-NLS
            ABOCmpTemplateValues templateValues = values.get(subtypeId);
            // Setting Template on the element before cloning means each clone starts with it.
            addTemplateAttribute(templateValues, node);
            for (ABOTuple entry : templateValues.getEntries()) {
                replaceSubtypeTemplate(node, templateValues, entry, subtypeId);
            }
            node.getParentNode().removeChild(node);
        }
        getRules().changed();
    }

    /**
     * Type gains a slash and the API name. When Substate.IdRef names the same template as Subtype,
     * State.IdRef also gains the API name, so the clone points at the matching expanded state.
     */
    private void replaceSubtypeTemplate(Node node, ABOCmpTemplateValues templateValues, ABOTuple entry, String subtypeId) {
        Node childElementReplacement = node.cloneNode(true);
        replaceAttr(childElementReplacement, templateValues, entry, "Subtype", "Type", null, "/", "%1 [%2]", Mode.normal); //NON-NLS
        addTemplateAttribute(templateValues, childElementReplacement);
        Node substateNode = childElementReplacement.getAttributes().getNamedItem("Substate.IdRef"); //NON-NLS
        if (substateNode != null && subtypeId.equals(substateNode.getNodeValue())) {
            replaceAttr(childElementReplacement, templateValues, entry, "Substate.IdRef", "State.IdRef", null, "", "%1 [%2]", Mode.normal); //NON-NLS
        }

        node.getParentNode().insertBefore(childElementReplacement, node);
    }

    private void replaceStateTemplate(HashMap<String, ABOCmpTemplateValues> values) {
        // States carrying Substate.Id are state templates, expanded into one state per template
        // entry.
        NodeList nodeList = getRules().selectNodeList(getRules().getDocumnet(), "/Rules/Main.Search/Search/State[@Substate.Id]"); //NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String stateId = ABODom.getAttrValue(node, "State.Id"); //NON-NLS
            replaceStateTemplate(values.get(ABODom.getAttrValue(node, "Substate.Id"/*template id*/)), node, stateId);     //NON-NLS           
            node.getParentNode().removeChild(node);
            getRules().changed();
        }
    }

    private void replaceStateTemplate(ABOCmpTemplateValues templateValues, Node node, String stateId) {
        for (ABOTuple entry : templateValues.getEntries()) {
            // Each cloned state's direct children get Substate.IdRef and Subtype rewritten when
            // those name this template, and every direct child gets a Template attribute; the
            // clone then loses Substate.Id.
            Node stateReplacement = cloneStateElement(node, stateId, entry);
            NodeList childElement = getRules().selectNodeList(stateReplacement, "*");
            for (int j = 0; j < childElement.getLength(); j++) {
                Node childElementReplacement = childElement.item(j);
                replaceAttr(childElementReplacement, templateValues, entry,
                        "Substate.IdRef", "State.IdRef", null, "", "%1 [%2]", Mode.normal); //NON-NLS
                replaceAttr(childElementReplacement, templateValues, entry,
                        "Subtype", "Type", null, "/", "%1 [%2]", Mode.normal); //NON-NLS
                // setNamedItem replaces an existing Template attribute, so the template applied
                // last wins.
                addTemplateAttribute(templateValues, childElementReplacement);
            }
            stateReplacement.getAttributes().removeNamedItem("Substate.Id");
        }
    }

    private void addTemplateAttribute(ABOCmpTemplateValues templateValues, Node childElementReplacement) {
        // Template carries the ARIS attribute name that the expansion came from.
        Attr newAttribute = getRules().getDocumnet().createAttribute("Template");
        newAttribute.setNodeValue(templateValues.getAPI_Name());
        childElementReplacement.getAttributes().setNamedItem(newAttribute);
    }

    /**
     * normal and post append the entry's API name to the target attribute; pre inserts it before
     * the first colon.
     */
    enum Mode {
        normal,
        pre,
        post
    }

    /**
     * Acts only when node has sourceId with a value equal to the template id; otherwise nothing
     * changes. On a match, sourceId is removed, so each reference is expanded once. normal and
     * post set target to target + concatPattern + API name and, when Name is given, reformat that
     * attribute with the entry display name. pre splits target at colons, e.g. Risk:Count with "/"
     * and A gives Risk/A:Count. The target attribute must exist, and for pre it must contain a
     * colon.
     */
    private void replaceAttr(Node node, ABOCmpTemplateValues templateValues, ABOTuple entry, String sourceId, String targetId, String Name, String concatPattern, String namePattern, Mode mode) {
        Node sourceAttr = node.getAttributes().getNamedItem(sourceId); //NON-NLS
        if (sourceAttr != null) {
            Node targetAttr = node.getAttributes().getNamedItem(targetId); //NON-NLS
            if (templateValues.getId().equals(sourceAttr.getNodeValue())) {
                switch (mode) {
                    case normal:
                    case post:
                        targetAttr.setNodeValue(targetAttr.getNodeValue() + concatPattern + entry.m_API_Name);
                        if (Name != null) {
                            Node nameAttr = node.getAttributes().getNamedItem(Name);
                            nameAttr.setNodeValue(ABODom.formatNames(nameAttr.getNodeValue(), entry.m_Name));
                        }
                        break;
                    case pre:
                        String[] id = targetAttr.getNodeValue().split(":");  //NON-NLS                      
                        targetAttr.setNodeValue(id[0] + concatPattern + entry.m_API_Name
                                + ":" + id[1]);
                        break;
                    default:
                        break;
                }
                node.getAttributes().removeNamedItem(sourceId);
            }
        }
    }

    private Node cloneStateElement(Node node, String stateId, ABOTuple entry) {
        Node stateReplacement = node.cloneNode(true);
        // State.Id gains the API name with no separator: Open with A becomes OpenA.
        stateReplacement.getAttributes().getNamedItem("State.Id").setNodeValue(stateId + entry.m_API_Name);
        node.getParentNode().insertBefore(stateReplacement, node);
        getRules().changed();
        return stateReplacement;
    }

    /**
     * Each template id names a mapping Attribute by its BO value. That attribute's ARIS name
     * becomes the template's API name and is converted into a user attribute type number. Each
     * allowed value type of that attribute that passes isValidEntry becomes one entry, made of its
     * API name and display text. The map is cached only after every template resolved.
     */
    public HashMap<String, ABOCmpTemplateValues> getARISConfigutaionValusForTemplates()
            throws ABORulesException {
        if (m_TemplateCache != null)
            return m_TemplateCache;

        String attrName = "";
        HashMap<String, ABOCmpTemplateValues> aRISConfigutaionValus = new HashMap<String, ABOCmpTemplateValues>();
        try {
            for (String templateAttr : getStateTemplateAttrs()) {
                ABOCmpTemplateValues semanticEntry = new ABOCmpTemplateValues();
                semanticEntry.setId(templateAttr);
                Node attr = getRules().selectSingleNode(getMapping().getDocumnet(), "/Mapping/Type.Definitions/Attribute[@BO='" + templateAttr + "']");//NON-NLS
                attrName = ABODom.getAttrValue(attr, "ARIS");
                semanticEntry.setAPI_Name(attrName);
                int typeNum = ABOHelper.getUserAttrTypeNum(attrName);
                for (Object oValueTypeNum : getAttributeMethod().getAllowedAttrValueTypeNums(typeNum)) {
                    AttrValueTypeTbl entry = getAttributeMethod().getAttrValueTypeTblEntry(typeNum,
                            (Integer) oValueTypeNum);
                    if (isValidEntry(entry)) {
                        semanticEntry.addEntry(entry.a_APIName, entry.AttrValueTypeEntry);
                    }
                }
                aRISConfigutaionValus.put(semanticEntry.getId(), semanticEntry);
            }

        } catch (NoAPINameException e) {
            // Either method exception becomes error 1004 carrying the ARIS attribute name being
            // processed, or the empty initial value if none was read yet.
            throw new ABORulesException(1004, e, attrName);
        } catch (AMethodException e) {
            throw new ABORulesException(1004, e, attrName);
        }
        m_TemplateCache = aRISConfigutaionValus;
        return aRISConfigutaionValus;
    }

    private IAttributeMethod getAttributeMethod() {
        return getFullMethodInstance().getIAttributeMethod();
    }

    /**
     * Keeps only entries with a non-null API name and text that is non-null and not just
     * whitespace.
     */
    private boolean isValidEntry(AttrValueTypeTbl entry) {
        if (entry.a_APIName == null) {
            return false;
        }
        if (entry.AttrValueTypeEntry == null) {
            return false;
        }
        return entry.AttrValueTypeEntry.trim().length() != 0;
    }

    private String[] getStateTemplateAttrs() {
        // Union of the three attribute paths whose values are template ids; the HashSet drops
        // duplicates, so each template is resolved once, in no fixed order.
        String xpath = "/Rules/Main.Search/Search/State/@Substate.Id" +
                "|/Rules/Main.Search/Search/State/*/@Subtype" +
                "|/Rules/Main.Search/Search/State/*/@Substate.IdRef"; //NON-NLS
        HashSet<String> set = new HashSet<String>();
        NodeList nodeList = getRules().selectNodeList(getRules().getDocumnet(), xpath);
        for (int i = 0; i < nodeList.getLength(); i++) {
            set.add(nodeList.item(i).getNodeValue());
        }
        return set.toArray(new String[set.size()]);
    }

    private IMethodInstance getFullMethodInstance() {
        // A locale is used only when the mapping root has both Language and Country; otherwise the
        // method is queried without one.
        if (m_EntireMethod == null) {
            IMethodManager mm = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile());
            Node langAttr = getRules().selectSingleNode(getMapping().getDocumnet(), "/Mapping/@Language");
            Node countryAttr = getRules().selectSingleNode(getMapping().getDocumnet(), "/Mapping/@Country");
            if (langAttr != null && countryAttr != null) {
                m_EntireMethod = mm.queryEntireMethod(new Locale(langAttr.getNodeValue(), countryAttr.getNodeValue()));
            } else {
                m_EntireMethod = mm.queryEntireMethod();
            }
        }
        return m_EntireMethod;
    }

    private void addSubFolderNames() {
        // Net.State elements with Folder.Id get a Name from the mapping Folder definitions, which
        // are keyed by BO.
        HashMap<String, String> subfoldernames = getSubFolderNames();
        NodeList nodeList = getRules().selectNodeList(getRules().getDocumnet(), "/Rules/Views/View/Build/Net.State[@Folder.Id]"); //NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String name = subfoldernames.get(node.getAttributes().getNamedItem("Folder.Id").getNodeValue()); //NON-NLS
            addAttribute(getRules(), node, "Name", (name));
        }
    }

    private HashMap<String, String> getSubFolderNames() {
        NodeList nodeList = getMapping().selectNodeList(getMapping().getDocumnet(), "/Mapping/Type.Definitions/Folder"); //NON-NLS
        HashMap<String, String> rc = new HashMap<String, String>(nodeList.getLength());
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            rc.put(ABODom.getAttrValue(node, "BO"), ABODom.getAttrValue(node, "Name"));
        }
        return rc;
    }

    private void addRanges() {
        // Appends a Ranges element under /Rules/Definitions on every call, even when the mapping
        // has no date, timespan or fixed-point range colors; each one found is copied into it.
        Node rangesParent = getRules().selectSingleNode(getRules().getDocumnet(), "/Rules/Definitions");
        Node ranges = getRules().getDocumnet().createElement("Ranges");
        rangesParent.appendChild(ranges);
        NodeList nodeList = getMapping().selectNodeList(getMapping().getDocumnet(), //
                "/Mapping/Type.Definitions/Date.Range.Color|" + //
                        "/Mapping/Type.Definitions/Timespan.Range.Color|" + //
                        "/Mapping/Type.Definitions/Fixed.Point.Range.Color"); //NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            ranges.appendChild(copyNodesFromMappingToRules(nodeList.item(i)));
        }
        getRules().changed();
    }

    private Node copyNodesFromMappingToRules(Node source) {
        // Rebuilds the node with the rules document as owner, because DOM nodes belong to their
        // document. Only attributes and element children are copied, recursively; text content is
        // not.
        Element target = getRules().getDocumnet().createElement(source.getNodeName());
        copyAttributesFromMappingToRules(source, target);
        copyChildNodesFromMappingToRules(source, target);
        return target;
    }

    private void copyChildNodesFromMappingToRules(Node source, Node target) {
        NodeList nodeList = getMapping().selectNodeList(source, "*"); //NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            target.appendChild(copyNodesFromMappingToRules(nodeList.item(i)));
        }
    }

    private void copyAttributesFromMappingToRules(Node source, Node target) {
        for (int i = 0; i < source.getAttributes().getLength(); i++) {
            Node attr = source.getAttributes().item(i);
            addAttribute(getRules(), target, attr.getNodeName(), attr.getNodeValue());
        }
    }

    private boolean isVersion103() {
        // Exact comparison with 1.03; the rules root must have a Version attribute.
        String version = getRules().selectSingleNode(getRules().getDocumnet(), "/Rules/@Version").getNodeValue();
        return version.equals("1.03");
    }

    private void expandNameKPIs() {
        // The second argument is a fixed Kpi.Id value, not a type name. Each KPI.Activate,
        // KPI.Name and KPI.Long.Name child of a subject gets Kpi.Id .Activate, .Name or .LongName,
        // replacing any existing one.
        NodeList subjects = getRules().selectNodeList(getRules().getDocumnet(), "//Subject"); //NON-NLS
        for (int i = 0; i < subjects.getLength(); i++) {
            expandNameKPIIds(getRules().selectNodeList(subjects.item(i), //
                    "KPI.Activate"), ".Activate");//NON-NLS
            expandNameKPIIds(getRules().selectNodeList(subjects.item(i), //
                    "KPI.Name"), ".Name");//NON-NLS
            expandNameKPIIds(getRules().selectNodeList(subjects.item(i), //
                    "KPI.Long.Name"), ".LongName");//NON-NLS
        }
    }

    private void expandKPIs() {
        // For each Subject at any depth, qualifies direct children's Kpi.Id and the Kpi.IdRef of
        // references under KPI, KPI.Complex, KPI.Long.Name and KPI.Reference with the subject's
        // Type.Name.Ref. References already containing a colon are left as they are.
        NodeList subjects = getRules().selectNodeList(getRules().getDocumnet(), "//Subject"); //NON-NLS
        for (int i = 0; i < subjects.getLength(); i++) {
            String typeName = ABODom.getAttrValue(subjects.item(i), "Type.Name.Ref"); //NON-NLS
            expandKPIIds(getRules().selectNodeList(subjects.item(i), //
                    "*[@Kpi.Id]"), typeName);//NON-NLS
            expandKPIIdRefs(getRules().selectNodeList(subjects.item(i), //
                    "KPI.Long.Name/*/*[not(contains(@Kpi.IdRef, ':'))]|" + //NON-NLS
                            "KPI/*/*[not(contains(@Kpi.IdRef, ':'))]|" + //NON-NLS
                            "KPI.Complex/*/*[not(contains(@Kpi.IdRef, ':'))]"), //NON-NLS
                    typeName);
            expandKPIIdRefs(getRules().selectNodeList(subjects.item(i), //
                    "KPI.Reference[not(contains(@Kpi.IdRef, ':'))]"), typeName);//NON-NLS
        }
    }

    private void expandNameKPIIds(NodeList nodeList, String typeName) {
        for (int j = 0; j < nodeList.getLength(); j++) {
            // createAttribute plus setNamedItem replaces an existing Kpi.Id rather than adding a
            // second one.
            Attr kpIId = getRules().getDocumnet().createAttribute("Kpi.Id");
            kpIId.setValue(typeName);
            nodeList.item(j).getAttributes().setNamedItem(kpIId);
        }
        getRules().changed();
    }

    private void expandKPIIdRefs(NodeList nodeList, String typeName) {
        for (int j = 0; j < nodeList.getLength(); j++) {
            // ABORulesHelper.createPrefixAndCore builds the new value from the subject type name
            // and the current reference.
            String kpiId = ABODom.getAttrValue(nodeList.item(j), "Kpi.IdRef"); //NON-NLS
            nodeList.item(j).getAttributes().getNamedItem("Kpi.IdRef").setNodeValue(
                    ABORulesHelper.createPrefixAndCore(typeName, kpiId));
        }
        getRules().changed();
    }

    private void expandKPIIds(NodeList nodeList, String typeName) {
        for (int j = 0; j < nodeList.getLength(); j++) {
            String kpiId = ABODom.getAttrValue(nodeList.item(j), "Kpi.Id"); //NON-NLS
            nodeList.item(j).getAttributes().getNamedItem("Kpi.Id").setNodeValue(
                    ABORulesHelper.createPrefixAndCore(typeName, kpiId));
        }
        getRules().changed();
    }

    private void addDescription() {
        // The rules root must carry Desc.IdRef; its value selects a mapping Description by BO.
        String descId = getRules().selectSingleNode(getRules().getDocumnet(), "/Rules/@Desc.IdRef").getNodeValue();
        Node desc = getMapping().selectSingleNode(getMapping().getDocumnet(), "/Mapping/Descriptions/Description[@BO='" + descId + "']");
        if (desc == null) {
            // A missing description only produces a warning, and only when an output is set;
            // nothing is appended to the rules.
            if (!isSilenceMode()) {
                getOut().println("Warning Description Id \"" + descId + "\" not found");
            }
            return;
        } else {
            Node newDesc = getRules().getDocumnet().createElement("Description");
            // One Paragraph per text node found under the source Paragraph elements, recreated in
            // the rules document rather than moved across documents.
            NodeList nodeList = getRules().selectNodeList(desc, "Paragraph/text()");
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node paragraph = getRules().getDocumnet().createElement("Paragraph");
                newDesc.appendChild(paragraph);
                paragraph.appendChild(getRules().getDocumnet().createTextNode(nodeList.item(i).getNodeValue()));

            }
            desc = newDesc;
        }
        getRules().selectSingleNode(getRules().getDocumnet(), "/Rules").appendChild(desc);
        getRules().changed();
    }

    /**
     * Reads Type.Name.Ref, so it must run after replaceSubject. An unknown type throws error 1016.
     * Otherwise Type.Locale is added, plus Symbol.Ref when the type defines one.
     */
    private void addSubjectLocaleTypeNames() throws ABOException {
        ABODom rules = getRules();
        NodeList nodeList = rules.selectNodeList(rules.getDocumnet(), "/Rules/Definitions/Subject"); //NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String typeId = node.getAttributes().getNamedItem("Type.Name.Ref").getNodeValue(); //NON-NLS
            ABOCmpSubjectType type = getSubjectType(typeId);
            if (type == null) {
                throw new ABORulesException(1016, "/Rules/Definitions/Subject", typeId);
            }
            addAttribute(rules, node, "Type.Locale", type.getName()); //NON-NLS
            if (type.getSymbolRef() != null) {
                addAttribute(rules, node, "Symbol.Ref", type.getSymbolRef()); //NON-NLS
            }
        }
        rules.changed();
    }

    private void createTypeDefinitions() throws ABOException {
        // Fresh maps each time, so a repeated build does not mix in earlier definitions.
        m_Subjects = new HashMap();
        m_Attributs = new HashMap();
        m_KPIs = new HashMap();
        m_Formats = new HashMap();
        m_Views = new HashMap();
        buildTypeDefinitions();
    }

    private void buildTypeDefinitions() throws ABOException {
        //Mapping/Type.Definitions
        buildTypeDefinitions("/Mapping/Type.Definitions/Subject", m_Subjects);
        buildTypeDefinitions("/Mapping/Type.Definitions/Attribute", m_Attributs);
        buildTypeDefinitions("/Mapping/Type.Definitions/Format", m_Formats);
        buildTypeDefinitions("/Mapping/Type.Definitions/KPI", m_KPIs);
        buildTypeDefinitions("/Mapping/Type.Definitions/View", m_Views);
    }

    private void addNames() throws ABOException {
        // Each selected element must carry its id attribute; an id with no definition throws error
        // 1022, otherwise the definition's name is added as Name.
        addNames(
                "/Rules/Definitions/Subject/KPI|" + //NON-NLS
                        "/Rules/Definitions/Subject/KPI.Complex|" + //NON-NLS
                        "/Rules/Definitions/Subject/KPI.Name|" + //NON-NLS
                        "/Rules/Definitions/Subject/KPI.Long.Name|" + //NON-NLS
                        "/Rules/Definitions/Subject/KPI.Activate", "Kpi.Id", m_KPIs); //NON-NLS
        addNames("/Rules/Views/View", "Type", m_Views); //NON-NLS
        addNames("/Rules/Definitions/Formats/*", "Format.Id", m_Formats); //NON-NLS
    }

    private void replaceKpiGroups() {
        // For each mapping KPI with Group.Ref, adds Group.Type (the reference itself) and
        // Group.Name, looked up by Id among KPI.Group definitions and set to the empty string when
        // none matches. This step changes the mapping document, not the rules.
        HashMap<String, String> groupNames = getKpiGroupNames();
        NodeList nodeList = getMapping().selectNodeList(getMapping().getDocumnet(), "/Mapping/Type.Definitions/KPI[@Group.Ref]"); //NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String groupRef = node.getAttributes().getNamedItem("Group.Ref").getNodeValue(); //NON-NLS
            String groupName = groupNames.get(groupRef);
            addAttribute(getMapping(), node, "Group.Name", (groupName == null) ? "" : groupName); //NON-NLS
            addAttribute(getMapping(), node, "Group.Type", (groupRef == null) ? "" : groupRef); //NON-NLS
        }
        getMapping().changed();
    }

    private HashMap<String, String> getKpiGroupNames() {
        NodeList nodeList = getMapping().selectNodeList(getMapping().getDocumnet(), "/Mapping/Type.Definitions/KPI.Group"); //NON-NLS
        HashMap<String, String> rc = new HashMap<String, String>(nodeList.getLength());
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            rc.put(ABODom.getAttrValue(node, "Id"), ABODom.getAttrValue(node, "Name"));
        }
        return rc;
    }

    private void addGroupType() throws ABOException {
        // For each KPI and KPI.Complex under a subject, looks up its KPI definition and throws
        // error 1022 if none exists. When the definition has a group type, adds Group.Type and a
        // Group.Name taken from that definition's name.
        ABODom rules = getRules();
        NodeList nodeList = rules.selectNodeList(rules.getDocumnet(), //
                "/Rules/Definitions/Subject/KPI|" + //NON-NLS
                        "/Rules/Definitions/Subject/KPI.Complex"); //NON-NLS
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            Node kpiId = node.getAttributes().getNamedItem("Kpi.Id"); //NON-NLS
            Object object = m_KPIs.get(kpiId.getNodeValue());
            if (object == null) {
                throw new ABORulesException(1022, //
                        "/Rules/Definitions/Subject/KPI|" + //NON-NLS
                                "/Rules/Definitions/Subject/KPI.Complex|" + //NON-NLS
                                "/Rules/Definitions/Subject/KPI.Name|" + //NON-NLS
                                "/Rules/Definitions/Subject/KPI.Long.Name|" + //NON-NLS
                                "/Rules/Definitions/Subject/KPI.Activate", kpiId.getNodeValue());
            }
            String groupType = ((ABOCmpKPIType) object).getGroupType();
            if (groupType != null) {
                addAttribute(node, rules, "Group.Type", groupType); //NON-NLS
                addAttribute(node, rules, "Group.Name", ((ABOCmpKPIType) object).getName());
            }
        }
        rules.changed();
    }

    private ABOCmpAttributeType getAttributeType(String name) {
        return (ABOCmpAttributeType) m_Attributs.get(name);
    }

    public ABOCmpSubjectType getSubjectType(String name) {
        return (ABOCmpSubjectType) m_Subjects.get(name);
    }

    private void replaceBOTypes() throws ABOException {
        // The method filter is added first, then types are mapped to ARIS ids, and Subject
        // Type.Ref is renamed last.
        addMethodeFilter();
        replaceAttributeType();
        replaceModel();
        replaceModelTop();
        replaceModelContenet();
        replaceAssignmentObject();
        replaceRelationObject();
        replaceFilterCxn();
        replaceFilterObjMod();
        replaceFilterObj();
        replaceNavigation();
        replaceATNUse();
        replaceSubject();
    }

    private void addMethodeFilter() {
        ABODom rules = getRules();
        // /Rules/Freeze must exist; insertBefore with a null reference appends Method.Filter as
        // its last child.
        Node freeze = rules.selectSingleNode(rules.getDocumnet(), "/Rules/Freeze");
        Node element = rules.getDocumnet().createElement("Method.Filter");
        Attr guid = rules.getDocumnet().createAttribute("GUID");
        element.getAttributes().setNamedItem(guid);
        guid.setValue(m_MethodeFilter);
        freeze.insertBefore(element, null);
        rules.changed();
    }

    private void replaceAttributeType() throws ABOException {
        replaceAttribute(
                "/Rules/Definitions/Subject/" + //NON-NLS
                        "KPI/Attribute.Type/@Name"); //NON-NLS
    }

    /**
     * Each attribute node selected by xpath holds an attribute BO id and is overwritten with that
     * type's ARIS id; an unknown id throws error 1016.
     */
    private void replaceAttribute(String xpath) throws ABOException {
        ABODom rules = getRules();
        NodeList nodeList = rules.selectNodeList(rules.getDocumnet(), xpath);
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node attrNode = nodeList.item(i);
            String attr = attrNode.getNodeValue();
            ABOCmpAttributeType type = getAttributeType(attr);
            if (type == null) {
                throw new ABORulesException(1016, xpath, attr);
            }
            attrNode.setNodeValue(type.getARISId());
        }
        rules.changed();
    }

    /**
     * Renames an attribute by copying its value into a new one named newName and removing the old
     * one, which must exist.
     */
    private void replaceAttribute(Node node, ABODom rules, String oldName, String newName) {
        String keyValue = node.getAttributes().getNamedItem(oldName).getNodeValue();
        Attr key = rules.getDocumnet().createAttribute(newName);
        key.setValue(keyValue);
        node.getAttributes().removeNamedItem(oldName);
        node.getAttributes().setNamedItem(key);
    }

    private void addName(Node node, ABODom rules, String name) {
        addAttribute(node, rules, "Name", name);
    }

    /**
     * The same operation as the overload below, with node and rules swapped in the parameter list;
     * setNamedItem replaces an attribute of the same name.
     */
    private void addAttribute(Node node, ABODom rules, String attrName, String value) {
        Attr elementName = rules.getDocumnet().createAttribute(attrName);
        elementName.setValue(value);
        node.getAttributes().setNamedItem(elementName);
    }

    private void addNames(String xpath, String attrId, Map values) throws ABOException {
        ABODom rules = getRules();
        NodeList nodeList = rules.selectNodeList(rules.getDocumnet(), xpath);
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            Node subjectNode = node.getAttributes().getNamedItem(attrId);
            Object object = values.get(subjectNode.getNodeValue());
            if (object == null) {
                throw new ABORulesException(1022, xpath, subjectNode.getNodeValue());
            }
            addName(node, rules, ((IBOCmpName) object).getName());
        }
        rules.changed();
    }

    private void replaceModel() throws ABOException {
        replace("/Rules/Freeze//Model", true); //NON-NLS 
    }

    private void replaceModelTop() throws ABOException {
        replace("/Rules/Freeze//Model.Top", true); //NON-NLS 
    }

    private void replaceModelContenet() throws ABOException {
        replace("/Rules/Freeze//Model.Content", false); //NON-NLS 
    }

    private void replaceAssignmentObject() throws ABOException {
        replace("/Rules/Freeze//Assignment.Object", false); //NON-NLS 
    }

    private void replaceRelationObject() throws ABOException {
        replace("/Rules/Freeze//Relation.Object", false); //NON-NLS 
    }

    private void replaceFilterCxn() throws ABOException {
        replace("//Filter.Cxn", false); //NON-NLS 
    }

    private void replaceFilterObjMod() throws ABOException {
        replace("//Filter.ObjMod", false); //NON-NLS 
    }

    private void replaceFilterObj() throws ABOException {
        replace("//Filter.Object", false); //NON-NLS 
    }

    private void replaceNavigation() throws ABOException {
        // Every direct child of a main-search State must carry a Type; its ARIS id here is what
        // the later Subtype expansion appends to.
        replace("/Rules/Main.Search/Search/State/*", true); //NON-NLS 
    }

    private void replaceATNUse() throws ABOException {
        replaceAttribute("//ATN.Use/@Name"); //NON-NLS 
    }

    private void replaceSubject() {
        ABODom rules = getRules();
        NodeList nodeList = rules.selectNodeList(rules.getDocumnet(), "/Rules/Definitions/Subject");
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            replaceAttribute(node, rules, "Type.Ref", "Type.Name.Ref"); //NON-NLS 
        }
        rules.changed();
    }

    /**
     * Each matched element must have a Type attribute naming a subject type; an unknown one throws
     * error 1016. Type is overwritten with the ARIS id, and with addTypeName the BO id is kept as
     * Type.Name.
     */
    private void replace(String xpath, boolean addTypeName) throws ABOException {
        ABODom rules = getRules();
        NodeList nodeList = rules.selectNodeList(rules.getDocumnet(), xpath); //NON-NLS 
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node objNode = nodeList.item(i);
            Node typeNode = objNode.getAttributes().getNamedItem("Type");
            String typeValue = typeNode.getNodeValue();
            ABOCmpSubjectType type = getSubjectType(typeValue);
            if (type == null) {
                throw new ABORulesException(1016, xpath, typeValue);
            }
            typeNode.setNodeValue(type.getARISId());
            if (addTypeName) {
                addAttribute(rules, objNode, "Type.Name", type.getBOId()); //NON-NLS 
            }
        }
        rules.changed();
    }

    private void addAttribute(ABODom rules, Node objNode, String attrName, String value) {
        Attr attr = rules.getDocumnet().createAttribute(attrName);
        objNode.getAttributes().setNamedItem(attr);
        attr.setValue(value);
    }

    /**
     * Definitions are keyed by BO id; when two share one, the later replaces the earlier.
     */
    private void buildTypeDefinitions(String xpath, Map values) throws ABOException {
        ABODom mapping = getMapping();
        NodeList nodeList = mapping.selectNodeList(mapping.getDocumnet(), xpath);
        for (int i = 0; i < nodeList.getLength(); i++) {
            ABOCmpTypeDefinitionElement element = ABOCmpTypeDefinitionElement.createElement(nodeList.item(i));
            values.put(element.getBOId(), element);
        }
    }

    /**
     * Clears the type-definition maps; they exist only after build().
     */
    public void destroy() {
        m_Subjects.clear();
        m_Attributs.clear();
        m_Formats.clear();
        m_KPIs.clear();
        m_Views.clear();
    }

    public ABODom getRules() {
        return m_Rules;
    }

    public ABODom getMapping() {
        return m_Mapping;
    }

    /**
     * Output is suppressed exactly when no output target was given.
     */
    private boolean isSilenceMode() {
        return getOut() == null;
    }

}
