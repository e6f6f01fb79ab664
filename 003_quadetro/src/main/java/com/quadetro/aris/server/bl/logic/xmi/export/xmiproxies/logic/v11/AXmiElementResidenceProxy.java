/*
 * Gathers the XMI v1.1 attributes of a UML element residence into the inherited attribute set
 * while the proxy is being built. The constructor calls addAttributes, which adds visibility for
 * every item, and resident and container only for non-dummy items. Each add method reads its value
 * through getItem, a cast of the wrapped UML object. It then writes the value as an open-tag
 * attribute, an embedded subelement, or both, as the item base allows. Resident and container
 * values are split into tokens, and each token becomes one id reference between a wrapper's
 * opening and closing tags, built from the m_Resident or m_Container field.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementResidenceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementResidenceProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * Attribute wrapper providing the UML v1.1 XMI export for UML element residence objects.
 */
public class AXmiElementResidenceProxy
extends AXmiElementProxy
implements IXmiElementResidenceProxy
{
    /**
     * constructor
     */
    public AXmiElementResidenceProxy(
                                     IUmlElementWrapper p_oUmlWrapper,
                                     String p_strTag,
                                     IInterfaceProvider p_oIProvider,
                                     boolean bUnvalidatedObject)
    {
        super(p_oUmlWrapper, p_strTag, p_oIProvider, bUnvalidatedObject);
        // Attributes are collected once, at construction; nothing in this class adds them again
        // later.
        addAttributes();
    }

    /**
     * fills the important attributes
     *
     */
    private void addAttributes()
    {
        addVisibility();
        // Dummy items get only visibility here; resident and container are skipped for them.
        if(!isDummy())
        {
            addResident();
            addContainer();
        }
    }

    /**
     * adds the attribute visibility
     */
    private void addVisibility()
    {
        String strData = getVisibility();
        // A null value, which also covers a wrapper of another type, adds nothing. The two checks
        // below are independent, so one value can be written both as a tag attribute and as an
        // embedded element.
        if (strData != null)
        {
            if(isAllowedOpenTagAttribute(getItemBase().UML_ELEMENTRESIDENCE,
                    getItemBase().UML_ATTR_VISIBILITY))
            {
                addAttribute(getItemBase().UML_ATTR_VISIBILITY,
                        strData);
            }
            if(isAllowedEmbeddedAttribute(getItemBase().UML_ELEMENTRESIDENCE,
                    getItemBase().UML_ATTR_VISIBILITY))
            {
                addEmbeddedAttribute(getItemBase().UML_ELEMENTRESIDENCE_VISIBILITY,
                        getItemBase().XMI_VALUE,
                        strData,
                        getIndentForEmbeddedAttributes());
            }
        }
    }

    /**
     * adds the attribute resident
     */
    private void addResident()
    {
        String strData1 = getResident();
        // Null means no resident or a wrapper of another type; nothing is added then.
        if(strData1 == null)
        {
            return;
        }
        // The open-tag form passes the whole unsplit string to getIDRefString, while the embedded
        // form below splits it into separate references.
        if(isAllowedOpenTagAttribute(getItemBase().UML_ELEMENTRESIDENCE,
                getItemBase().UML_ATTR_RESIDENT))
        {
            // resident is a UML-Model-Element, export reference
            addAttribute(getItemBase().UML_ATTR_RESIDENT,
                    getIDRefString(strData1));
        }
        if(!isAllowedEmbeddedAttribute(getItemBase().UML_ELEMENTRESIDENCE,
                getItemBase().UML_ATTR_RESIDENT))
        {
            return;
        }
        // Any run of spaces, semicolons and underscores separates tokens: "A1;B2 C3" yields A1,
        // B2, C3 and "A1;;B2" yields A1, B2.
        StringTokenizer oParser = new StringTokenizer(strData1,
                " ;_");
        // A value made only of separators, such as " ; ", yields no tokens, so no empty resident
        // wrapper is written.
        if(!oParser.hasMoreTokens())
        {
            return;
        }
        StringBuffer oBuf = new StringBuffer();
        // prepareResident must run before endResident, since it creates the m_Resident element
        // that endResident closes.
        oBuf.append(prepareResident()); // begin resident subtag tag
        while (oParser.hasMoreTokens())
        {
            String strToken = oParser.nextToken();
            if (strToken == null)
            {
                continue;
            }
            // Each token becomes one model-element reference at the start indent plus two; with a
            // start indent of 4 it is built for indent 6.
            oBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT,
                    convertTokenIntoIdRef(strToken),
                    m_nStartIndent + 2));
        }
        oBuf.append(endResident());
        // The whole block of open tag, references and close tag is handed over as one string.
        addFormattedIdRefAttribute(oBuf.toString());
    }

    /**
     * adds the attribute container
     */
    private void addContainer()
    {
        // Same steps as addResident, but each token is referenced as a component rather than a
        // model element, inside the container wrapper.
        String strData1 = getContainer();
        if(strData1 == null)
        {
            return;
        }
        if(isAllowedOpenTagAttribute(getItemBase().UML_ELEMENTRESIDENCE,
                getItemBase().UML_ATTR_CONTAINER))
        {
            //	container is a UML-Model-Element, export reference
            addAttribute(getItemBase().UML_ATTR_CONTAINER,
                    getIDRefString(strData1));
        }
        if(!isAllowedEmbeddedAttribute(getItemBase().UML_ELEMENTRESIDENCE,
                getItemBase().UML_ATTR_CONTAINER))
        {
            return;
        }
        StringTokenizer oParser = new StringTokenizer(strData1,
                " ;_");
        if(!oParser.hasMoreTokens())
        {
            return;
        }
        StringBuffer oBuf = new StringBuffer();
        oBuf.append(prepareContainer()); // begin container subtag tag
        while (oParser.hasMoreTokens())
        {
            String strToken = oParser.nextToken();
            if (strToken == null)
            {
                continue;
            }
            oBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_COMPONENT,
                    convertTokenIntoIdRef(strToken),
                    m_nStartIndent + 2));
        }
        oBuf.append(endContainer());
        addFormattedIdRefAttribute(oBuf.toString());
    }

    /**
     * creates a wrapper for head element resident writes its existence
     * 
     * @return the openning tag for the resident element
     *
     */
    private String prepareResident()
    {
        // Each call replaces m_Resident, so endResident closes the element from the latest
        // prepareResident.
        m_Resident = new XMLElement(getItemBase().UML_ELEMENTRESIDENCE_RESIDENT,
                getIProvider());
        return getOpenInterTag(m_Resident);
    }

    /**
     * writes the resident subtag
     * 
     * @return the closing tag for the resident element
     * 
     */
    private String endResident()
    {
        return getCloseInterTag(m_Resident);
    }

    /**
     * creates a wrapper for element container writes its existence
     * 
     * @return the openning tag for the container element
     *
     */
    private String prepareContainer()
    {
        m_Container = new XMLElement(getItemBase().UML_ELEMENTRESIDENCE_CONTAINER,
                getIProvider());
        return getOpenInterTag(m_Container);
    }

    /**
     * writes the container subtag
     * 
     * @return the closing tag for the container element
     *
     */
    private String endContainer()
    {
        return getCloseInterTag(m_Container);
    }

    /**
     * Returns null when the wrapped object is not an element residence wrapper, so callers treat
     * that the same as a missing value.
     */
    private String getVisibility()
    {
        IUmlElementResidenceWrapper oWrapper = getItem();
        if (oWrapper == null)
        {
            return null;
        }
        return oWrapper.getVisibility();
    }

    private String getResident()
    {
        IUmlElementResidenceWrapper oWrapper = getItem();
        if (oWrapper == null)
        {
            return null;
        }
        return oWrapper.getResident();
    }

    private String getContainer()
    {
        IUmlElementResidenceWrapper oWrapper = getItem();
        if (oWrapper == null)
        {
            return null;
        }
        return oWrapper.getContainer();
    }

    /**
     * returns true if the attribute is allowed for a dummy object
     * 
     * @param p_strAttr
     *            name of the attribute
     * @return true if allowed otherwise false
     */
    @Override
    protected boolean isAttributeAllowedForDummyItem(String p_strAttr)
    {
        // Visibility, resident and container are always allowed for dummy items; any other name is
        // decided by the superclass. p_strAttr must not be null, since compareTo is called on it.
        if(p_strAttr.compareTo(getItemBase().UML_ATTR_VISIBILITY)!=0
                && p_strAttr.compareTo(getItemBase().UML_ATTR_RESIDENT)!=0
                && p_strAttr.compareTo(getItemBase().UML_ATTR_CONTAINER)!=0)
        {
            return super.isAttributeAllowedForDummyItem(p_strAttr);
        }
        return true;
    }

    /**
     * returns the umlWrapper as extended class
     * 
     * @return IUmlElementResidenceWrapper
     * 
     */
    private IUmlElementResidenceWrapper getItem()
    {
        // A wrapper of another type makes the cast fail, and the exception becomes null, which
        // every getter here passes on. A null wrapper also yields null, since casting null does
        // not throw.
        try
        {
            return (IUmlElementResidenceWrapper) getUmlWrapper();
        } catch (ClassCastException ccex)
        {
            return null;
        }
    }

    /**
     * Opening element of the resident subelement, kept from prepareResident until endResident.
     */
    private XMLElement m_Resident = null;
    /**
     * Opening element of the container subelement, kept from prepareContainer until endContainer.
     */
    private XMLElement m_Container = null;
}
