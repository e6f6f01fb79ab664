/*
 * Builds the animation objects for an EPC simulation from the occurrences of the open models, then
 * keeps one lookup map per object category. initAnimModel drives the setup in three steps: count
 * occurrences per object definition, create one empty animation object per definition through
 * preapareMapOfAnimObjects, then attach occurrence wrappers in initAnimObjects and file the
 * leftover entries in sortAnimObjectsToMaps. Event, function and rule definitions with one
 * occurrence are keyed by the occurrence OID, and by the definition OID otherwise. Resource
 * categories are always keyed by definition OID. The remaining methods route per-type option calls
 * to the capacity resource map or to the base class, and cache its animation settings.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ISimAnimObject;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCCapacityResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCCapacityResourceOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCEvent;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCEventOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCFunction;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCFunctionOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCHumanResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCHumanResourceOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCRule;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCRuleOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCTechnicalResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCTechnicalResourceOcc;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASimAnimEPCModel extends ASimAnimBaseModel {
   /**
    * Capacity resource animation objects, keyed by the converted OID. The map is created lazily,
    * so it stays null if no matching occurrence or entry was seen. It is cleared by
    * terminateModel.
    */
   private HashMap capacityResources;
   /**
    * Cached object animation type for capacity resources. It is written by
    * refreschInternalAnimOptions and setObjectAnimationType, and read by isAnimationNecessary,
    * where the value 3 is tested.
    */
   private int capacityResourcesObjectAnimation;
   private int capacityResourcesAttrAnimation;
   /**
    * Set to true whenever a capacity resource option is refreshed or set. isAnimationNecessary
    * replaces it with the result of areObjectsOptionsChanged.
    */
   private boolean areCapacityResourcesInternalOptionsChanged;
   private HashMap ERMAttributes;
   private int ERMAttributesObjectAnimation;
   private boolean areERMAttributesInternalOptionsChanged;

   public ASimAnimEPCModel(ASimModel[] models, IClientComponent callingComp) {
      super(models, callingComp);
   }

   /**
    * The four lists are parallel: index i describes one definition OID, the first occurrence OID
    * seen for it, its type code and its occurrence count. contains and indexOf on the definitions
    * list make this quadratic in the number of distinct definitions.
    */
   public void initAnimModel() throws AMacroException {
      List ids = new ArrayList(11);
      List definitions = new ArrayList(11);
      List counter = new ArrayList(11);
      List types = new ArrayList(11);
      // With a null model array nothing is built, and the category maps keep whatever they held
      // before.
      if (this.model != null) {
         ASimModel[] models = this.model;
         int modelCount = models.length;

         for (int k = 0; k < modelCount; ++k) {
            ASimModel model = models[k];
            // Only models that are present and currently open in the designer contribute
            // occurrences; the rest are skipped silently.
            if (model != null && model.getModel() != null) {
               IDesigner dmh = this.getDesignerMacroHandler();
               if (dmh.isOpen(model.getModel())) {
                  // The method is taken once, from the login info of the first open model's
                  // database, and is kept for later models.
                  if (method == null) {
                     method = ((IArisLoginInfo)AObjectAccessor.getNodeId(model.getModel()).getDatabaseContext().getLoginInfo()).getCurrentMethod();
                  }

                  // Only object occurrences (AMacroObjOcc) are counted; other occurrence kinds are
                  // ignored here and again in initAnimObjects.
                  IOcc[] occs = dmh.getOccs(model.getModel());
                  int occCount = occs.length;

                  for (int j = 0; j < occCount; ++j) {
                     IOcc occ = occs[j];
                     if (occ instanceof AMacroObjOcc) {
                        String oid = dmh.getOID(occ);
                        IObjDef definition = (IObjDef)dmh.getDefinition(occ);
                        String defOid = dmh.getOID(definition);
                        // A new definition records the current occurrence as its representative
                        // OID with count 1. Because the lists span all models, a definition that
                        // occurs once in each of two models gets count 2.
                        if (!definitions.contains(defOid)) {
                           definitions.add(defOid);
                           ids.add(oid);
                           types.add(Integer.valueOf(definition.getType()));
                           counter.add(Integer.valueOf(1));
                        } else {
                           // A repeated definition only increments its count; the stored
                           // occurrence OID stays the first one seen.
                           int index = definitions.indexOf(defOid);
                           int number = ((Integer)counter.get(index)).intValue();
                           counter.set(index, Integer.valueOf(++number));
                        }
                     }
                  }
               }
            }
         }

         // The order matters. initAnimObjects removes the entries it stores under an occurrence
         // OID, so sortAnimObjectsToMaps only files the definition-keyed entries that remain.
         Map map = this.preapareMapOfAnimObjects(counter, types, definitions, ids);
         this.initAnimObjects(map);
         this.sortAnimObjectsToMaps(map);
      }

   }

   /**
    * Files each remaining map entry into the category map matching its runtime class, creating
    * that map on first use. Keys are cast to String and passed through convertOIDtoSimForm. An
    * entry of any other class is dropped.
    */
   protected void sortAnimObjectsToMaps(Map animMap) {
      Iterator keys = animMap.keySet().iterator();

      while(keys.hasNext()) {
         Object key = keys.next();
         Object value = animMap.get(key);
         if (value instanceof ASimAnimEPCEvent) {
            if (this.events == null) {
               this.events = new HashMap();
            }

            this.events.put(this.convertOIDtoSimForm((String)key), value);
         } else if (value instanceof ASimAnimEPCFunction) {
            if (this.functions == null) {
               this.functions = new HashMap();
            }

            this.functions.put(this.convertOIDtoSimForm((String)key), value);
         } else if (value instanceof ASimAnimEPCRule) {
            if (this.rules == null) {
               this.rules = new HashMap();
            }

            this.rules.put(this.convertOIDtoSimForm((String)key), value);
         } else if (value instanceof ASimAnimEPCHumanResource) {
            if (this.humanResources == null) {
               this.humanResources = new HashMap();
            }

            this.humanResources.put(this.convertOIDtoSimForm((String)key), value);
         } else if (value instanceof ASimAnimEPCTechnicalResource) {
            if (this.technicalResources == null) {
               this.technicalResources = new HashMap();
            }

            this.technicalResources.put(this.convertOIDtoSimForm((String)key), value);
         } else if (value instanceof ASimAnimEPCCapacityResource) {
            if (this.capacityResources == null) {
               this.capacityResources = new HashMap();
            }

            this.capacityResources.put(this.convertOIDtoSimForm((String)key), value);
         }
      }

   }

   /**
    * Returns a map from OID to a fresh animation object with an empty HashMap. Type codes not
    * listed in the switch produce no entry, so their occurrences are never animated.
    */
   protected Map preapareMapOfAnimObjects(List counter, List types, List definitions, List ids) {
      HashMap result = new HashMap();

      for(int i = 0; i < counter.size(); ++i) {
         switch((Integer)types.get(i)) {
         case 18:
            // Example: a type 18 definition D with occurrences O1 and O2 has count 2, giving the
            // key D. A definition with the single occurrence O3 gives the key O3.
            if (((Integer)counter.get(i)).intValue() > 1) {
               result.put(definitions.get(i), new ASimAnimEPCEvent(new HashMap()));
            } else {
               result.put(ids.get(i), new ASimAnimEPCEvent(new HashMap()));
            }
            break;
         case 22:
            if (((Integer)counter.get(i)).intValue() > 1) {
               result.put(definitions.get(i), new ASimAnimEPCFunction(new HashMap()));
            } else {
               result.put(ids.get(i), new ASimAnimEPCFunction(new HashMap()));
            }
            break;
         case 43:
         case 45:
         case 46:
         case 78:
         case 128:
            // Resource type codes ignore the count and always use the definition OID, so even a
            // single occurrence is found through its definition in initAnimObjects.
            result.put(definitions.get(i), new ASimAnimEPCHumanResource(new HashMap()));
            break;
         case 50:
            if (((Integer)counter.get(i)).intValue() > 1) {
               result.put(definitions.get(i), new ASimAnimEPCRule(new HashMap()));
            } else {
               result.put(ids.get(i), new ASimAnimEPCRule(new HashMap()));
            }
            break;
         case 120:
         case 121:
         case 122:
         case 123:
            result.put(definitions.get(i), new ASimAnimEPCTechnicalResource(new HashMap()));
            break;
         case 145:
         case 153:
            result.put(definitions.get(i), new ASimAnimEPCCapacityResource(new HashMap()));
         }
      }

      return result;
   }

   /**
    * Walks every object occurrence of each open model again and attaches a wrapper occurrence to
    * the matching entry of animMap. The entry is found first by occurrence OID, then by definition
    * OID. Each wrapper is initialised with the designer and its model before it is added. The
    * category map for a type is created as soon as one occurrence of that type appears, even if
    * nothing is stored in it.
    */
   protected void initAnimObjects(Map animMap) throws AMacroException {
      IDesigner dmh = this.getDesignerMacroHandler();

      for(int m = 0; m < this.model.length; ++m) {
         if (this.model[m] != null && this.model[m].getModel() != null && dmh.isOpen(this.model[m].getModel())) {
            IOcc[] occs = dmh.getAllOccs(this.model[m].getModel());

            for(int i = 0; i < occs.length; ++i) {
               if (occs[i] instanceof AMacroObjOcc) {
                  String oid = dmh.getOID(occs[i]);
                  IObjDef definition = (IObjDef)dmh.getDefinition(occs[i]);
                  String defOid = dmh.getOID(definition);
                  // The type codes handled here match those in preapareMapOfAnimObjects; any other
                  // type gets no wrapper.
                  switch(definition.getType()) {
                  case 18:
                     if (this.events == null) {
                        this.events = new HashMap();
                     }

                     // A key equal to the occurrence OID exists only for a single-occurrence
                     // definition, so this branch runs at most once per entry.
                     if (animMap.containsKey(oid)) {
                        ASimAnimEPCEventOcc obj = new ASimAnimEPCEventOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        // The value returned by addSimAnimOcc is what is stored in the category
                        // map under the converted occurrence OID.
                        this.events.put(this.convertOIDtoSimForm(oid), this.addSimAnimOcc(animMap, this.model[m], oid, obj));
                        // Removing the entry keeps sortAnimObjectsToMaps from filing the same key
                        // a second time, with the plain map value.
                        animMap.remove(oid);
                     } else if (animMap.containsKey(defOid)) {
                        ASimAnimEPCEventOcc obj = new ASimAnimEPCEventOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.addSimAnimOcc(animMap, this.model[m], defOid, obj);
                     }
                     break;
                  case 22:
                     if (this.functions == null) {
                        this.functions = new HashMap();
                     }

                     if (animMap.containsKey(oid)) {
                        ASimAnimEPCFunctionOcc obj = new ASimAnimEPCFunctionOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.functions.put(this.convertOIDtoSimForm(oid), this.addSimAnimOcc(animMap, this.model[m], oid, obj));
                        animMap.remove(oid);
                     } else if (animMap.containsKey(defOid)) {
                        ASimAnimEPCFunctionOcc obj = new ASimAnimEPCFunctionOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.addSimAnimOcc(animMap, this.model[m], defOid, obj);
                     }
                     break;
                  case 43:
                  case 45:
                  case 46:
                  case 78:
                  case 128:
                     if (this.humanResources == null) {
                        this.humanResources = new HashMap();
                     }

                     if (animMap.containsKey(oid)) {
                        ASimAnimEPCHumanResourceOcc obj = new ASimAnimEPCHumanResourceOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.humanResources.put(this.convertOIDtoSimForm(oid), this.addSimAnimOcc(animMap, this.model[m], oid, obj));
                        animMap.remove(oid);
                     } else if (animMap.containsKey(defOid)) {
                        ASimAnimEPCHumanResourceOcc obj = new ASimAnimEPCHumanResourceOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.addSimAnimOcc(animMap, this.model[m], defOid, obj);
                     }
                     break;
                  case 50:
                     if (this.rules == null) {
                        this.rules = new HashMap();
                     }

                     if (animMap.containsKey(oid)) {
                        ASimAnimEPCRuleOcc obj = new ASimAnimEPCRuleOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.rules.put(this.convertOIDtoSimForm(oid), this.addSimAnimOcc(animMap, this.model[m], oid, obj));
                        animMap.remove(oid);
                     } else if (animMap.containsKey(defOid)) {
                        ASimAnimEPCRuleOcc obj = new ASimAnimEPCRuleOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.addSimAnimOcc(animMap, this.model[m], defOid, obj);
                     }
                     break;
                  case 120:
                  case 121:
                  case 122:
                  case 123:
                     if (this.technicalResources == null) {
                        this.technicalResources = new HashMap();
                     }

                     if (animMap.containsKey(oid)) {
                        ASimAnimEPCTechnicalResourceOcc obj = new ASimAnimEPCTechnicalResourceOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.technicalResources.put(this.convertOIDtoSimForm(oid), this.addSimAnimOcc(animMap, this.model[m], oid, obj));
                        animMap.remove(oid);
                     } else if (animMap.containsKey(defOid)) {
                        ASimAnimEPCTechnicalResourceOcc obj = new ASimAnimEPCTechnicalResourceOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.addSimAnimOcc(animMap, this.model[m], defOid, obj);
                     }
                     break;
                  case 145:
                  case 153:
                     if (this.capacityResources == null) {
                        this.capacityResources = new HashMap();
                     }

                     if (animMap.containsKey(oid)) {
                        ASimAnimEPCCapacityResourceOcc obj = new ASimAnimEPCCapacityResourceOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.capacityResources.put(this.convertOIDtoSimForm(oid), this.addSimAnimOcc(animMap, this.model[m], oid, obj));
                        animMap.remove(oid);
                     } else if (animMap.containsKey(defOid)) {
                        ASimAnimEPCCapacityResourceOcc obj = new ASimAnimEPCCapacityResourceOcc(occs[i]);
                        obj.init(dmh, this.model[m].getModel());
                        this.addSimAnimOcc(animMap, this.model[m], defOid, obj);
                     }
                  }
               }
            }
         }
      }

   }

   /**
    * Looks up an object in the category map chosen by oType: 1 events, 2 functions, 3 rules, 5
    * human, 6 technical and 7 capacity resources. It returns null for an unknown code, a map that
    * was never created, or a missing key.
    */
   protected ISimAnimObject getObject(String oid, int oType) {
      switch(oType) {
      case 1:
         if (this.events != null && this.events.containsKey(oid)) {
            return (ISimAnimObject)this.events.get(oid);
         }

         return null;
      case 2:
         if (this.functions != null && this.functions.containsKey(oid)) {
            return (ISimAnimObject)this.functions.get(oid);
         }

         return null;
      case 3:
         if (this.rules != null && this.rules.containsKey(oid)) {
            return (ISimAnimObject)this.rules.get(oid);
         }

         return null;
      case 5:
         if (this.humanResources != null && this.humanResources.containsKey(oid)) {
            return (ISimAnimObject)this.humanResources.get(oid);
         }

         return null;
      case 6:
         if (this.technicalResources != null && this.technicalResources.containsKey(oid)) {
            return (ISimAnimObject)this.technicalResources.get(oid);
         }

         return null;
      case 7:
         if (this.capacityResources != null && this.capacityResources.containsKey(oid)) {
            return (ISimAnimObject)this.capacityResources.get(oid);
         }

         return null;
      default:
         return null;
      }
   }

   /**
    * Searches the category maps in a fixed order: events, functions, rules, human, technical, then
    * capacity resources. If one key is present in several maps, the earliest map wins; if it is in
    * none, null is returned.
    */
   protected ISimAnimObject getObject(String oid) {
      if (this.events != null && this.events.containsKey(oid)) {
         return (ISimAnimObject)this.events.get(oid);
      } else if (this.functions != null && this.functions.containsKey(oid)) {
         return (ISimAnimObject)this.functions.get(oid);
      } else if (this.rules != null && this.rules.containsKey(oid)) {
         return (ISimAnimObject)this.rules.get(oid);
      } else if (this.humanResources != null && this.humanResources.containsKey(oid)) {
         return (ISimAnimObject)this.humanResources.get(oid);
      } else if (this.technicalResources != null && this.technicalResources.containsKey(oid)) {
         return (ISimAnimObject)this.technicalResources.get(oid);
      } else {
         return this.capacityResources != null && this.capacityResources.containsKey(oid) ? (ISimAnimObject)this.capacityResources.get(oid) : null;
      }
   }

   /**
    * The base class handles its own categories first; capacity resources are handled here because
    * their map belongs to this subclass.
    */
   public void uncolorModel() throws AMacroException, AMethodException {
      super.uncolorModel();
      this.uncolorObjectsInMap(this.capacityResources);
   }

   /**
    * The capacity map is emptied but not set to null before the base class terminates its own
    * state.
    */
   public void terminateModel() {
      if (this.capacityResources != null) {
         this.capacityResources.clear();
      }

      super.terminateModel();
   }

   /**
    * Attributes are prepared for the base class categories first, then for the capacity resource
    * objects.
    */
   public void prepareAllAttributes() throws AMacroException, AMethodException {
      super.prepareAllAttributes();
      this.prepareAttributesForObjectsInMap(this.capacityResources);
   }

   /**
    * Code 6 recomputes both cached capacity resource settings from the objects in the map and
    * marks the options as changed. All other codes go to the base class.
    */
   public void refreschInternalAnimOptions(int simObjectType) {
      switch(simObjectType) {
      case 6:
         this.capacityResourcesObjectAnimation = this.getObjectAnimationType(this.capacityResources);
         this.capacityResourcesAttrAnimation = this.getAttrAnimationType(this.capacityResources);
         this.areCapacityResourcesInternalOptionsChanged = true;
         break;
      default:
         super.refreschInternalAnimOptions(simObjectType);
      }

   }

   /**
    * For code 7 this returns false only when object animation is 3, attribute animation is 102 or
    * 103, and either no change is pending or areObjectsOptionsChanged reports none. Other codes
    * return the base class answer; every other code-7 path reaches return true.
    */
   public boolean isAnimationNecessary(int simObjectType) {
      switch(simObjectType) {
      case 7:
         if (this.capacityResourcesObjectAnimation != 3 || this.capacityResourcesAttrAnimation != 103 && this.capacityResourcesAttrAnimation != 102) {
            break;
         }

         // When a change is pending, the flag is overwritten with the result of
         // areObjectsOptionsChanged and that result is returned. A later call with unchanged
         // settings then returns false until a setter or a refresh sets the flag again.
         return this.areCapacityResourcesInternalOptionsChanged ? (this.areCapacityResourcesInternalOptionsChanged = this.areObjectsOptionsChanged(this.capacityResources)) : false;
      default:
         return super.isAnimationNecessary(simObjectType);
      }

      return true;
   }

   /**
    * Code 6 applies the type to every capacity resource object through the map overload, then
    * updates the cache and the pending-change flag that isAnimationNecessary reads.
    */
   public void setAttrAnimationType(int simObjectType, int attrAnimationType) {
      switch(simObjectType) {
      case 6:
         this.setAttrAnimationType(this.capacityResources, attrAnimationType);
         this.capacityResourcesAttrAnimation = attrAnimationType;
         this.areCapacityResourcesInternalOptionsChanged = true;
         break;
      default:
         super.setAttrAnimationType(simObjectType, attrAnimationType);
      }

   }

   /**
    * Code 6 only forwards to the capacity resource map; no cached field or change flag is updated
    * for placement.
    */
   public void setAttrPlacementAnimationType(int simObjectType, int attrPlacementAnimationType) {
      switch(simObjectType) {
      case 6:
         this.setAttrPlacementAnimationType(this.capacityResources, attrPlacementAnimationType);
         break;
      default:
         super.setAttrPlacementAnimationType(simObjectType, attrPlacementAnimationType);
      }

   }

   /**
    * Code 6 reads the value from the capacity resource objects through the map overload, not from
    * the cached field.
    */
   public int getAttrAnimationType(int simObjectType) {
      switch(simObjectType) {
      case 6:
         return this.getAttrAnimationType(this.capacityResources);
      default:
         return super.getAttrAnimationType(simObjectType);
      }
   }

   public int getAttrPlacementAnimationType(int simObjectType) {
      switch(simObjectType) {
      case 6:
         return this.getAttrPlacementAnimationType(this.capacityResources);
      default:
         return super.getAttrPlacementAnimationType(simObjectType);
      }
   }

   /**
    * Mirrors setAttrAnimationType: code 6 updates the capacity resource objects, the cached object
    * animation type and the pending-change flag.
    */
   public void setObjectAnimationType(int simObjectType, int objectAnimationType) {
      switch(simObjectType) {
      case 6:
         this.setObjectAnimationType(this.capacityResources, objectAnimationType);
         this.capacityResourcesObjectAnimation = objectAnimationType;
         this.areCapacityResourcesInternalOptionsChanged = true;
         break;
      default:
         super.setObjectAnimationType(simObjectType, objectAnimationType);
      }

   }

   /**
    * Code 6 asks the capacity resource map for the current value; the cache read by
    * isAnimationNecessary is not consulted.
    */
   public int getObjectAnimationType(int simObjectType) {
      switch(simObjectType) {
      case 6:
         return this.getObjectAnimationType(this.capacityResources);
      default:
         return super.getObjectAnimationType(simObjectType);
      }
   }
}
