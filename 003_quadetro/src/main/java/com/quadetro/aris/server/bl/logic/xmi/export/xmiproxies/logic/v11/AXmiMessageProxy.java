/*
 * Builds the XMI output for one UML message. On construction, unless the proxy is a dummy, it
 * reads eight reference values from the wrapped message. Each value is written as a single idref
 * attribute on the open tag, as an embedded block of idref children, or as both, depending on what
 * the item base allows for the message tag. Each embedded block is assembled as one string: the
 * open and close tags of a freshly created XMLElement around one idref entry per token.
 * Separately, four public prepare/end pairs let a caller stream sender, receiver, action and
 * communication-connection child tags, raising the shared indent between the two calls, so each
 * prepare must come before its matching end. Every reference value comes through getItem, which
 * yields null when the wrapper is not a message wrapper, and then nothing is emitted.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiMessageProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiMessageProxy extends AXmiModelElementProxy implements IXmiMessageProxy
{
	/**
	 * Each field holds the XMLElement last created for one reference tag, so the close tag comes
	 * from the same element as its open tag. The singular fields serve the embedded blocks built
	 * during construction; the plural fields serve the public prepare/end pairs.
	 */
	private XMLElement m_Interaction;
	private XMLElement m_Activator;
	private XMLElement m_Sender;
	/**
	 * Set only by prepareSenders; endSenders reports an error through errorSubtag while it is
	 * still null.
	 */
	private XMLElement m_Senders;
	private XMLElement m_Receiver;
	/**
	 * Set only by prepareReceivers; endReceivers reports an error while it is still null.
	 */
	private XMLElement m_Receivers;
	private XMLElement m_Predecessor;
	private XMLElement m_CommunicationConnection;
	/**
	 * Set only by prepareCommunicationConnections; endCommunicationConnections reports an error
	 * while it is still null.
	 */
	private XMLElement m_CommunicationConnections;
	/**
	 * Shared between two paths: prepareAction assigns it during construction and prepareActions
	 * reassigns it. endActions therefore closes whichever element was assigned last, and reports
	 * an error only if neither method ran.
	 */
	private XMLElement m_Action;
	private XMLElement m_ConformingStimulus;

	/////////////////////////////////////////////////////////////////
	// Constructor, Helpers 
	/////////////////////////////////////////////////////////////////

	public	AXmiMessageProxy (IUmlElementWrapper modelElement, String idPrefix, IInterfaceProvider iProvider, boolean isFix)
	{
		super (modelElement, idPrefix, iProvider, isFix);
		
		// The fields are reset after super returns, so every reference element is null before
		// addAttributes runs.
		m_Interaction = null;
		m_Activator = null;
		m_Sender = null;
		m_Senders = null;
		m_Receiver = null;
		m_Receivers = null;
		m_Predecessor = null;
		m_CommunicationConnection = null;
		m_CommunicationConnections = null;
		m_Action = null;
		m_ConformingStimulus = null;

		// All reference output is produced here in the constructor, so the wrapped message must
		// already hold its final reference values when the proxy is created.
		addAttributes();
	}

	private void addAttributes ()
	{
		// A dummy proxy gets no reference attributes at all. Otherwise the eight references are
		// added in this fixed order.
		if (!isDummy())
		{
			addInteraction ();
			addActivator ();
			addSender ();
			addReceiver ();
			addPredecessor ();				
			addCommunicationConnection ();
			addAction ();						
			addConformingStimulus ();			
		}
	}
	
	private void	addInteraction ()
	{
		// A null value means nothing is emitted for the interaction, whether the reference is
		// missing or the wrapper is not a message wrapper.
		final	String	value = getInterAction();				
		StringTokenizer tokenizer = null;
		
		if (value == null)
		{
			return;
		}
		// The open-tag form and the embedded form are checked independently, so one value can be
		// written both as a single idref attribute and as embedded children.
		if (isAllowedOpenTagAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_INTERACTION))
		{
			addAttribute(getItemBase().UML_ATTR_INTERACTION, getIDRefString ( value ) );
		}
		// Embedded attribute
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_INTERACTION))
		{
			return;
		}
		// Space, semicolon and underscore all split the value into ids. For example, "m1 m2;m3"
		// yields three tokens, and "a_b" yields the two tokens "a" and "b".
		tokenizer = new StringTokenizer ( value, " ;_" );
		// An empty value, or one made only of delimiters, yields no token, so no empty embedded
		// block is produced.
		if ( !tokenizer.hasMoreTokens())
		{
			return;
		}
		// any embedded idrefs?
		StringBuffer strBuffer = new StringBuffer();
		
		// The block is built as one string: the open tag, then one idref entry per token indented
		// two levels deeper than m_nStartIndent, then the close tag. The whole string goes to a
		// single addFormattedIdRefAttribute call.
		strBuffer.append( prepareInteraction() );
		while ( tokenizer.hasMoreTokens() )
		{
			String	token = tokenizer.nextToken();
			
			if ( token == null )
			{
				continue;
			}

			// Interaction tokens are referenced as UML_INTERACTION elements.
			strBuffer.append( getEmbeddedIdRefAttribute( getItemBase().UML_INTERACTION, convertTokenIntoIdRef ( token ), m_nStartIndent + 2 ) );
		}
		strBuffer.append( endInteraction() );
		
		addFormattedIdRefAttribute( strBuffer.toString() );						
	}

	private void	addActivator ()
	{
		final String	value = getActivator();				
		StringTokenizer tokenizer = null;
		
		// As with the interaction, a missing activator produces no output at all.
		if (value == null)
		{
			return;
		}
		if (isAllowedOpenTagAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_ACTIVATOR))
		{
			addAttribute(getItemBase().UML_ATTR_ACTIVATOR, getIDRefString ( value ) );
		}
		// Embedded attribute
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_ACTIVATOR))
		{
			return;
		}
		// Same delimiter set as the other references, so an activator value such as "x1;x2"
		// becomes two embedded entries.
		tokenizer = new StringTokenizer ( value, " ;_" );
		if ( !tokenizer.hasMoreTokens())
		{
			return;
		}
		// any embedded idrefs ?
		StringBuffer strBuffer = new StringBuffer();
		
		strBuffer.append( prepareActivator() );
		while ( tokenizer.hasMoreTokens() )
		{
			final String	token = tokenizer.nextToken();
			
			if ( token == null )
			{
				continue;
			}

			// Activator ids are written as UML_MESSAGE references, the same element type that
			// predecessor ids use.
			strBuffer.append( getEmbeddedIdRefAttribute( getItemBase().UML_MESSAGE, convertTokenIntoIdRef ( token ), m_nStartIndent + 2 ) );
		}
		strBuffer.append( endActivator() );
		
		addFormattedIdRefAttribute( strBuffer.toString() );						
	}


	private void	addSender ()
	{
		final String	value = getSender();				
		StringTokenizer tokenizer = null;
		
		if (value == null)
		{
			return;
		}
		// When both forms are allowed, the whole raw value goes into the open-tag attribute, while
		// the embedded block lists each token separately.
		if (isAllowedOpenTagAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_SENDER))
		{
			addAttribute(getItemBase().UML_ATTR_SENDER, getIDRefString ( value ) );
		}
		// Embedded attribute
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_SENDER))
		{
			return;
		}
		tokenizer = new StringTokenizer ( value, " ;_" );
		if ( !tokenizer.hasMoreTokens())
		{
			return;
		}
		// any embedded idrefs ?
		StringBuffer strBuffer = new StringBuffer();
		
		strBuffer.append( prepareSender() );
		while ( tokenizer.hasMoreTokens() )
		{
			final String	token = tokenizer.nextToken();
			
			if ( token == null )
			{
				continue;
			}

			// Sender ids are emitted as UML_CLASSIFIERROLE references.
			strBuffer.append( getEmbeddedIdRefAttribute( getItemBase().UML_CLASSIFIERROLE, convertTokenIntoIdRef ( token ), m_nStartIndent + 2 ) );
		}
		strBuffer.append( endSender() );
		
		addFormattedIdRefAttribute( strBuffer.toString() );						
	}

	private void	addReceiver ()
	{
		final String	value = getReceiver();				
		StringTokenizer tokenizer = null;
		
		if (value == null)
		{
			return;
		}
		if (isAllowedOpenTagAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_RECEIVER))
		{
			addAttribute(getItemBase().UML_ATTR_RECEIVER, getIDRefString ( value ) );
		}
		// Embedded attribute
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_RECEIVER))
		{
			return;
		}
		tokenizer = new StringTokenizer ( value, " ;_" );
		if ( !tokenizer.hasMoreTokens())
		{
			return;
		}
		// any embedded idrefs ?
		StringBuffer strBuffer = new StringBuffer();
		
		strBuffer.append( prepareReceiver() );
		while ( tokenizer.hasMoreTokens() )
		{
			final String	token = tokenizer.nextToken();
			
			if ( token == null )
			{
				continue;
			}

			// Receiver ids are emitted as UML_CLASSIFIERROLE references, like the sender's.
			strBuffer.append( getEmbeddedIdRefAttribute( getItemBase().UML_CLASSIFIERROLE, convertTokenIntoIdRef ( token ), m_nStartIndent + 2 ) );
		}
		strBuffer.append( endReceiver() );
		
		addFormattedIdRefAttribute( strBuffer.toString() );						
	}
	
	private void	addPredecessor ()
	{
		final String	value = getPredecessor();				
		StringTokenizer tokenizer = null;
		
		if (value == null)
		{
			return;
		}
		if (isAllowedOpenTagAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_PREDECESSOR))
		{
			addAttribute( getItemBase().UML_ATTR_PREDECESSOR, getIDRefString ( value ) );
		}
		// Embedded attribute
		if ( !isAllowedEmbeddedAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_PREDECESSOR))
		{
			return;
		}
		// A value such as "p1 p2" yields two predecessor entries inside one block.
		tokenizer = new StringTokenizer ( value, " ;_" );
		if ( !tokenizer.hasMoreTokens())
		{
			return;
		}
		// any embedded idrefs?
		StringBuffer strBuffer = new StringBuffer();
		
		strBuffer.append( preparePredecessor() );
		while ( tokenizer.hasMoreTokens() )
		{
			final String	token = tokenizer.nextToken();
			
			if ( token == null )
			{
				continue;
			}

			// Predecessor ids are written as UML_MESSAGE references.
			strBuffer.append( getEmbeddedIdRefAttribute( getItemBase().UML_MESSAGE, convertTokenIntoIdRef ( token ), m_nStartIndent + 2 ) );
		}
		strBuffer.append( endPredecessor() );
		
		addFormattedIdRefAttribute( strBuffer.toString() );						
	}

	private void	addCommunicationConnection ()
	{
		final String	value = getCommunicationConnection();				
		StringTokenizer tokenizer = null;
		
		if (value == null)
		{
			return;
		}
		if (isAllowedOpenTagAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_COMMUNICATION_CONNECTION))
		{
			addAttribute( getItemBase().UML_ATTR_COMMUNICATION_CONNECTION, getIDRefString ( value ) );
		}
		// Embedded attribute
		if ( !isAllowedEmbeddedAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_COMMUNICATION_CONNECTION))
		{
			return;
		}
		tokenizer = new StringTokenizer ( value, " ;_" );
		if ( !tokenizer.hasMoreTokens())
		{
			return;
		}
		// any embedded idrefs ?
		StringBuffer strBuffer = new StringBuffer();
		
		strBuffer.append( prepareCommunicationConnection() );
		while ( tokenizer.hasMoreTokens() )
		{
			final String	token = tokenizer.nextToken();
			
			if ( token == null )
			{
				continue;
			}

			// Communication-connection ids are written as UML_ASSOCIATIONROLE references.
			strBuffer.append( getEmbeddedIdRefAttribute( getItemBase().UML_ASSOCIATIONROLE, convertTokenIntoIdRef ( token ), m_nStartIndent + 2 ) );
		}
		strBuffer.append( endCommunicationConnection() );
		
		addFormattedIdRefAttribute( strBuffer.toString() );						
	}
	
	private void	addAction ()
	{
		final String	value = getAction();				
		StringTokenizer tokenizer = null;
		
		if (value == null)
		{
			return;
		}
		if (isAllowedOpenTagAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_ACTION))
		{
			addAttribute(getItemBase().UML_ATTR_ACTION, getIDRefString ( value ) );
		}
		// Embedded attribute
		if ( !isAllowedEmbeddedAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_ACTION ) )
		{
			return;
		}
		tokenizer = new StringTokenizer ( value, " ;_" );
		if ( !tokenizer.hasMoreTokens() )
		{
			return;
		}
		// any embedded idrefs ?
		StringBuffer strBuffer = new StringBuffer();
		
		// prepareAction assigns m_Action, the field that prepareActions and endActions also use.
		strBuffer.append( prepareAction() );
		while ( tokenizer.hasMoreTokens() )
		{
			final String	token = tokenizer.nextToken();
			
			if ( token == null )
			{
				continue;
			}

			// Action ids are written as UML_ACTION references.
			strBuffer.append( getEmbeddedIdRefAttribute( getItemBase().UML_ACTION, convertTokenIntoIdRef ( token ), m_nStartIndent + 2 ) );
		}
		strBuffer.append( endAction() );
		
		addFormattedIdRefAttribute( strBuffer.toString() );						
	}

	private void	addConformingStimulus ()
	{			
		final String	value = getConformingStimulus();				
		StringTokenizer tokenizer = null;
		
		if (value == null)
		{
			return;
		}
		if (isAllowedOpenTagAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_CONFORMING_STIMULUS))
		{
			addAttribute (getItemBase().UML_ATTR_CONFORMING_STIMULUS, getIDRefString ( value ) );
		}
		// Embedded attribute
		if ( !isAllowedEmbeddedAttribute(getItemBase().UML_MESSAGE, getItemBase().UML_ATTR_CONFORMING_STIMULUS))
		{
			return;
		}
		tokenizer = new StringTokenizer ( value, " ;_" );
		if ( !tokenizer.hasMoreTokens() )
		{
			return;
		}
		// any embedded idrefs?
		StringBuffer strBuffer = new StringBuffer();
		
		strBuffer.append( prepareConformingStimulus() );
		while ( tokenizer.hasMoreTokens() )
		{
			final String	token = tokenizer.nextToken();
			
			if ( token == null )
			{
				continue;
			}

			// Conforming-stimulus ids are written as UML_STIMULUS references.
			strBuffer.append( getEmbeddedIdRefAttribute( getItemBase().UML_STIMULUS, convertTokenIntoIdRef ( token ), m_nStartIndent + 2 ) );
		}
		strBuffer.append( endConformingStimulus() );
		
		addFormattedIdRefAttribute( strBuffer.toString() );						
	}
	/////////////////////////////////////////////////////////////////
	// implementing IXmiMessageProxy abstract methods 
	/////////////////////////////////////////////////////////////////

	public	void	endCommunicationConnections ()
	{
		// The indent is lowered before the close tag is written, so the close tag lines up with
		// the open tag that prepareCommunicationConnections wrote before raising it. The decrement
		// also happens when the error branch is taken.
		getIndentManager().decIndent();
		if ( m_CommunicationConnections != null )
		{
			m_CommunicationConnections.writeCloseTag();
		}
		else
		{
			// Reached when this method is called without a preceding
			// prepareCommunicationConnections.
			errorSubtag( getItemBase().UML_MESSAGE_COMMUNICATIONCONNECTION );
		}
	}

	public 	void	endReceivers ()
	{
		// Same order as the other end methods: decrement first, then close or report the missing
		// subtag.
		getIndentManager().decIndent();
		if ( m_Receivers != null )
		{
			m_Receivers.writeCloseTag();
		}
		else
		{
			errorSubtag( getItemBase().UML_MESSAGE_RECEIVER );
		}
	}
	
	public 	void	endSenders ()
	{
		getIndentManager().decIndent();
		if ( m_Senders != null )
		{
			m_Senders.writeCloseTag();
		}
		else
		{
			errorSubtag( getItemBase().UML_MESSAGE_SENDER );
		}
	}

	public	void	endActions ()
	{
		getIndentManager().decIndent();
		// m_Action may have been set by prepareAction during construction as well as by
		// prepareActions.
		if ( m_Action != null )
		{
			m_Action.writeCloseTag();
		}
		else
		{
			errorSubtag( getItemBase().UML_MESSAGE_ACTION );
		}
	}

	public	void	prepareCommunicationConnections ()
	{
		// Each call creates a new element and replaces the previous one, so repeated or nested
		// calls leave only the latest element for the end method to close.
		m_CommunicationConnections = new XMLElement (getItemBase().UML_MESSAGE_COMMUNICATIONCONNECTION, getIProvider() );
		if ( m_CommunicationConnections != null )
		{
			m_CommunicationConnections.writeOpenTag();
		}
		else
		{
			errorMessage( getItemBase().UML_MESSAGE_COMMUNICATIONCONNECTION );
		}
		// The increment comes after the open tag, so child elements written by the caller are
		// indented one level inside it. Callers must balance it with endCommunicationConnections.
		getIndentManager().incIndent();
	}

	public void prepareReceivers ()
	{
		// Same pattern as prepareCommunicationConnections: create, write the open tag, then raise
		// the indent until endReceivers.
		m_Receivers = new XMLElement ( getItemBase().UML_MESSAGE_RECEIVER, getIProvider() );
		if ( m_Receivers != null )
		{
			m_Receivers.writeOpenTag();
		}
		else
		{
			errorMessage( getItemBase().UML_MESSAGE_RECEIVER );
		}
		getIndentManager().incIndent();
	}

	public	void	prepareSenders ()
	{
		// Pairs with endSenders, which lowers the indent again and closes this element.
		m_Senders = new XMLElement ( getItemBase().UML_MESSAGE_SENDER, getIProvider() );
		if ( m_Senders != null )
		{
			m_Senders.writeOpenTag();
		}
		else
		{
			errorMessage( getItemBase().UML_MESSAGE_SENDER );
		}
		getIndentManager().incIndent();
	}

	public	void	prepareActions ()
	{
		// Replaces any element left in m_Action by prepareAction during construction.
		m_Action = new XMLElement ( getItemBase().UML_MESSAGE_ACTION, getIProvider() );
		if ( m_Action != null )
		{
			m_Action.writeOpenTag();
		}
		else
		{
			errorMessage( getItemBase().UML_MESSAGE_ACTION );
		}
		getIndentManager().incIndent();
	}

	
	/////////////////////////////////////////////////////////////////
	// XMI type specific helper methods 
	/////////////////////////////////////////////////////////////////

	private	String	prepareInteraction ()
	{
		// Unlike the public prepare methods, these return the tag text instead of writing it and
		// leave the indent manager untouched. The element is kept so the matching end method can
		// produce its close tag.
		m_Interaction = new XMLElement (getItemBase().UML_MESSAGE_INTERACTION, getIProvider() );
		return getOpenInterTag ( m_Interaction );					
	}

	private	String	endInteraction ()
	{
		// Relies on prepareInteraction having run first in the same addInteraction call.
		return getCloseInterTag ( m_Interaction );					
	}

	private	String	prepareActivator ()
	{
		m_Activator = new XMLElement (getItemBase().UML_MESSAGE_ACTIVATOR, getIProvider() );
		return getOpenInterTag ( m_Activator );					
	}

	private	String	endActivator ()
	{
		return getCloseInterTag ( m_Activator );					
	}

	private String	prepareSender ()
	{
		m_Sender = new XMLElement (getItemBase().UML_MESSAGE_SENDER, getIProvider() );
		return getOpenInterTag ( m_Sender );					
	}
	
	private String	endSender ()
	{
		return getCloseInterTag ( m_Sender );					
	}
	
    private String	prepareReceiver ()
    {
		m_Receiver = new XMLElement (getItemBase().UML_MESSAGE_RECEIVER, getIProvider() );
		return getOpenInterTag ( m_Receiver );					
	}

	private String	endReceiver ()
	{
		return getCloseInterTag ( m_Receiver );					
	}

	private	String	preparePredecessor ()
	{
		m_Predecessor = new XMLElement (getItemBase().UML_MESSAGE_PREDECESSOR, getIProvider() );
		return getOpenInterTag ( m_Predecessor );					
	}

	private String	endPredecessor ()
	{
		return getCloseInterTag ( m_Predecessor );					
	}
	
	private	String	prepareCommunicationConnection ()
	{
		m_CommunicationConnection = new XMLElement (getItemBase().UML_MESSAGE_COMMUNICATIONCONNECTION, getIProvider() );
		return getOpenInterTag ( m_CommunicationConnection );					
	}

	private String	endCommunicationConnection ()
	{
		return getCloseInterTag ( m_CommunicationConnection );					
	}

	private	String	prepareAction ()
	{
		// Overwrites m_Action, including any element a caller set through prepareActions.
		m_Action = new XMLElement (getItemBase().UML_MESSAGE_ACTION, getIProvider() );
		return getOpenInterTag ( m_Action );					
	}

	private String	endAction ()
	{
		return getCloseInterTag ( m_Action );					
	}

	private	String	prepareConformingStimulus ()
	{
		m_ConformingStimulus = new XMLElement (getItemBase().UML_MESSAGE_CONFORMINGSTIMULUS, getIProvider() );
		return getOpenInterTag ( m_ConformingStimulus );					
	}

	private String	endConformingStimulus ()
	{
		return getCloseInterTag ( m_ConformingStimulus );					
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// getter's (universal) 
	//////////////////////////////////////////////////////////////////////////////////////////

	private	String	getInterAction ()
	{
		// Returns null when there is no message wrapper; otherwise it returns whatever the wrapper
		// reports, which may itself be null.
		IUmlMessageWrapper modelElement = getItem();
		
		if ( modelElement == null )
		{
			return null;			
		}
		return modelElement.getInteraction();
	}

	private	String	getActivator()
	{
		IUmlMessageWrapper modelElement = getItem();
		
		if ( modelElement == null )
		{
			return null;			
		}
		return modelElement.getActivator();
	}

	private	String	getSender()
	{
		IUmlMessageWrapper modelElement = getItem();
		
		if ( modelElement == null )
		{
			return null;			
		}
		return modelElement.getSender();
	}


	private	String	getReceiver()
	{
		// Each getter repeats the same null guard, so every addX method has a single null check on
		// its value.
		IUmlMessageWrapper 	modelElement = getItem();
		
		if ( modelElement == null )
		{
			return null;			
		}
		return modelElement.getReceiver();
	}

	private	String	getPredecessor()
	{
		IUmlMessageWrapper 	modelElement = getItem();
		
		if ( modelElement == null )
		{
			return null;			
		}
		return modelElement.getPredecessor();
	}

	private	String	getCommunicationConnection()
	{
		IUmlMessageWrapper 	modelElement = getItem();
		
		if ( modelElement == null )
		{
			return null;			
		}
		return modelElement.getCommunicationConnection();
	}


	private	String	getAction()
	{
		IUmlMessageWrapper 	modelElement = getItem();
		
		if ( modelElement == null )
		{
			return null;			
		}
		return modelElement.getAction();
	}


	private	String	getConformingStimulus()
	{
		IUmlMessageWrapper 	modelElement = getItem();
		
		if ( modelElement == null )
		{
			return null;			
		}
		return modelElement.getConformingStimulus();
	}

	/**
	 * If the wrapper is some other type, the cast throws ClassCastException, which is turned into
	 * null, so every getter and every addX method emits nothing. A null wrapper also passes
	 * through as null.
	 */
	private	IUmlMessageWrapper	getItem()
	{
		try
		{
			return (IUmlMessageWrapper)getUmlWrapper();
		}
		catch ( ClassCastException e )
		{
			return null;
		}
	}
}
