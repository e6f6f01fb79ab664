/*
 * Adds the context id reference of an interaction wrapper to its XMI element, and provides a
 * prepareMessage/endMessage pair for nested message content. Only the context is added at
 * construction, and only for a non-dummy proxy. It can go out as an open-tag attribute, as an
 * embedded list with one UML_COLLABORATION idref per token, or both, as the base-class checks
 * allow. prepareMessage writes the message open tag and raises the shared indent; endMessage
 * lowers it and writes the close tag, so the two must bracket the message children.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInteractionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiInteractionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiInteractionProxy extends AXmiModelElementProxy implements IXmiInteractionProxy {

    /**
     * Set only by prepareMessage; while it is null, endMessage takes its errorSubtag branch.
     */
    private XMLElement      m_Message                   = null;
    private XMLElement      m_Context                   = null;


    public AXmiInteractionProxy(
            IUmlElementWrapper lItem,
            String aParent,
            IInterfaceProvider aIProvider,
            boolean aDummy )
    {
        super( lItem, aParent, aIProvider, aDummy );
        // Called only here, so the context is read once per proxy.
        addAttributes();
    }

    private void addAttributes()
    {
        if( !isDummy() )
        {
            addContext();
        }
    } // end addAttributes

    /**
     * Example: the context "_c1 _c2" yields tokens "c1" and "c2", because underscore also splits.
     * The embedded text is the opened context element, two UML_COLLABORATION idref entries, then
     * the closing tag.
     */
    private void addContext()
    {
        // get Context (return: "_id1 _id2 _id3")
        String theValue = getContext();
        // if NULL return
        if( theValue == null){ return; };
        // open tag && embedded
        if( isAllowedOpenTagAttribute(
                    getItemBase().UML_INTERACTION, getItemBase().UML_ATTR_CONTEXT
                ) ){
            addAttribute(getItemBase().UML_ATTR_CONTEXT, getIDRefString( theValue ) );
        }
        if( !isAllowedEmbeddedAttribute(
                    getItemBase().UML_INTERACTION, getItemBase().UML_ATTR_CONTEXT ) ){
            return;
        }
        // split value into ids
        java.util.StringTokenizer stk = new java.util.StringTokenizer( theValue, " ;_" );
        // no token available --> return
        if( !stk.hasMoreTokens() ){ return; }
        StringBuffer sb = new StringBuffer();
        // create Context-element
        sb.append( prepareContext() );
        // process tokens
        String token;
        while( stk.hasMoreTokens() )
        {
            // extract token
            token = stk.nextToken();
            // check token
            if( token == null ){ continue; }
            // incorporate token
            sb.append( getEmbeddedIdRefAttribute(
                            getItemBase().UML_COLLABORATION,
                            convertTokenIntoIdRef( token ),
                            m_nStartIndent + 2
                        )
                     );
        }
        // close Context-element
        sb.append( endContext() );
        // incorporate value
        addFormattedIdRefAttribute( sb.toString() );
    } // end addContext


    private String prepareContext()
    {
        // A new element is created on each call; endContext closes whichever one was created last.
        m_Context = new XMLElement(
                                getItemBase().UML_INTERACTION_CONTEXT,
                                getIProvider()
                                );
        return getOpenInterTag( m_Context );
    } // end prepareContext

    private String endContext()
    {
        return getCloseInterTag( m_Context );
    }

    public void prepareMessage()
    {
        // create element
        m_Message = new XMLElement(
                        getItemBase().UML_INTERACTION_MESSAGE,
                        getIProvider()
                        );
        // check element
        if( m_Message != null )
        {
            // Writes the tag directly instead of returning text, and the indent raised below nests
            // everything until endMessage.
            m_Message.writeOpenTag();
        }
        else // error
        {
            errorMessage( getItemBase().UML_INTERACTION_MESSAGE );
        }
        // increment indent
        getIndentManager().incIndent();
        // leave
        return;
    } // end prepareMessage

    public void endMessage()
    {
        // decrement indent
        getIndentManager().decIndent();
        // check element
        if( m_Message != null )
        {
            m_Message.writeCloseTag();
        }
        else // error
        {
            errorSubtag( getItemBase().UML_INTERACTION_MESSAGE );
        }
    } // end endMessage


    private String getContext()
    {
        IUmlInteractionWrapper lItem = getItem();
        // check item
        if( lItem == null ){ return null; }
        // get ID
        return lItem.getContext();
    } // end getContext

    private IUmlInteractionWrapper getItem()
    {
        // A wrapper of another type gives null, so getContext returns null and addContext writes
        // nothing.
        try{ return (IUmlInteractionWrapper) getUmlWrapper();
        } catch( ClassCastException cce ){
            return null; }
    } // end getItem

} // end class AXmiInteractionProxy
