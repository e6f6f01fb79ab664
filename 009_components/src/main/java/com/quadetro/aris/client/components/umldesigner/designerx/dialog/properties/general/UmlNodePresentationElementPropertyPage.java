/*
 * Lets the user edit the fill brush, line color, line width, font, shading, size and position of
 * one or more UML node symbols at once, previewing edits live and committing them through the
 * designer's command controller. The constructor takes a snapshot of each element's properties,
 * builds one combined page state from the snapshots, fills the controls, and only then attaches
 * listeners, so filling the controls does not count as a user edit. Listeners write into the page
 * state and mark the page changed. Preview applies that state directly to the elements. Cancel and
 * apply first restore the snapshot and undo the last command on the controller. Apply then runs
 * the change commands and, if requested, writes the values as global defaults per symbol settings
 * key.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.ChangeDisplayPropertiesCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.ChangeNodePropertiesCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.DisplayOptionDialogHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.INodeProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntAsTenthFloatField;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class UmlNodePresentationElementPropertyPage extends ADefaultPropertyAndOptionPage implements IConstants {
  /**
   * Set by every control listener. apply and cancel read it to decide whether preview changes must
   * be rolled back before committing or discarding.
   */
  private boolean m_isChangedByUser = false;
  private boolean m_isDiagramReadOnly = false;
  /**
   * Set while code fills controls or applies a preview, so that most value listeners skip writing
   * back into m_PageProperties. The font combo box and shaded checkbox listeners do not consult
   * it.
   */
  private boolean m_isSkipChangeListener = false;

  /**
   * Per-element property objects, parallel by index to m_iUmlPresentationElements and
   * m_nodePresentations.
   */
  private INodeProperties m_NodeProperties[];
  /**
   * Clones of the per-element values taken at construction. They are the baseline used when a page
   * value is null, and when previews are reset.
   */
  private INodeProperties m_unmodifiedNodeProperties[];
  /**
   * Combined state edited by the page. A null property is shown as an empty or undefined control
   * and means each element keeps its own original value.
   */
  private INodeProperties m_PageProperties;

  private IResourceBundle m_bundle;

  private IUmlPresentationElement m_iUmlPresentationElements[];
  /**
   * Must be index-aligned with m_iUmlPresentationElements, because preview and apply pair them by
   * position.
   */
  private NodePresentation m_nodePresentations[];

  /**
   * Shared display options map. The scale listeners clear its object-size optimisation flag, and
   * apply turns it into a command.
   */
  private DisplayOptionsMap m_DisplayOptionsMap;
  private UmlDesignerComponent m_designerComponent;
  private ICommandController m_iCommandController;

  /**
   * Resize code from getResize: 3 or 4 for both axes, 1 for width only, 2 for height only, 0 for
   * none. initializeSize maps it to enabled fields.
   */
  private int m_canResize;

  private ALabel m_LineColorLabel;
  private ALabel m_FillColorLabel;
  private ALabel m_ScaleXLabel;
  private ALabel m_ScaleYLabel;
  private ALabel m_PositionXLabel;
  private ALabel m_PositionYLabel;
  private ALabel m_fontLabel;

  private AGradientPicker m_BackgroundColorButton;
  private AColorPicker m_ForegroundColorButton;
  private ALabel m_LineWeigthLabel;
  private AComboBox m_fontComboBox;
  /**
   * Line width control that can show no value when the selected elements have no common width
   * inside the slider range.
   */
  private ASliderWhichMaybeUndefined m_LineWeigthSlider;
  private AIntAsTenthFloatField m_ScaleFieldX;
  private AIntAsTenthFloatField m_ScaleFieldY;
  private AIntField m_PositionFieldX;
  private AIntField m_PositionFieldY;

  private ACheckBox m_ShadedCheckBox;
  private ACheckBox m_UseAsDefault;

  /**
   * The order of the init calls matters. Controls must exist before layout. The snapshots must
   * exist before the page state is built from them. The page state must exist before the controls
   * are filled from it.
   */
  public UmlNodePresentationElementPropertyPage(UmlDesignerContext context, IUmlPresentationElement iUmlPresentationElements[], NodePresentation nodePresentations[], DisplayOptionsMap displayOptionsMap, UmlDesignerComponent designerComponent, boolean isDiagramReadOnly) {
    m_isDiagramReadOnly = isDiagramReadOnly;
    m_bundle = UmlDesignerResourceBundle.getBundle(context.getLocale());
    m_iUmlPresentationElements = iUmlPresentationElements;
    m_nodePresentations = nodePresentations;
    m_designerComponent = designerComponent;
    m_DisplayOptionsMap = displayOptionsMap;
    m_iCommandController = m_designerComponent.getDesignerComponent().getDesignerDocument().getCommandController();
    m_canResize = getResize();
    initControls();
    initLayout();
    initializeFromObject();
    initializeProperties();
    initializeBrushAndPenColor();
    initializeLineThickness();
    initializeSize(m_PageProperties);
    initializeShading();
    selectInitialFont();
    // Listeners are attached last, so setting the initial selections above does not mark the page
    // as changed.
    addListener();
    // Read-only diagrams get every control under the panel disabled after all state is set.
    // canDoPreview also returns false for them.
    if (m_isDiagramReadOnly) {
      AAbstractOptionsPage.disableAllControllsRecursive(m_Panel);
    }
  }

  //returns 3 or 4 if x and y can be changed, 1 if only x can be changed, 2 if only y can be changed
  // and 0 if no change is allowed.
  private int getResize() {
    // Starts from the most permissive code and narrows per node element. For example, the codes 4,
    // 1, 4 give 1, while 1 and 2 together give 0 because no axis is shared. Elements that are not
    // node elements are ignored.
    int canResize = 4;
    for (int i = 0; i < m_iUmlPresentationElements.length; i++) {
      IUmlPresentationElement iUmlPresentationElement = m_iUmlPresentationElements[i];

      if (iUmlPresentationElement instanceof IUmlNodePresentationElement) {
        IUmlNodePresentationElement iUmlNodePresentationElement = (IUmlNodePresentationElement)iUmlPresentationElement;
        if (iUmlNodePresentationElement.canResize() == 0)
          return 0;
        // A width-only element after a height-only one, or the reverse, leaves no common axis, so
        // resizing is refused entirely.
        if (iUmlNodePresentationElement.canResize() == 2 && canResize == 1)
          return 0;
        else if (iUmlNodePresentationElement.canResize() == 1 && canResize == 2)
          return 0;
        else if (iUmlNodePresentationElement.canResize() != 3 && iUmlNodePresentationElement.canResize() != 4) {
          // Codes 3 and 4 never overwrite the running result. Any other code, such as 1 or 2,
          // becomes the new restriction.
          canResize = iUmlNodePresentationElement.canResize();
        }
      }

    }
    return canResize;
  }

  public String getTitle() {
    return (m_bundle.getString("ID_APROPERTY_DIALOG_OBJ_TITLE.DBT"));
  }

  public String getHelpId(){
    return m_bundle.getString("HID_UML_OBJPROP.HLP");
  }

  /**
   * Liefert die Page Id fuer die Help.
   */
  public String getPageId() {
    return (DisplayOptionDialogHelper.getNodePresentationElementPropertyPageId());
  }

  /**
   * Hilfsmethode um Controls zu intitialisieren
   */

  public void initControls(){
    m_BackgroundColorButton = AControlFactory.createGradientPicker(getGuiPanel());
    m_FillColorLabel  = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_OBJ_FILL_COLOR_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_FillColorLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_OBJ_FILL_COLOR_LABEL.DBI"));

    m_ForegroundColorButton = AControlFactory.createColorPicker(null, getGuiPanel());
    m_LineColorLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_OBJ_LINE_COLOR_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_LineColorLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_OBJ_LINE_COLOR_LABEL.DBI"));
    
    m_ForegroundColorButton.setMnemonic(m_bundle.getMnemonic("ID_APROPERTY_DIALOG_OBJ_LINE_COLOR_LABEL.DBI"));
    
    // Slider range 1 to 10, created undefined. initializeLineThickness fills it or leaves it
    // empty.
    m_LineWeigthSlider = new ASliderWhichMaybeUndefined(1, 10, m_bundle.getLocale(), true);

    m_LineWeigthSlider.getSlider().setMajorTickSpacing(2);
    m_LineWeigthLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_OBJ_LINE_WEIGTH_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_LineWeigthLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_OBJ_LINE_WEIGTH_LABEL.DBI"));
    m_LineWeigthLabel.setLabelFor(m_LineWeigthSlider);

    // The size fields take at least 10 and at most the maximum node size. The out-of-limit message
    // shows the bounds divided by ten (1 and max/10), matching a field that displays integers as
    // tenths.
    m_ScaleFieldX  = new AIntAsTenthFloatField(10, DefaultValues.NODE_MAX_SIZE.width,
                                     ATextHelper.FormatString(m_bundle.getString("ID_APROPERTY_DIALOG_SCALE_OUT_OF_LIMIT.STR"),
                                     Integer.toString(1), Integer.toString(DefaultValues.NODE_MAX_SIZE.width/10))
                                    );
    m_ScaleFieldY  = new AIntAsTenthFloatField(10, DefaultValues.NODE_MAX_SIZE.height,
    								   ATextHelper.FormatString(m_bundle.getString("ID_APROPERTY_DIALOG_SCALE_OUT_OF_LIMIT.STR"),
    								   Integer.toString(1), Integer.toString(DefaultValues.NODE_MAX_SIZE.height/10))
    								   );   								

    // The position fields allow 0 up to the pane size minus 10, and the message again divides the
    // upper bound by ten.
    m_PositionFieldX  = new AIntField(0, DefaultValues.PANE_WIDTH-10,
                                     ATextHelper.FormatString(m_bundle.getString("ID_APROPERTY_DIALOG_SCALE_OUT_OF_LIMIT.STR"),
                                     Integer.toString(0), Integer.toString((DefaultValues.PANE_WIDTH-10)/10))
                                    );
    m_PositionFieldY  = new AIntField(0, DefaultValues.PANE_HEIGHT-10,
    								   ATextHelper.FormatString(m_bundle.getString("ID_APROPERTY_DIALOG_SCALE_OUT_OF_LIMIT.STR"),
    								   Integer.toString(0), Integer.toString((DefaultValues.PANE_HEIGHT-10)/10))
    								   );

    m_ShadedCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALAOG_OBJ_SHADED_LABEL.DBI"));
    AGuiHelper.setMnemonic(m_ShadedCheckBox, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_OBJ_SHADED_LABEL.DBI"));

    // font
    TreeSet fontsSortedOrderedUnique = new TreeSet(ATextHelper.getStringComparator());

    for (int i = 0; i < m_iUmlPresentationElements.length; i++) {
      List descs = m_iUmlPresentationElements[i].getAvailableFontDescriptors();
      for (int j = 0; j < descs.size(); j++) {
        UmlFontDescriptor fontDesc = (UmlFontDescriptor)descs.get(j);
        if (!fontsSortedOrderedUnique.contains(fontDesc))
          fontsSortedOrderedUnique.add(fontDesc);
      }
    }
    m_fontComboBox = new AComboBox(fontsSortedOrderedUnique.toArray());//available font desc.

    m_fontLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_OBJ_FONT_FORMAT_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_fontLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_OBJ_FONT_FORMAT_LABEL.DBI"));
    m_fontLabel.setLabelFor(m_fontComboBox);

    m_ScaleXLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALAOG_OBJ_SIZE_X_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_ScaleXLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_OBJ_SIZE_X_LABEL.DBI"));
    m_ScaleFieldX.setLabel(m_ScaleXLabel);

    m_ScaleYLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALAOG_OBJ_SIZE_Y_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_ScaleYLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_OBJ_SIZE_Y_LABEL.DBI"));
    m_ScaleFieldY.setLabel(m_ScaleYLabel);

    m_PositionXLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALAOG_OBJ_POSITION_X_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_PositionXLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_OBJ_POSITION_X_LABEL.DBI"));
    m_PositionFieldX.setLabel(m_PositionXLabel);

    m_PositionYLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALAOG_OBJ_POSITION_Y_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_PositionYLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_OBJ_POSITION_Y_LABEL.DBI"));
    m_PositionFieldY.setLabel(m_PositionYLabel);
  }

  /**
   * Builds a colors group and a sizes group side by side, with the "use as default" checkbox below
   * them. m_UseAsDefault is created here rather than in initControls, so this must run before
   * apply can be called.
   */
  public void initLayout(){

    ARow lineRow;
    ARow fillRow;
    ARow weightRow;
    ARow fontRow;
    ARow sizeXRow;
    ARow sizeYRow;
    ARow positionXRow;
    ARow positionYRow;
    ARow shadedRow;
    ARow checkBoxRow;

    ALayoutablePanel colorsPanel = new ALayoutablePanel();
    colorsPanel.setBorder(ALookAndFeel.createGroupBoxBorder());
    fillRow = new ARow();
    lineRow = new ARow();
    weightRow = new ARow();
    fontRow = new ARow();
    checkBoxRow = new ARow();
    fillRow.add(0,m_FillColorLabel, AResizing.HORIZONTAL);
    fillRow.add(1,m_BackgroundColorButton.getComponent(), AResizing.NONE);
    lineRow.add(0,m_LineColorLabel, AResizing.HORIZONTAL);
    lineRow.add(1,m_ForegroundColorButton.getComponent(), AResizing.HORIZONTAL);
    weightRow.add(0,m_LineWeigthLabel, AResizing.HORIZONTAL);
    weightRow.add(1,m_LineWeigthSlider, AResizing.HORIZONTAL);
    fontRow.add(0, m_fontLabel, AResizing.HORIZONTAL);
    fontRow.add(1, m_fontComboBox, AResizing.HORIZONTAL);
    colorsPanel.add(fillRow);
    colorsPanel.add(lineRow);
    colorsPanel.add(weightRow);
    colorsPanel.add(checkBoxRow);
    colorsPanel.add(fontRow);

    ALayoutablePanel sizesPanel = new ALayoutablePanel();
    sizesPanel.setBorder(ALookAndFeel.createGroupBoxBorder());
    sizeXRow = new ARow();
    sizeYRow = new ARow();
    positionXRow = new ARow();
    positionYRow = new ARow();
    shadedRow = new ARow();
    sizeXRow.add(0,m_ScaleXLabel, AResizing.HORIZONTAL);
    sizeXRow.add(1,m_ScaleFieldX, AResizing.NONE);
    sizeXRow.add(2,new ALabel(m_bundle.getString("ID_APROPERTY_DIALAOG_OBJ_SIZE_MM_LABEL")), AResizing.HORIZONTAL);
    sizeYRow.add(0,m_ScaleYLabel, AResizing.HORIZONTAL);
    sizeYRow.add(1,m_ScaleFieldY, AResizing.NONE);
    sizeYRow.add(2,new ALabel(m_bundle.getString("ID_APROPERTY_DIALAOG_OBJ_SIZE_MM_LABEL")), AResizing.HORIZONTAL);
    positionXRow.add(0,m_PositionXLabel, AResizing.HORIZONTAL);
    positionXRow.add(1,m_PositionFieldX, AResizing.NONE);
    positionXRow.add(2,new ALabel(""), AResizing.HORIZONTAL);
    positionYRow.add(0,m_PositionYLabel, AResizing.HORIZONTAL);
    positionYRow.add(1,m_PositionFieldY, AResizing.NONE);
    positionYRow.add(2,new ALabel(""), AResizing.HORIZONTAL);
    shadedRow.add(0,m_ShadedCheckBox, AResizing.HORIZONTAL);

    sizesPanel.add(sizeXRow);
    sizesPanel.add(sizeYRow);
    sizesPanel.add(positionXRow);
    sizesPanel.add(positionYRow);
    sizesPanel.add(shadedRow);

    ARow firstRow = new ARow();
    firstRow.add(1,colorsPanel, AResizing.BOTH);
    firstRow.add(2,sizesPanel, AResizing.BOTH);
    
    
    ALayoutablePanel firstRowPanel = new ALayoutablePanel();
    firstRowPanel.add(firstRow);
    
    
    

    // The panel takes the first row with horizontal resizing only, and fillGap absorbs the
    // remaining vertical space above the checkbox row.
    m_Panel.addPanel(firstRowPanel, AResizing.HORIZONTAL);
    m_Panel.fillGap();

    ALayoutablePanel boxPanel = new ALayoutablePanel();
    m_UseAsDefault = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
    AGuiHelper.setMnemonic(m_UseAsDefault, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
    boxPanel.add(new ARow(m_UseAsDefault, AResizing.HORIZONTAL));
    m_Panel.addPanel(boxPanel, AResizing.NONE);
  }

  /**
    * Initialisiert die NodeProperties aus den Praesentationselementen.
    */
  protected void initializeFromObject(){
    // Every element must implement IUmlNodePresentationElement, because the cast below throws
    // ClassCastException otherwise. Size and position come from each element's bounds, so they are
    // never null in the snapshot.
    m_unmodifiedNodeProperties = new INodeProperties[m_iUmlPresentationElements.length];
    m_NodeProperties = new INodeProperties[m_iUmlPresentationElements.length];
    for (int i = 0; i < m_iUmlPresentationElements.length; i++) {
      IUmlNodePresentationElement iUmlNodePresentationElement = (IUmlNodePresentationElement)m_iUmlPresentationElements[i];
      m_NodeProperties[i] = new NodeProperties();
      m_NodeProperties[i].setBackgroundBrush(iUmlNodePresentationElement.getBackgroundBrush());
      m_NodeProperties[i].setForegroundColor(iUmlNodePresentationElement.getForegroundColor());
      m_NodeProperties[i].setLineThickness(new Integer(iUmlNodePresentationElement.getLineThickness()));
      m_NodeProperties[i].setSymbolScaleX(new Double(iUmlNodePresentationElement.getBounds().getWidth()));
      m_NodeProperties[i].setSymbolScaleY(new Double(iUmlNodePresentationElement.getBounds().getHeight()));
      m_NodeProperties[i].setSymbolPositionX(new Double(iUmlNodePresentationElement.getBounds().getX()));
      m_NodeProperties[i].setSymbolPositionY(new Double(iUmlNodePresentationElement.getBounds().getY()));
      m_NodeProperties[i].setShaded(new Boolean(iUmlNodePresentationElement.isShaded()));
      m_NodeProperties[i].setUmlFontDescriptor(iUmlNodePresentationElement.getFontDescriptor());
      // The clone becomes the baseline, so that later fallbacks and resets always read the values
      // the element had when the page opened.
      m_unmodifiedNodeProperties[i] = (INodeProperties)((NodeProperties)m_NodeProperties[i]).clone();
    }
  }

  /**
   * Setzt die Daten aus der Datenstruktur in die Eigenschaften.
   */
  private void initializeProperties() {
    // Rebuilding from the snapshots discards any edits made on the page. reset relies on this.
    m_PageProperties = new NodeDialogProperties(m_unmodifiedNodeProperties);
  }

  private void initializeShading() {
    // A null shaded value, such as a selection mixing shaded and unshaded symbols, puts the
    // checkbox in its undefined state.
    if (m_PageProperties.getShaded() != null)
      m_ShadedCheckBox.setSelected(m_PageProperties.getShaded().booleanValue());
    else
      m_ShadedCheckBox.setUndefined();
  }

  private void selectInitialFont() {
    if (m_PageProperties.getUmlFontDescriptor() != null) {
      m_fontComboBox.setSelectedItem(m_PageProperties.getUmlFontDescriptor());
    } else
      m_fontComboBox.setSelectedItem(null);
  }

  private void initializeBrushAndPenColor() {
    // The gradient picker gets the page brush even when it is null. A null line color is shown as
    // white, while the page value stays null until the user picks a color.
    m_BackgroundColorButton.setSelectedBrush(m_PageProperties.getBackgroundBrush());
    if (m_PageProperties.getForegroundColor() != null)
      m_ForegroundColorButton.setSelectedColor(m_PageProperties.getForegroundColor());
    else
      m_ForegroundColorButton.setSelectedColor(ALookAndFeel.getWhite());
  }

  private void initializeLineThickness() {
    int DefaultLineThickness = 1;
    // Only a width inside the slider range is shown. For example, a value of 12 or a null value
    // leaves the slider undefined with its text cleared.
    if ((m_PageProperties.getLineThickness() != null) &&
        (m_LineWeigthSlider.getMinimum() <= m_PageProperties.getLineThickness().intValue()) &&
        (m_PageProperties.getLineThickness().intValue() <= m_LineWeigthSlider.getMaximum())) {
        int LineThicknessFromProperties = m_PageProperties.getLineThickness().intValue();
        m_LineWeigthSlider.setValue(LineThicknessFromProperties);
    } else {
      m_LineWeigthSlider.setIsUndefined();
    }
  }

  /**
   * Setzt Groesse und Position in die entsprechenden Komponenten
   */
  private void initializeSize(INodeProperties nodeProperties){
    // Suppresses the scale and position listeners, so that filling the fields neither marks the
    // page changed nor switches off size optimisation.
    m_isSkipChangeListener = true;
    // In a read-only diagram, the enabled branches still evaluate to false. A code outside 0 to 4
    // leaves the enabled state untouched.
    if (m_canResize == 3 || m_canResize == 4) {
      m_ScaleFieldX.setEnabled(m_isDiagramReadOnly?false:true);
      m_ScaleXLabel.setEnabled(m_isDiagramReadOnly?false:true);
      m_ScaleFieldY.setEnabled(m_isDiagramReadOnly?false:true);
      m_ScaleYLabel.setEnabled(m_isDiagramReadOnly?false:true);
    } else if (m_canResize == 0) {
      m_ScaleFieldX.setEnabled(false);
      m_ScaleXLabel.setEnabled(false);
      m_ScaleFieldY.setEnabled(false);
      m_ScaleYLabel.setEnabled(false);
    } else if (m_canResize == 1) {
      m_ScaleFieldX.setEnabled(m_isDiagramReadOnly?false:true);
      m_ScaleXLabel.setEnabled(m_isDiagramReadOnly?false:true);
      m_ScaleFieldY.setEnabled(false);
      m_ScaleYLabel.setEnabled(false);
    } else if (m_canResize == 2) {//means Can Resize in Y only
      m_ScaleFieldX.setEnabled(false);
      m_ScaleXLabel.setEnabled(false);
      m_ScaleFieldY.setEnabled(m_isDiagramReadOnly?false:true);
      m_ScaleYLabel.setEnabled(m_isDiagramReadOnly?false:true);
    }
    if (nodeProperties.getSymbolScaleX() == null) {
      // An undefined size still gets a valid numeric value, the smallest original width, before
      // the text is cleared. The field therefore holds an in-range number while showing nothing.
      m_ScaleFieldX.setValue(getInitialXSize());
      m_ScaleFieldX.clearText();
    } else
      m_ScaleFieldX.setValue(nodeProperties.getSymbolScaleX().intValue());
    if (nodeProperties.getSymbolScaleY() == null) {
      m_ScaleFieldY.setValue(getInitialYSize());
      m_ScaleFieldY.clearText();
    } else
      m_ScaleFieldY.setValue(nodeProperties.getSymbolScaleY().intValue());
    // Positions have no fallback value. An undefined position only clears the text.
    if (nodeProperties.getSymbolPositionX() == null) {
      m_PositionFieldX.clearText();
    } else
      m_PositionFieldX.setValue(nodeProperties.getSymbolPositionX().intValue());
    if (nodeProperties.getSymbolPositionY() == null) {
      m_PositionFieldY.clearText();
    } else
      m_PositionFieldY.setValue(nodeProperties.getSymbolPositionY().intValue());
    m_isSkipChangeListener = false;
  }

   /**
    * fuegt alle notwendigen Listeners an die Controls an
    */
   private void addListener() {

    // Stores whichever item the event carries and marks the page changed. This listener does not
    // check m_isSkipChangeListener.
    m_fontComboBox.addItemListener(new  java.awt.event.ItemListener(){
         public void itemStateChanged(java.awt.event.ItemEvent event){
           m_PageProperties.setUmlFontDescriptor((UmlFontDescriptor)event.getItem());
           m_isChangedByUser = true;
           fireStateHasChanged();
         }
       });

    // The brush is read back from the picker rather than from the event. Both colorChanged
    // overloads end up here.
    m_BackgroundColorButton.addValueChangedListener(new IColorPickerValueChangedListener(){
      public void colorChanged() {
      	if (!m_isSkipChangeListener){
	        m_PageProperties.setBackgroundBrush((AGraphicsBrush)m_BackgroundColorButton.getSelectedBrush());
	        m_isChangedByUser = true;
	        fireStateHasChanged();
        }
      }
      public void colorChanged(java.awt.Color color) {
        colorChanged();
      }
    });


    m_ForegroundColorButton.addValueChangedListener(new IColorPickerValueChangedListener(){
      public void colorChanged() {
      	if (!m_isSkipChangeListener){
	        m_PageProperties.setForegroundColor(m_ForegroundColorButton.getSelectedColor());
	        m_isChangedByUser = true;
          fireStateHasChanged();
        }
      }
      public void colorChanged(java.awt.Color color){
        colorChanged();
      }
    });

    // Moving the slider turns an undefined width into a concrete one for all selected elements.
    m_LineWeigthSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener(){
      public void valueChanged(int value, boolean adjusting) {
        if (!m_isSkipChangeListener){
          m_PageProperties.setLineThickness(new Integer(value));
	        m_isChangedByUser = true;
	        fireStateHasChanged();
	      }
      }
    });

    // Toggling always produces a definite value, which replaces an undefined shaded state.
    m_ShadedCheckBox.addActionListener(new java.awt.event.ActionListener(){
      public void actionPerformed(java.awt.event.ActionEvent event){
        m_PageProperties.setShaded(new Boolean(m_ShadedCheckBox.isSelected()));
        m_isChangedByUser = true;
        fireStateHasChanged();
      }
    });

    /*Listeners for Scaling Fields: */
    m_ScaleFieldX.addValueChangedListener(new AIntFieldValueChangedListener(){
      public void valueChanged(int iValue) {
      	if (!m_isSkipChangeListener){
	        // Reads the field's current value instead of the listener argument. The stored Double
	        // is then used as the new width in tenths-based units.
	        m_PageProperties.setSymbolScaleX(new Double(m_ScaleFieldX.getValue()));
	        m_isChangedByUser = true;
	        m_ScaleXLabel.setEnabled(true);
	        // Clearing the optimisation flag also makes adaptNodeSize apply the typed bounds
	        // instead of recalculating the size. apply later commits the flag through
	        // ChangeDisplayPropertiesCommand.
	        setOptimizeObjectSize(false); //Falls der User dieses Objekt editiert, soll es nicht mehr automatisch optimiert werden.
	        fireStateHasChanged();
        }
      }
    });

    m_ScaleFieldY.addValueChangedListener(new AIntFieldValueChangedListener(){
      public void valueChanged(int iValue) {
      	if (!m_isSkipChangeListener){
	        m_PageProperties.setSymbolScaleY(new Double(m_ScaleFieldY.getValue()));
	        m_isChangedByUser = true;
	        m_ScaleYLabel.setEnabled(true);
	        setOptimizeObjectSize(false); //Falls der User dieses Objekt editiert, soll es nicht mehr automatisch optimiert werden.
	        fireStateHasChanged();
        }
      }
    });


    /*Listeners for PositionFields*/
    m_PositionFieldX.addValueChangedListener(new AIntFieldValueChangedListener(){
      public void valueChanged(int iValue) {
      	if (!m_isSkipChangeListener){
          // A typed position replaces a null (undefined) page value, so all selected symbols move
          // to the same coordinate.
          m_PageProperties.setSymbolPositionX(new Double(m_PositionFieldX.getValue()));
          m_isChangedByUser = true;
          fireStateHasChanged();
        }
      }
    });
    m_PositionFieldY.addValueChangedListener(new AIntFieldValueChangedListener(){
      public void valueChanged(int iValue) {
      	if (!m_isSkipChangeListener){
          m_PageProperties.setSymbolPositionY(new Double(m_PositionFieldY.getValue()));
          m_isChangedByUser = true;
          fireStateHasChanged();
        }
      }
    });
    
    
    
	
  }

  public void setPreviewProperties(INodeProperties nodeProperties) {
    // Each preview first undoes the most recent command on the shared controller, then reapplies
    // all page values. Repeated previews therefore do not pile up.
    m_isSkipChangeListener = true;
    // Aenderungen rueckgaengig machen
    m_iCommandController.undoWithoutRedo();

    // Aenderungen durchfuehren
    BoundingRectParameter[] parameters = new BoundingRectParameter[m_iUmlPresentationElements.length];
    // Colors, brush, line width, shading and font are set directly on the elements. The bounds are
    // collected into parameters and applied together afterwards.
    for (int i = 0; i < m_iUmlPresentationElements.length; i++) {
      IUmlNodePresentationElement iUmlNodePresentationElement = (IUmlNodePresentationElement)m_iUmlPresentationElements[i];
      Rectangle bounds = new Rectangle(iUmlNodePresentationElement.getBounds());
      // Each null page value falls back to that element's own original value. For example, an
      // undefined width with originals 1 and 3 leaves the elements at 1 and 3.
      if (nodeProperties.getForegroundColor() != null)
        iUmlNodePresentationElement.setForegroundColor(nodeProperties.getForegroundColor());
      else
        iUmlNodePresentationElement.setForegroundColor(m_unmodifiedNodeProperties[i].getForegroundColor());
      if (nodeProperties.getBackgroundBrush() != null)
        iUmlNodePresentationElement.setBackgroundBrush(nodeProperties.getBackgroundBrush());
      else
        iUmlNodePresentationElement.setBackgroundBrush(m_unmodifiedNodeProperties[i].getBackgroundBrush());

      if (nodeProperties.getLineThickness() != null)
        iUmlNodePresentationElement.setLineThickness(nodeProperties.getLineThickness().intValue());
      else
        iUmlNodePresentationElement.setLineThickness(m_unmodifiedNodeProperties[i].getLineThickness().intValue());

      if (nodeProperties.getSymbolPositionX() != null)
        bounds.x = nodeProperties.getSymbolPositionX().intValue();
      else
        bounds.x = m_unmodifiedNodeProperties[i].getSymbolPositionX().intValue();

      if (nodeProperties.getSymbolPositionY() != null)
        bounds.y = nodeProperties.getSymbolPositionY().intValue();
      else
        bounds.y = m_unmodifiedNodeProperties[i].getSymbolPositionY().intValue();

      if (nodeProperties.getSymbolScaleX() != null)
        bounds.width = nodeProperties.getSymbolScaleX().intValue();
      else
        bounds.width = m_unmodifiedNodeProperties[i].getSymbolScaleX().intValue();

      if (nodeProperties.getSymbolScaleY() != null)
        bounds.height = nodeProperties.getSymbolScaleY().intValue();
      else
        bounds.height = m_unmodifiedNodeProperties[i].getSymbolScaleY().intValue();

      // Null arguments and false flags are passed unchanged to every BoundingRectParameter in this
      // class.
      parameters[i] = new BoundingRectParameter(m_nodePresentations[i], bounds, null, false, null, false);

      if (nodeProperties.getShaded() != null)
        iUmlNodePresentationElement.setShaded(nodeProperties.getShaded());
      else
        iUmlNodePresentationElement.setShaded(m_unmodifiedNodeProperties[i].getShaded());

      // set new font:
      if (nodeProperties.getUmlFontDescriptor() != null && m_fontComboBox.getSelectedItem() != null) {
        // The font is applied only when the page state and the combo box both have a selection.
        // Otherwise each element gets its original font back.
        iUmlNodePresentationElement.setFontDescriptor(nodeProperties.getUmlFontDescriptor());
      } else {
        iUmlNodePresentationElement.setFontDescriptor(m_unmodifiedNodeProperties[i].getUmlFontDescriptor());
      }
    }


    // adaptNodeSize either applies the collected bounds or recalculates the node sizes.
    adaptNodeSize(parameters);

    m_isSkipChangeListener = false;
  }

  /**
   * When size optimisation is on and the font differs, the sizes are recalculated from the drawing
   * graphics of the first presentation's pane, and the collected bounds are not applied. This
   * needs at least one presentation.
   */
  private void adaptNodeSize(BoundingRectParameter[] parameters) {    
    if (m_DisplayOptionsMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE) && fontChanged()) {
    	UmlUtilities.adaptSize(m_nodePresentations, m_nodePresentations[0].getDesignerPane().getAGraphics(), true);
    } else {
    	MoveResizeHelper.setBoundingRect(parameters, true);
    }
  }

  /**
   * Compares descriptors by reference, not with equals. A null page font, meaning a mixed
   * selection, reports a change as soon as any element has a non-null font.
   */
  private boolean fontChanged() {
  	UmlFontDescriptor newFont = m_PageProperties.getUmlFontDescriptor();
  	for (int i = 0; i < m_NodeProperties.length; i++) {
  		UmlFontDescriptor currentFont = m_NodeProperties[i].getUmlFontDescriptor();
  		UmlFontDescriptor oldFont = m_unmodifiedNodeProperties[i].getUmlFontDescriptor();
  		// Both arrays come from the same descriptors at construction, so for each element a
  		// different object on either side counts as a change.
  		if (currentFont != newFont || oldFont != newFont) {
  			return true;
  		}
  	}
  	return false;
  }

  /**
   * Stellt die urspruenglichen Eigenschaften wieder her und macht die Vorschau rueckgaengig.
   */
  private void resetPreviewProperties() {
    // Restores the directly set properties from the snapshot, then undoes the last command to
    // bring the bounds back. The snapshot getters return non-null Integer and Boolean values, so
    // unboxing them is valid.
    m_isSkipChangeListener = true;
    for (int i = 0; i < m_unmodifiedNodeProperties.length; i++) {
      IUmlNodePresentationElement iUmlNodePresentationElement = (IUmlNodePresentationElement)m_iUmlPresentationElements[i];
      //Urspruengliche Werte wiederherstellen:
      iUmlNodePresentationElement.setForegroundColor(m_unmodifiedNodeProperties[i].getForegroundColor());
      iUmlNodePresentationElement.setBackgroundBrush(m_unmodifiedNodeProperties[i].getBackgroundBrush());
      iUmlNodePresentationElement.setLineThickness(m_unmodifiedNodeProperties[i].getLineThickness());
      iUmlNodePresentationElement.setShaded(m_unmodifiedNodeProperties[i].getShaded());
      iUmlNodePresentationElement.setFontDescriptor(m_unmodifiedNodeProperties[i].getUmlFontDescriptor());
    }
    m_iCommandController.undoWithoutRedo();
    m_isSkipChangeListener = false;
  }

  /**
   * Writes into the shared display options map, so the change is seen by adaptNodeSize and by
   * apply.
   */
  private void setOptimizeObjectSize(boolean autosize) {
    m_DisplayOptionsMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE, autosize);
  }

  /**
   * OK-Methode
   */
  public boolean apply(){
    // Commands run when the user changed something or asked to store the values as defaults. In
    // the second case, the page state holds the original values.
    if (m_isChangedByUser || m_UseAsDefault.isSelected()) {
      // Preview changes are undone first, so that the commands start from the original state and
      // the undo history contains only the committed change.
      if (m_isChangedByUser)
        resetPreviewProperties();
      ICommandController commandController = m_designerComponent.getDesignerComponent().getDesignerDocument().getCommandController();
      BoundingRectParameter[] parameters = new BoundingRectParameter[m_iUmlPresentationElements.length];
      for (int i = 0; i < m_iUmlPresentationElements.length; i++) {
        IUmlNodePresentationElement iUmlNodePresentationElement = (IUmlNodePresentationElement)m_iUmlPresentationElements[i];
        // Computed after the rollback, so each element's current rectangle is its original
        // rectangle, overridden by any defined page values.
        parameters[i] = getBoundingRectParameter(m_nodePresentations[i]);
        commandController.executeCommand(new ChangeNodePropertiesCommand(iUmlNodePresentationElement, m_PageProperties));
        // A display options command is executed per element whenever the map holds the
        // optimisation option, whatever its value.
        if (m_DisplayOptionsMap.hasDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE)) {
          ChangeDisplayPropertiesCommand changeDisplayOptionsCommand = new ChangeDisplayPropertiesCommand(m_DisplayOptionsMap, m_iUmlPresentationElements[i]);
          commandController.executeCommand(changeDisplayOptionsCommand);
        }
      }
      adaptNodeSize(parameters);
      // Global defaults are written after the diagram has been updated. Only the page values that
      // are not null are stored.
      if (m_UseAsDefault.isSelected()) {
        setGlobalDefaults();
      }
    }

    return super.apply();
  }

  /**
   * Starts from the presentation's current rectangle and replaces only the coordinates and sizes
   * that the page defines.
   */
  private BoundingRectParameter getBoundingRectParameter(NodePresentation nodePresentation) {
    Rectangle bounds = new Rectangle(nodePresentation.getBoundingRect());
    if (m_PageProperties.getSymbolPositionX() != null) {
      bounds.x = m_PageProperties.getSymbolPositionX().intValue();
    }
    if (m_PageProperties.getSymbolPositionY() != null) {
      bounds.y = m_PageProperties.getSymbolPositionY().intValue();
    }
    if (m_PageProperties.getSymbolScaleX() != null) {
      bounds.width = m_PageProperties.getSymbolScaleX().intValue();
    }
    if (m_PageProperties.getSymbolScaleY() != null) {
      bounds.height = m_PageProperties.getSymbolScaleY().intValue();
    }
    return new BoundingRectParameter(nodePresentation, bounds, null, false, null, false);
  }

  /*
   * Stores the defined page properties as defaults in the global settings for each affected symbol.
   */
  private void setGlobalDefaults() {
    // Each settings key receives the non-null values. A key appears once per symbol, so symbols of
    // the same kind write the same values repeatedly.
    UmlGlobalSettings settings = m_designerComponent.getRuntimeEnvironment().getSettings();
    //Brush
    AGraphicsBrush brush = m_PageProperties.getBackgroundBrush();
    Integer lThickness = m_PageProperties.getLineThickness();
    Color color = m_PageProperties.getForegroundColor();
    Boolean shading = m_PageProperties.getShaded();
    UmlFontDescriptor font = m_PageProperties.getUmlFontDescriptor();
    List/*<SettingsKey>*/ keys = getSettingsKeys();
    for (Iterator iter = keys.iterator(); iter.hasNext();) {
      SettingsKey key = (SettingsKey) iter.next();
      if (brush != null) {
        settings.setDefaultFillBrush(brush, key);
      }
      if (lThickness != null || color != null) {
        AGraphicsPen pen = settings.getDefaultGraphicsPen(key);
        
        // Merges the page values into the existing pen. For example, width 3 and no color, with an
        // existing red pen of width 1, gives a red pen of width 3 with the old style.
        settings.setDefaultGraphicsPen(new AGraphicsPen(
          pen.getStyle(),
          lThickness != null ? lThickness.intValue() : pen.getWidth(),
          color != null ? color : pen.getColor()), key);
      }
      if (shading != null) {
        settings.setDefaultShading(shading.booleanValue(), key);
      }
      // Fonts are stored by GUID, not as descriptor objects.
      if (font != null) {
        settings.setDefaultFontDescriptorGuid(font.getGUID(), key);
      }
    }
  }


  /**
   * Presentations without a symbol contribute no key, so the list can be shorter than the
   * selection.
   */
  private List/*<SettingsKey>*/ getSettingsKeys() {
    List/*<SettingsKey>*/ keys = new ArrayList/*<SettingsKey>*/();
    for (int i = 0; i < m_nodePresentations.length; i++) {
      UmlSymbol symbol = UmlDesignerUtilities.getSymbol(m_nodePresentations[i]);
      if (symbol != null) {
        keys.add(symbol.getSettingsKey());
      }
    }
    return keys;
  }

  public boolean cancel(){
    // Preview changes are rolled back only if a listener marked an edit. The flag is cleared so a
    // second cancel does not undo again.
    if (m_isChangedByUser){
      resetPreviewProperties();  
      m_isChangedByUser = false;
    }
    return super.cancel();
  }

  /**
   * Execute Preview-Method
   */
  public boolean preview(){
    // Applies the page state to the elements as a preview. The base class call follows.
    setPreviewProperties(m_PageProperties);
    return super.preview();
  }

  public boolean canDoPreview() {
    return !m_isDiagramReadOnly;
  }

  public boolean isDataChangedByUser() {
    return m_isChangedByUser;
  }

  /**
   * Restores the controls from the snapshot but leaves m_isChangedByUser as it is. A later apply
   * or cancel therefore still undoes any preview already shown.
   */
  public boolean reset(){
    this.initializeProperties();
    initializeSize(m_PageProperties);
    this.initializeBrushAndPenColor();
    this.initializeLineThickness();
    this.initializeShading();
    selectInitialFont();
    fireStateHasChanged();
    return super.reset();
  }

  /**
   * Refills the size and position fields from the page state every time the page is activated,
   * with the listeners suppressed.
   */
  public void activate() {
    initializeSize(m_PageProperties);
    super.activate();
  }

  private int getInitialXSize() {
    // Returns the smallest original width of the selection, used as the hidden value of an
    // undefined size field. For example, widths 120, 80 and 100 give 80. At least one element is
    // required.
    int initial = m_unmodifiedNodeProperties[0].getSymbolScaleX().intValue();
    for (int i = 1; i < m_unmodifiedNodeProperties.length; i++) {
      initial = Math.min(initial, m_unmodifiedNodeProperties[i].getSymbolScaleX().intValue());
    }
    return initial;
  }

  private int getInitialYSize() {
    int initial = m_unmodifiedNodeProperties[0].getSymbolScaleY().intValue();
    for (int i = 1; i < m_unmodifiedNodeProperties.length; i++) {
      initial = Math.min(initial, m_unmodifiedNodeProperties[i].getSymbolScaleY().intValue());
    }
    return initial;
  }


  /**
   * A slider with spinbox that tracks whether it currently shows no value, so mixed selections can
   * leave the line width undefined.
   */
  private static class ASliderWhichMaybeUndefined extends ASliderWithSpinbox {
    private boolean m_isUndefined = true;

    public ASliderWhichMaybeUndefined(int min, int max, java.util.Locale locale, boolean isUndefined) {
      super(min, max, locale);
      // Field initializers run after the superclass constructor, so this assignment decides the
      // starting state.
      m_isUndefined = isUndefined;
    }

    /**
     * Any explicit value makes the slider defined again.
     */
    public void setValue(int value) {
      super.setValue(value);
      m_isUndefined = false;
    }

    public boolean isUndefined() {
      return m_isUndefined;
    }

    /**
     * Clears the spinbox text so the undefined state is visible. The slider keeps its last
     * position.
     */
    public void setIsUndefined() {
      m_isUndefined = true;
      this.getIntField().clearText();
    }
  }

}
