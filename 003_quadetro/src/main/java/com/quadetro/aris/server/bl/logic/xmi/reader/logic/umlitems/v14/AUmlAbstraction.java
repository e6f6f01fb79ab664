/*
 * Imports an XMI abstraction dependency as either a realization or a plain abstraction in the UML
 * model. createUmlElement resolves the client and supplier through the import strategy's item pool
 * and picks the factory method with isRealization. It then stores the result, counts it by type
 * and calls fillMembers, which reads the optional mapping expression. fillMembers and
 * fillRelations do nothing until an element has been stored, so createUmlElement has to succeed
 * before relations are filled.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAbstraction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Map;

public final class AUmlAbstraction extends AUmlDependency
{
    public AUmlAbstraction(String id, IXMIParser parser, IXmiItemCounter counter, String type)
    {
        super(id, parser, counter, type);
        // Unlike sibling items such as actors and arguments, which pass true, this item is marked
        // as not directly creatable.
        setDirectCreateable(false);
    }

    public boolean createUmlElement(AImportStrategy strategy, String modelName)
            throws AXMIParserException
    {
        IUmlAbstraction umlAbstraction = null;

        IUmlModelElement client = getClientElement(strategy);
        IUmlModelElement supplier = getSupplierElement(strategy);

        // Both ends must already have UML elements in the item pool. If either is missing, nothing
        // is created and false is returned, which leaves this item without an element so its fill
        // methods stay no-ops.
        if (client == null || supplier == null)
        {
            return false;
        }

        try
        {
            // The realization check decides the kind, and both factory calls get the same model
            // name, client, supplier and a null final argument.
            if (isRealization(client, supplier))
            {
                umlAbstraction = strategy.getElementFactory().createRealization(modelName, client, supplier, null);
            }
            else
            {
                umlAbstraction = strategy.getElementFactory().createAbstraction(modelName, client, supplier, null);
            }
            if (umlAbstraction == null)
            {
                return false;
            }
            else
            {
                // The element is stored before fillMembers runs because fillMembers returns
                // immediately while getUmlElement is null.
                setUmlElement(umlAbstraction);
                getItemCounter().incUmlElement(getType());

                fillMembers();
                return true;
            }
        }
        catch (NullPointerException e)
        {
            strategy.log(e.getLocalizedMessage());
            return false;
        }
    }

    protected void fillMembers() throws AXMIParserException
    {
        if (getUmlElement() == null)
        {
            return;
        }
        super.fillMembers();

        IUmlAbstraction umlAbstraction = (IUmlAbstraction) getUmlElement();

        // The mapping is only set when the parser yields an expression for this item's ID, so an
        // absent attribute leaves the mapping untouched.
        UmlExpression expression = getExpression(m_XmiBase.UML_ATTR_MAPPING);
        if (expression != null)
            umlAbstraction.setMapping(expression);
    }

    public void fillRelations(AImportStrategy strategy) throws AXMIParserException
    {
        if (getUmlElement() == null)
        {
            return;
        }
        super.fillRelations(strategy);
    }


    private UmlExpression getExpression(final String attributeName)
    {
        return AImportHelper.getExpression(getID(), attributeName, getParser(), m_XmiBase);
    }

    private IUmlModelElement getClientElement(AImportStrategy strategy) {
        return (IUmlModelElement) getElementFromItemPool(strategy, m_XmiBase.UML_ATTR_CLIENT, IUmlModelElement.class);
    }

    private IUmlModelElement getSupplierElement(AImportStrategy strategy) {
        return (IUmlModelElement) getElementFromItemPool(strategy, m_XmiBase.UML_ATTR_SUPPLIER, IUmlModelElement.class);
    }

    /**
     * Returns true in two cases. The first is when the predefined realization tagged value has
     * data value "true" in any letter case and a tag type equal, ignoring case, to the boolean tag
     * type's name or qualified name. Failing that, it returns true when the client is a class and
     * the supplier an interface. For example, a class client with an interface supplier counts as
     * a realization even with no tagged value, and data value "TRUE" with a boolean tag type
     * counts for any pair of elements.
     */
    private boolean isRealization(IUmlModelElement client, IUmlModelElement supplier) throws AXMIParserException {
        Map tagValue = getParser().getPredefinedTaggedValue(getID(), m_XmiBase.UML_TV_REALIZATION);
        // Look early out, i.e. if we don't have a data value
        String value = (String) tagValue.get(m_XmiBase.UML_ATTR_DATA_VALUE);
        if ((value != null) && (value.length() > 0) && (value.compareToIgnoreCase("true") == 0))
        {
            String dataType = (String) tagValue.get(m_XmiBase.UML_ATTR_TAG_TYPE);
            if ((dataType.compareToIgnoreCase(UmlTagType.BOOLEAN.getName()) == 0) ||
                    (dataType.compareToIgnoreCase(UmlTagType.BOOLEAN.getQualifiedName()) == 0))
            {
                return true;
            }
        }

        if ((client instanceof IUmlClass) && (supplier instanceof IUmlInterface))
        {
            return true;
        }

        return false;
    }
}
