package com.quadetro.aris.client.components.oracle.actions.transform;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AMethodHelper;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.IOracleActionHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.ASupportingUIBaseDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.AAutomatedActivityDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.ABusinessRuleDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.AHumanTaskDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.ANotificationDialog;
import com.quadetro.aris.client.components.oracle.gui.transform.ExtTransformationDialog;
import com.quadetro.aris.client.components.oracle.gui.transform.ExtTransformationDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.transform.ExtTransformationPage;
import com.quadetro.aris.client.components.oracle.logic.AOracleComponent;
import com.quadetro.aris.client.components.soadesigner.actions.ActionsUtils;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExtTransformationAction implements IOracleActionHandler {

	private IActionInput m_input;
	/**
	 * This is replaced on each getState call while Oracle behavior is active. Later steps use only
	 * element 0.
	 */
	private INodeId[] m_sourceNodes;
	/**
	 * Set by createDialog and read by execute after startDialog returns, so it is null before the
	 * first execute.
	 */
	private ExtTransformationPage extPage;

	public ExtTransformationAction(IActionInput input) {
	    // With an empty array, isValidSelection returns false until getState supplies a selection.
	    this(input, new INodeId[0]);
    }

	/**
	 * create action with special source nodes list
	 *
     * @param input
     * @param sourceNodes
     */
	public ExtTransformationAction(IActionInput input, INodeId[] sourceNodes) {
	    this.m_input = input;
	    this.m_sourceNodes = sourceNodes;
    }

	public AGuiActionState getState(IClientEvent event) 
	{
		// When Oracle behavior is off, the method returns before the stored selection is updated.
		if(!AOracleComponent.isOracleBehaviorActive())
		{
			return AGuiActionState.INACTIVE;
		}
		
		// The selection is kept in the field, so execute acts on the nodes seen by the most recent
		// getState.
		m_sourceNodes = event.getSelectedNodes();
		if (isValidSelection())
		{
			return AGuiActionState.ACTIVE;
		}

		return AGuiActionState.INACTIVE;
	}

	/**
	 * @see com.quadetro.aris.client.components.oracle.gui.IOracleActionHandler#execute()
	 */
	public void execute() {
		// A new map is built on each execute. Its Integer keys are the choices the page offers.
		Map extList = getExtensionMapping();
		AActionDialog dialog = createDialog(extList.keySet());
		// The transformation runs only when the dialog is confirmed, that is, when startDialog
		// returns true.
		if (dialog.startDialog()) {
		    // The page's selection is used as a map key. A value that equals no key gives a null
		    // creator, and runTransformation then returns without doing anything.
		    IDialogCreator creator = (IDialogCreator) extList.get(extPage.getSelection());
		    runTransformation(creator);
		   }
	}

	/**
	 * Runs the transformation for given dialog creator.
	 *
     * @param creater
     */
    private void runTransformation(IDialogCreator creater) {
        if (null == creater) {
            return;
        }
        // The occurrence and the dialog input both come only from the first selected node.
        IObjOcc occ = (IObjOcc) AMacroObjectFactory
                .createObject(m_sourceNodes[0]);
        IExtensionDialogInput input = createDialogInput(m_sourceNodes[0]);
        try {
            ASupportingUIBaseDialog dialog = creater
                    .createExtensionDialog(input, occ);
            if (null != dialog) {
                dialog.transformFromFunction();
                // The transformation runs first. Only afterwards may handleDialogFinish open the
                // properties dialog.
                handleDialogFinish(dialog);
            }
        } catch (AMacroException e) {
            // Macro failures are logged at WARNING and absorbed, so execute returns normally to
            // the caller.
            Logger.getLogger(ExtTransformationAction.class.getName()).log(Level.WARNING,
                    "Extension transformation failed", e);
        } finally {
            if (input != null) {
                // The input is disposed on every path: after success, after a caught failure, and
                // when the creator returns a null dialog.
                input.dispose();
            }
        }
    }

    private void handleDialogFinish(ASupportingUIBaseDialog dialog) {
        if (null != dialog && dialog.mustCallPropertiesDialog()) {
            // The properties dialog opens only when the extension dialog asks for it.
            dialog.startPropertiesDialog();
        }
    }

    private IExtensionDialogInput createDialogInput(INodeId model) {
        return new AExtensionDialogInput(m_input.getClientComponent(), model,
                m_input.getBundle(), false);
    }

    private AActionDialog createDialog(Collection validExtensions) {
		// The page also receives the method derived from the first source node.
		extPage = new ExtTransformationPage(validExtensions, m_input, AMethodHelper.getMethodFromNodeId(m_sourceNodes[0])); 
		String dlgTitle = m_input.getString("EXTENSION_TRANSFORMATION.DBT");
		ExtTransformationDialogHandler handler = new ExtTransformationDialogHandler(dlgTitle, "EXTENSION_TRANSFORMATION", extPage); 
        return new ExtTransformationDialog(m_input.getIClientContainer().getParentFrame(), handler);
	}

	// maps the extension type number to the creator of its dialog
	private Map getExtensionMapping() {
        Map map = new HashMap();
        // There are four entries, each an anonymous creator that builds one extension dialog type
        // for the given input and occurrence.
        map.put(new Integer(1165),
                new IDialogCreator() {
                    public ASupportingUIBaseDialog createExtensionDialog(
                            IExtensionDialogInput input, IObjOcc occ) {
                        return new AAutomatedActivityDialog(input, occ);
                    }
                });
        map.put(new Integer(1174),
                new IDialogCreator() {
                    public ASupportingUIBaseDialog createExtensionDialog(
                            IExtensionDialogInput input, IObjOcc occ) {
                        return new ABusinessRuleDialog(input, occ);
                    }
                });
        map.put(new Integer(1164),
                new IDialogCreator() {
                    public ASupportingUIBaseDialog createExtensionDialog(
                            IExtensionDialogInput input, IObjOcc occ) {
                        return new AHumanTaskDialog(input, occ);
                    }
                });
        map.put(new Integer(1166),
                new IDialogCreator() {
                    public ASupportingUIBaseDialog createExtensionDialog(
                            IExtensionDialogInput input, IObjOcc occ) {
                        return new ANotificationDialog(input, occ);
                    }
                });
        return map;
    }

    /**
	 * @see com.quadetro.aris.client.components.oracle.gui.IOracleActionHandler#getEventsForUpdate()
	 */
	public int[] getEventsForUpdate() {
		return new int[] { 3000, 6210 };
	}

	/**
	 * @see com.quadetro.aris.client.components.oracle.gui.IOracleActionHandler#isValidSelection()
	 */
	public boolean isValidSelection() {

		// Exactly one node must be selected. No selection or several nodes make the action
		// invalid.
		if (m_sourceNodes.length != 1) {
			return false;
		}

		// non-object occs are not supported
        if (m_sourceNodes[0].getKind() != ANodeKind.OBJOCC) {
            return false;
        }

        // The kind check above ensures the node is an object occurrence before this cast.
        IObjOcc objOcc = (IObjOcc) AMacroObjectFactory.createObject(m_sourceNodes[0]);

		IDesigner designer = getMacroDesigner();
        IModel model = null;
        int orgSymbol = 0;
        try {
            // Both designer calls can throw AMacroException. That makes the selection invalid
            // instead of passing the error on.
            model = designer.getModel(objOcc);
            orgSymbol = designer.getOrgSymbol(model, objOcc);
        } catch (AMacroException e) {
            return false;
        } finally {
        	// The designer is destroyed on both the normal path and the exception path, including
        	// the early return from the catch block.
        	AMacroDesignerHelper.destroy(designer);
        }
		// The model is not null here, because the exception path already returned. Both the
		// process model check and the org symbol 335 check must pass.
		return isValidModelType(model.getType()) && orgSymbol == 335;
	}
	
	private static boolean isValidModelType(int type) {
        return ActionsUtils.isProcessModel(type);
    }

	protected IDesigner getMacroDesigner() {
		// A new designer is obtained on each call. isValidSelection takes care of destroying it.
		return Utils.getMacroDesigner(m_input.getClientComponent());
	}

	/** 
	 * Interface to indicate how to create a dialog
	 */
	private interface IDialogCreator {
		/**
		 * This may throw AMacroException, which runTransformation logs. It may also return null,
		 * in which case no transformation runs.
		 */
		public ASupportingUIBaseDialog createExtensionDialog(IExtensionDialogInput input, IObjOcc occ) throws AMacroException;
	}
}
