/*
 * Declares what a web designer component offers to its collaborators. It covers tab item
 * selection, opening and listing models, access to the object pool and to single objects by node
 * id, and event dispatch. It also gives the UI context: locale, parent frame, resource bundle,
 * help ids and application title. UML-specific behaviour is reached through the separate
 * environment accessor, and styled text editors for direct editing are created through the
 * component.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObjectPool;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public interface IArisWebDesignerComponent {
   IDesignerTabItem getSelectedModelingPanel();

   void setSelectedTabItem(IDesignerTabItem tabItem);

   AModelOption getOptions();

   /**
    * Event ids are plain ints and the affected nodes are passed as an array of node ids.
    */
   void sendEvent(int eventId, INodeId[] nodeIds);

   /**
    * The three boolean flags are unnamed here, so their effect is decided by the implementation.
    */
   AModel openModel(INodeId modelId, boolean flag1, boolean flag2, boolean flag3);

   AModel[] getOpenModels();

   IDesignerTabItem[] getAllTabItems();

   AArisObjectPool getArisObjectPool();

   AArisObject getArisObject(INodeId nodeId);

   /**
    * Declared alongside the pool accessor, and the UML environment declares a method of the same
    * name.
    */
   void garbageCollect();

   IUmlDesignerEnvironment getUmlDesignerEnvironment();

   Locale getInterfaceLocale();

   Frame getParentFrame();

   String getGuiPatternMode();

   IClientComponent getClientSubComponent();

   /**
    * The context is asked for per database context, so callers working with more than one database
    * get one context for each.
    */
   ADesignerContext getDesignerContext(IDatabaseContext databaseContext);

   String getHelpId(int id);

   String getApplicationTitle();

   IResourceBundle getBundle();

   AModel getSelectedModel();

   /**
    * The handler receives the direct-edit editor's callbacks for the given editable item; mode is
    * an int whose values the implementation defines.
    */
   IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler, IDirectEditableItem item, int mode);
}
