/*
 * Opens a single-page action dialog for choosing a changelist, with a data provider that supplies
 * the changelists and their filter. The static factory picks the resource bundle for the
 * container's interface locale and calls the private constructor, which creates the page and
 * starts the dialog at once. getSelectedChangelist then reads the choice from that page.
 */
package com.quadetro.aris.client.common.gui.dialogs.aris;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

/**
 * This class represent the dialog to select the changelist for different actions.
 * The changelists can be filtered by the specified filter.
 * It requires the IChangelistDataProvider to obtain the changelists and the specific IBaseFilter.
 *
 */
public class ASelectChangelistDialog extends ADefaultActionDialogHandler {
   private ASelectChangelistPage m_page;

   /**
    * The page gets its changelists and the filter applied to them through this provider.
    */
   public interface IChangelistDataProvider {
      public List<IChangelist> getChangelists();
      public IBaseFilter getFilter();
   }

   private ASelectChangelistDialog(Frame parent, IResourceBundle bundle, IChangelistDataProvider dataProvider, IClientContainer container, IDatabaseContext databaseContext) {
      super(bundle.getString("ID_SELECT_CHANGELIST.DBT"), "ID_SELECT_CHANGELIST", null);
      // A null provider is rejected before any page or dialog is created.
      if(dataProvider == null) {
         throw new IllegalArgumentException();
      }
      
      m_page = new ASelectChangelistPage(bundle, dataProvider, container, databaseContext);
      setPages(new IPage[] {m_page});
      AActionDialog dlg = new AActionDialog(parent, this);
      // The dialog starts inside the constructor, so the caller gets the instance only after
      // startDialog returns.
      dlg.startDialog(ACommonDialogID.CHANGELIST_SELECTION_DIALOG.toString());
   }

   public IChangelist getSelectedChangelist() {
      return m_page.getSelectedChangelist();
   }

   @Override
   public boolean isSingleAction() {
      return true;
   }

   public Dimension getMinimalDialogSize() {
      // Minimum size of 650 by 400; the dialog can be resized beyond it.
      return new Dimension(650, 400);
   }

   public boolean isResizeable() {
      return true;
   }

   public static ASelectChangelistDialog getSelectChangelistDialog(Frame parent, IChangelistDataProvider dataProvider, IClientContainer container, IDatabaseContext databaseContext) {
      // The bundle follows the container's interface locale, so dialog texts match the client's
      // language setting.
      IResourceBundle bundle = ACommonBundle.getBundle(container.getLocaleController().getInterfaceLocale());
      return new ASelectChangelistDialog(parent, bundle, dataProvider, container, databaseContext);
   }
}
