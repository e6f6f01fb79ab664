package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enumeration of the possible kinds of "main" presentations, i.e. node and edge
 * presentations.
 */
public final class PresentationKind implements IEnumeration {
    /**
     * The node presentation kind.
     */
    public static final PresentationKind NODE = new PresentationKind(NodePresentation.class);
    /**
     * The edge presentation kind.
     */
    public static final PresentationKind EDGE = new PresentationKind(EdgePresentation.class);

    /**
     * Stores the class object rather than a name. The private constructor limits instances to NODE
     * and EDGE.
     */
    private final Class m_class;

    private PresentationKind(final Class presentationClass) {
        m_class = presentationClass;
    }

    /**
     * Returns the {@link Class} of the presentations that this kind represents,
     * e.g. NodePresentation.class for the {@link #NODE} kind.
     * 
     * @return Presentation class
     */
    public final Class getPresentationClass() {
        return m_class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        // Class.toString prefixes "class " to the fully qualified name. This text therefore
        // differs from the plain uppercase handles of the other enumerations.
        return m_class.toString();
    }
}
