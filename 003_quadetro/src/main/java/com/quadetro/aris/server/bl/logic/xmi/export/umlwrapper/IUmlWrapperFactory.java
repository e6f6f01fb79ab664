package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;

/**
 * Creates export wrappers for UML client elements. Every method takes the same interface provider,
 * exporter set provider and wrapper configuration. Each returns the general IUmlWrapper type, so a
 * caller that needs a specific wrapper interface has to cast. createUMLWrapper and
 * createMappedUMLWrapper have identical signatures and are told apart only by name. The
 * raised-signal variant narrows the client element to IUmlSignal and also takes the behavioral
 * feature the event relates to.
 */
public interface IUmlWrapperFactory {

    /**
     * @param clientElement
     *            the client element
     * @param interfaceProvider
     *            the interface provider
     * @param exporterSetProvider
     *            the exporter set provider
     * @param configuration
     *            the wrapper configuration
     * 
     * @return a UML-wrapper implementation for the given client element
     */
    IUmlWrapper createUMLWrapper(IUmlElement clientElement,
                                        IInterfaceProvider interfaceProvider,
                                        AXMIExporterSetProvider exporterSetProvider,
                                        AWrapperConfiguration configuration);

    /**
     * @param clientElement
     *            the client element
     * @param interfaceProvider
     *            the interface provider
     * @param exporterSetProvider
     *            the exporter set provider
     * @param configuration
     *            the wrapper configuration
     * 
     * @return a UML-wrapper implementation for the given client element
     */
    IUmlWrapper createMappedUMLWrapper(IUmlElement clientElement,
                                              IInterfaceProvider interfaceProvider,
                                              AXMIExporterSetProvider exporterSetProvider, 
                                              AWrapperConfiguration configuration);

    /**
     * Factory method for UmlSignalWrapper with contextBehavioralFeature (within
     * Event-Definitions)
     * 
     * @param contextBehavioralFeature
     *            Element the event relates to (in this case a behavioral
     *            feature)
     * @param clientElement
     *            raised Signal
     * @param interfaceProvider
     *            the interface provider
     * @param exporterSetProvider
     *            the exporter set provider
     * @param configuration
     *            the wrapper configuration
     * @return a UML-wrapper implementation for the given client element
     */
    IUmlWrapper createContextRaisedSignalWrapper(IUmlBehavioralFeature contextBehavioralFeature,
                                                        IUmlSignal clientElement,
                                                        IInterfaceProvider interfaceProvider,
                                                        AXMIExporterSetProvider exporterSetProvider, 
                                                        AWrapperConfiguration configuration);
}
