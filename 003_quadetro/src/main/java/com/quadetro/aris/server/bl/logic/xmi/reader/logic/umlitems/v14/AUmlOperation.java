package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.model.structure.UmlOperation;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Map;

/**********
 * Implementation of the UML element type "Operation".
 */
public final class AUmlOperation extends AUmlBehavioralFeature {
    // Constructor
    public AUmlOperation(String xmiElementName, IXMIParser xmiParser, IXmiItemCounter itemCounter, String umlItemName) {
        super(xmiElementName, xmiParser, itemCounter, umlItemName);
        setDirectCreateable(true);
    }

    /** {@inheritDoc} */
    public boolean
    createUmlElement(AImportStrategy importStrategy, String umlElementID) throws AXMIParserException
    {
        // A null factory result means nothing is stored or counted, and false is returned.
        IUmlOperation umlOperation = importStrategy.getElementFactory().createOperation(umlElementID,
                null);
        if (null != umlOperation) {
            setUmlElement(umlOperation);
            getItemCounter().incUmlElement(getType());
            fillMembers();
            return true;
        }
        return false;
    }

    /** {@inheritDoc} */
    protected void
    fillMembers() throws AXMIParserException
    {
        // return if this element has no UML representation
        if (null == getUmlElement()) {
            return;
        }

        super.fillMembers();
        // The cast depends on createOperation having produced a UmlOperation.
        UmlOperation umlOperation = (UmlOperation) getUmlElement();

        // callConcurrency : CALL_CONCURRENCY_KIND
        umlOperation.setCallConcurrency(getConcurrencyAttribute(m_XmiBase.UML_ATTR_CONCURRENCY));

        // This runs after the base members and call concurrency are set, and reads the predefined
        // semantics tagged value for this XMI id.
        setPredefinedTaggedValues();

        // other scalar and enumeration members of AUmlOperation would be handled here
    }

    /** {@inheritDoc} */
    public void
    fillRelations(AImportStrategy importStrategy) throws AXMIParserException
    {
        // return if this element has no UML representation
        // (if the element has no UML representation it cannot be related to other elements)
        if (null == getUmlElement()) {
            return;
        }

        super.fillRelations(importStrategy);
    }

    // Private interface
    private void
    setPredefinedTaggedValues() throws AXMIParserException
    {
        // Semantics is set only when the tagged value has a non-empty data value and a STRING tag
        // type. Otherwise semantics is left unchanged.
        UmlOperation umlOperation = (UmlOperation) getUmlElement();

        // get predefined tagged value: semantics
        Map predefinedTaggedValue = getParser().getPredefinedTaggedValue(getID(), m_XmiBase.UML_TV_SEMANTICS);

        // datavalue not null and not empty
        String datavalue = (String) predefinedTaggedValue.get(m_XmiBase.UML_ATTR_DATA_VALUE);
        // An absent or empty data value leaves semantics unset, and the tag type is then never
        // read.
        if (null != datavalue && datavalue.length() > 0) {
            // datatype is STRING
            String datatype = (String) predefinedTaggedValue.get(m_XmiBase.UML_ATTR_TAG_TYPE);
            // Either the short or the qualified STRING tag name is accepted, and case is ignored.
            if (datatype.compareToIgnoreCase(UmlTagType.STRING.getName()) == 0
                    || datatype.compareToIgnoreCase(UmlTagType.STRING.getQualifiedName()) == 0) {
                umlOperation.setSemantics(datavalue);
            }
        }
    }

}
