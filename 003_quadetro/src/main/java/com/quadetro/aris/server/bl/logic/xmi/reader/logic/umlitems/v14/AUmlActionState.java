/*
 * Imports an XMI action state. createUmlElement obtains a fresh action state from the element
 * factory of the strategy's runtime environment, stores and counts it, and fills its members.
 * fillMembers extends the inherited state attributes with the dynamic flag, the dynamic arguments
 * expression and the dynamic multiplicity, each read from the parser for this item's ID.
 * fillRelations adds nothing beyond AUmlState.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.model.behavior.UmlActionState;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public class AUmlActionState extends AUmlState
{
    public AUmlActionState(String id, IXMIParser parser, IXmiItemCounter counter, String type)
    {
        super(id, parser, counter, type);
        setDirectCreateable(true);
    }

    public boolean createUmlElement(AImportStrategy strategy, String modelName)
            throws AXMIParserException
    {
        // The factory is reached through the runtime environment here, not through
        // strategy.getElementFactory() as in the sibling items.
        IUmlActionState umlActionState = strategy.getRuntimeEnvironment().getElementFactory().createActionState(modelName, null);

        if (umlActionState == null)
        {
            return false;
        }
        else
        {
            setUmlElement(umlActionState);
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

        UmlActionState actionState = (UmlActionState) getUmlElement();

        // A missing isDynamic attribute reads as false.
        actionState.setDynamic(getBooleanValue(m_XmiBase.UML_ATTR_IS_DYNAMIC, false));

        UmlExpression expression = getExpression(m_XmiBase.UML_ATTR_DYNAMIC_ARGUMENTS);
        if (expression != null)
            actionState.setDynamicArguments(expression);

        // The expression and the multiplicity are each set only when present, so an absent
        // attribute leaves the state's value untouched.
        UmlMultiplicity dynamicMultiplicity = getDynamicMultiplicity(m_XmiBase.UML_ATTR_DYNAMIC_MULTIPLICITY);
        if (dynamicMultiplicity != null)
            actionState.setDynamicMultiplicity(dynamicMultiplicity);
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

    /**
     * Delegates to AImportHelper.getMultiplicity with false as its third argument; a null result
     * means no multiplicity was read.
     */
    private UmlMultiplicity getDynamicMultiplicity(final String attributeName)
    {
        return AImportHelper.getMultiplicity(getID(), attributeName, false, getParser(), m_XmiBase);
    }
}
