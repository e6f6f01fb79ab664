package com.quadetro.aris.client.components.businessrulesdesigner.actions.manager;

/**
 * This is an enum that contains the names that a business rules designer action
 * parameter can have. The names are defined by key-string values.
 */
public enum EBRDesignerActionParameterName {

	
	/**
	 * Name "SelectedNodeID" for parameter "currently selected node id".
	 */
	SELECTED_NODE_ID ("SelectedNodeID"),
	
	/**
	 * Name "SelectedNodeIDs" for parameter "currently selected node ids".
	 */
	SELECTED_NODE_IDS ("SelectedNodeIDs"),
	
	/**
	 * Name "SelectedBRDElement" for parameter "currently selected BRDesigner element".
	 */
	SELECTED_BRD_ELEMENT ("SelectedBRDElement"),
	
	/**
	 * Name "SelectedBRDElements" for parameter "currently selected BRDesigner elements".
	 */
	SELECTED_BRD_ELEMENTS ("SelectedBRDElements"),
	
    /**
     * Name "Vocabulary" for parameter representing a vocabulary
     * object.
     */
	VOCABULARY ("Vocabulary"),
	
	/**
	 * Name "VocabularyNodeID" for parameter "ID of a vocabulary".
	 */
	VOCABULARY_NODE_ID ("VocabularyNodeID"),
	
	/**
	 * Name "VocabularyTree" for parameter "vocabulary tree of a vocabulary".
	 */
	VOCABULARY_TREE ("VocabularyTree"),
    
	/**
	 * Name "Rulesheet" for parameter representing a rulesheet
	 * object.
	 */
	RULESHEET ("Rulesheet"),
    
	/**
	 * Name "RulesheetNodeID" for parameter "ID of a rule sheet".
	 */
	RULESHEET_NODE_ID ("RulesheetNodeID"),
	
    /**
     * Name "Ruletest" for parameter representing a rule test
     * object.
     */
	RULETEST ("Ruletest"),
	
	/**
	 * Name "RuletestNodeID" for parameter "ID of a rule test".
	 */
	RULETEST_NODE_ID ("RuletestNodeID"),
	
	/**
	 * Name "Ruleflow" for parameter representing a ruleflow object.
	 */
	RULEFLOW ("Ruleflow"),
	
	/**
	 * Name "RuleflowNodeID" for parameter "ID of a ruleflow".
	 */
	RULEFLOW_NODE_ID ("RuleflowNodeID"),
	
	/**
	 * Name "RuleActivityNodeID" for parameter "ID of a rule activity".
	 */
	RULE_ACTIVITY_NODE_ID ("RuleActivityNodeID"),

    /**
	 * Name "TreeComponent" for parameter "Tree component object".
     */
	TREE_COMPONENT ("TreeComponent"),
	
	
	/**
	 * Name "TableComponent" for parameter "Table component object".
     */
	TABLE_COMPONENT ("TableComponent"),

	/**
	 * Name "TabPane" for parameter "TabPane object".
	 */
	TAB_PANE ("TabPane"),

	/**
	 * Name "TabNumber" for parameter "Tab ID which can be used to switch tabs".
	 */
	TAB_NUMBER ("TabNumber"),

    /**
	 * Name "CloseAnyway" for parameter "Close without asking the user".
	 */
	CLOSE_ANYWAY ("CloseAnyway"),

    /**
	 * Name "CloseSilently" for parameter "Close without showing a messagebox".
	 */
	CLOSE_SILENTLY ("CloseSilently"),

    /**
	 * Name "CloseAllRealtedBRDElement" for parameter "Close all related BRD elements".
	 */
	CLOSE_ALL_RELATED_BRD_ELEMENTS ("CloseAllRealtedBRDElement"),

	/**
     * The name of an object
     */
    NAME ("Name"),

    /**
     * The value of an object
     */
    VALUE ("Value"),

    INDEX ("Index"),

    WRITABLE("Writable"),

    /**
     * The parent BRD element
     */
    PARENT_BRD_ELEMENT ("Paprent BRD Element");

    /** The description of the enum name. */
     private String mDescription;

     /**
      * Initializes an enum name with a particular name
      * @param description
      * 			  Name of the enum.
      */
     private EBRDesignerActionParameterName(String description) {
         // The key string is not derived from the constant name. For example,
         // CLOSE_ALL_RELATED_BRD_ELEMENTS has "CloseAllRealtedBRDElement" and PARENT_BRD_ELEMENT
         // has "Paprent BRD Element", so neither name() nor any case change of it gives the key.
         // Code that matches parameters by key must use getDescription(). Editing a string here
         // changes the key for every producer and consumer of that constant.
         mDescription = description;
     }

     /**
      * @return The description of the enum name.
      */
     public String getDescription() {
         return mDescription;
     }
}
