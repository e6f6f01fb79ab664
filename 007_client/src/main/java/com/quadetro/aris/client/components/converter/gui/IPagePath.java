/*
 * Ordered page sequence, filled by add and read back as an array.
 */
package com.quadetro.aris.client.components.converter.gui;

import com.quadetro.framework.gui.dialog.pages.IPage;

public interface IPagePath {

  void add(IPage page);
  IPage[] getPagePath();
  int getPathLength();
}
