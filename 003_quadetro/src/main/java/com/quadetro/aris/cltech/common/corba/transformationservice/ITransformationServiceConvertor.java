/*
 * Converts between CORBA ITransformationService stubs and core ITransformationServiceBI objects,
 * singly and as one- and two-dimensional arrays. The conversion to core wraps each stub in a new
 * ITransformationServiceAdapter. The conversion back takes the stub out of the adapter object
 * passed in. A null single value maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

public class ITransformationServiceConvertor
{
  /**
   * Each call builds a new adapter, so converting the same stub twice gives two distinct wrapper
   * objects.
   */
  public static com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI convert(com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService stub)
  {
    if(stub != null)
    {
      return new ITransformationServiceAdapter(stub);
    }
    return null;
  }

  /**
   * Expects obj to be an instance of the framework core AAdapter type and returns its stub cast to
   * the CORBA service interface. Any other implementation of ITransformationServiceBI makes the
   * cast throw ClassCastException.
   */
  public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService convert(com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI obj)
  {
    if(obj != null)
    {
      return (com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService)((com.quadetro.aris.common.cl.framework.core.AAdapter) obj)._getStub();
    }
    return null;
  }

  /**
   * A null array gives a zero-length array, not null, while null elements stay null: {null,
   * adapter} becomes {null, its stub}.
   */
  public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService[] convert(com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI[] obj)
  {
    if(obj != null)
    {
      com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService retVal[] = new com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService[obj.length];
      for(int i=0; i < obj.length; i++)
      {
        retVal[i] = convert(obj[i]);
      }
      return retVal;
    }
    return new com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService[0];
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {null,
   * {a}} turns into {{}, {stub of a}}.
   */
  public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService[][] convert(com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI[][] obj)
  {
    if(obj != null)
    {
      com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService retVal[][] = new com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService[obj.length][];
      for(int i=0; i < obj.length; i++)
      {
        retVal[i] = convert(obj[i]);
      }
      return retVal;
    }
    return new com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService[0][];
  }

  /**
   * Every element is wrapped in its own new adapter. Null elements stay null, and a null array
   * yields an empty one.
   */
  public static com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI[] convert(com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService[] stub)
  {
    if(stub != null)
    {
      com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI retVal[] = new com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI[stub.length];
      for(int i=0; i < stub.length; i++)
      {
        retVal[i] = convert(stub[i]);
      }
      return retVal;
    }
    return new com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI[0];
  }

  /**
   * Rows are converted with the one-dimensional overload, so null rows come back as zero-length
   * rows and not as null.
   */
  public static com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI[][] convert(com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService[][] stub)
  {
    if(stub != null)
    {
      com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI retVal[][] = new com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI[stub.length][];
      for(int i=0; i < stub.length; i++)
      {
        retVal[i] = convert(stub[i]);
      }
      return retVal;
    }
    return new com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI[0][];
  }
}
