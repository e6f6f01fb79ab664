package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree;

import com.corticon.eclipse.studio.operations.core.IOperationsModelAPI;
import com.corticon.eclipse.studio.operations.core.OperationsModelAPIFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTreeComponent;

/**
 * Main class for operators tree in rulesheet.
 */
public class BRDesignerRulesheetOperatorsTree
	extends ABRDesignerRulesheetTreeComponent
	implements IBRDesignerElementDockableComponent
{
	//
	// attributes
	//

	/**
	 * Operators model logic for operations API.
	 */
	private IOperationsModelAPI mModelAPI = OperationsModelAPIFactory.getInstance();

	//
	// constructor
	//

	/**
	 * Creates new instance.
	 * 
	 * @param rulesheet			rulesheet that holds the view and model
	 */
	public BRDesignerRulesheetOperatorsTree( final BRDesignerRulesheet rulesheet )
	{
		// Field initializers run only after this call returns, so mModelAPI is still null while
		// the superclass constructor runs.
		super( rulesheet );

		// initialize operators model logic before the view loads it
		mModelAPI.setLocale( getBRDesignerComponent().getInterfaceLocale() );

		// initialize tree view and model
		mView = new BRDesignerRulesheetOperatorsTreeView( this );

		// Registered only after the view exists, so mView is already set when the rulesheet
		// receives this component.
		rulesheet.register( this );

		// set up dockable frame
		super.initDockableFrame( true );
	}

	//
	// public methods
	//

	@Override
	public BRDesignerDockableFrame getDockableFrame()
	{
		return mDockableFrame;
	}

	/**
	 * Replaces the frame that getDockableFrame returns; the argument is stored without any null
	 * check.
	 */
	public void setDockabelFrame( final BRDesignerDockableFrame dockableFrame )
	{
		this.mDockableFrame = dockableFrame;
	}

	/**
	 * Return concrete rulesheet component type.
	 * In this case <code>RULESHEET_OPERATORS_TREE</code>.
	 * 
	 * @return		returns concrete rulesheet component type
	 */
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.RULESHEET_OPERATORS_TREE;
	}

	/**
	 * Returns view of this rulesheet component.
	 * 
	 * @return			view of this rulesheet component
	 */
	@Override
	public BRDesignerRulesheetOperatorsTreeView getView()
	{
		return (BRDesignerRulesheetOperatorsTreeView) super.getView();
	}

	/**
	 * Returns operators model logic.
	 * 
	 * @return		operators model logic
	 */
	public IOperationsModelAPI getOperationsLogic()
	{
		// The same instance for the life of this component, taken from OperationsModelAPIFactory
		// once at field initialization, with its locale set in the constructor.
		return mModelAPI;
	}

	/**
	 * Does nothing; this component has no GUI state to refresh.
	 */
	@Override
	public void updateGUI()
	{
	}
}
