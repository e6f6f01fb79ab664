package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Moves holders between the CORBA and core packages. Each conversion wraps the converted value in
 * a new holder and leaves the input holder untouched.
 */
public class VGroupActionObjectHolderConvertor {

  /**
   * Convert corba local type
   * {@link VGroupActionObjectHolder} into java type
   * 
   * @param object
   *          the corba type corba local type {@link VGroupActionObjectHolder}
   * @return the java type
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder convert( VGroupActionObjectHolder object ) {
    // A null holder stays null, unlike the array overloads, which turn null into an empty array.
    if ( object == null ) {
      return null;
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder result = new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder();
      // A holder whose value is null gives a new holder whose value is null.
      result.value = VGroupActionObjectConvertor.convert( object.value );
      return result;
    }
  }

  /**
   * Convert java type
   * {@link com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder}
   * into corba type
   * 
   * @param object
   *          the java type
   *          {@link com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder}
   * @return the corba type
   */
  public static VGroupActionObjectHolder convert( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder object ) {
    if ( object == null ) {
      return null;
    } else {
      VGroupActionObjectHolder result = new VGroupActionObjectHolder();
      // Same wrapping in the other direction. The value is converted, never shared.
      result.value = VGroupActionObjectConvertor.convert( object.value );
      return result;
    }
  }

  /**
   * Convert array of corba type
   * 
   * @param object
   *          the array of corba type
   * @return the array of java type
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder[] convert( VGroupActionObjectHolder object[] ) {
    // A null array becomes empty. A null entry stays null through the single-holder overload.
    if ( object == null ) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder[0];
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder result[] = new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder[object.length];
      for ( int i = 0; i < object.length; i++ ) {
        result[i] = convert( object[i] );
      }
      return result;
    }
  }

  /**
   * Convert two dimensional array of corba type
   * 
   * @param object
   *          the two dimensional array of corba type
   * @return the two dimensional array of java type
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder[][] convert( VGroupActionObjectHolder object[][] ) {
    // Only an outer null becomes empty. A null row becomes an empty row, e.g. {null} gives {{}}.
    if ( object == null ) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder result[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder[object.length][];
      for ( int i = 0; i < object.length; i++ ) {
        result[i] = convert( object[i] );
      }
      return result;
    }
  }

  /**
   * Convert array of java type
   * 
   * @param object
   *          the array of java type
   * @return the array of corba type
   */
  public static VGroupActionObjectHolder[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder object[] ) {
    // Same null rules as the CORBA-to-Java array.
    if ( object == null ) {
      return new VGroupActionObjectHolder[0];
    } else {
      VGroupActionObjectHolder result[] = new VGroupActionObjectHolder[object.length];
      for ( int i = 0; i < object.length; i++ ) {
        result[i] = convert( object[i] );
      }
      return result;
    }
  }

  /**
   * Convert two dimensional array of java type
   * 
   * @param object
   *          the two dimensional array of java type
   * @return the two dimensional array of corba type
   */
  public static VGroupActionObjectHolder[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObjectHolder object[][] ) {
    // A null row becomes an empty row here too.
    if ( object == null ) {
      return new VGroupActionObjectHolder[0][];
    } else {
      VGroupActionObjectHolder result[][] = new VGroupActionObjectHolder[object.length][];
      for ( int i = 0; i < object.length; i++ ) {
        result[i] = convert( object[i] );
      }
      return result;
    }
  }

}
