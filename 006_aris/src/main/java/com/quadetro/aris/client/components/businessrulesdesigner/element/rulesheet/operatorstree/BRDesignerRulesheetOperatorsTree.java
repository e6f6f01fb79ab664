/*
 * Rulesheet component that lists operators in a tree. Its constructor obtains an operations model
 * API, sets it to the designer's interface locale and builds its view. It then registers itself
 * with the rulesheet and finally sets up its dockable frame. The view's renderer reads operator
 * icons and texts through this API.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree;

import com.corticon.eclipse.studio.operations.core.IOperationsModelAPI;
import com.corticon.eclipse.studio.operations.core.OperationsModelAPIFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTreeComponent;

public class BRDesignerRulesheetOperatorsTree extends
		ABRDesignerRulesheetTreeComponent implements
		IBRDesignerElementDockableComponent {
	private IOperationsModelAPI mModelAPI;

	public BRDesignerRulesheetOperatorsTree(BRDesignerRulesheet rulesheet) {
		super(rulesheet);
		// Filled once here and returned unchanged by getOperationsLogic.
		mModelAPI = OperationsModelAPIFactory.getInstance();
		// Set before the view is created, so operator texts rendered by the view follow the
		// designer's interface locale.
		mModelAPI.setLocale(getBRDesignerComponent().getInterfaceLocale());
		mView = new BRDesignerRulesheetOperatorsTreeView(this);
		rulesheet.register(this);
		// Runs last, after the view exists and the component is registered with the rulesheet.
		super.initDockableFrame();
	}

	public BRDesignerDockableFrame getDockableFrame() {
		return mDockableFrame;
	}

	public void setDockabelFrame(BRDesignerDockableFrame dockableFrame) {
		mDockableFrame = dockableFrame;
	}

	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_OPERATORS_TREE;
	}

	public BRDesignerRulesheetOperatorsTreeView getView() {
		return (BRDesignerRulesheetOperatorsTreeView) super.getView();
	}

	public void updateGUI() {
	}

	public IOperationsModelAPI getOperationsLogic() {
		return mModelAPI;
	}
}
