/*
 * Declares text occurrence records under table 36, which place the text definition given by
 * getDefinitionID in a model with z-order, a union ID, flags, one position and an alignment.
 * Unlike object occurrences it extends IAttrOccObjectRec and has no size, pen or brush accessors.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface ITextOccRec extends IAttrOccObjectRec {
    public static final int TABLE_ID = 36;
    
    public IOID getModelID();
    public void setModelID(IOID p_value);
    
    public int getZOrder();
    public void setZOrder(int p_value);
    
    public IOID getDefinitionID();
    public void setDefinitionID(IOID p_value);
    
    public IOID getUnionID();
    public void setUnionID(IOID p_value);
    
    public int getFlags();
    public void setFlags(int p_value);
    
    public APosition getPosition();
    public void setPosition(APosition p_value);
    
    /**
     * Alignment is a short, so only values from -32768 to 32767 fit.
     */
    public short getAlignment();
    public void setAlignment(short p_value);
    
}
