/*
 * The three page areas used in printing, as shared instances that no other class can create.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

public final class PrintingArea implements IEnumeration {
  public final static PrintingArea HEADER = new PrintingArea("HEADER");
  public final static PrintingArea MAIN = new PrintingArea("MAIN");
  public final static PrintingArea FOOTER = new PrintingArea("FOOTER");

  private final String m_printingArea;

  private PrintingArea(String printingArea) {
    m_printingArea = printingArea;
  }

  /**
   * Returns the area's name string.
   */
  public final String toString() {
    return m_printingArea;
  }
}
