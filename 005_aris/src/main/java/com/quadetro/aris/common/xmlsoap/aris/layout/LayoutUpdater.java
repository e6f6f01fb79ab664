package com.quadetro.aris.common.xmlsoap.aris.layout;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;

import java.util.Iterator;
import java.util.Locale;

/**
 * Ändert das Layout des BPEL-Graphen bzw. legt das Layout auf
 * Default fest.
 */
public class LayoutUpdater 
{
    private final IArisBpelGraph arisBpelGraph;
    private final Locale locale;
    
    /**
     * Erzeugt einen neuen LayoutUpdater für den angegebenen 
     * BPEL-Graphen (Model) mit den entsprechenden Locale-Einstellungen.
     * 
     * @param anArisBpelGraph BPEL-Graph (Model)
     * @param aLocale Darstellungssprache
     */
    public LayoutUpdater(IArisBpelGraph anArisBpelGraph, Locale aLocale)
    {
        arisBpelGraph = anArisBpelGraph;
        locale = aLocale;
    }   // LayoutUpdater()
    
    /**
     * Führt die Update-Routine aus. Die einzelnen Schritte sind:
     * <ul>
     * <li>Anordnen der Knoten aus Sicht von deren Elternelement</li>
     * <li>Anordnen der Prozesse</li>
     * <li>Anordnen der zugeordneten Elemente</li>
     * <li>Updaten der Kantenpositionen</li>
     * </ul>
     * 
     * @throws ArisBpelExcpetion
     * @throws ProcessMalformedException
     */
    public final void run()
    	throws ArisBpelExcpetion, ProcessMalformedException
    {
        // Knoten anordnen aus Sicht von deren Elternknoten.
         new NodeLayouter(arisBpelGraph, locale).run();  

        // Die einzelnen Prozesse hintereinander anordnen.
        new ProcessLayouter(arisBpelGraph, locale).run();
        
        // Must run after node and process placement. It must also run before the edge pass, which
        // reads node bounds and so has to see every node at its final position.
        layoutAssignedElements();

        // Kanten neu anordnen, da sich die Positionen der Knoten
        // geändert haben.
        new EdgeLayouter(arisBpelGraph, locale).run();
    }    // run()
    
    /**
     * Runs one TreeLayouter for each node in the graph, in list order; edges are skipped.
     */
    private void layoutAssignedElements()
    {
    	Iterator iterator = arisBpelGraph.getGraphElements().iterator();
    	while (iterator.hasNext())
    	{
    		IArisBpelGraphElement anElement = (IArisBpelGraphElement) iterator.next();
    		if (anElement instanceof IArisBpelNode)
    			new TreeLayouter((IArisBpelNode) anElement, arisBpelGraph, locale).run();
    	}    	
    }    // layoutAssignedElements()
}   // class LayoutUpdater
