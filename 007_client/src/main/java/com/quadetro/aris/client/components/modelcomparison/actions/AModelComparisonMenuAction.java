/*
 * Supplies the enable state and the behaviour of the model comparison menu items, with one handler
 * instance per action type constant. getState looks at the selected module and the current
 * selection, stores the selected model ids in m_models and caches the computed state. execute
 * reads m_models, so it acts on whatever selection the last getState call recorded. Matrix,
 * business rules and UML model types make every item inactive, and execute hands each action type
 * to the comparison component.
 */
package com.quadetro.aris.client.components.modelcomparison.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.components.modelcomparison.gui.AModelComparisonOptionPage;
import com.quadetro.aris.client.components.modelcomparison.gui.ASelectChangelistsForComparisonDialog;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.utils.misc.AUtilsHelper;

public class AModelComparisonMenuAction implements IOperationHandler
{

  /**
   * Action type codes passed to the constructor. execute switches on them, and getState treats
   * COMPARE_MODEL_ACTION_TYPE specially: it can be shown in the explorer and is active for any
   * comparable selected model.
   */
  public static final int	COMPARE_MODEL_ACTION_TYPE           = 1;
  public static final int	COMPARE_SETTINGS_ACTION_TYPE        = 2;
  public static final int	FIRST_DIFFERENCE_ACTION_TYPE        = 3;
  public static final int	PREVIOUS_DIFFERENCE_ACTION_TYPE     = 4;
  public static final int	NEXT_DIFFERENCE_ACTION_TYPE         = 5;
  public static final int	LAST_DIFFERENCE_ACTION_TYPE         = 6;
  public static final int	SHOW_SIDE_BY_SIDE_ACTION_TYPE       = 7;
  public static final int	SHOW_ONE_BELOW_OTHER_ACTION_TYPE    = 8;
  public static final int	EXPORT_ALL_DIFFERENCES_ACTION_TYPE  = 9;
  public static final int	DETAILS_ACTION_TYPE                 = 10;

  /**
   * Set by the constructor to one of the constants above.
   */
  public int m_currentActionType;
  private AModelComparisonComponent	m_modelCompComponent;
  /**
   * Node ids of the models found by the last getState call. The designer branch gives one entry
   * and the node selection branch gives one entry per selected node; the field is null when
   * neither branch applies. execute passes these ids on to the component.
   */
  private INodeId[] m_models 					= null;
  /**
   * State from the last full evaluation in getState, reused while the first selected model stays
   * the same.
   */
  public AGuiActionState m_stateCached 	= null;
 
  public AModelComparisonMenuAction(AModelComparisonComponent modCompComponent, int nActionType)
  {
    m_modelCompComponent = modCompComponent;
    m_currentActionType  = nActionType;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
   */
  public AGuiActionState getState(IClientEvent clientEvent) 
  {
	// if component for comparison has been stopped, deactivate menuitems
	if (this.m_modelCompComponent.isStopped())
			return AGuiActionState.INACTIVE;
    	
	// The item is visible in the designer module for every action, and in the explorer module only
	// for the compare action; in any other case it is hidden.
	if ( !m_modelCompComponent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER) &&
			!(m_modelCompComponent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER) && 
					this.m_currentActionType == COMPARE_MODEL_ACTION_TYPE))
		return AGuiActionState.INVISIBLE;

