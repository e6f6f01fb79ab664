package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixModel;
import com.quadetro.aris.client.framework.core.IClientContainer;

/**
 * Static helpers that reach the drawing handler of the designer tab opened for a matrix model.
 */
public final class AMatrixDesignerHelper {

	private AMatrixDesignerHelper() {}
	
	/**
	 * @param container		Container
	 * @param matrixModel	Matrix model
	 * @return True if drawing is blocked for the matrix, false otherwise
	 */
	public static boolean isDrawingBlocked(IClientContainer container, AMatrixModel matrixModel) {
		ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(container);
		IDesignerTabItem tabItem = designerComponent.getTabItemForModel(matrixModel.getNodeId());
		// The tab, its designer component and that component's validity are checked in this order.
		// With no open tab or an invalid component, the matrix counts as not blocked.
		if (tabItem != null &&
				tabItem.getDesignerComponent() != null &&
				tabItem.getDesignerComponent().isObjectValid()) {
			return tabItem.getDesignerComponent().getDesignerFrame().getDrawingHandler().isDrawingBlocked();
		}
		return false;
	}
	
	/**
	 * @param container				Container
	 * @param matrixModel			Matrix model
	 * @param isDrawingBlocked		True to prevent user from drawing the matrix symbol, false otherwise
	 */
	public static void setDrawingBlocked(IClientContainer container, AMatrixModel matrixModel, boolean isDrawingBlocked) {
		ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(container);
		IDesignerTabItem tabItem = designerComponent.getTabItemForModel(matrixModel.getNodeId());
		// With no open tab or an invalid designer component, the call is silently ignored.
		if (tabItem != null &&
				tabItem.getDesignerComponent() != null &&
				tabItem.getDesignerComponent().isObjectValid()) {
			tabItem.getDesignerComponent().getDesignerFrame().getDrawingHandler().setDrawingBlocked(isDrawingBlocked);
		}
	}
}
