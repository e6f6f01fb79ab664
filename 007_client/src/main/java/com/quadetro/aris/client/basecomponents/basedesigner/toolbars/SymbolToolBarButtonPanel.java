/*
 * Lays out the symbol toolbar's buttons. The top part is fixed and holds the customize button and
 * a separator; below it a vertically scrolling grid holds one sub-panel per symbol iterator, plus
 * a heading panel when there are two iterators. setSymbols builds this layout and records
 * m_panels, m_symbolPanel and m_modelSpecificPanel. setEnabled switches every ToolBarButton in
 * m_buttons. dispose takes the panel apart and nulls its references, and repeat calls are ignored.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.utilities.EventHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Panel, das als Container für die Buttons der Symbolleiste dient.
 */
public final class SymbolToolBarButtonPanel extends BaseSymbolToolBarButtonPanel
{
    //=============
    // properties
    //=============
    /**
     * liefert den mouseListener der Toolbar
     * @return der Mouselistener*/
    BaseSymbolToolBar.ToolBarButtonMouseListener getToolBarMouseListener()
    {
        return m_mouseListener;
    }
    //=============
    // constructor
    //=============

    /**
     * Konstruktor der Buttonleiste
     *
     * @param p_parentToolBar Die Toolleiste, die diese Buttonleiste enthält.
     * @param p_mouseListener Der MouseListener für die Buttons, darf null sein
     *
     */
    public SymbolToolBarButtonPanel(SymbolToolBar      p_parentToolBar,
        BaseSymbolToolBar.ToolBarButtonMouseListener p_mouseListener)
    {
        super(p_parentToolBar,p_mouseListener);

        // The parent is already passed to the base constructor before this check; a null parent
        // would also fail at getBackground below.
        ADebug.Assert(p_parentToolBar != null, "Parameter \"p_parentToolBar\" darf nicht null sein!");

        setLayout(new BorderLayout());

        setBackground(p_parentToolBar.getBackground());

        // dispose clears this list and sets it to null.
        m_buttons = new ArrayList();
    }

    public void updateUI()
    {
        super.updateUI();

        // After dispose m_toolBar is null, so the look-and-feel update skips copying its
        // background.
        if (m_toolBar != null)
        {
            setBackground(m_toolBar.getBackground());
        }
    }
    /**
     * Schaltet Buttons ein/ab
     *
     * @param p_bIsEnabled <code>true</code> wenn Button freigegeben werden soll
     *
     * Overrides the superclass method   JComponent setEnabled
     */
    public void setEnabled(boolean p_bIsEnabled)
    {
        // Buttons get the adjusted flag, but the customize button is enabled according to whether
        // hidden symbols exist, not according to the flag.
        boolean bIsEnabled = getTrueEnableFlag(p_bIsEnabled);

        super.setEnabled(bIsEnabled);

        // alle Buttons schalten
        for (Object button : m_buttons)
        {
            if (button instanceof ToolBarButton)
            {
                ((ToolBarButton)button).setEnabled(bIsEnabled);
            }
        }

        // Customize-Button schalten
        enableCustomizeButton(m_toolBar.hasHiddenSymbols());
    }

    public final void dispose()
    {
        // A second dispose call returns here.
        if(! isObjectValid())
        {
            return;
        }

        m_disposeCalled = true;

        // Each button loses the shared mouse listener, is disposed and is removed before the
        // references are nulled.
        for (Object button : m_buttons)
        {
            if (button instanceof ToolBarButton)
            {
                ToolBarButton buttonTemp = (ToolBarButton)button;

                buttonTemp.removeMouseListener(m_mouseListener);
                buttonTemp.dispose();
                remove(buttonTemp);
            }
        }

        m_buttons.clear();
        m_buttons = null;
        m_mouseListener = null;
        m_selectedButton = null;
        m_toolBar = null;

        removeAll();

        EventHelper.removeListeners(this);

        setEasyEdgeDrawingButton(null);
    }
//==========================
// overridden-from: JComonent
//==========================

    public boolean isRequestFocusEnabled()
    {
        return false;
    }

