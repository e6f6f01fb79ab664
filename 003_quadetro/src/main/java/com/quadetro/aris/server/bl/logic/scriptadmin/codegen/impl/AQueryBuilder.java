/*
 * Generates script call text for a chain of object-model queries, turning each query's technical
 * method name and stored parameter values into strings such as root.Method(args). createDataQuery
 * is the entry point: it picks a starting variable, appends one call per query through
 * evaluateQuery, and when a step runs over an array it emits a named helper function that loops,
 * gathers and de-duplicates results. Parameter values pass through getParameterValue, which maps
 * stored numbers, names and GUIDs to Constants references or defaults, partly by looking them up
 * in the metamodel. Helper names are checked against this builder's map and the owner's parent
 * chain, and the stored function texts are later joined by getHelperFunctionCode.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AActualParameter;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.arismethod.content.schema.ItemKindTbl;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses supply only the item kind used to filter attribute types. All shared state lives in
 * the helper map, so one builder should serve one scope for name checks to hold.
 */
public abstract class AQueryBuilder {
   /**
    * Gives access to the parent scope for name uniqueness and tells createDataQuery whether code
    * is being generated inside an iteration.
    */
   private AGroupRule m_owner;
   // function names that may not be used in same namespace (maps function name to function code)
   private HashMap<String, String> m_mapHelperFunctions = new HashMap<String, String>();
   /**
    * Filled outside this class and handed out unchanged by getFormalParameters. Nothing here reads
    * it while generating code.
    */
   protected HashMap<String, AFunctionParameter> m_mapQueryID2VariableName = new HashMap<String, AFunctionParameter>();
   /**
    * Source of virtual method definitions, interfaces, constant definitions and the entry point.
    * Metamodel lookups cast it to AObjectModelDefinitionWithMethodAccess.
    */
   protected AObjectModelDefinition m_omd;
   
   
   
   protected AQueryBuilder(
      AGroupRule owner, 
      AObjectModelDefinition omd) 
   {
      m_owner = owner;
      m_omd = omd;
   }

   AObjectModelDefinition getOMD() {
      return m_omd;
   }
   
   AGroupRule getOwner() {
      return m_owner;
   }

