/*
 * Converts between StubHolder, which pairs a key with a remote stub, and the core
 * IAttrMaintainProgressResultBI interface, for single values, arrays and two-dimensional arrays.
 * Going inward, a holder's key and stub are wrapped in a new IAttrMaintainProgressResultAdapter.
 * Going outward, the adapter's key and stub are packed into a new StubHolder. In both directions,
 * a user-defined convertor registered under the ejb interface name takes over if ARegistry returns
 * one.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IAttrMaintainProgressResultConvertor
{
  public static IAttrMaintainProgressResultBI convert(StubHolder r)
  {
    if (r == null)
    {
      return null;
    }
    IConvertor userdefinedConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.IAttrMaintainProgressResult");
    if (userdefinedConvertor != null ) {
      return (IAttrMaintainProgressResultBI)userdefinedConvertor.convert(r);
    }
    return new IAttrMaintainProgressResultAdapter(r.getKey(), (IAttrMaintainProgressResult) r.getStub());
  }

  public static StubHolder convert(IAttrMaintainProgressResultBI intf)
  {
    if (intf == null)
    {
      return null;
    }
    IConvertor userdefinedConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.IAttrMaintainProgressResult");
    if (userdefinedConvertor != null ) {
      return (StubHolder)userdefinedConvertor.convert(intf);
    }
    // When no convertor is registered, the interface must be an AAdapter, such as the adapter
    // built above, or this cast throws ClassCastException.
    AAdapter adapter = (AAdapter)intf;
    return new StubHolder(adapter._getKey(), (IAttrMaintainProgressResult) adapter._getStub());
  }

  /**
   * A null array gives an empty array. Null holders become null entries, because the single-value
   * overload returns null for them.
   */
  public static IAttrMaintainProgressResultBI[] convert(StubHolder[] holders)
  {
    if ( holders == null )
    {
      return new IAttrMaintainProgressResultBI[0];
    }
    else
    {
      IAttrMaintainProgressResultBI[] ifs = new IAttrMaintainProgressResultBI[holders.length];
      for( int i = 0; i < holders.length; i++ )
      {
        ifs[i] = convert(holders[i]);
      }

      return ifs;
    }
  }

  public static StubHolder[] convert(IAttrMaintainProgressResultBI[] ifs)
  {
    if ( ifs == null )
    {
      return new StubHolder[0];
    }
    else
    {
      StubHolder[] holders = new StubHolder[ifs.length];
      for( int i = 0; i < ifs.length; i++ )
      {
        holders[i] = convert( ifs[i] );
      }

      return holders;
    }
  }

  /**
   * Rows go through the one-dimensional overload, so a null row becomes an empty array rather than
   * null.
   */
  public static IAttrMaintainProgressResultBI[][] convert(StubHolder[][] holders)
  {
    if ( holders == null )
    {
      return new IAttrMaintainProgressResultBI[0][];
    }
    else
    {
      IAttrMaintainProgressResultBI[][] ifs = new IAttrMaintainProgressResultBI[holders.length][];
      for( int i = 0; i < holders.length; i++ )
      {
        ifs[i] = convert(holders[i]);
      }

      return ifs;
    }
  }

  public static StubHolder[][] convert(IAttrMaintainProgressResultBI[][] ifs)
  {
    if ( ifs == null )
    {
      return new StubHolder[0][];
    }
    else
    {
      StubHolder[][] holders = new StubHolder[ifs.length][];
      for( int i = 0; i < ifs.length; i++ )
      {
        holders[i] = convert( ifs[i] );
      }

      return holders;
    }
  }

}
