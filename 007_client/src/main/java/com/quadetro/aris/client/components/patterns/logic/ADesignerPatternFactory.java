/*
 * Builds a designer pattern from model occurrences in four passes over one shared, expanded
 * collection. The first pass creates an element for each supported occurrence type and gives it a
 * sequential integer ID. Connections come next, because they look up the IDs of their endpoints.
 * Parent and union links come last, once every element has an ID. A private occurrence-to-element
 * map, shared by all passes, hands out the IDs and maps occurrences back to them, with -1 for
 * anything not in the pattern. The finished pattern is then named, flagged and shifted to the
 * origin.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.patterns.ICommonPattern;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.Collection;
import java.util.HashMap;

public class ADesignerPatternFactory
{
   /**
    * Creates a new designer pattern from the specified occs.
    * @return The created designer pattern or null if {@code occs} is empty.
    */
   public static ICommonPattern createDesignerPattern(Collection<AHasUnion> occs, String name, boolean useTemplate, String modelType)
   {
      // The empty check runs first because the GUID step and the name step both take the first
      // element of the collection.
      if(occs.isEmpty())
         return null;

      // From here on, every pass and the GUID lookup use the collection returned by AModelHelper,
      // not the one the caller passed in.
      occs = AModelHelper.getAllOccsUnsorted(occs);

      AOccToPatternMap map = new AOccToPatternMap();
      // The pattern's GUID comes from the context of the first occurrence's model, via
      // generateNewGuid.
      ADesignerPattern pattern = new ADesignerPattern(generateNewGuid(occs));

      // Keep this order: connections need the IDs created in the first pass, and the union pass
      // looks up an ID for every occurrence, connections included.
      createEverythingButConnections(occs, map, pattern);
      createConnections(occs, map, pattern);
      createParentPointers(occs, map, pattern);
      createUnionPointers(occs, map, pattern);

      // The name is stored under the pattern locale of the first occurrence's model; a null name
      // leaves the name unset.
      if(name != null)
         pattern.setName(occs.iterator().next().getModel().getPatternLocale(), name);

      pattern.setUseTemplate(useTemplate);
      pattern.setModelTypeAsString(modelType);

      pattern.shiftToOrigin();

      return pattern;
   }

   /**
    * Creates the elements of the pattern except for the connections.
    * This is done in a separate step because the connections reference
    * the IDs of their source and target elements.
    */
   private static void createEverythingButConnections(Collection<AHasUnion> occs, AOccToPatternMap map, ADesignerPattern pattern)
   {
      // An occurrence that matches none of these types leaves cur null and gets no element or ID
      // here; connections are handled by createConnections.
      for(AHasUnion occ: occs)
      {
         AAbstractDesignerPatternElement cur = null;
         if(occ instanceof AObjOcc)
         {
            cur = new ADesignerPatternObj();
         }
         else if(occ instanceof AGfxRectOcc)
         {
            cur = new ADesignerPatternGfxRect();
         }
         else if(occ instanceof AGfxPolyOcc)
         {
            cur = new ADesignerPatternGfxPolygon();
         }
         else if(occ instanceof AComOcc)
         {
            cur = new ADesignerPatternComOcc();
         }
         else if(occ instanceof AUnion)
         {
            cur = new ADesignerPatternUnion();
         }
         else if(occ instanceof ATextOcc)
         {
            // A text occurrence that displays a model attribute becomes a placed-model-attribute
            // element; any other text becomes a plain text element.
            if(((ATextOcc)occ).displayModelAttribute())
               cur = new ADesignerPatternPlacedModelAttr();
            else
               cur = new ADesignerPatternTextOcc();
         }

         if(cur != null)
         {
            // The occurrence is registered and numbered before initialize and add run, so the
            // element already carries its ID.
            map.addAndCreateID(occ, cur);
            cur.initialize(occ);
            pattern.add(cur);
         }
      }
   }

   private static void createConnections(Collection<AHasUnion> occs, AOccToPatternMap map, ADesignerPattern pattern)
   {
      for(AHasUnion occ: occs)
      {
         if(occ instanceof ACxnOcc)
         {
            ACxnOcc cxnOcc = (ACxnOcc)occ;
            ADesignerPatternCxn curCxn = new ADesignerPatternCxn();
            map.addAndCreateID(cxnOcc, curCxn);
            // An endpoint with no element in the map is passed as -1. For example, a source
            // numbered 3 and a target outside the collection give initialize 3 and -1.
            curCxn.initialize(occ, map.findID(cxnOcc.getSource()), map.findID(cxnOcc.getTarget()));
            pattern.add(curCxn);
         }
      }
   }

   private static void createParentPointers(Collection<AHasUnion> occs, AOccToPatternMap map, ADesignerPattern pattern)
   {
      for(AHasUnion occ: occs)
      {
         if(occ instanceof AObjOcc)
         {
            AObjOcc obj = (AObjOcc)occ;
            // A null parent, or a parent that has no element in the map, gives a parent ID of -1.
            AObjOcc parent = (AObjOcc)AUnionDrawer.getParent(obj);
            // Every AObjOcc got an element in the first pass, so its own ID lookup succeeds.
            pattern.getObj(map.findID(obj)).setParentID(map.findID(parent));
         }
      }
   }

   private static void createUnionPointers(Collection<AHasUnion> occs, AOccToPatternMap map, ADesignerPattern pattern)
   {
      for(AHasUnion occ: occs)
      {
         AAbstractUnion union = occ.getUnion();
         // Only AUnion unions are recorded; a union that is not itself in the collection resolves
         // to -1.
         if(union instanceof AUnion)
            pattern.getElement(map.findID(occ)).setUnionID(map.findID(union));
      }
   }

   /**
    * Generate a new pattern GUID for the pattern
    * using the context of the model of the first occ.
    */
   private static IGUID generateNewGuid(Collection<AHasUnion> occs)
   {
      // The model context creates a VGUID, which AConvertor turns into an IGUID through the client
      // runtime's GUID factory.
      return AConvertor.toAGUID(occs.iterator().next().getModel().getContext().createVGUID(), AClientRuntime.theInstance().getGUIDFactory());
   }

   /**
    * The occurrence-to-element map is the single source of pattern IDs for one factory run. The
    * counter is incremented before use, so IDs start at 1 and never clash with the -1 used for
    * "not found".
    */
   private static class AOccToPatternMap extends HashMap<AHasUnion, AAbstractDesignerPatternElement>
   {
      private int curID = 0;

      /**
       * Adds the specified element and sets a new ID.
       *
       * There should only ever be one element per occ,
       * but this is not checked here.
       */
      public void addAndCreateID(AHasUnion occ, AAbstractDesignerPatternElement element)
      {
         // Adding an occurrence a second time replaces its map entry but still uses up a new ID.
         // The earlier element keeps its old ID, while lookups now return the new one.
         put(occ, element);
         ++curID;
         element.setID(curID);
      }

      /**
       * Returns the ID for the specified occ or -1, if no ID exists.
       */
      public int findID(AHasUnion occ)
      {
         if(occ != null && containsKey(occ))
            return get(occ).getID();
         return -1;
      }
   }
}
