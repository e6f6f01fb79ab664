/*
 * Fixed set of four alignments backed by the int values -1 to 2. getAlignment maps an int to the
 * shared constant, and the private constructor prevents other instances from being created. equals
 * and compareTo compare the values as shorts, so the order runs NO_ALIGN, ALIGN_LEFT,
 * ALIGN_CENTER, ALIGN_RIGHT.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.framework.gui.layout.AIntEnumeration;

public class AAttributeAlignment extends AIntEnumeration
  implements Comparable
{
  public static final AAttributeAlignment NO_ALIGN = new AAttributeAlignment(-1);
  public static final AAttributeAlignment ALIGN_LEFT = new AAttributeAlignment(0);
  public static final AAttributeAlignment ALIGN_CENTER = new AAttributeAlignment(1);
  public static final AAttributeAlignment ALIGN_RIGHT = new AAttributeAlignment(2);

  public short getAlignmnent()
  {
    return (short)getValue();
  }

  public static AAttributeAlignment getAlignment(int value) {
    switch (value) {
    case -1:
      return NO_ALIGN;
    case 0:
      return ALIGN_LEFT;
    case 1:
      return ALIGN_CENTER;
    case 2:
      return ALIGN_RIGHT;
    }
    // Any value outside -1 to 2, such as 3, throws instead of returning null.
    throw new IllegalArgumentException();
  }

  private AAttributeAlignment(int value)
  {
    super(value);
  }

  public boolean equals(Object o) {
    if ((o instanceof AAttributeAlignment)) {
      return getAlignmnent() == ((AAttributeAlignment)o).getAlignmnent();
    }
    return false;
  }

  /**
   * The cast is unchecked, so an argument of another type throws ClassCastException.
   */
  public int compareTo(Object o) {
    int val = getAlignmnent();
    int val2 = ((AAttributeAlignment)o).getAlignmnent();
    if (val < val2)
      return -1;
    if (val == val2) {
      return 0;
    }
    return 1;
  }
}
