/*
 * Keeps at most one non-modal overview dialog through a static field. startDialog creates and
 * opens a dialog only when none is held, and the handler clears the field on finish or cancel so
 * that a later call can open a fresh one. endDialog closes an open dialog via its OK path. The
 * dialog's single page wraps a ModelOverviewPanel for the given pane and falls back to a standard
 * help entry when no help data is passed.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.overview;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EnvironmentHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Nicht-modaler Uebersichtsdialog fuer einen DesignerPane.
 * Es ist hoechstens eine Instanz gleichzeitig geoeffnet; ein erneuter Aufruf
 * von startDialog bei offenem Dialog bewirkt nichts.
 */
public final class ModelOverviewDialog
{
   /**
    * Null means no dialog is held; it is set in startDialog and cleared only by dispose, which the
    * handler calls.
    */
   private static AActionDialog m_overviewDialog;


   /**
    * Synchronizing on the class stops two concurrent calls from both seeing null and each opening
    * a dialog. helpData may be null. The parent frame comes from the pane's document.
    */
   public static synchronized void startDialog( DesignerPane designerPane,
                                                IHelpData helpData )
   {
      ADebug.Assert( designerPane != null, "Parameter \"designerPane\" darf nicht null sein!" );
      if ( m_overviewDialog == null )
      {
         m_overviewDialog = new AActionDialog( EnvironmentHelper
               .getParentFrame( designerPane.getDesignerDocument() ),
               new ModelOverviewDialogHandler( designerPane, helpData ) );
         m_overviewDialog.startDialog();
      }
   }


   /**
    * This method is not synchronized and does nothing when no dialog is held.
    */
   public static void endDialog()
   {
      if ( m_overviewDialog != null )
      {
         // Der Dialog ist offen, dann wird er mit "Ok" beendet.
         m_overviewDialog.closeDialogByOk();
      }
   }


   /**
    * Clearing the reference is what allows the next startDialog to build a new dialog.
    */
   private static void dispose()
   {
      m_overviewDialog = null;
   }


   private static IResourceBundle getResourceBundle( DesignerPane designerPane )
   {
      return BaseDesignerResourceBundle.getBundle( designerPane.getDesignerDocument()
            .getEnvironmentController().getLocale() );
   }


   /**
    * The title is read from the resource bundle for the locale of the pane's document; the initial
    * empty string is always overwritten.
    */
   private static String getTitle( DesignerPane designerPane )
   {
      String title = "";

      IResourceBundle resBundle = getResourceBundle( designerPane );
      title = resBundle
            .getString( "OVERVIEW_DIALOG.Title.DBT" );

      return title;
   }


   /**
    * Handler des nicht-modalen, in der Groesse veraenderbaren Dialogs.
    * Beim Beenden oder Abbrechen wird die statische Dialoginstanz freigegeben.
    */
   private static class ModelOverviewDialogHandler extends ADefaultActionDialogHandler
   {

      private ModelOverviewDialogHandler( DesignerPane designerPane, IHelpData helpData )
      {
         // The base handler receives the title, the "MODEL_OVERVIEW" key, a new page, false and
         // the registry.
         super( ModelOverviewDialog.getTitle( designerPane ),
                "MODEL_OVERVIEW", 
                new ModelOverviewDialogPage( designerPane, helpData ), 
                false, 
                ARegistry.getInstance() );
      }


      public boolean isModal()
      {
         return false;
      }


      public boolean isResizeable()
      {
         return true;
      }


      /**
       * The static reference is cleared whatever the base handler returns, so the dialog counts as
       * gone after any finish.
       */
      public boolean handleFinish()
      {
         boolean result = super.handleFinish();
         ModelOverviewDialog.dispose();
         return result;
      }


      /**
       * The static reference is cleared after cancel as well.
       */
      public boolean handleCancel()
      {
         boolean result = super.handleCancel();
         ModelOverviewDialog.dispose();
         return result;
      }
   }

   private static class ModelOverviewDialogPage extends ADefaultPage
   {
      private final IHelpData m_helpData;


      private ModelOverviewDialogPage( DesignerPane designerPane, IHelpData helpData )
      {
         m_Panel = createContentPanel( designerPane );
         // A null helpData is replaced by the standard overview help entry, so getHelpId never
         // sees null.
         m_helpData=helpData==null?getStandardHelpData( designerPane ):helpData;
      }
      
      private IHelpData getStandardHelpData( DesignerPane designerPane)
      {
         return new HelpData( designerPane.getDesignerDocument(),
                              DefaultValues.HELPTYPE,
                              "HID_OVERVIEW_DIALOG.HLP" );
      }


      private ALayoutablePanel createContentPanel( DesignerPane designerPane )
      {
         ALayoutablePanel componentPanel;

         componentPanel = new ALayoutablePanel();

         componentPanel.addPanel( new ModelOverviewPanel( designerPane ) );

         return componentPanel;
      }
      
      public String getHelpId()
      {
         return m_helpData.getHelpID();
      }
      
   }
}