	// Keeps the first model of the previous call before m_models is reset, so the cache check
	// below can tell whether the selection changed.
	INodeId frstModel 					= null;
 	if (m_models != null)
		frstModel	= m_models[0];

	
	IModel uiModelSel 	= null;
	// check current selection
    m_models            = null;
	// In the designer, actions other than compare work on the model the designer reports as
	// selected, which gives a one-element m_models.
	if( m_modelCompComponent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER) && 
		m_currentActionType != COMPARE_MODEL_ACTION_TYPE )
	{
		//get selected model:
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(this.m_modelCompComponent.getContainer());
		// The finally block releases the macro designer even if reading the selected model throws.
		try {
			uiModelSel = designer.getSelectedModel();
      m_models           = new INodeId[1];
      m_models[0]        = AObjectAccessor.getNodeId(uiModelSel);
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
	}
	
	// Falls back to the event's node selection when no designer model was found. Only the kind of
	// the first node is checked, yet every selected node is turned into a model id. Example: two
	// models selected in the explorer give an m_models of length 2, and execute accepts that
	// without checking for revisions.
	if ( uiModelSel == null &&
		 ( (m_modelCompComponent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER)) ||
		   (m_modelCompComponent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER))
		 ) &&
   		clientEvent.getSelectedNodes().length > 0 &&
		(clientEvent.getSelectedNodes()[0].getKind() == ANodeKind.MODEL ||
		 clientEvent.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION)
	  )
	{
    // The first selected node supplies the model used below for the type check and for isActive.
    uiModelSel = (IModel) AMacroObjectFactory.createObject(AModelComparisonComponent.createModelNodeId(clientEvent.getSelectedNodes()[0]));
		m_models 			= new INodeId[clientEvent.getSelectedNodes().length];
		int cnt				= 0;
		for(INodeId nodeId : clientEvent.getSelectedNodes()){
		  IModel nodeModel = (IModel) AMacroObjectFactory.createObject(AModelComparisonComponent.createModelNodeId(nodeId));
			m_models[cnt]	= AObjectAccessor.getNodeId(nodeModel);
		  cnt++;
		}
	}
	
  // If the first id could not be resolved, the item is disabled.
  if (  m_models != null && m_models[0] == null )
    return AGuiActionState.INACTIVE;

  if ( uiModelSel != null &&
	  m_models != null &&
	  m_models[0] != null )
  {
    // The method of the login that owns the first model decides whether this model type can be
    // compared.
    IArisLoginInfo arisLoginInfo = (IArisLoginInfo) m_models[0].getDatabaseContext().getLoginInfo();
    int modeltype = uiModelSel.getType();
    if ( AMethodHelper.isMatrixModel( arisLoginInfo.getCurrentMethod(), modeltype ) ||
        AMethodHelper.isBusinessRulesModel( arisLoginInfo.getCurrentMethod(), modeltype ) ||
        UmlArisUtility.isUmlModel( modeltype ) )
      return AGuiActionState.INACTIVE;
    }
	
	// reuse the cached state while the selected model is unchanged
    if (m_modelCompComponent.m_bNewModelComparisonStarted == false &&
		m_models != null &&
		frstModel != null &&
		m_stateCached != null &&
		AUtilsHelper.safeEquals(m_models[0],frstModel))
    {
        // This path is skipped while the component reports a newly started comparison, so the
        // state is computed again.
        return m_stateCached;	
    }
			
	if (uiModelSel == null)
    {
    	// With no model selected, the item is inactive, and that state is cached like any other.
    	m_stateCached = AGuiActionState.INACTIVE;
    }
	else
	{
		// Compare is active for any selected model that got past the checks above; the other
		// actions are active only when the component reports the model as active.
		m_stateCached = (m_modelCompComponent.isActive(uiModelSel) || (m_currentActionType == COMPARE_MODEL_ACTION_TYPE) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
	}

    return m_stateCached;    

  }

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
	 */
	public void execute() 
	{
		// Looks up the comparison component by its numeric id through the container's component
		// controller instead of using m_modelCompComponent. The cast requires that component to be
		// an AModelComparisonComponent.
		AModelComparisonComponent component = (AModelComparisonComponent) getModelCompComponent().getContainer().getComponentController().getClientComponent(141);
		// Nothing happens when the last getState call recorded no models.
		if ( m_models != null )
		{
			IModel tmpModel = (IModel) AMacroObjectFactory.createObject( m_models[0] );
		  // The action runs when two models are selected, when the component treats the first
		  // model as active, or when the database supports versioning and either a changelist
		  // number above 0 is set or the model has revisions. Otherwise the no-revisions dialog is
		  // shown.
		  if ( ( m_models.length == 2 ) || ( m_modelCompComponent.isActive(tmpModel) ) || ( ( m_models[0].getDatabaseContext().isVersioningSupported() ) && ( m_models[0].getDatabaseContext().getVersionContext().getChangelistNumber() > 0 || ASelectChangelistsForComparisonDialog.hasRevisions(AModelComparisonComponent.createModelNodeId( m_models[0] ))) ) )
			{
			  switch( this.m_currentActionType ) 
				{
					case COMPARE_MODEL_ACTION_TYPE:
					{
						component.startModelComparison(m_models);
						break;
					}
					case COMPARE_SETTINGS_ACTION_TYPE:
					{
						// The option page starts its dialog inside its own constructor, so
						// optionsChanged is called after that constructor returns.
						new AModelComparisonOptionPage( component.getBundle().getLocale(), getModelCompComponent() );				
						component.optionsChanged();
						break;
					}
					case FIRST_DIFFERENCE_ACTION_TYPE:
					  component.gotoFirstSelection();
						break;
					case PREVIOUS_DIFFERENCE_ACTION_TYPE:
						component.gotoPreviousSelection();
						break;
					case NEXT_DIFFERENCE_ACTION_TYPE:
						component.gotoNextSelection();
						break;
					case LAST_DIFFERENCE_ACTION_TYPE:
						component.gotoLastSelection();
						break;
					case SHOW_SIDE_BY_SIDE_ACTION_TYPE:
						component.showSideBySide();
						break;
					case SHOW_ONE_BELOW_OTHER_ACTION_TYPE:
						component.showOneBelowTheOther();
						break;
					case EXPORT_ALL_DIFFERENCES_ACTION_TYPE:
						component.exportAllDifferences();
						break;
					case DETAILS_ACTION_TYPE:
						// The details action does nothing here.
						break;
					default:
						// Reached only for a type code outside the constants.
						throw new IllegalArgumentException("Unknown action type");
				}
			}
			else
			{
				// no revisions available to compare the model with
				component.showNoRevisionsAvailableDialog();
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getEventsForUpdate()
	 */
	public int[] getEventsForUpdate() 
	{
		// Event ids returned to the framework for updating this action's state.
		return new int[]{ 3000, 6218 };
	}

	private AModelComparisonComponent getModelCompComponent()
	{
		return m_modelCompComponent;
	}	
	 
}
