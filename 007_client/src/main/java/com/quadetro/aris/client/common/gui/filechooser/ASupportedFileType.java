/*
 * Defines the fixed set of file types the client's file chooser offers. Each type pairs its
 * extensions with a resource key for its label, an optional icon and an optional preview renderer.
 * The public constants are built once through the two createFileType overloads, and because the
 * constructor is private no other instances exist. A caller picks a constant, asks it for a
 * locale-specific AFileChooserFilter or description, and uses its preview to draw the selected
 * file.
 */
package com.quadetro.aris.client.common.gui.filechooser;

import com.quadetro.aris.client.common.gui.filechooser.preview.AAdfFilePreview;
import com.quadetro.aris.client.common.gui.filechooser.preview.AAmfFilePreview;
import com.quadetro.aris.client.common.gui.filechooser.preview.AEmfFilePreview;
import com.quadetro.aris.client.common.gui.filechooser.preview.AImageFilePreview;
import com.quadetro.aris.client.common.gui.filechooser.preview.IFilePreview;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class ASupportedFileType
{
   /**
    * Several image types use AImageFilePreview, but each constant gets its own preview instance.
    * Every constant here passes a null icon, so getFileIcon returns null for all of them.
    */
   public final static ASupportedFileType AMF = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_AMF.LBI.ZZZ", "amf", new AAmfFilePreview());
   public final static ASupportedFileType EMF = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_EMF.LBI.ZZZ", "emf", new AEmfFilePreview());
   public final static ASupportedFileType GIF = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_GIF.LBI.ZZZ", "gif", new AImageFilePreview());
   public final static ASupportedFileType PNG = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_PNG.LBI.ZZZ", "png", new AImageFilePreview());
   /**
    * Types with several extensions use the array overload, which keeps its entries exactly as
    * given, so JPG matches any of its three listed extensions.
    */
   public final static ASupportedFileType JPG = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_JPG.LBI.ZZZ", new String[]{"jpg", "jpeg", "jpe"}, new AImageFilePreview());
   public final static ASupportedFileType TIF = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_TIF.LBI.ZZZ", new String[]{"tif", "tiff"}, new AImageFilePreview());
   public final static ASupportedFileType BMP = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_BMP.LBI.ZZZ", new String[]{"bmp"}, null);
   public final static ASupportedFileType XML = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_XML.LBI.ZZZ", "xml", null);
   /**
    * Some extensions belong to more than one constant: xml is listed by XML, XMI, XSD, XPDL and
    * WSDL. An extension alone therefore does not identify a single type.
    */
   public final static ASupportedFileType XMI = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_XMI.LBI.ZZZ", new String[]{"xmi","xml"}, null);
   public final static ASupportedFileType XSD = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_XSD.LBI.ZZZ", new String[]{"xsd","xml"}, null);
   /**
    * Only the array overload keeps uppercase entries, so XPDL has to list both spellings itself to
    * match either case.
    */
   public final static ASupportedFileType XPDL = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_XPDL.LBI.ZZZ", new String[]{"XPDL","xpdl","XML","xml"}, null);
   public final static ASupportedFileType XLS = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_XLS.LBI.ZZZ", "xls", null);
   public final static ASupportedFileType MTW = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_MTW.LBI.ZZZ", "mtw", null);
   public final static ASupportedFileType CSV = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_CSV.LBI.ZZZ", "csv", null);
   public final static ASupportedFileType WSDL = createFileType     (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_WSDL.LBI.ZZZ", new String[]{"wsdl","xml"}, null);
   public final static ASupportedFileType AQU = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_AQU.LBI", "aqu", null);
   public final static ASupportedFileType ARX = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_ARX.LBI", "arx", null);
   public final static ASupportedFileType JS = createFileType       (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_JS.LBI.ZZZ", "js", null);
   public final static ASupportedFileType ADB = createFileType        (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_ADB.LBI", "adb", null);
   public final static ASupportedFileType ADF = createFileType       (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_ADF.DBI", "adf", new AAdfFilePreview());
   public final static ASupportedFileType REP = createFileType      (null, "", "rep", null);
   public final static ASupportedFileType DLG = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_DLG.LBI", "dlg", null);
   public final static ASupportedFileType PAGE = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_PAGE.LBI", "page", null);
   public final static ASupportedFileType JAVA = createFileType      (null, "ID_FILECHOOSER_FILETYP_DESCRIPTION_JAVA.LBI", "java", null);

   private AIconType fileIcon;
   private String [] extentionStr;
   private String descrPropertyKey;
   private IFilePreview previewImpl;
   /**
    * Not used by getDescription, which looks up the bundle of the requested locale on each call.
    */
   private IResourceBundle bundle;


   private static ASupportedFileType createFileType(AIconType fileIcon, String descrPropertyKey, String [] extentions, IFilePreview previewImpl)
   {
      return new ASupportedFileType(fileIcon, descrPropertyKey, extentions, previewImpl);
   }

   /**
    * Lowercases the single extension and wraps it in a one-element array, so EMF stores {"emf"}. A
    * null string would throw here while the class is being initialized.
    */
   private static ASupportedFileType createFileType(AIconType fileIcon, String descrPropertyKey, String extentions, IFilePreview previewImpl)
   {
      return createFileType(fileIcon, descrPropertyKey, new String [] {extentions.toLowerCase()}, previewImpl);
   }



   /**
    * Stores the arguments as given. The array passed in is the same one that getExtentionStr later
    * hands out.
    */
   private ASupportedFileType(AIconType fileIcon, String descrPropertyKey, String [] extentionStr, IFilePreview previewImpl)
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


   /**
    * Builds a new filter on each call, with the description resolved for the given locale.
    */
   public AFileChooserFilter getFileFilter(Locale locale)
   {
      return new AFileChooserFilter(extentionStr, getDescription(locale));
   }

   /**
    * Returns the stored array itself, so a caller that writes into it changes the extensions of
    * the shared constant for every later caller.
    */
   public String[] getExtentionStr()
   {
      return extentionStr;
   }

   /**
    * Resolves descrPropertyKey through the common bundle for the given locale, so the same
    * constant gives a different text for each locale.
    */
   public String getDescription(Locale locale)
   {
      // The bundle comes from the locale of this call.
      IResourceBundle localeBundle = ACommonBundle.getBundle(locale);
      return localeBundle.getString(descrPropertyKey);
   }


   /**
    * May return null, because BMP, XML and most non-image types were created without a preview.
    * Callers must check for null before drawing.
    */
   public IFilePreview getPreviewImpl()
   {
      return previewImpl;
   }
}
