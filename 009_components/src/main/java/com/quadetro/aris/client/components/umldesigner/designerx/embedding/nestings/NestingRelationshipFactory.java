/*
 * Declares what a nesting factory must supply for one kind of model relationship between a parent
 * element and an embedded element. Each factory must be able to test for, fetch, check creation
 * of, create and remove that relationship in the context of a UmlDesignerComponent. NestingData
 * stores a factory per registered symbol pair and also runs both getModelElementToUnembed lookups
 * across every factory.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public abstract class NestingRelationshipFactory
{
  protected NestingRelationshipFactory()
  {
  }

  /**
   * Implementations should return null when they do not recognise the element, because NestingData
   * moves on to the next factory only on a null result.
   */
  public abstract IUmlModelElement getModelElementToUnembed(IUmlModelElement embeddedElement);

  public abstract IUmlModelElement getModelElementToUnembed(UpdateHint updateHint);

  public abstract boolean existsRelationship(UmlDesignerComponent designerComponent,
                                             IUmlModelElement parentElement, IUmlModelElement embeddedElement);

  public abstract IUmlModelElement getRelationship(UmlDesignerComponent designerComponent,
                                                   IUmlModelElement parentElement,
                                                   IUmlModelElement embeddedElement);

  public abstract boolean canCreateRelationship(UmlDesignerComponent designerComponent,
                                                IUmlModelElement parentElement, IUmlModelElement embeddedElement);

  /**
   * Reports success as a boolean and can also fail with UmlDesignerException.
   */
  public abstract boolean createRelationship(UmlDesignerComponent designerComponent,
                                             IUmlModelElement parentElement, IUmlModelElement embeddedElement)
                                             throws UmlDesignerException;

  public abstract void removeRelationship(UmlDesignerComponent designerComponent,
                                          IUmlModelElement parentElement, IUmlModelElement embeddedElement);
}
