/*
 * Pairs a model drawer with the model draw options that go with it.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPTailoredModelDrawer {

  public IBPModelDrawer getModelDrawer();

  public IBPModelDrawOptions getModelDrawOptions();
}
