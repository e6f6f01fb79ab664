/*
 * Client-side value object for one port-type operation, filled by
 * SOADesignerProxy.getPortTypeData. Its string setters never store an empty value: null or empty
 * input becomes the localized untitled text, so only fields that were never set keep the initial
 * empty string. toString builds a signature-like label, and compareTo orders operations by that
 * label ignoring case.
 */
package com.quadetro.aris.client.serverproxy.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;

public class SoaOperationClient implements Comparable {
    
    private String name = ""; //$NON-NLS-1$
    
    private String inputParameterType = ""; //$NON-NLS-1$
    
    private String inputParameterName = ""; //$NON-NLS-1$
    
    private String outputParameterType = ""; //$NON-NLS-1$
    
    private String outputParameterName = ""; //$NON-NLS-1$
    
    private INodeId operationId = null;
    
    public SoaOperationClient() {
	//nothing to do
    }

    public String getName() {
	return this.name;
    }

    /**
     * Like every string setter here, it turns null or an empty string into
     * SoaTypeDataHierarchy.getUntitled(), which looks up the resource bundle on each call.
     */
    public void setName(String name) {
	if (name == null || name.equals("")) { //$NON-NLS-1$
	    this.name = SoaTypeDataHierarchy.getUntitled();
	} else {
	    this.name = name;
	}
    }

    public String getInputParameterType() {
	return this.inputParameterType;
    }
    
    public void setInputParameterType(String inputParamType) {
	if (inputParamType == null || inputParamType.equals("")) { //$NON-NLS-1$
	    this.inputParameterType = SoaTypeDataHierarchy.getUntitled();
	} else {
	    this.inputParameterType = inputParamType;
	}
    }

    public String getInputParameterName() {
	return this.inputParameterName;
    }
    
    public void setInputParameterName(String inputParamName) {
	if (inputParamName == null || inputParamName.equals("")) { //$NON-NLS-1$
	    this.inputParameterName = SoaTypeDataHierarchy.getUntitled();
	} else {
	    this.inputParameterName = inputParamName;
	}
    }

    public String getOutputParameterType() {
	return this.outputParameterType;
    }
    
    public void setOutputParameterType(String outputParamType) {
	if (outputParamType == null || outputParamType.equals("")) { //$NON-NLS-1$
	    this.outputParameterType = SoaTypeDataHierarchy.getUntitled();
	} else {
	    this.outputParameterType = outputParamType;
	}
    }

    public String getOutputParameterName() {
	return this.outputParameterName;
    }
    
    public void setOutputParameterName(String outputParamName) {
	if (outputParamName == null || outputParamName.equals("")) { //$NON-NLS-1$
	    this.outputParameterName = SoaTypeDataHierarchy.getUntitled();
	} else {
	    this.outputParameterName = outputParamName;
	}
    }
    
    public INodeId getOperationId() {
        return this.operationId;
    }
    
    public void setOperationId(INodeId opId) {
        this.operationId = opId;
    }
    
    /**
     * Produces name(in inName: inType, out outName: outType). For example, name getOrder with
     * input id of type int and output order of type Order gives getOrder(in id: int, out order:
     * Order). The input part appears when the input type is non-empty, and the output part and the
     * comma before it appear when the output name is non-empty; once the setters have run, both
     * tests hold.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
	result.append(this.name + "("); //$NON-NLS-1$
	
	if(!this.inputParameterType.equals("")) { //$NON-NLS-1$
	    result.append("in " + this.inputParameterName + ": " + this.inputParameterType); //$NON-NLS-1$ //$NON-NLS-2$
	    if(!this.outputParameterName.equals("")) { //$NON-NLS-1$ 
	        result.append(", "); //$NON-NLS-1$
	    }
	}
	if(!this.outputParameterName.equals("")) { //$NON-NLS-1$
	    result.append("out " + this.outputParameterName + ": " + this.outputParameterType); //$NON-NLS-1$ //$NON-NLS-2$
	}
	result.append(")"); //$NON-NLS-1$
	
	return result.toString();
    }

    /**
     * Compares the toString labels ignoring case; any argument that is not a SoaOperationClient,
     * null included, compares as equal and gives 0.
     */
    public int compareTo(Object object) {
	int result = 0;

	if (object instanceof SoaOperationClient) {
	    result = this.toString().compareToIgnoreCase(object.toString());
	}

	return result;
    }
}
