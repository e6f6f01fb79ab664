/*
 * Maps each operation type to a new operator instance tied to the given data flow model, so
 * callers get the right concrete operator through one static method. Some types share a class and
 * pass the type along so the instance knows which variant it is. Types not handled in the switch
 * give null, so callers must check the result.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.bool.ADMBooleanNotOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.bool.ADMBooleanVarArgOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.collections.ADMCreateCollectionOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.collections.ADMElementAtOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.collections.ADMGetMapValueByKeyOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.compare.ADMBooleanCompareOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.compare.ADMEqualsCompareOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.numeric.ADMAdditionOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.numeric.ADMDivideOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.numeric.ADMMultiplyOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.numeric.ADMSubtractOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.text.ADMConcatOp;

/**
 * Factory class to create instances of {@link ADFOperator} implementations
 */
public class AAGEDFOperatorFactory {

	/**
	 * Builds a new instance on every call and caches nothing, so two calls for ADD give two
	 * distinct operators attached to the same model.
	 */
	public static ADFOperator createOperator(AOperationType operatorType, AAbstractDesignerDataFlowModel model) {

		// A null operatorType makes the switch throw NullPointerException before any case is
		// reached.
		switch (operatorType) {
		case ADD:
			return new ADMAdditionOp(model);
		case ASSIGNMENT:
			return new ADFAssignOp(model);
		// AND and OR share one variable-argument class, and the type passed in selects which
		// combination it stands for.
		case BOOLEAN_AND:
		case BOOLEAN_OR:
			return new ADMBooleanVarArgOp(operatorType, model);
		case BOOLEAN_NOT:
			return new ADMBooleanNotOp(model);
		case CONCAT:
			return new ADMConcatOp(model);
		case DIVIDE:
			return new ADMDivideOp(model);
		// EQUALS here and UNEQUAL further down both build the equality class, which gets the type
		// to tell them apart.
		case EQUALS:
			return new ADMEqualsCompareOp(operatorType, model);
		// All four ordering comparisons share one class and differ only by the type argument.
		case GREATER_OR_EQUALS:
		case GREATER_THAN:
		case SMALLER_OR_EQUALS:
		case SMALLER_THAN:
			return new ADMBooleanCompareOp(operatorType, model);
		case MULTIPLY:
			return new ADMMultiplyOp(model);
		case SUBTRACT:
			return new ADMSubtractOp(model);
		case UNEQUAL:
			return new ADMEqualsCompareOp(operatorType, model);
		case XOR:
			return new ADFXOROp(model);
		case ELEMENT_AT:
			return new ADMElementAtOp(model);
		case CREATE_COLLECTION:
			return new ADMCreateCollectionOp(model);
		case MAP_VALUE_BY_KEY:
			return new ADMGetMapValueByKeyOp(model);
		case USER_BY_EMAIL:
			return new ADFGetUserByEMailOp(model);
		case GET_COMMITED_RESSOURCE:
			return new ADFGetCommitedRessourceOp(model);
		case DURATION_END_DATE:
			return new ADFDurationEndDateOperator(model);
		// Current date and server name both come from one server-variable class; only the fixed
		// return type differs, DATETIME here and STRING for SERVER_NAME.
		case CURRENT_DATE:
			return new ADFAgeServerVariableOp(model, operatorType, ADFElementType.getSingleElementType(ADMPropertyBaseType.DATETIME));
		case SERVER_NAME:
			return new ADFAgeServerVariableOp(model, operatorType, ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING));
		case ISO_TO_DATE:
			return new ADFIsoToDateOp(model);
		// Any type not listed above returns null rather than throwing.
		default:
			return null;
		}
	}
}
