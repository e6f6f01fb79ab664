/*
 * Imports a UML 1.4 tagged value from XMI. createUmlElement first runs a validity check that
 * rejects built-in tag names with a temporary id, and values that have no data, reference or plain
 * value text. A rejected item decrements the item counter and is marked so that later calls return
 * false at once. A valid item gets a tagged value from the element factory, and the data text
 * captured by the check is kept in a field for fillRelations. fillRelations links the tag
 * definition, converts that text according to the tag type declared on the type's XMI element (or
 * attaches a referenced model element), and stores the result as the data values.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem14Base;

import java.util.ArrayList;
import java.util.List;

final public class AUmlTaggedValue extends AUmlItem14Base {

    /**
     * Expression separator constant
     */
    private final static String EXPRESSION_SEPARATOR = ";";

    /**
     * Starts true and becomes false once checkCreatable rejects the item, which keeps the counter
     * from being decremented again on later calls.
     */
    private boolean m_bCreatable = true;

    /**
     * The type and counter are kept from the constructor for the decrement when the item is
     * rejected; a successful creation counts through getItemCounter() and getType() instead.
     */
    private String m_sType = null;

    private IXmiItemCounter m_ItemCounter = null;

    /**
     * Data value.
     */
    private String m_dataValue = null;

    /**
     * Reference element.
     */
    private IUmlModelElement m_referenceElement = null;

    /**
     * Reference value.
     */
    private String m_referenceValue = null;

    public AUmlTaggedValue(String id, IXMIParser parser, IXmiItemCounter itemCounter, String type) {
        super(id, parser, itemCounter, type);

        setDirectCreateable(true);

        m_sType = type;
        m_ItemCounter = itemCounter;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#createUmlElement(com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy, java.lang.String)
     */
    public boolean createUmlElement(AImportStrategy ais, String elementName) {

        // Only this branch can create an element; once the item is rejected, every further call
        // returns false without side effects.
        if (m_bCreatable) {

            m_bCreatable = checkCreatable();
            if (!m_bCreatable) {
                // A rejected item is subtracted from the count for its type.
                m_ItemCounter.decUmlElement(m_sType);
                return false;
            }

            IUmlTaggedValue taggedValue = ais.getElementFactory().createTaggedValue(elementName, null);
            // A null from the factory returns false without changing the counter or m_bCreatable.
            if (taggedValue == null) {
                return false;
            }

            setUmlElement(taggedValue);
            getItemCounter().incUmlElement(getType());
            // fillMembers is empty in this class, so creation ends with the element stored and
            // counted.
            fillMembers();

            return true;
        }

        return false;
    }

    /**
     * Returns false for built-in tags; otherwise it captures the data and reference text that
     * fillRelations reads later. Only when both are empty is the plain "value" attribute tried.
     * For example, with no data value, no reference and value "42", m_dataValue becomes "42" and
     * the check passes; if "value" is empty too, the item is rejected.
     */
    private boolean checkCreatable() {
        if (isPredefined()) {
            return false;
        }

        m_dataValue = getStringValue(m_XmiBase.UML_ATTR_DATA_VALUE);
        m_referenceValue = getRelationValue(m_XmiBase.UML_ATTR_REFERENCE_VALUE);

        if (m_dataValue.length() == 0 && m_referenceValue.length() == 0) {
            m_dataValue = getStringValue("value");
            if (m_dataValue.length() == 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the same name list and temporary-id condition as the tag definition check in
     * AUmlTagDefinition.
     */
    private boolean isPredefined() {
        String tagValueName = getStringValue(m_XmiBase.UML_ATTR_NAME);
        boolean predefined =
                (tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_ARISGUID)                     ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_DERIVED)                      ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_DOCUMENTATION)                ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_MULTIPLICITY)                 ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_ORDERING)                     ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_PERSISTENCE)                  ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_PERSISTENT)                   ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_PROFILE)                      ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_REALIZATION)                  ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_SEMANTICS)                    ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_USAGE)                        ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_ANNOTATIONS_OR_OPEN_QUESTIONS) ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_CHANGE_HISTORY)                ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_CONTACT_PERSONS)               ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_EXCEPTIONS_OR_ERROR_SITUATIONS)||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_INVARIANCES)                  ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_NON_FUNCTIONAL_REQUIREMENTS)  ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_OPERATIONAL_SEQUENCE)         ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_POSTCONDITION_OR_RESULTS)     ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_PRECONDITION_OR_TRIGGER)      ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_REQUIREMENTS)                 ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_RULES)                        ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_SERVICES)                     ||
                 tagValueName.equalsIgnoreCase(m_XmiBase.UML_TV_VARIATIONS)) && hasTemporaryId();

        return predefined;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#fillMembers()
     */
    protected void fillMembers() {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#fillPreRelations(com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy)
     */
    public void fillPreRelations(AImportStrategy ais) {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#fillRelations(com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy)
     */
    public void fillRelations(AImportStrategy ais)
            throws AXMIParserException {

        // Nothing is done for items that were rejected or not yet created.
        IUmlTaggedValue taggedValue = (IUmlTaggedValue)getUmlElement();
        if (taggedValue == null) {
            return;
        }

        // The type is set only when the item pool resolves the type reference to a tag definition.
        IUmlTagDefinition tagDefinition = getType(ais);
        if (tagDefinition != null) {
            taggedValue.setType(tagDefinition);
        }

        // The list receives at most one value: each branch below adds at most one, and the
        // fallback after the branches adds only to an empty list.
        List dataValue = new ArrayList();

        // data value
        // is supported for String, Boolean, Integer and Expression type
        String id = getParser().getElementRelation(
                getID(),
                m_XmiBase.UML_ATTR_TYPE);

        // The tag type is read from the XMI element that the type attribute points to, not from
        // the created tag definition. If either lookup yields null, no branch runs and the raw
        // text is stored by the fallback.
        if (id != null) {
            String objectType = getParser().getAttribute(id, m_XmiBase.UML_ATTR_TAG_TYPE);
            if (objectType != null) {
                if ((objectType.compareToIgnoreCase(UmlTagType.STRING.getName()) == 0) ||
                    (objectType.compareToIgnoreCase(UmlTagType.STRING.getQualifiedName()) == 0)) {

                    dataValue.add(m_dataValue);
                } else
                if ((objectType.compareToIgnoreCase(UmlTagType.BOOLEAN.getName()) == 0) ||
                    (objectType.compareToIgnoreCase(UmlTagType.BOOLEAN.getQualifiedName()) == 0)) {

                    // Only "true" or "false", ignoring case, are converted. Any other text adds
                    // nothing here and ends up stored as the raw string by the fallback.
                    if (m_dataValue.compareToIgnoreCase("true") == 0) {
                        dataValue.add(Boolean.valueOf(true));
                    } else
                    if (m_dataValue.compareToIgnoreCase("false") == 0) {
                        dataValue.add(Boolean.valueOf(false));
                    }
                } else
                if ((objectType.compareToIgnoreCase(UmlTagType.INTEGER.getName()) == 0) ||
                    (objectType.compareToIgnoreCase(UmlTagType.INTEGER.getQualifiedName()) == 0)) {

                    // Integer.parseInt throws NumberFormatException for text that is not a decimal
                    // int, and that exception propagates out of fillRelations.
                    dataValue.add(new Integer(Integer.parseInt(m_dataValue)));
                } else
                if ((objectType.compareToIgnoreCase(UmlTagType.EXPRESSION.getName()) == 0) ||
                    (objectType.compareToIgnoreCase(UmlTagType.EXPRESSION.getQualifiedName()) == 0)) {

                    String language = "";
                    String expression = "";
                    // Splits at the first semicolon: "OCL;self.size > 0" gives the language "OCL"
                    // and the body "self.size > 0". Text without a semicolon leaves both parts
                    // empty, so no expression is added and the fallback stores the raw text.
                    int separatorPos = m_dataValue.indexOf(EXPRESSION_SEPARATOR);

                    if (separatorPos > -1) {
                        language = m_dataValue.substring(0, separatorPos);
                        expression = m_dataValue.substring(separatorPos + 1);
                    }

                    UmlExpression umlExpression = getExpression(language.toString(), expression);
                    if (umlExpression != null) {
                        dataValue.add(umlExpression);
                    }
                } else {
                    // Any other tag type is treated as a reference: the element named by the
                    // reference attribute is added as a reference value. Because the list stays
                    // empty here, the raw data text is still added by the fallback when it is not
                    // null.
                    m_referenceElement =
                            (IUmlModelElement)getElementFromItemPool(ais,
                                    m_XmiBase.UML_ATTR_REFERENCE_VALUE,
                                    IUmlModelElement.class);
                    if (m_referenceElement != null) {
                        ((IUmlTaggedValue)getUmlElement()).addReferenceValue(m_referenceElement);
                    }
                }
            }
        }

        // This fallback covers unmatched tag types and values that produced no typed value.
        if (dataValue.isEmpty() && m_dataValue != null) {
            dataValue.add(m_dataValue);
        }

        addDataValues(taggedValue, dataValue);
    }

    private void addDataValues(IUmlTaggedValue taggedValue, List dataValue) {
        taggedValue.setDataValues(dataValue);
    }

    /**
    * Creates an expression value, or null if language and value are both empty.
    */
    private UmlExpression getExpression(String language, String value) {

        // Returns null only when both parts are empty; a single empty part still yields an
        // expression. For example, ";x" gives an empty language with the body "x".
        if ((language.compareTo("") == 0) && (value.compareTo("") == 0)) {
            return null;
        }

        return UmlExpression.create(language, value);
    }

    /**
     * Looks up the element referenced by the type attribute in the item pool, asking for an
     * IUmlTagDefinition.
     */
    private IUmlTagDefinition getType(AImportStrategy ais) {
        return (IUmlTagDefinition)getElementFromItemPool(
                ais,
                m_XmiBase.UML_ATTR_TYPE,
                IUmlTagDefinition.class);
    }
}
