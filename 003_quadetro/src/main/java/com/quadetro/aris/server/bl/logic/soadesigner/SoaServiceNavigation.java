/*
 * Finds the software service objects that a set of selected classes leads to, through connections
 * in the model. getAssociatedServices runs two stages. First, getAssociatedParameters maps each
 * selected class to the parameter oids whose direction fits a flag, reaching them via message and
 * part objects. Second, getAssociatedAsts loads those parameters with one use case and walks
 * parameter, operation, port type, definition and service, keeping only the services that every
 * class reaches. Stereotypes are tested by comparing the guids of targets of type 576 connections
 * with guids held in a shared SoaStereotypeGuids, whose oids are resolved once and feed the use
 * case calls. Database errors are logged and rethrown as SoaSearchForServicesException with a
 * message in the bundle's locale.
 */
package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Walks from selected classes through stereotyped message, part and parameter objects to the
 * software services they belong to. The stereotype oids are resolved in the constructor against
 * the given database context; if that fails, they are resolved again before the next search.
 */
public class SoaServiceNavigation {
   /**
    * Only its locale is used, to build the localized text of thrown exceptions.
    */
   private IResourceBundle m_bundle;
   private final IArisContext m_databaseContext;
   /**
    * Shared by every search; it supplies guids for stereotype comparisons and oids for use case
    * parameters once setStereotypsIoids has filled them.
    */
   private SoaStereotypeGuids m_guids;
   /**
    * Set only when resolution in the constructor threw; cleared by ensureStereotypeOids once a
    * later resolution succeeds.
    */
   private boolean m_oidsUnresolved;

   public SoaServiceNavigation(IResourceBundle bundle, IArisContext databaseContext) {
      this.m_bundle = bundle;
      this.m_databaseContext = databaseContext;
      // Must be created before setStereotypsIoids runs, because that method reads the guids from
      // this object and writes the resolved oids back into it.
      this.m_guids = new SoaStereotypeGuids();
      // If the oids cannot be resolved here, they are resolved again before the next search.
      try {
         this.setStereotypsIoids();
      } catch (SoaSearchForServicesException exception) {
         this.m_oidsUnresolved = true;
      }
   }

   /**
    * The flag is cleared only after setStereotypsIoids returns normally, so a retry that throws
    * leaves it set and the next search tries again; when the constructor succeeded, this does
    * nothing.
    */
   private void ensureStereotypeOids() throws SoaSearchForServicesException {
      if (m_oidsUnresolved) {
         this.setStereotypsIoids();
         m_oidsUnresolved = false;
      }
   }

