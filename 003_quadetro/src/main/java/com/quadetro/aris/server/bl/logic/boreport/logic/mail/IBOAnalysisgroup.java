/*
 * Marker interface without members; ABOAnalysisgroup implements it.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.mail;

public interface IBOAnalysisgroup {
}
