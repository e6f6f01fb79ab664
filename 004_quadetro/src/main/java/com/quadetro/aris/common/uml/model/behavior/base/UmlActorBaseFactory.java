/*
 * Actor accessors add nothing beyond those inherited from UmlClassifierBaseFactory.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

public interface UmlActorBaseFactory extends UmlClassifierBaseFactory {
}
