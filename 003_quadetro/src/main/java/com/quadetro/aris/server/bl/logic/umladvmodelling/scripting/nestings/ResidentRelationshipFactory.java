/*
 * Manages resident relationships between two instances, namely the link from a child instance to
 * its container instance, for the nesting framework. Lookup and removal both read the child's
 * relationship to its container and act only when that relationship's container is the given
 * parent. The can-create test and creation delegate to UmlCommonUtilities. A single shared factory
 * is created lazily and reached through instance().
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

public class ResidentRelationshipFactory extends NestingRelationshipFactory {

  private static ResidentRelationshipFactory theInstance = null;

  /**
   * Lazily creates the single factory on first call and returns the same object afterwards.
   */
  public static final ResidentRelationshipFactory instance() {
    if (theInstance == null) {
      theInstance = new ResidentRelationshipFactory();
    }
    return (theInstance);
  }

  private ResidentRelationshipFactory() {
    super();
  }

  /**
   * True exactly when getRelationship finds a link from this child to this parent.
   */
  public boolean existsRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pParentElement,
      IUmlModelElement pChildElement) {
    return (getRelationship(pDiagram, pParentElement, pChildElement) != null);
  }

  public IUmlModelElement getRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pParentElement,
      IUmlModelElement pChildElement) {

    // Only instances carry a resident relationship, so any other element pair yields null.
    if (!(pParentElement instanceof IUmlInstance) || !(pChildElement instanceof IUmlInstance)) {
      return (null);
    }

    IUmlInstance childInstance = (IUmlInstance) pChildElement;
    IUmlInstance parentInstance = (IUmlInstance) pParentElement;

    IUmlResidentRelationship resRel = childInstance.getRelationshipToContainerInstance();
    // Identity check: if the child resides in a different container, the existing link is not
    // reported for this parent.
    if (resRel == null || resRel.getContainerInstance() != parentInstance) {
      return (null);
    }

    return (resRel);
  }

  public boolean canCreateRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pParentElement,
      IUmlModelElement pChildElement) {
    return (UmlCommonUtilities.canCreateResidentRelationship(pParentElement, pChildElement));
  }

  public boolean createRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pParentElement,
      IUmlModelElement pChildElement) throws UmlScriptingException {
    // Success means the utility returned a non-null relationship; it is built through the
    // diagram's element factory.
    return (UmlCommonUtilities.createResidentRelationship(pDiagram.getElementFactory(), pParentElement, pChildElement) != null);
  }

  public void removeRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pParentElement,
      IUmlModelElement pChildElement) {

    if (!(pParentElement instanceof IUmlInstance) || !(pChildElement instanceof IUmlInstance)) {
      return;
    }

    IUmlInstance childInstance = (IUmlInstance) pChildElement;
    IUmlInstance parentInstance = (IUmlInstance) pParentElement;

    IUmlResidentRelationship resRel = childInstance.getRelationshipToContainerInstance();
    if (resRel == null || resRel.getContainerInstance() != parentInstance) {
      return;
    }

    // Deletes the link only after confirming it belongs to this parent, so a call with the wrong
    // parent leaves the child's existing residence untouched.
    resRel.delete();
  }

}
