/*
 * Turns operation names into integer opcodes. The first call to instance() creates the single
 * object and fills a name-to-index map from m_Names. As a result, each OP_CODE constant from 0 to
 * 52 equals the position of its name in that array. Because the constructor is private and
 * getOpCode is an instance method, the map always exists before getOpCode runs.
 */
package com.quadetro.aris.common.bo;

import java.util.HashMap;

public class ABOOperationType implements IBOOperationName {
   /**
    * Stays null until the first call to instance() fills it.
    */
   private static HashMap m_TypeNums = null;
   private static ABOOperationType m_UniqueInstance = null;

   /**
    * The two negative codes lie outside the index range of m_Names, so no name maps to them.
    * getOpCode yields -1 for any unknown name, and -2 is never produced here.
    */
   public static final int OP_CODE_BASIC_KPI = -2;
   public static final int OP_CODE_NOT_VALID = -1;
   // The opcodes below are the indices of the operation names in m_Names
   public static final int OP_CODE_TIMES = 0;
   public static final int OP_CODE_PLUS = 1;
   public static final int OP_CODE_DIVIDE = 2;
   public static final int OP_CODE_MINUS = 3;
   public static final int OP_CODE_MIN = 4;
   public static final int OP_CODE_MAX = 5;
   public static final int OP_CODE_IF = 6;
   public static final int OP_CODE_MEAN = 7;
   public static final int OP_CODE_WEIGHTED_SUM = 8;
   public static final int OP_CODE_NUMBER_OF_KPIS = 9;
   public static final int OP_CODE_ASSIGN = 10;
   public static final int OP_CODE_AND = 11;
   public static final int OP_CODE_OR = 12;
   public static final int OP_CODE_XOR = 13;
   public static final int OP_CODE_NOT = 14;
   public static final int OP_CODE_EQUAL = 15;
   public static final int OP_CODE_LOWER_THAN = 16;
   public static final int OP_CODE_LOWER_EQUAL = 17;
   public static final int OP_CODE_NOT_EQUAL = 18;
   public static final int OP_CODE_GREATER_THAN = 19;
   public static final int OP_CODE_GREATER_EQUAL = 20;
   public static final int OP_CODE_IS_MAINTAINED = 21;
   public static final int OP_CODE_CONCATENATE = 22;
   public static final int OP_CODE_MERGE_PATH = 23;
   public static final int OP_CODE_CONCATENATE_PATH = 24;
   public static final int OP_CODE_IS_ZERO = 25;
   public static final int OP_CODE_IS_POSITIVE = 26;
   public static final int OP_CODE_IS_NEGATIVE = 27;
   public static final int OP_CODE_IS_NOTPOSITIVE = 28;
   public static final int OP_CODE_IS_NOTNEGATIVE = 29;
   public static final int OP_CODE_ABS = 30;
   public static final int OP_CODE_PERCENT = 31;
   public static final int OP_CODE_SAFEDIVIDE = 32;
   public static final int OP_CODE_MOD = 33;
   public static final int OP_CODE_NEGATE = 34;
   public static final int OP_CODE_MAD = 35;
   public static final int OP_CODE_SD = 36;
   public static final int OP_CODE_IF_IS_SAFE_MAINTAINED = 37;
   public static final int OP_CODE_ASSIGN_IF_IS_MAINTAINED = 38;
   public static final int OP_CODE_STOPWATCH = 39;
   public static final int OP_CODE_LOG = 40;
   public static final int OP_CODE_LOG_10 = 41;
   public static final int OP_CODE_SQRT = 42;
   public static final int OP_CODE_ROOT = 43;
   public static final int OP_CODE_POWER = 44;
   public static final int OP_CODE_POWER_2 = 45;
   public static final int OP_CODE_SAFE_MIN = 46;
   public static final int OP_CODE_SAFE_MAX = 47;
   public static final int OP_CODE_SAFE_PLUS = 48;
   public static final int OP_CODE_SAFE_MEAN = 49;
   public static final int OP_CODE_SAFE_SD = 50;
   public static final int OP_CODE_SAFE_NUMBER_OF_KPIS = 51;
   /**
    * The last index, 52, matches the 53 entries in m_Names. A new operation needs a constant equal
    * to the position where its name is appended.
    */
   public static final int OP_CODE_SAFE_MAD = 52;

   private ABOOperationType() {
   }

   public static ABOOperationType instance() {
      if (m_UniqueInstance == null) {
         m_UniqueInstance = new ABOOperationType();
         m_TypeNums = new HashMap();
         // Keys are the exact, case-sensitive names, so "Times" maps to 0 but "times" is not
         // found.
         for (int i=0; i<m_Names.length; i++) {
            m_TypeNums.put(m_Names[i],new Integer(i));
         }
      }
      return m_UniqueInstance;
   }


   /**
    * Get the opcode of the operation.
    *
    * @param  opName The operation name.
    *
    * @return  The opcode.
    */
   public int getOpCode(String opName) {
      // Looking up "Avg" gives 7, which is OP_CODE_MEAN. An unknown name such as "avg", or null,
      // finds no entry and gives OP_CODE_NOT_VALID.
      Integer opCode = (Integer) m_TypeNums.get(opName);
      if (opCode != null) {
         return opCode.intValue();
      }
      else {
         return OP_CODE_NOT_VALID;
      }
   }

   /**
    * Order matters because each entry's index is its opcode. Some names differ from their constant
    * names: "Avg" is OP_CODE_MEAN, "Neg" is OP_CODE_NEGATE and "WSum" is OP_CODE_WEIGHTED_SUM.
    * Inserting an entry anywhere but the end would shift every later opcode.
    */
   private static String[] m_Names = {
      "Times",
      "Plus",
      "Divide",
      "Minus",
      "Min",
      "Max",
      "If",
      "Avg",
      "WSum",
      "NumberOfKPIs",
      "Assign",
      "And",
      "Or",
      "Xor",
      "Not",
      "Eq",
      "Lt",
      "Le",
      "Ne",
      "Gt",
      "Ge",
      "IsMaintained",
      "Concat",
      "MergePath",
      "ConcatPath",
      "IsZero",
      "IsPositive",
      "IsNegative",
      "IsNotPositive",
      "IsNotNegative",
      "Abs",
      "Percent",
      "SafeDivide",
      "Mod",
      "Neg",
      "MeanAbsoluteDeviation",
      "StandardDeviation",
      "IfIsSafeMaintained",
      "AssignIfIsMaintained",
      "Stopwatch",
      "Log",
      "Log10",
      "Sqrt",
      "Root",
      "Power",
      "Power2",
      "SafeMin",
      "SafeMax",
      "SafePlus",
      "SafeAvg",
      "SafeStandardDeviation",
      "SafeNumberOfKPIs",
      "SafeMeanAbsoluteDeviation"

   };
}
