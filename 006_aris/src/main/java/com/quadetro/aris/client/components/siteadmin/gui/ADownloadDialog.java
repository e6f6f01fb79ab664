/*
 * Shows the files offered by a host in an ADownloadPanel and downloads the selected ones into a
 * local directory the user names. The constructor builds the panel, then init assembles the
 * dialog, wires the buttons and makes it visible. On OK a missing absolute directory is created,
 * each selected file is downloaded through the host with a Yes/No prompt before an existing file
 * is replaced, and the host's download info is shown if a download ran. A relative path or a
 * failed mkdirs shows an error, clears the path field and disables OK.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.AHost;
import com.quadetro.aris.client.components.siteadmin.logic.services.AService;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

/**
 * Dialog for the download process.
 */
public class ADownloadDialog extends ADeprecatedDialog implements IArisHelp {

    /**
     * Holds the file list and path text field; it is given this dialog when built.
     */
    private ADownloadPanel m_Panel;

    /**
     * Created in getButtonPanel, which init calls before adding listeners to either button.
     */
    protected AButton m_cancelButton;

    protected AButton m_okButton;

    private AService m_AService = null;

    private AHost m_AHost = null;

    /**
     * Reused as the path field's border whenever a path error resets that field.
     */
    private BevelBorder m_BevBorder = new BevelBorder(BevelBorder.LOWERED);

    private String m_sHelpId;
    
    private ASiteAdminComponent m_siteComp = null;

