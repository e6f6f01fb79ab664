package com.quadetro.aris.common.layout;

public interface ILayoutLane {
  /**
   * Get start border
   * <p>
   * 
   * @return the start border
   */
  int getStartBorder();

  /**
   * Get end border
   * <p>
   * 
   * @return the end border
   */
  int getEndBorder();

  /**
   * Both borders are set together, matching getStartBorder and getEndBorder.
   */
  void changeLaneForLayout(int iStartBorder,
          int iEndBorder);
}
