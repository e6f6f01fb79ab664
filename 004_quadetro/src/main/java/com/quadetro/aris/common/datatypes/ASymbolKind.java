package com.quadetro.aris.common.datatypes;

/**
 * This enum represents different kinds of objects which are displayed in symbols.
 * <p/>
 * Currently it makes only sense to display icons or graphics.
 */
public enum ASymbolKind {
  /**
   * A graphic.
   */
  GRAPHIC,
  /**
   * An icon.
   */
  ICON
}
