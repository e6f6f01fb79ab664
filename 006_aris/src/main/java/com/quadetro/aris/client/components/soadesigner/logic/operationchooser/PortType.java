/*
 * Holds one port type: its model object, name, definition text, and the list of Operation entries
 * that belong to it. OperationChooserDataProvider adds up these lists to decide whether any
 * operation is available.
 */
package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;

import java.util.ArrayList;

public class PortType {
    
    private IBaseObject portTypeObject;
    private String name ="";
    private String definition="";
    private ArrayList operations= new ArrayList();

    public PortType() {
       
    }

    public PortType(IBaseObject portTypeObject) {
        this.portTypeObject = portTypeObject;
    }
    
    /**
     * Returns the live list, so a caller's additions or removals change this port type.
     */
    public ArrayList getOperations() {
        return operations;
    }
    /**
     * An index outside the list returns null instead of throwing; for example, index 3 on three
     * operations gives null.
     */
    public Operation getOperationAt(int index){
        if(index >=0 && index < operations.size())
            return (Operation)operations.get(index);
        return null;
    }
    public void setOperations(ArrayList operations) {
        this.operations = operations;
    }
    public void addOperation(Operation operation) {
        this.operations.add(operation);
    }
   
    public IBaseObject getPortTypeObject() {
        return portTypeObject;
    }
    public void setPortTypeObject(IBaseObject object) {
        this.portTypeObject = object;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDefinition() {
        return definition;
    }
    public void setDefinition(String definition) {
        this.definition = definition;
    }
    
    /**
     * Compares names only, and overloads Object.equals rather than overriding it, so collection
     * methods such as ArrayList.contains still compare by identity.
     */
    public boolean equals(PortType portType){
        return name.equals(portType.getName());
    }
    
    
  
}
