/*
 * Adapts a DL record to the ARIS data types: each typed getter and setter reads or writes one
 * record field, located by its numeric field ID through getField, and turns an
 * IllegalAccessException into a DLGenericAccessException. Every setter calls onSetValue only after
 * the write has succeeded, so a failed write sends no change notification. getID and its field-ID
 * variants convert between DL OIDs and ARIS OIDs through ADLOIDConversion, and the record's own
 * OID is cached in m_MyOID. The backup and restore code reach these accessors through
 * AArisDatatypeExtension.getArisRecord and choose a method by the field's datatype code.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.logic.ARecord;

/**
 * The typed accessors work only for field IDs that getField can resolve on the concrete subclass.
 * Each getter casts the field value, so a field holding another type throws a ClassCastException,
 * and that exception is not wrapped.
 */
public abstract class AArisRecord extends ARecord implements IArisRecordExtension
{
	protected AArisRecord()
	{
	}


	//--------------------------------------------------------------------------
	// implementation of some methods from IRecord and IArisRecordExtension
	//--------------------------------------------------------------------------
	private boolean m_bIsFake = false; 

	/**
	 * Starts as false for every new record and changes only through setFake; nothing else in this
	 * class reads it.
	 */
	public boolean isFake()
	{
		return m_bIsFake;
	}
	
	/**
	 * sets the fake flag
	 */
	public void setFake(boolean bIsFake)
	{
		m_bIsFake = bIsFake;
	}


	//--------------------------------------------------------------------------
	// implementation of some methods from IRecord and IArisRecordExtension
	//--------------------------------------------------------------------------
	private IOID m_MyOID; // cache here
	
	/**
	 * Builds the ARIS OID from getDLOID and keeps it in m_MyOID, so repeated calls return the same
	 * object while the SWCV extension of m_ID still matches the cached OID's SWCV. If toARIS fails
	 * and returns null, nothing is cached and the conversion is tried again on every call.
	 */
	public IOID getID()
	{
		// cache the converted ARIS OID; convert again when the SWCV extension differs
		if (m_MyOID == null || m_MyOID.getSwcv() != ADLOIDExtensionHelper.getSWCVExtension(m_ID))
			m_MyOID = ADLOIDConversion.toARIS(getDLOID());
		return m_MyOID;
	}

	/**
	 * Returns null for an empty OID field instead of passing null to the converter. A failed
	 * conversion in toARIS also gives null, so a caller cannot tell an empty field from a failed
	 * one.
	 */
	public IOID getID(int nFieldID) throws DLGenericAccessException
	{
		IDLOID oDLOID = this.getDLOID(nFieldID);
		if (oDLOID == null)
			return null;
		return ADLOIDConversion.toARIS(oDLOID);
	}

	/**
	 * A null oVal is stored as a null DL OID, because toDL maps null to null. The SWCV and the
	 * enhancement of oVal are carried as extensions of the stored DL OID.
	 */
	public void setID(int nFieldID, IOID oVal) throws DLGenericAccessException
	{
		this.setDLOID(nFieldID, ADLOIDConversion.toDL(oVal));
	}

	/**
	 * Reads the field through the object getField returns and casts it to the expected type; every
	 * typed getter below uses the same pattern and the same exception wrapping.
	 */
	public IGUID getGUID(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (IGUID) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	/**
	 * Writes the value first and calls onSetValue only if the write went through. Every typed
	 * setter below keeps this order, so an IllegalAccessException leaves the record without a
	 * change notification.
	 */
	public void setGUID(int nFieldID, IGUID oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public ALogfont getLogfont(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (ALogfont) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setLogfont(int nFieldID, ALogfont oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public APen getPen(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (APen) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setPen(int nFieldID, APen oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public ABrush getBrush(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (ABrush) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setBrush(int nFieldID, ABrush oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public APosition getPosition(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (APosition) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setPosition(int nFieldID, APosition oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public ADate getDate(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (ADate) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setDate(int nFieldID, ADate oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}
	
	public ATime getTime(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (ATime) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setTime(int nFieldID, ATime oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}
	
	public ATimeStamp getTimeStamp(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (ATimeStamp) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setTimeStamp(int nFieldID, ATimeStamp oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}
	
	public APeriod getPeriod(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (APeriod) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setPeriod(int nFieldID, APeriod oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public ABLOB getBLOB(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (ABLOB) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setBLOB(int nFieldID, ABLOB oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * Returns the array reference held in the field, not a copy, so changes to its elements alter
	 * the record without a call to onSetValue.
	 */
	public APosition[] getPositionArray(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (APosition[]) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	/**
	 * Stores the caller's array reference as given, so later changes to that array also change the
	 * record without triggering onSetValue.
	 */
	public void setPositionArray(int nFieldID, APosition[] oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}
	
	public IGUID[] getGUIDArray(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (IGUID[]) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setGUIDArray(int nFieldID, IGUID[] oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * Returns the stored document as it is. AArisRecordBackup writes it out in binary format, and
	 * AArisRecordRestore rebuilds it either from plain text or from that binary format.
	 */
	public AStyledDocument getStyledDocument(int nFieldID) throws DLGenericAccessException
	{
		try
		{
			return (AStyledDocument) getField(nFieldID).get(this);
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}

	public void setStyledDocument(int nFieldID, AStyledDocument oValue) throws DLGenericAccessException
	{
		try
		{
			getField(nFieldID).set(this, oValue);
			onSetValue();
		}
		catch (IllegalAccessException ex)
		{
			throw new DLGenericAccessException(ex.getMessage(), ex);
		}
	}
}
