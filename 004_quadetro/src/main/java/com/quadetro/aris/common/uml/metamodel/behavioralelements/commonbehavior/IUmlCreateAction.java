package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;

/**
 * An action that creates an object that conforms to the specification of a Classifier.
 */
public interface IUmlCreateAction extends IUmlAction {

    /**
     * This compile-time constant is inlined into its readers. InstantiationChangedHint declares no
     * constructor argument, so the new classifier must be read from getInstantiation.
     */
    boolean IS_ABSTRACT = false;

    /**
     * The Classifier specifying the type and structural features of the instance to be created.
     *
     * @return the classifier, that specifies the type of the new instance.
     */
    IUmlClassifier getInstantiation();

    /**
     * Sets the Classifier specifying the type and structural features of the instance to be created.
     *
     * @param instantiation the classifier, that specifies the type of the new instance.
     */
    void setInstantiation(IUmlClassifier instantiation);

    /**
     * Called when instantiation attribute was changed.
     */
    class InstantiationChangedHint extends UpdateHint {
    }
}
