/*
 * Declares the values the automated activity dialog edits: description, represented-by value,
 * operation, one service, and lists of inputs and outputs. The set methods replace a value, while
 * addInputs and addOutputs extend what is already held. Both data handlers call the add methods
 * while reading relations.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;

/*
 *  Data model for entries in automated activity dialog 
 */
public interface IAutomatedActivityDataModel extends IStandardDataModel
{
    String getDescription();
    
    void setDescription(String description);
    
    int getRepresentedBy();
    
    void setRepresentedBy(int reprSymbol);
    
    IObjDefInfo getService();
    
    void setService(IObjDefInfo serviceInfo);
    
    IObjDefInfo[] getInputs();
    
    void setInputs(IObjDefInfo[] inputs);
    
    void addInputs(IObjDefInfo[] inputs);
    
    IObjDefInfo[] getOutputs();
    
    void setOutputs(IObjDefInfo[] outputs);
    
    void addOutputs(IObjDefInfo[] outputs);
    
    String getOperation();
    
    void setOperation(String operation);
}
