package com.quadetro.aris.server.bl.logic.aml.reader;

/**
 * <div>Klasse zur Speicherung der Modell-Eckdaten. Diese sind in sich immer
 * komplett. Zur Zeit gibt es auch keine Ableitungen, die sich um fehlende
 * Eigenschaften kümmern.</div>
 */
public final class AModelDefaults {
  
  /**
   * All fields are final and assigned only in the constructor, so an instance never changes after
   * creation.
   */
  public final short m_nOrthoCxn;
  public final boolean m_bUseGrid;
  public final short m_nGridSize;
  public final short m_nPrintScale;
  public final short m_nScale;
  private final int m_lBackColor;
  public final short m_nAttrHandling;
  
  /**
   * <div>Standard-Konstruktor.</div>
   * 
   * @param bUseGrid boolean <code>true</code> wenn ein Hintergrundraster
   * genutzt werden soll
   * @param lBackColor int als <code>RGB(red, gren, blue)</code> vorgegebene 
   * Hintergrundfarbe
   * @param nAttrHandling short Code für die automatische Einfügung von 
   * Datenfeldern in die Modelle
   * @param nGridSize short Größe des Hintergrundrasters, falls angezeigt
   * @param nOrthoCnx short die genutzten Verbindungen in Modellen
   * @param nPrintScale short Verkleinerungsfaktor für den Druck
   * @param nScale short Ansichtsskalierung
   */
  public AModelDefaults(final boolean bUseGrid, final int lBackColor, 
      final short nAttrHandling, final short nGridSize,
      final short nOrthoCnx, final short nPrintScale, final short nScale) {
    
    // The parameters arrive in a different order from the field declarations. nOrthoCnx goes to
    // m_nOrthoCxn, so callers must keep to the signature order.
    m_bUseGrid = bUseGrid;
    m_lBackColor = lBackColor;
    m_nAttrHandling = nAttrHandling;
    m_nGridSize = nGridSize;
    m_nOrthoCxn = nOrthoCnx;
    m_nPrintScale = nPrintScale;
    m_nScale = nScale;
  }
}
