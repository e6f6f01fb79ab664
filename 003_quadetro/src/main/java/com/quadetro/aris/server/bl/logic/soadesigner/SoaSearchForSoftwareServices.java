/*
 * Finds software service object definitions in the database behind an IArisContext, by the
 * capabilities and data of a function, by a set of capabilities, or as top-level services. Each
 * search runs numbered use cases through the shared context and then walks the returned objects'
 * incoming and outgoing connections in memory, filtering by the type numbers from SOAObjectTypes
 * and SOAConnectionTypes. isAstSoftwareService and the three collectors decide which software
 * services count at all: by symbol 1274 or a symbol derived from it, by a link to a service type,
 * or by a component chain. Every use case failure is logged and rethrown as
 * SoaSearchForServicesException, with a message in the locale picked in the constructor from the
 * database maintenance language.
 */
package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each search builds its own lists per call and only reads the three fields, so one instance can
 * serve repeated searches in the same database context.
 */
public class SoaSearchForSoftwareServices
{
  static {
    // Runs once, when the class is first initialized, so SoaHelper.registerSOAServicePlans has
    // been called before any constructor or use case of this class runs.
    SoaHelper.registerSOAServicePlans();
  }
  
  /**
   * Shared by every method: it runs all numbered use cases and, in the constructor, supplies the
   * maintenance language that selects the bundle.
   */
  private final IArisContext databaseContext;
  /**
   * Maps a symbol number to its original symbol and lists user-defined symbols; the symbol tests
   * in isAstSoftwareService and getSoftwareServicesBySymbol, and the symbol list passed to use
   * case 46024, all depend on it.
   */
  private final IMethod m_Method;
  /**
   * Resolved once in the constructor; its locale goes to AAOMExceptionUtil, so every
   * SoaSearchForServicesException thrown here carries a message in the database maintenance
   * language.
   */
  private IResourceBundle bundle;

  public SoaSearchForSoftwareServices(IArisContext databaseContext,
                                      IMethod aMethod)
  {
    this.databaseContext = databaseContext;
    m_Method = aMethod;
    // The locale comes from the locale ID of the database maintenance language, not from the
    // caller, so the context must already be usable when the object is constructed.
    bundle = AServerBundle.getBundle(ALocaleConverter.getLocale(this.databaseContext.getDbMaintainanceLanguage().getLocaleID()));
  }

  /**
   * Two independent phases feed one set. With searchForCaps, a service is kept when its
   * capabilities include every capability of the function. With calculateStakeholder, the
   * function's input and output data are mapped to classes and the classes to services. The
   * returned list is a fresh copy of the set, so its order is unspecified and a service found by
   * both phases appears once.
   */
  public final List<IObjDef> searchSoftwareServicesForFunction(IOID function, boolean searchForCaps,
                                                               boolean calculateStakeholder) throws SoaSearchForServicesException
  {
    // A set, so that a service matched by both phases, or reached through several classes, is
    // returned only once.
    Set<IObjDef> matchedListServer = new HashSet<IObjDef>();
    if (searchForCaps)
    {
      HashMap<IObjDef, SoaServiceInformationServer> softwareServiceListServer = getAllSoftwareServicesWithCaps();

      // The map is null only when the database context is null; otherwise each service from
      // getAllSoftwareServices that comes back from use case 46027 has an entry, possibly without
      // capabilities.
      if (softwareServiceListServer != null)
        matchedListServer = getSoftwareServicesMatchingToFunctionByCaps(softwareServiceListServer, function);
    }

    if (calculateStakeholder)
    {

      // A new navigation helper per call, built from the same bundle and context, resolves class
      // stereotypes and class-to-service associations for this search only.
      SoaServiceNavigation locNavigation = new SoaServiceNavigation(bundle, databaseContext);
      List<IOID> dataList          = new ArrayList<IOID>();
      List<IOID> inclassList          = new ArrayList<IOID>();
      List<IOID> outdataList       = new ArrayList<IOID>();
      List<IOID> outclassList       = new ArrayList<IOID>();

      // Without a function the data phase has nothing to start from, so whatever the capability
      // phase found is returned; that phase also finds nothing for a null function.
      if (function == null)
        return new ArrayList<IObjDef>(matchedListServer);

      /* IOID function, 
       * List<IOID> dataList, 
       * List<IOID> inclassList, 
       * List<IOID> outdataList, 
       * List<IOID> outclassList)
       */
      if (getDataOfFunction(function, dataList, inclassList, outdataList, outclassList, locNavigation))
      {
        // Reached only when getDataOfFunction returned true; on false the four local lists are
        // dropped and the data phase adds nothing. All four lists can still be empty when no
        // returned connection involves the function, which leads to the early return of the
        // capability result.
        if(!dataList.isEmpty() || !inclassList.isEmpty() || !outdataList.isEmpty() || !outclassList.isEmpty())
        {  
          // Data gathered from DATA_TO_FUNCTION connections is resolved to classes that join
          // inclassList, next to the stereotyped classes found there directly.
          if (!outdataList.isEmpty())
            inclassList.addAll(getClassesOfData(outdataList, locNavigation));
          
          // Likewise, data gathered from FUNCTION_TO_DATA connections is resolved to classes that
          // join outclassList.
          if (!dataList.isEmpty())
            outclassList.addAll(getClassesOfData(dataList, locNavigation));

          if (!outclassList.isEmpty() || !inclassList.isEmpty()) 
          {
            // relate the classes to software services
            Set<IObjDef> softwareServicesOut         = new HashSet<IObjDef>();
            Set<IObjDef> softwareServicesIn          = new HashSet<IObjDef>();
            if (!outclassList.isEmpty())
              softwareServicesOut = locNavigation.getAssociatedServices(outclassList, true);
            if (!inclassList.isEmpty())
              softwareServicesIn  = locNavigation.getAssociatedServices(inclassList, false);
            
            // When both sides produced services, only those in both are kept: out {A, B} and in
            // {B, C} adds just B. When one class list is empty, the other side's services are
            // added as they are. When both class lists are non-empty but one service set came back
            // empty, none of the three branches adds anything.
            if (!softwareServicesOut.isEmpty() && !softwareServicesIn.isEmpty())
            {
              softwareServicesOut.retainAll(softwareServicesIn);
              matchedListServer.addAll(softwareServicesOut);
            }
            else if(outclassList.isEmpty()) // no outclasslist
              matchedListServer.addAll(softwareServicesIn);
            else if(inclassList.isEmpty()) // no inclasslist
              matchedListServer.addAll(softwareServicesOut);
          }
        }
        else     // no data and no classes
          return new ArrayList<IObjDef>(matchedListServer);
      }
    }
    
    return new ArrayList<IObjDef>(matchedListServer);
  }
  

