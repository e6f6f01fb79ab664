/*
 * Writes one report graphic into an output file, in the form picked by a numeric mode. In RTF mode
 * (0) the picture is fetched as a single image or as tiles in EMF, PNG or JPEG, and each part is
 * written as hex inside picture markup, with page breaks between the parts. In HTML mode (3) the
 * picture is saved as an image file in m_filePath, and an img tag is written that refers to it. If
 * the graphic has events, an image map and hover boxes are written before the img tag. Both
 * WriteReport overloads go through WriteReportSized. HTML output needs SetPathAndFileName to have
 * been called first, since it reads m_filePath and m_strFile.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IEventData;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.external.interfaces.impl.APicture;
import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.IReportFile;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.io.File;

/**
 * Output object for a graphic; it works from the IReportGraphic it wraps, which also supplies the
 * picture, zoom, desired size and event data.
 */
class ARepGenGraphic extends ARepGenObject
{
    /**
     * Same object passed to the superclass; it is kept here with its own type so the
     * graphic-specific accessors can be called.
     */
    protected IReportGraphic m_pIReportGraphic;
    /**
     * Directory where HTML mode saves the image file; its name also becomes the relative folder in
     * the img src.
     */
    protected File m_filePath;
    /**
     * Base name, without suffix, shared by the saved image file, the map name, the img id and the
     * hover box positioning call.
     */
    protected String m_strFile;

    // these are the formatstrings for writing the different types as html or rtf graphic(metafile) parts
    private String STR_OUTPUT_GRAPHICS[][] = {
            {"{\\pict\\wmetafile8\\picw%d\\pich%d\\picwgoal%d\\pichgoal%d ", "\r\n[Graphic]\r\n", "",
                    "<img id=\"%s\" src=\"%s\" border=\"0\" width=\"%s\" height=\"%s\" %s>"},
            {"}\r\n ", "\r\n", "\r\n", ""} };

    // when output is new files then here are the formatstrings for HTML
    private String STR_OUTPUT_HTMLMAP[] = {
            "<map name=\"map_%s\">\r\n",
            "</map>\r\n",
            "<area shape=\"%s\" coords=\"%s\" href=\"javascript:void(null)\" onMouseOver=\"posBox('box_%s', '%s', %d, %d);\" onMouseOut=\"hide('box_%s');\">\r\n",
            "<area shape=\"%s\" coords=\"%s\" href=\"%s\" onMouseOver=\"posBox('box_%s', '%s', %d, %d);\" onMouseOut=\"hide('box_%s');\">\r\n" };

    /**
     * Indexed directly by IEventData.getShape(), so shape codes 0, 1 and 2 give the area shapes
     * rect, circle and poly.
     */
    private String STR_OUTPUT_SHAPEMAP[] = {
            "rect",
            "circle",
            "poly" };

    /**
     * Index 0 wraps all rows of one hover box in a layer and a div that share the box_ id and
     * pixel width; index 1 is a bold header row; index 2 is a plain cell row.
     */
    private String STR_OUTPUT_DIVISION[] = {
            "<layer name=\"box_%s\" top=\"1\" left=\"1\" width=\"%d\" visibility=\"hide\" bgcolor=\"#FFFFFF\" style=\"border:1px solid #000000;\">\r\n<div id=\"box_%s\" style=\"border:1px solid #000000; background-color:#FFFFFF; position:absolute; top=1px; left=1px; width=%dpx; visibility='hidden';\"><table width=\"100%\">\r\n%s</table></div></layer>\r\n\r\n",
            "<tr><td style=\"background-color:#F0F0F0;color:black;font:bold 10pt Arial; padding-bottom:0px;\">%s</td></tr>\r\n",
            "<tr><td style=\"background-color:#FFFFFF;color:black;font:10pt Arial; padding-top:0px; padding-bottom:0px;\">%s</td></tr>\r\n" };

    // one string containing Rtf-markup before and after an EMF-bitmap
    // %scale factor required to "normalize" the size of the images
    private String STR_OUTPUT_EMF[] = {
            "{\\pict\\picw%d\\pich%d\\picwgoal%d\\pichgoal%d\\emfblip ",
            "{\\pict\\picw%d\\pich%d\\picwgoal%d\\pichgoal%d\\emfblip\\picscalex118\\picscaley118 ", "}"
    };

