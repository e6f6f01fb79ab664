/*
 * Maps an integer opcode to a new ABOOperation subclass instance parameterized by the node type T,
 * giving the arithmetic and aggregate steps of an expression over IBOBaseRatioNode operands.
 * createOperation holds no state, returns a fresh object on every call and returns null for any
 * opcode it does not list. The only codes shared with ABOConditionFactory are 10, -2, 6, 37 and
 * 38, which build same-named variants in each factory, so what a code builds depends on which
 * factory the caller asks.
 */
package com.quadetro.aris.common.bo.cube;

import com.quadetro.aris.common.bo.cube.operation.ABOOperation;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationAbs;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationAdd;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationAssign;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationAssignIfIsMaintained;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationBasicKPI;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationDiv;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationIf;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationIfIsSafeMaintained;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationLog;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationLog10;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationMax;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationMean;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationMeanAbsoluteDeviation;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationMin;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationMod;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationMult;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationNegate;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationNumKPIs;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationPercent;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationPower;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationPower2;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationRoot;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSafeDivide;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSafeMax;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSafeMean;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSafeMeanAbsoluteDeviation;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSafeMin;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSafeNumKPIs;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSafeStandardDeviation;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSafeSum;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSqrt;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationStandardDeviation;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationStopwatch;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationSub;
import com.quadetro.aris.common.bo.cube.operation.ABOOperationWeightedSum;

/**
 * Factory for ABOOperation. Returns ABOOperation subclass
 * implementing the operation represented by the opcode parameter
 * This function returns a object representing an algebraic  operation between two
 * KPIs (these are the basic operations used in algebraic expressions
 * (i.e. the basic building blocks of expressions).
 */
public 
class ABOOperationFactory<T extends IBOBaseRatioNode> {
	
	/**
	 * Call this function => you get the appropriate class representing an operation,
	 * or <code>null</code> for an unknown opcode.
	 */
    public ABOOperation<T> createOperation(int operation) {

        // Null is the result for any unmatched opcode; no exception is raised, so the caller has
        // to test for null.
        ABOOperation<T>  retval = null;

        // Opcodes are literal numbers that do not follow the OPCODE_ constants in
        // IBOAnalysisConstants: OPCODE_PLUS there is 2, but here 1 builds ABOOperationAdd and 2
        // builds ABOOperationDiv. Cases are listed out of numeric order, for example 1, 0, 3, 2.
        switch(operation) {                        

        // arithmetic operations:

        // Addition
        case 1:
        	retval = new ABOOperationAdd<T>();
            break;

        // Multiplication
        case 0:
        	retval = new ABOOperationMult<T>();
            break;

        // Subtraction
        case 3:
            retval = new ABOOperationSub<T>();
            break;        
        
        // Division
        case 2:
            retval = new ABOOperationDiv<T>();
            break;
            
        case 32:
            // Opcode 32 builds the Safe variant of the division at 2; other codes pair a plain
            // class with a Safe one the same way, such as 4 with 46, 5 with 47, 7 with 49, 9 with
            // 51, 35 with 52 and 36 with 50.
            retval = new ABOOperationSafeDivide<T>();
            break;

        // Power 
        case 44:
            // Opcodes 40 to 45 build Log, Log10, Sqrt, Root, Power and Power2 in that numeric
            // order, though the cases are listed as 44, 45, 43, 40, 41, 42.
            retval = new ABOOperationPower<T>();
            break;

        case 45:
            retval = new ABOOperationPower2<T>();
            break;

        // Root
        case 43:
            retval = new ABOOperationRoot<T>();
            break;

        case 40:
            retval = new ABOOperationLog<T>();
            break;

        case 41:
            retval = new ABOOperationLog10<T>();
            break;

        case 42:
            retval = new ABOOperationSqrt<T>();
            break;

        case 8:
            retval = new ABOOperationWeightedSum<T>();
            break;

        case 7:
            retval = new ABOOperationMean<T>();
            break;

        case 9:
            retval = new ABOOperationNumKPIs<T>();
            break;

        case 51:
            retval = new ABOOperationSafeNumKPIs<T>();
            break;

        case 48:
            retval = new ABOOperationSafeSum<T>();
            break;

        case 10:
            retval = new ABOOperationAssign<T>();
            break;

        case -2:
            // Opcode -2, the only negative code here, builds ABOOperationBasicKPI.
            retval = new ABOOperationBasicKPI<T>();
            break;

        case 30:
            retval = new ABOOperationAbs<T>();
            break;

        case 31:
            retval = new ABOOperationPercent<T>();
            break;

        case 33:
            retval = new ABOOperationMod<T>();
            break;
        
        case 34:
            retval = new ABOOperationNegate<T>();
            break;

        case 35:
            retval = new ABOOperationMeanAbsoluteDeviation<T>();
            break;

        case 36:
            retval = new ABOOperationStandardDeviation<T>();
            break;

        case 50:
            retval = new ABOOperationSafeStandardDeviation<T>();
            break;

        case 52:
            retval = new ABOOperationSafeMeanAbsoluteDeviation<T>();
            break;


        case 49:
            retval = new ABOOperationSafeMean<T>();
            break;

        case 39:
            // Of the codes 30 to 39, this switch lists 30, 31, 33 to 36 and 39 here, while 32 sits
            // beside division and 37 and 38 sit with the conditional cases below.
            retval = new ABOOperationStopwatch<T>();
            break;


        // Minimum
        case 4:
            retval = new ABOOperationMin<T>();
            break;        
   
        // Maximum
        case 5:
            retval = new ABOOperationMax<T>();
            break;

        case 46:
            retval = new ABOOperationSafeMin<T>();
            break;

        case 47:
            retval = new ABOOperationSafeMax<T>();
            break;

        case 6:
            // Opcodes 6, 37 and 38 build the conditional and maintenance-dependent assignment
            // classes, and the same three codes build same-named classes in the other two
            // factories.
            retval = new ABOOperationIf<T>();
            break;

        case 37:
            retval = new ABOOperationIfIsSafeMaintained<T>();
            break;

        case 38:
            retval = new ABOOperationAssignIfIsMaintained<T>();
            break;


        // Unlisted codes, including all of 11 to 29 that ABOConditionFactory and
        // ABOStringOperationFactory use, fall through here and leave retval null.
        default:
            break;

        }

        return retval;
    }
}
