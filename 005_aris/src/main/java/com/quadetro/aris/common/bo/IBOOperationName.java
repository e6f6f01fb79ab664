/*
 * String names for operations: logic, comparison, arithmetic, aggregates, path handling, sign
 * tests and "safe" variants. Code that matches on these names must use the values, not the field
 * names, because many differ: EQUAL is "Eq", NEGATE is "Neg", WEIGHTED_SUM is "WSum", and
 * SAFE_MEAN is "SafeAvg".
 */
package com.quadetro.aris.common.bo;

public abstract interface IBOOperationName
{
    public static final String AND = "And";
    public static final String OR = "Or";
    public static final String XOR = "Xor";
    public static final String NOT = "Not";
    /**
     * The six comparison names use two-letter values (Eq, Lt, Le, Ne, Gt, Ge) rather than
     * spelled-out words.
     */
    public static final String EQUAL = "Eq";
    public static final String LOWER_THAN = "Lt";
    public static final String LOWER_EQUAL = "Le";
    public static final String NOT_EQUAL = "Ne";
    public static final String GREATER_THAN = "Gt";
    public static final String GREATER_EQUAL = "Ge";
    public static final String IS_MAINTAINED = "IsMaintained";
    public static final String TIMES = "Times";
    public static final String PLUS = "Plus";
    public static final String MINUS = "Minus";
    public static final String DIVIDE = "Divide";
    public static final String MIN = "Min";
    public static final String MAX = "Max";
    public static final String IF = "If";
    public static final String AVG = "Avg";
    public static final String WEIGHTED_SUM = "WSum";
    public static final String NUMBER_OF_KPIS = "NumberOfKPIs";
    public static final String ASSIGN = "Assign";
    public static final String CONCATENATE = "Concat";
    public static final String MERGE_PATH = "MergePath";
    public static final String CONCATENATE_PATH = "ConcatPath";

    /**
     * These sign tests have values that spell out the constant names in CamelCase, so
     * IS_NOTPOSITIVE becomes "IsNotPositive".
     */
    public static final String IS_ZERO = "IsZero";
    public static final String IS_POSITIVE = "IsPositive";
    public static final String IS_NEGATIVE = "IsNegative";
    public static final String IS_NOTPOSITIVE = "IsNotPositive";
    public static final String IS_NOTNEGATIVE = "IsNotNegative";

    public static final String ABS = "Abs";
    public static final String PERCENT = "Percent";
    /**
     * SAFEDIVIDE has no underscore, unlike the later SAFE_ constants, but its value still starts
     * with "Safe".
     */
    public static final String SAFEDIVIDE = "SafeDivide";
    public static final String MOD = "Mod";
    public static final String NEGATE = "Neg";
    /**
     * Here the pattern is reversed: MAD and SD are short field names whose values are the full
     * words.
     */
    public static final String MAD = "MeanAbsoluteDeviation";
    public static final String SD = "StandardDeviation";
    public static final String IF_IS_SAFE_MAINTAINED = "IfIsSafeMaintained";
    public static final String ASSIGN_IF_IS_MAINTAINED = "AssignIfIsMaintained";
    public static final String STOPWATCH = "Stopwatch";
    public static final String LOG = "Log";
    public static final String LOG_10 = "Log10";
    public static final String SQRT = "Sqrt";
    public static final String ROOT = "Root";
    public static final String POWER = "Power";
    public static final String POWER_2 = "Power2";
    /**
     * Each safe variant's value is "Safe" followed by a base name from above, for example SAFE_MIN
     * "SafeMin" pairs with MIN "Min". SAFE_MEAN pairs with AVG's "Avg", because no MEAN constant
     * exists.
     */
    public static final String SAFE_MIN = "SafeMin";
    public static final String SAFE_MAX = "SafeMax";
    public static final String SAFE_PLUS = "SafePlus";
    public static final String SAFE_MEAN = "SafeAvg";
    public static final String SAFE_SD = "SafeStandardDeviation";
    public static final String SAFE_NUMBER_OF_KPIS = "SafeNumberOfKPIs";
    public static final String SAFE_MAD = "SafeMeanAbsoluteDeviation";

}
