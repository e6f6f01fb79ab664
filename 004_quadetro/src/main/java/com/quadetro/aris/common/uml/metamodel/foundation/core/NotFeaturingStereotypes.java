/*
 * Empty marker interface; code can only detect it with instanceof, since it has no members.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

public interface NotFeaturingStereotypes {


}
