package com.quadetro.aris.client.components.age.simulation;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.fetch.AFetcher;
import com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;

/**
 * Enumeration for all resource types available in AGE, e.g. service and screen.
 */
public enum AResourceObjectTypes {
   /**
    * Data Object:
    * <ul>
    * <li>Type: 14</li>
    * </ul>
    */
   DATA(14, "") {
      // A data resource links to no activity in either direction, so both lookups always return
      // null.
      @Override
      public IObjOcc getActivityObjOcc(IObjOcc resourceObjOcc, IClientContainer clientContainer) {
         // A data resource does not have an activity occurrence.
         return null;
      }
      @Override
      public IObjOcc getResourceObjOcc(IObjOcc activityObjOcc, IClientContainer clientContainer) {
         return null;
      }
   },

   /**
    * Screen Object:
    * <ul>
    * <li>Type: 31</li>
    * </ul>
    * 
    */
   SCREEN(31, "SpecifySimulationForResource.Screen.CantFindActivity.INF") {
      @Override
      public IObjOcc getActivityObjOcc(IObjOcc resourceObjOcc, IClientContainer clientContainer) {
         // Each lookup creates its own macro designer and destroys it in finally. This holds on
         // success, on AMacroException, and on any other exception, which still propagates.
         AMacroDesigner designer = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(clientContainer);
         IFetcher fetcher = AFetcher.getFetcher(designer);
         try {
            // The screen is the target here: the activity is the source of the first incoming
            // connection filtered by 73.
            return fetcher.objOcc(resourceObjOcc)
                  .firstCxn(IFetcher.AFetchCxnDirection.INCOMING, 73).source().macroObjOcc();
         } catch (AMacroException e) {
            ADebug.printStackTrace(e);
            return null;
         } finally {
            AMacroDesignerHelper.destroy(designer);
         }
      }
      @Override
      public IObjOcc getResourceObjOcc(IObjOcc activityObjOcc, IClientContainer clientContainer) {
         AMacroDesigner designer = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(clientContainer);
         IFetcher fetcher = AFetcher.getFetcher(designer);
         try {
            // This is the inverse walk: the screen is the target of the activity's first outgoing
            // connection filtered by 73.
            return fetcher.objOcc(activityObjOcc)
                  .firstCxn(IFetcher.AFetchCxnDirection.OUTGOING, 73).target().macroObjOcc();
         } catch (AMacroException e) {
            ADebug.printStackTrace(e);
            return null;
         } finally {
            AMacroDesignerHelper.destroy(designer);
         }
      }
   },

   /**
    * Service Object:
    * <ul>
    * <li>Type: 105</li>
    * </ul>
    */
   SERVICE(105, "SpecifySimulationForResource.Service.CantFindActivity.INF") {
      @Override
      public IObjOcc getActivityObjOcc(IObjOcc resourceObjOcc, IClientContainer clientContainer) {
         AMacroDesigner designer = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(clientContainer);
         IFetcher fetcher = AFetcher.getFetcher(designer);
         try {
            // For a service the direction is reversed compared with SCREEN. The service is the
            // source, and the activity is the target of its first outgoing connection filtered by
            // 147.
            return fetcher.objOcc(resourceObjOcc)
                  .firstCxn(IFetcher.AFetchCxnDirection.OUTGOING, 147).target().macroObjOcc();
         } catch (AMacroException e) {
            ADebug.printStackTrace(e);
            return null;
         } finally {
            AMacroDesignerHelper.destroy(designer);
         }
      }
      @Override
      public IObjOcc getResourceObjOcc(IObjOcc activityObjOcc, IClientContainer clientContainer) {
         AMacroDesigner designer = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(clientContainer);
         IFetcher fetcher = AFetcher.getFetcher(designer);
         try {
            // This is the inverse walk: the service is the source of the activity's first incoming
            // connection filtered by 147.
            return fetcher.objOcc(activityObjOcc)
                  .firstCxn(IFetcher.AFetchCxnDirection.INCOMING, 147).source().macroObjOcc();
         } catch (AMacroException e) {
            ADebug.printStackTrace(e);
            return null;
         } finally {
            AMacroDesignerHelper.destroy(designer);
         }
      }
   };

   
   private final int m_objectType;
   private final String m_activityNotFoundResourceId;

   
   /**
    * Each constant holds its object type number and the message id shown when no activity is
    * found.
    */
   AResourceObjectTypes(int objectType, String activityNotFoundResourceId) {
      m_objectType = objectType;
      m_activityNotFoundResourceId = activityNotFoundResourceId;
   }

   
   /**
    * Get the object type.
    * 
    * @return Object type
    */
   public int getObjectType() {
      return m_objectType;
   }
   
   /**
    * Get the message id for the "activity not found" dialog.
    * 
    * @return Resource id
    */
   public String getActivityNotFoundResourceId() {
      return m_activityNotFoundResourceId;
   }
   
   /**
    * Get the enumeration value for the specified object type.
    * 
    * @param objectType Object type
    * @return The matching enumeration value or <code>null</code> if there's no such enumeration value.
    */
   public static AResourceObjectTypes valueOf(int objectType) {
      // This is a linear scan where the first matching constant wins. An unknown type gives null,
      // not an exception. The generated valueOf(String) still handles lookups by name.
      for (AResourceObjectTypes resourceObjectType : values()) {
         if (resourceObjectType.getObjectType() == objectType) {
            return resourceObjectType;
         }
      }
      return null;
   }
   
   /**
    * Get the object occurrence of the (probably) corresponding activity for the given resource object occurrence.
    * 
    * @param resourceObjOcc Resource object occurrence
    * @param clientContainer Client container
    * @return Activity object occurrence or <code>null</code> if no corresponding activity was found.
    */
   public abstract IObjOcc getActivityObjOcc(IObjOcc resourceObjOcc, IClientContainer clientContainer);
   
   /**
    * Get the resource object occurrence of the given activity object occurrence.
    * 
    * @param activityObjOcc Activity object occurrence
    * @param clientContainer Client container
    * @return Resource object occurrence or <code>null</code> if no corresponding resource was found.
    */
   public abstract IObjOcc getResourceObjOcc(IObjOcc activityObjOcc, IClientContainer clientContainer);
}
