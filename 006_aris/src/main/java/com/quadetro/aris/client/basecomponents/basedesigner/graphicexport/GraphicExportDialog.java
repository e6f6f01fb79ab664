/*
 * Shows a dialog that asks for a target file and export options, then passes them to the
 * document's graphic export. The static startDialog builds the outer object, whose constructor
 * stores the dialog in the static m_dialog. The page and the handler are inner classes that reach
 * the outer fields. When OK is pressed, handleFinish runs okPressed, which copies the options into
 * the export handler, checks and confirms the file, runs the export and sets m_finishAllowed. Both
 * finish and cancel end in dispose, which clears m_dialog so a later startDialog can open a new
 * dialog.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.graphicexport;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EnvironmentHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGraphicExportHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.filechooser.FileFilter;

public class GraphicExportDialog
{
   /**
    * Opens at most one dialog at a time: while m_dialog is non-null, further calls do nothing. The
    * constructed outer object is not kept here; its constructor assigns m_dialog, which is then
    * started.
    */
   public static synchronized void startDialog(DesignerPane designerPane,
                                               IHelpData helpData,
                                               boolean modal)
   {
      if (m_dialog == null)
      {
         new GraphicExportDialog(designerPane, helpData, modal);
         m_dialog.startDialog();
      }
   }

   /**
    * Closes the open dialog through its OK path and does nothing when no dialog is open.
    */
   static void endDialog()
   {
      if (m_dialog != null)
      {
         m_dialog.closeDialogByOk();
      }
   }

   /**
    * The order of assignments matters: m_bundle, m_graphicExportHandler, m_controlsToDisplay and
    * m_designerPane must be set before the page and handler are built, because both read them
    * while they are being constructed. m_page is only assigned after the page is built, which is
    * why FileNameField checks it for null.
    */
   private GraphicExportDialog(final DesignerPane designerPane, IHelpData helpData, boolean modal)
   {
      ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
      DesignerDocument document = designerPane.getDesignerDocument();
      IConfigAccess dialogConfigAccess = document.getEnvironmentController().getDialogConfigAccess();

      m_frame = EnvironmentHelper.getParentFrame(document);
      m_designerPane = designerPane;
      m_bundle = BaseDesignerResourceBundle.getBundle(document.getEnvironmentController().getLocale());
      m_graphicExportHandler = document.getGraphicExportHandler();
      m_controlsToDisplay = m_graphicExportHandler.getControlsToDisplay();
      m_page = new GraphicExportPage(m_designerPane, helpData);
      m_dialog = new AActionDialog(m_frame, new GraphicExportDialogHandler(m_page, dialogConfigAccess, modal));

   }

   /**
    * Drops all references held by this instance and resets the static m_dialog so startDialog may
    * open the dialog again. g_lastSelectedFile is static and is kept, so the next dialog starts
    * from the last file.
    */
   private void dispose()
   {
      m_designerPane = null;
      m_frame = null;
      m_bundle = null;
      m_graphicExportHandler = null;
      m_controlsToDisplay = null;
      m_fileName = null;
      m_wholeGraphicRadio = null;
      m_selectionRadio = null;
      m_withBackground = null;
      m_page = null;
      m_dialog = null;
   }

   /**
    * The checkbox field is only created when this returns true, so code reading m_withBackground
    * must check this first.
    */
   private boolean displayBackgroundCheckbox()
   {
      return CollectionHelper.isObjectInArray(GraphicExportControl.BACKGROUND_CHECKBOX, m_controlsToDisplay, true);
   }

   /**
    * As with the checkbox, both radio fields stay null unless this returns true.
    */
   private boolean displayObjectSetRadiobuttons()
   {
      return CollectionHelper.isObjectInArray(GraphicExportControl.OBJECTSET_RADIOBUTTONS, m_controlsToDisplay, true);
   }

   private void chooseFile()
   {
      AFileChooser fileChooser = new AFileChooser();
      fileChooser.setDialogTitle(m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.DBT"));
      // Directories are accepted so the user can move through folders; other files show only when
      // the lower-cased path ends in the EMF suffix, so "Plan.EMF" is listed as well.
      fileChooser.setFileFilter(new FileFilter()
      {
         @Override
         public boolean accept(File file)
         {
            if (file.isDirectory())
            {
               return true;
            }
            /* emf akzeptieren */
            String path = file.getPath();
            path = path.toLowerCase();
            return path.endsWith(EMF_SUFFIX);
         }

         @Override
         public String getDescription()
         {
            return m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.EMFDescription.STR");
         }
      });

      // Starts browsing in the folder of the file chosen last, in this or an earlier dialog.
      if (g_lastSelectedFile != null)
      {
         fileChooser.setCurrentDirectory(g_lastSelectedFile.getParentFile());
      }

      int result = fileChooser.showDialog(m_frame, m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.Choose.BTN"));
      if (result == JFileChooser.APPROVE_OPTION)
      {
         try
         {
            // The chosen name gets the suffix if it lacks it, e.g. "out/plan" becomes
            // "out/plan.emf", before it is remembered and shown in the text field.
            g_lastSelectedFile = new File(getAllowedFileName(fileChooser.getSelectedFile().getCanonicalPath()));
            m_fileName.setText(g_lastSelectedFile.getCanonicalPath());
         }
         catch (IOException e)
         {
            m_designerPane.getDesignerDocument().getMessageHandler().displayException(e);
         }
      }
   }

   /**
    * Hidden controls cannot be changed by the user, so their options are forced to false instead
    * of reading fields that stay null.
    */
   private void updateGraphicExportHandler()
   {
      if (displayBackgroundCheckbox())
      {
         m_graphicExportHandler.setExportBackground(m_withBackground.isSelected());
      }
      else
      {
         m_graphicExportHandler.setExportBackground(false);
      }
      if (displayObjectSetRadiobuttons())
      {
         /* Selektion -> exportOnlySelection = true, Alles -> false */
         m_graphicExportHandler.setExportOnlySelection(m_selectionRadio.isSelected());
      }
      else
      {
         m_graphicExportHandler.setExportOnlySelection(false);
      }
   }

   private void okPressed()
   {
      // Reset first so that every early return below keeps the dialog open unless a path sets the
      // flag back to true.
      m_finishAllowed = false;
      if (!m_page.isInValidState())
      {
         m_finishAllowed = true;
         return;
      }
      // The handler must hold the current options before export is called below.
      updateGraphicExportHandler();
      File file = new File(getAllowedFileName(m_fileName.getText()));
      // A missing file needs no check; an existing one must be writable and the user must agree to
      // replace it.
      if (file.exists())
      {
         if (!file.canWrite())
         {
            m_designerPane.getDesignerDocument().getMessageHandler()
               .showOptionDialog(m_designerPane.getDesignerFrame(), m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.CannotWriteFile.ERR"), m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.CannotWriteFile.DBT"), -1, 0, null, null, null);
            return;
         }
         // Any answer other than 0 cancels the export and leaves the dialog open with the flag
         // still false.
         if (m_designerPane.getDesignerDocument().getMessageHandler()
            .showOptionDialog(m_designerPane.getDesignerFrame(), ATextHelper.FormatString(m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.OverwriteFile.STR"), file.getName()), m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.OverwriteFile.DBT"), 0, 3, null, null, null) != 0)
         {
            return;
         }
      }
      try
      {
         // Only a successful export allows the dialog to finish and makes this file the start
         // point for the next dialog.
         m_designerPane.getDesignerDocument().getGraphicExportController().export(file.getPath());
         m_finishAllowed = true;
         g_lastSelectedFile = file;
      }
      catch (Exception e)
      {
         // On failure the exception is shown and then a message with its text; the flag stays
         // false, so the dialog stays open for another try.
         m_designerPane.getDesignerDocument().getMessageHandler().displayException(e);
         m_designerPane.getDesignerDocument().getMessageHandler()
            .showOptionDialog(m_designerPane.getDesignerFrame(), ATextHelper.FormatString(m_bundle.getString("GRAPICEXPORTDIALOG.SaveFailed.ERR"), e.getMessage()), m_bundle.getString("GRAPICEXPORTDIALOG.SaveFailed.DBT"), -1, 0, null, null, null);
      }
   }

   /**
    * The suffix test ignores case, so "Plan.EMF" is kept as is while "plan" becomes "plan.emf".
    */
   private String getAllowedFileName(String inName)
   {
      /* emf ist Standard */
      return inName.toLowerCase().endsWith(EMF_SUFFIX) ? inName : inName + EMF_SUFFIX;
   }

   private class FileNameField extends ATextField
   {
      private FileNameField()
      {
         // Sets only the width to 200 and keeps the height the field computes itself.
         setPreferredSize(new Dimension(200, getPreferredSize().height));
         setText(g_lastSelectedFile == null ? "" : g_lastSelectedFile.getPath());
         textChanged();
         // Each caret move, which includes typing, updates the OK button, since the page is valid
         // only with a non-empty name.
         addCaretListener(new CaretListener()
         {
            public void caretUpdate(CaretEvent e)
            {
               textChanged();
            }
         });
      }

      private void textChanged()
      {
         /* m_page ist waehrend des Seitenaufbaus noch nicht gesetzt */
         if (m_page != null)
         {
            m_page.updateOKButton();
         }
      }
   }

   private class GraphicExportDialogHandler extends ADefaultActionDialogHandler
   {
      private GraphicExportDialogHandler(IPage page, IConfigAccess dialogConfigAccess, boolean modal)
      {
         // Uses the bundle title; m_bundle is already set because the outer constructor builds
         // this handler after loading it.
         super(m_bundle.getString("GRAPICEXPORTDIALOG.Title.DBT"), "GRAPHIC_EXPORT", page, true, dialogConfigAccess);
         m_modal = modal;
      }

      public boolean isModal()
      {
         return m_modal;
      }

      @Override
      public boolean handleFinish()
      {
         // okPressed decides through m_finishAllowed whether the dialog may close; on false the
         // framework finish and dispose are skipped and the dialog stays usable.
         okPressed();
         if (!m_finishAllowed)
         {
            return false;
         }
         // dispose runs after the framework finish, so this instance's fields are still present
         // while the dialog closes.
         boolean retValue = super.handleFinish();
         dispose();
         return retValue;
      }

      @Override
      public boolean handleCancel()
      {
         // Cancel skips the export and only releases the instance, which clears m_dialog.
         boolean retValue = super.handleCancel();
         dispose();
         return retValue;
      }

      private final boolean m_modal;
   }

   private class GraphicExportPage extends ADefaultPage
   {
      private GraphicExportPage(DesignerPane designerPane, IHelpData helpData)
      {
         super();
         m_Panel = createContentPanel();
         // A null helpData falls back to the standard help entry for this dialog.
         m_helpData = helpData == null ? getStandardHelpData(designerPane) : helpData;
      }

      private IHelpData getStandardHelpData(DesignerPane designerPane)
      {
         return new HelpData(designerPane.getDesignerDocument(), DefaultValues.HELPTYPE, "HID_EXPORT_GRAPHIC_DIALOG.HLP");
      }

      private ALayoutablePanel createContentPanel()
      {

         ALayoutablePanel contentPanel = new ALayoutablePanel();

         // Creating the field assigns the outer m_fileName, which okPressed and isInValidState
         // read later.
         m_fileName = new FileNameField();
         ATextBrowseButton fileText = new ATextBrowseButton(m_fileName);
         fileText.getBrowseButton().addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               chooseFile();
            }
         });

         ARow row = new ARow();
         row.add(new ALabel(m_bundle.getString("GRAPICEXPORTDIALOG.FileLabel.LBL.DBI")),
                 AResizing.NONE);
         row.add(fileText, AResizing.HORIZONTAL);
         contentPanel.add(row);

         if (displayBackgroundCheckbox())
         {
            m_withBackground = new ACheckBox(m_bundle.getString("GRAPICEXPORTDIALOG.WithBackground.DBI"));
            AGuiHelper.setMnemonic(m_withBackground,
                                   m_bundle.getMnemonic("GRAPICEXPORTDIALOG.WithBackground.DBI"));
            // The checkbox starts with the handler's current background setting.
            m_withBackground.setSelected(m_graphicExportHandler.getExportBackground());
            m_withBackground.setToolTipText(m_bundle.getString("GRAPICEXPORTDIALOG.WithBackground.DBI.TTP"));
            contentPanel.add(new ARow(m_withBackground));
         }

         if (displayObjectSetRadiobuttons())
         {
            m_wholeGraphicRadio = new ARadioButton(m_bundle.getString("GRAPICEXPORTDIALOG.WholeGraphicRadio.DBI"));
            AGuiHelper.setMnemonic(m_wholeGraphicRadio,
                                   m_bundle.getMnemonic("GRAPICEXPORTDIALOG.WholeGraphicRadio.DBI"));
            m_selectionRadio = new ARadioButton(m_bundle.getString("GRAPICEXPORTDIALOG.SelectionRadio.DBI"));
            AGuiHelper.setMnemonic(m_selectionRadio,
                                   m_bundle.getMnemonic("GRAPICEXPORTDIALOG.SelectionRadio.DBI"));
            ButtonGroup group = new ButtonGroup();
            group.add(m_wholeGraphicRadio);
            group.add(m_selectionRadio);
            // Exporting only the selection is possible only when something is selected: with 3
            // selected presentations the option is true, the selection radio is enabled and
            // preselected; with 0 it is false, the radio is disabled and the whole graphic is
            // chosen.
            m_graphicExportHandler.setExportOnlySelection(0 < m_designerPane.getDesignerDocument().
                                                                getSelectionController().getSelectedPresentationsCount());
            m_selectionRadio.setEnabled(m_graphicExportHandler.getExportOnlySelection());
            m_selectionRadio.setSelected(m_selectionRadio.isEnabled());
            m_wholeGraphicRadio.setSelected(!m_selectionRadio.isSelected());
            contentPanel.add(new ARow(m_wholeGraphicRadio), ASpace.LINESPACE, ASpace.NONE);
            contentPanel.add(new ARow(m_selectionRadio));
         }
         // Fills the remaining space below the rows.
         contentPanel.fillGap();
         return contentPanel;
      }

      public String getHelpId()
      {
         return m_helpData.getHelpID();
      }

      /**
       * Valid as soon as the file name field holds any text; okPressed appends the suffix itself.
       */
      public boolean isInValidState()
      {
         return !m_fileName.getText().equals("");
      }

      /**
       * Signals a state change so the dialog can re-read isInValidState and update its OK button.
       */
      void updateOKButton()
      {
         super.fireStateHasChanged();
      }

      private final IHelpData m_helpData;
   }

   /**
    * Compared against lower-cased names, so it must stay lower case.
    */
   private static String EMF_SUFFIX = ".emf";
   /**
    * Static, so it survives dispose and carries the last file over to later dialogs.
    */
   private static File g_lastSelectedFile = null;
   private DesignerPane m_designerPane;
   private Frame m_frame;
   private IResourceBundle m_bundle;
   private IGraphicExportHandler m_graphicExportHandler;
   private GraphicExportControl[] m_controlsToDisplay;
   private FileNameField m_fileName;
   private ARadioButton m_wholeGraphicRadio;
   private ARadioButton m_selectionRadio;
   private ACheckBox m_withBackground;
   private GraphicExportPage m_page;
   /**
    * Written by okPressed and read by handleFinish right after it to decide whether the dialog may
    * close.
    */
   private boolean m_finishAllowed;
   /**
    * Static guard: non-null while a dialog is open, cleared by dispose.
    */
   private static AActionDialog m_dialog;
}
