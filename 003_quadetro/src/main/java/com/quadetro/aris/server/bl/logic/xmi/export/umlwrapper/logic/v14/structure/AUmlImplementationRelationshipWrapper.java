/*
 * Represents an implementation relationship in the XMI export but adds nothing to it. Both export
 * hooks are empty, so in every mode the element is neither registered with the collector nor
 * written to a proxy. The constructor only passes its arguments to the relationship wrapper
 * superclass.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlImplementationRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;

public class AUmlImplementationRelationshipWrapper extends AUmlRelationshipWrapper
                                                                                   implements IUmlImplementationRelationshipWrapper {

    public AUmlImplementationRelationshipWrapper(IUmlElement umlElement,
                                                 IInterfaceProvider oInterfaceProvider,
                                                 AXMIExporterSetProvider oExporterSetProvider,
                                                 AWrapperConfiguration oExportConfiguration) {
        super(umlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }

    /**
     * No collect step runs here, unlike the other wrappers, so this relationship's connections are
     * never gathered.
     */
    @Override
    public void startExportElement() {
        // nothing to do
    }

    @Override
    public void endExportElement() {
        // nothing to do
    }

}
