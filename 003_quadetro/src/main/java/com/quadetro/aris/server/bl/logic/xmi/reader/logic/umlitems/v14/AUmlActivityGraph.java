/*
 * Imports an XMI activity graph on top of the state-machine import. createUmlElement builds an
 * activity graph from the strategy's element factory, stores and counts it, and fills the
 * inherited members. fillRelations first links everything AUmlStateMachine handles and then
 * attaches each referenced partition once. Both fill methods skip all work when creation did not
 * store an element.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.model.behavior.UmlActivityGraph;
import com.quadetro.aris.common.uml.model.behavior.UmlPartition;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public final class AUmlActivityGraph extends AUmlStateMachine
{
    public AUmlActivityGraph(String id, IXMIParser parser, IXmiItemCounter counter, String type)
    {
        super(id, parser, counter, type);
        setDirectCreateable(true);
    }

    public boolean createUmlElement(AImportStrategy strategy, String modelName)
            throws AXMIParserException
    {
        IUmlActivityGraph umlActivityGraph = strategy.getElementFactory().createActivityGraph(modelName, null);

        if (umlActivityGraph == null)
        {
            return false;
        }
        else
        {
            // The element is stored before fillMembers so its null check lets the inherited
            // state-machine members be filled.
            setUmlElement(umlActivityGraph);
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
        UmlActivityGraph theActivityGraph = (UmlActivityGraph) getUmlElement();

        addPartitions(strategy, theActivityGraph);
    }


    /**
     * Reads the partition relation, resolves each ID to the pooled item's UML element and adds it
     * unless the graph already holds an equal partition. An empty relation adds nothing.
     * Partitions whose elements are not yet created are skipped, so they must be built before
     * relations are filled.
     */
    private void addPartitions(AImportStrategy strategy, UmlActivityGraph activityGraph)
    {
        String relation = getRelationValue(m_XmiBase.UML_ATTR_PARTITION);
        if (relation.length() > 0)
        {
            Iterator iterator = AImportHelper.getIDRefs(relation);
            while (iterator.hasNext())
            {
                UmlPartition partition = getPartitionByID(strategy, (String) iterator.next());
                if (partition != null)
                {
                    if (!hasPartition(activityGraph, partition))
                    {
                        activityGraph.addPartition(partition);
                    }
                }
            }
        }
    }

    /**
     * Casting a null element yields null, which the caller skips.
     */
    private UmlPartition getPartitionByID(AImportStrategy strategy, String id)
    {
        return (UmlPartition) strategy.getUmlItemPool().getItem(id).getUmlElement();
    }

    /**
     * Performs a linear equals scan over the graph's current partitions, so a partition listed
     * twice in the relation is added only on its first occurrence.
     */
    private boolean hasPartition(UmlActivityGraph activityGraph, UmlPartition partition)
    {
        Iterator i = activityGraph.getPartitions().iterator();
        while (i.hasNext())
        {
            if (i.next().equals(partition))
            {
                return true;
            }
        }
        return false;
    }

}
