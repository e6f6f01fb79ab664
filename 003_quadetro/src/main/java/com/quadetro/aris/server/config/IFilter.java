/*
 * Read access to method filters. It lists filter infos, both general and report-specific,
 * localized for a GUI locale, and reads one filter by GUID. It can also combine several filters
 * into one IFilterData, either by uniting a GUID array, by intersect-merging two GUIDs with a
 * further array, or from an IFilterList, and it reports a filter's version number. Every call may
 * throw AConfigurationProviderException.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;
import java.util.Set;

public interface IFilter {
  public Set<com.quadetro.aris.common.config.AConfigurationInfo> getFilterInfos(Locale guiLocale) throws
      AConfigurationProviderException;

  public Set getReportFilterInfos(Locale guiLocale) throws
      AConfigurationProviderException;

  public IFilterData readFilter(IGUID filterGuid) throws
      AConfigurationProviderException;

  public IFilterData uniteFilters(IGUID[] filterGuids) throws
      AConfigurationProviderException;

  public IFilterData getIntersectMergeFilters(IGUID filterGuid1,
                                              IGUID filterGuid2,
                                              IGUID[] filterGuids) throws
      AConfigurationProviderException;

  public IFilterData getFilter(IFilterList filterList) throws
      AConfigurationProviderException;

  public int getVersion(IGUID guid) throws AConfigurationProviderException;
}
