/*
 * Finds service type objects by running server use cases on a database context and filtering their
 * result objects by object and connection type numbers. searchServiceTypesForFunction reads the
 * data and capability links of one function, then either returns every service type or hands the
 * collected ids to getMatchingServicesTypesForDataAndCaps.
 * searchMatchingServiceTypesForCapablities and getTopLevelServices each run one use case of their
 * own. Every use-case failure is logged and rethrown as SoaSearchForServicesException with a
 * message localised to the database maintenance language.
 */
package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SoaSearchForServiceTypes
{
  /**
   * Every use case in this class runs on this context; the constructor reads its maintenance
   * language, so it must be non-null.
   */
  private final IArisContext databaseContext;
  /**
   * Used only for its locale, which localises the messages of thrown exceptions.
   */
  private IResourceBundle bundle;
  
  /**
   * Runs once when the class is initialised, before any instance is constructed.
   */
  static
  {
		SoaHelper.registerSOAServicePlans();
  }

  public SoaSearchForServiceTypes(IArisContext databaseContext)
  {
		this.databaseContext = databaseContext;
		this.bundle = AServerBundle.getBundle(ALocaleConverter.getLocale(this.databaseContext.getDbMaintainanceLanguage().getLocaleID()));
  }

  /**
   * Returns the service types that fit the data and capabilities linked to the function, every
   * service type when it has no such links, or an empty list for a null function or an empty
   * use-case result.
   */
  public final List<IObjDef> searchServiceTypesForFunction(IOID function) 
  	throws SoaSearchForServicesException
  {
		if (function == null)
	  {
			return Collections.emptyList();
	  }

		IArisObject[] result = null;
		try
		{
			AUCParam[] params = { new AUCParamOID(function) };

			// Relations are treated as completely loaded; the loop below reads the source and
			// target of each returned connection.
			IUseCaseOptions options = new IUseCaseOptions()
			{
		  	public boolean shouldHandleRelationsAsCompletlyLoaded()
		    {
		    	return true;
		    }
			};

			// UCID_GET_DATA_AND_CAPS_OF_FUNCTION
			result = this.databaseContext.execUseCase(46022, params, options).getResultObjects();
		}
		catch (AAOMException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_DATA_AND_CAPS_OF_FUNCTION.", e);

			throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(this.bundle.getLocale(), e), e);
		}

		// An empty result gives an empty list, whereas a result without matching links falls back
		// to all service types below.
		if ((result == null) || (result.length == 0))
	  {
			return Collections.emptyList();
	  }

	  List inputDataIds = new ArrayList();
	  List outputDataIds = new ArrayList();
	  List capabilityIds = new ArrayList();

	  for (IArisObject object : result)
	  {
			if (object instanceof ICxnDef)
		  {
				ICxnDef incomingConnection = (ICxnDef)object;

				// DATA_TO_FUNCTION links count only when the function is the source and the target
				// is a cluster or technical term; the target id is kept as input data.
				if (incomingConnection.getTypeNum() == SOAConnectionTypes.DATA_TO_FUNCTION.getArisType())
			  {
					if ((incomingConnection.getSource().getID().equals(function)) && 
						(incomingConnection.getTarget().getTypeNum() == SOAObjectTypes.CLUSTER.getArisType() || 
						 incomingConnection.getTarget().getTypeNum() == SOAObjectTypes.TECHNICAL_TERM.getArisType()))
				  {
						inputDataIds.add(incomingConnection.getTarget().getID());
				  }
			  }
				else if (incomingConnection.getTypeNum() == SOAConnectionTypes.FUNCTION_TO_DATA.getArisType())
			  {
					// FUNCTION_TO_DATA links count only when the function is the target; the
					// cluster or technical-term source id is kept as output data.
					if ((incomingConnection.getTarget().getID().equals(function)) && 
						(incomingConnection.getSource().getTypeNum() == SOAObjectTypes.CLUSTER.getArisType() || 
						 incomingConnection.getSource().getTypeNum() == SOAObjectTypes.TECHNICAL_TERM.getArisType()))
				  {
						outputDataIds.add(incomingConnection.getSource().getID());
				  }
			  }
			  else if (incomingConnection.getTypeNum() == SOAConnectionTypes.CAPABILITY_TO_FUNCTION.getArisType())
		    {
					// Capabilities are gathered from both link directions, so one capability
					// linked both ways is listed twice, which only repeats its check later.
					if ((incomingConnection.getSource().getID().equals(function)) && 
						(incomingConnection.getTarget().getTypeNum() == SOAObjectTypes.CAPABILITY.getArisType()))
				  {
						capabilityIds.add(incomingConnection.getTarget().getID());
				  }
		    }
			  
			  if (incomingConnection.getTypeNum() == SOAConnectionTypes.FUNCTION_TO_CAPABILITY.getArisType())
		    {
					if ((incomingConnection.getTarget().getID().equals(function)) && 
						(incomingConnection.getSource().getTypeNum() == SOAObjectTypes.CAPABILITY.getArisType()))
				  {
						capabilityIds.add(incomingConnection.getSource().getID());
				  } 
		    }
		  }
	  }
	  
	  // With no links of any kind the search widens to every service type, which is null when none
	  // exist.
	  if (outputDataIds.isEmpty() && inputDataIds.isEmpty()&& capabilityIds.isEmpty())
	  {
			return getAllServiceTypes();
	  }

	  // Argument order matters: output ids fill the callee's inputDataIds parameter and input ids
	  // its outputDataIds, so the callee's output-connection check runs on ids taken from
	  // DATA_TO_FUNCTION links.
	  return getMatchingServicesTypesForDataAndCaps(outputDataIds, inputDataIds, capabilityIds);
  }

  /**
   * Keeps each service type that covers all data ids or covers all capability ids; passing either
   * test is enough. Example: with outputs {D1}, inputs {} and capabilities {C1}, a type linked
   * only to D1 by SERVICE_TYPE_TO_DATA_OUTPUT passes, and so does one linked only to C1.
   */
  private List<IObjDef> getMatchingServicesTypesForDataAndCaps(List<IOID> inputDataIds, List<IOID> outputDataIds, List<IOID> capabilityIds)
  	throws SoaSearchForServicesException
  {
		IArisObject[] result = null;
		try
		{
			AUCParam[] params = {	 new AUCParamOIDArray(inputDataIds.toArray(new IOID[0])), 
				new AUCParamOIDArray(outputDataIds.toArray(new IOID[0])), 
				new AUCParamOIDArray(capabilityIds.toArray(new IOID[0])) };

			// Unlike the other use cases here, relations are not treated as completely loaded.
			IUseCaseOptions options = new IUseCaseOptions()
			{
		  	public boolean shouldHandleRelationsAsCompletlyLoaded()
		  	{
		    	return false;
		    }
			};
		
			// UCID_GET_MATCHING_SERVICE_TYPES
			result = this.databaseContext.execUseCase(46021, params, options).getResultObjects();
		}
		catch (AAOMException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_MATCHING_SERVICE_TYPES.", e);

			throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(this.bundle.getLocale(), e), e);
		}

	  List finalList = new ArrayList();

	  for (IArisObject o : result)
	  {
		  if (o instanceof IObjDef)
	    {
				IObjDef service = (IObjDef)o;
		
				if (service.getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType())
		    {
				  // match1 tracks the data test and match3 the capability test; both start true
				  // and any missing link clears them.
				  boolean match1 = true;
				  boolean match3 = true;
		
				  // With all three lists empty every service type in the result qualifies without
				  // a connection check.
				  if ((inputDataIds.isEmpty()) && (outputDataIds.isEmpty()) && (capabilityIds.isEmpty()))
				  {
						finalList.add(service);
				  }
				  else
				  {
						ICxnDef[] serviceConnections = service.getOutgoingCxns();
		
						// A service type with no outgoing connections fails both tests, even when
						// only input data, read from incoming connections, is asked for.
						if ((serviceConnections != null) && (serviceConnections.length > 0))
					  {
							// With no data ids the data test fails, so only the capability test
							// can admit the service type.
							if ((inputDataIds.isEmpty()) && (outputDataIds.isEmpty()))
						  {
								match1 = false;
						  }
							else if (!outputDataIds.isEmpty())
						  {
								// Each output id needs its own SERVICE_TYPE_TO_DATA_OUTPUT
								// connection; one miss fails the data test.
								for (IOID op : outputDataIds)
							  {
									boolean match = false;
			
									for (ICxnDef c : serviceConnections)
								  {
										if ((c.getTypeNum() != SOAConnectionTypes.SERVICE_TYPE_TO_DATA_OUTPUT.getArisType()) || !c.getTarget().getID().equals(op))
									    continue;
										match = true;
										break;
								  }
						
									if(match == false)
								  {
										match1 = false;
								  }
							  }
						  }
					  }
						else
					  {
							match1 = false;
							match3 = false;
					  }
		
						// Input ids are matched against incoming SERVICE_TYPE_TO_DATA_INPUT
						// connections whose source is the data object, and only while the data
						// test still holds.
						if (match1 && !inputDataIds.isEmpty())
					  {
							ICxnDef[] serviceIncomingConnections = service.getIncomingCxns();
			
							if ((serviceIncomingConnections != null) && (serviceIncomingConnections.length > 0))
						  {
								for (IOID ip : inputDataIds)
							  {
									boolean match = false;
			
									for (ICxnDef c : serviceIncomingConnections)
								  {
										if ((c.getTypeNum() != SOAConnectionTypes.SERVICE_TYPE_TO_DATA_INPUT.getArisType()) || !c.getSource().getID().equals(ip))
									    continue;
										match = true;
										break;
								  }
								
									if (match == false)
								  {
										match1 = false;
								  }
							  }
						  }
							else
						  {
								match1 = false;
						  }
					  }
		        
						if (match1)
					  {
							finalList.add(service);
					  }
		
						// match3 is already false when there are no outgoing connections, so the
						// loop below never reads a null array.
						if(match3 == true)
					  {
							// An empty capability list fails the capability test instead of
							// passing it vacuously.
							if (!capabilityIds.isEmpty())
						  {
								for (IOID cpAssign : capabilityIds)
							  {
									boolean match = false;
			
									for (ICxnDef c : serviceConnections)
								  {
										if ((c.getTypeNum() != SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY.getArisType()) || !c.getTarget().getID().equals(cpAssign))
									    continue;
										match = true;
										break;
								  }
						
									if (match == false)
								  {
										match3 = false;
								  }
							  }
						  }
							else
						  {
								match3 = false;
						  }
					  }
		
						// The contains check stops a type that passed both tests from being added
						// twice.
						if (match3 && !finalList.contains(service))
					  {
							finalList.add(service);
					  }
				  }
		    }
	    }
	  }

	  return finalList;	
  }

  /**
   * Returns the service types with an outgoing SERVICE_TYPE_TO_CAPABILITY connection to every
   * given capability; a null or empty array returns an empty list without running the use case.
   * Example: for {C1, C2}, a type linked to C1 only is dropped.
   */
  public List<IObjDef> searchMatchingServiceTypesForCapablities(IOID[] capabilityIds) 
  	throws SoaSearchForServicesException
  {
		if ((capabilityIds == null) || (capabilityIds.length < 1))
	  {
			return Collections.emptyList();
	  }

		IArisObject[] result = null;
		try
		{
			AUCParam[] params = { new AUCParamOIDArray(capabilityIds), 
					new AUCParamInt(SOAObjectTypes.SERVICE_TYPE.getArisType()), 
					new AUCParamInt(SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY.getArisType()) };

			IUseCaseOptions options = new IUseCaseOptions()
			{
			  public boolean shouldHandleRelationsAsCompletlyLoaded()
			  {
			    return true;
			  }
			};
		
			// UCID_GET_MATCHING_SERVICES_BY_CAP
			result = this.databaseContext.execUseCase(46019, params, options).getResultObjects();
		}
		catch (AAOMException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_MATCHING_SERVICES_BY_CAP.", e);

			throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(this.bundle.getLocale(), e), e);
		}

		if ((result == null) || (result.length == 0))
		{
			return Collections.emptyList();
		}

	  List finalList = new ArrayList();

	  for (IArisObject o : result)
	  {
			boolean allAreThere = true;

			if ((o instanceof IObjDef))
		  {
				IObjDef service = (IObjDef)o;

				if (service.getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType())
			  {
					ICxnDef[] outgoingConnections = service.getOutgoingCxns();

					if ((outgoingConnections != null) && (outgoingConnections.length > 0))
				  {
						for (IOID c : capabilityIds) 
				    {
							boolean match = false;

							for (ICxnDef connection : outgoingConnections)
						  {
								if ((connection.getTypeNum() != SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY.getArisType()) || !connection.getTarget().getID().equals(c))
							    continue;
								match = true;
								break;
						  }
							
							if (!match)
						  {
								allAreThere = false;
						  }
				    }
				  }
					else
				  {
						allAreThere = false;
				  }
			  }

				// The type test is repeated because allAreThere stays true for definitions of
				// other types.
				if (allAreThere && (service.getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType()))
			  {
			    finalList.add(service);
			  }
		  }
	  }

	  return finalList;	
  }

	/**
	 * Returns the objects of type typeNum that are not the target of a connectionTypeNum
	 * connection from an object of the same type, so only the roots of that hierarchy remain.
	 */
	public List<IObjDef> getTopLevelServices(int typeNum, int connectionTypeNum) 
		throws SoaSearchForServicesException
	{
		IArisObject[] results = null;
		try
		{
		  AUCParam[] params = { new AUCParamInt(typeNum), 
		                        new AUCParamInt(connectionTypeNum) };
			
			IUseCaseOptions options = new IUseCaseOptions()
		  {
		    public boolean shouldHandleRelationsAsCompletlyLoaded()
		    {
		      return true;
		    }
		  };
			
			// UCID_GET_TOPLEVEL_SERVICES
			results = databaseContext.execUseCase(46023, params, options).getResultObjects(IObjDef.class);
		}
		catch (AAOMException e)
		{
		  Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_TOPLEVEL_SERVICES.", e);

			throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(this.bundle.getLocale(), e), e);
		}

		if ((results == null) || (results.length == 0))
		{
		  return Collections.emptyList();
		}

		List topLevelServices = new ArrayList();

		for (IArisObject r : results)
		{
		  IObjDef tempTopService = (IObjDef)r;

		  if (tempTopService.getTypeNum() != typeNum)
		  { 
		    continue;
		  }

		  boolean isSubService = false;
		  ICxnDef[] serviceConnections = tempTopService.getIncomingCxns();

		  if ((serviceConnections != null) && (serviceConnections.length > 0))
		  {
		    for (ICxnDef cxn : serviceConnections)
		    {
		      // One such incoming connection marks the object as a sub-service; later iterations
		      // cannot clear the flag.
		      if ((cxn.getTypeNum() == connectionTypeNum) && 
		        (cxn.getSource().getTypeNum() == typeNum))
		      {
		        isSubService = true;
		      }
		    }
		  }

		  if (!isSubService)
		  {
		    topLevelServices.add(tempTopService);
		  }
		}
		
		return topLevelServices;
	}
  
	/**
	 * Returns every object of type SERVICE_TYPE, or null rather than an empty list when there is
	 * no context or no result.
	 */
	private List<IObjDef> getAllServiceTypes() 
	  throws SoaSearchForServicesException
  {
	  if (this.databaseContext == null)
    {
			return null;
    }

	  IArisObject[] result = null;
		try
		{
		  AUCParam[] params = { new AUCParamInt(SOAObjectTypes.SERVICE_TYPE.getArisType())};
			
			// UCID_GET_OBJECTS_BY_TYPE
			result = this.databaseContext.execUseCase(46005, params, null).getResultObjects(IObjDef.class);
		}
		catch (AAOMException e)
		{
		  Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_OBJECTS_BY_TYPE.", e);

			throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(this.bundle.getLocale(), e), e);
		}
		
    if ((result == null) || (result.length == 0))
    {
			return null;
    }

		List list = new ArrayList(result.length);

		for (IArisObject object : result)
		{
		  IObjDef service = (IObjDef)object;

		  if (service.getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType())
		  {
		    list.add(service);
		  }
		}

		return list;
  }
}
