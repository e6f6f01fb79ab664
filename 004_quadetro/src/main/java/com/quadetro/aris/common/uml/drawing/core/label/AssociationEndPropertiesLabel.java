/*
 * Supplies the localized property strings shown for an association end: an "ordered" entry when
 * the multiplicity is ordered and a persistence entry when the end is persistent. Both strings
 * come from the UML resource bundle for the runtime environment's locale.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;

public class AssociationEndPropertiesLabel extends PropertiesLabel {

    protected AssociationEndPropertiesLabel(IUmlAssociationEnd modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    /**
     * @see com.quadetro.aris.common.uml.drawing.core.label.PropertiesLabel#getPropertyStrings()
     */
    protected Iterator getPropertyStrings() {
        // Capacity 2 matches the largest number of entries; with neither flag set, the returned
        // iterator is empty.
        ArrayList properties = new ArrayList(2);

        // The ordered check comes before persistence, which fixes the order the two entries are
        // listed in.
        if (((UmlAssociationEnd) getModelElement()).getMultiplicity().isOrdered()) {
            String string = UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment().getLocale()).getString("MULTIPLICITY_ORDERED.ZZZ");
            properties.add(string);
        }
        if (((UmlAssociationEnd) getModelElement()).isPersistent()) {
            String string = UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment().getLocale()).getString("PROPERTY_PERSISTENCE.ZZZ");
            properties.add(string);
        }

        return properties.iterator();
    }

}