   /**
    * 
    * @param owner - the rule in which the generated code will be used
    * @param queryID - ID of the query
    * @param query - the query to generate query code for
    */
   String createDataQuery(AGroupRule owner, String queryID, AFieldAndParameters query, String indentation, AFunctionParameter rootVariableHint) {
      // Empty queryID means the chain starts at the root object. Otherwise it starts at the
      // variable the owner bound to that ID, or at the caller's hint, which takes precedence.
      String strCode;
      
      if(queryID.length() == 0) {
         strCode = getRootName();
      } else {
         AFunctionParameter rootVariable;
         
         if(rootVariableHint == null) {
            rootVariable = owner.getVariableNameForQueryID(queryID);
         } else {
            rootVariable = rootVariableHint;
         }
         
         strCode = rootVariable.m_sName;

         // Queries that refer to another query are already represented by the root variable, so
         // they are skipped down to the first unreferenced sub-query. If the chain runs out, only
         // the variable name is returned.
         while(query != null && query.getRefQueryID().length() > 0) {
            query = query.getSubQuery();
         }         
      }

      if(query == null) {
         return strCode;
      }
      
      boolean bArray = false;
      AFieldAndParameters subQuery;

      // Outside an iteration, a root variable whose virtual method returns an array and is not
      // already indexed (no trailing "]") is not called directly. The first query itself is then
      // fed to the collect loop below, because subQuery is set to query.
      if(!m_owner.m_bIsInsideIteration) {
         if(m_omd.getVirtualMethodDefinition(queryID) != null && m_omd.getVirtualMethodDefinition(queryID).getReturnType().isArray() && !strCode.endsWith("]")) {
            subQuery = query;
            bArray = true;
         } else {
            strCode = evaluateQuery(strCode, query, true);
            subQuery = query.getSubQuery();
         }
      } else {
         strCode = evaluateQuery(strCode, query, true);
         subQuery = query.getSubQuery();
      }
      
      while(subQuery != null) {
         // A call is chained directly only when nothing earlier produced an array, or the previous
         // result is a single indexed element. Otherwise each further step needs a helper that
         // applies the call to every element.
         if(!bArray && (!query.getData().getReturnType().isArray() || strCode.endsWith("]"))) {
            strCode = evaluateQuery(strCode, subQuery, true);
         } else {
            // The per-element call is built on the loop variable and unsorted; sorting is applied
            // once to the unique result instead.
            String strSubCode = evaluateQuery("p_array[i]", subQuery, false);

            StringBuilder sb = new StringBuilder();
            // Example: the first helper in a scope is named collect, later ones collect1, collect2
            // and so on.
            String strNewName = getNextFunctionNameInParentScope("collect");
            
            sb.append(indentation);
            sb.append("function ");
            sb.append(strNewName);
            sb.append("(p_array){");
            sb.append("\n");
            sb.append(indentation);
            sb.append("\tvar result = new Array();");
            sb.append("\n");
            sb.append(indentation);
            sb.append("\tfor(var i=0; i<p_array.length; i++){");
            sb.append("\n");
            sb.append(indentation);
            sb.append("\t\t");
            // Array-returning calls are merged with concat so the result stays flat; scalar
            // results are pushed. In the first array step the actual method definition on the
            // parent interface decides, since the query's own return type is consulted only when
            // it is not the first step.
            if(subQuery.getData().getReturnType().isArray()) {
               if(bArray) {
                  AMethodDefinition[] methods = getOMD().getInterface(subQuery.getParentInterface()).getMethodByName(subQuery.getData().getTechnicalName());
                  if(methods.length > 0 && methods[0].getReturnType().isArray()) {
                     sb.append("result = result.concat(");
                  } else {
                     sb.append("result.push(");
                  }
               } else {
                  sb.append("result = result.concat(");
               }               
            } else {
               sb.append("result.push(");
            }
            sb.append(strSubCode);
            sb.append(")");
            sb.append("\n");
            sb.append(indentation);
            sb.append("\t}");
            sb.append("\n");
            sb.append(indentation);
            
            strSubCode = surroundWithSort(subQuery, "ArisData.Unique(result)");
            sb.append("\treturn " + strSubCode);

            sb.append("\n");
            sb.append(indentation);
            sb.append("}");
            sb.append("\n");
            // end create code collection method
            
            strCode = strNewName + "(" + strCode + ")";
            // The name is reserved in the owner and the function text is stored here; without
            // reserving it, the next helper in the same scope would get the same name.
            owner.addNameToNamespace(strNewName);
            addFunctionToNamespace(strNewName, sb.toString());
            
            // After one collect step everything downstream is an array, so the query objects are
            // marked as array-returning and iterated. This mutates the caller's query chain.
            bArray = true;
            subQuery.getReturnType().setArray(true);
            subQuery.setUseIteration(true);
         }
         query = subQuery;
         subQuery = query.getSubQuery();
      }
      
      return strCode;
   }
   
   /**
    * Appends one call to strCode. Example: strCode "ArisData" and technical name "Foo" with no
    * parameters give "ArisData.Foo()"; a name that already starts with "." is appended without an
    * extra dot.
    */
   private String evaluateQuery(String strCode, AFieldAndParameters query, boolean sort) {
      String strSub = query.getData().getTechnicalName();
      int nStart = strCode.length();
      
      if(!strSub.startsWith(".")) {
         strCode += ".";
      }
      
      strCode += strSub;

      StringBuilder sb = new StringBuilder();
      // The colon is searched only in the new call, not in the earlier accumulated code.
      int nColon = strCode.indexOf(':', nStart);
      
      if(nColon > 0) {
         String strType = strCode.substring(nColon + 1);
         strCode = strCode.substring(0, nColon);
         sb.append("(Constants.");
         sb.append(strType);
         sb.append(',');
      } else {
         sb.append('(');
      }
      
      AParameterDefinition[] params = query.getData().getFormalParameters();

      // For four-parameter ListFilter calls, all four arguments are written only when the fourth
      // has a stored value; otherwise the call gets the third argument alone.
      if(params.length == 4 && strSub.endsWith("ListFilter")) {
         if(query.getData().getParameterValue(3).m_sParameterValue.length() > 0) {
            for(int i = 0; i < params.length; i++) {
               AActualParameter actualParam = query.getData().getParameterValue(i);
               sb.append(getParameterValue(params[i], actualParam));
               if(i < params.length-1) {
                  sb.append(", ");
               }            
            }            
         } else {
            AActualParameter actualParam = query.getData().getParameterValue(2);
            sb.append(getParameterValue(params[2], actualParam));            
         }
      } else {
         for(int i = 0; i < params.length; i++) {
            AActualParameter actualParam = query.getData().getParameterValue(i);
            sb.append(getParameterValue(params[i], actualParam));
            if(i < params.length-1) {
               sb.append(", ");
            }            
         }         
      }

      if(sb.toString().endsWith(",")) {
         sb.deleteCharAt(sb.length()-1);
      }
      
      sb.append(')');
      strCode += sb.toString();
      
      // Only array results are sorted, and only when the caller asks; collect loops pass false so
      // elements are not sorted one by one.
      if(query.getData().getReturnType().isArray() && sort) {
         strCode = surroundWithSort(query, strCode);
      }
      
      return strCode;
   }

