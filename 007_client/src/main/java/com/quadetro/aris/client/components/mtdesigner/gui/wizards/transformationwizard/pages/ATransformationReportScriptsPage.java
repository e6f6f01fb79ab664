/*
 * Builds the wizard page on which a transformation gets an optional pre-script and post-script,
 * both chosen from server-side report scripts. createPanel reads the stored script GUIDs from the
 * wizard data and looks each one up on the server to show its name. It then wires a checkbox that
 * enables or clears both pickers, and browse buttons that open a selection dialog filtered by
 * model types. The picked script objects live in two fields that feed isInValidState and
 * saveModelData. saveModelData writes their GUIDs back into the wizard data.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.AMTSelectReportActionDialog;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.IMTTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTReportHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTReportHelper.AMTScriptInfo;
import com.quadetro.aris.client.components.mtdesigner.testID.AMTTransformationElementWizardID;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Report scripts page of the transformation wizard.
 */
public class ATransformationReportScriptsPage extends ATransformationBaseWizardPage implements IDocumentChanged {
    private ACheckBox m_checkBoxUseReportScript;
    private ATextField m_textFieldPreScript;
    private ATextBrowseButton m_textBrowseButtonPreScript;
    private ATextField m_textFieldPostScript;
    private ATextBrowseButton m_textBrowseButtonPostScript;
    private ALabel m_labelPreScript;
    private ALabel m_labelPostScript;
    /**
     * Pre-script currently chosen, or null for none; the read-only pre-script text field shows its
     * name, and saveModelData stores its GUID.
     */
    private AMTScriptInfo m_PreScriptByModelType;
    /**
     * Post-script currently chosen, or null for none; it mirrors the pre-script field but is
     * resolved against target model types instead of context model types.
     */
    private AMTScriptInfo m_PostScriptByModelType;
    /**
     * One helper instance is shared by the server lookups below and by both selection dialogs.
     */
    private AMTReportHelper m_ReportHelper = new AMTReportHelper();

    /**
     * Constructor
     * 
     * @param wizardDialog
     *            the parent transformation wizard
     */
    public ATransformationReportScriptsPage(IMTTransformationWizard wizardDialog) {
        super(wizardDialog, "MTADMIN_WIZARD_RS_TITLE.DBT");
        // isInValidState and saveModelData dereference the checkbox and script fields set in
        // createPanel, so the page builds its panel while it is being constructed.
        getGuiPanel();
    }

    /**
     * Context-sensitive Help (F1) for report scripts page.
     */
    protected String getHelpIdentifier() {
        return getString("HID_ATRANSFORMATION_REPORT_SCRIPTS_PAGE.HLP");
    }

    /**
     * Copies the data of the wizard fields into the wizard data model.
     */
    public boolean saveModelData() {

        // Writes back only when the page is valid; a missing choice becomes an empty string rather
        // than null. Example: checkbox on, pre-script chosen, no post-script gives the pre-script
        // GUID and "". Checkbox off gives "" for both, because the checkbox listener nulls both
        // fields. Checkbox on with nothing chosen is invalid, so the earlier wizard data is left
        // untouched, yet the method still returns true.
        AMTInfo dataElement = getParentWizardDialog().getWizardData();

        // transfer data - only if page is valid
        if (isInValidState()) {
            if (m_PreScriptByModelType != null) {
                dataElement.setPreScript(m_PreScriptByModelType.getGUID());
            }
            else {
                dataElement.setPreScript("");
            }
            if (m_PostScriptByModelType != null) {
                dataElement.setPostScript(m_PostScriptByModelType.getGUID());
            }
            else {
                dataElement.setPostScript("");
            }
        }
        // do not veto if data is invalid
        return true;
    }

    protected String getInfoPaneRessourceId() {
        return "MTADMIN_WIZARD_RS_PAGE_DESCRIPTION.DBI";
    }

