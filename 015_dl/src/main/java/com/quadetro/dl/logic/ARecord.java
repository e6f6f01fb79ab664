package com.quadetro.dl.logic;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IArchivedRecordInfo;
import com.quadetro.dl.ICustomRecordExtension;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IExtensionRecord;
import com.quadetro.dl.IRecord;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for all implementation specific record classes.
 */
public abstract class ARecord implements IRecord, IArchivedRecordInfo,
		ICustomRecordExtension, Cloneable {

	/**
	 * The ASN this record belongs to. Ths value is only relevant
	 * for archive records.
	 */
	private int m_nASN;

	/**
	 * Revision of this record regarding to an ASN. This field is used only for archive records.
	 */
	private int m_nRevision;

	/**
	 * State of this record.
	 */
	private int m_nState;

	/**
	 * Locking type.
	 */
	private int m_nLockType;

	/**
	 * Lock duration
	 */
	private int m_nLockDuration;

	/**
	 * Returns this record if it is an archive record and the adapter type is {@link IArchivedRecordInfo},
	 * the extension record for {@link IExtensionRecord}, otherwise delegates to the adapter manager.
	 * @param adapterType the requested adapter type
	 * @return the adapter or null
	 */
	public Object getAdapter(Class<?> adapterType) {
		// A record counts as archived only while m_archiveRecordState is non-null. Set it through
		// setArchivedRecordState; passing null makes this branch return null again.
		if (adapterType == IArchivedRecordInfo.class) {
			if (m_archiveRecordState != null) {
				// this is an archive record so we return ourself
				return this;
			} else {
				// this is NO archive record
				return null;
			}
		} else if (adapterType == IExtensionRecord.class) {
			// Stays null until markAsExtensionRecord or one of the set...AsExtension methods has
			// run once.
			return extensionRecord;
		}else {
			// All other adapter types go to the shared adapter manager, which may also return
			// null.
			return ADLAdapterManager.theAdapterManager().getAdapter(
					this, adapterType);
		}
	}

	/**
	 * Returns the state of this record.
	 */
	public int getState() {
		return m_nState;
	}

	/**
	 * Sets the state of this record.
	 * 
	 * @param state the state to be set
	 */
	public void setState(int state) {
		m_nState = state;
	}

	/**
	 * Returns the type of lock set for this record.
	 */
	public int getLockType() {
		return m_nLockType;
	}

	/**
	 * Returns the duration of the lock set for this record.
	 */
	public int getLockDuration() {
		return m_nLockDuration;
	}

	/**
	 * The DL object id of this record.
	 */
	public IDLOID m_ID;

	/**
	 * Archive record state. If this field is NULL, this record is no archive record!
	 */
	private ArchivedRecordState m_archiveRecordState;

	/**
	 * The extension record. 
	 */
	private ExtensionRecord  extensionRecord;
	
	/**
	 * Calculate the hash code of this record. The hash code depends only on the DL object id.
	 * @return the hash code.
	 */
	public int hashCode() {
		// calculate a unique hash code by DL object id
		return (m_ID != null) ? m_ID.hashCode() : 0;
	}

	/**
	 * Compare with another ARecord object.
	 * 
	 * @param obj the object to compare with.
	 * @return true, if the other object is of type ARecord and the DL object id of the object equals the object id of this object.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			// an object that is not an ARecord is never equal
			if (!(obj instanceof ARecord)) {
				return false;
			}
			ARecord other = (ARecord) obj;
			// just compare the DL object ids!
			return m_ID != null && m_ID.equals(other.m_ID);
		}
	}

	/**
	 * A hook a subclass can overwrite to initialize the object. It has no implementation here.
	 */
	public void initializeIfNew() {
		// no implementation here
	}

	/**
	 * Delete this record.
	 */
	public void delete() {
		// State rules: 0 stays 0. State 3, which ARecordFactory.createNewRecord and clone produce,
		// drops straight back to 0. Every other state, including 1 and 2, becomes 4.
		switch (m_nState) {
		case 0:
			// already deleted, ignore this
			break;
		case 3:
			// a new record is simply reset to state 0
			m_nState = 0;
			break;
		default:
			m_nState = 4;
			break;
		}
	}

	/**
	 * Lock this record as the given lock type.
	 *
	 * @param lockType the lock type to be set.
	 * @param lockDuration the lock duration to be set
	 */
	public void lock(int lockType, int lockDuration) {
		// Both values are overwritten as given, with no check and no effect on the record state.
		m_nLockType = lockType;
		m_nLockDuration = lockDuration;
	}

	/**
	 * Clone this ARecord object. The cloned object is in state 3 and has no lock.
	 */
	public Object clone() {
		Object result = null;
		try {
			// Object.clone copies fields shallowly. The copy shares m_ID, the archive state and
			// the extension record object with this record, so extension changes show in both.
			result = super.clone();
			((ARecord) result).m_nState = 3;
			((ARecord) result).m_nLockType = 0;
			((ARecord) result).m_nLockDuration = 0;
		} catch (CloneNotSupportedException e) {
			// this should never happen since we implement cloneable!!
		}
		return result;
	}

	/**
	 * Whenever a set operation for a field has been invoked this method must be called.
	 */
	protected void onSetValue() {
		// Only state 1 moves to 2 on a write. A record in state 3 stays 3, so a new record is not
		// turned into a changed one by setting its fields.
		switch (m_nState) {
		default: {
			// state remains unchanged for all other states
		}
		break;
		case 1: {
			m_nState = 2;
		}
		break;
		}
	}

	/**
	 * Returns the java field for a given field index.
	 *
	 * @param nIndex index of field to get {@link java.lang.reflect.Field} for.
	 * @return the field for the given index.
	 */
	protected abstract Field getField(int nIndex);

	// --- implement from interface IRecord ----------------------------

	/** @see IRecord#getInt(int) */
	public int getInt(int nIndex) throws DLGenericAccessException {
		try {
			// A Field that is not accessible raises IllegalAccessException, rewrapped here. A type
			// mismatch raises IllegalArgumentException, which passes through unwrapped.
			return getField(nIndex).getInt(this);
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#setInt(int, int) */
	public void setInt(int nIndex, int nValue) throws DLGenericAccessException {
		try {
			// onSetValue runs only after the write succeeded, so a failed set leaves the state
			// unchanged.
			getField(nIndex).setInt(this, nValue);
			onSetValue();
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#getShort(int) */
	public short getShort(int nIndex) throws DLGenericAccessException {
		try {
			return getField(nIndex).getShort(this);
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#setShort(int, short) */
	public void setShort(int nIndex, short nValue) throws DLGenericAccessException {
		try {
			getField(nIndex).setShort(this, nValue);
			onSetValue();
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#getDouble(int) */
	public double getDouble(int nIndex) throws DLGenericAccessException {
		try {
			return getField(nIndex).getDouble(this);
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#setDouble(int, double) */
	public void setDouble(int nIndex, double nValue) throws DLGenericAccessException {
		try {
			getField(nIndex).setDouble(this, nValue);
			onSetValue();
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#getBoolean(int) */
	public boolean getBoolean(int nIndex) throws DLGenericAccessException {
		try {
			return getField(nIndex).getBoolean(this);
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#setBoolean(int, boolean) */
	public void setBoolean(int nIndex, boolean nValue) throws DLGenericAccessException {
		try {
			getField(nIndex).setBoolean(this, nValue);
			onSetValue();
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#getString(int) */
	public String getString(int nIndex) throws DLGenericAccessException {
		try {
			Object obj = getField(nIndex).get(this);
			// Any field type is returned as its toString text; a null field stays null.
			return obj == null ? null : obj.toString();
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#setString(int, java.lang.String) */
	public void setString(int nIndex, String value) throws DLGenericAccessException {
		try {
			getField(nIndex).set(this, value);
			onSetValue();
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/** @see IRecord#getDLOID() */
	public IDLOID getDLOID() {
		return m_ID;
	}

	/** @see IRecord#getDLOID(int) */
	public IDLOID getDLOID(int nIndex) throws DLGenericAccessException {
		try {
			// A field that holds something other than an IDLOID is reported as
			// DLGenericAccessException, not ClassCastException.
			return (IDLOID) getField(nIndex).get(this);
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		} catch (ClassCastException cce) {
			throw new DLGenericAccessException(cce.getMessage(), cce);
		}
	}

	/** @see IRecord#setDLOID(int, IDLOID) */
	public void setDLOID(int nIndex, IDLOID value) throws DLGenericAccessException {
		try {
			getField(nIndex).set(this, value);
			onSetValue();
		} catch (IllegalAccessException e) {
			throw new DLGenericAccessException(e.getMessage(), e);
		}
	}

	/**
	 * The record serves as its own ICustomRecordExtension.
	 */
	public ICustomRecordExtension getCustomRecord() {
		return this;
	}

	public String toString() {
		// With no id set this yields "Record(null)".
		return new StringBuffer(40).append("Record(").append(m_ID).append(')').toString();
	}

	public ArchivedRecordState getArchivedRecordState() {
		return m_archiveRecordState;
	}

	public void setArchivedRecordState(ArchivedRecordState state) {
		m_archiveRecordState = state;
	}

	/**
	 * Returns the Archive Serial Number for this record.
	 * @return the ASN.
	 */
	public int getASN() {
		return m_nASN;
	}

	/**
	 * Sets the Archive Serial Number for this record.
	 * @param asn the ASN.
	 */
	public void setASN(int asn) {
		m_nASN = asn;
	}

	/**
	 * Returns the revision of this record regarding to an ASN.
	 * @return the revision in context of an Archive Serial Number.
	 */
	public int getRevision() {
		return m_nRevision;
	}

	/**
	 * Sets the revision regarding to an ASN.
	 * @param revision the revision.
	 */
	public void setRevision(int revision) {
		m_nRevision = revision;
	}

	/**
	 * Mark this as extension record.  
	 */
	public void markAsExtensionRecord(){
		// Created once. Later calls keep the existing changed fields, status and last resolve
		// value.
		if(extensionRecord == null){
			extensionRecord = new ExtensionRecord();
		}
	}
	
	/** @see com.quadetro.dl.ICustomRecordExtension#setChangedFieldAsExtension(int) */
	public void setChangedFieldAsExtension(int field) {
		markAsExtensionRecord();
		// markAsExtensionRecord must run first, since extensionRecord is null until then. The same
		// holds in the three setters below.
		extensionRecord.setChangedField(field);
	}

	/** @see ICustomRecordExtension#setDeletedAsExtension(boolean) */
	public void setDeletedAsExtension(boolean deleted) {
		markAsExtensionRecord();
		extensionRecord.setDeleted(deleted);
	}

	/** @see ICustomRecordExtension#setLastResolveAsExtension(long) */
	public void setLastResolveAsExtension(long rs) {
		markAsExtensionRecord();
		extensionRecord.setLastResolve(rs);
	}

	/** @see ICustomRecordExtension#setStatusAsExtension(int) */
	public void setStatusAsExtension(int status) {
		markAsExtensionRecord();
		extensionRecord.setStatus(status);
	}

	/**
	 * Helper class for extension records.
	 */
	private static class ExtensionRecord implements IExtensionRecord {
		
		/** Last resolve as gmt time zone 0. */
		private long lastResolveAsGmt0 = 0;
		
		/** List of changed fields. */
		private List<Integer> changedFields  = new ArrayList<Integer>(4);
		
		private int status = 0;
		
		ExtensionRecord() {
		
		}
		
		/** @see com.quadetro.dl.IExtensionRecord#isChangedField(int) */
		public boolean isChangedField(int nField) {	
			// Linear scan over the boxed field indexes; the list holds no duplicates.
			return changedFields.contains(nField);
		}
		
		/** @see com.quadetro.dl.IExtensionRecord#setChangedField(int) */
		public void setChangedField(int nField) {
			// Duplicates are skipped, so each field index appears once, in the order first set.
			if(!changedFields.contains(nField)){
				changedFields.add(nField);
			}
		}

		/** @see com.quadetro.dl.IExtensionRecord#isDeleted() */
		public boolean isDeleted() {
			// Deleted means status 1. A later setStatus with another value clears it.
			return status == 1;
		}

		/** @see com.quadetro.dl.IExtensionRecord#setDeleted(boolean) */
		public void setDeleted(boolean deleted) {
			if (deleted) {
				status = 1;
			} else if (status == 1) {
				status = 0;
			}
		}

		/** @see com.quadetro.dl.IExtensionRecord#getLastResolve() */
		public long getLastResolve() {
			return lastResolveAsGmt0;
		}

		/** @see com.quadetro.dl.IExtensionRecord#setLastResolve(long) */
		public void setLastResolve(long rs) {
			lastResolveAsGmt0 = rs; 
		}

		/** @see com.quadetro.dl.IExtensionRecord#getStatus() */
		public int getStatus() {
			return status;
		}

		/** @see com.quadetro.dl.IExtensionRecord#setStatus(int) */
		public void setStatus(int status) {
			this.status = status;
		}

		
	}
}