   /**
    * Wraps code in a root sort call when sorting criteria exist. Example: criteria ["AT_NAME"]
    * turn code into "ArisData.sort(code,Constants.AT_NAME, nLocale)"; substring(1) drops the first
    * leading comma. GUID criteria become user-defined attribute type lookups on the active filter.
    */
   private String surroundWithSort(AFieldAndParameters query, String strCode) {
      String[] sortingCriteria = query.getData().getSelectedSortingCriteria();

      if(sortingCriteria.length > 0) {
         StringBuilder sb = new StringBuilder();
         for (int i = 0; i < sortingCriteria.length; i++) {
            String strCriterion= sortingCriteria[i];
            if(isGUID(strCriterion)) {
               sb.append(", ");
               sb.append(getRootName());
               sb.append(".ActiveFilter().UserDefinedAttributeTypeNum(\"");
               sb.append(strCriterion);
               sb.append("\")");
            } else {
               sb.append(",Constants.");
               sb.append(strCriterion);               
            }            
         }
         
         strCode = getRootName() + ".sort(" + strCode + "," + sb.substring(1) + ", nLocale)";         
      }
      
      return strCode;
   }
   
   /**
    * Decides by length alone: any string as long as the null GUID's text counts as a GUID,
    * whatever its characters.
    */
   private boolean isGUID(String str) {
      if(str.length() == AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toString().length()) {
         return true;
      } else {
         return false;
      }      
   }
   
   /**
    * Takes the entry point's full name and drops everything up to the last dot plus one more
    * character. Example: "a.b.XFoo" gives "Foo". A name with no dot yields "ArisData".
    */
   String getRootName() {
      String strROID = m_omd.getEntryPoint().getEntireName();
      int nLast = strROID.lastIndexOf('.');
      
      if(nLast >= 0) {
         return strROID.substring(nLast+2);
      } else {
         return "ArisData";
      }
   }
   
   /**
    * 
    * @param strType - the class name of the type
    * @return a constant of the desired type or 0
    */
   private String getDefaultValueForJavaType(String strType) {
      // reduce package names
      int nPoint = strType.lastIndexOf('.');

      // Lowercasing happens only when a package part is stripped, so "java.lang.String" becomes
      // "string" and yields an empty string literal, while a bare "String" matches nothing and
      // falls through to "0".
      if(nPoint >= 0) {
         strType = strType.substring(nPoint+1).toLowerCase();
      }
      
      if("string".compareTo(strType) == 0) {
         return "\"\"";
      } else if("boolean".compareTo(strType) == 0) {
         return "true";
      } else if("byte".compareTo(strType) == 0) {
         return "0";
      } else if("char".compareTo(strType) == 0) {
         return "'1'";
      } else if("double".compareTo(strType) == 0) {
         return "0.0";
      } else if("float".compareTo(strType) == 0) {
         return "0.0";
      } else if("int".compareTo(strType) == 0) {
         return "0";
      } else if("long".compareTo(strType) == 0) {
         return "0";
      }  
      else if("short".compareTo(strType) == 0) {
         return "0";
      }  
      
      // all other types simply use 0
      return "0";
   }

