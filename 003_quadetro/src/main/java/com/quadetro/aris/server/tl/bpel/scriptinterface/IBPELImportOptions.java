/*
 * Marker contract: import options add nothing to the profile ID.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public interface IBPELImportOptions extends IBPELProfileID {

}
