/*
 * Offers one shared icon factory whose constructor hands "icons/" to the superclass, together with
 * string constants naming the GIF files used by the business-rule designer. Most constants are
 * built by prefixing a file name with a subfolder constant ending in a slash. The vocabulary icons
 * other than VOCAB_ROOT have no prefix. getInstance creates the factory on first call and hands
 * back that same object afterwards.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.resources;

import com.quadetro.aris.client.common.images.AIconFactory;

/**
 * This Class provides GIF-Files for BR Components<br>
 * 
 */
public class BRDesignerIconFactory extends AIconFactory {

  /** Contains the FixedInstance */
  private static BRDesignerIconFactory s_instance = null;

  /**
   * Constructor
   */
  private BRDesignerIconFactory() {
    // The base string is fixed here, and the constructor is private, so getInstance is the only
    // way to obtain an instance.
    super("icons/");  //$NON-NLS-1$
  }

  /**
   * Offers the Fixed Instance of the IconFactory<br>
   * 
   * @return BRDesignerIconFactory
   */
  public static BRDesignerIconFactory getInstance()
  {
    // The first call builds the factory. Every later call skips this branch and returns the stored
    // object, so all callers share one instance.
    if (s_instance == null) {
      s_instance = new BRDesignerIconFactory();
    }
    return s_instance;
  }
  
  // Rulesheet and vocabulary subfolders
  private final static String RULESH_DIR = "rulesheet/";  //$NON-NLS-1$
  /**
   * Each folder constant ends in "/" so it can be concatenated straight onto a file name. For
   * example, VOCAB_DIR + "VocabularyRoot.gif" yields "vocabulary/VocabularyRoot.gif".
   */
  private final static String VOCAB_DIR = "vocabulary/";  //$NON-NLS-1$
  
  // Ruletest subfolder
  private final static String RULETEST_DIR = "ruletest/";  //$NON-NLS-1$

  // Ruleflow subfolder
  private final static String RULEFLOW_DIR = "ruleflow/";  //$NON-NLS-1$
  
  // Vocabulary icons
  public final static String VOCAB_ROOT = VOCAB_DIR + "VocabularyRoot.gif"; //$NON-NLS-1$
  /**
   * Unlike VOCAB_ROOT, these vocabulary constants carry no folder prefix and are bare file names
   * such as "Entity.gif". DOMAIN points at "FolderOpened.gif" rather than a file named after
   * itself.
   */
  public final static String ENTITY = "Entity.gif"; //$NON-NLS-1$
  public final static String DOMAIN = "FolderOpened.gif"; //$NON-NLS-1$
  public final static String ATTRIBUTE = "Attribute.gif"; //$NON-NLS-1$
  public final static String ATTRIBUTE_EXT_PERS = "AttributeExtPers.gif"; //$NON-NLS-1$
  public final static String ATTRIBUTE_EXT_TRANS = "AttributeExtTrans.gif"; //$NON-NLS-1$
  public final static String MANY_TO_MANY = "ManyToMany.gif"; //$NON-NLS-1$
  public final static String MANY_TO_ONE = "ManyToOne.gif"; //$NON-NLS-1$
  public final static String ONE_TO_MANY = "OneToMany.gif"; //$NON-NLS-1$
  public final static String ONE_TO_ONE = "OneToOne.gif"; //$NON-NLS-1$
  /**
   * The decoration icons and the DELETE and RENAME icons are also bare file names without a
   * subfolder.
   */
  public final static String ERROR_DECOR = "ErrorDecor.gif"; //$NON-NLS-1$
  public final static String WARNING_DECOR = "WarningDecor.gif"; //$NON-NLS-1$
  public final static String DELETE = "Delete.gif"; //$NON-NLS-1$
  public final static String RENAME = "Rename.gif"; //$NON-NLS-1$

