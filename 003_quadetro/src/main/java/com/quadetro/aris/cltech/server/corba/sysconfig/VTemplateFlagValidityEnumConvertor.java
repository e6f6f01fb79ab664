/*
 * Converts between VTemplateFlagValidityEnum stubs and VTemplateFlagValidityEnumBI objects. Stubs
 * are wrapped in a new VTemplateFlagValidityEnumAdapter, and BI objects are unwrapped by fetching
 * their stored stub. The array overloads apply the single conversions element by element and
 * return empty arrays for null input.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class VTemplateFlagValidityEnumConvertor {

  public static VTemplateFlagValidityEnumBI convert(VTemplateFlagValidityEnum stub) {
    if( stub == null ) {
      return null;
    }
    return new VTemplateFlagValidityEnumAdapter(stub);
  }

  /**
   * The argument must be an instance of the imported AAdapter, otherwise the cast throws
   * ClassCastException.
   */
  public static VTemplateFlagValidityEnum convert(VTemplateFlagValidityEnumBI adapter) {
    if( adapter == null ) {
      return null;
    }
    return (VTemplateFlagValidityEnum)((AAdapter)adapter)._getStub();
  }

  public static VTemplateFlagValidityEnum[] convert(VTemplateFlagValidityEnumBI[] adapter) {
    if( adapter == null ) {
      return new VTemplateFlagValidityEnum[0];
    }
    VTemplateFlagValidityEnum[] rv = new VTemplateFlagValidityEnum[adapter.length];
    for (int i=0; i<adapter.length; i++) {
      rv[i] = convert( adapter[i] );
    }
    return rv;
  }

  /**
   * A null inner row comes back as an empty row, not null, because the one-dimensional overload
   * turns null into a zero-length array.
   */
  public static VTemplateFlagValidityEnum[][] convert(VTemplateFlagValidityEnumBI[][] adapter) {
    if( adapter == null ) {
      return new VTemplateFlagValidityEnum[0][];
    }
    VTemplateFlagValidityEnum[][] rv = new VTemplateFlagValidityEnum[adapter.length][];
    for (int i=0; i<adapter.length; i++) {
      rv[i] = convert( adapter[i] );
    }
    return rv;
  }

  /**
   * Each stub gets its own new adapter, so converting the same array twice produces distinct
   * adapter objects.
   */
  public static VTemplateFlagValidityEnumBI[] convert(VTemplateFlagValidityEnum[] stub) {
    if( stub == null ) {
      return new VTemplateFlagValidityEnumBI[0];
    }
    VTemplateFlagValidityEnumBI[] rv = new VTemplateFlagValidityEnumBI[stub.length];
    for( int i=0; i<stub.length; i++) {
      rv[i] = convert( stub[i] );
    }
    return rv;
  }

  public static VTemplateFlagValidityEnumBI[][] convert(VTemplateFlagValidityEnum[][] stub) {
    if( stub == null ) {
      return new VTemplateFlagValidityEnumBI[0][];
    }
    VTemplateFlagValidityEnumBI[][] rv = new VTemplateFlagValidityEnumBI[stub.length][];
    for( int i=0; i<stub.length; i++) {
      rv[i] = convert( stub[i] );
    }
    return rv;
  }

}