    /**
     * Will be called to create the panel on demand.
     */
    protected ALayoutablePanel createPanel() {
        // Builds the panel in order: checkbox, pre-script row, post-script row. The initial
        // enabled state of each control is copied from the checkbox, which is itself derived from
        // the stored wizard data.
        ALayoutablePanel panel = super.createPanel();
        AMTInfo dataElement = getParentWizardDialog().getWizardData();

        // row for the checkbox
        ARow rowCheckBox = new ARow();

        // add Checkbox for script selection
        m_checkBoxUseReportScript = createCheckBox("MTADMIN_WIZARD_RS_USE_REPORT_SCRIPTS.DBI",
                "MTADMIN_WIZARD_RS_USE_REPORT_SCRIPTS.DBI.MNE");
        m_checkBoxUseReportScript.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_USE_REPORT_SCRIPT_ID.toString());
        // initially selected only when a Pre- or Post-Script has been set
        if (dataElement.getPreScript() != null && !"".equals(dataElement.getPreScript()) || dataElement.getPostScript() != null && !"".equals(dataElement.getPostScript())) {
            m_checkBoxUseReportScript.setSelected(true);
        }
        else {
            m_checkBoxUseReportScript.setSelected(false);
        }
        m_checkBoxUseReportScript.addActionListener(this);
        // Keeps both pickers and labels enabled only while the box is ticked. Unticking drops both
        // chosen scripts, so a later save writes empty GUIDs. Ticking again redisplays the names
        // of scripts still held. After an untick they are null, so both fields come back blank and
        // the user must pick again.
        m_checkBoxUseReportScript.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                m_textBrowseButtonPostScript.setEnabled(m_checkBoxUseReportScript.isSelected());
                m_textBrowseButtonPostScript.getBrowseButton().setEnabled(m_checkBoxUseReportScript.isSelected());
                m_labelPostScript.setEnabled(m_checkBoxUseReportScript.isSelected());

                m_textBrowseButtonPreScript.setEnabled(m_checkBoxUseReportScript.isSelected());
                m_textBrowseButtonPreScript.getBrowseButton().setEnabled(m_checkBoxUseReportScript.isSelected());
                m_labelPreScript.setEnabled(m_checkBoxUseReportScript.isSelected());

