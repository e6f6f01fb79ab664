/*
 * Builds the XMI export proxy for a UML state on top of AXmiStateVertexProxy. The superclass
 * constructor first adds the container, outgoing and incoming references. This class's constructor
 * then adds the deferrable-event reference, which only has an open-tag form, and the state-machine
 * reference, which has open-tag and embedded forms. Public prepare/end pairs for entry, exit,
 * doActivity, internal transition and deferrable event each write an enclosing element around the
 * caller's nested output. All of them raise and lower the shared indent, so every prepare must be
 * closed by its own end before an outer element closes.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStateProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiStateProxy extends AXmiStateVertexProxy implements IXmiStateProxy
{

    /**
     * m_StateMachine is filled during construction for the embedded references; the other fields
     * are set only by their public prepare methods and read by the matching end methods.
     */
    private XMLElement m_Entry;
    private XMLElement m_Exit;
    private XMLElement m_DeferrableEvent;
    private XMLElement m_InternalTransition;
    private XMLElement m_DoActivity;
    private XMLElement m_StateMachine;

    public AXmiStateProxy(IUmlElementWrapper item, String formatString, IInterfaceProvider provider, boolean dummy)
    {
        super(item, formatString, provider, dummy);
        m_Entry = null;
        m_Exit = null;
        m_DeferrableEvent = null;
        m_InternalTransition = null;
        m_DoActivity = null;
        m_StateMachine = null;
        // addAttributes is private, so this call and the one in the superclass constructor are
        // separate. The vertex attributes are therefore always added before the state ones.
        addAttributes();
    }

    private void addAttributes()
    {
        if (isDummy())
            return;
        else
        {
            addDeferrableEvent();
            addStateMachine();
            return;
        }
    }

    /**
     * Unlike the other references, the deferrable event has no embedded form here; when the
     * open-tag form is not accepted, nothing is written for it.
     */
    private void addDeferrableEvent()
    {
        String strDeferrableEvent = getDeferrableEvent();
        if (strDeferrableEvent == null)
            return;
        if (isAllowedOpenTagAttribute(getItemBase().UML_STATE, getItemBase().UML_ATTR_DEFERRABLE_EVENT))
            addAttribute(getItemBase().UML_ATTR_DEFERRABLE_EVENT, getIDRefString(strDeferrableEvent));
    }

    // Exports the 'stateMachine' attribute of a state, as open tag attribute or as embedded references
    private void addStateMachine()
    {
        String strStateMachine = getStateMachine();
        if (strStateMachine == null)
            return;

        if (isAllowedOpenTagAttribute(getItemBase().UML_STATE,
                getItemBase().UML_ATTR_STATE_MACHINE))
            addAttribute(getItemBase().UML_ATTR_STATE_MACHINE,
                    getIDRefString(strStateMachine));

        if (!isAllowedEmbeddedAttribute(getItemBase().UML_STATE,
                getItemBase().UML_ATTR_STATE_MACHINE))
            return;

        // Space, semicolon and underscore all split the value, so "m1 m2" gives two references and
        // "sm_2" gives "sm" and "2".
        StringTokenizer st = new StringTokenizer(strStateMachine, " ;_");

        if (st.hasMoreTokens())
        {
            StringBuffer sb = new StringBuffer();
            sb.append(prepareStateMachine());

            while (st.hasMoreTokens())
            {
                String strStream = st.nextToken();

                if (strStream != null)
                {
                    String strIDRef = convertTokenIntoIdRef(strStream);
                    // Each reference is written as a state-machine idref, two indent levels deeper
                    // than m_nStartIndent.
                    sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_STATEMACHINE,
                            strIDRef, m_nStartIndent + 2));
                }
            }

            sb.append(endStateMachine());

            // Only reached with at least one token, so an empty value never yields an empty
            // wrapper block.
            addFormattedIdRefAttribute(sb.toString());
        }
    }

    /**
     * Writes the deferrable-event open tag and raises the indent; endDeferrableEvent must follow
     * after the nested events are written.
     */
    public void prepareDeferrableEvent()
    {
        m_DeferrableEvent = new XMLElement(getItemBase().UML_STATE_DEFERRABLEEVENT, getIProvider());
        if (m_DeferrableEvent != null)
            m_DeferrableEvent.writeOpenTag();
        else
            errorMessage(getItemBase().UML_STATE_DEFERRABLEEVENT);
        getIndentManager().incIndent();
    }

    /**
     * Lowers the indent before writing the close tag. Without a prior prepareDeferrableEvent the
     * field is null and errorSubtag is reported.
     */
    public void endDeferrableEvent()
    {
        getIndentManager().decIndent();
        if (m_DeferrableEvent != null)
            m_DeferrableEvent.writeCloseTag();
        else
            errorSubtag(getItemBase().UML_STATE_DEFERRABLEEVENT);
    }

    /**
     * endStateMachine reads the element created here, so these two must run in this order within
     * addStateMachine.
     */
    private String prepareStateMachine()
    {
        m_StateMachine = new XMLElement(getItemBase().UML_STATE_STATEMACHINE, getIProvider());
        return getOpenInterTag(m_StateMachine);
    }

    private String endStateMachine()
    {
        return getCloseInterTag(m_StateMachine);
    }

    /**
     * Same open-and-indent pattern as prepareDeferrableEvent, for the doActivity element;
     * endDoActivity closes it.
     */
    public void prepareDoActivity()
    {
        m_DoActivity = new XMLElement(getItemBase().UML_STATE_DOACTIVITY, getIProvider());
        if (m_DoActivity != null)
            m_DoActivity.writeOpenTag();
        else
            errorMessage(getItemBase().UML_STATE_DOACTIVITY);
        getIndentManager().incIndent();
    }

    public void endDoActivity()
    {
        getIndentManager().decIndent();
        if (m_DoActivity != null)
            m_DoActivity.writeCloseTag();
        else
            errorSubtag(getItemBase().UML_STATE_DOACTIVITY);
    }

    /**
     * Opens the entry element and raises the indent; endEntry must close it before a sibling
     * element such as exit is opened.
     */
    public void prepareEntry()
    {
        m_Entry = new XMLElement(getItemBase().UML_STATE_ENTRY, getIProvider());
        if (m_Entry != null)
            m_Entry.writeOpenTag();
        else
            errorMessage(getItemBase().UML_STATE_ENTRY);
        getIndentManager().incIndent();
    }

    public void endEntry()
    {
        getIndentManager().decIndent();
        if (m_Entry != null)
            m_Entry.writeCloseTag();
        else
            errorSubtag(getItemBase().UML_STATE_ENTRY);
    }

    /**
     * Opens the exit element and raises the indent; endExit must close it.
     */
    public void prepareExit()
    {
        m_Exit = new XMLElement(getItemBase().UML_STATE_EXIT, getIProvider());
        if (m_Exit != null)
            m_Exit.writeOpenTag();
        else
            errorMessage(getItemBase().UML_STATE_EXIT);
        getIndentManager().incIndent();
    }

    public void endExit()
    {
        getIndentManager().decIndent();
        if (m_Exit != null)
            m_Exit.writeCloseTag();
        else
            errorSubtag(getItemBase().UML_STATE_EXIT);
    }

    /**
     * Opens the internal-transition element and raises the indent; endInternalTransition must
     * close it.
     */
    public void prepareInternalTransition()
    {
        m_InternalTransition = new XMLElement(getItemBase().UML_STATE_INTERNALTRANSITION, getIProvider());
        if (m_InternalTransition != null)
            m_InternalTransition.writeOpenTag();
        else
            errorMessage(getItemBase().UML_STATE_INTERNALTRANSITION);
        getIndentManager().incIndent();
    }

    /**
     * Called without prepareInternalTransition, this reports errorSubtag but still lowers the
     * indent, which then stays one level too low.
     */
    public void endInternalTransition()
    {
        getIndentManager().decIndent();
        if (m_InternalTransition != null)
            m_InternalTransition.writeCloseTag();
        else
            errorSubtag(getItemBase().UML_STATE_INTERNALTRANSITION);
    }

    private String getDeferrableEvent()
    {
        IUmlStateWrapper elem = getItem();
        if (elem == null)
            return null;
        else
            return elem.getDeferrableEvent();
    }

    private String getStateMachine()
    {
        IUmlStateWrapper elem = getItem();
        if (elem == null)
            return null;
        else
            return elem.getStateMachine();
    }

    /**
     * A wrapper that is not a state gives null, so getDeferrableEvent and getStateMachine return
     * null and both state attributes are skipped.
     */
    private IUmlStateWrapper getItem()
    {
        try
        {
            return (IUmlStateWrapper) getUmlWrapper();
        } catch (ClassCastException ccex)
        {
            return null;
        }
    }
}
