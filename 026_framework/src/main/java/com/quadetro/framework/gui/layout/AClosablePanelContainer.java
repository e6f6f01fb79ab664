/*
 * Stacks closable panels vertically inside a scroll pane that scrolls only up and down. After the
 * first addition, panelList holds one row for each closable panel, and its last entry is always a
 * vertical glue. Each addition removes the old glue, places the new row and appends a fresh glue.
 * The glue takes up the spare height, which keeps the panels packed at the top. Removal works by
 * list index and can never reach the glue.
 */
package com.quadetro.framework.gui.layout;

import com.quadetro.framework.gui.AScrollPane;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.ScrollPaneConstants;

public class AClosablePanelContainer
        extends ALayoutablePanel {

    static final long serialVersionUID = 1L;
    AScrollPane scrollPane = null;
    /**
     * Holds the rows in list order plus the trailing glue; the indices given to
     * removeClosablePanel refer to this list.
     */
    private ArrayList panelList = null;
    private ALayoutablePanel internalPanel = null;

    /**
     * Constructor of this class
     */
    public AClosablePanelContainer() {
        //call super class
        super();

        this.internalPanel = new ALayoutablePanel();

        //create contentpanel
        this.scrollPane = new AScrollPane(this.internalPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // The scroll pane fills the container both ways, and ASpace.NONE on every side keeps it
        // flush with the edges.
        ARow temp = new ARow();
        temp.add(this.scrollPane, AResizing.BOTH, AAnchor.NORTHEAST);

        this.add(temp,
                ASpace.NONE,
                ASpace.NONE,
                ASpace.NONE,
                ASpace.NONE);

        this.panelList = new ArrayList();

        temp = new ARow();

        // This 1x1 label takes the first grid row of the inner panel and is never recorded in
        // panelList.
        JLabel label = new JLabel();
        label.setMinimumSize(new Dimension(1, 1));
        label.setPreferredSize(new Dimension(1, 1));
        label.setMaximumSize(new Dimension(1, 1));

        temp.add(label, AResizing.NONE, AAnchor.NORTH);
        this.internalPanel.add(temp);

    }

    /**
     * Adds a closable panel, followed by a vertical glue.
     * 
     * @param newPanel
     * @param order
     */
    public void addClosablePanel(AClosablePanel newPanel, int order) {

        // Takes the trailing glue out of both the inner panel and the list before the new row goes
        // in.
        if (this.panelList != null && this.panelList.size() > 0) {
            this.internalPanel.remove((Component) this.panelList.get(this.panelList.size() - 1));
            this.panelList.remove(this.panelList.size() - 1);
            this.repaint();
        }

        //new ARow of the parameter panel
        ARow newRow = new ARow();
        newRow.add(newPanel, AResizing.HORIZONTAL, AAnchor.NORTH);

        // Order 0 or below appends. A positive order is treated as one-based: order 1 puts the row
        // first in the list, and an index above the list size makes ArrayList throw
        // IndexOutOfBoundsException. The inner panel still gives the row its next free grid row.
        if (order <= 0) {
            this.panelList.add(newRow);
            //add the panel to the content panel
            this.internalPanel.add((ARow) this.panelList.get(this.panelList.size() - 1),
                    ASpace.NONE, ASpace.LINESPACE);
        } else {
            this.panelList.add(order - 1, newRow);
            this.internalPanel.add((ARow) this.panelList.get(order - 1), ASpace.NONE, ASpace.LINESPACE);
        }

        this.panelList.add(Box.createVerticalGlue());

        // VERTICAL resizing lets the glue absorb the spare height below the panels.
        this.internalPanel.add((Component) this.panelList.get(this.panelList.size() - 1), AResizing.VERTICAL);

        this.repaint();
        this.validate();

    }

    /**
     * 
     * 
     * @param order
     */
    public void removeClosablePanel(int order) {
        // Here order is a zero-based list index. The bound size - 1 protects the glue: with two
        // panels and the glue (size 3), only 0 and 1 are accepted.
        if (order >= 0 && this.panelList != null && order < this.panelList.size() - 1) {
            this.internalPanel.remove((Component) this.panelList.get(order));
            this.panelList.remove(order);
            this.repaint();
        }
    }

}
