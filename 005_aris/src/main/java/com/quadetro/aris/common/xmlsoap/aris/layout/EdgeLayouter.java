package com.quadetro.aris.common.xmlsoap.aris.layout;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Ändert den Kurs der Kanten im BPEL-Graphen, so dass diese nicht 
 * quer durch die Knoten oder an "unmöglichen" Stellen verlaufen.
 */
class EdgeLayouter 
{
    private final IArisBpelGraph arisBpelGraph;
    private final Locale locale;
    
    EdgeLayouter(IArisBpelGraph arisBpelGraph, Locale aLocale)
    {
        this.arisBpelGraph = arisBpelGraph;
        locale = aLocale;
    }    // EdgeLayouter()
    
    /**
     * Only edges are rerouted; nodes are read for their bounds but never moved.
     */
    final void run()
    {
    	List list = arisBpelGraph.getGraphElements();
    	Iterator iterator = list.iterator();
    	while (iterator.hasNext())
    	{
    		IArisBpelGraphElement anElement = (IArisBpelGraphElement) iterator.next();
    		if (anElement instanceof IArisBpelEdge)
    		{
    			IArisBpelEdge anEdge = (IArisBpelEdge) anElement;
    			layoutEdge(anEdge);
    		}
    	}
    }   // run()

    /**
     * Kategorisiert die verschiedenen Kanten (succed, switchStart, ...)
     * und führt die Layoutroutine entsprechend aus.
     * 
     * @param anArisBpelEdge
     */
    private void layoutEdge(IArisBpelEdge anArisBpelEdge)
    {
    	// Type 477 edges get the central vertical route and container-to-start edges a centred
    	// vertical route. Every other edge gets the generic route.
    	if (isSuccedEdge(anArisBpelEdge))
    		// 'succed' Kanten (Verlauf mittig von oben nach unten).
    		arrangeSuccedEdge(anArisBpelEdge);
    	else if (isEdgeToStartActivity(anArisBpelEdge))
    		// Kurs von Container-Elementen/Verzweigungen zum Startelement.
    		// Im Gegensatz zur generischen Routine verlaeuft die Kante 
    		// mittig von oben nach unten.
    		arrangeEdgeToStartActivity(anArisBpelEdge);
    	else
    		arrangeEdge(anArisBpelEdge);	
    }	// layoutEdge()

    /**
     * Definiert den Kantenverlauf zwischen Quellknoten und Zieknoten
     * der angegebenen Kante.
     * 
     * @param anArisBpelEdge
     */
    private void arrangeEdge(IArisBpelEdge anArisBpelEdge)
    {
    	IArisBpelNode aSourceNode = anArisBpelEdge.getSource();
    	IArisBpelNode aTargetNode = anArisBpelEdge.getTarget();

    	// When one end is the superior node of the other, that end uses its assigned node's bounds
    	// instead of its own.
    	Rectangle aSource = (aSourceNode == aTargetNode.getSuperiorNode())
				? aSourceNode.getBoundsOfAssignedNode() : aSourceNode.getBounds();
		Rectangle aTarget = (aTargetNode == aSourceNode.getSuperiorNode())
				? aTargetNode.getBoundsOfAssignedNode() : aTargetNode.getBounds();    

		Point aSourceCentre = LayoutUtils.getCenter(aSource);
		Point aTargetCentre = LayoutUtils.getCenter(aTarget);
		
		Point anInter1 = null;			// zusätzliche Kantenpunkte ...
		Point anInter2 = null;
		Point aStartPoint = null;		// ... außer Start/Endpunkte
		Point anEndPoint = null;
			
		// Equal centre x is checked before equal centre y. Two nodes with identical centres fall
		// to the else branch: the edge starts at the source top and ends at the target bottom.
		if (aSourceCentre.x == aTargetCentre.x)
		{
		    // Quelle und Ziel befinden sih beide auf der Mittellinie.
		    // --> Verbinde Rechteckoberecken mit gerader Linie.
		        
		    if (aSourceCentre.y < aTargetCentre.y)
		    {
		        // Zielknoten befindet sich "unterhalb" des Quellknotens.
		        aStartPoint = new Point(aSourceCentre.x, LayoutUtils.getBottom(aSource)); 
		        anEndPoint = new Point(aSourceCentre.x, LayoutUtils.getTop(aTarget));
		    }
		    else
		    {
		        // Quellknoten befindet sich "unterhalb" des Zielknotens.
		        aStartPoint = new Point(aSourceCentre.x, LayoutUtils.getTop(aSource));
		        anEndPoint = new Point(aSourceCentre.x, LayoutUtils.getBottom(aTarget));
		    }
		}
		else if (aSourceCentre.y == aTargetCentre.y)
		{
		    // Quell- und Zielknoten befinden sich in gleicher Zeile.
		    
		    if (aSourceCentre.x < aTargetCentre.x)
		    {
		        // Zielknoten steht rechts von Quellkoten.
		        aStartPoint = new Point(LayoutUtils.getRight(aSource), aSourceCentre.y);
		        anEndPoint = new Point(LayoutUtils.getLeft(aTarget), aSourceCentre.y);
		    }
		    else
		    {
		        aStartPoint = new Point(LayoutUtils.getLeft(aSource), aSourceCentre.y);
		        anEndPoint = new Point(LayoutUtils.getRight(aTarget), aSourceCentre.y);
		    }
		}
		else if (aSourceCentre.x < aTargetCentre.x)
		{
		    // Zielknoten befindet sich rechts vom Quellknoten
		    // in einer anderen Zeile.
		    int aSplitter = (LayoutUtils.getRight(aSource) + LayoutUtils.getLeft(aTarget)) / 2;
		    
		    // Orthogonal route with a vertical jog midway between the facing sides. Source right
		    // 200 and target left 300 give splitter 250 and points (200,sy), (250,sy), (250,ty),
		    // (300,ty). Integer division truncates odd sums.
		    aStartPoint = new Point(LayoutUtils.getRight(aSource), aSourceCentre.y);
		    anInter1 = new Point(aSplitter, aSourceCentre.y);
		    anInter2 = new Point(aSplitter, aTargetCentre.y);
		    anEndPoint = new Point(LayoutUtils.getLeft(aTarget), aTargetCentre.y);
		}
		else
		{
		    // Mirror of the case above with the target on the left: the splitter lies between the
		    // target's right side and the source's left side.
		    int aSplitter = (LayoutUtils.getRight(aTarget) + LayoutUtils.getLeft(aSource)) / 2;
		    
		    aStartPoint = new Point(LayoutUtils.getLeft(aSource), aSourceCentre.y);
		    anInter1 = new Point(aSplitter, aSourceCentre.y);
		    anInter2 = new Point(aSplitter, aTargetCentre.y);
		    anEndPoint = new Point(LayoutUtils.getRight(aTarget), aTargetCentre.y);
		}
		
		// In the straight cases the intermediate points stay null and are left out, so the course
		// has two points.
		setEdgeCourse(anArisBpelEdge, aStartPoint, anInter1, anInter2, anEndPoint);
    }   // arrangeEdge()

