/*
 * Report-definition loading action for the script editor's report designer; it passes its
 * constructor arguments straight to the base action and differs from it only in the component
 * factory it creates.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.actions;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisReportComponentModelFactoy;
import com.quadetro.reportdesigner.client.gui.actions.ALoadReportDefinition;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.util.Locale;

public class AArisLoadReportDefinition extends ALoadReportDefinition {
    public AArisLoadReportDefinition(Locale locale, AReportDesignerPanel reportDesignerPanel) {
        super(locale, reportDesignerPanel);
    }

    /**
     * Returns a new AArisReportComponentModelFactoy bound to the given report definition; that
     * factory handles "tablecomp" and "datatable" elements itself and passes all other element
     * names to the base factory.
     */
    protected AReportComponentModelFactoy createReportDefinitionModel(AReportDefinitionModel reportDefinition) {
        return new AArisReportComponentModelFactoy(reportDefinition);
    }
}
