package com.quadetro.aris.client.components.admin.logic.functionblocks.iconmanagement.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.admin.logic.functionblocks.iconmanagement.util.IconDBData;
import com.quadetro.aris.client.components.admin.properties.AAdminBundle;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.BooleanHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAmfSerializer;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Dialogseite zur Bearbeitung von Icons.
 */
@SuppressWarnings({"ReuseOfLocalVariable"})
public class AIconManagementPage extends ADefaultPropertyAndOptionPage {
    /**
     * Dialog-Container.
     */
    private IClientContainer m_container;
    /**
     * Icondatenzugriffsobjekt.
     */
    private IconDBData m_iconDBData;
    /**
     * Resourcen-Bundle.
     */
    private IResourceBundle m_bundle;

    // Radiobuttons
    /**
     * Radiobutton fuer das Druckkopf-Logo.
     */
    private ARadioButton m_isPrintLogo;
    /**
     * Das Druckkopf-Logo als BMP kodiert.
     */
    private byte[] m_oldPrintLogo;
    /**
     * Das neue Druckkopf-Logo als Objekt.
     */
    private Image m_newPrintLogo;
    /**
     * Radiobutton fuer das Hintergrundbild.
     */
    private ARadioButton m_isBackgroundImage;
    /**
     * Das Hintergrundbild als BMP kodiert.
     */
    private byte[] m_oldBackgroundImage;
    /**
     * Das neue Hintergrundlabel als Objekt.
     */
    private Image m_newBackgroundImage;
    /**
     * Radiobutton fuer das Zuordnungssymbol.
     */
    private ARadioButton m_isAssignmentSymbol;
    /**
     * Das Zuordnungssymbol als AMF kodiert.
     */
    private AMetafile m_oldAssignmentMetaFile;
    /**
     * Das neue Zuordnungssymbol als AMF-Objekt.
     */
    private AMetafile m_newAssignmentMetaFile;
    /**
     * Button zum Loeschen von Icons.
     */
    private AButton m_deleteButton;
    /**
     * Das zuletzt ausgewaehlte Icon.
     */
    private int m_iconTarget;
    /**
     * Dateityp des Icons.
     */
    private int m_fileType;
    
    // GUI Elemente
    /**
     * Vorschau des aktuellen Icons.
     */
    private PreviewImage m_preview;
    /**
     * Panel enthaelt die Vorschau.
     */
    private ALayoutablePanel m_previewPanel;

    private boolean[] m_saved;
    private boolean[] m_deleted;
    /**
     * Dateifilter fuer den Icon-Auswahldialog.
     */
    private IconFileFilter[] m_filter;

    /**
     * Die zuletzt ausgewaehlten Dateien aller Icons (nur in selbiger Session gespeichert).
     */
    private static File[] g_lastSelectedFiles = new File[]{null, null, null};

    /**
     * Konstante fuer einen ungueltigen Dateityp eines Icons.
     */
    private static final int INVALID_FILETYPE_IDX = -1;
    /**
     * Konstante fuer den Typ AMF des Icons.
     */
    private static final int AMF_FILETYPE_IDX = 0;
    /**
     * Konstante fuer das Druckkopf-Logo.
     */
    private static final int PRINTLOGO_IDX = 0;
    /**
     * Konstante fuer das Hintergrundbild.
     */
    private static final int BACKGROUND_IMAGE_IDX = 1;
    /**
     * Konstante fuer das Zuordnungssymbol.
     */
    private static final int ASSIGNMENT_SYMBOL_IDX = 2;