   /**
    * Supplies a fixed placeholder constant for each known metamodel type name; unknown names come
    * back prefixed with "?".
    */
   private String getDefaultValueForMetamodelParam(String strParamTypeName) {
      if("ATN".equals(strParamTypeName)) {
         return "Constants.AT_NAME";
      } else if("CTN".equals(strParamTypeName)) {
         return "Constants.CT_CRT_1";
      } else if("IKN".equals(strParamTypeName)) {
         return "Constants.CID_MODEL";
      } else if("LOC".equals(strParamTypeName)) {
         return "nLocale";
      } else if("LTN".equals(strParamTypeName)) {
         return "Constants.LT_DEFAULT";
      } else if("MTN".equals(strParamTypeName)) {
         return "Constants.MT_EEPC";
      } else if("OTN".equals(strParamTypeName)) {
         return "Constants.OT_FUNC";
      } else if("STN".equals(strParamTypeName)) {
         return "Constants.ST_FUNC";
      } 
      
      return "?"+strParamTypeName;
   }
   
   /**
    * Returns the argument text for one parameter. Array parameters with no value, "ALL", "-1" or
    * "0" become null. An empty value falls back to the definition's default, then is converted; if
    * still empty, a placeholder is chosen by type kind.
    */
   private String getParameterValue(AParameterDefinition paramDef, AActualParameter actualParam) {
      String strParamValue = actualParam.m_sParameterValue;

      if(paramDef.getType().isArray() && (strParamValue.length() == 0 || "ALL".equals(strParamValue) || "-1".equals(strParamValue) /* ALL */ || "0".equals(strParamValue)/* compatibility */)) {
         return "null";
      }
      
      if(strParamValue.length() == 0) {
         strParamValue = paramDef.getDefaultValue();
      }
      
      if(strParamValue.length() > 0) {
         strParamValue = getValueForConstantOrDefaultValue(paramDef, strParamValue);
      } 
      
      if(strParamValue.length() == 0) {
         // dummy parameter or array with 0 entries or selected "nothing"
         // if it's a string, use empty string - otherwise use 0 if it's java primitive
         switch(paramDef.getType().getTypeKind()) {
         case 0: // Java primitive
            strParamValue = getDefaultValueForJavaType(paramDef.getType().getValueType());
            break;
         case 1: // object model object
            strParamValue = "invalid OM object parameter: " + paramDef.getType().getValueType();
            break;
         case 2: // metamodel parameter
            strParamValue = getDefaultValueForMetamodelParam(paramDef.getType().getValueType());
            break;
         case 3: // constant
            // Uses the first value listed in the constant definition as the placeholder.
            strParamValue = "Constants." + m_omd.getConstantDefinition(paramDef.getType().getValueType()).getValues()[0].getName();
            break;
         default: strParamValue = "?";
         }
      } else if(paramDef.getType().getValueType().endsWith("String")) {
         // add \" marks around string parameters
         strParamValue = "\"" + strParamValue + "\""; 
      }
      
      return strParamValue;
   }
   
   /**
    * Converts a stored value for constant (kind 3) and metamodel (kind 2) parameters; any other
    * kind, and locale parameters, are returned as given.
    */
   private String getValueForConstantOrDefaultValue(
      AParameterDefinition paramDef,
      String strValue) 
   {
      String strGeneratedCode = strValue;
      
      switch(paramDef.getType().getTypeKind()) {
      case 3: // constant
         // Values longer than three characters are taken as constant names; shorter ones are read
         // as numbers and matched against the constant class's fields.
         if(strValue.length() > 3) {
            // in theory only name is saved
            strGeneratedCode = "Constants." + strValue;
         } else {
            strGeneratedCode = getConstNameFromClass(paramDef, strValue);
         }
         break;
      case 2: // metamodel parameter
         if(!"LOC".equals(paramDef.getType().getValueType())) {
            // A semicolon list after the first character becomes an array literal. Example: "1;2"
            // for OTN gives "new Array(Constants.<name of 1>,Constants.<name of 2>)"; the last
            // comma is cut before ")" is added.
            if(strValue.indexOf(';') > 0) {
               String[] strParts =  strValue.split(";"); 
               strGeneratedCode = "new Array(";
               for (String strOneValue : strParts) {
                  strGeneratedCode += getConstNameFromMetaModel(paramDef, strOneValue.trim()) + ",";
               }
               strGeneratedCode = strGeneratedCode.substring(0, strGeneratedCode.length()-1) + ")";
            } else {
               if(paramDef.getType().isArray()) {
                  if("-1".equals(strValue) || "0".equals(strValue)) {
                     strGeneratedCode = "new Array()";
                  } else {
                     strGeneratedCode = "[" + getConstNameFromMetaModel(paramDef, strValue.trim()) + "]";
                  }
               } else {
                  // For scalar metamodel parameters, "-1" and "0" are left as the raw number.
                  if(!"-1".equals(strValue) && !"0".equals(strValue)) {
                     // not ALL (theoretically 0 is ALL too)
                     strGeneratedCode = getConstNameFromMetaModel(paramDef, strValue);
                  }
               }
            }
         }
         break;
      }
      
      return strGeneratedCode;
   }
   
