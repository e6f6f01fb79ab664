package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

/**
 * Denotes a hardware artifact. The interface <code>IUmlNode</code> disregards the default value of the "isAbstract" property.
 */
public interface IUmlNode extends IUmlClassifierFeaturingAttributes, IUmlClassifierFeaturingOperations, IUmlClassifierFeaturingReceptions, Autonomous {

    /** This invariant hides the default value of the <code>IUmlClassifier</code>.*/
    public static final boolean IS_ABSTRACT = false;
    
    /**
     * Returns all deploy relationships from this node to components, which are deployed to this node.
     * 
     * @return The deploy relationships from this node to all deployed components.
     */
    public List<IUmlDeployRelationship> getDeployRelationshipsToComponents();
    
	/**
	 * Implicitly static and public as an interface member. It extends DeployRelationshipHint,
	 * declared below.
	 */
	public class DeployRelationshipAddedHint extends DeployRelationshipHint {
		public DeployRelationshipAddedHint(IUmlDeployRelationship deployRelationship) {
			super(deployRelationship);
		}
	}

	/**
	 * The class <code>DeployRelationshipHint</code> informs about model changes with regard to <code>IUmlDeployRelationship</code>.
	 */
	public static abstract class DeployRelationshipHint extends UpdateHint {
		/**
		 * The deploy relationship to a component becomes the information object. The component is
		 * reached through it.
		 */
		public DeployRelationshipHint(IUmlDeployRelationship deployRelationship) {
			super(deployRelationship);
		}

		/**
		 * Final typed getter for the deploy relationship payload.
		 */
		public final IUmlDeployRelationship getDeployRelationship() {
			return (IUmlDeployRelationship) getInformationObject();
		}
	}

	/**
	 * Removed variant, with the same deploy relationship payload.
	 */
	public class DeployRelationshipRemovedHint extends DeployRelationshipHint {
		public DeployRelationshipRemovedHint(IUmlDeployRelationship deployRelationship) {
			super(deployRelationship);
		}
	}
}