    // one string containing Rtf-markup before and after an PNG-bitmap
    private String STR_OUTPUT_PNG[] = {
            "{\\pict\\picw%d\\pich%d\\picwgoal%d\\pichgoal%d\\pngblip ",
            "{\\pict\\picscalex%d\\picscaley%d\\pngblip ", "}",
            "{\\pict\\picwgoal%d\\pichgoal%d\\pngblip " };

    // one string containing Rtf-markup before and after an JPG-bitmap
    private String STR_OUTPUT_JPG[] = {
            "{\\pict\\picw%d\\pich%d\\picwgoal%d\\pichgoal%d\\jpegblip ",
            "{\\pict\\picscalex%d\\picscaley%d\\jpegblip ", "}"
    };

    // for writing binary as hex
    private static char TOHEX[] = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f' };

    /**
     * The same graphic is handed to the superclass and kept here; path and file name stay null
     * until SetPathAndFileName is called.
     */
    public ARepGenGraphic(IReportGraphic pIReportGraphic)
    {
        super(pIReportGraphic);
        m_pIReportGraphic = pIReportGraphic;
    }

    /**
     * Must run before WriteReportSized in HTML mode, which creates the directory, saves into it
     * and builds the img src from these two values.
     */
    protected void SetPathAndFileName(File filePath, String strFile)
    {
        m_filePath = filePath;
        m_strFile = strFile;
    }

    /**
     * Builds the whole RTF picture group as a String: picw and pich are the sizes times 100,
     * picwgoal and pichgoal are the sizes run through mm2twips, then every byte is appended via
     * Hex, then the closing brace.
     */
    protected String WriteMetaFile(byte mfBuff[], int sizeX, int sizeY)
    {
        // returns an STR_OUTPUT_GRAPHICS = RTF-Metafile (not EMF - enhanced metafile)
        String result;
        int len = mfBuff.length;
        // The goal sizes are in twips, while picw and pich use the raw sizes scaled by 100.
        int sx = (int)mm2twips((double)sizeX), sy = (int)mm2twips((double)sizeY);

        String s1 = FormatHelper.Format(STR_OUTPUT_GRAPHICS[0][0], sizeX * 100, sizeY * 100, sx, sy);

        // convert bytes to hex numbers
        StringBuffer sb = new StringBuffer(2 * len);
        for (int a = 0; a < len; a++)
            sb.append(Hex(mfBuff[a]));

        result = s1 + sb.toString();
        return result + STR_OUTPUT_GRAPHICS[1][0];
    }

    /**
     * Streams an EMF directly to pFile instead of returning markup; the returned object only
     * carries the image height in millimetres, which the caller uses to decide on page breaks.
     */
    protected MetaFileWritten WriteEnhMetaFile(byte mfBuff[], AReportGenerator rg, IReportFile pFile)
    {
        MetaFileWritten result = new MetaFileWritten();

        // If the context cannot measure the metafile, nothing is written and the height stays 0.
        Rectangle r = rg.getReportContext().getMetafileSize(mfBuff);

        if (r != null) {
            double imgWidth = r.getWidth();
            double imgHeight = r.getHeight();
            // The measured size is divided by 100 to get millimetres, e.g. a height of 25000 gives
            // 250 mm.
            result.m_imageLengthMM = (int)(imgHeight / 100.0);
            int len = mfBuff.length;

            StringBuilder s = new StringBuilder();
            if (len > 0) {
                // picw and pich get the raw measured size, while the goal values convert the
                // millimetre size to twips.
                int sx = (int)mm2twips(imgWidth / 100.0), sy = (int)mm2twips(imgHeight / 100.0);
                pFile.Write(FormatHelper.Format(STR_OUTPUT_EMF[0], (int)imgWidth, (int)imgHeight, sx, sy));

                // convert bytes to hex numbers, flushing to the file in chunks
                for (int a = 0; a < len; a++) {
                    // Adding the high and low nibbles rebuilds the unsigned byte value 0..255 in a
                    // char, so a byte of -1 becomes 255 and is written as "ff".
                    char actual = (char)(((mfBuff[a]) & 0xF0) + ((mfBuff[a]) & 0xF));
                    // Values below 16 get a leading zero so every byte always takes exactly two
                    // hex digits.
                    if (actual < 0x10) {
                        s.append("0" + TOHEX[actual]);
                    }
                    else {
                        s.append(TOHEX[actual / 16]);
                        s.append(TOHEX[actual % 16]);
                    }
                    // Flushes the buffer every 100000 bytes, skipping index 0, so a large metafile
                    // never needs its whole hex text in memory at once.
                    if (a % 100000 == 0 && a > 0) {
                        pFile.Write(s.toString());
                        s = new StringBuilder();
                    }
                }
                // Writes whatever is left after the last full chunk, before the closing brace.
                pFile.Write(s.toString());

                pFile.Write(STR_OUTPUT_EMF[2]);
            }
        }
        return result;
    }

