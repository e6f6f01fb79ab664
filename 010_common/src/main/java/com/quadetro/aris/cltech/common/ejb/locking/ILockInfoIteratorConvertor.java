/*
 * Converts between remote StubHolder values and ILockInfoIteratorBI objects, both singly and as
 * one- and two-dimensional arrays. A single conversion first asks ARegistry for a user-defined
 * convertor registered under the ILockInfoIterator class name and uses it if one is found.
 * Otherwise a StubHolder becomes an ILockInfoIteratorAdapter, and an adapter becomes a StubHolder
 * again built from its key and stub. The array versions convert element by element, so a null
 * element stays null while a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ILockInfoIteratorConvertor
{
   public ILockInfoIteratorConvertor()
   {
   }

   public static com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI convert( com.quadetro.aris.cltech.common.ejb.StubHolder vStub )
   {
      ILockInfoIteratorBI vNew;
      IConvertor vConv;
      if( vStub == null )
         return null;
      vConv = ARegistry.getUserDefConvertor( ILockInfoIterator.class.getName() );
      if( vConv != null )
         vNew = ( ILockInfoIteratorBI )vConv.convert(vStub);
      else
         vNew = new ILockInfoIteratorAdapter( vStub.getKey(), ( ILockInfoIterator )vStub.getStub() );
      return vNew;
   }

   public static com.quadetro.aris.cltech.common.ejb.StubHolder convert( ILockInfoIteratorBI vBI )
   {
      com.quadetro.aris.cltech.common.ejb.StubHolder vStub;
      IConvertor vConv;
      if( vBI == null )
         return null;
      vConv = ARegistry.getUserDefConvertor( ILockInfoIterator.class.getName() );
      if( vConv != null )
      {
         vStub = ( com.quadetro.aris.cltech.common.ejb.StubHolder )vConv.convert(vBI);
      }
      else
      {
         // Without a registered convertor, the object must be an AAdapter holding an
         // ILockInfoIterator stub, or a ClassCastException is thrown.
         AAdapter vAAdapter = ( AAdapter )vBI;
         vStub = new com.quadetro.aris.cltech.common.ejb.StubHolder( vAAdapter._getKey(), ( ILockInfoIterator )vAAdapter._getStub() );
      }
      return vStub;
   }

   public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert( ILockInfoIteratorBI vBI[] )
   {
      com.quadetro.aris.cltech.common.ejb.StubHolder vStubRet[];
      if( vBI == null )
      {
         // A null array gives an empty array rather than null, so callers can loop without a
         // check: null in, length 0 out.
         return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
      }
      else
      {
         vStubRet = new com.quadetro.aris.cltech.common.ejb.StubHolder[vBI.length];
         for( int i = 0; i < vBI.length; i++ )
            vStubRet[i] = convert( vBI[i] );
         return vStubRet;
      }
   }

   public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert( ILockInfoIteratorBI vBIRet[][] )
   {
      com.quadetro.aris.cltech.common.ejb.StubHolder vStubRet[][];
      if( vBIRet == null )
      {
         return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
      }
      else
      {
         // Only the outer dimension is allocated here. Each row comes from the one-dimensional
         // overload, so a null row becomes an empty row.
         vStubRet = new com.quadetro.aris.cltech.common.ejb.StubHolder[vBIRet.length][];
         for( int i = 0; i < vBIRet.length; i++ )
            vStubRet[i] = convert( vBIRet[i] );
         return vStubRet;
      }
   }

   public static ILockInfoIteratorBI[] convert( com.quadetro.aris.cltech.common.ejb.StubHolder vStubRet[] )
   {
      ILockInfoIteratorBI vBIRet[];
      if( vStubRet == null )
      {
         return new ILockInfoIteratorBI[0];
      }
      else
      {
         vBIRet = new ILockInfoIteratorBI[vStubRet.length];
         for( int i = 0; i < vStubRet.length; i++ )
            vBIRet[i] = convert( vStubRet[i] );
         return vBIRet;
      }
   }

   public static ILockInfoIteratorBI[][] convert( com.quadetro.aris.cltech.common.ejb.StubHolder vStubRet[][] )
   {
      ILockInfoIteratorBI vBIRet[][];
      if( vStubRet == null )
      {
         return new ILockInfoIteratorBI[0][];
      }
      else
      {
         vBIRet = new ILockInfoIteratorBI[vStubRet.length][];
         for( int i = 0; i < vStubRet.length; i++ )
            vBIRet[i] = convert( vStubRet[i] );
         return vBIRet;
      }
   }
}
