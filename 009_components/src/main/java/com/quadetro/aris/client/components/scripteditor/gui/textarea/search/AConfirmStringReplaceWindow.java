package com.quadetro.aris.client.components.scripteditor.gui.textarea.search;

import com.quadetro.aris.client.components.scripteditor.dialogs.AFindReplaceOptions;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * encapsulates the dialog for confirming the string extraction and replace the
 * string constant with a getString statement.
 */
public class AConfirmStringReplaceWindow {
    private AScriptCanvas m_canvas;
    private AOptionPane m_optionPane;
    private JDialog m_dialog;
    private String m_sBaseResourceID;
    private String m_sText;
    
    /**
     * constructor with arguments passed
     * @param a_canvas script canvas containing the string to extract
     * @param a_sBaseResourceID base resource id
     * @param a_sText text of the first string to extract
     */
    public AConfirmStringReplaceWindow(AScriptCanvas a_canvas, String a_sBaseResourceID,
            String a_sText) {
        m_canvas = a_canvas;
        m_sBaseResourceID = a_sBaseResourceID;
        m_sText = a_sText;
        
        // The handler supplies the bundle, the parent frame and the help component used below.
        AScriptActionHandler actionHandler = m_canvas.getActionHandler();
        
        // buttons: yes, no, cancel, help
        AButton[] buttons = new AButton[4];
        
        // Index order matters: 0 yes, 1 no, 2 cancel, 3 help; the listeners below are attached by
        // index and buttons[0] is the initial value.
        buttons[0] = new AReplaceButtonWindow.AOptionButtonValue(actionHandler, "ID_OPT_YES.BTN").toButton();
        buttons[1] = new AReplaceButtonWindow.AOptionButtonValue(actionHandler, "ID_OPT_NO.BTN").toButton();
        buttons[2] = new AReplaceButtonWindow.AOptionButtonValue(actionHandler, "ID_REPLACE_OPT_CANCEL.BTN").toButton();
        buttons[3] = new AReplaceButtonWindow.AOptionButtonValue(actionHandler, "ID_OPT_HELP.BTN").toButton();
        
        // message type 3, option type -1
        m_optionPane = new AOptionPane(actionHandler.getBundle().getString("ID_ADDALLSTRINGS.CONFIRM.STR"), 3, -1, null, buttons, buttons[0]);
        m_dialog = m_optionPane.createDialog(actionHandler.getParentFrame(),
                actionHandler.getBundle().getString("ID_ADDALLSTRINGS.SELECT.RESOURCEID.DBT"));
        AReplaceButtonWindow.addDialogHandler(m_dialog);
        
        // remove default action listeners
        for(int nButtonIdx = 0; nButtonIdx < buttons.length; ++nButtonIdx) {
            ActionListener[] listeners = buttons[nButtonIdx].getActionListeners();
            for(int nListenerIdx = listeners.length-1; nListenerIdx >= 0; --nListenerIdx) {
                buttons[nButtonIdx].removeActionListener(listeners[nListenerIdx]);
            }
        }
        
        // add action listeners
        buttons[0].addActionListener(new ActionListener() {
            // Replace first, then search, so the next search runs on the updated buffer; m_sText
            // is updated so the next click uses the newly found string, and the dialog hides once
            // none is left.
            public void actionPerformed(ActionEvent event) {
                // replace text here and search for the next string constant to display
                // confirmation dialog again
                replaceText(m_canvas, m_sBaseResourceID, m_sText);
                AFindReplaceOptions options = AFindReplaceOptions.getFindNextStringOptions();
                m_sText = m_canvas.getReplaceString(options);
                m_dialog.setVisible(m_sText != null);
            }
        });
        buttons[1].addActionListener(new ActionListener() {
            // Skips the current string without replacing it and moves on to the next one.
            public void actionPerformed(ActionEvent event) {
                // search for the next string constant to display confirmation dialog again
                AFindReplaceOptions options = AFindReplaceOptions.getFindNextStringOptions();
                m_sText = m_canvas.getReplaceString(options);
                m_dialog.setVisible(m_sText != null);
            }
        });
        
        // simply close dialog on cancel button
        buttons[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                m_dialog.setVisible(false);
            }
        });
        buttons[3].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                AHelp.getInstance().callHelp(AHelpSetType.SCRIPTEDITOR, new IHelp() {
                    public Component getComponent() {
                        return actionHandler.getIComponent().getParentFrame();
                    }
                    
                    public String getHelpId(int a_nRequestType) {
                        return actionHandler.getBundle().getString("HID_ADDALLSTRINGS.SELECT.RESOURCEID.HLP");
                    }
                });
            }
        });
    }
    
    /**
     * wrapper routine to show the dialog non-modal
     */
    public void showModelessDialog() {
        // set modeless and show dialog
        m_dialog.setModal(false);
        // Returns at once; the rest of the flow runs from the button listeners.
        m_dialog.show();
    }
    
    /**
     * extracts a string and replaces the string constant with a getString statement
     * @param a_canvas the canvas
     * @param a_sBaseResourceID the base resource id
     * @param a_sText the text to extract
     */
    public static void replaceText(AScriptCanvas a_canvas, String a_sBaseResourceID, String a_sText) {
        // The trimmed text must start and end with a quote character; shorter than one character
        // makes substring throw, e.g. "\"ab\"" becomes ab.
        String extrText = a_sText.trim();
        // remove quotation marks
        extrText = extrText.substring(1, extrText.length() - 1);
        
        // remove escape characters
        extrText = ATextHelper.replace(extrText, "\\\\", "\\"); // backslashes
        extrText = ATextHelper.replace(extrText, "\\\"", "\""); // quotes
        extrText = ATextHelper.replace(extrText, "\\\'", "'");  // apostrophes
        
        // add it to string resources
        String resString = a_canvas.getLocalesPanel().addString(a_sBaseResourceID, extrText, null);
        
        // now replace text in buffer
        AFindReplaceOptions replaceOptions = AFindReplaceOptions.getMoveToStringTableOptions(a_sText, resString);
        ASearchAndReplace.setOptions(replaceOptions);
        ASearchAndReplace.replaceAll(a_canvas);
    }
    
    /**
     * replaces a call to the string resoource component with the corresponding string
     * constant
     * @param a_canvas the canvas containing the text
     * @param a_sBaseResourceID the base resource id
     * @param a_sText the text to replace
     */
    public static void unextractString(AScriptCanvas a_canvas, String a_sBaseResourceID, String a_sText) {
        // set text
        String extrText = a_sText;

        // add escape characters
        extrText = ATextHelper.replace(extrText, "\\", "\\\\"); // backslashes
        // Runs after backslash escaping so that the backslash added here is not doubled: a"b
        // becomes a\"b, whereas the opposite order would give a\\"b.
        extrText = ATextHelper.replace(extrText, "\"", "\\\""); // quotes
        extrText = ATextHelper.replace(extrText, "'", "\\'");  // apostrophes
        
        // now replace text in buffer
        AFindReplaceOptions replaceOptions = AFindReplaceOptions.getMoveFromStringTableOptions(a_sBaseResourceID, extrText);
        ASearchAndReplace.setOptions(replaceOptions);
        ASearchAndReplace.replaceAll(a_canvas);
    }
}