    /**
     * A bitmap usually has x kb size - given in bytes.
     * So inserting a bitmap into an RTF we have to calculate from the bytes
     * to a magnification factor which shows the ratio between the size of
     * the bitmap as it has been received and as background bitmap in the rtf
     * should be inserted.
     *
     * @throws AGeneratorException
     */
    protected void WriteBitmapToFile(String[] formats, IReportFile pFile, byte[] bitmapBuff)
            throws AGeneratorException
    {
        // Does nothing for an empty buffer: no header, no data and no closing markup are written.
        int len = bitmapBuff.length;

        // convert bytes to hex numbers
        StringBuffer sb = new StringBuffer(2 * len);

        if (len > 0) {
            // calculate magnification factor and take it as multiplicator for
            // the PICWGOAL and PICHGOAL (NOT for PICW+PICH)
            if (m_pIReportGraphic.GetZoom() != -1.0) { //-1 would be unzoom-able...
                // Turns the picture's magnification factor into a percentage, e.g. a factor of 2
                // gives scale 50; the picture must be an APicture for this cast.
                double scale = Math.round(100.0 / ((APicture)m_pIReportGraphic.
                        getPicture()).getImageMagnificationFactor());
                // Returns null for anything that is not a PNG, so JPEG data always takes the
                // scale-only header.
                Dimension size2 = getPNGImgSize(bitmapBuff);
                if (size2 == null)
                    pFile.Write(FormatHelper.Format(formats[1], (int)(scale), (int)(scale)));
                else {
                    // Goal sizes are 15 times the pixel size, scaled by the percentage; e.g. 200
                    // px at scale 50 gives 15*200*50/100 = 1500.
                    int sx = (int)(15.0 * size2.getWidth() * scale / 100.0);
                    int sy = (int)(15.0 * size2.getHeight() * scale / 100.0);
                    // Index 3 exists only in the PNG format table; it is reached only when the
                    // buffer starts with the PNG signature.
                    pFile.Write(FormatHelper.Format(formats[3], sx, sy));
                }
            }
            else {
                try {
                    int wild[] = new int[4];
                    double m = 1.0;
                    IPicture pict = m_pIReportGraphic.getPicture();
                    double imgWidth = pict.getWidth(0), imgHeight = pict
                            .getHeight(0);
                    // The desired size is multiplied by 10 so it can be compared with the
                    // picture's width and height from getWidth(0) and getHeight(0).
                    double maxX = m_pIReportGraphic.GetDesiredSize().getX() * 10.0;
                    double maxY = m_pIReportGraphic.GetDesiredSize().getY() * 10.0;
                    double scaleX = 1.0;
                    double scaleY = 1.0;
                    if (imgWidth > maxX) {
                        scaleX = maxX / imgWidth;
                    }
                    if (imgHeight > maxY) {
                        scaleY = maxY / imgHeight;
                    }
                    // The smaller factor keeps the aspect ratio and fits both limits. E.g. 300x100
                    // against limits 200x400 gives scaleX 0.667 and scaleY 1, so m = 0.667. A
                    // picture already inside the limits keeps m = 1 and is never enlarged.
                    m = Math.min(scaleX, scaleY);

                    // The same value fills picw and picwgoal, and likewise for height, because the
                    // first format string takes four numbers in that order; e.g. 300*0.667*5.67
                    // gives about 1134.
                    wild[0] = wild[2] = (int)(imgWidth * m * 5.67);
                    wild[1] = wild[3] = (int)(imgHeight * m * 5.67);

                    pFile.Write(FormatHelper.Format(formats[0], wild));
                }
                catch (AOutputObjectException exc) {
                    throw new AGeneratorException(exc.getLocalizedMessage(), exc);
                }
            }

            // Same nibble rebuild and two-digit padding as in WriteEnhMetaFile, but the whole hex
            // text is built in memory and written at once.
            for (int a = 0; a < len; a++) {
                char actual = (char)(((bitmapBuff[a]) & 0xF0) + ((bitmapBuff[a]) & 0xF));
                if (actual < 0x10) {
                    sb.append("0" + TOHEX[actual]);
                }
                else {
                    sb.append(TOHEX[actual / 16]);
                    sb.append(TOHEX[actual % 16]);
                }
            }
            pFile.Write(sb.toString());
            // Closes the picture group that was opened by whichever header was written above.
            pFile.Write(formats[2]);
        }
    }

