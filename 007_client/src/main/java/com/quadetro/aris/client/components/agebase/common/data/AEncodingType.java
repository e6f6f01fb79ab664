/*
 * Maps integer encoding codes to enum constants with display labels; a static table keyed by code,
 * built once from all constants, lets valueOf(int) resolve a code, while toString returns the
 * label.
 */
package com.quadetro.aris.client.components.agebase.common.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum AEncodingType {
  UNICODE(1, "Unicode"),
  ASCII(2, "ASCII");

  private final int m_type;
  private final String m_display;

  /**
   * If two constants shared a code, the later one in declaration order would replace the earlier
   * one in this table.
   */
  private static final Map<Integer, AEncodingType> g_cache;
  static {
    final Map<Integer, AEncodingType> map = new HashMap<Integer, AEncodingType>();
    for (final AEncodingType type : AEncodingType.values()) {
      map.put(type.m_type, type);
    }

    g_cache = Collections.unmodifiableMap(map);
  }

  AEncodingType(int type, String display) {
    m_type = type;
    m_display = display;
  }

  public String getDisplay() {
    return m_display;
  }

  public int getType() {
    return m_type;
  }

  /**
   * Any code not in the table throws, e.g. 3 raises IllegalArgumentException.
   */
  public static AEncodingType valueOf(int encType) {
    final AEncodingType type = g_cache.get(encType);
    if (type != null) {
      return type;
    }

    throw new IllegalArgumentException("Illegal argument:" + encType);
  }

  @Override
  public String toString() {
    return m_display;
  }

}
