/*
 * Edits the display properties of one or more object occurrences of a model in a single panel:
 * fill, line colour, line style and weight, symbol, size as a percentage of the symbol's default
 * size, shading and active state. The constructor copies the occurrences and takes two snapshots
 * of their properties: a saved baseline and a working copy. It then builds the controls and fills
 * them with the values all occurrences share, leaving a control blank or undefined where they
 * differ. Listeners copy control changes into every working-copy entry; the colour, symbol, style
 * and weight listeners do nothing while m_IsListenerActive is false, which is how programmatic
 * refills avoid writing back. apply() pushes the working copy to the model inside one multiple
 * command and re-reads the occurrences, activate() resyncs after a symbol change made elsewhere,
 * setInitialValues() restores the baseline, and the default button resets to the symbol defaults.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JSlider;

class AObjPropertyPanel extends APropertyPanel implements IConstants
{

   /**
    * Copy of the occurrences passed to the constructor.
    */
   private AObjOcc m_objOccs[];

   /**
    * Controls
    */
   private AGradientPicker m_FillColorButton;
   private AColorPicker m_LineColorButton;
   private ALineStyleComboBox m_LineStyleComboBox;
   private ASliderWithSpinbox m_LineWeigthSlider;
   /**
    * Stays null when the occurrences have different object types, so every use of it first checks
    * for null and the symbol row is left out of the layout.
    */
   private AComboBox m_SymbolComboBox;
   /**
    * Both fields hold a percentage of the symbol's default size and accept 10 to 30000, the same
    * bounds that readSizeFromControls checks again.
    */
   private AIntField m_ScaleFieldX, m_ScaleFieldY;
   private ACheckBox m_ShadedCheckBox;
   private ACheckBox m_ActiveBox;
   /**
    * Taken from the first occurrence, not from the constructor argument that is handed to the
    * superclass.
    */
   private AModel m_model;
   private AButton m_arisStandartButton;
   // determines if the Brush and PenColor are colorable
   private boolean m_bColorable;
   // Values of the occurrences when the panel was opened
   private AObjProperties[] m_savedProperties;
   // Current values
   private AObjProperties[] m_currentProperties;

   // check if Symbol of object has been changed by the user
   private boolean m_SymbolChangedByUser = false;
   // Suppresses listener updates while the controls are initialized
   private boolean m_IsListenerActive = true;


   /**
    * objOccs must contain at least one element: element 0 supplies the model here, and the
    * common-value helpers, createComboIfNecessary and updateColorable all read index 0.
    */
   public AObjPropertyPanel (AObjOcc[] objOccs, AModel model)
   {
      super (model);

      // Copying the array keeps the panel independent of later changes to the caller's array; the
      // occurrence objects themselves are shared.
      m_objOccs = new AObjOcc[objOccs.length];
      System.arraycopy (objOccs, 0, m_objOccs, 0, objOccs.length);
      m_model = m_objOccs[0].getModel();
      init();
   }

   /**
    * The colour and line controls also require m_bColorable, and the scale fields require every
    * occurrence to be resizable. Because this runs last in initializeControls, it decides the
    * final enabled state over the enabling done earlier by initializeSize and the colour
    * initializers.
    */
   private void setControllEnableStatus (boolean status)
   {
      m_FillColorButton.setEnabled (status && m_bColorable);
      m_LineColorButton.setEnabled (status && m_bColorable);
      m_LineStyleComboBox.setEnabled (status && m_bColorable);
      m_LineWeigthSlider.setEnabled (status && m_bColorable);
      if (m_SymbolComboBox != null)
         m_SymbolComboBox.setEnabled (status);
      m_ScaleFieldX.setEnabled (status && isResizable());
      m_ScaleFieldY.setEnabled (status && isResizable());
      m_ShadedCheckBox.setEnabled (status);
      m_ActiveBox.setEnabled (status);
      m_arisStandartButton.setEnabled (status);
   }

   /**
    * The order of steps matters. The combo is created first because the layout checks whether it
    * exists. The property snapshots must exist before initializeControls reads them. Listeners are
    * added last, so the initial fill of the controls cannot write into m_currentProperties.
    */
   private void init()
   {
      createComboIfNecessary();
      m_FillColorButton = AControlFactory.createGradientPicker (this);
      m_LineColorButton = AControlFactory.createColorPicker (null, this);
      // style
      m_LineStyleComboBox = new ALineStyleComboBox (getBundle());
      m_LineWeigthSlider = new ASliderWithSpinbox (1, 10, getBundle().getLocale());
      m_LineWeigthSlider.getSlider().setMajorTickSpacing (5);
      m_LineWeigthSlider.getSlider().setMinorTickSpacing (1);
      m_LineWeigthSlider.getSlider().setSnapToTicks (true);
      // others
      String limitDialogString = ATextHelper.FormatString (getBundle().getString ("ID_APROPERTY_DIALOG_OBJ_SCALE_OUT_OF_LIMIT_NEW.STR"), Integer.toString (10), Integer.toString (30000));


      m_ScaleFieldX = new AIntField (10, 30000, limitDialogString);
      m_ScaleFieldY = new AIntField (10, 30000, limitDialogString);
      m_ShadedCheckBox = new ACheckBox (getBundle().getString ("ID_APROPERTY_DIALAOG_OBJ_SHADED_LABEL.DBI"));
      m_ShadedCheckBox.setName (ABaseComponentsDialogElementID.OBJECT_PROPERTIES_SHADED_CHECKBOX.toString());
      AGuiHelper.setMnemonic (m_ShadedCheckBox, getBundle().getMnemonic ("ID_APROPERTY_DIALAOG_OBJ_SHADED_LABEL.DBI"));
      m_ActiveBox = new ACheckBox (getBundle().getString ("ID_APROPERTY_DIALAOG_OBJ_OCC_LABEL.DBI"));
      AGuiHelper.setMnemonic (m_ActiveBox, getBundle().getMnemonic ("ID_APROPERTY_DIALAOG_OBJ_OCC_LABEL.DBI"));
      m_arisStandartButton = new AButton (getBundle().getString ("ID_APROPERTY_DIALOG_DEFAULT_BUTTON.BTN"));
      m_arisStandartButton.setMnemonic (getBundle().getString ("ID_APROPERTY_DIALOG_DEFAULT_BUTTON.BTN.MNE").charAt (0));
      m_arisStandartButton.setToolTipText (getBundle().getString ("ID_APROPERTY_DIALOG_DEFAULT_BUTTON.TTP"));

      // Two separate getProperties calls yield independent objects, so edits to the working copy
      // never alter the saved baseline that setInitialValues and apply compare against.
      m_savedProperties = getProperties (m_objOccs);
      m_currentProperties = getProperties (m_objOccs);

      // Initialize
      JSlider slider = m_LineWeigthSlider.getSlider();
      slider.setMajorTickSpacing (1);
      slider.setPaintTicks (true);

      ALabel lblScaleX = new ALabel (getBundle().getString ("ID_APROPERTY_DIALAOG_OBJ_SIZE_X_LABEL.DBI"));
      AGuiHelper.setDisplayedMnemonic (lblScaleX, getBundle().getMnemonic ("ID_APROPERTY_DIALAOG_OBJ_SIZE_X_LABEL.DBI"));
      m_ScaleFieldX.setLabel (lblScaleX);

      ALabel lblScaleY = new ALabel (getBundle().getString ("ID_APROPERTY_DIALAOG_OBJ_SIZE_Y_LABEL.DBI"));

      AGuiHelper.setDisplayedMnemonic (lblScaleY, getBundle().getMnemonic ("ID_APROPERTY_DIALAOG_OBJ_SIZE_Y_LABEL.DBI"));
      m_ScaleFieldY.setLabel (lblScaleY);

      ALabel lblPercentX = new ALabel (getBundle().getString ("ID_APROPERTY_DIALAOG_OBJ_PERCENT_LABEL.DBI"));
      ALabel lblPercentY = new ALabel (getBundle().getString ("ID_APROPERTY_DIALAOG_OBJ_PERCENT_LABEL.DBI"));

      // Create final layout
      // symbol
      if (m_SymbolComboBox != null)
      {
         ALabelPanel symbolPanel = new ALabelPanel (getBundle());
         symbolPanel.add ("ID_APROPERTY_DIALOG_OBJ_SYMBOL_LABEL.DBI", ALabelPosition.LEFT, m_SymbolComboBox, AResizing.NONE);

         addPanel (symbolPanel, AResizing.NONE);
      }

      ALabelPanel colorPanel = new ALabelPanel (getBundle());

      colorPanel.setBorder(ALookAndFeel.createGroupBoxBorder());
      // fill
      colorPanel.add ("ID_APROPERTY_DIALOG_OBJ_FILL_COLOR_LABEL.DBI", ALabelPosition.LEFT, m_FillColorButton.getComponent(),
         AResizing.NONE);
      // line
      colorPanel.add ("ID_APROPERTY_DIALOG_OBJ_LINE_COLOR_LABEL.DBI", ALabelPosition.LEFT, m_LineColorButton.getComponent(),
         AResizing.HORIZONTAL);
      colorPanel.add ("ID_APROPERTY_DIALOG_OBJ_LINE_STYLE_LABEL.DBI", ALabelPosition.LEFT, m_LineStyleComboBox.getControl(),
         AResizing.HORIZONTAL);
      // Keeps the slider's preferred height but fixes its width at 100, so the slider does not set
      // the width of the label column.
      Dimension dim = m_LineWeigthSlider.getSlider().getPreferredSize();
      dim.width = 100;
      m_LineWeigthSlider.getSlider().setPreferredSize (dim);
      colorPanel.add ("ID_APROPERTY_DIALOG_OBJ_LINE_WEIGTH_LABEL.DBI", ALabelPosition.LEFT, m_LineWeigthSlider,
         AResizing.HORIZONTAL);
      ALabelPanel sizeProPanel = new ALabelPanel (getBundle());

      sizeProPanel.setBorder(ALookAndFeel.createGroupBoxBorder());

      ARow scaleRow = new ARow();
      scaleRow.add (lblScaleX, AResizing.NONE);
      scaleRow.add (m_ScaleFieldX, AResizing.NONE);
      scaleRow.add (lblPercentX, AResizing.NONE);

      sizeProPanel.add (scaleRow);
      ARow scaleRow2 = new ARow();
      scaleRow2.add (lblScaleY, AResizing.NONE);
      scaleRow2.add (m_ScaleFieldY, AResizing.NONE);
      scaleRow2.add (lblPercentY, AResizing.NONE);
      sizeProPanel.add (scaleRow2);

      sizeProPanel.add (m_ShadedCheckBox, ASpace.NONE, ASpace.NONE);

      sizeProPanel.add (m_ActiveBox, ASpace.NONE, ASpace.NONE);

      sizeProPanel.fillGap();
      colorPanel.fillGap();


      // The colour group grows in both directions, while the size group grows only vertically and
      // keeps its natural width.
      ARow mainRow = new ARow();
      mainRow.add (colorPanel, AResizing.BOTH);
      mainRow.add (sizeProPanel, AResizing.VERTICAL);
      add (mainRow);
         ARow rowStdButtonHelp = new ARow();
         rowStdButtonHelp.add (m_arisStandartButton, AResizing.NONE);
         add (rowStdButtonHelp);
      fillGap();

      // Set initial values
      initializeControls (true);
      addListener();
   }

   public String getHelpId()
   {
      return getBundle().getString ("HID_APROPERTY_DIALOG_OBJ.HLP");
   }

   public String getPanelId()
   {
      return PageId.ObjectOptionsPage.getId();
   }

   /**
    * Builds one AObjProperties per occurrence in the same order, which keeps index i aligned
    * across m_objOccs, m_savedProperties and m_currentProperties.
    */
   private AObjProperties[] getProperties (AObjOcc[] objOccs)
   {
      AObjProperties[] currProps = new AObjProperties[objOccs.length];
      for (int i = 0; i < objOccs.length; i++)
      {
         currProps[i] = new AObjProperties (objOccs[i]);
      }
      return currProps;
   }

   /**
    * bArisStandart decides whether the symbol combo is rebuilt. apply passes false, which
    * refreshes the other controls but leaves the combo's entries and selection as they are.
    */
   private void initializeControls (boolean bArisStandart)
   {
      m_model.getDesignerComponent().getArisObjectPool().getGroupPaths (m_model.getContext(), m_objOccs);
      // Must run before the brush, pen and line initializers, because they branch on m_bColorable.
      updateColorable();
      initializeBrushAndPenColor();
      initializeLineStyleAndWeight();

      if (bArisStandart && (m_SymbolComboBox != null) )
         updateSymbolComboSelectedItem();
      initializeSize();
      // A null result means the occurrences disagree, so the checkbox shows its undefined state
      // instead of a value.
      Boolean shaded = getCommonShaded(m_currentProperties);
      if (shaded == null)
         m_ShadedCheckBox.setUndefined();
      else
         m_ShadedCheckBox.setSelected (shaded.booleanValue());
      // The checkbox shows "active", so its selection is the negation of the common inactive flag.
      Boolean inactive = getCommonInactive(m_currentProperties);
      if (inactive == null)
         m_ActiveBox.setUndefined();
      else
         m_ActiveBox.setSelected (!inactive.booleanValue());
      // Controls are only enabled when the model can be changed; otherwise the whole panel stays
      // read-only.
      setControllEnableStatus (m_model.isChangeable());
   }

   /**
    * Returns false if any of the occurrences does not allow resizing.
    */
   private boolean isResizable()
   {
      // A single occurrence that refuses a resize disables scaling for the whole selection. An
      // empty array yields true.
      for (int i = 0; i < m_objOccs.length; i++)
         if (!m_objOccs[i].allowResize (ResizeOperationCause.NONE))
            return false;
      return true;
   }

   /**
    * Colouring is allowed only if the context has method-admin rights and every occurrence's
    * current symbol is colourable. The loop stops at the first symbol that is not colourable.
    */
   private void updateColorable()
   {
      ISymbolMethod sm = m_model.getMethod().getSymbolMethod();
      m_bColorable = m_model.getContext().hasRightMethodAdmin()
         && sm.isColorableSymbol (m_currentProperties[0].m_symbol);
      for (int i = 1; m_bColorable && (i < m_objOccs.length); i++)
      {
         m_bColorable = m_bColorable
            && sm.isColorableSymbol (m_currentProperties[i].m_symbol);
      }
   }

   /**
    * Percentage of the default width, rounded. For example, a width of 125 against a default of 80
    * gives 1.5625 * 100 = 156.25, which becomes 156.
    */
   private int getScaleX (AObjOcc objOcc)
   {
      return (int) Math.round (objOcc.getSize().getWidth()
         / objOcc.getDefaultSize().getWidth() * 100);
   }

   /**
    * Same calculation as getScaleX on the heights; for example, a height of 60 against a default
    * of 40 gives 150.
    */
   private int getScaleY (AObjOcc objOcc)
   {
      return (int) Math.round (objOcc.getSize().getHeight()
         / objOcc.getDefaultSize().getHeight() * 100);
   }

   /**
    * All occurrence changes go into one multiple command, so the model treats them as one step.
    * The scale fields are read first because the size calculation below depends on them.
    */
   public void apply()
   {
      m_model.beginMultipleCommand();
      // checks values and puts valid values to m_currentProperties
      readSizeFromControls();
      for (int i = 0; i < m_objOccs.length; ++i)
      {
         int newScaleX = m_currentProperties[i].m_scaleX;
         int newScaleY = m_currentProperties[i].m_scaleY;
         // The working-copy symbol is used only after the user has picked one in the combo.
         // Otherwise the occurrence's current symbol is kept, including one changed elsewhere
         // since the panel opened.
         int symbolNum = m_SymbolChangedByUser ? m_currentProperties[i].m_symbol : m_objOccs[i].getSymbolNum();
         // By default the size recorded when the panel opened is sent back unchanged.
         Dimension size = m_savedProperties[i].m_size;
         boolean scaleEqualsBefore = newScaleX == m_savedProperties[i].m_scaleX && newScaleY == m_savedProperties[i].m_scaleY;
         // For an embedding container the size is recomputed only when the scale changed. For
         // other occurrences it is also recomputed when the symbol changed. For example, a plain
         // occurrence moving from 100% to 200% gets the new symbol's default size scaled by 200,
         // while a container with only a new symbol keeps its saved size.
         if (!m_objOccs[i].isEmbeddingContainer() || !scaleEqualsBefore)
         {
            if (symbolNum != m_savedProperties[i].m_symbol || !scaleEqualsBefore)
            {
               size = AObjOccHelper.getScaledDefaultSize (m_objOccs[i], symbolNum, newScaleX, newScaleY);
            }
         }

         // Brush and pen are sent only when the target symbol is colourable according to its
         // symbol table; otherwise null is passed for both.
         AGraphicsBrush brush = isColorable(symbolNum) ? m_currentProperties[i].m_brush : null;
         AGraphicsPen pen = isColorable(symbolNum) ? m_currentProperties[i].m_pen : null;

         m_model.changeObjProperties (m_objOccs[i], true, pen, brush, symbolNum,
            m_currentProperties[i].m_shaded, size, m_currentProperties[i].m_inactive);

      }
      m_model.finishMultipleCommand();
      // re-read the properties, the changes may have altered the occurrences
      m_currentProperties = getProperties (m_objOccs);
      initializeControls (false);
   }

   /**
    * Reads the Colorable flag from the method's symbol table; a symbol that cannot be looked up
    * counts as not colourable.
    */
   private boolean isColorable(int symbolNum)
   {
      try
      {
         return m_model.getMethod().getSymbolTbl(symbolNum).Colorable;
      }
      catch (AMethodException e)
      {
         return false;
      }
   }

   /**
    * Reads the scale fields into the current properties.
    */
   private void readSizeFromControls()
   {
      // Nothing is read when any occurrence is not resizable. Only a field the user changed
      // overwrites the scale, and then with the same value for every occurrence; a field left
      // blank because the scales differ keeps each occurrence's own scale. A value outside 10 to
      // 30000, such as 5, shows a warning and stops reading: entries already processed keep their
      // new values, and the rest keep their old ones.
      if (!isResizable())
         return;
      for (int i = 0; i < m_objOccs.length; ++i)
      {
         if (m_ScaleFieldX.isChanged())
         {
            int scaleX = m_ScaleFieldX.getValue();
            if (10 > scaleX || scaleX > 30000)
            {
               AMessageDialog.showWarningDialog (m_model.getDesignerComponent().getParentFrame(), 
                  ATextHelper.FormatString (getBundle().getString ("ID_APROPERTY_DIALOG_OBJ_SCALE_OUT_OF_LIMIT_NEW.STR"), Integer.toString (10),
                  Integer.toString (30000)));
               return;
            }
            m_currentProperties[i].m_scaleX = scaleX;
         }
         if (m_ScaleFieldY.isChanged())
         {
            int scaleY = m_ScaleFieldY.getValue();
            if (10 > scaleY || scaleY > 30000)
            {
               AMessageDialog.showWarningDialog (m_model.getDesignerComponent().getParentFrame(), 
                  ATextHelper.FormatString (getBundle().getString ("ID_APROPERTY_DIALOG_OBJ_SCALE_OUT_OF_LIMIT_NEW.STR"), Integer.toString (10),
                  Integer.toString (30000)));
               return;
            }
            m_currentProperties[i].m_scaleY = scaleY;
         }
      }
   }

   /**
    * Compares each saved symbol with the occurrence's current symbol. On a mismatch, symbol, pen
    * and brush are refreshed in both the saved and the working entry, while scale, size, shading
    * and active state stay as they were.
    */
   public void activate()
   {
      // Reinitialize the properties, if the Symbol has been changed in the model
      boolean symbolChanged = false;
      for (int i = 0; i < m_objOccs.length; i++)
      {
         if (m_savedProperties[i].m_symbol != m_objOccs[i].getSymbolNum())
         {
            symbolChanged = true;
            AObjProperties currProps = new AObjProperties (m_objOccs[i]);
            m_currentProperties[i].m_symbol = m_savedProperties[i].m_symbol = currProps.m_symbol;
            m_currentProperties[i].m_pen = m_savedProperties[i].m_pen = currProps.m_pen;
            m_currentProperties[i].m_brush = m_savedProperties[i].m_brush = currProps.m_brush;
            m_currentProperties[i].m_brush = m_savedProperties[i].m_brush = currProps.m_brush;
         }
      }
      if (symbolChanged)
      {
         // Listeners are muted so that refilling the controls neither rewrites the working copy
         // nor marks the symbol as chosen by the user.
         m_IsListenerActive = false;
         initializeControls (true);
         m_IsListenerActive = true;
      }
   }

   /**
    * Sets brush and pen to the defaults of the current symbol
    */
   private void setDefaultColorAndStyle (int index)
   {
      int symbolNum = m_currentProperties[index].m_symbol;
      AGraphicsBrush brush = m_objOccs[index].getBrushOfSymbolForPropertyDialog (symbolNum);
      AGraphicsPen pen = m_objOccs[index].getPenOfSymbolForPropertyDialog (symbolNum);
      m_currentProperties[index].m_brush = (brush == null) ? AGraphicsBrush.createBrush (Color.black) : brush;
      m_currentProperties[index].m_pen = (pen == null) ? new AGraphicsPen (0, 1, Color.black) : pen;

      initializeBrushAndPenColor();
      initializeLineStyleAndWeight();
   }

   /**
    * Reset to default values
    */
   private void reset()
   {
      for (int i = 0; i < m_currentProperties.length; ++i)
      {
         int symbolNum = m_savedProperties[i].m_symbol;
         m_currentProperties[i].m_symbol = symbolNum;
         m_currentProperties[i].m_inactive = false;
         m_currentProperties[i].m_shaded = m_objOccs[i].getShadedOfSymbolForPropertyDialog (symbolNum);
         if (isResizable())
         {
            Dimension scale = m_objOccs[i].getSizeOfSymbolForPropertyDialogInPercent(symbolNum);
            m_currentProperties[i].m_scaleX = scale.width;
            m_currentProperties[i].m_scaleY = scale.height;
         }
         setDefaultColorAndStyle (i);
      }
      initializeControls (true);
   }

   /**
    * Rebuilds the working copy from the baseline with the copy constructor, then refills the
    * controls with listeners muted so the refill is not recorded as a user edit.
    */
   public void setInitialValues()
   {
      m_currentProperties = new AObjProperties[m_objOccs.length];
      for (int i = 0; i < m_currentProperties.length; i++)
         m_currentProperties[i] = new AObjProperties (m_savedProperties[i]);

      m_IsListenerActive = false;
      initializeControls (true);
      m_IsListenerActive = true;

   }

   /**
    * A null common brush or colour means the occurrences differ; that null is passed to the picker
    * as it is.
    */
   private void initializeBrushAndPenColor()
   {
      if (m_bColorable)
      {
         AGraphicsBrush commonBrush = getCommonBrush (m_currentProperties);
         m_FillColorButton.setSelectedBrush(commonBrush);
         m_LineColorButton.setSelectedColor(getCommonPenColor(m_currentProperties));
      } else
      {
         m_FillColorButton.setEnabled(false);
         m_LineColorButton.setEnabled(false);
      }
   }

   /**
    * A weight of -1 (differing widths or no pen), or a weight outside the slider's 1 to 10 range,
    * is shown as 1. For example, widths of 2 and 3 give -1, and the slider shows 1. A style of -1
    * is passed to the combo unchanged.
    */
   private void initializeLineStyleAndWeight()
   {
      if (m_bColorable)
      {
         int commonLineStyle = getCommonPenStyle(m_currentProperties);
         int commonLineWeight = getCommonPenWidth(m_currentProperties);
         if ((commonLineWeight == -1)
            || (m_LineWeigthSlider.getMinimum() > commonLineWeight) || (commonLineWeight > m_LineWeigthSlider.getMaximum()))
            commonLineWeight = 1;
         m_LineStyleComboBox.setSelectedStyle (commonLineStyle);
         m_LineWeigthSlider.setValue (commonLineWeight);
      }
      else
      {
         m_LineStyleComboBox.setEnabled (false);
         m_LineWeigthSlider.setEnabled (false);
      }
   }

   /**
    * Compares the object-definition type of every occurrence with the first. For example, two
    * occurrences of the same type get a combo, while a mixed selection leaves the field null.
    */
   private void createComboIfNecessary()
   {
      // the symbol combo is only offered if all objects
      // are of the same type
      int type = m_objOccs[0].getObjDef().getTypeNum();
      for (int i = 1; i < m_objOccs.length; i++)
         if (type != m_objOccs[i].getObjDef().getTypeNum())
         {
            m_SymbolComboBox = null;
            return;
         }
      if (m_SymbolComboBox == null)
      {
         m_SymbolComboBox = new AComboBox();
         m_SymbolComboBox.setModel(new DefaultComboBoxModel<>());
         m_SymbolComboBox.setRenderer(new ASymbolComboRenderer());
      }

   }

   /**
    * Fills the symbol combo with the allowed symbols and selects the common symbol.
    */
   private void updateSymbolComboSelectedItem()
   {
      int modelType = m_model.getModelType();
      int objType = m_objOccs[0].getObjDef().getTypeNum();

      Locale loc = m_model.getDesignerComponent().getContainer().getLocaleController().getInterfaceLocale();
      Collator collator = ATextHelper.getCollator (loc);

      ASymbolComboEntry selectedEntry = null;
      ArrayList all = new ArrayList();

      int commonSymbol = getCommonSymbol(m_currentProperties);
      Collection possibleSymbols = m_model.getMethod().getSymbolsForOcc (modelType, objType);
      for (Iterator iter = possibleSymbols.iterator(); iter.hasNext();)
      {
         int symbol = ((Integer) iter.next()).intValue();
         if (isAllowedSymbol (symbol) == false)
            continue;
         Icon icon = m_model.getMethod().getIcon (symbol, 12, false, false);
         try
         {
            ASymbolComboEntry entry = new ASymbolComboEntry (icon, m_model.getMethod().getSymbolTbl (symbol), collator);
            all.add (entry);
            if (commonSymbol == symbol)
               selectedEntry = entry;
         }
         catch (AMethodException e)
         {
            ADebug.printStackTrace (e);
         }
      }
      Collections.sort (all);
      m_SymbolComboBox.removeAllItems();
      // make an item visible, denoting different symbols selected
      if (commonSymbol == -1)
      {
         ASymbolComboEntry cbe = new ASymbolComboEntry (null, null, collator);
         m_SymbolComboBox.addItem (cbe);
         selectedEntry = cbe;
      }
      for (int i = 0; i < all.size(); ++i)
         m_SymbolComboBox.addItem (all.get (i));

      // If the common symbol is not among the allowed entries, no selection is set explicitly.
      if (selectedEntry != null)
         m_SymbolComboBox.setSelectedItem(selectedEntry);
   }

   // Return false if one of the symbols is not allowed
   private boolean isAllowedSymbol (int symbol)
   {
      ALaneCell cell;

      for (int i = 0; i < m_objOccs.length; ++i)
      {
         cell = m_model.findLaneCell (m_objOccs[i]);
         if (cell != null)
            if (!cell.isAllowedSymbol (symbol))
               return false;
      }
      return true;

   }

   /**
    * A common scale of -1 means the occurrences differ, so the field is left empty.
    * readSizeFromControls then ignores it unless the user types a value.
    */
   private void initializeSize()
   {
      int commonScaleX = getCommonScaleX (m_currentProperties);
      int commonScaleY = getCommonScaleY (m_currentProperties);
      if (commonScaleX == -1)
         m_ScaleFieldX.clearText();
      else
         m_ScaleFieldX.setValue (commonScaleX);
      if (commonScaleY == -1)
         m_ScaleFieldY.clearText();
      else
         m_ScaleFieldY.setValue (commonScaleY);

      m_ScaleFieldX.setEnabled (isResizable());
      m_ScaleFieldY.setEnabled (isResizable());
   }

   /**
    * Registers the listeners that copy control changes into the current properties.
    */
   private void addListener()
   {
      m_FillColorButton.addValueChangedListener (new IColorPickerValueChangedListener()
      {
         public void colorChanged()
         {
            if (m_IsListenerActive)
               for (int i = 0; i < m_currentProperties.length; ++i)
                  m_currentProperties[i].m_brush = (AGraphicsBrush) m_FillColorButton.getSelectedBrush();
         }
      });

      m_LineColorButton.addValueChangedListener (new IColorPickerValueChangedListener()
      {
         public void colorChanged()
         {
            if (m_IsListenerActive)
               for (int i = 0; i < m_currentProperties.length; ++i)
               {
                  // A new pen is built from the entry's own style and width with only the colour
                  // replaced, so differing styles and widths survive a colour change. Replacing
                  // the pen instead of changing it keeps the shared baseline pen untouched.
                  AGraphicsPen pen = m_currentProperties[i].m_pen;
                  m_currentProperties[i].m_pen = new AGraphicsPen (pen.getStyle(), pen.getWidth(),
                     m_LineColorButton.getSelectedColor());
               }
         }
      });

      if (m_SymbolComboBox != null)
      {
         m_SymbolComboBox.addItemListener (new ItemListener()
         {
            public void itemStateChanged (ItemEvent e)
            {
               if (m_IsListenerActive)
               {
                  // A null table marks the "different symbols" placeholder; selecting it changes
                  // nothing.
                  ASymbolComboEntry entry = (ASymbolComboEntry) m_SymbolComboBox.getSelectedItem();
                  if ((entry == null) || (entry.m_SymbolTbl == null))
                     return;
                  int symbolNum = entry.m_SymbolTbl.SymbolNum;
                  for (int i = 0; i < m_currentProperties.length; i++)
                  {
                     // change all symbols
                     if (m_currentProperties[i].m_symbol != symbolNum)
                     {
                        m_currentProperties[i].m_symbol = symbolNum;
                        m_SymbolChangedByUser = true;
                        try
                        {
                           m_IsListenerActive = false;
                           setDefaultColorAndStyle (i);
                        }
                        finally
                        {
                           m_IsListenerActive = true;
                        }
                     }
                  }
                  // Refreshes the colour pickers once after all entries have been updated.
                  initializeBrushAndPenColor();
               }
            }
         });
      }
      // Replaces each pen with the new style while keeping that entry's width and colour.
      m_LineStyleComboBox.addItemListener (new ItemListener()
      {
         public void itemStateChanged (ItemEvent e)
         {
            if (m_IsListenerActive)
            {
               int lineStyle = m_LineStyleComboBox.getSelectedStyle();
               for (int i = 0; i < m_currentProperties.length; ++i)
               {
                  AGraphicsPen pen = m_currentProperties[i].m_pen;
                  m_currentProperties[i].m_pen = new AGraphicsPen (lineStyle, pen.getWidth(), pen.getColor());
               }
            }
         }
      });
      // Replaces each pen with the slider's width while keeping that entry's style and colour.
      m_LineWeigthSlider.addChangeListener (new ASliderWithSpinbox.ISliderWithSpinboxChangeListener()
      {
         public void valueChanged (int value, boolean bySpinbox)
         {
            if (m_IsListenerActive)
               for (int i = 0; i < m_currentProperties.length; ++i)
               {
                  AGraphicsPen pen = m_currentProperties[i].m_pen;
                  m_currentProperties[i].m_pen = new AGraphicsPen (pen.getStyle(),
                     m_LineWeigthSlider.getValue(), pen.getColor());
               }
         }
      });
      // Unlike the other listeners, this one does not check m_IsListenerActive. Every entry
      // receives the inverse of the checkbox, because the checkbox means active.
      m_ActiveBox.addActionListener (new ActionListener()
      {
         public void actionPerformed (ActionEvent e)
         {
            for (int i = 0; i < m_currentProperties.length; ++i)
               m_currentProperties[i].m_inactive = !m_ActiveBox.isSelected();
         }
      });
      // Sets the same shading flag on every entry and, like the active box, does not check
      // m_IsListenerActive.
      m_ShadedCheckBox.addActionListener (new ActionListener()
      {
         public void actionPerformed (ActionEvent e)
         {
            for (int i = 0; i < m_currentProperties.length; ++i)
            {
               m_currentProperties[i].m_shaded = m_ShadedCheckBox.isSelected();
            }
         }
      });

      m_arisStandartButton.addActionListener (new ActionListener()
      {
         public void actionPerformed (ActionEvent e)
         {
            reset();
         }
      });

      // setControllEnableStatus sets this state again each time the controls are initialized.
      m_arisStandartButton.setEnabled (m_model.isChangeable());
   }

   /**
    * Nested Class with all obj properties that the model can change.
    */
   private class AObjProperties
   {
      private AGraphicsBrush m_brush;
      private AGraphicsPen m_pen;
      private int m_symbol;
      private boolean m_shaded;
      private boolean m_inactive;
      private int m_scaleX;
      private int m_scaleY;
      private Dimension m_size;

      /**
       * Snapshots one occurrence; the scale fields are derived from its current size and its
       * default size.
       */
      public AObjProperties (AObjOcc objOcc)
      {
         m_brush = objOcc.getBrush();
         m_pen = objOcc.getPen();
         m_symbol = objOcc.getSymbolNum();
         m_shaded = objOcc.isShaded();
         m_inactive = objOcc.isInactive();
         m_size = objOcc.getSize();
         m_scaleX = getScaleX(objOcc);
         m_scaleY = getScaleY(objOcc);
      }

      /**
       * The size Dimension is copied, but brush and pen references are shared. The listeners
       * replace pens and brushes instead of changing them, so the shared objects are not modified
       * through the working copy.
       */
      public AObjProperties (AObjProperties cp)
      {
         m_brush = cp.m_brush;
         m_pen = cp.m_pen;
         m_symbol = cp.m_symbol;
         m_shaded = cp.m_shaded;
         m_inactive = cp.m_inactive;
         m_size = new Dimension (cp.m_size);
         m_scaleX = cp.m_scaleX;
         m_scaleY = cp.m_scaleY;
      }

      /**
       * Two snapshots are equal only when all eight fields match, with null-aware comparison for
       * brush, pen and size; objects of another class are never equal.
       */
      public boolean equals (Object o)
      {
         if (this == o)
            return true;
         if ( (o == null) || (getClass() != o.getClass()))
            return false;

         final AObjProperties properties = (AObjProperties) o;

         if (m_inactive != properties.m_inactive)
            return false;
         if (m_scaleX != properties.m_scaleX)
            return false;
         if (m_scaleY != properties.m_scaleY)
            return false;
         if (m_shaded != properties.m_shaded)
            return false;
         if (m_symbol != properties.m_symbol)
            return false;
         if (m_brush != null ? !m_brush.equals (properties.m_brush) : properties.m_brush != null)
            return false;
         if (m_pen != null ? !m_pen.equals (properties.m_pen) : properties.m_pen != null)
            return false;
         if (m_size != null ? !m_size.equals (properties.m_size) : properties.m_size != null)
            return false;

         return true;
      }

      /**
       * Combines the same fields that equals compares, with multiplier 29, so objects that are
       * equal produce equal hash codes.
       */
      public int hashCode()
      {
         int result = m_brush != null ? m_brush.hashCode() : 0;
         result = 29 * result + (m_pen != null ? m_pen.hashCode() : 0);
         result = 29 * result + m_symbol;
         result = 29 * result + (m_shaded ? 1 : 0);
         result = 29 * result + (m_inactive ? 1 : 0);
         result = 29 * result + m_scaleX;
         result = 29 * result + m_scaleY;
         result = 29 * result + (m_size != null ? m_size.hashCode() : 0);
         return result;
      }
   }// end inner class AObjProperties

   /**
    * Returns the colour shared by all pens, or null if the first pen is missing or any colour
    * differs.
    */
   private static Color getCommonPenColor (AObjProperties[] pro)
   {
      AGraphicsPen pen = pro[0].m_pen;
      if (pen == null)
         return null;

      Color color = pen.getColor();
      for (int i = 1; i < pro.length; ++i)
      {
         if (!pro[i].m_pen.getColor().equals (color))
            return null;
      }
      return color;
   }

   /**
    * Returns null when the inactive flags disagree, which the checkbox shows as undefined.
    */
   private static Boolean getCommonInactive (AObjProperties[] pro)
   {
      boolean inactive = pro[0].m_inactive;
      for (int i = 1; i < pro.length; ++i)
         if (pro[i].m_inactive != inactive)
            return null;
      return inactive;
   }

   private static Boolean getCommonShaded (AObjProperties[] pro)
   {
      boolean shaded = pro[0].m_shaded;
      for (int i = 1; i < pro.length; ++i)
         if (pro[i].m_shaded != shaded)
            return null;
      return shaded;
   }

   /**
    * Only pens with a width greater than 0 vote on the style. For example, widths 0, 2 and 2 with
    * styles 5, 1 and 1 give 1. Differing styles among the voting pens, no voting pen at all, or a
    * missing first pen all give -1.
    */
   private static int getCommonPenStyle (AObjProperties[] pro)
   {
      if (pro[0].m_pen == null)
         return -1;

      Integer style = null;
      for (int i = 0; i < pro.length; ++i)
      {
         if (pro[i].m_pen.getWidth() > 0)
         {
            if (style == null)
               style = Integer.valueOf (pro[i].m_pen.getStyle());
            else
               if (pro[i].m_pen.getStyle() != style.intValue())
                  return -1;
         }
      }

      if (style != null)
         return style.intValue();
      return -1;
   }

   /**
    * Returns the width shared by all pens, or -1 if the first pen is missing or any width differs.
    */
   private static int getCommonPenWidth (AObjProperties[] pro)
   {
      AGraphicsPen pen = pro[0].m_pen;
      if (pen == null)
         return -1;

      int width = pen.getWidth();
      for (int i = 1; i < pro.length; ++i)
      {
         if (pro[i].m_pen.getWidth() != width)
            return -1;
      }
      return width;
   }

   /**
    * Returns -1 when symbols differ; updateSymbolComboSelectedItem tests for this value to add the
    * placeholder entry.
    */
   private static int getCommonSymbol (AObjProperties[] pro)
   {
      int common = pro[0].m_symbol;
      for (int i = 1; i < pro.length; ++i)
         if (pro[i].m_symbol != common)
            return -1;
      return common;
   }

   /**
    * Compares every brush with the first using equals and returns null on the first mismatch.
    */
   private static AGraphicsBrush getCommonBrush (AObjProperties[] pro)
   {
      AGraphicsBrush brush = pro[0].m_brush;
      for (int i = 1; i < pro.length; ++i)
      {
         if (!pro[i].m_brush.equals (brush))
            return null;
      }
      return brush;
   }

   /**
    * Returns -1 when scales differ; initializeSize then clears the field instead of showing a
    * value.
    */
   private static int getCommonScaleX (AObjProperties[] pro)
   {
      int scaleX = pro[0].m_scaleX;
      for (int i = 1; i < pro.length; ++i)
      {
         if (pro[i].m_scaleX != scaleX)
            return -1;
      }
      return scaleX;
   }

   /**
    * Same as getCommonScaleX for the vertical scale.
    */
   private static int getCommonScaleY (AObjProperties[] pro)
   {
      int scaleY = pro[0].m_scaleY;
      for (int i = 1; i < pro.length; ++i)
      {
         if (pro[i].m_scaleY != scaleY)
            return -1;
      }
      return scaleY;
   }

}
