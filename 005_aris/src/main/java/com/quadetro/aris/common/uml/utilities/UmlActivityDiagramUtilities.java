package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hilfsfunktionen f√ºr das Aktivit√§tsdiagramm.
 */
public final class UmlActivityDiagramUtilities 
{
    //--Konstruktoren-------------------------------------------------------------------------------------------------------
    private UmlActivityDiagramUtilities()
    {
    }

    //--Methoden------------------------------------------------------------------------------------------------------------
    /**
     * Liefert den Aktivit√§tsgraphen des √ºbergebenen Aktivit√§tsdiagramms. Wenn das
     * √ºbergebene Aktivit√§tsdiagramm keinen Activity-Graph besitzt, wird automatisch
     * ein Graph erzeugt und dem Activity-Diagramm hinzugef√ºgt.
     * 
     * @param       actDiagram  Activity-Diagramm dessen Activity-Graph geliefert 
     *                          werden soll
     *                          
     * @return      Activity-Graph; garantiert nicht-null
     */
    public static IUmlActivityGraph ensureActivityGraph(IUmlActivityDiagram actDiagram)
    {
        // If execution continues past the assertion, a null diagram fails with a
        // NullPointerException on the next line.
        ADebug.Assert(actDiagram != null, "Parameter darf nicht null sein!");
        
        final IUmlActivityGraph actGraph = actDiagram.getActivityGraph();
        if  (actGraph == null)  {
            final UmlElementFactory elemFactory = actDiagram.getRuntimeEnvironment().getElementFactory();
            // The new graph takes the diagram's name. It is put into the diagram's namespace and
            // attached, so later calls return it instead of creating another one.
            final IUmlActivityGraph ret    = elemFactory.createActivityGraph (actDiagram.getName(), null);

            //Sicherstellen, das Aktivitaetsgraph an Package haengt
            UmlCommonUtilities.setNamespace(ret, actDiagram);

            actDiagram.setActivityGraph(ret);
            return      ret;
        }
        
        return  actGraph;
    }
    
    /**
     * Stellt sicher, dass alle auf dem Diagramm befindlichen Partitionen auch dem 
     * Aktivit√§tsgraphen des Diagramms bekannt sind. Wenn diagram keinen 
     * Aktivit√§tsgraphen besitzt, wird automatisch einer angelegt.  
     *
     * @param       actDiagram  Activity-Diagramm dessen Activity-Graph geliefert werden soll
     */
    public static void ensurePartitionsHaveActivityGraph(IUmlActivityDiagram actDiagram)
    {
        // Creates the graph first if it is missing, so the partitions always have a graph to be
        // added to.
        final IUmlActivityGraph aActGraph = ensureActivityGraph(actDiagram);
        
        final List  aPartitions = getPartitions(actDiagram);
        for(int i = 0; i < aPartitions.size(); i++)
        {
            final IUmlPartition aPartition = (IUmlPartition)aPartitions.get(i);
            
            aActGraph.addPartition(aPartition);
        }        
    }

    /**
     * Collects the model elements of all presentation elements that are partitions. A partition
     * shown several times appears once per presentation element, and each of them is passed to
     * addPartition.
     */
    private static List getPartitions(IUmlActivityDiagram aActDiagram)
    {
        final ArrayList aResult = new ArrayList();

        final Iterator pres = aActDiagram.getPresentationElements().iterator();
        while(pres.hasNext())
        {
            final IUmlPresentationElement aPres = (IUmlPresentationElement)pres.next();

            final IUmlModelElement   aModelElement  = aPres.getModelElement();
            if  (aModelElement instanceof IUmlPartition)
                aResult.add(aModelElement);
        }

        return aResult;
    }
}