    /**
     * Reads width and height from a PNG header without decoding the image; returns null if the
     * data is too short or the signature does not match.
     */
    private Dimension getPNGImgSize(byte[] bytes)
    {
        // 16 skips the 8-byte signature plus the 4-byte chunk length and the 4-byte chunk type,
        // which puts it at the IHDR width field.
        final int WHERE_IMGSIZE = (4 + 4 + 4 + 4);
        final int[] MAGIC_HEADER = new int[] { 137, 80, 78, 71, 13, 10, 26, 10 };

        // At least 24 bytes are needed so both 4-byte fields after offset 16 can be read.
        if (bytes.length < WHERE_IMGSIZE + 2 * 4)
            return null; //abort! no PNG!!

        // check if we have 'PNG'
        for (int a = 0; a < MAGIC_HEADER.length; a++) {
            // Bytes are compared unsigned via getByte, because the signature table holds values
            // above 127.
            if (MAGIC_HEADER[a] != getByte(bytes, a))
                return null; //abort! no PNG!!
        }

        // here starts the IHDR chunk - lets see which info we get
        // here we get the 8 bytes: 4 for the size in pixels horizontally and 4 for vertically
        int width = parseInt(bytes, WHERE_IMGSIZE);
        int height = parseInt(bytes, WHERE_IMGSIZE + 4);

        return new Dimension(width, height);
    }

    /**
     * Reads four bytes big-endian; e.g. bytes 0, 0, 1, 44 give 256 + 44 = 300.
     */
    private int parseInt(byte[] bytes, int index)
    {
        int numBytes = 4;
        int val = 0;
        for (int i = 0; i < numBytes; i++) {
            val += getByte(bytes, index + i) * (1 << (8 * (numBytes - 1 - i)));
        }
        return val;
    }

