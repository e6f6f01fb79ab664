/*
 * Converts VLogFont holders between this package's holder and the core holder class. Each
 * conversion creates a new holder and converts the wrapped font through VLogFontConvertor, so the
 * result never holds the input's font object. Null holders map to null, null holder arrays map to
 * empty arrays, and null rows of two-dimensional arrays map to empty rows.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VLogFontHolderConvertor {
  public static com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder convert(VLogFontHolder val) {
    if (val == null) return null;

    com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder _tmp = new com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder();
    // A holder whose value is null gives a new holder with a null value, because the single-font
    // conversion returns null.
    _tmp.value = VLogFontConvertor.convert(val.value);
    return _tmp;
  }

  public static VLogFontHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder val) {
    if (val == null) return null;

    VLogFontHolder _tmp = new VLogFontHolder();
    _tmp.value = VLogFontConvertor.convert(val.value);
    return _tmp;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[] convert(VLogFontHolder[] val) {
    if (val == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[0];

    com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[] _tmp = new com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[val.length];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[][] convert(VLogFontHolder[][] val) {
    if (val == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[0][];

    // Only the outer dimension is allocated; each row is built by the one-dimensional overload.
    com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[][] _tmp = new com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[val.length][];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

  public static VLogFontHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[] val) {
    if (val == null) return new VLogFontHolder[0];

    VLogFontHolder[] _tmp = new VLogFontHolder[val.length];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

  public static VLogFontHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VLogFontHolder[][] val) {
    // Null input gives an empty array, matching the other array overloads.
    if (val == null) return new VLogFontHolder[0][];

    VLogFontHolder[][] _tmp = new VLogFontHolder[val.length][];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

};
