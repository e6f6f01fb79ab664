package com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation;

import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextAccessor;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;

import java.io.Serializable;

/**
 * Interface for the report execution information.
 * 
 */
public class AReportInformation implements IExecProperties {

  protected AReportClientInfo m_reportInfo;

  protected IServerContext m_iServerContext;

  protected IUserData m_userData = null;

  /**
   * User data starts from createReportUserData(), not from the data already in reportInfo. The
   * first set call therefore replaces reportInfo's user data with this set.
   */
  protected AReportInformation(AReportClientInfo reportInfo, IServerContext iServerContext) {
    m_userData = AMacroContextAccessor.createReportUserData();
    m_reportInfo = reportInfo;
    m_iServerContext = iServerContext;
  }

  /**
   * Sets the object value for a predefined key. The value is stored in its string form.
   *
   * @param key   the predefined key for the value.
   * @param value the new object value.
   */
  public void setProperty(String key, Serializable value) {
    // Stored as toString(), so it reads back as a string; a null value throws
    // NullPointerException.
    setProperty(key, value.toString());
  }

  /**
   * Sets a string value.
   *
   * @see #setProperty(String, Serializable)
   */
  public void setProperty(String key, String value) {
    // Each set repacks all user data and stores it in reportInfo, so reportInfo matches after
    // every call.
    m_userData.setProperty(key, value);
    m_reportInfo.setUserData(AMacroContextAccessor.packUserData(m_userData));
  }

  /**
   * Sets the byte array value for a predefined key.
   *
   * @param key        the predefined key for the value.
   * @param byteValues the new object value.
   */
  public void setPropertyBytes(String key, byte[] byteValues) {
    m_userData.setPropertyBytes(key, byteValues);
    m_reportInfo.setUserData(AMacroContextAccessor.packUserData(m_userData));
  }

  protected AReportClientInfo getReportInfo() {
    return m_reportInfo;
  }

  public String toString() {
    return "ARIS Script exec information";
  }
}