  /**
   * Resolves data IDs to class IDs. Use case 46031 loads the objects, and only those whose ID was
   * requested are expanded. A DATA_TO_CLASS target that passes isClass is collected directly,
   * while a cluster, technical term or logical data entity type target is resolved by a recursive
   * call on that single ID, as is a LOGICAL_DATA_ENTITY_TYPE target of a CLUSTER_TO_ENITY_TYPE
   * connection. The result is a list and can hold the same class more than once.
   */
  private List<IOID> getClassesOfData(final List<IOID> dataIds,
                                       SoaServiceNavigation locNavigation) throws SoaSearchForServicesException {

    List<IOID> resultList = new ArrayList<IOID>();    
    List<IOID> visitedDataList = new ArrayList<IOID>();    
    IArisObject[]  arisObjArry= null;

    try
    {
      // The objects are read through getInitialObjects, and the loop below still filters them by
      // the requested IDs before following any connection.
      arisObjArry = databaseContext.execUseCase(46031, 
                                                new AUCParam[] { new AUCParamOIDArray(dataIds.toArray( new IOID[0])) },
                                                new IUseCaseOptions() {
                                                  public boolean shouldHandleRelationsAsCompletlyLoaded()
                                                  {
                                                    return true;
                                                  }
                                                }).getInitialObjects();
    }
    catch (AAOMException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_CLASSES_OF_DATA.", ex);
      // A use case failure is logged and turned into SoaSearchForServicesException with the
      // localized message; every use case call in this class follows this same pattern.
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }

    // A null or empty result yields an empty list, which the caller appends without effect.
    if ((arisObjArry != null) && (arisObjArry.length != 0))
    { 
      for (IArisObject arisObj : arisObjArry)
      {
        if (arisObj instanceof IObjDef)
        {
          IObjDef aData = (IObjDef)arisObj;
          // Other objects in the result are passed over, so only the data requested by this call
          // is expanded.
          if (dataIds.contains(aData.getID()))
          {
            // visitedDataList belongs to this call only, and each recursive call below starts with
            // an empty one. An ID already expanded in this call is skipped, and the scan goes on
            // with the remaining objects.
            if (visitedDataList.contains(aData.getID()))
              continue;
            ICxnDef[] outgoingCxns = aData.getOutgoingCxns();
            // An object without outgoing connections contributes nothing.
            if ((outgoingCxns != null) && (outgoingCxns.length > 0))
            {
              for(ICxnDef outCxn : outgoingCxns)
              {
                if (outCxn.getTypeNum() == SOAConnectionTypes.DATA_TO_CLASS.getArisType())
                {
                  IObjDef inClass = outCxn.getTarget();
                  // Only stereotyped, UML-relevant logical data classes are collected; a target of
                  // any type other than the three data kinds below is passed over.
                  if (isClass(inClass,locNavigation))
                  {
                    resultList.add(inClass.getID());
                  }
                  else if((inClass.getTypeNum() == SOAObjectTypes.CLUSTER.getArisType())
                     || (inClass.getTypeNum() == SOAObjectTypes.TECHNICAL_TERM.getArisType())
                     || (inClass.getTypeNum() == SOAObjectTypes.LOGICAL_DATA_ENTITY_TYPE.getArisType()))
                  {
                    // Cluster or Technical term => get classes of cluster
                    visitedDataList.add(inClass.getID());
                    // The target is resolved on its own by a recursive call with a one-element
                    // list, and the classes that call finds are appended here. For example, data D
                    // linked to cluster K, where K has DATA_TO_CLASS connections to stereotyped
                    // classes X and Y, yields [X, Y] for D.
                    List<IOID> subclassList = new ArrayList<IOID>();
                    subclassList.add(inClass.getID());                    
                    resultList.addAll(getClassesOfData(subclassList,locNavigation));
                  }
                }
                else if (outCxn.getTypeNum() == SOAConnectionTypes.CLUSTER_TO_ENITY_TYPE.getArisType())
                {
                  IObjDef inEntity = outCxn.getTarget();
                  // Only entity-type targets are expanded through this connection type; the
                  // entity's own DATA_TO_CLASS connections then supply its classes in the
                  // recursive call.
                  if(inEntity.getTypeNum() == SOAObjectTypes.LOGICAL_DATA_ENTITY_TYPE.getArisType())
                  {
                    // Entity => get classes of entity
                    visitedDataList.add(inEntity.getID());
                    List<IOID> subclassList = new ArrayList<IOID>();
                    subclassList.add(inEntity.getID());                    
                    resultList.addAll(getClassesOfData(subclassList,locNavigation));
                  }
                }
              }  
            } 
          }  
        }  
      }
    }
    return resultList;
  }
  
    /**
     * A class qualifies only if it is of type LOGICAL_DATA_CLASS, SoaHelper.isUmlRelevant accepts
     * it and the navigation helper finds a stereotype for it; the stereotype text itself is not
     * used.
     */
    private boolean isClass(IObjDef objDef,SoaServiceNavigation locNavigation)
    {
      if ((objDef.getTypeNum() == SOAObjectTypes.LOGICAL_DATA_CLASS.getArisType()) && (SoaHelper.isUmlRelevant(objDef)))
      {
        String className = locNavigation.getStereotypeOfClass(objDef);
        if (className != null)
          return true;
      }
      return false;
    }
    
