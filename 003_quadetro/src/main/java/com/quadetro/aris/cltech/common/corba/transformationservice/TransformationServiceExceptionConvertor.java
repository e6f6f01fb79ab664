/*
 * Translates TransformationServiceException between the core package and this CORBA package in
 * both directions, for single values, arrays and two-level arrays. The array overloads build a new
 * array of the same length and convert each element through the single-value overload. The
 * single-value overloads map null to null and anything else to a new exception made with the
 * no-argument constructor, so no message or other state carries over.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

public class TransformationServiceExceptionConvertor
{
  public static TransformationServiceException[] convert(com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException importserviceexceptions[])
  {
    // A null array yields an empty array, never null, so callers can iterate the result directly.
    if (importserviceexceptions == null)
    {
      return new TransformationServiceException[0];
    } else
    {
      TransformationServiceException aimportserviceexception[] = new TransformationServiceException[importserviceexceptions.length];
      for (int i = 0; i < importserviceexceptions.length; i++)
        aimportserviceexception[i] = convert(importserviceexceptions[i]);

      return aimportserviceexception;
    }
  }

  public static TransformationServiceException[][] convert(com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException aimportserviceexception[][])
  {
    if (aimportserviceexception == null)
    {
      // Rows are converted by the one-level overload, so a null row becomes an empty row: {null,
      // {e}} becomes {{}, {new exception}}.
      return new TransformationServiceException[0][];
    } else
    {
      TransformationServiceException aimportserviceexception1[][] = new TransformationServiceException[aimportserviceexception.length][];
      for (int i = 0; i < aimportserviceexception.length; i++)
        aimportserviceexception1[i] = convert(aimportserviceexception[i]);

      return aimportserviceexception1;
    }
  }

  public static com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException[] convert(TransformationServiceException aimportserviceexception[])
  {
    if (aimportserviceexception == null)
    {
      return new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException[0];
    } else
    {
      com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException aimportserviceexception1[] = new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException[aimportserviceexception.length];
      for (int i = 0; i < aimportserviceexception.length; i++)
        aimportserviceexception1[i] = convert(aimportserviceexception[i]);

      return aimportserviceexception1;
    }
  }

  public static com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException[][] convert(TransformationServiceException aimportserviceexception[][])
  {
    if (aimportserviceexception == null)
    {
      return new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException[0][];
    } else
    {
      com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException aimportserviceexception1[][] = new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException[aimportserviceexception.length][];
      for (int i = 0; i < aimportserviceexception.length; i++)
        aimportserviceexception1[i] = convert(aimportserviceexception[i]);

      return aimportserviceexception1;
    }
  }

  /**
   * Example: convert(e) for any non-null core exception returns a CORBA exception whose message is
   * just the repository id, whatever e carried.
   */
  public static TransformationServiceException convert(com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException importserviceexception)
  {
    if (importserviceexception == null)
      return null;
    else
      return new TransformationServiceException();
  }

  public static com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException convert(TransformationServiceException importserviceexception)
  {
    // Null stays null. The overload is chosen by the argument's static type, so a bare null
    // literal needs a cast to pick a direction.
    if (importserviceexception == null)
      return null;
    else
      return new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException();
  }
}
