/*
 * Objects reuse every UmlInstanceBaseFactory accessor and declare no others.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

public interface UmlObjectBaseFactory extends UmlInstanceBaseFactory {
}