   /**
    * Resolves the oids of the stereotype objects from their guids.
    */
   private void setStereotypsIoids() throws SoaSearchForServicesException {
      IGUID[] guids = m_guids.getAllGuids();
      if(guids != null && guids.length>=1) {
         IArisObject[] objects = null;

         try {
            // Use case 46032 loads the objects for all ten guids; the options object answers true
            // to shouldHandleRelationsAsCompletlyLoaded, as in the other two use case calls here.
            objects = this.m_databaseContext.execUseCase(46032,
                  new AUCParam[] { new AUCParamGUIDArray(guids)}, new IUseCaseOptions() {
                @Override
                public boolean shouldHandleRelationsAsCompletlyLoaded() { return true; }
               }).getResultObjects(IObjDef.class);
         } catch (AAOMException aaome) {
            // Logging before wrapping keeps the full cause in the server log while the caller
            // receives only the localized message.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "UCID_FIND_GUIDS.", aaome);
            throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(this.m_bundle.getLocale(), aaome),
                  aaome);
         }

         if (objects != null && objects.length != 0) {
            IArisObject[] foundObjects = objects;
            int length = foundObjects.length;

            // Objects are matched to slots by guid equality, so the result order does not matter;
            // an object matching no guid is ignored, and a guid with no returned object leaves its
            // oid null.
            for (int index = 0; index < length; index++) {
               IObjDef cls = (IObjDef) foundObjects[index];

               if (m_guids.getGuid_WsdlMessageType().equals(cls.getGUID())) {
                  m_guids.setOid_WsdlMessageType(cls.getID());
               } else if (m_guids.getGuid_WsdlParameter().equals(cls.getGUID())) {
                  m_guids.setOid_WsdlParameter(cls.getID());
               } else if (m_guids.getGuid_WsdlPart().equals(cls.getGUID())) {
                  m_guids.setOid_WsdlPart(cls.getID());
               } else if (m_guids.getGuid_XsdComplexType().equals(cls.getGUID())) {
                  m_guids.setOid_XsdComplexType(cls.getID());
               } else if (m_guids.getGuid_XsdDataType().equals(cls.getGUID())) {
                  m_guids.setOid_XsdDataType(cls.getID());
               } else if (m_guids.getGuid_XsdGlobalElement().equals(cls.getGUID())) {
                  m_guids.setOid_XsdGlobalElement(cls.getID());
               } else if (m_guids.getGuid_XsdSimpleType().equals(cls.getGUID())) {
                  m_guids.setOid_XsdSimpleType(cls.getID());
               } else if (m_guids.getGuid_WsdlPorttype().equals(cls.getGUID())) {
                  m_guids.setOid_WsdlPorttype(cls.getID());
               } else if (m_guids.getGuid_WsdlOperation().equals(cls.getGUID())) {
                  m_guids.setOid_WsdlOperation(cls.getID());
               } else if (m_guids.getGuid_WsdlDefinition().equals(cls.getGUID())) {
                  m_guids.setOid_WsdlDefinition(cls.getID());
               }
            }
         }
      }
   }
   
   /**
    * The flag passes straight through as the direction selector; the result is an empty set, never
    * null, when the first stage yields no class-to-parameter entries.
    */
   Set<IObjDef> getAssociatedServices(List<IOID> selectedObjects, boolean m_directionParamter) throws SoaSearchForServicesException {
      Set<IObjDef> result = new HashSet<IObjDef>();
      List<Map<IOID, Set<IOID>>> paramAssoc = this.getAssociatedParameters(selectedObjects,m_directionParamter);
      // paramAssoc is empty when the selection is empty, when no selected class is returned, or
      // when any selected class has no fitting parameter.
      if (paramAssoc != null && !paramAssoc.isEmpty()) {
         result = this.getAssociatedAsts(paramAssoc);
      }
      return result;
   }

   /**
    * Returns one single-entry map per selected class found by the use case, mapping the class oid
    * to its fitting parameter oids, in the order of the use case's initial objects.
    */
   List<Map<IOID, Set<IOID>>> getAssociatedParameters(List<IOID> selectedClassIds, boolean m_directionParamter) throws SoaSearchForServicesException {
      List<Map<IOID, Set<IOID>>> parameterClasses =  new ArrayList<Map<IOID,Set<IOID>>>();

      // Returning here, before ensureStereotypeOids, means an empty or null selection never
      // reaches the database.
      if (selectedClassIds == null || selectedClassIds.isEmpty()) return parameterClasses;
      this.ensureStereotypeOids();
//    2) find WSDL parameter for the "selected" UML classes
      IArisObject[] classObjects = null;
      try {
         // Use case 46029 gets the selected oids plus seven stereotype oids; only its initial
         // objects are read, and their connections are then walked in memory.
         classObjects = this.m_databaseContext.execUseCase(46029,
                  new AUCParam[]{
                                  new AUCParamOIDArray(selectedClassIds.toArray(new IOID[0])),
                                  new AUCParamOID(this.m_guids.getOid_XsdGlobalElement()),
                                  new AUCParamOID(this.m_guids.getOid_XsdComplexType()),
                                  new AUCParamOID(this.m_guids.getOid_XsdSimpleType()),
                                  new AUCParamOID(this.m_guids.getOid_XsdDataType()),
                                  new AUCParamOID(this.m_guids.getOid_WsdlPart()),
                                  new AUCParamOID(this.m_guids.getOid_WsdlMessageType()),
                                  new AUCParamOID(this.m_guids.getOid_WsdlParameter())
                        }, new IUseCaseOptions() {
                                  @Override
                                  public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                 return true;
                              }
                        }).getInitialObjects();
      } catch (AAOMException aaome) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
               "Unable to execute use case UCID_GET_PARAMETER_OF_CLASSES.", aaome);
         throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(this.m_bundle.getLocale(), aaome), aaome);
      }
      if (classObjects != null && classObjects.length != 0) {
         IArisObject[] foundObjects = classObjects;
         int length = foundObjects.length;

         for (int index = 0; index < length; index++) {
            IObjDef cls = (IObjDef) foundObjects[index];
//          only classes that are in the selection were considered
            if (selectedClassIds.contains(cls.getID())) {
               boolean isParameterFound = false;
               Set<IOID> parameterIds = new HashSet<IOID>();
               // A null stereotype means the class carries none of the five stereotypes
               // getStereotypeOfClass recognizes, so no parameter is found and the whole result
               // becomes empty.
               String stereotype = this.getStereotypeOfClass(cls);
               if (stereotype != null) {
                  List<IObjDef> messages = new ArrayList<IObjDef>();
                  if (stereotype.equals("wsdlMessage")) {
                     messages.add(cls);
                  } else {
                     // other classes reach their messages via the WSDL parts referring to them
                     List<IObjDef> parts = new ArrayList<IObjDef>();
                     ICxnDef[] entries = cls.getIncomingCxns();
                     if (entries != null) {
                        ICxnDef[] cxns = entries;
                        int cxnCount = cxns.length;
   
                        for (int cxnIndex = 0; cxnIndex < cxnCount; cxnIndex++) {
                           ICxnDef cxn = cxns[cxnIndex];
                           IObjDef obj = cxn.getSource();
                           // All three tests must hold: source type number 19,
                           // SoaHelper.isUmlRelevant, and the part stereotype.
                           if (obj.getTypeNum() == 19 && SoaHelper.isUmlRelevant(obj)
                                 && this.checkStereotype(obj, this.m_guids.getGuid_WsdlPart())) {
                              parts.add(obj);
                           }
                        }
                     }
                     if (!parts.isEmpty()) {
                        Iterator<IObjDef> it2 = parts.iterator();
                        while (it2.hasNext()) {
                           IObjDef part = it2.next();
                           ICxnDef[] entries2 = part.getIncomingCxns();
                           if (entries2 != null) {
                              ICxnDef[] partCxns = entries2;
                              int partCxnCount = partCxns.length;
   
                              for (int partCxnIndex = 0; partCxnIndex < partCxnCount; partCxnIndex++) {
                                 ICxnDef cxn2 = partCxns[partCxnIndex];
                                 IObjDef obj = cxn2.getSource();
                                 // A message reached through two parts is added to the list twice,
                                 // but the parameters it yields collapse in the parameterIds set.
                                 if (obj.getTypeNum() == SOAObjectTypes.LOGICAL_DATA_CLASS.getArisType()
                                       && SoaHelper.isUmlRelevant(obj)
                                       && checkStereotype(obj, m_guids.getGuid_WsdlMessageType())) {
                                    messages.add(obj);
                                 }
                              }
                           }
                        }
                     }
                  }
                  if (!messages.isEmpty()) {
                     Iterator<IObjDef> it2 = messages.iterator();
                     while (it2.hasNext()) {
                        IObjDef msgType = it2.next();
                        ICxnDef[] entries3 = msgType.getIncomingCxns();
                        if (entries3 != null) {
                           ICxnDef[] messageCxns = entries3;
                           int messageCxnCount = messageCxns.length;
   
                           for (int messageCxnIndex = 0; messageCxnIndex < messageCxnCount; messageCxnIndex++) {
                              ICxnDef cxn3 = messageCxns[messageCxnIndex];
                              IObjDef obj = cxn3.getSource();
                              // Parameters are sources of the message's incoming connections with
                              // type number 184 and the parameter stereotype.
                              if (obj.getTypeNum() == 184 && SoaHelper.isUmlRelevant(obj)
                                    && this.checkStereotype(obj, this.m_guids.getGuid_WsdlParameter())) {
                                 // only parameters whose direction attribute fits the requested direction
                                 IAttrLongDef attrLong = (IAttrLongDef) obj.getAttr(
                                       1611, m_databaseContext.getDbMaintainanceLanguage());
                                 int direction = attrLong.getValue();
                                 // Example: with the flag true, directions 636 and 638 are kept
                                 // and 637 is skipped; with it false, 637 and 638 are kept, so 638
                                 // matches either way.
                                 if (m_directionParamter && (direction == 636 || direction == 638)) {
                                    parameterIds.add(obj.getID());
                                    isParameterFound = true;
                                 } else if (!m_directionParamter && (direction == 637 || direction == 638)) {
                                    parameterIds.add(obj.getID());
                                    isParameterFound = true;
                                }
                              }
                           }
                        }
                     }
                  }
               }
               // a selected class without a fitting parameter makes the whole result empty
               if (!isParameterFound) return Collections.emptyList();
               // Each class gets its own map because getAssociatedAsts treats each list element as
               // one class when intersecting services.
               Map<IOID, Set<IOID>> resultMap = new HashMap<IOID, Set<IOID>>();
               resultMap.put(cls.getID(), parameterIds);
               parameterClasses.add(resultMap);
            }
         }
      }
      return parameterClasses;
   }
   
   /**
    * Takes the output of getAssociatedParameters and returns only the services reached by every
    * class; any class reaching none empties the result.
    */
   Set<IObjDef> getAssociatedAsts(List<Map<IOID, Set<IOID>>> classes) throws SoaSearchForServicesException {
//    3) find Services for the "selected" WS parameters
      Set<IObjDef> asts = new HashSet<IObjDef>();
      if (classes == null || classes.isEmpty()) return asts; 
      this.ensureStereotypeOids();
      IArisObject[] operations = null;
      // Parameter oids from all classes are merged into one set so a single use case call covers
      // them, with duplicates collapsed.
      Set<IOID> idSet = new HashSet<IOID>();
      Iterator<Map<IOID, Set<IOID>>> iterator = classes.iterator();
         while (iterator.hasNext()) {
         Map<IOID, Set<IOID>> clazz = iterator.next();
         for (Iterator<Map.Entry<IOID,Set<IOID>>> entryIterator = clazz.entrySet().iterator();entryIterator.hasNext();) {
            Map.Entry<IOID,Set<IOID>> element = entryIterator.next();
            Set<IOID> params = element.getValue();
            for (Iterator<IOID> paramIterator = params.iterator();paramIterator.hasNext();) {
               IOID param = paramIterator.next();
               idSet.add(param);
            }
         }
      }

      try {
         // Use case 46033 gets the parameter oids plus the operation, port type and definition
         // stereotype oids; its result objects are then scanned for those whose id equals a
         // parameter.
         operations = this.m_databaseContext.execUseCase(46033,
               new AUCParam[] { 
                  new AUCParamOIDArray(idSet.toArray(new IOID[0])),
                  new AUCParamOID(this.m_guids.getOid_WsdlOperation()),
                  new AUCParamOID(this.m_guids.getOid_WsdlPorttype()),
                  new AUCParamOID(this.m_guids.getOid_WsdlDefinition()) 
                 }, new IUseCaseOptions() {
               @Override
               public boolean shouldHandleRelationsAsCompletlyLoaded() { return true; }
                  }).getResultObjects(IObjDef.class);
      
      } catch (AAOMException aaome) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to execute use case UCID_GET_ASTS_OF_PARAMETERS.", aaome);
         throw new SoaSearchForServicesException(AAOMExceptionUtil.getErrorMessage(this.m_bundle.getLocale(), aaome), aaome);
      }

      // With no result objects no parameter can be matched, so no service is reachable.
      if (operations == null || operations.length == 0) return asts;
