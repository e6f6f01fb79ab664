package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 *  TransformationValues Convertor for EJB.
 *
 */
public class TransformationValuesConvertor {

  /**
   *  Convert a StubHolder into a TransformationValuesBI.
   */
  public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI convert(StubHolder o){
    // A null holder maps to null rather than to an adapter around an empty stub.
    if (o == null){
      return null;
    }
    /* If there is an override convertor for this class, return value of it, */
    /* otherwise return a TransformationValuesAdapter object.                */
    IConvertor convertor = ARegistry.getUserDefConvertor(TransformationValues.class.getName());
    if (convertor != null){
      return (com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI)convertor.convert(o);
    }
    else{
      // The stub must be a TransformationValues, or the cast fails. The holder's key is kept
      // alongside it.
      return new TransformationValuesAdapter(o.getKey(), (TransformationValues)o.getStub());
    }
  }  

  /**
   *  Convert a TransformationValuesBI into a StubHolder.
   */
  public static StubHolder convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI o){
    if (o == null){
      return null;
    }
    /* If there is an override convertor for this class, return value of it, */
    /* otherwise return a StubHolder object.                */
    IConvertor convertor = ARegistry.getUserDefConvertor(TransformationValues.class.getName());
    if (convertor != null){
      return (StubHolder)convertor.convert(o);
    }
    else{
      // Without an override, the input must be an AAdapter, such as one made by the method above.
      // Any other implementation throws ClassCastException here.
      AAdapter tvAdapter = (AAdapter)o;
      return new StubHolder(tvAdapter._getKey(),(TransformationValues)tvAdapter._getStub());
    }
  }  

  /**
   *  Convert an array of StubHolders into an array of TransformationValuesBI.
   */
  public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[] convert(StubHolder[] o)
  {
    // A null array gives an empty array, never null, while null elements stay null in the result.
    if (o == null){
      return new com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[0];
    }

    com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[] resultArray = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[o.length];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }  
    return resultArray;

  }  

  /**
   *  Convert a two-dimensional array of StubHolders into a two-dimensional array of TransformationValuesBI.
   */
  public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[][] convert(StubHolder[][] o)
  {
    if (o == null){
      return new com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[0][];
    }

    // Each row goes through the one-dimensional convert, so a null row becomes an empty row, not
    // null.
    com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[][] resultArray = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[o.length][];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }  
    return resultArray;

  }  

  /**
   *  Convert an array of TransformationValuesBI into an array of StubHolders.
   */
  public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[] o)
  {
    if (o == null){
      return new StubHolder[0];
    }

    StubHolder[] resultArray = new StubHolder[o.length];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }  
    return resultArray;

  }  

  /**
   *  Convert a two-dimensional array of TransformationValuesBI into a two-dimensional array of StubHolders.
   */
  public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[][] o)
  {
    if (o == null){
      return new StubHolder[0][];
    }

    StubHolder[][] resultArray = new StubHolder[o.length][];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }  
    return resultArray;

  }  

}
