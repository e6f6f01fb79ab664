package com.quadetro.aris.cscommon.businesspublisher.data;

import java.util.List;

/**
 *  Interface that encapsulated informations about a executed export 
 */
public interface IBPExportResult
{
    boolean isSuccessfull();
    
    /**
     * Raw List; this interface does not fix the element type.
     */
    List getMsgs();
    
    long getDuration();
}
