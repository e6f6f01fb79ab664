/*
 * Treats profile base factories as package base factories, declaring nothing extra.
 */
package com.quadetro.aris.common.uml.model.structure.base;

public interface UmlProfileBaseFactory extends UmlPackageBaseFactory
{
}
