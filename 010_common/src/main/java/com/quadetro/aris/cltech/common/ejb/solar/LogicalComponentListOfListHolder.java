package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LogicalComponentListOfListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -726148833838509300L;
    public LogicalComponent[][] value;
    
    public LogicalComponentListOfListHolder () {
    }
    
    public LogicalComponentListOfListHolder (LogicalComponent[][] value) {
        this.value = value;
    }
}
