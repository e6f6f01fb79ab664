package com.quadetro.aris.server.bl.logic.aml.reader.records;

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
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.ICustomRecordExtension;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;

/**
 * Basisklasse aller Datensatz-Objekte.
 */
abstract class ARecordBase implements IArisRecordExtension, IRecord {

    /**
     * Returns the ID of this record.<BR>(Must be overwritten in subclass.)
     * @return the OID
     */
    public abstract IOID getID();

    /**
     * Method getID() not yet implemented.
     */
    public IOID getID(int index) throws DLGenericAccessException {
        // All indexed field accessors in this class throw UnsupportedOperationException.
        // DLGenericAccessException is declared but never thrown, so callers must use the typed
        // getters of the subclasses instead.
        throw new UnsupportedOperationException();
    }

    /**
     * Method setID() not implemented.
     */
    public void setID(int index, IOID ID) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getGUID() not yet implemented.
     */
    public IGUID getGUID(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setGUID() not yet implemented.
     */
    public void setGUID(int index, IGUID GUID) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getLogfont() not yet implemented.
     */
    public ALogfont getLogfont(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setLogfont() not yet implemented.
     */
    public void setLogfont(int index, ALogfont Logfont) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getPen() not yet implemented.
     */
    public APen getPen(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setPen() not yet implemented.
     */
    public void setPen(int index, APen Pen) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getBrush() not yet implemented.
     */
    public ABrush getBrush(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setBrush() not yet implemented.
     */
    public void setBrush(int index, ABrush Brush) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getPosition() not yet implemented.
     */
    public APosition getPosition(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setPosition() not yet implemented.
     */
    public void setPosition(int index, APosition position) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getDate() not yet implemented.
     */
    public ADate getDate(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setDate() not yet implemented.
     */
    public void setDate(int index, ADate date) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getTime() not yet implemented.
     */
    public ATime getTime(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setTime() not yet implemented.
     */
    public void setTime(int index, ATime time) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getTimeStamp() not implemented.
     */
    public ATimeStamp getTimeStamp(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setTimeStamp() not implemented.
     */
    public void setTimeStamp(int index, ATimeStamp timeStamp) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getPeriod() not implemented.
     */
    public APeriod getPeriod(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setPeriod() not implemented.
     */
    public void setPeriod(int index, APeriod period) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getBLOB() not implemented.
     */
    public ABLOB getBLOB(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setBLOB() not implemented.
     */
    public void setBLOB(int index, ABLOB blob) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Method getPositionArray() not implemented.
     */
    public APosition[] getPositionArray(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Method setPositionArray() not implemented.
     */
    public void setPositionArray(int index, APosition[] positionArray) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Method getGUIDArray() not implemented.
     */
    public IGUID[] getGUIDArray(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setGUIDArray() not implemented.
     */
    public void setGUIDArray(int index, IGUID[] guidArray) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getStyledDocument() not implemented.
     */
    public AStyledDocument getStyledDocument(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Method setStyledDocument() not implemented.
     */
    public void setStyledDocument(int index, AStyledDocument document) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Gibt true zurück, wenn der Datensatz ein Dummy-Datensatz ist.
     * @return true wenn Dummy-Datensatz
     */
    public boolean isFake() {
        // Always false. setFake throws, so no record of this class can ever be marked as a dummy.
        return false;
    }

    /**
     * Method setFake() not yet implemented.
     */
    public void setFake(boolean fake) {
        // There is no fake state to change, so any attempt fails at runtime.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the table ID of the record.
     * @return the table ID of the record's OID
     */
    public int getTableID() {
        // Only subclasses that don't override this use it. It needs a non-null getID(), otherwise
        // it throws NullPointerException.
        return getID().getTableID();
    }

    /**
     * Method getState() not implemented.
     */
    public int getState() {
        // getState, delete and lock all throw. These records carry read data and have no
        // persistence state or locking of their own.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the record's OID converted to a DL OID.
     */
    public IDLOID getDLOID() {
        // This is the one working DL OID accessor. The indexed getDLOID and setDLOID below throw.
        return ADLOIDConversion.toDL(getID());
    }

    /**
     * Method delete() not implemented.
     */
    public void delete() {
        throw new UnsupportedOperationException();
    }

    /**
     * Method lock() not implemented.
     */
    public void lock(int lockmode, int flags) {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getDLOID() not implemented.
     */
    public IDLOID getDLOID(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setDLOID() not implemented.
     */
    public void setDLOID(int index, IDLOID oID) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getInt() not implemented.
     */
    public int getInt(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setInt() not implemented.
     */
    public void setInt(int index, int value) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getShort() not implemented
     */
    public short getShort(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setShort() not implemented
     */
    public void setShort(int index, short value) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getDouble() not implemented
     */
    public double getDouble(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setDouble() not implemented
     */
    public void setDouble(int index, double value) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getBoolean() not implemented.
     */
    public boolean getBoolean(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setBoolean() not implemented.
     */
    public void setBoolean(int index, boolean value) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method getString() not implemented.
     */
    public String getString(int index) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Method setString() not implemented.
     */
    public void setString(int index, String value) throws DLGenericAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns this record as its custom record extension.
     */
    public ICustomRecordExtension getCustomRecord() {
        // The record serves as its own extension object, so no separate instance is created.
        return this;
    }
    
    /**
     * Returns an adapter of the given class via the adapter manager.
     */
    public Object getAdapter(Class targetClass) {
        // The shared adapter manager resolves the adapter, with this record passed as the object
        // to adapt.
        return ADLAdapterManager.theAdapterManager().getAdapter(this, targetClass);
    }
}
