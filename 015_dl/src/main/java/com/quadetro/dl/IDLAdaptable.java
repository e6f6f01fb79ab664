/*
 * Asks an object for a counterpart of the given class type.
 */
package com.quadetro.dl;

public interface IDLAdaptable {
    Object getAdapter(Class<?> adapterType);
}
