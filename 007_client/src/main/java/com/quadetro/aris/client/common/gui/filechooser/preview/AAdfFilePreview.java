/*
 * Draws the chooser preview for ADF files. It picks either a thumbnail or a fixed icon, based on
 * the format AADFFileManager reports, and hands the result to the shared scaling and centring in
 * ABitmapFilePreview.
 */
package com.quadetro.aris.client.common.gui.filechooser.preview;

import com.quadetro.aris.client.common.adf.AADFFileManager;
import com.quadetro.aris.client.common.adf.AAdfFile;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Graphics2D;
import java.io.File;

import javax.swing.ImageIcon;

public class AAdfFilePreview extends ABitmapFilePreview
{

   public void drawFilePreview(Graphics2D g, File f, ALayoutablePanel parent)
   {
      ImageIcon image = null;
      AAdfFile.Format format = AADFFileManager.getFileFormat(f).getFirst();
      // Files not in ADF format get no drawing at all. Only plain ADF reads a thumbnail from the
      // file; the encrypted and the two ARISALIGN formats show fixed icons. Any other format
      // leaves image null, so nothing is drawn.
      if (format == AAdfFile.Format.NON_ADF)
         return;
      if (format == AAdfFile.Format.ADF)
         image = AADFFileManager.getThumbnailFromFile(f);
      else if (format == AAdfFile.Format.CRYPTED_ADF)
         image = (ImageIcon)AIconType.EXPRESS_ENCRYPTED_ADF.getIcon();
      else if (format == AAdfFile.Format.ARISALIGN_WHITEBOARD || format == AAdfFile.Format.ARISALIGN_PROCESS)
         image = (ImageIcon)AIconType.EXPRESS_ARISALIGN_ADF.getIcon();
      
      drawImagePreview(g, parent, image);

   }

}
