package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs;

/**
 * Indicates the direction to move a tree-tab
 *
 */
public enum EBRDesignerMoveTabDirection {
    /** Move tab to the beginning */
    MOVE_TO_BEGIN,

    /** Move tab to the end */
    MOVE_TO_END,

    /** Move tab forward */
    MOVE_FWD,
    
    /** Move tab backward */
    MOVE_BACK
}
