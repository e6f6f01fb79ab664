package com.quadetro.aris.common.config.template;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 *  Interface für das Lesen einer Logigramm-Vorlagendaten
 * 
 */
public interface IFontData extends Serializable
{

    /**
     *  GUID der Logigramm-Vorlage.
     */
  public IGUID getGuid();

    /**
     *  Alle für diese Vorlage definierten Schriftartzuordnungen.
     * 
     *  @return Die Liste der Schriftartzuordnungen als Array.
     * 
     * 
     * 
     *  @see IFontStyle  
     */
  public IFontStyle[] getStyles();

}
