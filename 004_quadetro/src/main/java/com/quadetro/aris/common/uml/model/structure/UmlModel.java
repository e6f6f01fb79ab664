/*
 * Models a UML model, a package that can have profiles applied. A profile counts as applied when a
 * client dependency has it as supplier and carries a stereotype of predefined kind
 * APPLIED_PROFILE. getAllAppliedProfiles also collects the profiles applied to the enclosing
 * models, walking up through getParentModel. Both public lists are sorted with
 * modelElementComparator.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class UmlModel extends UmlPackage
    implements IUmlModel
{
  public UmlModel( UmlElementDescriptor elementDescriptor )
  {
    super( elementDescriptor );
  }

  @Override
public final UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface( IUmlModel.class );
  }

  @SuppressWarnings("unchecked")
public List<IUmlProfile> getAppliedProfiles()
  {
    // Starts from the immutable empty list and allocates an ArrayList only on the first match. A
    // model with no applied profiles therefore returns an empty list that callers cannot add to.
    List<IUmlProfile> appliedProfiles = Collections.<IUmlProfile>emptyList();
    Iterator it = Iterators.createFilterIterator(
        getClientDependencies().iterator(), appliedProfileFilter );
    while ( it.hasNext() ) {
      if ( appliedProfiles.isEmpty() ) {
        appliedProfiles = new ArrayList<IUmlProfile>();
      }
      // The cast holds because the filter passes only dependencies whose supplier is a profile.
      appliedProfiles.add( (IUmlProfile) ((IUmlDependency) it.next()).getSupplier() );
    }
    Collections.sort( appliedProfiles, modelElementComparator );
    return appliedProfiles;
  }

public List<IUmlProfile> getAllAppliedProfiles()
  {
    List<IUmlProfile> appliedProfiles = new ArrayList<IUmlProfile>();
    addAllAppliedProfiles( appliedProfiles );
    Collections.sort( appliedProfiles, modelElementComparator );
    return appliedProfiles;
  }

  /**
   * Adds this model's own profiles first and then those of each enclosing model. The contains
   * check drops duplicates, so a profile applied both here and to the parent appears once. The
   * recursion stops at a model with no enclosing model.
   */
  private void addAllAppliedProfiles( List<IUmlProfile> appliedProfiles )
  {
    // add all profiles directly applied
    for ( Iterator it = getAppliedProfiles().iterator(); it.hasNext(); ) {
      IUmlProfile profile = (IUmlProfile) it.next();
      if ( !appliedProfiles.contains( profile ) ) {
        appliedProfiles.add( profile );
      }
    }
    // add the profiles applied to the parent models
    UmlModel parent = (UmlModel) getParentModel();
    if ( parent != null ) {
      parent.addAllAppliedProfiles( appliedProfiles );
    }
  }

public IUmlModel getParentModel()
  {
    // Null when the model has no namespace. Otherwise it is the model that the namespace reports.
    return getNamespace() == null ? null : getNamespace().getModel();
  }

  /**
   * One stateless filter instance is shared by all models.
   */
  private static AppliedProfileFilter appliedProfileFilter = new AppliedProfileFilter();

  private static class AppliedProfileFilter implements ObjectFilter
  {
    /**
     * Accepts an object only if it is a dependency, its supplier is a profile and at least one of
     * its stereotypes has the predefined kind APPLIED_PROFILE. The first matching stereotype ends
     * the search.
     */
    public boolean canUseObject( Object object )
    {
      if ( !(object instanceof IUmlDependency) ) {
        return false;
      }

      IUmlDependency dep = (IUmlDependency) object;
      if ( !(dep.getSupplier() instanceof IUmlProfile) ) {
        return false;
      }

      for ( Iterator it = dep.getStereotypes().iterator(); it.hasNext(); ) {
        IUmlStereotype stereotype = (IUmlStereotype) it.next();
        if ( stereotype.getPredefinedType() == UmlPredefinedStereotypeKind.APPLIED_PROFILE ) {
          return true;
        }
      }
      return false;
    }
  }
}
