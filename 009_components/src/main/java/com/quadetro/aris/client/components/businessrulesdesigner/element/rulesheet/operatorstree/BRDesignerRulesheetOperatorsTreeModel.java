/*
 * Serves the shared operations API's operator hierarchy as a Swing tree model, reading each
 * OperatorNode's children list directly. The constructor loads the API once. getRoot asks the API
 * for the root, and the renderer reaches the same API through getOperationsLogic.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree;

import com.corticon.eclipse.studio.operations.core.IOperationsModelAPI;
import com.corticon.rulesemf.operationsmodel.OperatorNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.ABRDesignerTreeModel;

/**
 * Model for the tree of operators.
 */
public class BRDesignerRulesheetOperatorsTreeModel extends ABRDesignerTreeModel {

    private BRDesignerRulesheetOperatorsTree mOperatorsTree;

    public 
    BRDesignerRulesheetOperatorsTreeModel( final BRDesignerRulesheetOperatorsTree operatorsTree )
    {
        super( operatorsTree );
        mOperatorsTree = operatorsTree;
        // This load runs after the owning tree has set the API's locale, because that tree creates
        // its view, and so this model, only after setLocale.
        mOperatorsTree.getOperationsLogic().load();
    }

    //
    // public methods
    //
    
    public Object
    getRoot()
    {
        return mOperatorsTree.getOperationsLogic().findOperatorNodeRoot();
    }

    public Object 
    getChild( final Object parent, final int index ) 
    {
        Object o = null;
        // A parent that is not an OperatorNode yields null.
        if( parent instanceof OperatorNode ) {
            o = ((OperatorNode)parent).getChildren().get(index);
        }
        return o;
    }

    public int 
    getChildCount( final Object parent ) 
    {
        // This casts without a check, so the parent must be an OperatorNode, and isLeaf depends on
        // this too.
        return ((OperatorNode)parent).getChildren().size();
    }

    public boolean 
    isLeaf(Object node) 
    {
        return (0 == getChildCount(node));
    }

    public int 
    getIndexOfChild( final Object parent, final Object child ) 
    {
        // Gives -1 both for a parent that is not an OperatorNode and, through indexOf, for an
        // absent child.
        if( parent instanceof OperatorNode ) {
            return ((OperatorNode)parent).getChildren().indexOf(child);
        }
        return -1;
    }
    
    public IOperationsModelAPI 
    getOperationsLogic()
    {
        return mOperatorsTree.getOperationsLogic();
    }
}
