package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewEdgeData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * It must be asked, if two elements can be connected via edge.
 * And if there are many possibilities it should prompt a edge type selection.
 */
public interface IEdgeDialogHandler 
    extends IExtensionComponentHandler
{
    /**
     * Service name
     */
    final static String NAME = "IEdgeDialogHandler";

    /**
     * Lets the user select edges from the given ones.
     *
     * If <i>anIsMultiple</i> is <code>true</code>, the Dialog title contains <b>all</b> instead of <b>an</b>.
     *
     * @param anEdges <code>EdgePresentation</code> edges.
     * @param anIsMultiple <code>true</code> there are more than one.
     * @return the selected edges.
     */
    EdgePresentation[] edgeSelectDialog(EdgePresentation[] anEdges, boolean anIsMultiple);

    /**
     * A dialog asking for the association type from a source node to a target node.
     *
     * @param aStart       the start node.
     * @param anEnd         the end node.
     * @param startToEnd Available edge types startToEnd
     * @param endToStart Available edge types endToStart
     * @return a {@link NewEdgeData} containing the fields <code>startToEnd</code> and <code>endToStart</code>.
     * The <code>startToEnd</code> has the selected edge type <i>(may be <code>null</code>)</i>.
     * <code>endToStart</code> will be <code>true</code> if the association is from end to start,
     * and <code>false</code> if the association is from start to end.
     */
    NewEdgeData newEdgeTypeDialog(Presentation aStart, Presentation anEnd, IEdgeMetaInfo[] startToEnd,
                                  IEdgeMetaInfo[] endToStart);
}
