/*
 * Abstract ruletest component that can hold child section components in a list that starts empty;
 * subclasses fill and read mChildComponents directly because it is protected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;

import java.util.ArrayList;
import java.util.List;

public abstract class ABRDesignerRuletestComponentContainer extends ABRDesignerRuletestComponent
{
	protected List<ABRDesignerRuletestSectionComponent> 		mChildComponents = new ArrayList<ABRDesignerRuletestSectionComponent>();
	
	public ABRDesignerRuletestComponentContainer( BRDesignerRuletest ruletest)	{ super(ruletest);	}
}
