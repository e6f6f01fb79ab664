/*
 * Shows a model overview panel for the designer pane of the currently selected modeling tab. It
 * also sets the tab's model as this component's context. processEvent follows the designer's
 * selected tab to its designer component and pane, passes the pane to the overview panel, and
 * shows or hides the component. updateContents pushes the current pane again through paneChanged.
 * initApp creates the overview panel, so it has to run before processEvent or updateContents.
 * Titles, tooltip and help id come from the designer bundle for the interface locale, with English
 * as the fallback.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.overview.ModelOverviewPanel;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.info.logic.AInfoSubComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.ILocaleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.Icon;

public class AModelOverviewComponent extends AInfoSubComponent {

   /**
    * Created only in initApp and used without a null check by processEvent and updateContents.
    */
   private ModelOverviewPanel m_newModelOverviewPanel;

   public AModelOverviewComponent(IClientContainer container, IClientComponent parent) {
      super(container, parent);
   }

   public int getComponentId() {
      return 72;
   }

   public void processEvent(IClientEvent event) {
      if (isDestroyed()) {
         return;
      }
      
      // get designercomponent
      ADesignerComponent designer = getDesigner();
      // Null when there is no designer or when the designer has no selected modeling panel.
      IDesignerTabItem activetab = designer != null ? designer.getSelectedModelingPanel() : null;

      // The lookup above runs before this check, but when the designer module is not selected the
      // component keeps its current visibility and context.
      if (!m_container.getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
        // nothing to do
        return;
      }

      // With the module selected but no tab open, the component is hidden rather than left showing
      // a stale overview.
      if (activetab == null) {
        // tabcomponent does not exist
        setComponentVisible(false);
        return;
      }

      DesignerComponent modeling = activetab.getDesignerComponent();
      
      // The pane and the model are handled separately. A tab without a designer component still
      // updates the context but leaves the previous pane in the overview.
      if (modeling != null) {
         DesignerPane pane = modeling.getDesignerPane();
         m_newModelOverviewPanel.setPane(pane);
      }
      
      AModel model = activetab.getModel();
      // The component is only made visible here. A tab without a model leaves visibility and
      // context as they were.
      if (model != null) {
         setContext(new AArisObject[] {model});
         setComponentVisible(true);
      }
   }
   
   /**
    * Follows the same designer, tab and designer component chain as processEvent, and returns null
    * as soon as any link is missing.
    */
   private DesignerPane getSelectedPane() {
      ADesignerComponent designer = getDesigner();
      if (designer != null) {
         final IDesignerTabItem tab = designer.getSelectedModelingPanel();
         if(tab != null) {
            final DesignerComponent dc = tab.getDesignerComponent();
            
            return dc != null ? dc.getDesignerPane() : null;
         }
      }
      return null;
   }
   
   public void initApp() {
      // Built without a pane; setPane and paneChanged supply one later.
      m_newModelOverviewPanel = new ModelOverviewPanel(null);
      getPanel().setLayout(new BorderLayout());
      
      getPanel().add(m_newModelOverviewPanel, BorderLayout.CENTER);
      registerHelp();
      
      checkVisibilityOfComponent();
   }
   
   protected String getHelpID() {
      return getBundle().getString("HID_MODOVERVTAB.HLP");
   }
   

   /**
    * Falls back to the English bundle when the container or its locale controller is missing.
    */
   protected IResourceBundle getBundle() {
      IClientContainer container = getContainer();
      if (container != null) {
         ILocaleController localeController = container.getLocaleController();
         if (localeController != null) {
           return ADesignerBundle.getBundle(localeController.getInterfaceLocale());
         }
      }
      return ADesignerBundle.getBundle(Locale.ENGLISH);
   }

   public Icon getIcon(boolean selected) {
      return getIconFactory().getIconNormal("model_overv");
   }

   public String getTitle() {
      return getBundle().getString("MODELOVERVIEW.Title.TAB");
   }

   public String getTooltip() {
      return getBundle().getString("MODELOVERVIEW.Title.TTP");
   }

   /**
    * Reports no selected nodes and no popup information.
    */
   public INodeId[] getSelectedNodes() {
      return new INodeId[0];
   }

   public int getPopupInfo(MouseEvent event, int mode, INodeId[] ids) {
      return 0;
   }

   public void updateContents() {
      // Passes null when no pane is selected, so the panel is told the pane is gone.
      m_newModelOverviewPanel.paneChanged(getSelectedPane());
   }
}
