/*
 * Lists the adapter classes it offers and builds one for an adaptable object.
 */
package com.quadetro.dl;

public interface IDLAdapterFactory {
    Class<?>[] getAdapterList();
    
    Object getAdapter(Object adaptable, Class<?> adapterType);
}
