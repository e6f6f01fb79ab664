package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateGroupingException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewEdgeData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Document-wide handler that creates new presentations. Node, grouping and edge creation each
 * report failure through their own checked exception type, so callers handle each kind of failure
 * separately. getNewEdgeData returns data describing an edge, not an EdgePresentation. That edge
 * runs between the parents of the two presentations passed, not between the presentations
 * themselves.
 */
public interface IPresentationCreationHandler extends IDesignerDocumentHandler
{
    /**
     * Erzeugt eine neue Objekt-Presentation auf Basis der übergebenen Informationen
     * @param createData Die Daten, auf deren Basis die Presentation erzeugt werden soll
     * @return Die neu erzeugte Presentation
     * @throws PlaceNodeException Wird geworfen, wenn die Presentation nicht erzeugt werden konnte
     */
	NodePresentation createNode(INodePresentationCreateData createData) throws PlaceNodeException;

    /**
     * Erzeugt ein Grouping auf Basis der übergebenen Liste von Presentations
     * @param presentations Die Liste von Presentations, die zu einem Grouping zusammengefasst werden sollen.
     * @return Die erzeugte Presentation
     * @throws CreateGroupingException Wird geworfen, wenn die Presentation nicht erzeugt werden konnte
     */
	NodePresentation createGrouping(Presentation[] presentations) throws CreateGroupingException;

    /**
     * Erzeugt eine neue Kanten-Presentation auf Basis der übergebenen Informationen
     * @param createData Die Daten, auf deren Basis die Kanten-Presentation erzeugt werden soll
     * @return Die neu erzeugte Kanten Presentation
     * @throws PlaceEdgeException Wird geworfen, wenn die Presentation nicht erzeugt werden konnte
     */
	EdgePresentation createEdge(IEdgePresentationCreateData createData) throws PlaceEdgeException;

    /**
     * Gibt Informationen über eine zu erzeugende Kante zurück, die zwischen den unmittelbaren Eltern-Presentations von
     * sourcePresentation und targetPresentation, von denen mindestens eine ein Grouping sein muss, verläuft.
     * 
     * @param sourcePresentation Die Source-Presentation der Kante, deren Daten zurückgegeben werden sollen
     * @param targetPresentation Die Target-Presentation der Kante, deren Daten zurückgegeben werden sollen
     * @param allowedSourceEdgeMetaInfo Liste mit den Meta-Informationen aller Kanten-Symbole, die als Source-
     * Kanten-Symbole für die Kante zulässig sind.
     * @param allowedTargetEdgeMetaInfo Liste mit den Meta-Informationen aller Kanten-Symbole, die als Target-
     * Kanten-Symbole für die Kante zulässig sind.
     * @return Ein Objekt, das alle relevanten Informationen enthält, die beim Anlegen einer neuen
     * Kante benötigt werden.
     */
	NewEdgeData getNewEdgeData(Presentation sourcePresentation,
                               Presentation targetPresentation,
                               IEdgeMetaInfo[] allowedSourceEdgeMetaInfo,
                               IEdgeMetaInfo[] allowedTargetEdgeMetaInfo);
}
