/*
 * Renders a list of data mining trees as indented plain text in a read-only text area placed in
 * this scroll pane. fillDataMiningArea walks each tree's top-level sections, and printSection and
 * printItem recurse depth-first: a section prints its header, its messages, its items and then its
 * subsections, and an item prints its name, its messages and then its subitems. Each level adds
 * one tab through println and createTabStops, and every fill call replaces the viewport with a new
 * text area.
 */
package com.quadetro.aris.client.components.mtexecution.gui.resulthandling;

import com.quadetro.aris.common.mt.execution.AMTDataMiningItem;
import com.quadetro.aris.common.mt.execution.AMTDataMiningSection;
import com.quadetro.aris.common.mt.execution.AMTDataMiningTree;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.util.ArrayList;

public class AMTDataMiningResultPane extends AScrollPane {

    public AMTDataMiningResultPane() {
        super();

        setBorder(ALookAndFeel.createControlBorder());
    }

    @SuppressWarnings(value = "unchecked")
    public void fillDataMiningArea(final ArrayList<AMTDataMiningTree> dataMiningTrees) {
        final ATextArea dataMiningTextArea = new ATextArea();
        dataMiningTextArea.setEditable(false);

        for (final AMTDataMiningTree dataMiningTree : dataMiningTrees)
            for(final AMTDataMiningSection section : dataMiningTree.getDataMiningSections()) {
                // Top-level sections start at depth 0, which printSection raises to 1 and so
                // prints with no tabs; the extra newline leaves a blank line between sections.
                dataMiningTextArea.append(printSection(section, 0));
                dataMiningTextArea.append("\n");
            }

        dataMiningTextArea.setDragEnabled(false);
        // Start and end both at 0 leave the caret at the top with nothing selected.
        dataMiningTextArea.setSelectionStart(0);
        dataMiningTextArea.setSelectionEnd(0);

        setViewportView(dataMiningTextArea);
    }

    @SuppressWarnings("unchecked")
    private String printSection(final AMTDataMiningSection section, int densityOfTabStopsToUse) {
        // Depth is raised before printing, so a top-level section (1) has no tabs, while its items
        // and subsections are printed at 2, one tab deeper.
        densityOfTabStopsToUse++;
        String result = println(densityOfTabStopsToUse, "--- " + section.getName() + " ---");
        for (final String message : section.getMessages())
            result += println(densityOfTabStopsToUse, message);

        for (final AMTDataMiningItem item : section.getItems())
            result += printItem(item, densityOfTabStopsToUse);

        for (final AMTDataMiningSection subsection : section.getSubSections())
            result += printSection(subsection, densityOfTabStopsToUse);

        return result;
    }

    @SuppressWarnings("unchecked")
    private String printItem(final AMTDataMiningItem item, int densityOfTabStopsToUse) {
        // An item sits one level below whatever passed it in, so an item under a top-level section
        // prints at 2 and its subitems at 3.
        densityOfTabStopsToUse++;
        String result = println(densityOfTabStopsToUse, item.getName());

        for (final String message : item.getMessages())
            result += println(densityOfTabStopsToUse, message);

        for (final AMTDataMiningItem subitem : item.getSubItems())
            result += printItem(subitem, densityOfTabStopsToUse);

        return result;
    }

    private String println(final int densityOfTabStopsToUse, String text) {
        return createTabStops(densityOfTabStopsToUse) + text + "\n";
    }

    private String createTabStops(final int densityOfTabStopsToUse) {
        String result = "";
        // Counting from 1 yields one tab fewer than the depth, e.g. 3 gives two tabs, and 0 or 1
        // gives none.
        for (int cnt = 1; cnt < densityOfTabStopsToUse; cnt++)
            result += "\t";

        return result;
    }
}
