/*
 * Marker interface that limits setView to views meant for ruletest components.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;

public interface IBRDesignerRuletestElementView extends IBRDesignerElementView
{
}
