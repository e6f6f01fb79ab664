package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Implementiert die Verarbeitung des XMI-Elementes Attribute
 */
public final class AUmlAttribute extends AUmlStructuralFeature {
    /**
     * Konstruktor
     * @param a_oId ID des XMI-Elements
     * @param a_oParser Parser
     * @param a_oCount Zähler der verarbeiteten Items
     * @param a_oType Typ des XMI-Elements (optional)
     */
    public AUmlAttribute(String a_oId, IXMIParser a_oParser, IXmiItemCounter a_oCount,
                         String a_oType) {
        super(a_oId, a_oParser, a_oCount, a_oType);
        // Attributes are created without an owner reference, so they can be created directly.
        setDirectCreateable(true);
    }

    /**
     * Erzeugt ein UML-Element
     * @param a_oImportStrategy aktuelle Strategie
     * @param a_oId ID
     * @return Erfolg
     * @throws AXMIParserException bei Fehler aus Parser
     */
    public boolean createUmlElement(AImportStrategy a_oImportStrategy, String a_oId) throws AXMIParserException {
        // No owner is passed at creation, so ownership is not set here.
        IUmlAttribute oUmlElement = a_oImportStrategy.getElementFactory().createAttribute(a_oId, null);

        if (oUmlElement == null) return false;
        setUmlElement(oUmlElement);
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    /**
     * Dient dem Setzen der Attribut-Werte des UML-Elements
     * @throws AXMIParserException bei Fehler aus Parser
     */
    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) return;
        super.fillMembers();

        IUmlAttribute oAttribute  = (IUmlAttribute) getUmlElement();
        // initialvalue
        UmlExpression oValue = getExpression(m_XmiBase.UML_ATTR_INITIAL_VALUE);

        // setInitialValue is called only when an expression was found, so an absent initial value
        // never writes null.
        if (oValue != null) oAttribute.setInitialValue(oValue);
    }

    /**
     * Setzt die Beziehungen (Hierarchie) des UML-Elements
     * @param a_oImportStrategy aktuelle Strategy
     * @throws AXMIParserException bei Fehler aus Parser
     */
    public void fillRelations(AImportStrategy a_oImportStrategy) throws AXMIParserException {
        if (getUmlElement() == null) return;
        super.fillRelations(a_oImportStrategy);
    }

    /**
     * Baut anhand der Parameter (IDs) ein UML-Expression-Objekt auf
     * @param a_oRole Rolle
     * @return UML-Expression-Objekt oder null
     */
    private UmlExpression getExpression (String a_oRole)
    {
        // The shared helper parses the expression for this item's ID and role. It returns null
        // when there is none.
        return AImportHelper.getExpression(getID(), a_oRole, getParser(), m_XmiBase);
    }
}
