package com.quadetro.framework.gui.layout;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Standard implementation of a panel to display rows of labels and components.
 * Has a gridbag layout and appends rows top-down.
 */
public class ALayoutablePanel extends APanel implements ILayoutablePanel
{
    // Next free row in panel
    private int m_nNextRow;

    /**
     * Creates a new layoutable panel.
     */
    public ALayoutablePanel()
    {
        super();
        setLayout(new GridBagLayout());
        // Each row add places its row at this gridy and increments it. removeAll() resets it to
        // zero.
        m_nNextRow = 0;
    }

    // //////////////////////////////////////////////////////////////////////
    // //
    // Generic symmetric and asymmetric couplers //
    // //
    // //////////////////////////////////////////////////////////////////////

    /**
     * Adds the given component to the panel.
     * 
     * @param c The component to be added
     * @return the component
     */
    public Component add(Component c)
    {
        // Overrides Container.add(Component), so every plain add becomes a full row of its own
        // with BOTH resizing. The cast accepts only JComponents; any other Component throws
        // ClassCastException.
        add(new ARow((JComponent) c, AResizing.BOTH));
        return c;
    }

    /**
     * Adds the given component to the panel.
     * 
     * @param c The component to be added
     * @param resizing The resizing property for the component
     * @return the component
     */
    public Component add(Component c, AResizing resizing)
    {
        add(new ARow((JComponent) c, resizing));
        return c;

    }

    /**
     * adds the given IJComponentSupport to the panel
     * 
     * @param c The component to be added
     * @param resizing The resizing property for the component
     * @return the component
     */

    public IJComponentSupport add(IJComponentSupport c, int resizing)
    {
        add(new ARow(c, resizing));
        return c;
    }

    /**
     * Adds the given component with complete layout information to this panel
     * 
     * @param c
     * @param resizing
     * @param nTopInset
     * @param nLeftInset
     * @param nBottomInset
     * @param nRightInset
     */
    public void add(IJComponentSupport c, int resizing, int nTopInset, int nLeftInset, int nBottomInset, int nRightInset)
    {
        IGuiFrameworkRow row = new ARow();
        row.add(c, resizing);
        add(row, new Insets(nTopInset, nLeftInset, nBottomInset, nRightInset));
    }

    // //////////////////////////////////////////////////////////////////////
    // //
    // Panel couplers //
    // //////////////////////////////////////////////////////////////////////

    /**
     * Adds the panel to the highest possible coordinate scaling.
     * 
     * @param panel panel which should be added
     */
    public void addPanel(ALayoutablePanel panel)
    {
        add(panel, AResizing.BOTH);
    }

    /**
     * Adds the panel to the highest possible coordinate scaling without space
     * at top and bottom.
     * 
     * @param panel panel which should be added
     * @param resizing information about the resizing property
     */
    public void addPanel(ALayoutablePanel panel, AResizing resizing)
    {
        // Left and right get LINESPACE, top and bottom get none.
        add(panel, resizing.getValue(), ASpace.NONE.getValue(), ASpace.LINESPACE.getValue(), ASpace.NONE.getValue(),
                ASpace.LINESPACE.getValue());
    }

    /**
     * Adds the panel to the highest possible coordinate scaling with
     * T/L/B/RSpace.
     * 
     * @param panel panel which should be added
     * @param resizing information about the resizing property
     * @param topSpace
     * @param leftSpace
     * @param bottomSpace
     * @param rightSpace
     */
    public void addPanel(ALayoutablePanel panel, AResizing resizing, ASpace topSpace, ASpace leftSpace,
            ASpace bottomSpace, ASpace rightSpace)
    {
        add(panel, resizing.getValue(), topSpace.getValue(), leftSpace.getValue(), bottomSpace.getValue(),
                rightSpace.getValue());
    }

    /**
     * Adds an APanel to fill gaps (i.e. when an actual row has no elements)
     */
    public void fillGap()
    {
        IGuiFrameworkRow row = new ARow();
        IPanel panel = AGuiFramework.createPanel();
        // Matches this panel's background so the filler does not show.
        panel.setBackground(this.getBackground());
        row.add(panel, AResizing.BOTH.getValue());
        add(row, ASpace.NONE.getValue(), ASpace.NONE.getValue());
    }

    // //////////////////////////////////////////////////////////////////////
    // //
    // Row couplers //
    // //
    // //////////////////////////////////////////////////////////////////////

    /**
     * Adds a row to the panel.
     * 
     * @param row The row to be added
     */
    public void add(ARow row)
    {
        // LINESPACE on all four sides.
        add(row, new Insets(ASpace.LINESPACE.getValue(), ASpace.LINESPACE.getValue(), ASpace.LINESPACE.getValue(),
                ASpace.LINESPACE.getValue()));
    }

