/*
 * Fixed set of three merge strategies, each wrapping a number from 0 to 2; from_int maps a number
 * back to its single shared instance.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class eCMStrategy
   implements org.omg.CORBA.portable.IDLEntity
{
   /**
    * Each constructor call stores the new instance at its own index, so this table has to stay
    * sized to the number of constants.
    */
   private static eCMStrategy __array [] = new eCMStrategy [3];
   private        int               __value;

   public final static int _REPLACE = 0;
   public final static eCMStrategy REPLACE = new eCMStrategy (_REPLACE);
   public final static int _SOURCE_WIN = 1;
   public final static eCMStrategy SOURCE_WIN = new eCMStrategy (_SOURCE_WIN);
   public final static int _TARGET_WIN = 2;
   public final static eCMStrategy TARGET_WIN = new eCMStrategy (_TARGET_WIN);

   public int value() {
      return __value;
   }

   /**
    * For example, 1 gives SOURCE_WIN; -1 or 3 throws BAD_PARAM with the call marked as not
    * completed.
    */
   public static eCMStrategy from_int (int value) {
      if (value >= 0 && value < __array.length)
         return __array [value];
      else
       throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
   }

   protected eCMStrategy (int value) {
      __value = value;
      __array [__value] = this;
   }

   /**
    * Deserialization yields the shared instance again, so comparing constants with == keeps
    * working.
    */
   private java.lang.Object readResolve() throws java.io.ObjectStreamException
   {
      return from_int (value ());
   }

}
