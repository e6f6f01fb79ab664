/*
 * Static helpers that drive in-place editing of sub-items inside UML nodes: hit-testing, finding a
 * shared editor, starting an edit and deleting a batch of sub-items. Every metamodel change goes
 * through editMetamodel. It wraps the caller's edit in a batch on the metamodel undo stack and
 * records the result as one command inside the designer's own multiple command. It also tells an
 * optional dialog change watcher when editing starts and ends. Deletion groups items by
 * presentation, moves focus off each item before removing it, and afterwards repairs the
 * sub-selection so that something stays selected.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.UmlMetamodelCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.commands.Command;
import com.quadetro.utils.commands.IUndoStack;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Diese Klasse besteht aus lauter statischen Methoden (und soll so bleiben!!) - daraus folgende Regel:
 * 
 * "Es wird in dieser Klasse nirgendwo der Begriff PresentationElement verwendet, sondern nur Presentation!"
 */
public final class UmlInlineEditingUtilities {
    private UmlInlineEditingUtilities() {
        // no instance needed
    }

    /**
     * Returns the first item in list order whose current bounds contain the point, or null; if
     * bounds overlap, the earlier item wins.
     */
    public static UmlInlineSubItem getItemAt(final Point pt, final List items) {
        for (UmlInlineSubItem item : (List<UmlInlineSubItem>) items) {
            if (item.getBounds().contains(pt)) {
                return item;
            }
        }

        return null;
    }

    /**
     * All items are checked for editability before any is deleted, so one element that cannot be
     * edited cancels the whole outer command and nothing is removed. The error is shown through
     * the message handler and is not thrown to the caller.
     */
    public static void deleteSubItems(final UmlDesignerComponent designerComponent, final List items) {
        final HashMap presentationsToSubItems = getPresentationToItemsMap(items);

        final ICommandController commandController = designerComponent.getDesignerComponent().getDesignerDocument().getCommandController();
        commandController.beginMultipleCommand();
        try {
            for (final UmlInlineSubItem item : (List<UmlInlineSubItem>) items) {
                // Tut nix wenn ok
                UmlUtilities.checkCanEditModelElement(item.getModelElement(), designerComponent.getLocale());
            }

            // Presentations are visited in HashMap iteration order, so the order in which groups
            // are processed is not defined.
            for (final Map.Entry<Presentation, List> entry : (Set<Map.Entry<Presentation, List>>) presentationsToSubItems.entrySet()) {
                final Presentation presentation = entry.getKey();
                // False means the dialog change watcher refused the edit; the loop stops and later
                // presentations are left untouched, while the outer command is still finished
                // below.
                if (!deleteSubItems(designerComponent, presentation, entry.getValue())) {
                    break;
                }
                // The selection is repaired for each presentation right after its items are gone,
                // using the focus already moved by updateFocusItem.
                updateSelection(designerComponent, presentation);
            }
        } catch (UmlDesignerException udx) {
            commandController.cancelMultipleCommand();
            designerComponent.getDesignerComponent().getDesignerDocument().getMessageHandler().displayException(udx);
            return;
        }
        commandController.finishMultipleCommand();

    }

    /**
     * Restores a usable sub-selection after deletion. It ends the sub-selection if the
     * presentation has no sub-item handler or no items left. Otherwise, if nothing is still
     * selected, it selects the focus item, or else the first item. A remaining selection is kept
     * as it is.
     */
    private static void updateSelection(
        final UmlDesignerComponent designerComponent, final Presentation presentation) {
        final UmlDesignerSelectionController selectionController = UmlDesignerUtilities.getSelectionController(designerComponent);

        // Gelöschte Presentation hatte keine Subitems Selektiert
        if (!selectionController.isPresentationWithSubSelection(presentation)) {
            return;
        }

        final IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(presentation);

        if (subItemHandler == null) {
            selectionController.setPresentationWithSubSelection(null);
            return;
        }

        final List items = subItemHandler.getSubItemContainer().getSubItems();

        // Keine Ital-Elemente mehr also → Subselektion beenden
        if (items.isEmpty()) {
            selectionController.setPresentationWithSubSelection(null);
            return;
        }

        final UmlInlineSubItemSelectionHandler selectionHandler = subItemHandler.getSubItemContainer().getSelectionHandler();

        // Wenn es einen Focus gab, wird immer dieser Focus-Eintrag verwendet da immer dirket hinter der gelöschten
        // Zeile diejenige Zeile liegt die ab jetzt den Focus erhalten soll (wenn sie gelöscht wurde)
        UmlInlineSubItem itemToSelect = selectionHandler.getFocusItem();
        if (itemToSelect == null) {
            itemToSelect = (UmlInlineSubItem) items.get(0);
        }

        final List selectedItems = selectionHandler.getSelectedItems();

        // Es gab keine Selektion, also muss auf jeden Fall etwas selektiert werden
        if (selectedItems.isEmpty()) {
            selectionHandler.selectItem(itemToSelect, true);
        }
    }

