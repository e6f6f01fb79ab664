/*
 * Works out what text a text occurrence shows, in which language, and how large it is and where it
 * sits, and caches the expensive text measurements. getInnerBoundingBox and getBoundingBox call
 * getStringToDraw, which picks the text, then getPreferedInnerBoundingBoxSize, which passes a
 * width through getTextSize. The measured size is cached and reused while the text and width stay
 * the same, and the wrapped lines from getLayoutetText are cached while the text and bounds stay
 * the same. getPreferedSize drops the cached size first, so it always measures again.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer.ATextAndLanguage;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.graphics.styledtext.ALine;
import com.quadetro.aris.common.graphics.styledtext.AStyledTextHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;

public class ATextOccCache {

    private final IDesignerTextOcc m_textOcc;
    /**
     * Last measured text size, valid only for the text in m_cachedTextForSize and the width in
     * m_cachedWidthForText. Null means nothing has been measured yet.
     */
    private Dimension m_cachedSize = null;
    private int m_cachedWidthForText;
    private AStyledDocument m_cachedTextForSize = null;
    /**
     * Text used as the key for m_cachedLayoutetText, together with m_cachedBoundsForLayoutetText.
     */
    private AStyledDocument m_cachedTextForLayoutetText = null;
    private Rectangle m_cachedBoundsForLayoutetText = null;
    private ArrayList<ALine> m_cachedLayoutetText = null;
    /**
     * Text and language last returned by getStringToDraw. The same instance is handed out while
     * its content stays equal.
     */
    private ATextAndLanguage m_cachedText = null;

    public ATextOccCache(IDesignerTextOcc textOcc) {
        m_textOcc = textOcc;
    }

    /**
     * Returns the prefered size of the textOcc depending on the boxWidth.
     */
    public Dimension getPreferedSize(int boxWidth) {
        // Clearing the cached size makes getTextSize measure again even when the text and width
        // equal the cached key.
        m_cachedSize = null;
        ATextAndLanguage stringToDraw = getStringToDraw();
        return getPreferedInnerBoundingBoxSize(stringToDraw, boxWidth).getSize();
    }

    public Rectangle getBoundingBox() {
        Rectangle boundingBox = getInnerBoundingBox();
        ATextAndLanguage stringToDraw = getStringToDraw();
        ATextOccDrawer.adaptSizeForPostIts(m_textOcc, stringToDraw.getLanguage(), boundingBox, true);
        return boundingBox;
    }
    
    public ATextAndLanguage getStringToDraw() {
        ATextAndLanguage dataToDraw = getStringToDrawInternal();
        // keep the cached instance as long as its content is equal
        if (!AUtilsHelper.safeEquals(dataToDraw, m_cachedText)) {
            m_cachedText = dataToDraw;
        }
        return m_cachedText;
    }

    public AStyledDocument cutoffDMSAttrs(AStyledDocument text) {
        // Text is cut only when the occurrence shows a model attribute. In that case the cut
        // depends on the attribute type number.
        if (m_textOcc.displayModelAttribute()) {
            return AAttrOccDrawer.cutoffDMSAttrs(text, m_textOcc.getAttrTypeNum());
        }
        return text;
    }
    
    /**
     * Chooses the text and its language. With ESR handling on a writable model, non-empty
     * master-language text wins. Without ESR handling, non-empty translated text wins. Otherwise
     * AAttrOccDrawer.useMasterLanguage decides between the master text (with a language suffix)
     * and the translated text.
     */
    private ATextAndLanguage getStringToDrawInternal() {
        IDesignerModel model = m_textOcc.getIDesignerModel();
        IDesignerLanguage designerModelLanguage = model.getDesignerLanguage();
        IDesignerLanguage originalLanguage = m_textOcc.getOriginalLanguage();
        IMethod method = m_textOcc.getDesignerOcc().getDesignerModel().getIMethod();

        AStyledDocument translateText = cutoffDMSAttrs(m_textOcc.getText(designerModelLanguage, method));

        AStyledDocument textMasterLang = null;
        // All four conditions must hold before the master-language text is tried first. The
        // fetched document is kept so the fallback below does not fetch it again.
        if (model.useESRLanguageHandling() &&
                originalLanguage != null &&
                m_textOcc.displayModelAttribute() &&
                m_textOcc.getDesignerOcc().getDesignerModel().isWritable()) {
            textMasterLang = getTextInMasterLanguage(originalLanguage, method);

            if (!AAttrOccDrawer.isEmpty(textMasterLang)) {
                return new ATextAndLanguage(textMasterLang, originalLanguage, m_textOcc);
            }
        }
        // Only reached when the ESR branch did not return. Without ESR handling, any non-empty
        // translation is used as is.
        if (!model.useESRLanguageHandling() && !AAttrOccDrawer.isEmpty(translateText)) {
            return new ATextAndLanguage(translateText, designerModelLanguage, m_textOcc);
        }
        // get the text in the original language once (if not already done)
        if (textMasterLang == null) {
            textMasterLang = getTextInMasterLanguage(originalLanguage, method);
        }

        // fallback to text in master language

        if (AAttrOccDrawer.useMasterLanguage(m_textOcc, translateText, textMasterLang, designerModelLanguage, originalLanguage)) {
            // The language suffix is appended only on this fallback path, not when the ESR branch
            // returned the master text directly.
            return new ATextAndLanguage(AAttrOccDrawer.appendLangSuffix(textMasterLang, originalLanguage), originalLanguage, m_textOcc);
        }
        return new ATextAndLanguage(translateText, designerModelLanguage, m_textOcc);
   }

    private AStyledDocument getTextInMasterLanguage(IDesignerLanguage originalLanguage, IMethod method) {
        // A null original language gives an empty document, not null. So the result is non-null
        // and the "once" check in getStringToDrawInternal skips a second fetch.
        return cutoffDMSAttrs(originalLanguage == null ? AStyledDocumentHelper.getEmptyDocument() : m_textOcc.getText(originalLanguage, method));
    }

    /**
     * @return the bounding box of the AG Object defined by the insertion point and the dimension of the 
     * inner bounding box
     */
    public Rectangle getInnerBoundingBox() {
        ATextAndLanguage stringToDraw = getStringToDraw();
        // An empty plain text is measured as the single letter "A", so the box still gets the
        // height of one text line.
        if (!m_textOcc.displayAsPostIt() && !m_textOcc.displayAsSymbol() && AStyledDocumentHelper.isEmpty(stringToDraw.getText())) {
            stringToDraw = new ATextAndLanguage(new AStyledDocument("A"), stringToDraw.getLanguage(), m_textOcc);
        }

        Dimension boxDimensions = m_textOcc.getDimension();
        int boxWidth = boxDimensions == null ? 0 : boxDimensions.width;
        int boxHeight = boxDimensions == null ? 0 : boxDimensions.height;

        Dimension preferredSize = getPreferedInnerBoundingBoxSize(stringToDraw, boxWidth);

        // A non-zero stored dimension overrides the measured size on that axis. Zero means the
        // measured size is used.
        if (boxWidth != 0) {
            preferredSize.width = boxWidth;
        }
        if (boxHeight != 0) {
            preferredSize.height = boxHeight;
        }
        
        // negative and zero widths are not supportet by the graphic system
        preferredSize.width = Math.max(1, preferredSize.width);
        preferredSize.height = Math.max(1, preferredSize.height);

        // calculate the bounding-box
        int x = m_textOcc.getPositionX();
        // The stored position is the vertical centre of the box. For example, y 200 and height 40
        // give a top of 180.
        int y = m_textOcc.getPositionY() - preferredSize.height / 2;

        // depending on the alignment, adapt the rectangle
        x = adaptXForAlignment(preferredSize, x, false);

        return new Rectangle(x, y, preferredSize.width, preferredSize.height);
    }

    /**
     * @return the preferred size of the AG Object (text and icon)
     */
    public Dimension getPreferedInnerBoundingBoxSize(ATextAndLanguage textAndLang, int boxWidth) {
        // Reserves the symbol width and the icon width of 74 before the text is wrapped, then adds
        // them back. For example, box width 300 with a symbol 40 wide and an icon wraps the text
        // at 186, and the result is the text width plus 114. A box width of 0 leaves the text
        // unwrapped.
        int neededWidth = 0;

        // respect the symbol's width if it exists
        if (m_textOcc.displayAsSymbol()) {
            Pair metaFileAndBB = AObjOccHelper.getMetafile(m_textOcc);
            if (metaFileAndBB != null) {
                neededWidth += ((Rectangle) metaFileAndBB.getSecond()).width;
            }
        }
        // icon width including the gap to the text
        if (m_textOcc.getIcon() != null) {
            neededWidth += 74;
        }

        if (boxWidth != 0) {
            boxWidth -= neededWidth;
        }
        // Copies the cached Dimension, so the additions below and the changes made in
        // getInnerBoundingBox never alter m_cachedSize.
        Dimension textPrefferedSize = new Dimension(getTextSize(textAndLang, boxWidth));

        // respect the sign's height
        if (m_textOcc.displayAsSymbol()) {
            Pair metaFileAndBB = AObjOccHelper.getMetafile(m_textOcc);
            if (metaFileAndBB != null) {
                Rectangle signBB = (Rectangle) metaFileAndBB.getSecond();
                textPrefferedSize.height = Math.max(textPrefferedSize.height, signBB.height);
                textPrefferedSize.width += signBB.width;
                
            }
        }
        
        if (m_textOcc.getIcon() != null) {
            textPrefferedSize.width += 74;
        }

        return textPrefferedSize;
    }

    /**
     * Shifts x so that it names the left edge, based on the alignment code. For width 100 at x
     * 500, codes 1 and 4 give 450 and codes 2 and 5 give 400. With xFromRightToLeft the shift goes
     * the other way, giving 550 and 600. Other codes leave x unchanged.
     */
    public int adaptXForAlignment(Dimension size, int x, boolean xFromRightToLeft) {
        int reverse = xFromRightToLeft ? -1 : 1;
        switch (m_textOcc.getAlignment()) {
            // centered alignments
            case 1:
            case 4:
                x -= reverse * (size.width / 2);
                break;
            // right alignments
            case 2:
            case 5:
                x -= reverse * size.width;
                break;
            default:
                break;
        }
        return x;
    }

    public Dimension getTextSize(ATextAndLanguage textAndLang, int boxWidth) {
        // Measures again when nothing is cached, when the text differs, or when the width differs.
        if (m_cachedSize == null || 
                !AUtilsHelper.safeEquals(m_cachedTextForSize, textAndLang.getText()) || 
                boxWidth != m_cachedWidthForText) {

            ArrayList<ALine> stringToDrawSplit = AStyledTextHelper.splitIntoLines(textAndLang.getText());
            // if the width of the textocc is zero, simply return a rectangle with the height and width of the text
            if (boxWidth == 0) {
                m_cachedSize = AStyledTextHelper.getBounds(stringToDrawSplit);
            } else {
                // Wraps the lines to the box width with unlimited height, so only the width limits
                // the layout.
                m_cachedSize = AStyledTextHelper.getBounds(AStyledTextHelper.cutText(stringToDrawSplit, new Dimension(boxWidth, Integer.MAX_VALUE)));
            }
            
            m_cachedTextForSize = textAndLang.getText();
            m_cachedWidthForText = boxWidth;
        }
        return m_cachedSize;
    }

    public ArrayList<ALine> getLayoutetText(Rectangle boundingBox, AStyledDocument stringToDraw) {
        // The cache key includes the bounds' position as well as their size, although only the
        // size is used for cutting.
        if (m_cachedLayoutetText == null ||
            !AUtilsHelper.safeEquals(m_cachedTextForLayoutetText, stringToDraw) ||
            !AUtilsHelper.safeEquals(m_cachedBoundsForLayoutetText, boundingBox)) {

            m_cachedTextForLayoutetText = stringToDraw;

            ArrayList<ALine> stringToDrawSplit = AStyledTextHelper.splitIntoLines(m_cachedTextForLayoutetText);
            m_cachedLayoutetText = AStyledTextHelper.cutText(stringToDrawSplit, boundingBox.getSize());
            // Stores a copy, so a caller changing its rectangle later cannot silently change the
            // cache key.
            m_cachedBoundsForLayoutetText = new Rectangle(boundingBox);
        }
        return m_cachedLayoutetText;
    }
}
