/*
 * Imports an XMI argument. createUmlElement builds an argument through the strategy's element
 * factory, stores and counts it, then fillMembers copies the optional value expression. Arguments
 * created here are later looked up by ID when AUmlAction links actual arguments.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlArgument;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlArgument extends AUmlModelElement
{
    public AUmlArgument(String id, IXMIParser parser, IXmiItemCounter counter, String type)
    {
        super(id, parser, counter, type);
        setDirectCreateable(true);
    }

    public boolean createUmlElement(AImportStrategy strategy, String modelName)
            throws AXMIParserException
    {
        IUmlArgument umlArgument = strategy.getElementFactory().createArgument(modelName, null);

        if (umlArgument == null)
        {
            return false;
        }
        else
        {
            // Storing the element first lets fillMembers pass its null check.
            setUmlElement(umlArgument);
            getItemCounter().incUmlElement(getType());

            fillMembers();
            return true;
        }
    }

    protected void fillMembers() throws AXMIParserException
    {
        if (getUmlElement() == null)
        {
            return;
        }
        super.fillMembers();

        UmlArgument argument = (UmlArgument) getUmlElement();

        // The value is set only when the parser yields an expression for this item's ID; otherwise
        // the argument's value is left untouched.
        UmlExpression expression = getExpression(m_XmiBase.UML_ATTR_VALUE);
        if (expression != null)
            argument.setValue(expression);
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
}
