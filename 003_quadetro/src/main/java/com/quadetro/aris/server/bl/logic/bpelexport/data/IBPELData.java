package com.quadetro.aris.server.bl.logic.bpelexport.data;

/**
 * Marks BPEL exportable data objects.
 */
public interface IBPELData {}
