/*
 * Lists the business rules designer's element kinds: four base model types (vocabulary, rulesheet,
 * ruletest, ruleflow), and under each its sub-elements. Each base type carries its model, object
 * and symbol table numbers, its local temp file type and its layout type, while the sub-elements
 * carry only a display string. The constructor used decides mBaseElement, and every getter except
 * getStringRepresentation asserts that flag before returning its field, so these values are meant
 * to be read only from the four base entries.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.layout.EBRDesignerLayoutType;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.common.ADebug;

/**
 * Here will be placed all possible types of elements. <br>
 * Note!<br>
 * If type parameters like IModelTypeTblNum are set, it means that it's 
 * base type.<br>
 * Otherwise type should be considered as "logical/graphical" element type, 
 * which is part of base type.<br>
 * <br>
 * E.g. the vocabulary treeview (VOCABULARY_TREE) is part of the vocabulary model 
 * editor window (VOCABULARY).<br>
 */

public enum EBRDesignerElementType {
  
  /**
   * Its model type number 219 is also the value BRDesignerElementUtils.getElementTypeFromNodeId
   * matches to return VOCABULARY; the same holds for 215, 222 and 216 on RULESHEET, RULETEST and
   * RULEFLOW, so each pair must change together.
   */
  VOCABULARY(
    "Vocabulary", 
    219,
    370,
    1268,
    EBRDesignerLocalTempFileType.VOCABULARY,
    EBRDesignerLayoutType.VOCABULARY_LAYOUT),
  
    /**
     * Belongs to VOCABULARY only by its position in this list; nothing stored in the entry links
     * it to its base type.
     */
    VOCABULARY_TREE("Vocabulary tree"),
    
    VOCABULARY_PROPERTIES_TABLE( "Vocabulary properties table"),
    
    VOCABULARY_USER_DATATYPES("Vocabulary user datatypes"),
    
    
    RULESHEET("Rulesheet",
      215,
      371,
      1269,
      EBRDesignerLocalTempFileType.RULESHEET,
      EBRDesignerLayoutType.RULESHEET_LAYOUT),
      
    RULESHEET_VOCABULARY_TREE("rulesheet_vocabulary_tree"),
    
    RULESHEET_OPERATORS_TREE("rulesheet_operations_tree"),
    
    RULESHEET_SCOPE("rulesheet_scope"),
    
    RULESHEET_FILTERS("rulesheet_filters"),
    
    RULESHEET_RULESTATEMENTS("rulesheet_rulestatements"),
      
    RULESHEET_RULES("rulesheet_rules"),

    RULESHEET_RULES_CONDITIONS("rulesheet_rules_conditions"),
    
    RULESHEET_RULES_CONDITION_TABLE("rulesheet_rules_condition_table"),

    RULESHEET_RULES_IF_TABLE("rulesheet_rules_if_table"),

    RULESHEET_RULES_ACTIONS("rulesheet_rules_action"),
    
    RULESHEET_RULES_ACTIONOVERRIDES("rulesheet_rules_actionoverrides"),
    
    RULESHEET_RULES_ACTIONS_TABLE("rulesheet_rules_action_table"),

    RULESHEET_RULES_OVERRIDES_LABEL("rulesheet_rules_overrides_label"),
    
    RULESHEET_RULES_THENOVERRIDES("rulesheet_rules_thenoverrides"),
    
    RULESHEET_RULES_THEN_TABLE("rulesheet_rules_then_table"),

    RULESHEET_RULES_OVERRIDES_TABLE("rulesheet_rules_overrides_table"),

  
  RULETEST("Ruletest", 
    222,
    373,
    1271,
    EBRDesignerLocalTempFileType.RULETEST,
    EBRDesignerLayoutType.RULETEST_LAYOUT),
    
    RULETEST_VOCABULARY_TREE("ruletest_vocabulary_tree"),

