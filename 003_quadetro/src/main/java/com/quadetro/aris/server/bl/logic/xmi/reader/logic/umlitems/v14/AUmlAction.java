/*
 * Shared import logic for XMI action items. fillMembers copies the asynchronous flag and the
 * optional recurrence, target and script expressions onto the UML action, and fillRelations links
 * the actual arguments referenced by ID. Both methods cast getUmlElement to UmlAction, so a
 * subclass must create and store its concrete action before calling them.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlAction;
import com.quadetro.aris.common.uml.model.behavior.UmlArgument;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public abstract class AUmlAction extends AUmlModelElement
{
    public AUmlAction(String id, IXMIParser parser, IXmiItemCounter counter, String type)
    {
        super(id, parser, counter, type);
    }


    @Override
    protected void fillMembers() throws AXMIParserException
    {
        super.fillMembers();
        UmlAction action = (UmlAction) getUmlElement();

        // A missing isAsynchronous attribute reads as false.
        action.setAsynchronous(getBooleanValue(m_XmiBase.UML_ATTR_IS_ASYNCHRONOUS, false));

        // Each expression is assigned only when present, so an absent attribute leaves the
        // action's matching field as it was.
        UmlExpression expression = getExpression(m_XmiBase.UML_ATTR_RECURRENCE);
        if (expression != null)
            action.setRecurrence(expression);

        expression = getExpression(m_XmiBase.UML_ATTR_TARGET);
        if (expression != null)
            action.setTarget(expression);

        expression = getExpression(m_XmiBase.UML_ATTR_SCRIPT);
        if (expression != null)
            action.setScript(expression);
    }

    @Override
    public void fillRelations(AImportStrategy strategy) throws AXMIParserException
    {
        // Inherited relations are filled before the actual arguments are added.
        super.fillRelations(strategy);
        UmlAction theAction = (UmlAction) getUmlElement();

        addActualArguments(strategy, theAction);
    }


    /**
     * Splits the actual-argument relation into ID references and adds each resolved argument once.
     * An empty relation adds nothing, and an ID whose pooled item has no UML element yet is
     * skipped, so arguments must be created before this runs. For example, references to a1, a2
     * and a1 again add a1 and a2 only.
     */
    private void addActualArguments(AImportStrategy strategy, UmlAction action)
    {
        String relation = getRelationValue(m_XmiBase.UML_ATTR_ACTUAL_ARGUMENT);
        if (relation.length() > 0)
        {
            Iterator iterator = AImportHelper.getIDRefs(relation);
            while (iterator.hasNext())
            {
                UmlArgument argument = getActualArgumentByID(strategy, (String) iterator.next());
                if (argument != null)
                {
                    if (!hasArgument(action, argument))
                    {
                        action.addActualArgument(argument);
                    }
                }
            }
        }
    }

    private UmlExpression getExpression(final String attributeName)
    {
        return AImportHelper.getExpression(getID(), attributeName, getParser(), m_XmiBase);
    }

    private UmlArgument getActualArgumentByID(AImportStrategy strategy, String id)
    {
        return (UmlArgument) strategy.getUmlItemPool().getItem(id).getUmlElement();
    }

    /**
     * Performs a linear equals scan of the arguments already on the action to skip duplicates, so
     * each add costs one pass over the current list.
     */
    private boolean hasArgument(UmlAction action, UmlArgument arg)
    {
        Iterator i = action.getActualArguments().iterator();
        while (i.hasNext())
        {
            if (i.next().equals(arg))
            {
                return true;
            }
        }
        return false;
    }
}
