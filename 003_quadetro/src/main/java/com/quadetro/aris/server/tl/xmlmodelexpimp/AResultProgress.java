/*
 * Holds the outcome of an XML model import or export on the progress object the client follows, so
 * the result can be read once the background action stores it.
 */
package com.quadetro.aris.server.tl.xmlmodelexpimp;

import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

public class AResultProgress extends AProgressResultsFileTransfer implements IResultProgressBI
{
  private static final long serialVersionUID = 1L;

  /**
   * Null until setResult runs.
   */
  private VResult m_result;
  
  public void setResult (VResult rslt)
  {
    m_result = rslt;
  }
  
  public VResult GetResult ()
  {
    return (m_result);
  }

}