    RULETEST_MESSAGES_TABLE("ruletest_messages_table"),

    RULETEST_TESTSHEET_TABS("ruletest_testsheet_tabs"),

    RULETEST_TESTSHEET_TREE("ruletest_testsheet_tree"),
  
  RULEFLOW("Ruleflow", 
    216,
    372,
    1270,
    EBRDesignerLocalTempFileType.RULEFLOW,
    EBRDesignerLayoutType.RULEFLOW_LAYOUT),

    RULEFLOW_DESIGNER_PANE("ruleflow_desginer_pane"),

    RULEFLOW_SYMBOL_BAR("ruleflow_symbol_bar");
    
    /**
     * True only for entries built with the six-argument constructor; for all others the table
     * numbers stay 0 and the two type fields stay null.
     */
    private boolean mBaseElement;

    private String mStringRepresentation;
    private int mModelTypeTblNum;
    private int mObjTypeTblNum;
    private int mSymbolTblNum;
    
    private EBRDesignerLocalTempFileType mLocalTempFileType;
    private EBRDesignerLayoutType mLayoutType;
  
    /**
     * Used by every sub-element: it sets only the flag and the string and leaves the rest at Java
     * defaults, e.g. RULESHEET_SCOPE has mModelTypeTblNum 0 and mLayoutType null.
     */
    EBRDesignerElementType(final String argStringRepresentation) {
        this.mBaseElement = false;
        this.mStringRepresentation = argStringRepresentation;
    }

    /**
     * Used only by the four base entries, which supply every field, so their getters pass the
     * assertion.
     */
    EBRDesignerElementType(
        final String argStringRepresentation, 
        final int argModelTypeTblNum, 
        final int argObjTypeTblNum,
        final int argSymbolTblNum, 
        final EBRDesignerLocalTempFileType argLocalTempFileType,
        final EBRDesignerLayoutType argLayoutType) {
      
        this.mBaseElement = true;
        this.mStringRepresentation = argStringRepresentation;
        this.mModelTypeTblNum = argModelTypeTblNum;
        this.mObjTypeTblNum = argObjTypeTblNum;
        this.mSymbolTblNum = argSymbolTblNum;
        this.mLocalTempFileType = argLocalTempFileType;
        this.mLayoutType = argLayoutType;
    }
  
    public String getStringRepresentation() {
        return this.mStringRepresentation;
    }
  
    /**
     * Checks the base flag before the read; on a sub-element such as VOCABULARY_TREE the assertion
     * fails, and the field read afterwards is 0.
     */
    public int getModelTypeTblNum() {
      ADebug.Assert(this.mBaseElement, "It doesn't have assigned IModelTypeTblNum");
      
      return this.mModelTypeTblNum;
    }
    
    public int getObjTypeTblNum(){
      ADebug.Assert(this.mBaseElement, "It doesn't have assigned IObjTypeTblNum");
      
      return this.mObjTypeTblNum;
    }
    
    public int getSymbolTblNum(){
      ADebug.Assert(this.mBaseElement, "It doesn't have assigned ISymbolTblNum");
      
      return this.mSymbolTblNum;
    }
    
    /**
     * Uses the same guard as the table number getters; on a sub-element the stored value is null,
     * so a caller needs a base entry to get a usable temp file type.
     */
    public EBRDesignerLocalTempFileType getLocalTempFileType(){
      ADebug.Assert(this.mBaseElement, "It doesn't have assigned EBRDesignerLocalTempFileType");
      
      return this.mLocalTempFileType;
    }
    
    /**
     * Like getLocalTempFileType, this yields null for every sub-element, e.g. RULEFLOW_SYMBOL_BAR,
     * and a real layout type only for the four base entries.
     */
    public EBRDesignerLayoutType getLayoutType(){
      ADebug.Assert(this.mBaseElement, "It doesn't have assigned EBRDesignerLayoutType");
      
      return this.mLayoutType;
    }
}
