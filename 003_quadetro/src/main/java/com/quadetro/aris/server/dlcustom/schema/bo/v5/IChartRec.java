/*
 * Declares a record type that extends IRecord and IArisRecordExtension and holds an analysis
 * instance ID, start and end APosition values, an order number and a name, each with a getter and
 * a setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartRec extends IRecord, IArisRecordExtension {
    int TABLE_ID = 95;

    public IOID getAnalysisInstanceID();

    public void setAnalysisInstanceID(final IOID analysisInstanceID);

    public APosition getStartPosition();

    public void setStartPosition(final APosition startPosition);

    public APosition getEndPosition();

    public void setEndPosition(final APosition endPosition);

    /**
     * The order number is a primitive short, so it ranges from -32768 to 32767 and cannot be null.
     */
    public short getOrderNum();

    public void setOrderNum(final short orderNum);

    public String getName();

    public void setName(final String name);
}
