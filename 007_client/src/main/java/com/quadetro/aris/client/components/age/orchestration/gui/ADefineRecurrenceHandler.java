/*
 * Lets the user edit the recurrence of a start event and stores it as XML on the event's
 * definition. The command is shown only when isVisible finds one object occurrence whose parent
 * model has the accepted type and whose activity type is START_EVENT. execute() loads the first
 * selected node's stored XML through getXml and parses it into an ARecurrenceDialog. If the dialog
 * returns true, saveXml writes the result back as UTF-8 bytes. Each read or write obtains its own
 * macro designer and destroys it in finally.
 */
package com.quadetro.aris.client.components.age.orchestration.gui;

import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.orchestration.common.AOrchestrationHelper;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.recurrence.ARecurrenceConvertor;
import com.quadetro.aris.client.components.agebase.common.recurrence.ARecurrenceDialog;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.ADFMethod;

import java.io.UnsupportedEncodingException;

import org.apache.commons.lang.ArrayUtils;

public class ADefineRecurrenceHandler implements IOperationHandler {
	
	/**
	 * Attribute number that holds the recurrence XML as a blob; getXml reads and saveXml writes
	 * this same attribute, so the two must keep using one value.
	 */
	private static final int RECURRENCE_ATTR = 3795;

	private final IClientContainer m_container;

	public ADefineRecurrenceHandler(AGEOrchestrationComponent orchestrationComponent) {
		m_container = orchestrationComponent.getContainer();
	}
	
	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Returns ACTIVE only when isVisible accepts the current selection; otherwise the command
		// is hidden rather than disabled.
		if(isVisible(event, m_container)){
			return AGuiActionState.ACTIVE;
		}
		return AGuiActionState.INVISIBLE;
	}

	@Override
	public int[] getEventsForUpdate() {
		// These are the same two event ids that AConfigureActivityHandler returns.
		return new int[] { 3000,
                6218 };
	}
	
	private static boolean isValidType(ADFMethod.AActivityType type){
		// Recurrence is offered only for START_EVENT; null or any other type gives false.
		return type == ADFMethod.AActivityType.START_EVENT;
	}
	
	private static boolean isValidSelection(INodeId[] selectedIds) {
        // The null check comes first, so the length and kind checks never see a null array.
        return selectedIds != null && selectedIds.length == 1 && selectedIds[0].getKind() == ANodeKind.OBJOCC;
    }
    
    /**
     * Returns true only when the occurrence's parent model exists and has the one accepted model
     * type. An AMacroException is printed and yields false, and the designer is destroyed in every
     * case.
     */
    private static boolean isModelValid(final IObjOcc symbol, final IClientContainer container) {
        boolean modelOK = false;
        
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(container);
        try {
            IModel parentModel = macroDesigner.getModel(symbol);
            if (parentModel != null) {
                modelOK = parentModel.getType() == 13;
            }
        } catch (AMacroException e) {
            e.printStackTrace();
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
        return modelOK;
    }
    
    public static boolean isVisible(final IClientEvent event, IClientContainer container) {
        INodeId[] selectedIds = event.getSelectedNodes();
        // ArrayUtils.isEmpty treats null as empty, so a missing selection returns false without
        // opening a designer.
        if(!ArrayUtils.isEmpty(selectedIds) && isValidSelection(selectedIds)) {
			IObjOcc occ = AMappingGeneratorHelper.getObjOccByNodeId(selectedIds[0]);
			if (isModelValid(occ, container)) {
				ADFMethod.AActivityType type = AOrchestrationHelper.getActivityType(container, occ);
				return isValidType(type);
			}
        }
        return false;
    }
    
    /**
     * Reads the attribute blob of the occurrence's definition as a string. A node that is not an
     * object occurrence and an AMacroException both reach the final return of an empty string,
     * while an UnsupportedEncodingException returns one directly.
     */
    public static String getXml(final IClientContainer container, final INodeId nodeId) {
        AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
        if (macroObject instanceof IObjOcc) {
            IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(container);
            try {
                return AGEUtil.Designer.getAttributeAsStringFromBlob(macroDesigner,
                        macroDesigner.getDefinition((IObjOcc) macroObject), RECURRENCE_ATTR);
            } catch (AMacroException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            } finally {
                AMacroDesignerHelper.destroy(macroDesigner);
            }
        }
        return "";
    }
    
    /**
     * Uses the stored XML of the first selected node; with no selection it returns null, which
     * becomes the dialog's initial data.
     */
    private ARecurrence getInitData() {
        INodeId[] selectedIds = m_container.getSelectionController().getSelectedNodes();
        if (!ArrayUtils.isEmpty(selectedIds)) {
            String xml = getXml(m_container, selectedIds[0]);
            return ARecurrenceConvertor.Xml.parse(xml);
        }
        return null;
    }

	/**
	 * Takes its target from the current selection rather than a parameter, so it must run while
	 * the edited occurrence is still selected. A null XML is stored as null bytes, and failures
	 * are only printed.
	 */
	public static void saveXml(final IClientContainer container, final String recurrenceXML) {
        AGEUtil.debug("Recurrence xml: " + recurrenceXML);
        INodeId[] selectedIds = container.getSelectionController().getSelectedNodes();
        if (ArrayUtils.isEmpty(selectedIds)) {
            return;
        }
        AMacroObject macroObject = AMacroObjectFactory.createObject(selectedIds[0]);
        if (macroObject instanceof IObjOcc) {
			IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(container);
			try {
				macroDesigner.setAttributePersistent(macroDesigner.getDefinition((IObjOcc) macroObject), RECURRENCE_ATTR,
						recurrenceXML != null ? recurrenceXML.getBytes("UTF-8") : null, null);
            } catch (AMacroException e) {
                e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} finally {
				AMacroDesignerHelper.destroy(macroDesigner);
			}
		}
	}

	@Override
	public void execute() {
        // Nothing is saved unless show() returns true, and the result is written to whichever node
        // is selected at that moment.
        ARecurrenceDialog recurrenceDialog = new ARecurrenceDialog(m_container, getInitData());
        if(recurrenceDialog.show()) {
            String result = recurrenceDialog.getResultAsXml();
            saveXml(m_container, result);
        }
	}

}
