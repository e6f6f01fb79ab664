/*
 * Declares what the extension dialogs and their handlers can get from their host beyond the base
 * input. It provides the designer, explorer, search, database, meta model, method and SOA
 * environment. It also carries a flag for calling the properties dialog, queries for property mode
 * and element creation, and dispose().
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

/**
 * Interface for accessing components in the dialog handlers
 */
public interface IExtensionDialogInput extends IExtensionDialogInputBase
{
   public IDesigner getDesigner();
   public IMacroExplorer getExplorer();
   public ISearchMacroInterface getSearch();
   public IDatabase getDatabase();
   public IArisMetaModel getArisMetaModel();
   public IMethod getMethod();

   /**
    * Setter and getter for one flag telling the caller whether the properties dialog should be
    * opened.
    */
   public void setCallPropertiesDialog(boolean bCallPropertiesDialog);
   public boolean isCallPropertiesDialog();
   public boolean isInPropertyMode();
   public boolean isElementCreated();
   public SOAEnvironment getSoaEnvironment();
   public void dispose();
}
