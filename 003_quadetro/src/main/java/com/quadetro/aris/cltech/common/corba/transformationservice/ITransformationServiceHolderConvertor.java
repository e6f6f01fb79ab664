/*
 * Converts ITransformationService holders between the CORBA and core packages, singly and as one-
 * and two-dimensional arrays. Each conversion creates a new holder of the target type and fills
 * its value through ITransformationServiceConvertor, so the result never shares a holder object
 * with its source. A value assigned later to one holder is not seen in the other, so a holder has
 * to be converted again after its value changes.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

public class ITransformationServiceHolderConvertor
{
  /**
   * A null holder gives null. A holder whose value is null gives a new holder with a null value,
   * because the value convertor maps null to null. Otherwise the new value is a fresh adapter
   * around the stub.
   */
  public static com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder convert(com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder stub)
  {
    if(stub != null)
    {
      com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder result = new com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder();
      result.value = com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceConvertor.convert(stub.value);
      return result;
    }
    return null;
  }

  /**
   * The core value is unwrapped to the stub inside it. It carries the same requirement as
   * ITransformationServiceConvertor: the value must be an instance of the framework core AAdapter
   * type, or the cast fails.
   */
  public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder convert(com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder obj)
  {
    if(obj != null)
    {
      com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder result = new com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder();
      result.value = com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceConvertor.convert(obj.value);
      return result;
    }
    return null;
  }

  /**
   * A null array gives a zero-length array. Null entries stay null, and each non-null entry
   * becomes a separate new core holder.
   */
  public static com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder[] convert(com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder[] stub)
  {
    if(stub != null)
    {
      com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder retVal[] = new com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder[stub.length];
      for(int i=0; i < stub.length; i++)
      {
        retVal[i] = convert(stub[i]);
      }
      return retVal;
    }
    return new com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder[0];
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row turns into an empty row:
   * {null, {h}} becomes {{}, {new holder for h}}.
   */
  public static com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder[][] convert(com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder[][] stub)
  {
    if(stub != null)
    {
      com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder retVal[][] = new com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder[stub.length][];
      for(int i=0; i < stub.length; i++)
      {
        retVal[i] = convert(stub[i]);
      }
      return retVal;
    }
    return new com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder[0][];
  }

  /**
   * This is the reverse of the CORBA-to-core array conversion. Each entry gets a new CORBA holder
   * whose value is the unwrapped stub, null entries stay null, and a null array yields an empty
   * array.
   */
  public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder[] convert(com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder[] obj)
  {
    if(obj != null)
    {
      com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder retVal[] = new com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder[obj.length];
      for(int i=0; i < obj.length; i++)
      {
        retVal[i] = convert(obj[i]);
      }
      return retVal;
    }
    return new com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder[0];
  }

  /**
   * Rows are converted with the one-dimensional overload above, so a null outer array or a null
   * row comes back as a zero-length array.
   */
  public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder[][] convert(com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHolder[][] obj)
  {
    if(obj != null)
    {
      com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder retVal[][] = new com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder[obj.length][];
      for(int i=0; i < obj.length; i++)
      {
        retVal[i] = convert(obj[i]);
      }
      return retVal;
    }
    return new com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHolder[0][];
  }
}
