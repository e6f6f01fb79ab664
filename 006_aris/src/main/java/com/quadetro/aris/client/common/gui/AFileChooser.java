package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.filechooser.AFilePreviewPanel;
import com.quadetro.aris.client.common.gui.filechooser.AFileView;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.io.File;
import java.util.Locale;

import javax.swing.JFileChooser;

/**
 * Extension of the standard JFileChooser:
 * - remember last used path,
 * - add generic extension file filters.
 */
public class AFileChooser extends JFileChooser {

    /** Indicates what the supported file types are. */
    private ASupportedFileType[] supportedFileTypes;

    /** Constructor initializes the last used path and interface language. */
    public AFileChooser() {
        // Opens in the last saved directory; a null path leaves JFileChooser at its default
        // directory.
        super(getCurrentPath());
        // Here supportedFileTypes stays null unless a subclass overrides getSupportedFileTypes, so
        // init then only sets the file view.
        init(ALocale.getInterfaceLocale(this));
    }

    /**
     * Constructor initializes the last used path and interface language.
     * @param supportedFileTypes  what file types are supported
     */
    public AFileChooser(ASupportedFileType[] supportedFileTypes) {
        super(getCurrentPath());
        // The field can only be set after super(), so init must come after this assignment.
        this.supportedFileTypes = supportedFileTypes;
        init(ALocale.getInterfaceLocale(this));
    }

  /**
   * Initializes the file view and adds the generic file filters.
   *
   * @param locale  the current GUI
   */
  private void init(Locale locale) {
    // Goes through the overridable getter so subclasses can supply the types.
    ASupportedFileType[] supportedFileTypes = getSupportedFileTypes();
    setFileView(new AFileView(supportedFileTypes, locale));
    // With no types, the all-files filter and the default selection mode remain.
    if (supportedFileTypes == null || supportedFileTypes.length == 0) {
      return;
    }

    // TODO should we test if a given file is acceptable?
    setAcceptAllFileFilterUsed(false);

    setFileSelectionMode(JFileChooser.FILES_ONLY);

    if (isPreviewSupported(supportedFileTypes)) {
      AFilePreviewPanel previewPanel = new AFilePreviewPanel(supportedFileTypes, this);
      setAccessory(previewPanel);
    }

    // Filters appear in array order.
    for (int i = 0; i < supportedFileTypes.length; i++) {
      addChoosableFileFilter(supportedFileTypes[i].getFileFilter(locale));
    }
  }

    /** Indicates whether the file preview is available (for some file type). */
    private boolean isPreviewSupported(ASupportedFileType[] supportedFileTypes) {
        for (int i = 0; i < supportedFileTypes.length; i++) {
            ASupportedFileType supportedFileType = supportedFileTypes[i];
            if (supportedFileType.getPreviewImpl() != null) {
                return true;
            }
        }
        return false;
    }

    /** Displays the file chooser and remembers the current path. */
   public final int showDialog(Component parent, String approveButtonText) {
       int showDialogResult = super.showDialog(parent, approveButtonText);
       if (APPROVE_OPTION == showDialogResult) {
           saveCurrentPath();
       }

       return showDialogResult;
   }

    /**
     * Allows to determine what the supported file types are. The default implementation returns the
     * value of the variable supportedFileTypes. May be overwritten by sub-classes.
     */
    public ASupportedFileType[] getSupportedFileTypes() {
        return supportedFileTypes;
    }

    /**
     * Returns the current path.
     *
     * @return  a file (may be <code>null</code> if no path was saved yet)
     */
    private static File getCurrentPath() {
      String currentPath = ARegistry.getInstance().getStringProperty(AUserSectionType.GENERAL, AUserPropertyType.LAST_PATH, null);
        return (currentPath != null) ? new File(currentPath) : null;
    }

  /** Saves the current path. */
  private void saveCurrentPath() {
    // Stores the current directory, not the selected file.
    ARegistry.getInstance().setProperty(AUserSectionType.GENERAL, AUserPropertyType.LAST_PATH, getCurrentDirectory().getAbsolutePath());
  }
}
