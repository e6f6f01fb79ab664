package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

import java.util.Iterator;

/**
 * Implementiert die Verarbeitung des XMI-Elementes Binding
 */
public final class AUmlBinding extends AUmlDependency {
    /**
     * Konstruktor
     *
     * @param a_oId     ID des XMI-Elements
     * @param a_oParser Parser
     * @param a_oCount  Zähler der verarbeiteten Items
     * @param a_oType   Typ des XMI-Elements (optional)
     */
    public AUmlBinding(String a_oId, IXMIParser a_oParser, IXmiItemCounter a_oCount, String a_oType) {
        super(a_oId, a_oParser, a_oCount, a_oType);
        // A binding is not directly creatable, because it needs its client and supplier to exist
        // first.
        setDirectCreateable(false);
    }

    /**
     * Erzeugt ein UML-Element
     *
     * @param a_oImportStrategy aktuelle Strategie
     * @param a_oId             ID
     * @return Erfolg
     * @throws AXMIParserException bei Fehler aus Parser
     */
    public boolean createUmlElement(AImportStrategy a_oImportStrategy, String a_oId) throws AXMIParserException {
        IUmlBinding oUmlElement = null;
        IUmlModelElement oClientElement = null;
        IUmlModelElement oSupplierElement = null;

        // get the reference to the client and the supplier
        oClientElement = getClientElement(a_oImportStrategy);
        // Both ends are resolved before either is checked, so the supplier lookup also runs when
        // the client is missing.
        oSupplierElement = getSupplierElement(a_oImportStrategy);

        // A missing client or supplier aborts creation with false. Nothing is stored or counted.
        if (oClientElement == null) {
            return false;
        } else {
            if (oSupplierElement == null) {
                return false;
            } else {
                // A NullPointerException during creation or filling is logged and reported as
                // false, so one bad binding does not stop the import.
                try {
                    oUmlElement = a_oImportStrategy.getElementFactory()
                          .createBinding(a_oId, oClientElement, oSupplierElement, null);

                    if (oUmlElement == null) {
                        return false;
                    } else {
                        setUmlElement(oUmlElement);
                        // The counter is incremented only once the element is stored.
                        getItemCounter().incUmlElement(getType());
                        fillMembers();
                        return true;
                    }
                } catch (java.lang.NullPointerException e) {
                    a_oImportStrategy.log(e.getLocalizedMessage());
                    return false;
                }
            }
        }
    }

    /**
     * Setzt die Attribut-Werte des bereits erzeugten UML-Elements.
     *
     * @throws AXMIParserException wenn Fehler beim Lesen des UML-Elements auftraten
     */
    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }

        super.fillMembers();
    }

    /**
     * Setzt die relations-Attributwerte des bereits erzeugten UML-Elements.
     *
     * @param a_oImportStrategy Import-Strategy
     * @throws AXMIParserException wenn Fehler beim Lesen des UML-Elements auftraten
     */
    public void fillRelations(AImportStrategy a_oImportStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }

        super.fillRelations(a_oImportStrategy);
        // Arguments reference other items and are ordered after the element exists.
        addArgument(a_oImportStrategy, (IUmlBinding) getUmlElement());
    }

    /**
     * Fügt die vorhandenen Argumente hinzu.
     *
     * @param a_oImportStrategy aktuelle Strategy
     * @param a_oUmlElement     Referenz auf UML-Element
     */
    private void addArgument(AImportStrategy a_oImportStrategy, IUmlBinding a_oUmlElement) {
        String oAttribute = m_XmiBase.UML_ATTR_ARGUMENT;
        String oArgumentIds = getRelationValue(oAttribute);

        if (oArgumentIds.length() > 0) {
            Iterator argumentIds = AImportHelper.getIDRefs(oArgumentIds);
            // Positions count only resolved arguments. For example, IDs a, b, c where b is not
            // found give a at 0 and c at 1.
            int nPosition = 0;

            while (argumentIds.hasNext()) {
                String oArgumentId = (String) argumentIds.next();
                IUmlTemplateArgument oArgument = getTemplateArgumentByID(a_oImportStrategy, oArgumentId);

                // do we have a templateArgument?
                if (oArgument != null) {
                    a_oUmlElement.setArgumentPosition(oArgument, nPosition++);
                }
            }
        }
    }

    /**
     * Liefert anhand der übergebenen ID das zugehörige UML-Element vom Typ IUmlTemplateArgument.
     *
     * @param a_oImportStrategy Import-Strategy
     * @param a_oId             UUID
     * @return IUmlTemplateArgument oder null
     */
    private IUmlTemplateArgument getTemplateArgumentByID(AImportStrategy a_oImportStrategy,
                                                         String a_oId) {
        // A missing pool entry yields a null argument, which addArgument skips without using up a
        // position.
        AUmlItem oItem = a_oImportStrategy.getUmlItemPool().getItem(a_oId);
        IUmlTemplateArgument oArg = null;

        if (oItem != null) {
            oArg = (IUmlTemplateArgument) oItem.getUmlElement();
        }

        return oArg;
    }

    private IUmlModelElement getClientElement(AImportStrategy a_oImportStrategy) {
        // The client is resolved from the client attribute as any IUmlModelElement.
        return (IUmlModelElement) getElementFromItemPool(a_oImportStrategy, m_XmiBase.UML_ATTR_CLIENT, IUmlModelElement.class);
    }

    private IUmlModelElement getSupplierElement(AImportStrategy a_oImportStrategy) {
        // The supplier is resolved from the supplier attribute as any IUmlModelElement.
        return (IUmlModelElement) getElementFromItemPool(a_oImportStrategy, m_XmiBase.UML_ATTR_SUPPLIER, IUmlModelElement.class);
    }
}
