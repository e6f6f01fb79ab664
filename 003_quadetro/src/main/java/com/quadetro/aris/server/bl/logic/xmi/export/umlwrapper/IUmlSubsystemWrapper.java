package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A subsystem is a grouping of model elements that represents an independent part
 * of a system.
 */
public interface IUmlSubsystemWrapper extends IUmlClassifierWrapper, IUmlPackageWrapper {

    /**
     * Subsystem instantiable indicates whether the subsystem can be instantiated.
     * 
     * @return whether the subsystem is instantiable
     */
    String getIsInstantiable();
    
    /**
     * @return the powertype range of this subsystem
     */
    String getPowertypeRange();

}
