/*
 * Builds the service's UML class and then rebuilds its port dependencies. The namespace package is
 * taken from the cache or created through the namespace importer. The class is found or created,
 * and its location and residence are set before dependency handling. The ports are then resolved
 * only against bindings already held in the import cache, so bindings must be imported first. The
 * class is added to the cache in both searchOrCreateClass and importService, and its OID is
 * recorded in the import environment.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.xmlsoap.aris.profile.WsdlTagDefinition;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.NamespaceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.ServiceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.wsdl.Port;
import javax.wsdl.Service;

/**
 * Imports {@link Service wsdl:service} elements.<br/>
 * <br/>
 * wsdl:service is imported as {@link IUmlClass UML class} with the stereotype wsdlService.
 * Ports are represented as dependencies with the stereotype wsdlPort having a reference to the
 * UML class created for the binding of the ports.
 */
public class ServiceImporterImpl extends ElementImporterImpl implements ServiceImporter {

  /**
   * Used only when the cache holds no package for the service's namespace URI.
   */
  private final NamespaceImporter namespaceImporter;

  protected ServiceImporterImpl(WsdlImportEnvironment importEnvironment,
                                WsdlImportCache cache,
                                ArisElementLocator elementLocator,
                                NamespaceImporter namespaceImporter) {
    super(importEnvironment, cache, elementLocator);
    this.namespaceImporter = namespaceImporter;
  }

  public IUmlClass importService(Service service,
                                 String wsdlLocation) throws WsdlImportException {
    // The namespace cache is keyed by the namespace URI alone, not by a qualified name.
    IUmlPackage namespacePackage = getCache().getNamespace(service.getQName().getNamespaceURI());
    if (namespacePackage == null) {
      namespacePackage = namespaceImporter.importNamespace(service.getQName().getNamespaceURI());
    }

    IUmlClass serviceClass = searchOrCreateClass(service, namespacePackage);
    setLocation(serviceClass, wsdlLocation);
    setElementResidence(serviceClass);
    removeElementDepedencies(serviceClass);

    importPorts(service, serviceClass);

    getCache().addWsdlService(serviceClass);

    return serviceClass;
  }

  private void importPorts(Service service, IUmlClass serviceClass) throws WsdlImportException {
    // Holds the dependencies already claimed by ports of this service during this call, so ports
    // that share one binding each get their own dependency. Example: ports A and B both use
    // binding X, and one wsdlPort dependency to X exists. A claims it and renames it A; B cannot
    // reuse it, so it gets another existing one or a new one named B.
    Set<IUmlDependency> usedDependencies = new HashSet<IUmlDependency>();
    // The WSDL API returns a raw map of ports, which is why the values are cast.
    for (Port port : (Collection<Port>) service.getPorts().values()) {
      // A port with no binding reference gets a warning and is skipped, so no dependency is made
      // for it.
      if (port.getBinding() == null) {
        getImportEnvironment().addMessage(AMsgLevel.WARNING, getResourceBundle().formatString("NO_PORT_BINDING_FOUND.WRG",
                new String[] { port.getName(), serviceClass.getQualifiedDisplayName() }));

        continue;
      }

      IUmlClass bindingClass = getCache().getBinding(toQualifiedName(port.getBinding().getQName()));
      if (bindingClass != null) {
        // The existing dependency is found by service, binding and wsdlPort stereotype, not by
        // port name. The name is then overwritten with the current port name. A dependency already
        // used by another port of this service is skipped, so the next one is reused or a new one
        // is created.
        IUmlDependency dep = getElementLocator().searchDependency(serviceClass, bindingClass, "wsdlPort", usedDependencies);
        if (dep == null) {
          dep = getElementFactory().createDependency(port.getName(), serviceClass, bindingClass, null);
        }
        // Recorded before the rename so that later ports in this loop cannot pick the same
        // dependency.
        usedDependencies.add(dep);

        dep.setName(port.getName());
        setStereotype(dep, "wsdlPort");

        // The extensibility tagged value is written only when the port has extensibility elements;
        // otherwise this code leaves any existing value untouched.
        if (port.getExtensibilityElements().size() != 0) {
          searchOrSetStringTaggedValue(dep, "wsdlPort", WsdlTagDefinition.extensibilityElement, extractExtention(port));
        }
      } else {
        // The binding is named by the port but absent from the cache; the same warning key is used
        // as for a missing binding reference.
        getImportEnvironment().addMessage(AMsgLevel.WARNING, getResourceBundle().formatString("NO_PORT_BINDING_FOUND.WRG",
                new String[] { port.getName(), serviceClass.getQualifiedDisplayName() }));
      }
    }
  }

  /**
   * Searches by the service's local name and the wsdlService stereotype inside the namespace
   * package. A new class is grouped under the package and an existing one under itself, and the
   * new class gets its owner afterwards through createElementOwnership.
   */
  private IUmlClass searchOrCreateClass(Service service, IUmlPackage namespacePackage) throws WsdlImportException {
    IUmlClass serviceClass;// locate existing class
    String serviceName = service.getQName().getLocalPart();
    serviceClass = getElementLocator().searchClass(serviceName, "wsdlService", namespacePackage);

    if (serviceClass == null) {
      setGroupForNewElements(namespacePackage);
      serviceClass = getElementFactory().createClass(serviceName, null);
    } else {
      setGroupForNewElements(serviceClass);
    }
    setDocumentation(serviceClass, service.getDocumentationElement());
    tagAsImported(serviceClass);
    createElementOwnership(serviceClass, namespacePackage);
    setStereotype(serviceClass, "wsdlService");

    // This registration happens before the ports are imported; importService registers the same
    // class again afterwards.
    getCache().addWsdlService(serviceClass);
    getImportEnvironment().addServiceOID(getOID(serviceClass));

    return serviceClass;
  }

}
