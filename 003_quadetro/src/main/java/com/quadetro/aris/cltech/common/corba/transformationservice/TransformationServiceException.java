/*
 * Checked CORBA user exception of the transformation service; its message is the repository id
 * from the helper, optionally followed by a space and the given text, as in id() + " " + s.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import org.omg.CORBA.UserException;

public final class TransformationServiceException extends UserException
{
  public TransformationServiceException()
  {
    super(TransformationServiceExceptionHelper.id());
  }

  public TransformationServiceException(String s)
  {
    super((new StringBuilder()).append(TransformationServiceExceptionHelper.id()).append(" ").append(s).toString());
  }

  private static final String _ob_id = "IDL:transformationservice/TransformationServiceException:1.0";
}
