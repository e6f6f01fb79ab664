/*
 * Adds the context, interaction and participating-stimulus id references of an
 * interaction-instance-set wrapper to its XMI element. The constructor runs the base constructor,
 * then, unless the proxy is a dummy, runs the three add methods in turn. Each add method reads its
 * id string through getItem, which gives null for a wrapper of another type. Each value can be
 * written as an open-tag attribute, as an embedded list of idref child entries, or both, as the
 * base-class checks decide for UML_INTERACTIONINSTANCESET. Each embedded list is framed by a
 * private prepare/end pair that creates and then closes one XMLElement field.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInteractionInstanceSetWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiInteractionInstanceSetProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiInteractionInstanceSetProxy extends AXmiModelElementProxy implements IXmiInteractionInstanceSetProxy {

    /**
     * Each of these three fields holds the wrapper element of one embedded list, from its prepare
     * call to its end call inside the matching add method.
     */
    private XMLElement      m_Context                   = null;
    private XMLElement      m_Interaction               = null;
    private XMLElement      m_ParticipatingStimulus     = null;


    public AXmiInteractionInstanceSetProxy(
            IUmlElementWrapper lItem,
            String aParent,
            IInterfaceProvider aIProvider,
            boolean aDummy )
    {
        super( lItem, aParent, aIProvider, aDummy );
        // addAttributes is private and called only here, so the references are read once per
        // proxy.
        addAttributes();
    }

    private void addAttributes()
    {
        // A dummy proxy writes none of the three references.
        if( !isDummy() )
        {
            addContext();
            addInteraction();
            addParticipatingStimulus();
        }
    } // end addAttributes

    /**
     * Example: the context "_a;_b" tokenizes to "a" and "b", giving two
     * UML_COLLABORATIONINSTANCESET idref entries between the opening and closing context tags,
     * each indented two steps past m_nStartIndent.
     */
    private void addContext()
    {
        // get Context (return: "_id1 _id2 _id3")
        String theValue = getContext();
        // if NULL return
        if( theValue == null){ return; };
        // open tag && embedded
        if( isAllowedOpenTagAttribute(
                    getItemBase().UML_INTERACTIONINSTANCESET, getItemBase().UML_ATTR_CONTEXT
                ) ){
            // This does not depend on the embedded check below, so when both are allowed the ids
            // appear as an attribute and again as child entries.
            addAttribute(getItemBase().UML_ATTR_CONTEXT, getIDRefString( theValue ) );
        }
        if( !isAllowedEmbeddedAttribute(
                    getItemBase().UML_INTERACTIONINSTANCESET, getItemBase().UML_ATTR_CONTEXT ) ){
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
                            getItemBase().UML_COLLABORATIONINSTANCESET,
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

    /**
     * Same steps as addContext, for the interaction ids; each token becomes a UML_INTERACTION
     * idref entry.
     */
    private void addInteraction()
    {
        // get Interaction (return: "_id1 _id2 _id3")
        String theValue = getInteraction();
        // if NULL return
        if( theValue == null){ return; };
        // open tag && embedded
        if( isAllowedOpenTagAttribute(
                    getItemBase().UML_INTERACTIONINSTANCESET, getItemBase().UML_ATTR_INTERACTION
                ) ){
            addAttribute(getItemBase().UML_ATTR_INTERACTION, getIDRefString( theValue ) );
        }
        if( !isAllowedEmbeddedAttribute(
                    getItemBase().UML_INTERACTIONINSTANCESET, getItemBase().UML_ATTR_INTERACTION ) ){
            return;
        }
        // split value into ids
        java.util.StringTokenizer stk = new java.util.StringTokenizer( theValue, " ;_" );
        // no token available --> return
        if( !stk.hasMoreTokens() ){ return; }
        StringBuffer sb = new StringBuffer();
        // create Interaction-element
        sb.append( prepareInteraction() );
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
                            getItemBase().UML_INTERACTION,
                            convertTokenIntoIdRef( token ),
                            m_nStartIndent + 2
                        )
                     );
        }
        // close Interaction-element
        sb.append( endInteraction() );
        // incorporate value
        addFormattedIdRefAttribute( sb.toString() );
    } // end addInteraction

    /**
     * Same steps as addContext, for the participating-stimulus ids; each token becomes a
     * UML_STIMULUS idref entry.
     */
    private void addParticipatingStimulus()
    {
        // get ParticipatingStimulus (return: "_id1 _id2 _id3")
        String theValue = getParticipatingStimulus();
        // if NULL return
        if( theValue == null){ return; };
        // open tag && embedded
        if( isAllowedOpenTagAttribute(
                    getItemBase().UML_INTERACTIONINSTANCESET, getItemBase().UML_ATTR_PARTICIPATING_STIMULUS
                ) ){
            addAttribute(getItemBase().UML_ATTR_PARTICIPATING_STIMULUS, getIDRefString( theValue ) );
        }
        if( !isAllowedEmbeddedAttribute(
                    getItemBase().UML_INTERACTIONINSTANCESET, getItemBase().UML_ATTR_PARTICIPATING_STIMULUS ) ){
            return;
        }
        // split value into ids
        java.util.StringTokenizer stk = new java.util.StringTokenizer( theValue, " ;_" );
        // no token available --> return
        if( !stk.hasMoreTokens() ){ return; }
        StringBuffer sb = new StringBuffer();
        // create ParticipatingStimulus-element
        sb.append( prepareParticipatingStimulus() );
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
                            getItemBase().UML_STIMULUS,
                            convertTokenIntoIdRef( token ),
                            m_nStartIndent + 2
                        )
                    );
        }
        // close ParticipatingStimulus-element
        sb.append( endParticipatingStimulus() );
        // incorporate value
        addFormattedIdRefAttribute( sb.toString() );
    } // end addParticipatingStimulus


    /**
     * Creates a new element on each call and returns its opening tag as text, so the tag can be
     * buffered with the child entries.
     */
    private String prepareContext()
    {
        m_Context = new XMLElement(
                getItemBase().UML_INTERACTIONINSTANCESET_CONTEXT,
                getIProvider()
        );
        return getOpenInterTag( m_Context );
    } // end prepareContext

    private String endContext()
    {
        return getCloseInterTag( m_Context );
    }

    private String prepareInteraction()
    {
        m_Interaction = new XMLElement(
                getItemBase().UML_INTERACTIONINSTANCESET_INTERACTION,
                getIProvider()
        );
        return getOpenInterTag( m_Interaction );
    } // end prepareInteraction

    private String endInteraction()
    {
        return getCloseInterTag( m_Interaction );
    }

    private String prepareParticipatingStimulus()
    {
        m_ParticipatingStimulus = new XMLElement(
                getItemBase().UML_INTERACTIONINSTANCESET_PARTICIPATINGSTIMULUS,
                getIProvider()
        );
        return getOpenInterTag( m_ParticipatingStimulus );
    } // end prepareParticipatingStimulus

    private String endParticipatingStimulus()
    {
        return getCloseInterTag( m_ParticipatingStimulus );
    }


    /**
     * Returns null when the wrapper has the wrong type or no context; addContext then writes
     * nothing.
     */
    private String getContext()
    {
        IUmlInteractionInstanceSetWrapper lItem = getItem();
        // check item
        if( lItem == null ){ return null; }
        // get ID
        return lItem.getContext();
    } // end getContext

    private String getInteraction()
    {
        IUmlInteractionInstanceSetWrapper lItem = getItem();
        // check item
        if( lItem == null ){ return null; }
        // get ID
        return lItem.getInteraction();
    } // end getInteraction

    private String getParticipatingStimulus()
    {
        IUmlInteractionInstanceSetWrapper lItem = getItem();
        // check item
        if( lItem == null ){ return null; }
        // get ID
        return lItem.getParticipatingStimulus();
    } // end getParticipatingStimulus

    private IUmlInteractionInstanceSetWrapper getItem()
    {
        // A wrapper of another type gives null here instead of an exception, so every add method
        // quietly skips.
        try{ return (IUmlInteractionInstanceSetWrapper) getUmlWrapper();
        } catch( ClassCastException cce ){
            return null; }
    } // end getItem

} // end class AXmiInteractionInstanceSetProxy