   /**
    * Item kind used to filter allowed attribute types; a value of 0 or less disables the filter.
    */
   protected abstract int getReferencedItemKindForAttributeAccesss(); 
   
   /**
    * Turns a stored metamodel value into a script expression by type name. Values that already
    * carry the type's prefix are used as the constant name; numbers are looked up in the method
    * tables; failures fall back to a fixed constant of that type.
    */
   private String getConstNameFromMetaModel(AParameterDefinition  paramDef, String strPredefinedConstantName) {
      String strParamTypeName = paramDef.getType().getValueType();
      
      if("ATN".equals(strParamTypeName)) {
         if(strPredefinedConstantName.startsWith("AT_")) {
            return "Constants." + strPredefinedConstantName;
         } else if(isGUID(strPredefinedConstantName)) {
            StringBuilder sb = new StringBuilder();
            sb.append(getRootName());
            sb.append(".ActiveFilter().UserDefinedAttributeTypeNum(\"");
            sb.append(strPredefinedConstantName);
            sb.append("\")");
            return sb.toString();

         } else {
            try {
               int nAttributeID;
               try {
                  // Non-numeric, non-GUID attribute values are treated as attribute type 1 before
                  // the allowed-type check.
                  nAttributeID = Integer.parseInt(strPredefinedConstantName);
               } catch(NumberFormatException e) {
                  nAttributeID = 1;
               }
               
               int nIK = getReferencedItemKindForAttributeAccesss();
               // attribute types not allowed for the referenced item kind are replaced by type 1000
               if(nIK > 0 && !((AObjectModelDefinitionWithMethodAccess) m_omd).getMethod().getAllowedAttrTypeNums(nIK).contains(nAttributeID)) {
                  nAttributeID = 1000;
               }
            
               return "Constants." + ((AObjectModelDefinitionWithMethodAccess) m_omd).getMethod().getAttrTypeTblEntry(nAttributeID).a_APIName;
            } catch(Throwable t) {
               return "Constants.AT_NAME";
            }
         }
      } else if("CTN".equals(strParamTypeName)) {
         if(strPredefinedConstantName.startsWith("CT_")) {
            return "Constants." + strPredefinedConstantName;
         } else {
            try {
               int nCTNum = Integer.parseInt(strPredefinedConstantName);
               return "Constants." + ((AObjectModelDefinitionWithMethodAccess) m_omd).getMethod().getCxnBaseTypeTblEntry(nCTNum).a_APIName;
            } catch(Throwable t) {
               return "Constants.CT_CRT_1";
            }
         }
      } else if("IKN".equals(strParamTypeName)) {
         if(strPredefinedConstantName.startsWith("CID_")) {
            return "Constants." + strPredefinedConstantName;
         } else {
            // First tries to match the value as an item kind API name and, on a match, replaces it
            // with that kind's number so the numeric lookup below can resolve it.
            IMethod method = ((AObjectModelDefinitionWithMethodAccess) m_omd).getMethod();
            
            for (Object o : method.getAllowedItemKindNums()) {
               try {
                  ItemKindTbl entry = method.getItemKindTblEntry((Integer) o);
                  
                  if(strPredefinedConstantName.equals(entry.a_APIName)) {
                     strPredefinedConstantName = String.valueOf(entry.ItemKindNum);
                     break;
                  }
               } catch (AMethodException e) {
                  // ignore this issue
               }
            }
            
            // Scans public fields of IClassIDConstants for one whose int value equals the number.
            // Any exception, including a non-numeric value or a field that cannot be read as int,
            // ends the scan and falls back to CID_MODEL.
            try {
               int nCID = Integer.parseInt(strPredefinedConstantName);
               Class classCID = IClassIDConstants.class;
               for (Field field : classCID.getFields()) {
                  // field name is Constants.<CID>
                  if(field.getInt(classCID) == nCID) {
                     return "Constants." + field.getName();
                  }
               }            
            } catch(Throwable t) {
               // ignore issue
            }
            
            return "Constants.CID_MODEL";
         }
      } else if("LOC".equals(strParamTypeName)) {
         // Locale values: "0" means neutral, "-1" the script's current locale, other numbers are
         // emitted as literals, and anything else falls back to nLocale.
         if(strPredefinedConstantName.startsWith("LCID_")) {
            return "Constants." + strPredefinedConstantName;
         } else if("0".equals(strPredefinedConstantName)) {
            return "Constants.LCID_NEUTRAL";
         } else if("-1".equals(strPredefinedConstantName)) {
            return "nLocale";
         } else {
            try {
               Integer.parseInt(strPredefinedConstantName);
               return strPredefinedConstantName;
            } catch(Throwable t) {
               return "nLocale";
            }
         }
      } else if("LTN".equals(strParamTypeName)) {
         if(strPredefinedConstantName.startsWith("LT_")) {
            return "Constants." + strPredefinedConstantName;
         } else {
            try {
               int nLTNum = Integer.parseInt(strPredefinedConstantName);
               return "Constants." + ((AObjectModelDefinitionWithMethodAccess) m_omd).getMethod().getLaneTypeTblEntry(nLTNum).a_APIName;
            } catch(Throwable t) {
               return "Constants.LT_DEFAULT";
            }
         }
      } else if("MTN".equals(strParamTypeName)) {
         if(strPredefinedConstantName.startsWith("MT_")) {
            return "Constants." + strPredefinedConstantName;
         } else if(isGUID(strPredefinedConstantName)) {
            StringBuilder sb = new StringBuilder();
            sb.append(getRootName());
            sb.append(".ActiveFilter().UserDefinedModelTypeNum(\"");
            sb.append(strPredefinedConstantName);
            sb.append("\")");
            return sb.toString();
         } else {
            try {
               int nMTNum = Integer.parseInt(strPredefinedConstantName);
               return "Constants." + ((AObjectModelDefinitionWithMethodAccess) m_omd).getMethod().getModelTypeTblEntry(nMTNum).a_APIName;
            } catch(Throwable t) {
               return "Constants.MT_EEPC";
            }
         }
      } else if("OTN".equals(strParamTypeName)) {
         if(strPredefinedConstantName.startsWith("OT_")) {
            return "Constants." + strPredefinedConstantName;
         } else {
            try {
               int nOTNum = Integer.parseInt(strPredefinedConstantName);
               return "Constants." + ((AObjectModelDefinitionWithMethodAccess) m_omd).getMethod().getObjTypeTblEntry(nOTNum).a_APIName;
            } catch(Throwable t) {
               return "Constants.OT_FUNC";
            }
         }
      } else if("STN".equals(strParamTypeName)) {
         if(strPredefinedConstantName.startsWith("ST_")) {
            return "Constants." + strPredefinedConstantName;
         } else if(isGUID(strPredefinedConstantName)) {
            StringBuilder sb = new StringBuilder();
            sb.append(getRootName());
            sb.append(".ActiveFilter().UserDefinedSymbolTypeNum(\"");
            sb.append(strPredefinedConstantName);
            sb.append("\")");
            return sb.toString();
         } else {
            try {
               int nSTNum = Integer.parseInt(strPredefinedConstantName);
               return "Constants." + ((AObjectModelDefinitionWithMethodAccess) m_omd).getMethod().getSymbolTblEntry(nSTNum).a_APIName;
            } catch(Throwable t) {
               return "Constants.ST_FUNC";
            }
         }
      } else {
         // Unknown type names assume the value is already a constant name.
         return "Constants." + strPredefinedConstantName;
      }
   }
   