    /**
     * Replaces the five characters that are special in HTML text and attributes; it is used for
     * hover text and click links that go into the markup.
     */
    private static String escapeHtml(String text)
    {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Turns a signed Java byte into 0..255, e.g. -119 becomes 137.
     */
    private int getByte(byte[] bytes, int index)
    {
        int byteVal = bytes[index];
        if (byteVal < 0)
            byteVal = byteVal + 256;
        return byteVal;
    }

    /**
     * This overload has no generator to pass, so WriteReportSized gets null for it.
     */
    @Override
    public boolean WriteReport(IReportFile pFile, int mode, boolean bSubDoc, AExcelProxy excelOut)
            throws AGeneratorException
    {
        return WriteReportSized(pFile, mode, null);
    }

    /**
     * Ignores width, paragraph definition and position, and passes only the mode and generator on
     * to WriteReportSized.
     */
    @Override
    public boolean WriteReport(
            IReportFile pFile,
            int mode,
            boolean bSubDoc,
            int width,
            AReportGenerator rg,
            IReportParagraphDef pDef,
            boolean bIsLast)
            throws AGeneratorException
    {
        return WriteReportSized(pFile, mode, rg);
    }

    /**
     * A missing "client.os" property counts as Windows; otherwise the value must contain
     * "windows", in any case, for this to return true.
     */
    private boolean isClientOSWindows(AReportGenerator rg)
    {
        Object osName = rg.getReportContext().getProperty("client.os");
        if (osName == null)
            return true; //default

        if (osName.toString().toLowerCase().indexOf("windows") >= 0) //IS WINDOWS
            return true;

        return false;
    }

    /**
     * Picks the RTF image suffix. The picture's preferred format overrides the generator's default
     * only if it has three letters and is png, emf or jpg. Non-Windows clients are forced to png
     * unless jpg was chosen. emf is kept only when the default is also emf. E.g. default png and
     * image emf gives png; default emf, image jpg and client Linux gives jpg.
     */
    String getBestRTFImageFormat(AReportGenerator rg)
    {
        //At first, consider the AReportGenerator preferences
        String formatDefault = rg.getBestRTFImageFormat();

        //Afterwards, consider the Image preferences, but only from valid set
        String formatFromImage = m_pIReportGraphic.getPicture().getPreferredImageFormat();
        String formatFromForce = formatDefault;
        // Only a three-character value is considered, so an empty or longer preference falls back
        // to the default.
        if (formatFromImage.length() == 3) //some correct format?
            formatFromForce = formatFromImage;

        //Now, we have the two possible formats. Check validity/export-ability!
        if (!("png".equals(formatFromForce) || "emf".equals(formatFromForce) ||
                "jpg".equals(formatFromForce)))
            formatFromForce = formatDefault; //take save one

        // On a non-Windows client, emf is replaced by png, even when the default is emf.
        if (isClientOSWindows(rg) == false) { //If NOT WINDOWS, only JPG or PNG, default is PNG
            if ("jpg".equals(formatFromForce) || "png".equals(formatFromForce))
                ; // do nothing...
            else
                formatFromForce = "png";
        }

        //EMF is only used if it is also the generator's preferred format
        if (formatFromForce.equals("emf")) {
            // Applied after the OS check, so a Windows client gets emf only if both the picture
            // and the generator prefer it.
            if (!formatDefault.equals("emf")) {
                formatFromForce = formatDefault;
            }
        }

        return formatFromForce;
    }

    /**
     * Switches on the mode: 0 for RTF, 3 for HTML, 4 and 5 write nothing, and any other mode
     * writes the text at that index of the first graphics row. Every path that does not throw
     * returns true.
     */
    boolean WriteReportSized(IReportFile pFile, int mode, AReportGenerator rg)
            throws AGeneratorException
    {
        switch (mode) {
            case 0: // RTF
            {
                // Array of image parts: one element for a single image, or several for a tiled
                // picture.
                byte[] bitmapBuff[] = null;
                String suffix = getBestRTFImageFormat(rg);
                try {
                    // Take a single image if
                    // (1) we need a non-emf format (EMF is always written tiled)
                    // (2) we have no special zoom setting
                    if (!"emf".equals(suffix) &&
                            m_pIReportGraphic.GetZoom() < 0.0)
                    {
                        // A single image is used only for png or jpg with a negative zoom; if it
                        // yields null, the tiled path below is used instead.
                        bitmapBuff = ((APicture)m_pIReportGraphic.getPicture()).getAsOneImage(0, 0, suffix);
                    }

                    if (bitmapBuff == null)
                        bitmapBuff = m_pIReportGraphic.getPictureTiled(suffix);
                }
                catch (AOutputObjectException exc) {
                    throw new AGeneratorException(exc.getLocalizedMessage(), exc);
                }

                // Usable page height in millimetres, with 20 kept back for the surrounding
                // paragraph; it is compared with each EMF part's height.
                int imgMMLen = (int)rg.GetPageHeight() -
                        rg.GetTopMargin() -
                        rg.GetBottomMargin() -
                        20; //space required for paragraph etc...

                int a = 0;
                // Null parts are skipped, and no page break is written for them either.
                for (a = 0; a < bitmapBuff.length; a++) {
                    byte[] currentImg = bitmapBuff[a];
                    if (currentImg != null) {
                        if ("emf".equals(suffix)) {
                            MetaFileWritten mfw = WriteEnhMetaFile(currentImg, rg, pFile);
                            // For EMF, a page break follows a part only if it is not the last and
                            // is shorter than the usable height; a part at least a page tall gets
                            // no explicit break.
                            if (a != bitmapBuff.length - 1 && mfw.m_imageLengthMM < imgMMLen)
                                pFile.Write(NewPage(mode));
                        }
                        else {
                            if ("png".equals(suffix)) {
                                WriteBitmapToFile(STR_OUTPUT_PNG, pFile, currentImg);
                            }
                            else {
                                WriteBitmapToFile(STR_OUTPUT_JPG, pFile, currentImg);
                            }
                            // For png and jpg, every part except the last is followed by a page
                            // break, whatever its size.
                            if (a != bitmapBuff.length - 1)
                                pFile.Write(NewPage(mode));
                        }
                    }
                } //all pictures/parts
                break;
            }

            case 3: // HTML
            {
                // HTML accepts only jpg or png; any other preference becomes png.
                String suffix = m_pIReportGraphic.getPicture().getPreferredImageFormat();
                if (!"jpg".equals(suffix) && !"png".equals(suffix)) {
                    suffix = "png"; //default
                }
                if (m_filePath.exists() == false) {
                    m_filePath.mkdirs();
                }

                String imageMapHtmlRef = "";
                try {
                    double oldZoom = m_pIReportGraphic.GetZoom();
                    // Zooms strictly between 60 and 100 are raised to 100 for the save and then
                    // restored, so the saved file keeps full resolution while the graphic's zoom
                    // setting is left as it was.
                    if (oldZoom > 60.0 && oldZoom < 100.0) { //zoom is okay...
                        m_pIReportGraphic.setZoom(100.0); //--> no zoom and so let's keep our decent resolution
                    }
                    // Writes the image file into m_filePath, named from m_strFile and the suffix.
                    m_pIReportGraphic.Save(m_filePath, m_strFile, suffix);
                    if (oldZoom > 60.0 && oldZoom < 100.0) { //zoom is okay...
                        m_pIReportGraphic.setZoom(oldZoom);
                    }
                }
                catch (AOutputObjectException aooexc) {
                    throw new AGeneratorException(aooexc.getLocalizedMessage(), aooexc);
                }

                // image map and mouse-over boxes written before the picture
                String strPictureName = "";

                // With no events, no map or hover boxes are written and the img has no usemap
                // attribute.
                int nNbEvents = m_pIReportGraphic.EventCount();
                if (nNbEvents > 0) {
                    String divisions = ""; //layers for pageobject with mouse coords etc...
                    String displaybox = FormatHelper.Format(STR_OUTPUT_HTMLMAP[0], m_strFile);
                    // Links the img to the map named map_ plus the file name, which is opened in
                    // the line above.
                    imageMapHtmlRef = FormatHelper.Format("usemap=\"#map_%s\"", m_strFile);

                    ACalcTxtSize ctz = new ACalcTxtSize();

                    for (int k = 0; k < nNbEvents; k++) {
                        IEventData pEventData = m_pIReportGraphic.GetEventData(k);

                        // We may have different forms for the fields (0 = rect, 1 = circle, 2 = poly)
                        int maxlen = 0;
                        // posyA starts at Integer.MAX_VALUE so the min search for polygons works;
                        // if it stays there, it is reset to 0 below.
                        int posxA = 0, posyA = Integer.MAX_VALUE;
                        // For a rect, coords[1] is the top y and coords[2] the right x, so the
                        // hover box is placed at the top-right corner.
                        if (pEventData.getShape() == 0) {
                            int[] coords = pEventData.getSimpleCoords();
                            if (coords.length > 1) {
                                posyA = coords[1];
                            }
                            if (coords.length > 2) {
                                posxA = coords[2];
                            }
                        }
                        else if (pEventData.getShape() == 1) {
                            // For a circle, the centre is shifted by the radius, e.g. centre
                            // (50,80) with radius 10 gives (60,70), the top-right of its bounding
                            // box.
                            int[] coords = pEventData.getSimpleCoords();
                            posxA = coords[0];
                            if (coords.length > 1) {
                                posyA = coords[1];
                                if (coords.length > 2) {
                                    long pl5 = +coords[2];
                                    posxA += pl5;
                                    posyA -= pl5;
                                }
                            }
                        }
                        else if (pEventData.getShape() == 2) {
                            // For a polygon, the anchor is the largest x and the smallest y over
                            // all points.
                            Point[] coords = pEventData.getCoords();
                            for (int i = 0; i < coords.length; i++) {
                                posxA = Math.max(posxA, coords[i].x);
                                posyA = Math.min(posyA, coords[i].y);
                            }
                        }
                        if (posyA == Integer.MAX_VALUE) {
                            posyA = 0;
                        }

                        String coordstring = "";

                        // Write image map entry

                        StringBuffer tmpbuf = new StringBuffer();

                        // Rect and circle write their simple coordinates as they are, joined by ",
                        // "; polygons write x and y for each point, so (1,2),(3,4) gives "1, 2, 3,
                        // 4".
                        if (pEventData.getShape() == 0 ||
                                pEventData.getShape() == 1) {
                            int[] coords = pEventData.getSimpleCoords();

                            for (int i = 0; i < coords.length; i++) {
                                String strTemp = FormatHelper.Format("%d", coords[i]);
                                if (i == 0)
                                    tmpbuf.append(strTemp);
                                else
                                    tmpbuf.append(", " + strTemp);
                            }
                        }
                        else {
                            Point[] coords = pEventData.getCoords();
                            for (int i = 0; i < coords.length; i++) {
                                String strTemp = FormatHelper.Format("%d", coords[i].x);
                                if (i == 0)
                                    tmpbuf.append(strTemp);
                                else
                                    tmpbuf.append(", " + strTemp);

                                strTemp = FormatHelper.Format("%d", coords[i].y);
                                tmpbuf.append(", " + strTemp);
                            }
                        }
                        // An empty link gives an area that only shows and hides the box; otherwise
                        // the escaped link becomes the href. In both cases the box is placed 20
                        // pixels to the right of the anchor x.
                        if (pEventData.getClickHRef().length() == 0) //no link
                        {
                            //positions for MouseOver
                            displaybox += FormatHelper.Format(STR_OUTPUT_HTMLMAP[2],
                                    STR_OUTPUT_SHAPEMAP[pEventData.getShape()],
                                    tmpbuf.toString(),
                                    pEventData.getUniqueID(),
                                    m_strFile,
                                    posxA + 20,
                                    posyA,
                                    pEventData.getUniqueID());
                        }
                        else {
                            //positions for MouseOver
                            displaybox += FormatHelper.Format(STR_OUTPUT_HTMLMAP[3],
                                    STR_OUTPUT_SHAPEMAP[pEventData.getShape()],
                                    tmpbuf.toString(),
                                    escapeHtml(pEventData.getClickHRef()),
                                    pEventData.getUniqueID(),
                                    m_strFile,
                                    posxA + 20,
                                    posyA,
                                    pEventData.getUniqueID());
                        }
                        // Add mouse over content, ie. layer name and layer content
                        StringBuffer sb = new StringBuffer();
                        // The hover text is split into lines on "\r\n"; each line becomes one or
                        // more table rows.
                        String workstr = pEventData.getTextBox();

                        while (workstr.length() > 0) {
                            String tmpStr;
                            int npos = workstr.indexOf("\r\n");

                            if (npos == -1) {
                                tmpStr = workstr;
                                workstr = "";
                            }
                            else {
                                tmpStr = workstr.substring(0, npos); //without the string ending characters...
                                // Cutting after npos + 1 leaves the "\n" in place; the loop below
                                // then strips it and any further CR or LF, so blank lines are
                                // dropped.
                                workstr = workstr.substring(npos + 1);

                                //skip further line break characters
                                while ((workstr.length() > 0) &&
                                        "\r\n".indexOf(workstr.charAt(0)) != -1)
                                    workstr = workstr.substring(1);
                            }

                            int tabIndex;

                            tabIndex = tmpStr.indexOf('\t');
                            // A line without a tab becomes one bold row.
                            if (tabIndex == -1) {
                                String tdStr = FormatHelper.Format(STR_OUTPUT_DIVISION[1], escapeHtml(tmpStr));
                                maxlen = Math.max(maxlen, ctz.getTxtWidth(tmpStr));
                                sb.append(tdStr);
                            }
                            else {
                                //the hierarchical form of output...

                                //1. Only once the top-marker, which should be bold
                                String tdStr = FormatHelper.Format(STR_OUTPUT_DIVISION[1],
                                        escapeHtml(tmpStr.substring(0, tabIndex)));
                                maxlen = Math.max(maxlen, ctz.getTxtWidth(tmpStr.substring(0, tabIndex)));
                                sb.append(tdStr);

                                // In a tabbed line, the text before the first tab is the bold
                                // header, and each tab-separated part after it gets its own plain
                                // row; e.g. "Sales\t10\t20" gives bold "Sales", then rows "10" and
                                // "20".
                                tmpStr = tmpStr.substring(tabIndex + 1);

                                //2. Further on: row with cells - the cells are seperated by TABs
                                while (tmpStr.length() > 0) {
                                    tabIndex = tmpStr.indexOf('\t');
                                    if (tabIndex == -1) //last one
                                    {
                                        String tdStr2 = FormatHelper.Format(STR_OUTPUT_DIVISION[2], escapeHtml(tmpStr));
                                        maxlen = Math.max(maxlen, ctz.getTxtWidth(tmpStr));
                                        sb.append(tdStr2);
                                        tmpStr = "";
                                    }
                                    else {
                                        String tdStr2 = FormatHelper.Format(STR_OUTPUT_DIVISION[2],
                                                escapeHtml(tmpStr.substring(0, tabIndex)));
                                        maxlen = Math.max(maxlen, ctz.getTxtWidth(tmpStr.substring(0, tabIndex)));
                                        sb.append(tdStr2);
                                        tmpStr = tmpStr.substring(tabIndex + 1);
                                    }
                                } //while tmpStr
                            }
                        } //while full text

                        // Box width is the widest measured text plus 20 pixels, capped by the
                        // event's predefined maximum when that maximum is positive.
                        int divwidth = maxlen + 20;
                        if (pEventData.getPredefinedMaxWidth() > 0) {
                            if (divwidth > pEventData.getPredefinedMaxWidth()) {
                                divwidth = pEventData.getPredefinedMaxWidth();
                            }
                        }

                        // The unique ID and width are each passed twice, because the template uses
                        // them for both the layer and the div.
                        String tmpdiv = FormatHelper.Format(STR_OUTPUT_DIVISION[0],
                                pEventData.getUniqueID(),
                                divwidth,
                                pEventData.getUniqueID(),
                                divwidth,
                                sb.toString());

                        divisions += tmpdiv;
                    }

                    displaybox += STR_OUTPUT_HTMLMAP[1];
                    displaybox += divisions;
                    // The map and all hover boxes go before the img tag, on the same output line.
                    strPictureName = "" + displaybox;
                }

                // The src is relative: the directory's own name, then the file, so the HTML is
                // expected one level above m_filePath.
                String strTemp = m_filePath.getName() + "/" + m_strFile + "." + suffix;
                int pos1 = 0;
                int pos2 = 0;
                // get with and height of picture for border
                try {
                    // Width and height for the img attributes come from getWidth(1) and
                    // getHeight(1), not from the values used in RTF mode.
                    pos1 = m_pIReportGraphic.getPicture().getWidth(1);
                    pos2 = m_pIReportGraphic.getPicture().getHeight(1);
                }
                catch (AOutputObjectException aooexc) {
                    throw new AGeneratorException(aooexc.getLocalizedMessage(), aooexc);
                }

                // a <img> of the picture
                String currentPictureRef = FormatHelper.Format(STR_OUTPUT_GRAPHICS[0][3],
                        new String[] { m_strFile, strTemp, String.valueOf(pos1), String.valueOf(pos2),
                                imageMapHtmlRef });

                if (rg.getReportContext() != null) {
                    // Registers the saved image file name with the report context, but only when a
                    // context is present.
                    rg.getReportContext().addOutputFileName(m_strFile + "." + suffix);
                }
                pFile.Writeln(strPictureName + currentPictureRef);
                break;
            }

            case 4:
            case 5:
                // do nothing here
                break;

            default:
                // For modes 1 and 2 this writes the text at that index: the "[Graphic]"
                // placeholder or an empty line.
                pFile.Writeln(STR_OUTPUT_GRAPHICS[0][mode]);
        }

        return (true);
    }

    /**
     * Graphics add nothing to Excel output; this always reports success.
     */
    boolean WriteExcelReport(AExcelProxy excel, int row, int column)
    {
        return true;
    }

    /**
     * Result of WriteEnhMetaFile; only m_imageLengthMM is set by the shown code, and it stays 0
     * when the metafile size is unknown.
     */
    static class MetaFileWritten
    {
        String m_rtf;
        int m_imageLengthMM; //in mm!

        MetaFileWritten()
        {
            m_rtf = "";
            m_imageLengthMM = 0;
        }
    }

    /**
     * Rough estimate of the width of a text in a bold 10pt Arial font.
     */
    static class ACalcTxtSize
    {
        /**
         * Bold 10pt Arial, the same font as the hover-box header rows, so the measured widths
         * match the bold text.
         */
        private Font f = new Font("Arial", Font.BOLD, 10);
        /**
         * No transform, no antialiasing, fractional metrics on; widths are measured in font units
         * at the identity scale.
         */
        private FontRenderContext frc = new FontRenderContext(null, false, true);

        public ACalcTxtSize()
        {
        }

        /**
         * Returns the logical width of the string, truncated to an int; the HTML hover boxes use
         * it to size their width.
         */
        public int getTxtWidth(String inStr)
        {
            double realTextLen = f.getStringBounds(inStr, frc).getWidth();
            return ((int)realTextLen);
        }
    }
}
