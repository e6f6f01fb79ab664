/*
 * Imports an XMI action sequence. createUmlElement builds an empty action sequence through the
 * strategy's element factory, stores and counts it, then lets the AUmlAction base fill the shared
 * action attributes. fillRelations first links the inherited relations, including actual
 * arguments, and then appends each referenced contained action once. Both fill methods return
 * early when no element was created.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.uml.model.behavior.UmlAction;
import com.quadetro.aris.common.uml.model.behavior.UmlActionSequence;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public final class AUmlActionSequence extends AUmlAction
{
    public AUmlActionSequence(String id, IXMIParser parser, IXmiItemCounter counter, String type)
    {
        super(id, parser, counter, type);
        setDirectCreateable(true);
    }

    public boolean createUmlElement(AImportStrategy strategy, String modelName)
            throws AXMIParserException
    {
        IUmlActionSequence umlActionSequence = strategy.getElementFactory().createActionSequence(modelName, null);

        if (umlActionSequence == null)
        {
            return false;
        }
        else
        {
            // setUmlElement must come before fillMembers, whose null check would otherwise skip
            // every attribute.
            setUmlElement(umlActionSequence);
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
    }

    public void fillRelations(AImportStrategy strategy) throws AXMIParserException
    {
        if (getUmlElement() == null)
        {
            return;
        }
        super.fillRelations(strategy);
        UmlActionSequence theActionSequence = (UmlActionSequence) getUmlElement();

        addActions(strategy, theActionSequence);
    }


    /**
     * Resolves each ID in the action relation through the item pool and adds the action unless the
     * sequence already holds it. Referenced actions without a created UML element are skipped, so
     * they must have been created earlier in the import. An empty relation adds nothing.
     */
    private void addActions(AImportStrategy strategy, UmlActionSequence actionSequence)
    {
        String relation = getRelationValue(m_XmiBase.UML_ATTR_ACTION);
        if (relation.length() > 0)
        {
            Iterator iterator = AImportHelper.getIDRefs(relation);
            while (iterator.hasNext())
            {
                UmlAction action = getActionByID(strategy, (String) iterator.next());
                if (action != null)
                {
                    if (!hasAction(actionSequence, action))
                    {
                        actionSequence.addAction(action);
                    }
                }
            }
        }
    }

    private UmlAction getActionByID(AImportStrategy strategy, String id)
    {
        return (UmlAction) strategy.getUmlItemPool().getItem(id).getUmlElement();
    }

    /**
     * Compares with equals against every action already in the sequence. A true result suppresses
     * a duplicate add, so an action referenced twice ends up in the sequence once.
     */
    private boolean hasAction(UmlActionSequence actionSequence, UmlAction action)
    {
        Iterator i = actionSequence.getActions().iterator();
        while (i.hasNext())
        {
            if (i.next().equals(action))
            {
                return true;
            }
        }
        return false;
    }

}
