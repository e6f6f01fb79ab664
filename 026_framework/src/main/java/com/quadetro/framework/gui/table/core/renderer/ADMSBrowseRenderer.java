/*
 * Renders browse-value cells like ABrowseRenderer, but through its own singleton whose shared
 * composite is built with an icon for the browse button. The render path repeats the parent's
 * steps: set the text and font, color each control through adjustColors, force the text field to
 * the editable-cell color, and enable buttons by editability. It then marks the buttons as table
 * editors, sets borders and orientation, and highlights. The composite only exists after
 * theInstance has been called with a non-null icon.
 */
package com.quadetro.framework.gui.table.core.renderer;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ABrowseButtonUI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Browse cell renderer whose browse button shows a given icon.
 */
@Internal
public class ADMSBrowseRenderer extends ABrowseRenderer {

    /**
     * Separate from the parent's singleton, so its theButton field is independent of the one
     * ABrowseRenderer.theInstance fills.
     */
    private static final ADMSBrowseRenderer g_theInstance = new ADMSBrowseRenderer();

    private ADMSBrowseRenderer() {
        super();
    }

    /**
     * Repeats the parent's sequence step by step, so a change to one method usually needs the same
     * change in the other.
     */
    @Override
    public Component getTableCellRendererComponent(
            JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {

        ABrowseValue theValue = (ABrowseValue) value;

        ABrowseButton browseButton = theButton.getBrowseButton();
        ABrowseButton uploadButton = theButton.getUploadButton();
        ATextField textField = theButton.getTextField();

        textField.setText(theValue.getTextForRendering());
        textField.setFont(theValue.getFont());

        JComponent[] controlList;
        if (uploadButton != null) {
            controlList = new JComponent[] { browseButton, uploadButton, textField };
        } else {
            controlList = new JComponent[] { browseButton, textField };
        }

        for (JComponent control : controlList) {
            adjustColors(control, isSelected,table, theValue.isEditable(),row);
        }

        // As in the parent, this replaces the background adjustColors chose, so non-editable
        // values also show the editable-cell color in the text field.
        textField.setBackground(ALookAndFeel.getEditableCellColor (isSelected));

        browseButton.setEnabled(theValue.isEditable());
        if (uploadButton != null) {
            uploadButton.setEnabled(theValue.isEditable());
        }

        browseButton.putClientProperty(ABrowseButtonUI.ACTS_AS_TABLE_EDITOR, "true");
        browseButton.setBorder(getBrowseButtonBorder());
        if (uploadButton != null) {
            uploadButton.putClientProperty(ABrowseButtonUI.ACTS_AS_TABLE_EDITOR, "true");
            uploadButton.setBorder(getBrowseButtonBorder());
        }
        textField.setBorder(getTextFieldBorder());
        // The panel behind the controls takes the text field's color, so the whole composite
        // shares one background.
        theButton.setBackground(textField.getBackground());
        ATableControlManager.setBorder(theButton, hasFocus);
        AGuiHelper.adaptToTableColumnOrientation(textField, table, column);
        try {
            AHighlightHelper.highlightInRenderer(
                    theValue.getTextForRendering(),
                    theValue.getHighlighter(),
                    textField);
        } catch (Exception e) {
            // Highlight errors are printed and otherwise ignored; the cell keeps its plain text.
            e.printStackTrace();
        }

        return theButton;
    }

    @Override
    public int getPreferredHeight() {
        // Reads this singleton's own composite, not the parent's.
        return theButton.getPreferredSize().height;
    }

    /**
     * @return border for textfield component of the panel
     */
    private APanelBorder getTextFieldBorder() {
        return new APanelBorder(false, false, true, false, ALookAndFeel.getControlShadow());
    }

    /**
     * @return border for browsebutton inside the panel
     */
    private APanelBorder getBrowseButtonBorder() {
        return new APanelBorder(true, false, false, false, ALookAndFeel.getControlShadow());
    }

    public static ADMSBrowseRenderer theInstance(Icon icon) {
        // The composite is built once, on the first call with a non-null icon; icons passed later
        // are ignored because the existing button is kept.
        if (g_theInstance.theButton == null &&  icon != null) {
            g_theInstance.theButton = new ATextBrowseButton(new ATextField(), icon);
        }
        return g_theInstance;
    }
}
