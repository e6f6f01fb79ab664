/*
 * Wraps one AConfigurationInfo record and exposes its name, description, GUID string and
 * evaluation flag; AConfigurationFilterAccess extends it and uses the protected record's GUID to
 * load filter content.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterInfo;

public class AConfigurationFilterInfo implements IConfigurationFilterInfo {
  protected AConfigurationInfo m_configInfo;

  AConfigurationFilterInfo(AConfigurationInfo info) {
    m_configInfo = info;
  }

  public String getName() {
    return m_configInfo.getName();
  }

  public String getDescription() {
    return m_configInfo.getDescription();
  }

  public String getGUID() {
    return m_configInfo.getGUID().toExtendedString();
  }

  public boolean isEvaluationFilter() {
    // type 1 marks an evaluation filter
    return (m_configInfo.getType() == 1);

  }

  @Override
  public String toString() {
    // Shows a placeholder instead of throwing when the record or its GUID is missing.
    if (m_configInfo == null || m_configInfo.getGUID() == null)
      return "ConfigurationFilter@null";
    else
      return "ConfigurationFilter@" + m_configInfo.getGUID().toExtendedString();
  }
}
