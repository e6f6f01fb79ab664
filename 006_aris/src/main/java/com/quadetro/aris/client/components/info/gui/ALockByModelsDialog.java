package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.common.gui.pages.AAbstractListPage;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.List;

/**
 * A dialog which contains one list page showing the given nodes for locking by models.
 */
public class ALockByModelsDialog extends ADefaultActionDialogHandler
{
  /** the dialog opened by startDialog */
  private AActionDialog m_dialog;
  /**
   * Must be set before the page is built, because the ALockByModelsPage constructor reads it.
   */
  private IResourceBundle m_bundle;

  /**
   * Construct a new Dialog with one ALockByModels page.
   * 
   * @param parent
   *          the parent of this dialog
   * @param bundle
   *          the resource bundle to be used
   * @param clientComponent
   *          the client component this dialog uses
   * @param dbContext
   *          the database context
   * @param objects
   *          the nodes listed on the page
   */

  public ALockByModelsDialog (Frame parent,IResourceBundle bundle,IClientComponent clientComponent,IDatabaseContext dbContext,List<INodeId> objects)
  {
    // The title comes from the bundle; the dialog id is a fixed key.
    super(bundle.getString("ID_LOCK_BY_MODELS_DIALOG.DBT"),"ID_LOCK_BY_MODELS_DIALOG",null);
    
    m_bundle=bundle;

    // The dialog is created here with this handler, before setPages runs.
    m_dialog = new AActionDialog(parent,this);

    ALockByModelsPage lockByModelsPage = new ALockByModelsPage(clientComponent,objects,dbContext);
    // The dialog holds exactly one page.
    setPages(new IPage[] { lockByModelsPage});
  }

  /**
   * Invoke this to let the dialog open up
   * 
   * @return the result of the dialog
   */

  public boolean startDialog ()
  {
    return m_dialog.startDialog();
  }

  private class ALockByModelsPage extends AAbstractListPage
  {

    private ALockByModelsPage (IClientComponent comp,List<INodeId> elems, IDatabaseContext dbContext)
    {
      super(comp,elems,dbContext,m_bundle.getString("ID_LOCK_BY_MODELS_DIALOG.LABLE.DBI"));
    }

    public String getHelpId ()
    {
      // The help id is looked up in the bundle on every call.
      return m_bundle.getString("HID_PLOCK_OBJ_LOCK_BY_MODELS.HLP");
    }
  }
}
