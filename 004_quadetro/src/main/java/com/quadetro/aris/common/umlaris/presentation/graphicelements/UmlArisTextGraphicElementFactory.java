/*
 * Connects the UML runtime's text graphic elements to ARIS text occurrences. It creates
 * UmlArisTextOcc elements and passes bounds, pen, alignment, post-it display, dimension,
 * character-format settings and font stylesheet between the element and its wrapped IArisTextOcc.
 * The text content is not kept on the occurrence but in attribute number 1 of the element's
 * definition. Fonts travel as UmlArisFontDescriptor objects that pair a stylesheet with the
 * environment's language, so storeFontDescriptor accepts only that descriptor class. No brush is
 * kept, and every method casts its element to UmlArisTextOcc without a check.
 */
package com.quadetro.aris.common.umlaris.presentation.graphicelements;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisTextOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramElementFactory;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * class responsible for generating objects of ARIS-Class UmlArisTextOcc for UML-runtimemodel.
 */
public class UmlArisTextGraphicElementFactory extends UmlArisDiagramElementFactory implements UmlTextGraphicElementBaseFactory
{

    /**
     * Public Constructor
     * 
     * @param p_umlArisEnvironment the environment that wraps everything
     */
    public UmlArisTextGraphicElementFactory(UmlRuntimeEnvironmentImpl p_umlArisEnvironment)
    {
        // The environment goes to UmlArisDiagramElementFactory. createElementBase later reads the
        // model through getUmlArisModel().
        super(p_umlArisEnvironment);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#createElementBase()
     */
    public UmlElementBase createElementBase()
    {
        // Creation needs no prior data, so each call makes a fresh text occurrence in the current
        // model.
        UmlElementBase baseObject = UmlArisTextOcc.create(getUmlArisModel());
        return baseObject;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#loadBounds(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public Rectangle loadBounds(UmlElementBase p_baseObject)
    {
        // Bounds are read from the ARIS text occurrence as they are. storeBounds writes them back
        // to the same occurrence.
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        return textObj.getBounds();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#loadBrush(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public AGraphicsBrush loadBrush(UmlElementBase p_baseObject)
    {
        // Text keeps no brush: this returns null and storeBrush ignores its argument.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#loadPen(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public AGraphicsPen loadPen(UmlElementBase p_baseObject)
    {
        // A new pen is built on each call from the occurrence's line thickness and foreground
        // colour, with a fixed 0 as the first constructor argument. storePen writes back only
        // colour and width. For example, storing a pen of width 2 in red and loading it again
        // gives new AGraphicsPen(0, 2, red), and anything else the stored pen carried is dropped.
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        return new AGraphicsPen(0, textObj.getLineThickness(), textObj.getForegroundColor());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#storeBounds(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, java.awt.Rectangle)
     */
    public void storeBounds(UmlElementBase p_baseObject, Rectangle p_rect)
    {
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        textObj.setBounds(p_rect);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#storeBrush(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, com.quadetro.framework.graphics.implementation.AGraphicsBrush)
     */
    public void storeBrush(UmlElementBase p_baseObject, AGraphicsBrush p_brush)
    {
        // Do nothing: the brush of a text is not stored
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#storePen(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, com.quadetro.framework.graphics.implementation.AGraphicsPen)
     */
    public void storePen(UmlElementBase p_baseObject, AGraphicsPen p_pen)
    {
        // Colour is written before width, both taken from the given pen. A null pen throws
        // NullPointerException on the first getter.
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        textObj.setForegroundColor(p_pen.getColor());
        textObj.setLineThickness(p_pen.getWidth());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#loadText(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public AStyledDocument loadText(UmlElementBase p_baseObject)
    {
        // The text lives in attribute number 1 of the definition. When that attribute is absent,
        // an empty styled document is returned instead of null.
        UmlAttrDef valAttr = ((UmlArisTextOcc) p_baseObject).getDefinition().getAttrDef(1);
        if (valAttr == null)
        {
            return AStyledDocumentHelper.getEmptyDocument();
        }
        // storeText writes to the same attribute number 1 through setStyledAttrValue on the
        // definition.
        return valAttr.getStyledAttrValue();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#storeText(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, com.quadetro.aris.common.datatypes.styledtext.AStyledDocument)
     */
    public void storeText(UmlElementBase p_baseObject, AStyledDocument p_styledDocument)
    {
        ((UmlArisTextOcc) p_baseObject).getDefinition().setStyledAttrValue(1, p_styledDocument);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#loadDisplayAsPostIt(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public boolean loadDisplayAsPostIt(UmlElementBase p_baseObject)
    {
        // The post-it flag is read here and written by storeDisplayAsPostIt directly on the
        // occurrence, with no conversion.
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        return textObj.getDisplayAsPostIt();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#storeDisplayAsPostIt(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, boolean)
     */
    public void storeDisplayAsPostIt(UmlElementBase p_baseObject, boolean postIt)
    {
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        textObj.setDisplayAsPostIt(postIt);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#loadPreferFontStyleSheet(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public boolean loadPreferFontStyleSheet(UmlElementBase p_baseObject)
    {
        // The UML notion of preferring the font stylesheet maps onto the occurrence's
        // character-formats-forbidden flag. A true result means character formats are forbidden.
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        return textObj.isCharFormatsForbidden();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#storePreferFontStyleSheet(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, boolean)
     */
    public void storePreferFontStyleSheet(UmlElementBase p_baseObject, boolean preferFontStyleSheet)
    {
        // Storing true forbids character formats on the occurrence, and storing false allows them.
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        textObj.setCharFormatsForbidden(preferFontStyleSheet);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#storeDimension(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, java.awt.Dimension)
     */
    public void storeDimension(UmlElementBase p_baseObject, Dimension p_dim)
    {
        // The dimension is stored separately from the bounds. This call does not touch the
        // rectangle set by storeBounds.
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        textObj.setDimension(p_dim);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#loadDimension(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public Dimension loadDimension(UmlElementBase p_baseObject)
    {
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        return textObj.getDimension();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#loadAllowCharacterFormatting(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public boolean loadAllowCharacterFormatting(UmlElementBase p_baseObject)
    {
        // This flag can only be loaded: the factory has no matching store method, and the value is
        // what the occurrence reports.
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();
        return textObj.allowCharacterFormatting();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#loadAlignment(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public int loadAlignment(UmlElementBase p_baseObject)
    {
        // The alignment is the occurrence's int value, passed through without mapping.
        return ((UmlArisTextOcc) p_baseObject).getArisTextOcc().getTextAlignment();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#storeAlignment(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, int)
     */
    public void storeAlignment(UmlElementBase p_baseObject, int alignment)
    {
        IArisTextOcc textObj = ((UmlArisTextOcc) p_baseObject).getArisTextOcc();

        // The bounds must be captured before setTextAlignment runs. Reading them afterwards would
        // save bounds already changed by the new alignment.
        Rectangle bounds = textObj.getBounds();
        
        textObj.setTextAlignment(alignment);
        
        // store bounds - after alignment changed to keep them unchanged
        textObj.setBounds(bounds);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory#loadAllAvailableFontDescriptors(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public Iterator loadAllAvailableFontDescriptors(UmlElementBase p_objDef)
    {
        // Builds one descriptor per font stylesheet known to the environment, each paired with the
        // environment's language. An empty stylesheet array yields an empty iterator.
        UmlArisTextOcc occ = (UmlArisTextOcc) p_objDef;
        IArisEnvironment env = occ.getEnvironment();
        IArisFontStylesheet[] fs = env.getAllFontStylesheets();
        IArisLanguage lang = env.getIArisLanguage();
        // A raw ArrayList collects the descriptors, and the caller receives only an iterator over
        // it.
        ArrayList l = new ArrayList();
        for (int i = 0; i < fs.length; i++)
        {
            l.add(new UmlArisFontDescriptor(fs[i], lang));
        }
        return l.iterator();
    }

    /**
     * Retrieves description of the current charset.
     *
     * @param p_objDef the definition of a graphicalElement to be handled by the finally used UmlElementFactory
     * @return an new instance of descriptor of the current charset.
     */
    public UmlFontDescriptor loadFontDescriptor(UmlElementBase p_objDef)
    {
        // A new descriptor is built on each call from the occurrence's current stylesheet and the
        // environment's language. Two calls therefore return distinct objects, to be compared with
        // equals, which checks stylesheet and language, rather than with ==.
        UmlArisTextOcc occ = (UmlArisTextOcc) p_objDef;
        IArisEnvironment env = occ.getEnvironment();
        IArisFontStylesheet fs = occ.getArisTextOcc().getFontStylesheet();
        return new UmlArisFontDescriptor(fs, env.getIArisLanguage());
    }

    /**
     * Sets a new font for operations on this rendering target object (text etc.) of the current diagram.
     *
     * @param p_objDef the definition of a graphicalElement to be handled by the finally used UmlElementFactory
     * @param p_fd   describes the font to be used for operations on this rendering target object
     */
    public void storeFontDescriptor(UmlElementBase p_objDef, UmlFontDescriptor p_fd)
    {
        // The descriptor must be a UmlArisFontDescriptor, such as one returned by
        // loadAllAvailableFontDescriptors or loadFontDescriptor; any other UmlFontDescriptor
        // throws ClassCastException. Only the stylesheet is stored, and the descriptor's language
        // is not written to the occurrence.
        UmlArisFontDescriptor arisDesc = (UmlArisFontDescriptor) p_fd;
        UmlArisTextOcc occ = (UmlArisTextOcc) p_objDef;
        IArisFontStylesheet ss = arisDesc.getFontStylesheet();
        occ.getArisTextOcc().setFontStylesheet(ss);
    }
}
