/*
 * Singleton catalogue of icon file names for the business rules designer's schema nodes,
 * operations, scope filters, rule tests and flow nodes. The constants are relative file names, and
 * those grouped by feature are built by prefixing a subfolder constant. The single instance is
 * created with the base folder 'icons/' handed to AIconFactory, so one object serves every name
 * listed here.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.resources;

import com.quadetro.aris.client.common.images.AIconFactory;

/**
 * Icon factory for Business rules designer schema nodes
 * <br>
 *
 */
public class BRDesignerIconFactory extends AIconFactory {

	/**
	 * Holds the one shared factory and stays null until getInstance is first called.
	 */
	private static BRDesignerIconFactory mInstance = null;

	/**
	 * Subfolder prefix for rulesheet icons; it ends in a slash so concatenation yields a path such
	 * as 'rulesheet/OperationBinary.gif'.
	 */
	private static final String RULESH_DIR = "rulesheet/";

	private static final String VOCAB_DIR = "vocabulary/";

	private static final String RULETEST_DIR = "ruletest/";

	private static final String RULEFLOW_DIR = "ruleflow/";

	/**
	 * Only vocabulary icon placed in its subfolder, giving 'vocabulary/VocabularyRoot.gif'; the
	 * entity, attribute and relation icons after it carry no folder prefix.
	 */
	public static final String VOCAB_ROOT = VOCAB_DIR + "VocabularyRoot.gif";

	public static final String ENTITY = "Entity.gif";

	public static final String DOMAIN = "FolderOpened.gif";

	public static final String ATTRIBUTE = "Attribute.gif";

	public static final String ATTRIBUTE_EXT_PERS = "AttributeExtPers.gif";

	public static final String ATTRIBUTE_EXT_TRANS = "AttributeExtTrans.gif";

	public static final String MANY_TO_MANY = "ManyToMany.gif";

	/**
	 * Each relation kind has a normal file name and a '_light' variant.
	 */
	public static final String MANY_TO_MANY_LIGHT = "ManyToMany_light.gif";

	public static final String MANY_TO_ONE = "ManyToOne.gif";

	public static final String MANY_TO_ONE_LIGHT = "ManyToOne_light.gif";

	public static final String ONE_TO_MANY = "OneToMany.gif";

	public static final String ONE_TO_MANY_LIGHT = "OneToMany_light.gif";

	public static final String ONE_TO_ONE = "OneToOne.gif";

	public static final String ONE_TO_ONE_LIGHT = "OneToOne_light.gif";

	/**
	 * These four names also carry no folder prefix, like the entity and relation icons above.
	 */
	public static final String ERROR_DECOR = "ErrorDecor.gif";
	
	public static final String WARNING_DECOR = "WarningDecor.gif";
	
	public static final String DELETE = "Delete.gif";
	
	public static final String RENAME = "Rename.gif";

	public static final String OPERATION_FOLDER = RULESH_DIR + "OperationFolder.gif";

	public static final String OPERATION_BINARY = RULESH_DIR + "OperationBinary.gif";

	public static final String OPERATION_COLLECTION = RULESH_DIR + "OperationCollection.gif";

	public static final String OPERATION_COLLECTION_EXTENDED = RULESH_DIR + "OperationCollectionExt.gif";

	public static final String OPERATION_FUNCTION = RULESH_DIR + "OperationFunction.gif";

	public static final String OPERATION_INTRINSIC_FUNCTION = RULESH_DIR + "OperationIntrinsicFunction.gif";

	public static final String OPERATION_LITERAL = RULESH_DIR + "OperationLiteral.gif";

	public static final String OPERATION_UNARY = RULESH_DIR + "OperationUnary.gif";

	public static final String OPERATION_FUNCTION_EXTENDED = RULESH_DIR + "OperationFunctionExt.gif";

	public static final String SCOPE_FOLDER = RULESH_DIR + "ScopeFiltersFolder.gif";

	public static final String SCOPE_FILTER = RULESH_DIR + "ScopeFilter.gif";

	/**
	 * Scope filter icons come in pairs of a normal and a 'Disabled' variant for plain, minimum and
	 * precondition filters.
	 */
	public static final String SCOPE_FILTER_DISABLED = RULESH_DIR + "ScopeFilterDisabled.gif";

	public static final String SCOPE_FILTER_MINIMUM = RULESH_DIR + "ScopeFilterMin.gif";

	public static final String SCOPE_FILTER_MINIMUM_DISABLED = RULESH_DIR + "ScopeFilterMinDisabled.gif";

	public static final String SCOPE_FILTER_PRECONDITION = RULESH_DIR + "ScopeFilterPrecondition.gif";

	public static final String SCOPE_FILTER_PRECONDITION_DISABLED = RULESH_DIR + "ScopeFilterPreconditionDisabled.gif";
	
	/**
	 * Rule test icons live under 'ruletest/', for example 'ruletest/TabItem.gif'.
	 */
	public static final String TEST_ASSOCIATION = RULETEST_DIR + "Association.gif";
	
	public static final String TEST_MESSAGES = RULETEST_DIR + "MessagesView.gif";
	
	public static final String TEST_TAB_CONTINUE_FLOW = RULETEST_DIR + "ContinueFlow.gif";
	
	public static final String TEST_TAB_START_FLOW = RULETEST_DIR + "StartFlow.gif";
	
	public static final String TEST_TAB_STOP_FLOW = RULETEST_DIR + "StopFlow.gif";
	
	public static final String TEST_TAB_ITEM = RULETEST_DIR + "TabItem.gif";
	
	/**
	 * Ruleflow node icons live under 'ruleflow/'.
	 */
	public static final String FLOW_RULESHEET = RULEFLOW_DIR + "RulesheetNode.gif";
	
	public static final String FLOW_ITERATIVE = RULEFLOW_DIR + "Iterative.gif";
	
	public static final String FLOW_SUBFLOW = RULEFLOW_DIR + "SubflowNode.gif";

	/**
	 * Private, so getInstance is the only way to obtain a factory; 'icons/' is the base folder
	 * given to the superclass.
	 */
	private BRDesignerIconFactory() {
		super("icons/");
	}

	/**
	 * Get unique instance of the class.
	 *
	 * @return unique instance of the class.
	 */
	public static BRDesignerIconFactory getInstance() {
		// The first call builds the factory; every later call skips this branch and returns that
		// same object.
		if (BRDesignerIconFactory.mInstance == null) {
			BRDesignerIconFactory.mInstance = new BRDesignerIconFactory();
		}

		return BRDesignerIconFactory.mInstance;
	}

}
