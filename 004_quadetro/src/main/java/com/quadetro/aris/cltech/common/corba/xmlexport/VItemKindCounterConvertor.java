/*
 * Copies VItemKindCounter values between the CORBA struct and the core class of the same name,
 * field by field, singly and in one- and two-level arrays.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public class VItemKindCounterConvertor
{
  public static com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter convert(VItemKindCounter o)
  {
    if (o == null)
    {
        return null;
    }

    // Both fields are plain ints, so this copy is a full, independent conversion; a null input
    // returns null.
    com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter ret = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter();
    ret.m_nItemKind = o.m_nItemKind;
    ret.m_lCounter = o.m_lCounter;
    return ret;
  }

  public static VItemKindCounter convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter o)
  {
    if (o == null)
    {
        return null;
    }

    // Same copy in reverse, producing a new CORBA struct ready for VItemKindCounterHelper.write.
    VItemKindCounter ret = new VItemKindCounter();
    ret.m_nItemKind = o.m_nItemKind;
    ret.m_lCounter = o.m_lCounter;
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[] convert(VItemKindCounter[] o)
  {
    if (o == null)
    {
        // A null array becomes an empty array, never null, so callers can iterate without a check;
        // null elements stay null, e.g. {c, null} gives {c', null}.
        return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[0];
    }
  
    com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[] ret =
      new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[o.length];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[][] convert(VItemKindCounter[][] o)
  {
    if (o == null)
    {
        // Rows go through the one-level convert, so a null row becomes an empty row.
        return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[0][];
    }

    com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[][] ret =
      new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[o.length][];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }

  public static VItemKindCounter[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[] o)
  {
    if (o == null)
    {
        // Same null handling as the opposite direction: an empty array for null input.
        return new VItemKindCounter[0];
    }
  
    VItemKindCounter[] ret = new VItemKindCounter[o.length];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }

  public static VItemKindCounter[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[][] o)
  {
    if (o == null)
    {
        return new VItemKindCounter[0][];
    }

    VItemKindCounter[][] ret = new VItemKindCounter[o.length][];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }
}
