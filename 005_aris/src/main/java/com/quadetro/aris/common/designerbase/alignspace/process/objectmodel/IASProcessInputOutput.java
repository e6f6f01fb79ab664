package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

/**
 * Data elements associated a communication between process objects or stereotypes of at steps on process level.
 * 
 */
public interface IASProcessInputOutput {

    /**
     * Technical identifier on a process 
     * 
     * @return String representing a value for the communication of at least one property type or service input/output parameter
     */
    String getValue();
}
