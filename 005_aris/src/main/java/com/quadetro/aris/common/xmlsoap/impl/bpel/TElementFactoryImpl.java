/*
 * Builds BPEL model objects in two ways: through one typed create method per element kind, or by
 * name through createBpelElement. createBpelElement maps a type string such as "BpelFlow" onto the
 * matching no-argument create method and calls it by reflection. Every create method passes the
 * factory's single runtime environment into the new object's constructor, so all elements made by
 * one factory share that environment. The type strings returned by the elements' __getType
 * methods, for example "BpelEmpty", follow the same naming. A type read back from an element can
 * therefore be fed to createBpelElement to make a fresh instance of the same kind.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityOrCompensateContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelAssign;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCase;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCatch;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensate;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCopy;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelation;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSet;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationWithPattern;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationsWithPattern;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEmpty;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelExtension;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFlow;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFrom;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelInvoke;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLink;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLinks;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnAlarm;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnMessage;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartner;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLink;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLinks;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartners;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPick;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProperty;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPropertyAlias;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelReceive;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelReply;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSequence;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSource;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSwitch;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTarget;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTerminate;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelThrow;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTo;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariable;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelWait;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelWhile;
import com.quadetro.aris.common.xmlsoap.model.bpel.IBpelElementFactory;

public final class TElementFactoryImpl implements IBpelElementFactory
{
   /**
    * Set once in the constructor and handed unchanged to every element this factory creates; the
    * factory reads it for nothing else.
    */
   private final XmlSoapRuntimeEnvironmentImpl runtimeEnvironment;

   /**
    * The environment is stored as given, without a null check, so a null here is passed to each
    * created element's constructor.
    */
   public TElementFactoryImpl(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
   {
      this.runtimeEnvironment = runtimeEnvironment;
   }
   
   /**
    * Returns null rather than throwing whenever the name cannot be resolved: a null or too-short
    * name, a missing "Bpel" prefix, no matching public no-argument method, any exception from the
    * lookup or the call, or a result that is not a BpelElement.
    */
   @Override
   public BpelElement createBpelElement(String type)
   {
      try
      {
         // The length test needs at least two characters after the four-character prefix, so
         // "Bpel" or "BpelX" is rejected before any reflection; the prefix check is
         // case-sensitive.
         if (type != null && type.length() >= 6 && type.startsWith("Bpel"))
         {
            // looks up the matching create method of this factory by reflection
            String methodName = "create"+type.substring(4);
            // The nested partner-link type would otherwise map to "createPartner$PartnerLink",
            // which is not a legal method name, so it is redirected to createPartnerPartnerLink;
            // this is the only type name handled specially.
            if (type.equals("BpelPartner$PartnerLink"))
            {
               methodName = "createPartnerPartnerLink";
            }
            // getMethod sees only public methods, including inherited ones, with an empty
            // parameter list. For example "BpelScope" becomes "createScope" and yields a new
            // TScope, while "BpelElement" becomes "createElement", which does not exist, so
            // NoSuchMethodException lands in the catch below.
            Object object = this.getClass().getMethod(methodName).invoke(this);
            // Covers a name that resolves to a public create method returning something other than
            // a BpelElement; such a result is dropped and null is returned.
            if (object instanceof BpelElement)
            {
               return (BpelElement)object;
            }
         }
      }
      catch (Exception ex)
      {
         // Only the exception message goes to standard error; neither the stack trace nor the
         // requested type name is printed, and the caller sees just the null result.
         System.err.println("Bpel Element not created: "+ex.getMessage());
      }
      // Reached after a caught exception, and also when the name guard or the BpelElement check
      // fails.
      return null;
   }
   
   /**
    * Each typed create method builds a new instance on every call; nothing is cached, so two calls
    * never return the same object.
    */
   @Override
   public BpelActivityContainer createActivityContainer()
   {
      return new TActivityContainer(runtimeEnvironment);
   }
   
   @Override
   public BpelActivityOrCompensateContainer createActivityOrCompensateContainer()
   {
      return new TActivityOrCompensateContainer(runtimeEnvironment);
   }
   
   @Override
   public BpelAssign createAssign()
   {
      return new TAssign(runtimeEnvironment);
   }
   
   @Override
   public BpelCase createCase()
   {
      return new TCase(runtimeEnvironment);
   }
   
   @Override
   public BpelCatch createCatch()
   {
      return new TCatch(runtimeEnvironment);
   }
   
   @Override
   public BpelCompensate createCompensate()
   {
      return new TCompensate(runtimeEnvironment);
   }
   
   @Override
   public BpelCompensationHandler createCompensationHandler()
   {
      return new TCompensationHandler(runtimeEnvironment);
   }
   
   @Override
   public BpelCopy createCopy()
   {
      return new TCopy(runtimeEnvironment);
   }
   
   @Override
   public BpelCorrelation createCorrelation()
   {
      return new TCorrelation(runtimeEnvironment);
   }
   
   @Override
   public BpelCorrelations createCorrelations()
   {
      return new TCorrelations(runtimeEnvironment);
   }
   
   @Override
   public BpelCorrelationSet createCorrelationSet()
   {
      return new TCorrelationSet(runtimeEnvironment);
   }
   
   @Override
   public BpelCorrelationSets createCorrelationSets()
   {
      return new TCorrelationSets(runtimeEnvironment);
   }
   
   @Override
   public BpelCorrelationsWithPattern createCorrelationsWithPattern()
   {
      return new TCorrelationsWithPattern(runtimeEnvironment);
   }
   
   @Override
   public BpelCorrelationWithPattern createCorrelationWithPattern()
   {
      return new TCorrelationWithPattern(runtimeEnvironment);
   }
   
   @Override
   public BpelEmpty createEmpty()
   {
      return new TEmpty(runtimeEnvironment);
   }
   
   @Override
   public BpelEventHandlers createEventHandlers()
   {
      return new TEventHandlers(runtimeEnvironment);
   }
   
   @Override
   public BpelExtension createExtension()
   {
      return new TExtension(runtimeEnvironment);
   }
   
   @Override
   public BpelFaultHandlers createFaultHandlers()
   {
      return new TFaultHandlers(runtimeEnvironment);
   }
   
   @Override
   public BpelFlow createFlow()
   {
      return new TFlow(runtimeEnvironment);
   }
   
   @Override
   public BpelFrom createFrom()
   {
      return new TFrom(runtimeEnvironment);
   }
   
   @Override
   public BpelInvoke createInvoke()
   {
      return new TInvoke(runtimeEnvironment);
   }
   
   @Override
   public BpelLink createLink()
   {
      return new TLink(runtimeEnvironment);
   }
   
   @Override
   public BpelLinks createLinks()
   {
      return new TLinks(runtimeEnvironment);
   }
   
   @Override
   public BpelOnAlarm createOnAlarm()
   {
      return new TOnAlarm(runtimeEnvironment);
   }
   
   @Override
   public BpelOnMessage createOnMessage()
   {
      return new TOnMessage(runtimeEnvironment);
   }
   
   @Override
   public BpelPartner createPartner()
   {
      return new TPartner(runtimeEnvironment);
   }
   
   /**
    * Builds the nested PartnerLink type inside TPartner; it is the method that createBpelElement's
    * special mapping for "BpelPartner$PartnerLink" reaches.
    */
   @Override
   public BpelPartner.PartnerLink createPartnerPartnerLink()
   {
      return new TPartner.PartnerLinkImpl(runtimeEnvironment);
   }
   
   @Override
   public BpelPartnerLink createPartnerLink()
   {
      return new TPartnerLink(runtimeEnvironment);
   }
   
   @Override
   public BpelPartnerLinks createPartnerLinks()
   {
      return new TPartnerLinks(runtimeEnvironment);
   }
   
   @Override
   public BpelPartners createPartners()
   {
      return new TPartners(runtimeEnvironment);
   }
   
   @Override
   public BpelPick createPick()
   {
      return new TPick(runtimeEnvironment);
   }
   
   @Override
   public BpelProcess createProcess()
   {
      return new TProcess(runtimeEnvironment);
   }
   
   @Override
   public BpelReceive createReceive()
   {
      return new TReceive(runtimeEnvironment);
   }
   
   @Override
   public BpelReply createReply()
   {
      return new TReply(runtimeEnvironment);
   }
   
   @Override
   public BpelScope createScope()
   {
      return new TScope(runtimeEnvironment);
   }
   
   @Override
   public BpelSequence createSequence()
   {
      return new TSequence(runtimeEnvironment);
   }
   
   @Override
   public BpelSource createSource()
   {
      return new TSource(runtimeEnvironment);
   }
   
   @Override
   public BpelSwitch createSwitch()
   {
      return new TSwitch(runtimeEnvironment);
   }
   
   @Override
   public BpelTarget createTarget()
   {
      return new TTarget(runtimeEnvironment);
   }
   
   @Override
   public BpelTerminate createTerminate()
   {
      return new TTerminate(runtimeEnvironment);
   }
   
   @Override
   public BpelThrow createThrow()
   {
      return new TThrow(runtimeEnvironment);
   }
   
   @Override
   public BpelTo createTo()
   {
      return new TTo(runtimeEnvironment);
   }
   
   @Override
   public BpelVariable createVariable()
   {
      return new TVariable(runtimeEnvironment);
   }
   
   @Override
   public BpelVariables createVariables()
   {
      return new TVariables(runtimeEnvironment);
   }
   
   @Override
   public BpelWait createWait()
   {
      return new TWait(runtimeEnvironment);
   }
   
   @Override
   public BpelWhile createWhile()
   {
      return new TWhile(runtimeEnvironment);
   }

	public BpelProperty createProperty()
	{
      return new TProperty(runtimeEnvironment);
	}

	/**
	 * Reachable by name as "BpelPropertyAlias"; the mapping needs the method name to equal
	 * "create" plus the type suffix exactly, so renaming it would make that name resolve to null.
	 */
	public BpelPropertyAlias createPropertyAlias()
	{
      return new TPropertyAlias(runtimeEnvironment);
	}
}
