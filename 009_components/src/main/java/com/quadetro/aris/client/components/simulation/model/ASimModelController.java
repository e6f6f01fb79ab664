package com.quadetro.aris.client.components.simulation.model;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDisplayState;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ISimComponent;
import com.quadetro.aris.client.components.simulation.common.ISimModelListener;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.model.dialogs.ASimModelSelectionDialog;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Collects the models a simulation needs on its own thread and opens them in the designer.
 * Designer and dialog work is posted to the event dispatch thread, mostly with invokeAndWait so
 * this thread waits for the result.
 */
public final class ASimModelController extends Thread implements IHasDebugId {

	// variables
	private ISimComponent component = null;
	private ASimModel[] models = null;

	private INodeId[] selectedIds = null;
	private int assignLevel;
	private int controlFlowLevel;
	private int resourcesLevel;
	private boolean isAllowedAnimationForAllModels;
	private IMethod method = null;
	private ArrayList modelSet = new ArrayList(10);
	private Map<INodeId, IDisplayState> dispalyStatesFromPreviousSimulation = null;
	private boolean noAllAttributesAllowedMessagePublished = false;

	private ModelsBuffer m_modelsBuffer = null;
	private static final int MAX_CAPACITY = 5; // initial number of models opened at one time

	private ASimModelSelectionDialog dialog = null;
	private ProgressMeter progress;

	private List<ISimModelListener> modelListeners = new ArrayList<ISimModelListener>();
	private boolean fireArisEventAfterFinish = true;

	private int modelControllerMode;
	private final static int EPC_MODE = 0;
	private final static int BPMN_MODE = 1;
	private final static int COMBINED_MODE = 2;

	/**
	 * Object type numbers matched against IObjDef.getType(); the BPMN list adds 14 to the EPC one.
	 */
	private static int[] EPC_CONTROL_FLOW_OBJECTS = { 22, 18, 50 };
  private static int[] BPMN_CONTROL_FLOW_OBJECTS = { 22, 18, 50, 14 };
  /**
   * Used by both modes for the resource pass and for schedule collection.
   */
  private static int[] RESOURCES = { 45, 46, 128, 78, 43, 120, 123, 122, 121, 153, 145 };

	// execution states
	public static enum ExecutionStateValue {
		PENDING, STARTED, DONE, CANCEL
	};
	/**
	 * Moves from PENDING to STARTED in execute(), then to DONE at the end of run() or to CANCEL
	 * through cancel(). DONE and CANCEL are never left.
	 */
	private ExecutionStateValue state;

	// flag value to indicate that a modified model may be closed and followed model selection may be opened
	boolean mayItContinue;

	/**
	 * Constructor.
	 */
	public ASimModelController(ISimComponent component, boolean fireArisEventAfterFinish) {
		this(component);
		this.fireArisEventAfterFinish = fireArisEventAfterFinish;
	}

	/**
	 * Constructor.
	 */
	public ASimModelController(ISimComponent component) {
		this.component = component;
		this.models = new ASimModel[0];
		this.state = ExecutionStateValue.PENDING;
		// The buffer starts at MAX_CAPACITY and grows only while heap headroom allows.
		this.m_modelsBuffer = new ModelsBuffer(MAX_CAPACITY);
	}

  public ASimModelController(ISimModelComponent component, Map<INodeId, IDisplayState> dispalyStatesFromPreviousSimulation) {
    this(component);
    this.dispalyStatesFromPreviousSimulation = dispalyStatesFromPreviousSimulation;
  }


	/**
	 * Returns the editor.
	 */
	IDesigner getDesigner() {
		return ASimMacroDesignerHelper.getDesigner(this.component.getContainer());
	}

	/**
	 * Cleans the editor.
	 */
	public void cleanDesigner() {
		ASimMacroDesignerHelper.terminateDesigner();
	}

	//################################
	// Models selection and generation
	//################################

