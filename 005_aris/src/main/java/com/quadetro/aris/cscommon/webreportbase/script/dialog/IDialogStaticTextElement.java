package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * A elementary dialog element could be a static text element.<br /><br />
 * 
 * Static text elements are used in OM scripting only to be a searchable and changeable (pseudo) dialog element interface of template based GUI windows:<br />
 *  =&gt; the label shown there only could be changed using the dialog interface parameter! 
 *  for setting their initial value like all other dialog elements.<br />
 *  <br />
 * (please see also: <code>IDialogElement</code>)
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "StaticTextElement")
public interface IDialogStaticTextElement extends IDialogElement
{
	/**
	 * Sets the new text of the static text label.
	 * 
	 * @param text
	 */
	void setText(String text);
}
