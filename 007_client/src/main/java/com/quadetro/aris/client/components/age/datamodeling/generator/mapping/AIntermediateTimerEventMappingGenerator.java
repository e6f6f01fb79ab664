/*
 * Builds the assignment mapping for an intermediate timer event. fetchData gets the timer data,
 * and createModel creates or clears the diagram occurrence and fills it. Filling sets the diagram
 * symbol and ensures the time-date message part. It adds a constant only when the wizard chose an
 * absolute date, and then lays out every occurrence and saves the model.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.age.common.constants.ADataflowCommonConstants.ATimerIntermediateEventParts;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.epc.ADFEpcObjectFetcher;
import com.quadetro.aris.client.components.age.orchestration.gui.timer.ie.ATimerIEData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class AIntermediateTimerEventMappingGenerator extends AAbstractMappingGenerator {

  @Override
  public IDFDiagramGeneratorData fetchData() throws AMacroException {
    return ADFEpcObjectFetcher.fetchTimerIEData();
  }

  @Override
  public IModel createModel(IDFDiagramGeneratorData data) throws AMacroException, AMethodException {
    final IObjOcc diagram = createOrClearExistingDataflowDiagram();
    fillAssignmentMapping((AMacroDesigner) m_macroDesigner, m_dataflowModel, diagram, (ATimerIEData) data);
    return m_dataflowModel;
  }

  /**
   * Null wizard data or a null type is allowed: the message part is still created, but no constant
   * is added.
   */
  private static void fillAssignmentMapping(AMacroDesigner macroDesigner, IModel model, IObjOcc diagram,
      ATimerIEData wizardData) throws AMacroException {

    macroDesigner.setSymbol(model, diagram, 1231);

    IObjOcc messagePart = AMappingGeneratorHelper.createOrUpdateMessagePart(macroDesigner, model, diagram,
        ATimerIntermediateEventParts.TIMEDATE);

    String value = null;
    if (wizardData != null) {
      ATimerIntermediateEventParts type = wizardData.getType();
      if (type != null) {
        // Only the TIMEDATE type produces a value; any other type leaves value null, so no
        // constant is made.
        switch (type) {
        case TIMEDATE:
          Date date = wizardData.getAbsoluteDate();
          if (date != null)
            value = new DateTime(date.getTime()).toString(ISODateTimeFormat.dateHourMinuteSecond());
          break;
        }
      }
    }

    if (value != null) {
      AMappingGeneratorHelper.createConstantWithAssignOperatorAndCxnToProperty(macroDesigner, model, value,
          ATimerIntermediateEventParts.TIMEDATE, messagePart,
          ATimerIntermediateEventParts.TIMEDATE.getMessagePartName());
    }

    // Layout runs directly over all occurrences before saving, rather than being flagged for when
    // the model is opened.
    macroDesigner.doLayout(model, macroDesigner.getAllOccs(model));

    macroDesigner.save(model);
  }
}
