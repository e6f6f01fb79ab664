/*
 * Lets the template wizard set a model background color: a caption label, a titled group with a
 * checkbox and a color picker, and a filler panel below. The chosen color lives in m_ModelBGColor
 * as a converted color value, or -1 when the checkbox is off, and getModelBGColor hands it to
 * callers. Ticking the checkbox copies the picker's color in, and picking a color also ticks the
 * checkbox. activate loads a stored value and pushes it into both controls. While it does, the
 * listeners are detached so these programmatic updates do not fire them.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALabelPanelWithControlFactory;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A panel responsible for editing ModelPropertiesTbl information
 * within the template wizard
 */
public class AModelPropertiesPanel extends ALabelPanelWithControlFactory
{
   private ATwoStateCheckBoxEx m_modelBackgroundColorCustomize;
   /**
    * Kept in fields so the same instances can be removed and re-added around programmatic updates
    * of the controls.
    */
   private ItemListener m_modelBackgroundColorCustomizeListener;
   private AColorPicker m_modelBackgroundColorButton;
   private IColorPickerValueChangedListener m_modelBackgroundColorButtonListener;
   
   //model background color, -1 if not customized
   private int m_ModelBGColor = -1;
   
   /**
    * Caption passed to the constructor and shown in the top label.
    */
   private String m_label;

   /**
    * constructor
    * @param bundle
    * @param cxnLabel
    */
   public AModelPropertiesPanel(final IResourceBundle bundle, final String cxnLabel)
   {
      super(bundle);
      m_label = cxnLabel;
      // Order matters: the controls must exist before listeners are attached to them, and before
      // createPanel places them in the layout.
      createControls();
      createListener();
      addModelBackgroundColorListener();
      createPanel();
   }
   
   /**
    * add model background color listeners
    */
   private void addModelBackgroundColorListener()
   {
      // Needs both the controls and the listener objects to be non-null, so it runs only after
      // createControls and createListener.
      m_modelBackgroundColorCustomize.addItemListener(m_modelBackgroundColorCustomizeListener);
      m_modelBackgroundColorButton.addValueChangedListener(m_modelBackgroundColorButtonListener);
   }

   /**
    * remove model background color listeners
    */
   private void removeModelBackgroundColorListener()
   {
      m_modelBackgroundColorCustomize.removeItemListener(m_modelBackgroundColorCustomizeListener);
      m_modelBackgroundColorButton.removeValueChangedListener(m_modelBackgroundColorButtonListener);
   }

   /**
    * create panel
    */
   private void createPanel()
   {
      add(new ALabel(m_label));
      add(createColorChooserPanel());
      // Empty panel added with resizing in both directions as filler under the color group.
      add(new APanel(), AResizing.BOTH);
   }
   
   /**
    * create gui controls
    */
   private void createControls()
   {
      m_modelBackgroundColorCustomize =
         createCheckBox("ID_MODELPROPERTIESPANEL.ModelBackground.DBI");
      m_modelBackgroundColorCustomize.setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_MODEL_BACKGROUNDCOLOR_CUSTOMIZE.toString());

      m_modelBackgroundColorButton =
         createColorButton(getResourceString("ID_MODELPROPERTIESPANEL.ChooseColorTitle.DBI"));
      m_modelBackgroundColorButton.getComponent().setName(AConfigurationDialogElementID.COLORPICKER_TEMPLATE_MODEL_BACKGROUNDCOLOR.toString());
         
   }

   /**
    * create listeners
    */
   private void createListener()
   {
      m_modelBackgroundColorCustomizeListener = new ItemListener()
      {
         public void itemStateChanged(ItemEvent e)
         {
            // Ticking takes the picker's current color, and unticking resets the value to -1. The
            // controls are then resynchronised from that value.
            if (m_modelBackgroundColorCustomize.isSelected())
            {
               m_ModelBGColor = AGraphicsBrush.toArisColor(m_modelBackgroundColorButton.getSelectedColor());
            }
            else
            {
               m_ModelBGColor = -1;
            }
            setModelBackgroundColorSelectionState();            
         }
      };

      m_modelBackgroundColorButtonListener = new IColorPickerValueChangedListener()
      {
         public void colorChanged()
         {
            // Choosing a color counts as customizing, so the value is stored and the checkbox is
            // ticked along with it.
            m_ModelBGColor = AGraphicsBrush.toArisColor(m_modelBackgroundColorButton.getSelectedColor());
            m_modelBackgroundColorCustomize.setSelected(true);
         }

         public void colorChanged(Color newValue)
         {
            colorChanged();
         }
      };

   }

   /**
    * set color picker states analog to checkbox states
    * @param colorBtn -
    * @param checkBox -
    * @param state -
    * @param contentID - 
    */
   protected void setColorPickerState(final AColorPicker colorBtn, final ATwoStateCheckBoxEx checkBox, final int state, final int contentID)
   {
      // The picker shows a color whenever contentID is not -1. Otherwise state 0 gives "undefined"
      // and any other state gives "different". For example, state 0 with -1 calls setUndefined,
      // and state 1 with a real color calls setSelectedColor.
      checkBox.setState(state);
      if (-1 != contentID)
         colorBtn.setSelectedColor(AGraphicsBrush.toJavaColor(contentID));
      else if (0 == state)
         colorBtn.setUndefined();
      else
         colorBtn.setDifferent();
      // Runs in every branch, so the picker always ends up enabled.
      colorBtn.setEnabled(true);
   }

   /**
    * Activate the given model background color
    * @param attrContentGUID
    */
   public void activate(final int attrContentGUID)
   {
      // Stores the given value first, because the sync step below reads the state and color from
      // m_ModelBGColor.
      setModelBGColor(attrContentGUID);
      setModelBackgroundColorSelectionState();
   }

   /**
    * set flag for customization of 
    * model background color and set color button state 
    */
   private void setModelBackgroundColorSelectionState()
   {
      // Listeners are detached so that setState and setSelectedColor below cannot call back into
      // the item or color listener and change m_ModelBGColor again.
      removeModelBackgroundColorListener();

      setColorPickerState(m_modelBackgroundColorButton, m_modelBackgroundColorCustomize,
            -1 != m_ModelBGColor ? 1 : 0,
            getModelBGColor());

      addModelBackgroundColorListener();
   }


   /**
    * @return the m_ModelBGColor
    */
   public int getModelBGColor()
   {
      return m_ModelBGColor;
   }

   /**
    * @param ModelBGColor the m_ModelBGColor to set
    */
   private void setModelBGColor(int ModelBGColor)
   {
      m_ModelBGColor = ModelBGColor;
   }

   /**
    * create panel with color chooser
    * @return
    */
   private ALabelPanel createColorChooserPanel()
   {
      ALabelPanel labelPanel = new ALabelPanel(getBundle());
      labelPanel.setBorder(BorderFactory.createTitledBorder(getBundle().getString("ID_MODELPROPERTIESPANEL.Presentation.DBI")));

      ARow row = new ARow();

      row.add(m_modelBackgroundColorCustomize, AResizing.NONE, AAnchor.CENTER);

      row.add(m_modelBackgroundColorButton.getComponent(), AResizing.HORIZONTAL);

      row.add(new JPanel(), AResizing.HORIZONTAL);
      labelPanel.add(row);

      return labelPanel;
   }

   @Override
   public IHasReadOnlyState[] getReadOnlyComponents()
   {
      // Both the picker and the checkbox are handed out so read-only mode can lock them together.
      return new IHasReadOnlyState[]{m_modelBackgroundColorButton, m_modelBackgroundColorCustomize};
   }

}
