/*
 * Describes one archiving sequence by number, GMT0 submit time, user, description and GUID.
 */
package com.quadetro.dl;

public interface IArchivingSequenceDescription {
    public int getASN();
    
    public long getSubmitTimestampAsGMT0();
    
    public String getUser();
    
    public String getDescription();
    
    public String getGUID();
}
