package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

/**
 * Extension point accessors. In storeLocation the location string comes first and the element
 * second, unlike the other store methods in these factories. The location is a plain String whose
 * syntax depends on the kind of model; for BPMN elements it may be a boundary network path.
 */
public interface UmlExtensionPointBaseFactory extends UmlModelElementBaseFactory {
    /**
     * UML meta attribute {@code location}. Specifies a set of reference points indicating where an
     * extension point occurs within a Use Case. The syntax of a location reference
     * depends on the medium or kind of model being used.
     *<p>
     * In case of BPMN graphical elements this may denote the boundary network path otherwise a set of reference points indicating where an extension point occurs.
     */
    String loadLocation(UmlElementBase extensionPoint);

    /**
     * UML meta attribute {@code location}. Specifies a set of reference points indicating where an
     * extension point occurs within a Use Case. The syntax of a location reference
     * depends on the medium or kind of model being used.
     *<p>
     * In case of BPMN graphical elements this may denote the boundary network path otherwise a set of reference points indicating where an extension point occurs.
     */
    void storeLocation(String location, UmlElementBase extensionPoint);

}
