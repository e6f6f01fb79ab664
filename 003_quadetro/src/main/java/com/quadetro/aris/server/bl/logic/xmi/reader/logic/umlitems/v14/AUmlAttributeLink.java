package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Implementiert das Verarbeiten des XMI-Elements AttributeLink
 */
public final class AUmlAttributeLink extends AUmlModelElement {
    /**
     * Konstruktor
     * @param a_oId ID des XMI-Elements
     * @param a_oParser Parser
     * @param a_oCount Zähler der verarbeiteten Items
     * @param a_oType Typ des XMI-Elements (optional)
     */
    public AUmlAttributeLink(String a_oId, IXMIParser a_oParser, IXmiItemCounter a_oCount,
                             String a_oType) {
        super(a_oId, a_oParser, a_oCount, a_oType);
        // This item is directly creatable, because creation needs no other element and the
        // references are resolved later in fillRelations.
        setDirectCreateable(true);
    }

    /**
     * Erzeugt das UML-Element unter Beachtung der in der gewählten Import-Strategy definierten
     * Bedingungen.
     *
     * @param a_oImportStrategy Import-Strategy
     * @param a_oId             UUID
     * @return <code>true</code> wenn UML-Element erzeugt werden konnte
     * @throws AXMIParserException wenn Fehler beim Lesen des UML-Elements aufgetreten sind;
     */
    public boolean createUmlElement(AImportStrategy a_oImportStrategy, String a_oId) throws AXMIParserException {
        // This returns false without counting when the factory yields null.
        IUmlAttributeLink oUmlElement = a_oImportStrategy.getElementFactory().createAttributeLink(a_oId, null);
        if (oUmlElement == null) return false;
        setUmlElement(oUmlElement);
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    /**
     * Setzt die sonstigen Attribute.
     *
     * @throws AXMIParserException wenn Fehler beim Lesen des UML-Elements aufgetreten sind;
     */
    protected void fillMembers() throws AXMIParserException {
        // Without a stored element there is nothing to fill. This is also the case when
        // createUmlElement failed.
        if (getUmlElement() == null) return;

        super.fillMembers();
    }

    /**
     * Setzt die relations-Attributwerte des bereits erzeugten UML-Elements.
     *
     * @param a_oImportStrategy Import-Strategy
     * @throws AXMIParserException wenn Fehler beim Lesen des UML-Elements aufgetreten sind;
     */
    public void fillRelations(AImportStrategy a_oImportStrategy) throws AXMIParserException {
        if (getUmlElement() == null) return;
        super.fillRelations(a_oImportStrategy);
        IUmlAttributeLink oUmlElement = (IUmlAttributeLink) getUmlElement();
        // The attribute and the value reference other items. Each is set only when resolved, so a
        // missing reference leaves that side unset instead of failing the link.
        IUmlAttribute oAttribute = getAttribute(a_oImportStrategy);
        if (oAttribute != null) oUmlElement.setAttribute(oAttribute);
        IUmlInstance oInstance = getValue(a_oImportStrategy);
        if (oInstance != null) oUmlElement.setValue(oInstance);
    }

    private IUmlAttribute getAttribute(AImportStrategy a_oImportStrategy) {
        // The attribute is read from the attribute reference and must resolve to an IUmlAttribute.
        return (IUmlAttribute) getElementFromItemPool(a_oImportStrategy, m_XmiBase.UML_ATTR_ATTRIBUTE,
                                                     IUmlAttribute.class);
    }

    private IUmlInstance getValue(AImportStrategy a_oImportStrategy) {
        // The value is a reference to an instance in the pool, not a literal.
        return (IUmlInstance) getElementFromItemPool(a_oImportStrategy, m_XmiBase.UML_ATTR_VALUE, IUmlInstance.class);
    }
}
