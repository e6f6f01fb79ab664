package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * Dialog pages in OM scripting contain a set of GUI Dialog elements but there is not automatically the one visible at the same time:<br />
 * =&gt; it depends on the dialog configuration.
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "DialogPage")
public interface IDialogPage
{

	/**
	 * Return the index of the page. <br />
	 *
	 * @return index of this page
	 *
	 * @throws ScriptingException - in case of any error
	 */
	int getPageIndex();

	/**
	 * Return the title of an page/tab.<br />
	 *
	 * @return the title of the page/tab
	 *
	 * @throws ScriptingException in case of any error
	 */
	String getPageTitle();

	/**
	 * This method returns the dialog element interface with the given name.<br />
	 *
	 * @param name content search
	 *
	 * @return the related element interface - or null in case of no element is found
	 */
	IDialogElement getDialogElement(String name);
	
	/**
	 * Looks up the element that currently has the keyboard focus.
	 * @return the data of focused element
	 * @throws ScriptingException in case of any error 
	 */
	IDialogElement getFocusedElement();
	
	/**
	 * Sets the keyboard focus to the dialog element with the given name.<br /><br />
	 * 
	 * Note, that also passive (disabled) dialog elements are skipped for the tab order by the underlying java implementation!
	 * 
	 * @param elementName the dialog element's name
	 * 
	 * @throws ScriptingException in case of any error 
	 */
	void setFocusedElement(String elementName);

}
