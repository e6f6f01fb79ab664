/*
 * Report designer component factory that adds data-table elements and binds its created models to
 * the report definition's string table. Elements named "tablecomp" become ADataTableComponentModel
 * and "datatable" list elements become ADataTableModel; each is filled by fromXmlElement with this
 * factory, and any other name goes to the superclass. The editor panel, text pane document and
 * chart methods cast the report definition model to IStringTableSupport or
 * AArisReportDefinitionModel, so the model passed to the constructor must implement those types,
 * or these calls throw ClassCastException.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.common;

import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.IStringTableSupport;
import com.quadetro.reportdesigner.common.AChartComponentModel;
import com.quadetro.reportdesigner.common.AEditorPanelModel;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.IListElementModel;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.util.Locale;

import org.jdom.Element;

public class AArisReportComponentModelFactoy extends AReportComponentModelFactoy {
  public AArisReportComponentModelFactoy(AReportDefinitionModel reportDefinitionModel) {
    super(reportDefinitionModel);
  }

  public String[] getPossibleStructureChildElements() {
    // "datatable" here is the same element name that createListElementModel handles itself.
    return new String[] { "group", "section", "datatable" };
  }

  public IReportComponentModel createReportComponent(Element element, Locale locale, int rdVersion) throws AReportException {
    // A null element returns null directly, without reaching the superclass.
    if(element == null)
      return null;
    else if("tablecomp".equals(element.getName())) {
      ADataTableComponentModel dataTableComponentModel = new ADataTableComponentModel();
      dataTableComponentModel.fromXmlElement(this, element, locale, rdVersion);
      return dataTableComponentModel;
    }
    else
      return super.createReportComponent(element, locale, rdVersion);
  }

  /**
   * Creates data table list elements; all other elements are created by the superclass.
   */
  public IListElementModel createListElementModel(Element element, Locale locale, int rdVersion, AGroupModel groupModel, AReportComponentModelFactoy modelFactoy) throws AReportException {
    // The element must not be null here, because getName is called on it at once, unlike in
    // createReportComponent.
    if ("datatable".equals(element.getName())) {
      // The table is built with the factory passed in, but filled from XML with this factory. Its
      // page attributes come from the enclosing group.
      ADataTableModel dataTableModel = createDataTableModel(modelFactoy, locale, groupModel.getPageAttributes());
      dataTableModel.fromXmlElement(this, element, locale, rdVersion);
      return dataTableModel;
    }
    else
      return super.createListElementModel(element, locale, rdVersion, groupModel, modelFactoy);
  }

  protected ADataTableModel createDataTableModel(AReportComponentModelFactoy modelFactoy, Locale locale, APageAttributes pageAttributes) {
    ADataTableModel dataTableModel = new ADataTableModel(modelFactoy, pageAttributes);
    // The default name is looked up in the script editor bundle under the key
    // "ID_DATATABLE_TTP_TYPENAME.DBI" for the caller's locale.
    dataTableModel.setName(AScriptEditorBundle.getBundle(locale).getString("ID_DATATABLE_TTP_TYPENAME.DBI"));
    return dataTableModel;
  }

  public AEditorPanelModel createEditorPanelModel() {
    return new AArisEditorPanelModel((IStringTableSupport) getReportDefinitionModel());
  }

  public ATextPaneDocument createTextPaneDocument() {
    return new AArisTextPaneDocument((IStringTableSupport) getReportDefinitionModel());
  }

  @Override
  public AChartComponentModel createChartComponentModel(int chartType) {
    // Chart creation is delegated to the report definition model, which decides which chart class
    // is used for the given type.
    return ((AArisReportDefinitionModel) getReportDefinitionModel()).createChartComponentModel(chartType);
  }

}