//    collect the Services of each class; only Services common to all classes are kept
      int i = 0;
      // Because an empty compare returns at once, i equals 0 only for the first class, whose
      // services seed asts; every later class intersects with it.
      boolean isFirstRun = true;
      // Caches parameter to services across classes. A parameter leading to several services
      // keeps all of them, so a later class hitting the cache contributes every one.
      Map<IOID, Set<IObjDef>> map = new HashMap<IOID, Set<IObjDef>>();
      
      Iterator<Map<IOID, Set<IOID>>> classIterator = classes.iterator();
      while (classIterator.hasNext()) {
         // Union of the services reached by all parameters of the current class.
         Set<IObjDef> compare = new HashSet<IObjDef>();
         Map<IOID, Set<IOID>> clazz = classIterator.next();
            for (Iterator<Map.Entry<IOID,Set<IOID>>> entryIterator = clazz.entrySet().iterator();entryIterator.hasNext();) {
               Map.Entry<IOID,Set<IOID>> element = entryIterator.next();
                  Set<IOID> parameters = element.getValue();
                  for (Iterator<IOID> parameterIterator = parameters.iterator();parameterIterator.hasNext();) {
                     IOID parameter = parameterIterator.next();
                     // Only parameters that led to at least one service are cached, so a parameter
                     // that led to none is scanned again for each later class that has it.
                     if (map.containsKey(parameter)) {
                        compare.addAll(map.get(parameter));
                     } else {
                        IArisObject[] foundObjects = operations;
                        int env_index2 = 0;
                        int length = foundObjects.length;
                        // Each uncached parameter scans the whole result array; several result
                        // objects with the same id would all be walked.
                        while (env_index2 < length) {
                           IObjDef clazz2 = (IObjDef) foundObjects[env_index2];
                           if (parameter.equals(clazz2.getID())) {
                              // parameter -> operation -> port type -> service
                              ICxnDef[] entries = clazz2.getIncomingCxns();
                              if (entries != null) {
                                 ICxnDef[] parameterCxns = entries;
                                 int parameterCxnCount = parameterCxns.length;
                                 for (int parameterCxnIndex = 0; parameterCxnIndex < parameterCxnCount; parameterCxnIndex++) {
                                    ICxnDef cxn2 = parameterCxns[parameterCxnIndex];
                                    // From the parameter, only sources of type 510 connections are
                                    // followed, and only when they are type 22 objects with the
                                    // operation stereotype.
                                    if (cxn2.getTypeNum() == 510) {
                                       IObjDef obj = cxn2.getSource();
                                       if (obj.getTypeNum() == 22 && this.checkStereotype(obj, this.m_guids.getGuid_WsdlOperation())) {
                                          ICxnDef[] entries2 = obj.getIncomingCxns();
                                          if (entries2 != null) {
                                             ICxnDef[] operationCxns = entries2;
                                             int operationCxnCount = operationCxns.length;
                                             for (int operationCxnIndex = 0; operationCxnIndex < operationCxnCount; operationCxnIndex++) {
                                                ICxnDef cxn3 = operationCxns[operationCxnIndex];
                                                // Sources of type 420 connections into the operation
                                                // go to getServiceOfPorttype, which checks the port
                                                // type itself.
                                                if (cxn3.getTypeNum() == 420) {
                                                   IObjDef porttypeObject = cxn3.getSource();
                                                   IObjDef obj2 = getServiceOfPorttype(porttypeObject);
                                                   if (obj2 != null) {
                                                      compare.add(obj2);
                                                      Set<IObjDef> services = map.get(parameter);
                                                      if (services == null) {
                                                         services = new HashSet<IObjDef>();
                                                         map.put(parameter, services);
                                                      }
                                                      services.add(obj2);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                           env_index2++;
                        }
                     }
                  }
            }
         // Example: class A reaches {S1, S2} and class B reaches {S2, S3}; asts becomes {S1, S2},
         // then {S2} after retainAll.
         if (compare.size() > 0) {
            if (i == 0) {
               isFirstRun = true;
            } else {
               isFirstRun = false;
            }
            if (isFirstRun) {
                     asts.addAll(compare);
                  } else {
               asts.retainAll(compare);
               // Once the intersection is empty no later class can restore it, so the search stops
               // early.
               if (asts.isEmpty()) return new HashSet<IObjDef>();
            }
         } else {
            // A class whose parameters reach no service makes the common set empty.
            return new HashSet<IObjDef>();
         }
         i++;
      }
      return asts;
   }
   
   /**
    * Null unless the port type has type number 90 and passes isUmlRelevant; it follows outgoing
    * 554 connections to type 188 definitions with the definition stereotype, then their incoming
    * 155 connections from SOFTWARE_SERVICE objects; there is no break, so with several matches the
    * last one scanned is returned.
    */
   private IObjDef getServiceOfPorttype(final IObjDef ptype) {
      IObjDef serviceResult = null;
      if (ptype.getTypeNum() != 90 || !(SoaHelper.isUmlRelevant(ptype))) return serviceResult;
      ICxnDef[] entries = ptype.getOutgoingCxns();
      if (entries != null) {
         ICxnDef[] porttypeCxns = entries;
         int porttypeCxnCount = porttypeCxns.length;
         for (int porttypeCxnIndex = 0; porttypeCxnIndex < porttypeCxnCount; porttypeCxnIndex++) {
            ICxnDef cxn2 = porttypeCxns[porttypeCxnIndex];
            if (cxn2.getTypeNum() == 554) {
               IObjDef defObject = cxn2.getTarget();
               if (defObject.getTypeNum() == 188 && this.checkStereotype(defObject, this.m_guids.getGuid_WsdlDefinition())) {
                  ICxnDef[] entries2 = defObject.getIncomingCxns();
                  if (entries2 != null) {
                     ICxnDef[] definitionCxns = entries2;
                     int definitionCxnCount = definitionCxns.length;
                     for (int definitionCxnIndex = 0; definitionCxnIndex < definitionCxnCount; definitionCxnIndex++) {
                        ICxnDef cxn3 = definitionCxns[definitionCxnIndex];
                        if (cxn3.getTypeNum() == 155) {
                           IObjDef serviceObject = cxn3.getSource();
                           if (serviceObject.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()) {
                              serviceResult = serviceObject;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return serviceResult;
   }
   
   private boolean checkStereotype(IObjDef obj, IGUID guid) {
      boolean isStereotypFound = false;
      // A null object or guid gives false; otherwise the search stops at the first matching
      // stereotype.
      if (obj == null || guid == null) return isStereotypFound;
      ICxnDef[] entries = obj.getOutgoingCxns();
      if (entries != null) {
         ICxnDef[] cxns = entries;
         int cxnCount = cxns.length;
         for (int cxnIndex = 0; cxnIndex < cxnCount; cxnIndex++) {
            ICxnDef cxn = cxns[cxnIndex];
            if (cxn.getTypeNum() == 576) {
               IObjDef stereoObject = cxn.getTarget();
               // Stereotype objects are targets of type 576 connections that have type number 297
               // and pass isUmlRelevant.
               if (stereoObject.getTypeNum() == 297 && SoaHelper.isUmlRelevant(stereoObject)) {
                  if (stereoObject.getGUID().equals(guid)) {
                     isStereotypFound = true;
                     break;
                  }
               }
            }
         }
      }
      return isStereotypFound;
   }
   
   /**
    * Returns one of five labels or null; the first stereotype connection that matches, in
    * connection order, decides, and "wsdlMessage" is the label tested in getAssociatedParameters.
    * Part, parameter, operation, port type and definition stereotypes give null.
    */
   String getStereotypeOfClass(IObjDef cls) {
      String stereotype = null;
      ICxnDef[] cxns = cls.getOutgoingCxns();
      for (ICxnDef cxn : cxns) {
         if (cxn.getTypeNum() == 576) {
            IObjDef stereoObject = cxn.getTarget();
            if (stereoObject.getTypeNum() == 297 && SoaHelper.isUmlRelevant(stereoObject)) {
               if (stereoObject.getGUID().equals(this.m_guids.getGuid_XsdComplexType())) {
                  stereotype = "xsdComplexType";
                  break;
               } else if (stereoObject.getGUID().equals(this.m_guids.getGuid_XsdDataType())) {
                  stereotype = "xsdDataType";
                  break;
               } else if (stereoObject.getGUID().equals(this.m_guids.getGuid_XsdGlobalElement())) {
                  stereotype = "xsdGlobalElement";
                  break;
               } else if (stereoObject.getGUID().equals(this.m_guids.getGuid_XsdSimpleType())) {
                  stereotype = "xsdSimpleType";
                  break;
               } else if (stereoObject.getGUID().equals(this.m_guids.getGuid_WsdlMessageType())) {
                  stereotype = "wsdlMessage";
                  break;
               }
            }
         }
      }
      return stereotype;
   }
}
