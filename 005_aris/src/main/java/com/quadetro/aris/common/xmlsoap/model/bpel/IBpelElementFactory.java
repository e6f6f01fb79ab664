package com.quadetro.aris.common.xmlsoap.model.bpel;

/**
 * One creation method per BPEL model interface, so code that builds a process depends only on
 * these interfaces and never names an implementing class. No method takes a parent, so the caller
 * must attach the new element to its owner, for example adding a created BpelVariable through
 * BpelVariables.addVariable. createBpelElement takes the element type as a string for callers that
 * know the type only at run time; which strings it accepts is up to the implementation.
 * createPartnerPartnerLink builds the nested BpelPartner.PartnerLink type. createPartnerLink
 * builds the separate BpelPartnerLink type. The two are not interchangeable. Adding a model
 * interface means adding a method here and in every implementation of this factory.
 */
public interface IBpelElementFactory
{
    /**
     * <p>Creates a <code>BpelElement</code> instance of the given element type.</p>
     * 
     * @param elementType type of the element to create
     * @return new instance
     */
    public BpelElement createBpelElement(String elementType);
    
    /**
     * <p>Creates a <code>BpelActivityContainer</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelActivityContainer createActivityContainer();

    /**
     * <p>Creates a <code>BpelActivityOrCompensateContainer</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelActivityOrCompensateContainer createActivityOrCompensateContainer();
    
    /**
     * <p>Creates an <code>BpelAssign</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelAssign createAssign();
    
    /**
     * <p>Creates a <code>BpelCase</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCase createCase();
  
    /**
     * <p>Creates a <code>BpelCatch</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCatch createCatch();
  
    /**
     * <p>Creates a <code>BpelCompensate</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCompensate createCompensate();
  
    /**
     * <p>Creates a <code>BpelCompensationHandler</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCompensationHandler createCompensationHandler();
  
    /**
     * <p>Creates a <code>BpelCopy</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCopy createCopy();

    /**
     * <p>Creates a <code>BpelCorrelation</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCorrelation createCorrelation();

    /**
     * <p>Creates a <code>BpelCorrelations</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCorrelations createCorrelations();
    
    /**
     * <p>Creates a <code>BpelCorrelationSet</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCorrelationSet createCorrelationSet();

    /**
     * <p>Creates a <code>BpelCorrelationSets</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCorrelationSets createCorrelationSets();
    
    /**
     * <p>Creates a <code>BpelCorrelationsWithPattern</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCorrelationsWithPattern createCorrelationsWithPattern();

    /**
     * <p>Creates a <code>BpelCorrelationWithPattern</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelCorrelationWithPattern createCorrelationWithPattern();
 
    /**
     * <p>Creates a <code>BpelEmpty</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelEmpty createEmpty();
    
    /**
     * <p>Creates a <code>BpelEventHandlers</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelEventHandlers createEventHandlers();

    /**
     * <p>Creates a <code>BpelExtension</code> instance.</p>
     *
     * @return new instance
     */
    public BpelExtension createExtension();

    /**
     * <p>Creates a <code>BpelFaultHandlers</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelFaultHandlers createFaultHandlers();

    /**
     * <p>Creates an <code>BpelFlow</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelFlow createFlow();

    /**
     * <p>Creates a <code>BpelFrom</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelFrom createFrom();

    /**
     * <p>Creates an <code>BpelInvoke</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelInvoke createInvoke();

    /**
     * <p>Creates an <code>BpelLink</code> (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelLink createLink();

    /**
     * <p>Creates a <code>BpelLinks</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelLinks createLinks();

    /**
     * <p>Creates an <code>BpelOnAlarm</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelOnAlarm createOnAlarm();

    /**
     * <p>Creates an <code>BpelOnMessage</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelOnMessage createOnMessage();

    /**
     * <p>Creates a <code>BpelPartner</code> instance (an
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelPartner createPartner();

    /**
     * <p>Creates a <code>PartnerLink</code> instance.</p>
     * 
     * @return new instance
     */
    public BpelPartner.PartnerLink createPartnerPartnerLink();

    /**
     * <p>Creates BPEL <code>BpelPartnerLink</code> references (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelPartnerLink createPartnerLink();

    /**
     * <p>Creates a <code>BpelPartnerLinks</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelPartnerLinks createPartnerLinks();

    /**
     * <p>Creates <code>BpelPartners</code> references (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelPartners createPartners();

    /**
     * <p>Creates a <code>BpelPick</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelPick createPick();

    /**
     * <p>Creates an <code>BpelProcess</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelProcess createProcess();

    /**
     * <p>Creates an <code>BpelReceive</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelReceive createReceive();

    /**
     * <p>Creates an <code>BpelReply</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelReply createReply();

    /**
     * <p>Creates an <code>BpelScope</code> instance (an
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelScope createScope();

    /**
     * <p>Creates an <code>BpelSequence</code> instance (an
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelSequence createSequence();

    /**
     * <p>Creates a <code>BpelSource</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelSource createSource();

    /**
     * <p>Creates a <code>BpelSwitch</code> instance.</p>
     * 
     * @return new instance
     */    
    public BpelSwitch createSwitch();
    
    /**
     * <p>Creates an <code>BpelTarget</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelTarget createTarget();

    /**
     * <p>Creates an <code>BpelTerminate</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelTerminate createTerminate();
    
    /**
     * <p>Creates an <code>BpelThrow</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelThrow createThrow();
    
    /**
     * <p>Creates a <code>BpelTo</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelTo createTo();
    
    /**
     * <p>Creates a <code>BpelVariable</code> instance.</p>
     * 
     * @return new instance
     */    
    public BpelVariable createVariable();
    
    /**
     * <p>Creates a <code>BpelVariables</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */    
    public BpelVariables createVariables();

    /**
     * <p>Creates an <code>BpelWait</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelWait createWait();

    /**
     * <p>Creates an <code>BpelWhile</code> instance (an 
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelWhile createWhile();

    /**
     * <p>Creates an <code>BpelProperty</code> instance (an
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelProperty createProperty();

    /**
     * <p>Creates an <code>BpelPropertyAlias</code> instance (an
     * <code>BpelExtensibleElements</code> derivation).</p>
     * 
     * @return new instance
     */
    public BpelPropertyAlias createPropertyAlias();
}
