/*
 * Lets the user choose the context model types of a transformation. The stored comma-separated API
 * names are turned into model type numbers in the inherited selection list, using the lazily
 * loaded full method. On save, the selection is written back as API names. When an existing
 * transformation is edited, leaving the page first requires the helper's consistency check to
 * pass.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.AMTEditTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.IMTTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class ATransformationContextModelTypesPage extends ATransformationModelTypesPage implements IDocumentChanged {

    public ATransformationContextModelTypesPage(IMTTransformationWizard parent) {
        super(parent, "MTADMIN_WIZARD_CM_TITLE.DBT");
        // initialize in constructor
        this.getGuiPanel();
    }

    @Override
    protected String getInfoPaneRessourceId() {
        return "MTADMIN_WIZARD_CM_PAGE_DESCRIPTION.DBI";
    }

    @Override
    public boolean saveModelData() {
        AMTInfo mTInfo = getParentWizardDialog().getWizardData();
        // The data is only written when the page is valid, yet the method always returns true, so
        // the inherited canGotoNextPage result depends on isInValidState alone.
        if (isInValidState()) {
            mTInfo.setContextModelTypes(ATransformationHelper.getModelApiNamesSplitedString(ATransformationHelper.getModelAPINames(
                    m_listSelectedModelTypes, getFullMethod())));
        }
        return true;
    }

    @Override
    public boolean canGotoNextPage() {
        // The check only runs for the edit wizard, and only when a stored list exists. A false
        // result from the helper keeps the user on this page before the base validation is even
        // tried.
        if (getParentWizardDialog() instanceof AMTEditTransformationWizard) {
            AMTInfo mTInfo = getParentWizardDialog().getWizardData();
            Frame parentFrame = getParentWizardDialog().getComponent().getContainer().getParentFrame();
            IResourceBundle bundle = getParentWizardDialog().getBundle();
            String contextModelTypes = mTInfo.getContextModelTypes();
            if (contextModelTypes != null && !ATransformationHelper.isModelsListConsistent(m_listSelectedModelTypes, contextModelTypes.split(","),
                    getFullMethod(), parentFrame, bundle)) {
                return false;
            }
        }
        return super.canGotoNextPage();
    }

    @Override
    public void initModel() {
        // Clearing first means repeated initialisation starts from the stored data instead of
        // appending to an earlier selection.
        m_listSelectedModelTypes.clear();
        String contextModelsAPINames = getParentWizardDialog().getWizardData().getContextModelTypes();
        if (contextModelsAPINames != null) {
            for (String element : contextModelsAPINames.split(",")) {
                ModelTypeTbl mtt = ATransformationHelper.getModelTypeTblByAPIName(element, getFullMethod());
                // For "A,B", each name is looked up separately, and a name with no matching model
                // type is skipped without notice.
                if (mtt != null) {
                    m_listSelectedModelTypes.add(Integer.valueOf(mtt.ModelTypeNum));
                }
            }
        }
        updateModel(-1);
    }

    @Override
    protected String getHelpIdentifier() {
        return getString("HID_ATRANSFORMATION_CONTEXT_MODEL_TYPES_PAGE.HLP");
    }
}
