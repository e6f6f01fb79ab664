/*
 * Builds whiteboard models from XML streams: readModel gets a new loader from createLoader and an
 * empty model from createModel, then lets the loader fill the model. Instances come only from
 * createFactory because the constructor is private. writeModel always throws
 * UnsupportedOperationException.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.builder;

import com.quadetro.aris.common.designerbase.alignspace.AASException;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation.AASWhiteboardModel;

import java.io.InputStream;
import java.io.OutputStream;

public class AASWhiteboardModelFactory
{
  private AASWhiteboardModelFactory(){}

  @SuppressWarnings("unused")
  protected AASWhiteboardLoader createLoader()
  {
    return AASWhiteboardLoader.getLoader();
  }

  @SuppressWarnings("unused")
  protected void writeModel(IASWhiteboardModel model, OutputStream out) throws AASException
  {
    throw new UnsupportedOperationException();
  }
  /**
   * The loader prints parse failures instead of throwing them, so the returned model can be empty
   * or partly filled.
   */
  public IASWhiteboardModel readModel(InputStream is) throws AASException
  {
    return readModelInternal(is);
  }
  protected AASWhiteboardModel readModelInternal(InputStream is)
  {
    AASWhiteboardLoader loader = createLoader();
    AASWhiteboardModel model = createModel();

    loader.loadAndInitModel(is, model);

    return model;
  }
  protected AASWhiteboardModel createModel()
  {
    return new AASWhiteboardModel();
  }
  
  public static AASWhiteboardModelFactory createFactory()
  {
    return new AASWhiteboardModelFactory();
  }
}
