/*
 * Adds a connection direction and a connection type to the object-and-symbol holder; both ints are
 * set by the constructor, can be changed by the setters, and are read through
 * UpdateModelTargetObjectData.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.UpdateModelTargetObjectData;

public class AUpdateModelTargetObjectData extends AVisualizeTargetObjectData implements UpdateModelTargetObjectData {

    private int connectionType;
    private int connectionMode;

    /**
     * Type comes before mode here; mode is stored unchecked, so values other than
     * INCOMMING_CONNECTION (0) or OUTGOING_CONNECTION (1) pass through as given.
     */
    public AUpdateModelTargetObjectData(IObjDef objDef, Integer symbolNum, int type,
                                        int mode) {
        super(objDef, symbolNum);
        this.connectionMode = mode;
        this.connectionType = type;
    }
    
    public void setConnectionMode(int mode){
        this.connectionMode = mode;
    }
    
    public void setConnectionType(int type){
        this.connectionType = type;
    }

    @Override
    public int getConnectionMode() {
        return this.connectionMode;
    }

    @Override
    public int getConnectionType() {
        return this.connectionType;
    }
}
