/*
 * A designer tab item wraps one model, links it to a designer component supplied by a subclass,
 * and maps integer operation IDs to standard actions. The constructor marks the model opened.
 * Subclasses call init to register help and initActions to fill the operation map through
 * addAction. getOperationState and executeOperation both look the action up by ID and ask
 * getState, which a subclass may override. executeOperation runs only enabled actions and then
 * calls operationExecuted. After dispose, getName returns null and every operation reports
 * DISABLED.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SpecialAlignment;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ZOrderOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui.BeautifyAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties.BaseDesignerExtensionsResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.AlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ArrangeAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.DistributionAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.SpecialAlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ZOrderAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.DeletePresentationsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.SpaceAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.graphicexport.GraphicExportAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.grouping.CreateGroupingAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.grouping.DissolveGroupingAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintPreviewAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectAllPresentationsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectionInvertAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.DecrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.IncrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactor100Action;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactorFitAction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.ADeleteAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AGridOffAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AGridOnAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.ARenameAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AToggleCxnModeAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.IOperations;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroBaseModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;

public abstract class AAbstractTabItem implements
												IDesignerTabItem,
												IArisHelp,
												IOperations,
												IDesignerComponentAccess
{
	/**
	 * The model is marked opened immediately, so p_model must not be null.
	 */
	public AAbstractTabItem(AModel p_model)
	{
		m_model = p_model;
		p_model.markOpened();
	}

	/**
	 * don't forget to call init() when constructing an AAbstractTabItem
	 */
	protected void init()
	{
		try
		{
			// A failed help registration is only printed. It does not stop initialisation.
			AHelp.getInstance().registerHelp(AHelpSetType.DESIGNER, this);
		}
		catch (Exception trap)
		{
			ADebug.printStackTrace(trap);
		}
	}

	public abstract DesignerComponent getDesignerComponent();

	/**
	 * This is set once in the constructor and becomes null in dispose.
	 */
	private AModel m_model;

	public AModel getModel()
	{
		return m_model;
	}

	/**
	 * After this call, getName returns null and opEnabled answers DISABLED for every operation.
	 */
	public void dispose()
	{
		m_model = null;
		m_operationToAction = null; // prevents cyclic gc references
	}

	/**
	 * The model is the only root object this tab reports.
	 */
	public AArisObject[] getGCRootObjects()
	{
		return new AArisObject[] { getModel() };
	}

	public String getName()
	{
		// This null check lets getName still answer after dispose.
		return getModel() == null ? null : getModel().getNiceName();
	}

	public boolean isReadonly()
	{
		return ! getModel().isWritable();
	}

	public boolean isModified()
	{
		// All three conditions must hold. Writable mode is required, together with either an
		// undoable command or a forced save, and the model must also report that it needs saving.
		// For example, a writable model with an undoable command but modelNeedsSave false is not
		// modified.
		return !isReadonly()
			&& (getCommandController().canUndo() || getModel().getForceSave()) && getModel().modelNeedsSave();
	}

	public boolean popupCreating(IPopupAccess p_popupAccess, IClientEvent p_clientEvent)
	{
		return true;
	}

	public void handleArisEvent(IClientEvent p_event)
	{
		// reload the icons after the designer was synchronized
		if (p_event.getID() == 6800)
		{
			// Only the first selected node is used to find the context whose icons are reloaded,
			// so the event must carry at least one node. Afterwards the whole designer frame is
			// repainted.
			final INodeId nodeId = p_event.getSelectedNodes()[0];
			getModel().getDesignerComponent().getContextFromINodeId(nodeId).reloadIcons();
			getDesignerComponent().getDesignerFrame().repaint();
		}
	}

	public DesignerPane getPane()
	{
		final DesignerComponent designerComponent = getDesignerComponent();
		// Null is returned while no designer component exists. getJComponent follows the same
		// rule.
		return designerComponent != null ? ((DesignerPane) designerComponent.getDesignerPane()) : (DesignerPane) null;
	}

	public JComponent getJComponent()
	{
		JComponent result = null;
		final DesignerComponent designerComponent = getDesignerComponent();
		if (designerComponent != null)
		{
			result = designerComponent.getJComponent();
		}
		return result;
	}

	public Component getComponent()
	{
		return (Component) getJComponent();
	}

	public JComponent getComponentForKeyboardShortcuts()
	{
		// Keyboard shortcuts are bound to the designer pane, not to the outer component.
		return (JComponent) getPane();
	}

	public void visibilityChanged(boolean p_visible)
	{
		// Becoming visible activates the designer component, and becoming hidden deactivates it.
		if (p_visible)
		{
			getDesignerComponent().activate();
		}
		else
		{
			getDesignerComponent().deactivate();
		}
	}

	private ICommandController getCommandController()
	{
		// isModified uses this controller's undo state to decide whether the tab has unsaved
		// changes.
		return getDesignerComponent().getDesignerDocument().getCommandController();
	}

	public void requestFocus()
	{
		AFocusManager.requestFocus(getPane());
	}

	/**
	 * Returns the representation of an occurrence instance used by this designer.
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentation
	 */
	public abstract Presentation occToPresentation(AHasUnion occ);

	/**
	 * Synchronizes the designer representations with the connected model instance.
	 * 
	 * @param representation the designer representation
	 * @param synchronizeProperties whether only to synchronize the properties or the positions as well
	 * @return the model instance
	 */
	public abstract IDesignerArisPresentation presentationToOcc(Presentation representation,
																boolean synchronizeProperties);

	/**
	 * Creates an macro model that is accessible from the macro designer.
	 * 
	 * @param p_macroDesigner the macro designer
	 * @return the macro model
	 */
	public abstract AMacroBaseModel createMacroModel(AMacroDesigner p_macroDesigner);

	/**
	 * Synchronizes the designer presentations after changes in the model were made
	 */
	public abstract void synchronizePresentations();

	// ////////////////////////////////////////////////////////////////////
	// operations and actions
	private Map m_operationToAction = new HashMap(); // of Integer --> StandardActionBase

	protected void initActions()
	{
		// Most actions take a resource bundle for the document's environment locale. Beautify uses
		// the extensions bundle for the same locale. The grid, rename and connection mode actions
		// take no bundle.
		final DesignerDocument designerDocument = getDesignerComponent().getDesignerDocument();
		final IResourceBundle bundle = BaseDesignerResourceBundle.getBundle(designerDocument.getEnvironmentController()
			.getLocale());

		// zooming
		addAction(5, new IncrementZoomFactorAction(this, bundle));
		addAction(6, new DecrementZoomFactorAction(this, bundle));
		addAction(8, new ZoomFactor100Action(this, bundle));
		addAction(7, new ZoomFactorFitAction(this, bundle));

		// z order
		addAction(10, new ZOrderAction(this, bundle, ZOrderOperation.TO_BACK));
		addAction(9, new ZOrderAction(this, bundle, ZOrderOperation.TO_FRONT));
		addAction(12, new ZOrderAction(this, bundle, ZOrderOperation.BACKWARDS));
		addAction(11, new ZOrderAction(this, bundle, ZOrderOperation.FORWARDS));

		// selection
		addAction(37, new SelectAllPresentationsAction(this, bundle));
		addAction(38, new SelectionInvertAction(this, bundle));

		// model reorganization
		addAction(113, new BeautifyAction(this, BaseDesignerExtensionsResourceBundle
			.getBundle(designerDocument.getEnvironmentController().getLocale())));

		// printing
		addAction(81, new PrintPreviewAction(this, bundle));

		// graphic export (Vector graphics and Images)
		addAction(92, new GraphicExportAction(this, bundle));

		// common
		addAction(2, new ADeleteAction(this, this, bundle, new DeletePresentationsAction(this, bundle)));

		// alignment
		addAction(50, new AlignmentAction(this, bundle, Alignment.LEFT));
		addAction(49, new AlignmentAction(this, bundle, Alignment.TOP));
		addAction(51, new AlignmentAction(this, bundle, Alignment.RIGHT));
		addAction(52, new AlignmentAction(this, bundle, Alignment.BOTTOM));
		addAction(54, new AlignmentAction(this, bundle, Alignment.HORIZONTAL));
		addAction(53, new AlignmentAction(this, bundle, Alignment.VERTICAL));

		// arrange
		addAction(109, new ArrangeAction(this, bundle, Arrange.SIZE_MIN_HEIGHT));
		addAction(110, new ArrangeAction(this, bundle, Arrange.SIZE_MAX_HEIGHT));
		addAction(111, new ArrangeAction(this, bundle, Arrange.SIZE_MIN_WIDTH));
		addAction(112, new ArrangeAction(this, bundle, Arrange.SIZE_MAX_WIDTH));

		// distribution
		addAction(56, new DistributionAction(this, bundle, Distribution.HORIZONTAL));
		addAction(55, new DistributionAction(this, bundle, Distribution.VERTICAL));

		// special alignment
		addAction(44, new SpecialAlignmentAction(this,
			bundle,
			SpecialAlignment.ALIGN_TO_GRID,
			false));
		addAction(27, new SpecialAlignmentAction(this,
			bundle,
			SpecialAlignment.REALIGN_EDGES,
			false));

		// grouping
		addAction(18, new CreateGroupingAction(this, bundle));
		addAction(19, new DissolveGroupingAction(this, bundle));

		// space
		addAction(66, new SpaceAction(this, bundle, false));
		addAction(65, new SpaceAction(this, bundle, true));

		// grid actions
		addAction(107, new AGridOnAction(this));
		addAction(108, new AGridOffAction(this));
		// rename
		addAction(31, new ARenameAction(this));

		// toggle Cxn mode
		addAction(70, new AToggleCxnModeAction(this));
	}

	/**
	 * The ID is boxed as an Integer key. ADebug.Assert flags an ID that is registered twice, so
	 * subclasses that add actions must use IDs not already taken here.
	 */
	protected void addAction(int op, StandardActionBase action)
	{
		final Integer opKey = new Integer(op);
		ADebug.Assert(!m_operationToAction.containsKey(opKey));
		m_operationToAction.put(opKey, action);
	}

	public StandardActionBase getAction(int op)
	{
		// The int is autoboxed to an Integer, which equals the keys stored by addAction. An
		// unregistered ID returns null.
		return (StandardActionBase) m_operationToAction.get(op);
	}

	public Action getActionForOperation(int op)
	{
		return (Action) getAction(op);
	}

	public com.quadetro.aris.client.common.gui.actions.AGuiActionState getOperationState(int op, Object[] args)
	{
		// opEnabled yields DISABLED both for an unknown ID and after dispose. Both cases become
		// INACTIVE.
		final ActionState gpplActionState = opEnabled(op, args);
		if (gpplActionState == ActionState.ENABLED) { return AGuiActionState.ACTIVE; }
		if (gpplActionState == ActionState.DISABLED) { return AGuiActionState.INACTIVE; }

		// otherwise, a special handling must be written for the new state !
		return AGuiActionState.INACTIVE;
	}

	private ActionState opEnabled(int op, Object[] args)
	{
		// The null check covers the state after dispose, when the map has been dropped.
		if (m_operationToAction == null) { return ActionState.DISABLED; }
		StandardActionBase action = (StandardActionBase) m_operationToAction.get(new Integer(op));
		if (action == null)	{ return ActionState.DISABLED; }
		else				{ return getState(action, args); }
	}

	/**
	 * Performs the specified operation.
	 * 
	 * @param op the ID of the operation to be performed
	 * @param args arguments for the operation
	 */
	public void executeOperation(int op, Object[] args)
	{
		// An unknown or disabled operation is ignored silently. operationExecuted is not called in
		// that case.
		final StandardActionBase action = (StandardActionBase) m_operationToAction.get(op);
		if (action != null)
		{
			if (getState(action, args) == ActionState.ENABLED)
			{
				// The args array becomes the event source, with ID 0 and an empty command. Null
				// args give the action a null event.
				action.actionPerformed(args == null ? null : new ActionEvent(args, 0, ""));
				operationExecuted();
			}
		}
	}

	protected abstract void operationExecuted();

	/**
	 * By default the action's own state is returned and the arguments are ignored. Subclasses can
	 * override this to take them into account.
	 */
	protected ActionState getState(StandardActionBase action, Object[] args)
	{
		return action.getState();
	}

	/**
	 * Sets the designer into standard mode. An active mode is terminated.
	 */
	public void setStandardMode()
	{
	}

	public void repairCommandStack()
	{
		// This delegates to the document's command controller, passing false.
		getDesignerComponent().getDesignerDocument().getCommandController().repairCommandStack(false);
	}
}
