package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;

/**
 * Interface for all UI elements of rulesheets
 * 
 */
public interface IBRDesignerRulesheetComponentView extends IBRDesignerElementView
{
}
