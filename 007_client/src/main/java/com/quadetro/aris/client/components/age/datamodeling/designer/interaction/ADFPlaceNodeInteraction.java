/*
 * Places a new data-flow node when the user finishes a click or drag on the designer pane.
 * activate must be called first to select the node meta info; after that, getDrawShape previews
 * the node inside the dragged rectangle and done issues a place-node command. Constant nodes first
 * open a create-constant dialog and copy the entered variable onto the meta info before placing
 * it. The selected meta info is cleared by reset and is otherwise kept between calls.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreateShapeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFConstantNodeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFNodeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.components.age.variablesview.common.ACreateVariablePage;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Locale;

public class ADFPlaceNodeInteraction extends DefaultCreateShapeInteraction {

  private ADFNodeMetaInfo m_selectedOperatorMetaInfo;
  /**
   * Captured once at construction and used for the dialog's resource bundle, while the dialog page
   * itself asks the modeler for its locale again.
   */
  private Locale m_locale;
  private ADFlowModeler m_modler;

  public ADFPlaceNodeInteraction(ADFlowModeler tabItem) {
    m_selectedOperatorMetaInfo = null;
    m_locale = tabItem.getInterfaceLocale();
    m_modler = tabItem;
  }

  public void activate(ADFNodeMetaInfo metaInfo) {
    setActive();
    // The interaction is activated before the meta info is set, so a draw or cursor query in
    // between sees null.
    m_selectedOperatorMetaInfo = metaInfo;
  }

  @Override
  protected Shape getDrawShape(Rectangle aRectangle) {
    // Requires an active meta info, since a null selection would throw here; the 100 by 100
    // default bounds are scaled into whatever rectangle the user drags.
    return AGraphicsHelper.pressShapeIntoRect(m_selectedOperatorMetaInfo.getInitialBounds(), aRectangle);
  }

  @Override
  protected void reset() {
    m_selectedOperatorMetaInfo = null;
    super.reset();
  }

  @Override
  protected void done(DesignerMouseEvent e) {
    // A done without a selected meta info is ignored.
    if (m_selectedOperatorMetaInfo != null) {
      if (m_selectedOperatorMetaInfo instanceof ADFConstantNodeMetaInfo) {
        ADFConstantNodeMetaInfo constantMetaInfo = (ADFConstantNodeMetaInfo)m_selectedOperatorMetaInfo;

        IResourceBundle resourceBundle = ADataflowDesignerBundle.getBundle(m_locale);
        String title = resourceBundle.getString("AGE_CreateConstant.DBT");
        String dlgName = "AGE_CreateConstant";
        String help = resourceBundle.getString("AGE_CreateConstant.HLP");

        AVariable newConstant = new AVariable();
        ACreateVariablePage createVariablePage = new ACreateVariablePage(m_modler.getInterfaceLocale(),
            newConstant, ACreateVariablePage.ActionType.CREATE_CONSTANT);
        createVariablePage.setHelpId(help);

        Component parent = getInteractionController().getDesignerPane().getDesignerComponent().getJComponent();

        AActionDialog dlg = new AActionDialog(parent, new ADefaultActionDialogHandler(title, dlgName,
            createVariablePage));

        // Cancelling the dialog places nothing and does not call finish.
        if (dlg.startDialog()) {
          AVariable constantVar = createVariablePage.getVariable();
          // The dialog's values overwrite the fields of the shared meta info instance, so each
          // placement of a constant replaces the values from the previous one.
          constantMetaInfo.setInitalValue(constantVar.getValue());
          constantMetaInfo.setInitialName(constantVar.getName());
          constantMetaInfo.setType(constantVar.getADMPropertyBaseType());

          PlaceNodeCommandCreateData placeCommandData = new PlaceNodeCommandCreateData(constantMetaInfo, true, null,
              null, e, NewPresentationCause.PLACE, null);

          getDesignerDocument().getCommandHandler().placeNode(placeCommandData);
          // Placement is done, so the interaction is finished.
          finish();
        }

      } else {
        PlaceNodeCommandCreateData placeCommandData = new PlaceNodeCommandCreateData(m_selectedOperatorMetaInfo,
            true, null, null, e, NewPresentationCause.PLACE, null);

        getDesignerDocument().getCommandHandler().placeNode(placeCommandData);
        finish();
      }

    }
  }

  @Override
  public Cursor getCursor(Point pos, int modifiers) {
    // The placement cursor is shown while the interaction is active or a meta info is still
    // selected; otherwise null is returned.
    if (isActive() || m_selectedOperatorMetaInfo != null) {
      return DesignerCursors.getCursor(1);
    }
    return null;
  }
}
