/*
 * Describes a transaction by name, transaction code, type, logical component, scope and standard
 * flags, an optional IOID and a project id. Its identity is an id that ATransactionHelper derives
 * from type, transaction code and logical component. equals and hashCode use only that id, so two
 * transactions sharing those three values are equal whatever their names. Each setter of the three
 * inputs rebuilds the id, and a null code or component is stored as the empty string.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.IProjectTransaction;
import com.quadetro.aris.server.bl.logic.solar.ITransaction;

public class ATransaction implements IProjectTransaction {

  private String m_sName;
  private IOID m_oidARIS;
  private String m_sTCode;

  private String m_sComponent;

  private boolean m_bStandard;
  private boolean m_bScope;
  private EnumTransactionType m_TransactionType;
  private String m_sProjectId;

  /**
   * Stays false while the constructor calls the setters, so no id is built from a half-set object,
   * for example before the type is assigned.
   */
  private boolean m_bDoConstruction = false;
  private String  m_sConstructedId;
  
  public ATransaction(String name, String tcode, EnumTransactionType type, boolean scope,
          boolean standardTransaction, String logicalComponent) {

    // Delegates with a null IOID.
    this(name, tcode, type, scope, standardTransaction, logicalComponent, null);

  }

  public ATransaction(String name, String tcode, EnumTransactionType transactionType,
          boolean scope, boolean standardTransaction, String logicalComponent, IOID oidARIS) {
    super();

    setScope(scope);
    setStandard(standardTransaction);
    setName(name);
    setLogicalComponent(logicalComponent);
    setTCode(tcode);
    setOidARIS(oidARIS);
    setTransactionType(transactionType);
    
    // enable the construction of the transaction-id from the profile
    m_bDoConstruction = true;

    // call once
    updateIdFromProfile();
  }

  /**
   * Returns at once until the constructor has set the flag; after that, each call replaces
   * m_sConstructedId.
   */
  private void updateIdFromProfile() {

    // check target
    if (!m_bDoConstruction) {
      return;
    }

    m_sConstructedId = ATransactionHelper.buildTransactionIdFromTransactionProfile(this.getTransactionType(), getTCode(), this.getLogicalComponent());
  }

  public boolean isScope() {
    return m_bScope;
  }

  public boolean isStandard() {
    return m_bStandard;
  }

  public void setScope(boolean scope) {
    m_bScope = scope;
  }

  public void setStandard(boolean standard) {
    m_bStandard = standard;
  }

  public void setLogicalComponent(String logicalComponent) {
    // Null becomes the empty string before the id is rebuilt, so the helper never receives a null
    // component from here.
    if (logicalComponent == null)
      logicalComponent = "";

    m_sComponent = logicalComponent;
    updateIdFromProfile();
  }

  public String getLogicalComponent() {
    return m_sComponent;
  }

  public String getName() {
    return m_sName;
  }

  /**
   * setName and setOidARIS are protected and leave the id unchanged.
   */
  protected void setName(String name) {
    m_sName = name;
  }

  public String getTCode() {
    return m_sTCode;
  }

  public void setTCode(String tcode) {
    if (tcode == null)
      tcode = "";

    m_sTCode = tcode;
    updateIdFromProfile();
  }

  public boolean equals(Object obj) {
    if (obj instanceof ITransaction) {
      // Accepts any ITransaction, not only ATransaction, and compares the ids alone.
      return getId().equals(((ITransaction) obj).getId());
    }
    return false;
  }

  public int hashCode() {
    // Agrees with equals because both depend only on the id.
    return getId().hashCode() + 11;
  }

  public String getId() {
    return this.m_sConstructedId;
  }

  public IOID getOidARIS() {
    return m_oidARIS;
  }

  protected void setOidARIS(IOID aris) {
    m_oidARIS = aris;
  }

  public EnumTransactionType getTransactionType() {
    return m_TransactionType;
  }
  
  public void setTransactionType(EnumTransactionType m_TransactionType) {
    if (m_TransactionType == null) {
      // Because the constructor calls this setter, a null type makes the constructor throw and no
      // object is created.
      throw new IllegalArgumentException("transaction-type argument is null");
    }

    this.m_TransactionType = m_TransactionType;
    this.updateIdFromProfile();
  }

  public String toString() {
    return getTCode();
  }

  public String getProjectId() {
    return m_sProjectId;
  }

  /**
   * The project id takes no part in the derived id or in equality.
   */
  public void setProjectId(String projId) {
    m_sProjectId = projId;
  }

}
