/*
 * Base for the user-layer wrappers: each instance pairs one database object from the object layer
 * with the user object net it belongs to, and routes reads, relations, deletion and identity
 * through that pair. Object-layer OLExceptions are printed and rethrown as AULException with a
 * numeric code per call site. Equality needs the same net and the same database object reference,
 * while the hash comes from the OID. Permission hooks default to allowing everything and are not
 * final, so subclasses may override them.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

abstract class AArisObject implements IArisObject {
	/**
	 * Set in the constructor; every database call goes through getDbObject, which turns a null
	 * here into AULPermissionException 30108.
	 */
	private IDBObject m_dbObject				  = null;
	/**
	 * Source of the manager and the value returned by both getNet and getUserObjectNet.
	 */
	private AUserObjectNet m_UserObjectNet = null;
	
  
  AArisObject(IDBObject dbObject, AUserObjectNet userObjectNet) {
    // Null arguments are asserted against here and checked again at use, where getDbObject throws
    // and getUserObjectManager returns null.
    ADebug.Assert(userObjectNet != null, "AArisObject c'tor");
    ADebug.Assert(dbObject != null, "AArisObject c'tor");
		m_UserObjectNet	= userObjectNet;
		m_dbObject		  = dbObject;
	}
	
	/**
	 * Returns null instead of throwing when this object has no net.
	 */
	final IMethodInstance getCurrentMethodInstance() {
		AUserObjectManager userObjectManager = getUserObjectManager();
		ADebug.Assert(userObjectManager != null);
		if (userObjectManager == null)
			return null;
		
		return userObjectManager.getCurrentMethodInstance(); 
	}
  
  /**
   * Same null handling as getCurrentMethodInstance, but asks the manager for the entire method
   * instance.
   */
  protected final IMethodInstance getEntireMethodInstance() {
    AUserObjectManager userObjectManager = getUserObjectManager();
    ADebug.Assert(userObjectManager != null);
    if (userObjectManager == null)
      return null;
    
    return userObjectManager.getEntireMethodInstance(); 
  }

	
	final IDBObject getDbObject() throws AULException {
		ADebug.Assert(m_dbObject != null);
		if(m_dbObject == null)
			throw new AULPermissionException(30108L, null);
			
		return m_dbObject;
	}

	
	/**
	 * A failure from the object layer becomes AULException 30300 after its stack trace is printed.
	 */
	final IObjectNet getObjectNet() throws AULException {
		try {
			return getDbObject().getObjectNet();
		}
		catch(OLException e) {
			e.printStackTrace();
      throw new AULException(30300L, e);
		}
	}

	
	/**
	 * Copies the relation collection for arcType into an array in iterator order, so an empty
	 * relation yields an empty array rather than null. Each element is cast to IDBObject.
	 */
	protected final IDBObject[] getRelation(int arcType) throws AULException {
		ADebug.Assert(arcType >= 0);
		
		try {
			Collection relationCollection = getDbObject().getRelation(arcType);
			IDBObject[] relationObjects = new IDBObject[relationCollection.size()];
			
			Iterator it = relationCollection.iterator();	
			int i = 0;
			
			while(it.hasNext()) {
				IDBObject dbObject = (IDBObject)it.next();
				relationObjects[i++] = dbObject;
			}
				
			return relationObjects;
		}
		catch(OLException e) {
			e.printStackTrace();
      throw new AULException(30200L, e);
		}
	}
	
	/**
	 * Unlike getRelation, this returns the object layer's collection without copying it here and
	 * uses error code 30201.
	 */
	final Collection getRelationCollection(int arcType) throws AULException {
		ADebug.Assert(arcType >= 0);
		
		try {
			return getDbObject().getRelation(arcType);
		}
		catch(OLException e) {
			e.printStackTrace();
      throw new AULException(30201L, e);
		}
	}

	
	/**
	 * Null only when this object has no net; getCurrentUser dereferences the result directly.
	 */
	final AUserObjectManager getUserObjectManager() {
		ADebug.Assert(this.m_UserObjectNet != null);
		if (this.m_UserObjectNet == null)
			return null;

		return this.m_UserObjectNet.getUserObjectManager();
	}
	
	
	final AUserObjectNet getUserObjectNet() {
		return this.m_UserObjectNet;
	}

	/**
	 * Consulted by delete after canDeleteThis; both must return true before the database object is
	 * deleted.
	 */
	boolean isDeleteAllowed() throws AULException {
		return true;
	}

	
	/**
	 * Returns true here; subclasses may override it.
	 */
	boolean isReadAllowed() throws AULException {
		return true;
	}

	
	boolean isWriteAllowed() throws AULException {
		return true;
	}

	
	/**
	 * Converts the database object's type through AClassID2TableIDConverter.getClassID and narrows
	 * the result to int; failures become AULException 30301.
	 */
	public int getItemKind() throws AULException {
		try {
			return (int)AClassID2TableIDConverter.getClassID(getDbObject().getObjectType());
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30301L, e);
		}
	}

    
	public IOID getOID() throws AULException {
		try {
			return getDbObject().getOID();
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30303L, e);
		}
	}

    
	/**
	 * Identity rather than value equality: true only when both wrappers hold the same net instance
	 * and the same database object reference. The argument is cast to AArisObject to reach those
	 * two fields.
	 */
	public boolean equals(IArisObject obj) throws AULException {
		ADebug.Assert(obj != null);
		if (obj == null)
			return false;
		AArisObject arisObject = (AArisObject)obj;
		if ((arisObject.getUserObjectNet() == getUserObjectNet()) && (arisObject.getDbObject() == getDbObject())) 
			return true; 
		else
			return false;
	}
	
	
	/**
	 * Arguments that are not IArisObject, including null, give false; an AULException from the
	 * typed overload is logged at SEVERE and also gives false.
	 */
	public boolean equals(Object obj) {
		if ( ! (obj instanceof IArisObject)) 
			return false;
		try {
			return equals((IArisObject)obj);
		}
		catch (AULException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in AArisObject::equals(Object obj): ", e);
			return false;
		}
	}
	
    
	/**
	 * Hash of the OID, so wrappers that are equal share one database object and hash alike. Any
	 * exception while reading the OID gives -1.
	 */
	public final int hashCode() {
		try {
			return getOID().hashCode();
		}
		catch (Exception e) {
			return -1;
		}
	}

	
	/**
	 * Either failed check throws AULPermissionException 30102 before anything is deleted; an
	 * OLException from the delete itself becomes AULException 30302.
	 */
	public void delete() throws AULException {
		try {
			if(!canDeleteThis())
				throw new AULPermissionException(30102L, null);
			if(!isDeleteAllowed())
				throw new AULPermissionException(30102L, null);
			
			getDbObject().delete();
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30302L, e);
		}
	}

	/**
	 * Checked first by delete; returns true here.
	 */
	protected boolean canDeleteThis() {
		return true;
	}
	
	/**
	 * Starts as true and stays true when getDbObject throws, so an object without a database
	 * object reports itself deleted.
	 */
	public boolean isDeleted() {
		boolean isDeleted = true;
		try {
			isDeleted = getDbObject().isDeleted();
		}
		catch (AULException e) {
			isDeleted = true;
		}
		return isDeleted;
	}
	
	/**
	 * Looks up the manager's current user OID in this object's own net and casts the result to
	 * AUser.
	 */
	AUser getCurrentUser() throws AULException {
		IOID userOID = getUserObjectManager().getCurrentUserOID();
		return (AUser)getUserObjectNet().getArisObject(userOID);
	}
  
  public IUserObjectNet getNet() {
    return this.m_UserObjectNet;
  }

  public IUserObjectManager getManager() {
  	return getUserObjectManager();
  }
  
  /**
   * Returns typeNum when the symbol method maps it to itself or marks it user-defined, otherwise
   * its original symbol number. For example, if getOrgSymbolNum(500) returns 12 and 500 is not
   * user-defined, the result is 12. Any exception along the lookup chain leaves typeNum unchanged.
   */
  int checkUserDefined(int typeNum) {
    int retValue = typeNum;
    try {
      ISymbolMethod symbol = getUserObjectManager().getCurrentMethodInstance().getISymbolMethod();
      if (symbol.getOrgSymbolNum(typeNum) == typeNum || symbol.isUserDefinedSymbol(typeNum)) {
        retValue = typeNum;
      }
      else retValue = symbol.getOrgSymbolNum(typeNum);
    }
    catch (Exception e) {
      // fall back to the given type number
    }
    return retValue;
  }

  /**
   * Delegates to the database object; an OLException becomes AULException 30304.
   */
  public boolean isFake() throws AULException {
    try {
      return getDbObject().isFake();
    } catch (OLException e) {
      e.printStackTrace();
      throw new AULException(30304L, e);
    }
  }
}
