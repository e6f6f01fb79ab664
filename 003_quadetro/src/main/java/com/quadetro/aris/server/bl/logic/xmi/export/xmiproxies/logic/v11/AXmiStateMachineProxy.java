/*
 * Builds the XMI export proxy for a UML state machine. Construction adds the context and
 * submachine-state references. Each can appear as an open-tag idref attribute, as a block of
 * embedded idref elements, or both, depending on what isAllowedOpenTagAttribute and
 * isAllowedEmbeddedAttribute accept. The public prepareTransitions/endTransitions and
 * prepareTop/endTop pairs wrap the caller's nested output in transitions and top elements. They
 * share the indent manager, so each prepare must be matched by its end, in nested order.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateMachineWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStateMachineProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiStateMachineProxy extends AXmiModelElementProxy
        implements IXmiStateMachineProxy
{

    /**
     * m_Context and m_SubmachineState hold the wrapper elements for embedded references during
     * construction; m_Transitions and m_Top are set by the public prepare methods and read by the
     * matching end methods.
     */
    private XMLElement m_Context;
    private XMLElement m_Transitions;
    private XMLElement m_Top;
    private XMLElement m_SubmachineState;

    public AXmiStateMachineProxy(IUmlElementWrapper item, String formatString, IInterfaceProvider provider, boolean dummy)
    {
        super(item, formatString, provider, dummy);
        m_Context = null;
        m_Transitions = null;
        m_Top = null;
        m_SubmachineState = null;
        // The fields are assigned before addAttributes because addContext and addSubmachineState
        // fill m_Context and m_SubmachineState.
        addAttributes();
    }

    private void addAttributes()
    {
        if (isDummy())
            return;
        else
        {
            addContext();
            addSubmachineState();
            return;
        }
    }

    /**
     * Both forms can be emitted for the same value: the open-tag attribute from the whole string,
     * and the embedded block from its tokens.
     */
    private void addContext()
    {
        String strContext = getContext();
        if (strContext == null)
            return;
        if (isAllowedOpenTagAttribute(getItemBase().UML_STATEMACHINE, getItemBase().UML_ATTR_CONTEXT))
            addAttribute(getItemBase().UML_ATTR_CONTEXT, getIDRefString(strContext));
        if (!isAllowedEmbeddedAttribute(getItemBase().UML_STATEMACHINE, getItemBase().UML_ATTR_CONTEXT))
            return;
        // The string is split on space, semicolon and underscore, so "a1;b2 c3" yields three
        // references. An id containing an underscore such as "x_1" is split into "x" and "1". An
        // empty or delimiter-only string produces no embedded block.
        StringTokenizer stConnections = new StringTokenizer(strContext, " ;_");
        if (stConnections.hasMoreTokens())
        {
            StringBuffer sb = new StringBuffer();
            sb.append(prepareContext());
            while (stConnections.hasMoreTokens())
            {
                String strConnection = stConnections.nextToken();
                if (strConnection != null)
                {
                    String strIDRef = convertTokenIntoIdRef(strConnection);
                    // Each token becomes a model-element idref indented two levels past
                    // m_nStartIndent, one level deeper than the wrapping context tags.
                    sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, strIDRef, m_nStartIndent + 2));
                }
            }

            sb.append(endContext());
            // The open tag, every reference and the close tag are handed over as one string, so
            // the block is only added when at least one token exists.
            addFormattedIdRefAttribute(sb.toString());
        }
    }

    /**
     * Same scheme as addContext, but the embedded references are written as submachine-state
     * elements.
     */
    private void addSubmachineState()
    {
        // Retrieve submachine state for processed state machine
        String strSubmachineState = getSubmachineState();
        if (strSubmachineState == null)
            return;

        if (isAllowedOpenTagAttribute(getItemBase().UML_STATEMACHINE,
                getItemBase().UML_ATTR_SUBMACHINE_STATE))
            addAttribute(getItemBase().UML_ATTR_SUBMACHINE_STATE,
                    getIDRefString(strSubmachineState));

        if (!isAllowedEmbeddedAttribute(getItemBase().UML_STATEMACHINE,
                getItemBase().UML_ATTR_SUBMACHINE_STATE))
            return;

        StringTokenizer st = new StringTokenizer(strSubmachineState, " ;_");

        if (st.hasMoreTokens())
        {
            StringBuffer sb = new StringBuffer();
            sb.append(prepareSubmachineState());

            while (st.hasMoreTokens())
            {
                String strStream = st.nextToken();

                if (strStream != null)
                {
                    String strIDRef = convertTokenIntoIdRef(strStream);
                    sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_SUBMACHINESTATE,
                            strIDRef, m_nStartIndent + 2));
                }
            }

            sb.append(endSubmachineState());

            addFormattedIdRefAttribute(sb.toString());
        }
    }

    /**
     * Each call replaces m_SubmachineState; endSubmachineState reads the element created here, so
     * the two must run in this order.
     */
    private String prepareSubmachineState()
    {
        m_SubmachineState = new XMLElement(
                getItemBase().UML_STATEMACHINE_SUBMACHINESTATE, getIProvider());
        return getOpenInterTag(m_SubmachineState);
    }

    private String endSubmachineState()
    {
        return getCloseInterTag(m_SubmachineState);
    }

    private String prepareContext()
    {
        m_Context = new XMLElement(getItemBase().UML_STATEMACHINE_CONTEXT, getIProvider());
        return getOpenInterTag(m_Context);
    }

    private String endContext()
    {
        return getCloseInterTag(m_Context);
    }

    /**
     * Writes the transitions open tag and raises the indent for the transitions the caller writes
     * inside it; endTransitions must follow.
     */
    public void prepareTransitions()
    {
        m_Transitions = new XMLElement(getItemBase().UML_STATEMACHINE_TRANSITIONS, getIProvider());
        if (m_Transitions != null)
            m_Transitions.writeOpenTag();
        else
            errorMessage(getItemBase().UML_STATEMACHINE_TRANSITIONS);
        getIndentManager().incIndent();
    }

    /**
     * Lowers the indent first so the close tag aligns with the open tag. Calling this without
     * prepareTransitions reports errorSubtag, but still lowers the indent.
     */
    public void endTransitions()
    {
        getIndentManager().decIndent();
        if (m_Transitions != null)
            m_Transitions.writeCloseTag();
        else
            errorSubtag(getItemBase().UML_STATEMACHINE_TRANSITIONS);
    }

    /**
     * Same open-and-indent pattern as prepareTransitions, for the top element; endTop must follow.
     */
    public void prepareTop()
    {
        m_Top = new XMLElement(getItemBase().UML_STATEMACHINE_TOP, getIProvider());
        if (m_Top != null)
            m_Top.writeOpenTag();
        else
            errorMessage(getItemBase().UML_STATEMACHINE_TOP);
        getIndentManager().incIndent();
    }

    public void endTop()
    {
        getIndentManager().decIndent();
        if (m_Top != null)
            m_Top.writeCloseTag();
        else
            errorSubtag(getItemBase().UML_STATEMACHINE_TOP);
    }

    private String getContext()
    {
        IUmlStateMachineWrapper elem = getItem();
        if (elem == null)
            return null;
        else
            return elem.getContext();
    }

    private String getSubmachineState()
    {
        IUmlStateMachineWrapper elem = getItem();
        if (elem == null)
            return null;
        else
            return elem.getSubmachineState();
    }

    /**
     * Returns null when the wrapper is not a state machine, which makes getContext and
     * getSubmachineState return null and skips both attributes.
     */
    private IUmlStateMachineWrapper getItem()
    {
        try
        {
            return (IUmlStateMachineWrapper) getUmlWrapper();
        } catch (ClassCastException ccex)
        {
            return null;
        }
    }
}
