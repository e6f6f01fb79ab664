/*
 * Link objects combine the link and object accessors in one type and declare nothing new.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

public interface UmlLinkObjectBaseFactory extends UmlLinkBaseFactory, UmlObjectBaseFactory {
}
