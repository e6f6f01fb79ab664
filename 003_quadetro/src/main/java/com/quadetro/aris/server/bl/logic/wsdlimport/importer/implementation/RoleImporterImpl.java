/*
 * Turns a BPEL role into a UML usage dependency that runs from a parent classifier to the
 * interface already imported for the role's port type. The port type is only looked up in the
 * import cache, never imported here, so port types must be imported before roles. If the role has
 * no port type, null is returned with no message; if the port type is not in the cache, a warning
 * is added and null is returned. An existing usage is reused when one can be found, and otherwise
 * a new one is created.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisHelper;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.RoleImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import javax.wsdl.PortType;
import javax.xml.namespace.QName;

public class RoleImporterImpl extends ElementImporterImpl implements RoleImporter {

  protected RoleImporterImpl(WsdlImportEnvironment importEnvironment,
                             WsdlImportCache cache,
                             ArisElementLocator elementLocator) {
    super(importEnvironment, cache, elementLocator);
  }

  @Override
  public IUmlUsage importRole(Role role,
                              IUmlClassifier parent,
                              String wsdlLocation) throws WsdlImportException {
    IUmlInterface portType = importPortType(role.getPortType());
    if (portType == null) {
      return null;
    }

    String roleName = role.getName();
    // First looks for a match among the parent's own client dependencies, and only falls back to
    // the element locator when that finds nothing.
    IUmlUsage result = findRole(parent, portType, roleName);
    if (result == null) {
      result = getElementLocator().searchUsage(parent, portType, roleName);
    }

    if (result == null) {
      result = getElementFactory().createUsage(roleName, parent, portType, null);
    }

    // Stereotype, documentation, the imported tag and ownership are applied to reused usages as
    // well as new ones, so a re-import refreshes them.
    setStereotype(result, "bpelRole");
    setDocumentation(result, role.getDocumentationElement());
    tagAsImported(result);
    createElementOwnership(result, parent.getNamespace());

    return result;
  }

  /**
   * Returns the first client dependency of the parent that is a usage, whose supplier is the very
   * same object as the given interface (reference comparison, not equals), and whose name matches
   * per ArisHelper.isNameEquals; null if there is none.
   */
  private IUmlUsage findRole(IUmlClassifier parent, IUmlInterface partnerLinkType, String roleName) {
    IUmlUsage result = null;
    for (IUmlDependency dependency : parent.getClientDependencies()) {
      if (dependency instanceof IUmlUsage
              && dependency.getSupplier() == partnerLinkType
              && ArisHelper.isNameEquals(roleName, dependency.getName())) {
        result = (IUmlUsage) dependency;
        break;
      }
    }

    return result;
  }

  /**
   * Returns null silently for a missing port type, but adds a PORT_TYPE_NOT_FOUND warning when the
   * qualified name has no cached interface.
   */
  private IUmlInterface importPortType(PortType portType) throws WsdlImportException {
    if (portType == null) {
      return null;
    }

    QName portTypeQName = portType.getQName();
    IUmlInterface resultPortType = getCache().getPortType(toQualifiedName(portTypeQName));
    if (resultPortType == null) {
      getImportEnvironment().addMessage(AMsgLevel.WARNING,
              getResourceBundle().formatString("PORT_TYPE_NOT_FOUND.WRG", new String[] { toQualifiedName(portTypeQName) }));
      return null;
    }

    return resultPortType;
  }

}