  /**
   * Sorts the connections that use case 46030 returns for the function into the four
   * out-parameters. DATA_TO_FUNCTION connections whose source is the function contribute their
   * target to outdataList or inclassList, and FUNCTION_TO_DATA connections whose target is the
   * function contribute their source to dataList or outclassList. It returns false as soon as such
   * an endpoint is neither a cluster, technical term, logical data entity type nor stereotyped
   * logical data class, leaving the lists partly filled.
   */
  private boolean getDataOfFunction(IOID function, List<IOID> dataList, 
                                    List<IOID> inclassList, List<IOID> outdataList, 
                                    List<IOID> outclassList, 
                                    SoaServiceNavigation locNavigation) throws SoaSearchForServicesException
  {
    IArisObject[]  aCxnDefs = null;
    try
    {
      aCxnDefs = databaseContext.execUseCase(46030, 
                                             new AUCParam[] { new AUCParamOID(function) },
                                             new IUseCaseOptions() {
                                               public boolean shouldHandleRelationsAsCompletlyLoaded()
                                               {
                                                 return true;
                                               }
                                             }).getResultObjects(ICxnDef.class);
    }
    catch (AAOMException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use caseUCID_GET_DATA_OF_FUNCTION.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }

    // No connections means nothing to map, and the caller then adds no services in the data phase.
    if ((aCxnDefs == null) || (aCxnDefs.length == 0))
      return false;
    
    for (IArisObject arisObj : aCxnDefs)
    {
      // Only connection definitions are considered; each element is checked even though ICxnDef
      // results were requested.
      if (!(arisObj instanceof ICxnDef))
        continue;
      ICxnDef aCxnDef = (ICxnDef) arisObj;
      if (aCxnDef.getTypeNum() == SOAConnectionTypes.DATA_TO_FUNCTION.getArisType())
      {
        // Connections of this type that do not start at the requested function are ignored.
        if (aCxnDef.getSource().getID().equals(function))
        {
          // get Data -> Function direction
          if((aCxnDef.getTarget().getTypeNum() == SOAObjectTypes.CLUSTER.getArisType())
              || (aCxnDef.getTarget().getTypeNum() == SOAObjectTypes.TECHNICAL_TERM.getArisType())
              || (aCxnDef.getTarget().getTypeNum() == SOAObjectTypes.LOGICAL_DATA_ENTITY_TYPE.getArisType()))
          {
            // Cluster or Technical term
            outdataList.add(aCxnDef.getTarget().getID());
          }
          else if(aCxnDef.getTarget().getTypeNum() == SOAObjectTypes.LOGICAL_DATA_CLASS.getArisType())
          {
            // A class target counts only with a stereotype; an unstereotyped class, or a target of
            // any other type, ends the method with false and so cancels the data phase for the
            // whole function.
            IObjDef inClass = aCxnDef.getTarget();
            // Only classes with stereotype 
            if (locNavigation.getStereotypeOfClass(inClass) != null)
              inclassList.add(inClass.getID());
            else
              return false;
          }
          else
            return false;
        }
      }
      else if (aCxnDef.getTypeNum() == SOAConnectionTypes.FUNCTION_TO_DATA.getArisType())
      {
        // Mirror of the branch above: here the function must be the target, and the source
        // endpoint is classified instead.
        if (aCxnDef.getTarget().getID().equals(function))
        {
          // get Function -> Data direction
          if((aCxnDef.getSource().getTypeNum() == SOAObjectTypes.CLUSTER.getArisType())
              || (aCxnDef.getSource().getTypeNum() == SOAObjectTypes.TECHNICAL_TERM.getArisType())
              || (aCxnDef.getSource().getTypeNum() == SOAObjectTypes.LOGICAL_DATA_ENTITY_TYPE.getArisType()))
          {
            // Cluster or technical term
            dataList.add(aCxnDef.getSource().getID());
          }
          else if(aCxnDef.getSource().getTypeNum() == SOAObjectTypes.LOGICAL_DATA_CLASS.getArisType())
          {
            IObjDef outClass = aCxnDef.getSource();
            // Same stereotype rule as for classes in the other direction, with the same early
            // false.
            if (locNavigation.getStereotypeOfClass(outClass) != null)
              // Only classes with stereotype 
              outclassList.add(outClass.getID());
            else
              return false;
          }
          else
            return false;
        } 
      }
    } 
    // True even when none of the connections touched the function, in which case all four lists
    // are still empty.
    return true;
  }

  
  /**
   * Returns the services that reach every given capability. Use case 46020 supplies first
   * candidates, loadSoftwareServiceObjectNet adds the services found by symbol, component and
   * service type, and each candidate that is a SOFTWARE_SERVICE passing isAstSoftwareService is
   * tested capability by capability. A capability is reached by a direct
   * SOFTWARE_SERVICE_TO_CAPABILITY connection, or through a SERVICE_TYPE linked by
   * SOFTWARE_SERVICE_TO_SERVICE_TYPE in either direction that has a SERVICE_TYPE_TO_CAPABILITY
   * connection to it.
   */
  public List<IObjDef>searchMatchingSoftwareServicesForCapablities(IOID [] capabilities) throws SoaSearchForServicesException {
    // Null or empty input returns an immutable empty list before any use case runs.
    if ((capabilities == null) || (capabilities.length < 1))
      return Collections.emptyList();
      
    
    IArisObject[] arisObjArry = null;
    try
    {
      // This use case alone is run with shouldHandleRelationsAsCompletlyLoaded returning false.
      arisObjArry = databaseContext.execUseCase(46020,
                                                new AUCParam[] { new AUCParamOIDArray(capabilities) }, new IUseCaseOptions() {
                                                  public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                                    return false;
                                                  }
                                                }).getResultObjects();
    } catch (AAOMException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_MATCHING_SOFTWARE_SERVICES_BY_INDIRECT_CAP.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }

