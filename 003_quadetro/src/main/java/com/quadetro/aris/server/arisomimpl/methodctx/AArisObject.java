/*
 * Base wrapper that binds an object model item to a method context, passing identity, deletion,
 * extension and transient-data calls straight to the wrapped item. Subclasses get the wrapped item
 * through getDelegate and cast it to their own interface. Two wrappers are equal only when they
 * share an ID and the very same context instance, so the same item seen through two contexts
 * counts as two objects.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;

class AArisObject implements IArisObject
{
  /**
   * The wrapped item that receives every call; it is set once in the constructor and never
   * replaced.
   */
  private IArisObject m_Delegate;
  /**
   * The method context this wrapper belongs to; equality compares it by reference.
   */
  private AMethodContext m_Context;
  
  AArisObject(IArisObject delegate, AMethodContext context)
  {
    m_Context = context;
    m_Delegate = delegate;
  }
  
  public void invalidateLoadedRelations()
  {
    m_Delegate.invalidateLoadedRelations();
  }
  
  /**
   * The base answer is false, so an item is allowed only when a subclass overrides this; AArisRoot
   * always answers true and AAttrDef asks the attribute rules.
   */
  boolean isAllowed()
  {
    return false;
  }
  
  public void delete()
    throws AAOMException
  {
    m_Delegate.delete();
  }
  
  public IOID getID()
  {
    return m_Delegate.getID();
  }
  
  public int getItemKind()
  {
    return m_Delegate.getItemKind();
  }
  
  public Object getExtension(String name)
  {
    return m_Delegate.getExtension(name);
  }
  
  public Object addTransientData(Object key, Object value)
  {
    return m_Delegate.addTransientData(key, value);
  }
  
  public void clearTransientData()
  {
    m_Delegate.clearTransientData();
  }
  
  public Object getTransientData(Object key)
  {
    return m_Delegate.getTransientData(key);
  }
  
  public Object removeTransientData(Object key)
  {
    return m_Delegate.removeTransientData(key);
  }
  
  public AMethodContext getContext()
  {
    return m_Context;
  }
  
  /**
   * Returns the same object as getContext, typed as the general context interface.
   */
  public IContext getMyContext()
  {
    return getContext();
  }
  
  IArisObject getDelegate()
  {
    return m_Delegate;
  }
  
  /**
   * Both the ID and the context instance must match; an object of another class is never equal,
   * even when it has the same ID.
   */
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AArisObject)) {
      return false;
    }
    AArisObject otherObject = (AArisObject)other;
    if (!getID().equals(otherObject.getID())) {
      return false;
    }
    if (m_Context != otherObject.m_Context) {
      return false;
    }
    return true;
  }
  
  /**
   * Hashes on the ID alone, which stays consistent with equals because equal wrappers always have
   * equal IDs.
   */
  public int hashCode()
  {
    return getID().hashCode();
  }
  
  public boolean isDeleted()
  {
    return getDelegate().isDeleted();
  }
  
  public boolean isNew()
  {
    return getDelegate().isNew();
  }
  
  public void undelete()
    throws AAOMException
  {
    getDelegate().undelete();
  }
}
