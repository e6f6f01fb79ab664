package com.quadetro.aris.common.uml.metamodel.modelmanagement;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;

import java.util.List;

/**
 * This class represents the top level package of a UML model hierarchy.
 */
public interface IUmlModel extends IUmlPackage 
{    
    /**
     * Redeclared so that IUmlModel.IS_ABSTRACT reads this field, hiding the one inherited from
     * IUmlPackage.
     */
    static final boolean IS_ABSTRACT = false;

	/**
     * Returns the profiles applied to this model.
     * 
     * @return a list of profiles.
     */
    public List<IUmlProfile> getAppliedProfiles();
    
    /**
     * Returns the profiles applied to this model
     * 
     * @return a list of all profiles applied to
     *     this model. If a model is nested in
     *     another model, the list contains the
     *     profiles of this and all outer models.
     */
    public List<IUmlProfile> getAllAppliedProfiles();

    /**
     * Returns the next model one above this in the hierachy.
     * 
     * @return	The model in which this is defined resp. <code>null</code> in case
     * 			of this model being a no modelstructured.
     */
    public IUmlModel getParentModel();
    
    /* UpdateHints: */
    public static abstract class AppliedProfileHint extends UpdateHint
    {
        /**
         * Stores the profile as the information object for both the added and the removed variant.
         */
        public AppliedProfileHint(IUmlProfile profile)
        {
            super(profile);
        }
        public IUmlProfile getProfile()
        {
           // The cast relies on the constructor having stored an IUmlProfile.
           return (IUmlProfile)getInformationObject();
        }
    }
    public static class AppliedProfileAddedHint extends AppliedProfileHint
    {
        public AppliedProfileAddedHint(IUmlProfile profile)
        {
            super(profile);
        }
    }
    public static class AppliedProfileRemovedHint extends AppliedProfileHint
    {
        public AppliedProfileRemovedHint(IUmlProfile profile)
        {
            super(profile);
        }
    }
}
