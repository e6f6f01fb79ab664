package com.quadetro.aris.common.designerbase.alignspace.process.builder;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation.AASProcessTransformator;

import java.io.InputStream;

/**
 * Reads process models in the align-space process format, as the whiteboard model factory does
 * for whiteboards.
 */
public class AASProcessModelFactory
{
  private AASProcessModelFactory(){}

  protected AASProcessLoader createLoader()
  {
    return AASProcessLoader.getLoader();
  }

  /**
   * The model read, with positions and sizes in ARIS units.
   */
  public IASProcessModel readModel(InputStream is)
  {
    IASProcessModel model = createLoader().loadAndInitModel(is);
    AASProcessTransformator.transformPositionAndSizes(model);
    return model;
  }

  public static AASProcessModelFactory createFactory()
  {
    return new AASProcessModelFactory();
  }
}
