/*
 * Maps VExplorerItemData holders between the CORBA and core packages. Each call builds a new
 * holder of the target kind and converts its value through VExplorerItemDataConvertor. Overloads
 * cover single holders and one- and two-dimensional arrays. Arrays are converted element by
 * element; a null array becomes an empty array and a null holder becomes null.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class VExplorerItemDataHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder convert(VExplorerItemDataHolder _item)
  {
    // A null holder yields null, but a holder with a null value yields a new holder whose value is
    // null, because the item convertor maps null to null.
    if (_item == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder _tmp = new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder();

    // The CORBA type of the source value selects the item convertor overload that returns the core
    // type.
    _tmp.value = VExplorerItemDataConvertor.convert(_item.value);

    return _tmp;
  }

  public static VExplorerItemDataHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder _item)
  {
    if (_item == null) {
      return null;
    }
    VExplorerItemDataHolder _tmp = new VExplorerItemDataHolder();

    _tmp.value = VExplorerItemDataConvertor.convert(_item.value);

    return _tmp;
  }

  /**
   * Array length is kept; null entries stay null because the single-holder convert returns null
   * for them.
   */
  public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[] convert(VExplorerItemDataHolder[] _item)
  {
    if (_item == null) {
      return new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[] _tmp = new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[_item.length];
    for (int i = 0; i < _item.length; i++) {
      _tmp[i] = convert(_item[i]);
    }
    return _tmp;
  }

  public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[][] convert(VExplorerItemDataHolder[][] _item)
  {
    // Rows go through the one-dimensional overload, so null rows become empty rows rather than
    // null.
    if (_item == null) {
      return new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[][] _tmp = new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[_item.length][];
    for (int i = 0; i < _item.length; i++) {
      _tmp[i] = convert(_item[i]);
    }
    return _tmp;
  }

  public static VExplorerItemDataHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[] _item)
  {
    if (_item == null) {
      return new VExplorerItemDataHolder[0];
    }
    VExplorerItemDataHolder[] _tmp = new VExplorerItemDataHolder[_item.length];
    for (int i = 0; i < _item.length; i++) {
      _tmp[i] = convert(_item[i]);
    }
    return _tmp;
  }

  public static VExplorerItemDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemDataHolder[][] _item)
  {
    if (_item == null) {
      return new VExplorerItemDataHolder[0][];
    }
    VExplorerItemDataHolder[][] _tmp = new VExplorerItemDataHolder[_item.length][];
    for (int i = 0; i < _item.length; i++) {
      _tmp[i] = convert(_item[i]);
    }
    return _tmp;
  }
}
