package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.IFileBuilder;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Asks the user for a backup target file, with overwrite confirmation; returns null on cancel.
 */
final class ABackupFileBuilder implements IFileBuilder
{

  /**
   * A null or empty suggested name is rejected before any dialog opens.
   */
  public File buildFile (String sSuggestedName, String extension)
  {
    if (sSuggestedName == null)
      throw new IllegalArgumentException (
              "The argument 'sSuggestedName' must not be null!");
    if (sSuggestedName.length () == 0)
      throw new IllegalArgumentException (
              "The argument 'sSuggestedName' must not be empty!");
    JFileChooser fileChooser = new ADatabaseFileChooser(extension);
    // Nicer speaking (speaking of "SaveAs" instead of "Save a file", etc.)
    fileChooser.setDialogTitle (m_Res.getString (
            "BACKUP_FILE_CHOOSER.TITLE.DBT"));
    // With a selected file, the dialog starts in that file's folder; without one, it starts in the
    // user's home directory.
    File lastFile = fileChooser.getSelectedFile ();
    String sDefaultDirectory = null;
    if (lastFile != null)
    {
      sDefaultDirectory = lastFile.getParent ();
    } else
    {
      sDefaultDirectory = System.getProperty ("user.home");
    }
    fileChooser.setSelectedFile (new File (
            sDefaultDirectory + '/' + sSuggestedName));

    File file = null;
    // The loop runs again only when the user picks an existing file and then refuses to overwrite
    // it.
    for (boolean bContinue = true; bContinue;)
    {
      bContinue = false;
      int rc = fileChooser.showDialog (m_parentComponent, m_Res.getString (
              "BACKUP_FILE_CHOOSER.APPROVE_BUTTON_TEXT.BTN"));
      if (rc == JFileChooser.APPROVE_OPTION)
      {
        file = fileChooser.getSelectedFile ();
        // An existing file is returned as chosen, with no extension added.
        if (file.isFile ())
        { // Vorhandenen Dateinamen angegeben -> muss überschrieben werden!
          AGuiHelper guiHelper = AGuiHelper.getInstance ();
          boolean bOverwrite = guiHelper.showConfirmDialog (m_parentComponent,
                  m_Res.formatString ("BACKUP_FILE_CHOOSER.CONFIRM_OVERWRITING_DIALOG.QUESTION.STR",
                  new String[]
                  {
                    file.getPath ()
                  }),
                  m_Res.getString (
                  "BACKUP_FILE_CHOOSER.CONFIRM_OVERWRITING_DIALOG.TITLE.DBT"));
          if (!bOverwrite)
          { // Wenn nicht überschrieben werden darf muss der Nutzer noch einen
            // anderen auswählen
            bContinue = true;
            continue;
          }
          // Ansonsten ist die Datei zum Überschreiben freigegeben
        } else
        {
          // The extension is appended only if the name contains it nowhere, so "backup" with
          // ".adb" becomes "backup.adb".
          if (file.getName ().lastIndexOf (extension) < 0)
          { // Die Dateiendung fehlt im Namen, dann Dateiendung hinzufügen...
            file = new File (file.toString () + extension);
          }
        }
        // Bei allem das nicht einen Sprung zum Continue gemacht hat wird die
        // ausgewählte Datei zurückgegeben
      } else
      { // Wenn der Nutzer "Abbrechen" (oder "Cancel") clickt soll auch null
        // zurückgeliefert werden!
        file = null;
      }
    }

    return file;
  }

  ABackupFileBuilder (Component parentComponent)
  {
    // The parent is required because every dialog here is shown over it.
    if (parentComponent == null)
      throw new IllegalArgumentException (
              "The argument 'parentComponent' must not be null!");
    m_parentComponent = parentComponent;
  }

  private Component       m_parentComponent;
  private IResourceBundle m_Res = AAdminToolBundle.getBundle ();
}
