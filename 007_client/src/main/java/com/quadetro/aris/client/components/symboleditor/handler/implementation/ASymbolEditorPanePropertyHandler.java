/*
 * Handles opening the pane properties of the symbol editor. With more than one presentation it
 * runs EditPrimitivePropertiesAction; otherwise it shows a dialog page with a background color
 * picker and a grid size slider. Every change goes straight to the pane's background layer handler
 * or grid layer controller and refreshes the designer component. The page snapshots the grid and
 * background state when it is built, so cancel can restore it. Moving the slider to its ends
 * several times also toggles SymbolEditor's extended functions.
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
     * Both fields are set by init from either constructor; the bundle supplies the dialog strings
     * and, together with the frame, is passed to the multi-selection action.
     */
    private IResourceBundle m_resourceBundle;
    private Frame m_parentFrame;

    public ASymbolEditorPanePropertyHandler(DesignerPane designerPane, int scope,
                                            Dimension dimension, IResourceBundle resourceBundle,
                                            Frame parentFrame)
    {
        super(designerPane, scope, dimension);
        init(parentFrame, resourceBundle);
    }

    public ASymbolEditorPanePropertyHandler(DesignerPane designerPane, IResourceBundle resourceBundle,
                                            Frame parentFrame)
    {
        super(designerPane);
        init(parentFrame, resourceBundle);
    }

    private void init(Frame parentFrame, IResourceBundle resourceBundle)
    {
        m_parentFrame = parentFrame;
        m_resourceBundle = resourceBundle;
    }

    @Override
    public void open(EventObject event, Presentation[] presentation)
    {
        // Two or more presentations go to the multi-selection action, invoked with a null event;
        // zero or one opens the pane dialog.
        if (1 < presentation.length)
        {
            new EditPrimitivePropertiesAction(this, m_parentFrame, m_resourceBundle).actionPerformed(null);
        }
        else
        {
            openPane();
        }
    }

    private void openPane()
    {
        // The page gets size BASE here, replacing the NORM default of its field.
        PanePropertyPage page = new PanePropertyPage("Action Page", ADialogPageSize.BASE);
        String title = m_resourceBundle.getString("PANEPROPERTYDIALOG.Title.DBT");
        PanePropertyActionDialogHandler dialog = new PanePropertyActionDialogHandler(title,
            "ID_Dialog_4", page, true);
        // The dialog's parent frame comes from the document's environment controller;
        // m_parentFrame is used only for the multi-selection action.
        new AActionDialog(getDesignerComponent().getDesignerDocument().getEnvironmentController().getParentFrame(), dialog)
                .startDialog();
    }

    private void setBKColor(Color color)
    {
        // Assumes the background layer's handler is an IBackgroundLayerHandler; the refresh makes
        // the new color visible while the dialog is still open.
        IBackgroundLayerHandler backgroundLayerHandler = (IBackgroundLayerHandler) LayerAdministrationHelper
              .getBackgroundLayer(getDesignerPane()).getLayerHandler();
        backgroundLayerHandler.setBackgroundColor(color);
        getDesignerComponent().refresh();
    }

    private Color getBKColor()
    {
        return ((IBackgroundLayerHandler) LayerAdministrationHelper
              .getBackgroundLayer(getDesignerPane()).getLayerHandler()).getBackgroundColor();
    }

    public DesignerComponent getDesignerComponent()
    {
        return getDesignerPane().getDesignerComponent();
    }

    private DesignerDocument getDocument()
    {
        return getDesignerPane().getDesignerDocument();
    }

    private IGridLayerController getGridLayerController()
    {
        // Changes to the grid go through this controller, while the page reads the current state
        // from the grid layer handler.
        return GridLayerHelper.getGridLayerController(getDocument().getDesignerPane());
    }

    /**
     * Passes all arguments through to the default dialog handler and keeps its buttons unchanged.
     */
    private static class PanePropertyActionDialogHandler extends ADefaultActionDialogHandler
    {
        /**
           * Creates a dialog manager with the given parameters.
           *
           * @param title Title to display in the title bar of the dialog.
           * @param helpContext Help context associated with that dialog.
           * @param page The first page to display in the dialog.
           * @param hasApplyButton Passed on to the base dialog handler.
        **/
        PanePropertyActionDialogHandler(String title, String helpContext, IPage page, boolean hasApplyButton)
        {
            super(title, helpContext, page, hasApplyButton);
        }

        @Override
        public IActionButton[] getButtons()
        {
            return super.getButtons();
        }
    }

    private class PanePropertyPage extends ADefaultPage implements ChangeListener, ASliderWithSpinbox.ISliderWithSpinboxChangeListener
    {
        private ASliderWithSpinbox m_gridSld;

        protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

        /**
         * Grid state captured at construction and used by cancel; m_oldGridSize holds the
         * handler's size, or -1 when the grid was inactive.
         */
        private boolean m_oldGrid;
        private int m_oldGridSize;

        private Color m_oldBKColor;

        /**
         * These count adjusting slider events at the maximum and at zero; together they trigger
         * the extended-functions toggle in valueChanged.
         */
        private int maxReached = 0;
        private int minReached = 0;
        /**
         * Constructor.
         */
        public PanePropertyPage(String title, ADialogPageSize pageSize)
        {
            super(title);
            // The snapshot is taken before any control exists, so it reflects the pane as it was
            // before the dialog changed anything.
            m_oldGrid = getGridLayerHandler().isActive();
            m_oldGridSize = (m_oldGrid) ? getGridLayerHandler().getSize() : -1;
            //noinspection ThisEscapedInObjectConstruction
            m_oldBKColor = getBKColor();


            this.m_PageSize = pageSize;
            this.m_Panel = new ALabelPanel(m_resourceBundle);

            // Define the first line of the dialog
            final AColorPicker bkColorPicker = AControlFactory.createColorPicker(m_resourceBundle.getString("PANEPROPERTYDIALOG.BKColor.DBT"),
                    this.m_Panel);
            // When the pane has no background color, the picker keeps its own default selection.
            if(getBKColor() != null)
            {
                bkColorPicker.setSelectedColor(getBKColor());
            }
            // Each color change is applied to the background layer at once, which is why cancel
            // restores m_oldBKColor.
            bkColorPicker.addValueChangedListener(new IColorPickerValueChangedListener()
            {
                public void colorChanged()
                {
                    setBKColor(bkColorPicker.getSelectedColor());
                }

                // The passed color is ignored; the picker's selected color is read instead.
                public void colorChanged(Color color)
                {
                    colorChanged();
                }
            });

            // Define second line = grid size
            IGridLayerHandler gridLayerHandler = getGridLayerHandler();
            try
            {
                // The slider spans 0 to 10 in external grid units, with 0 standing for no grid; an
                // active grid's internal size is converted with toExternalSize before it is shown.
                m_gridSld = new ASliderWithSpinbox(0, 10, m_resourceBundle.getLocale());
                m_gridSld.getSlider().setMinorTickSpacing(1);
                m_gridSld.getSlider().setMajorTickSpacing(5);
                m_gridSld.getSlider().setPaintLabels(true);
                m_gridSld.getSlider().setValue((gridLayerHandler.isActive())
                        ? gridLayerHandler.toExternalSize(gridLayerHandler.getSize())
                        : 0);
            }
            catch (Exception e)
            {
                // On failure, the stack trace and the external grid size are logged, and
                // construction continues with the rest of the page.
                ADebug.printStackTrace(e);
                ADebug.println(String.valueOf(gridLayerHandler.toExternalSize(gridLayerHandler.getSize())));
            }

            m_gridSld.addChangeListener(this);
            m_gridSld.getSlider().setPaintTicks(true);
            m_gridSld.getSlider().setPaintLabels(true);

            ALabelPanel subPanelSpinners = new ALabelPanel(m_resourceBundle);
            m_gridSld.setBorder(BorderFactory.createTitledBorder(m_resourceBundle.getString("PANEPROPERTYDIALOG.Grid.DBI")));

            // The picker row is added with its label key on the left, then the slider with its
            // titled border, neither of them resizing.
            subPanelSpinners.add("PANEPROPERTYDIALOG.BKColor.DBT", ALabelPosition.LEFT, bkColorPicker.getComponent(), AResizing.NONE);
            subPanelSpinners.add(m_gridSld, AResizing.NONE);
            subPanelSpinners.fillGap();

            m_Panel.add(subPanelSpinners);
            m_Panel.fillGap();
        }


        private IGridLayerHandler getGridLayerHandler()
        {
            return GridLayerHelper.getGridLayerHandler(getDocument().getDesignerPane(), false);
        }


        /**
         * Cancels the action on this page by restoring the previous grid and background settings.
         *
         * @return always <code>true</code>.
         */
        @Override
        public boolean cancel()
        {
            // Restores the active flag first, then the size, but only when the grid was active at
            // construction. The stored size is converted with toExternalSize to match the units
            // the controller receives from the slider. The background color is restored last.
            getGridLayerController().setActive(m_oldGrid);
            if (m_oldGridSize != -1)
            {
                getGridLayerController().setSize(getGridLayerHandler().toExternalSize(m_oldGridSize));
            }
            setBKColor(m_oldBKColor);
            return true;
        }

        /**
         * Returns the size in which this page should be displayed.
         *
         * @return the page size given to the constructor.
         */
        @Override
        public ADialogPageSize getPreferredSize()
        {
            return m_PageSize;
        }

        /**
           * @return The help context associated with this page.
        **/
        public String getHelpId()
        {
            return "HID_PANEPROPERTYDIALOG_DIALOG.HLP";
        }

        public void stateChanged(ChangeEvent e)
        {
        }

        public void valueChanged(int value, boolean isAdjusting)
        {
            // Acts only while the slider is adjusting. Zero turns the grid off; any other value
            // turns it on with that value as size, raised to DefaultValues.MIN_GRIDSIZE when below
            // it.
            IGridLayerController controller = getGridLayerController();
            // Matches the slider maximum of 10 set in the page constructor.
            final int EXTERNAL_ABS_MAX_GRIDSIZE = 10;
            if (isAdjusting)
            {
                if (value == 0)
                {
                    controller.setActive(false);
                }
                else
                {
                    controller.setActive(true);
                    controller.setSize(Math.max(value, DefaultValues.MIN_GRIDSIZE));
                }
                // Each adjusting event reporting 10 or 0 increments its counter, whether it comes
                // from separate drags or from repeated events of one drag.
                if(value == EXTERNAL_ABS_MAX_GRIDSIZE)
                {
                    maxReached += 1;
                }
                if(value == 0)
                {
                    minReached += 1;
                }
                // The toggle needs at least two events at zero and three at the maximum, in any
                // order; both counters then reset, so for example 10, 0, 10, 0, 10 toggles once.
                if((minReached > 1)&&(maxReached > 2))
                {
                    minReached = 0;
                    maxReached = 0;
                    (new ToogleAdvancedAction()).actionPerformed(null);
                    //extended mode toggled
                }
                // Repaints after every adjusting change so the grid updates live.
                getDesignerComponent().refresh();
            }
        }

    }
    /**
     * Flips SymbolEditor's static extended-functions flag; the event is not read, so null is
     * accepted.
     */
    static class ToogleAdvancedAction extends AbstractAction
    {
      public void actionPerformed(ActionEvent e)
      {
          SymbolEditor.setExtendedFunctions(!SymbolEditor.getExtendedFunctions());
      }
  }

}
