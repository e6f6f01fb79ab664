/*
 * Defines a fixed set of twenty type tags as shared singleton objects. Each one is registered by
 * its ordinal in a static array, so from_int can turn an int back into the same instance and
 * value() can turn it back into the int. Static initializers run in source order, so values_ is
 * created before any constant's constructor writes into it.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Encapsulates an enum value.
 * 
 * 
 * */
public class MemberType implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = 8999033216927377665L;

   /**
    * Values.
    * 
    * 
    * */
   private static MemberType[] values_ = new MemberType[20];

   /**
    * Ordinal of the value.
    * */
   private int value_;

   protected MemberType(int v) {
      // The constructor writes itself into the shared array at index v. An ordinal of 20 or more
      // throws ArrayIndexOutOfBoundsException, and a repeated ordinal replaces the earlier entry.
      values_[v] = this;
      value_ = v;
   }

   public int value() {
      return value_;
   }

   public static MemberType from_int(int v) {
      // Only the upper bound is checked. For example, from_int(4) returns T_STRING and
      // from_int(20) throws IllegalArgumentException, while a negative value reaches the array
      // access and throws ArrayIndexOutOfBoundsException instead.
      if (v < values_.length)
         return values_[v];
      else
         throw new IllegalArgumentException("Value (" + v + ") out of range");
   }
   /**
    * Each int constant is paired with the instance built from it. A new tag needs a unique ordinal
    * and an array large enough to hold it.
    */
   public final static int _T_BOOL = 0;

   public final static MemberType T_BOOL = new MemberType(_T_BOOL);
   public final static int _T_LONG = 1;

   public final static MemberType T_LONG = new MemberType(_T_LONG);
   public final static int _T_SHORT = 2;

   public final static MemberType T_SHORT = new MemberType(_T_SHORT);
   public final static int _T_DOUBLE = 3;

   public final static MemberType T_DOUBLE = new MemberType(_T_DOUBLE);
   public final static int _T_STRING = 4;

   public final static MemberType T_STRING = new MemberType(_T_STRING);
   public final static int _T_WSTRING = 5;

   public final static MemberType T_WSTRING = new MemberType(_T_WSTRING);
   public final static int _T_BLOB = 6;

   public final static MemberType T_BLOB = new MemberType(_T_BLOB);
   public final static int _T_GUID = 7;

   public final static MemberType T_GUID = new MemberType(_T_GUID);
   public final static int _T_GUIDSEQ = 8;

   public final static MemberType T_GUIDSEQ = new MemberType(_T_GUIDSEQ);
   public final static int _T_DATE = 9;

   public final static MemberType T_DATE = new MemberType(_T_DATE);
   public final static int _T_TIME = 10;

   public final static MemberType T_TIME = new MemberType(_T_TIME);
   public final static int _T_DATEANDTIME = 11;

   public final static MemberType T_DATEANDTIME = new MemberType(_T_DATEANDTIME);
   public final static int _T_PERIOD = 12;

   public final static MemberType T_PERIOD = new MemberType(_T_PERIOD);
   public final static int _T_LOGFONT = 13;

   public final static MemberType T_LOGFONT = new MemberType(_T_LOGFONT);
   public final static int _T_POSITION = 14;

   public final static MemberType T_POSITION = new MemberType(_T_POSITION);
   public final static int _T_POSITIONSEQ = 15;

   public final static MemberType T_POSITIONSEQ = new MemberType(_T_POSITIONSEQ);
   public final static int _T_PEN = 16;

   public final static MemberType T_PEN = new MemberType(_T_PEN);
   public final static int _T_BRUSH = 17;

   public final static MemberType T_BRUSH = new MemberType(_T_BRUSH);
   public final static int _T_OID = 18;

   public final static MemberType T_OID = new MemberType(_T_OID);
   public final static int _T_STYLEDTEXT = 19;

   public final static MemberType T_STYLEDTEXT = new MemberType(_T_STYLEDTEXT);
}
