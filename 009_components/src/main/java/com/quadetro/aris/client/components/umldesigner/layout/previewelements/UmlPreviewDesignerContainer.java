/*
 * Wraps a real designer container so that a diagram built for the layout preview can be drawn in a
 * designer component without reaching the real workspace. Queries about the environment (locale,
 * frame, settings, metainfo filter, plugin manager, title, consistency panel, changed state) are
 * passed to the wrapped container. Editing, saving, clipboard, dialog and notification calls are
 * ignored or answered with null, empty lists or fixed values, so nothing done in the preview is
 * written back or reported to the application.
 */
package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.DefaultContainerCreateData;
import com.quadetro.aris.client.components.umldesigner.IContainerCreateData;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.IUmlRepositoryEditor;
import com.quadetro.aris.client.components.umldesigner.ModelElementCreateData;
import com.quadetro.aris.client.components.umldesigner.PresentationChange;
import com.quadetro.aris.client.components.umldesigner.SynchronizeOption;
import com.quadetro.aris.client.components.umldesigner.dataaccess.ClipboardContent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalBaseItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designer.DialogFactory;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.IUmlDiagramMetainfoFilter;
import com.quadetro.aris.client.components.umldesigner.gui.consistencycomp.UmlConsistencyPanel2;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeDataProvider;
import com.quadetro.aris.client.components.umldesigner.plugin.UmlDesignerPluginManager;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.Component;
import java.awt.Frame;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Faked IUmlDesignerContainer for layout preview.
 */
final class UmlPreviewDesignerContainer implements IUmlDesignerContainer {

    /**
     * The real container that every delegating method forwards to; it is set once in the
     * constructor and never replaced.
     */
    private final IUmlDesignerContainer m_designerContainer;
    
    /**
     * Create a IUmlDesignerContainer instance allowing to set
     * a diagram created for layout preview into a IUmlDesignerComponent 
     * to draw it.
      * @param designerContainer Real designer container to return informations
      * to from the wrapper implementation
     */
    UmlPreviewDesignerContainer(IUmlDesignerContainer designerContainer) {
        // This check is the only guard on the wrapped container; if a null gets past it, each
        // delegating method below fails on its first call rather than here.
        ADebug.Assert(designerContainer != null, "Parameter darf nicht null sein!");
        m_designerContainer = designerContainer;
    }

    public Locale getLocale() {
        return m_designerContainer.getLocale();
    }

    public Frame getParentFrame() {
        return m_designerContainer.getParentFrame();
    }

    public String getGuiPatternMode() {
        return m_designerContainer.getGuiPatternMode();
    }

    public void setFocus(Component comp, IUmlDesignerComponent designerComponent) {
        // Ignore
    }

    /**
     * The preview offers no dialogs, so callers of this and of the next three getters must cope
     * with a null result.
     */
    public DialogFactory getDialogFactory() {
        return null;
    }

    public IDialogChangeWatcher getDialogChangeWatcher() {
        return null;
    }

    public IUmlDiagramEditor getDiagramEditor() {
        return null;
    }

    public IUmlRepositoryEditor getRepositoryEditor() {
        return null;
    }

    public IUmlDesignerSettingsAccess getSettingsAccess() {
        return m_designerContainer.getSettingsAccess();
    }

    public UmlGlobalSettings getUmlGlobalSettings() {
        return m_designerContainer.getUmlGlobalSettings();
    }

    /**
     * Delegated, so this returns the real container's active component, not the component that
     * draws the preview.
     */
    public IUmlDesignerComponent getActiveComponent() {
        return m_designerContainer.getActiveComponent();
    }

    public UmlDesignerComponent getActiveDesignerComponent() {
        return m_designerContainer.getActiveDesignerComponent();
    }

    /**
     * Context menus are ignored, so the preview offers no user actions on its elements.
     */
    public void showContextMenu(MouseEvent event, UmlDesignerWorkingSet workingSet) {
        // Ignore
    }

    public void selectionChanged(IUmlDesignerComponent uiDocument) {
        // Ignore
    }

    public void enableDocumentChangedCalls(boolean enable) {
        // Ignore
    }

    /**
     * Always false, even after enableDocumentChangedCalls(true), because that call is ignored and
     * no flag is kept.
     */
    public boolean isDocumentChangedEnabled() {
        return false;
    }

    public void documentChanged(IUmlDesignerComponent document) {
        // Ignore
    }

    public void nameChanged(IUmlDesignerItem item) {
        // Ignore
    }

    /**
     * Presentation changes made while the preview diagram is laid out are dropped here, so they
     * never reach the real designer.
     */
    public void presentationChanged(Presentation presentation, PresentationChange change) {
        // Ignore
    }

    /**
     * No package tree exists for the preview, so tree-related callers get null.
     */
    public UmlPackageTree getPackageTree() {
        return null;
    }

