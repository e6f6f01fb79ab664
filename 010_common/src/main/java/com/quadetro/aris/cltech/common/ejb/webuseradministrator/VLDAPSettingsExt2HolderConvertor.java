/*
 * Static overloads convert VLDAPSettingsExt2Holder between this package and the core package, both
 * ways, for single objects, arrays and two-dimensional arrays. Unlike the settings converters, no
 * ARegistry lookup happens at holder level. A new holder is always created, and only its value is
 * passed to VLDAPSettingsExt2Convertor, where any registered converter takes effect. The array
 * overloads call the single-object overloads for each element.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

public class VLDAPSettingsExt2HolderConvertor
{
  /**
   * A null holder returns null, while a holder with a null value returns a new holder whose value
   * is also null, because the inner converter returns null for null.
   */
  public static VLDAPSettingsExt2Holder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder source)
  {
    if (source == null) {
      return null;
    }
    VLDAPSettingsExt2Holder target = new VLDAPSettingsExt2Holder();
    target.value = VLDAPSettingsExt2Convertor.convert(source.value);
    return target;
  }
  
  /**
   * The reverse direction creates a fresh core holder, so the caller's holder is never reused as
   * the result.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder convert(VLDAPSettingsExt2Holder source)
  {
    if (source == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder target = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder();
    target.value = VLDAPSettingsExt2Convertor.convert(source.value);
    return target;
  }
  
  /**
   * A null array gives a zero-length array, and null entries are kept as null.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[] convert(VLDAPSettingsExt2Holder[] source)
  {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[0];
    }
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[] target = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
  
  /**
   * Each null row becomes a zero-length row through the one-dimensional overload, so rows in the
   * result are never null.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[][] convert(VLDAPSettingsExt2Holder[][] source)
  {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[0][];
    }
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[][] target = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
  
  /**
   * Same behaviour as the opposite-direction array overload, element by element.
   */
  public static VLDAPSettingsExt2Holder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[] source)
  {
    if (source == null) {
      return new VLDAPSettingsExt2Holder[0];
    }
    VLDAPSettingsExt2Holder[] target = new VLDAPSettingsExt2Holder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
  
  /**
   * The outer length is kept; for example, a two-row input with one null row yields two rows, one
   * of them empty.
   */
  public static VLDAPSettingsExt2Holder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2Holder[][] source)
  {
    if (source == null) {
      return new VLDAPSettingsExt2Holder[0][];
    }
    VLDAPSettingsExt2Holder[][] target = new VLDAPSettingsExt2Holder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
}
