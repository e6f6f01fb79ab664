/*
 * Model-side use case instance that takes all its state and behavior from UmlInstance and only
 * fixes which metaclass it reports.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

public class UmlUseCaseInstance extends UmlInstance implements IUmlUseCaseInstance {
    public UmlUseCaseInstance(final UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    @Override
    public final UmlMetaclass getMetaclass() {
        // Looked up from the metamodel interface; because the method is final, every subclass
        // reports this same metaclass.
        return UmlMetaclass.fromRuntimeInterface(IUmlUseCaseInstance.class);
    }
}
