/*
 * Copies VConstant structs between the CORBA form in this package and the core form of the same
 * simple name, in both directions and for one- and two-dimensional arrays. Each single-value
 * conversion builds a new object, converts m_nodeId through VNodeIdConvertor, and copies the three
 * String fields by reference, which is enough because Strings are immutable. The array overloads
 * delegate element by element to the single-value overloads.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * VConstant Convertor
 */
public class VConstantConvertor
{

  public static com.quadetro.aris.cltech.common.core.georchestration.VConstant convert(VConstant _corbaInstance)
  {
    // Null maps to null here, unlike in the array overloads, which turn a null array into an empty
    // one.
    if(_corbaInstance == null)
      return null;
    com.quadetro.aris.cltech.common.core.georchestration.VConstant xrInstance = new com.quadetro.aris.cltech.common.core.georchestration.VConstant();
    xrInstance.m_nodeId = VNodeIdConvertor.convert(_corbaInstance.m_nodeId);
    xrInstance.m_name = _corbaInstance.m_name;
    xrInstance.m_type = _corbaInstance.m_type;
    xrInstance.m_value = _corbaInstance.m_value;
    return xrInstance;
  }

  /**
   * Mirrors the CORBA-to-core conversion; the result is a new CORBA struct of the type
   * VConstantHelper.write accepts.
   */
  public static VConstant convert(com.quadetro.aris.cltech.common.core.georchestration.VConstant xrInstance)
  {
    if(xrInstance == null)
      return null;
    VConstant _corbaInstance = new VConstant();
    _corbaInstance.m_nodeId = VNodeIdConvertor.convert(xrInstance.m_nodeId);
    _corbaInstance.m_name = xrInstance.m_name;
    _corbaInstance.m_type = xrInstance.m_type;
    _corbaInstance.m_value = xrInstance.m_value;
    return _corbaInstance;
  }

  public static  com.quadetro.aris.cltech.common.core.georchestration.VConstant[] convert(VConstant[] _corbaInstances)
  {
    if(_corbaInstances == null)
      return new com.quadetro.aris.cltech.common.core.georchestration.VConstant[0];
    com.quadetro.aris.cltech.common.core.georchestration.VConstant[] instances = new com.quadetro.aris.cltech.common.core.georchestration.VConstant[_corbaInstances.length];
    for(int index = 0; index < _corbaInstances.length;index++){
      // Each element goes through the single-value overload, so a null element stays null; for
      // example, {a, null} becomes {a', null}.
      instances[index] = convert(_corbaInstances[index]);
    }
    return instances;
  }


  public static  com.quadetro.aris.cltech.common.core.georchestration.VConstant[][] convert(VConstant[][] _corbaInstances)
  {
    if(_corbaInstances == null)
      return new com.quadetro.aris.cltech.common.core.georchestration.VConstant[0][];
    com.quadetro.aris.cltech.common.core.georchestration.VConstant[][] instances = new com.quadetro.aris.cltech.common.core.georchestration.VConstant[_corbaInstances.length][];
    for(int index = 0; index < _corbaInstances.length;index++){
      instances[index] = convert(_corbaInstances[index]);
    }
    return instances;
  }

  public static  VConstant[] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstant[] instances)
  {
    if(instances == null)
      return new VConstant[0];
    VConstant[] _corbaInstances = new VConstant[instances.length];
    for(int index = 0; index < instances.length;index++){
      _corbaInstances[index] = convert(instances[index]);
    }
    return _corbaInstances;
  }


  /**
   * A null row inside the outer array becomes an empty VConstant array rather than null, through
   * the one-dimensional overload.
   */
  public static  VConstant[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstant[][] instances)
  {
    if(instances == null)
      return new VConstant[0][];
    VConstant[][] _corbaInstances = new VConstant[instances.length][];
    for(int index = 0; index < instances.length;index++){
      _corbaInstances[index] = convert(instances[index]);
    }
    return _corbaInstances;
  }

}
