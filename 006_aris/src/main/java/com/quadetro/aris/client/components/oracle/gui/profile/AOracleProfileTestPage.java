/*
 * Wizard page with a Test button that checks whether the profile's service URLs can be reached and
 * shows the outcome in a read-only HTML pane. A click clears the old result and runs
 * testConnection inside a modal progress dialog that has no cancel button. The test opens the UDDI
 * URL and, for the HTTP connection type, also the WSIL URL, reading one chunk from each. The first
 * exception ends the test, and its message becomes the failure text, which is posted to the Swing
 * event thread. The page edits no profile data, so it only clears the result on refill and always
 * allows leaving.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.MyAuthenticator;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.html.HTMLEditorKit;

public class AOracleProfileTestPage extends AOracleProfileBasePage {
    
    /**
     * Created by createTestResultRow during createPage; onTestConnection and fillControlsWithData
     * assume it already exists.
     */
    private AHtmlTextPane resultField;
    
    private final IClientComponent clientComponent;
    
    public AOracleProfileTestPage(IClientComponent clientComponent,
                                  IResourceBundle bundle,
                                  ConnectionProfile profile) {
        
        super(bundle, profile, bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.TITLE.DBT"));
        this.clientComponent = clientComponent;
    }
    
    @Override
    protected String getExplanation() {
        return getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.EXPLAIN.INF");
    }
    
    @Override
    protected void createPage() {
        ALayoutablePanel contentPain = getContentPane();
        IGuiFrameworkRow testButtonRow = createTestButtonRow();
        contentPain.add(testButtonRow);
        // The button row goes on top, and the result pane below it grows in both directions to
        // fill the rest of the page.
        JComponent resultRow = createTestResultRow();
        contentPain.add(resultRow, AResizing.BOTH);
    }

    /**
     * Avoids the verical gap from the super class.
     * @param contentPane content pane
     */
    @Override
    protected void addGap(ALayoutablePanel contentPane) {
    }

    
    private IGuiFrameworkRow createTestButtonRow() {
        IButton testButton 
            = AGuiFramework.createButton(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.BTN"),
                                         getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.TEST.BTN"));

        testButton.addActionListener(new ActionListener () {
            public void actionPerformed(ActionEvent e) {
                onTestConnection();
            }
        });
        
        IGuiFrameworkRow buttonRow = AGuiFramework.createRow();
        buttonRow.add(testButton, 0);
        
        return buttonRow;
    }
    
    /**
     * Creates and configures the progress dialog and starts the test.
     */
    private void onTestConnection() {
        // Clears the previous outcome so that an old success or failure is not shown while the new
        // test runs.
        resultField.setText("");
        AProgressDialog dialog
            = new AProgressDialog(clientComponent.getParentFrame(),
                                  getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.PROGRESS.DBT"),
                                  getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.PROGRESS.PGR"),
                                  100
                                  );
        // The dialog is modal and has no cancel button, so the wizard cannot be used until the
        // test returns or fails.
        dialog.setModal(true);
        dialog.showCancelButton(false);
        // testConnection sends its UI update through invokeLater, so it does not touch the text
        // pane directly, whichever thread runs the task.
        dialog.startTaskAndWait(new Runnable() {
            
            public void run() {
                testConnection();
            }
        });
    }

    private void testConnection() {
        ConnectionProfile profile = getProfile();
        Exception resultToShow = null;
        try {
            // A malformed URL string throws here and is reported like any other failure; the
            // authenticator and network steps are then skipped.
            URL uddiURL = new URL(profile.getUrlToUddi());
            // Called before the first URL is opened, so both connections below run with it in
            // place.
            MyAuthenticator.setAuthenticator(profile);
            testUrl(uddiURL);
            // The WSIL URL is checked only for the HTTP connection type, and only if the UDDI
            // check succeeded, because any exception jumps straight to the catch.
            if (profile.getConnectionType() == ConnectionType.CT_HTTP) {
                testUrl(new URL(profile.getUrlToWsil()));
            }
        } catch (Exception e) {
            // Catching Exception also turns runtime failures into failure text instead of letting
            // them escape the progress task.
            resultToShow = e;
        }
        
        showTestResult(resultToShow);
    }
    
    private void testUrl(URL url) throws IOException {
        // Opening the stream makes the connection. Reading one 1024-byte chunk confirms that data
        // actually arrives; the bytes themselves are discarded. The finally block closes the
        // stream even when the read fails.
        InputStream openStream = url.openStream();
        try {
            openStream.read(new byte[1024]);
        } finally {
            openStream.close();
        }
    }
    
    private void showTestResult(final Exception resultToShow) {
        // The text pane is updated on the event dispatch thread. A null exception means every URL
        // checked succeeded.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                String resultText;
                if (resultToShow == null) {
                    resultText 
                        = getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.RESULT.OK.INF");
                } else {
                    resultText
                        = getBundle().formatString("PROFILEOPTIONS.WIZARD.PAGE.TEST.RESULT.FAIL.INF", 
                                
                                                   new String[]{resultToShow.getMessage()});
                }
                resultField.setText(resultText);
            }            
        });
        
    }
    /**
     * Creates the testresult- output area.
     * @return component which shows the testresult.
     */
    private JComponent createTestResultRow() {

        resultField = new AHtmlTextPane();
        // The HTML kit and content type let the result strings from the bundle carry markup.
        // Colours come from UIManager keys so the pane matches the other controls.
        resultField.setEditorKit(new HTMLEditorKit());
        resultField.setBackground(UIManager.getColor("A_CONTROL_BACKGROUND_COLOR"));
        resultField.setBorder(new LineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
        resultField.setEditable(false);
        resultField.setContentType("text/html");
        return resultField;
    }

    /**
     * @see com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfileBasePage#fillControlsWithData()
     */
    @Override
    protected void fillControlsWithData() {
        // Clears any result left from an earlier visit to this page.
        resultField.setText("");
    }

    /**
     * @see com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfileBasePage#fillDataFromControls()
     */
    @Override
    protected void fillDataFromControls() {
    }

    /**
     * No test, no check. Just do it !
     * @see com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfileBasePage#isLeavingAllowed()
     */
    @Override
    public boolean isLeavingAllowed() {
        return true;
    }

    public String getHelpId() {
        return getBundle().getString("HID.PROFILEOPTIONS.WIZARD.PAGE.TEST.HLP");
    }
    
}
