/*
 * Dialog page for editing the text, alignment and font of the selected symbol-editor text
 * elements. The constructor takes the text handler from the dialog handler, builds three grouped
 * alignment radio buttons and adds the inner panel. That panel fills its controls from the
 * handler's common values. Radio clicks, caret updates in the text area and the font chooser each
 * store their result in the handler. The page only records these edits, and the handler's
 * modifyAMFEditor writes them to the elements.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DesignerFontChooser;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JTextArea;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class TextPropertyPage extends PrimitiveObjektPropertyAndOptionPage implements ActionListener {

    /**
     * Shared with the dialog handler, so the edits made on this page are visible to it.
     */
    private final TextPropertyHandler m_textHandler;
    //text area
    private ATextArea text = new ATextArea();
    //Radio Buttons for text allignment
    private final ARadioButton left;
    private final ARadioButton center;
    private final ARadioButton right;

    public TextPropertyPage(String title, ADialogPageSize pageSize, IResourceBundle bundle, AMFElementOptionDialogHandler handler) {
        super(title, pageSize, bundle, handler);
        m_textHandler = m_handler.getTextHandler();

        // The buttons are fields of the page rather than of the panel because the page's
        // actionPerformed identifies them by comparison.
        left = new ARadioButton(getResourceString("CHANGETEXT.Dialog.left.DBI"));
        left.setMnemonic(m_bundle.getMnemonic("CHANGETEXT.Dialog.left.DBI"));
        right = new ARadioButton(getResourceString("CHANGETEXT.Dialog.right.DBI"));
        right.setMnemonic(m_bundle.getMnemonic("CHANGETEXT.Dialog.right.DBI"));
        center = new ARadioButton(getResourceString("CHANGETEXT.Dialog.center.DBI"));
        center.setMnemonic(m_bundle.getMnemonic("CHANGETEXT.Dialog.center.DBI"));
        // The group makes the buttons mutually exclusive. When the elements have different
        // alignments, none is selected at first.
        ButtonGroup group = new ButtonGroup();

        left.addActionListener(this);
        right.addActionListener(this);
        center.addActionListener(this);
        group.add(left);
        group.add(right);
        group.add(center);

        //Just to be sure, that a m_textHandler exists
        if (m_textHandler == null) {
            // This is thrown before AMainPanel is built, because that panel's constructor calls
            // the handler at once.
            throw new IllegalStateException("no text handler");
        }

        m_Panel.addPanel(new AMainPanel(bundle));
    }

    /**
     * Maps each button to the alignment string that the handler stores. The values are "left",
     * "center" and "right".
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() instanceof ARadioButton) {
            ARadioButton cmp = (ARadioButton) event.getSource();
            if (cmp.equals(left)) {
                m_textHandler.setNewAllignmentString("left");
            }
            if (cmp.equals(center)) {
                m_textHandler.setNewAllignmentString("center");
            }
            if (cmp.equals(right)) {
                m_textHandler.setNewAllignmentString("right");
            }
        }
    }

    public String getHelpId() {
        return "HID_PROPERTY_TEXT_DIALOG.HLP";
    }

    public String getPageId() {
        return "SYMBOL_EDITOR_TEXT_PROPERTY_PAGE";
    }

    /***************************************************************************
     * HELPER CLASSES
     **************************************************************************/
    private class AMainPanel extends ALabelPanel implements CaretListener, ActionListener {

        AButton changeFont;

        public AMainPanel(IResourceBundle bundle) {
            super(bundle);
            setBorder(BorderFactory.createTitledBorder(""));


            //text area to edit the shown text
            changeFont = new AButton(getResourceString("CHANGETEXT.Dialog.CHANGEFONT.BTN"));
            changeFont.setMnemonic(TextPropertyPage.this.m_bundle.getMnemonic("CHANGETEXT.Dialog.CHANGEFONT.BTN"));
            // The text area is filled only when every selected text element has the same text.
            // Otherwise it starts empty.
            if (m_textHandler.getText() != null) {
                text.setText(m_textHandler.getText());
            }
            // The listener is registered after the initial setText, so filling the area does not
            // write back into the handler. Only later edits reach it.
            text.addCaretListener(this);
            changeFont.addActionListener(this);


            //Panel for the allignment of the text
            ARow allignmentRow = new ARow();
            allignmentRow.add(left, AResizing.NONE);
            allignmentRow.add(center, AResizing.NONE);
            allignmentRow.add(right, AResizing.NONE);
            // Preselects the button for the common alignment, matched case-insensitively. A null
            // or unrecognised value leaves no button selected.
            String newAllignmentString = m_textHandler.getNewAllignmentString();
            if (newAllignmentString != null) {
                if ("left".equalsIgnoreCase(newAllignmentString)) {
                    left.setSelected(true);
                }
                if ("right".equalsIgnoreCase(newAllignmentString)) {
                    right.setSelected(true);
                }
                if ("center".equalsIgnoreCase(newAllignmentString)) {
                    center.setSelected(true);
                }

            }

            /*Draw GUI*/
            ALabel al = new ALabel(getResourceString("CHANGETEXT.Dialog.Allignment.DBI"));
            add(al);
            add(allignmentRow);
            add(changeFont, AResizing.NONE);
            add("CHANGETEXT.Dialog.Text.DBI", ALabelPosition.ABOVE, text, AResizing.BOTH);
        }

        /**
         * The chooser starts from the handler's current font. A null result leaves the handler
         * unchanged.
         */
        public void actionPerformed(ActionEvent event) {
            if (event.getSource().equals(changeFont)) {
                AGraphicsFont currentFont = m_textHandler.getAFont();
                AGraphicsFont newFont = DesignerFontChooser.chooseFont(m_textHandler.getParentHandler().getDocument().getEnvironmentController(), currentFont, true, true);
                if (newFont != null) {
                    m_textHandler.setNewFont(newFont);
                }
            }
        }

        /**
         * Every caret event, including plain cursor moves, copies the whole text into the handler.
         * Once this happens the text is non-null and will be written to every selected text
         * element.
         */
        public void caretUpdate(CaretEvent event) {
            JTextArea cmp = (JTextArea) event.getSource();
            m_textHandler.setText(cmp.getText());
        }
    }
}
