/*
 * Wraps a web-service user role for the management UI, handing the same instance to the superclass
 * so both see one object. Reference getters and setters write through to the wrapped role returned
 * by getRole. Identity follows the role reference, while ordering follows the name. The icon and
 * tooltip key switch on isLDAP between the external and internal variants.
 */
package com.quadetro.aris.client.components.age.umcui.datamodel;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.umc.ws.api.types.AUserRole;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * Ui specific implementation of an {@link AUserRole}, used by the UMC-Management-UI.
 */
public class AUmcUIRole extends AUmcUIOrgElement implements Comparable
{
  /** the wrapped role instance */
  private final AUserRole m_delegate;
  /** the icon for roles stored in the designer (internal) */
  private final Icon m_iconInternal = AIconType.UMC_UI_NODE_ROLE.getIcon();
  /** the icon for roles stored in an LDAP-Server (external) */
  private final Icon m_iconExternal = AIconType.UMC_UI_LDAP_ROLE.getIcon();

  public AUmcUIRole(AUserRole role)
  {
    super(role);
    m_delegate = role;
  }

  public String getUmcRef()
  {
    return m_delegate.getUmcRef();
  }

  public String getUmcRoleRef()
  {
    return m_delegate.getUmcRoleRef();
  }

  public void setUmcRef(String umcRef)
  {
    m_delegate.setUmcRef(umcRef);
  }

  public void setUmcRoleRef(String ref)
  {
    m_delegate.setUmcRoleRef(ref);
  }

  /**
   * Uses the role reference, matching equals, so wrappers around distinct role objects with equal
   * references collide as intended in hash sets.
   */
  public int hashCode()
  {
    return m_delegate.getUmcRoleRef().hashCode();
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
    if(obj instanceof AUmcUIRole)
    {
      return m_delegate.getUmcRoleRef().equals(((AUmcUIRole) obj).getUmcRoleRef());
    }
    return false;
  }

  public AUserRole getRole()
  {
    return m_delegate;
  }

  /**
   * Compares names lexicographically, e.g. "Admin" before "Editor"; objects of any other type
   * yield -1 and so sort after this role.
   */
  public int compareTo(Object obj)
  {

    if(obj == this)
    {
      return 0;
    }

    if(obj instanceof AUmcUIRole)
    {
      AUmcUIRole role = ((AUmcUIRole) obj);
      return this.getName().compareTo(role.getName());
    }
    return -1;
  }

  public Icon getIcon()
  {
    // Returns one of two icons loaded when the wrapper was built, with no lookup per call.
    return isLDAP() ? m_iconExternal : m_iconInternal;
  }

  public String getToolTipText(IResourceBundle bundle)
  {
    return isLDAP() ? bundle.getString("UMC_UI.VIEW.ROLES.EXTERNAL.TTP") : bundle.getString("UMC_UI.VIEW.ROLES.INTERNAL.TTP");
  }
}
