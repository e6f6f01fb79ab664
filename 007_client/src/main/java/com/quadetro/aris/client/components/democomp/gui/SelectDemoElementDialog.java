/*
 * Shows an action dialog whose single page is a launcher: each row pairs a label with a Show
 * button whose listener opens another demo. The demos are an error, information or confirm
 * message, a progress dialog, a temporary wait cursor, or one of the other demo dialog classes
 * built from the same bundle and container. The constructor creates the page, wraps it in
 * DemoDialogHandler and builds the dialog on the container's parent frame, and show returns the
 * result of startDialog. The listeners read the outer fields m_container, m_bundle and m_dialog,
 * so they depend on the constructor having set them.
 */
package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.democomp.IDemoLogger;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

public class SelectDemoElementDialog implements IDemoLogger {

    private IClientContainer m_container;
    private IResourceBundle m_bundle;
    /**
     * Read by the wait-cursor listener to find the window whose cursor is changed.
     */
    private AActionDialog m_dialog = null;
    /**
     * Holds the progress dialog of the latest press of the progress button; each press overwrites
     * it with a new instance.
     */
    private AProgressDialog m_progressDlg = null;

    public SelectDemoElementDialog(IResourceBundle a_bundle, IClientContainer a_container) {
        m_container = a_container;
        m_bundle = a_bundle;
        Page page = new Page();
        DemoDialogHandler m_dialogHandler = new DemoDialogHandler(
                "Choose the dialog you want to see!",
                "ID_DEMO_DIALOG",
                page);
        // The dialog is parented to the container's frame, and so is every message dialog opened
        // from the page.
        m_dialog = new AActionDialog(m_container.getParentFrame(), m_dialogHandler);

    }

    public boolean show() {
        return m_dialog.startDialog();

    }

    /**
     * Adds nothing to the default handler; it only forwards the title, the help id and the page.
     */
    class DemoDialogHandler extends ADefaultActionDialogHandler {

        public DemoDialogHandler(String title, String helpId, IPage page) {
            super(title, helpId, page);
        }
    }

    /**
     * Simulated long task for the progress dialog: it sleeps one second per step for at most
     * m_seconds steps and stops early once the dialog reports a cancel.
     */
    private class DemoWaitForFinish implements Runnable {

        private AProgressDialog m_dialog;
        private int m_seconds;

        public DemoWaitForFinish(AProgressDialog dlg, int seconds) {
            m_dialog = dlg;
            m_seconds = seconds;
        }

        public void run() {
            try {
                // The cancel flag is checked before each sleep. With 10 seconds and a cancel at
                // 3.5 s, the loop ends after the fourth sleep, about 4 s in.
                for (int i = 0; i < m_seconds && !m_dialog.isCanceled(); ++i) {
                    Thread.sleep(1000);
                }
            } catch (Exception e) {
                Logger.warning(e, "DemoWaitForFinish");
            }
        }
    }


    /**
     * Each row is a label followed by a Show button, added with line spacing in the order written
     * here; fillGap is called once after the last row.
     */
    class Page extends ADefaultPage {