    public UmlPackageTreeDataProvider getPackageTreeDataProvider(UmlRuntimeEnvironment uml) {
        return null;
    }

    /**
     * The shared immutable empty list; callers must not add to it.
     */
    public List getAllDesignerComponents() {
        return Collections.EMPTY_LIST;
    }

    /**
     * A new, empty clipboard content on each call; since setClipboardContent ignores its argument,
     * copied content is never kept between calls.
     */
    public ClipboardContent getClipboardContent() {
        return new ClipboardContent();
    }

    public void setClipboardContent(ClipboardContent content, Transferable transferable) {
        // Ignore
    }

    public boolean isConsistencyPanelVisible() {
        return false;
    }

    public void activateConsistencyPanel() {
        // Ignore
    }

    /**
     * These reload and refresh calls do nothing and never throw, although their signatures allow a
     * UmlDesignerException.
     */
    public void refreshUmlElements(List elements, boolean badge) throws UmlDesignerException {
        // Ignore
    }

    public void loadIncompletyLoadedUmlElements(List elements, boolean assignment) throws UmlDesignerException {
        // Ignore
    }

    public void refreshAssignmentInfo(List elements) throws UmlDesignerException {
        // Ignore
    }

    /**
     * Delegated so the preview filters meta information the same way the real diagram does.
     */
    public IUmlDiagramMetainfoFilter getMetainfoFilter(UmlRuntimeEnvironment uml, UmlMetaclass metaclass) {
        return m_designerContainer.getMetainfoFilter(uml, metaclass);
    }

    public void saveDiagram(UmlDesignerComponent designerComponent) throws UmlDesignerException {
        // Ignore
    }

    /**
     * Reports success although saveDiagram and saveUmlElements write nothing, so a caller's save
     * path completes without touching stored data.
     */
    public boolean doSave(UmlDesignerComponent designerComponent) {
        return true;
    }

    public void saveUmlElements(List elements) throws UmlDesignerException {
        // Ignore
    }

    public void saveUmlElements(List elements, SynchronizeOption synch) throws UmlDesignerException {
        // Ignore
    }

    /**
     * False, so opening the preview diagram never triggers a save.
     */
    public boolean isToSaveAfterOpen(UmlDesignerComponent component) {
        return false;
    }

    public UmlDesignerPluginManager getPluginManager() {
        return m_designerContainer.getPluginManager();
    }

    /**
     * No external items are resolved in the preview; the result is always the empty list and the
     * pool lookup below is always null.
     */
    public List getUmlElementsFromExternalItems(List uml, IUmlDesignerItem designerItem, boolean x) {
        return Collections.EMPTY_LIST;
    }

    public IUmlElement getUmlElementFromPoolByExternalItem(IUmlDesignerExternalBaseItem item) {
        return null;
    }

    public String getApplicationTitle() {
        return m_designerContainer.getApplicationTitle();
    }

    /**
     * Unlike the other dialog paths, this one is passed to the real container, which decides
     * whether a properties dialog is shown and what is returned.
     */
    public boolean showPropertiesDialog(List uml, IUmlModelElement modelElement, 
        boolean bln, String string) {
        return m_designerContainer.showPropertiesDialog(uml, modelElement, bln, string);
    }

    /**
     * Read-only state comes from the real container, so the preview treats a selection as locked
     * exactly when the real designer does.
     */
    public boolean isReadOnlySelection(List<IUmlDesignerItem> selectedItems) {
        return m_designerContainer.isReadOnlySelection(selectedItems);
    }

    public void undoStackCleared(UmlDesignerComponent designComponent, boolean clearUndoStack) {
        // Ignore
    }

    /**
     * Returns a new default create-data object for each placement; the matching finished call
     * below ignores it.
     */
    public IContainerCreateData newModelElementPlacing(ModelElementCreateData creationData) throws UmlDesignerException {
        return new DefaultContainerCreateData();
    }

    public void newModelElementPlacingFinished(IContainerCreateData createdData) {}

    public void generateAssociatedDiagramContent(IUmlModelElement element) {
        // Ignore
    }

    /**
     * Direct text editing has no editor component in the preview; any request for one throws
     * UnsupportedOperationException instead of returning null.
     */
    public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler, IDirectEditableItem designerItem, int i) {
        throw new UnsupportedOperationException();
    }

    /**
     * Garbage collection is passed on, so requests from the preview still reach the real
     * container.
     */
    public void doGarbageCollection() {
        m_designerContainer.doGarbageCollection();
    }

    public UmlConsistencyPanel2 getConsistencyPanel() {
        return m_designerContainer.getConsistencyPanel();
    }

    /**
     * Delegated, so the preview reports an element as changed exactly when the real container
     * does.
     */
    public boolean isElementChanged(IUmlModelElement umlElement) {
        return m_designerContainer.isElementChanged(umlElement);
    }
}
