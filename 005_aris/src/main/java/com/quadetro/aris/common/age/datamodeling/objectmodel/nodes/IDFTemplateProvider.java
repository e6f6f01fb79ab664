/*
 * Supplies the placeholders from which template properties can be built.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

public interface IDFTemplateProvider {
  public IDFTemplatePlaceholder[] getTemplatePlaceholders();
}
