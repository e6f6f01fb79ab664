package com.quadetro.aris.common.designerbase.bpmn;

/**
 * Chosen per connection type in BPMN models, otherwise always NO_AUTOMATICAL_CREATION.
 */
public enum ACxnAutoCreationMode {
    /**
     * standard setting
     * means nothing is created automatically for the connection
     */
    NO_AUTOMATICAL_CREATION,
    AUTO_CREATE_AND_DELETE_FOR_BOUNDARY_OBJECTS,
    AUTO_CREATE_AND_DELETE_FOR_SRC_SURROUNDS_TRG,
    AUTO_CREATE_AND_DELETE_FOR_TRG_SURROUNDS_SRC,
    ;
}
