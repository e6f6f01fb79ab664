/*
 * Writes the reference attributes of a UML instance wrapper into its XMI element, and offers
 * open/close pairs for nested owned-instance, owned-link and slot content. The constructor runs
 * the base constructor, then addAttributes. For a non-dummy proxy, that reads the classifier,
 * link-end and component-instance id strings through getItem. Each value can go out as an open-tag
 * attribute, as an embedded list of idref child entries, or both, as isAllowedOpenTagAttribute and
 * isAllowedEmbeddedAttribute decide. The public prepare/end methods write tags directly and move
 * the shared indent manager, so callers must call them in matched pairs around the child content.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiInstanceProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiInstanceProxy extends AXmiModelElementProxy implements IXmiInstanceProxy {

    /**
     * Wrapper element for the embedded classifier list; prepareClassifier sets it and
     * endClassifier closes it, so within addClassifier the prepare call must come first.
     */
    private XMLElement      m_Classifier                = null;
    /**
     * Wrapper element for the embedded link-end list, set by prepareLinkEnd and closed by
     * endLinkEnd.
     */
    private XMLElement      m_LinkEnd                   = null;
    /**
     * Set only by prepareSlot; until then it is null, which sends endSlot to its errorSubtag
     * branch.
     */
    private XMLElement      m_Slot                      = null;
    /**
     * Wrapper element for the embedded component-instance list, set by prepareComponentInstance
     * and closed by endComponentInstance.
     */
    private XMLElement      m_ComponentInstance         = null;
    /**
     * Set only by prepareOwnedInstance; endOwnedInstance reports errorSubtag if it is still null.
     */
    private XMLElement      m_OwnedInstance             = null;
    /**
     * Set only by prepareOwnedLink; endOwnedLink reports errorSubtag if it is still null.
     */
    private XMLElement      m_OwnedLink                 = null;


    public AXmiInstanceProxy(
            IUmlElementWrapper lItem,
            String aParent,
            IInterfaceProvider aIProvider,
            boolean aDummy )
    {
        super( lItem, aParent, aIProvider, aDummy );
        // addAttributes is private and called only here, so the reference attributes are computed
        // once per proxy, from the wrapper as it is at construction.
        addAttributes();
    }

    private void addAttributes()
    {
        // A dummy proxy gets none of the three reference attributes, but the public prepare/end
        // pairs below still work for it.
        if( !isDummy() )
        {
            // The three calls are independent: a null or empty value in one does not stop the
            // others.
            addClassifier();
            addLinkEnd();
            addComponentInstance();
        }
    } // end addAttributes

    /**
     * Example: the wrapper returns "_id1 _id2". The tokenizer yields "id1" and "id2", so the
     * embedded text is the opened classifier element, then two UML_CLASSIFIER idref entries
     * indented two steps past m_nStartIndent, then the closing tag.
     */
    private void addClassifier()
    {
        // get Classifier (return: "_id1 _id2 _id3")
        String theValue = getClassifier();
        // if NULL return
        if( theValue == null){ return; };
        // open tag && embedded
        if( isAllowedOpenTagAttribute(
                    getItemBase().UML_INSTANCE, getItemBase().UML_ATTR_CLASSIFIER
                ) ){
            // This does not depend on the embedded check below, so when both are allowed the same
            // ids appear once as an attribute and again as child entries.
            addAttribute(getItemBase().UML_ATTR_CLASSIFIER, getIDRefString( theValue ) );
        }
        if( !isAllowedEmbeddedAttribute(
                    getItemBase().UML_INSTANCE, getItemBase().UML_ATTR_CLASSIFIER ) ){
            return;
        }
        // split value into ids
        java.util.StringTokenizer stk = new java.util.StringTokenizer( theValue, " ;_" );
        // no token available --> return
        if( !stk.hasMoreTokens() ){ return; }
        StringBuffer sb = new StringBuffer();
        // create classifier-element
        sb.append( prepareClassifier() );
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
                            getItemBase().UML_CLASSIFIER,
                            convertTokenIntoIdRef( token ),
                            m_nStartIndent + 2
                        )
                     );
        }
        // close classifier-element
        sb.append( endClassifier() );
        // incorporate value
        addFormattedIdRefAttribute( sb.toString() );
    } // end addClassifier

    /**
     * Same steps as addClassifier, applied to the wrapper's link-end ids; each token becomes a
     * UML_LINKEND idref inside the instance link-end element.
     */
    private void addLinkEnd()
    {
        // get LinkEnd (return: "_id1 _id2 _id3")
        String theValue = getLinkEnd();
        // if NULL return
        if( theValue == null){ return; };
        // open tag && embedded
        if( isAllowedOpenTagAttribute(
                    getItemBase().UML_INSTANCE, getItemBase().UML_ATTR_LINK_END
                ) ){
            addAttribute(getItemBase().UML_ATTR_LINK_END, getIDRefString( theValue ) );
        }
        if( !isAllowedEmbeddedAttribute(
                    getItemBase().UML_INSTANCE, getItemBase().UML_ATTR_LINK_END ) ){
            return;
        }
        // split value into ids
        java.util.StringTokenizer stk = new java.util.StringTokenizer( theValue, " ;_" );
        // no token available --> return
        if( !stk.hasMoreTokens() ){ return; }
        StringBuffer sb = new StringBuffer();
        // create LinkEnd-element
        sb.append( prepareLinkEnd() );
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
                            getItemBase().UML_LINKEND,
                            convertTokenIntoIdRef( token ),
                            m_nStartIndent + 2
                        )
                     );
        }
        // close LinkEnd-element
        sb.append( endLinkEnd() );
        // incorporate value
        addFormattedIdRefAttribute( sb.toString() );
    } // end addLinkEnd

    /**
     * Same steps as addClassifier, applied to the component-instance ids; each token becomes a
     * UML_COMPONENTINSTANCE idref inside its wrapper element.
     */
    private void addComponentInstance()
    {
        // get ComponentInstance (return: "_id1 _id2 _id3")
        String theValue = getComponentInstance();
        // if NULL return
        if( theValue == null){ return; };
        // open tag && embedded
        if( isAllowedOpenTagAttribute(
                    getItemBase().UML_INSTANCE, getItemBase().UML_ATTR_COMPONENT_INSTANCE
                ) ){
            addAttribute(getItemBase().UML_ATTR_COMPONENT_INSTANCE, getIDRefString( theValue ) );
        }
        if( !isAllowedEmbeddedAttribute(
                    getItemBase().UML_INSTANCE, getItemBase().UML_ATTR_COMPONENT_INSTANCE ) ){
            return;
        }
        // split value into ids
        java.util.StringTokenizer stk = new java.util.StringTokenizer( theValue, " ;_" );
        // no token available --> return
        if( !stk.hasMoreTokens() ){ return; }
        StringBuffer sb = new StringBuffer();
        // create ComponentInstance-element
        sb.append( prepareComponentInstance() );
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
                            getItemBase().UML_COMPONENTINSTANCE,
                            convertTokenIntoIdRef( token ),
                            m_nStartIndent + 2
                        )
                     );
        }
        // close ComponentInstance-element
        sb.append( endComponentInstance() );
        // incorporate value
        addFormattedIdRefAttribute( sb.toString() );
    } // end addComponentInstance


    /**
     * Creates a fresh element on every call, replacing any earlier one. It returns the opening tag
     * as text rather than writing it, so the tag can be buffered with the child entries.
     */
    private String prepareClassifier()
    {
        m_Classifier = new XMLElement(
                                    getItemBase().UML_INSTANCE_CLASSIFIER,
                                    getIProvider()
                                    );
        return getOpenInterTag( m_Classifier );
    } // end prepareClassifier

    /**
     * Closes whichever element the last prepareClassifier call created.
     */
    private String endClassifier()
    {
        return getCloseInterTag( m_Classifier );
    }

    private String prepareLinkEnd()
    {
        m_LinkEnd = new XMLElement(
                                getItemBase().UML_INSTANCE_LINKEND,
                                getIProvider()
                                );
        return getOpenInterTag( m_LinkEnd );
    } // end prepareLinkEnd

    private String endLinkEnd()
    {
        return getCloseInterTag( m_LinkEnd );
    }

    private String prepareComponentInstance()
    {
        m_ComponentInstance = new XMLElement(
                                    getItemBase().UML_INSTANCE_COMPONENTINSTANCE,
                                    getIProvider()
                                    );
        return getOpenInterTag( m_ComponentInstance );
    } // end prepareComponentInstance

    private String endComponentInstance()
    {
        return getCloseInterTag( m_ComponentInstance );
    }

    /**
     * Unlike the private prepare methods, this writes the open tag straight through XMLElement and
     * raises the shared indent by one. Everything written until endOwnedInstance therefore nests
     * one level deeper.
     */
    public void prepareOwnedInstance()
    {
        // create element
        m_OwnedInstance = new XMLElement(
                        getItemBase().UML_INSTANCE_OWNEDINSTANCE,
                        getIProvider()
                        );
        // check element
        if( m_OwnedInstance != null )
        {
            m_OwnedInstance.writeOpenTag();
        }
        else // error
        {
            errorMessage( getItemBase().UML_INSTANCE_OWNEDINSTANCE );
        }
        // increment indent
        getIndentManager().incIndent();
        // leave
        return;
    } // end prepareOwnedInstance

    public void endOwnedInstance()
    {
        // decrement indent
        getIndentManager().decIndent();
        // check element
        if( m_OwnedInstance != null )
        {
            m_OwnedInstance.writeCloseTag();
        }
        else // error
        {
            // Reached when endOwnedInstance runs without an earlier prepareOwnedInstance, because
            // the field starts as null.
            errorSubtag( getItemBase().UML_INSTANCE_OWNEDINSTANCE );
        }
    } // end endOwnedInstance

    /**
     * Same open-and-indent step as prepareOwnedInstance, for the owned-link element; endOwnedLink
     * must follow.
     */
    public void prepareOwnedLink()
    {
        // create element
        m_OwnedLink = new XMLElement(
                        getItemBase().UML_INSTANCE_OWNEDLINK,
                        getIProvider()
                        );
        // check element
        if( m_OwnedLink != null )
        {
            m_OwnedLink.writeOpenTag();
        }
        else // error
        {
            errorMessage( getItemBase().UML_INSTANCE_OWNEDLINK );
        }
        // increment indent
        getIndentManager().incIndent();
        // leave
        return;
    } // end prepareOwnedLink

    public void endOwnedLink()
    {
        // decrement indent
        getIndentManager().decIndent();
        // check element
        if( m_OwnedLink != null )
        {
            m_OwnedLink.writeCloseTag();
        }
        else // error
        {
            errorSubtag( getItemBase().UML_INSTANCE_OWNEDLINK );
        }
    } // end endOwnedLink

    /**
     * Same open-and-indent step as prepareOwnedInstance, for the slot element; endSlot must
     * follow.
     */
    public void prepareSlot()
    {
        // create element
        m_Slot = new XMLElement(
                        getItemBase().UML_INSTANCE_SLOT,
                        getIProvider()
                        );
        // check element
        if( m_Slot != null )
        {
            m_Slot.writeOpenTag();
        }
        else // error
        {
            errorMessage( getItemBase().UML_INSTANCE_SLOT );
        }
        // increment indent
        getIndentManager().incIndent();
        // leave
        return;
    } // end prepareSlot

    public void endSlot()
    {
        // decrement indent
        getIndentManager().decIndent();
        // check element
        if( m_Slot != null )
        {
            m_Slot.writeCloseTag();
        }
        else // error
        {
            errorSubtag( getItemBase().UML_INSTANCE_SLOT );
        }
    } // end endSlot

    /**
     * Returns null both when the wrapper is not an instance wrapper and when it has no classifier;
     * addClassifier treats both cases as nothing to write.
     */
    private String getClassifier()
    {
        IUmlInstanceWrapper lItem = getItem();
        // check item
        if( lItem == null ){ return null; }
        // get ID
        return lItem.getClassifier();
    } // end getClassifier

    private String getLinkEnd()
    {
        IUmlInstanceWrapper lItem = getItem();
        // check item
        if( lItem == null ){ return null; }
        // get ID
        return lItem.getLinkEnd();
    } // end getLinkEnd

    private String getComponentInstance()
    {
        IUmlInstanceWrapper lItem = getItem();
        // check item
        if( lItem == null ){ return null; }
        // get ID
        return lItem.getComponentInstance();
    } // end getComponentInstance


    private IUmlInstanceWrapper getItem()
    {
        // A wrapper of another type gives null instead of an exception, so the three getters and
        // their add methods skip output for it.
        try{ return (IUmlInstanceWrapper) getUmlWrapper();
        } catch( ClassCastException cce ){
            return null; }
    } // end getItem

} // end class AXmiInstanceProxy
