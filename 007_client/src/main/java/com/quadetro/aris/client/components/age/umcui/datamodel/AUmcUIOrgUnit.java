/*
 * Wraps a web-service org unit for the management UI, and the superclass receives the same
 * instance. The reference getters and setters pass straight through to the wrapped object, so
 * changes made here are changes to the unit that getOrgUnit returns. Equality and hashing use the
 * unit reference, while sorting uses the display name. Icon and tooltip are chosen by isLDAP.
 */
package com.quadetro.aris.client.components.age.umcui.datamodel;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.umc.ws.api.types.AOrgUnit;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * Ui specific implementation of an {@link AOrgUnit}, used by the UMC-Management-UI.
 */
public class AUmcUIOrgUnit extends AUmcUIOrgElement implements Comparable
{
  /** the wrapped org unit instance */
  private final AOrgUnit m_delegate;
  /** the icon for org units stored in the designer (internal) */
  private final Icon m_iconInternal = AIconType.UMC_UI_NODE_ORGUNIT.getIcon();
  /** the icon for org units stored in an LDAP-Server (external) */
  private final Icon m_iconExternal = AIconType.UMC_UI_LDAP_ORGUNIT.getIcon();

  public AUmcUIOrgUnit(AOrgUnit orgUnit)
  {
    super(orgUnit);
    m_delegate = orgUnit;
  }

  public String getUmcRef()
  {
    return m_delegate.getUmcRef();
  }

  public String getUmcUnitRef()
  {
    return m_delegate.getUmcUnitRef();
  }

  public void setUmcRef(String umcRef)
  {
    m_delegate.setUmcRef(umcRef);
  }

  public void setUmcUnitRef(String ref)
  {
    m_delegate.setUmcUnitRef(ref);
  }

  /**
   * Hashes the same unit reference that equals compares, so equal units share a hash code; a null
   * unit reference is not guarded here.
   */
  public int hashCode()
  {
    return m_delegate.getUmcUnitRef().hashCode();
  }

  public boolean equals(Object obj)
  {
    if(obj == null)
    {
      return false;
    }
    if(obj == this)
    {
      return true;
    }
    if(obj instanceof AUmcUIOrgUnit)
    {
      return m_delegate.getUmcUnitRef().equals(((AUmcUIOrgUnit) obj).getUmcUnitRef());
    }
    return false;
  }

  public AOrgUnit getOrgUnit()
  {
    return m_delegate;
  }

  /**
   * Orders units by name with String.compareTo, e.g. "Sales" sorts before "Support"; any object
   * that is not an org unit compares as -1, placing this unit before it.
   */
  public int compareTo(Object obj)
  {

    if(obj == this)
    {
      return 0;
    }

    if(obj instanceof AUmcUIOrgUnit)
    {
      AUmcUIOrgUnit unit = ((AUmcUIOrgUnit) obj);
      return this.getName().compareTo(unit.getName());
    }
    return -1;
  }

  public Icon getIcon()
  {
    // Both icons are fetched once per instance at construction; this only picks between them.
    return isLDAP() ? m_iconExternal : m_iconInternal;
  }

  public String getToolTipText(IResourceBundle bundle)
  {
    return isLDAP() ? bundle.getString("UMC_UI.VIEW.ORG_UNITS.EXTERNAL.TTP") : bundle.getString("UMC_UI.VIEW.ORG_UNITS.INTERNAL.TTP");
  }
}