    private boolean isEdgeToStartActivity(IArisBpelEdge anArisBpelEdge)
    {
    	IArisBpelNode aSourceNode = anArisBpelEdge.getSource();
    	
    	// These pairs match the edge types BpelGraphNavigator follows from Switch, Flow, While and
    	// Sequence to their start activity.
    	int anEdgeType = anArisBpelEdge.getDefinition().getType();
    	int aSourceType = aSourceNode.getDefinition().getType();
    	
    	// Container-Elemente bzw. Verzweigungen mit der Kante zu ihrem Startelement
    	if ((aSourceType == 1031 && anEdgeType == 603)
    			|| (aSourceType == 1027 && anEdgeType == 598)
    			|| (aSourceType == 1034  && anEdgeType == 598)
    			|| (aSourceType == 1028 && anEdgeType == 601))
	    	return true;

    	return false;
    }    // isEdgeToStartActivity()
    
    private void arrangeEdgeToStartActivity(IArisBpelEdge anArisBpelEdge)
    {
    	Rectangle aSrcActivityBounds = anArisBpelEdge.getSource().getBounds();
    	Rectangle aCondLinkBounds = anArisBpelEdge.getTarget().getBounds();    
    	// The line runs at the horizontal centre of the target, e.g. x 40 and width 80 give 80. It
    	// goes from the source's top y to the target's top y.
    	int aSplitter = aCondLinkBounds.x + aCondLinkBounds.width / 2; 

    	setEdgeCourse(anArisBpelEdge
    			, new Point(aSplitter, aSrcActivityBounds.y)
    			, new Point(aSplitter, aCondLinkBounds.y));
    }   // arrangeEdgeToStartActivity()

    private boolean isSuccedEdge(IArisBpelEdge anArisBpelEdge)
    {
    	return anArisBpelEdge.getDefinition().getType() == 477;    		
    }    // isSuccedEdge()
    
    private void arrangeSuccedEdge(IArisBpelEdge anArisBpelEdge)
    {
    	Rectangle aSourceNodeBounds = anArisBpelEdge.getSource().getBounds();
    	Rectangle aTargetNodeBounds = anArisBpelEdge.getTarget().getBounds();    
    	// Both points use the source's centre x, so the segment stays vertical even if the target
    	// is shifted sideways. The start y is the source's last row, e.g. y 10 and height 50 give
    	// 59.
    	int aCentralLine = aSourceNodeBounds.x + aSourceNodeBounds.width / 2; 

    	// Der Kantenkurs soll NUR aus waagerechten und senkrechten Liniensegmenten bestehen.
    	// Wenn nötig, d.h. der Quellknoten einen anderen x-wert als der Zielknoten hat,
    	// wird das Liniensegment korrigiert, so dass es senkrecht verläuft. 
    	setEdgeCourse(anArisBpelEdge
    			, new Point(aCentralLine, aSourceNodeBounds.y + aSourceNodeBounds.height - 1)
    			, new Point(aCentralLine, aTargetNodeBounds.y));
    }	// arrangeSuccedEdge()

    /**
     * Replaces the whole point list of the edge.
     */
    private void setEdgeCourse(IArisBpelEdge anEdge, Point aStartPoint, Point anEndPoint)
    {
    	ArrayList pointList = new ArrayList();
        pointList.add(aStartPoint);
        pointList.add(anEndPoint);
        anEdge.setEdgePoints(pointList);
    }    // setEdgeCourse()
    
    private void setEdgeCourse(IArisBpelEdge anEdge, Point aStartPoint, Point anInter1, Point anInter2, Point anEndPoint)
    {
    	ArrayList pointList = new ArrayList();
        pointList.add(aStartPoint);
        // Null intermediates are skipped, giving two, three or four points.
        if (anInter1 != null)
        	pointList.add(anInter1);
        if (anInter2 != null)
        	pointList.add(anInter2);
        pointList.add(anEndPoint);
        anEdge.setEdgePoints(pointList);
    }    // setEdgeCourse()
    
}  // class EdgeLayouter
