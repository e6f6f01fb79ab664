package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import java.util.Collection;

/**
 * Liefert die Texte dynamischer Attribute und die Zeichen, die einen Attributnamen im Text begrenzen.
 */
public interface IAttributeDataProvider 
{
  /**
   * Liefert das Zeichen, das den Beginn eines Attributnamens markiert.
   * 
   * @return
   *          Das Startzeichen.
   */
  public char getStartToken();
  
  /**
   * Liefert das Zeichen, das das Ende eines Attributnamens markiert.
   * 
   * @see #getStartToken()
   */
  public char getEndToken();
  
  /**
   * Liefert den Text für das Attribut mit dem übergebenen Namen.
   * 
   * @param p_name
   *          Name des Attributes
   * 
   * @return
   *          Der Text des Attributes oder <b>null</b>, wenn das Attribut nicht bekannt ist.
   */
  public String getAttributeText(String p_name);
  
  /**
   * Liefert die Namen der bekannten Attribute.
   * 
   * @return
   *          gibt alle bekannten Attribute zurück.
   */
  public Collection getKnownAttributes();
}
