/*
 * Base flow for actions that generate a UML diagram from selected repository nodes. canApply must
 * run first: it fixes m_lastContext and looks up the per-context environment info that the other
 * methods read from m_mapInfos. getOptions builds the option list that optionsSet checks.
 * executeGeneration then runs the generation as one command on the target diagram. It opens or
 * creates that diagram, loads and places the elements through a subclass-supplied
 * UmlModelGenDiagram, lays the diagram out, saves it and attaches it to its namespace, while a
 * progress dialog shows the steps and lets the user cancel.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.BoolOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.OptionWithContext;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfo;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfoMap;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.SupportedItemKindAndType;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.UmlAdvModellingResourceBundle;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.presentation.core.UmlPresentationElement;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class UmlDiagramGenerationAction implements
		IUmlAdvModellingAction {
	// Das Hauptfenster dieser Komponente
	protected UmlArisDesignerComponent m_umlArisDesignerComponent = null;

	/**
	 * Context of the last canApply call; every later lookup in m_mapInfos uses it as the key, so
	 * methods that read it fail or return defaults if canApply never ran.
	 */
	protected UmlDesignerContext m_lastContext = null;
	/**
	 * Database context of the first node passed to canApply, passed on to the target-diagram
	 * option for model selection.
	 */
	protected IDatabaseContext m_dbContext = null;

	protected IResourceBundle m_bundle;
	protected UmlAdvModellingComponent m_component = null;
	/**
	 * Rebuilt from scratch on every getOptions call, so it holds only the options added in the
	 * most recent build.
	 */
	protected ArrayList m_listOptions = null;
	protected ModelOption m_optionTargetDiagram = null;
	/**
	 * Created once on the first getOptions call and then reused, so a value the user chose
	 * survives later rebuilds of the option list.
	 */
	protected BoolOption m_CommentsOption = null;
	protected BoolOption m_ConstraintsOption = null;
	
	// EnvironmentAndMethodInfo per UmlDesignerContext
	protected EnvironmentAndMethodInfoMap m_mapInfos;

	// progress dialog
	private AProgressDialog m_aProgressDialog;

	// ********** this boolean is for development !!! *************
	public final boolean IS_DEBUGMODE = false;

	
	/**
	 * Resource bundle is resolved once with the component's locale, so all option names and
	 * progress notes use that locale.
	 */
	public UmlDiagramGenerationAction(UmlAdvModellingComponent component) {
		m_component = component;
		m_bundle = UmlAdvModellingResourceBundle.getBundle(m_component.getLocale());
	}

	/**
	 * return the Name of the action
	 */
	public abstract String toString();

	protected abstract int getTargetDiagramTypeNum();
	
	/**
	 * Method returns the implementation of the UmlModelGenDiagram to be
	 * executed
	 * 
	 * @param targetUmlDiagramComponent
	 * @return
	 */
	public abstract UmlModelGenDiagram getTargetModelGenImpl(UmlDesignerComponent targetUmlDiagramComponent);

	/**
	 * returns the UmlMetaclass of the target diagram type
	 */
	public abstract UmlMetaclass getTargetDiagramType();

	public abstract List getOutputUmlElements() throws ServerException;

	/**
	 * returns true if the metaclass is supported in the last used context
	 * 
	 * @return false if no info exists for the last context
	 */
	public boolean isMetaclassSupported(final INodeId id, final UmlMetaclass mc) {
		// Uses the info stored for m_lastContext, so the answer reflects the last canApply call;
		// m_mapInfos is only created there, so this must not run before it.
		EnvironmentAndMethodInfo info = (EnvironmentAndMethodInfo) m_mapInfos
				.get(m_lastContext);
		if (info == null)
			return false;
		return info.m_SupportedMetaclasseSet.contains(mc);
	}

	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * returns the loaded modelelements of the inodetable.
	 * <p>
	 * if an node is not a nested uml element, the entry of the array at the
	 * nodes position is null
	 * </p>
	 * 
	 * @param selectedNodeIds
	 * @return the model elements; presentation elements are reduced to their
	 *         model element
	 */
	protected final IUmlElement[] loadUmlElementsNyNodeId(
			INodeId[] selectedNodeIds) {
		// Requires info for m_lastContext, otherwise the field access throws NullPointerException;
		// the returned array has the same length as the input, one slot per node id.
		IUmlElement[] umlElements = ArisObjectUtilities.loadUmlElementsByNodeId(
				selectedNodeIds,
				((EnvironmentAndMethodInfo) m_mapInfos.get(m_lastContext)).m_umlRuntimeEnvironment,
				m_umlArisDesignerComponent, this.getTargetDiagramTypeNum(), false);

		// create the returntable
		IUmlModelElement[] returnModelTable = new IUmlModelElement[umlElements.length];

		// throw all UmlPresentationElements away
		for (int i = 0; i < umlElements.length; i++) {
			// Entries that are neither model nor presentation elements, including null, leave the
			// slot at its default null, keeping positions aligned with selectedNodeIds.
			IUmlElement actuUmlObject = umlElements[i];

			if (actuUmlObject instanceof IUmlModelElement) {
				// The array is really an IUmlModelElement[], so only model elements may be stored
				// in it; presentation elements are replaced by their model element below.
				returnModelTable[i] = (IUmlModelElement) actuUmlObject;
			} else if (actuUmlObject instanceof UmlPresentationElement) {
				// reduce on the underlying uml model element
				returnModelTable[i] = ((UmlPresentationElement) actuUmlObject)
						.getModelElement();
			}
		}
		return returnModelTable;
	}
	
	// -----------------------------------------------------------------------------------------------------------------

	
	public void resetOptionWithContext(INodeId[] aNodeIds){
		// With no options built yet there is nothing to reset.
		if (m_listOptions == null || m_listOptions.isEmpty())
			return;
		for (int j = 0; j < m_listOptions.size(); j++) {
			Object object = m_listOptions.get(j);
			if (object instanceof OptionWithContext) {
				OptionWithContext aOption = (OptionWithContext) object;
				for (int i = 0; i < aNodeIds.length; i++) {
					// Resets every context-bound option tied to any of the given nodes; an option
					// matching several ids is simply reset more than once.
					if (aNodeIds[i].equals(aOption.getINodeId())) {
						aOption.resetValue();				
					}	
				}
			}
		}
		
	}
	
	/**
	 * returns if the action is ready to be applied
	 */
	public final boolean optionsSet(UmlDesignerContext umlContext) {
		
		// Actions without options are always ready.
		if(!hasOptions())
			return true;
		
		// Builds the list lazily when getOptions has not been called yet.
		if (m_listOptions == null)
			m_listOptions = getOptions(umlContext);
		for (Iterator iter = m_listOptions.iterator(); iter.hasNext();) {
			Option actuOption = (Option) iter.next();
			// Stops at the first mandatory option that is not set for this context; optional
			// options never block the action.
			if (actuOption.isMandatory() && !actuOption.isOptionSet(umlContext))
				return false;
		}
		return true;
	}

	/**
	 * returns the options
	 */
	public ArrayList getOptions(UmlDesignerContext umlContext) {
		// Starts a new list on each call, so repeated calls do not pile up duplicate entries;
		// subclasses call this first and then append their own options.
		m_listOptions = new ArrayList(20); // here all Options were collected
		// and later then returned in a
		// ArrayList
		if (m_CommentsOption == null) {
			m_CommentsOption = new BoolOption(
					m_bundle
							.getString("UMLGENERATE_DIAGRAM_COMMENTS_OPTION_NAME.STR"),
					m_bundle
							.getString("UMLGENERATE_DIAGRAM_COMMENTS_OPTION_DESCRIPTION.STR"),
					false,
					umlContext.getLocale());
		}
		
		if (m_ConstraintsOption == null) {
			m_ConstraintsOption = new BoolOption(
					m_bundle
							.getString("UMLGENERATE_DIAGRAM_CONSTRAINTS_OPTION_NAME.STR"),
					m_bundle
							.getString("UMLGENERATE_DIAGRAM_CONSTRAINTS_OPTION_DESCRIPTION.STR"),
					false,
					umlContext.getLocale());
		}
		// Comments comes first and constraints second; subclass options follow after these two.
		m_listOptions.add(m_CommentsOption);
		m_listOptions.add(m_ConstraintsOption);
		// in der Liste sind nur die in diesem und in allen abgeleiteten Actions
		// gesetzten Optionen enthalten
		return m_listOptions;
	}

	
	
	/**
	 * true, wenn der Klon die Kommentare der Original-Modellelemente mit
	 * übernehmen soll
	 */
	public boolean isGetComments() {
		// Before getOptions has created the option, comments are not copied.
		if (m_CommentsOption == null)
			return false;
		return m_CommentsOption.getValue();
	}

	/**
	 * true, wenn der Klon die Constraints mitbringen soll
	 */
	public boolean isGetConstraints() {
		// Same rule as comments: no option yet means no constraints.
		if (m_ConstraintsOption == null)
			return false;
		return m_ConstraintsOption.getValue();
	}

	/**
	 * The progress dialog must exist before executeDiagramGeneration runs, because every
	 * setProgress call and the finally block use it.
	 */
	protected final void executeGeneration(UmlArisDesignerComponent umlComponent) {
		// Maximum 100 matches the percentages passed to setProgress, from 1 up to 98.
		m_aProgressDialog = new AProgressDialog(m_lastContext.getParentFrame(), this.toString(), " ", 100);
		executeDiagramGeneration();
	}
		
	
	/**
	 * Outcome paths: success finishes the command, an early return leaves nothing to undo, and any
	 * exception cancels the command. The finally block runs on every path, so the progress dialog
	 * always closes and the main frame is always enabled again.
	 */
	private void executeDiagramGeneration(){
		ADebug.println("Starting UML diagrammgeneration...");
		// The designer component is only filled in by canApply, so generation without a prior
		// canApply fails here.
		Assertions
		.assertNotNull(
				m_umlArisDesignerComponent,
				"UmlArisDesignerComponent muss initialisiert sein.");

		UmlDesignerComponent targetUmlDiagramComponent = null;

		ICommandController commandController = null;

		// Disabling the parent frame keeps the user from editing while the long steps run; the
		// finally block enables it again.
		try {

			// prevent the MainFrame from interactions!

			m_lastContext.getParentFrame().setEnabled(false);

			// ---------------------------
			// ------ Progress 1 ---------
			// ---------------------------
			setProgress(1);

			// load or create the targetdiagram descriptor
			UmlDiagramDescriptor targetDiagramDescriptor = getUmlDiagramDescriptor();

			// ---------------------------
			// ------ Progress 10 --------
			// ---------------------------
			setProgress(10);

			// opens/creates the target diagram/component
			m_aProgressDialog.setNote(m_bundle
					.formatString(
							"UMLGENERATE_PROGESS_MSG_OPEN_DIAGRAM.PGR",
							new String[] { getTargetDiagramType()
									.getSimpleMetaclassName() }));
			// Returns null when the diagram cannot be opened or no designer component shows it;
			// that case is handled below without a message.
			targetUmlDiagramComponent = getUmlDesignerComponent(
					targetDiagramDescriptor, m_umlArisDesignerComponent);

			// ---------------------------
			// ------ Progress 20 --------
			// ---------------------------
			setProgress(20);

			// Cancelled before any command was opened, so nothing needs undoing.
			if (targetUmlDiagramComponent == null) {
				m_aProgressDialog.setCanceled(true);
				return;
			}
				
			// the target diagram must be readable&writeable!
			if (targetUmlDiagramComponent.isDiagramReadOnly()) {
				// Read-only target: the user gets a warning naming the diagram, and the generation
				// stops before any change is made.
				m_aProgressDialog.setCanceled(true);
				showMessage(
						m_bundle
								.formatString(
										"UMLGENERATE_DIAGRAM_TARGET_MODEL_READONLY.WRG",
										new String[] { targetDiagramDescriptor
												.getName() }),
						0);
				// No command has been begun yet, so returning directly leaves the model untouched.
				return;
			}

			// --- open the modelgeneration
			// all following changes run in one multiple command,
			// finished at the end or cancelled on error
			commandController = targetUmlDiagramComponent
					.getDesignerComponent().getDesignerDocument()
					.getCommandController();
			// From here on every change belongs to one multiple command, closed by
			// finishMultipleCommand on success or by cancelMultipleCommand in each catch block.
			commandController.beginMultipleCommand();
			// Subclass supplies the concrete generator bound to the target designer component.
			UmlModelGenDiagram modelGenImplementation = getTargetModelGenImpl(targetUmlDiagramComponent);

			// ---------------------------
			// ------ Progress 25 --------
			// ---------------------------
			setProgress(25);

			// Starts with an empty set of elements to nest, so nothing carries over from a
			// previous run.
			modelGenImplementation
					.setUmlElementsToNest(new HashSet<>());
			// Also a cancel checkpoint: setProgress pumps events and can throw AFinalizeException.
			setProgress(25);
			
			// --load the used UmlElements
			m_aProgressDialog.setNote(m_bundle
					.getString("UMLGENERATE_PROGESS_MSG_LOAD_UML.PGR"));
			// ---------------------------------------------------------------------------------------------------
			long startTime = System.currentTimeMillis();
			ADebug
					.println("start load UML ModelElements...");
			// Loading must come before execute, which places the elements that were loaded here.
			modelGenImplementation
					.loadUsedUmlElements();
			ADebug
					.println("...finished load UML ModelElements ["
							+ (System.currentTimeMillis() - startTime)
							+ " ms]");
			// ---------------------------------------------------------------------------------------------------
			// ------ Progress 50 --------
			// ---------------------------
			setProgress(50);
			
			// --- place the ModelElements
			m_aProgressDialog.setNote(m_bundle
					.getString("UMLGENERATE_PROGESS_MSG_MODEL_UML.PGR"));
			// ---------------------------------------------------------------------------------------------------
			startTime = System.currentTimeMillis();
			ADebug
					.println("start placing UML ModelElements...");
			// Placement runs inside the multiple command, so a cancel or error after this point
			// undoes it.
			modelGenImplementation.execute();// longOperation!
			ADebug
					.println("...finished placing UML ModelElements ["
							+ (System.currentTimeMillis() - startTime)
							+ " ms]");
			// ---------------------------------------------------------------------------------------------------

			// ---------------------------
			// ------ Progress 80 --------
			// ---------------------------
			setProgress(80);
			// Opens the generated diagram in the editor before layout, with different flags from
			// openIUmlDiagram.
			m_umlArisDesignerComponent
					.getDiagramEditor()
					.openDiagram(
							targetUmlDiagramComponent.getDiagram()
									.getDiagramDescriptor(), true, true, true);
			
			// --- layout the target diagram
			// ---------------------------
			// ------ Progress 90 --------
			// ---------------------------
			setProgress(90);

			// Layout note names the target diagram type, like the open-diagram note above.
			m_aProgressDialog.setNote(m_bundle
					.formatString(
							"UMLGENERATE_PROGESS_MSG_LAYOUT.PGR",
							new String[] { getTargetDiagramType()
									.getSimpleMetaclassName() }));
			
			//------------------------------------------------------------------------
			startTime = System.currentTimeMillis();
			ADebug.println("start layout UML ModelElements...");
			// Layout runs after placement because it arranges the elements placed by execute.
			modelGenImplementation.layoutTargetModel(
					targetUmlDiagramComponent);// LongOperation
			ADebug.println("...finished layout UML ModelElements ["
					+ (System.currentTimeMillis() - startTime) + " ms]");
			//------------------------------------------------------------------------
			
			
			// ---------------------------
			// ------ Progress 93 --------
			// ---------------------------
			setProgress(93);

			// --- save the targetdiagram
			targetUmlDiagramComponent.getContainer().saveDiagram(
					targetUmlDiagramComponent);

			// ---------------------------
			// ------ Progress 95 --------
			// ---------------------------
			setProgress(95);

			// Attaching to the namespace is the last model change inside the command.
			modelGenImplementation.addDiagramToNamespace(
					targetUmlDiagramComponent);

			// ---------------------------
			// ------ Progress 98 --------
			// ---------------------------
			setProgress(98);

			// --- finish the operation
			commandController.finishMultipleCommand();
			
		} catch (AFinalizeException e) {
			// User cancel, raised from a setProgress checkpoint; commandController is null if the
			// cancel came before the command was opened.
			ADebug.println("\nAbbruch durch Benutzer!\n");
			if (commandController != null)
				commandController.cancelMultipleCommand();

			m_aProgressDialog.setCanceled(true);
			return;

		} catch (ServerException e) {
			// Server failures, such as from loading or opening the diagram, roll back the same way
			// as a cancel.
			ADebug
					.println("\nFehler bei Server Call - getStateMachineStates(..) !\n");
			e.printStackTrace();
			if (commandController != null)
				commandController.cancelMultipleCommand();

			m_aProgressDialog.setCanceled(true);
			return;

		} catch (UmlDesignerException e) {
			// Errors while opening or creating the target diagram, including from
			// getUmlDiagramDescriptor.
			ADebug
					.println("\nFehler beim öffen/anlegen des Zieldiagrammes!\n");
			e.printStackTrace();
			if (commandController != null)
				commandController.cancelMultipleCommand();

			m_aProgressDialog.setCanceled(true);
			return;

		} catch (Exception e) {
			// Any other exception also rolls the command back, so a partly generated diagram is
			// never kept.
			ADebug.println("\nFehler in executeDiagramGeneration() !\n");
			e.printStackTrace();
			if (commandController != null)
				commandController.cancelMultipleCommand();

			m_aProgressDialog.setCanceled(true);
			return;
		} finally {
			// Runs after the early returns as well as after the catch blocks.
			ADebug.println("...UML diagrammgeneration finished.");
			m_aProgressDialog.close();
			m_lastContext.getParentFrame().setEnabled(true);
		}
	}
	/**
	 * Methode which controls the progress dialog and checks if the action was
	 * canceled on certain times.
	 * 
	 * @param percent
	 * @throws AFinalizeException
	 */
	public void setProgress(int percent) throws AFinalizeException {
		// Each call is both a progress update and the point where a pending cancel from the dialog
		// is noticed, through AFinalizeException.
		m_aProgressDialog.setProgress(percent);
		m_aProgressDialog.peekAndPump();
	}



	/**
	 * shows an informationmessage for the user
	 * 
	 * @param string
	 * @param messageType
	 */
	protected void showMessage(String string, int messageType) {
		// The dialog is parented to the component pane and titled with the action name from
		// toString.
		AOptionPane.showMessageDialog(m_component.getComponentPane(), string,
				this.toString(), messageType);
	}

	/**
	 * Method maps the model options of the actual action to an UmlDiagramDescriptor
	 *
	 * @return the UmlDiagramDescriptor specified by the model options
	 */
	protected UmlDiagramDescriptor getUmlDiagramDescriptor()
			throws UmlDesignerException {
		// m_optionTargetDiagram must already exist; in the shown code only the subclass's
		// getOptions creates it, otherwise this throws NullPointerException.
		return ArisObjectUtilities.getDiagramDescriptor(
				m_optionTargetDiagram.getValue(),
				m_umlArisDesignerComponent);
	}


	/**
	 * Requires at least one node id, since the context is taken from nodeIds[0]; an empty array
	 * throws ArrayIndexOutOfBoundsException. Also sets up the fields the rest of the class depends
	 * on.
	 */
	public boolean canApply(INodeId[] nodeIds) {
		if(m_mapInfos == null)
			m_mapInfos = new EnvironmentAndMethodInfoMap(m_component, getTargetDiagramType());		
		if (m_umlArisDesignerComponent == null)
			m_umlArisDesignerComponent = m_component.getUmlArisDesignerComponent();

		// The first node alone decides the context for the whole selection.
		m_lastContext = m_mapInfos.init(nodeIds[0]);
		//Needed for Optionsdialog (ObjectTree-Page)
		m_dbContext = nodeIds[0].getDatabaseContext();
		EnvironmentAndMethodInfo info = (EnvironmentAndMethodInfo) m_mapInfos.get(m_lastContext);
		// No info, or no list of supported kinds, means the action does not apply.
		if(info == null || info.m_listSupportedKindsAndTypes == null)
			return false;
		
		for (Iterator iter = info.m_listSupportedKindsAndTypes.iterator(); iter
		.hasNext();) {
			SupportedItemKindAndType aSupportedITKAndType = (SupportedItemKindAndType) iter.next();
			// Any one supported kind and type that accepts the whole node array is enough.
			if(aSupportedITKAndType.supports(nodeIds)) return true;			
		}
		
		return false;
	}

	
    /**
     * Returns null when opening fails or when no open designer component shows the diagram.
     */
    private UmlDesignerComponent getUmlDesignerComponent(UmlDiagramDescriptor targetUmlDiagramDescriptor, UmlArisDesignerComponent umlArisDesignerComponent) throws ServerException {
		
        // Opening first ensures a designer component exists for the diagram before searching for
        // it below.
        IUmlDiagram targetDiagram = openIUmlDiagram(targetUmlDiagramDescriptor, umlArisDesignerComponent);
        
		if (targetDiagram == null)
			return null;
		
		List targetDesignerComponentenList = umlArisDesignerComponent
				.getAllDesignerComponents();
		UmlDesignerComponent targetDesignerComponent = null;

		// find the designer component showing the opened diagram
		for (int i = 0; i < targetDesignerComponentenList.size(); i++) {
			UmlDesignerComponent anActuDiagramComponent = (UmlDesignerComponent) targetDesignerComponentenList
					.get(i);
			// Matched by object identity, so only the component holding this exact diagram
			// instance counts.
			if (anActuDiagramComponent.getDiagram() == targetDiagram) {
				targetDesignerComponent = anActuDiagramComponent;
				break;
			}
		}

		return targetDesignerComponent;
	}
    // opens the target diagram in the diagram editor
    protected IUmlDiagram openIUmlDiagram(UmlDiagramDescriptor targetUmlDiagramDescriptor,
			UmlArisDesignerComponent umlArisDesignerComponent) throws ServerException{
		// Subclasses may override this to change how the target diagram is opened.
		IUmlDiagram diagram = umlArisDesignerComponent.getDiagramEditor()
				.openDiagram(targetUmlDiagramDescriptor, true, false, true);
		return diagram;
	}
}
