/*
 * Converts holders of matrix-source values between the CORBA and core Java forms, singly and in
 * one- and two-dimensional arrays. Each single conversion creates a new holder of the other kind
 * and converts only the wrapped value through VBOMatrixSourceConvertor. The array methods apply
 * that conversion to each element in order.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOMatrixSourceHolderConvertor
{
   /**
    * Convert from a corba type to a Java type
    **/
   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder convert( VBOMatrixSourceHolder v )
   {
		// A null holder maps to null, unlike the array overloads, which turn a null array into an
		// empty one. A holder whose value is null becomes a new holder whose value is also null.
		if( v == null )
            return null;
         com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder holder = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder();
         holder.value = VBOMatrixSourceConvertor.convert( v.value );
         return holder;
   }

   /**
    * Convert from a Java type to a corba type
    **/
   public static VBOMatrixSourceHolder convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder v )
   {
		if( v == null )
            return null;
         VBOMatrixSourceHolder holder = new VBOMatrixSourceHolder();
         holder.value = VBOMatrixSourceConvertor.convert( v.value );
         return holder;
   }

   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[] convert( VBOMatrixSourceHolder[] v )
   {
      // Null array in, empty array out; a null holder inside the array stays null in the result.
      if ( v == null )
      {
		   return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[0];
	   }
      com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[v.length];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[][] convert( VBOMatrixSourceHolder[][] v )
   {
      if ( v == null )
      {
		   return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[0][];
	   }
      // Rows go through the one-dimensional overload, so a null row becomes an empty array rather
      // than null; for example, {null} gives {{}}.
      com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[v.length][];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }

   public static VBOMatrixSourceHolder[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[] v )
   {
      if ( v == null )
      {
		   return new VBOMatrixSourceHolder[0];
	   }
      VBOMatrixSourceHolder[] result = new VBOMatrixSourceHolder[v.length];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }

   public static VBOMatrixSourceHolder[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[][] v )
   {
      if ( v == null )
      {
		   return new VBOMatrixSourceHolder[0][];
	   }
      VBOMatrixSourceHolder[][] result = new VBOMatrixSourceHolder[v.length][];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }
}
