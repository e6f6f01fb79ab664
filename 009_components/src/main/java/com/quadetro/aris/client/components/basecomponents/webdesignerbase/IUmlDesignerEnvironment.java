/*
 * Declares the UML designer's hooks as seen from the web designer. It tells whether a model type
 * is UML and opens models as tab items. It refreshes UML elements and holds the consistency-check
 * and new-element option flags. It also builds the UML panels, tree, option pages and GUI bar
 * access, and forwards client events and application shutdown.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

import javax.swing.JComponent;

public interface IUmlDesignerEnvironment {
   /**
    * The fully qualified class name is kept as a string, so referring to it needs no compile-time
    * dependency on that class.
    */
   String UMDDESIGNERENV_CLASSNAME = "com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent";

   boolean isUmlModel(int modelType);

   IDesignerTabItem openArisModel(AModel model);

   void garbageCollect();

   void elementsMustBeRefreshed();

   void refreshUmlElement(IArisConnectableDef element, boolean flag);

   void setConsistencyChecksEnabled(boolean enabled);

   boolean getConsistencyChecksEnabled();

   /**
    * Parent and result are typed as Object, so callers must cast the returned panel themselves.
    */
   Object createUmlConsistencyPanel(Object parent);

   JComponent createUmlPackageTreeComponent(Object parent);

   void visibilityChanged();

   void focusChanged();

   /**
    * This getter and its setter below form a pair, as do openNewDiagrams and setOpenNewDiagrams.
    */
   boolean addElementsToRoot();

   void setAddElementsToRoot(boolean addElementsToRoot);

   boolean openNewDiagrams();

   void setOpenNewDiagrams(boolean openNewDiagrams);

   void updateGuiActions();

   void createGuiBarAccess(IGuiBarAccess first, IGuiBarAccess second);

   void handleArisEvent(IClientEvent event);

   void createUmlOptionPages(IExternalTreeNode parentNode);

   void destroyApp();

   String getPropertiesDialogTitle(INodeId[] nodeIds);
}
