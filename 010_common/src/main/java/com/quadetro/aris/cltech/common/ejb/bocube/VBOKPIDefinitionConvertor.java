/*
 * Copies KPI definition transfer objects between the EJB package form and the core package form,
 * for single objects, arrays and two-dimensional arrays. Both single-object overloads first ask
 * ARegistry for a user-defined convertor keyed by the EJB class name and hand the whole job to it
 * if one is registered. Otherwise they build a new object, convert the node ID through
 * VNodeIdConvertor and copy the other fields directly. The array overloads apply this per element,
 * and the two-dimensional overloads apply it per row.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Convertor for transfer <code>VBOKPIDefinition</code> class.
 */
public class VBOKPIDefinitionConvertor 
{

   /**
    * Converts an EJB KPI definition into its core counterpart; null in gives null out.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition convert(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition object) 
   {
      if (object == null)
         return null;
   
      // The lookup uses the EJB class name in both directions, so the convertor registered under
      // it is handed both EJB and core objects.
      com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition.class.getName());
      if (convertor != null)
      {
         // The registered convertor's result is cast without a check, so a convertor that returns
         // another type raises ClassCastException here.
         return (com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition)convertor.convert(object);
      }
   
      com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition extObject = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition();
      // The node ID is itself a transfer object with its own convertor. The strings below are
      // shared by reference, which is harmless because strings are immutable.
      extObject.m_nodeId = com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(object.m_nodeId);
      extObject.m_id = object.m_id;
      extObject.m_name = object.m_name;
      extObject.m_typeName = object.m_typeName;
      extObject.m_groupType = object.m_groupType;
      // Primitive flags and numbers are copied by value. Any field added to the transfer classes
      // must also be copied here and in the reverse overload, or it arrives with its default
      // value.
      extObject.m_defaultVisible = object.m_defaultVisible;
      extObject.m_kind = object.m_kind;
      extObject.m_isConst = object.m_isConst;
      extObject.m_accessRights = object.m_accessRights;
      return extObject;
   }
     

   public static com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition object)
   {
      if (object == null)
         return null;
   
      com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition.class.getName());
      if (convertor != null)
      {
         return (com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition)convertor.convert(object);
      }
   
      com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition extObject = new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition();
      // This mirrors the copy above, going from core to EJB, with the node ID again converted
      // separately.
      extObject.m_nodeId = com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(object.m_nodeId);
      extObject.m_id = object.m_id;
      extObject.m_name = object.m_name;
      extObject.m_typeName = object.m_typeName;
      extObject.m_groupType = object.m_groupType;
      extObject.m_defaultVisible = object.m_defaultVisible;
      extObject.m_kind = object.m_kind;
      extObject.m_isConst = object.m_isConst;
      extObject.m_accessRights = object.m_accessRights;
      return extObject;
   }


   public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[] convert(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[] objects)
   {
      // A null array yields a zero-length array, while null elements inside stay null through the
      // single-object overload.
      if (objects == null)
         return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[0];
   
      com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[] extObjects = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[objects.length];
      for (int i=0; i<objects.length; i++) 
      {
         // The registry is consulted once per element, so an array of n definitions performs n
         // lookups.
         extObjects[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor.convert(objects[i]);
      }
      return extObjects;
   }
   
   
   public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[][] convert(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[][] objects)
   {
      if (objects == null)
         return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[0][];
   
      // Rows are left unallocated here; each is produced by the one-dimensional overload, which
      // turns a null row into an empty one.
      com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[][] extObjects = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[objects.length][];
      for (int i=0; i<objects.length; i++) 
      {
         extObjects[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor.convert(objects[i]);
      }
      return extObjects;
   }
   
   
   public static com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[] objects)
   {
      if (objects == null)
         return new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[0];
   
      com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[] extObjects = new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[objects.length];
      for (int i=0; i<objects.length; i++) 
      {
         // The core-to-EJB direction uses the same per-element delegation.
         extObjects[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor.convert(objects[i]);
      }
      return extObjects;
   }
   
      
   public static com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[][] objects)
   {
      if (objects == null)
         return new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[0][];
   
      com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[][] extObjects = new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[objects.length][];
      for (int i=0; i<objects.length; i++) 
      {
         // As above, a null row becomes a zero-length row, so {null} converts to {{}}.
         extObjects[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor.convert(objects[i]);
      }
      return extObjects;
   }

}
