package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * IDL : FontExistsInTemplateException
 * 
 */
public final class FontExistsInTemplateException extends org.omg.CORBA.UserException
{
  //
  // Repository Id
  //
  private final static String _ob_id = "IDL:sysconfig/FontExistsInTemplateException:1.0";

  //
  // Create a valid FontExistsInTemplateException
  //
  public FontExistsInTemplateException()
  {
    // The repository id is passed as the reason, so the message is just the id.
    super(_ob_id);
  }

  //
  // Create a valid FontExistsInTemplateException with additional
  // debugging info.
  //
  public FontExistsInTemplateException(String _details)
  {
    // The details go after the id and a single space, so "x" gives the id followed by " x".
    super(_ob_id + " " + _details);
  }

}
