/*
 * Shows and applies the view options of a tab item's model: background colour, assignment-symbol
 * visibility, text opacity, background image, placed-attribute handling, zoom scale and template.
 * The action opens the global property dialog on the view-options page, while startDialog builds
 * an AViewOptionsDialog directly. AViewOptions reads current values from the model and writes new
 * ones through setViewOptions. That method issues an undoable designer command and an optional
 * template change between beginMultipleCommand and finishMultipleCommand, then sends a client
 * event naming the model's node.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IZoomController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionsManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AViewOptionsDialog;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.datatypes.IGUID;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.HashMap;

/**
 * <code>Action</code> showing the view properties dialog for
 * a single model. The action cannot be executed, if a graphic has
 * been selected in the active presentation.
 */
public class AModelViewPropertiesAction extends AActionBase {

  public AModelViewPropertiesAction(AWebDesignerTabItem tabItem) {
    super(tabItem);
  }

  public ActionState getState() {
    // Same enable rule as the print action: enabled only when no presentation is selected.
    return booleanToState(getSelectedPresentationCount() == 0);
  }

  // action is designed to be executed from within the active presentation (models tab page).
  // hence we do not work on the active IDesignerDocument.
  public void actionPerformed(ActionEvent theEvent) {
    String pageName = PageId.ViewOptionsPage.getId();
   
    // getModel here is the inherited action method; the model is wrapped in a one-element array
    // and the dialog opens on the view-options page.
    APropertyDialogHelper.startGlobalPropertyDialog(new AArisObject[] {getModel()}, getADesignerComponent(), theEvent, pageName);

    getTabItem().getDesignerComponent().getDesignerFrame().refreshToolBar();
  }

  /**
   * Returns whatever the dialog's startDialog returns. The options manager and the AViewOptions
   * adapter both work against the tab item's model and its designer component. The final argument,
   * !model.isChangeable(), tells the dialog whether the model can be changed.
   */
  public static boolean startDialog(AAbstractTabItem tabItem){
    AModel model = tabItem.getModel();
    ADesignerComponent designerComponent = model.getDesignerComponent();
    AModelOptionsManager viewOptionsManager = new AModelOptionsManager(designerComponent);
    AViewOptions viewOptions = new AViewOptions(tabItem);
    AViewOptionsDialog modelOptionsDialog = new AViewOptionsDialog(model, designerComponent.getParentFrame(), designerComponent, false, designerComponent.getInterfaceLocale(), viewOptions, viewOptionsManager, !model.isChangeable());
    return modelOptionsDialog.startDialog();
  }

  /**
   * Standard Implementation for ViewOptionsPage IViewOptions
   * 
   */
  public static class AViewOptions implements IViewOptions {
    /**
     * The model is fetched through the tab item on every access rather than cached, so each getter
     * and setter works on whichever model the tab item holds at call time.
     */
    private final AAbstractTabItem m_tabItem;

    public AViewOptions(AAbstractTabItem tabItem){
      m_tabItem = tabItem;
    }
    
    private AModel getModel() {
      return m_tabItem.getModel();
    }

    public Color getBackGroundJavaColor() {
      return getModel().getBackGroundJavaColor();
    }

    public IGUID getDefaultTemplate() {
      return getModel().getDefaultTemplate();
    }
    
    public HashMap getUserdefinedTemplateForModelNums() {
      //TODO: return templates for used filters
      return null;
    }
    
    public String getDefaultTemplateServer() {
      return getModel().getDefaultTemplateServer();
    }

    public boolean getHideAssignmentSymbol() {
      return getModel().getHideAssignmentSymbol();
    }

    public int getPlacedAttrHandling() {
      return getModel().getPlacedAttrHandling();
    }

    public short getScale() {
      return getModel().getScale();
    }
    
    public boolean getTextOpaque() {
      return getModel().getTextOpaque();
    }

    public boolean isBackgroundImageVisible() {
      return getModel().isBackgroundImageVisible();
    }

