/*
 * Maps IWebUserAdministrator references between the CORBA interface and the core
 * IWebUserAdministratorBI interface. Going to core wraps the CORBA reference in a new
 * IWebUserAdministratorAdapter; going back unwraps by asking the AAdapter for its stub, so the two
 * single-object overloads are meant to pair up. Array and two-dimensional overloads loop over the
 * single-object and array overloads. Null arrays become empty arrays and null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Convertor-Klasse für TypeSpecs der Art 'interface'.<p>
 */
@SuppressWarnings("all")
public class IWebUserAdministratorConvertor
{
  /**
   * Each call creates a new adapter, so converting the same reference twice gives two distinct
   * wrapper objects.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator corbaItf)
  {
    if (corbaItf == null)
      return null;
      
    return new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorAdapter(corbaItf);
  }
  
  /**
   * Precondition: itf must be an AAdapter, such as the IWebUserAdministratorAdapter from the
   * overload above, and its stub must implement IWebUserAdministrator; any other implementation
   * fails with a ClassCastException.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator convert(com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI itf)
  {
    if (itf == null)
      return null;
    
    return (com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator)((com.quadetro.aris.common.cl.framework.core.AAdapter)itf)._getStub();
  }
  
  /**
   * A zero-length array, not null, is returned for null input.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[] itf)
  {
    if (itf == null)
      return new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[0];
    
    com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[] corbaItf = new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[itf.length];
    for (int i = 0; i < itf.length; i++)
    {
      corbaItf[i] = convert(itf[i]);
    }
    return corbaItf;
  }

  /**
   * A null inner array becomes an empty array because each row goes through the one-dimensional
   * overload; e.g. {null, {a}} gives {{}, {stub of a}}.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[][] itf)
  {
    if (itf == null)
      return new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[0][];
    
    com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[][] corbaItf = new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[itf.length][];
    for (int i = 0; i < itf.length; i++)
    {
      corbaItf[i] = convert(itf[i]);
    }
    return corbaItf;
  }

  /**
   * Null elements map to null; every non-null element gets its own new adapter.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[] corbaItf)
  {
    if (corbaItf == null)
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[0];
    
    com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[] itf = new com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[corbaItf.length];
    for (int i = 0; i < corbaItf.length; i++)
    {
      itf[i] = convert(corbaItf[i]);
    }
    return itf;
  }

  public static com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[][] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator[][] corbaItf)
  {
    if (corbaItf == null)
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[0][];
    
    com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[][] itf = new com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI[corbaItf.length][];
    for (int i = 0; i < corbaItf.length; i++)
    {
      itf[i] = convert(corbaItf[i]);
    }
    return itf;
  }
}
