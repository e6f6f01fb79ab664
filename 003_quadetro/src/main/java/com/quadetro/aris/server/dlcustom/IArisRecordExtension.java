/*
 * Declares typed access to record fields by numeric index for ARIS data types such as IDs, GUIDs,
 * drawing styles, positions, date and time values, BLOBs and styled documents. It extends
 * ICustomRecordExtension and IFakeable, so every implementation also carries the fake flag.
 * Getters and setters come in matching pairs per type, and each indexed call may throw
 * DLGenericAccessException.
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
import com.quadetro.dl.ICustomRecordExtension;

public interface IArisRecordExtension extends ICustomRecordExtension, IFakeable {
    /**
     * Unlike every other member here, takes no index and declares no checked exception.
     */
    IOID getID();

    IOID getID(int index) throws DLGenericAccessException;

    void setID(int index, IOID oid) throws DLGenericAccessException;

    IGUID getGUID(int index) throws DLGenericAccessException;

    void setGUID(int index, IGUID guid) throws DLGenericAccessException;

    /**
     * ALogfont, APen and ABrush are ARIS datatypes handed over as whole objects per index.
     */
    ALogfont getLogfont(int index) throws DLGenericAccessException;

    void setLogfont(int index, ALogfont logfont) throws DLGenericAccessException;

    APen getPen(int index) throws DLGenericAccessException;

    void setPen(int index, APen pen) throws DLGenericAccessException;

    ABrush getBrush(int index) throws DLGenericAccessException;

    void setBrush(int index, ABrush brush) throws DLGenericAccessException;

    APosition getPosition(int index) throws DLGenericAccessException;

    void setPosition(int index, APosition position) throws DLGenericAccessException;

    ADate getDate(int index) throws DLGenericAccessException;

    void setDate(int index, ADate date) throws DLGenericAccessException;

    ATime getTime(int index) throws DLGenericAccessException;

    void setTime(int index, ATime time) throws DLGenericAccessException;

    ATimeStamp getTimeStamp(int index) throws DLGenericAccessException;

    void setTimeStamp(int index, ATimeStamp timeStamp) throws DLGenericAccessException;

    APeriod getPeriod(int index) throws DLGenericAccessException;

    void setPeriod(int index, APeriod period) throws DLGenericAccessException;

    ABLOB getBLOB(int index) throws DLGenericAccessException;

    void setBLOB(int index, ABLOB blob) throws DLGenericAccessException;

    /**
     * Position and GUID arrays are read and written as whole arrays for a single index.
     */
    APosition[] getPositionArray(int index) throws DLGenericAccessException;

    void setPositionArray(int index, APosition[] positions) throws DLGenericAccessException;

    IGUID[] getGUIDArray(int index) throws DLGenericAccessException;

    void setGUIDArray(int index, IGUID[] guids) throws DLGenericAccessException;

    /**
     * Styled text travels as one AStyledDocument per index.
     */
    AStyledDocument getStyledDocument(int index) throws DLGenericAccessException;

    void setStyledDocument(int index, AStyledDocument document) throws DLGenericAccessException;
}