        public Page() {
            ARow lineOne = new ARow();
            lineOne.add(new ALabel("Show Error Message"), AResizing.NONE);

            AButton button = (new AButton("Show"));
            button.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    String errorTitle = "This is a error title";
                    String errorMessage = "This is a possible error message!";
                    // Error and information messages are parented to the container's frame, not to
                    // this dialog's window.
                    AMessageDialog.showError(m_container.getParentFrame(), errorMessage, errorTitle);
                }
            });

            lineOne.add(button, AResizing.NONE);
            m_Panel.add(lineOne, ASpace.LINESPACE, ASpace.NONE);


            ARow lineTwo = new ARow();
            lineTwo.add(new ALabel("Show Information Message"), AResizing.NONE);

            AButton button2 = (new AButton("Show"));
            button2.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    String title = "Information title";
                    String message = "Information text";
                    AMessageDialog.showInformation(m_container.getParentFrame(), message, title);
                }
            });

            lineTwo.add(button2, AResizing.NONE);
            m_Panel.add(lineTwo, ASpace.LINESPACE, ASpace.NONE);

            ARow lineThree = new ARow();
            lineThree.add(new ALabel("Show Confirm Dialog"), AResizing.NONE);

            AButton button3 = (new AButton("Show"));
            button3.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    String question = "A possible question for a confirmdialog";
                    // Only a return value of 0 counts as YES; any other value reports NO.
                    int ret = AMessageDialog.showConfirmDialog(m_container.getParentFrame(), question);
                    if (ret == 0) {
                        AMessageDialog.showInformation(m_container.getParentFrame(), "You selected \"YES\"", "\"YES\" selected");
                    } else {
                        AMessageDialog.showInformation(m_container.getParentFrame(), "You selected \"NO\"", "\"NO\" selected");
                    }
                }
            });

            lineThree.add(button3, AResizing.NONE);
            m_Panel.add(lineThree, ASpace.LINESPACE, ASpace.NONE);

            ARow lineFour = new ARow();
            lineFour.add(new ALabel("Show progress dialog"), AResizing.NONE);

            AButton button4 = (new AButton("Show"));
            button4.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The same count is passed both to the progress dialog and to the task, so
                    // both work with 10 steps of one second.
                    int seconds = 10;
                    m_progressDlg = new AProgressDialog(m_container.getParentFrame(),
                            "Progress Dialog Title",
                            "Progress Dialog Text", seconds);
                    // The task is given this same progress dialog, so it can poll it for a cancel.
                    m_progressDlg.startTaskAndWait(new DemoWaitForFinish(m_progressDlg, seconds));
                }
            });

            lineFour.add(button4, AResizing.NONE);
            m_Panel.add(lineFour, ASpace.LINESPACE, ASpace.NONE);

            ARow lineFive = new ARow();
            lineFive.add(new ALabel("Show action dialog"), AResizing.NONE);

            AButton button5 = (new AButton("Show"));
            button5.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Each press builds a fresh dialog from the shared bundle and container
                    // instead of reusing an earlier one.
                    DemoActionDialog dlg = new DemoActionDialog(m_bundle, m_container);
                    dlg.show();
                }
            });

            lineFive.add(button5, AResizing.NONE);
            m_Panel.add(lineFive, ASpace.LINESPACE, ASpace.NONE);



            ARow lineSix = new ARow();
            lineSix.add(new ALabel("Show property dialog"), AResizing.NONE);

            AButton button6 = (new AButton("Show"));
            button6.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    DemoPropertyDialog dlg = new DemoPropertyDialog(m_bundle, m_container);
                    dlg.show();
                }
            });

            lineSix.add(button6, AResizing.NONE);
            m_Panel.add(lineSix, ASpace.LINESPACE, ASpace.NONE);

            ARow lineSeven = new ARow();
            lineSeven.add(new ALabel("Show wizard dialog"), AResizing.NONE);

            AButton button7 = (new AButton("Show"));
            button7.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    DemoWizardDialog dlg = new DemoWizardDialog(m_bundle, m_container);
                    dlg.show();
                }
            });

            lineSeven.add(button7, AResizing.NONE);
            m_Panel.add(lineSeven, ASpace.LINESPACE, ASpace.NONE);

            ARow lineEight = new ARow();
            lineEight.add(new ALabel("Show option dialog"), AResizing.NONE);
            AButton button8 = (new AButton("Show"));
            button8.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    DemoOptionDialog dlg = new DemoOptionDialog(m_bundle, m_container);
                    dlg.show();
                }
            });
            lineEight.add(button8, AResizing.NONE);
            m_Panel.add(lineEight, ASpace.LINESPACE, ASpace.NONE);
            ARow lineNine = new ARow();
            lineNine.add(new ALabel("Show wait coursor(3 sec)"), AResizing.NONE);
            AButton button9 = (new AButton("Show"));
            button9.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // invokeLater defers the work to the Swing event thread until the current
                    // click handling has returned.
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            // Sets the wait cursor on this launcher's window and holds it for 3000
                            // ms. The finally block clears it even if the sleep throws.
                            AGuiHelper.setWaitCursor(m_dialog.getDialogWindow(), true);
                            try {
                                Thread.sleep(3000);
                            } catch (Exception ex) {
                                // A failed sleep is logged with its own localized message as the
                                // text.
                                Logger.warning(ex, ex.getLocalizedMessage());
                            } finally {
                                AGuiHelper.setWaitCursor(m_dialog.getDialogWindow(), false);
                            }
                        }
                    });


                }
            });

            lineNine.add(button9, AResizing.NONE);
            m_Panel.add(lineNine, ASpace.LINESPACE, ASpace.NONE);

            ARow lineTen = new ARow();
            lineTen.add(new ALabel("Show input table Dialog"), AResizing.NONE);
            AButton button10 = (new AButton("Show"));
            button10.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    DemoInputTableDialog dlg = new DemoInputTableDialog(m_bundle, m_container);
                    dlg.show();
                }
            });

            lineTen.add(button10, AResizing.NONE);
            m_Panel.add(lineTen, ASpace.LINESPACE, ASpace.NONE);

            ARow lineEleven = new ARow();
            lineEleven.add(new ALabel("Show selection table Dialog"), AResizing.NONE);
            AButton button11 = (new AButton("Show"));
            button11.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    DemoSelectionTable dlg = new DemoSelectionTable(m_bundle, m_container);
                    dlg.show();
                }
            });

            lineEleven.add(button11, AResizing.NONE);
            m_Panel.add(lineEleven, ASpace.LINESPACE, ASpace.NONE);

            m_Panel.fillGap();
        }

        public String getHelpId() {
            // Unlike the other demo pages, this page looks up its help id in the resource bundle
            // under this key.
            return m_bundle.getString("HID_DEMO.HLP");
        }
    }
}
