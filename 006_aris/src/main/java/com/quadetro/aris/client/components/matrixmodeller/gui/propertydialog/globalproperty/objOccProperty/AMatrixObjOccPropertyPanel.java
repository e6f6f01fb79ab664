/*
 * Builds the appearance panel for the currently selected header cells and coordinates three
 * handlers for symbol, color and size. The constructor reads the selection from the matrix
 * container and takes the row-or-column decision from the first selected cell. It then creates
 * each handler with its own copy of the cell list and lays out their controls next to a button
 * that restores defaults. The dialog's cancel, reset, apply and restore-defaults calls go to all
 * three handlers in turn, and each of these calls ends with a refresh of the matrix frame.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.objOccProperty;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

class AMatrixObjOccPropertyPanel extends ALayoutablePanel
{
    private AMatrixModellerComponent m_matrixComponent;
    private AColorHandler           m_colorHandler;
    private ASymbolHandler          m_symbolHandler;
    private ASizeHandler            m_sizeHandler;

    
    public AMatrixObjOccPropertyPanel(AMatrixModellerComponent matrixComponent)
    {
        m_matrixComponent = matrixComponent;
        
        // Each call to getSelectedHeaderCells builds a new list, so every handler keeps its own
        // snapshot of the current selection. isRowHeader throws if no non-empty cell is selected.
        m_sizeHandler = new ASizeHandler(getSelectedHeaderCells(), getMatrixComponent(), isRowHeader());
        // The color handler gets this panel as the parent for its color picker.
        m_colorHandler = new AColorHandler(getSelectedHeaderCells(), getMatrixComponent(), isRowHeader(), this);
        m_symbolHandler = new ASymbolHandler(getSelectedHeaderCells(), getMatrixComponent(), isRowHeader());
        
        initPanel(m_colorHandler.getControl(), m_symbolHandler.getControl(), m_sizeHandler.getWidthComponent(), m_sizeHandler.getHeightComponent());
    }
    

    private void initPanel(JComponent colorControl, JComponent symbolControl, JComponent sizeWithControl, JComponent sizeHeightControl)
    {
        ALabelPanel labelPanel = createSettingsLabelPanel(colorControl, symbolControl, sizeWithControl, sizeHeightControl);
        ALayoutablePanel defaultPanel = createDefaultPanel();
        
        add (labelPanel);
        add (defaultPanel);
        
        defaultPanel.fillGap();
    }

    
    private ALayoutablePanel createDefaultPanel()
    {
        ALayoutablePanel defaultPanel = new ALayoutablePanel();

        AButton restoreArisDefaults = new AButton(getBundle().getString("ID_OBJECT_PROPERTY_PAGE.RestoreARISDefault.BTN"));
        restoreArisDefaults.setMnemonic(getBundle().getMnemonic("ID_OBJECT_PROPERTY_PAGE.RestoreARISDefault.BTN.MNE"));
        // Without write access the button is read-only.
        restoreArisDefaults.setReadOnly(!getMatrix().hasWriteAccess());
        
        restoreArisDefaults.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                // This only refills the handlers' controls and refreshes the frame; the cells
                // change when applyChanges runs.
                AMatrixObjOccPropertyPanel.this.restoreArisDefaults();                
            }
        });
        
        defaultPanel.add(restoreArisDefaults, AResizing.NONE);
        
        return defaultPanel;
    }

    
    private ALabelPanel createSettingsLabelPanel(JComponent colorControl, JComponent symbolControl, JComponent sizeWithControl, JComponent sizeHightControl)
    {
        ALabelPanel settingsPanel = new ALabelPanel(getBundle());
        
        settingsPanel.setBorder(ALookAndFeel.createGroupBoxBorder());
        
        // The symbol row appears only when the symbol handler supplies a control; the color, width
        // and height rows follow in that order.
        if (symbolControl != null)
        {
            settingsPanel.add("ID_OBJECT_PROPERTY_PAGE.Symbol.LBI.DBI", ALabelPosition.LEFT, symbolControl, AResizing.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
        }
        
        settingsPanel.add("ID_OBJECT_PROPERTY_PAGE.Color.LBI.DBI", ALabelPosition.LEFT, colorControl, AResizing.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
        
        
        
        settingsPanel.add("ID_PROPERTY_PAGE.With.LBI.DBI", ALabelPosition.LEFT, sizeWithControl, AResizing.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
        
        settingsPanel.add("ID_PROPERTY_PAGE.Hight.LBI.DBI", ALabelPosition.LEFT, sizeHightControl, AResizing.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
        
        settingsPanel.fillGap();
        settingsPanel.setBorder(BorderFactory.createTitledBorder(""));
        
        return settingsPanel;
    }

    
    /**
     * Collects the non-empty cells of the selected header, in the header's order. When the
     * selected component is not a header, it asserts and returns null instead of a list.
     */
    Collection<AMatrixHeaderCell> getSelectedHeaderCells()
    {
        ACustomComponent currentComponent = getMatrixContainer().getSelectedComponent();
        Collection<AMatrixHeaderCell> cells = new ArrayList<AMatrixHeaderCell>();
        
        if (currentComponent instanceof AHeader)
        {
            Iterator<AMatrixHeaderCell> cellIt = ((AHeader) currentComponent).getSelectedCells().iterator();
            
            while (cellIt.hasNext())
            {
                AMatrixHeaderCell headerCell = cellIt.next();
                
                if (!headerCell.isEmpty()) cells.add(headerCell);
            }
        }
        else
        {
            ADebug.Assert(false);
            return null;
        }
        
        return cells;
    }
    
    
    private boolean isRowHeader()
    {
        /* the first selected cell decides whether a row or column header is edited */
        Iterator<AMatrixHeaderCell> cells = getSelectedHeaderCells().iterator();
        
        if (cells.hasNext())
        {
            AMatrixHeaderCell cell = cells.next();
            return cell.isRowHeader();
        }
        else
        {
            // No non-empty cell is selected, so there is no header to decide by and the panel
            // can't be built.
            throw new IllegalArgumentException();
        }        
    }


    AMatrix getMatrix()
    {
        // Resolves through the currently selected frame on each call, so it follows that frame
        // rather than the one present at construction.
        return m_matrixComponent.getSelectedFrame().getMatrix();
    }

    
    AMatrixContainer getMatrixContainer()
    {
        return m_matrixComponent.getSelectedFrame().getMatrixContainer();
    }


    IResourceBundle getBundle()
    {
        return m_matrixComponent.getSelectedFrame().getMatrixContainer().getBundle();
    }


    AMatrixModellerComponent getMatrixComponent()
    {
        return m_matrixComponent;
    }


    void cancel()
    {
        // An exception from any handler is printed and swallowed; the handlers after the failing
        // one and the refresh are then skipped.
        try
        {
            m_symbolHandler.cancel();
            m_colorHandler.cancel();
            m_sizeHandler.cancel();
            
            refreshMatrix();
        }
        catch (Throwable t)
        {
            ADebug.printStackTrace(t);
        }
    }


    void reset()
    {
        // Unlike cancel and applyChanges, reset and restoreArisDefaults are not wrapped, so an
        // exception reaches the caller.
        m_symbolHandler.reset();
        m_sizeHandler.reset();
        m_colorHandler.reset();
        
        refreshMatrix();
    }


    void restoreArisDefaults()
    {
        m_symbolHandler.restoreArisDefaults();
        m_sizeHandler.restoreArisDefaults();
        m_colorHandler.restoreArisDefaults();
        
        refreshMatrix();        
    }


    void applyChanges()
    {
        try
        {
            // Symbol, then size, then color write their control values to the cells, and the
            // refresh runs once after all three.
            m_symbolHandler.applyChanges();
            m_sizeHandler.applyChanges();
            m_colorHandler.applyChanges();
            
            refreshMatrix();
        }
        catch (Throwable t)
        {
            ADebug.printStackTrace(t);
        }
    }


    /**
     * Runs after every round of handler calls, so the frame shows the values the handlers just
     * wrote or restored.
     */
    private void refreshMatrix()
    {
        getMatrixComponent().updateGUIAccess();
        getMatrixComponent().getSelectedFrame().refresh(true);
    }
}
