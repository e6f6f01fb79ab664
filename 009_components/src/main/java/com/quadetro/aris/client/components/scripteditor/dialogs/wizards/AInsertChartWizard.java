/*
 * Inserts a chart through a three-page wizard: chart type selection, appearance, and data. The
 * pages are seeded from a default chart model and from the first virtual method of the target
 * group's assigned data. If the user finishes, a new chart model is built from the pages'
 * selections. getWizardHandler calls getPages, which creates the page fields that showDialog reads
 * afterwards. The page list is empty when the group has no virtual methods or the data page fails
 * to initialize.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.wizards;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AChartAppearancePage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AChartDataPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AChartSelectTypePage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetProperties;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisChartComponentModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.IStringTableSupport;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AChartComponentModel;

public class AInsertChartWizard extends AGetProperties
{
  private AGroup                 m_groupForData;
  private boolean                m_bIsInIteration;

  private AChartSelectTypePage   m_selectChartTypePage;
  private AChartAppearancePage   m_chartAppearancePage;
  private AChartDataPage         m_chartDataPage;

  public AInsertChartWizard(AScriptInfo script, IScriptActionHandler handler, AGroup group, boolean bIsInIteration)
  {
    super(script, handler);
    m_groupForData = group;
    m_bIsInIteration = bIsInIteration;
  }

  private ADefaultWizardHandler getWizardHandler()
  {
    // Each call builds a new handler and therefore a new set of pages through getPages. The title
    // comes from the bundle and the dialog ID is fixed.
    return new AReportDesignerDefaultWizardHandler(m_iActionHandler.getBundle().getString("ID_WIZ_NEW_CHART.DBT"),
                                                   "ID_WIZ_NEW_CHART", (IPage[]) getPages(), "");
  }
  
  

  private IWizardPage[] getPages()
  {
    // This model only seeds the controls with default chart type, subtype and appearance values.
    // The model that showDialog returns is created separately.
    AArisChartComponentModel m = new AArisChartComponentModel((IStringTableSupport)m_iActionHandler.getReportDesignerActionHandler().getReportDefinition(),
                                                              m_iActionHandler.getReportDesignerActionHandler().getActivTextPane().getMaxWidth());

    m_selectChartTypePage = new AChartSelectTypePage(m_iActionHandler.getBundle());
    m_chartAppearancePage = new AChartAppearancePage(m_selectChartTypePage, m_iActionHandler.getBundle());

    // im MO gibts mehrere Methoden. Dann nur die erste!
    AVirtualMethodDefinition[] vmdList = ((AAssignedData)m_groupForData.getModel().getAssignedData()).getVirtualMethods();
    // The type and appearance pages already exist at this point, but the data page is only built
    // when at least one virtual method is present.
    if (vmdList.length == 0)
    {
      return new IWizardPage[]{};
    }

    // The method comes from the report definition, cast to the Aris model, and is resolved for
    // this wizard's script and the handler's container.
    IMethod iMethod = ((AArisReportDefinitionModel)m_iActionHandler.getReportDesignerActionHandler().getReportDefinition()).getArisMethod(m_iActionHandler.getIContainer(), m_scriptInfo);
    // Only the object model of the first virtual method's parent feeds the data page.
    m_chartDataPage = new AChartDataPage(m_iActionHandler, iMethod,
                                         vmdList[0].getParent().getOM(),
        m_bIsInIteration);

    m_selectChartTypePage.setSelection(m.getChartType(), m.getSubtype());
    m_chartAppearancePage.initControlsFromModel(m);
    // The data page starts with an empty string, zero, no preselected strings and the OBJECT
    // dataset. If it reports that initialization failed, the wizard gets no pages.
    if (m_chartDataPage.initControls(vmdList, "", 0, new String[0], AArisChartComponentModel.ITEM_DATASET.OBJECT))
    {
      return new IWizardPage[]{m_selectChartTypePage, m_chartAppearancePage, m_chartDataPage};
    }
    else
    {
      return new IWizardPage[]{};
    }
  }

  public AChartComponentModel showDialog()
  {
    ADefaultWizardHandler handler = getWizardHandler();
    final AWizard dialog = new AWizard(m_iActionHandler.getParentFrame(), handler);
    if (dialog.startDialog())
    {
      // The result is a new model from the component factory, sized to the active text pane's
      // maximum width. The page values are copied into it in order: type, stacked subtype,
      // appearance, data query, attributes and the x-axis dataset.
      AArisChartComponentModel chartCompoModel = (AArisChartComponentModel)m_iActionHandler.getReportDesignerActionHandler().getReportComponentModelFactory().createChartComponentModel(m_iActionHandler.getReportDesignerActionHandler().getActivTextPane().getMaxWidth());
      chartCompoModel.setChartType(m_selectChartTypePage.getSelection());
      chartCompoModel.setSubtype(m_selectChartTypePage.getSelectionSubTypeStacked());
      m_chartAppearancePage.transferSettingsToModel(chartCompoModel);

      chartCompoModel.setAssignedDataQuery(m_chartDataPage.getSelectedDataQuery());
      chartCompoModel.setAttributes(m_chartDataPage.getSelectedAttrTypes());
      chartCompoModel.setDatasetByItem(m_chartDataPage.getXAxisValue());
      return chartCompoModel;
    }
    // Returned when the wizard is cancelled.
    return null;
  }
}
