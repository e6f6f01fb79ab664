package com.quadetro.aris.client.components.umldesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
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
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.Component;
import java.awt.Frame;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Locale;

/**
 * Host of the designer components. It supplies the parent frame, dialogs, settings, package tree,
 * clipboard, consistency panel, saving and plugin access.
 */
public interface IUmlDesignerContainer {

     public Locale getLocale();

     public Frame getParentFrame();

    public String getGuiPatternMode();

     public void setFocus(Component origin, IUmlDesignerComponent designerComponent);

     public DialogFactory getDialogFactory();
     public IDialogChangeWatcher getDialogChangeWatcher();

     /**
      * The diagram editor and the repository editor are separate services. Callers choose between
      * them depending on whether a diagram or the repository is affected.
      */
     public IUmlDiagramEditor getDiagramEditor();

     public IUmlRepositoryEditor getRepositoryEditor();

     public IUmlDesignerSettingsAccess getSettingsAccess();

     public UmlGlobalSettings getUmlGlobalSettings();

     public IUmlDesignerComponent getActiveComponent();

     public UmlDesignerComponent getActiveDesignerComponent();

     public void showContextMenu(MouseEvent me, UmlDesignerWorkingSet workingSet);

    /**
     * Called when the selection in a designer component has been changed.
     * @param activeComponent the designer compnent, in which the selection has been changed.
     */
    public void selectionChanged(IUmlDesignerComponent activeComponent);

    /**
     * While disabled, documentChanged calls are meant to be suppressed. isDocumentChangedEnabled
     * reports the current state so callers can restore it afterwards.
     */
    public void enableDocumentChangedCalls(boolean bEnable);

    public boolean isDocumentChangedEnabled();

    public void documentChanged(IUmlDesignerComponent activeComponent);

    /**
     * Method to be called from outside to inform the container that the name of the given dataItem has been changed.
     *
     * @param dataItem the UmlDesignerItem, for which the name has changed.
     */
    public void nameChanged(IUmlDesignerItem dataItem);

    public void presentationChanged(Presentation presentation, PresentationChange presentationChange);

    public UmlPackageTree getPackageTree();

    /**
     * A data provider is requested per runtime environment rather than shared across environments.
     */
    public UmlPackageTreeDataProvider getPackageTreeDataProvider(UmlRuntimeEnvironment runtimeEnvironment);


    /**
     * @return list with all current UmlDesignerComponents
     */
    public List getAllDesignerComponents();

    /**
     * returns the data of the internal clipboard.
     *
     * @return the clipboard content of a uml designer, if contained.
     */
    public ClipboardContent getClipboardContent();

    /**
     * sets the data of the internal clipboard together with a transferable.
     *
     * @param clipboardContent the clipboard content or null for clearing.
     * @param transferable    the transferable to set.
     */
    public void setClipboardContent(ClipboardContent clipboardContent, Transferable transferable);

    /**
     * determines, whether the consistency panel is currently visible.
     *
     * @return true, if visible, false otherwise.
     */
    public boolean isConsistencyPanelVisible();

    /**
     * activates the consistency panel. The panel may already be visible.
     */
    public void activateConsistencyPanel();


    /**
     * Method to inform  Repository and other components about changed Elements
     * @param umlElements list of changed uml elements
     */
    public void refreshUmlElements(List umlElements, boolean updateRepo) throws UmlDesignerException;

    /**
     * Loads one or more element if needed.
     * @param modal if there has to be a modal progress dialog with a cancel button, or not
     */
    public void loadIncompletyLoadedUmlElements(List elements, boolean modal) throws UmlDesignerException;

    /**
     * Informs about a changed assignment visibility.
     *
     * @param modelElements the model element for which the assignment visibility has changed.
     */
    public void refreshAssignmentInfo(List modelElements) throws UmlDesignerException;

    /**
     * Liefert einen Filter fuer die angegebene Diagrammart.
     */
    public IUmlDiagramMetainfoFilter getMetainfoFilter(UmlRuntimeEnvironment runtimeEnvironment, UmlMetaclass diagramKindToBeFiltered);

    /**
     * Failures surface as UmlDesignerException. doSave instead reports its outcome as a boolean
     * and declares no checked exception.
     */
    public void saveDiagram(UmlDesignerComponent designerComponent) throws UmlDesignerException;


    boolean doSave(UmlDesignerComponent designerComponent);

    void saveUmlElements(List saveRequestList) throws UmlDesignerException;

    /**
     * Returns true, if the doSave shall be called automatically after each open.
     */
    boolean isToSaveAfterOpen(UmlDesignerComponent designerComponent);


    /**
     * Retrieves the plugin manager for the uml designer.
     *
     * @return the plugin manager.
     */
    public UmlDesignerPluginManager getPluginManager();

    public List getUmlElementsFromExternalItems(List umlDesignerExternalBaseItems, IUmlDesignerItem root, boolean bIncludeSubdiagrams);

    public IUmlElement getUmlElementFromPoolByExternalItem(IUmlDesignerExternalBaseItem ext);

    public String getApplicationTitle();

    /**
     * Shows the properties dialog for a uml element
     *
     * @param elements           the currently selected elements
     * @param modelElement       the element to show
     * @param isCreation         If the creation of the item happened just before calling the properties action.
     * @param defaultbookmarkkey The default key of the bookmark to show.
     * @return true, if something has changed,    else false.
     */
    public boolean showPropertiesDialog(List elements, IUmlModelElement modelElement, boolean isCreation, String defaultbookmarkkey);

    /**
     * Determines, if the given selection is read only.
     */
    boolean isReadOnlySelection(List<IUmlDesignerItem> lSelectedItems);

    /**
     * saved tells whether the undo stack was cleared because of a save.
     */
    void undoStackCleared(UmlDesignerComponent umlDesignerComponent, boolean saved);

    /**
     * Starts placing a new element. The returned IContainerCreateData is handed back to
     * newModelElementPlacingFinished once placing ends.
     */
    IContainerCreateData newModelElementPlacing(ModelElementCreateData createData) throws UmlDesignerException;

    void newModelElementPlacingFinished(IContainerCreateData createData);

    void generateAssociatedDiagramContent(IUmlModelElement umlModelElement);

    void doGarbageCollection();

    /**
     * style is passed through unchanged to create the editor for the direct-edit handler and
     * model.
     */
    public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler, IDirectEditableItem model, int style);


    public UmlConsistencyPanel2 getConsistencyPanel();

    /**
     * To be called by container components, to check if the element is changed
     * @param element possibly changed element
     */
    public boolean isElementChanged(IUmlModelElement element);


}
