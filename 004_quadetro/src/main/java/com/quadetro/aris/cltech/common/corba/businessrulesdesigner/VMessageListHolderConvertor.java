/*
 * Converts VMessageListHolder values in both directions between the core businessrulesdesigner
 * package and this corba package. Each direction has overloads for single holders, one-dimensional
 * arrays and two-dimensional arrays. Each array overload allocates a result of the same length and
 * hands every element to the next lower overload. That chain ends at the single-holder overload,
 * which builds a new holder and converts its value field with VMessageConvertor.convert. A null
 * array becomes an empty array of the target type, while a null single holder stays null, so null
 * entries in a one-dimensional array stay null at the same index.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VMessageListHolderConvertor {
  public static VMessageListHolder[][] convert(
      com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[][] coreData) {
    if (coreData == null) {
      // A null outer array gives a zero-length result, but a null row inside a non-null input goes
      // to the one-dimensional overload and comes back empty, so {null, {h}} becomes {{}, {h'}}
      // and the null row is lost.
      return new VMessageListHolder[0][];
    }
    final VMessageListHolder[][] data =
        new VMessageListHolder[coreData.length][];
    for (int i = 0; i < coreData.length; i++) {
      data[i] = VMessageListHolderConvertor.convert(coreData[i]);
    }
    return data;
  }

  public static VMessageListHolder[] convert(
      com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[] coreData) {
    if (coreData == null) {
      return new VMessageListHolder[0];
    }
    final VMessageListHolder[] data =
        new VMessageListHolder[coreData.length];
    for (int i = 0; i < coreData.length; i++) {
      data[i] = VMessageListHolderConvertor.convert(coreData[i]);
    }
    return data;
  }

  public static VMessageListHolder convert(
      com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder coreData) {
    if (coreData == null) {
      return null;
    }
    final VMessageListHolder data = new VMessageListHolder();
    // Only the value field is carried over; the result is a separate holder object, so assigning a
    // new value to one holder later does not change the other.
    data.value = VMessageConvertor.convert(coreData.value);
    return data;
  }

  public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[][] convert(
      VMessageListHolder[][] data) {
    if (data == null) {
      return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[0][];
    }
    final com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[][] coreData =
        new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[data.length][];
    for (int i = 0; i < data.length; i++) {
      coreData[i] = VMessageListHolderConvertor.convert(data[i]);
    }
    return coreData;
  }

  public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[] convert(
      VMessageListHolder[] data) {
    if (data == null) {
      return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[0];
    }
    final com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[] coreData =
        new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder[data.length];
    for (int i = 0; i < data.length; i++) {
      coreData[i] = VMessageListHolderConvertor.convert(data[i]);
    }
    return coreData;
  }

  public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder convert(
      VMessageListHolder data) {
    if (data == null) {
      return null;
    }
    // Mirrors the core-to-corba overload above in the opposite direction and follows the same null
    // rule.
    final com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder coreData =
        new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageListHolder();
    coreData.value = VMessageConvertor.convert(data.value);
    return coreData;
  }
}
