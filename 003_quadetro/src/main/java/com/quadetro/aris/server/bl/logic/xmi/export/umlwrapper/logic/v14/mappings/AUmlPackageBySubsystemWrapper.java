/*
 * Takes all export behaviour from AUmlPackageWrapper. This subclass adds no state and no
 * overrides, so the wrapped element is written exactly as a package wrapper would write it.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPackageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlPackageWrapper;

/**
 * UmlWrapper for Package and Subsystem
 *
 */
public class AUmlPackageBySubsystemWrapper extends AUmlPackageWrapper
      implements IUmlPackageWrapper
{

   /**
    * The element, interface provider, exporter set provider and configuration go to the package
    * wrapper unchanged.
    */
   public AUmlPackageBySubsystemWrapper( final IUmlElement umlElement, final IInterfaceProvider interfaceProvider, final AXMIExporterSetProvider exporterSetProvider,
         final AWrapperConfiguration exportConfiguration )
   {
      super( umlElement, interfaceProvider, exporterSetProvider, exportConfiguration );
   }
}
