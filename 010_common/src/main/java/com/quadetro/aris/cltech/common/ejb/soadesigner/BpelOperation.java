package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Serializable transfer form of a BPEL operation. BpelOperationConvertor copies each field by name
 * to and from the core BpelOperation, so a field added here needs a matching copy line there.
 */
public class BpelOperation implements Serializable, ITLObject{
    /**
     * Changing this value makes Java serialization reject instances written with the old value.
     */
    static final long serialVersionUID = -9003023906506027873L;
    /**
     *  Name of the operation
     */
    public java.lang.String name;  
    /**
     *  Name of the input parameter
     */
    public java.lang.String inputParameterName;  
    /**
     *  Type of the input parameter
     */
    public java.lang.String inputParameterType;  
    /**
     *  Name of the result parameter
     */
    public java.lang.String outputParameterName;  
    /**
     *  Type of the result parameter
     */
    public java.lang.String outputParameterType;  
    /**
     *  Id of the operation's node
     */
    public VNodeId opId;  
    /**
     * Leaves every field null. The convertor builds instances this way and then fills them field
     * by field.
     */
    public BpelOperation() {
    }
    public BpelOperation(java.lang.String name, java.lang.String inputParameterName, java.lang.String inputParameterType, java.lang.String outputParameterName, java.lang.String outputParameterType, VNodeId opId) {
        this.name = name;
        this.inputParameterName = inputParameterName;
        this.inputParameterType = inputParameterType;
        this.outputParameterName = outputParameterName;
        this.outputParameterType = outputParameterType;
        this.opId = opId;
    }
}
