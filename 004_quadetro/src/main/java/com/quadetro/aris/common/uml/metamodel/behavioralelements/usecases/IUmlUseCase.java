/*
 * Declares the use-case metaclass: a classifier with attributes, operations, receptions and state
 * machines. It adds thirteen free-text description properties, an extension-point list and four
 * lists of extend and include relationships. Each text property has a getter, a setter and a
 * matching ChangedHint that carries no data. Relationship hints carry the affected element, and
 * their names mirror the lists: Extend and Extension for getExtends and getExtensions, Include and
 * Base for getIncludes and getBases.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;

import java.util.List;

public interface IUmlUseCase extends IUmlClassifierFeaturingAttributes,
        IUmlClassifierFeaturingOperations,
        IUmlClassifierFeaturingReceptions,
        IUmlModelElementFeaturingStateMachines {

    /**
     * Each of the thirteen String properties from here down pairs a getter with a setter. The
     * final on setter parameters is not part of the signature and does not bind implementing
     * methods.
     */
    public String getPreconditionOrTrigger();

    public void setPreconditionOrTrigger(final String preconditionOrTrigger);

    /**
     * The getter writes Postcondition as one word, but the hint below is
     * PostConditionOrResultsChangedHint, so search for both spellings when tracing this property.
     */
    public String getPostconditionOrResults();

    public void setPostconditionOrResults(final String postconditionOrResults);

    public String getInvariances();

    public void setInvariances(final String invariances);

    public String getNonFunctionalRequirements();

    public void setNonFunctionalRequirements(final String nonFunctionalRequirements);

    public String getOperationalSequence();

    public void setOperationalSequence(final String operationalSequence);

    public String getExceptionsOrErrorSituations();

    public void setExceptionsOrErrorSituations(final String exceptionsOrErrorSituations);

    public String getVariations();

    public void setVariations(final String variations);

    public String getRules();

    public void setRules(final String rules);

    public String getServices();

    public void setServices(final String services);

    public String getRequirements();

    public void setRequirements(final String requirements);

    public String getContactPersons();

    public void setContactPersons(final String contactPersons);

    public String getChangeHistory();

    public void setChangeHistory(final String changeHistory);

    public String getAnnotationsOrOpenQuestions();

    public void setAnnotationsOrOpenQuestions(final String annotationsOrOpenQuestions);

    /**
     * This list belongs to the use case and is declared separately from
     * IUmlExtend.getExtensionPoints, and each side has its own hint types.
     */
    public List<IUmlExtensionPoint> getExtensionPoints();

    /**
     * Only add and remove are declared here. Unlike IUmlExtend, this interface has no method for
     * repositioning an extension point.
     */
    public void addExtensionPoint(IUmlExtensionPoint extensionPoint);

    public void removeExtensionPoint(IUmlExtensionPoint extensionPoint);

    /**
     * getExtends and getExtensions both return extend relationships. The ExtendAdded/Removed and
     * ExtensionAdded/Removed hints carry the IUmlExtend itself and are told apart only by type.
     */
    public List<IUmlExtend> getExtends();

    public List<IUmlExtend> getExtensions();

    /**
     * getIncludes and getBases both hold IUmlInclude, mirrored by the Include and Base hint pairs
     * below.
     */
    public List<IUmlInclude> getIncludes();

    public List<IUmlInclude> getBases();

    /**
     * Declared here so that IUmlUseCase.IS_ABSTRACT resolves to this value and not to one
     * inherited from a superinterface.
     */
    public static final boolean IS_ABSTRACT = false;

    // update hints for use cases

    public class PreconditionOrTriggerChangedHint extends UpdateHint {
    }

    public class PostConditionOrResultsChangedHint extends UpdateHint {
    }

    public class InvariancesChangedHint extends UpdateHint {
    }

    public class NonFunctionalRequirementsChangedHint extends UpdateHint {
    }

    public class OperationalSequenceChangedHint extends UpdateHint {
    }

    public class ExceptionsOrErrorSituationsChangedHint extends UpdateHint {
    }

    public class VariationsChangedHint extends UpdateHint {
    }

    public class RulesChangedHint extends UpdateHint {
    }

    public class ServicesChangedHint extends UpdateHint {
    }

    public class RequirementsChangedHint extends UpdateHint {
    }

    public class ContactPersonsChangedHint extends UpdateHint {
    }

    public class ChangeHistoryChangedHint extends UpdateHint {
    }

    public class AnnotationsOrOpenQuestionsChangedHint extends UpdateHint {
    }

    /**
     * Shares its simple name with IUmlExtend.ExtensionPointHint but is a separate type with a
     * public constructor. An instanceof check must use the qualified name to tell the two apart.
     */
    public abstract class ExtensionPointHint extends UpdateHint {
        public ExtensionPointHint(IUmlExtensionPoint extensionPoint) {
            super(extensionPoint);
        }

        /**
         * Returns the constructor argument, fetched through getInformationObject and cast back.
         * Being final, it cannot be changed by subclasses.
         */
        public final IUmlExtensionPoint getExtensionPoint() {
            return (IUmlExtensionPoint) getInformationObject();
        }
    }

    public class ExtensionPointAddedHint extends ExtensionPointHint {
        public ExtensionPointAddedHint(IUmlExtensionPoint extensionPoint) {
            super(extensionPoint);
        }
    }

    public class ExtensionPointRemovedHint extends ExtensionPointHint {
        public ExtensionPointRemovedHint(IUmlExtensionPoint extensionPoint) {
            super(extensionPoint);
        }
    }

    /**
     * Base for hints about one extend relationship; getExtendRelationship returns it cast back
     * from the UpdateHint information object.
     */
    public abstract class ExtendHint extends UpdateHint {
        public ExtendHint(IUmlExtend extend) {
            super(extend);
        }

        public final IUmlExtend getExtendRelationship() {
            return (IUmlExtend) getInformationObject();
        }
    }

    public class ExtendAddedHint extends ExtendHint {
        public ExtendAddedHint(IUmlExtend extend) {
            super(extend);
        }
    }

    public class ExtendRemovedHint extends ExtendHint {
        public ExtendRemovedHint(IUmlExtend extend) {
            super(extend);
        }
    }

    /**
     * Carries an IUmlExtend just as ExtendAddedHint does. Only the class name ties it to
     * getExtensions rather than getExtends.
     */
    public class ExtensionAddedHint extends ExtendHint {
        public ExtensionAddedHint(IUmlExtend extend) {
            super(extend);
        }
    }

    public class ExtensionRemovedHint extends ExtendHint {
        public ExtensionRemovedHint(IUmlExtend extend) {
            super(extend);
        }
    }

    /**
     * Base for hints that carry one IUmlInclude, which getIncludeRelationship reads back.
     */
    public abstract class IncludeHint extends UpdateHint {
        public IncludeHint(IUmlInclude include) {
            super(include);
        }

        public final IUmlInclude getIncludeRelationship() {
            return (IUmlInclude) getInformationObject();
        }
    }

    public class IncludeAddedHint extends IncludeHint {
        public IncludeAddedHint(IUmlInclude include) {
            super(include);
        }
    }

    public class IncludeRemovedHint extends IncludeHint {
        public IncludeRemovedHint(IUmlInclude include) {
            super(include);
        }
    }

    /**
     * Holds an IUmlInclude just as IncludeAddedHint does; only the class separates the base side
     * from the include side.
     */
    public class BaseAddedHint extends IncludeHint {
        public BaseAddedHint(IUmlInclude include) {
            super(include);
        }
    }

    public class BaseRemovedHint extends IncludeHint {
        public BaseRemovedHint(IUmlInclude include) {
            super(include);
        }
    }
}
