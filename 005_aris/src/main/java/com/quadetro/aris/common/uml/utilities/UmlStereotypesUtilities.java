/*
 * Tests and assigns stereotypes by name, where a match is plain String equality with a
 * stereotype's name and assignment only uses stereotypes the element reports as assignable.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UmlStereotypesUtilities {
    private UmlStereotypesUtilities() {
    }

    /**
     * Wraps the single name in a list and delegates, so both overloads match the same way.
     */
    static public boolean hasStereotype(IUmlModelElement element, String nameOfStereotype) {
        List l = new ArrayList();
        l.add(nameOfStereotype);
        return hasStereotype(element, l);
    }

    /**
     * True as soon as any stereotype of the element has a name equal to any of the given names; an
     * empty name list or an element without stereotypes gives false.
     */
    static public boolean hasStereotype(IUmlModelElement element, List<String> nameOfStereotypes) {
        for (Iterator itStereotypes = element.getStereotypes().iterator(); itStereotypes.hasNext(); ) {
            IUmlStereotype curStereotype = (IUmlStereotype) itStereotypes.next();
            for (Iterator itNames = nameOfStereotypes.iterator(); itNames.hasNext(); ) {
                if (((String) itNames.next()).equals(curStereotype.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds the first assignable stereotype whose name matches and returns true; returns false and
     * changes nothing when none matches.
     */
    static public boolean setStereotype(IUmlModelElement element, String nameOfStereotype) {
        for (Iterator itAssignableStereotypes = element.getAssignableStereotypes().iterator(); itAssignableStereotypes
                .hasNext(); ) {
            IUmlStereotype curAssignableStereotype = (IUmlStereotype) itAssignableStereotypes.next();

            if (nameOfStereotype.equals(curAssignableStereotype.getName())) {
                element.addStereotype(curAssignableStereotype);
                return true;
            }
        }
        return false;
    }

}
