/*
 * Converts VConfigInfo values between this package's class and the same-named class in the core
 * configcommon package. It works in both directions, for single objects, arrays and
 * two-dimensional arrays. Array overloads delegate element by element to the single-object
 * overloads. Those first try a user-defined convertor from ARegistry and otherwise copy fields.
 * The guid and info fields go through their own convertors, so conversion recurses into them,
 * while the short type is copied as is.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;


public class VConfigInfoConvertor
{
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo convert (VConfigInfo initItem)
  {
    // Null maps to null, which keeps null slots of arrays null.
    if (initItem == null)
      return null;
    
    // Both directions use this package's class name as the key, so one registered convertor
    // receives either source type. It must return the matching target type, or the cast throws
    // ClassCastException.
    IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor (VConfigInfo.class.getName ());
  
    if (userDefinedConvertor != null)
      return (com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo) userDefinedConvertor.convert (initItem);
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo ();
    retItem.m_Guid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert (initItem.m_Guid);
    // These nested conversions run only on the fallback path; when a user-defined convertor is
    // found above, it replaces them entirely.
    retItem.m_Info = com.quadetro.aris.cltech.common.ejb.configcommon.VConfInfoConvertor.convert (initItem.m_Info);
    retItem.m_shType = initItem.m_shType;
    
    return retItem;
  }
  
  public static VConfigInfo convert (com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo initItem)
  {
    if (initItem == null)
      return null;
    
    IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor (VConfigInfo.class.getName ());
  
    if (userDefinedConvertor != null)
      return (VConfigInfo) userDefinedConvertor.convert (initItem);
    
    VConfigInfo retItem = new VConfigInfo ();
    retItem.m_Guid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert (initItem.m_Guid);
    retItem.m_Info = com.quadetro.aris.cltech.common.ejb.configcommon.VConfInfoConvertor.convert (initItem.m_Info);
    retItem.m_shType = initItem.m_shType;
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[] convert (VConfigInfo[] initItem)
  {
    // A null array yields an empty array rather than null.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[0];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[][] convert (VConfigInfo[][] initItem)
  {
    // Rows are converted by the one-dimensional overload, so a null row comes back as an empty
    // array.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[0][];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[][] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfigInfo[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[] initItem)
  {
    if (initItem == null)
      return new VConfigInfo[0];
    
    VConfigInfo[] retItem = new VConfigInfo[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfigInfo[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[][] initItem)
  {
    if (initItem == null)
      return new VConfigInfo[0][];
    
    VConfigInfo[][] retItem = new VConfigInfo[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }

}
