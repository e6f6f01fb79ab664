/*
 * Represents a UML model as a package that can also report the profiles applied to it.
 * getAppliedProfiles picks matching client dependencies through the shared AppliedProfileFilter,
 * and getAllAppliedProfiles repeats this up the parent-model chain, merging the results without
 * duplicates. Nothing is cached, so each call reads the current dependencies and namespace.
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

public class UmlModel extends UmlPackage implements IUmlModel
{      
    
    public UmlModel(UmlElementDescriptor descriptor)
    {
        super(descriptor);
    }

    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlModel.class);
    }

    public List<IUmlProfile> getAppliedProfiles()
    {
        // Starts with the immutable empty list and switches to an ArrayList only on the first
        // match, so a model with no applied profiles allocates nothing and returns a list callers
        // cannot add to; sorting an empty list changes nothing.
        List<IUmlProfile> profiles = Collections.emptyList();
        for (Iterator<IUmlDependency> i = Iterators.createFilterIterator(getClientDependencies().iterator(),
                appliedProfileFilter); i.hasNext();)
        {
            if (profiles.isEmpty())
                profiles = new ArrayList<IUmlProfile>();
            // The cast holds because the filter passes only dependencies whose supplier is an
            // IUmlProfile.
            IUmlProfile profile = (IUmlProfile) i.next().getSupplier();
            profiles.add(profile);
        }

        Collections.sort(profiles, modelElementComparator);
        return profiles;
    }

    public List<IUmlProfile> getAllAppliedProfiles()
    {
        List<IUmlProfile> profiles = new ArrayList<IUmlProfile>();
        addAllAppliedProfiles(profiles);
        Collections.sort(profiles, modelElementComparator);
        return profiles;
    }

    private void addAllAppliedProfiles(List<IUmlProfile> target)
    {
        // Adds this model's profiles first, then recurses into the parent model; the contains
        // check keeps a profile applied at two levels from appearing twice, and recursion stops at
        // the first model whose getParentModel returns null.
        List<IUmlProfile> appliedProfiles = getAppliedProfiles();
        for (IUmlProfile profile : appliedProfiles)
            if (!target.contains(profile))
                target.add(profile);

        UmlModel parentModel = (UmlModel) getParentModel();
        if (parentModel != null)
            parentModel.addAllAppliedProfiles(target);
    }

    public IUmlModel getParentModel()
    {
        // Null when there is no namespace; otherwise the model of the enclosing namespace.
        return getNamespace() == null ? null : getNamespace().getModel();
    }

    private static AppliedProfileFilter appliedProfileFilter = new AppliedProfileFilter();

    private static class AppliedProfileFilter implements ObjectFilter
    {

        /**
         * Accepts an object only if it is a dependency, its supplier is a profile, and at least
         * one of its stereotypes has the predefined APPLIED_PROFILE kind.
         */
        public boolean canUseObject(Object object)
        {
            if (!(object instanceof IUmlDependency))
                return false;

            IUmlDependency dependency = (IUmlDependency) object;
            if (!(dependency.getSupplier() instanceof IUmlProfile))
                return false;

            for (IUmlStereotype stereotype : dependency.getStereotypes())
                if (stereotype.getPredefinedType() == UmlPredefinedStereotypeKind.APPLIED_PROFILE)
                    return true;

            return false;
        }

        private AppliedProfileFilter()
        {
        }
    }
}
