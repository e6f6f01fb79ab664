/*
 * Empty marker interface that only inherits the NotFeaturingStereotypes marker.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

public interface PseudoModelElement extends NotFeaturingStereotypes {


}
