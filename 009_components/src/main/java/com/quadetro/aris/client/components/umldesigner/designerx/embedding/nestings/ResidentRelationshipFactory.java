/*
 * Maps a resident relationship between two instances onto the nesting operations of the designer.
 * These operations find, test, create and remove the relationship, and name the element to unembed
 * when the relationship is removed. A single instance, created on first use, is handed out by
 * instance(), and the constructor is private. Lookup and removal both start from the child's
 * relationship to its container and act only when that container is the given parent. The
 * feasibility check and creation are delegated to utility classes.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.ResidentRelationshipUtilities;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

public class ResidentRelationshipFactory extends NestingRelationshipFactory
{
  /**
   * Holds the shared instance; it stays null until instance() is first called.
   */
  private static ResidentRelationshipFactory theInstance = null;
  
  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static final ResidentRelationshipFactory instance()
  {
    if (theInstance == null)
      theInstance = new ResidentRelationshipFactory ();
    
    return theInstance;
  }
  
  private ResidentRelationshipFactory()
  {
  }
  
  @Override
  public IUmlModelElement getModelElementToUnembed (UpdateHint updateHint)
  {
    // Only a hint about a removed resident relationship names an element to unembed; any other
    // hint yields null.
    if (!(updateHint instanceof IUmlInstance.ResidentElementRelationshipRemovedHint))
      return null;
        
    IUmlInstance.ResidentElementRelationshipRemovedHint hint = (IUmlInstance.ResidentElementRelationshipRemovedHint) updateHint;
    
    // The resident of the removed relationship is the element to be taken out of its parent.
    return hint.getResidentRelationship().getResident();
  }

  @Override
  public IUmlModelElement getModelElementToUnembed (IUmlModelElement edge)
  {
    // Edges that are not resident relationships are not handled by this factory.
    if (!(edge instanceof IUmlResidentRelationship))
    {
      return null;
    }

    return ((IUmlResidentRelationship)edge).getResident();
  }
  
  @Override
  public boolean existsRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
  {
    return getRelationship(component, parent, element) != null;
  }
  
  @Override
  public IUmlModelElement getRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
  {
    // Both ends must be instances, otherwise no resident relationship can link them.
    if (!(parent instanceof IUmlInstance && element instanceof IUmlInstance))
      return null;
      
    IUmlInstance element0 = (IUmlInstance)element;
    IUmlInstance parent0 = (IUmlInstance)parent;
    
    // The relationship is read from the child; null means the child is not a resident of any
    // container.
    IUmlResidentRelationship nestingRelationship = element0.getRelationshipToContainerInstance ();
    if (nestingRelationship == null)
      return null;
    // The container is compared by identity, so a relationship to another container counts as
    // absent.
    if (nestingRelationship.getContainerInstance() == parent0)
      return nestingRelationship;
    else
      return null;    
  }  
  
  @Override
  public boolean canCreateRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
  {
    return UmlCommonUtilities.canCreateResidentRelationship (parent, element);
  }
  
  @Override
  public boolean createRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
    throws UmlDesignerException
  {
    // The created relationship itself is dropped; only whether one was returned is reported.
    return (ResidentRelationshipUtilities.createResidentRelationship(component, parent, element) != null);
  }
  
  @Override
  public void removeRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
  {
    if (!(parent instanceof IUmlInstance && element instanceof IUmlInstance))
      return;
      
    IUmlInstance element0 = (IUmlInstance)element;
    IUmlInstance parent0 = (IUmlInstance)parent;    
    
    IUmlResidentRelationship nestingRelationship = element0.getRelationshipToContainerInstance ();
    if (nestingRelationship == null)
      return;
      
    // only delete the relationship if it belongs to the given parent
    if (nestingRelationship.getContainerInstance() != parent0)
      return;
    // The relationship is deleted through the component rather than on the model element.
    component.deleteModelElement(nestingRelationship);
  }  
}
