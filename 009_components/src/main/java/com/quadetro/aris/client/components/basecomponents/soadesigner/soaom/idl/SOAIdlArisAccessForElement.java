/*
 * Read-only wrapper around an element data record fetched from the server, shared by the object,
 * model and group wrappers in this package. It keeps the record and the access environment that
 * created it, and subclasses reach both through package-private getters to add kind-specific
 * accessors. Name and description are read straight from the record. The group is wrapped in a new
 * group accessor bound to the same environment. Equality and hashing depend only on the record's
 * id.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.idl;

import com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;

abstract class SOAIdlArisAccessForElement implements SOAArisAccessForElement
{

  /**
   * Server data record whose id alone drives equals and hashCode.
   */
  private final SOAElementData                  elementData;
  private final SOAIdlArisAccessForEnvironment  environment;

  
  protected SOAIdlArisAccessForElement(SOAElementData elementData, SOAIdlArisAccessForEnvironment environment)
  {
    this.elementData = elementData;
    this.environment = environment;
  }

  
  final SOAElementData getElementData()
  {
    return this.elementData;
  }
  
  final SOAIdlArisAccessForEnvironment getEnvironment()
  {
    return this.environment;
  }
  
  
  @Override
  public final String getDescription()
  {
    return this.elementData.description;
  }
  
  @Override
  public final SOAArisAccessForGroup getGroup() throws SOAException
  {
    // A record without a group yields null. Otherwise a fresh wrapper is built on each call, and
    // it equals earlier ones because equality is by id.
    if (this.elementData.group == null)
    {
      return null;
    }
    return new SOAIdlArisForGroup(this.elementData.group, this.environment);
  }

  @Override
  public final String getName()
  {
    return this.elementData.name;
  }
  
  @Override
  public final void setDescription(String description) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl.");
  }

  
  @Override
  public final void setGroup(SOAArisAccessForGroup group) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl.");
  }
  
  
  @Override
  public final void setName(String name) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl.");
  }
  
  
  /**
   * Hash and equality use only the id, so wrappers of different kinds with the same id, such as an
   * object and a model, compare equal.
   */
  @Override
  public final int hashCode()
  {
    return this.elementData.id.hashCode();
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof SOAIdlArisAccessForElement))
    {
      return false;
    }
    SOAIdlArisAccessForElement el = (SOAIdlArisAccessForElement)obj;
    return this.elementData.id.equals(el.elementData.id);
  }
  
  @Override
  public Object getAttributeValue(int aAttrTypeNum) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl");
  }

  
  @Override
  public String getGUIDFromAttributeValue(int aAttrTypeNum) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl");
  }
  @Override
  public IGUID getGUID()
  {
    throw new UnsupportedOperationException("not yet impl");
  }
}
