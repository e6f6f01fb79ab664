package com.quadetro.aris.client.components.age.umcui.datamodel;

import com.quadetro.age.common.constants.AUMCAttributes;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.umc.ws.api.types.AAttribute;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/**
 * Ui specific implementation of an {@link APerson}, used by the UMC-Management-UI.
 */
public class AUmcUIPerson extends AUmcUIOrgElement implements Comparable
{
  /** the wrapped person instance */
  private final APerson m_delegate;
  /** the icon for regular users stored in the designer (internal) */
  private final Icon m_iconInternal = AIconType.USER.getIcon();
  /** the icon for the system user stored in the designer (internal) */
  private final Icon m_iconInternalSystem = AIconType.SYSTEM_USER.getIcon();
  /** the icon for users stored in an LDAP-Server (external) */
  private final Icon m_iconExternal = AIconType.UMC_UI_LDAP_USER.getIcon();

  public AUmcUIPerson(APerson person)
  {
    super(person);
    m_delegate = person;
  }

  public AUmcUIPerson(String login, String password)
  {
    super(new APerson());
    m_delegate = (APerson) getSuperDelegate();
    m_delegate.setName(login);
    m_delegate.setPassword(password);
  }

  public List<AAttribute> getAttributes()
  {
    List<AAttribute> attrib = m_delegate.getAttributes();
    return attrib == null ? new ArrayList<AAttribute>(0) : attrib;
  }

  public String getEmail()
  {
    return m_delegate.getEmail();
  }

  public String getFirstname()
  {
    return m_delegate.getFirstname();
  }

  public String getLastname()
  {
    return m_delegate.getLastname();
  }

  public String getReadableName()
  {
    String lastname = getLastname();
    if(lastname == null)
    {
      lastname = "";
    }
    String firstname = getFirstname();
    if(firstname == null)
    {
      firstname = "";
    }
    if(lastname.length() == 0)
    {
      return firstname;
    }
    if(firstname.length() > 0)
    {
      return lastname + ", " + firstname;
    }
    return lastname;
  }

  public String getPassword()
  {
    return m_delegate.getPassword();
  }

  public String getUmcPersonRef()
  {
    return m_delegate.getUmcPersonRef();
  }

  public boolean isActive()
  {
    return m_delegate.isActive();
  }

  public boolean isAdmin()
  {
    return m_delegate.isAdmin();
  }

  public void setActive(boolean active)
  {
    m_delegate.setActive(active);
  }

  public void setAdmin(boolean admin)
  {
    m_delegate.setAdmin(admin);
  }

  public void setEmail(String email)
  {
    m_delegate.setEmail(email);
  }

  public void setFirstname(String firstname)
  {
    m_delegate.setFirstname(firstname);
  }

  public void setLastname(String lastname)
  {
    m_delegate.setLastname(lastname);
  }

  public void setPassword(String password)
  {
    m_delegate.setPassword(password);
  }

  public void setUmcPersonRef(String umcPersonRef)
  {
    m_delegate.setUmcPersonRef(umcPersonRef);
  }

  /**
   * Returns the name of the database, for which the user is/should be valid.
   *
   * @return the name of the respective database or the empty-string, if the user is not restricted to any database.
   */
  public String getDatabaseName()
  {
    AAttribute dbNameAttribute = getNamedAttribute(AUMCAttributes.DB_NAME.name());
    if(dbNameAttribute == null)
    {
      return "";
    }
    return dbNameAttribute.getValue();
  }

  /**
   * Returns the name of the repository object (ConflictRom, ProcessChain, ...), for which the user is/should be valid.
   *
   * @return the name of the repository object (ConflictRom, ProcessChain, ...) or the empty-string, if the user is not restricted to such an object.
   */
  public String getOrgChartName()
  {
    AAttribute modelNameAttribute = getNamedAttribute(AUMCAttributes.MODEL_NAME.name());
    if(modelNameAttribute == null)
    {
      return "";
    }
    return modelNameAttribute.getValue();
  }

  private AAttribute getNamedAttribute(String name)
  {
    for(AAttribute attribute: getAttributes())
    {
      if(attribute.getKey().equals(name))
      {
        return attribute;
      }
    }
    return null;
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
    if(obj instanceof AUmcUIPerson)
    {
      return m_delegate.getUmcPersonRef().equals(((AUmcUIPerson) obj).getUmcPersonRef());
    }
    return false;

  }

  @Override
  public int hashCode()
  {
    return m_delegate.getUmcPersonRef().hashCode();
  }

  public int compareTo(Object obj)
  {

    if(obj == this)
    {
      return 0;
    }

    if(obj instanceof AUmcUIPerson)
    {
      AUmcUIPerson person = ((AUmcUIPerson) obj);
      return this.getName().compareTo(person.getName());
    }
    return -1;
  }

  public APerson getPerson()
  {
    return m_delegate;
  }

  public Icon getIcon()
  {
    if(isLDAP())
    {
      return m_iconExternal;
    }
    if(isSystemUser())
    {
      return m_iconInternalSystem;
    }
    return m_iconInternal;
  }

  public boolean isSystemUser()
  {
    return getName().equalsIgnoreCase("system");
  }

  public String getToolTipText(IResourceBundle bundle)
  {
    return isLDAP() ? bundle.getString("UMC_UI.VIEW.PERSONS.EXTERNAL.TTP") : bundle.getString("UMC_UI.VIEW.PERSONS.INTERNAL.TTP");
  }
}
