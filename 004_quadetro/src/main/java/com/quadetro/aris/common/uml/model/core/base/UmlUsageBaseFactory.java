/*
 * A dependency factory type for usages, declaring no methods itself.
 */
package com.quadetro.aris.common.uml.model.core.base;

public interface UmlUsageBaseFactory extends UmlDependencyBaseFactory {
  
}
