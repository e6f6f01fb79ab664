/*
 * Edits the properties of a symbol editor pane. A call to open with several selected presentations
 * goes to the primitive properties action; otherwise it shows a one-page action dialog. The page
 * records the grid state and background colour when it is built. It then applies colour picker and
 * grid slider changes straight to the background layer handler and the grid layer controller, and
 * cancel puts the recorded values back. Finishing slider moves at the far ends in a set pattern
 * also flips the symbol editor's extended functions flag.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.EditPrimitivePropertiesAction;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ASymbolEditorPanePropertyHandler extends DefaultPanePropertyHandler implements IDesignerComponentAccess
{
   /**
    * Supplies the dialog texts and is passed on to the primitive properties action.
    */
   private IResourceBundle m_resourceBundle;
   /**
    * Used only for the primitive properties action; the pane dialog takes its parent frame from
    * the document's environment controller instead.
    */
   private Frame           m_parentFrame;

   public ASymbolEditorPanePropertyHandler(DesignerPane i_pane, IResourceBundle i_bundle, Frame i_parent)
   {
      super(i_pane);
      init(i_parent, i_bundle);
   }

   public ASymbolEditorPanePropertyHandler(DesignerPane i_pane, int snapGrid, Dimension gridSize,
         IResourceBundle i_bundle, Frame i_parent)
   {
      super(i_pane, snapGrid, gridSize);
      init(i_parent, i_bundle);
   }

   private void init(Frame i_parent, IResourceBundle i_bundle)
   {
      m_parentFrame = i_parent;
      m_resourceBundle = i_bundle;
   }

   /**
    * open dialog
    * @param i_source
    * @param i_causes
    */
   public void open(EventObject i_source, Presentation[] i_causes)
   {
      // Two or more causes open the primitive properties action with a null event; one cause, or
      // an empty array, opens the pane dialog.
      if (i_causes.length > 1)
         {
         // open edit primitive properties dialog
         (new EditPrimitivePropertiesAction(this, m_parentFrame, m_resourceBundle)).actionPerformed(null);
         }
      else
         {
         openPane();
         }
   }

   /**
    * opens pane property dialog 
    */
   private void openPane()
   {
      // The page must be built before the dialog starts, because its constructor records the grid
      // and colour values that cancel restores. BASE replaces the page's NORM default size.
      PanePropertyPage page = new PanePropertyPage("Action Page", ADialogPageSize.BASE);
      PanePropertyActionDialogHandler pageHandler = new PanePropertyActionDialogHandler(m_resourceBundle
            .getString("PANEPROPERTYDIALOG.Title.DBT"), "ID_Dialog_4", page, true);

      AActionDialog dialog = new AActionDialog(getDesignerComponent().getDesignerDocument()
            .getEnvironmentController().getParentFrame(), pageHandler);
      dialog.startDialog();
   }

   /**
    * Sets the backgroundColor of the background layer
    * @param i_bkColor
    */
   private void setBKColor(Color i_bkColor)
   {
      // The cast expects the background layer's handler to implement IBackgroundLayerHandler; the
      // refresh afterwards makes each picker change show at once.
      IBackgroundLayerHandler bkLayerHandler = (IBackgroundLayerHandler) LayerAdministrationHelper
            .getBackgroundLayer(getDesignerPane()).getLayerHandler();
      bkLayerHandler.setBackgroundColor(i_bkColor);

      getDesignerComponent().refresh();
   }

   /**
    * Gets the backgroundColor of the background layer
    */
   private Color getBKColor()
   {
      // Can return null, which the page checks before it preselects a colour.
      return ((IBackgroundLayerHandler) LayerAdministrationHelper
            .getBackgroundLayer(getDesignerPane()).getLayerHandler()).getBackgroundColor();

   }
   
   public DesignerComponent getDesignerComponent()
   {
      return getDesignerPane()
            .getDesignerComponent();
   }

   private DesignerDocument getDocument()
   {
      return getDesignerPane()
            .getDesignerDocument();
   }
   /**
    * Grid writes (setActive, setSize) go through this controller, while the page reads the grid
    * state from the grid layer handler.
    */
   private IGridLayerController getGridLayerController()
      {
      return GridLayerHelper.getGridLayerController(getDocument()
            .getDesignerPane());
      }

   private class PanePropertyPage extends ADefaultPage implements ChangeListener,
         ASliderWithSpinbox.ISliderWithSpinboxChangeListener
   {
      private ASliderWithSpinbox m_gridSld;
      protected ADialogPageSize  m_PageSize  = ADialogPageSize.NORM;
      /**
       * Whether the grid was active when the page was built.
       */
      private boolean            m_oldGrid;
      /**
       * Holds the handler's internal size, or -1 when the grid was inactive; cancel converts it
       * with toExternalSize before setting it.
       */
      private int                m_oldGridSize;
      private Color              m_oldBKColor;

      public PanePropertyPage(String i_titel, ADialogPageSize i_size)
      {
         super(i_titel);

         // store old grid status
         m_oldGrid = getGridLayerHandler().isActive();
         m_oldGridSize = m_oldGrid ? getGridLayerHandler().getSize() : -1;
         
         // store old background color
         m_oldBKColor = getBKColor();

         //sets Pagesize
         m_PageSize = i_size;

         m_Panel = new ALabelPanel(m_resourceBundle);

         //Background
         final AColorPicker l_bkColorPicker = AControlFactory.createColorPicker(m_resourceBundle.getString("PANEPROPERTYDIALOG.BKColor.DBT"), m_Panel);
         // When there is no background colour, the picker keeps its default selection.
         if (getBKColor() != null)
            l_bkColorPicker.setSelectedColor(getBKColor());
         // Both callbacks apply the picker's current colour, so the colour argument of the second
         // one is not used.
         l_bkColorPicker.addValueChangedListener(new IColorPickerValueChangedListener() {
            public void colorChanged()
            {
               setBKColor(l_bkColorPicker.getSelectedColor()) ;
            }
            public void colorChanged(Color i_selectedColor)
            {
               colorChanged();
            }
         });
         //Grid
         final IGridLayerHandler gridLayerHandler = getGridLayerHandler();
         
         try
         {
            // The slider runs from 0 to 10 in external grid units, and 0 stands for no grid.
            m_gridSld = new ASliderWithSpinbox(0,
                  10,
                  m_resourceBundle.getLocale());
            m_gridSld.getSlider().setMinorTickSpacing(1);
            m_gridSld.getSlider().setMajorTickSpacing(5);
            m_gridSld.getSlider().setPaintLabels(true);
            // An active grid shows its size converted to external units; an inactive grid shows 0.
            m_gridSld.getSlider().setValue(gridLayerHandler.isActive() ? gridLayerHandler.toExternalSize(gridLayerHandler.getSize()) : 0);
         }
         catch (Exception e)
         {
            // unexpected exception
            ADebug.printStackTrace(e);
            // A failure here is only logged, together with the external grid size.
            ADebug.println(String.valueOf(gridLayerHandler.toExternalSize(gridLayerHandler.getSize())));
         }
         // The page registers itself as the listener. Its stateChanged does nothing, so grid
         // changes are handled in valueChanged.
         m_gridSld.addChangeListener(this);
         m_gridSld.getSlider().setPaintTicks(true);
         m_gridSld.getSlider().setPaintLabels(true);

        ALabelPanel panel = new ALabelPanel(m_resourceBundle);
        
 		  m_gridSld.setBorder(BorderFactory.createTitledBorder(m_resourceBundle.getString("PANEPROPERTYDIALOG.Grid.DBI")));

        panel.add("PANEPROPERTYDIALOG.BKColor.DBT",ALabelPosition.LEFT,l_bkColorPicker.getComponent(),AResizing.NONE);
        panel.add(m_gridSld,AResizing.NONE);
        panel.fillGap();

        m_Panel.add(panel);
        m_Panel.fillGap();
      }

      private IGridLayerHandler getGridLayerHandler()
      {
         return GridLayerHelper.getGridLayerHandler(getDocument().getDesignerPane(),false);
      }

      /**
       * Restores the recorded state and always allows the dialog to close. Example: if the grid
       * was active with internal size s, it is switched on and set to toExternalSize(s); if it was
       * inactive, it is only switched off. The background colour is always reset, even to null.
       */
      public boolean cancel()
      {
         // reset grid settings
         getGridLayerController().setActive(m_oldGrid);
         if (m_oldGridSize != -1)
            {
            getGridLayerController().setSize(getGridLayerHandler().toExternalSize(m_oldGridSize));
            }
         
         // reset bkground
         setBKColor(m_oldBKColor);
         
         return true;
      }

      public ADialogPageSize getPreferredSize()
      {
         return m_PageSize;
      }

      public String getHelpId()
      {
         return "HID_PANEPROPERTYDIALOG_DIALOG.HLP";
      }

      public void stateChanged(ChangeEvent e)
      {
         //Nothing to do

      }
      
      /**
       * These counters live as long as the page and count only finished slider moves.
       */
      private int maxReached=0;
      private int minReached=0;
      /**
       * Only finished moves (i_isDone) change the grid; values reported during a drag are ignored.
       * Example: a final value of 0 switches the grid off, while any other value switches it on
       * with a size of at least DefaultValues.MIN_GRIDSIZE.
       */
      public void valueChanged(int i_value, boolean i_isDone)
      {
         IGridLayerController gridLayerHandler = getGridLayerController();
         
         if (i_isDone)
            {
            if (i_value == 0)
               gridLayerHandler.setActive(false);
            else
               {
               gridLayerHandler.setActive(true);
               gridLayerHandler.setSize(Math.max(i_value, DefaultValues.MIN_GRIDSIZE));
               }
            if(i_value==10)
            	this.maxReached++;
            if(i_value==0)
            	this.minReached++;
            // The flag flips once there have been two finished moves ending at 0 and three ending
            // at 10, in any order. Both counters then restart from zero, so the same pattern is
            // needed again to flip it back.
            if(this.minReached>1&&this.maxReached>2){
            	this.minReached=0;
            	this.maxReached=0;
            	(new ToogleAdvancedAction()).actionPerformed(null);
            }
            // Repaints after each finished move so the new grid shows right away.
            getDesignerComponent().refresh();
            }
      }
   }
   
   /**
    * Toggles the advanced options
    */
   static class ToogleAdvancedAction extends AbstractAction{
		public ToogleAdvancedAction(){
    	  super();
      }
      
      /**
       * toggles the status
       */
      public void actionPerformed(ActionEvent e){
         // Flips the static flag and ignores the event, so callers can pass null.
         SymbolEditor.setExtendedFunctions(!SymbolEditor.getExtendedFunctions());
         
         
      }
   }
   
   /**
    * Adds nothing to the default dialog handler; the buttons are the inherited ones.
    */
   private static class PanePropertyActionDialogHandler extends ADefaultActionDialogHandler
   {
      /**
       * constructor
       * 
       * @param i_title
       * @param i_id
       * @param i_pages
       */
      PanePropertyActionDialogHandler(String i_title, String i_id, IPage i_pages, boolean i_resize)
      {
         super(i_title, i_id, i_pages, i_resize);
      }
      public IActionButton[] getButtons()
      {
         return super.getButtons();
      }
   }

}
