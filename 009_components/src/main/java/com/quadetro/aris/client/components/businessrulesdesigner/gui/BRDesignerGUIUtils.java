/*
 * Static helpers for the business-rules designer UI. They build and refresh popup menus from
 * action arrays, make small layout rows and wizard text fields, and start the create-rulesheet and
 * create-ruletest actions. They also work out how ruleflow shapes and edges look, always in the
 * same order: an annotation stored on the diagram model wins when present, then a per-user
 * registry property in the BRDESIGNER section, then a fixed default, with rulesheet shapes checked
 * before subflow shapes. setDefaultShapeViews and setDefaultEdgeViews copy registry defaults into
 * annotations, so later reads take the annotation path. Access-right and filter lookups go through
 * the node's contexts and turn failures into fallback values.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPagePanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerTextFieldDocumentListener;
import com.quadetro.aris.client.container.serveraccess.ADatabaseContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class BRDesignerGUIUtils
{
  /**
   * Private constructor; every member is static.
   */
  private BRDesignerGUIUtils() {}
  
  /**
   * Builds one menu entry per array slot, in array order, which updatePopupMenu relies on: a null
   * slot becomes a separator, any other slot becomes an AMenuItem bound to its action.
   */
  public static APopupMenu createPopupMenu(AGuiAction[] guiActions)
  {
    APopupMenu popupMenu = new APopupMenu();
    for (AGuiAction action : guiActions) {
      // add returns the component it inserted, so the next step can name the new item.
      Component menuItem = popupMenu.add(null != action ? 
        new AMenuItem(action.getName(), 
        action.getIcon(), 
        action.getMnemonic(), 
        action.getAccelerator(), action) : new JSeparator());
      // Only real menu items whose action has an ID get a component name, the ID's string form;
      // separators stay unnamed.
      if (((menuItem instanceof JMenuItem)) && (null != action) && 
        (action.getActionID() != null)) {
        menuItem.setName(action.getActionID().toString());
      }
    }
    return popupMenu;
  }
  
  /**
   * Precondition: the menu was built by createPopupMenu from this same array, because items are
   * matched by position. Example: actions {A, null, B} give items A, separator, B; getSubElements
   * returns only A and B, since a JSeparator is not a MenuElement, so counter i maps A to 0 and B
   * to 1.
   */
  public static void updatePopupMenu(APopupMenu popupMenu, AGuiAction[] guiActions)
  {
    int i = 0;
    MenuElement[] menuElements = popupMenu.getSubElements();
    for (AGuiAction guiAction : guiActions) {
      // Null slots are the separators and must not advance i, or every later action would update
      // the wrong item.
      if (null != guiAction)
      {
        AGuiActionState state = guiAction.getHandler().getState(null);
        // The cast and index hold only for a menu built from the same array; a different menu can
        // throw ClassCastException or ArrayIndexOutOfBoundsException here.
        JMenuItem menuItem = (JMenuItem)menuElements[(i++)];
        
        // INVISIBLE hides the item and any other state shows it, while only ACTIVE enables it, so
        // a visible non-ACTIVE item is shown greyed out.
        menuItem.setVisible(state != AGuiActionState.INVISIBLE);
        menuItem.setEnabled(state == AGuiActionState.ACTIVE);
      }
    }
  }
  
  public static void setRendererForAllColumns(JTable table, TableCellRenderer cellRenderer)
  {
    TableColumnModel columnModel = table.getColumnModel();
    for (int i = 0; i < columnModel.getColumnCount(); i++) {
      columnModel.getColumn(i).setCellRenderer(cellRenderer);
    }
    // With auto-creation off, a structure change in the table model no longer rebuilds the
    // columns, which would replace them with new columns that lack the renderer just set.
    table.setAutoCreateColumnsFromModel(false);
  }
  
  public static ARow createRightAlignButtonRow(AButton button)
  {
    ARow buttonRow = new ARow();
    // The button keeps its own size and is anchored east, so it sits at the right edge of the row.
    buttonRow.add(button, AResizing.NONE, AAnchor.EAST);
    return buttonRow;
  }
  
  /**
   * The label keeps its natural width and the field takes the remaining horizontal space; the row
   * is wrapped in a panel so callers can add it as one component.
   */
  public static ALayoutablePanel createNameRow(String nameText, ATextField nameField)
  {
    ARow nameRow = new ARow();
    ALayoutablePanel layoutablePanel = new ALayoutablePanel();
    nameRow.add(new ALabel(nameText), AResizing.NONE);
    nameRow.add(nameField, AResizing.HORIZONTAL);
    layoutablePanel.add(nameRow);
    return layoutablePanel;
  }
  
  /**
   * Every edit to the field's document reaches a BRDesignerTextFieldDocumentListener built for
   * this page and panel, so the wizard page can react to the text; maxLength is passed to
   * ALimitedCanonicalTextField.
   */
  public static ALimitedCanonicalTextField createLimitedCanonicalTextField(ABRDesignerWizardPage wizardPage, ABRDesignerWizardPagePanel wizardPagePanel, int maxLength)
  {
    ALimitedCanonicalTextField tfName = new ALimitedCanonicalTextField(maxLength);
    tfName.getDocument().addDocumentListener(new BRDesignerTextFieldDocumentListener(wizardPage, wizardPagePanel));
    return tfName;
  }
  
  /**
   * Hands the action manager a null second argument and three named parameters, and returns its
   * result unchanged.
   */
  public static BRDesignerActionResult createNewRulesheetAction(INodeId selectedNodeId, String name, INodeId vocabularyNodeId)
  {
    return BRDesignerActionManager.invokeAction(EBRDesignerActionType.CREATE_AND_VISUALIZE_RULESHEET_ACTION, null, 
      new BRDesignerActionParameter[] { 
      new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, selectedNodeId), 
      new BRDesignerActionParameter(EBRDesignerActionParameterName.NAME, name), 
      new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY_NODE_ID, vocabularyNodeId) });
  }
  
  /**
   * Same pattern as createNewRulesheetAction, but the third parameter names the rule activity node
   * instead of a vocabulary.
   */
  public static BRDesignerActionResult createNewRuleTestAction(INodeId selectedNodeId, String name, INodeId ruleActivityNodeId)
  {
    return BRDesignerActionManager.invokeAction(EBRDesignerActionType.CREATE_AND_VISUALIZE_RULETEST_ACTION, null, 
      new BRDesignerActionParameter[] { 
      new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, selectedNodeId), 
      new BRDesignerActionParameter(EBRDesignerActionParameterName.NAME, name), 
      new BRDesignerActionParameter(EBRDesignerActionParameterName.RULE_ACTIVITY_NODE_ID, ruleActivityNodeId) });
  }
  
  /**
   * If the shape has a non-blank brush-type annotation, the shape's own stored colors win; a
   * missing or blank type falls back to getDefaultBrush.
   */
  public static AGraphicsBrush getActivityShapeBgrColor(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowShape shape)
  {
    String bgrType = ruleFlowDiagramModelAPI.getAnnotation(shape, "activity-shape-bgr-brushtype");
    if (hasValue(bgrType))
    {
      // Color_1 has no guard around its parse, so a missing or non-numeric value throws
      // NumberFormatException to the caller.
      int c1 = Integer.valueOf(ruleFlowDiagramModelAPI.getAnnotation(shape, "activity-shape-bgr-color_1")).intValue();
      int c2 = 0;
      // Color_2 matters only for gradient brushes, so a missing or unparseable value falls back to
      // the node background color instead of failing.
      try
      {
        c2 = Integer.valueOf(ruleFlowDiagramModelAPI.getAnnotation(shape, "activity-shape-bgr-color_2")).intValue();
      }
      catch (NumberFormatException e)
      {
        c2 = DefaultValues.NODE_BG_COLOR.getRGB();
      }
      return getPresentationBrush(c1, c2, bgrType);
    }
    return getDefaultBrush(ruleFlowDiagramModelAPI, shape);
  }
  
  /**
   * The brush type starts as TRANSPARENT and is replaced by the registry's rulesheet or subflow
   * setting, so a shape of neither kind is drawn transparent whatever its colors.
   */
  public static AGraphicsBrush getDefaultBrush(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowShape shape)
  {
    String bgrType = ABrushType.TRANSPARENT.toString();
    int c1 = getDefaultColor1(ruleFlowDiagramModelAPI, shape);
    int c2 = getDefaultColor2(ruleFlowDiagramModelAPI, shape);
    // Rulesheet is tested first, so a shape reported as both a rulesheet and a subflow gets the
    // rulesheet settings.
    if (isRulesheet(ruleFlowDiagramModelAPI, shape)) {
      bgrType = ARegistry.getInstance().getStringProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_BGRBRUSHTYPE, bgrType);
    } else if (isSubflow(ruleFlowDiagramModelAPI, shape)) {
      bgrType = ARegistry.getInstance().getStringProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_BGRBRUSHTYPE, bgrType);
    }
    return getPresentationBrush(c1, c2, bgrType);
  }
  
  /**
   * Returns the node background color when the shape is neither kind or when the registry has no
   * value for its kind.
   */
  public static int getDefaultColor1(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowShape shape)
  {
    int c1 = DefaultValues.NODE_BG_COLOR.getRGB();
    if (isRulesheet(ruleFlowDiagramModelAPI, shape)) {
      c1 = ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR1, c1);
    } else if (isSubflow(ruleFlowDiagramModelAPI, shape)) {
      c1 = ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR1, c1);
    }
    return c1;
  }
  
  /**
   * Mirrors getDefaultColor1 using the second-fill-color properties; only gradient brushes use
   * this color.
   */
  public static int getDefaultColor2(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowShape shape)
  {
    int c2 = DefaultValues.NODE_BG_COLOR.getRGB();
    if (isRulesheet(ruleFlowDiagramModelAPI, shape)) {
      c2 = ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR2, c2);
    } else if (isSubflow(ruleFlowDiagramModelAPI, shape)) {
      c2 = ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR2, c2);
    }
    return c2;
  }
  
  /**
   * Writes all five appearance annotations from the current defaults. The brush-type annotation is
   * then non-blank, so later getActivityShapeBgrColor calls read these stored values and no longer
   * follow changes to the registry defaults.
   */
  public static void setDefaultShapeViews(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowShape shape)
  {
    ruleFlowDiagramModelAPI.setAnnotation(shape, "activity-shape-bgr-brushtype", 
      String.valueOf(getDefaultBrush(ruleFlowDiagramModelAPI, shape).getBrushType().toString()));
    ruleFlowDiagramModelAPI.setAnnotation(shape, "activity-shape-bgr-color_1", 
      String.valueOf(getDefaultColor1(ruleFlowDiagramModelAPI, shape)));
    ruleFlowDiagramModelAPI.setAnnotation(shape, "activity-shape-bgr-color_2", 
      String.valueOf(getDefaultColor2(ruleFlowDiagramModelAPI, shape)));
    // Colors are stored as the signed int from getRGB in decimal, which matches the
    // Integer.valueOf parse on the read side; for example, opaque white is stored as -1.
    ruleFlowDiagramModelAPI.setAnnotation(shape, "activity-shape-line_color", 
      String.valueOf(getDefaultLineColor(ruleFlowDiagramModelAPI, shape).getRGB()));
    ruleFlowDiagramModelAPI.setAnnotation(shape, "activity-shape-line_weight", 
      String.valueOf(getDefaultLineWeight(ruleFlowDiagramModelAPI, shape)));
  }
  
  /**
   * Edge color and width come straight from the registry defaults; no orthogonal flag is written,
   * so isEdgeOrthogonal keeps following the registry default for these edges.
   */
  public static void setDefaultEdgeViews(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowEdge edge)
  {
    ruleFlowDiagramModelAPI.setAnnotation(
      edge, "ruleflow-designer-edge-color", String.valueOf(getDefaultEdgeColor()));
    ruleFlowDiagramModelAPI.setAnnotation(
      edge, "ruleflow-designer-edge-weight", String.valueOf(getDefaultEdgeWidth()));
  }
  
  /**
   * Matches bgrType against the string form of each brush type. SOLID uses only c1, the four
   * gradient types blend c1 into c2, and TRANSPARENT or any unrecognized string gives a
   * transparent brush.
   */
  private static AGraphicsBrush getPresentationBrush(int c1, int c2, String bgrType)
  {
    AGraphicsBrush brush = null;
    if (ABrushType.SOLID.toString().equals(bgrType)) {
      // new Color(int) ignores the alpha byte, so the stored color is always drawn opaque.
      brush = AGraphicsBrush.createBrush(new Color(c1));
    } else if (ABrushType.TRANSPARENT.toString().equals(bgrType)) {
      brush = AGraphicsBrush.createTransparentBrush();
    } else if (ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT.toString().equals(bgrType)) {
      brush = AGraphicsBrush.createBrush(ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT, new Color(c1), new Color(c2));
    } else if (ABrushType.GRADIENT_DIAGONAL_TOP_LEFT.toString().equals(bgrType)) {
      brush = AGraphicsBrush.createBrush(ABrushType.GRADIENT_DIAGONAL_TOP_LEFT, new Color(c1), new Color(c2));
    } else if (ABrushType.GRADIENT_LEFT.toString().equals(bgrType)) {
      brush = AGraphicsBrush.createBrush(ABrushType.GRADIENT_LEFT, new Color(c1), new Color(c2));
    } else if (ABrushType.GRADIENT_TOP.toString().equals(bgrType)) {
      brush = AGraphicsBrush.createBrush(ABrushType.GRADIENT_TOP, new Color(c1), new Color(c2));
    } else {
      brush = AGraphicsBrush.createTransparentBrush();
    }
    return brush;
  }
  
  /**
   * Treats null and whitespace-only strings as absent: for example, "  " gives false and "SOLID"
   * gives true.
   */
  public static boolean hasValue(String annotation)
  {
    return (null != annotation) && (!"".equals(annotation.trim()));
  }
  
  public static boolean isRulesheet(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowShape shape)
  {
    return ruleFlowDiagramModelAPI.isRulesheet(shape);
  }
  
  public static boolean isSubflow(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowShape shape)
  {
    return ruleFlowDiagramModelAPI.isSubflow(shape);
  }
  
  /**
   * The frame color starts as DefaultValues.NODE_FRAME_COLOR and is replaced by the registry value
   * for the shape's kind; it is returned as an opaque Color.
   */
  public static Color getDefaultLineColor(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowShape shape)
  {
    int color = DefaultValues.NODE_FRAME_COLOR.getRGB();
    if (isRulesheet(ruleFlowDiagramModelAPI, shape)) {
      color = ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_LINECOLOR, color);
    } else if (isSubflow(ruleFlowDiagramModelAPI, shape)) {
      color = ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_LINECOLOR, color);
    }
    return new Color(color);
  }
  
  /**
   * The weight is 1 for shapes of neither kind, and also when the registry lacks the rulesheet or
   * subflow property.
   */
  public static int getDefaultLineWeight(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowShape shape)
  {
    if (ruleFlowDiagramModelAPI.isRulesheet(shape)) {
      return ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_LINEWEIGHT, 1);
    }
    if (ruleFlowDiagramModelAPI.isSubflow(shape)) {
      return ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
        AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_LINEWEIGHT, 1);
    }
    return 1;
  }
  
  /**
   * Puts the check box's component in a fresh panel, in a row that fills horizontally.
   */
  public static ALayoutablePanel getUseAsDefaultPanel(ICheckBox asDefaultCheckBox)
  {
    ALayoutablePanel useAsDefaultPanel = new ALayoutablePanel();
    useAsDefaultPanel.add(new ARow(asDefaultCheckBox.getJComponent(), AResizing.HORIZONTAL));
    return useAsDefaultPanel;
  }
  
  /**
   * The label and the mnemonic both come from the given bundle under the AS_DEFAULT keys.
   */
  public static ICheckBox createUseAsDefaultCheckBox(IResourceBundle resources)
  {
    ICheckBox asDefaultCheckBox = new ACheckBox(
      resources.getString("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
    AGuiHelper.setMnemonic(asDefaultCheckBox.getAbstractButton(), 
      resources.getMnemonic("ID_APROPERTY_DIALOG_AS_DEFAULT.MNE"));
    return asDefaultCheckBox;
  }
  
  /**
   * Background color for the whole ruleflow diagram, falling back to the node background color.
   */
  public static int getDefaultRuleflowRGBBgrColor()
  {
    return ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_BGRCLOR, DefaultValues.NODE_BG_COLOR.getRGB());
  }
  
  /**
   * This getter and the ones below each return the stored user value, or the given fixed default
   * when none is set.
   */
  public static int getDefaultRuleflowZoom()
  {
    return ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_ZOOM, DefaultValues.ZOOMFACTOR);
  }
  
  public static int getDefaultGridSize()
  {
    return ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_GRIDSIZE, DefaultValues.GRIDSIZE);
  }
  
  public static boolean isDefaultGridActive()
  {
    return ARegistry.getInstance().getBooleanProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_GRIDACTIVE, true);
  }
  
  public static int getDefaultEdgeColor()
  {
    return ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_COLOR, DefaultValues.EDGE_LINE_COLOR.getRGB());
  }
  
  public static int getDefaultEdgeWidth()
  {
    return ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_WIDTH, DefaultValues.EDGE_WIDTH);
  }
  
  public static boolean isDefaultEdgeOrthogonal()
  {
    return ARegistry.getInstance().getBooleanProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_ORTHOGONAL, true);
  }
  
  /**
   * A non-blank per-edge annotation wins, else the registry default applies. Boolean.valueOf is
   * true only for "true" in any case, so other text such as "yes" means not orthogonal.
   */
  public static boolean isEdgeOrthogonal(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI, FlowEdge flowEdge)
  {
    String edgeOrthogonal = 
      ruleFlowDiagramModelAPI.getAnnotation(flowEdge, "ruleflow-designer-edge-rightangled");
    return hasValue(edgeOrthogonal) ? Boolean.valueOf(edgeOrthogonal).booleanValue() : isDefaultEdgeOrthogonal();
  }
  
  /**
   * Changes only the user default; edges that already carry the annotation keep their own value.
   */
  public static void setDefaultEdgeOrthogonal(boolean orthogonal)
  {
    ARegistry.getInstance().setBooleanProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_ORTHOGONAL, orthogonal);
  }
  
  public static int getDefaultArcRadius()
  {
    return ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_ARCRADIUS, 0);
  }
  
  /**
   * The arc radius is stored once on the flow diagram object, not per edge, so it applies to the
   * whole diagram; a non-numeric annotation throws NumberFormatException.
   */
  public static int getArcRadius(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI)
  {
    String arcRadius = ruleFlowDiagramModelAPI.getAnnotation(
      ruleFlowDiagramModelAPI.findFlowDiagram(), "ruleflow-designer-edge-arc_radius");
    return hasValue(arcRadius) ? Integer.valueOf(arcRadius).intValue() : getDefaultArcRadius();
  }
  
  /**
   * Changes only the registry default; a diagram whose annotation is already set keeps its radius.
   */
  public static void setDefaultArcRadius(int ArcRadius)
  {
    ARegistry.getInstance().setIntProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_ARCRADIUS, ArcRadius);
  }
  
  /**
   * Overwrites the diagram-level annotation, which then takes precedence over the registry default
   * in getArcRadius.
   */
  public static void setArcRadius(int arcRadius, IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI)
  {
    ruleFlowDiagramModelAPI.setAnnotation(
      ruleFlowDiagramModelAPI.findFlowDiagram(), 
      "ruleflow-designer-edge-arc_radius", 
      String.valueOf(arcRadius));
  }
  
  /**
   * Same lookup order as getArcRadius, using the curve-radius annotation and the curve-radius
   * property.
   */
  public static int getCurveRadius(IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI)
  {
    String curveRadius = ruleFlowDiagramModelAPI.getAnnotation(
      ruleFlowDiagramModelAPI.findFlowDiagram(), "ruleflow-designer-edge-curve_radius");
    return hasValue(curveRadius) ? Integer.valueOf(curveRadius).intValue() : getDefaultCurveRadius();
  }
  
  public static int getDefaultCurveRadius()
  {
    return ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_CURVERADIUS, 0);
  }
  
  public static void setDefaultCurveRadius(int curveRadius)
  {
    ARegistry.getInstance().setIntProperty(AUserSectionType.BRDESIGNER, 
      AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_CURVERADIUS, curveRadius);
  }
  
  /**
   * Stored on the diagram, so it overrides getDefaultCurveRadius for this diagram only.
   */
  public static void setCurveRadius(int curveRadius, IRuleflowDiagramModelAPI ruleFlowDiagramModelAPI)
  {
    ruleFlowDiagramModelAPI.setAnnotation(
      ruleFlowDiagramModelAPI.findFlowDiagram(), 
      "ruleflow-designer-edge-curve_radius", 
      String.valueOf(curveRadius));
  }
  
  /**
   * Compares the centers of the source and target bounding rectangles and returns true when the
   * horizontal distance exceeds the vertical one. Example: source center (0,0) and target (100,20)
   * give widthDiff -100 and heightDiff -20, so 20 < 100 returns true; equal distances return
   * false.
   */
  public static boolean isVertical(EdgePresentation edgePresentation)
  {
    Rectangle sourceRect = PresentationHelper.getBoundingRect(edgePresentation.getSource());
    Rectangle targetRect = PresentationHelper.getBoundingRect(edgePresentation.getTarget());
    double widthDiff = sourceRect.getCenterX() - targetRect.getCenterX();
    double heightDiff = sourceRect.getCenterY() - targetRect.getCenterY();
    return Math.abs(heightDiff) < Math.abs(widthDiff);
  }
  
  /**
   * Returns true as soon as any entry is one of the four write-including rights. NONE, read-only
   * rights or an empty array give false. The failure fallback from getAccessRights is {NONE}, so a
   * failed lookup also gives false.
   */
  public static boolean hasSomeWriteRights(INodeId nodeId)
  {
    AAccessRightsEnum[] r = getAccessRights(nodeId);
    boolean hasWriteRight = true;
    for (AAccessRightsEnum curR : r) {
      hasWriteRight &= !AAccessRightsEnum.READ_SUBMIT_WRITE.equals(curR);
      hasWriteRight &= !AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE.equals(curR);
      hasWriteRight &= !AAccessRightsEnum.READ_WRITE.equals(curR);
      hasWriteRight &= !AAccessRightsEnum.READ_WRITE_DELETE.equals(curR);
      // hasWriteRight only ever goes from true to false, and that happens on the first write
      // right, which triggers this early return.
      if (hasWriteRight != true) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Asks the architect web-admin proxy for the rights on this single node. A null node, a missing
   * proxy, or any Throwable during the lookup (printed through AClientDebug) falls through to the
   * one-element NONE result.
   */
  public static AAccessRightsEnum[] getAccessRights(INodeId nodeId)
  {
    if (null != nodeId)
    {
      IAdminProxyArchitect proxy = 
        (IAdminProxyArchitect)nodeId.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
      if (null != proxy) {
        try
        {
          // The user is found by the login name of the node's own database context, so the rights
          // are those of whoever is logged in there.
          String userName = nodeId.getDatabaseContext().getLoginInfo().getUserName();
          IUser user = proxy.getUserAccessHandler().getUserByName(nodeId
            .getDatabaseContext(), userName);
          return proxy.getAccessRightAccessHandler().getAccessRightsOnObjects(
            user, new INodeId[] { nodeId });
        }
        catch (Throwable e)
        {
          AClientDebug.printStackTrace(e);
        }
      }
    }
    return new AAccessRightsEnum[] { AAccessRightsEnum.NONE };
  }
  
  /**
   * Reads the filter name from the node's login info cast to ADatabaseContext. A null node or null
   * context returns the empty string, and so does any exception from the cast or the lookup.
   */
  public static String getFilterName(INodeId nodeId)
  {
    String filterName = "";
    if ((null != nodeId) && (null != nodeId.getDatabaseContext())) {
      try
      {
        return ((ADatabaseContext)nodeId.getDatabaseContext().getLoginInfo()).getFilter().m_sName;
      }
      catch (Exception e) {}
    }
    return filterName;
  }
  
  /**
   * A null tip returns null instead of a formatted tooltip; any other text is passed to
   * ATooltipHelper.
   */
  public static String createTooltip(String aTip)
  {
    if (aTip != null) {
      return ATooltipHelper.createTooltip(aTip);
    }
    return null;
  }
}
