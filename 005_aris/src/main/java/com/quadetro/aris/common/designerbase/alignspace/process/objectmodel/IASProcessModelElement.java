package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

/**
 * <p>
 * Represents an arbitrary model element on a web methods registration process model
 * </p>
 * <p>
 * This is a convenience interface with no real semantics or useful operations but it is a helpful restriction for
 * functions (like links) which can operate indifferently on either
 * {@link IASProcessObject} or {@link IASProcessConnection}
 * </p>
 * 
  * 
 */
public interface IASProcessModelElement {

    /**
     * Checks if this elements equals another object instance.
     * 
     * @param p_object
     *            An object reference to compare
     * @return True if this process model element is equal to the passed one
     */
    @Override
    boolean equals(Object p_object);

}
