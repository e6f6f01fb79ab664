/*
 * Holds shared string constants: time and date patterns, current and older DTD file names, and a
 * version text.
 */
package com.quadetro.aris.server.bl.logic.aml;

/**
 * Interface - constant values 
 */
public interface IAMLMisc
{
  public final static String TIMEFORMAT = "HH:mm:ss.SSS";
  public final static String DATEFORMAT = "MM/dd/yyyy";
  public final static String AMLDTDNAME = "ARIS-Export.dtd";
  public final static String AMLDTDNAME_OLD = "ARIS-Export20.dtd";
  public final static String ARISEXEVERSION = "71";
}
