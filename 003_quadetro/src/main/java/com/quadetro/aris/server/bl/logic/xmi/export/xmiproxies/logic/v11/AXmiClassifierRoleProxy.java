/*
 * Extends the classifier output with the XMI 1.1 attributes of a UML classifier role: base,
 * available feature, available contents and conforming instance, plus a Multiplicity wrapper. At
 * construction, the base class adds the powertype range first, and then this class adds its four
 * attributes in a fixed order, each as an open-tag attribute, an embedded list of id references,
 * or both. Each embedded list is split from one string on space, semicolon or underscore, and is
 * wrapped in its own element. The multiplicity output needs the call order prepareMultiplicity,
 * writeMultiplicity, endMultiplicity, because the indent is raised and lowered across the three
 * calls.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierRoleWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiClassifierRoleProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * Xmi logic version 1.1 proxy of uml elements forming a
 * uml classifier role.
 */
public class AXmiClassifierRoleProxy extends AXmiClassifierProxy implements IXmiClassifierRoleProxy {
    /**
     * These four elements each hold the wrapper from their prepare helper to their end helper
     * within one add method, so the closing tag matches the opening one.
     */
    private XMLElement m_Base = null;
    private XMLElement m_AvailableFeature = null;
    private XMLElement m_AvailableContents = null;
    private XMLElement m_ConformingInstance = null;
    /**
     * Kept across the separate prepareMultiplicity and endMultiplicity calls that are made from
     * outside.
     */
    private XMLElement m_Multiplicity = null;


    public AXmiClassifierRoleProxy(IUmlElementWrapper wrapper, String currentItem, IInterfaceProvider iProvider,
            boolean isDummy) {
        super(wrapper, currentItem, iProvider, isDummy);
        // Runs after the superclass constructor, so these attributes come after the powertype
        // range, and none are added for a dummy.
        addAttributes();
    }

    private void addAttributes() {
        if (isDummy()) {
            return;
        }
        addBase();
        addAvailableFeature();
        addAvailableContents();
        addConformingInstance();
    }

