/*
 * Converts the server-error valuetype between its core and CORBA forms, singly or as one- and
 * two-dimensional arrays. The static overloads delegate to the shared instance _CNV, whose
 * IConvertor methods choose a path by type id. A user-defined convertor from ARegistry is used if
 * one is registered; otherwise the base type itself gets a field copy, and any other id goes to
 * the registry's valuetype convertor for that id. Reflection failures are rethrown as
 * UnknownException. Null objects map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
* conversion between core.webdesigner.VServerExceptionAsValuetype and webdesigner.VServerExceptionAsValuetype
*/
public class VServerExceptionAsValuetypeConvertor implements IConvertor
{

  public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype _JAVA_TYPE;
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype _CORBA_TYPE;

  /**
  * static convertor for Java => CORBA
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype convert(com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype transferType)
  {
    // The cast to ICLObject makes overload resolution pick the instance method; with the declared
    // type, the most specific match is this static method itself, so the call would recurse
    // without end.
    return (com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype)_CNV.convert((ICLObject)transferType);
  }
  /**
  * implementation of IConvertor
  */
  public ITLObject convert(ICLObject transferType)
  {
    // This cast throws ClassCastException for any ICLObject that is not the core server-error
    // type.
    com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype td = (com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype)transferType;
    try
    {

      if (td == null)
      {
        return null;
      }

      // The registry is consulted first, so a registered convertor for this id takes precedence
      // over both branches below.
      IConvertor convertor = ARegistry.getUserDefConvertor(td._getCLID());

      if (convertor != null)
      {
        return convertor.convert(td);
      }
      else if ("IDL:webdesigner/VServerExceptionAsValuetype:1.0".equals(td._getCLID()))
      {

        // Only the exact base id gets a new VServerExceptionAsValuetypeImpl with the three fields
        // copied; every other id is handed to the registry's valuetype convertor.
        VServerExceptionAsValuetypeImpl vsf = new VServerExceptionAsValuetypeImpl();

        vsf.m_sErrorMessage = td.m_sErrorMessage;
        vsf.m_sErrorTrace = td.m_sErrorTrace;
        vsf.m_shErrorCode = td.m_shErrorCode;
        return vsf;

      }
      else
      {
        return ARegistry.getValueTypeConvertor(td._getCLID()).convert(td);
      }
    }

    catch(IllegalAccessException e)
    {
      // The checked reflection exceptions are wrapped in UnknownException, which must be unchecked
      // because this method declares no throws clause.
      throw new UnknownException(e);
    }

    catch(InstantiationException f)
    {
      throw new UnknownException(f);
    }

    catch(ClassNotFoundException g)
    {
      throw new UnknownException(g);
    }

  }

  /**
  * static convertor for CORBA => Java
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype convert(com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype corbaType)
  {
    // The cast to ITLObject likewise selects the CORBA-to-core instance method rather than this
    // static overload.
    return (com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype)_CNV.convert((ITLObject)corbaType);
  }
  /**
  * implementation of IConvertor
  */
  public ICLObject convert(ITLObject corbaType)
  {
    com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype srv = (com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype)corbaType;
    try
    {
      if (srv == null)
      {
        return null;
      }

      // The CORBA object has no CLID, so the first truncatable id serves as its type id; for this
      // base class that is VServerExceptionAsValuetypeHelper.id().
      IConvertor convertor = ARegistry.getUserDefConvertor(srv._truncatable_ids()[0]);
      if (convertor != null)
      {
        return convertor.convert(corbaType);
      }
      else if (srv.getClass() == VServerExceptionAsValuetypeImpl.class)
      {
        // The exact-class test sends only plain Impl instances down this copy path, and subclasses
        // fall to the registry convertor. The core class is looked up by id and instantiated
        // reflectively, which is where the three caught exceptions can arise.
        com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype td = (com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype) Class.forName(ARegistry.getValueTypeImplementor(srv._truncatable_ids()[0])).newInstance();

        td.m_sErrorMessage = srv.m_sErrorMessage;
        td.m_sErrorTrace = srv.m_sErrorTrace;
        td.m_shErrorCode = srv.m_shErrorCode;
        return td;
      }
      else
      {
        return ARegistry.getValueTypeConvertor(srv._truncatable_ids()[0]).convert(corbaType);
      }
    }

    catch(IllegalAccessException e)
    {
      throw new UnknownException(e);
    }

    catch(InstantiationException f)
    {
      throw new UnknownException(f);
    }

    catch(ClassNotFoundException g)
    {
      throw new UnknownException(g);
    }

  }

  /**
  * converts an array of VServerExceptionAsValuetype instances to an array of VServerExceptionAsValuetype instances
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[] transferType)
  {

    // A null array gives a zero-length array, and each element goes through the static single
    // converter, so null elements stay null.
    if (transferType == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[0];
    }

    com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[] corbaType = new com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[transferType.length];
    for (int i=0; i<transferType.length; i++)
    {
      corbaType[i] = convert(transferType[i]);
    }

    return corbaType;

  }

  /**
  * converts an array of arrays of VServerExceptionAsValuetype instances to an array of arrays of VServerExceptionAsValuetype instances
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[][] transferType)
  {

    if (transferType == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[0][];
    }

    // Only the outer rows are allocated, and a null row becomes a zero-length row through the
    // one-dimensional overload.
    com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[][] corbaType = new com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[transferType.length][];
    for (int i=0; i<transferType.length; i++)
    {
      corbaType[i] = convert(transferType[i]);
    }

    return corbaType;

  }

  /**
  * converts an array of VServerExceptionAsValuetype instances to an array of VServerExceptionAsValuetype instances
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[] corbaType)
  {

    // This is the CORBA-to-core mirror, with the same length and order, and a null array becomes a
    // zero-length array.
    if (corbaType == null)
    {
      return new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[0];
    }

    com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[] transferType = new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[corbaType.length];
    for (int i=0; i<corbaType.length; i++)
    {
      transferType[i] = convert(corbaType[i]);
    }

    return transferType;

  }

  /**
  * converts an array of arrays of VServerExceptionAsValuetype instances to an array of arrays of VServerExceptionAsValuetype instances
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[][] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetype[][] corbaType)
  {

    if (corbaType == null)
    {
      return new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[0][];
    }

    // Rows are converted in order, and null rows come back as zero-length rows.
    com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[][] transferType = new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype[corbaType.length][];
    for (int i=0; i<corbaType.length; i++)
    {
      transferType[i] = convert(corbaType[i]);
    }

    return transferType;

  }

  /**
   * This is the single instance behind every static overload, and class initialization sets it
   * before any static convert can run.
   */
  static VServerExceptionAsValuetypeConvertor _CNV = new VServerExceptionAsValuetypeConvertor();
}
