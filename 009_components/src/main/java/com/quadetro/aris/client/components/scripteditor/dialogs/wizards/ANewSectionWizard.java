/*
 * Builds the wizard for creating or editing a report section by taking the inherited group-wizard
 * pages and putting a section layout page in front of them. getPages creates that layout page from
 * the section model's page properties and keeps it in a field. storeData later reads the field, so
 * getPages must run before storeData.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.wizards;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ASectionLayoutPage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ASectionModel;

public class ANewSectionWizard extends ANewGroupWizard {

    /**
     * Stays null until getPages runs, and storeData dereferences it without a check.
     */
    private ASectionLayoutPage m_sectLayoutPage = null;
    private AReportDefinitionModel m_rdModel = null;

    public ANewSectionWizard(AReportDefinitionModel rdModel, AScriptInfo scriptInfo, IScriptActionHandler actionExecuter,
            AGroup group,  ASectionModel model , boolean forEditing) {
        super(scriptInfo, actionExecuter, group, model, forEditing);
        m_rdModel = rdModel;
    }

    @Override
    protected IWizardPage[] getPages() {
        IWizardPage pages[] = super.getPages();

        IWizardPage [] newPages = new IWizardPage [pages.length + 1];
        // Copies the inherited pages shifted by one so that slot 0 is free for the layout page;
        // for example, two inherited pages give a three-element array with them at indexes 1 and
        // 2.
        System.arraycopy(pages, 0, newPages, 1, pages.length);

        // Each call builds a new page and replaces the field, so storeData applies the page from
        // the most recent getPages call.
        m_sectLayoutPage = new ASectionLayoutPage(m_iActionHandler, ((ASectionModel)m_newGroupModel).getPageProperties(),
                null);
        newPages[0] = m_sectLayoutPage;

        return newPages;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDlgID() {
        return "ID_WIZ_NEW_SECTION";
    }

    @Override
    protected String getWizardTitleResID() {
        return "ID_WIZ_NEWSECTION.DBT";
    }

    /** {@inheritDoc} */
    @Override
    protected void storeData() {
        // Inherited pages are stored first; then the layout page writes into the section model and
        // the report definition model.
        super.storeData();

        m_sectLayoutPage.applyTo((ASectionModel)m_newGroupModel, m_rdModel);
    }

}
