/*
 * Converts AccessRightList_tHolder between the core package type and this package's type, singly
 * and as one- or two-dimensional arrays. Each single holder is rebuilt with its VAccessRight array
 * converted by VAccessRightConvertor. Each array overload maps its elements through the overload
 * one dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

public class AccessRightList_tHolderConvertor {
  public static AccessRightList_tHolder convert(
    com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder value) {
    // Null in gives null out; inside arrays this keeps null positions at the same indexes.
    if (value == null) {
      return null;
    }

    AccessRightList_tHolder result = new AccessRightList_tHolder();

    // The access-right array goes through the array overload of VAccessRightConvertor, so the
    // holder stores an array of this package's element type rather than the core array.
    result.value = com.quadetro.aris.cltech.common.ejb.webuseradministrator.VAccessRightConvertor.convert(value.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder convert(
    AccessRightList_tHolder value) {
    if (value == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder result =
      new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder();

    // Reverse direction: this package's access rights become core ones.
    result.value = com.quadetro.aris.cltech.common.ejb.webuseradministrator.VAccessRightConvertor.convert(value.value);

    return result;
  }

  public static AccessRightList_tHolder[] convert(
    com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[] values) {
    // Null arrays turn into zero-length arrays instead of null.
    if (values == null) {
      return new AccessRightList_tHolder[0];
    }

    // The result has the input's length, and index i always holds the conversion of input index i.
    AccessRightList_tHolder[] result = new AccessRightList_tHolder[values.length];

    for (int i = 0; i < values.length; i++) {
      result[i] = convert(values[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[] convert(
    AccessRightList_tHolder[] values) {
    if (values == null) {
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[0];
    }

    com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[] result =
      new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[values.length];

    for (int i = 0; i < values.length; i++) {
      result[i] = convert(values[i]);
    }

    return result;
  }

  public static AccessRightList_tHolder[][] convert(
    com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[][] values) {
    if (values == null) {
      return new AccessRightList_tHolder[0][];
    }

    // A null row is converted to a zero-length row, because the one-dimensional overload replaces
    // null with an empty array.
    AccessRightList_tHolder[][] result = new AccessRightList_tHolder[values.length][];

    for (int i = 0; i < values.length; i++) {
      result[i] = convert(values[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[][] convert(
    AccessRightList_tHolder[][] values) {
    if (values == null) {
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[][] result =
      new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[values.length][];

    for (int i = 0; i < values.length; i++) {
      result[i] = convert(values[i]);
    }

    return result;
  }
}
