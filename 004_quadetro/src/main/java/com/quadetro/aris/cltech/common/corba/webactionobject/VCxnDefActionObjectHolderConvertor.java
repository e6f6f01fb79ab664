/*
 * Converts holders of the connection-definition action object between the CORBA and core forms,
 * along with one- and two-dimensional arrays of holders. Each single-holder conversion creates a
 * new holder of the target kind and converts the wrapped value through
 * VCxnDefActionObjectConvertor. The array overloads loop over the single-holder and
 * one-dimensional conversions.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/** To/From runtime converter class for holder/Sequence/2D array type(s) for type <code>webactionobject.VCxnDefActionObject</code>. */
public class VCxnDefActionObjectHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder convert(
      VCxnDefActionObjectHolder _val) {
    // A null holder maps to null, whereas a null array, handled below, maps to an empty array.
    if (_val == null) {
      return null;
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder h =
        new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder();
      // A null wrapped value comes back from the value convertor as null, which gives a new holder
      // with an empty value.
      h.value = VCxnDefActionObjectConvertor.convert(_val.value);
      return h;
    }
  }

  public static VCxnDefActionObjectHolder convert(
      com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder _val) {
    if (_val == null) {
      return null;
    } else {
      VCxnDefActionObjectHolder h = new VCxnDefActionObjectHolder();
      h.value = VCxnDefActionObjectConvertor.convert(_val.value);
      return h;
    }
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[] convert(
      VCxnDefActionObjectHolder[] _arr) {
    if (_arr == null) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[0];
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[] _arr2 =
        new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[_arr.length];
      for (int i = 0; i < _arr.length; i++) {
        _arr2[i] = convert(_arr[i]);
      }
      return _arr2;
    }
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[][] convert(
      VCxnDefActionObjectHolder[][] _arr) {
    if (_arr == null) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[][] _arr2 =
        new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[_arr.length][];
      for (int i = 0; i < _arr.length; i++) {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty array
        // while null holders inside a row stay null: {{h}, null} becomes {{converted h}, {}}.
        _arr2[i] = convert(_arr[i]);
      }
      return _arr2;
    }
  }

  public static VCxnDefActionObjectHolder[] convert(
      com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[] _arr) {
    if (_arr == null) {
      return new VCxnDefActionObjectHolder[0];
    }
    VCxnDefActionObjectHolder[] _arr2 = new VCxnDefActionObjectHolder[_arr.length];
    for (int i = 0; i < _arr.length; i++) {
      _arr2[i] = convert(_arr[i]);
    }
    return _arr2;
  }

  public static VCxnDefActionObjectHolder[][] convert(
      com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObjectHolder[][] _arr) {
    if (_arr == null) {
      return new VCxnDefActionObjectHolder[0][];
    }
    VCxnDefActionObjectHolder[][] _arr2 = new VCxnDefActionObjectHolder[_arr.length][];
    for (int i = 0; i < _arr.length; i++) {
      _arr2[i] = convert(_arr[i]);
    }
    return _arr2;
  }
}
