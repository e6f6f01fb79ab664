/*
 * Converts VMethodExtension between this package's struct and the core-side struct in both
 * directions. Each conversion builds a new object and hands each of the six array fields to the
 * convertor for its element type. Single objects map null to null. One- and two-dimensional arrays
 * map null to empty arrays and convert each element through the next smaller overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VMethodExtensionConvertor {
  public static com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension convert(VMethodExtension val) {
    if (val == null) return null;

    com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension _tmp = new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension();
    // Each list field goes through the array overload of the convertor named after its element
    // type; a field added to the struct needs a line here and in the reverse overload below.
    _tmp.m_lstUserSymbol = VUserDefSymbolConvertor.convert(val.m_lstUserSymbol);
    _tmp.m_lstUserModel = VUserDefModelConvertor.convert(val.m_lstUserModel);
    _tmp.m_lstName = VNameStructConvertor.convert(val.m_lstName);
    _tmp.m_lstUserAttr = VUserAttrConvertor.convert(val.m_lstUserAttr);
    _tmp.m_lstUserDefAttr = VUserDefAttrConvertor.convert(val.m_lstUserDefAttr);
    _tmp.m_lstIconAttrAssign = VSysConfIconAttrStructConvertor.convert(val.m_lstIconAttrAssign);
    return _tmp;
  }

  /**
   * Uses the same six convertors as the method above, and the static type of each core-side field
   * picks their core-to-CORBA overload.
   */
  public static VMethodExtension convert(com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension val) {
    if (val == null) return null;

    VMethodExtension _tmp = new VMethodExtension();
    _tmp.m_lstUserSymbol = VUserDefSymbolConvertor.convert(val.m_lstUserSymbol);
    _tmp.m_lstUserModel = VUserDefModelConvertor.convert(val.m_lstUserModel);
    _tmp.m_lstName = VNameStructConvertor.convert(val.m_lstName);
    _tmp.m_lstUserAttr = VUserAttrConvertor.convert(val.m_lstUserAttr);
    _tmp.m_lstUserDefAttr = VUserDefAttrConvertor.convert(val.m_lstUserDefAttr);
    _tmp.m_lstIconAttrAssign = VSysConfIconAttrStructConvertor.convert(val.m_lstIconAttrAssign);
    return _tmp;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[] convert(VMethodExtension[] val) {
    // Null input yields a zero-length array, unlike the single-object overload, which yields null;
    // null elements inside a non-null array stay null.
    if (val == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[0];

    com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[] _tmp = new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[val.length];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[][] convert(VMethodExtension[][] val) {
    if (val == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[0][];

    // Only the outer dimension is allocated, and each row comes from the one-dimensional overload,
    // so a two-row input {null, {x}} gives {{}, {x'}}.
    com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[][] _tmp = new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[val.length][];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

  public static VMethodExtension[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[] val) {
    // Mirrors the forward array overload: null becomes an empty array, and each element is
    // converted on its own.
    if (val == null) return new VMethodExtension[0];

    VMethodExtension[] _tmp = new VMethodExtension[val.length];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

  public static VMethodExtension[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension[][] val) {
    // A null row becomes an empty row through the one-dimensional overload.
    if (val == null) return new VMethodExtension[0][];

    VMethodExtension[][] _tmp = new VMethodExtension[val.length][];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

};
