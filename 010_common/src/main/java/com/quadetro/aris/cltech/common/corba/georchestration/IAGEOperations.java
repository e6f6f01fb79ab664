/*
 * Declares the two remote end point queries of IAGE, each throwing AGEException.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public interface IAGEOperations {
    String getEndPoint() throws AGEException;
    String getUMCEndPoint() throws AGEException;
}
