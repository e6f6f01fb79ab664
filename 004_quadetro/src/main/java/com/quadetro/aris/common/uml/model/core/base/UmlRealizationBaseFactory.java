/*
 * Realization factory type; adds nothing beyond the abstraction's mapping methods.
 */
package com.quadetro.aris.common.uml.model.core.base;

public interface UmlRealizationBaseFactory extends UmlAbstractionBaseFactory {


}
