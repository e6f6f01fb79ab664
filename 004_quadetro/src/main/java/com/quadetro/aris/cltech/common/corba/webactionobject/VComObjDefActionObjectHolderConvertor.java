/*
 * Converts VComObjDefActionObjectHolder objects between the CORBA and core packages by building a
 * new holder of the target kind and converting the held value with
 * VComObjDefActionObjectConvertor. The source holder is never modified, so a value later set in
 * the returned holder does not reach the source holder. The array variants apply the single-holder
 * method to each element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VComObjDefActionObjectHolderConvertor{



public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder convert( VComObjDefActionObjectHolder o )
{
   // A null holder maps to null, whereas a holder with a null value maps to a new holder whose
   // value is null.
   if( o==null )
   {
      return null;
   }
   com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder newObj =
		   new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder();
   // The convertor overload is chosen by the static type of o.value, here the CORBA value type,
   // which yields the core value.
   newObj.value = VComObjDefActionObjectConvertor.convert( o.value );

   return newObj;
}

public static VComObjDefActionObjectHolder convert( com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder o )
{
   if( o==null )
   {
      return null;
   }
   VComObjDefActionObjectHolder newObj = new VComObjDefActionObjectHolder();
   newObj.value = VComObjDefActionObjectConvertor.convert( o.value );

   return newObj;
}

public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[] convert( VComObjDefActionObjectHolder[] arrays )
{
   // A null array gives an empty array, not null; null holders inside stay null through the
   // single-holder method.
   if( arrays == null )
   {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[0];
   }
   else
   {
      com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[] _temp_arrays =
		      new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[arrays.length];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] = VComObjDefActionObjectHolderConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[][] convert( VComObjDefActionObjectHolder[][] arrays )
{
   // Rows are converted by the one-dimensional method, so a null row turns into an empty row; for
   // example {null, {h}} becomes {{}, {h'}}.
   if( arrays == null )
   {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[0][];
   }
   else
   {
      com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[][] _temp_arrays =
		     new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[arrays.length][];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] = VComObjDefActionObjectHolderConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

public static VComObjDefActionObjectHolder[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[] arrays )
{
   if( arrays == null )
   {
      return new VComObjDefActionObjectHolder[0];
   }
   else
   {
      VComObjDefActionObjectHolder[] _temp_arrays = new VComObjDefActionObjectHolder[arrays.length];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] = VComObjDefActionObjectHolderConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

public static VComObjDefActionObjectHolder[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObjectHolder[][] arrays )
{
   if( arrays == null )
   {
      return new VComObjDefActionObjectHolder[0][];
   }
   else
   {
      VComObjDefActionObjectHolder[][] _temp_arrays = new VComObjDefActionObjectHolder[arrays.length][];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] = VComObjDefActionObjectHolderConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}
}
