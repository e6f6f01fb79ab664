/*
 * Writes a UML transition in XMI 1.1. At construction it reads the source, target, trigger and
 * state machine references from the wrapped transition and turns each into an IDREF attribute on
 * the transition tag. Except for trigger, each can optionally also become an embedded block of
 * references. Source and target are added even for dummy items, and the override of
 * isAttributeAllowedForDummyItem admits exactly those two attribute types for dummies. Guard,
 * effect and trigger content is written later by callers through public prepare and end pairs that
 * open a tag, raise the indent, and lower it again before closing.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTransitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTransitionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiTransitionProxy extends AXmiModelElementProxy implements IXmiTransitionProxy
{
    /**
     * Set by prepareGuard and closed by endGuard. The other tag fields follow the same pattern,
     * each paired with its own prepare and end method.
     */
    private XMLElement m_Guard          = null;
    private XMLElement m_Effect         = null;
    private XMLElement m_Trigger        = null;
    private XMLElement m_Source         = null;
    private XMLElement m_Target         = null;
    private XMLElement m_StateMachine   = null;
    
    /**
     * Creates a new AXmiTransitionProxy object.
     * 
     * @param wrapper
     * @param type
     * @param ip
     * @param dummy
     */
    public AXmiTransitionProxy(IUmlElementWrapper wrapper,
            String type, IInterfaceProvider ip, boolean dummy)
    {
        
        super(wrapper, type, ip, dummy);
        // addAttributes is private and called only here, so all four references are read once,
        // when the proxy is built.
        addAttributes();
    }

    private void addAttributes()
    {    
        // source and target must be written for dummy elements too
        // so they must be written outside a conditional block
        addSource();
        addTarget();
        
        // Trigger and state machine are skipped for dummies, in line with the override below,
        // which admits only source and target for dummy items.
        if (!isDummy())
        {            
            addTrigger();
            addStateMachine();
        }
    }
    
    @Override
    protected boolean isAttributeAllowedForDummyItem(String attrType)
    {
        // Returns true for source and target whatever the superclass would say; any other
        // attribute type gets the superclass answer. attrType must not be null, since equals is
        // called on it.
        if (attrType.equals(getItemBase().UML_ATTR_SOURCE) ||
                attrType.equals(getItemBase().UML_ATTR_TARGET))
            return true;
        
        return super.isAttributeAllowedForDummyItem(attrType);
    }
        
    private void addTrigger()
    {
        String name = getTrigger();
        
        // Trigger only ever gets the IDREF attribute; unlike source, target and state machine,
        // there is no embedded form for it here.
        if (name == null) return;
                
        // add IDREF
        if (isAllowedOpenTagAttribute(
                getItemBase().UML_TRANSITION, getItemBase().UML_ATTR_TRIGGER))
        {
            addAttribute(getItemBase().UML_ATTR_TRIGGER, getIDRefString(name));
        }
    }
    
    private void addSource()
    {
        String name = getSource();
        if (name == null) return;
        
        // add IDREF
        if (isAllowedOpenTagAttribute(
                getItemBase().UML_TRANSITION, getItemBase().UML_ATTR_SOURCE))
        {
            addAttribute(getItemBase().UML_ATTR_SOURCE, getIDRefString(name));
        }
        
        // add embedded Element
        if (!isAllowedEmbeddedAttribute(
                getItemBase().UML_TRANSITION, getItemBase().UML_ATTR_SOURCE))
            return;
        
        // Source may name several state vertices, so "s1;s2" yields two state-vertex references
        // inside one source block.
        StringTokenizer st = new StringTokenizer(name, " ;_");        
        
        // A value of only delimiters returns before prepareSource, so no source open tag is
        // emitted without its close tag.
        if(!st.hasMoreTokens()) return;
        
        StringBuffer sb = new StringBuffer();
        
        String token = null;
        
        // add the stateVertex
        sb.append(prepareSource());
        while(st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null) continue;
            
            // Each reference uses the state-vertex tag, indented at m_nStartIndent plus 2.
            sb.append(getEmbeddedIdRefAttribute(
                    getItemBase().UML_STATEVERTEX, 
                    convertTokenIntoIdRef(token),
                    m_nStartIndent + 2));            
        }

        sb.append(endSource());

        addFormattedIdRefAttribute(sb.toString());
    } 
    
    private void addTarget()
    {
        String name = getTarget();
        if (name == null) return;
        
        // add IDREF
        if (isAllowedOpenTagAttribute(
                getItemBase().UML_TRANSITION, getItemBase().UML_ATTR_TARGET))
        {
            addAttribute(getItemBase().UML_ATTR_TARGET, getIDRefString(name));
        }
        
        // add embedded Element
        if (!isAllowedEmbeddedAttribute(
                getItemBase().UML_TRANSITION, getItemBase().UML_ATTR_TARGET))
            return;
        
        // Splits the same way as addSource, on space, semicolon and underscore.
        StringTokenizer st = new StringTokenizer(name, " ;_");
        
        if(!st.hasMoreTokens()) return;
        
        StringBuffer sb = new StringBuffer();
        
        String token = null;
        
        // add the stateVertex
        sb.append(prepareTarget());
        while(st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null) continue;
            
            sb.append(getEmbeddedIdRefAttribute(
                    getItemBase().UML_STATEVERTEX, 
                    convertTokenIntoIdRef(token),
                    m_nStartIndent + 2));            
        }

        sb.append(endTarget());

        addFormattedIdRefAttribute(sb.toString());
    }
    
    private void addStateMachine()
    {
        String name = getStateMachine();
        
        if (name == null) return;
        
        // add IDREF
        if (isAllowedOpenTagAttribute(
                getItemBase().UML_TRANSITION, getItemBase().UML_ATTR_STATE_MACHINE))
        {
            addAttribute(getItemBase().UML_ATTR_STATE_MACHINE, getIDRefString(name));
        }
        
        // add embedded Element
        if (!isAllowedEmbeddedAttribute(
                getItemBase().UML_TRANSITION, getItemBase().UML_ATTR_STATE_MACHINE))
            return;
        
        // State machine references use the state-machine tag, one per token, wrapped in the
        // transition's state-machine block.
        StringTokenizer st = new StringTokenizer(name, " ;_");
        
        if(!st.hasMoreTokens()) return;
        
        StringBuffer sb = new StringBuffer();
        
        String token = null;
        
        // add the state machine
        sb.append(prepareStateMachine());
        while(st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null) continue;
            
            sb.append(getEmbeddedIdRefAttribute(
                    getItemBase().UML_STATEMACHINE, 
                    convertTokenIntoIdRef(token),
                    m_nStartIndent + 2));            
        }
        sb.append(endStateMachine());

        addFormattedIdRefAttribute(sb.toString());
    }  
    
    // Trigger (1)
    public void prepareTrigger()
    {
        m_Trigger = new XMLElement(getItemBase().UML_TRANSITION_TRIGGER, getIProvider());
        if (m_Trigger != null)
        {
            // The open tag is written before the indent rises, so trigger content nests one level
            // deeper. endTrigger must follow to restore the indent.
            m_Trigger.writeOpenTag();
        }
        else {
            errorMessage(getItemBase().UML_TRANSITION_TRIGGER);
        }
        getIndentManager().incIndent();
    }
    
    public void endTrigger()
    {
        // reduce intendation again
        getIndentManager().decIndent();
        // The indent was already lowered, so the close tag aligns with the open tag. Calling this
        // without prepareTrigger finds the field null and reports a subtag error.
        if (m_Trigger != null)
        {
            m_Trigger.writeCloseTag();
        }
        else {
            errorSubtag(getItemBase().UML_TRANSITION_TRIGGER);
        }
    }

    // Source
    private String prepareSource()
    {
        // A new element is created for each block, and endSource reads this same field, so it must
        // run after prepareSource.
        m_Source = new XMLElement(getItemBase().UML_TRANSITION_SOURCE, getIProvider());
        return getOpenInterTag(m_Source);
    }
    
    private String endSource()
    {
        return getCloseInterTag(m_Source);
    }
        
    // Target
    private String prepareTarget()
    {
        m_Target = new XMLElement(getItemBase().UML_TRANSITION_TARGET, getIProvider());
        return getOpenInterTag(m_Target);        
    }
    
    private String endTarget()
    {
        return getCloseInterTag(m_Target);
    }
    
    // StateMachine
    private String prepareStateMachine()
    {
        m_StateMachine = new XMLElement(getItemBase().UML_TRANSITION_STATEMACHINE, getIProvider());
        return getOpenInterTag(m_StateMachine);
    }
    
    private String endStateMachine()
    {
        return getCloseInterTag(m_StateMachine);
    }
    
    // Guard (2 begin, end statements because this is a complex subfunction)
    public void prepareGuard()
    {
        m_Guard = new XMLElement(getItemBase().UML_TRANSITION_GUARD, getIProvider());
        if (m_Guard != null)
        {
            // Whatever the caller writes between this and endGuard lands one indent level deeper
            // than the guard tag.
            m_Guard.writeOpenTag();
        }
        else {
            errorMessage(getItemBase().UML_TRANSITION_GUARD);
        }
        getIndentManager().incIndent();
    }
    
    public void endGuard()
    {
        // reduce intendation again
        getIndentManager().decIndent();
        if (m_Guard != null)
        {
            // Runs after the indent is lowered, so the guard close tag lines up with its open tag.
            m_Guard.writeCloseTag();
        }
        else {
            errorSubtag(getItemBase().UML_TRANSITION_GUARD);
        }
    }

    // Effect
    public void prepareEffect()
    {
        m_Effect = new XMLElement(getItemBase().UML_TRANSITION_EFFECT, getIProvider());
        if (m_Effect != null)
        {
            // Follows the same order as prepareGuard; endEffect must be called once to balance the
            // indent raised here.
            m_Effect.writeOpenTag();
        }
        else {
            errorMessage(getItemBase().UML_TRANSITION_EFFECT);
        }
        getIndentManager().incIndent();
    }
    
    public void endEffect()
    {
        // reduce intendation again
        getIndentManager().decIndent();
        if (m_Effect != null)
        {
            m_Effect.writeCloseTag();
        }
        else {
            errorSubtag(getItemBase().UML_TRANSITION_EFFECT);
        }
    }
    
    private String getTrigger()
    {
        IUmlTransitionWrapper item = getItem();        
        if (item == null) return null;
        
        return item.getTrigger();
    }    
    
    private String getSource()
    {
        IUmlTransitionWrapper item = getItem();        
        if (item == null) return null;
        
        return item.getSource();
    }
    
    private String getTarget()
    {
        IUmlTransitionWrapper item = getItem();        
        if (item == null) return null;
        
        return item.getTarget();
    }
    
    private String getStateMachine()
    {
        IUmlTransitionWrapper item = getItem();        
        if (item == null) return null;
        
        return item.getStateMachine();
    }
    
    /**
     * A null wrapper casts to null, and a wrapper of another type is caught and mapped to null, so
     * every reference getter returns null and no attribute is added.
     */
    private IUmlTransitionWrapper getItem()
    {
        try 
        {
            return (IUmlTransitionWrapper) getUmlWrapper();        
        } catch (ClassCastException cce)
        {
            return null;
        }
    }    
}
