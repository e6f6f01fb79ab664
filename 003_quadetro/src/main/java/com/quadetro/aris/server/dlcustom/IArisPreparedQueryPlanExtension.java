/*
 * Declares setters that bind ARIS-typed values to slots of a prepared query plan: object IDs and
 * global IDs, singly or as arrays, plus date, time, timestamp and period values. Every type has
 * one overload that addresses the slot by numeric index and one that addresses it by name. Every
 * setter may fail with the checked DLGenericAccessException.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.DLGenericAccessException;

public abstract interface IArisPreparedQueryPlanExtension
{
    public abstract void setOID(int index, IOID oid)
            throws DLGenericAccessException;

    public abstract void setOID(String name, IOID oid)
            throws DLGenericAccessException;

    /**
     * The array overloads hand over a whole array for one slot in a single call.
     */
    public abstract void setOIDArray(int index, IOID[] oids)
            throws DLGenericAccessException;

    public abstract void setOIDArray(String name, IOID[] oids)
            throws DLGenericAccessException;

    public abstract void setGUID(int index, IGUID guid)
            throws DLGenericAccessException;

    public abstract void setGUID(String name, IGUID guid)
            throws DLGenericAccessException;

    public abstract void setGUIDArray(int index, IGUID[] guids)
            throws DLGenericAccessException;

    public abstract void setGUIDArray(String name, IGUID[] guids)
            throws DLGenericAccessException;

    /**
     * Date and time values come in as the ARIS types ADate, ATime, ATimeStamp and APeriod, so
     * callers convert other date classes before binding.
     */
    public abstract void setDate(int index, ADate date)
            throws DLGenericAccessException;

    public abstract void setDate(String name, ADate date)
            throws DLGenericAccessException;

    public abstract void setTime(int index, ATime time)
            throws DLGenericAccessException;

    public abstract void setTime(String name, ATime time)
            throws DLGenericAccessException;

    public abstract void setTimeStamp(int index, ATimeStamp timeStamp)
            throws DLGenericAccessException;

    public abstract void setTimeStamp(String name, ATimeStamp timeStamp)
            throws DLGenericAccessException;

    public abstract void setPeriod(int index, APeriod period)
            throws DLGenericAccessException;

    public abstract void setPeriod(String name, APeriod period)
            throws DLGenericAccessException;
}
