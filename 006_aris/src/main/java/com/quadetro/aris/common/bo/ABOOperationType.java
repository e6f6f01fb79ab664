/*
 * Maps operation names from IBOOperationName to integer op codes through one shared instance. The
 * first call to instance() builds a name-to-code map in which each name's code is its position in
 * m_Names, and getOpCode then looks names up in that map. Because the constructor is private, an
 * instance only exists once instance() has filled the map, so getOpCode never runs against a null
 * map. Codes below zero are never stored in the map.
 */
package com.quadetro.aris.common.bo;

import java.util.HashMap;

/**
 * Value namespace for operation names. Must contain exactly the same constants
 * as IBOOperationName interface!
 */
public class ABOOperationType implements IBOOperationName
{
   /**
    * Filled by instance() with one entry per element of m_Names, keyed by the name string and
    * valued by its array index as an Integer.
    */
   private static HashMap m_TypeNums = null;
   private static ABOOperationType m_UniqueInstance = null;
   
   /**
    * Has no matching name in m_Names, so getOpCode never returns this value.
    */
   public final static  int OP_CODE_BASIC_KPI              = -2;

   /**
    * Returned by getOpCode for any name absent from the map, including null and names that differ
    * only in case.
    */
   public final static int OP_CODE_NOT_VALID             = -1;
   public final static int OP_CODE_TIMES                 =  0;
   public final static int OP_CODE_PLUS                  =  1;
   public final static int OP_CODE_DIVIDE                =  2;
   public final static int OP_CODE_MINUS                 =  3;
   public final static int OP_CODE_MIN                   =  4;
   public final static int OP_CODE_MAX                   =  5;
   public final static int OP_CODE_IF                    =  6;
   public final static int OP_CODE_MEAN                  =  7;
   public final static int OP_CODE_WEIGHTED_SUM          =  8;
   public final static int OP_CODE_NUMBER_OF_KPIS        =  9;
   public final static int OP_CODE_ASSIGN                = 10;
   public final static int OP_CODE_AND                   = 11;
   public final static int OP_CODE_OR                    = 12;
   public final static int OP_CODE_XOR                   = 13;
   public final static int OP_CODE_NOT                   = 14;
   public final static int OP_CODE_EQUAL                 = 15;
   public final static int OP_CODE_LOWER_THAN            = 16;
   public final static int OP_CODE_LOWER_EQUAL           = 17;
   public final static int OP_CODE_NOT_EQUAL             = 18;
   public final static int OP_CODE_GREATER_THAN          = 19;
   public final static int OP_CODE_GREATER_EQUAL         = 20;
   public final static int OP_CODE_IS_MAINTAINED         = 21;
   public final static int OP_CODE_CONCATENATE           = 22;
   public final static int OP_CODE_MERGE_PATH            = 23;
   public final static int OP_CODE_CONCATENATE_PATH      = 24;
   public final static int OP_CODE_IS_ZERO               = 25;
   public final static int OP_CODE_IS_POSITIVE           = 26;
   public final static int OP_CODE_IS_NEGATIVE           = 27;
   public final static int OP_CODE_IS_NOTPOSITIVE        = 28;
   public final static int OP_CODE_IS_NOTNEGATIVE        = 29;
   public final static int OP_CODE_ABS                   = 30;
   public final static int OP_CODE_PERCENT               = 31;
   public final static int OP_CODE_SAFEDIVIDE            = 32;
   public final static int OP_CODE_MOD                   = 33;

   /**
    * Each OP_CODE value from 0 to 38 must equal the index of its name in m_Names; inserting or
    * reordering a name there without shifting these constants makes getOpCode return the wrong
    * code.
    */
   public final static int OP_CODE_NEGATE                = 34;
   
   /** Compute mean absolute deviation */
   public final static int OP_CODE_MAD                   = 35;
   /** Compute standard deviation */
   public final static int OP_CODE_SD                    = 36;
   
   /** This is an internal operation! */
   public final static int OP_CODE_IF_IS_SAFE_MAINTAINED = 37;

   /** This is an internal operation! */
   public final static int OP_CODE_ASSIGN_IF_IS_MAINTAINED = 38;


   /**
    * The position in this array is the op code: for example AVG sits at index 7, so
    * getOpCode("Avg") returns 7, which is OP_CODE_MEAN.
    */
   private static String[] m_Names = {
      TIMES, PLUS, DIVIDE, MINUS, MIN, MAX, IF, AVG, WEIGHTED_SUM,
      NUMBER_OF_KPIS, ASSIGN, AND, OR, XOR, NOT, EQUAL, LOWER_THAN,
      LOWER_EQUAL, NOT_EQUAL, GREATER_THAN, GREATER_EQUAL,
      IS_MAINTAINED, CONCATENATE, MERGE_PATH, CONCATENATE_PATH,
      IS_ZERO,IS_POSITIVE,IS_NEGATIVE,IS_NOTPOSITIVE,IS_NOTNEGATIVE,ABS,PERCENT,SAFEDIVIDE,MOD,
      NEGATE,
      MAD, SD,IF_IS_SAFE_MAINTAINED,ASSIGN_IF_IS_MAINTAINED  // internal
      };
   
   private ABOOperationType()
   {
   }

   public static ABOOperationType instance()
   {
      // The map is created together with the instance, so it is built only on the call that
      // creates the instance.
      if (m_UniqueInstance == null) {
         m_UniqueInstance = new ABOOperationType();
         m_TypeNums = new HashMap ();
         for (int i=0; i<m_Names.length; i++) m_TypeNums.put (m_Names[i], new Integer (i));      
      }
      return m_UniqueInstance;
   }

   public int getOpCode (String aOpName)
   {
      // The lookup is exact and case-sensitive; a null name finds no entry in the HashMap and
      // falls through to OP_CODE_NOT_VALID.
      Integer res = (Integer) m_TypeNums.get (aOpName);
      if (res != null) return res.intValue();
      else return OP_CODE_NOT_VALID;
   }

}
