/*
 * Turns an object model into tagged name lists for syntax templates: constants become CONSTANT
 * entries, interface methods FUNCTION entries, and entry-point interfaces GLOBALOBJECT entries.
 * The entry point's full name is a semicolon-separated list, rebuilt into a set on each call.
 * Interfaces are matched against that set by full name, and their methods are then qualified with
 * the interface's short name.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AConstantDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AInterfaceDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class AUserModeTemplateHelper extends AModeTemplateHelper {

   /**
    * Read on every call; set only by the constructor.
    */
   private AObjectModelDefinition m_objectModel;

   AUserModeTemplateHelper(AObjectModelDefinition objectModel) {
      m_objectModel = objectModel;
   }

   @Override
   protected String getLiterals(int commentLevel) {
      StringBuilder result = new StringBuilder();
      Iterator constantsIterator = Arrays.asList(m_objectModel.getConstantDefinitions()).iterator();

      AConstantDefinition constantDef;
      while(constantsIterator.hasNext()) {
         constantDef = (AConstantDefinition)constantsIterator.next();
         // One constant name per line, in the model's order.
         result.append(" <CONSTANT>").append(constantDef.getName()).append("</CONSTANT>\n");
      }

      return result.toString();
   }

   @Override
   protected String getFunctions(int commentLevel) {
      StringBuilder result = new StringBuilder();
      // Example: an entry-point full name "A;B" gives the set {A, B}, so only interfaces whose
      // full name is exactly A or B count as global objects.
      String[] entryPointsNames = m_objectModel.getEntryPoint().getEntireName().split(";");
      Set<String> entryPoints = new HashSet();
      entryPoints.addAll(Arrays.asList(entryPointsNames));
      Iterator objectModelIterator = Arrays.asList(m_objectModel.getInterfaces()).iterator();

      label53:
      while(objectModelIterator.hasNext()) {
         AInterfaceDefinition intDef = (AInterfaceDefinition)objectModelIterator.next();
         Iterator methodsIterator;
         AMethodDefinition meth;
         if(entryPoints.contains(intDef.getEntireName())) {
            methodsIterator = Arrays.asList(intDef.getMethods()).iterator();

            while(true) {
               if(!methodsIterator.hasNext()) {
                  // When an entry-point interface has no methods left, go on with the next
                  // interface.
                  continue label53;
               }

               meth = (AMethodDefinition)methodsIterator.next();
               // Qualified as short name, dot, method name, with no separator between entries.
               result.append(" <FUNCTION>").append(intDef.getName()).append(".").append(meth.getOriginalName()).append("</FUNCTION>");
            }
         } else {
            methodsIterator = Arrays.asList(intDef.getMethods()).iterator();

            while(methodsIterator.hasNext()) {
               meth = (AMethodDefinition)methodsIterator.next();
               // Methods of other interfaces appear unqualified.
               result.append(" <FUNCTION>").append(meth.getOriginalName()).append("</FUNCTION>");
            }
         }
      }

      return result.toString();
   }

   @Override
   protected String getGlobalObjects(int commentLevel) {
      StringBuilder result = new StringBuilder();
      String[] entryPointsNames = m_objectModel.getEntryPoint().getEntireName().split(";");
      Set<String> entryPoints = new HashSet();
      entryPoints.addAll(Arrays.asList(entryPointsNames));
      Iterator objectModelIterator = Arrays.asList(m_objectModel.getInterfaces()).iterator();

      while(objectModelIterator.hasNext()) {
         AInterfaceDefinition intDef = (AInterfaceDefinition)objectModelIterator.next();
         // An interface that appears twice in the model is written twice, since only the entry
         // names are deduplicated.
         if(entryPoints.contains(intDef.getEntireName())) {
            result.append(" <GLOBALOBJECT>").append(intDef.getName()).append("</GLOBALOBJECT>\r\n");
         }
      }

      return result.toString();
   }
}
