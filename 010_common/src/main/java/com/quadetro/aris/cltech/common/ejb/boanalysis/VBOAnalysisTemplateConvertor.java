/*
 * Maps analysis templates between this package's class and the core class of the same simple name,
 * in both directions and for single objects, arrays and two-dimensional arrays. Each single-object
 * conversion first asks the registry for a user-defined convertor and otherwise copies the fields
 * one by one. Each array conversion loops over the single-object conversion one level below it.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOAnalysisTemplateConvertor 
{

   /**
    * Returns null for null input. A registered user-defined convertor replaces the field-by-field
    * copy entirely, and its result is cast to the core type.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate convert(VBOAnalysisTemplate template)
   {
      if ( template == null ) return null;
      
      // The lookup key is this package's class name.
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VBOAnalysisTemplate.class.getName());
      if ( userDefConvertor != null )
      {
         return (com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate)userDefConvertor.convert(template);
      }

      com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate();

      result.m_Name = template.m_Name;
      // The name string is shared, but the node id and the three definition arrays are handed to
      // their own convertors, so the result does not reuse those objects.
      result.m_NodeId = com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(template.m_NodeId);
      result.m_NodeDef = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOItemTypeConvertor.convert(template.m_NodeDef);
      result.m_ColDef = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOItemTypeConvertor.convert(template.m_ColDef);
      result.m_RowDef = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOItemTypeConvertor.convert(template.m_RowDef);

      return result;
   }

   /**
    * Mirror of the method above for the core-to-this-package direction.
    */
   public static VBOAnalysisTemplate convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate convertable)
   {
      if ( convertable == null ) return null;
      
      // Uses the same key as the other direction, so one registered convertor receives both kinds
      // of input and must return whichever type the cast on the next lines expects.
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VBOAnalysisTemplate.class.getName());
      if ( userDefConvertor != null )
      {
         return (VBOAnalysisTemplate)userDefConvertor.convert(convertable);
      }

      VBOAnalysisTemplate result = new VBOAnalysisTemplate();

      result.m_Name = convertable.m_Name;
      result.m_NodeId = com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(convertable.m_NodeId);
      result.m_NodeDef = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOItemTypeConvertor.convert(convertable.m_NodeDef);
      result.m_ColDef = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOItemTypeConvertor.convert(convertable.m_ColDef);
      result.m_RowDef = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOItemTypeConvertor.convert(convertable.m_RowDef);

      return result;
   }

   /**
    * A null array gives an empty array, never null. A null element gives a null element, because
    * the single-object conversion returns null for it.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[] convert(VBOAnalysisTemplate[] templates)
   {
      if ( templates == null ) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[0];
      
      com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[] results = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[templates.length];
      for(int i = 0; i < templates.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateConvertor.convert(templates[i]);

      return results;
   }

   /**
    * Rows go through the one-dimensional conversion, so a null row becomes an empty row rather
    * than null. For example, {{a}, null} becomes {{a'}, {}}, where a' is the converted a.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[][] convert(VBOAnalysisTemplate[][] templates)
   {
      // The result has the same outer length as the input. Only an entirely null input gives the
      // zero-length outer array.
      if ( templates == null ) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[0][];
      
      com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[][] results = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[templates.length][];
      for(int i = 0; i < templates.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateConvertor.convert(templates[i]);

      return results;
   }

   /**
    * Same contract as the other one-dimensional method: null input gives an empty array, and null
    * elements stay null.
    */
   public static VBOAnalysisTemplate[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[] convertables)
   {
      if ( convertables == null ) return new VBOAnalysisTemplate[0];
      
      VBOAnalysisTemplate[] results = new VBOAnalysisTemplate[convertables.length];
      for(int i = 0; i < convertables.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateConvertor.convert(convertables[i]);

      return results;
   }

   /**
    * Null rows become empty rows here as well.
    */
   public static VBOAnalysisTemplate[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[][] convertables)
   {
      if ( convertables == null ) return new VBOAnalysisTemplate[0][];
      
      VBOAnalysisTemplate[][] results = new VBOAnalysisTemplate[convertables.length][];
      for(int i = 0; i < convertables.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateConvertor.convert(convertables[i]);

      return results;
   }

}
