/*
 * Binds an IArisObject to an AArisContext. Every interface call is passed straight to the
 * delegate, except that delete skips objects that are already deleted. Equality depends on the
 * object's ID and the owning context instance, and getDelegate gives package code the raw object.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;

class AArisObject implements IArisObject {
	private IArisObject m_Delegate;
	private AArisContext m_Context;

	AArisObject(IArisObject delegate, AArisContext context) {
		m_Context = context;
		m_Delegate = delegate;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.base.IArisObject#invalidateLoadedRelations()
	 */
	public void invalidateLoadedRelations() {
		m_Delegate.invalidateLoadedRelations();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.base.IArisObject#delete()
	 */
	public void delete() throws AAOMException {
		// Deleting an object that is already deleted returns quietly without reaching the
		// delegate.
		if (isDeleted())
			return;
		m_Delegate.delete();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.base.IArisObject#getID()
	 */
	public IOID getID() {
		return (m_Delegate.getID());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.base.IArisObject#getItemKind()
	 */
	public int getItemKind() {
		return (m_Delegate.getItemKind());
	}

   public Object getExtension(String extensionName) {
      return m_Delegate.getExtension(extensionName);
   }
   
   public  Object addTransientData(Object key, Object data){
      return m_Delegate.addTransientData(key, data); 
   }

   public void clearTransientData() {
      m_Delegate.clearTransientData();
   }

   public Object getTransientData(Object key){
      return m_Delegate.getTransientData(key);
   }

   public Object removeTransientData(Object key){
      return m_Delegate.removeTransientData(key);
   }
   
	public AArisContext getContext() {
		return (m_Context);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.base.IArisObject#getMyContext()
	 */
	public IContext getMyContext() {
		// Returns the wrapping context, not the delegate's own context.
		return (getContext());
	}

	IArisObject getDelegate() {
		return (m_Delegate);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object an) {
		// Two wrappers are equal only if their IDs are equal and they hold the very same context
		// instance, so one object seen through two contexts gives two unequal wrappers.
		if (this == an)
			return true;
		if (! (an instanceof AArisObject))
			return false;
		AArisObject o = (AArisObject) an;
		if (!this.getID().equals(o.getID()))
			return false;
		if (m_Context != o.m_Context)
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hashes only the ID, which matches equals because equal wrappers always have equal IDs.
		return (getID().hashCode());
	}

	public boolean isDeleted() {
		return getDelegate().isDeleted();
	}

    public boolean isNew() {
        return getDelegate().isNew();
    }

    public void undelete() throws AAOMException {
        getDelegate().undelete();
    }
}
