/*
 * Imports a graphic, chosen in a file dialog or passed to importFile, as an AArisMetafile and
 * hands it to the place-node interaction so the user can drop it into the symbol. The extension
 * picks the route. .amf files are read directly, .emf files are converted through an
 * AArisMetafileEditor, and any other file is read as raw bytes and wrapped in one AAMFImage. Files
 * over the size limit get an error dialog, and a failed load leaves the metafile null so nothing
 * is placed. One filter drives both the chooser and canAcceptFile.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceNodeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AMFSymbolToolBarHandler;
import com.quadetro.aris.client.components.symboleditor.interaction.PlaceAMFNodeInteraction;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFImage;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;

import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class ImportFileAction extends StandardActionBase
{
  DesignerDocument m_doc = null;
  private static final String EMF_SUFFIX = ".emf";
  private static final String AMF_SUFFIX = ".amf";

  private final SymbolEditor m_application;
  private final FileFilter m_filter;

  /**
   * Returns the chosen file or directory, or null when the dialog is not approved.
   */
  private File chooseFile()
  {

    JFileChooser fchooser = new AFileChooser(new ASupportedFileType[] {ASupportedFileType.EMF,
        ASupportedFileType.JPG, ASupportedFileType.GIF, ASupportedFileType.BMP, ASupportedFileType.PNG, ASupportedFileType.AMF});

    // Accept all files as chooser filter
    fchooser.setAcceptAllFileFilterUsed(true);
    // The selectable files can be files or dirs.
    fchooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
    // use the last used file path
    fchooser.setSelectedFile(m_application.getLastFilePath());
    // set filter
    fchooser.setFileFilter(m_filter);

    if (fchooser.showDialog(m_application.getDesignerComponent().getJComponent(),
        m_application.getResourceBoundle().getString("DIALOG.IMPORT.DBT")) == JFileChooser.APPROVE_OPTION)
    {
      return fchooser.getSelectedFile();
    }
    return null;
  }

  public void actionPerformed(ActionEvent e)
  {
    // A cancelled dialog yields null, which importFile ignores.
    importFile(chooseFile());
  }

  /**
   * behavior to read graphics from disk.
   * 
   * @param file
   *          to read from disk
   */
  public void importFile(File file)
  {
    if (file != null)
    {
      // Verhindere, dass zu große Grafiken (über 1,5 MB) importiert werden
      if ((double) file.length() > 1.572864E06)
      {
        // The limit 1.572864E06 is 1.5 × 1024 × 1024 bytes, so a file of 1,572,865 bytes or more
        // is refused before any reading.
        AMessageDialog.showErrorDialog(m_application.getDesignerComponent().getDesignerDocument()
            .getEnvironmentController().getParentFrame(), m_application.getResourceBoundle().getString(
            "GRAPHIC_TOO_BIG_IMPORT_WARNING_DIALOG.Message.DBI"));
        return;
      }
      // save file as new lastFile
      m_application.setLastFilePath(file);

      // load the file
      AArisMetafile m = null;

      // The path is already stored as the last file path at this point, so the next chooser starts
      // there even if loading fails. The suffix test is on the lower-cased path, so NAME.AMF
      // matches.
      if (file.getPath().toLowerCase().endsWith(AMF_SUFFIX))
      {
        try
        {
          // An IOException is only logged and leaves m null.
          m = new AArisMetafile(new FileInputStream(file), true);
        }
        catch (IOException e1)
        {
          ADebug.printStackTrace(e1);
        }
      }
      else if (file.getPath().toLowerCase().endsWith(EMF_SUFFIX))
      {

        // The metafile exists before the conversion starts, so the catch below sets it back to
        // null; a half-built result is never placed.
        m = new AArisMetafile();
        AArisMetafileEditor editor = new AArisMetafileEditor(m);
        AEnhMetafile emf;
        try
        {
          emf = new AEnhMetafile(new FileInputStream(file));

          editor.importMetafile(emf);

          editor.normalizePositions();

          // The AMF objects of the converted primitives become the metafile's object list, in the
          // editor's order.
          AAMFObjectEditor[] subs = editor.getPrimitiveEditors();
          ArrayList<AAMFObject> subList = new ArrayList<AAMFObject>();
          for (int i = 0; i < subs.length; i++)
          {
            subList.add(subs[i].getAMFObject());
          }
          m.setAMFObjectList(subList);
        }
        catch (Exception e1)
        {
          ADebug.printStackTrace(e1);
          m = null;
        }
      }
      else
      {
        // The data-URI prefix stays null for names that match none of the image suffixes, which
        // the accept-all chooser filter allows; the bytes are still wrapped.
        String type = null;

        if (file.getName().toLowerCase().endsWith(".gif"))
        {
          type = "data:image/gif;base64,";
        }

        if (file.getName().toLowerCase().endsWith(".jpg"))
        {
          type = "data:image/jpeg;base64,";
        }

        if (file.getName().toLowerCase().endsWith(".jpeg"))
        {
          type = "data:image/jpeg;base64,";
        }

        if (file.getName().toLowerCase().endsWith(".png"))
        {
          type = "data:image/jpeg;base64,";
        }

        if (file.getName().toLowerCase().endsWith(".bmp"))
        {
          type = "data:image/bmp;base64,";
        }

        ByteArrayOutputStream byteData = new ByteArrayOutputStream();
        FileInputStream fileData = null;
        try
        {
          // Opening a directory throws FileNotFoundException, which is logged below and leaves m
          // null.
          fileData = new FileInputStream(file);
          BufferedInputStream bufData = new BufferedInputStream(fileData);
          int b;
          // Reads one byte at a time until read returns -1, so the whole file ends up in memory.
          do
          {
            b = bufData.read();
            if (b != -1)
            {
              byteData.write(b);
            }
          }
          while (b != -1);

          byte[] ba = byteData.toByteArray();
          // An empty file yields no image, so m stays null and nothing is placed.
          if (ba.length > 0)
          {
            AAMFImage image = new AAMFImage(1, 1, ba, type);
            m = new AArisMetafile();
            ArrayList<AAMFObject> subList = new ArrayList<AAMFObject>();
            subList.add(image);
            m.setAMFObjectList(subList);
          }

        }
        catch (FileNotFoundException e1)
        {
          ADebug.printStackTrace(e1);
        }
        catch (IOException e1)
        {
          ADebug.printStackTrace(e1);
        }
        finally
        {
          // fileData is still null if opening failed, so close is only tried on a stream that was
          // actually opened.
          if (fileData != null)
          {
            try
            {
              fileData.close();
            }
            catch (IOException e1)
            {
              ADebug.printStackTrace(e1);
            }
          }
        }

      }

      if (m != null)
      {
        // add the graphics to the PlaceAMFNodeInteraction
        IPlaceNodeInteraction i = (IPlaceNodeInteraction) m_application.getDesignerComponent().getDesignerPane()
            .getInteractionController().getInteraction(IPlaceNodeInteraction.class);
        // The metafile is handed over only if the registered interaction is a
        // PlaceAMFNodeInteraction; otherwise the import has no visible effect.
        if (i instanceof PlaceAMFNodeInteraction)
        {
          ((PlaceAMFNodeInteraction) i).activate(new AMFSymbolToolBarHandler.AMFSymbolToolBarItem("", "", "", m, true,
              ToolBarItemVisibility.AS_DEFAULT, 1));
        }
      }

    }
  }

  public ImportFileAction(DesignerDocument doc, SymbolEditor application, String toolTipKey)
  {
    super(application, application.getResourceBoundle(), toolTipKey);
    ADebug.Assert(doc != null);
    m_doc = doc;
    setToolTip("SYMBOL.IMPORT.TTP");
    setIcon(application.getIcon(9));

    m_application = application;

    // Directories are accepted so the user can navigate. Suffixes are compared on the lower-cased
    // path, so LOGO.PNG passes.
    m_filter = new FileFilter()
    {
      public boolean accept(File file)
      {
        return file.isDirectory() || file.getPath().toLowerCase().endsWith(AMF_SUFFIX)
            || file.getPath().toLowerCase().endsWith(EMF_SUFFIX)
            || file.getPath().toLowerCase().endsWith(".gif")
            || file.getPath().toLowerCase().endsWith(".jpg")
            || file.getPath().toLowerCase().endsWith(".bmp")
            || file.getPath().toLowerCase().endsWith(".png");
      }

      public String getDescription()
      {
        return "*.amf,*" + EMF_SUFFIX + ", *.jpg, *.gif, *.png, *.bmp";
      }
    };
  }

  /**
   * Prüft, ob die Datei vom Importfilter akzeptiert wird. Unterstützt werden Verzeichnisse sowie
   * die Formate .amf, .emf, .gif, .jpg, .bmp und .png.
   * 
   * @param file
   * @return true, if file is valid format, else false
   */
  public boolean canAcceptFile(File file)
  {
    return m_filter.accept(file);
  }

  public ActionState getState()
  {
    return ActionState.ENABLED;
  }

}
