package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;

/**
 * an interface for objects wishing to be called from the options table (e.g.
 * OptionDlg) when one of the options' value changed
 */
public interface IOptionsTableListener 
{
	/**
	 * Receives the changed option object itself; read the new value from it.
	 */
	void optionChanged(Option option);
}
