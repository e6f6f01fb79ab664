/*
 * Collaboration accessors come solely from UmlNamespaceBaseFactory; this type adds none.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.model.core.base.UmlNamespaceBaseFactory;

public interface UmlCollaborationBaseFactory extends UmlNamespaceBaseFactory {
}
