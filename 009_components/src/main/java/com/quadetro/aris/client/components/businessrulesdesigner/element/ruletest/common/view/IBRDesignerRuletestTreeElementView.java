/*
 * Ruletest element view that also exposes the JTree it displays.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view;

import javax.swing.JTree;

public interface IBRDesignerRuletestTreeElementView extends IBRDesignerRuletestElementView
{
	public JTree			getTree();
}
