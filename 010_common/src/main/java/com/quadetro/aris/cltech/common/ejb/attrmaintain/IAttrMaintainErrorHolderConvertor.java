/*
 * Copies IAttrMaintainErrorHolder objects between the ejb package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each holder conversion
 * builds a new holder and converts its value through IAttrMaintainErrorConvertor. The stub inside
 * is therefore wrapped as an adapter or unpacked to a StubHolder. The ejb-side class is referenced
 * by its simple name and the core one by its full name.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

public class IAttrMaintainErrorHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder convert(IAttrMaintainErrorHolder obj)
  {
    if (obj == null) {
      return null;
    }
    // A new holder is returned rather than the argument, so later changes to one holder's value
    // are not seen in the other. A null value stays null because the element convertor maps null
    // to null.
    com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder holder = new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder();
    holder.value = IAttrMaintainErrorConvertor.convert(obj.value);
    return holder;
  }

  public static IAttrMaintainErrorHolder convert(com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder obj) {
    if (obj == null) {
      return null;
    }
    IAttrMaintainErrorHolder holder = new IAttrMaintainErrorHolder();
    holder.value = IAttrMaintainErrorConvertor.convert(obj.value);
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[] convert(IAttrMaintainErrorHolder[] obj)
  {
    if (obj == null) {
      // A null array yields an empty array; null holders inside an array stay null.
      return new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[0];
    }

    com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[] a = 
      new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[obj.length];

    for (int i = 0; i < obj.length; i++) {
      a[i] = convert(obj[i]);
    }
    return a;
  }

  public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[][] convert(IAttrMaintainErrorHolder[][] obj)
  {
    if (obj == null) {
      return new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[][] a = 
      new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[obj.length][];

    for (int i = 0; i < obj.length; i++) {
      // Each row uses the one-dimensional overload, so a null row becomes an empty array.
      a[i] = convert(obj[i]);
    }
    return a;
  }

  public static IAttrMaintainErrorHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[] obj)
  {
    if (obj == null) {
      return new IAttrMaintainErrorHolder[0];
    }

    IAttrMaintainErrorHolder[] a = 
      new IAttrMaintainErrorHolder[obj.length];

    for (int i = 0; i < obj.length; i++) {
      a[i] = convert(obj[i]);
    }
    return a;
  }

  public static IAttrMaintainErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[][] obj)
  {
    if (obj == null) {
      return new IAttrMaintainErrorHolder[0][];
    }

    IAttrMaintainErrorHolder[][] a = 
      new IAttrMaintainErrorHolder[obj.length][];

    for (int i = 0; i < obj.length; i++) {
      a[i] = convert(obj[i]);
    }
    return a;
  }
}