  // Rulesheet icons
  public final static String OPERATION_FOLDER = RULESH_DIR + "OperationFolder.gif"; //$NON-NLS-1$
  /**
   * Every rulesheet constant is RULESH_DIR plus a file name. For example, OPERATION_BINARY is
   * "rulesheet/OperationBinary.gif".
   */
  public final static String OPERATION_BINARY = RULESH_DIR + "OperationBinary.gif"; //$NON-NLS-1$
  public final static String OPERATION_COLLECTION = RULESH_DIR + "OperationCollection.gif"; //$NON-NLS-1$
  public final static String OPERATION_COLLECTION_EXTENDED = RULESH_DIR + "OperationCollectionExt.gif"; //$NON-NLS-1$
  public final static String OPERATION_FUNCTION = RULESH_DIR + "OperationFunction.gif"; //$NON-NLS-1$
  public final static String OPERATION_INTRINSIC_FUNCTION = RULESH_DIR + "OperationIntrinsicFunction.gif"; //$NON-NLS-1$
  public final static String OPERATION_LITERAL = RULESH_DIR + "OperationLiteral.gif"; //$NON-NLS-1$
  public final static String OPERATION_UNARY = RULESH_DIR + "OperationUnary.gif"; //$NON-NLS-1$
  public final static String OPERATION_FUNCTION_EXTENDED = RULESH_DIR + "OperationFunctionExt.gif"; //$NON-NLS-1$
  public final static String SCOPE_FOLDER = RULESH_DIR + "ScopeFiltersFolder.gif"; //$NON-NLS-1$
  public final static String SCOPE_FILTER = RULESH_DIR + "ScopeFilter.gif"; //$NON-NLS-1$
  /**
   * Each scope-filter icon has a separate disabled file alongside the enabled one. So there are
   * three filter kinds, each with an enabled and a disabled variant.
   */
  public final static String SCOPE_FILTER_DISABLED = RULESH_DIR + "ScopeFilterDisabled.gif"; //$NON-NLS-1$
  public final static String SCOPE_FILTER_MINIMUM = RULESH_DIR + "ScopeFilterMin.gif"; //$NON-NLS-1$
  public final static String SCOPE_FILTER_MINIMUM_DISABLED = RULESH_DIR + "ScopeFilterMinDisabled.gif"; //$NON-NLS-1$
  public final static String SCOPE_FILTER_PRECONDITION = RULESH_DIR + "ScopeFilterPrecondition.gif"; //$NON-NLS-1$
  public final static String SCOPE_FILTER_PRECONDITION_DISABLED = RULESH_DIR + "ScopeFilterPreconditionDisabled.gif"; //$NON-NLS-1$

  // Ruletest icons
  public final static String TEST_ASSOCIATION = RULETEST_DIR + "Association.gif"; //$NON-NLS-1$
  /**
   * Every ruletest constant is RULETEST_DIR plus a file name. For example, TEST_MESSAGES is
   * "ruletest/MessagesView.gif".
   */
  public final static String TEST_MESSAGES = RULETEST_DIR + "MessagesView.gif"; //$NON-NLS-1$
  public final static String TEST_TAB_CONTINUE_FLOW = RULETEST_DIR + "ContinueFlow.gif"; //$NON-NLS-1$
  public final static String TEST_TAB_START_FLOW = RULETEST_DIR + "StartFlow.gif"; //$NON-NLS-1$
  public final static String TEST_TAB_STOP_FLOW = RULETEST_DIR + "StopFlow.gif"; //$NON-NLS-1$
  public final static String TEST_TAB_ITEM = RULETEST_DIR + "TabItem.gif"; //$NON-NLS-1$

  // Ruleflow icons
  public final static String FLOW_RULESHEET = RULEFLOW_DIR + "RulesheetNode.gif"; //$NON-NLS-1$
  /**
   * Every ruleflow constant is RULEFLOW_DIR plus a file name. For example, FLOW_ITERATIVE is
   * "ruleflow/Iterative.gif".
   */
  public final static String FLOW_ITERATIVE = RULEFLOW_DIR + "Iterative.gif"; //$NON-NLS-1$
  public final static String FLOW_SUBFLOW = RULEFLOW_DIR + "SubflowNode.gif"; //$NON-NLS-1$
}
