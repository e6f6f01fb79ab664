/*
 * Writes the XMI tag of a parameter, adding its direction kind, the behavioral feature it belongs
 * to and its type, all read from the parameter wrapper. The constructor collects these attributes
 * right away, so the wrapper must already hold its values when the proxy is built. Reference
 * values can go out as an ID-ref attribute on the open tag, as a nested block of ID-ref elements,
 * or both, depending on what isAllowedOpenTagAttribute and isAllowedEmbeddedAttribute permit for
 * the parameter tag. A default value is written separately through prepareDefaultValue,
 * writeDefaultValue and endDefaultValue, called in that order.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlParameterWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiParameterProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiParameterProxy extends AXmiModelElementProxy implements IXmiParameterProxy
{

    // Tags
    private XMLElement m_BehavioralFeature = null;
    private XMLElement m_Type = null;

    private XMLElement m_DefaultValue = null;

    public AXmiParameterProxy(IUmlElementWrapper umlWrapper, String genericNodeName, IInterfaceProvider iProvider, boolean iDummy)
    {

        super(umlWrapper, genericNodeName, iProvider, iDummy);
        addAttributes();
    }

    // ---------------------------------- Tag specific methods ------------------------------------------------------------------

    private void addAttributes()
    {

        addDirectionKind();

        // Dummy items get only the direction kind and skip references to other elements;
        // isAttributeAllowedForDummyItem below likewise admits only the kind attribute beyond what
        // the superclass allows.
        if (!isDummy())
        {
            addBehavioralFeature();
            addType();
        }
    }

    private void addDirectionKind()
    {

        String value = getParameterDirectionKind();
        if (value != null)
        {
            if (isAllowedOpenTagAttribute(getItemBase().UML_PARAMETER, getItemBase().UML_ATTR_KIND))
                addAttribute(getItemBase().UML_ATTR_KIND, value);

            if (isAllowedEmbeddedAttribute(getItemBase().UML_PARAMETER, getItemBase().UML_ATTR_KIND))
                addEmbeddedAttribute(getItemBase().UML_PARAMETER_KIND, getItemBase().XMI_VALUE, value,
                        getIndentForEmbeddedAttributes());
        }
    }

    private void addBehavioralFeature()
    {
        // Null means either no behavioral feature or a wrapper that is not a parameter wrapper; in
        // both cases nothing is added.
        String s = getBehavioralFeature();

        if (s == null)
        {
            return;
        }

        if (isAllowedOpenTagAttribute(getItemBase().UML_PARAMETER, getItemBase().UML_ATTR_BEHAVIORAL_FEATURE))
            addAttribute(getItemBase().UML_ATTR_BEHAVIORAL_FEATURE, getIDRefString(s));

        if (!isAllowedEmbeddedAttribute(getItemBase().UML_PARAMETER, getItemBase().UML_ATTR_BEHAVIORAL_FEATURE))
        {
            return;
        }

        // The value may hold several IDs separated by spaces, semicolons or underscores; for
        // example "op1;op2" gives two tokens and so two nested references.
        StringTokenizer st = new StringTokenizer(s, " ;_");
        // return if there is no token
        if (!st.hasMoreTokens())
        {
            // An empty value, or one made only of delimiters, yields no tokens, so no empty nested
            // block is written.
            return;
        }
        String token;

        StringBuffer theBuffer = new StringBuffer();

        // The nested block is built as one string: the open tag of the feature wrapper, then one
        // ID-ref element per token indented two steps past the start indent, then the close tag.
        // The whole string is handed to addFormattedIdRefAttribute in a single call.
        theBuffer.append(prepareBehavioralFeature());

        while (st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null)
            {
                continue;
            }
            theBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_BEHAVIORALFEATURE, convertTokenIntoIdRef(token), m_nStartIndent + 2));
        }

        theBuffer.append(endBehavioralFeature());

        addFormattedIdRefAttribute(theBuffer.toString());
    }

    private void addType()
    {
        String s = getType();

        if (s == null)
        {
            return;
        }

        if (isAllowedOpenTagAttribute(getItemBase().UML_PARAMETER, getItemBase().UML_ATTR_TYPE))
            addAttribute(getItemBase().UML_ATTR_TYPE, getIDRefString(s));

        if (!isAllowedEmbeddedAttribute(getItemBase().UML_PARAMETER, getItemBase().UML_ATTR_TYPE))
        {
            return;
        }

        // Uses the same tokenizing as the behavioral feature, but each token becomes a classifier
        // reference inside the type wrapper tag.
        StringTokenizer st = new StringTokenizer(s, " ;_");
        // return if there is no token
        if (!st.hasMoreTokens())
        {
            return;
        }
        String token;

        StringBuffer theBuffer = new StringBuffer();

        theBuffer.append(prepareType());

        while (st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null)
            {
                continue;
            }
            theBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_CLASSIFIER, convertTokenIntoIdRef(token), m_nStartIndent + 2));
        }

        theBuffer.append(endType());

        addFormattedIdRefAttribute(theBuffer.toString());
    }

    private String prepareType()
    {
        // Stored in a field because endType must close the same element that prepareType opened.
        m_Type = new XMLElement(getItemBase().UML_PARAMETER_TYPE, getIProvider());
        return (getOpenInterTag(m_Type));
    }

    private String endType()
    {
        return (getCloseInterTag(m_Type));
    }

    private String prepareBehavioralFeature()
    {
        m_BehavioralFeature = new XMLElement(getItemBase().UML_PARAMETER_BEHAVIORALFEATURE, getIProvider());
        return (getOpenInterTag(m_BehavioralFeature));
    }

    private String endBehavioralFeature()
    {
        return (getCloseInterTag(m_BehavioralFeature));
    }

    /** Default Value */
    public void prepareDefaultValue()
    {

        m_DefaultValue = new XMLElement(getItemBase().UML_PARAMETER_DEFAULTVALUE, getIProvider());

        m_DefaultValue.writeOpenTag();

        // Nested content, such as the expression from writeDefaultValue, is written one level
        // deeper than this open tag.
        getIndentManager().incIndent();
    }

    public void writeDefaultValue(IUmlExpressionWrapper theUmlExpressionWrapper)
    {
        // Together with the raise in prepareDefaultValue, this puts the expression two levels
        // below the default value tag. The level is restored afterwards so repeated calls do not
        // drift.
        getIndentManager().incIndent();

        AXmiExpressionProxy theTmpDefaultValueProxy = null;
        // A fresh expression proxy writes the whole expression tag at once between beginWriting
        // and endWriting.
        theTmpDefaultValueProxy = new AXmiExpressionProxy(theUmlExpressionWrapper, getItemBase().UML_EXPRESSION, getIProvider());
        theTmpDefaultValueProxy.beginWriting();
        theTmpDefaultValueProxy.endWriting();

        getIndentManager().decIndent();
    }

    public void endDefaultValue()
    {
        // Undoes the raise from prepareDefaultValue before the close tag is written. Without a
        // prior prepare the field is null and errorSubtag is called.
        getIndentManager().decIndent();
        if (m_DefaultValue != null)
        {
            m_DefaultValue.writeCloseTag();
        }
        else
        {
            errorSubtag(getItemBase().UML_PARAMETER_DEFAULTVALUE);
        }
    }

    // get Attribute Values from the generic node -----------------------------------------------------------------------------------

    /** Get direction kind of theGenericNode */
    private String getParameterDirectionKind()
    {
        IUmlParameterWrapper theParameterWrapper = getItem();
        if (theParameterWrapper == null)
            return null;
        else
            return theParameterWrapper.getParameterDirectionKind();
    }

    /** Get type of theGenericNode */
    private String getType()
    {
        IUmlParameterWrapper theParameterWrapper = getItem();
        if (theParameterWrapper == null)
            return null;
        else
            return theParameterWrapper.getType();
    }

    /** Get behavioralFeature of theGenericNode */
    private String getBehavioralFeature()
    {
        IUmlParameterWrapper theParameterWrapper = getItem();
        if (theParameterWrapper == null)
            return null;
        else
            return theParameterWrapper.getBehavioralFeature();
    }

    @Override
    protected boolean isAttributeAllowedForDummyItem(String attributeName)
    {

        // Lets a dummy parameter still carry the direction kind; all other names are decided by
        // the superclass.
        if (attributeName.compareTo(getItemBase().UML_ATTR_KIND) == 0)
        {
            return true;

        }
        else
        {
            return super.isAttributeAllowedForDummyItem(attributeName);
        }
    }

    /**
     * get the typecasted UmlWrapper
     * 
     * @return the parameter wrapper, or null if the wrapper is of another type
     */
    private IUmlParameterWrapper getItem()
    {
        IUmlParameterWrapper item = null;
        try
        {
            // A wrapper of another type throws ClassCastException and yields null, as does a null
            // wrapper. Every getter above then returns null and its attribute is left out.
            item = (IUmlParameterWrapper) getUmlWrapper();
        }
        catch (ClassCastException e)
        {
            // not a parameter wrapper
        }
        return item;
    }

}
