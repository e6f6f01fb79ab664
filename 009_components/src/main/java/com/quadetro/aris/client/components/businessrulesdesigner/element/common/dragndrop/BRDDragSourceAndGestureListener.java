/*
 * Starts drags from Business Rules Designer trees and controls the drag cursor. When a gesture is
 * recognised, the selected node is wrapped in the Transferable that matches the tree's element
 * type. The drag then starts with this object as its DragSourceListener, so the enter, exit and
 * action-change callbacks switch between drop and no-drop cursors.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.rulesemf.operationsmodel.OperatorNode;
import com.corticon.rulesemf.operationsmodel.OperatorNodeType;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeFilter;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeFolder;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ATree;

import java.awt.Cursor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * The {@code BRDDragSourceAndGestureListener} is a class which handles Drag and Drop
 * for ARIS "Business Rule Designer" implementation.
 * <p/>
 * It is used by registering it as a {@link DragSourceListener} (to receive
 * notifications from the {@code DragSource}) and within a
 * {@link DragSource#createDefaultDragGestureRecognizer(java.awt.Component, int, java.awt.dnd.DragGestureListener)}
 * to receive notifications from a {@code DragGestureRecognizer}.
 */
public class BRDDragSourceAndGestureListener implements DragSourceListener, DragGestureListener {

    private ATree tree;
    private int dndAction;
    private EBRDesignerElementType mType;

    /**
     * dndAction is a DnDConstants bit mask of the actions this tree permits. It filters gestures
     * and picks the cursor on exit.
     */
    public BRDDragSourceAndGestureListener(ATree aATree, int dndAction, EBRDesignerElementType brdElemType) {
        this.tree = aATree;
        this.dndAction = dndAction;
        this.mType = brdElemType;
    }

    public void dragDropEnd(DragSourceDropEvent dragsourcedropevent) {
    }

    /**
     * Entering a target shows the drop variant of the cursor for the current drop action.
     */
    public void dragEnter(DragSourceDragEvent dragsourcedragevent) {
        dragsourcedragevent.getDragSourceContext().setCursor(
                this.getDnDcursor(dragsourcedragevent.getDropAction(), true));
    }

    public void dragOver(DragSourceDragEvent dragsourcedragevent) {
    }

    /**
     * Leaving a target ignores the event's action and shows the no-drop cursor for the configured
     * mask.
     */
    public void dragExit(DragSourceEvent dragsourceevent) {
        dragsourceevent.getDragSourceContext().setCursor(
                this.getDnDcursor(dndAction, false));
    }

    /**
     * A modifier key change switches the cursor to match the user's newly chosen action.
     */
    public void dropActionChanged(DragSourceDragEvent e) {
        e.getDragSourceContext().setCursor(getDnDcursor(e.getUserAction(), true));
    }

    public void dragGestureRecognized(DragGestureEvent dge) {
        // Gestures whose action shares no bit with the permitted mask are ignored. For example, a
        // permitted ACTION_COPY (1) and a gesture of ACTION_MOVE (2) give 2 & 1 = 0.
        if(0 == (dge.getDragAction() & dndAction)) {
            return;
        }
        TreePath path = this.tree.getSelectionPath();
        // A path count of 1 means only the root is selected, so the root node is never dragged.
        if(null == path || 1 >= path.getPathCount()) {
            return;
        }
        Object selectedObject = path.getLastPathComponent();
        ABRDesignerTransferable drgCnt = null;
        // Element types without a case here leave drgCnt null, so no drag starts.
        switch(mType) {
            case RULETEST_VOCABULARY_TREE:
            case RULESHEET_VOCABULARY_TREE:
                // Vocabulary drags carry the whole path from the root to the selected node, not
                // just the node.
                drgCnt = new BRDesignerVocabularyTransferable(
                        this.getElementParents(path));
                break;
            case RULESHEET_OPERATORS_TREE:
                // Operator folders are not draggable. This branch casts the selection, so every
                // node in this tree is expected to be an OperatorNode.
                if(!((OperatorNode) selectedObject)
                		.getOperatorNodeType().equals(OperatorNodeType.FOLDER_LITERAL)) {
                    drgCnt = new BRDesignerOperatorTransferable(
                            ((OperatorNode) selectedObject));
                }
                break;
            case RULESHEET_SCOPE:
                // Scope folders and filters are skipped, and any other selection is treated as a
                // ScopeNode.
                if(!(selectedObject instanceof ScopeFolder)
                        && !(selectedObject instanceof ScopeFilter)) {
                    drgCnt = new BRDesignerScopeTransferable(
                            (ScopeNode) selectedObject);
                }
                break;
        }

        if(null != drgCnt) {
            try {
                // The starting cursor reflects the gesture's action, and this object receives the
                // later drag source events.
                dge.startDrag(this.getDnDcursor(dge.getDragAction(), true),
                        drgCnt, this);
            } catch(InvalidDnDOperationException idoe) {
                // the drag could not be started
            	ADebug.println("DragStart: " + this.toString());
            }
        }
    }

    /**
     * Move takes precedence over copy when both bits are set. For example, ACTION_COPY_OR_MOVE (3)
     * gives a move cursor: DefaultMoveDrop when enterLeave is true and DefaultMoveNoDrop when it
     * is false. With neither bit set, the move no-drop cursor is used either way.
     */
    private Cursor getDnDcursor(int action, boolean enterLeave) {
        Cursor dragCursorRet = null;
        if((action & DnDConstants.ACTION_MOVE) != 0) {
            dragCursorRet = enterLeave ? DragSource.DefaultMoveDrop : DragSource.DefaultMoveNoDrop;
        } else if((action & DnDConstants.ACTION_COPY) != 0) {
            dragCursorRet = enterLeave ? DragSource.DefaultCopyDrop : DragSource.DefaultCopyNoDrop;
        } else {
            dragCursorRet = DragSource.DefaultMoveNoDrop;
        }
        return dragCursorRet;
    }

    /**
     * Every path component, the root included, is cast to IElement, so the list runs from the root
     * down to the selected element.
     */
    private List<IElement> getElementParents(TreePath path) {
        List<IElement> theList = new ArrayList<IElement>();
        Object[] ary = path.getPath();
        for(Object element : ary) {
            theList.add((IElement) element);
        }
        return theList;
    }
}
