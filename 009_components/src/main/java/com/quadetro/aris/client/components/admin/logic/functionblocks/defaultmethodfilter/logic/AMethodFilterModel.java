/*
 * Holds the data behind the method filter panel: the available filters, the current selection and
 * a disabled flag. The panel reads all three when it is built and writes the selection back on
 * each change. The selection is null and the flag false until they are set.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter.logic;

import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;

public class AMethodFilterModel {
  
  private IMethodFilterInfo[] m_filters;
  private IMethodFilterInfo m_selectedFilter;
  private boolean m_disabled;
  
  public AMethodFilterModel(IMethodFilterInfo[] filters) {
    m_filters = filters;
  }
  
  public IMethodFilterInfo getSelectedFilter() {
    return m_selectedFilter;
  }

  public void setSelectedFilter(IMethodFilterInfo filter) {
    m_selectedFilter = filter;
  }
  
  public IMethodFilterInfo[] getFilters() {
    return m_filters;
  }

  public boolean isDisabled() {
    return m_disabled;
  }

  public void setDisabled(boolean disabled) {
    m_disabled = disabled;
  }

}
