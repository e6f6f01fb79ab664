package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

/**
 * Interface to get access to common used fields of the extension element wizard
 * 
 */
public interface IExtensionDialogInput extends IActionInput {

	/** Returns a IDesigner */
	IDesigner getDesigner();

	/** Returns a IMacroExplorer */
	IMacroExplorer getExplorer();

	/** Returns a ISearchMacroInterface */
	ISearchMacroInterface getSearch();

	/** Returns a IArisMetaModel */
	IArisMetaModel getArisMetaModel();

	/** Returns a IMethod */
	IMethod getMethod();

	/** Returns a IDatabaseContext */
	IDatabaseContext getDatabaseContext();

	/** Returns a IDatabase */
	IDatabase getDatabase();

	/**
	 * Pairs with isCallPropertiesDialog; the value set here is what that getter is expected to
	 * return.
	 */
	public void setCallPropertiesDialog(boolean callPropertiesDialog);

	public boolean isCallPropertiesDialog();

	public boolean isInPropertyMode();

	public boolean isElementCreated();

	public SOAEnvironment getSoaEnvironment();

	/**
	 * Releases whatever the implementation holds; the input should not be used after this call.
	 */
	public void dispose();

}
