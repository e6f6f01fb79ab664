package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Base accessors shared by every model-element wrapper. All values, including references and
 * flags, are returned as Strings.
 */
public interface IUmlModelElementWrapper extends IUmlElementWrapper {

    /**
     * Returns the name of the ModelElement
     * 
     * @return the name of the ModelElement
     */
    String getName();

    /**
     * Visibility of the element, returned as a String.
     */
    String getVisibility();

    /**
     * Specification flag, returned as a String rather than a boolean.
     */
    String getIsSpecification();

    /**
     * Returns the namespace (0..1)
     * 
     * @return Returns the namespace
     */
    String getNamespace();
    
    /**
     * @return All {@link TaggedValue}s of 'this' element
     */
    String getTaggedValue();

    /**
     * @return the stereotype ({@link Stereotype})
     */
    String getStereotype();

    /**
     * @return the {@link ModelElementComment}
     */
    String getComment();

    /**
     * @return the outgoing flows
     */
    String getSourceFlow();

    /**
     * @return the incoming flows
     */
    String getTargetFlow();

    /**
     * @return all {@link Constraint}s that apply to 'this' element
     */
    String getConstraint();

    /**
     * @return the dependencies where 'this' element is involved in
     */
    String getClientDependency();

    String getBehavior();
}
