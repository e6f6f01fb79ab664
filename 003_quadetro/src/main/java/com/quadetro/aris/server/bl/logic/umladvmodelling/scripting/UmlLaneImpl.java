/*
 * Pairs a lane presentation element with a scripting diagram wrapper. Equality and hashing follow
 * the lane element alone, so lanes can be kept in hash-based collections.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlLane;

public class UmlLaneImpl implements IUmlLane
{
    private final IUmlLanePresentationElement lanePresentationElement;
    private final UmlDiagramImpl diagram;

    /**
     * Package-private, so only code in this package creates lanes; neither argument is checked for
     * null.
     */
    UmlLaneImpl(IUmlLanePresentationElement lanePresentationElement, UmlDiagramImpl diagram)
    {
        this.lanePresentationElement = lanePresentationElement;
        this.diagram = diagram;
    }

    public final IUmlLanePresentationElement getLanePresentationElement()
    {
        return lanePresentationElement;
    }

    public final UmlDiagramImpl getDiagram()
    {
        return diagram;
    }

    // overrides java.lang.Object
    public final int hashCode()
    {
        // The diagram plays no part here or in equals. Wrappers of the same lane held by different
        // diagram wrappers therefore compare equal.
        return lanePresentationElement.hashCode();
    }

    // overrides java.lang.Object
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof UmlLaneImpl))
            return false;
        UmlLaneImpl other = (UmlLaneImpl) obj;
        return lanePresentationElement.equals(other.lanePresentationElement);
    }
}
