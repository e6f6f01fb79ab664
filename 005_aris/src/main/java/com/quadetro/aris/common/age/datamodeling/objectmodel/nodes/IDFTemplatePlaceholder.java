/*
 * Contract for a named, typed slot that a template property is created from.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

public interface IDFTemplatePlaceholder {
  String getName();

  ADFElementType getType();
}
