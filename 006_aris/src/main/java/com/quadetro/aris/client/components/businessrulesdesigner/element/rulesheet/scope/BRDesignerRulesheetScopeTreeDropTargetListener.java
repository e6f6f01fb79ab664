/*
 * Accepts vocabulary elements dropped onto the scope tree and turns each one into a new scope
 * node. dragEnter admits only transfers that offer VOCAB_FLAVOR. drop takes the last element of
 * the transferred list and finds the node under the drop point to use as the parent. If the
 * rulesheet allows the drop, drop adds an attribute, an entity or an association end. On success
 * it tells the model about the insertion, expands the target, and refreshes the tree. A drop that
 * produces no node is rejected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop.ABRDesignerTransferable;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Drop target listener for scope tree transferables.
 */
public class BRDesignerRulesheetScopeTreeDropTargetListener implements DropTargetListener {
    /** Rulesheet scope tree */
    private JTree mTree;

    /**
     * Constructor.
     *
     * @param tree Scope tree
     */
    public BRDesignerRulesheetScopeTreeDropTargetListener(final JTree tree) {
      mTree = tree;
    }

    /**
     * @see DropTargetListener#dragEnter(DropTargetDragEvent)
     */
    public void dragEnter(final DropTargetDragEvent e) {
      // Rejecting other flavours here means a drop only ever arrives with data that offers
      // VOCAB_FLAVOR.
      if (e.isDataFlavorSupported(ABRDesignerTransferable.VOCAB_FLAVOR)) {
        e.acceptDrag(e.getDropAction());
      }
      else {
        e.rejectDrag();
      }
    }

    /**
     * @see DropTargetListener#dragOver(DropTargetDragEvent)
     */
    @SuppressWarnings("unused")
    public void dragOver(final DropTargetDragEvent e) {
    }

    /**
     * @see DropTargetListener#dropActionChanged(DropTargetDragEvent)
     */
    @SuppressWarnings("unused")
    public void dropActionChanged(final DropTargetDragEvent e) {
    }

    /**
     * @see DropTargetListener#dragExit(DropTargetEvent)
     */
    @SuppressWarnings("unused")
    public void dragExit(final DropTargetEvent e) {
    }

    /**
     * @see DropTargetListener#drop(DropTargetDropEvent)
     */
    public void drop(final DropTargetDropEvent e) {
      BRDesignerRulesheetScopeTreeModel model = (BRDesignerRulesheetScopeTreeModel) mTree.getModel();
      Object newScopeNode = null;
      TreePath path = null;

      boolean successfull = false;

      try {
        // Get dropped element type and parent element

        List<IElement> elements = (List<IElement>) e.getTransferable().getTransferData(ABRDesignerTransferable.VOCAB_FLAVOR);
        // Only the last element of the list is used. An empty list makes get(-1) throw, which the
        // catch below absorbs, so the drop is rejected.
        IElement importedElement = elements.get(elements.size()-1);

        Point point = e.getLocation();
        path = mTree.getPathForLocation(point.x, point.y);
        // Dropping onto empty space gives a null parent, and the rulesheet's isAllowedDropScope
        // decides whether that is allowed.
        ScopeNode parent = path != null ? (ScopeNode) path.getLastPathComponent() : null;

        // Add node to rulesheet model
        IRulesheetTableModelAPI rulesheet = model.getBusinessRulesLogic();

        if (rulesheet.isAllowedDropScope(importedElement, (ScopeNode) parent)) {
          // Add scope attribute
          if (importedElement instanceof IAttribute) {
            IAttribute attribute = (IAttribute) importedElement;
            newScopeNode = rulesheet.addScopeAttribute(parent, attribute);
          }
          // Add scope entity
          else if (importedElement instanceof IEntity) {
            IEntity entity = (IEntity) importedElement;
            // An entity is added without the drop parent, unlike attributes and association ends.
            newScopeNode = rulesheet.addScopeEntity(entity);
          }

          // Add scope association
          else if (importedElement instanceof IAssociationEnd) {
            IAssociationEnd associationEnd = (IAssociationEnd) importedElement;
            newScopeNode = rulesheet.addScopeAssociation(parent, associationEnd);
          }
        }
      }
      catch (Exception ignoreException) {
        // Ignore exception
      }

      // newScopeNode stays null when the element type matches none of the branches, when the drop
      // is not allowed, or when any exception was thrown.
      if (newScopeNode != null) {
        if (path == null) {
          // Without a node under the cursor, the insertion is reported under the root path.
          path = new TreePath(model.getRoot());
        }
        model.fireTreeNodesInserted(path, newScopeNode);
        mTree.expandPath(path);
        // The drop is accepted as a copy, which matches the DnDConstants.ACTION_COPY action the
        // view registers for this drop target.
        e.acceptDrop(DnDConstants.ACTION_COPY);
        mTree.updateUI();
        successfull = true;
      }
      else {
        e.rejectDrop();
      }

      e.dropComplete(successfull);
    }
}
