/*
 * Manages the model comparison feature of the client: it registers menu, toolbar and popup actions
 * whose operation handlers call back into this component, turns a selection of nodes into one or
 * more comparisons, and keeps every open comparison in m_listOpenModelComparisons.
 * startModelComparison filters the selection, opens archive sessions for disconnected databases,
 * reloads the shared m_options from the registry, and then either compares two models directly or
 * asks for changelists per model. Navigation, layout, export and detail commands act only on the
 * comparison whose left or right macro model is the model currently selected in the designer.
 * Client events either restart that comparison, close comparisons that hold the event's nodes, or
 * are passed on to each open comparison.
 */
package com.quadetro.aris.client.components.modelcomparison;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.modelcomparison.actions.AModelComparisonMenuAction;
import com.quadetro.aris.client.components.modelcomparison.gui.ASelectChangelistsForComparisonDialog;
import com.quadetro.aris.client.components.modelcomparison.logic.AModelComparison;
import com.quadetro.aris.client.components.modelcomparison.properties.AModelComparisonBundle;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.framework.gui.ACheckBoxMenuItem;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JMenuItem;

/**
 * Implements four framework handler interfaces at once; the constructor registers the instance
 * with itself, so this one object answers GUI, profile, event and component callbacks.
 */
public class AModelComparisonComponent
extends AClientComponent
implements IGuiAccessHandler, IComponentProfile, IEventHandler, IComponentHandler
{
	/** component instance */
	private IClientComponent m_component;

	/** list for all open model comparison */
	private ArrayList<AModelComparison> m_listOpenModelComparisons = new ArrayList<AModelComparison>();

	/** local client container */
	private IClientContainer m_clientContainer;

	/** model comparison options used for all comparisons */
	private AModelCompOptions m_options;

	/** show or hide detail window action */
	public ACheckboxAction m_showDetailsMenuAction;

	/** <code>true</code> when client is stopping */
	private boolean m_isStopped = false;

	/** boolean, if true new model comparison started and isActive(Model) of this component returns true*/
	public boolean m_bNewModelComparisonStarted = false;

	/**
	 * Holds the last state passed to ACheckboxAction.setState; getState returns this field, so the
	 * stored value stays current even after the component is stopped and the superclass is no
	 * longer updated.
	 */
	private AGuiActionState m_DetailCheckBoxActionState;


	/**
	 * Constructor.
	 *
	 * @param container Client Container
	 */
	public AModelComparisonComponent(IClientContainer container)
	{
		super(container);
		m_clientContainer = container;
		// getMacroDesigner reaches the container through this reference.
		m_component = this;
		this.registerHandler(this);
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.implementation.AAbstractClientComponent#getServerModes()
	 */
	@Override
	public AServerMode[] getServerModes()
	{
		// The component takes part only in the standard server mode.
		return new AServerMode[] { AServerMode.STANDARD };
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IComponentHandler#startModelComparison(com.quadetro.aris.client.framework.identification.INodeId[])
	 */
	@Override
	public void startModelComparison(INodeId[] models)
	{
		//no models selected, ignore
		if(models == null || models.length == 0)
		{
			// An empty or null selection returns before options are loaded, so no warning dialog
			// appears in that case.
			return;
		}

		// Stays false unless at least one comparison is opened below; a false value at the end
		// brings up the no-revisions warning.
		boolean modelComparisonStarted = false;

		ArrayList<INodeId> usableModels = new ArrayList<INodeId>();

		// Nodes that fail isValidForModelComparison, such as non-model kinds or matrix, business
		// rules or UML model types, are silently dropped.
		for (INodeId model : models)
		{
			if(isValidForModelComparison(model))
			{
				usableModels.add(model);

				//ensure, that an 'archive' session is running to compare all kind of revisions
				if(model.getDatabaseContext().isConnected() == false)
				{
					// A disconnected context gets an archive session so that revisions of any
					// state can be loaded; createArchiveStateSession checks the conditions again,
					// and any failure there is logged rather than thrown.
					createArchiveStateSession(model.getDatabaseContext());
				}
			}
		}

		//load comparison options
		m_options = new AModelCompOptions();
		// Options are re-read on every start and replace m_options, so getComparisonOptions then
		// returns this new object to all callers.
		loadSettings(m_options);

		// Exactly two usable models are compared with each other, the first as the left side; for
		// example, three selected nodes of which one is not a model still take this path.
		if (usableModels.size() == 2 )
		{
			startComparison(usableModels.toArray(new INodeId[usableModels.size()]));
			modelComparisonStarted = true;
		}
		else if(usableModels.size() > 0)
		{
			//check if some selected models has changelist, make new comparisons
			for (INodeId iNodeId : usableModels)
			{
				// With one usable model, or three or more, each model that has a head revision
				// changelist number above -1 gets its own changelist dialog and its own
				// comparison; models without a changelist are skipped.
				if(ASelectChangelistsForComparisonDialog.getHeadRevisionChangeListNum(iNodeId,
						getLocale())> -1)
				{
					ASelectChangelistsForComparisonDialog dialog = new ASelectChangelistsForComparisonDialog(getBundle(), m_clientContainer, new INodeId[]{iNodeId});
					// A cancel or a failed verification returns at once: later models are not
					// handled and no warning is shown, but comparisons already opened for earlier
					// models remain open.
					if(dialog.isDialogCanceled())
					{
						return;
					}
					if(!dialog.verifySelectedEntry())
					{
						return;
					}
					// startComparison reads indexes 0 and 1 of the returned array as the left and
					// right model.
					startComparison(dialog.getSelectedModelNodeId());
					modelComparisonStarted = true;
				}
			}
		}

		if(!modelComparisonStarted)
		{
			// Reached, for example, when a single model has no changelist, since its head revision
			// number is -1.
			showNoRevisionsAvailableDialog();
		}
	}

	/**
	 * @param usableModels the two models to compare
	 */
	private  void startComparison(INodeId[] usableModels)
	{
		//set boolean before opening model comparison window (isActive in DesignerEventTracker expects an event with selection)
		m_bNewModelComparisonStarted = true;
		// While the flag is true, isActive answers true for any model, because the comparison
		// window opens during this constructor before the comparison is in the list; the flag is
		// cleared right after.
		AModelComparison newComparison = new AModelComparison(usableModels[0], usableModels[1], this, getMethod(usableModels[0].getDatabaseContext()));
		//reset boolean
		m_bNewModelComparisonStarted = false;
		// The comparison is computed before older comparisons for the same models are closed.
		newComparison.compareModels();
		//before adding the new comparison, verify if comparison for one model already exists -> close this model then
		closeComparisons(usableModels);
		// The new comparison is added only after closeComparisons has run; it holds both models
		// too, so adding it earlier would make closeComparisons dispose it at once.
		m_listOpenModelComparisons.add(newComparison);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IComponentHandler#getComparisonOptions()
	 */
	@Override
	public AModelCompOptions getComparisonOptions()
	{
		// Returns the options from the last startModelComparison or saveSettings call; the value
		// is null until one of them has run.
		return m_options;
	}

	/**
	 * load comparison options used for model comparison
	 *
	 * @param options model comparison options
	 */
	public static void loadSettings(AModelCompOptions options)
	{
		// Static so option dialogs can fill an options object without a component; with no
		// registry the object keeps the values its own constructor gave it.
		ARegistry registry = ARegistry.getInstance();
		if(registry == null)
			return;

		// Each of the 17 flags is read from the MODELCOMP section; the third argument is used when
		// the key is missing. Six flags default to false: connection appearance, connection
		// attribute placement, connection point, object appearance, object attribute placement and
		// object position/size. The other eleven default to true.
		options.setConnectionAppearences( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_APPEARENCE, false ) );
		options.setConnectionAttributePlacements( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_ATTRIBUTE_PLACEMENTS, false ) );
		options.setConnectionDefinition( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_DEFINITION, true ) );
		options.setConnectionOccurrences( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_OCCURRENCES, true ) );
		options.setConnectionPoints( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_CONNECTION_POINT, false ) );
		options.setFreeformtTexts( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_FREEFORM_TEXTS, true ) );
		options.setGfxObjects( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_GFX_OBJECTS, true ) );
		options.setItemExistingOnlyInFirstModel( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_ITEM_EXISTING_IN_FIRST_MODEL, true ) );
		options.setItemExistingOnlyInSecondModel( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_ITEM_EXISTING_IN_SECOND_MODEL, true ) );
		options.setModelProperty( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_MODEL_PROPERTY, true ) );
		options.setModifiedItemsExistingInBothModel( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_MODIFIED_ITEM_EXISTING_IN_BOTH_MODEL, true ) );
		options.setObjectAppearence( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_APPEARENCE, false ) );
		options.setObjectAttributePlacements( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_ATTRIBUTE_PLACEMENTS, false ) );
		options.setObjectDefinition( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_DEFINITION, true ) );
		options.setObjectOccurrences( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_OCCURRENCES, true ) );
		options.setObjectPositionSize( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_POSITIONSIZE, false ) );
		options.setOleObject( registry.getBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OLE_OBJECTS, true ) );
	}

	/**
	 * save options used for model comparison
	 *
	 * @param m_options model comparison options
	 */
	public void saveSettings(AModelCompOptions m_options)
	{
		// The parameter hides the field of the same name; with no registry nothing is written and
		// the field keeps its old value.
		ARegistry registry = ARegistry.getInstance();
		if(registry == null)
			return;

		// Writes the same 17 keys that loadSettings reads, so saving and then loading gives back
		// the same flags.
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_APPEARENCE, m_options.isConnectionAppearences() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_ATTRIBUTE_PLACEMENTS, m_options.isConnectionAttributePlacements() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_DEFINITION, m_options.isConnectionDefinition());
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_OCCURRENCES, m_options.isConnectionOccurrences() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_CONNECTION_POINT, m_options.isConnectionPoints() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_FREEFORM_TEXTS, m_options.isFreeformtTexts() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_GFX_OBJECTS, m_options.isGfxObjects() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_ITEM_EXISTING_IN_FIRST_MODEL, m_options.isItemExistingOnlyInFirstModel());
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_ITEM_EXISTING_IN_SECOND_MODEL, m_options.isItemExistingOnlyInSecondModel() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_MODEL_PROPERTY, m_options.isModelProperty() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_MODIFIED_ITEM_EXISTING_IN_BOTH_MODEL, m_options.isModifiedItemsExistingInBothModel() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_APPEARENCE, m_options.isObjectAppearence() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_ATTRIBUTE_PLACEMENTS, m_options.isObjectAttributePlacements() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_DEFINITION, m_options.isObjectDefinition() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_OCCURRENCES, m_options.isObjectOccurrences() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_POSITIONSIZE, m_options.isObjectPositionSize() );
		registry.setBooleanProperty( AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OLE_OBJECTS, m_options.isOleObject() );

		// Persists the registry once, after all properties are set.
		registry.save();

		// Only the shared options object is replaced here; open comparisons are recomputed
		// separately by optionsChanged.
		this.m_options = m_options;
	}

	/**
	 * comparison settings has changed, all comparison must be updated
	 */
	public void optionsChanged()
	{
		// Every open comparison is recomputed in list order, including those not shown in the
		// active designer.
		for (AModelComparison modelComparison : m_listOpenModelComparisons)
		{
			modelComparison.compareModels();
		}
	}

	/**
	 * handle goto first difference button action
	 */
	public void gotoFirstSelection()
	{
		// Each navigation command resolves the comparison through the designer's selected model
		// and does nothing when no open comparison holds that model.
		AModelComparison modelComparison = getActiveModelComparison();
		if(modelComparison != null)
		{
			modelComparison.gotoFirstDifference();
		}
	}

	/**
	 * handle goto last difference button action
	 */
	public void gotoLastSelection()
	{
		AModelComparison modelComparison = getActiveModelComparison();
		if(modelComparison != null)
		{
			modelComparison.gotoLastDifference();
		}
	}

	/**
	 * handle goto next difference button action
	 */
	public void gotoNextSelection()
	{
		AModelComparison modelComparison = getActiveModelComparison();
		if(modelComparison != null)
		{
			modelComparison.gotoNextSelection();
		}
	}

	/**
	 * handle goto previous difference button action
	 */
	public void gotoPreviousSelection()
	{
		AModelComparison modelComparison = getActiveModelComparison();
		if(modelComparison != null)
		{
			modelComparison.gotoPreviousSelection();
		}
	}

	/**
	 * show or hide output window
	 *
	 * @param active show or hide output window
	 */
	public void showDetails(boolean active)
	{
		AModelComparison modelComparison = getActiveModelComparison();
		if(modelComparison != null)
		{
			// Shows or hides the output window of the active comparison only; other open
			// comparisons keep their own setting.
			modelComparison.showOutputWindow(active);
		}
	}

	/**
	 * will give information if the outputwindow is visible or not.
	 * If no modelcomparison window is open (and nothing is active in the output window) it will return true
	 * @return <code>true</code> if the output window is visible or no comparison is active
	 */
	public boolean showDetails()
	{
		AModelComparison modelComparison = getActiveModelComparison();
		// With no active comparison the answer is true, so the details checkbox appears checked in
		// that case.
		return modelComparison == null || modelComparison.showOutputWindow();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IComponentHandler#isActive(com.quadetro.aris.client.components.basecomponents.macro.objects.IModel)
	 */
	@Override
	public boolean isActive(IModel model)
	{
		// True for any model while startComparison is constructing a new comparison.
		if (m_bNewModelComparisonStarted)
		{
			return true;
		}

		AModelComparison modelComparison = getActiveModelComparison();
		if(modelComparison != null)
		{
			// A model counts as active when it is either side of the comparison found through the
			// designer's selection; for example, with left model A selected in an A/B comparison,
			// asking about B also gives true.
			return (modelComparison.m_macroModelLeft.equals(model) ||
					modelComparison.m_macroModelRight.equals(model) );
		}

		return false;
	}

	/**
	 * display compared model side by side
	 */
	public void showSideBySide()
	{
		AModelComparison modelComparison = getActiveModelComparison();
		if(modelComparison != null)
		{
			// true places the models side by side; showOneBelowTheOther passes false to stack
			// them.
			modelComparison.setHorizontal(true);
		}
	}

	/**
	 * display models below each other
	 */
	public void showOneBelowTheOther()
	{
		AModelComparison modelComparison = getActiveModelComparison();
		if(modelComparison != null)
		{
			modelComparison.setHorizontal(false);
		}
	}

	/**
	 * export all differences between two compared models
	 */
	public void exportAllDifferences()
	{
		AModelComparison modelComparison = getActiveModelComparison();
		if(modelComparison != null)
		{
			try
			{
				modelComparison.exportAllDifferences();
			}
			catch (AMacroException e)
			{
				// Export failures are only logged; the user gets no dialog.
				IClientLogger.Logger.severe(e, null);
			}
		}
	}

	/**
	 * return active method
	 * @param context current database context
	 * @return active method
	 */
	public IMethod getMethod(IDatabaseContext context)
	{
		// The method is taken from the context's login info, which getLoginInfo casts to
		// IArisLoginInfo.
		return getLoginInfo(context).getCurrentMethod();
	}

	/**
	 * helper method to return IArisLoginInfo
	 * @param context current database context
	 * @return login info
	 */
	private IArisLoginInfo getLoginInfo(IDatabaseContext context)
	{
		return (IArisLoginInfo) context.getLoginInfo();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	@Override
	public void processEvent(IClientEvent event)
	{
		//handle options changed event
		if(event.getID() == 3034)
		{
			// For this event, the active comparison is rebuilt from its own left and right node
			// ids; startComparison disposes the old comparison because it holds both models, and
			// the early return keeps this event from being forwarded.
			AModelComparison modelComparison = getActiveModelComparison();
			// return if active model comparison is null
			if (modelComparison == null)
			{
				return;
			}

			//restart model comparison
			INodeId[] models = new INodeId[2];
			models[0] = modelComparison.m_nodeIdLeft;
			models[1] = modelComparison.m_nodeIdRight;

			startComparison(models);

			return;
		}

		//if browser tree closed or reloaded, close all comparisons (only for current tab, others are updated over here)
		if (event.getID() == 3007 ||
				event.getID() == 3027)
		{
			// For these two event IDs, every comparison holding any of the event's selected nodes
			// is disposed; the event is then still passed on to the remaining comparisons.
			closeComparisons(event.getSelectedNodes());
		}

		// forward selection changed event to current model comparison components
		for (AModelComparison modelComparison : m_listOpenModelComparisons)
		{
			// All other events reach every open comparison, in list order.
			modelComparison.selectionChanged(event);
		}
	}

	/**
	 * helper method to instance create model node id
	 *
	 * @param model source model node id
	 * @return model node id
	 */
	public static INodeId createModelNodeId(INodeId model)
	{
		// Builds a node id of kind MODEL with the same object id and context, whatever the source
		// kind; for example, a revision node with name and type gives a MODEL id carrying both.
		// The factory overload is picked by whether the node implements IHasNodeName,
		// IHasNodeType, both, or neither, and -1 is passed as the type when only the name is
		// available.
		INodeId modelNodeId;
		if (model instanceof IHasNodeName && model instanceof IHasNodeType)
		{
			modelNodeId = ANodeIdFactory.createNodeId(model.getObjectId(),
					ANodeKind.MODEL, ((IHasNodeType)model).getNodeType(), ((IHasNodeName)model).getNodeName(), model.getDatabaseContext());
		}
		else if (model instanceof IHasNodeType)
		{
			modelNodeId = ANodeIdFactory.createNodeId(model.getObjectId(),
					ANodeKind.MODEL, ((IHasNodeType)model).getNodeType(), model.getDatabaseContext());
		}
		else if (model instanceof IHasNodeName)
		{
			modelNodeId = ANodeIdFactory.createNodeId(model.getObjectId(),
					ANodeKind.MODEL, -1, ((IHasNodeName)model).getNodeName(), model.getDatabaseContext());
		}
		else
		{
			modelNodeId = ANodeIdFactory.createNodeId(model.getObjectId(),
					ANodeKind.MODEL, model.getDatabaseContext());
		}
		return modelNodeId;
	}

	/**
	 * create archive state session
	 *
	 * @param context database context
	 */
	public static void createArchiveStateSession(IDatabaseContext context)
	{
		// Does nothing for a null context, for a context that is already connected, or for one
		// that has no versioning access.
		if(context != null &&
				context.isConnected() == false &&
				context instanceof IVersioningDatabaseAccessHandler)
		{
			try
			{
				// A session is created only when no archive session is found, so repeated calls
				// reuse the existing one.
				if(((IVersioningDatabaseAccessHandler)context).findArchiveDBSession() == false)
				{
					((IVersioningDatabaseAccessHandler)context).createDbSession();
				}
			}
			catch (AServerAccessException e)
			{
				// Errors are logged and not rethrown, so the calling comparison start goes on.
				IVersioningLogger.Logger.severe(e,"error creating archive session");
			}
		}
	}

	/**
	 * close all comparison for specified models
	 *
	 * @param models current selected models
	 */
	private void closeComparisons(INodeId[] models)
	{
		// Matches are collected first and removed after the loops, because removing from
		// m_listOpenModelComparisons while iterating over it would break the iteration.
		List<AModelComparison> comparisonsToRemove = new ArrayList<AModelComparison>();

		for(AModelComparison modelComparison : m_listOpenModelComparisons)
		{
			for(INodeId model : models)
			{
				// A comparison that holds two of the given models matches once for each; removeAll
				// drops every occurrence, so the list ends up without it either way.
				if(modelComparison.containsModel(model))
				{
					modelComparison.dispose();
					comparisonsToRemove.add(modelComparison);
				}
			}
		}

		m_listOpenModelComparisons.removeAll(comparisonsToRemove);
	}

	/**
	 * return model comparison window for current active diagram
	 *
	 * @return active model comparison
	 */
	private AModelComparison getActiveModelComparison()
	{
		// The designer is fetched for each lookup and always released in the finally block,
		// including on the early return from the loop.
		IDesigner macroDesigner = getMacroDesigner();
		try
		{
			IModel model = macroDesigner.getSelectedModel();
			for(AModelComparison modelComparison : m_listOpenModelComparisons)
			{
				// The first open comparison whose left or right model equals the selected model
				// wins; null is returned when none matches.
				if(modelComparison.m_macroModelLeft.equals(model) ||
						modelComparison.m_macroModelRight.equals(model))
				{
					return modelComparison;
				}
			}
		}
		finally
		{
			AMacroDesignerHelper.destroy(macroDesigner);
		}

		return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	@Override
	public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuBarAccess)
	{
		// The menu is built before the toolbar.
		createMenu(menuBarAccess);
		createToolbar(toolBarAccess);
	}

	/**
	 * helper method to create toolbar buttons
	 *
	 * @param access toolbar bar access
	 */
	private void createToolbar(IGuiBarAccess access)
	{
		// The toolbar carries only the start action and the four difference-navigation actions;
		// settings, layout, export and details exist only in the menu.
		addToolBarItem(access, AGuiActionType.MODEL_COMPARISON, null);
		addToolBarItem(access, AGuiActionType.FIRST_DIFFERENCE, null);
		addToolBarItem(access, AGuiActionType.PREVIOUS_DIFFERENCE, null);
		addToolBarItem(access, AGuiActionType.NEXT_DIFFERENCE, null);
		addToolBarItem(access, AGuiActionType.LAST_DIFFERENCE, null);
	}

	/**
	 * helper method to create menu buttons
	 *
	 * @param access menu access
	 */
	private void createMenu(IGuiBarAccess access)
	{
		addMenuItem(access, AGuiActionType.MODEL_COMPARISON);
		addMenuItem(access, AGuiActionType.COMPARISON_SETTINGS);

		addMenuItem(access, AGuiActionType.FIRST_DIFFERENCE);
		addMenuItem(access, AGuiActionType.PREVIOUS_DIFFERENCE);
		addMenuItem(access, AGuiActionType.NEXT_DIFFERENCE);
		addMenuItem(access, AGuiActionType.LAST_DIFFERENCE);
		addMenuItem(access, AGuiActionType.SHOW_SIDE_BY_SIDE);
		addMenuItem(access, AGuiActionType.SHOW_ONE_BELOW_OTHER);
		addMenuItem(access, AGuiActionType.EXPORT_ALL_DIFFERENCES);

		// The details entry is a checkbox with its own action class, so it is built apart from the
		// plain menu items.
		addCheckboxMenuItem(access, AMenuActionConfig.COMPARISON_DETAILS, AGuiActionType.DETAILS);
	}

	private void addCheckboxMenuItem(IGuiBarAccess access, AMenuActionConfig config, AGuiActionType type)
	{
		// Created checked, which matches showDetails() returning true when no comparison is
		// active.
		ACheckBoxMenuItem newMenuItem = new ACheckBoxMenuItem(getBundle().getString("ID_GUIACTION_TYPE.COMPARISON.DETAILS.MNI"), true);
		newMenuItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Toggles by inverting the current visibility and then re-reads the real state.
				// For example, with no active comparison showDetails() is true, showDetails(false)
				// does nothing, and updateCheckbox sets the item back to checked.
				showDetails(!showDetails());
				m_showDetailsMenuAction.updateCheckbox();
			}
		});
		// The same item is passed twice: as the JMenuItem for the superclass and as the checkbox
		// that updateCheckbox selects or clears.
		m_showDetailsMenuAction = new ACheckboxAction(newMenuItem, config, newMenuItem);
		// Gets handler code 10 through getOperationHandler(DETAILS).
		IOperationHandler operationHandler = getOperationHandler(type);
		m_showDetailsMenuAction.setHandler(operationHandler);
		// Unlike the other menu items, which are added with a null path, this one is placed under
		// the path of its menu configuration.
		access.addGuiAction(config.getPathType().getPath(), m_showDetailsMenuAction);
	}

	/**
	 * A non-static inner class, so it can reach getActiveModelComparison, isStopped and
	 * m_DetailCheckBoxActionState of the enclosing component.
	 */
	public class ACheckboxAction extends AGuiAction
	{
		private final ACheckBoxMenuItem m_item;

		public ACheckboxAction(JMenuItem item, AMenuActionConfig config, ACheckBoxMenuItem newItem)
		{
			super(item, config.getSection());
			m_item = newItem;
		}

		public void updateCheckbox()
		{
			AModelComparison active = getActiveModelComparison();
			// The checkbox is selected when no comparison is active or when the active one shows
			// its output window.
			m_item.setSelected(active == null  ||  getActiveModelComparison().showOutputWindow());
		}

		@Override
		public void setState(AGuiActionState theState)
		{
			// The state is stored before the stop check, so getState reports it even after
			// stopApp; after stopApp, though, neither the superclass state nor the checkbox is
			// updated.
			m_DetailCheckBoxActionState = theState;

			if (!isStopped())
			{
				super.setState(theState);

				//the next lines will be executed, if the button is involved into the process
				updateCheckbox();
			}
		}

		@Override
		public AGuiActionState getState()
		{
			return m_DetailCheckBoxActionState;
		}

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	@Override
	public void createPopupAccess(IPopupAccess access, IClientEvent event)
	{
		// Final so the anonymous action below can capture the selection for later execution.
		final INodeId[] modelIDs = event.getSelectedNodes();

		// Only the first selected node is checked, and it must be of kind MODEL; a shortcut or
		// revision as the first node gets no popup entry, even though isValidForModelComparison
		// accepts those kinds.
		if(modelIDs == null || modelIDs.length <= 0 || !modelIDs[0].getKind().equals(ANodeKind.MODEL))
		{
			return;
		}

		//Add menu only in case model is only supporting ARIS if selected
		IArisLoginInfo loginInfo = (IArisLoginInfo) modelIDs[0].getDatabaseContext().getLoginInfo();

		// The first node's macro model type and the current method decide whether matrix, business
		// rules or UML models are excluded.
		IModel selectedModel = (IModel) AMacroObjectFactory.createObject(modelIDs[0]);
		if (!isModelTypeAllowedForComparison(selectedModel.getType(), loginInfo.getCurrentMethod()))
		{
			return;
		}

		// The entry is offered only when the database supports versioning.
		if(!modelIDs[0].getDatabaseContext().isVersioningSupported())
		{
			return;
		}

		final IResourceBundle bundle = getBundle();
		AGuiAction menuAction = new AGuiAction(bundle.getString("ID_MODCOMP.MNI"), null, null, APopupActionConfig.COMPAREMODEL)
		{
			@Override
			protected void execute()
			{
				// A selection of exactly two nodes always starts a comparison. Any other count
				// needs a head revision changelist above -1 for the first node, otherwise only the
				// warning is shown; a single model with revisions therefore reaches the changelist
				// dialog path of startModelComparison.
				if(modelIDs.length != 2 && ASelectChangelistsForComparisonDialog.getHeadRevisionChangeListNum(
						modelIDs[0],
						getLocale())<=-1)
				{
					showNoRevisionsAvailableDialog();
				}
				else
				{
					startModelComparison(modelIDs);
				}
			}
		};

		//Always allow
		menuAction.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
		//Mnemonic
		menuAction.setMnemonic(bundle.getMnemonic("ID_MODCOMP.MNI"));
		//Add to section

		access.addPopupAction(APopupActionConfig.COMPAREMODEL.getPathType().getPath(), menuAction);
	}

	public void showNoRevisionsAvailableDialog()
	{
		String message = getBundle().getString("START_MODEL_COMPARISON_WARNING_DIALOG.Message.DBI");
		// The warning text comes from the component bundle and uses the container's parent frame
		// as owner.
		AMessageDialog.showWarningDialog(getContainer().getParentFrame(), message);
	}

	/**
	 * helper method to add menu item
	 *
	 * @param access menu destination
	 * @param type to create
	 */
	private void addMenuItem(IGuiBarAccess access, AGuiActionType type)
	{
		// Plain menu items get no ActionID.
		addMenuItem(access, type, null);
	}

	/**
	 * helper method to add menu item
	 *
	 * @param access menu destination
	 * @param type menu type
	 * @param path destination menu path
	 */
	private void addMenuItem(IGuiBarAccess access, AGuiActionType type, ActionID path)
	{
		// Each item gets a fresh handler object from getOperationHandler and is added with a null
		// path, leaving placement to the action type.
		AGuiAction menuAction = createMenuAction(type, getOperationHandler(type));
		menuAction.setActionID(path);
		access.addGuiAction(null, menuAction);
	}

	/**
	 * helper method to add toolbar item
	 *
	 * @param access toolbar destination
	 * @param type toolbar type
	 * @param path destination toolbar path
	 */
	private void addToolBarItem(IGuiBarAccess access, AGuiActionType type, ActionID path)
	{
		// Same pattern as the menu items, but using the action type's toolbar variant.
		AGuiAction toolbarAction = createToolbarMenuAction(type, getOperationHandler(type));
		toolbarAction.setActionID(path);
		access.addGuiAction(null, toolbarAction);
	}

	/**
	 * helper method to instance create toolbar menu action
	 *
	 * @param type action type
	 * @param operationHandler current model operation
	 * @return instance if new toolbar menu action
	 */
	private AGuiAction createToolbarMenuAction(AGuiActionType type, IOperationHandler operationHandler)
	{
		return type.createToolBarAction(operationHandler, getLocale());
	}

	/**
	 * helper method to instance create menu action
	 *
	 * @param type action type
	 * @param operationHandler current model operation
	 * @return instance if new menu action
	 */
	private AGuiAction createMenuAction(AGuiActionType type, IOperationHandler operationHandler)
	{
		return type.createMenuAction(operationHandler, getLocale());
	}

	private Locale getLocale()
	{
		// The locale follows the bundle, which getBundle resolves from the current interface
		// locale.
		return getBundle().getLocale();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#getOperationHandler(com.quadetro.aris.client.common.gui.actions.AGuiActionType)
	 */
	@Override
	public IOperationHandler getOperationHandler(AGuiActionType type)
	{
		// Maps each of the ten supported action types to an AModelComparisonMenuAction with a
		// fixed code from 1 to 10, in the order listed; for example, NEXT_DIFFERENCE gets 5. Any
		// other type throws IllegalArgumentException.
		if (type == AGuiActionType.MODEL_COMPARISON)
		{
			return new AModelComparisonMenuAction(this, 1);
		}
		if (type == AGuiActionType.COMPARISON_SETTINGS)
		{
			return new AModelComparisonMenuAction(this, 2);
		}
		if (type == AGuiActionType.FIRST_DIFFERENCE)
		{
			return new AModelComparisonMenuAction(this, 3);
		}
		if (type == AGuiActionType.PREVIOUS_DIFFERENCE)
		{
			return new AModelComparisonMenuAction(this, 4);
		}
		if (type == AGuiActionType.NEXT_DIFFERENCE)
		{
			return new AModelComparisonMenuAction(this, 5);
		}
		if (type == AGuiActionType.LAST_DIFFERENCE)
		{
			return new AModelComparisonMenuAction(this, 6);
		}
		if (type == AGuiActionType.SHOW_SIDE_BY_SIDE)
		{
			return new AModelComparisonMenuAction(this, 7);
		}
		if (type == AGuiActionType.SHOW_ONE_BELOW_OTHER)
		{
			return new AModelComparisonMenuAction(this, 8);
		}
		if (type == AGuiActionType.EXPORT_ALL_DIFFERENCES)
		{
			return new AModelComparisonMenuAction(this, 9);
		}
		if (type == AGuiActionType.DETAILS)
		{
			return new AModelComparisonMenuAction(this, 10);
		}
		throw new IllegalArgumentException("Unknown action type");
	}

	public IDesigner getMacroDesigner()
	{
		// getActiveModelComparison releases the returned designer with
		// AMacroDesignerHelper.destroy after using it.
		return AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
	}

	@Override
	public IResourceBundle getBundle()
	{
		// Resolved again on every call, so texts follow the interface locale that is current at
		// that moment.
		return AModelComparisonBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
	 */
	@Override
	public int getComponentId()
	{
		return 141;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
	 */
	@Override
	public String[] getPackageIdentifiers()
	{
		return APackagePool.PACKAGES_ONLY_ARCHITECT;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
	 */
	@Override
	public INodeId[] getSystemFilters()
	{
		// An empty array rather than null, meaning no filters.
		return new INodeId[0];
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IClientComponent#getUsedHelpSets()
	 */
	@Override
	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[] {AHelpSetType.MODELCOMPARISON};
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IClientComponent#getUsedServerProxys()
	 */
	@Override
	public AServerProxyType[] getUsedServerProxys()
	{
	  // An empty array: the component declares no server proxies of its own.
	  return new AServerProxyType[] {};
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.implementation.AAbstractClientComponent#getOptions()
	 */
	@Override
	public AModelOption getOptions()
	{
		  // The options are loaded before they are returned.
		  AModelOption.ensureLoaded();
		  return AModelOption.getOptions();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IClientComponent#initApp()
	 */
	@Override
	public void initApp() throws AUserCancelException
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IClientComponent#startApp()
	 */
	@Override
	public void startApp()
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IClientComponent#stopApp()
	 */
	@Override
	public void stopApp()
	{
		// Once set, the flag is never cleared; ACheckboxAction.setState reads it through
		// isStopped.
		m_isStopped = true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IClientComponent#destroyApp()
	 */
	@Override
	public void destroyApp()
	{
	}

	/**
	 * return information if client is stopping
	 *
	 * @return <code>true</code> when client is stopping
	 */
	public boolean isStopped()
	{
		return m_isStopped;
	}

	public static boolean isValidForModelComparison(INodeId modelNodeId)
	{
		// Only nodes of kind model, model shortcut or model revision can pass.
		if (modelNodeId.getKind() != ANodeKind.MODEL
				&& modelNodeId.getKind() != ANodeKind.MODELSHORTCUT
				&& modelNodeId.getKind() != ANodeKind.MODELREVISION)
		{
			return false;
		}

		if (modelNodeId instanceof IHasShortcutId)
		{
			// A shortcut is replaced by the node from getShortcutId before its type is looked up.
			modelNodeId = ((IHasShortcutId) modelNodeId).getShortcutId();
		}

		int modelType = -1;
		if (AMacroObjectFactory.createObject(modelNodeId) instanceof IModel)
		{
			// The macro object is created a second time here to read its type; the value stays -1
			// when the node does not resolve to an IModel.
			modelType = ((IModel)AMacroObjectFactory.createObject(modelNodeId)).getType();
		}
		// fall back to the node type when no macro model could be resolved
		if ( (modelType == -1) && (modelNodeId instanceof IHasNodeType) )
		{
			// Falls back to the node's own type when no macro model type was found.
			modelType = ((IHasNodeType)modelNodeId).getNodeType();
		}
		if (modelType > -1)
		{
			// A known type is checked against the current method from the node's login info.
			return isModelTypeAllowedForComparison(modelType, ((IArisLoginInfo)modelNodeId.getDatabaseContext().getLoginInfo()).getCurrentMethod());
		}
		// A node whose type cannot be determined in either way is accepted.
		return true;
	}

	private static boolean isModelTypeAllowedForComparison(int modelType, IMethod method)
	{
		// Matrix models and business rules models, as judged by the method, and UML model types
		// are excluded; every other type is allowed.
		return !(AMethodHelper.isMatrixModel(method, modelType)  ||
				AMethodHelper.isBusinessRulesModel(method, modelType)  ||
				UmlArisUtility.isUmlModel(modelType));
	}
}
