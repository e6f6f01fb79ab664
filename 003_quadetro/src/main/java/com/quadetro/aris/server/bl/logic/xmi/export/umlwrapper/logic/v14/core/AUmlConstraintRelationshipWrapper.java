/*
 * Stands for a constraint relationship in the export and writes no XML element of its own; the
 * link appears instead in the space-separated constrainedElement id list that
 * AUmlConstraintWrapper builds.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlConstraintRelationshipWrapper;

public class AUmlConstraintRelationshipWrapper extends AUmlRelationshipWrapper implements IUmlConstraintRelationshipWrapper {
    public AUmlConstraintRelationshipWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                                             AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
    {
        super(oUmlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }

    /**
     * This hook does nothing in collect mode either, so the relationship neither marks itself as
     * grabbed nor collects connections.
     */
    public void startExportElement() {
        // There is no XML element !
    }

    public void endExportElement() {
        // There is no XML element !
    }
}