    /**
     * Konstruktor.
     * @param container der Dialog-Container
     * @param nodeId die Node-ID
     */
    public AIconManagementPage(final IClientContainer container, final INodeId nodeId) {
        // Order matters here. m_container must be set before getBundle, m_bundle before
        // createContentPanel and the filters (both call getString), and createContentPanel before
        // redrawPreview and enableDeleteButton, because it creates m_preview and m_deleteButton.
        super();

        ADebug.Assert(container != null, "Parameter \"container\" darf nicht null sein!");
        ADebug.Assert(nodeId != null, "Parameter \"nodeId\" darf nicht null sein!");

        m_container = container;
        m_bundle = getBundle();
        m_iconDBData = new IconDBData(container, nodeId);
        m_Panel = createContentPanel();
        // The order of this array defines the file type index returned by getFileType: 0 amf, 1
        // bmp, 2 gif, 3 jpeg/jpg, 4 png. AMF must stay at index 0 to match AMF_FILETYPE_IDX, and
        // setFileFilter treats every entry from 1 onward as a raster format.
        m_filter = new IconFileFilter[]{
            new IconFileFilter(getString("ChooseFile.AMFDescription.LBI"), new String[]{"amf"}),
            new IconFileFilter(getString("ChooseFile.BMPDescription.LBI"), new String[]{"bmp"}),
            new IconFileFilter(getString("ChooseFile.GIFDescription.LBI"), new String[]{"gif"}),
            new IconFileFilter(getString("ChooseFile.JPEGDescription.LBI"), new String[]{"jpeg", "jpg"}),
            new IconFileFilter(getString("ChooseFile.PNGDescription.LBI"), new String[]{"png"}),
        };

        loadPrintLogo();
        loadBackgroundImage();
        loadAssignmentSymbol();
        // This must match the print logo radio button, which createContentPanel creates
        // preselected.
        m_iconTarget = PRINTLOGO_IDX;
        m_fileType = INVALID_FILETYPE_IDX;
        redrawPreview();

// merke Daten, die ursprünglich in der Datenbank lagen
        m_oldPrintLogo = m_iconDBData.getPrintLogoAsBlob();
        m_oldBackgroundImage = m_iconDBData.getBackgroundImageAsBlob();
        // The metafile just loaded by loadAssignmentSymbol is the database state at page open, so
        // it serves as the value cancel restores.
        m_oldAssignmentMetaFile = m_newAssignmentMetaFile;

        // Both arrays have one slot per icon index (0 print logo, 1 background image, 2 assignment
        // symbol). m_saved records which icons were written to the database during this page, so
        // cancel knows what to restore. m_deleted marks slots with nothing to delete and drives
        // the delete button.
        m_saved = new boolean[g_lastSelectedFiles.length];
        m_deleted = new boolean[g_lastSelectedFiles.length];
        for (int i = 0, length = m_saved.length; i < length; i++) {
            m_saved[i] = false;
        }
        // An absent or zero-length blob counts as already deleted, so the delete button starts
        // disabled for that icon.
        m_deleted[PRINTLOGO_IDX] = m_oldPrintLogo == null || 0 == m_oldPrintLogo.length;
        m_deleted[BACKGROUND_IMAGE_IDX] = m_oldBackgroundImage == null || 0 == m_oldBackgroundImage.length;
        // The assignment symbol counts as deleted when it equals the default symbol for the
        // current method, not when it is null.
        m_deleted[ASSIGNMENT_SYMBOL_IDX] = IconDBData.isDefaultAssignmentSymbol(nodeId.getDatabaseContext().
            getLoginInfo().getCurrentMethod(), m_oldAssignmentMetaFile);
        // m_iconTarget is the print logo at this point, so the button reflects that slot.
        enableDeleteButton();
    }

    /**
     * Liefert die ID fuer die Dialogseite.
     * @return die ID
     */
    public String getPageId() {
        return "AIconManagementPage";
    }

    /**
     * Setzt alle Referenzen zurueck.
     */
    private void dispose() {
        m_container = null;
        m_iconDBData = null;
        m_bundle = null;
        m_isPrintLogo = null;
        m_oldPrintLogo = null;
        m_newPrintLogo = null;
        m_isBackgroundImage = null;
        m_oldBackgroundImage = null;
        m_newBackgroundImage = null;
        m_isAssignmentSymbol = null;
        m_oldAssignmentMetaFile = null;
        m_newAssignmentMetaFile = null;
        m_preview = null;
        m_previewPanel = null;
        m_filter = null;
    }

