/*
 * Converts IProcessControl holders between the CORBA holder class in this package and the core
 * holder class of the same simple name, which is why the core type is written fully qualified.
 * Each direction builds a fresh holder and converts its value through IProcessControlConvertor, so
 * a CORBA stub becomes a new IProcessControlAdapter and an adapter is unwrapped back to its stub.
 * The array overloads map each element through the single-holder overloads; a null array yields an
 * empty array, while null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * IProcessControlHolder Convertor
 */
public class IProcessControlHolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder convert(IProcessControlHolder _corbaInstance)
  {
    if(_corbaInstance == null)
      return null;
    com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder xrInstance = new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder();
    // A null value inside a non-null holder stays null, because IProcessControlConvertor returns
    // null for null.
    xrInstance.value = IProcessControlConvertor.convert(_corbaInstance.value);
    return xrInstance;
  }

  public static IProcessControlHolder convert(com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder xrInstance)
  {
    if(xrInstance == null)
      return null;
    IProcessControlHolder _corbaInstance = new IProcessControlHolder();
    // Throws ClassCastException if the holder's value is an IProcessControlBI that is not a
    // core-framework AAdapter.
    _corbaInstance.value = IProcessControlConvertor.convert(xrInstance.value);
    return _corbaInstance;
  }

  public static  com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[] convert(IProcessControlHolder[] _corbaInstances)
  {
    if(_corbaInstances == null)
      return new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[0];
    com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[] instances = new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[_corbaInstances.length];
    for(int index = 0; index < _corbaInstances.length;index++){
      instances[index] = convert(_corbaInstances[index]);
    }
    return instances;
  }


  /**
   * For example, an input of two rows where the second is null gives two rows where the second is
   * an empty array, because the one-dimensional overload replaces null with a zero-length array.
   */
  public static  com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[][] convert(IProcessControlHolder[][] _corbaInstances)
  {
    if(_corbaInstances == null)
      return new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[0][];
    com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[][] instances = new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[_corbaInstances.length][];
    for(int index = 0; index < _corbaInstances.length;index++){
      instances[index] = convert(_corbaInstances[index]);
    }
    return instances;
  }

  public static  IProcessControlHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[] instances)
  {
    if(instances == null)
      return new IProcessControlHolder[0];
    IProcessControlHolder[] _corbaInstances = new IProcessControlHolder[instances.length];
    for(int index = 0; index < instances.length;index++){
      _corbaInstances[index] = convert(instances[index]);
    }
    return _corbaInstances;
  }


  public static  IProcessControlHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[][] instances)
  {
    if(instances == null)
      return new IProcessControlHolder[0][];
    IProcessControlHolder[][] _corbaInstances = new IProcessControlHolder[instances.length][];
    for(int index = 0; index < instances.length;index++){
      _corbaInstances[index] = convert(instances[index]);
    }
    return _corbaInstances;
  }

}