    /**
     * Creates a new object of ADownloadDialog.
     * 
     * @param p_host
     *            The host whose files are offered for download
     * @param p_position
     *            The position of the dialog
     * @param siteAdminComp
     *            The site admin component
     */
    public ADownloadDialog(AHost p_host, Point p_position, ASiteAdminComponent siteAdminComp) {
        super(p_position);
 
        // The panel is created before init, which wires the OK listener to it and adds it as
        // content.
        m_Panel = new ADownloadPanel(p_host.getFileInfos(), this);
        m_AHost = p_host;
        m_siteComp = siteAdminComp;
        init();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.common.gui.ADeprecatedDialog#init()
     */
    protected void init() {
        super.init();
        registerCustomHelp();

        setTitle(AAdminToolBundle.getBundle().getString("DOWNLOAD_DIALOG.TITLE.DBT"));
        // getButtonPanel must run here, before the listeners below, because it creates m_okButton
        // and m_cancelButton.
        addButtonPanel(getButtonPanel());

        // Escape closes the dialog without downloading; the listener is on the dialog window
        // itself.
        addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent e) {
                if (KeyEvent.VK_ESCAPE == e.getKeyCode()) {
                    dispose();
                }
            }

            public void keyReleased(KeyEvent e) {

            }

            public void keyTyped(KeyEvent e) {

            }
        });

        // add action listener
        m_cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        m_okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // get path from textfield, create if not exist
                File path = m_Panel.getPath();
                // Stays true for an existing directory or a relative path; only a failed mkdirs
                // for an absolute path makes it false.
                boolean success = true;

                if (path.isAbsolute() && !path.isDirectory()) {
                    // mkdirs also creates missing parents: for /tmp/a/b with only /tmp present it
                    // creates a and then b.
                    success = path.mkdirs();
                }

                if (success) {

                    // A relative path reaches the else branch below and is rejected with an error
                    // dialog.
                    if (path.isAbsolute()) {
                        File file = null;
                        VFileInfo fInfo = null;

                        boolean buffered = false;

                        // Walks every row of the panel's list model and acts only on checked
                        // items; each file goes into path under the name shown in the list.
                        for (int i = 0, count = m_Panel.getFileList().getModel()
                                .getSize(); i < count; i++) {

                            if (m_Panel.getFileList().getItem(i).isSelected()) {

                                // create file using users path and file name
                                fInfo = m_Panel.getFileList().getItem(i).getFileInfo();
                                file = new File(path,
                                        m_Panel.getFileList().getItem(i).getFileName());

                                // buffered is set whether or not the overwrite was confirmed, so
                                // the download info appears in both cases; not when it failed.
                                if (file.exists()) {
                                    if (handleExistingFile(fInfo, file)) {
                                        buffered = true;
                                    }
                                } else {
                                    try {
                                        // An exception from download is caught here and the loop
                                        // continues with the next file.
                                        m_AHost.download(fInfo, file, m_siteComp);
                                        buffered = true;
                                    } catch (Exception e2) {
                                    }
                                }
                            }
                        }
                        if (buffered) {
                            m_AHost.showDownloadInfo(m_siteComp);
                        }
                        // The dialog closes after the loop even when some or all downloads failed.
                        dispose();
                    } else {
                        // The error dialog offers a single option; the field reset runs only when
                        // its result equals OK_OPTION.
                        if (AOptionPane.showOptionDialog(m_Panel.getComponent(), AAdminToolBundle
                                .getBundle().getString(
                                        "DOWNLOAD.ERROR_DIALOG.PATH_ERROR_MESSAGE.ERR"), AAdminToolBundle
                                .getBundle().getString(
                                        "DOWNLOAD.ERROR_DIALOG.PATH_ERROR_MESSAGE.TITLE.DBT"),
                                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, null,
                                null) == JOptionPane.OK_OPTION) {

                            // Use correct path and file name
                            ATextField path_textField = m_Panel.getTextField();
                            path_textField.requestFocus();
                            path_textField.setEditable(true);
                            path_textField.setBorder(m_BevBorder);
                            path_textField.select(0, m_Panel.getTextField().getText().length() - 1);
                            // The field is emptied and OK disabled so the rejected path cannot be
                            // submitted again unchanged.
                            path_textField.setText("");
                            path_textField.setCaretPosition(0);
                            path_textField.revalidate();

                            m_Panel.getDownloadDialog().m_okButton.setEnabled(false);

                        }
                    }
                } else {
                    // Same message as for a relative path, under the common error title.
                    if (AOptionPane.showOptionDialog(m_Panel.getComponent(), AAdminToolBundle
                            .getBundle().getString("DOWNLOAD.ERROR_DIALOG.PATH_ERROR_MESSAGE.ERR"),
                            AAdminToolBundle.getBundle().getString(
                                    "COMMON.ERROR_DIALOG.TITLE.DBT"), JOptionPane.DEFAULT_OPTION,
                            JOptionPane.INFORMATION_MESSAGE, null, null, null) == JOptionPane.OK_OPTION) {

                        // Use correct path and file name
                        ATextField path_textField = m_Panel.getTextField();
                        path_textField.requestFocus();
                        path_textField.setEditable(true);
                        path_textField.setBorder(m_BevBorder);
                        path_textField.select(0, m_Panel.getTextField().getText().length() - 1);
                        path_textField.setText("");
                        path_textField.setCaretPosition(0);
                        path_textField.revalidate();

                        m_Panel.getDownloadDialog().m_okButton.setEnabled(false);

                    }
                }
            }

        });

        addContentPanel(m_Panel);

        setVisible(true);
    }

    /**
     * Method which asks for overwirting existing files.
     * 
     * @param info
     *            file handle to download
     * @param file
     *            file handle to copy
     */
    private boolean handleExistingFile(VFileInfo info, File file) {

        String title = AAdminToolBundle.getBundle().getString(
                "DOWNLOAD.QUESTION_DIALOG.FILE_EXIST_MESSAGE.TITLE");
        // The existing file's name is filled into the localized question text.
        String message = AAdminToolBundle.getBundle().formatString(
                "DOWNLOAD.QUESTION_DIALOG.FILE_EXIST_MESSAGE",
                new String[] { file.getName() });

        // Only an explicit Yes replaces the existing file; No leaves it untouched. A failed
        // download (already reported by download) returns false.
        if (AOptionPane.showConfirmDialog(m_Panel.getComponent(), message, title,
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            try {
                m_AHost.download(info, file, m_siteComp);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Method for register the custom help.
     */
    private void registerCustomHelp() {
        // The help id comes from the bundle; AHelp then registers this dialog, which implements
        // IArisHelp.
        setHelpId(AAdminToolBundle.getBundle().getString("HID_DOWNLOAD_DIALOG.HLP"), 200);
        AHelp.getInstance().registerCustomHelp(this);
    }

    /**
     * Creates the panel with buttons.
     * 
     * @return a panel with the buttons
     */
    protected APanel getButtonPanel() {

        // create buttons

        m_okButton = new AButton(AAdminToolBundle.getBundle().getString(
                "DOWNLOAD_DIALOG.OK_BUTTON.BTN"));
        // OK starts disabled; this class never enables it itself.
        m_okButton.setEnabled(false);
        // Enter in the dialog presses OK, which has no effect while OK is disabled.
        getRootPane().setDefaultButton(m_okButton);
        m_cancelButton = new AButton(AAdminToolBundle.getBundle().getString(
                "DOWNLOAD_DIALOG.CANCEL_BUTTON.BTN"));

        // Buttons are added in array order, OK before Cancel.
        AButton[] buttons = new AButton[] { m_okButton, m_cancelButton };

        // create panel adding buttons
        APanel _buttons = new APanel();
        for (int i = 0; i < buttons.length; i++) {
            _buttons.add(buttons[i]);
        }
        return _buttons;
    }
}