    /**
     * Adds a row to the panel.
     * 
     * @param row The row to be added
     */
    public void add(IGuiFrameworkRow row)
    {
        add(row, new Insets(ASpace.LINESPACE.getValue(), ASpace.LINESPACE.getValue(), ASpace.LINESPACE.getValue(),
                ASpace.LINESPACE.getValue()));
    }

    /**
     * @param row Row which should be added
     * @param topSpace
     * @param bottomSpace
     */
    public void add(ARow row, ASpace topSpace, ASpace bottomSpace)
    {
        // Left and right are always LINESPACE; only top and bottom are chosen.
        add(row, new Insets(topSpace.getValue(), ASpace.LINESPACE.getValue(), bottomSpace.getValue(),
                ASpace.LINESPACE.getValue()));
    }

    /**
     * @param row Row which should be added
     * @param topSpace
     * @param bottomSpace
     */
    public void add(IGuiFrameworkRow row, int topSpace, int bottomSpace)
    {
        add(row, new Insets(topSpace, ASpace.LINESPACE.getValue(), bottomSpace, ASpace.LINESPACE.getValue()));
    }

    /**
     * Adds a row to the panel with T/L/B/RSpace.
     * 
     * @param row Row which should be added
     * @param topSpace
     * @param leftSpace
     * @param bottomSpace
     * @param rightSpace
     */
    public void add(ARow row, ASpace topSpace, ASpace leftSpace, ASpace bottomSpace, ASpace rightSpace)
    {
        add(row, new Insets(topSpace.getValue(), leftSpace.getValue(), bottomSpace.getValue(), rightSpace.getValue()));
    }

    /**
     * Adds a row to the panel with T/L/B/RSpace.
     * 
     * @param row Row which should be added
     * @param topSpace
     * @param leftSpace
     * @param bottomSpace
     * @param rightSpace
     */
    public void add(IGuiFrameworkRow row, int topSpace, int leftSpace, int bottomSpace, int rightSpace)
    {
        add(row, new Insets(topSpace, leftSpace, bottomSpace, rightSpace));
    }

    /**
     * Adds a row to the panel with the given insets.
     * 
     * @param row Row which should be added
     * @param insets
     */
    private void add(IGuiFrameworkRow row, Insets insets)
    {
        // One grid row per call: all elements share gridy m_nNextRow, each at its own column. The
        // cast means only ARow instances are accepted, whatever the declared type.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = m_nNextRow;
        ArrayList elements = ((ARow) row).getElements();
        for (int i = 0; i < elements.size(); i++)
        {
            ARowElement rowElement = (ARowElement) elements.get(i);

            // The same constraints object is reused for every element, and add copies it each
            // time. updateFill resets both weights so they do not carry over from the previous
            // element.
            updateFill(rowElement.getResizing(), gbc);
            gbc.gridx = rowElement.getColumn();
            gbc.gridwidth = rowElement.getWidth();
            gbc.gridheight = rowElement.getHeight();
            gbc.anchor = rowElement.getAnchor();
            gbc.insets = insets;

            // Only the last element may stretch to the end of the grid row; extend on earlier
            // elements is ignored. Example: with three elements, the third gets gridwidth
            // REMAINDER if its extend is set.
            if ((rowElement.getExtend()) && (isLastElement(i, elements)))
            {
                gbc.gridwidth = GridBagConstraints.REMAINDER;
            }

            add(rowElement.getComponent(), gbc);
        }

        // Incremented even for a row with no elements, which leaves an empty grid line.
        m_nNextRow++;
    }

    public void removeAll()
    {
        super.removeAll();
        // Reset so that the next row starts again at gridy 0.
        m_nNextRow = 0;
    }

    private boolean isLastElement(int index, ArrayList list)
    {
        return index == list.size() - 1;
    }

    private void updateFill(int resizing, GridBagConstraints gbc)
    {
        // Resizing values are GridBagConstraints fill constants, so they are used as they are.
        // Example: HORIZONTAL gives weightx 1 and weighty 0, so the element takes a share of extra
        // width only.
        gbc.fill = resizing;

        gbc.weightx = 0;
        gbc.weighty = 0;

        if (mustResizeHorizontal(resizing))
            gbc.weightx = 1;

        if (mustResizeVertical(resizing))
            gbc.weighty = 1;
    }

    private boolean mustResizeHorizontal(int resizing)
    {
        return (resizing == AResizing.BOTH.getValue()) || (resizing == AResizing.HORIZONTAL.getValue());
    }

    private boolean mustResizeVertical(int resizing)
    {
        return (resizing == AResizing.BOTH.getValue()) || (resizing == AResizing.VERTICAL.getValue());
    }

}