    void setSymbols(Iterator[] iterators, boolean customizeEnabled)
    {
        // A single-cell panel holding the customize button, placed in the fixed top area.
        APanel topPane = new APanel(new GridLayout(1, 1));
        Border emptyBorder = BorderFactory.createEmptyBorder();
        topPane.setBorder(emptyBorder);

        addCustomizeButton(topPane);

        ALayoutablePanel pnlFixed = new ALayoutablePanel();
        pnlFixed.add(new ARow(topPane, AResizing.HORIZONTAL));
        //add a separator
        addSeparator(pnlFixed, getToolBar().getToolBarHandler().showUsedButHiddenSymbols());

        // Customize-Button und Trennlinie stehen fest oben, die Button-Subpanels
        // werden in einem eigenen Panel gescrollt
        final ALayoutablePanel pnlGrid = new ALayoutablePanel()
            {
                public void updateUI()
                {
                    super.updateUI();
                    setBackground(SymbolToolBarButtonPanel.this.getBackground());
                    setBorder(BorderFactory.createEmptyBorder());
                }
            };
        addPopupMouseListener(pnlGrid);

        AScrollPane jScrollPane = new AScrollPane(pnlGrid,
                AScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                AScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // schrittweise scrollen
        jScrollPane.getVerticalScrollBar().setUnitIncrement(10);

        // One iterator needs one panel. Two iterators need three: symbols, the model heading and
        // model buttons.
        m_panels = new ToolBarButtonSubPanel[iterators.length +
                ((iterators.length == 1) ? 0 : 1)];

        int j = 0;
        boolean bModelTypeAdded = false;

        // Example with two iterators: i=0 fills panel 0 with symbols. Then i=1 is the last index,
        // so panel 1 gets only the heading and i is stepped back. The next pass again has i=1 and
        // bModelTypeAdded set, and fills panel 2 from iterators[1].
        for (int i = 0; i < iterators.length; i ++ )
        {
            ToolBarButtonSubPanel panel = new ToolBarButtonSubPanel();
            if (m_mouseListener != null)
            {
                panel.addMouseListener(m_mouseListener);
            }

            m_panels[j++] = panel;

            // Die Modelltypen werden unter einer eigenen Überschrift getrennt von den Symbolen dargestellt.
            if((1 < iterators.length) && ! bModelTypeAdded && (i == iterators.length - 1))
            {
                bModelTypeAdded = true;
                ALabel label = new ALabel(getResourceString("SYMBOLBAR.MODEL.STR"));
                label.setBorder(BorderFactory.createEmptyBorder(5, 3, 5, 0));
                panel.add(label);
                pnlGrid.add(new ARow(panel));
                m_modelSpecificPanel = panel;
                setModelSpecificPanelVisibility();

                // den letzten Iterator anschliessend in einem eigenen Panel mit Buttons fuellen
                i--;
            }
            else
            {
                // Each button is appended to the current sub-panel (index -1); how the buttons are
                // drawn depends on whether the handler supports display styles.
                for (Iterator iterator = iterators[i]; iterator.hasNext(); )
                {
                    IToolBarItem itemMetaInfo = (IToolBarItem)iterator.next();

                    ToolBarButton button = new ToolBarButton(m_toolBar, getDesignerDocument(),itemMetaInfo, !m_toolBar.getToolBarHandler().isSupportingDisplayStyles());
                    addToolBarButton(button, -1, true, panel);
                }

                pnlGrid.add(new ARow(panel,AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

                // Trennlinie nicht nach dem letzten Panel bzw. nach dem Modelltyp-Panel anzeigen
                addSeparator(pnlGrid, (!bModelTypeAdded && i < (iterators.length - 1)
                    && getToolBar().getToolBarHandler().showUsedButHiddenSymbols()));
            }
        }

        enableCustomizeButton(customizeEnabled);

        // The fixed top area is added only when the toolbar is customizable.
        if(isAddMoreSymbolsButtonVisible())
        {
            add(pnlFixed, BorderLayout.NORTH);
        }

        // ScrollPane adden
        add(jScrollPane, BorderLayout.CENTER);

        final ALayoutablePanel finalSubPanel = pnlGrid;

        // Füller adden
        APanel filler = new APanel()
            {
                public void updateUI()
                {
                    super.updateUI();

                    if (finalSubPanel != null)
                    {
                        setBackground(finalSubPanel.getBackground());
                    }
                }
            };

        // A filler row that resizes in both directions sits below the sub-panels and takes up the
        // remaining grid space.
        pnlGrid.add(new ARow(filler, AResizing.BOTH));

        // The first sub-panel always holds the regular symbols; the easy-edge button goes there,
        // and the stored column count is then applied.
        m_symbolPanel = m_panels[0];

        addEasyEdgeDrawingButton(m_symbolPanel);

        // Spalten setzen
        setColumns(m_columns);
    }
    /**
     * Trennlinie hinzufügen
     * @param p_panel
     */
    private void addSeparator(ALayoutablePanel p_panel, boolean p_bShouldBeAdded)
    {
        if (p_bShouldBeAdded)
        {
            // A raised bevel border with zero preferred width and one pixel height, stretched
            // across the row.
            APanel sep = new APanel()
            { {
                setBorder(BorderFactory.createRaisedBevelBorder());
                setPreferredSize(new Dimension(0, 1));
            } };
            p_panel.add(new ARow(sep, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        }
    }
    /**
     * Legt fest, ob der "Symbole hinzufügen"-Button angezeigt wird.
     */
    private boolean isAddMoreSymbolsButtonVisible()
    {
        return getToolBar().isCustomizable();
    }
    /**
     * (Hinzufügen des) Easy-Edge-Drawing-Buttons(s)
     */
    protected void addEasyEdgeDrawingButton(APanel currentPane)
    {
        // Inserted at index 0, so it comes before every symbol button in the panel.
        if (isSupportingEasyEdgeDrawing())
        {
            initEasyEdgeDrawingButton();
            addToolBarButton(m_easyEdgeDrawingButton, 0, false, currentPane);
        }
    }
    /**
     * (Hinzufügen des) customize Buttons
     */
    protected void addCustomizeButton(APanel currentPane)
    {
        // Appended (index -1) to the top panel passed in by setSymbols.
        if(isToolBarCustomizable())
        {
            initCuztomizeButton();
            addToolBarButton(m_customizeButton, -1, false, currentPane);
        }
    }
}
