/*
 * Declares a use-case instance as an instance that also carries attribute links, adding only the
 * IS_ABSTRACT constant.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.FeaturingAttributeLinks;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;

public interface IUmlUseCaseInstance extends IUmlInstance,
        FeaturingAttributeLinks {

    public static final boolean IS_ABSTRACT = false;
}
