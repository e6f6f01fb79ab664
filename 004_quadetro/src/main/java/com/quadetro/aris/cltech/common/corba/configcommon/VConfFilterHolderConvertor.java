package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Converter class for VConfFilterHolder struct.
 */
public class VConfFilterHolderConvertor {

  /**
   * Converts VConfFilterHolder to corresponding data type in new RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return corresponding value in RMI-IIOP layer or null if input value is null
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder
    convert( VConfFilterHolder that )
  {
    // A null holder maps to null. A non-null holder always yields a new holder, even when its
    // value is null.
    if ( that == null )
      return null;
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder holder = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder();
      
    // Only the held value is converted. The input holder itself is left untouched.
    holder.value = VConfFilterConvertor.convert( that.value );
    return holder;
  }


  /**
   * Converts VConfFilterHolder to corresponding data type in old CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return corresponding value in CORBA layer or null if input value is null
   */
  public static VConfFilterHolder
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder that )
  {
    // Mirror of the other direction: null in gives null out, otherwise a new holder is created.
    if ( that == null )
      return null;
      
    VConfFilterHolder holder = new VConfFilterHolder();
      
    holder.value = VConfFilterConvertor.convert( that.value );
    return holder;
  }


  /**
   * Converts array of VConfFilterHolder to corresponding data type in RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in RMI-IIOP layer
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[]
    convert( VConfFilterHolder[] that )
  {    
    // Unlike the single-holder overloads, a null array becomes a zero-length array, never null.
    if ( that == null )
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[0];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[] res = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[that.length];

    // Null elements stay null at the same index, since the single-holder convert maps null to
    // null.
    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );

    return res;
  }


  /**
   * Converts array of VConfFilterHolder to corresponding data type in RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in RMI-IIOP layer
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[][]
    convert( VConfFilterHolder[][] that )
  {
    // A null outer array gives a zero-length array.
    if ( that == null )
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[0][];

    com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[][] res = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[that.length][];

    // A null row becomes an empty row through the one-dimensional overload, so result rows are
    // never null. Ragged input stays ragged.
    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );
      
    return res;
  }  


  /**
   * Converts array of VConfFilterHolder to corresponding data type in CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in CORBA layer
   */
  public static VConfFilterHolder[]
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[] that )
  {
    // A null array becomes a zero-length array, never null.
    if ( that == null )
      return new VConfFilterHolder[0];
    
    VConfFilterHolder[] res = new VConfFilterHolder[that.length];

    // Null elements stay null at the same index in the result.
    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );

    return res;
  }


  /**
   * Converts array of VConfFilterHolder to corresponding data type in CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in CORBA layer
   */
  public static VConfFilterHolder[][]
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[][] that )
  {
    // A null outer array gives a zero-length array.
    if ( that == null )
      return new VConfFilterHolder[0][];

    VConfFilterHolder[][] res = new VConfFilterHolder[that.length][];

    // Null rows come back as empty rows, never null.
    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );
      
    return res;
  }
}