    /**
     * Groups items by the presentation of their inline editor, and each list keeps the items'
     * original order; for example, items a and c on presentation P and b on Q give P to [a, c] and
     * Q to [b].
     */
    private static HashMap getPresentationToItemsMap(final List items) {
        final HashMap presentationsToSubItems = new HashMap();
        for (UmlInlineSubItem item : (List<UmlInlineSubItem>) items) {
            final Presentation presentation = item.getInlineEditor().getPresentation();

            List subItems = (List) presentationsToSubItems.get(presentation);
            if (subItems == null) {
                subItems = new ArrayList();
                presentationsToSubItems.put(presentation, subItems);
            }

            subItems.add(item);
        }

        return presentationsToSubItems;
    }

    /**
     * Deletes one presentation's items inside a single editMetamodel call so that they form one
     * step. The selection handler is fetched once, before any deletion.
     */
    private static boolean deleteSubItems(
        final UmlDesignerComponent designerComponent, final Presentation presentation, final List items)
                                       throws UmlDesignerException {

        final UmlInlineSubItemSelectionHandler selectionHandler = getSubItemSelectionHandler(presentation);

        return editMetamodel(designerComponent, presentation, new IUmlMetamodelEditor() {
            public void edit() throws UmlDesignerException {
                for (UmlInlineSubItem item : (List<UmlInlineSubItem>) items) {
                    // Focus is moved before deleteSubItem because getNextItem must find the item
                    // in the current sub-item list, and an item that is not found yields null.
                    updateFocusItem(selectionHandler, item); // Nächstes Element anhand der aktuellen Liste bestimmen
                    // und festlegen
                    item.getInlineEditor().deleteSubItem(item);
                }
            }
        });
    }

    /**
     * Moves focus only when the item about to be deleted holds it; if there is no neighbour, the
     * focus is left unchanged.
     */
    private static void updateFocusItem(
        final UmlInlineSubItemSelectionHandler selectionHandler, final UmlInlineSubItem item) {
        // Selektion wurde ausgeschaltet
        if (selectionHandler == null) {
            return;
        }

        if (selectionHandler.getFocusItem() != item) {
            return;
        }

        final UmlInlineSubItem nextItem = getNextItem(item);

        if (nextItem != null) {
            selectionHandler.setFocusItem(nextItem);
        }
    }

    /**
     * Picks the item after the given one, or the one before it if the item is last. For example,
     * in a list of three, index 0 gives index 1 and index 2 gives index 1. A list holding only
     * this item gives null, as does an item not in the list. indexOf uses equals, which for
     * sub-items compares model elements.
     */
    private static UmlInlineSubItem getNextItem(final UmlInlineSubItem item) {
        final Presentation presentation = item.getInlineEditor().getPresentation();

        final IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(presentation);
        if (subItemHandler == null) {
            return null;
        }

        final List items = subItemHandler.getSubItemContainer().getSubItems();

        int index = items.indexOf(item);

        if (index == -1) {
            return null;
        }

        int nextIndex = -1;

        if (index < items.size() - 1) {
            nextIndex = index + 1;
        } else if (index > 0) {
            nextIndex = index - 1;
        }

        if (nextIndex != -1) {
            return (UmlInlineSubItem) items.get(nextIndex);
        } else {
            return null;
        }
    }

    private static UmlInlineSubItemSelectionHandler getSubItemSelectionHandler(final Presentation presentation) {
        final IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(presentation);
        if (subItemHandler == null) {
            return null;
        }

        return subItemHandler.getSubItemContainer().getSelectionHandler();
    }

    /**
     * Wraps editMetamodelImpl with a wait cursor and with automatic bounds adaptation switched
     * off. The finally block restores both whether the edit returns true, returns false or throws.
     * The result is false only when the dialog change watcher refuses the edit.
     */
    public static boolean editMetamodel(
        final UmlDesignerComponent designerComponent, final Presentation presentation, final IUmlMetamodelEditor editor)
                                     throws UmlDesignerException {
        try {
            AGuiHelper.setWaitCursor(designerComponent.getContainer().getParentFrame(), true);
            // AutoResize während der Änderung nicht zulassen
            designerComponent.disableAutoAdaptBounds();
            return editMetamodelImpl(presentation, designerComponent, editor);  // Hauptarbeit
        } finally {
            designerComponent.enableAutoAdaptBounds();
            AGuiHelper.setWaitCursor(designerComponent.getContainer().getParentFrame(), false);
        }
    }