    // Besides returning the panel, this assigns m_previewPanel, the radio buttons, m_deleteButton
    // and m_preview, which the constructor relies on afterwards.
    protected ALayoutablePanel createContentPanel() {
        ALayoutablePanel panel = new ALayoutablePanel(); // fuer alles
        ALayoutablePanel buttonPanel = new ALayoutablePanel(); // fuer die Radiobuttons und fuer den Knopf
        Dimension dimension = new Dimension(200, 20);

        m_previewPanel = new ALayoutablePanel();
        m_previewPanel.setName(AAdminDialogElementID.PANEL_LOGO_PREVIEW.toString());

        // Preselected to match the initial m_iconTarget of PRINTLOGO_IDX.
        m_isPrintLogo = new ARadioButton(getString("IsPrintLogo.LBL"), true);
        m_isPrintLogo.setName(AAdminDialogElementID.RADIOBUTTON_DESIGNER_PRINT_LOGO.toString());
        AGuiHelper.setMnemonic(m_isPrintLogo, getMnemonic("IsPrintLogo.LBL"));
        setComponentSize(m_isPrintLogo, dimension);
        m_isPrintLogo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                onRadioButtonChange();
            }
        });
        m_isBackgroundImage = new ARadioButton(getString("IsBackgroundImage.LBL"));
        m_isBackgroundImage.setName(AAdminDialogElementID.RADIOBUTTON_DESIGNER_WALLPAPER.toString());
        AGuiHelper.setMnemonic(m_isBackgroundImage, getMnemonic("IsBackgroundImage.LBL"));
        setComponentSize(m_isBackgroundImage, dimension);
        m_isBackgroundImage.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                onRadioButtonChange();
            }
        });
        m_isAssignmentSymbol = new ARadioButton(getString("IsAssignmentSymbol.LBL"));
        m_isAssignmentSymbol.setName(AAdminDialogElementID.RADIOBUTTON_DESIGNER_ASSIGNMENT.toString());
        AGuiHelper.setMnemonic(m_isAssignmentSymbol, getMnemonic("IsAssignmentSymbol.LBL"));
        setComponentSize(m_isAssignmentSymbol, dimension);
        m_isAssignmentSymbol.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                onRadioButtonChange();
            }
        });

