/*
 * A checked exception, built with or without a message, that also carries the ICLObject marker
 * interface.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ExportExistsException extends Exception implements ICLObject
{
  public ExportExistsException()
  {

  }

  public ExportExistsException(String msg)
  {
    super(msg);
  }
}