                if (!m_checkBoxUseReportScript.isSelected()) {
                    m_textFieldPostScript.setText("");
                    m_PostScriptByModelType = null;
                    m_textFieldPreScript.setText("");
                    m_PreScriptByModelType = null;
                }
                else {
                    if (m_PostScriptByModelType != null) {
                        m_textFieldPostScript.setText(m_PostScriptByModelType.getName());
                    }
                    else {
                        m_textFieldPostScript.setText("");
                    }
                    if (m_PreScriptByModelType != null) {
                        m_textFieldPreScript.setText(m_PreScriptByModelType.getName());
                    }
                    else {
                        m_textFieldPreScript.setText("");
                    }
                }
            }
        });

        rowCheckBox.add(m_checkBoxUseReportScript, AResizing.HORIZONTAL, AAnchor.NORTHEAST);
        panel.add(rowCheckBox, ASpace.NONE, ASpace.LINESPACE);

        // add input for report script
        ARow rowPreScript = new ARow();

        m_labelPreScript = createLabelWithMnemonic("MTADMIN_WIZARD_RS_PRE_SCRIPT.DBI");
        m_labelPreScript.setEnabled(m_checkBoxUseReportScript.isSelected());
        rowPreScript.add(1, m_labelPreScript, AResizing.NONE);

        panel.add(rowPreScript, ASpace.LINESPACE, ASpace.NONE);

        // create textfield for pre-script name
        m_textFieldPreScript = new ATextField();
        // The field is read-only, so its text changes only through the browse dialog or the
        // checkbox. This keeps it in step with m_PreScriptByModelType.
        m_textFieldPreScript.setEditable(false);
        m_textFieldPreScript.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_PRESCRIPT_NAME_ID.toString());
        m_labelPreScript.setLabelFor(m_textFieldPreScript);
        m_textFieldPreScript.addActionListener(this);

        // use a given pre script id
        if (dataElement.getPreScript() != null && !"".equals(dataElement.getPreScript())) {
            // Resolves the stored GUID against the context model types on the server. If no script
            // matches, the field stays null and the text stays blank. With the box ticked, the
            // page is then invalid until a script is picked or the box is unticked.
            m_PreScriptByModelType = getScriptByWizardDataByModelType(dataElement.getPreScript());
            if (m_PreScriptByModelType != null) {
                m_textFieldPreScript.setText(m_PreScriptByModelType.getName());
            }
        }
        m_textBrowseButtonPreScript = new ATextBrowseButton(m_textFieldPreScript);
        m_textBrowseButtonPreScript.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_PRESCRIPT_BROWSE_ID.toString());
        m_textBrowseButtonPreScript.getBrowseButton().setEnabled(m_checkBoxUseReportScript.isSelected());
        m_textBrowseButtonPreScript.setEnabled(m_checkBoxUseReportScript.isSelected());
        rowPreScript.add(2, 3, m_textBrowseButtonPreScript, AResizing.HORIZONTAL);
        panel.add(rowPreScript);

        // add listener for buttons of brows button
        m_textBrowseButtonPreScript.getBrowseButton().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // first set waiting cursor and show dialog
                AGuiHelper.setWaitCursor(m_Panel, true);
                // create and show selection dialog to select the script
                AMTSelectReportActionDialog oSelectDialog = new AMTSelectReportActionDialog(getParentWizardDialog(), getParentWizardDialog().getWizardData().getContextModelTypes().split(","), m_ReportHelper);

                boolean bOk = oSelectDialog.show();

                // diactivate wait cursor
                AGuiHelper.setWaitCursor(m_Panel, false);

                // if a script has been selected put its name into the text field
                if (bOk) {
                    // On OK the dialog may still return no selection; the text is then cleared and
                    // the field becomes null. On cancel the previous choice stays.
                    m_PreScriptByModelType = oSelectDialog.getSelectedScriptByModelType();
                    if (m_PreScriptByModelType != null) {
                        m_textBrowseButtonPreScript.getTextField().setText(m_PreScriptByModelType.getName());
                    }
                    else {
                        m_textBrowseButtonPreScript.getTextField().setText("");
                    }
                }
                // Validity is recomputed after every browse, including a cancelled one.
                fireStateHasChanged();
            }
        });

        // add input for model report script
        ARow rowPostScript = new ARow();

        m_labelPostScript = createLabelWithMnemonic("MTADMIN_WIZARD_RS_POST_SCRIPT.DBI");
        m_labelPostScript.setEnabled(m_checkBoxUseReportScript.isSelected());
        rowPostScript.add(1, m_labelPostScript, AResizing.NONE);
        panel.add(rowPostScript, ASpace.LINESPACE, ASpace.NONE);

        // create textfield for post-script name
        m_textFieldPostScript = new ATextField();
        m_textFieldPostScript.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_POSTSCRIPT_NAME_ID.toString());
        // Read-only for the same reason as the pre-script field: the name shown must match
        // m_PostScriptByModelType.
        m_textFieldPostScript.setEditable(false);

        m_labelPostScript.setLabelFor(m_textFieldPostScript);
        m_textFieldPostScript.addActionListener(this);

        // use the given id to receive the script name
        if ((dataElement.getPostScript() != null) && !"".equals(dataElement.getPostScript())) {
            // Post-script GUIDs are resolved against the target model types, matching the
            // post-script browse dialog.
            m_PostScriptByModelType = getScriptByWizardDataByModelType(dataElement.getPostScript(), dataElement.getTargetModelTypes());
            if (m_PostScriptByModelType != null) {
                m_textFieldPostScript.setText(m_PostScriptByModelType.getName());
            }
        }

        m_textBrowseButtonPostScript = new ATextBrowseButton(m_textFieldPostScript);
        m_textBrowseButtonPostScript.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_POSTSCRIPT_BROWSE_ID.toString());
        m_textBrowseButtonPostScript.setEnabled(m_checkBoxUseReportScript.isSelected());
        m_textBrowseButtonPostScript.getBrowseButton().setEnabled(m_checkBoxUseReportScript.isSelected());
        rowPostScript.add(2, 3, m_textBrowseButtonPostScript, AResizing.HORIZONTAL);
        panel.add(rowPostScript, ASpace.NONE, ASpace.LINESPACE);

        m_textBrowseButtonPostScript.getBrowseButton().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // activate wait cursor and show dialog
                AGuiHelper.setWaitCursor(m_Panel, true);

                // create dialog and select script, to use
                AMTSelectReportActionDialog oSelectDialog = new AMTSelectReportActionDialog(getParentWizardDialog(), getParentWizardDialog().getWizardData().getTargetModelTypes().split(","), m_ReportHelper);
                boolean bOk = oSelectDialog.show();

                // deactivate wait cursor
                AGuiHelper.setWaitCursor(m_Panel, false);

                // set script if the dialog has been closed with ok
                if (bOk) {
                    // Same handling as the pre-script dialog: OK with no selection clears the
                    // choice, and cancel keeps it.
                    m_PostScriptByModelType = oSelectDialog.getSelectedScriptByModelType();
                    if (m_PostScriptByModelType != null) {
                        m_textBrowseButtonPostScript.getTextField().setText(m_PostScriptByModelType.getName());
                    }
                    else {
                        m_textBrowseButtonPostScript.getTextField().setText("");
                    }
                }
                fireStateHasChanged();
            }
        });

        panel.fillGap();

        // Fires once after all controls exist, so the wizard checks validity against the state
        // restored from the wizard data.
        fireStateHasChanged();
        return panel;
    }

    /**
     * Create a checkbox.
     * <ul>
     * <li>translate the label for the new element
     * <li>set the requested mnemonic key
     * </ul>
     * 
     * @param nameKey
     *            translation key for the label
     * @param mneKey
     *            resource key for the mnemonic key
     * @return the created checkbox
     */
    private ACheckBox createCheckBox(String nameKey, String mneKey) {
        // Label text and mnemonic both come from the page's resource lookups, so the checkbox is
        // localised like the rest of the page.
        ACheckBox checkBox = new ACheckBox(getString(nameKey));
        checkBox.setMnemonic(getMnemonic(mneKey));
        return checkBox;
    }

    protected void fireStateHasChanged() {
        // Delegates to the base class, which lets wizard listeners re-query isInValidState.
        super.fireStateHasChanged();
    }

    public void activate() {
        // Refreshes the validity state before the base class activates the page, so navigation
        // buttons reflect the current choices when the page is shown.
        fireStateHasChanged();
        super.activate();
    }

    /**
     * Is the page in a valid state (e.g. all required fields are filled, ...)
     */
    public boolean isInValidState() {
        // A ticked box demands at least one chosen script on top of the base checks. Example:
        // ticked with only a post-script is valid, but ticked with neither is invalid. An unticked
        // box leaves only the base check.
        if (m_checkBoxUseReportScript.isSelected()) {
            return super.isInValidState() && (m_PreScriptByModelType != null || m_PostScriptByModelType != null);
        }
        return super.isInValidState() && !m_checkBoxUseReportScript.isSelected();
    }

    @Override
    public void documentChanged() {
        // Any document change in a watched field re-runs the state check.
        fireStateHasChanged();
    }

    private AMTScriptInfo getScriptByWizardDataByModelType(String guid) {
        // Defaults to the context model types, which is the set used for pre-scripts.
        return getScriptByWizardDataByModelType(guid, getParentWizardDialog().getWizardData().getContextModelTypes());
    }

    private AMTScriptInfo getScriptByWizardDataByModelType(String guid, String modelTypes) {
        // Does a linear search over every category's script list and returns the first script
        // whose GUID equals the given one. No match, or a ServerException (logged as severe),
        // yields null. Callers treat null as "no script", which leaves the text blank.
        try {
            if (getCategoriesAndScriptsByModelType(modelTypes) != null) {
                // look up in all over categories and scripts until the guid is found
                for (Map.Entry<String, ArrayList<AMTScriptInfo>> element : getCategoriesAndScriptsByModelType(modelTypes).entrySet()) {
                    // Categories without a list are skipped, so a null value in the server map
                    // cannot stop the search.
                    if (element.getValue() == null || !(element.getValue() instanceof ArrayList)) {
                        continue;
                    }
                    ArrayList<AMTScriptInfo> listOfScripts = element.getValue();
                    for (AMTScriptInfo aScript : listOfScripts) {
                        // guid is the receiver of equals, so a script with a null GUID simply does
                        // not match.
                        if (guid.equals(aScript.getGUID()))
                            return aScript;
                    }
                }
            }
        }
        catch (ServerException e) {
            IClientLogger.Logger.severe(e, "");
        }
        // nothing found...even not find the Script by the id
        return null;
    }

    private HashMap<String, ArrayList<CoReportDefinitionInfo>> getCategoriesAndScripts() throws ServerException {
        return m_ReportHelper.getAllCategoriesAndScript(getParentWizardDialog().getNodes()[0], getParentWizardDialog().getBundle().getLocale());
    }

    private HashMap<String, ArrayList<AMTScriptInfo>> getCategoriesAndScriptsByModelType() throws ServerException {
        return getCategoriesAndScriptsByModelType(getParentWizardDialog().getWizardData().getContextModelTypes());
    }

    private HashMap<String, ArrayList<AMTScriptInfo>> getCategoriesAndScriptsByModelType(String modelTypes) throws ServerException {
        // Converts the given model type names into numbers against the full method before asking
        // for scripts per model type.
        return m_ReportHelper.getCategoriesAndScriptByModelTypes(getParentWizardDialog().getNodes()[0], m_ReportHelper.getModelTypeNums(modelTypes.split(","), getMethod()),
                getParentWizardDialog().getBundle().getLocale());
    }

    private IMethod getMethod() {
        // Fetches the full method from the first node's method proxy, using the container's method
        // locale and license key.
        return ((AMethodProxy) getParentWizardDialog().getNodes()[0].getServerContext().getProxy(AServerProxyType.METHOD)).getFullMethod(getParentWizardDialog().getComponent().getContainer().getLocaleController().getMethodLocale(), getParentWizardDialog().getComponent().getContainer().getLicenseController().getLicenseKey());
    }

    protected IMTAdminProxy getProxy() {
        return (IMTAdminProxy) getParentWizardDialog().getNodes()[0].getServerContext().getProxy(AServerProxyType.MTADMIN);
    }
}
