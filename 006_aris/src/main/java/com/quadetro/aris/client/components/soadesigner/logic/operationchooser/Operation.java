/*
 * Holds one operation offered by a port type: the operation's model object, its name, the names
 * and types of one input and one output parameter, a definition text, and two match flags.
 * PortType keeps a list of these, and OperationChooserDataProvider counts them per port type.
 * toString renders the signature from the name and parameter strings alone.
 */
package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public class Operation {

    /**
     * Typed as IBaseObject, so it can hold any macro object, not only a definition.
     */
    private IBaseObject operationObject;
    /**
     * The string fields start as "" rather than null because toString calls equals on
     * inputParameterType and outputParameterName; a null in either of those makes toString throw.
     */
    private String operationName = "";
    private String inputParameterName = "";
    private String inputParameterType = "";
    /**
     * The parameter objects are never set by a constructor and stay null until their setters are
     * called.
     */
    private IObjDef inputParameterObject;
    private String outputParameterName = "";
    private String outputParameterType = "";
    private IObjDef outputParameterObject;
    
    private String definition = "";
    
    // whether the operation is found in case of activity match
    private boolean activityMatch = true;
    // 0 - no match, 1 - some match, 2 - full match
    private int parameterMatch = 2;
    
    /**
     * Leaves every field at its default, so a bare Operation counts as a full parameter match and
     * an activity match until the setters change that.
     */
    public Operation() {
       
    }

    /**
     * Callers should pass a non-null input type and output name, since these replace the ""
     * defaults that toString relies on; the parameter objects and match flags keep their defaults.
     */
    public Operation(IBaseObject operationObject, String _operationName, String _inputParameterType, String _inputParameterName,
            String _outputParameterType, String _outputParameterName, String _definition) {
        this.operationObject = operationObject;
        operationName = _operationName;
        inputParameterType = _inputParameterType;
        inputParameterName = _inputParameterName;
        outputParameterType = _outputParameterType;
        outputParameterName = _outputParameterName;
        definition = _definition;
    }
    
    public IBaseObject getOperationObject() {
        return operationObject;
    }

    public void setOperationObject(IBaseObject operationObject) {
        this.operationObject = operationObject;
    }

    public void setInputParameterName(String inputParameterName) {
        this.inputParameterName = inputParameterName;
    }

    public String getInputParameterName() {
        return inputParameterName;
    }

    public IObjDef getInputParameterObject() {
        return inputParameterObject;
    }

    public void setInputParameterObject(IObjDef obj) {
        inputParameterObject = obj;
    }

    public String getInputParameterType() {
        return inputParameterType;
    }

    public void setInputParameterType(String inputParameterType) {
        this.inputParameterType = inputParameterType;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getOutputParameterName() {
        return outputParameterName;
    }

    public void setOutputParameterName(String outputParameterName) {
        this.outputParameterName = outputParameterName;
    }

    public String getOutputParameterType() {
        return outputParameterType;
    }

    public void setOutputParameterType(String outputParameterType) {
        this.outputParameterType = outputParameterType;
    }

    public IObjDef getOutputParameterObject() {
        return outputParameterObject;
    }

    public void setOutputParameterObject(IObjDef obj) {
        outputParameterObject = obj;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public boolean isActivityMatch() {
        return activityMatch;
    }

    public void setActivityMatch(boolean activityMatch) {
        this.activityMatch = activityMatch;
    }
    
    public int getParameterMatch(){
        return parameterMatch;
    }
    
    /**
     * The value is stored as given, without checking that it is one of 0, 1 or 2.
     */
    public void setParameterMatch(int parameterMatch){
        this.parameterMatch = parameterMatch;
    }

    /**
     * Example: name "getQuote", input "symbol" of type "xsd:string", output "price" of type
     * "xsd:float" gives "getQuote(in symbol: xsd:string, out price: xsd:float)"; with no input
     * type it gives "getQuote(out price: xsd:float)", and with neither part it gives "getQuote()".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append(operationName).append("(");

        // The input part is chosen by its type and the output part by its name, so an input with a
        // type but no name prints as "in : xsd:string". The ", " is added only when both parts are
        // present.
        if (!inputParameterType.equals("")) { 
            buf.append("in " + inputParameterName + ": " + inputParameterType);
            if(!outputParameterName.equals(""))
                buf.append(", ");
        }
        if (!outputParameterName.equals("")) {
            buf.append("out " + outputParameterName + ": " + outputParameterType);
        }
        buf.append(")");

        return buf.toString();
    }
}
