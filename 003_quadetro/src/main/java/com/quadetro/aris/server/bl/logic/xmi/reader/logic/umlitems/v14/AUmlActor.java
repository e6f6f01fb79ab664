/*
 * Imports an XMI actor as a classifier, optionally tagged with one of five predefined stereotypes.
 * createUmlElement asks getStereotype to map the actor's stereotype references to a
 * UmlPredefinedStereotypeKind before the factory creates the actor, then stores, counts and fills
 * it. Relations are left to AUmlClassifier.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public final class AUmlActor extends AUmlClassifier
{
    public AUmlActor(String id, IXMIParser parser, IXmiItemCounter counter, String type)
    {
        super(id, parser, counter, type);
        setDirectCreateable(true);
    }

    public boolean createUmlElement(AImportStrategy strategy, String modelName)
            throws AXMIParserException
    {
        // The stereotype is resolved from the parser before the element exists, so it depends only
        // on the XMI data; null means no predefined stereotype.
        IUmlActor umlActor = strategy.getElementFactory().createActor(modelName, getStereotype(strategy));

        if (umlActor == null)
        {
            return false;
        }
        else
        {
            setUmlElement(umlActor);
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
    }

    /**
     * Splits the stereotype relation on semicolons, commas, spaces, tabs and bars, then reads each
     * referenced element's name. It compares that name, ignoring case, with applicationSystemType,
     * group, organizationalUnit, person and position. Later matches overwrite earlier ones and
     * unknown names keep the current choice, so references named person, custom and group give
     * GROUP.
     */
    protected UmlPredefinedStereotypeKind getStereotype(AImportStrategy strategy)
            throws AXMIParserException
    {
        String relation = getParser().getElementRelation(
                getID(), getParser().getXmiItemBase().UML_ATTR_STEREOTYPE);
        UmlPredefinedStereotypeKind stereotype = null;

        Iterator iterator = AImportHelper.getIDRefs(relation, ";, \t|");
        IXMIParser parser;
        {
            parser = getParser();
            while (iterator.hasNext())
            {
                String id = (String) iterator.next();
                String name = parser.getAttribute(id,
                        parser.getXmiItemBase().UML_ATTR_NAME);

                if (name.compareToIgnoreCase("applicationSystemType") == 0)
                {
                    stereotype = UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE;
                }
                else if (name.compareToIgnoreCase("group") == 0)
                {
                    stereotype = UmlPredefinedStereotypeKind.GROUP;
                }
                else if (name.compareToIgnoreCase("organizationalUnit") == 0)
                {
                    stereotype = UmlPredefinedStereotypeKind.ORGANIZATIONAL_UNIT;
                }
                else if (name.compareToIgnoreCase("person") == 0)
                {
                    stereotype = UmlPredefinedStereotypeKind.PERSON;
                }
                else if (name.compareToIgnoreCase("position") == 0)
                {
                    stereotype = UmlPredefinedStereotypeKind.POSITION;
                }
            }
        }

        // A matched kind that cannot be assigned to IUmlActor is dropped, so the factory then
        // receives null instead.
        if ((stereotype != null) && !stereotype.isAssignableTo(IUmlActor.class))
        {
            stereotype = null;
        }

        return stereotype;
    }
}
