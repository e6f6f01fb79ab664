/*
 * Contract for building a dataflow mapping model for a parent activity occurrence. A caller sets
 * the container, designer and occurrence through init, calls fetchData, and passes its result to
 * createModel.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.logic.AMethodException;

public interface IDFDiagramGenerator {
  void init(IClientContainer container, IDesigner designer, IObjOcc parentActivity);

  /**
   * May return an object with no content when the generator needs no input.
   */
  IDFDiagramGeneratorData fetchData() throws AMacroException;

  IModel createModel(IDFDiagramGeneratorData data) throws AMacroException, AMethodException;
}
