/*
 * Supplies fixed container layout sizes that do not depend on any model state: a left header of
 * 150, a top header of 100 and a minimum container node size of 150.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling;

import com.quadetro.aris.common.designerbase.containerhandlling.ISizeProvider;

public class ABPMNHeaderSizeProvider implements ISizeProvider {
  public int getHeaderSizeLeft() {
    return 150;
  }

  public int getHeaderSizeTop() {
    return 100;
  }

  public int getMinContainerNodeSize() {
    return 150;
  }
}
