/*
 * Converts VConfUserModel values between this package's class and the same-named class in the core
 * configcommon package. It works in both directions, for single objects, arrays and
 * two-dimensional arrays. The array overloads call the single-object overloads element by element.
 * Each single-object overload first asks ARegistry for a user-defined convertor and otherwise
 * copies field by field. The guid goes through VGUIDConvertor, and the two int fields are copied
 * as they are.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;


public class VConfUserModelConvertor
{
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel convert (VConfUserModel initItem)
  {
    // A null input yields null, so null slots inside a converted array stay null.
    if (initItem == null)
      return null;
    
    // Both directions use this package's class name as the key, so one registered convertor
    // receives either source type. Its result is cast to the target type, and a result of any
    // other type throws ClassCastException.
    IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor (VConfUserModel.class.getName ());
  
    if (userDefinedConvertor != null)
      return (com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel) userDefinedConvertor.convert (initItem);
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel ();
    retItem.m_nNewModelTypeNum = initItem.m_nNewModelTypeNum;
    retItem.m_nRefModelTypeNum = initItem.m_nRefModelTypeNum;
    retItem.m_guid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert (initItem.m_guid);
    
    return retItem;
  }
  
  public static VConfUserModel convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel initItem)
  {
    if (initItem == null)
      return null;
    
    IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor (VConfUserModel.class.getName ());
  
    if (userDefinedConvertor != null)
      return (VConfUserModel) userDefinedConvertor.convert (initItem);
    
    VConfUserModel retItem = new VConfUserModel ();
    retItem.m_nNewModelTypeNum = initItem.m_nNewModelTypeNum;
    retItem.m_nRefModelTypeNum = initItem.m_nRefModelTypeNum;
    retItem.m_guid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert (initItem.m_guid);
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[] convert (VConfUserModel[] initItem)
  {
    // A null array gives an empty array rather than null, so callers can loop over the result
    // without a check. Otherwise the result has the input's length.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[0];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[][] convert (VConfUserModel[][] initItem)
  {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row
    // rather than null. For example, {{a, null}, null} becomes {{a', null}, {}}.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[0][];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[][] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfUserModel[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[] initItem)
  {
    if (initItem == null)
      return new VConfUserModel[0];
    
    VConfUserModel[] retItem = new VConfUserModel[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfUserModel[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel[][] initItem)
  {
    if (initItem == null)
      return new VConfUserModel[0][];
    
    VConfUserModel[][] retItem = new VConfUserModel[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }

}