   /**
    * Matches a numeric value against public int fields of the class named by the parameter type,
    * ignoring any ":" suffix. A non-numeric value throws NumberFormatException to the caller; an
    * unknown or unreadable class is logged and, like no match, returns the number unchanged.
    */
   private String getConstNameFromClass(AParameterDefinition paramDef, String strValue) {
      int nConstValue = Integer.parseInt(strValue);
      String strConstantClass = paramDef.getType().getValueType();
      
      if(strConstantClass.indexOf(':')>0) {
         strConstantClass = strConstantClass.substring(0, strConstantClass.indexOf(':'));
      }
      
      try {
         Class classResourceBundle = Class.forName(strConstantClass);
         
         for (Field field : classResourceBundle.getFields()) {
            if(field.getInt(classResourceBundle) == nConstValue) {
               return "Constants." + field.getName();
            }
         }
      } catch (ClassNotFoundException e) {
         Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AQueryBuilder: error reading class "+strConstantClass, e);
      } catch (IllegalAccessException e) {
         Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AQueryBuilder: error reading class "+strConstantClass, e);
      }
      
      return strValue;
   }

   /**
    * A name is taken if this builder holds it, whether as a reserved name or a helper function, or
    * if any ancestor scope holds it.
    */
   boolean isNameUniqueInScope(String strName) {
      if(m_mapHelperFunctions.containsKey(strName)) {
         return false;
      } else if(m_owner.getParent() != null) {
         return m_owner.getParent().isNameUniqueInScope(strName);
      } else {
         return true;
      }
   }
   
