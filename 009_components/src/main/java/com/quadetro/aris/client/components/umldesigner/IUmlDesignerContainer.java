/*
 * Declares what a host must provide to UML designer components. This covers environment data such
 * as the locale, parent frame and application title, and shared services such as dialogs, editors,
 * settings, the package tree, the clipboard and the plugin manager. It also covers callbacks
 * through which components report selection, document, name and presentation changes. Loading,
 * refreshing and saving UML elements go through methods that can throw UmlDesignerException.
 * Element placing is split into two calls: newModelElementPlacing returns an IContainerCreateData,
 * which is the type newModelElementPlacingFinished accepts. Settings are handed out as
 * IUmlDesignerSettingsAccess, which DefaultUmlDesignerSettingsAccess implements.
 */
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

public abstract interface IUmlDesignerContainer
{
  public abstract Locale getLocale();
  
  public abstract Frame getParentFrame();
  
  public abstract String getGuiPatternMode();
  
  public abstract void setFocus(Component component, IUmlDesignerComponent designerComponent);
  
  public abstract DialogFactory getDialogFactory();
  
  public abstract IDialogChangeWatcher getDialogChangeWatcher();
  
  public abstract IUmlDiagramEditor getDiagramEditor();
  
  public abstract IUmlRepositoryEditor getRepositoryEditor();
  
  public abstract IUmlDesignerSettingsAccess getSettingsAccess();
  
  public abstract UmlGlobalSettings getUmlGlobalSettings();
  
  /**
   * Returns the active component through its interface type, whereas getActiveDesignerComponent
   * returns the concrete UmlDesignerComponent type.
   */
  public abstract IUmlDesignerComponent getActiveComponent();
  
  public abstract UmlDesignerComponent getActiveDesignerComponent();
  
  public abstract void showContextMenu(MouseEvent event, UmlDesignerWorkingSet workingSet);
  
  public abstract void selectionChanged(IUmlDesignerComponent component);
  
  /**
   * isDocumentChangedEnabled below is the matching query; the interface leaves it to
   * implementations what disabling does to documentChanged calls.
   */
  public abstract void enableDocumentChangedCalls(boolean enable);
  
  public abstract boolean isDocumentChangedEnabled();
  
  public abstract void documentChanged(IUmlDesignerComponent component);
  
  public abstract void nameChanged(IUmlDesignerItem item);
  
  public abstract void presentationChanged(Presentation presentation, PresentationChange change);
  
  public abstract UmlPackageTree getPackageTree();
  
  /**
   * Takes a runtime environment, so an implementation can return a different provider for each
   * environment; getMetainfoFilter likewise takes one, together with a metaclass.
   */
  public abstract UmlPackageTreeDataProvider getPackageTreeDataProvider(UmlRuntimeEnvironment environment);
  
  public abstract List getAllDesignerComponents();
  
  public abstract ClipboardContent getClipboardContent();
  
  /**
   * Receives both the designer's ClipboardContent and a Transferable, while getClipboardContent
   * returns only the ClipboardContent.
   */
  public abstract void setClipboardContent(ClipboardContent content, Transferable transferable);
  
  public abstract boolean isConsistencyPanelVisible();
  
  public abstract void activateConsistencyPanel();
  
  /**
   * Like most list parameters here, elements is a raw List, so element types are not checked at
   * compile time, and isReadOnlySelection alone takes a typed List. The meaning of the boolean
   * flag is not given by the interface.
   */
  public abstract void refreshUmlElements(List elements, boolean flag)
    throws UmlDesignerException;
  
  public abstract void loadIncompletyLoadedUmlElements(List elements, boolean flag)
    throws UmlDesignerException;
  
  public abstract void refreshAssignmentInfo(List elements)
    throws UmlDesignerException;
  
  public abstract IUmlDiagramMetainfoFilter getMetainfoFilter(UmlRuntimeEnvironment environment, UmlMetaclass metaclass);
  
  public abstract void saveDiagram(UmlDesignerComponent component)
    throws UmlDesignerException;
  
  public abstract boolean doSave(UmlDesignerComponent component);
  
  public abstract void saveUmlElements(List elements)
    throws UmlDesignerException;
  
  /**
   * Overload of saveUmlElements that also takes a SynchronizeOption, which the one-argument form
   * above lacks.
   */
  public abstract void saveUmlElements(List elements, SynchronizeOption option)
    throws UmlDesignerException;
  
  public abstract boolean isToSaveAfterOpen(UmlDesignerComponent component);
  
  public abstract UmlDesignerPluginManager getPluginManager();
  
  public abstract List getUmlElementsFromExternalItems(List externalItems, IUmlDesignerItem item, boolean flag);
  
  public abstract IUmlElement getUmlElementFromPoolByExternalItem(IUmlDesignerExternalBaseItem externalItem);
  
  public abstract String getApplicationTitle();
  
  public abstract boolean showPropertiesDialog(List elements, IUmlModelElement element, boolean flag, String text);
  
  public abstract boolean isReadOnlySelection(List<IUmlDesignerItem> selection);
  
  public abstract void undoStackCleared(UmlDesignerComponent component, boolean flag);
  
  /**
   * The returned object is of the type that newModelElementPlacingFinished accepts. Since
   * IContainerCreateData declares no members, any data it carries depends on the implementing
   * class, and DefaultContainerCreateData carries none.
   */
  public abstract IContainerCreateData newModelElementPlacing(ModelElementCreateData createData)
    throws UmlDesignerException;
  
  public abstract void newModelElementPlacingFinished(IContainerCreateData createData);
  
  public abstract void generateAssociatedDiagramContent(IUmlModelElement element);
  
  public abstract void doGarbageCollection();
  
  /**
   * This interface does not give the meaning of the int argument.
   */
  public abstract IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler, IDirectEditableItem item, int value);
  
  public abstract UmlConsistencyPanel2 getConsistencyPanel();
  
  public abstract boolean isElementChanged(IUmlModelElement element);
}
