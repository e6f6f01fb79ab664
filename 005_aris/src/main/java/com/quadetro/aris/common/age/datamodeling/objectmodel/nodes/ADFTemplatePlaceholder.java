/*
 * Holds a name and an element type fixed at construction; createTemplateProperty turns them into
 * the name and type of a template property.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

public class ADFTemplatePlaceholder implements IDFTemplatePlaceholder {
  private final String name;
  private final ADFElementType type;

  public ADFTemplatePlaceholder(String name, ADFElementType type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public ADFElementType getType() {
    return type;
  }
}
