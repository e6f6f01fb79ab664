/*
 * Models an interface classifier and adds two rules to the inherited consistency check: each
 * feature must be public and each attribute must be static. Each violation adds one error, naming
 * this interface and the offending feature or attribute, to the list the caller supplied. Nothing
 * is thrown, and the inherited checks run before these.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

import java.util.Iterator;
import java.util.List;

public class UmlInterface extends UmlClassifier
    implements IUmlInterface
{
  public UmlInterface( UmlElementDescriptor elementDescriptor )
  {
    super( elementDescriptor );
  }

public final UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface( IUmlInterface.class );
  }

public List<UmlMetaclass> getPossibleNamespaceClasses()
  {
    // The allowed namespace kinds come from the shared NamespaceHierarchyInfo, looked up by this
    // element's metaclass.
    return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses( getMetaclass() );
  }

  @Override
protected void doCheckConsistency( List<UmlWellformednessError> errors )
  {
    super.doCheckConsistency( errors );
    // Both checks only append to the caller's list, so every violation is reported rather than
    // only the first.
    checkFeaturesArePublic( errors );
    checkAttributesAreStatic( errors );
  }

  private void checkFeaturesArePublic( List<UmlWellformednessError> errors )
  {
    for ( Iterator it = getFeatures().iterator(); it.hasNext(); ) {
      IUmlFeature feature = (IUmlFeature) it.next();
      // Any visibility other than PUBLIC fails. For example, two private features yield two
      // INTERFACE_FEATURE_NOT_PUBLIC_ERROR entries.
      if ( feature.getVisibility() != UmlVisibilityKind.PUBLIC ) {
        errors.add( new UmlWellformednessError( this, feature,
            UmlWellformednessErrorKind.INTERFACE_FEATURE_NOT_PUBLIC_ERROR ) );
      }
    }
  }

  private void checkAttributesAreStatic( List<UmlWellformednessError> errors )
  {
    for ( Iterator it = getAttributes().iterator(); it.hasNext(); ) {
      IUmlAttribute attribute = (IUmlAttribute) it.next();
      // One INTERFACE_ATTRIBUTE_NOT_STATIC_ERROR is added for each attribute that is not static.
      if ( !attribute.isStatic() ) {
        errors.add( new UmlWellformednessError( this, attribute,
            UmlWellformednessErrorKind.INTERFACE_ATTRIBUTE_NOT_STATIC_ERROR ) );
      }
    }
  }
}
