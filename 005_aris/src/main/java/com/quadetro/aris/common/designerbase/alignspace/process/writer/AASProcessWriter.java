/*
 * Wraps one process model, and on each createXMLStream call builds a new AASProcessJAXBbuilder for
 * it and returns what saveModel produces; any exception goes to the caller.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.writer;

import com.quadetro.aris.common.designerbase.alignspace.process.builder.AASProcessJAXBbuilder;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;

import java.io.ByteArrayOutputStream;

public class AASProcessWriter
{
  private IASProcessModel m_model;

  public AASProcessWriter(IASProcessModel model)
  {
    m_model = model;
  }

  public ByteArrayOutputStream createXMLStream() throws Exception
  {
    AASProcessJAXBbuilder builder = new AASProcessJAXBbuilder(m_model);
    return builder.saveModel();
  }
}