    private void addBase() {
        String base = getBase();
        if (base == null) {
            return;
        }
        // As with the powertype range, the open-tag and embedded forms are decided separately for
        // each attribute.
        if (isAllowedOpenTagAttribute(getItemBase().UML_CLASSIFIERROLE, getItemBase().UML_ATTR_BASE)) {
            addAttribute(getItemBase().UML_ATTR_BASE, getIDRefString(base));
        }
        if (!isAllowedEmbeddedAttribute(getItemBase().UML_CLASSIFIERROLE, getItemBase().UML_ATTR_BASE)) {
            return;
        }
        // For example, "c1;c2" yields two Classifier references inside one Base wrapper, while a
        // value made only of delimiters yields no wrapper.
        StringTokenizer tokenizer = new StringTokenizer(base, " ;_");
        if (!tokenizer.hasMoreTokens()) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(prepareBase());
        while (tokenizer.hasMoreTokens()) {
            String singleID = tokenizer.nextToken();
            if (singleID == null) {
                continue;
            }
            sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_CLASSIFIER, convertTokenIntoIdRef(singleID),
                    m_nStartIndent + 2));
        }
        sb.append(endBase());
        addFormattedIdRefAttribute(sb.toString());
    }

    private void addAvailableFeature() {
        String available = getAvailableFeature();
        if (available == null) {
            return;
        }
        if (isAllowedOpenTagAttribute(getItemBase().UML_CLASSIFIERROLE, getItemBase().UML_ATTR_AVAILABLE_FEATURE)) {
            addAttribute(getItemBase().UML_ATTR_AVAILABLE_FEATURE, getIDRefString(available));
        }
        if (!isAllowedEmbeddedAttribute(getItemBase().UML_CLASSIFIERROLE, getItemBase().UML_ATTR_AVAILABLE_FEATURE)) {
            return;
        }
        StringTokenizer tokenizer = new StringTokenizer(available, " ;_");
        if (!tokenizer.hasMoreTokens()) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(prepareAvailableFeature());
        while (tokenizer.hasMoreTokens()) {
            String singleID = tokenizer.nextToken();
            if (singleID == null) {
                continue;
            }
            // Available features are referenced as Feature elements.
            sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_FEATURE, convertTokenIntoIdRef(singleID),
                    m_nStartIndent + 2));
        }
        sb.append(endAvailableFeature());
        addFormattedIdRefAttribute(sb.toString());
    }

    private void addAvailableContents() {
        String available = getAvailableContents();
        if (available == null) {
            return;
        }
        if (isAllowedOpenTagAttribute(getItemBase().UML_CLASSIFIERROLE, getItemBase().UML_ATTR_AVAILABLE_CONTENTS)) {
            addAttribute(getItemBase().UML_ATTR_AVAILABLE_CONTENTS, getIDRefString(available));
        }
        if (!isAllowedEmbeddedAttribute(getItemBase().UML_CLASSIFIERROLE, getItemBase().UML_ATTR_AVAILABLE_CONTENTS)) {
            return;
        }
        StringTokenizer tokenizer = new StringTokenizer(available, " ;_");
        if (!tokenizer.hasMoreTokens()) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(prepareAvailableContents());
        while (tokenizer.hasMoreTokens()) {
            String singleID = tokenizer.nextToken();
            if (singleID == null) {
                continue;
            }
            // Available contents are referenced as ModelElement elements, the broadest element
            // type used here.
            sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(singleID),
                    m_nStartIndent + 2));
        }
        sb.append(endAvailableContents());
        addFormattedIdRefAttribute(sb.toString());
    }

    private void addConformingInstance() {
        String conforming = getConformingInstance();
        if (conforming == null) {
            return;
        }
        if (isAllowedOpenTagAttribute(getItemBase().UML_CLASSIFIERROLE, getItemBase().UML_ATTR_CONFORMING_INSTANCE)) {
            addAttribute(getItemBase().UML_ATTR_CONFORMING_INSTANCE, getIDRefString(conforming));
        }
        if (!isAllowedEmbeddedAttribute(getItemBase().UML_CLASSIFIERROLE, getItemBase().UML_ATTR_CONFORMING_INSTANCE)) {
            return;
        }
        StringTokenizer tokenizer = new StringTokenizer(conforming, " ;_");
        if (!tokenizer.hasMoreTokens()) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(prepareConformingInstance());
        while (tokenizer.hasMoreTokens()) {
            String singleID = tokenizer.nextToken();
            if (singleID == null) {
                continue;
            }
            // Conforming instances are referenced as Instance elements.
            sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_INSTANCE, convertTokenIntoIdRef(singleID),
                    m_nStartIndent + 2));
        }
        sb.append(endConformingInstance());
        addFormattedIdRefAttribute(sb.toString());
    }

    private String getBase() {
        IUmlClassifierRoleWrapper wrapper = getItem();
        // Null when the wrapper is not a classifier-role wrapper, which makes addBase add nothing.
        return wrapper == null ? null : wrapper.getBase();
    }

    private String getAvailableContents() {
        IUmlClassifierRoleWrapper wrapper = getItem();
        return wrapper == null ? null : wrapper.getAvailableContents();
    }

    private String getAvailableFeature() {
        IUmlClassifierRoleWrapper wrapper = getItem();
        return wrapper == null ? null : wrapper.getAvailableFeature();
    }

    private String getConformingInstance() {
        IUmlClassifierRoleWrapper wrapper = getItem();
        return wrapper == null ? null : wrapper.getConformingInstance();
    }

    /**
     * Preparations of wrapping Base, CLASSIFIERROLE_BASE.
     */
    private String prepareBase() {
        m_Base = new XMLElement(getItemBase().UML_CLASSIFIERROLE_BASE, getIProvider());
        return getOpenInterTag(m_Base);
    }

    /**
     * Closes the wrapping of Base, CLASSIFIERROLE_BASE.
     */
    private String endBase() {
        return getCloseInterTag(m_Base);
    }

    /**
     * Preparations of wrapping AvailableFeature, CLASSIFIERROLE_AVAILABLEFEATURE.
     */
    private String prepareAvailableFeature() {
        m_AvailableFeature = new XMLElement(getItemBase().UML_CLASSIFIERROLE_AVAILABLEFEATURE, getIProvider());
        return getOpenInterTag(m_AvailableFeature);
    }

    /**
     * Closes the wrapping of AvailableFeature, CLASSIFIERROLE_AVAILABLEFEATURE.
     */
    private String endAvailableFeature() {
        return getCloseInterTag(m_AvailableFeature);
    }

    /**
     * Preparations of wrapping AvailableContents, CLASSIFIERROLE_AVAILABLECONTENTS.
     */
    private String prepareAvailableContents() {
        m_AvailableContents = new XMLElement(getItemBase().UML_CLASSIFIERROLE_AVAILABLECONTENTS, getIProvider());
        return getOpenInterTag(m_AvailableContents);
    }

    /**
     * Closes the wrapping of AvailableContents, CLASSIFIERROLE_AVAILABLECONTENTS.
     */
    private String endAvailableContents() {
        return getCloseInterTag(m_AvailableContents);
    }

    /**
     * Preparations of wrapping ConformingInstance,
     * CLASSIFIERROLE_CONFORMINGINSTANCE.
     */
    private String prepareConformingInstance() {
        m_ConformingInstance = new XMLElement(getItemBase().UML_CLASSIFIERROLE_CONFORMINGINSTANCE, getIProvider());
        return getOpenInterTag(m_ConformingInstance);
    }

    /**
     * Closes the wrapping of ConformingInstance, CLASSIFIERROLE_CONFORMINGINSTANCE.
     */
    private String endConformingInstance() {
        return getCloseInterTag(m_ConformingInstance);
    }

    // ClassifierRole Multiplicity

    public void prepareMultiplicity() {
        // Unlike the other wrappers, this element gets an explicit indent one level deeper than
        // the current one.
        m_Multiplicity = new XMLElement(getItemBase().UML_CLASSIFIERROLE_MULTIPLICITY, getIProvider(),
                getIndentManager().getIndent() + 1);
        if (m_Multiplicity != null) {
            m_Multiplicity.writeOpenTag();
        } else {
            errorMessage(getItemBase().UML_CLASSIFIERROLE_MULTIPLICITY);
        }
        getIndentManager().incIndent();
    }

    public void writeMultiplicity(IUmlMultiplicityWrapper multiplicity) {
        // Worked example: if the indent is 3 at prepareMultiplicity, the tag is written at 4 and
        // the indent becomes 4. Here it rises to 5 while the multiplicity is written and drops
        // back to 4. endMultiplicity then returns it to 3.
        getIndentManager().incIndent();
        AXmiMultiplicityProxy proxy = new AXmiMultiplicityProxy(multiplicity, getItemBase().UML_MULTIPLICITY,
                getIProvider(), isDummy());
        // beginWriting followed by endWriting writes the whole multiplicity element, and the proxy
        // takes on this role's dummy flag.
        proxy.beginWriting();
        proxy.endWriting();
        getIndentManager().decIndent();
    }

    public void endMultiplicity() {
        // Undoes the increment from prepareMultiplicity before the close tag is written.
        getIndentManager().decIndent();
        if (m_Multiplicity != null) {
            m_Multiplicity.writeCloseTag();
        } else {
            errorSubtag(getItemBase().UML_CLASSIFIERROLE_MULTIPLICITY);
        }
    }

    private IUmlClassifierRoleWrapper getItem() {
        try {
            // This private lookup is separate from the superclass one. A failed cast makes all
            // four getters return null, so no classifier-role attribute is added.
            return (IUmlClassifierRoleWrapper) getUmlWrapper();
        } catch (ClassCastException ex) {
            return null;
        }
    }
}
