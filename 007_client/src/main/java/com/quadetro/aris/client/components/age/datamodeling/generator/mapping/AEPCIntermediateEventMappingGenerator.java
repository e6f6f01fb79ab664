/*
 * Builds the assignment mapping for EPC rule and terminate intermediate events. The occurrence of
 * the event's definition in the mapping gets an event symbol, a condition message part, a layout
 * and a save. createModel ignores its data, gets a prepared mapping from the base class and picks
 * the symbol from the event kind. The static createOrFillAssignmentMapping does the same work
 * without an instance, with a symbol the caller chooses and optional closing.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

public class AEPCIntermediateEventMappingGenerator extends AAbstractMappingGenerator
{
    @Override
    public IDFDiagramGeneratorData fetchData() throws AMacroException
    {
        // An empty anonymous data object, because createModel reads nothing from its argument.
        return new IDFDiagramGeneratorData() {};
    }

    @Override
    public IModel createModel(IDFDiagramGeneratorData data) throws AMacroException, AMethodException
    {
        IObjOcc objOcc = createOrClearExistingDataflowDiagram();
        // rule events use symbol 1235, terminate events symbol 1381
        int symbolTypeNum = ADFMethod.isEPCRuleEvent(AMacroDesignerHelper.toIDesignerObjOcc(m_macroDesigner, m_parentActivityObjOcc)) ? 1235 : 1381;
        fillAssignmentMapping((AMacroDesigner)m_macroDesigner, m_dataflowModel, objOcc, symbolTypeNum);
        return m_dataflowModel;
    }

    public static IModel createOrFillAssignmentMapping(IObjOcc objOcc, AMacroDesigner designer, boolean keepOpen, int typeNum) throws AMacroException
    {
        IObjDef parentDef = (IObjDef) designer.getDefinition(objOcc);
        IModel assignmentMapping = AMappingGeneratorHelper.getAssignmentMapping(designer, objOcc);
        if (assignmentMapping != null)
        {
            // Only symbol-1375 occurrences are removed, so the event's own occurrence stays and is
            // found by getFirstObjOccDef below.
            AMappingGeneratorHelper.removeAllOccBySymbolNum(designer, assignmentMapping, 1375);
        }
        else
        {
            assignmentMapping = AMappingGeneratorHelper.createAndOpenEmptyDataflowMapping(designer, objOcc, designer.getDesigner().getContainer());
        }

        // If creating the mapping also gives null, nothing is filled and null is returned.
        if (assignmentMapping != null)
        {
            IObjOcc occ = AMappingGeneratorHelper.getFirstObjOccDef(designer, assignmentMapping, parentDef);
            fillAssignmentMapping(designer, assignmentMapping, occ, typeNum);
            if (!keepOpen)
            {
                designer.closeModel(assignmentMapping);
            }
        }
        return assignmentMapping;
    }

    private static void fillAssignmentMapping(AMacroDesigner designer, IModel assignmentMapping, IObjOcc occ, int symbolTypeNum) throws AMacroException
    {
        designer.setSymbol(assignmentMapping, occ, symbolTypeNum);
        // Other symbol numbers, possible only through the static entry point, change the symbol
        // but get no condition part.
        if (symbolTypeNum == 1235 || symbolTypeNum == 1381)
        {
            AMappingGeneratorHelper.createOrUpdateMessagePart(designer, assignmentMapping, occ, ADataflowCommonConstants.ARuleIntermediateEventParts.CONDITION);
        }
        // Layout covers every occurrence in the mapping, not just the one changed.
        designer.doLayout(assignmentMapping, designer.getAllOccs(assignmentMapping));
        designer.save(assignmentMapping);
    }
}