	/**
	 * Fills the set of models for the simulation, that is in particular starts the
	 * doInBackground() method.
	 */
	public void fillModels(INodeId[] selectedIds, int assignLevel, int controlFlowLevel, int resourcesLevels,
			boolean isAllowedAnimationForAllModels) {

		// execute() starts this Thread, and a Thread starts only once. A controller therefore
		// serves a single fillModels call; a second call throws IllegalThreadStateException, which
		// the catch below logs.
		this.selectedIds = selectedIds;
		this.assignLevel = assignLevel;
		this.controlFlowLevel = controlFlowLevel;
		this.resourcesLevel = resourcesLevels;
		this.isAllowedAnimationForAllModels = isAllowedAnimationForAllModels;
		this.dialog = ASimModelSelectionDialog.createDialog(this.component, this.component.getBundle(), this);
		// The worker starts before startMyDialog, so progress messages may already be queued when
		// the dialog appears.
		try {
			execute();
			this.dialog.startMyDialog();
		} catch (Exception e) {
			if (!isCancelled()) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
			}
		}
	}

  /**
   * Runs the doInBackground() method in this thread.
   */
  public void run() {
    // failed stays false on an interrupt, so done() still runs and decides by the cancel state.
    // Any other exception skips done() and only disposes the dialog.
    boolean failed = false;
    try {
		failed = doInBackground();// invoke the selecting models algorithm
		if (!isCancelled()) {
			this.state = ExecutionStateValue.DONE;
		}
    } catch (InterruptedException e) {
      if (!isCancelled()) {
        AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
      }
    } catch (Exception e) {
      failed = true;
			IClientLogger.Logger.warning(e, "Model opening failed.");
    }
    if (!failed) { // normal successfull termination
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          done();
        }
      });
    } else {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
					if (ASimModelController.this.dialog.getDialogWindow() != null) {
						ASimModelController.this.dialog.getDialogWindow().dispose();
					}
        }
      });
    }
  }

  /**
   * Passes the given chunks list to interested parties.
   * @param chunks
   */
	private void publish(final String... chunks) {
    // chunks go to the event dispatch thread as they are. The percentage is read only when process
    // runs, so it may be ahead of the messages.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        process(chunks);
      }
    });
  }

	/**
	 * Processes published data.
	 * The <code>chunks</code> are assumed to be messages.
	 * The progress percentage is updated after the messages.
	 * @param chunks
	 */
	private void process(String... chunks) {
		for (String message : chunks) {
			this.dialog.updateStatusMessage(message);
		}
		this.dialog.updateProgressBar(this.progress.getProgressPercetage());
	}

  /**
   * Executes this background task.
   */
  private void execute() {
    this.state = ExecutionStateValue.STARTED;
    start();
  }

	/**
	 * Attempts to cancel execution of this task by setting the state to CANCEL.
	 * If the state is not STARED cancellation does not take place. If
	 * <code>interruptRunning</code> parameter is set to <code>true</code> calling
	 * of the method {@link Thread#interrupt()}.
	 */
	public final void cancel(boolean interruptRunning) {
		// Only a STARTED task can be cancelled. PENDING and DONE stay unchanged, and a second call
		// does nothing.
		if (this.state == ExecutionStateValue.STARTED) {
			this.state = ExecutionStateValue.CANCEL;
			if (interruptRunning) {
				interrupt();
			}
		}
	}

  /**
   * Returns <tt>true</tt> if this task was cancelled before it completed
   * normally.
   */
  public final boolean isCancelled() {
		return this.state == ExecutionStateValue.CANCEL;
  }

	/**
	 * Returns <tt>true</tt> if this task completed normally.
	 */
	public final boolean isDone() {
		return this.state == ExecutionStateValue.DONE;
	}

  /**
   * Finalizes actions after termination.
   */
  protected void done() {
    // Runs on the event dispatch thread. On success the dialog closes before listeners are told,
    // unless Cancel closed it after the loading had ended.
    // If models holds a null slot, neither the listeners nor the container event are notified.
    if (!isCancelled()) {
      if (this.dialog.getDialogWindow() != null) {
        this.dialog.updateProgressBar(this.progress.getProgressPercetage());
        this.dialog.closeDialogByOk();
      }
      if (!fireModelsOpened(getModels())) {
        return;
      }
      if (fireArisEventAfterFinish) {
        component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7632, component));
      }
    } else {
			// After a cancel the dialog is closed here only when no modified-model prompt was
			// answered with save or discard; while mayItContinue is true it is left open.
			if (this.dialog.getDialogWindow() != null && !this.mayItContinue) {
				this.dialog.closeDialogByOk();
			}
		}
	}

  /**
   * Fires generated models to listener.
   *
   * @param models
   */
  private boolean fireModelsOpened(ASimModel[] models){
    // ids follow the order of models, and an empty array still reaches every listener. The type
    // passed along is that of the first model, or 0 for none.
    INodeId[] ids;
    if (models.length == 0) {
      ids = new INodeId[0];
    } else {
      ids = new INodeId[models.length];
      for (int i = 0; i < ids.length; i++) {
        if (models[i] == null) {
          return false;
        }
        ids[i] = AObjectAccessor.getNodeId(models[i].getModel());
      }
    }

    int simModelType = getSimModelType();
    for (ISimModelListener modListener : this.modelListeners) {
      modListener.modelsOpened(ids, simModelType);
    }
    return true;
  }

  public void addModelListener(ISimModelListener listener) {
    this.modelListeners.add(listener);
  }

  public void addModelListeners(Collection<ISimModelListener> collection) {
    this.modelListeners.addAll(collection);
  }

  /**
   * The main executing part of the background task. This is where the entire
   * model collecting algorithm is.
   */
	protected boolean doInBackground() throws InterruptedException {
		// Returns true only when no supported model was selected. run() then disposes the dialog
		// instead of calling done(), so no listener is told. Every other path, cancellation
		// included, returns false and leaves the outcome to done(). The method is reset so it is
		// read again from the first id's login info.
		this.modelSet.clear();
		// reset the method from any previous run
		this.method = null;

		// Holds only supported models, without duplicates. The mode is taken from its first
		// element before any collection, because completion and assignment filtering branch on it.
		List<IModel> selectedModels = getSelectedModels(this.selectedIds);
		if (selectedModels == null || selectedModels.isEmpty()) { // no valid models
			return true;
		}
		// create progress intervals
		DynamicProgressInterval assignmentProgressInterval = null;
		// Intervals for zero levels stay null; ProgressMeter leaves them out and ignores calls
		// naming them. Weights 3, 1 and 2 set each phase's share of the bar.
		if (this.assignLevel > 0) {
			assignmentProgressInterval = new DynamicProgressInterval(selectedModels.size(),
					"Assignments", 3);
		}
		DynamicProgressInterval controlFlowProgressInterval = null;
		if (this.controlFlowLevel > 0) {
			controlFlowProgressInterval = new DynamicProgressInterval(selectedModels.size(),
					"ControlFlow", 3);
		}
		DynamicProgressInterval resourcesProgressInterval = null;
		if (this.resourcesLevel > 0) {
			resourcesProgressInterval = new DynamicProgressInterval(selectedModels.size(),
					"Resources", 3);
		}
		DynamicProgressInterval noProgressInterval = new DynamicProgressInterval(selectedModels.size(),
				"CollectShedules", 1);
		DynamicProgressInterval scheduleProgressInterval = new DynamicProgressInterval(1,
				"HandleShedules", 1);
		DynamicProgressInterval loadingProgressInterval = new DynamicProgressInterval(selectedModels.size(),
				"HandleRelusltModelsInterval", 2);
		// Start the algorithm
		AClientDebug.println(this, "Processing models ...");
		this.progress = new ProgressMeter(assignmentProgressInterval, controlFlowProgressInterval,
				resourcesProgressInterval, noProgressInterval, scheduleProgressInterval, loadingProgressInterval);
		publish(this.component.getBundle().getString("MODELS_LOADING_DIALOG.processing.Inital_Message.DBI"));

		// goal: distinguish between EPC and BPMN models
		setModelControllerMode(selectedModels);

		// collecting relevant models and scheduling their open order
		List<IModel> relevantModels = getAllModels(selectedModels);
		// a modal dialog opens - so process prgress and messages has to be saved to avoid inconsistence
		List<IModel> schedules = collectSchedules(relevantModels, new ArrayList<IModel>(relevantModels.size()));
		this.progress.finishInterval("CollectShedules");
		// publish() without messages only pushes the current percentage to the dialog.
		publish();

		// a modal dialog opens - so process prgress and messages has to be saved to avoid inconsistence
		handleSchedules(schedules);
		this.progress.finishInterval("HandleShedules");
		publish();

		clearOpenBuffer();
		// publish next dialog message: "Loading model"
		publish(this.component.getBundle().getString("MODELS_LOADING_DIALOG.loading.Inital_Message.DBI"));

		// a modal dialog for modified models may open -
		ASimModel[] newModels = handleResultModels(relevantModels, this.selectedIds);

		// models is replaced only here; after a cancel it becomes an empty array.
		this.models = newModels;
		this.progress.finishInterval("HandleRelusltModelsInterval");
		publish();
		return false;
	}

  private ASimModel[] handleResultModels(List<IModel> relevantModels, INodeId[] selectedIds) {
		boolean cancel = false;

    // Slots fill in model order. Each model is fetched on the event dispatch thread through
    // GetModel while this thread waits.
    ASimModel[] newModels = new ASimModel[relevantModels.size()];
    int count = 0;
    for (Iterator<IModel> it = relevantModels.iterator(); it.hasNext() && !isCancelled();) {
      IModel model = it.next();
			INodeId nodeId = AObjectAccessor.getNodeId(model);
      GetModel run = new GetModel(nodeId);
      try {
        SwingUtilities.invokeAndWait(run);
      } catch (InterruptedException e) {
        if (!isCancelled()) {
          AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
        }
      } catch (InvocationTargetException e) {
        if (!isCancelled()) {
          AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
        }
      }
      ASimModel myModel = run.getResult();

      // postpone models showing until they can be placed in the front:

      if (!isCancelled() && myModel != null && (myModel.getDisplayState() != null
              || myModel.getModel() != null)) {
        if (myModel != null) {
          // Write access needs a workspace version context plus write access to the model and to
          // every object definition on it.
          boolean hasUserWriteAccess = nodeId.getDatabaseContext().getVersionContext().isWorkspace() && hasUserWriteAccess(myModel.getModel()) ;
          myModel.setHasWriteAccess(hasUserWriteAccess);
          newModels[count++] = myModel;
          // Each model is shown with invokeLater. SetToFrontMainModel is posted after the loop and
          // runs behind all of them, because the event queue runs runnables in posting order.
          SwingUtilities.invokeLater(new ShowModel(myModel));
        }
      } else {
				// Neither model nor display state means the user chose cancel in one of the
				// prompts, and that aborts the whole run.
				cancel = true;
      }
      // Any abort restores the open models, cleans the designer and leaves an empty array.
      if (isCancelled() || cancel) {
        terminateModelsAfterCancel(relevantModels);
        newModels = new ASimModel[0];
        return newModels;
      }
      this.progress.increase("HandleRelusltModelsInterval");
    }

    // now models can be placed in the front:
    SwingUtilities.invokeLater(new SetToFrontMainModel(selectedIds, newModels));

    return newModels;
  }

	/**
	 * Only models still open and visible are restored. Their display state is read now; the
	 * restoring runs later on the event dispatch thread, after cleanDesigner below.
	 */
	private void terminateModelsAfterCancel(List<IModel> models) {
		for (IModel model : models) {
			INodeId nodeId = AObjectAccessor.getNodeId(model);
			if (model != null && getDesigner().isOpen(model) && getDesigner().isVisible(model)) {
				SwingUtilities.invokeLater(
				    new TerminateModelAfterCancel(model, AMacroDesignerHelper.getDisplayState(this.component.getContainer(), nodeId)));
			}
		}
		cleanDesigner();
	}

	/**
	 * Opens the given schedule models; cancels the task if one of them cannot be used.
	 */
  private void handleSchedules(List<IModel> schedules) {
    // Each schedule is fetched on the event dispatch thread. A schedule with neither model nor
    // display state cleans the designer and cancels the task.
    for (Iterator<IModel> it = schedules.iterator(); it.hasNext();) {
      IModel model = it.next();
      ASimModel myModel = null;
      GetScheduleModel run = new GetScheduleModel(AObjectAccessor.getNodeId(model));
      try {
        SwingUtilities.invokeAndWait(run);
      } catch (InterruptedException e) {
        if (!isCancelled()) {
          AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
        }
      } catch (InvocationTargetException e) {
        if (!isCancelled()) {
          AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
        }
      }
      myModel = run.getResult();
      if (myModel == null || (myModel.getDisplayState() == null && myModel.getModel() == null)) {
        cleanDesigner();
        cancel(true);
      }
      this.progress.increase("HandleShedules");
    }
  }

  private void clearOpenBuffer() {
		return;
	}

	/**
	 * Asks the user how to handle a modified model.
	 * <li>Yes: saves the model, closes and reopens it</li>
   * <li>No: closes the model discarding the changes and reopens it</li>
   * <li>Cancel: returns false, so the caller terminates the whole algorithm</li>
	 *
	 * @param model
	 * @throws AMacroException
	 */
	private boolean handleModifiedModel(IModel model, INodeId id) throws AMacroException {
		// The display state is captured before closing so the reopened model looks as before.
		// Returns true only for save or discard.
		String modelName = getModelName(model, id);
		IDisplayState displayState = AMacroDesignerHelper.getDisplayState(this.component.getContainer(), id);
		switch (AOptionPane.showConfirmDialog(
				this.component.getParentFrame(), ATextHelper.FormatString(this.component.getBundle().getString("CLOSEDIALOG.Text.DBI"),
				modelName), this.component.getBundle().getString("CLOSEDIALOG.Title.DBT"),
        1, 3)) { // do you want to save changes ?
			// Save falls through to discard, so in both cases the model is closed and reopened.
			case 0:
        getDesigner().save(model);
        // fall through
			case 1:
				getDesigner().closeModel(model);
				cleanDesigner();
				AMacroDesignerHelper.openModel(getDesigner(), model, false, true, false, false);
				AMacroDesignerHelper.setDisplayState(this.component.getContainer(), id, displayState);
				return true;
			case 2:
				cleanDesigner();
				return false;
			// Any other answer, such as closing the dialog, ends like cancel but without
			// cleanDesigner.
			default:
				return false;
    }
  }

	/**
	 * Returns the valid selected models, that is these, which model type is
	 * supported by the runfilter.
	 *
	 * @param ids
	 */
	private List<IModel> getSelectedModels(INodeId[] ids) {
		// Unsupported ids and non-model items are skipped, and duplicates are dropped. An
		// exception stops the scan; models found before it are returned.
		List<IModel> models = new ArrayList<IModel>();
		try {
			for (INodeId id : ids) {
				if (isModelSupported(id)) {
					AMacroObject object = AMacroObjectFactory.createObject(id); // Only models are accepted here
          if (object.getItemKind() == ANodeKind.MODEL.getItemKind()) {
						IModel selectedModel = (IModel) object;
						if (!models.contains(selectedModel)) {
							models.add(selectedModel);
						}
					} // for else ...  => packages, not handeled yet
				} // if not supported model => skip this ID
			}
		} catch (Exception e) {
      IClientLogger.Logger.warning(e, "Cannot get selected models.");
		}
		return models;
	}

	ASimModel getScheduleModel(INodeId id) {
    IModel model = (IModel) AMacroObjectFactory.createObject(id);
    ASimModel myModel = null;
    try {
			// An open and visible model keeps its display state and is always animated. A model
			// not yet open gets no display state and is animated only if
			// isAllowedAnimationForAllModels is set.
			if (getDesigner().isOpen(model) && getDesigner().isVisible(model) && model != null) {
				IDisplayState displayState = AMacroDesignerHelper.getDisplayState(this.component.getContainer(), id);
        if (getDesigner().isModified(model)) { // give a choice - save or discard
          myModel = modelIsModified(model, id, displayState);
        } else {
          myModel = new ASimModel(model, displayState, true);
        }
      } else { // not open -> open the model
        // Opened through the designer directly with visible set to false, not through the buffer.
        getDesigner().openModel(model, false, false, false);
				if (this.isAllowedAnimationForAllModels) {
          myModel = new ASimModel(model, null, true);
        } else {
          myModel = new ASimModel(model, null, false);
        }
      }
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
    return myModel;
	}

	/**
	 * Brings forward the first selected id, in selection order, that matches an open and visible
	 * collected model, then stops. A failed setToFront moves on to the next match.
	 */
	private void setToFrontMainModel(INodeId[] ids, ASimModel[] modelsForSimulation) {

    for (INodeId id : ids) {
      for (ASimModel asm : modelsForSimulation) {
        if (AObjectAccessor.getNodeId(asm.getModel()).equals(id) && getDesigner().isOpen(asm.getModel())
						&& getDesigner().isVisible(asm.getModel())) {
          try {
            getDesigner().setToFront(asm.getModel());
            return;
          } catch (AMacroException e) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
          }
        }
      }
    }

  } // setToFrontMainModel()

	private boolean isModelSupported(INodeId id) {

		// lazy initialization of current method
		if (this.method == null) {
			// The method is looked up lazily. Without a current method the user is told on the
			// event dispatch thread and this id is rejected.
			this.method = ((IArisLoginInfo) id.getDatabaseContext().getLoginInfo()).getCurrentMethod();
			if (this.method == null) {
				// no current method available - inform the user
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						AOptionPane.showMessageDialog(ASimModelController.this.component.getContainer().getParentFrame(),
								ASimModelController.this.component.getBundle().getString("EXPERIMENTS_RUN_FAILED.ERR"),
								ASimModelController.this.component.getBundle().getString("EXPERIMENTS_GENERAL_ERROR_TITLE.DBT"), 0);
					}
				});
				return false;
			}
		}
		IModel model = (IModel) AMacroObjectFactory.createObject(id);
		int modelType;
    // A user-defined model type is checked by its original type.
    if (this.method.isUserDefinedModel(model.getType())) {
			modelType = this.method.getOrgModelTypeNum(model.getType());
    } else {
			modelType = model.getType();
    }

		for (int i = 0; i < ASimStatsDefinition.SUPPORTED_MODELS.length; i++) {
			if (modelType == ASimStatsDefinition.SUPPORTED_MODELS[i]) {
				return true;
			}
		}
		return false;
	}

	private boolean isModelSupported(IModel model) {
		int modelType = getOrgModelType(model);
		for (int i = 0; i < ASimStatsDefinition.SUPPORTED_MODELS.length; i++) {
			if (modelType == ASimStatsDefinition.SUPPORTED_MODELS[i]) {
				return true;
			}
		}
		return false;
	}

	private boolean isObjectAllowed(IOcc occ, IObjDef definition, IModel model) {
		// lazy initialization of current method
		if (this.method == null) {
			this.method = ((IArisLoginInfo) AObjectAccessor.getNodeId(model).getDatabaseContext().getLoginInfo())
					.getCurrentMethod();
		}

		// An object counts only if its type and its symbol in this model pass the method filter
		// and the user can read its definition. Any AMacroException counts as not allowed.
		try {
			// method filter must allow this obj and symbol type and user must have
			// read access for this object
			return this.method.isAllowedObj(definition.getType())
					&& this.method.isAllowedSymbol(getDesigner().getSymbol(model, (IObjOcc)occ),
							model.getType())
					&& getDesigner().hasReadAccess(definition);
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return false;
	}

	/**
	 * The method is initialised lazily so type checks work even when isModelSupported has not run.
	 */
	private int getOrgModelType(IModel model) {
		// lazy initialization of current method
		if (this.method == null) {
			this.method = ((IArisLoginInfo) AObjectAccessor.getNodeId(model).getDatabaseContext().getLoginInfo())
					.getCurrentMethod();
		}
		int modelType;
    if (this.method.isUserDefinedModel(model.getType())) {
			modelType = this.method.getOrgModelTypeNum(model.getType());
    } else {
			modelType = model.getType();
    }
		return modelType;
	}

  /**
   * Shows the given model in simulation mode, unless the component
   * is an experiments component.
   *
   * @param model
   */
	void showModel(ASimModel model) {
		// Experiments components get nothing here: no opening, no simulation mode, no read-only
		// flag. Otherwise an animated model is shown in the simulation module and gets the display
		// state recorded for its id in a previous simulation, if any. A model without animation is
		// opened or kept hidden. After any outcome, an AMacroException included, the model is made
		// unchangeable and put in simulation mode.
		if (!(this.component instanceof IExperimentsComponent)) {

      INodeId nodeId = AObjectAccessor.getNodeId(model.getModel());

			try {
        if (!getDesigner().isOpen(model.getModel())) {
          if (this.isAllowedAnimationForAllModels) {
						AMacroDesignerHelper.openModel(getDesigner(), model.getModel(), false, true, false, false);
						AMacroDesignerHelper.setModelDisplayModule(this.component.getContainer(), nodeId, AModuleType.SIMULATION);

            // set the recent gui state of the model
            if (this.dispalyStatesFromPreviousSimulation != null) {
              INodeId id = AObjectAccessor.getNodeId(model.getModel());
              if (this.dispalyStatesFromPreviousSimulation.containsKey(id)) {
								AMacroDesignerHelper.setDisplayState(this.component.getContainer(), id, this.dispalyStatesFromPreviousSimulation.get(id));
              }
            }
          } else if (model.isAnimationAllowed()) {
						AMacroDesignerHelper.openModel(getDesigner(), model.getModel(), false, true, false, false);
						AMacroDesignerHelper.setModelDisplayModule(this.component.getContainer(), nodeId, AModuleType.SIMULATION);
            // set the recent gui state of the model
            if (this.dispalyStatesFromPreviousSimulation != null) {
              INodeId id = AObjectAccessor.getNodeId(model.getModel());
              if (this.dispalyStatesFromPreviousSimulation.containsKey(id)) {
								AMacroDesignerHelper.setDisplayState(this.component.getContainer(), id, this.dispalyStatesFromPreviousSimulation.get(id));
              }
            }
          } else { // no model animation allowed
						getDesigner().openModel(model.getModel(), false, false, false);
          }
        } else { // open, may be invisible
          if (this.isAllowedAnimationForAllModels) {
						getDesigner().setVisible(model.getModel(), true); // no reopen necessary
						AMacroDesignerHelper.setModelDisplayModule(this.component.getContainer(), nodeId, AModuleType.SIMULATION);
            // set the recent gui state of the model
            if (this.dispalyStatesFromPreviousSimulation != null) {
              INodeId id = AObjectAccessor.getNodeId(model.getModel());
              if (this.dispalyStatesFromPreviousSimulation.containsKey(id)) {
								AMacroDesignerHelper.setDisplayState(this.component.getContainer(), id, this.dispalyStatesFromPreviousSimulation.get(id));
              }
            }
          } else if (model.isAnimationAllowed()) {
            getDesigner().setVisible(model.getModel(), true);
						AMacroDesignerHelper.setModelDisplayModule(this.component.getContainer(), nodeId, AModuleType.SIMULATION);
            //set the recent gui state of the model
            if (this.dispalyStatesFromPreviousSimulation != null) {
              INodeId id = AObjectAccessor.getNodeId(model.getModel());
              if (this.dispalyStatesFromPreviousSimulation.containsKey(id)) {
								AMacroDesignerHelper.setDisplayState(this.component.getContainer(), id, this.dispalyStatesFromPreviousSimulation.get(id));
              }
            }
          } else {
            getDesigner().setVisible(model.getModel(), false);
          }
        }

        // The grid is switched off only for models that are not read-only.
        if (!getDesigner().isReadonly(model.getModel()))
            getDesigner().setGridActive(model.getModel(), false);
      } catch (AMacroException e) {
				// Exception id 9 is logged by its message alone, others in full.
				if (e.getExceptionId() == 9) {
          AClientDebug.println(this, e.getLocalizedMessage());
        } else {
          AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
        }
      }
			// set custom properties
			AMacroDesignerHelper.setChangeable(this.component.getContainer(), nodeId, false);
			AMacroDesignerHelper.setSimulationMode(this.component.getContainer(), nodeId, true);
    }
  }

	/**
	 * Opens the model with the given id and wraps it for the simulation.
	 */
	ASimModel getModel(INodeId id) {
		// Same split as getScheduleModel, followed by the write-access and filter-attribute
		// prompts.
		IModel model = (IModel) AMacroObjectFactory.createObject(id);
    ASimModel myModel = null;
    try {
			if (getDesigner().isOpen(model) && getDesigner().isVisible(model) && model != null) {
				IDisplayState displayState = AMacroDesignerHelper.getDisplayState(this.component.getContainer(), id);

        if (getDesigner().isModified(model)) { // give a choice - save or discard
          myModel = modelIsModified(model, id, displayState);
        } else {
          myModel = new ASimModel(model, displayState, true);
        }
      } else { // not open -> open the model
        // Experiments components open the model without reopening it. If the first open reports
        // false, it is retried once with the second flag set to true.
        boolean reopen = !(component instanceof IExperimentsComponent);
				if (!AMacroDesignerHelper.openModel(getDesigner(), model, false, reopen, false, false)) {
					AMacroDesignerHelper.openModel(getDesigner(), model, true, reopen, false, false);
        }
				if (this.isAllowedAnimationForAllModels) {
          myModel = new ASimModel(model, null, true);
        } else {
          myModel = new ASimModel(model, null, false);
        }
      }
			if (myModel != null && (myModel.getModel() != null || myModel.getDisplayState() != null)) {
        // The write-access prompt is skipped for experiments components and for models a prompt
        // already emptied.
        if (!hasUserWriteAccess(myModel.getModel()) && !(component instanceof IExperimentsComponent)) {
          myModel = noWriteAccessObject(myModel, id);
        }
      }
			if (myModel != null && (myModel.getModel() != null || myModel.getDisplayState() != null)) {
				if (!areAttributesAllowed(myModel.getModel())) {
          // In simulation states 5, 8 and 1 the user is asked once per controller; later models
          // with disallowed attributes pass without a prompt. In other states only the designer is
          // cleaned and the model is kept.
          if (ASimulationState.getSimState().getState() == 5 ||
					    ASimulationState.getSimState().getState() == 8 ||
					    ASimulationState.getSimState().getState() == 1) {
            if (!this.noAllAttributesAllowedMessagePublished) {
              myModel = noAllAttributesAllowed(myModel, id);
              this.noAllAttributesAllowedMessagePublished = true;
            }
          } else {
						cleanDesigner();
          }
        }
      }
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
    return myModel;
	}

	/**
	 * Sets the mode of this model collector according to type of models given, which can be EPC, BPMN oder combinded
	 * If the first model is a BPMN model the mode is set for BPMN, otherwise EPC.
	 *
	 * @param selectedModels
	 */
	private void setModelControllerMode(List<IModel> selectedModels) {
		// Only the first selected model decides. A simulation type of 1 selects BPMN_MODE;
		// anything else, including an empty list, selects EPC_MODE. Mixed selections are collected
		// under that single mode.
		if (selectedModels != null && selectedModels.size() > 0
				&& getSimModelType(selectedModels.get(0)) == 1) {
			this.modelControllerMode = BPMN_MODE;
		} else {
			this.modelControllerMode = EPC_MODE;
		}
	}

	/**
	 * Returns all models relevant for the simulation: the selected models completed by
	 * models connected via control flow objects, models sharing resources and assigned
	 * models, each up to the configured level.
	 */
	private List<IModel> getAllModels(List<IModel> selectedModels) {
		// The order of allModels becomes the open order later: level-zero and control-flow models
		// first, then resource models, then assignment models. The control-flow and resource
		// passes both start from the same level-zero list, not from each other's results.
		int levelEdge = 0;
		List<IModel> allModels = new ArrayList<IModel>();
		List<IModel> inReverseOrderModels = new ArrayList<IModel>();

		// complete the first level by all alowed models, assigned to assoziated objects
		List<IModel> allAssignedModels = completeLevel(selectedModels, allModels, (this.assignLevel == levelEdge), false);

		// Each model added at level zero beyond the selection extends four progress intervals by
		// one step. Example: 3 selected models completed to 5 add 2 steps to each. Intervals not
		// created for a zero level ignore the call.
		int deltaProgress = allAssignedModels.size() - selectedModels.size();
		for (int i = 0; i < deltaProgress; i++) {
			this.progress.increaseMaxLength("Assignments");
			this.progress.increaseMaxLength("ControlFlow");
			this.progress.increaseMaxLength("Resources");
			this.progress.increaseMaxLength("HandleRelusltModelsInterval");
		}

		// find all models connected via connectors and control flow symbols, i.e. all - level
		List<IModel> modelsLevelCtrFlow = allAssignedModels;
		// One pass per control-flow level. Each pass finds models sharing control-flow objects
		// with the previous pass's models, then completes them. EPC mode skips occurrences with
		// symbol 94.
		for (int i = 0; i < this.controlFlowLevel; i++) { // for each level
			if (isCancelled()) {
				return new ArrayList<IModel>(); //terminate the algorithm
			}
			// iterate through current models
			// for each of them iterate over all controlflow termination objects,
			// the symbol is alowed
			// find the connected models
			int size = modelsLevelCtrFlow.size();
			List<IModel> modelsLevelCtrFlowChildren;
			if (this.modelControllerMode == BPMN_MODE) {
				modelsLevelCtrFlowChildren = getModelsSharingObjects(modelsLevelCtrFlow, ASimStatsDefinition.BPMN_ALL_MODELS,
						new int[0], BPMN_CONTROL_FLOW_OBJECTS);
			} else { //EPC_MODE
				modelsLevelCtrFlowChildren = getModelsSharingObjects(modelsLevelCtrFlow, ASimStatsDefinition.EPC_ALL_MODELS,
						new int[] { 94 }, EPC_CONTROL_FLOW_OBJECTS);
			}
			// the level is complete, now get all models of the next level being after connectors
			for (int s = 0; s < size; s++) {
				// One step per model of this pass, then the maximum grows by the number of newly
				// completed models so the interval covers the next pass.
				this.progress.increase("ControlFlow");
			}
			modelsLevelCtrFlow = completeLevel(modelsLevelCtrFlowChildren, allModels, false, false);
			for (int s = 0; s < modelsLevelCtrFlow.size(); s++) {
				this.progress.increaseMaxLength("ControlFlow");
				this.progress.increaseMaxLength("HandleRelusltModelsInterval");
			}
		}

		this.progress.finishInterval("ControlFlow");
		publish();

		// find all models sharing resources
		List<IModel> modelsLevelResource = allAssignedModels;
		// Resource models collect in inReverseOrderModels with ignoreParents set. They are merged
		// after the control-flow models, skipping those already present.
		for (int i = 0; i < this.resourcesLevel; i++) { // for each level
			if (isCancelled()) {
				return new ArrayList<IModel>(); //terminate the algorithm
			}
			// iterate through current models
			// iterate for each of them over all alowed resources
			// find all models with alowed objects, assigned to these resources
			int size = modelsLevelResource.size();
			List<IModel> modelsLevelResourcesChildren;
			if (this.modelControllerMode == BPMN_MODE) {
				modelsLevelResourcesChildren = getModelsSharingObjects(modelsLevelResource, ASimStatsDefinition.BPMN_ALL_MODELS,
						new int[0], RESOURCES);
			} else {
				modelsLevelResourcesChildren = getModelsSharingObjects(modelsLevelResource, ASimStatsDefinition.EPC_ALL_MODELS,
						new int[0], RESOURCES);
			}
			// the level is complete, now get all models of the next level being relevant because of connected resources
			for (int s = 0; s < size; s++) {
				this.progress.increase("Resources");
			}
			modelsLevelResource = completeLevel(modelsLevelResourcesChildren, inReverseOrderModels, false, true);
			for (int s = 0; s < modelsLevelResource.size(); s++) {
				this.progress.increaseMaxLength("Resources");
			}
		}
		// now setup progress handle result models interval
		if (!isCancelled()) {
			for (IModel model : inReverseOrderModels) {
        if (!allModels.contains(model)) {
					allModels.add(model);
					this.progress.increaseMaxLength("HandleRelusltModelsInterval");
        }
			}
			this.progress.finishInterval("Resources");
			publish();
		} else {
			return new ArrayList<IModel>();
		}

		// The list is reused for the assignment pass. completeLevel deduplicates only against this
		// list, so models already in allModels can be found again; the merge below skips them.
		inReverseOrderModels.clear();
		List<IModel> modelsLevelAssignment = allAssignedModels;
		if (this.modelControllerMode == EPC_MODE) {
		// find all assigned models up to the assignment level
			for (int i = 0; i < this.assignLevel; i++) { // for each level
				if (isCancelled()) {
					return new ArrayList<IModel>(); //terminate the algorithm
				}
				int size = modelsLevelAssignment.size();
				List<IModel> modelsLevelEPCmodFunChildren;
				modelsLevelEPCmodFunChildren = getAllChildren(modelsLevelAssignment, new int[] { 94 },
						ASimStatsDefinition.EPC_MODELS);
				// the level is complete, now get all models of the next level
				for (int s = 0; s < size; s++) {
					this.progress.increase("Assignments");
				}
				// In EPC mode reversePreference is set only on the last assignment level; at level
				// zero it was set only when assignLevel is 0.
				modelsLevelAssignment = completeLevel(modelsLevelEPCmodFunChildren, inReverseOrderModels, i == this.assignLevel - 1, false);

				for (int s = 0; s < modelsLevelAssignment.size(); s++) {
					this.progress.increaseMaxLength("Assignments");
				}
			}
		} else {
			// find all assigned models up to the assignment level
			for (int i = 0; i < this.assignLevel; i++) { // for each level
				if (isCancelled()) {
					return new ArrayList<IModel>(); //terminate the algorithm
				}
				int size = modelsLevelAssignment.size();
		List<IModel> modelsLevelBPMNmodAndGraphicChildren;
				// BPMN assignment children skip occurrences with symbols 335, 1214 and 1218 and
				// are completed without reversePreference.
				modelsLevelBPMNmodAndGraphicChildren = getAllChildren(modelsLevelAssignment, new int[] { 335, 1214, 1218 },
						ASimStatsDefinition.BPMN_MODELS);
				// the level is complete, now get all models of the next level
				for (int s = 0; s < size; s++) {
					this.progress.increase("Assignments");
				}
				modelsLevelAssignment = completeLevel(modelsLevelBPMNmodAndGraphicChildren, inReverseOrderModels, false, false);
				for (int s = 0; s < modelsLevelAssignment.size(); s++) {
					this.progress.increaseMaxLength("Assignments");
				}
			}
		}
		// for revers order list add missing model not already added by control flow level
		if (!isCancelled()) {
			for (IModel model : inReverseOrderModels) {
        if (!allModels.contains(model)) {
					allModels.add(model);
					this.progress.increaseMaxLength("HandleRelusltModelsInterval");
        }
			}
			this.progress.finishInterval("Assignments");
			publish();
		} else {
			return new ArrayList<IModel>();
		}
		return allModels;
	}

	/**
	 * Returns all schedule models assigned to start objects and resources of the relevant models.
	 */
	@SuppressWarnings("unchecked")
  private List<IModel> collectSchedules(List<IModel> relevantModels, List<IModel> allModels) {
    // Schedule models are models of types 227 and 228 assigned to start objects or resource
    // objects of a relevant model, followed through their own schedule cascades. allModels here
    // only deduplicates schedules, and HandleShedules grows by one step per new schedule.
    List<IModel> schedulesList = new ArrayList<IModel>();
		final int[] SCHEDULES = { 227, 228 };
    try {
      for (Iterator<IModel> relevantModelsIt = relevantModels.iterator(); relevantModelsIt.hasNext();) {
        IModel model = relevantModelsIt.next();
				// Opening may prompt for a modified model and cancel the task, hence the check
				// right after.
				openModel(model);
        if (isCancelled()) {
          return new ArrayList<IModel>(0);
        }
				List<IOcc> resourceObjectsList = new ArrayList<IOcc>();
				IOcc[] resObjOccs = new IOcc[0];
        for (IOcc anOcc : getDesigner().getOccs(model)) {
					if (anOcc.getItemKind() == ANodeKind.OBJOCC.getItemKind() &&
							isObjectAllowed(anOcc, (IObjDef) getDesigner().getDefinition(anOcc), model)) {
							IObjDef resourceObj = (IObjDef) getDesigner().getDefinition(anOcc);
            // The start-object test comes first, so a start object is taken whatever its type;
            // other objects need a RESOURCES type.
            if (isStartObject(model, anOcc)) {
              resourceObjectsList.add(anOcc);
							} else { // resource objects
								if (isCorrectObjectType(resourceObj, RESOURCES)) {
                  resourceObjectsList.add(anOcc);
                }
              }
            }
        } // for all occs

			for (Iterator<IModel> sit = getChildren(model, resourceObjectsList, false, SCHEDULES).iterator(); sit
              .hasNext();) {
          // now go through all schedules on every branch
          IModel childModel = sit.next();
					List<IModel> cascadeModels = getCombinedCascade(childModel, SCHEDULES, new int[0],
							SCHEDULES);
					int sizeBefore = allModels.size();
					addModels(schedulesList, allModels, cascadeModels);
          int delta = allModels.size() - sizeBefore;
          for (int i = 0; i < delta; i++) {
            this.progress.increaseMaxLength("HandleShedules");
          }
        }
				this.progress.increase("CollectShedules");
      }
    } catch (AMacroException e) {
      // An AMacroException stops collection for the remaining models; schedules found so far are
      // still returned.
      AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
    }

    return schedulesList;
  }

	private List<IModel> getEmbeddedSubprocesCascade(IModel model) {
	List<IModel> cascadeList = new ArrayList<IModel>(10);
	LinkedList<IModel> queue = new LinkedList<IModel>();
		List<IOcc> triggerSymbols;

		queue.addLast(model);
		cascadeList.add(model);

		// The start model is always part of the result. Each pass dequeues through the overload
		// that removes the head, so the loop ends once no new BPMN child turns up behind an
		// embedded subprocess.
		while (!queue.isEmpty() && !isCancelled()) {
			model = queue.getFirst();
			triggerSymbols = getEmbeddedSubprocesses(model);
			addModelsToCascade(getChildren(model, triggerSymbols, false, ASimStatsDefinition.BPMN_MODELS), cascadeList, queue);
		}
		return cascadeList;
	}

	/**
	 * Returns all models, including in one of the given models objects, symbols of which
	 * occure in all shared models. The symbols, like occures in rhombs, can be excluded.
	 */
	private List<IModel> getModelsSharingObjects(List<IModel> models, int modelExceptionTypes[],
	                                                       int[] symbolToExclude,
	                                                       int... objectsOfInterest) {
		List<IModel> result = new ArrayList<IModel>(10);
		for (Iterator<IModel> it = models.iterator(); it.hasNext();) {
			IModel model = it.next();
			List<IModel> sharedModels = getModelsSharingObjects(model, modelExceptionTypes, symbolToExclude, objectsOfInterest);
      for (IModel newModel : sharedModels) {
        if (!result.contains(newModel)) {
          result.add(newModel);
        }
      }
    }
    return result;
  }

  /**
   * Returns all models, including in the given model objects, symbols of which
   * occure in all shared models. The symbols, like occures in rhombs, can be excluded.
   */
  private List<IModel> getModelsSharingObjects(IModel model, int[] modelToExclude, int[] symbolToExclude, int... objectsOfInterest) {
    List<IModel> result = new ArrayList<IModel>(10);
    try {
		openModel(model);

      for (IOcc occ : getDesigner().getAllOccs(model)) {
				if (occ.getItemKind() == ANodeKind.OBJOCC.getItemKind()) {
        IObjDef objDef = (IObjDef) getDesigner().getDefinition(occ);
					if (isObjectAllowed(occ, objDef, model) && isCorrectObjectType(objDef, objectsOfInterest)
							&& !hasCorrectSymbol(model, occ, symbolToExclude)) {
          List<IModel> sharedModels = getModelsWithOccsForDef(objDef, modelToExclude);
          for (IModel mdl : sharedModels) {
            if (!result.contains(mdl)) {
					result.add(mdl);
            }
          }
        }
      }
      }
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
    return result;
  }

	/**
	 * Returns all models on whose occs the given definition occures.
	 */
	private List<IModel> getModelsWithOccsForDef(IObjDef def, int... modelType) {
		List<IModel> result = new ArrayList<IModel>(10);
		INodeId[] nodeIds = AMacroDesignerHelper.getModelsWithOccsForDef(this.component.getContainer(),
				AObjectAccessor.getNodeId(def));
		AMacroObject object = null;
		IModel model = null;

		for (INodeId id : nodeIds) {
			object = AMacroObjectFactory.createObject(id);
      if (object.getItemKind() == ANodeKind.MODEL.getItemKind()) {
				model = (IModel) object;
				if (isCorrectModelType(model, modelType) && !result.contains(model)) {
					result.add(model);
				}
      }
    }
    return result;
  }

	/**
	 * Returns the relevant models for the given level, completed by their cascades.
	 * Models already contained in allModels are skipped; new ones are added to it.
	 */
	private List<IModel> completeLevel(List<IModel> models, List<IModel> allModels, boolean reversePreference, boolean ignoreParents) {
		// setModelControllerMode only ever sets EPC_MODE or BPMN_MODE; any other value is handled
		// as EPC.
		switch (this.modelControllerMode) {
			case EPC_MODE:
				return completeLevelEPC(models, allModels, reversePreference, ignoreParents);
			case BPMN_MODE:
				return completeLevelBPMN(models, allModels);
			default:	// same handling as EPC_MODE
				return completeLevelEPC(models, allModels, reversePreference, ignoreParents);
    }
  }

	/**
	 * Adaption of method completeLevelEPC()
	 */
	private List<IModel> completeLevelBPMN(List<IModel> models, List<IModel> allModels) {
		// BPMN counterpart of completeLevelEPC without reversePreference and ignoreParents, so
		// parents of these cascades are always queued. Models behind embedded subprocesses go back
		// into the queue and are processed within this level.
		List<IModel> result = new ArrayList<IModel>();
		LinkedList<IModel> queue = new LinkedList<IModel>();

		queue.addAll(models);
		while (!queue.isEmpty() && !isCancelled()) {
			IModel model = queue.getFirst();
      if (!allModels.contains(model)) {
				allModels.add(model);
				result.add(model);
				if (isCorrectModelType(model, 14, 1, 217)) {
					List<IModel> cascadeModels = backtrackCombinedCascade(model, new int[] { 14, 217, 1 }, new int[0],
							new int[] { 1 });
					addModels(result, allModels, cascadeModels);
					// add all parents to queue
					for (Iterator<IModel> it = getAllParents(cascadeModels, ASimStatsDefinition.BPMN_MODELS).iterator(); it
              .hasNext();) {
            IModel myModel = it.next();
            queue.addLast(myModel);
          }
        }
				if (isCorrectModelType(model, ASimStatsDefinition.BPMN_MODELS)) {
					List<IModel> childrenList = getChildren(model, false, 14, 217);
          for (Iterator<IModel> it = childrenList.iterator(); it.hasNext();) {
            IModel myModel = it.next();
						List<IModel> cascadeModels = getCombinedCascade(myModel, new int[] { 14, 217, 1 },
								new int[] { 1213, 1214 }, new int[] { 1 });
						addModels(result, allModels, cascadeModels);
          }
					// find all models after embedded subprocesses
          List<IModel> cascade = getEmbeddedSubprocesCascade(model);
          for (IModel newModel : cascade) {
            queue.addLast(newModel);
          }
        }
      }
      queue.removeFirst();
    }

    return result;
  }

	/**
	 * Breadth-first over the given models plus the parents fed back in. A model is handled only on
	 * first sight in allModels, which deduplicates across levels and stops cycles. result holds
	 * only models new to allModels, in discovery order.
	 */
	private List<IModel> completeLevelEPC(List<IModel> models, List<IModel> allModels, boolean reversePreference, boolean ignoreParents) {
		List<IModel> result = new ArrayList<IModel>();
		LinkedList<IModel> queue = new LinkedList<IModel>();

		queue.addAll(models);
		while (!queue.isEmpty() && !isCancelled()) {
			IModel model = queue.getFirst();
      if (!allModels.contains(model)) {
				allModels.add(model);
				result.add(model);
				// A type-23 model pulls in its upward cascade. The parents of that cascade are
				// queued so their own children are collected too; ignoreParents does not apply
				// here.
				if (isCorrectModelType(model, 23)) {
					List<IModel> cascadeModels = backtrackCascade(model, 23);
					addModels(result, allModels, cascadeModels);
					// add all parents to queue
					for (Iterator<IModel> it = getAllParents(cascadeModels, ASimStatsDefinition.EPC_MODELS).iterator(); it
              .hasNext();) {
            IModel myModel = it.next();
            queue.addLast(myModel);
          }
        }
				if (isCorrectModelType(model, 14, 1)) {
					List<IModel> cascadeModels = backtrackCombinedCascade(model, new int[] { 14, 1 }, new int[0],
							new int[] { 1 });
					addModels(result, allModels, cascadeModels);
          // ignoreParents, set for the resources pass, keeps this cascade's parents out of the
          // queue, so that pass does not climb above the models it found.
          if (!ignoreParents) {
						// add all parents to queue
						for (Iterator<IModel> it = getAllParents(cascadeModels, ASimStatsDefinition.EPC_MODELS).iterator(); it
                .hasNext();) {
              IModel myModel = it.next();
              queue.addLast(myModel);
            }
          }
        }
				if (isCorrectModelType(model, ASimStatsDefinition.EPC_MODELS)) {
					// reversePreference matters only where an object has exactly two non-schedule
					// assignments; see getIndexOfSpecialCaseEPC.
					List<IModel> childrenList = getChildren(model, reversePreference, 14, 1, 23);
          for (Iterator<IModel> it = childrenList.iterator(); it.hasNext();) {
            IModel myModel = it.next();
						if (isCorrectModelType(myModel, 23)) {
							List<IModel> cascadeModels = getCascade(myModel, 23);
							addModels(result, allModels, cascadeModels);
            }
						if (isCorrectModelType(myModel, 14, 1)) {
							List<IModel> cascadeModels = getCombinedCascade(myModel, new int[] { 14, 1 }, new int[0],
									new int[] { 1 });
							addModels(result, allModels, cascadeModels);
            }
          }
				}
			}
			// The head is removed even for models skipped as already known.
			queue.removeFirst();
		}
		return result;
	}

	/**Adds all cascadeModels not yet contained in allModels to allModels and result
	 *
	 * @param result doublicates are not added
	 * @param allModels list holds in the submitted list found models, but has to be altered in caller
   * @param cascadeModels search result
	 */
	private void addModels(List<IModel> result, List<IModel> allModels, List<IModel> cascadeModels) {
    // A model goes into result only if it is new to allModels. A model reached through several
    // cascades therefore appears once, in first-found order.
    for (IModel newModel : cascadeModels) {
      if (!allModels.contains(newModel)) {	// do not insert doublicates
				allModels.add(newModel);
        result.add(newModel);
      }
    }
  }

	/**
	 * Returns all children of the submitted list of models, without duplicates.
	 * @param symbolTypesToExclude is not used if empty
	 */
	private List<IModel> getAllChildren(List<IModel> models, int[] symbolTypesToExclude, int... modelTypes) {
		List<IModel> result = new ArrayList<IModel>(10);
		for (Iterator<IModel> it = models.iterator(); it.hasNext();) {
			IModel model = it.next();
			List<IModel> children = getChildren(model, symbolTypesToExclude, false, modelTypes);
      for (IModel newModel : children) {
        if (!result.contains(newModel)) {
          result.add(newModel);
        }
      }
    }
    return result;
  }

	/**
	 * Returns all parents of the submitted list of models, without duplicates.
	 */
	private List<IModel> getAllParents(List<IModel> models, int... modelTypes) {
		List<IModel> result = new ArrayList<IModel>(10);
    IModel model;
    List parents;
    for (Iterator<IModel> it = models.iterator(); it.hasNext();) {
      model = it.next();
			parents = getParents(model, modelTypes);
      for (IModel newModel : (List<IModel>) parents) {
        if (!result.contains(newModel)) {
          result.add(newModel);
        }
      }
    }
    return result;
	}

	/**
	 * Returns all children of the given model.
	 */
	private List<IModel> getChildren(IModel model, boolean reversePreference, int... modelTypes) {

		List<IModel> emptyResult = new ArrayList<IModel>(0);
		try {
			openModel(model);
			if (!isCancelled()) {
				return getChildren(model, getOccsOfAllAlowedObjects(model), reversePreference, modelTypes);
			}
			return emptyResult;
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return emptyResult;
	}

	/**
	 * Returns all children of the given model. Only those models, which are not connected to occs
   * with one of the symbols listed in the submitted list occs having this symbols assigned to are returned.
	 * @param symbolTypesToExclude is not used if empty
	 */
	private List<IModel> getChildren(IModel model, int[] symbolTypesToExclude, boolean reversePreference, int... textFormatNumber) {
		try {
			openModel(model);
			if (!isCancelled()) {
				List<IOcc> occs = new ArrayList<IOcc>(15);
				for (IOcc occ : getDesigner().getAllOccs(model)) {
					if (occ.getItemKind() == ANodeKind.OBJOCC.getItemKind()
							&& isObjectAllowed(occ, (IObjDef) getDesigner().getDefinition(occ), model)
							&& !hasCorrectSymbol(model, occ, symbolTypesToExclude)) {
						occs.add(occ);
					}
				}
				return getChildren(model, occs, reversePreference, textFormatNumber);
			}
			new ArrayList<IModel>(0);
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return new ArrayList<IModel>(0);
	}

	/**
	 * A model that is not open is loaded through the buffer, which may close the oldest one. An
	 * open, modified model raises the save-or-discard prompt on the event dispatch thread, but
	 * only while the task is still running.
	 */
	private void openModel(IModel model) throws AMacroException {
		if (!getDesigner().isOpen(model)) {
			this.m_modelsBuffer.add(model);
		} else if (getDesigner().isModified(model) && !isCancelled() && !isDone()) {
			// Set before the prompt so a concurrent cancel does not make done() close the
			// selection dialog. Afterwards it holds the user's answer.
			this.mayItContinue = true;
			HandleModifiedModel run = new HandleModifiedModel(model);
			try {
				SwingUtilities.invokeAndWait(run);
			} catch (InterruptedException e) {
				if (!isCancelled()) {
					AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
				}
			} catch (InvocationTargetException e) {
				if (!isCancelled()) {
					AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
				}
			}
			this.mayItContinue = run.getResult();
			if (!this.mayItContinue) {
				// cancel(true) interrupts this very thread, so the next invokeAndWait may end
				// early with InterruptedException. That exception is not logged because the task
				// is cancelled. Queued runnables that check isCancelled then skip their work.
				this.cancel(true);
			}
		}
	}

	/**
	 * Finds for occs list in the given model children models. Filters out models
	 * with not alowed occurence of the textFormatNumber
	 *
	 * If an object has exactly two assigned models besides schedule models,
	 * only some of them are taken, see handleSpecialCase().
	 *
	 * Behaviour depends on the reversePreference parameter,i.e.
	 * - if true  prefers later branches,
	 * - otherweise prefers first branches.
	 *
	 * @param occs the given occs list comes from a model which is open!
	 */
	private List<IModel> getChildren(IModel model, List<IOcc> occs, boolean reversePreference, int... textFormatNumber) {
		IOcc occ;
		IObjDef definition;
		IModel childModel;
		List<IModel> result = new ArrayList<IModel>();
		IModel[] children = new IModel[0];
		IModel[] additionalChildren;

		try {
			for (Iterator<IOcc> it = occs.iterator(); it.hasNext();) {
				occ = it.next();
				definition = (IObjDef) getDesigner().getDefinition(occ);
				children = getValidAssignments(definition);

				// If the requested types are exactly 227 and 228, in any order, every valid
				// assignment of those types is taken. For any other request, assignments of types
				// 227 and 228 are removed first and the count of the rest decides.
				if (!areModelTypesGroupsEquals(new int[] { 227, 228 }, textFormatNumber)) {
					additionalChildren = filterModels(children, 227, 228);
					// One remaining assignment is taken if its type was requested. Exactly two go
					// through handleSpecialCase. None, or three and more, contribute nothing for
					// this occurrence.
					if (additionalChildren.length == 1) { // no decision need
						for (int i = 0; i < additionalChildren.length; i++) {
							childModel = additionalChildren[i];
							if (isCorrectModelType(childModel, textFormatNumber) && !result.contains(childModel)) {
						result.add(childModel);
                }
              }
					} else if (additionalChildren.length == 2) {
						// handle special cases with two assigned models
						for (Iterator<IModel> cit = handleSpecialCase(model, occ, definition, additionalChildren,
								reversePreference, textFormatNumber).iterator(); cit.hasNext();) {
							childModel = cit.next();
              if (!result.contains(childModel)) {
								result.add(childModel);
              }
            }
          }

        } else {
					for (int i = 0; i < children.length; i++) {
						childModel = children[i];
						if (isCorrectModelType(childModel, textFormatNumber) && !result.contains(childModel)) {
					result.add(childModel);
            }
          }
        }
      }
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
    return result;
  }

	private IModel[] getValidAssignments(IObjDef definition) {
		IModel[] assignments = getDesigner().getAssignedModels(definition);

		List<IModel> validAssignments = new ArrayList<IModel>();
		// Which assigned model types count depends on the object type, and for types 18 and 22
		// also on the mode. In any other mode, and for object types not listed, the definition has
		// no valid assignments.
		switch (definition.getType()) {
			case 18:
				if (this.modelControllerMode == EPC_MODE) {
					validAssignments = getValidModels(assignments, 23, 227, 228);
				} else if (this.modelControllerMode == BPMN_MODE) {
					validAssignments = getValidModels(assignments, 227, 228);
				}
				break;
			case 22:
				if (this.modelControllerMode == EPC_MODE) {
					validAssignments = getValidModels(assignments,
							union(ASimStatsDefinition.EPC_MODELS, 14, 227, 228));
				} else if (this.modelControllerMode == BPMN_MODE) {
					validAssignments = getValidModels(assignments,
							union(ASimStatsDefinition.BPMN_MODELS, 14, 217, 227, 228));
				}
				break;
			case 43:
			case 45:
			case 78:
			case 128:
				validAssignments = getValidModels(assignments, 1, 227, 228);
				break;
			case 46:
			case 120:
			case 121:
			case 122:
			case 123:
				validAssignments = getValidModels(assignments, 227, 228);
				break;
			case 50:
				validAssignments = getValidModels(assignments, 227, 228);
				break;
			default:
				;
		}
		return validAssignments.toArray(new IModel[validAssignments.size()]);
	}

	private List<IModel> getValidModels(IModel[] models, int... modelTypes) {
		List<IModel> assignments = new ArrayList<IModel>();
		for (IModel model : models) {
			if (isCorrectModelType(model, modelTypes)) {
				assignments.add(model);
			}
		}
		return assignments;
	}

	/**
	 * Duplicates collapse and null arrays count as empty. Output order follows HashSet iteration,
	 * not input order, so the result suits only membership tests such as isCorrectModelType.
	 */
	private static int[] union(int[] set1, int... set2) {
		HashSet<Integer> unionSet = new HashSet<Integer>();
		if (set1 != null) {
			for (int i : set1) {
				unionSet.add(i);
			}
		}
		if (set2 != null) {
			for (int i : set2) {
				unionSet.add(i);
			}
		}
		int[] union = new int[unionSet.size()];
		if (union.length > 0) {
			int i = 0;
			for (Iterator<Integer> it = unionSet.iterator(); it.hasNext();) {
				union[i] = it.next();
				i++;
			}
		}
		return union;
	}

	/**
	 * Returns true, if both arrays have the same length and every element of set1 occurs in set2.
	 */
	private boolean areModelTypesGroupsEquals(int[] set1, int[] set2) {
		// Order-insensitive: {227, 228} matches {228, 227}, but not {227, 227} or {227, 228, 1}.
		boolean areEquals = true;
		if (set1.length != set2.length) {
			return false;
		}
		for (int i : set1) {
			boolean occurence = false;
			for (int e : set2) {
				if (i == e) {
					occurence = true;
        }
      }
      if (!occurence) {
				areEquals = false;
      }
    }
		return areEquals;
  }

	/**
	 * Keeps the models whose type is not among modelTypes; the listed types are the ones removed.
	 */
	private IModel[] filterModels(IModel[] models, int... modelTypes) {
		List<IModel> filteredModels = new ArrayList<IModel>();
		for (IModel model : models) {
			if (!isCorrectModelType(model, modelTypes)) {
				filteredModels.add(model);
      }
    }
		return filteredModels.toArray(new IModel[filteredModels.size()]);
  }


	/**
	 * Selects the relevant models for an object with exactly two assigned models:
	 * - BPMN allocation diagrams: both models of the given types,
	 * - BPMN subprocess: one model,
	 * - EPC: one model, chosen according to reversePreference.
	 *
	 * @return list of models or empty list for none
	 * @throws AMacroException
	 */
	private List<IModel> handleSpecialCase(IModel model, IOcc occ,
																				 IObjDef definition,
																				 IModel[] additionalChildren,
	                                       boolean reversePreference,
																				 int... textFormatNumber)
	                                                                  throws AMacroException {
		// Checks run in order: allocation-diagram pair, then BPMN subprocess, then EPC. The first
		// that applies decides. If none applies, the result is empty and the occurrence
		// contributes no child. additionalChildren must hold exactly two models.
		List<IModel> result = new ArrayList<IModel>(0);

		// BPMN:
		// connected objects are allocation diagramms
		if (isSpecialCaseBPMNAllocationDiagrams(model, definition, additionalChildren)) {
			for (IModel childModel : additionalChildren) {
				if (isCorrectModelType(childModel, textFormatNumber)) {
					result.add(childModel);
        }
      }

		} else {
			int i;
			if ((i = getIndexOfSpecialCaseBPMNSubprocess(model, occ, definition, additionalChildren)) >= 0) {
				result.add(additionalChildren[i]);
			} else if ((i = getIndexOfSpecialCaseEPC(model, definition, additionalChildren, reversePreference)) >= 0) {
				result.add(additionalChildren[i]);
      }
    }
    return result;
  }

	private boolean isSpecialCaseBPMNAllocationDiagrams(IModel model, IObjDef definition, IModel[] additionalChildren) throws AMacroException {
		boolean occurring = false;
		if (isCorrectModelType(model, ASimStatsDefinition.BPMN_MODELS) && isCorrectObjectType(definition, 22)) {
			// Matches types 217 and 14 in either order. Both models are then kept if their type
			// was requested.
			if (isCorrectModelType(additionalChildren[0], 217)) {
				occurring = isCorrectModelType(additionalChildren[1], 14);
			} else if (isCorrectModelType(additionalChildren[0], 14)) {
				occurring = isCorrectModelType(additionalChildren[1], 217);
      }
    }
    return occurring;
  }

	private int getIndexOfSpecialCaseBPMNSubprocess(IModel model, IOcc occ, IObjDef definition, IModel[] additionalChildren) throws AMacroException {
		int index = -1;
		if (isCorrectModelType(model, ASimStatsDefinition.BPMN_MODELS) && isCorrectObjectType(definition, 22)) {
			int symbolType = getDesigner().getSymbol(model, (IObjOcc) occ);
			if (this.method.isUserDefinedSymbol(symbolType)) {
				symbolType = this.method.getOrgSymbolNum(symbolType);
      }
			// The symbol is compared after user-defined symbols are mapped to their original
			// number. The child of type 178 is picked wherever it sits, and it is added without a
			// check against textFormatNumber.
			if (symbolType == 1213) {
				if (isCorrectModelType(additionalChildren[0], 14, 217)
				    && isCorrectModelType(additionalChildren[1], 178)) {
					index = 1;
				} else if (isCorrectModelType(additionalChildren[0], 178)
            && isCorrectModelType(additionalChildren[1], 14, 217)) {
					index = 0;
				}
			}
		}
		return index;
	}

	private int getIndexOfSpecialCaseEPC(IModel model, IObjDef definition,
			IModel[] additionalChildren, boolean reversePreference) throws AMacroException {
		int index = -1;
		if (isCorrectModelType(model, ASimStatsDefinition.EPC_MODELS) && isCorrectObjectType(definition, 22)) {
			if (isCorrectModelType(additionalChildren[0], 13)
            && isCorrectModelType(additionalChildren[1], 14)) {
				// Without reversePreference the child of type 13 is chosen, with it the child of
				// type 14, whatever position each holds. Example: [13, 14] gives index 0 or 1;
				// [14, 13] gives 1 or 0.
				index = reversePreference ? 1 : 0;
			} else if (isCorrectModelType(additionalChildren[1], 13)
            && isCorrectModelType(additionalChildren[0], 14)) {
				index =  reversePreference ? 0 : 1;
      }
    }
    return index;
  }

	/**
	 *
	 * @return true if the type of the given model is listed in modelTypes, false otherwise
	 */
	private boolean isCorrectModelType(IModel model, int... modelTypes) {
    boolean correct = false;
 		// Compares the original type, so a user-defined model type matches the type it derives
 		// from. An empty modelTypes never matches.
 		int modelType = getOrgModelType(model);

		for (int i : modelTypes) {
			if (modelType == i) {
        correct = true;
        break;
      }
    }
    return correct;
  }


	/**
	 *
	 * @return true if the type of the given object is listed in objectTypes, false otherwise
	 */
	private boolean isCorrectObjectType(IObjDef definition, int... objectTypes) {
    boolean correct = false;
		// Compares the raw object type; unlike model types, user-defined object types are not
		// mapped.
		int objectType = definition.getType();

		for (int i : objectTypes) {
			if (objectType == i) {
        correct = true;
        break;
      }
    }
    return correct;
  }

  /**
   *
   * @return true if the symbol type of the given occurence is listed in symbolTypes, false otherwise
   */
	private boolean hasCorrectSymbol(IModel model, IOcc occ, int... symbolTypes) {
    // An empty symbolTypes never matches, so callers passing new int[0] exclude nothing. On
    // AMacroException the result is false: exclude filters keep the occurrence and include filters
    // drop it. The occ must be an IObjOcc; callers pass only OBJOCC items.
    boolean correct = false;
    try {
			int symbolType = getDesigner().getSymbol(model, (IObjOcc) occ);
			if (this.method.isUserDefinedSymbol(symbolType)) {
				symbolType = this.method.getOrgSymbolNum(symbolType);
      }
			for (int i : symbolTypes) {
        if (symbolType == i) {
          correct = true;
          break;
        }
      }
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
    return correct;
  }

	/**
	 * Returns the parent models of the given model.
	 */
	private List<IModel> getParents(IModel model, int... modelTypes) {

		List<IModel> emptyResult = new ArrayList<IModel>(0);
		try {
			openModel(model);
			if (!isCancelled()) {
				return getParents(model, getOccsOfAllAlowedObjects(model), modelTypes);
			}
			return emptyResult;
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return emptyResult;
	}

	private List<IOcc> getOccsOfAllAlowedObjects(IModel model) throws AMacroException {

		List<IOcc> occs = new ArrayList<IOcc>(15);
		for (IOcc occ : getDesigner().getAllOccs(model)) {
      if (occ.getItemKind() == ANodeKind.OBJOCC.getItemKind()
          && isObjectAllowed(occ, (IObjDef) getDesigner().getDefinition(occ), model)) {
	        occs.add(occ);
		}
	}
	return occs;
	}

	/**
	 * Returns all models of the given types that contain an object of the given occs
	 * and have the given model as child.
	 */
	private List<IModel> getParents(IModel model, List<IOcc> occs, int... modelTypes) {
		IOcc occ;
		IObjDef definition;
		IModel parentModel;
		IModel childModel;
    List<IModel> parents;
		List<IModel> result = new ArrayList<IModel>(10);
		List<IModel> mods = new ArrayList<IModel>(10);
		INodeId[] nodeIds;
		INodeId id = AObjectAccessor.getNodeId(model);

		try {
			for (Iterator<IOcc> it = occs.iterator(); it.hasNext();) {
				occ = it.next();
				definition = (IObjDef) getDesigner().getDefinition(occ);
				nodeIds = AMacroDesignerHelper.getModelsWithOccsForDef(this.component.getContainer(),
						AObjectAccessor.getNodeId(definition));
				AMacroObject object = null;
				for (INodeId nodeId : nodeIds) {
					object = AMacroObjectFactory.createObject(nodeId);
					parentModel = (IModel) object;
					if (isCorrectModelType(parentModel, modelTypes)) {
						// A candidate counts as parent only if this model appears among its
						// children of this model's raw type. getChildren opens the candidate
						// through openModel, so a parent search can load more models into the
						// buffer and raise the modified-model prompt.
						parents = getChildren(parentModel, false, model.getType());
						for (Iterator<IModel> mit = parents.iterator(); mit.hasNext();) {
							childModel = mit.next();
							if (AObjectAccessor.getNodeId(childModel).equals(id)) { // only alowed to specified parents
								if (!result.contains(parentModel)) {
									result.add(parentModel);
                }
              }
            }
          }
        }
      }
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}

		return result;
	}

	/**
	 * Returns the composite generation tree, reaching the model of the
	 * given type.
	 * On every branch can be combined models
	 *
	 * !!! Only reached models will be added to result list !!!
	 *
	 * @param model starting point, can be of any type
	 */

	List<IModel> getCombinedCascade(IModel model, int[] fromCombinedTypes, int[] symbolTypesToExclude, int[] combinedTypes) {
	List<IModel> cascadeList = new ArrayList<IModel>(10);
	LinkedList<IModel> queue = new LinkedList<IModel>();
	List<IModel> children;

		// The start model enters the result only if its type is in one of the two lists; otherwise
		// the result is empty. Only models of fromCombinedTypes are expanded, and only children of
		// combinedTypes are followed. Example with from {14, 1} and combined {1}: a type-14 start
		// collects its type-1 children, and each is expanded again for further type-1 children.
		if (isCorrectModelType(model, fromCombinedTypes) || isCorrectModelType(model, combinedTypes)) {
		queue.addLast(model);
		cascadeList.add(model);
	}
		while (!queue.isEmpty() && !isCancelled()) {
		model = queue.getFirst();
			if (isCorrectModelType(model, fromCombinedTypes)) {
				children = getChildren(model, symbolTypesToExclude, false, combinedTypes);
				for (IModel newModel : children) {
					if (!cascadeList.contains(newModel)) {
						queue.addLast(newModel);
						cascadeList.add(newModel);
			}
		}
			}
			queue.removeFirst();
	}

		return cascadeList;
}

	/**
	 * Returns the composite parent tree, reaching the model of the
	 * given type.
	 * On every branch can be combined models
	 *
	 * @param model starting point, can be of any type
	 */

	List<IModel> backtrackCombinedCascade(IModel model, int[] modelsToTraceTypes, int[] symbolTypesToExclude, int[] combinedTypes) {
    List<IModel> cascadeList = new ArrayList<IModel>(10);
    LinkedList<IModel> queue = new LinkedList<IModel>();
    List<IModel> parents;

		// Upward counterpart of getCombinedCascade: only models of combinedTypes are expanded,
		// following their parents of modelsToTraceTypes.
		if (isCorrectModelType(model, modelsToTraceTypes) || isCorrectModelType(model, combinedTypes)) {
      queue.addLast(model);
      cascadeList.add(model);
    }
		while (!queue.isEmpty() && !isCancelled()) {
      model = queue.getFirst();
			if (isCorrectModelType(model, combinedTypes)) {
				parents = getParents(model, modelsToTraceTypes);
				for (IModel newModel : parents) {
          if (!cascadeList.contains(newModel)) {
            queue.addLast(newModel);
            cascadeList.add(newModel);
          }

        }
      }
      queue.removeFirst();
    }

    return cascadeList;
  }

	/**
	 * Returns the composite generation tree, reaching the model of the
	 * given type.
	 *
	 * @param model starting point, can be of any type
	 */
	List<IModel> getCascade(IModel model, int modelToFindType) {
		List<IModel> cascadeList = new ArrayList<IModel>(10);
		LinkedList<IModel> queue = new LinkedList<IModel>();

		// This compares the raw getType(), not the original type that isCorrectModelType maps
		// user-defined types to. If the start model is of another type, it stays out of the result
		// and only its matching children seed the queue.
		if (model.getType() == modelToFindType) {
      queue.addLast(model);
      cascadeList.add(model);
    } else {
      // models of this type, by which  this model can be traversed
			addModelsToCascade(getChildren(model, false, modelToFindType), queue, cascadeList);
    }

		// The seed call above uses the overload that does not dequeue; this one dequeues the head
		// on every pass. A model is queued at most once because cascadeList is checked first, so
		// the loop runs at most once per distinct model.
		while (!queue.isEmpty() && !isCancelled()) {
			addModelsToCascade(getChildren(queue.getFirst(), false, modelToFindType), cascadeList, queue);
    }

    return cascadeList;
  }

	/**
	 * Overload with the queue second. It appends to the queue only models not already queued, and
	 * to cascadeModels only new ones. It never removes the queue head. Argument order alone picks
	 * the overload, so swapping queue and list at a call site changes the behaviour.
	 */
	private void addModelsToCascade(List<IModel> models, LinkedList<IModel> queue, List<IModel> cascadeModels) {
    for (IModel model : models) {
      if (!queue.contains(model)) {
        queue.addLast(model);
      }
      if (!cascadeModels.contains(model)) {
        cascadeModels.add(model);
      }
    }
  }

	/**
	 * Returns the composite parent tree, reaching the model of the
	 * given type.
	 *
	 * @param model starting point, can be of any type
	 */
	List<IModel> backtrackCascade(IModel model, int modelToTraceType) {
		List<IModel> cascadeList = new ArrayList<IModel>(10);
		LinkedList<IModel> queue = new LinkedList<IModel>();

		// Same raw type comparison as getCascade. A start model of another type is left out, and
		// its matching parents seed the queue.
		if (model.getType() == modelToTraceType) {
      queue.addLast(model);
      cascadeList.add(model);
    } else {
      // models of this type, by which  this model can be traversed
			addModelsToCascade(getParents(model, modelToTraceType), queue, cascadeList);
    }

		// This dequeues through the overload that removes the head, as in getCascade.
		while (!queue.isEmpty() && !isCancelled()) {
			addModelsToCascade(getParents(queue.getFirst(), modelToTraceType), cascadeList, queue);
    }

    return cascadeList;
  }

	/**
	 * Overload with the queue last. It appends models new to cascadeModels to both lists and
	 * always removes the queue head, even when nothing new was found. Loops calling it once per
	 * pass rely on that removal to end. The queue must not be empty on entry, or removeFirst
	 * throws NoSuchElementException.
	 */
	private void addModelsToCascade(List<IModel> models, List<IModel> cascadeModels, LinkedList<IModel> queue) {
    for (IModel model : models) {
      if (!cascadeModels.contains(model)) {
        queue.addLast(model);
        cascadeModels.add(model);
      }
    }
    queue.removeFirst();
  }

	/**
	 * Returns true if the given occurence represents a start object,
	 * that is an object having no incoming connections and at least one
	 * outgoing.
	 */
	private boolean isStartObject(IModel model, IOcc occ) throws AMacroException {
		// A start object has no incoming and at least one outgoing connection, so an isolated
		// object is not one. The occ must be connectable.
		IBaseCxnOcc[] outgoingCxns = getDesigner().getOutgoingCxns(model, (IConnectableOcc)occ);
		IBaseCxnOcc[] incomingCxns = getDesigner().getIncomingCxns(model, (IConnectableOcc)occ);
		return incomingCxns.length == 0 && outgoingCxns.length != 0;
	}

	/**
	 * Returns all occs of embedded subprocesses in the given model.
	 */
	private List<IOcc> getEmbeddedSubprocesses(IModel model) {
		// Returns allowed objects with symbol 1213 or 1221 (after mapping user-defined symbols)
		// whose definition counts as embedded. A cancel while opening yields an empty list.
		List<IOcc> result = new ArrayList<IOcc>(5);
		try {
			openModel(model);
			if (isCancelled()) {
				return new ArrayList<IOcc>(0);
			}
			for (IOcc occ : getDesigner().getAllOccs(model)) {
				if (occ.getItemKind() == ANodeKind.OBJOCC.getItemKind()) {
        IObjDef objDef = (IObjDef) getDesigner().getDefinition(occ);
					if (isObjectAllowed(occ, objDef, model) && hasCorrectSymbol(model, occ, 1213, 1221)
							&& isEmbeddedSubprocess(objDef, model)) {
					result.add(occ);
          }
        }
      }
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
    return result;
  }

	private boolean isEmbeddedSubprocess(IObjDef objDef, IModel model) throws AMacroException {
		IAttribute attribute =
			getDesigner().getAttribute(objDef,
				2154, getDesigner().getLanguage(model));
		// A definition without attribute 2154 in the model's language counts as embedded; with it,
		// only the Integer value 1360 does.
		if (attribute == null) {
			return true;
		}
		Object simAttr = attribute.getValue();
		if (simAttr instanceof Integer) {
			return ((Integer) simAttr).intValue() == 1360;
		}
		return false;
	}

	//##############################
	// Exceptions handling
	//##############################

	/**
	 * Asks the user how to handle a modified model:
	 * saves it (yes) or discards the changes (no), then reopens it.
	 * On cancel a model without model and display state is returned.
	 *
	 * @param model
	 * @throws AMacroException
	 */
	ASimModel modelIsModified(IModel model, INodeId id, IDisplayState displayState) throws AMacroException {

		// The display state is not restored here; it travels in the returned ASimModel. Cancel
		// returns an ASimModel with neither model nor display state, which callers treat as abort.
		// Any other answer returns null.
		String modelName = getModelName(model, id);
		switch (AOptionPane.showConfirmDialog(
				this.component.getParentFrame(), ATextHelper.FormatString(this.component.getBundle().getString("CLOSEDIALOG.Text.DBI"), modelName),
				this.component.getBundle().getString("CLOSEDIALOG.Title.DBT"),
        1, 3)) { // do you want to save changes ?
			case 0:
        getDesigner().save(model);
        // fall through
			case 1:
				getDesigner().closeModel(model);
				cleanDesigner();
				AMacroDesignerHelper.openModel(getDesigner(), model, false, true, false, false);
        return new ASimModel(model, displayState, true);
			case 2:
				cleanDesigner();
        return new ASimModel(null, null, true);
      default:
        return null;
    }
  }

	/**
	 * If the user has only read access,
	 * confirm or cancel the animation
	 * If user chooses cancel, no animation
	 *
	 * @param model
	 * @throws AMacroException
	 */
	ASimModel noWriteAccessObject(ASimModel model, INodeId id) throws AMacroException {
		String modelName = getModelName(model.getModel(), id);
		switch (AOptionPane.showConfirmDialog(
				this.component.getParentFrame(), ATextHelper.FormatString(this.component.getBundle().getString("WRITE_ACCESS_DIALOG.Text.ERR"), modelName),
				this.component.getBundle().getString("WRITE_ACCESS_DIALOG.Title.DBT"), 0, 3)) {
			// The first answer keeps the model without animation. The second empties it, which
			// aborts the run in handleResultModels.
			case 0:
				model.setAnimationAllowed(false);
        return model;
			case 1:
				model.setDisplayState(null);
				model.setModel(null);
				cleanDesigner();
        return model;
      default:
        return null;
    }
  }


	/**
	 * confirm or cancel the animation
	 * If user chooses cancel, no animation
	 *
	 * @param model
	 * @throws AMacroException
	 */
	ASimModel noAllAttributesAllowed(ASimModel model, INodeId id) throws AMacroException {
		String filterName = ((IArisLoginInfo) AObjectAccessor.getNodeId(model.getModel()).getDatabaseContext()
				.getLoginInfo()).getFilter().m_sName;
		switch (AOptionPane.showConfirmDialog(
				this.component.getParentFrame(), ATextHelper.FormatString(this.component.getBundle().getString("ATTRIBUTES_ARE_NOT_ALLOWED_DIALOG.Text.ERR"), filterName),
				this.component.getBundle().getString("ATTRIBUTES_ARE_NOT_ALLOWED_DIALOG.Title.DBT"), 0, 3)) {
			// The first answer keeps the model unchanged. The filter name shown comes from the
			// login info of the model's database.
			case 0:
				cleanDesigner();
        return model;
			case 1:
				model.setDisplayState(null);
				model.setModel(null);
				cleanDesigner();
        return model;
      default:
        return null;
    }
  }


	/**
	 * Removes all models and the model set
	 */
	void terminateAllModels(ASimModel[] models) {
		if (models != null) {
			// Models are restored in reverse order. Afterwards models is null, not an empty array.
			for (int i = models.length - 1; i >= 0; i--) {
				terminateModel(models[i]);
			}
		}
		cleanDesigner();
		this.models = null;
		this.modelSet.clear();
	}

	private void terminateModel(ASimModel model) {
		try {
			// A display state is recorded only for models that were open and visible when
			// collected. Such a model is closed, reopened, made changeable, switched back to the
			// designer module and given its old display state. Without a display state the model
			// is only made changeable and closed.
			if (model.getDisplayState() != null) {
				if (model.getModel() != null) {
					INodeId nodeId = AObjectAccessor.getNodeId(model.getModel());
					// close the model
					if (getDesigner().isOpen(model.getModel())) {
						getDesigner().closeModel(model.getModel());
					}
					// reopen the model and make it changeable again
					AMacroDesignerHelper.openModel(getDesigner(), model.getModel(), false, true, true, false);
					AMacroDesignerHelper.setChangeable(this.component.getContainer(), nodeId, true);
					AMacroDesignerHelper.setSimulationMode(this.component.getContainer(), nodeId, false);
					AMacroDesignerHelper.setModelDisplayModule(this.component.getContainer(), nodeId, AModuleType.DESIGNER);
					//set the recent gui state of the model
					AMacroDesignerHelper.setDisplayState(this.component.getContainer(), nodeId, model.getDisplayState());
				}
			} else {
				if (model.getModel() != null) {
					if (!getDesigner().isOpen(model.getModel())) {
						getDesigner().openModel(model.getModel(), false, false, true);
					}
					INodeId nodeId = AObjectAccessor.getNodeId(model.getModel());
					AMacroDesignerHelper.setChangeable(this.component.getContainer(), nodeId, true);
					if (getDesigner().isOpen(model.getModel())) {
						getDesigner().closeModel(model.getModel());
					}
				}
			}
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
	}

	/**
	 * Restore the right status of opened models after cancel.
	 *
	 * @param model
	 */
	private void terminateModelAfterCancel(ASimModel model) {

		try {
			// Acts only on models still open; unlike terminateModel, nothing is reopened.
			if (model != null) {
				if (model.getDisplayState() != null) {
					if (model.getModel() != null && getDesigner().isOpen(model.getModel())) {
						INodeId nodeId = AObjectAccessor.getNodeId(model.getModel());

						AMacroDesignerHelper.setChangeable(this.component.getContainer(), nodeId, true);
						AMacroDesignerHelper.setSimulationMode(this.component.getContainer(), nodeId, false);
						if (!getDesigner().isOpen(model.getModel())) {
							getDesigner().openModel(model.getModel(), false, false, true);
						}
						AMacroDesignerHelper.setModelDisplayModule(this.component.getContainer(), nodeId, AModuleType.DESIGNER);
						AMacroDesignerHelper.setDisplayState(this.component.getContainer(), nodeId, model.getDisplayState());
					}
				} else {
					if (model.getModel() != null && getDesigner().isOpen(model.getModel())) {
						INodeId nodeId = AObjectAccessor.getNodeId(model.getModel());
						AMacroDesignerHelper.setChangeable(this.component.getContainer(), nodeId, true);
						if (getDesigner().isOpen(model.getModel())) {
							getDesigner().closeModel(model.getModel());
						}
					}
				}
			}
		} catch (AMacroException e) {
			AClientDebug.println(getHasDebugId(), ASimExceptionHandler.formatExceptionMessage(e));
		}
	}

  private IHasDebugId getHasDebugId() {
    return this;
  }

	private String getModelName(IModel model, INodeId id) {
		try {
			String modelName = getDesigner().getAttributeWithFallbackAndLanguageSuffix(model,
					1, getDesigner().getLanguage(model));
			if (modelName != null) {
        return modelName;
      }
    } catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
    }
    // An empty name is used when the attribute is missing or cannot be read.
    return "";
  }

	/**
	 * Needs write access to every object definition occurring in the model, then to the model
	 * itself. A null model, a null occurrence array or any AMacroException yields false.
	 */
	private boolean hasUserWriteAccess(IModel model) {
		if (model != null) {
			try {
				IOcc[] occs = getDesigner().getAllOccs(model);
				if (occs == null) {
					return false;
				} else {
					for (int i = 0; i < occs.length; i++) {
						if (occs[i] instanceof AMacroObjOcc) {
							IObjDef objDef = (IObjDef) getDesigner().getDefinition(occs[i]);
							if (!getDesigner().hasWriteAccess(objDef)) {
								return false;
							}
						}
					}
				}
				return getDesigner().hasWriteAccess(model);
			} catch (AMacroException e) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
			}
		}
		return false;
	}

	/**
	 * Checks if all the needed simulation attributes of all objects of the model
	 * are allowed in the current filter.
	 * @param model
	 */
	private boolean areAttributesAllowed(IModel model) {
		// The method is read from the model's login info each time, not from the cached field.
		// Every object needs both its result attributes and its input attributes allowed for its
		// type; the first disallowed one is logged and ends the check. A null model or occurrence
		// array yields false.
		if (model != null) {
			IMethod method = ((IArisLoginInfo) AObjectAccessor.getNodeId(model).getDatabaseContext().getLoginInfo())
					.getCurrentMethod();
			try {
				IOcc[] occs = getDesigner().getAllOccs(model);
				int simModelType = getSimModelType(model);
				if (occs != null) {
					for (int i = 0; i < occs.length; i++) {
						if (occs[i] instanceof AMacroObjOcc) {
							IObjDef objDef = (IObjDef) getDesigner().getDefinition(occs[i]);
							int[] simAttributes = ASimAnimationUtilities.getSimResultAttributesNum(objDef.getType(), simModelType);
							int[] attrNum = ASimAnimationUtilities.getSimAttributesNum(objDef.getType(), simModelType);
							for (int j = 0; j < simAttributes.length; j++) {
								if (!method.isAllowedAttr(objDef.getItemKind(), objDef.getType(), simAttributes[j])) {
									ADebug.println("--> Attribute " + simAttributes[j] + " not allowed in this filter.");
									return false;
								}
							}
							if (attrNum.length != 0) {
								for (int j = 0; j < attrNum.length; j++) {
									if (!method.isAllowedAttr(objDef.getItemKind(), objDef.getType(), attrNum[j])) {
										ADebug.println("--> Attribute " + attrNum[j] + " not allowed in this filter.");
										return false;
									}
								}
							}
						}
					}
					return true;
				} else {
					return false;
				}
			} catch (AMacroException e) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
			}
		}
		return false;
	}

	//################
	// Stuff
	//################

  public ASimModel[] getModels() {
    return this.models;
  }

  void setModels(ASimModel[] models) {
    this.models = models;
  }

  public String getDebugId() {
    return "(Business Simulator) Model controller";
  };

	/**
	 * Returns the simulation type of the first model. It assumes, that all listed
	 * models are of the same type.
	 */
	public int getSimModelType() {
		// The first model decides, and 0 is returned when none was collected. models must not be
		// null here, as it is after terminateAllModels.
		if (this.models.length > 0) {
			return getSimModelType(this.models[0].getModel());
    } else
      return 0;
  }

	/**
	 * This method determines the simulation type of a given model.
	 * @param model
	 */
	private int getSimModelType(IModel model) {
		return ASimStatsDefinition.getSimModelType(getOrgModelType(model));
  }

  //--- executing threads ---

  class GetModel implements Runnable {

    private INodeId modelId;
    private ASimModel result = null;
    private boolean isFinished = false;

    GetModel(INodeId modelId) {
      this.modelId = modelId;
    }

    /**
     * Runs on the event dispatch thread. If the task was cancelled before it ran, result stays
     * null.
     */
    public synchronized void run() {
			if (!isCancelled()) {
	      this.result = getModel(this.modelId);
      }
      this.isFinished = true;
    }

    public ASimModel getResult() {
      return this.result;
    }

    public boolean isFinished() {
      return this.isFinished;
    }

  } // GetModel

  class GetScheduleModel implements Runnable {

    private INodeId modelId;
    private ASimModel result = null;
    private boolean isFinished = false;

    GetScheduleModel(INodeId modelId) {
      this.modelId = modelId;
    }

    public synchronized void run() {
			if (!isCancelled()) {
	      this.result = getScheduleModel(this.modelId);
      }
      this.isFinished = true;
    }

    public ASimModel getResult() {
      return this.result;
    }

    public boolean isFinished() {
      return this.isFinished;
    }

  } // GetScheduleModel

  class HandleModifiedModel implements Runnable {

    private IModel model;
    private boolean result;
    private boolean isFinished = false;

    public HandleModifiedModel(IModel model) {
      this.model = model;
    }

    public synchronized void run() {
			try {
				if (!isCancelled()) {
	        this.result = handleModifiedModel(this.model, AObjectAccessor.getNodeId(this.model));
        }
			} catch (AMacroException e) {
				AClientDebug.println(ASimModelController.this, ASimExceptionHandler.formatExceptionMessage(e));
			}
      this.isFinished = true;
    }

    public boolean getResult() {
      return this.result;
    }

    public boolean isFinished() {
      return this.isFinished;
    }

  } // HandleModifiedModel

  class OpenModel implements Runnable {
    private IModel model;
    private boolean readOnly, visible, silent;
		private boolean isFinished = false;

    public OpenModel(IModel model, boolean readOnly, boolean visible, boolean silent) {
      this.model = model;
      this.readOnly = readOnly;
      this.visible = visible;
      this.silent = silent;
    }

    public synchronized void run() {
      try {
        if (!isCancelled()){
					getDesigner().openModel(this.model, this.readOnly, this.visible, this.silent);
					// isFinished turns true only when the model is open afterwards or an
					// AMacroException occurred; a cancelled task leaves it false.
					if (getDesigner().isOpen(this.model)) {
						this.isFinished = true;
					}
        }
      } catch (AMacroException e) {
        if (e.getExceptionId() == 9) {
          AClientDebug.println(ASimModelController.this, e.getLocalizedMessage());
        } else {
          AClientDebug.println(ASimModelController.this, ASimExceptionHandler.formatExceptionMessage(e));
        }
				this.isFinished = true;
      }
    }

		public boolean isFinished() {
			return this.isFinished;
    }

  }

	class CloseModels implements Runnable {

		private List<IModel> models;
		private boolean isFinished = false;

		public CloseModels(List<IModel> models) {
			// The list is copied, so emptying the buffer after the runnable has run does not touch
			// this iteration.
			this.models = new ArrayList<IModel>();
			this.models.addAll(models);
		}

		public CloseModels(IModel...models) {
			this.models = new ArrayList<IModel>();
			this.models.addAll(Arrays.asList(models));
		}

		public synchronized void run() {
			if (!isCancelled()) {
				for (IModel model : this.models) {
					try {
						if (getDesigner().isOpen(model)) {
							getDesigner().closeModel(model);
						}
					} catch (AMacroException e) {
						AClientDebug.println(ASimModelController.this, ASimExceptionHandler.formatExceptionMessage(e));
					}
				}
			}
			// Runs even when the task is cancelled and no model was closed.
			cleanDesigner();
			this.isFinished = true;
		}

		public boolean isFinished() {
			return this.isFinished;
		}
	}

  class ShowModel implements Runnable {

    private ASimModel model;
    private boolean isFinished = false;

    public ShowModel(ASimModel model) {
      this.model = model;
    }

    public synchronized void run() {
			if (!isCancelled()) {
	      showModel(this.model);
      }
      this.isFinished = true;
    }

    public boolean isFinished() {
      return this.isFinished;
    }

  } // ShowModel

  class SetToFrontMainModel implements Runnable {

    private INodeId[] nodeIDs;
    private ASimModel[] modelsForSimulation;
    private boolean isFinished = false;

    public SetToFrontMainModel(INodeId[] nodeIDs, ASimModel[] modelsForSimulation) {
      this.nodeIDs = nodeIDs;
      this.modelsForSimulation = modelsForSimulation;
    }

    public synchronized void run() {
			if (!isCancelled()) {
	      setToFrontMainModel(this.nodeIDs, this.modelsForSimulation);
      }
      this.isFinished = true;
    }

    public boolean isFinished() {
      return this.isFinished;
    }

  } // SetToFrontMainModel

  class TerminateModelAfterCancel implements Runnable {

    private ASimModel model;
    private boolean isFinished = false;

    public TerminateModelAfterCancel(ASimModel model) {
      this.model = model;
    }

    public TerminateModelAfterCancel(IModel model, IDisplayState displayState) {
			this.model = new ASimModel(model, displayState, true);
    }

    public synchronized void run() {
			// No cancel check here, since this runnable restores models after a cancel.
			terminateModelAfterCancel(this.model);
      this.isFinished = true;
    }

    public boolean isFinished() {
      return this.isFinished;
    }

  }

	/**
	 * SimModelController class for building a dynamic progress interval divisible
	 * assigned to a single part of algorithm
	 *
	 */
	class DynamicProgressInterval {

		/**
		 * increase never lets currentLength pass maxLength, and maxLength only grows.
		 */
		private int maxLength;
		private int currentLength = 0;
		private String name;
		private int weight;

		/**
		 * Constructor
		 * @param maxLength number of increase calls needed for this progress interval to finish
		 * @param name id of the progress interval
		 * @param weight impact of the current interval on the overall progress
		 */
		public DynamicProgressInterval(int maxLength, String name, int weight) {
			super();
			this.maxLength = maxLength;
			this.name = name;
			this.weight = weight;
		}

		/**
		 * Increases this interval, that is moves the current length one step towards the maximal length
		 */
		public synchronized void increase() {
			if (this.currentLength < this.maxLength) {
				this.currentLength++;
			}
		}

		/**
		 * Increases the maximal length of this interval with 1
		 */
		public synchronized void increaseMaxLength() {
			this.maxLength++;
		}

		/**
		 * Finishes this interval, that is sets current length at maximale length
		 */
		public synchronized void finish() {
			this.currentLength = this.maxLength;
		}

		public synchronized boolean isFinished() {
			return this.maxLength - this.currentLength == 0;
		}

		public int getMaxLength() {
			return this.maxLength;
		}

		public int getCurrentLength() {
			return this.currentLength;
		}

		public String getName() {
			return this.name;
		}

		public int getWeight() {
			return this.weight;
		}

	}

	class ProgressMeter {

		private Map<String, DynamicProgressInterval> progressIntervals = new HashMap<String, DynamicProgressInterval>();
		private int progressLength = 0;
		private int currentProgres = 0;
		private int lastPercentage = 0;

		public ProgressMeter(DynamicProgressInterval...progressIntervals) {
			for (DynamicProgressInterval progressInterval : progressIntervals) {
				if (progressInterval != null && !this.progressIntervals.containsKey(progressInterval.getName())) {
					this.progressIntervals.put(progressInterval.getName(), progressInterval);
					// The total starts as the sum of maxLength times weight. Null intervals
					// (levels set to zero) are skipped, as are later intervals whose name is
					// already present. Calls naming a skipped interval then do nothing.
					this.progressLength += progressInterval.getMaxLength() * progressInterval.getWeight();
				}
			}
		}

		private synchronized void updateInternalState() {
			Collection<DynamicProgressInterval> intervals = this.progressIntervals.values();

			int newLength = 0;
			int newCurrentLegth = 0;
			for (DynamicProgressInterval interval : intervals) {
				newLength += interval.getMaxLength();
				newCurrentLegth += interval.getCurrentLength();
			}

			this.progressLength = newLength;
			this.currentProgres = newCurrentLegth;
		}

		public synchronized void increase(String progressIntervalName) {
			DynamicProgressInterval interval = this.progressIntervals.get(progressIntervalName);
			if (interval != null) {
				if (!interval.isFinished()) {	// max length reached? Skip this interval
					interval.increase();
					// Each step counts with the interval's weight. Once currentLength reaches
					// maxLength, further calls add nothing, so extra steps cannot push the sum
					// past the interval's share.
					this.currentProgres += interval.getWeight();
				}
			}
		}

		public synchronized int getProgressPercetage() {
			// Weighted steps done over the weighted total, scaled to percent. Example: 4 selected
			// models with all three levels above zero give 4*3 three times plus 4*1, 1*1 and 4*2,
			// a total of 49. With 20 weighted steps done this gives 20 / 0.49 = 40.8, truncated to
			// 40. The returned value never drops below the highest one returned before, even when
			// increaseMaxLength lowers the real ratio.
			int percentage = (int) (this.currentProgres / (this.progressLength / 100.0));
			if (percentage > this.lastPercentage) {
				this.lastPercentage = percentage;
				return percentage;
			}
			return this.lastPercentage;
		}

		public synchronized void increaseMaxLength(String progressIntervalName) {
			DynamicProgressInterval interval = this.progressIntervals.get(progressIntervalName);
			if (interval != null) {
				interval.increaseMaxLength();
				// Growing an interval by one step grows the total by its weight, e.g. 3 for
				// "Assignments". This can lower the percentage computed from currentProgres.
				this.progressLength += interval.getWeight();
			}
		}

		/**
		 * Finishes the interval with the given name.
		 * @param name
		 */
		public synchronized void finishInterval(String name) {
			DynamicProgressInterval interval = this.progressIntervals.get(name);
			if (interval != null) {
				// Adds the weight of every missing step. Example: weight 3, maxLength 4 and
				// currentLength 1 add 9.
				while (!interval.isFinished()) {
					interval.increase();
					this.currentProgres += interval.getWeight();
				}
			}

		}
	}

	/**
	 * Models buffer class for managing open of models with respect to memory
	 *
	 */
	class ModelsBuffer {

		private LinkedList<IModel> m_openBuffer = null;
		private int m_maxCapacity;
		private final double m_neededMemory = 100 * 1024 * 1024; // minimum 100MB

		/**
		 *
		 *@param maxCapacity initial maximum number of models that can be opened at any one point of time
		 */
		ModelsBuffer(int maxCapacity){
			m_maxCapacity = maxCapacity;
			m_openBuffer = new LinkedList<IModel>();
		}

		/**
		 * Opens the given model and adds it to the buffer.
		 * @param model
		 */
		public void add(IModel model) {
			// When the buffer holds m_maxCapacity models, it grows by 10 if the heap headroom
			// allows. Otherwise the oldest buffered model is closed first. The buffer is full here
			// and capacity is at least 5, so remove() always finds a model to take.
			if (m_openBuffer.size() >= m_maxCapacity) { // Buffer full, models needs to wait ?
				if (!increaseSizeIfPossible()) {
					remove(); // switch out the oldest model from the buffer according FIFO strategy
				}
			}

			// add model to the overall open buffer (for loading it in the back)
			OpenModel run = new OpenModel(model, false, false, true);
			try {
				// The open runs on the event dispatch thread while this controller thread waits.
				// invokeAndWait throws an Error when called from the event dispatch thread itself,
				// so add() must only be reached from the worker. The model is appended after the
				// call returns, also when an exception was caught.
				SwingUtilities.invokeAndWait(run);
			} catch (InterruptedException e) {
				if (!isCancelled()) {
					AClientDebug.println(ASimModelController.this, ASimExceptionHandler.formatExceptionMessage(e));
				}
			} catch (InvocationTargetException e) {
				if (!isCancelled()) {
					AClientDebug.println(ASimModelController.this, ASimExceptionHandler.formatExceptionMessage(e));
				}
			}
			m_openBuffer.addLast(model);
		}

		/**
		 * Switches out the oldest model from the buffer according FIFO strategy.
		 */
		public void remove() {
			// The oldest entry leaves the list first and is then closed on the event dispatch
			// thread. The close is skipped when the task is cancelled, but cleanDesigner still
			// runs.
			CloseModels run = new CloseModels(m_openBuffer.removeFirst());
			try {
				SwingUtilities.invokeAndWait(run);
			} catch (InterruptedException e) {
				if (!isCancelled()) {
					AClientDebug.println(ASimModelController.this, ASimExceptionHandler.formatExceptionMessage(e));
				}
			} catch (InvocationTargetException e) {
				if (!isCancelled()) {
					AClientDebug.println(ASimModelController.this, ASimExceptionHandler.formatExceptionMessage(e));
				}
			}
		}

		public void clear() {
			CloseModels run = new CloseModels(m_openBuffer);
			try {
				SwingUtilities.invokeAndWait(run);
			} catch (InterruptedException e) {
				if (!isCancelled()) {
					AClientDebug.println(ASimModelController.this, ASimExceptionHandler.formatExceptionMessage(e));
				}
			} catch (InvocationTargetException e) {
				if (!isCancelled()) {
					AClientDebug.println(ASimModelController.this, ASimExceptionHandler.formatExceptionMessage(e));
				}
			}
			m_openBuffer.clear();
		}

		/**
		 * Enlarge the reference maximum capacity for buffer if enough memory is free.
		 * Return true if the capacity could be increased - otherwise false.
		 */
		private boolean increaseSizeIfPossible() {
			// Headroom is the heap the JVM may still take: maxMemory minus the used part
			// (totalMemory minus freeMemory). Example: 1024 MB max, 512 MB reserved and 100 MB of
			// it free give 1024 - 412 = 612 MB. That is above the 100 MB threshold, so capacity
			// grows from 5 to 15.
			if (Runtime.getRuntime().maxMemory()
							- (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) > m_neededMemory) {
				m_maxCapacity = m_maxCapacity + 10;
				return true;
			}
			return false;
		}
	}

}
