/*
 * Draws one picture at an absolute page position given in millimetres. WriteReport clamps the
 * size, converts position and size to points, asks the picture for a single image in its preferred
 * format at zoom 100 and restores the previous zoom afterwards, then builds an iText image scaled
 * to the box and places it through the Document when it is a background, otherwise on the writer's
 * direct content. Failures from rendering, decoding and placing the image are rethrown as
 * AGeneratorException.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.external.interfaces.impl.APicture;
import com.quadetro.report.output.outputobject.classic.AGeneratorException;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportAbsoluteGraphic;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.codec.PngImage;

import java.io.IOException;

/**
 * This class is used to embed a graphic into the PDF report. The image format to be used is the
 * preferred image format of the picture (jpg or png).<p>
 */
class APdfGraphic extends AReportAbsoluteGraphic
{
  /**
   * Fills fields inherited from AReportAbsoluteGraphic; position and size are in millimetres from
   * the top left corner of the page.
   */
  public APdfGraphic(IPicture m_IPicture, int m_iPosX, int m_iPosY, int m_iPictWidthMM,
                     int m_iPictHeightMM, boolean m_bBackground)
  {
    this.m_IPicture = m_IPicture;
    this.m_iPosX = m_iPosX;
    this.m_iPosY = m_iPosY;
    this.m_iPictWidthMM = m_iPictWidthMM;
    this.m_iPictHeightMM = m_iPictHeightMM;
    this.m_bBackground = m_bBackground;
  }

  /**
   * Returns true whenever it does not throw, including when the picture yields no image bytes and
   * nothing is drawn.
   */
  public boolean WriteReport(APdfGenerator pdfGenerator, PdfWriter pdfWriter,
                             Document doc, IScriptCode scriptcode) throws AGeneratorException
  {
    // enforce a minimum picture size
    m_iPictWidthMM = Math.abs(m_iPictWidthMM);
    m_iPictHeightMM = Math.abs(m_iPictHeightMM);
    // Negative sizes are mirrored first, so -3 mm becomes 3 mm and is then raised to the 5 mm
    // minimum.
    if(m_iPictWidthMM < 5) m_iPictWidthMM = 5;
    if(m_iPictHeightMM < 5) m_iPictHeightMM = 5;

    // The position handle have the origin in the upper left corner.
    // The iText handle have the origin in the bottom left corner.
    float fx = APdfCommonHelper.convertMM2Point(m_iPosX);    
    float fy = APdfCommonHelper.convertMM2Point(m_iPosY);
    float fWidth = APdfCommonHelper.convertMM2Point(m_iPictWidthMM);
    float fHeight = APdfCommonHelper.convertMM2Point(m_iPictHeightMM);

    // get the image
    String typeString = m_IPicture.getPreferredImageFormat();
    // Any other preferred format is replaced by png.
    if (!"jpg".equals(typeString) && !"png".equals(typeString))
      typeString = "png";
    byte imageByteArray[][] = null;
    try
    {
      // The zoom is forced to 100 while rendering, and the finally block restores the saved value
      // even when rendering fails.
      double dCurrentZoomFactor = pdfGenerator.getContextConnector().getZoom(m_IPicture);
      pdfGenerator.getContextConnector().setZoom(m_IPicture, 100.0);
      try
      {
        APicture picture = (APicture) m_IPicture;
        // The requested size is ten times the millimetre values, so a 40 x 25 mm box asks for 400
        // x 250.
        imageByteArray = picture.getAsOneImage(m_iPictWidthMM * 10,
                                               m_iPictHeightMM * 10, typeString);
      }
      finally
      {
        pdfGenerator.getContextConnector().setZoom(m_IPicture, dCurrentZoomFactor);
      }
    }
    catch (AOutputObjectException ex)
    {
      throw new AGeneratorException(ex.getLocalizedMessage(), ex);
    }
    
    Image pdfImage = null;
    if (imageByteArray != null)
    {
      try
      {
        Image iTextImage = null;
        if ("png".equals(typeString))
          iTextImage = PngImage.getImage(imageByteArray[0]);
        else
          iTextImage = Image.getInstance(imageByteArray[0]);
        
        imageByteArray = null;
        //convert the image to a PDF-image fit in with the image size for
        //better quality.
        iTextImage.setDpi(300, 300);
        // The DPI is set and the image is then scaled to the box size in points, whatever its
        // rendered dimensions.
        iTextImage.scaleAbsolute(fWidth, fHeight);
        pdfImage = Image.getInstance(iTextImage);
      }
      catch (IOException ex)
      {
        throw new AGeneratorException(ex.getLocalizedMessage(), ex);
      }
      catch (BadElementException ex)
      {
        throw new AGeneratorException(ex.getLocalizedMessage(), ex);
      }
      try
      {
        // iText places images by their bottom left corner from the page bottom, so y is page
        // height minus image height minus top offset; for a 297 mm page, y 20 mm and height 50 mm
        // the bottom edge sits at 227 mm, converted to points.
        pdfImage.setAbsolutePosition(fx, APdfCommonHelper.convertMM2Point((float)scriptcode.GetPaperHeight()) - fHeight - fy);
        if (m_bBackground)
          doc.add(pdfImage);
        else
          pdfWriter.getDirectContent().addImage(pdfImage);
      }
      catch (DocumentException ec)
      {
        throw new AGeneratorException(ec.getLocalizedMessage(), ec);
      }
      // Marks the generator as having drawn something, reached only when an image was actually
      // placed.
      pdfGenerator.setHasContent(true);
      pdfImage = null;
    }
    return true;
  }
}
