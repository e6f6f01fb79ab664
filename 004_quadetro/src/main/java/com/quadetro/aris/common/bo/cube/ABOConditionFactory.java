/*
 * Maps an integer opcode to a newly built ABOCondition subclass, typed with the factory's node
 * type T so the condition works on IBOBaseRatioNode operands. createOperation keeps no state
 * between calls and allocates a fresh instance each time, so one factory can be reused freely.
 * Opcodes 10, -2, 6, 37 and 38 also appear in ABOOperationFactory and ABOStringOperationFactory,
 * where they build the Assign, BasicKPI, If, IfIsSafeMaintained and AssignIfIsMaintained classes
 * of those families, so the caller picks the factory by the kind of result it needs.
 */
package com.quadetro.aris.common.bo.cube;

import com.quadetro.aris.common.bo.cube.condition.ABOCondition;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionAnd;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionAssign;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionAssignIfIsMaintained;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionBasicKPI;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionEquals;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionExists;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionGreaterEqual;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionGreaterThan;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionIf;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionIfIsSafeMaintained;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionIsNegative;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionIsNotNegative;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionIsNotPositive;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionIsPositive;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionIsZero;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionLowerEqual;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionLowerThan;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionNot;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionNotEqual;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionOr;
import com.quadetro.aris.common.bo.cube.condition.ABOConditionXor;

/**
 * Factory for <code>ABOCondition</code>. Returns ABOCondition subclass
 * implementing the operation represented by the opcode parameter
 * of the {@link #createOperation(int)}.
 */
public 
class ABOConditionFactory<T extends IBOBaseRatioNode> {
	
	/**
	 * Call this function => you get the appropriate class representing an operation,
	 * or <code>null</code> for an unknown opcode.
	 */
    public ABOCondition<T> createOperation(int operation) {

        // Stays null when no case matches, so callers must check the result before use; an
        // unsupported opcode does not throw.
        ABOCondition<T>  retval = null;

        // Case values are literal ints, not the OPCODE_ constants of IBOAnalysisConstants; for
        // example OPCODE_IF there is 16, while here 16 builds ABOConditionLowerThan and 6 builds
        // ABOConditionIf.
        switch(operation) {

        // assignment
            case 10:
                retval = new ABOConditionAssign<T>();
                break;

        // arithmetic comparison operations
            case 15:
                // Comparison classes take opcodes 15 to 20, listed in the order 15, 18, 16, 17,
                // 19, 20; the order of cases has no effect on which class is built.
                retval = new ABOConditionEquals<T>();
                break;

            case 18:
                retval = new ABOConditionNotEqual<T>();
                break;

            case 16:
                retval = new ABOConditionLowerThan<T>();
                break;

            case 17:
                retval = new ABOConditionLowerEqual<T>();
                break;

            case 19:
                retval = new ABOConditionGreaterThan<T>();
                break;

            case 20:
                retval = new ABOConditionGreaterEqual<T>();
                break;

        // special checks:

            case 25:
                // Opcodes 25 to 27 build the special checks, and 28 and 29 build the classes named
                // as the inverted forms of 26 and 27.
                retval = new ABOConditionIsZero<T>();
                break;

            case 26:
                retval = new ABOConditionIsPositive<T>();
                break;

            case 27:
                retval = new ABOConditionIsNegative<T>();
                break;

        // inverted special checks
            case 28:
                retval = new ABOConditionIsNotPositive<T>();
                break;

            case 29:
                retval = new ABOConditionIsNotNegative<T>();
                break;

        // logical operations:
            case 11:
                // Logical classes take opcodes 11 to 14, between the assignment code 10 and the
                // first comparison code 15.
                retval = new ABOConditionAnd<T>();
                break;

            case 12:
                retval = new ABOConditionOr<T>();
                break;

            case 13:
                retval = new ABOConditionXor<T>();
                break;

            case 14:
                retval = new ABOConditionNot<T>();
                break;

        // other operations
            case -2:
                // Opcode -2 is the only negative code here, and the same value builds the BasicKPI
                // class in the other two factories.
                retval = new ABOConditionBasicKPI<T>();
                break;

            case 21:
                retval = new ABOConditionExists<T>();
                break;

            case 38:
                retval = new ABOConditionAssignIfIsMaintained<T>();
                break;
                
            case 6:
                retval = new ABOConditionIf<T>();
                break;                
            case 37:
                retval = new ABOConditionIfIsSafeMaintained<T>();
                break;
            // Any other opcode, including codes only the other factories accept such as 1 or 22,
            // leaves retval null.
            default:
                break;

        }

        return retval;
    }
}
