/*
 * Ordered, append-only list of wizard pages that rejects null entries and returns its contents as
 * a new array on each call, so callers cannot change the stored order.
 */
package com.quadetro.aris.client.components.converter.gui;

import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;

public class APagePath implements IPagePath {

  private final ArrayList m_pagePath = new ArrayList();


  
  public void add(IPage page) {
    if (null == page) {
      throw new IllegalArgumentException();
    }
    
    m_pagePath.add(page);
  }

  public IPage[] getPagePath() {
    return (IPage[]) m_pagePath.toArray(new IPage[m_pagePath.size()]);
  }

  public int getPathLength() {
    return m_pagePath.size();
  }

}
