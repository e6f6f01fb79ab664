package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Converter class for VConfFontHolder struct.
 */
public class VConfFontHolderConvertor {

  /**
   * Converts VConfFontHolder to corresponding data type in new RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return corresponding value in RMI-IIOP layer or null if input value is null
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder
    convert( VConfFontHolder that )
  {
    // A null holder maps to null. A non-null holder always yields a new holder, even when its
    // value is null.
    if ( that == null )
      return null;
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder holder = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder();
      
    // Only the held value is converted, which also turns a null style list into an empty one.
    holder.value = VConfFontConvertor.convert( that.value );
    return holder;
  }


  /**
   * Converts VConfFontHolder to corresponding data type in old CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return corresponding value in CORBA layer or null if input value is null
   */
  public static VConfFontHolder
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder that )
  {
    // Mirror of the other direction.
    if ( that == null )
      return null;
      
    VConfFontHolder holder = new VConfFontHolder();
      
    holder.value = VConfFontConvertor.convert( that.value );
    return holder;
  }


  /**
   * Converts array of VConfFontHolder to corresponding data type in RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in RMI-IIOP layer
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[]
    convert( VConfFontHolder[] that )
  {    
    // A null array becomes a zero-length array, never null.
    if ( that == null )
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[0];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[] res = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[that.length];

    // Null elements stay null at the same index.
    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );

    return res;
  }


  /**
   * Converts array of VConfFontHolder to corresponding data type in RMI-IIOP layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in RMI-IIOP layer
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[][]
    convert( VConfFontHolder[][] that )
  {
    // A null outer array gives a zero-length array. Null rows become empty rows through the
    // one-dimensional overload.
    if ( that == null )
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[0][];

    com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[][] res = 
      new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[that.length][];

    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );
      
    return res;
  }  


  /**
   * Converts array of VConfFontHolder to corresponding data type in CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in CORBA layer
   */
  public static VConfFontHolder[]
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[] that )
  {
    // A null array becomes a zero-length array, never null.
    if ( that == null )
      return new VConfFontHolder[0];
    
    VConfFontHolder[] res = new VConfFontHolder[that.length];

    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );

    return res;
  }


  /**
   * Converts array of VConfFontHolder to corresponding data type in CORBA layer.
   *
   * @param that value to convert, may be null.
   * @return new array filled with values in CORBA layer
   */
  public static VConfFontHolder[][]
    convert( com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[][] that )
  {
    // A null outer array gives a zero-length array, and null rows become empty rows.
    if ( that == null )
      return new VConfFontHolder[0][];

    VConfFontHolder[][] res = new VConfFontHolder[that.length][];

    for ( int i = 0; i < that.length; i++ )
      res[i] = convert( that[i] );
      
    return res;
  }
}
