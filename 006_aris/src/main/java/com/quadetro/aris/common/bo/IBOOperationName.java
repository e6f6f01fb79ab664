/*
 * Declares the string names of the operations; as interface fields they are implicitly public,
 * static and final. ABOOperationType implements this interface and lists these names in its
 * m_Names array, so each string here is a key for getOpCode. A name's op code comes from its place
 * in that array, not from its order in this interface.
 */
package com.quadetro.aris.common.bo;

/**
 * This interface contains all operation names for the BO Model
 */
public interface IBOOperationName
{
   /**
    * The declaration order here differs from the op code order; for example AND is first here but
    * gets code 11 from its place in m_Names.
    */
   final static String AND               = "And";
   final static String OR                = "Or";
   final static String XOR               = "Xor";
   final static String NOT               = "Not";
   final static String EQUAL             = "Eq";
   final static String LOWER_THAN        = "Lt";
   final static String LOWER_EQUAL       = "Le";
   final static String NOT_EQUAL         = "Ne";
   final static String GREATER_THAN      = "Gt";
   final static String GREATER_EQUAL     = "Ge";
   final static String IS_MAINTAINED     = "IsMaintained";
   final static String TIMES             = "Times";
   final static String PLUS              = "Plus";
   final static String MINUS             = "Minus";
   final static String DIVIDE            = "Divide";
   final static String MIN               = "Min";
   final static String MAX               = "Max";
   final static String IF                = "If";
   /**
    * Declared as Avg here, but it maps to OP_CODE_MEAN (7) in ABOOperationType.
    */
   final static String AVG               = "Avg";
   /**
    * The text WSum is what getOpCode expects, and it maps to OP_CODE_WEIGHTED_SUM (8).
    */
   final static String WEIGHTED_SUM      = "WSum";
   final static String NUMBER_OF_KPIS    = "NumberOfKPIs";
   final static String ASSIGN            = "Assign";
   final static String CONCATENATE       = "Concat";
   final static String MERGE_PATH        = "MergePath";
   final static String CONCATENATE_PATH  = "ConcatPath";
   final static String IS_ZERO           = "IsZero";
   final static String IS_POSITIVE       = "IsPositive";
   final static String IS_NEGATIVE       = "IsNegative";
   final static String IS_NOTPOSITIVE    = "IsNotPositive";
   final static String IS_NOTNEGATIVE    = "IsNotNegative";
   final static String ABS               = "Abs";
   final static String PERCENT           = "Percent";
   final static String SAFEDIVIDE        = "SafeDivide";
   final static String MOD               = "Mod";

   /**
    * Changing any string value changes the key getOpCode expects, so callers still passing the old
    * text get OP_CODE_NOT_VALID.
    */
   final static String NEGATE            = "Neg";
   
   /** Compute mean absolute deviation */
   final static String MAD               = "MeanAbsoluteDeviation";
   /** Compute standard deviation */
   final static String SD                = "StandardDeviation";
      
   /** This is an internal operation! */
   final static String IF_IS_SAFE_MAINTAINED = "IfIsSafeMaintained";
   
   /** This is an internal operation! */
   final static String ASSIGN_IF_IS_MAINTAINED = "AssignIfIsMaintained";
}
