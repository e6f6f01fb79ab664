/*
 * Adds typed parameter setters for ARIS value types to a customizable prepared query plan,
 * addressing each parameter either by position or by column name. Single values go through
 * setParam and arrays through setArrayParam. Object identifiers are first converted with
 * ADLOIDConversion.toDL and then passed to setDLOID or setDLOIDArray. Every setter forwards
 * straight to the wrapped plan and lets its DLGenericAccessException propagate.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.logic.base.qpleng.ICustomizablePreparedQueryPlan;

/**
 * extended interface for prepared query plan
 * added methods: set(GUID|GUIDArray|Date|Time|TimeStamp|Period|OID|OIDArray) by column name or column position
 */
class AArisPreparedQueryPlanExtension implements IArisPreparedQueryPlanExtension {
  /**
   * The wrapped plan, set once by the package-private constructor; the adapter factory calls that
   * constructor to make a new wrapper for each request.
   */
  private ICustomizablePreparedQueryPlan m_prepQueryPlan;

  AArisPreparedQueryPlanExtension(ICustomizablePreparedQueryPlan plan) {
    this.m_prepQueryPlan = plan;
  }

  public void setGUID(int position, IGUID guid) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(position, guid);
  }

  public void setGUID(String columnName, IGUID guid) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(columnName, guid);
  }

  /**
   * Array variants use setArrayParam, so the whole GUID array is handed over as one parameter.
   */
  public void setGUIDArray(int position, IGUID[] guids) throws DLGenericAccessException {
    m_prepQueryPlan.setArrayParam(position, guids);
  }

  public void setGUIDArray(String columnName, IGUID[] guids) throws DLGenericAccessException {
    m_prepQueryPlan.setArrayParam(columnName, guids);
  }

  public void setDate(int position, ADate date) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(position, date);
  }

  public void setDate(String columnName, ADate date) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(columnName, date);
  }

  public void setTime(int position, ATime time) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(position, time);
  }

  public void setTime(String columnName, ATime time) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(columnName, time);
  }

  public void setTimeStamp(int position, ATimeStamp timeStamp) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(position, timeStamp);
  }

  public void setTimeStamp(String columnName, ATimeStamp timeStamp) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(columnName, timeStamp);
  }

  public void setPeriod(int position, APeriod period) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(position, period);
  }

  public void setPeriod(String columnName, APeriod period) throws DLGenericAccessException {
    m_prepQueryPlan.setParam(columnName, period);
  }

  /**
   * OIDs are converted to the data layer OID form before binding, whereas the other value types
   * reach the plan unchanged.
   */
  public void setOID(int position, IOID oid) throws DLGenericAccessException {
    m_prepQueryPlan.setDLOID(position, ADLOIDConversion.toDL(oid));
  }

  public void setOID(String columnName, IOID oid) throws DLGenericAccessException {
    m_prepQueryPlan.setDLOID(columnName, ADLOIDConversion.toDL(oid));
  }

  /**
   * The array overload of ADLOIDConversion.toDL converts all OIDs in one call, and the result is
   * bound with setDLOIDArray.
   */
  public void setOIDArray(int position, IOID[] oids) throws DLGenericAccessException {
    m_prepQueryPlan.setDLOIDArray(position, ADLOIDConversion.toDL(oids));
  }

  public void setOIDArray(String columnName, IOID[] oids) throws DLGenericAccessException {
    m_prepQueryPlan.setDLOIDArray(columnName, ADLOIDConversion.toDL(oids));
  }
}
