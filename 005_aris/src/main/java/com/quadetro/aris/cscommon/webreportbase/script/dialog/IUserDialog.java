package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * <p>It represents the top-most layer in the dialog hierarchy.<br />
 * User dialogs contain or manage zero ore more dialog pages (<code>IDialogPage</code>).<br />
 * Every page contains or manages zero or more GUI dialog elements.<br />
 * 
 *
 * <p>Dialogs are used in scripts to show information only, or to get the
 * user chosen settings out of some given choices.</p>
 * 
 * <p>A dialog contains a set of pages (<code>IDialogPage</code>) with different content maintained by 
 * exactly one title related to each page, of course.<br /><br />
 * 
 * Note: using one page only in a dialog (which  in principle could be of any content), the page title does not have any
 * influence to the visual representation anymore. In this case a set unwanted title our not available title info
 * will be ignored.</p>
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "UserDialog")
public interface IUserDialog
{
	/**
	 * Return the page count:<br />
	 * =&gt; the value returned by <code>IDialogPage.getPageIndex()</code> and
       the “pageIndex” used for <code>getPage( pageIndex )</code>, start with zero for the first page!<br /><br />

	 * 
	 * @return the number of pages
	 *
	 */
	int getPageCount();

	/**
	 * Lookups and opens the dialog page related to the &quot;index&quot; parameter.<br /><br /> 
	 * 
	 * Note: the value returned by <code>IDialogPage.getPageIndex()</code> and
       the &quot;index&quot; used for <code>getPage(index)</code>, start with zero for the first page!<br /><br />
	 * 
	 * @param index the page index
	 *
	 * @return the related dialog page
	 */
	IDialogPage getPage(int index);

	/**
	 * Returns the lable assigned to the dialog-window in the GUI title bar.<br />
	 *
	 * @return the dialog description alias heading string
	 *
	 */
	String getTitle();

	/**
	 * Returns the dialog element with the given name.
	 * 
	 * @param name element identifier
	 * @return the related dialog element interface - or null in case of no element is found
	 */
	IDialogElement getDialogElement(String name);
}