    /**
     * Order of steps: capture old values, begin the multiple command, execute the settings
     * command, apply the template only if it differs, finish the multiple command, then send the
     * event. Undo relies on the captured values being read before anything is changed.
     */
    public void setViewOptions(Color p_backgroundColor, boolean p_hideAssignmentSymbol, boolean p_textOpaque, boolean p_backgroundImageVisible, int p_objTextRep, short p_scale, ATemplateChooser.AChoosenTemplate p_chosenTemplate, HashMap p_userdefinedTemplates, boolean p_changeChildObjects) {
      // save old options for undo/redo;
      final Color oldColor             = getBackGroundJavaColor();
      final boolean oldHideAssignmentSymbol = getHideAssignmentSymbol();
      final boolean oldTextOpaque      = getTextOpaque();
      final boolean oldBackgroundImageVisible = isBackgroundImageVisible();
      final int oldPlacedAttrHandling  = getPlacedAttrHandling();
      final short oldScale             = getScale();

      // Opened here and closed by finishMultipleCommand below; the settings command and any
      // template change are both issued between these two calls.
      getModel().beginMultipleCommand();
      
      // Looked up once before the command is built, so execute and undo capture the same zoom
      // controller as a final local. The scale is applied through this controller, not set on the
      // model.
      final IZoomController zoomController = m_tabItem.getDesignerComponent().getDesignerPane().getZoomController();

      // wrap set/undo-settings in judicious undo-/redo-command:
      getModel().executeCommand( new IDesignerCommand() {
        // undo ....
         public void undo() {
           // Restores the values captured before the change, in the same order execute applies
           // them; zoom goes back to oldScale through the controller.
           setBackGroundColor(oldColor);
           setHideAssignmentSymbol(oldHideAssignmentSymbol);
           setTextOpaque(oldTextOpaque);
           setBackgroundImageVisible(oldBackgroundImageVisible);
           setPlacedAttrHandling(oldPlacedAttrHandling);
           zoomController.setZoomFactor(oldScale);
         }
        
        // redo ....
        public boolean execute(){
          // Applies the new values and always returns true; p_objTextRep becomes the new
          // placed-attribute handling.
          setBackGroundColor(p_backgroundColor);
          setHideAssignmentSymbol(p_hideAssignmentSymbol);
          setTextOpaque(p_textOpaque);
          setBackgroundImageVisible(p_backgroundImageVisible);
          setPlacedAttrHandling(p_objTextRep);
          zoomController.setZoomFactor(p_scale);
          return true;
        }
      });
      
      // Traced through sameTemplate: a model without a template and a chooser set to no template
      // count as the same, so nothing is applied. A model template with GUID G and a chosen GUID G
      // also skip. Any other combination calls applyTemplate.
      if ( ! sameTemplate(p_chosenTemplate, getModel().getTemplate())){
        // change Template
        applyTemplate(p_chosenTemplate);
      }
      
      // TODO: use provided userdefined templates

      getModel().finishMultipleCommand();

      // The event is sent only after the grouped command is finished, from this designer
      // component, naming the model's node id.
      ADesignerComponent designerComponent = getModel().getDesignerComponent();
      designerComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(3003, designerComponent.getComponentId(), new INodeId[] {getModel().getNodeId()}));

    }

    /**
     * When applytoOccs is false an empty array is passed; otherwise the model's presentations, in
     * the order getSortedPresentations gives, are passed along with the chosen template GUID.
     */
    private void applyTemplate(ATemplateChooser.AChoosenTemplate chosenTemplate){
      AHasUnion occs[] = new AHasUnion[0];
      if (chosenTemplate.applytoOccs()){
        occs = getModel().getSortedPresentations();
      }
      
      getModel().changeAndApplyTemplate(chosenTemplate.getGUID(), occs);
    }
    
    /**
     * If there is no model template, the result is same only if the chooser picked no template. If
     * the chooser picked no template or has a null GUID while the model has one, the result is
     * different. Otherwise it is same only if the model template's GUID is non-null and equal to
     * the chosen one. Example: chosen GUID G against a model template with a null GUID gives
     * different.
     */
    private boolean sameTemplate(ATemplateChooser.AChoosenTemplate chosenTemplate, ATemplate modelTemplate){
      if (modelTemplate == null)
        return chosenTemplate.isNoTemplate();
    
      if (chosenTemplate.isNoTemplate() || chosenTemplate.getGUID() == null)
        return false;
      
      IGUID templateGuid = modelTemplate.getGUID();
      return (templateGuid != null  && 
              chosenTemplate.getGUID().equals(templateGuid));
    }
    
    /**
     * These private setters forward to the model and serve both execute and undo, so both
     * directions write through the same path.
     */
    private void setPlacedAttrHandling(int objText) {
      getModel().setPlacedAttrHandling(objText);
    }

    private void setBackgroundImageVisible(boolean showbackground) {
      getModel().setBackgroundImageVisible(showbackground);
    }

    private void setTextOpaque(boolean textOpaque) {
      getModel().setTextOpaque(textOpaque);
    }

    private void setHideAssignmentSymbol(boolean symbol) {
      getModel().setHideAssignmentSymbol(symbol);
    }

    private void setBackGroundColor(Color color) {
      getModel().setBackGroundJavaColor(color);
    }
    
    /**
     * Delegates to the model's own undoSetViewOptions, separate from the designer-command undo
     * built in setViewOptions.
     */
    public void undoSetViewOptions() {
      getModel().undoSetViewOptions();
    }

  }

}