    // When the first use case finds nothing the search stops here, so the services that
    // loadSoftwareServiceObjectNet would add are not examined.
    if ((arisObjArry == null) || (arisObjArry.length == 0))
      return Collections.emptyList();
    
    // add the remaining software services and their connected objects
    Set<IArisObject> connectedObjects 
      = new HashSet<IArisObject>(Arrays.asList(arisObjArry));
    // Extends the candidate set in place; the HashSet keeps each object once, and non-service
    // objects are dropped by the type test below.
    loadSoftwareServiceObjectNet(connectedObjects);

    List<IObjDef> matchedServices = new ArrayList<IObjDef>();
    
    for(IArisObject arisObj : connectedObjects){
      // Reset for each candidate; one capability that cannot be reached turns it false, and the
      // remaining capabilities are still checked but cannot turn it back.
      boolean matchingAllCaps = true;
      if (arisObj instanceof IObjDef){
        IObjDef currentService = (IObjDef) arisObj;
        if ((currentService.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType())
            && (isAstSoftwareService(currentService))){
          // Example: for capabilities {c1, c2}, a service with a direct connection to c1 and an
          // outgoing link to a service type connected to c2 matches; without that service type
          // link only c1 is reached and the service is dropped.
          for (IOID currentCap : capabilities) {
            boolean matchingCap = false;
            // search by direct connection:
            boolean isDirectConnection = true;
            ICxnDef[] outCxns = currentService.getOutgoingCxns();
            if ((outCxns != null) && (outCxns.length > 0)){
              // The labeled break ends the scan of outgoing connections at the first direct match;
              // a match through a service type only ends the inner loop, and later outgoing
              // connections are still tested for a direct match.
              searchCapability:
              for(ICxnDef outCxn : outCxns){
                if ((outCxn.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_CAPABILITY.getArisType())
                    && (outCxn.getTarget().getID().equals(currentCap))){
                  // found matching Cap
                  matchingCap = true;
                  break searchCapability;
                }
                else if (!matchingCap
                    && (outCxn.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_SERVICE_TYPE.getArisType())
                    && (outCxn.getTarget().getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType())){
                  // search capability by service type:
                  ICxnDef[] outCxnsServiceType = outCxn.getTarget().getOutgoingCxns();
                  if ((outCxnsServiceType != null) && (outCxnsServiceType.length > 0)){
                    searchCapabilityByServiceType_1:
                    for(ICxnDef outCxnOfServiceType : outCxnsServiceType){
                      if ((outCxnOfServiceType.getTypeNum() == SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY.getArisType())
                          && (outCxnOfServiceType.getTarget().getID().equals(currentCap))){
                        // found matching Cap
                        matchingCap = true;
                        break searchCapabilityByServiceType_1;
                      }
                    }
                  }
                }
              }
            }
            else{
              // A service without outgoing connections is marked here; the incoming-connection
              // search below still runs for it.
              isDirectConnection = false;
            }
            // search through type
            if (!matchingCap){
              // Runs only when the outgoing connections did not reach the capability; it accepts a
              // SOFTWARE_SERVICE_TO_SERVICE_TYPE connection arriving from a SERVICE_TYPE, the
              // reverse direction of the test above.
              ICxnDef[] inCxns = currentService.getIncomingCxns();
              if ((inCxns != null) && (inCxns.length > 0)){
                for(ICxnDef inCxn : inCxns){
                  if ((inCxn.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_SERVICE_TYPE.getArisType())
                      && (inCxn.getSource().getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType())){
                    // search capability by service type:
                    ICxnDef[] outCxnsServiceType = inCxn.getSource().getOutgoingCxns();
                    if ((outCxnsServiceType != null) && (outCxnsServiceType.length > 0)){
                      searchCapabilityByServiceType_3:
                      for(ICxnDef outCxnOfServiceType : outCxnsServiceType){
                        if ((outCxnOfServiceType.getTypeNum() == SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY.getArisType())
                            && (outCxnOfServiceType.getTarget().getID().equals(currentCap))){
                          // found matching Cap
                          matchingCap = true;
                          break searchCapabilityByServiceType_3;
                        }
                      }
                    }
                  }
                }
              }
              else if (!isDirectConnection){
                matchingCap = false;
              }
            }
            if (!matchingCap){
              matchingAllCaps = false;
            }
          }
          // Each candidate object is visited once because the candidates come from a set, so a
          // service is added at most once.
          if (matchingAllCaps){
            matchedServices.add(currentService);
          }
        }
      }
    }
    return matchedServices;
  }  

  /**
   * Finds services with no accepted parent service. Use case 46023 is given the software service
   * type and the parent connection type, its result is extended by loadSoftwareServiceObjectNet,
   * and each candidate that is a SOFTWARE_SERVICE passing isAstSoftwareService is checked for
   * parents through its incoming SOFTWARE_SERVICE_TO_PARENT_SOFTWARE_SERVICE connections.
   */
  public List<IObjDef> getTopLevelSoftwareServices() throws SoaSearchForServicesException {
    
    IArisObject[] softwareServices = null;
    try
    {
      softwareServices = databaseContext.execUseCase(46023,
                                                     new AUCParam[] {
                                                       new AUCParamInt(SOAObjectTypes.SOFTWARE_SERVICE.getArisType()), 
                                                       new AUCParamInt(SOAConnectionTypes.SOFTWARE_SERVICE_TO_PARENT_SOFTWARE_SERVICE.getArisType())
                                                     },
                                                     new IUseCaseOptions() {
                                                       public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                                         return true;
                                                       }
                                                     }
                                                    ).getResultObjects();
    } catch (AAOMException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_TOPLEVEL_SERVICES.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }
    // As in the capability search, an empty first result returns here before the object net is
    // loaded.
    if ((softwareServices == null) || (softwareServices.length == 0))
      return Collections.emptyList();
    
    Set<IArisObject> allSoftwareObjects = new HashSet<IArisObject>(Arrays.asList(softwareServices));
    loadSoftwareServiceObjectNet(allSoftwareObjects);
    
    List<IObjDef> topLevelServices = new ArrayList<IObjDef>();
    for (IArisObject arisObj : allSoftwareObjects) {
      if (arisObj instanceof IObjDef) {
        IObjDef currentService = (IObjDef) arisObj;
        if ((currentService.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType())
            && isAstSoftwareService(currentService)) {
          // hasAstParent becomes true as soon as one SOFTWARE_SERVICE_TO_PARENT_SOFTWARE_SERVICE
          // source passes the AST test. A service left at false is
          // reported as top level.
          boolean hasAstParent = false;
          
          ICxnDef[] inCxns = currentService.getIncomingCxns();
          if ((inCxns != null) && (inCxns.length > 0)){
            for (ICxnDef inCxn : inCxns) {
              // Only parent connections whose source is a software service count. Example: a
              // service S whose one parent P has a symbol not mapping to 1274 and neither a
              // service type link nor the component chain is still reported as top level.
              if (inCxn.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_PARENT_SOFTWARE_SERVICE.getArisType()
                 && inCxn.getSource().getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()) {
                hasAstParent = hasAstParent || isAstSoftwareService(inCxn.getSource());
              }
            }
          }
          if (!hasAstParent) {
            topLevelServices.add(currentService);
          }
        }
      } 
    }
    return topLevelServices;
  }
  
  /**
   * Adds to the caller's set, in place, the raw results of three use cases: 46024 for software
   * services whose symbol is 1274 or maps to it, 46026 with no parameters, and 46025 for software
   * services connected to a service type. Unlike the collector methods it applies no filter of its
   * own, so callers must check type and isAstSoftwareService afterwards, as both public callers
   * do.
   */
  private void loadSoftwareServiceObjectNet(Set<IArisObject> connectedObjects) throws SoaSearchForServicesException{
    /*
     * Load the Software Services directly by symbol
     */
    IArisObject[] serviceObjs = null;
    try
    {
      serviceObjs = databaseContext.execUseCase(46024,
                                                new AUCParam[] { 
                                                  new AUCParamInt(SOAObjectTypes.SOFTWARE_SERVICE.getArisType()), 
                                                  new AUCParamIntArray(getDerivedSymbolsAsIntArray(1274,m_Method,true))
                                                }, new IUseCaseOptions() {
                                                  public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                                    return true;
                                                  }
                                                }).getResultObjects();
    } catch (AAOMException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_OBJDEFS_BY_TYPE_AND_SYMBOLNUM.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }
    if((serviceObjs != null) && (serviceObjs.length != 0)){
      // addAll on the set ignores objects already present from an earlier source.
      connectedObjects.addAll(Arrays.asList(serviceObjs));
    }
    /*
     * Get all Software Services, which are connected to a component
     
     * add those software services from this tree, which are not already in the list
     */
    serviceObjs = null;
    try
    {
      serviceObjs = databaseContext.execUseCase(46026,
                                                new AUCParam[] { 
                                                  
                                                }, new IUseCaseOptions() {
                                                  public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                                    return true;
                                                  }
                                                }).getResultObjects();
    } catch (AAOMException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_SERVICES_CONNECTED_TO_COMPONENT.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }
    if((serviceObjs != null) && (serviceObjs.length != 0)){
      connectedObjects.addAll(Arrays.asList(serviceObjs));
    }
    /*
     * Get all Software Services, which are connected to a Service Type
     * 
     * add those software services from this tree, which are not already in the list
     */
    serviceObjs = null;
    try
    {
      serviceObjs = databaseContext.execUseCase(46025,
                                                new AUCParam[] { 
                                                  new AUCParamInt(SOAObjectTypes.SOFTWARE_SERVICE.getArisType()), 
                                                  new AUCParamInt(SOAConnectionTypes.SOFTWARE_SERVICE_TO_SERVICE_TYPE.getArisType()),
                                                  new AUCParamInt(SOAObjectTypes.SERVICE_TYPE.getArisType())
                                                }, new IUseCaseOptions() {
                                                  public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                                    return true;
                                                  }
                                                }).getResultObjects(IObjDef.class);
    } catch (AAOMException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_OBJDEFS_BY_TYPE_AND_SYMBOLNUM.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }
    if((serviceObjs != null) && (serviceObjs.length != 0)){
      connectedObjects.addAll(Arrays.asList(serviceObjs));
    }
    
  }

  /**
   * A service is accepted when one of three tests holds: its default symbol maps to original
   * symbol 1274; it has an outgoing SOFTWARE_SERVICE_TO_SERVICE_TYPE connection to a SERVICE_TYPE;
   * or it has a SOFTWARE_SERVICE_TO_COMPONENT connection to a UML-relevant object of type 188,
   * which in turn has a connection of type 576 to a UML-relevant object of type 297. The tests run
   * in that order, and later ones are skipped once one succeeds.
   */
  private boolean isAstSoftwareService(IObjDef sdef){
    boolean isAstService = false;
    // getOrgSymbolNum maps a user-defined symbol back to its original, so a service shown with a
    // derived symbol passes the first test.
    int symbolNum = m_Method.getOrgSymbolNum(sdef.getDefaultSymbolNum());
    if (symbolNum == 1274) {
      return true;
    }
    else {
      // a Software Service can be "ASTService" although it has a different symbol,
      // if it is associated with at least 1 ASTServiceType
      outCxnst:
      for(ICxnDef outCxn : sdef.getOutgoingCxns()){
        if ((outCxn.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_SERVICE_TYPE.getArisType())
            && (outCxn.getTarget().getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType())){
          isAstService = true;
          break outCxnst;
        }
      }
    }
    if (!isAstService){
      // a Software Service can be "ASTService" although it has a different symbol,
      // if it is associated with at least 1 UML component
      for (ICxnDef outCxn : sdef.getOutgoingCxns()) {
        // The loops keep going after a match; isAstService only ever changes from false to true
        // here, so the result is the same as stopping at the first match.
        if ((outCxn.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_COMPONENT.getArisType()) 
            && (outCxn.getTarget().getTypeNum() == 188)
            && (SoaHelper.isUmlRelevant(outCxn.getTarget()))){
          for(ICxnDef outCxnCmp : outCxn.getTarget().getOutgoingCxns()){
            if (outCxnCmp.getTypeNum() == 576) {
              IObjDef bclass = outCxnCmp.getTarget();
              if (bclass.getTypeNum() == 297
                  && SoaHelper.isUmlRelevant(bclass)) {
                isAstService = true;
              }
            }
          }
        }
      }
    }
    return isAstService;
  }

  /**
   * Union of the three collectors, which cover the same three criteria as isAstSoftwareService;
   * the set removes services found more than once, including repeats inside the component
   * collector's list, and the returned list has no defined order.
   */
  public List<IObjDef> getAllSoftwareServices() throws SoaSearchForServicesException
  {
    Set<IObjDef> allServices = new HashSet<IObjDef>();

    List<IObjDef>  softwareServicesBySymbol = getSoftwareServicesBySymbol();
    List<IObjDef>  softwareServicesByCxnST  = getSoftwareServicesByCxnToServiceType();
    List<IObjDef>  softwareServicesConnCmp  = getSoftwareServicesConnectedToCmp();
    
    allServices.addAll(softwareServicesBySymbol);
    allServices.addAll(softwareServicesByCxnST);
    allServices.addAll(softwareServicesConnCmp);
    
    return new ArrayList<IObjDef>(allServices);
  }
  
  /**
   * Although use case 46024 is already given the type and the symbol list, each result is checked
   * again for the software service type and original symbol 1274 before it is kept.
   */
  private List<IObjDef> getSoftwareServicesBySymbol() throws SoaSearchForServicesException
  {
    List <IObjDef>  softwareServices = new ArrayList<IObjDef>();
    IArisObject [] arisObjArry = null;
    try
    {
      arisObjArry = databaseContext.execUseCase(46024,
                                                new AUCParam[] { 
                                                  new AUCParamInt(SOAObjectTypes.SOFTWARE_SERVICE.getArisType()), 
                                                  new AUCParamIntArray(getDerivedSymbolsAsIntArray(1274,m_Method,true))
                                                }, new IUseCaseOptions() {
                                                  public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                                    return true;
                                                  }
                                                }).getResultObjects(IObjDef.class);
    } catch (AAOMException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_OBJDEFS_BY_TYPE_AND_SYMBOLNUM.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }
    if ((arisObjArry == null) || (arisObjArry.length == 0))
      return softwareServices;

    for (IArisObject arisObj : arisObjArry) {
      IObjDef aDef = (IObjDef) arisObj;
      if (aDef.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()) {
        if (m_Method.getOrgSymbolNum(aDef.getDefaultSymbolNum()) == 1274) {
          softwareServices.add(aDef);
        }
      }
    }
    return softwareServices;
  }
  
  
  /**
   * Keeps software services from use case 46025 that have an outgoing
   * SOFTWARE_SERVICE_TO_SERVICE_TYPE connection to a SERVICE_TYPE; the labeled break adds each
   * such service once even when it links to several service types.
   */
  private List<IObjDef> getSoftwareServicesByCxnToServiceType() throws SoaSearchForServicesException
  {
    IArisObject [] arisObjArry = null;
    try
    {
      arisObjArry = databaseContext.execUseCase(46025,
                                                new AUCParam[] { 
                                                  new AUCParamInt(SOAObjectTypes.SOFTWARE_SERVICE.getArisType()), 
                                                  new AUCParamInt(SOAConnectionTypes.SOFTWARE_SERVICE_TO_SERVICE_TYPE.getArisType()),
                                                  new AUCParamInt(SOAObjectTypes.SERVICE_TYPE.getArisType())
                                                }, new IUseCaseOptions() {
                                                  public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                                    return true;
                                                  }
                                                }).getResultObjects(IObjDef.class);
    } catch (AAOMException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_OBJDEFS_BY_TYPE_AND_SYMBOLNUM.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }

    List <IObjDef>  softwareServices = new ArrayList<IObjDef>();
    if ((arisObjArry == null) || (arisObjArry.length == 0))
      return softwareServices;
    
    for (IArisObject arisObj : arisObjArry){
      IObjDef aDef = (IObjDef)arisObj;
      if (aDef.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()){
        outCxnToServiceTypes:
        for(ICxnDef outCxn : aDef.getOutgoingCxns()){
          if ((outCxn.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_SERVICE_TYPE.getArisType())
              && (outCxn.getTarget().getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType())){
            softwareServices.add(aDef);
            break outCxnToServiceTypes;
          }
        }
      }
    }
    return softwareServices;
  }

  /**
   * Keeps software services from use case 46026 that pass the same component chain as the third
   * test of isAstSoftwareService. A service is added once for every matching object of type 297 it
   * reaches, so the list can hold duplicates, which getAllSoftwareServices removes through its
   * set.
   */
  private List<IObjDef> getSoftwareServicesConnectedToCmp() throws SoaSearchForServicesException
  {
    IArisObject [] arisObjArry = null;
    try
    {
      arisObjArry = databaseContext.execUseCase(46026,
                                                new AUCParam[] { 
                                                  
                                                }, new IUseCaseOptions() {
                                                  public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                                    return true;
                                                  }
                                                }).getResultObjects(IObjDef.class);
    } catch (AAOMException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_SERVICES_CONNECTED_TO_COMPONENT.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }

    List <IObjDef>  softwareServices = new ArrayList<IObjDef>();
    if ((arisObjArry == null) || (arisObjArry.length == 0))
      return softwareServices;
    
    // The first pass keeps only objects of the software service type; the second pass then walks
    // their connections.
    List <IObjDef>  objsDef = new ArrayList<IObjDef>();
    for (IArisObject arisObj : arisObjArry){
      IObjDef aDef = (IObjDef)arisObj;
      if (aDef.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()){
        objsDef.add(aDef);
      }
    }

    for (IObjDef swService : objsDef ){
      if (swService instanceof IObjDef){
        IObjDef sDef = swService;
        if (sDef.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()){
          // A Service must have an allocated component as well as an application system type
          for(ICxnDef outCmp : sDef.getOutgoingCxns()){
          if ((outCmp.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_COMPONENT.getArisType()) 
              && (outCmp.getTarget().getTypeNum() == 188)
             && (SoaHelper.isUmlRelevant(outCmp.getTarget()))){
            for(ICxnDef outCmpConnex : outCmp.getTarget().getOutgoingCxns()){
              if (outCmpConnex.getTypeNum() == 576) {
                IObjDef bclass = outCmpConnex.getTarget();
                if (bclass.getTypeNum() == 297
                    && SoaHelper.isUmlRelevant(bclass)) {
                  softwareServices.add(sDef);
                }
              }
            }
          }
          }
        }
      }
    }
    return softwareServices;
  }

  /**
   * Maps each service from getAllSoftwareServices to a SoaServiceInformationServer whose set lists
   * the capabilities the service reaches: directly via SOFTWARE_SERVICE_TO_CAPABILITY, via an
   * outgoing SOFTWARE_SERVICE_TO_SERVICE_TYPE to a SERVICE_TYPE, or via an incoming
   * SERVICE_TYPE_TO_SOFTWARE_SERVICE from a SERVICE_TYPE, each time keeping only targets of type
   * CAPABILITY. Use case 46027, run on the collected service IDs, supplies the objects whose
   * connections are walked.
   */
  private HashMap<IObjDef,SoaServiceInformationServer> getAllSoftwareServicesWithCaps() throws SoaSearchForServicesException
  {
    // A null context gives null, which the caller treats as no capability phase at all.
    if(databaseContext == null)
      return null;
    List<IObjDef> swServices = getAllSoftwareServices();
    // Sized to the number of services, since at most one entry per service is stored.
    HashMap<IObjDef,SoaServiceInformationServer> softwareServices = new HashMap<IObjDef,SoaServiceInformationServer>(swServices.size());
    
    List<IOID> swServiceIDs = new ArrayList<IOID>();
    for (IObjDef service : swServices)
      swServiceIDs.add(service.getID());
    
    
    IArisObject[] swServiceArry = null;
    try
    {
      swServiceArry = databaseContext.execUseCase(46027,
                                                  new AUCParam[] { new AUCParamOIDArray(swServiceIDs.toArray( new IOID[0])) },
                                                  new IUseCaseOptions() {
                                                    public boolean shouldHandleRelationsAsCompletlyLoaded()
                                                    {
                                                      return true;
                                                    }
                                                  }).getResultObjects(IObjDef.class);
    }
    catch (AAOMException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_CAPABILITIES_OF_SOFTWARE_SERVICES.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }

    for(IArisObject arisObj : swServiceArry)
    {
      IObjDef objDef = (IObjDef)arisObj;
      // only services
      if ((objDef.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()) && swServices.contains(objDef))
      {
        SoaServiceInformationServer listObj = new SoaServiceInformationServer();
        Set<IObjDef> settedObj = new HashSet<IObjDef>();
        ICxnDef[] outgoingCxns = objDef.getOutgoingCxns();
        // get connections
        
        if ((outgoingCxns != null) && (outgoingCxns.length > 0))
        {
          for(ICxnDef outCxn : outgoingCxns)
          {
            // Search direct connected Caps
            if (outCxn.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_CAPABILITY.getArisType())
            {
              // only Capability object def
              if (outCxn.getTarget().getTypeNum() == SOAObjectTypes.CAPABILITY.getArisType())
              {
                // A set, so a capability reached both directly and through a service type is
                // stored once.
                settedObj.add(outCxn.getTarget());
              }
            }                
            else if((outCxn.getTypeNum() == SOAConnectionTypes.SOFTWARE_SERVICE_TO_SERVICE_TYPE.getArisType())
                     && (outCxn.getTarget().getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType()))
            {
              // connected Caps over ServiceTypes
              ICxnDef[] outCxnST = outCxn.getTarget().getOutgoingCxns();
              for(ICxnDef outCxnOfST : outCxnST)
              {
                // only directConnected Caps
                if((outCxnOfST.getTypeNum() == SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY.getArisType())
                  && (outCxnOfST.getTarget().getTypeNum() == SOAObjectTypes.CAPABILITY.getArisType()))
                {
                  // Capability object def
                  settedObj.add(outCxnOfST.getTarget());                  
                }
              }
            }
          }
        }

        // Second pass over the incoming connections, for SERVICE_TYPE_TO_SOFTWARE_SERVICE
        // connections arriving at this service from a service type.
        ICxnDef[] cxnDef = objDef.getIncomingCxns();
        if ((cxnDef != null) && (cxnDef.length > 0)){
          for(ICxnDef outCxn : cxnDef){
            // Search Caps over ServiceType -> SoftwareService connections
            if ((outCxn.getTypeNum() == SOAConnectionTypes.SERVICE_TYPE_TO_SOFTWARE_SERVICE.getArisType())
                && (outCxn.getSource().getTypeNum() == SOAObjectTypes.SERVICE_TYPE.getArisType())){
              // connected Caps over ServiceTypes
              ICxnDef[] outCxnST = outCxn.getSource().getOutgoingCxns();
              for(ICxnDef outCxnOfST : outCxnST){
                // only directConnected Caps
                if((outCxnOfST.getTypeNum() == SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY.getArisType())
                    && (outCxnOfST.getTarget().getTypeNum() == SOAObjectTypes.CAPABILITY.getArisType())){
                  // Capability object def
                  settedObj.add(outCxnOfST.getTarget());                  
                }
              }
            }
          }
        }

        // The capability set is handed over only when non-empty; the service is still put into the
        // map, and the matcher skips entries whose set is null or empty.
        if (settedObj.size() > 0)
        {
          listObj.setIsfInfoList(settedObj);
        }
  
        softwareServices.put(objDef, listObj);
      }
    }
    return softwareServices;
  }

  /**
   * Collects the capabilities of the function from use case 46028, then keeps each service whose
   * capability set contains all of them, compared by ID. A capability belongs to the function
   * through CAPABILITY_TO_FUNCTION with the function as source, or FUNCTION_TO_CAPABILITY with the
   * function as target, in both cases with the other end of type CAPABILITY.
   */
  private Set<IObjDef> getSoftwareServicesMatchingToFunctionByCaps(HashMap<IObjDef,SoaServiceInformationServer> softwareServicesListX,
                                                                    IOID function) throws SoaSearchForServicesException
  {
    Set<IObjDef> matchedServices = new HashSet<IObjDef> ();
    if (function == null)
      return matchedServices;
    
    // First, get capabilities of the requested functions
    IArisObject[] capabilityOfFunctionArry = null;
    try
    {
      capabilityOfFunctionArry = databaseContext.execUseCase(46028,
                                                             new AUCParam[] { new AUCParamOID(function) },
                                                             new IUseCaseOptions() {
                                                               public boolean shouldHandleRelationsAsCompletlyLoaded()
                                                               {
                                                                 return true;
                                                               }
                                                             }).getResultObjects();
    }
    catch (AAOMException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_CAPS_OF_FUNCTION.", ex);
      throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(bundle.getLocale(), ex), ex);
    }

    if ((capabilityOfFunctionArry == null) || (capabilityOfFunctionArry.length == 0))
      return matchedServices;
      
    // A list, so a capability linked by both connection types is listed twice; the extra entry
    // only repeats the same check.
    List<IOID> capsOfRequestedFunction = new ArrayList<IOID>();
    for(IArisObject arisObj : capabilityOfFunctionArry)
    {
      if (arisObj instanceof ICxnDef)
      {
        ICxnDef aCxn = (ICxnDef)arisObj;
        if ((aCxn.getTypeNum() == SOAConnectionTypes.CAPABILITY_TO_FUNCTION.getArisType()) 
          && (aCxn.getSource().getID().equals(function))
          && (aCxn.getTarget().getTypeNum() == SOAObjectTypes.CAPABILITY.getArisType()))
        {
          capsOfRequestedFunction.add(aCxn.getTarget().getID());
        }

        if ((aCxn.getTypeNum() == SOAConnectionTypes.FUNCTION_TO_CAPABILITY.getArisType())
            && (aCxn.getTarget().getID().equals(function))
            && (aCxn.getSource().getTypeNum() == SOAObjectTypes.CAPABILITY.getArisType()))
         {
           capsOfRequestedFunction.add(aCxn.getSource().getID());
         }

      }
    }
    // Function has no capability => no service can be matched
    if (capsOfRequestedFunction.size() < 1)
      return matchedServices;

    // search by caps
    for(IObjDef service : softwareServicesListX.keySet())
    {
      SoaServiceInformationServer servicesListObj = softwareServicesListX.get(service);
      boolean capMatching = false;
      Set<IObjDef> currentServiceCaps = servicesListObj.getIsfInfoList();
      // Services without capabilities never match here, since the function is known to have at
      // least one.
      if ((currentServiceCaps != null) && (!currentServiceCaps.isEmpty()))
      {
        // Example: for function capabilities {c1, c2}, a service with {c1, c2, c3} matches, while
        // one with {c1, c3} fails at c2, the loop breaks with capMatching false and the service is
        // not added.
        for(IOID functionCap : capsOfRequestedFunction)
        {
          capMatching = false;
          searchSubCap:
          for(IObjDef serviceCap : currentServiceCaps)
          {
            // Objects.equals also handles a null ID on either side without throwing.
            if (Objects.equals(serviceCap.getID(), functionCap))
            {
              capMatching = true;
              break searchSubCap;
            }
          }
          if (!capMatching)
            break;
        }
        
        if (capMatching)
        {
          matchedServices.add(service);
        }
      }
    }
    return matchedServices;
  }
  
  /**
   * A null list gives an empty array; otherwise each Integer is unboxed in list order.
   */
  private static final int[]  convertToIntArray(List<Integer> list){
		if(list == null)
			return new int[0];
		
		int[]	iList = new int[list.size()];
		for(int i=0;i<iList.length;i++){
			iList[i]	= list.get(i).intValue();
		}
		return iList;
	}
	
	/**
	 * Chains the two helpers below so the symbol list can be passed straight to AUCParamIntArray.
	 */
	private static final int[]	getDerivedSymbolsAsIntArray(int nOrgSymbol, ISymbolMethod method, boolean addBase){
		return convertToIntArray(getDerivedSymbols(nOrgSymbol, method, addBase));
	}
	
	/**
	 * Scans every user-defined symbol of the method and keeps those whose original symbol is
	 * nOrgSymbol, then appends nOrgSymbol itself when addBase is set. Example: user-defined
	 * symbols s1 and s2, where only s1 maps to 1274, give [s1, 1274]. With no user-defined symbols
	 * and addBase true, the list is just [nOrgSymbol].
	 */
	private static final List<Integer>  getDerivedSymbols(int nOrgSymbol,ISymbolMethod method,boolean addBase){
		int[] uSymbols = method.getUserDefinedSymbolNums();
		List<Integer> symbolNums = new ArrayList<Integer>();
		for (int cn : uSymbols) {
		  if (method.getOrgSymbolNum(cn) == nOrgSymbol) {
		    symbolNums.add(cn);
		  }
		} 
		if (addBase) {
		  symbolNums.add(nOrgSymbol);
		} 
		return symbolNums;
	}

}
