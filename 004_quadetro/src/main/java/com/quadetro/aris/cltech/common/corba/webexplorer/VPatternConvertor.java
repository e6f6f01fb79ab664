/*
 * Converts VPattern values in both directions between the core webexplorer type and the CORBA
 * value type of the same name, keying each direction by a repository id string. One shared
 * instance, _CNV, does the work behind the static entry points, and the array overloads call those
 * entry points once per element. In each direction a user-defined convertor registered with
 * ARegistry for the id wins. Failing that, an exact match of the plain type is built here by
 * copying m_iView and m_iType, and any other id goes to the registry's value-type convertor, which
 * is how subtypes are converted.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VPatternConvertor implements IConvertor {
  /**
   * The cast to ICLObject picks the instance overload below instead of recursing into this static
   * method.
   */
  public static VPattern convert(com.quadetro.aris.cltech.common.core.webexplorer.VPattern base) {
    return (VPattern)_CNV.convert((ICLObject)base);
  }
  
  public ITLObject convert(ICLObject object) {
    com.quadetro.aris.cltech.common.core.webexplorer.VPattern pattern = (com.quadetro.aris.cltech.common.core.webexplorer.VPattern)object;
    try {
      // A null input yields null, so null slots in arrays stay null after conversion.
      if (pattern == null)
        return null; 
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(pattern._getCLID());
      if (userDefConvertor != null)
        return userDefConvertor.convert(pattern); 
      // Only the exact id of this type is built here; a subtype's CLID differs and falls through
      // to the registry convertor at the return below.
      if ("IDL:webexplorer/VPattern:1.0".equals(pattern._getCLID())) {
        VPatternImpl impl = new VPatternImpl();
        impl.m_iView = pattern.m_iView;
        impl.m_iType = pattern.m_iType;
        return impl;
      } 
      return ARegistry.getValueTypeConvertor(pattern._getCLID()).convert(pattern);
    } catch (IllegalAccessException illegalAccessException) {
      // Checked reflection failures from the registry lookups are rethrown as UnknownException, so
      // callers handle no checked exceptions.
      throw new UnknownException(illegalAccessException);
    } catch (InstantiationException instantiationException) {
      throw new UnknownException(instantiationException);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new UnknownException(classNotFoundException);
    } 
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VPattern convert(VPattern pattern) {
    return (com.quadetro.aris.cltech.common.core.webexplorer.VPattern)_CNV.convert((ITLObject)pattern);
  }
  
  public ICLObject convert(ITLObject object) {
    VPattern pattern = (VPattern)object;
    try {
      if (pattern == null)
        return null; 
      // The first truncatable id serves as the repository id for every registry lookup in this
      // direction.
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(pattern._truncatable_ids()[0]);
      if (userDefConvertor != null)
        return userDefConvertor.convert(object); 
      // This is an exact class comparison, not instanceof, so a subclass of VPatternImpl goes to
      // the registry convertor rather than having only the two base fields copied here.
      if (pattern.getClass() == VPatternImpl.class) {
        // The registry names the core class for the id, and that class needs an accessible
        // no-argument constructor; otherwise InstantiationException or IllegalAccessException ends
        // in UnknownException.
        com.quadetro.aris.cltech.common.core.webexplorer.VPattern converted = (com.quadetro.aris.cltech.common.core.webexplorer.VPattern)Class.forName(ARegistry.getValueTypeImplementor(pattern._truncatable_ids()[0])).newInstance();
        converted.m_iView = pattern.m_iView;
        converted.m_iType = pattern.m_iType;
        return converted;
      } 
      return ARegistry.getValueTypeConvertor(pattern._truncatable_ids()[0]).convert(object);
    } catch (IllegalAccessException illegalAccessException) {
      throw new UnknownException(illegalAccessException);
    } catch (InstantiationException instantiationException) {
      throw new UnknownException(instantiationException);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new UnknownException(classNotFoundException);
    } 
  }
  
  public static VPattern[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] base) {
    // A null array becomes an empty array, not null, while a null element stays null.
    if (base == null)
      return new VPattern[0]; 
    VPattern[] converted = new VPattern[base.length];
    for (int i = 0; i < base.length; i++)
      converted[i] = convert(base[i]); 
    return converted;
  }
  
  public static VPattern[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VPattern[][] base) {
    // Rows are converted one by one through the one-dimensional overload, so a null row becomes an
    // empty row: {{p}, null} gives {{p'}, {}}.
    if (base == null)
      return new VPattern[0][]; 
    VPattern[][] converted = new VPattern[base.length][];
    for (int i = 0; i < base.length; i++)
      converted[i] = convert(base[i]); 
    return converted;
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] convert(VPattern[] base) {
    if (base == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.VPattern[0]; 
    com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] converted = new com.quadetro.aris.cltech.common.core.webexplorer.VPattern[base.length];
    for (int i = 0; i < base.length; i++)
      converted[i] = convert(base[i]); 
    return converted;
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VPattern[][] convert(VPattern[][] base) {
    if (base == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.VPattern[0][]; 
    com.quadetro.aris.cltech.common.core.webexplorer.VPattern[][] converted = new com.quadetro.aris.cltech.common.core.webexplorer.VPattern[base.length][];
    for (int i = 0; i < base.length; i++)
      converted[i] = convert(base[i]); 
    return converted;
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VPattern _JAVA_TYPE = null;
  
  public static VPattern _CORBA_TYPE = null;
  
  static VPatternConvertor _CNV = new VPatternConvertor();
}
