/*
 * Plain data struct holding model default settings that travel over CORBA. VModelDefaultsHelper
 * writes and reads its public fields in declaration order. The no-argument constructor leaves the
 * numbers at zero, the flag false and the string null.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.portable.IDLEntity;

final public class VModelDefaults implements IDLEntity
{
    /**
     * Matches the repository id returned by VModelDefaultsHelper.id().
     */
    private final static String _ob_id = "IDL:merge/VModelDefaults:1.0";

    public short m_nOrthoCxn; 
    public boolean m_bUseGrid; 
    public short m_nGridSize; 
    public short m_nPrintScale; 
    public short m_nScale; 
    public int m_lBackColor; 
    public short m_nAttrHandling; 
    public String m_sAttrHandling;
       
    public VModelDefaults()
    {
    }

    public VModelDefaults(short nOrthoCxn, boolean bUseGrid, short nGridSize, short nPrintScale, short nScale, int lBackColor, short nAttrHandling, String sAttrHandling)
    {
      m_nOrthoCxn = nOrthoCxn;
      m_bUseGrid = bUseGrid;
      m_nGridSize = nGridSize;
      m_nPrintScale = nPrintScale;
      m_nScale = nScale;
      m_lBackColor = lBackColor;
      m_nAttrHandling = nAttrHandling;
      m_sAttrHandling = sAttrHandling;
   }
}
