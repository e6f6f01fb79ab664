/*
 * Holds one logical component with its product and product version, mirrors the CORBA
 * LogicalComponent and converts to and from it. The version order number is the only ordering key:
 * isNewerThen compares it, and AConflict's filter uses it to find the newest version of a product.
 * Only the logical component name can change after construction.
 */
package com.quadetro.aris.cscommon.solar.conflict;

import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;

/**
 * Java Version of the Class {@link LogicalComponent}.
 * Wraps a logical Component.
 */
public class ALogicalComponent
{
  private String m_sProductId;	// Produkt als ID
  private String m_sProductName;	// Name des Produkts
  private String m_sProductVersionId;	// Produktversion als ID
  private String m_sProductVersionName;	// Name der Produktversion
  private String m_sLogicalComponent;	// Konzeptbezeichnung mit Version
  /**
   * Integer rank of the product version; a larger value means a newer version, as isNewerThen
   * shows.
   */
  private int m_nProductVersionOrderNum;

  /**
   * The logical component name comes first, before the product fields.
   */
  public ALogicalComponent(String sLogicalComponent, String sProductId, String sProductName, String sProductVersionId, String sProductVersionName, int nProductVersionOrderNum)
  {
    m_sProductId = sProductId;
    m_sProductName = sProductName;
    m_sProductVersionId = sProductVersionId;
    m_sProductVersionName = sProductVersionName;
    m_sLogicalComponent = sLogicalComponent;
    m_nProductVersionOrderNum = nProductVersionOrderNum;
  }

  public String getNameOfLogicalComponent()
  {
    return m_sLogicalComponent;
  }

  public String getProductId()
  {
    return m_sProductId;
  }

  public String getProductName()
  {
    return m_sProductName;
  }

  public String getProductVersionId()
  {
    return m_sProductVersionId;
  }

  public String getProductVersionName()
  {
    return m_sProductVersionName;
  }

  public int getProductVersionOrderNum()
  {
    return m_nProductVersionOrderNum;
  }

  /**
   * Compares product IDs only, so this component's product ID must not be null.
   */
  public boolean isSameProduct(ALogicalComponent alogicalcomponentOwn)
  {
    return m_sProductId.equals(alogicalcomponentOwn.m_sProductId);
  }

  /**
   * The test is strictly greater, so an equal order number does not count as newer.
   */
  public boolean isNewerThen(ALogicalComponent alogicalcomponentOwn)
  {
    return m_nProductVersionOrderNum > alogicalcomponentOwn.m_nProductVersionOrderNum;
  }

  public void setNameOfLogicalComponent(String sLogicalComponent)
  {
    m_sLogicalComponent = sLogicalComponent;
  }

  public LogicalComponent toCorbaLogicalComponent()
  {
    return convertToCorbaLogicalComponent(this);
  }

  public static LogicalComponent convertToCorbaLogicalComponent(ALogicalComponent alogicalcomponent)
  {
    // Null strings become empty strings on the way to CORBA, and the order number is copied
    // unchanged. convertFromCorbaLogicalComponent copies the fields straight back, so a null name
    // comes back as an empty string.
    LogicalComponent logicalcomponent = new LogicalComponent("", "", "", "", "", alogicalcomponent.m_nProductVersionOrderNum);
    logicalcomponent.sLogicalComponent = alogicalcomponent.getNameOfLogicalComponent() != null ? alogicalcomponent.getNameOfLogicalComponent() : "";
    logicalcomponent.sProductId = alogicalcomponent.getProductId() != null ? alogicalcomponent.getProductId() : "";
    logicalcomponent.sProductName = alogicalcomponent.getProductName() != null ? alogicalcomponent.getProductName() : "";
    logicalcomponent.sProductVersionId = alogicalcomponent.getProductVersionId() != null ? alogicalcomponent.getProductVersionId() : "";
    logicalcomponent.sProductVersionName = alogicalcomponent.getProductVersionName() != null ? alogicalcomponent.getProductVersionName() : "";
    return logicalcomponent;
  }

  public static ALogicalComponent convertFromCorbaLogicalComponent(LogicalComponent logicalcomponent)
  {
    return new ALogicalComponent(logicalcomponent.sLogicalComponent, logicalcomponent.sProductId, logicalcomponent.sProductName, logicalcomponent.sProductVersionId, logicalcomponent.sProductVersionName, logicalcomponent.nProdVersOrderNum);
  }
}
