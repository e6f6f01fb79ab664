/*
 * Builds the XMI 1.1 output for a UML classifier: it adds its powertype range as attributes or as
 * nested elements, and writes the Features and NamespaceOwnedElement wrapper tags around child
 * output. Attributes are added once, in the constructor, unless the proxy is a dummy. The two tag
 * pairs rely on the caller to call prepare and then end. Each prepare opens a tag and raises the
 * shared indent, and the matching end lowers the indent and closes the tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiClassifierProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * Base of xmi logic version 1.1 proxies of uml elements forming a
 * uml classifier.
 */
public abstract class AXmiClassifierProxy extends AXmiGeneralizableElementProxy implements IXmiClassifierProxy {

    /**
     * Set by prepareFeatures and read by endFeatures, so the close tag belongs to the element that
     * was opened.
     */
    private XMLElement m_Features = null;
    private XMLElement m_NamespaceOwnedElement = null;
    /**
     * Lives only within one addPowertypeRange call, from preparePowertypeRange to
     * endPowertypeRange.
     */
    private XMLElement m_PowertypeRange = null;

    public AXmiClassifierProxy(IUmlElementWrapper wrapper, String currentItem, IInterfaceProvider iProvider, boolean isDummy) {
        super(wrapper, currentItem, iProvider, isDummy);
        // This private method runs inside the constructor, so a subclass's own attribute step runs
        // after it.
        addAttributes();
    }

    private void addAttributes() {
        if (isDummy()) {
            return;
        }
        addPowertypeRange();
    }

    private void addPowertypeRange() {
        String range = getPowertypeRange();
        if (range == null) {
            return;
        }
        // The open-tag form and the embedded form are checked separately, so both, one or neither
        // may be written.
        if (isAllowedOpenTagAttribute(getItemBase().UML_CLASSIFIER, getItemBase().UML_ATTR_POWERTYPE_RANGE)) {
            addAttribute(getItemBase().UML_ATTR_POWERTYPE_RANGE, getIDRefString(range));
        }
        if (!isAllowedEmbeddedAttribute(getItemBase().UML_CLASSIFIER, getItemBase().UML_ATTR_POWERTYPE_RANGE)) {
            return;
        }
        // Splits on space, semicolon and underscore, so "g1 g2;g3" yields three ids and each one
        // gets its own reference.
        StringTokenizer tokenizer = new StringTokenizer(range, " ;_");
        // A value made only of delimiters adds no embedded block, though the open-tag attribute
        // above may already be set.
        if (!tokenizer.hasMoreTokens()) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(preparePowertypeRange());
        while (tokenizer.hasMoreTokens()) {
            String singleID = tokenizer.nextToken();
            if (singleID == null) {
                continue;
            }
            // Each id becomes a Generalization reference, indented two levels past the proxy's
            // start indent.
            sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_GENERALIZATION, convertTokenIntoIdRef(singleID),
                    m_nStartIndent + 2));
        }
        sb.append(endPowertypeRange());
        addFormattedIdRefAttribute(sb.toString());
    }

    /**
     * Preparations of wrapping PowertypeRange, CLASSIFIER_POWERTYPERANGE.
     */
    private String preparePowertypeRange() {
        m_PowertypeRange = new XMLElement(getItemBase().UML_CLASSIFIER_POWERTYPERANGE, getIProvider());
        return getOpenInterTag(m_PowertypeRange);
    }

    /**
     * Closes the wrapping of PowertypeRange, CLASSIFIER_POWERTYPERANGE.
     */
    private String endPowertypeRange() {
        return getCloseInterTag(m_PowertypeRange);
    }

    public void prepareFeatures() {
        m_Features = new XMLElement(getItemBase().UML_CLASSIFIER_FEATURE, getIProvider());
        if (m_Features != null) {
            m_Features.writeOpenTag();
        } else {
            errorMessage(getItemBase().UML_CLASSIFIER_FEATURE);
        }
        // Child features written before endFeatures appear one level deeper.
        getIndentManager().incIndent();
    }

    public void endFeatures() {
        // The indent is lowered before the close tag so it lines up with the open tag, which was
        // written before the increment.
        getIndentManager().decIndent();
        if (m_Features != null) {
            m_Features.writeCloseTag();
        } else {
            errorSubtag(getItemBase().UML_CLASSIFIER_FEATURE);
        }
    }

    public void prepareNamespaceOwnedElement() {
        m_NamespaceOwnedElement = new XMLElement(getItemBase().UML_NAMESPACE_OWNED_ELEMENT, getIProvider());
        if (m_NamespaceOwnedElement != null) {
            m_NamespaceOwnedElement.writeOpenTag();
        } else {
            errorMessage(getItemBase().UML_NAMESPACE_OWNED_ELEMENT);
        }
        getIndentManager().incIndent();
    }

    public void endNamespaceOwnedElement() {
        getIndentManager().decIndent();
        if (m_NamespaceOwnedElement != null) {
            m_NamespaceOwnedElement.writeCloseTag();
        } else {
            errorSubtag(getItemBase().UML_NAMESPACE_OWNED_ELEMENT);
        }
    }

    private String getPowertypeRange() {
        IUmlClassifierWrapper wrapper = getItem();
        return wrapper == null ? null : wrapper.getPowertypeRange();
    }

    private IUmlClassifierWrapper getItem() {
        try {
            // A wrapper that is not a classifier wrapper gives null here, so no powertype range is
            // added.
            return (IUmlClassifierWrapper) getUmlWrapper();
        } catch (ClassCastException ex) {
            return null;
        }
    }
}