   /**
    * Stores an empty text so the name is reserved without adding code to getHelperFunctionCode.
    */
   protected void addNameToNamespace(String strName) {
      m_mapHelperFunctions.put(strName, "");
   }
   
	protected void addFunctionToNamespace(String strName, String strFunctionDef) {
      m_mapHelperFunctions.put(strName, strFunctionDef);
   }
   
   /**
    * Tries the plain name, then appends 1, 2 and so on until a free one is found. The name is not
    * reserved here; callers must add it to a namespace before asking again.
    */
   String getNextFunctionNameInParentScope(String strBasicName) {
      String strName = strBasicName;
      int nCounter = 1;
      
      while(!isNameUniqueInScope(strName)) {
         strName = strBasicName + nCounter;
         nCounter++;
      }
      
      return strName;
   }
   
   /**
    * Same search as for function names, sharing one namespace, so variables and helpers never
    * collide; again the result is not reserved.
    */
   String createUniqueVariableName(String strBasicName) {
      String strName = strBasicName;
      int nCounter = 1;
      
      while(!isNameUniqueInScope(strName)) {
         strName = strBasicName + nCounter;
         nCounter++;
      }
      
      return strName;
   }
   
   /**
    * Builds a name from the return type. Example: "x.y.ZModel" of type kind 1 returning an array
    * gives "Model" and then "p_aModel"; for other kinds only the package part is removed.
    */
   String createUniqueVariableName(AFieldAndParameters query) {
      String strName = query.getReturnType().getValueType();

      while(strName.lastIndexOf('.') >= 0) {
         if(query.getReturnType().getTypeKind() == 1) {
            strName = strName.substring(strName.lastIndexOf('.')+2);
         } else {
            strName = strName.substring(strName.lastIndexOf('.')+1);            
         }
      }
      
      if(query.getReturnType().isArray()) {
         strName = "p_a" + strName;
      } else {
         strName = "p_" + strName;         
      }
      
      return createUniqueVariableName(strName);
   }
   
   /**
    * Joins all stored function texts in HashMap iteration order, which need not match the order
    * they were added; reserved names add nothing.
    */
   String getHelperFunctionCode() {
      Collection<String> values = m_mapHelperFunctions.values();
      StringBuilder sb = new StringBuilder();
      
      for (String strCode : values) {
         sb.append(strCode);
      }
      
      return sb.toString();
   }

   /**
    * Returns the map itself, so changes by the caller affect this builder.
    */
   Map<String, AFunctionParameter> getFormalParameters() {
      return m_mapQueryID2VariableName;
   }
}
