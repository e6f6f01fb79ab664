package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

import java.util.Comparator;

/**
 * Vergleich Klasse, die Lanes ueber die Ihre
 * Yposition vergleicht.
 */
public final class LanePositionComparator implements Comparator {
    /**
     * Vergleicht zwei Lanes ueber ihre Position.
     * 
     * @param o1 Lane 1
     * @param o2 Lane 2
     * @return 0 wenn gleiche Position, < 0 wenn Lane 1 weiter oben,
     *         > 0 wenn Lane 1 weiter unten
     */
    public int compare(Object o1, Object o2) {
        // Both arguments must be lanes; any other object causes a ClassCastException.
        IUmlLanePresentationElement elem1 = (IUmlLanePresentationElement) o1;
        IUmlLanePresentationElement elem2 = (IUmlLanePresentationElement) o2;

        // Sorts lanes by ascending position, so the smaller position comes first.
        return elem1.getPosition() - elem2.getPosition();
    }

    public boolean equals(Object obj) {
        return (obj instanceof LanePositionComparator);
    }
}
