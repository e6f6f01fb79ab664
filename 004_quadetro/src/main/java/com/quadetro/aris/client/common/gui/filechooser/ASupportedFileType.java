/*
 * Defines the file types the chooser knows, each with lower-case extensions, a resource key for
 * its localized description, an optional icon and an optional preview implementation. The
 * constants are built through two factory methods; the single-extension one lower-cases its
 * argument and wraps it in an array. Arrays of these constants feed AFileView and
 * AFilePreviewPanel, and Utils matches a file's extension against them in array order.
 */
package com.quadetro.aris.client.common.gui.filechooser;

import com.quadetro.aris.client.common.gui.filechooser.preview.AAmfFilePreview;
import com.quadetro.aris.client.common.gui.filechooser.preview.AEmfFilePreview;
import com.quadetro.aris.client.common.gui.filechooser.preview.AImageFilePreview;
import com.quadetro.aris.client.common.gui.filechooser.preview.IFilePreview;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ASupportedFileType
{
    /**
     * Every constant passes a null icon, so AFileView shows system icons for all of them; only
     * AMF, EMF, GIF, PNG, JPG and TIF carry a preview implementation.
     */
    public static final ASupportedFileType AMF = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_AMF.LBI.ZZZ", "amf", new AAmfFilePreview());

    public static final ASupportedFileType EMF = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_EMF.LBI.ZZZ", "emf", new AEmfFilePreview());

    public static final ASupportedFileType GIF = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_GIF.LBI.ZZZ", "gif", new AImageFilePreview());

    public static final ASupportedFileType PNG = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_PNG.LBI.ZZZ", "png", new AImageFilePreview());

    public static final ASupportedFileType JPG = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_JPG.LBI.ZZZ", new String[] { "jpg", "jpeg", "jpe" },
            new AImageFilePreview());

    public static final ASupportedFileType TIF = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_TIF.LBI.ZZZ", new String[] { "tif", "tiff" },
            new AImageFilePreview());

    public static final ASupportedFileType BMP = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_BMP.LBI.ZZZ", new String[] { "bmp" }, null);

    public static final ASupportedFileType XML = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_XML.LBI.ZZZ", "xml", null);

    /**
     * "xml" is listed by XML, XMI, XSD and WSDL. Utils returns the first type in the caller's
     * array that lists an extension, so when several of these share one array, their order decides
     * which description and preview an .xml file gets.
     */
    public static final ASupportedFileType XMI = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_XMI.LBI.ZZZ", new String[] { "xmi", "xml" }, null);

    public static final ASupportedFileType XSD = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_XSD.LBI.ZZZ", new String[] { "xsd", "xml" }, null);

    public static final ASupportedFileType XLS = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_XLS.LBI.ZZZ", "xls", null);

    public static final ASupportedFileType MTW = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_MTW.LBI.ZZZ", "mtw", null);

    public static final ASupportedFileType CSV = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_CSV.LBI.ZZZ", "csv", null);

    public static final ASupportedFileType WSDL = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_WSDL.LBI.ZZZ", new String[] { "wsdl", "xml" }, null);

    public static final ASupportedFileType AQU = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_AQU.LBI", "aqu", null);

    public static final ASupportedFileType ARX = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_ARX.LBI", "arx", null);

    public static final ASupportedFileType JS = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_JS.LBI.ZZZ", "js", null);

    public static final ASupportedFileType ADB = createFileType(null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_ADB.LBI", "adb", null);

    public static final ASupportedFileType REP = createFileType(null, "", "rep", null);

    private static ASupportedFileType createFileType(AIconType fileIcon, String descrPropertyKey, String[] extentionStr, IFilePreview previewImpl)
    {
        return new ASupportedFileType(fileIcon, descrPropertyKey, extentionStr, previewImpl);
    }

    private static ASupportedFileType createFileType(AIconType fileIcon, String descrPropertyKey, String extension, IFilePreview previewImpl)
    {
        // Lower-casing matters because Utils compares the file's lower-cased extension with
        // equals; the array overload keeps its strings as given, so array literals must already be
        // lower case.
        return createFileType(fileIcon, descrPropertyKey, new String[] { extension.toLowerCase() }, previewImpl);
    }

    private AIconType fileIcon;

    private String[] extentionStr;

    private String descrPropertyKey;

    private IFilePreview previewImpl;

    /**
     * Loaded on the first getDescription call and kept afterwards, so the locale of that first
     * call decides every later description of this shared constant.
     */
    private IResourceBundle bundle;

    private ASupportedFileType(AIconType fileIcon, String descrPropertyKey, String[] extentionStr, IFilePreview previewImpl)
    {
        this.fileIcon = fileIcon;
        this.extentionStr = extentionStr;
        this.descrPropertyKey = descrPropertyKey;
        this.previewImpl = previewImpl;
    }

    public AIconType getFileIcon()
    {
        return fileIcon;
    }

    public AFileChooserFilter getFileFilter(Locale locale)
    {
        // Builds a new filter on each call; its description comes through getDescription and so
        // uses the cached bundle.
        return new AFileChooserFilter(extentionStr, getDescription(locale));
    }

    public String[] getExtentionStr()
    {
        // Returns the internal array itself, which Utils reads directly during matching.
        return extentionStr;
    }

    public String getDescription(Locale locale)
    {
        if (bundle == null)
            bundle = ACommonBundle.getBundle(locale);
        return bundle.getString(descrPropertyKey);
    }

    public IFilePreview getPreviewImpl()
    {
        return previewImpl;
    }
}
