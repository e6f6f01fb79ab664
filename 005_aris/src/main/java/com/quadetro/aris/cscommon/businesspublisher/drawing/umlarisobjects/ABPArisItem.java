/*
 * Common base for the local, serializable copies of items, holding OID, GUID, kind and type
 * numbers, a deleted flag and the environment. The values come either from init, which copies them
 * from a source item during conversion by ABPArisItemFactory, or from the protected constructor,
 * which assigns a new temporary OID. Equality, hashing and ordering all go through getArisOID.
 * save and load write and read whole items with Java serialization.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPOIDFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;

/**
 * @see IArisItem
 */
public abstract class ABPArisItem implements IArisItem, Serializable {

  private static final long serialVersionUID = 5892384661528667596L;

  private IGUID m_guid;
  private IOID m_oidForSerialisation;
  private int m_kind;
  private int m_type;
  private boolean m_deleted=false;
  private ABPArisEnvironment m_environment;

  /**
   * ABPArisItemFactory creates items through this constructor and then calls init on them.
   */
  public ABPArisItem() {
    // fields are filled in later by init
  }
  
  /**
   * use this constructor for items of my own, they get a temporary OID
   * @param environment
   * @param kind
   * @param type
   */
  protected ABPArisItem(ABPArisEnvironment environment, int kind, int type) {
    m_environment = environment;
    m_kind = kind;
    m_type = type;

    // The OID wraps the next value of the factory's counter, so items built this way take
    // successive LVal values.
    m_oidForSerialisation = ABPOIDFactory.getInstance().createOID(ABPArisItemFactory.createtTempIOID());
  }

  /**
   * initializer for copy ("conversion") 
   */
  protected void init(IArisItem real , ABPArisItemFactory factory) {
    // The cast holds because ABPArisItemFactory builds its environment as an ABPArisEnvironment.
    m_environment = (ABPArisEnvironment) factory.getEnvironment();

    // Each value is read in its own try block, so a source that throws
    // UnsupportedOperationException for one value still supplies the others. A skipped value keeps
    // its previous content, which for a factory-made item is null for OID and GUID and 0 for kind
    // and type.
    try {
      m_oidForSerialisation = ABPOIDFactory.getInstance().createOID(real.getArisOID());
    } catch (UnsupportedOperationException e) {}
    try {
      m_guid = real.getGUID();
    } catch (UnsupportedOperationException e) {}
    try {
      m_kind = real.getItemKindNum();
    } catch (UnsupportedOperationException e) {}
    try {
      m_type = real.getItemTypeNum();
    } catch (UnsupportedOperationException e) {}
  }


  /**
   * Serialize
   */
  public final void save(ObjectOutputStream out) {
    try {
      // Java serialization writes this item together with the objects its fields refer to.
      out.writeObject(this);
    } catch (IOException ioe) {
      // A write failure is passed to the caller as an unchecked exception.
      throw new RuntimeException(ioe);
    }
  }

  /**
   * Deserialize
   * @param in
   * @return
   * @throws IOException
   * @throws ClassNotFoundException
   */
  public final static ABPArisItem load(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // If the next object in the stream is not an ABPArisItem, the cast throws ClassCastException.
    return (ABPArisItem) in.readObject();
  }

  

  /**
   * Compares items
   */
  public int compareTo(IArisItem o) {
    // The order follows hashCode, which is the OID's hash. For example, hashes 3 and 7 give -1,
    // hashes 7 and 3 give 1, and a null argument gives -1.
    if (this == o) {
      return 0;
    }
    if (o == null) {
      return -1;
    }
    int hc = hashCode();
    int arghc = o.hashCode();

    if (hc < arghc) return -1; else if (hc == arghc) return 0;
    return 1;
  }

  public boolean equals(Object obj) {
  	// Any two ABPArisItem instances with equal OIDs are equal, whatever their subclass.
  	if(!(obj instanceof ABPArisItem)) {
  		return false;
  	}
  	return getArisOID().equals(((ABPArisItem)obj).getArisOID());
  }

	public int hashCode() {
		return getArisOID().hashCode();
	}

	
	//***************************************
	// getter-methods for IArisItem interface
	//***************************************
	public IOID getArisOID() {
    return m_oidForSerialisation;
  }

  public IGUID getGUID() {
    return m_guid;
  }

  public IArisEnvironment getIArisEnvironment() {
    return m_environment;
  }

  public int getItemKindNum() {
    return m_kind;
  }

  public int getItemTypeNum() {
    return m_type;
  }

  public boolean hasOID(IOID oid) {
    return getArisOID().equals(oid);
  }

  public boolean isDeleted() {
    return m_deleted;
  }

  public void undelete() {
    m_deleted = false;
  }

  public void delete() {
    m_deleted = true;
  }

  public void collectReachableObjects(Collection collection) {
  	// empty
  }

  public void garbageCollected() {
  	// empty
  }

  public Object getKeyForGCPool() {
  	return null;
  }

  public boolean isMarkedReachable() {
    return false;
  }

  public void setMarkedReachable(boolean bReachable) {
  	// empty 
  }
}