// nur einer kann ausgewählt sein
        ButtonGroup group = new ButtonGroup();
        group.add(m_isPrintLogo);
        group.add(m_isBackgroundImage);
        group.add(m_isAssignmentSymbol);

        AButton button = new AButton(getString("NewIcon.BTN"));
        button.setName(AAdminDialogElementID.BUTTON_NEW_IMAGE_FILE.toString());
        AGuiHelper.setMnemonic(button, getMnemonic("NewIcon.BTN"));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Both buttons check the permission before acting. Without it only a warning is
                // shown and nothing is changed.
                if (checkDBAdminPermission()) {
                    chooseIcon();
                }
            }
        });
        m_deleteButton = new AButton(getString("DeleteIcon.BTN"));
        m_deleteButton.setName(AAdminDialogElementID.BUTTON_DELETE_IMAGE_FILE.toString());
        AGuiHelper.setMnemonic(m_deleteButton, getMnemonic("DeleteIcon.BTN"));
        m_deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                if (checkDBAdminPermission()) {
                    deleteIcon();
                }
            }
        });

        buttonPanel.add(new ARow(m_isPrintLogo, AResizing.NONE), ASpace.NONE, ASpace.NONE);
        buttonPanel.add(new ARow(m_isBackgroundImage, AResizing.NONE), ASpace.NONE, ASpace.NONE);
        buttonPanel.add(new ARow(m_isAssignmentSymbol, AResizing.NONE), ASpace.NONE, ASpace.NONE);
        buttonPanel.add(button, AResizing.NONE);
        buttonPanel.add(m_deleteButton, AResizing.NONE);

        m_preview = new PreviewImage();
        // The preview first takes the button panel's preferred size, then the preferred size of
        // the panel holding it.
        setComponentSize(m_preview, buttonPanel.getPreferredSize());
        m_previewPanel.add(m_preview);
        setComponentSize(m_preview, m_previewPanel.getPreferredSize());

        ARow row = new ARow();
        row.add(buttonPanel, AResizing.NONE);
        row.add(m_preview, AResizing.NONE);
        panel.add(row);
        panel.fillGap();
        return panel;
    }

    /**
     * Prueft, ob der Nutzer die erforderlichen Berechtigungen zum Bearbeiten von Icons besitzt.
     * @return true, wenn der Nutzer die erforderliche Berechtigungen besitzt. Andernfalls false.
     */
    private boolean checkDBAdminPermission() {
        if (m_iconDBData.canChange()) {
            return true;
        }

        AOptionPane.showMessageDialog(m_container.getParentFrame(), getString("ChangeIcon.ERR"),
            getString("ChangeIcon.DBT"), JOptionPane.WARNING_MESSAGE);
        return false;
    }

    /**
     * Oeffnet einen File-Chooser, welcher auswaehlt, welches Bild verwendet werden soll, und sorgt fuer die
     * Verwendung des ausgewaehlten Bildes.
     */
    private void chooseIcon() {
        ASupportedFileType[] fileTypes = new ASupportedFileType[0];
        AFileChooser fileChooser = new AFileChooser(fileTypes);

        setFileFilter(fileChooser);
        // g_lastSelectedFiles is static, so the start directory is remembered per icon type across
        // page instances for as long as the class stays loaded.
        if (getLastSelectedFile() != null) {
            fileChooser.setCurrentDirectory(getLastSelectedFile().getParentFile());
        }
        if (fileChooser.showDialog(m_container.getParentFrame(), getString("ChooseFile.Choose.DBT")) ==
            JFileChooser.APPROVE_OPTION) {
            try {
                setWaitCursor();
                // The choice is stored before saveIcon, because saveIcon, getFileType and the set
                // methods all read it through getLastSelectedFile. It stays stored even when the
                // format is then rejected.
                g_lastSelectedFiles[m_iconTarget] = fileChooser.getSelectedFile();
                // The flags change only when the icon was actually stored. A rejected format
                // returns false and leaves them untouched.
                if (saveIcon()) {
                    m_saved[m_iconTarget] = true;
                    m_deleted[m_iconTarget] = false;
                    enableDeleteButton();
                }
            } catch (Exception e) {
                AExceptionDialog.showErrorDialog(m_container.getParentFrame(), getString("LoadIconError.DBT"),
                    getString("LoadIconError.ERR"), e);
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Icon fuer Typ " + m_iconTarget +
                    " konnte nicht geladen werden !");
            } finally {
                clearWaitCursor();
                // The preview is redrawn in every case, so after an error it shows whatever the
                // page currently holds.
                redrawPreview();
            }
        }
    }

    /**
     * Speichert das ausgewaehlte Icon in die Datenbank.
     * @return true, wenn das Icon gespeichert wurde. Sonst false.
     * @throws Exception wenn Fehler auftreten, z.B. beim Einlesen oder Konvertieren von Dateien.
     */
    private boolean saveIcon() throws Exception {
        m_fileType = getFileType();
        // The assignment symbol accepts only AMF files. Every other target accepts any known type,
        // AMF included.
        if (m_fileType == INVALID_FILETYPE_IDX || (m_iconTarget == ASSIGNMENT_SYMBOL_IDX && !isAMFFile())) {
            AOptionPane.showMessageDialog(m_container.getParentFrame(), getString("WrongFileformat.ERR"),
                getString("WrongFileformat.DBT"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        switch (m_iconTarget) {
            case PRINTLOGO_IDX:
                setPrintLogo();
                break;
            case BACKGROUND_IMAGE_IDX:
                setBackgroundImage();
                break;
            default:
                setAssignmentSymbol();
                break;
        }
        return true;
    }

    /**
     * Loescht ein Icon aus der Datenbank.
     */
    private void deleteIcon() {
        try {
            setWaitCursor();
            // The switch uses the selected radio button while the flags use m_iconTarget. These
            // agree because onRadioButtonChange keeps m_iconTarget in sync.
            switch (getSelectedButton()) {
                case PRINTLOGO_IDX:
                    savePrintLogo(null);
                    loadPrintLogo();
                    break;
                case BACKGROUND_IMAGE_IDX:
                    saveBackgroundImage(null);
                    loadBackgroundImage();
                    break;
                default:
                    saveAssignmentSymbol(null);
                    loadAssignmentSymbol();
                    break;
            }
            m_saved[m_iconTarget] = true;
            m_deleted[m_iconTarget] = true;
            enableDeleteButton();
        }
        catch (Exception e) {
            // The write may already have gone through, so cancel must restore this icon.
            m_saved[m_iconTarget] = true;
            AExceptionDialog.showErrorDialog(m_container.getParentFrame(), getString("LoadIconError.DBT"),
                getString("LoadIconError.ERR"), e);
            ADebug.println("Icon fuer Typ " + m_iconTarget + " konnte nicht geloescht werden !");
            ADebug.printStackTrace(e);
        }
        finally {
            clearWaitCursor();
            redrawPreview();
        }
    }

    /**
     * Setzt das Bild als neues Druckkopf-Logo.
     * @throws Exception bei Fehlern, z.B. beim Lesen oder Konvertieren von Dateien.
     */
    private void setPrintLogo() throws Exception {
        File file = getLastSelectedFile();
        ByteArrayOutputStream bmpData;

        // Both AMF and raster files end up stored as BMP bytes. The reload afterwards makes the
        // preview show what the database now returns.
        bmpData = isAMFFile() ? convertAMFToBMP(file) : convertImageToBMP(file);
        savePrintLogo(bmpData.toByteArray());
        loadPrintLogo();
    }

    /**
     * Speichert das neue Druckkopf-Logo.
     * @param logo das Druckkopf-Logo als Bytearray oder null.
     */
    private void savePrintLogo(final byte[] logo) {
        m_iconDBData.setPrintLogo(logo);
    }

    /**
     * Laedt das aktuelle Druckkopf-Logo aus der Datenbank.
     */
    private void loadPrintLogo() {
        m_newPrintLogo = m_iconDBData.getPrintLogo();
    }

    /**
     * Setzt das Bild als neues Hintergrundbild.
     * @throws Exception bei Fehlern, z.B. beim Lesen oder Konvertieren von Dateien.
     */
    private void setBackgroundImage() throws Exception {
        File file = getLastSelectedFile();
        ByteArrayOutputStream bmpData;

        bmpData = isAMFFile() ? convertAMFToBMP(file) : convertImageToBMP(file);
        saveBackgroundImage(bmpData.toByteArray());
        loadBackgroundImage();
    }

    /**
     * Speichert das neue Hintergrundbild.
     * @param image das Hintergrundbild als Bytearray oder null.
     */
    private void saveBackgroundImage(final byte[] image) {
        m_iconDBData.setBackgroundImage(image);
    }

    /**
     * Laedt das aktuelle Hintergrundbild aus der Datenbank.
     */
    private void loadBackgroundImage() {
        m_newBackgroundImage = m_iconDBData.getBackgroundImage();
    }

    /**
     * Setzt die Datei als neues Zuordnungssymbol.
     * @throws Exception bei Fehlern, z.B. beim Lesen oder Konvertieren von Dateien.
     */
    private void setAssignmentSymbol() throws Exception {
        File file = getLastSelectedFile();
        // The file is read as an AArisMetafile directly, without converting it to BMP.
        FileInputStream stream = new FileInputStream(file);
        try {
            saveAssignmentSymbol(new AArisMetafile(stream));
        } finally {
            stream.close();
        }
        loadAssignmentSymbol();
    }

    /**
     * Speichert das neue Zuordnungssymbol.
     * @param metaFile Das Zuordnungssymbol als Metafile oder null.
     */
    private void saveAssignmentSymbol(final AMetafile metaFile) {
        // Null, or any metafile that is not an AArisMetafile, clears the symbol in the database.
        // Only AArisMetafile instances are serialized to AMF bytes.
        if (!(metaFile instanceof AArisMetafile)) {
            m_iconDBData.setAssignmentSymbol(null);
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            AAmfSerializer.save(stream, true, (AArisMetafile) metaFile);
            m_iconDBData.setAssignmentSymbol(stream.toByteArray());
        }
    }

    /**
     * Laedt das aktuelle Zuordnungssymbol aus der Datenbank.
     */
    private void loadAssignmentSymbol() {
        m_newAssignmentMetaFile = m_iconDBData.getAssignmentSymbol();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean cancel() {
        try {
            setWaitCursor();
            // super.cancel runs first. Then only the icons written during this page are put back
            // to the values read in the constructor, including icons that were deleted. A null old
            // value writes null back, which clears the icon again.
            boolean canceled = super.cancel();

// stellt die urspruenglichen Daten der gespeicherten Icons wieder her
            if (isDataChangedByUser()) {
                if (m_saved[PRINTLOGO_IDX]) {
                    savePrintLogo(m_oldPrintLogo);
                }
                if (m_saved[BACKGROUND_IMAGE_IDX]) {
                    saveBackgroundImage(m_oldBackgroundImage);
                }
                if (m_saved[ASSIGNMENT_SYMBOL_IDX]) {
                    saveAssignmentSymbol(m_oldAssignmentMetaFile);
                }
            }
            // After dispose every reference is null, so the page cannot be used after cancel or
            // apply.
            dispose();
            return canceled;
        } finally {
            clearWaitCursor();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean apply() {
        try {
            setWaitCursor();
            boolean applied = super.apply();

            dispose();
            return applied;
        } finally {
            clearWaitCursor();
        }
    }

    /**
     * Wertet aus, ob der User Daten geändert hat (z.B. durch das Speichern von Icons).
     * @return true, wenn Daten geändert wurden.
     */
    @Override
    public boolean isDataChangedByUser() {
        // Any save or delete sets m_saved, so this stays true even if the user stored the same
        // image that was there before.
        return BooleanHelper.hasAnyValueOf(m_saved, true);
    }


// Hilfsfunktionen
    
    /**
     * Liefert das ResourceBundle.
     * @return das Resourcenbundle oder null.
     */
    private IResourceBundle getBundle() {
        // If the lookup throws, the exception is only logged and null is returned.
        IResourceBundle bundle = null;
        try {
            bundle = AAdminBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getBundle();
        } catch (Exception e) {
            ADebug.println("Kein Admin-Bundle fuer die Locale vorhanden!");
            ADebug.printStackTrace(e);
        }
        return bundle;
    }

    /**
     * Liefert die Zeichenkette fuer den gegebenen Schluessel.
     * @param key der Schluessel
     * @return die Zeichenkette
     */
    private String getString(final String key) {
        // Keys are prefixed, so "Page.TAB" is looked up as "ICON_MANAGEMENT_DIALOG.Page.TAB".
        // getHelpId uses its full key without the prefix.
        return m_bundle.getString("ICON_MANAGEMENT_DIALOG." + key);
    }

    /**
     * Liefert den Mnemonic fuer den gegebenen Schluessel.
     * @param key der Schluessel
     * @return der Mnemonic
     */
    private char getMnemonic(final String key) {
        return m_bundle.getMnemonic("ICON_MANAGEMENT_DIALOG." + key);
    }

    /**
     * Liefert den TAB-Titel.
     * @return den TAB-Titel
     */
    @Override
    public String getTitle() {
        return getString("Page.TAB");
    }

    /**
     * Liefert die Hilfe-ID
     * @return die Hilfe-ID.
     */
    public String getHelpId() {
        return m_bundle.getString("HID_ICON_MANAGEMENT_PAGE.HLP");
    }

    /**
     * Liefert die bevorzugte Dialogseitengroesse.
     * @return die bevorzugte Dialogseitengroesse.
     */
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    /**
     * Liefert den Index des ausgewaehlten Radiobuttons.
     * @return den Index des ausgewaehlten Radiobuttons.
     */
    private int getSelectedButton() {
        // When neither of the first two buttons is selected, the assignment symbol is assumed.
        return m_isPrintLogo.isSelected() ? PRINTLOGO_IDX : m_isBackgroundImage.isSelected() ? BACKGROUND_IMAGE_IDX :
            ASSIGNMENT_SYMBOL_IDX;
    }

    /**
     * Konvertiert das gegebene Bild in ein BMP.
     * @param file die Bilddatei
     * @return das Bild als OutputStream nach der Konvertierung.
     * @throws IOException wenn Fehler beim Lesen oder Schreiben der Daten auftreten.
     */
    private ByteArrayOutputStream convertImageToBMP(final File file) throws IOException {
        BufferedImage read = ImageIO.read(file);
        BufferedImage image = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_RGB);
        image.getGraphics().drawImage(read, 0, 0, null);
        ByteArrayOutputStream bmpData = new ByteArrayOutputStream();

        ImageIO.write(image, "bmp", bmpData);
        return bmpData;
    }

    /**
     * Konvertiert das gegebene AMF-Symbol in ein BMP.
     * @param file die AMF-Datei.
     * @return das Symbol als OutputStream nach der Konvertierung.
     * @throws Exception wenn Fehler beim Lesen, Konvertieren und Schreiben der Daten auftreten.
     */
    private ByteArrayOutputStream convertAMFToBMP(final File file) throws Exception {
        AArisMetafile metaFile;
        FileInputStream stream = new FileInputStream(file);
        try {
            metaFile = new AArisMetafile(stream);
        } finally {
            stream.close();
        }
        Dimension size = metaFile.getSize(false);
        ByteArrayOutputStream bmpData = new ByteArrayOutputStream();

// zuerst als JPEG kodieren, danach in ein BMP konvertieren
        BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        AGraphics2D g = new AGraphics2D((Graphics2D) image.getGraphics(), false);
        metaFile.drawTo(g, new Rectangle(0, 0, size.width, size.height), 0, false, null, null, 0.0);
        ImageIO.write(image, "jpeg", bmpData);
        BufferedImage jpegImage = ImageIO.read(new ByteArrayInputStream(bmpData.toByteArray()));
        // bmpData is replaced here rather than reset, because the JPEG bytes were already copied
        // out by toByteArray on the line above. This reuse of the local is why the class
        // suppresses ReuseOfLocalVariable.
        bmpData = new ByteArrayOutputStream(); // bmpData wird nun neu initialisiert
        ImageIO.write(jpegImage, "bmp", bmpData);
        return bmpData;
    }

    /**
     * Wird ausgeloest, wenn ein Radiobutton geaendert wird und nimmt notwendige Anpassungen vor.
     */
    private void onRadioButtonChange() {
        // m_iconTarget must be updated before enableDeleteButton, which reads it.
        m_iconTarget = getSelectedButton();
        enableDeleteButton();
        redrawPreview();
    }

    /**
     * Deaktiviert den Loeschen-Button, wenn der ausgewaehlte Typ kein Bild zum Loeschen enthaelt.
     */
    private void enableDeleteButton() {
        // Delete is enabled only while the current slot still holds an icon.
        m_deleteButton.setEnabled(!m_deleted[m_iconTarget]);
    }

    /**
     * Veranlasst die Neuzeichnung der Vorschau.
     */
    private void redrawPreview() {
        m_preview.redraw();
    }

    /**
     * Setzt die Filter fuer die File-Choose entsprechend dem gewaehlten Radiobutton.
     * @param fileChooser Auswahldialog, welcher konfiguriert werden soll.
     */
    private void setFileFilter(final AFileChooser fileChooser) {
        // The chooser is new on every call, so filters do not accumulate. AMF is always the active
        // filter, and raster filters are offered only when the target is not the assignment
        // symbol.
        fileChooser.setFileFilter(m_filter[AMF_FILETYPE_IDX]);

        if (m_iconTarget != ASSIGNMENT_SYMBOL_IDX) {
            for (int i = 1, length = m_filter.length; i < length; i++) {
                fileChooser.addChoosableFileFilter(m_filter[i]);
            }
        }
    }

    /**
     * Liefert den Dateityp, basierend auf der Dateiendung.
     * @return der Dateityp.
     */
    private int getFileType() {
        try {
            String[] suffixes;
            String path = getLastSelectedFile().getCanonicalPath();
            // Only the text after the last dot is compared, in lower case and with exact equality.
            // For example, "Logo.JPG" gives "jpg" and so index 3. "/a.b/file" gives "b/file",
            // which matches nothing and yields INVALID_FILETYPE_IDX, as does a path with no dot or
            // a failing getCanonicalPath.
            int idx = path.lastIndexOf(".");

            if ((idx != -1)) {
                path = path.substring(idx + 1).toLowerCase();
                for (int i = 0, length = m_filter.length; i < length; i++) {
                    suffixes = m_filter[i].getSuffixes();
                    for (String suffix : suffixes) {
                        if (suffix.equals(path)) {
                            return i;
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return INVALID_FILETYPE_IDX;
    }

    /**
     * Setzt die Minimum- und PreferredSize einer Komponente.
     * @param comp die Komponente deren Groesse gesetzt werden soll
     * @param dimension die neue Groesse
     */
    private void setComponentSize(final JComponent comp, final Dimension dimension) {
        comp.setMinimumSize(dimension);
        comp.setPreferredSize(dimension);
    }

    /**
     * Liefert die zuletzt gewaehlte Datei fuer ein Icon des ausgewaehlten Typs.
     * @return die Datei fuer ein Icon
     */
    private File getLastSelectedFile() {
        // The entry is null until a file has been chosen for this icon type in this session.
        return g_lastSelectedFiles[m_iconTarget];
    }

    /**
     * Prueft, ob das zuletzt ausgewaehlte Icon eine AMF-Datei ist.
     * @return true, wenn es eine AMF-Datei ist.
     */
    private boolean isAMFFile() {
        return m_fileType == AMF_FILETYPE_IDX;
    }

    /**
     * Aktiviert bis auf weiteres den Wartezeiger.
     */
    private void setWaitCursor() {
        m_Panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Deaktiviert den Wartezeiger.
     */
    private void clearWaitCursor() {
        m_Panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

// Klassen

    /**
     * Anzuzeigendes Icon in der PreviewPanel.
     */
    private class PreviewImage extends ALabel {
        /**
         * Aktualisiert die Anzeige der Komponente.
         */
        private void redraw() {
            revalidate();
            repaint();
        }

        /**
         * Ermittelt entsprechend der Label-Groesse die korrekte Darstellungsgroesse des Icons.
         * @param width die vorgegebene Breite des Icons.
         * @param height die vorgegebene Hoehe des Icons.
         * @return die Darstellungsgroesse des Icons
         */
        private Rectangle getDisplayRect(final int width, final int height) {
            // Images that fit the label keep their native size and are only centered. Larger ones
            // are scaled to 95% of the tighter fit. For example, 400x200 in a 200x200 label gives
            // ratios 2 and 1, zoom 0.475, a 190x95 rectangle, x = 5 and y = 52.
            Rectangle bounds = getBounds();
            Rectangle rect = new Rectangle(0, 0, width, height);

            if (bounds.width < width || bounds.height < height) {
                double zoom = .95 / Math.max(width / bounds.getWidth(), height / bounds.getHeight());

                rect.width = MathHelper.doubleToInt(width * zoom);
                rect.height = MathHelper.doubleToInt(height * zoom);
            }
            rect.x = (bounds.width - rect.width) / 2;
            rect.y = (bounds.height - rect.height) / 2;
            return rect;
        }

        /**
         * Zeichnet das PreviewImage und das entsprechende Icon
         * @param g Graphics Referenz, entspricht der Bildflaeche des Panels.
         */
        @Override
        protected final void paintComponent(final Graphics g) {
            AGraphics2D drawObj = new AGraphics2D((Graphics2D) g, false);

            drawBackground(drawObj);
            switch (getSelectedButton()) {
                case PRINTLOGO_IDX:
                    drawImage(m_newPrintLogo, drawObj);
                    break;
                case BACKGROUND_IMAGE_IDX:
                    drawImage(m_newBackgroundImage, drawObj);
                    break;
                default:
                    drawImage(drawObj);
                    break;
            }
        }

        /**
         * Loescht den Hintergrund.
         * @param g2D Grafikobjekt zum Loeschen.
         */
        private void drawBackground(final AGraphics2D g2D) {
            Color oldColor = g2D.getColor();
            Rectangle bounds = getBounds();

            g2D.setColor(getBackground());
            g2D.fillRect(0, 0, bounds.width, bounds.height);
            g2D.setColor(oldColor);
        }

        /**
         * Zeichnet die Vorschau in das Vorschausymbol.
         * @param image Referenz auf die Vorschausicon
         * @param g2D Referenz auf das Grafikobjekt
         */
        private void drawImage(final Image image, final AGraphics2D g2D) {
            if (image != null) {
                Rectangle rect = getDisplayRect(image.getWidth(null), image.getHeight(null));

                g2D.drawImage(image, rect.x, rect.y, rect.width, rect.height, null);
            }
        }

        /**
         * Zeichnet das Vorschausymbol.
         * @param g2D Referenz auf das Grafikobjekt
         */
        private void drawImage(final AGraphics2D g2D) {
            // With no symbol loaded, only the background is painted.
            if (m_newAssignmentMetaFile != null) {
                Rectangle bounds = m_newAssignmentMetaFile.getBounds();
                Rectangle rect = getDisplayRect(bounds.width, bounds.height);

                m_newAssignmentMetaFile.drawTo(g2D, rect, 0, false, null, null, 0.0);
            }
        }
    }

    /**
     * Enthaelt die Filterregeln fuer den Dateiauswahldialog.
     */
    private static class IconFileFilter extends FileFilter {
        /**
         * Beschreibung des Filters.
         */
        private final String m_description;
        /**
         * Gueltige Dateiendungen.
         */
        private final String[] m_suffixes;

        private IconFileFilter(final String description, final String[] suffixes) {
            m_description = description;
            m_suffixes = suffixes;
        }

        /**
         * Prueft, ob die gegebene Datei durch den Filter akzeptiert wird.
         * @param pathname die Datei, deren Pfad geprueft werden soll.
         * @return wenn die Datei den Regeln entspricht true. Andernfalls false.
         */
        @Override
        public boolean accept(final File pathname) {
            // Directories are always accepted so the user can navigate into them.
            if (pathname.isDirectory()) {
                return true;
            }

            String path = pathname.getPath().toLowerCase();

            for (int i = 0, length = m_suffixes.length; i < length; i++) {
                // Suffixes are matched without the dot, so "file.xamf" is listed under the AMF
                // filter. getFileType then finds the extension "xamf" and rejects it.
                if (path.endsWith(m_suffixes[i])) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Liefert die Beschreibung des Filters.
         * @return die Beschreibung.
         */
        @Override
        public String getDescription() {
            return m_description;
        }

        /**
         * Liefert die Dateiendungen, welche vom Filter akzeptiert werden.
         * @return die Dateiendungen
         */
        public String[] getSuffixes() {
            return m_suffixes;
        }
    }
}
