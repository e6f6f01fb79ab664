/*
 * Models the relationship from a component, held as source, to an artifact, held as target. Typed
 * getters cast the generic ends. getSourceClass and getTargetClass name the required model
 * classes. addToSource and addToTarget register the relationship with each end. The static
 * isTargetTypeAllowed checks whether an element or class can be the target.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;

public class UmlImplementationRelationship extends UmlRelationship
    implements IUmlImplementationRelationship
{
  public UmlImplementationRelationship( UmlElementDescriptor elementDescriptor )
  {
    super( elementDescriptor );
  }

public final UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface( IUmlImplementationRelationship.class );
  }

public IUmlComponent getComponent()
  {
    // The cast fails with a ClassCastException if the source is not a component.
    return (IUmlComponent) getSource();
  }
  
public IUmlArtifact getArtifact()
  {
    return (IUmlArtifact) getTarget();
  }

  @Override
@SuppressWarnings("rawtypes")
public Class getSourceClass()
  {
    return UmlComponent.class;
  }
  
  @Override
@SuppressWarnings("rawtypes")
public Class getTargetClass()
  {
    return UmlArtifact.class;
  }
  
  @Override
protected void addToSource()
  {
    ((UmlComponent) getComponent()).addImplementationRelationship( this );
  }

  @Override
protected void addToTarget()
  {
    ((UmlArtifact) getArtifact()).addImplementationRelationship( this );
  }
  
  public static boolean isTargetTypeAllowed( UmlModelElement targetType )
  {
    // Checks the runtime class of the given element, so a subclass instance is judged by its own
    // class.
    return isTargetTypeAllowed( targetType.getClass() );
  }

  @SuppressWarnings("rawtypes")
public static boolean isTargetTypeAllowed( Class targetClass )
  {
    // Accepts UmlArtifact itself and any of its subclasses. Unrelated classes return false.
    return UmlArtifact.class.isAssignableFrom( targetClass );
  }
}
