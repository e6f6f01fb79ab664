/*
 * Declares a use case as a classifier that combines attributes, operations, receptions and state
 * machines from its parent interfaces, and adds thirteen free-text description fields. It also
 * exposes the use case's extension points and both sides of its extend and include relationships.
 * Each text setter pairs with a hint that has no payload, while list changes are reported by hints
 * carrying the affected extension point, include or extend relationship.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;

import java.util.List;

public interface IUmlUseCase extends IUmlClassifierFeaturingAttributes,
		IUmlClassifierFeaturingOperations, IUmlClassifierFeaturingReceptions,
		IUmlModelElementFeaturingStateMachines {
	public static final boolean IS_ABSTRACT = false;

	/**
	 * Every text property is a plain String with a getter and setter; each setter corresponds to
	 * one of the changed hints below, which carry no value, so listeners reread the property.
	 */
	public String getPreconditionOrTrigger();
	public void setPreconditionOrTrigger(String preconditionOrTrigger);

	public String getPostconditionOrResults();
	public void setPostconditionOrResults(String postconditionOrResults);

	public String getInvariances();
	public void setInvariances(String invariances);

	public String getNonFunctionalRequirements();
	public void setNonFunctionalRequirements(String nonFunctionalRequirements);

	public String getOperationalSequence();
	public void setOperationalSequence(String operationalSequence);

	public String getExceptionsOrErrorSituations();
	public void setExceptionsOrErrorSituations(String exceptionsOrErrorSituations);

	public String getVariations();
	public void setVariations(String variations);

	public String getRules();
	public void setRules(String rules);

	public String getServices();
	public void setServices(String services);

	public String getRequirements();
	public void setRequirements(String requirements);

	public String getContactPersons();
	public void setContactPersons(String contactPersons);

	public String getChangeHistory();
	public void setChangeHistory(String changeHistory);

	public String getAnnotationsOrOpenQuestions();
	public void setAnnotationsOrOpenQuestions(String annotationsOrOpenQuestions);

	/**
	 * Unlike IUmlExtend, no position setter is declared here, so the order of this list cannot be
	 * changed through this interface, and no position hint exists for it.
	 */
	public List<IUmlExtensionPoint> getExtensionPoints();
	public void addExtensionPoint(IUmlExtensionPoint extensionPoint);
	public void removeExtensionPoint(IUmlExtensionPoint extensionPoint);

	/**
	 * Both return IUmlExtend relationships; no add or remove methods are declared for them here,
	 * and their changes are announced by the ExtendAdded, ExtendRemoved, ExtensionAdded and
	 * ExtensionRemoved hints.
	 */
	public List<IUmlExtend> getExtends();
	public List<IUmlExtend> getExtensions();

	/**
	 * Likewise both return IUmlInclude; IncludeAdded and IncludeRemoved pair with getIncludes, and
	 * BaseAdded and BaseRemoved with getBases.
	 */
	public List<IUmlInclude> getIncludes();
	public List<IUmlInclude> getBases();

	public static class PreconditionOrTriggerChangedHint extends UpdateHint {
	}

	public static class PostConditionOrResultsChangedHint extends UpdateHint {
	}

	public static class InvariancesChangedHint extends UpdateHint {
	}

	public static class NonFunctionalRequirementsChangedHint extends UpdateHint {
	}

	public static class OperationalSequenceChangedHint extends UpdateHint {
	}

	public static class ExceptionsOrErrorSituationsChangedHint extends UpdateHint {
	}

	public static class VariationsChangedHint extends UpdateHint {
	}

	public static class RulesChangedHint extends UpdateHint {
	}

	public static class ServicesChangedHint extends UpdateHint {
	}

	public static class RequirementsChangedHint extends UpdateHint {
	}

	public static class ContactPersonsChangedHint extends UpdateHint {
	}

	public static class ChangeHistoryChangedHint extends UpdateHint {
	}

	public static class AnnotationsOrOpenQuestionsChangedHint extends UpdateHint {
	}

	/**
	 * Shares its simple name with IUmlExtend.ExtensionPointHint but is a separate type with a
	 * public constructor, so code importing both must qualify the name.
	 */
	public abstract class ExtensionPointHint extends UpdateHint {

		public ExtensionPointHint(IUmlExtensionPoint information) {
			super(information);
		}

		public final IUmlExtensionPoint getExtensionPoint() {
			return (IUmlExtensionPoint) getInformationObject();
		}
	}

	public static class ExtensionPointAddedHint extends ExtensionPointHint {

		public ExtensionPointAddedHint(IUmlExtensionPoint extensionPoint) {
			super(extensionPoint);
		}
	}

	public static class ExtensionPointRemovedHint extends ExtensionPointHint {

		public ExtensionPointRemovedHint(IUmlExtensionPoint extensionPoint) {
			super(extensionPoint);
		}
	}

	public abstract class IncludeHint extends UpdateHint {

		public IncludeHint(IUmlInclude information) {
			super(information);
		}

		/**
		 * Casts the hint's information object, which the constructor only accepts as an
		 * IUmlInclude; final so subclasses cannot override it.
		 */
		public final IUmlInclude getIncludeRelationship() {
			return (IUmlInclude) getInformationObject();
		}
	}

	public static class BaseAddedHint extends IncludeHint {

		public BaseAddedHint(IUmlInclude include) {
			super(include);
		}
	}

	public static class BaseRemovedHint extends IncludeHint {

		public BaseRemovedHint(IUmlInclude include) {
			super(include);
		}
	}

	public static class IncludeAddedHint extends IncludeHint {

		public IncludeAddedHint(IUmlInclude include) {
			super(include);
		}
	}

	public static class IncludeRemovedHint extends IncludeHint {

		public IncludeRemovedHint(IUmlInclude include) {
			super(include);
		}
	}

	/**
	 * The payload is the extend relationship itself, not a use case, so a listener reaches the
	 * other use case through getBase or getExtension of IUmlExtend.
	 */
	public abstract class ExtendHint extends UpdateHint {

		public ExtendHint(IUmlExtend extend) {
			super(extend);
		}

		public final IUmlExtend getExtendRelationship() {
			return (IUmlExtend) getInformationObject();
		}
	}

	public static class ExtendAddedHint extends ExtendHint {

		public ExtendAddedHint(IUmlExtend extend) {
			super(extend);
		}
	}

	public static class ExtensionAddedHint extends ExtendHint {

		public ExtensionAddedHint(IUmlExtend extend) {
			super(extend);
		}
	}

	public static class ExtendRemovedHint extends ExtendHint {

		public ExtendRemovedHint(IUmlExtend extend) {
			super(extend);
		}
	}

	public static class ExtensionRemovedHint extends ExtendHint {

		public ExtensionRemovedHint(IUmlExtend extend) {
			super(extend);
		}
	}
}
