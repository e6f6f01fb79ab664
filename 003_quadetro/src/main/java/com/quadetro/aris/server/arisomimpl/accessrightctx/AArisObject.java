package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;

/**
 * Base proxy of a ARIS Object, deny access if necessary
 *
 * <b>Proxy to:</b> {@link IArisObject}
 */
class AArisObject implements IArisObject {
  private IArisObject m_Delegate;

  private AAccessRightContext m_Context;

  /**
   * Access checks go to the context's rights, and all other calls are passed straight to the
   * delegate.
   */
  AArisObject(IArisObject p_Delegate, AAccessRightContext p_Context) {
    m_Context = p_Context;
    m_Delegate = p_Delegate;
  }


  /**
   * {@inheritDoc}
   */
  public void invalidateLoadedRelations() {
    m_Delegate.invalidateLoadedRelations();
  }

  /**
   * Is a read access on this object allowed?
   */
  boolean hasReadAccess() {
    // The base class denies access. Subclasses override this to grant it, and
    // createFilteredWrapper drops any wrapper whose check returns false.
    return false;
  }

  /**
   * Is a write access on this object allowed?
   */
  boolean hasWriteAccess() {
    return false;
  }

  /**
   * Is it allowed to delete the object with the ID
   */
  boolean hasDeleteAccess() {
    return false;
  }

  /**
   * Deletes this object, AAOMAccessException if not allowed
   */
  public void delete() throws AAOMException {

    // The delegate is deleted only if the check passes. Otherwise AAOMAccessException is thrown
    // with this object's ID.
    if (hasDeleteAccess()) {
      m_Delegate.delete();
      return;
    }
    throw new AAOMAccessException(4L, getID());
  }

  /**
   * {@inheritDoc}
   */
  public IOID getID() {
    return m_Delegate.getID();
  }


  /**
   * {@inheritDoc}
   */
  public int getItemKind() {
    return m_Delegate.getItemKind();
  }


  /**
   * {@inheritDoc}
   */
  public Object getExtension(String p_ExtensionName) {
    return m_Delegate.getExtension(p_ExtensionName);
  }


  /**
   * {@inheritDoc}
   */
  public Object addTransientData(Object p_Key, Object p_Value) {
    return m_Delegate.addTransientData(p_Key, p_Value);
  }


  /**
   * {@inheritDoc}
   */
  public void clearTransientData() {
    m_Delegate.clearTransientData();
  }


  /**
   * {@inheritDoc}
   */
  public Object getTransientData(Object p_Key) {
    return m_Delegate.getTransientData(p_Key);
  }


  /**
   * {@inheritDoc}
   */
  public Object removeTransientData(Object p_Key) {
    return m_Delegate.removeTransientData(p_Key);
  }

  /**
   * Return the context
   * @return context
   */
  AAccessRightContext getContext() {
    return m_Context;
  }

  /**
   * {@inheritDoc}
   */
  public IContext getMyContext() {
    return getContext();
  }

  /**
   * Return the delegate
   * @return delegate
   */
  IArisObject getDelegate() {
    return m_Delegate;
  }

  /**
   * can both objects be counted as equal
   *
   * @param p_Obj the other object
   * @return is equal?
   */
  public boolean equals(Object p_Obj) {

    if (this == p_Obj) {
      return true;
    }
    if (!(p_Obj instanceof AArisObject)) {
      return false;
    }

    AArisObject _Other = (AArisObject) p_Obj;
    if (!getID().equals(_Other.getID())) {
      return false;
    }
    // Wrappers of the same ID from different contexts are unequal, because rights are per context.
    if (m_Context != _Other.m_Context) {
      return false;
    }
    return true;
  }


  /**
   * @return hash code of the ID
   */
  public int hashCode() {
    // Only the ID is hashed. That stays consistent with equals, which requires equal IDs.
    return getID().hashCode();
  }


  /**
   * {@inheritDoc}
   */
  public boolean isDeleted() {
    return getDelegate().isDeleted();
  }


  /**
   * {@inheritDoc}
   */
  public boolean isNew() {
    return getDelegate().isNew();
  }


  /**
   * {@inheritDoc}
   */
  public void undelete() throws AAOMException {
    getDelegate().undelete();
  }
}
