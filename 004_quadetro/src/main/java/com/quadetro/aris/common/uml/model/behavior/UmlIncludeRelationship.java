package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlInclude;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;

/**
 * The UML include relationship implementation.
 */
public class UmlIncludeRelationship extends UmlRelationship implements IUmlInclude {

    public UmlIncludeRelationship(UmlElementDescriptor descriptor) {
        super(descriptor);
    }


    /**
     * Determines the metaclass of this element.
     *
     * @return  METACLASS
     */
    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlInclude.class);
    }

    /**
     * Returns the basic usecase.
     * The base use case is the source of this relationship.
     *
     * @return  the basic use case
     */
    public IUmlUseCase getBase() {
        // For include, the base use case is the source and the addition is the target. This is the
        // reverse of extend, where the extending use case is the source.
        return (IUmlUseCase) getSource();
    }

    /**
     * Returns the included usecase.
     * The included use case is the target of this relationship.
     *
     * @return  the included use case
     */
    public IUmlUseCase getAddition() {
        return (IUmlUseCase) getTarget();
    }

    /**
     * Determines the class for the source of a relationship.
     * This allows the source to be checked already when the relationship is created.
     *
     * @return  the class for source of relationship
     */
    public Class getSourceClass() {
        // The source must be a use case. This class is checked when the relationship is created.
        return UmlUseCase.class;
    }

    /**
     * Determines the class for the target of a relationship.
     * This allows the target to be checked already when the relationship is created.
     *
     * @return  the class for target of relationship
     */
    public Class getTargetClass() {
        // The target must also be a use case.
        return UmlUseCase.class;
    }

    /**
     * Adds the relationship to its source.
     */
    protected void addToSource() {
        ((UmlUseCase) getBase()).addInclusion(this);
    }

    /**
     * Adds the relationship to the target.
     */
    protected void addToTarget() {
        ((UmlUseCase) getAddition()).addInclusionBase(this);
    }
}
