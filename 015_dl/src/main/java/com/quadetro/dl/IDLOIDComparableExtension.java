package com.quadetro.dl;

/**
 * Marker interface on extension data classes to be able to compare IDLOID instances.
 * 
 *
 */
public interface IDLOIDComparableExtension {
}
