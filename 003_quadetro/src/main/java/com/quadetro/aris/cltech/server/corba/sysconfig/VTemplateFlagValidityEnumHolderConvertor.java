/*
 * Converts VTemplateFlagValidityEnum holders between this CORBA package and the core sysconfig
 * package, for single holders, arrays and two-dimensional arrays in each direction. Each single
 * conversion makes a new holder whose value is the reference wrapped or unwrapped by
 * VTemplateFlagValidityEnumConvertor. A CORBA holder's stub therefore becomes an adapter in the
 * core holder, and the reverse conversion turns it back into a stub. The array overloads convert
 * element by element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VTemplateFlagValidityEnumHolderConvertor {

  /**
   * A null holder gives null, while a holder with a null value gives a new holder whose value is
   * null.
   */
  public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder convert(VTemplateFlagValidityEnumHolder that) {
    if( that == null ) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder rv = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder();
    rv.value = VTemplateFlagValidityEnumConvertor.convert(that.value);
    return rv;
  }

  public static VTemplateFlagValidityEnumHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder that) {
    if( that == null ) {
      return null;
    }
    VTemplateFlagValidityEnumHolder rv = new VTemplateFlagValidityEnumHolder();
    rv.value = VTemplateFlagValidityEnumConvertor.convert(that.value);
    return rv;
  }

  /**
   * Null input yields a zero-length array rather than null, while null elements remain null.
   */
  public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[] convert(VTemplateFlagValidityEnumHolder[] that) {
    if( that == null ) {
      return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[] rv = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[that.length];
    for ( int i=0; i<that.length; i++ ) {
      rv[i] = convert( that[i] );
    }
    return rv;
  }

  /**
   * Rows go through the one-dimensional overload, so a null row turns into an empty array: {null,
   * {h}} becomes {{}, {h'}}.
   */
  public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[][] convert(VTemplateFlagValidityEnumHolder[][] that) {
    if( that == null ) {
      return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[0][];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[][] rv = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[that.length][];
    for ( int i=0; i<that.length; i++ ) {
      rv[i] = convert( that[i] );
    }
    return rv;
  }

  /**
   * In this direction, each value must be an AAdapter, because VTemplateFlagValidityEnumConvertor
   * casts it to unwrap the stub.
   */
  public static VTemplateFlagValidityEnumHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[] that) {
    if( that == null ) {
      return new VTemplateFlagValidityEnumHolder[0];
    }
    VTemplateFlagValidityEnumHolder[] rv = new VTemplateFlagValidityEnumHolder[that.length];
    for ( int i=0; i<that.length; i++ ) {
      rv[i] = convert( that[i] );
    }
    return rv;
  }

  public static VTemplateFlagValidityEnumHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumHolder[][] that) {
    if( that == null ) {
      return new VTemplateFlagValidityEnumHolder[0][];
    }
    VTemplateFlagValidityEnumHolder[][] rv = new VTemplateFlagValidityEnumHolder[that.length][];
    for ( int i=0; i<that.length; i++ ) {
      rv[i] = convert( that[i] );
    }
    return rv;
  }

}