    private static boolean editMetamodelImpl(
        final Presentation presentation, final UmlDesignerComponent designerComponent, final IUmlMetamodelEditor editor)
                                          throws UmlDesignerException {

        final IUmlModelElement modelElement = UmlDesignerUtilities.getModelElement(presentation);

        final IDialogChangeWatcher dialogChangeWatcher = designerComponent.getContainer().getDialogChangeWatcher();
        // The watcher is asked before any command is begun, so a refusal leaves both command
        // stacks untouched; without a watcher or a model element, the edit always proceeds.
        if (dialogChangeWatcher != null && modelElement != null && !dialogChangeWatcher.inlineEditWillStart(modelElement)) {
            return false;
        }

        final ICommandController commandController = designerComponent.getDesignerComponent().getDesignerDocument().getCommandController();
        commandController.beginMultipleCommand();

        // Wir beginnen einen Teilarbeitsvorgang auf den Metamodellkommandos
        final IUndoStack metamodelUndoStack = getMetamodelCommandStack(designerComponent);

        // The metamodel batch is opened inside the designer's multiple command, so the changes
        // editor.edit makes are collected on the metamodel stack between begin and finish.
        metamodelUndoStack.beginMultipleCommand();
        try {
            editor.edit(); // Hauptarbeit
        } catch (UmlDesignerException udx) {
            // Metamodellkommandos abbrechen
            metamodelUndoStack.abortMultipleCommand();
            commandController.cancelMultipleCommand();
            if (dialogChangeWatcher != null && modelElement != null) {
                dialogChangeWatcher.inlineEditClosed(modelElement, false);
            }
            throw udx;
        }

        // Metamodellkommandos beenden
        metamodelUndoStack.finishMultipleCommand();

        // After the batch is finished, the last metamodel command is wrapped in a
        // UmlMetamodelCommand and executed on the designer controller, which ties the metamodel
        // change into the designer's commands; a null last command skips this step.
        final Command lastMetamodelCommand = metamodelUndoStack.getLastCommand();
        if (lastMetamodelCommand != null) {
            commandController.executeCommand(new UmlMetamodelCommand(designerComponent, modelElement, lastMetamodelCommand));
        }
        // The node is resized before the designer command is finished, so the resize falls inside
        // the same multiple command.
        if ((presentation instanceof NodePresentation)) {
            UmlUtilities.adaptSize((NodePresentation) presentation, true);
        }

        commandController.finishMultipleCommand();

        // Den Beobachter über das erfolgreiche Ende der Änderung informieren
        if (dialogChangeWatcher != null && modelElement != null) {
            dialogChangeWatcher.inlineEditClosed(modelElement, true);
        }
        return true;
    }

    /**
     * Metamodel changes use the runtime environment's command stack, which is separate from the
     * designer document's command controller.
     */
    private static IUndoStack getMetamodelCommandStack(final UmlDesignerComponent umlComponent) {
        return umlComponent.getRuntimeEnvironment().getCommandStack();
    }

    /**
     * Returns the inline editor shared by all items, compared by identity, or null for an empty
     * list or mixed editors; for example, [a on e1, b on e1] gives e1 and [a on e1, b on e2] gives
     * null.
     */
    public static IUmlInlineEditor getEditorForItems(final List items) {
        int count = items.size();
        if (0 == count) {
            return null;
        }

        final IUmlInlineEditor editor = ((UmlInlineSubItem) items.get(0)).getInlineEditor();
        for (int i = 1; i < count; i++) {
            final UmlInlineSubItem subItem = (UmlInlineSubItem) items.get(i);
            if (editor != subItem.getInlineEditor()) {
                return null; // Unterschiedliche Editoren
            }
        }

        return editor;
    }

    /**
     * Starts sub-item editing on a presentation. It returns false when the presentation has no
     * model element, when the element may not be edited (the reason is shown to the user), when it
     * has no sub-items, or when the selection controller does not take the sub-selection.
     * Otherwise it clears old marks, clicks the chosen item and returns true.
     */
    public static boolean activateInlineEditing(
        final UmlDesignerComponent designerComponent, final Presentation presentation, final UmlInlineSubItem item) {
        
        final IUmlModelElement modelElement = UmlDesignerUtilities.getModelElement(presentation);
        if (modelElement == null) {
            return false;
        }

        try {
            UmlUtilities.checkCanEditModelElement(modelElement, designerComponent.getLocale());
        } catch (UmlDesignerException udx) {
            // Anwender hat nicht die Chance dies Element zu bearbeiten
            designerComponent.getDesignerComponent().getDesignerDocument().getMessageHandler().displayException(udx);

            return false;
        }

        final IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(presentation);
        if ((subItemHandler == null) || !subItemHandler.hasSubItems()) {
            return false;
        }

        final List items = subItemHandler.getSubItemContainer().getSubItems();
        if (items.size() == 0) {
            return false;
        }

        // Nur wenn "item" eines der Componenten ist dürfen wir es verwenden ansonsten nehmen
        // wir eben den ersten Eintrag in der Liste der ItalComponenten
        final UmlInlineSubItem effectiveItem = (item != null && items.contains(item)) ? item : (UmlInlineSubItem) items.get(0);

        final UmlDesignerSelectionController selectionController = UmlDesignerUtilities.getSelectionController(designerComponent);
        selectionController.setPresentationWithSubSelection(presentation);

        // Ohne Subselektion an der Presentation wird das Bearbeiten nicht gestartet
        if (!selectionController.isPresentationWithSubSelection(presentation)) {
            return false;
        }

        // Bestehende Markierungen aufheben und den Eintrag anklicken
        final UmlInlineSubItemSelectionHandler selectionHandler = subItemHandler.getSubItemContainer().getSelectionHandler();
        selectionHandler.selectAll(false);
        selectionHandler.handleMouseClick(effectiveItem, false, false, false);

        return true;
    }
}
