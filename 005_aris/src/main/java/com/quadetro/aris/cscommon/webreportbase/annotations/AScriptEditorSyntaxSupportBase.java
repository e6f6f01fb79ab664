/*
 * Builds help-page file names and editor syntax keyword lists for script objects by reflecting
 * over the interfaces held in m_helpCollection. A help ID is built from a prefix chosen by report
 * type, a section (CONSTANTS_ or OBJECTS_), a class alias, an optional lowercased method name with
 * an overload number, and ".htm". getClassOrMethods resolves a dotted expression segment by
 * segment, using class aliases and method return types, then lists help for the last segment;
 * getConstants maps a constant name to its page. getSyntaxHighlightKeys builds a sorted, tagged
 * list of constants and functions once and caches it. m_helpCollection starts as null, so it must
 * be assigned before any method that reads it is called, or a NullPointerException follows.
 */
package com.quadetro.aris.cscommon.webreportbase.annotations;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;

public class AScriptEditorSyntaxSupportBase
{
  /**
   * Cache for getSyntaxHighlightKeys: null until the first call, then returned as is; nothing
   * shown here resets it.
   */
  private String m_sSyntaxHighlightKeywords = null;
  /**
   * Supplies every interface, root class, constant interface and hidden or BP flag that the
   * lookups read.
   */
  protected AClassCollection m_helpCollection = null;

  /**
   * Short interface codes; they are the same eight codes that getHelpIdForMethodConstants maps to
   * table names.
   */
  public static final String[] DOCUMENTED_METHOD_INTERFACES = {
    "ST",
    "AT",
    "OT",
    "MT",
    "LT",
    "CT",
    "AVT",
    "ABT"
  };

  /**
   * Returns true at the first Arishelp annotation found; an empty array gives false.
   */
  protected boolean checkForHelpAnnotation(Annotation[] annotations2Check)
  {
    for (Annotation a2c : annotations2Check)
    {
      if (a2c instanceof Arishelp)
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Looks only at fields the interface declares itself, not inherited ones, and matches the name
   * exactly, with case.
   */
  protected boolean findConstantDefinition(String constantName, AClassCollection.AClassInfo classinfo)
  {
    Field[] fields = classinfo.getInterface().getDeclaredFields();
    for (Field field : fields)
    {
      // Bit value 1 is Modifier.PUBLIC, so only public fields count.
      if ((field.getModifiers() & 1) == 1)
      {
        if (constantName.equals(field.getName()))
        {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Plain holder: helpid is the page file name, text the display name, parameters a list such as
   * "(String,int)", and returntype a type alias. The constructor is package-private, so instances
   * are only created from this package.
   */
  public static class AHelpID
  {
    public String helpid = null;
    public String text = null;
    public String parameters = null;
    public String returntype = null;
    public boolean availableInBP = true;

    AHelpID(String helpid, String text, String parameters, String returntype, boolean availableInBP)
    {
      this.helpid = helpid;
      this.text = text;
      this.parameters = parameters;
      this.returntype = returntype;
      this.availableInBP = availableInBP;
    }
  }

  /**
   * The code is matched without regard to case; for example, report type 0 with "at" gives
   * "report_CONSTANTS_AttrTypeTblNum.htm" and text "AttrTypeTblNum". Any other code returns null,
   * which makes getConstants fall back to scanning interfaces.
   */
  public AHelpID getHelpIdForMethodConstants(int reporttype, String interfacename)
  {
    StringBuilder sb = getNamePrefix(reporttype);
    sb.append("CONSTANTS_");
    String shortInterfaceName = "";

    if ("ST".equalsIgnoreCase(interfacename))
    {
      shortInterfaceName = "SymbolTblNum";
    }
    else if ("AT".equalsIgnoreCase(interfacename))
    {
      shortInterfaceName = "AttrTypeTblNum";
    }
    else if ("OT".equalsIgnoreCase(interfacename))
    {
      shortInterfaceName = "ObjTypeTblNum";
    }
    else if ("MT".equalsIgnoreCase(interfacename))
    {
      shortInterfaceName = "ModelTypeTblNum";
    }
    else if ("LT".equalsIgnoreCase(interfacename))
    {
      shortInterfaceName = "LaneTypeTblNum";
    }
    else if ("CT".equalsIgnoreCase(interfacename))
    {
      shortInterfaceName = "CxnBaseTypeTblNum";
    }
    else if ("AVT".equalsIgnoreCase(interfacename))
    {
      shortInterfaceName = "AttrValueTypeTblNum";
    }
    else if ("ABT".equalsIgnoreCase(interfacename))
    {
      shortInterfaceName = "AttrBaseTypeTblNum";
    }

    // An empty name means none of the eight codes matched.
    if (shortInterfaceName.length() == 0)
    {
      return null;
    }

    sb.append(shortInterfaceName);
    sb.append(".htm");
    return new AHelpID(sb.toString(), shortInterfaceName, "", "", true);
  }

  /**
   * Example: report type 7 and alias "Constants" give "macro_CONSTANTS_Constants.htm"; constant
   * pages are always flagged as available in BP.
   */
  public AHelpID getHelpIdForConstants(int reporttype, AClassCollection.AHelpClassInfo classinfo)
  {
    StringBuilder sb = getNamePrefix(reporttype);
    sb.append("CONSTANTS_");
    sb.append(classinfo.getAlias());
    sb.append(".htm");
    return new AHelpID(sb.toString(), classinfo.getAlias(), "", "", true);
  }

  /**
   * Only report types 7 and 8 get "macro_"; every other value, including negative ones, gets
   * "report_". A new builder is returned each time so that callers can append to it.
   */
  private StringBuilder getNamePrefix(int reportType)
  {
    StringBuilder sb = new StringBuilder();

    if ((reportType == 7) || (reportType == 8))
    {
      sb.append("macro_");
    }
    else
    {
      sb.append("report_");
    }

    return sb;
  }

  /**
   * Class pages take their BP availability from the collection, unlike constant pages, which are
   * always available.
   */
  public AHelpID getHelpIdForClass(int reporttype, AClassCollection.AHelpClassInfo classinfo)
  {
    StringBuilder sb = getNamePrefix(reporttype);
    sb.append("OBJECTS_");
    sb.append(classinfo.getAlias());
    sb.append(".htm");
    return new AHelpID(sb.toString(), classinfo.getAlias(), "", "", this.m_helpCollection.isAvailableInBP(classinfo.getInterface()));
  }

  /**
   * Methods are walked in sorted order so that overloads sit next to each other. The first one
   * gets no number, the next one gets 1, and so on. Example: for alias "Model" with add(int) and
   * add(String), the sort key "add(int" comes before "add(java.lang.String", so these give
   * report_OBJECTS_Model_add.htm and report_OBJECTS_Model_add1.htm. Names are compared in
   * lowercase, so "Add" and "add" share one counter.
   */
  public AHelpID[] getHelpIdsForClassMethods(int reporttype, AClassCollection.AHelpClassInfo classinfo)
  {
    StringBuilder prefix = getNamePrefix(reporttype);
    prefix.append("OBJECTS_");
    prefix.append(classinfo.getAlias());
    prefix.append("_");

    LinkedList helpids = new LinkedList();
    int count = 0;
    String pmml = "";

    // Hidden and non-public methods are skipped before pmml is updated, so they do not use up an
    // overload number.
    for (Method method : getSortedMethods(classinfo))
    {
      if ((method.getModifiers() & 1) == 1)
      {
        if (!this.m_helpCollection.isHidden(method))
        {
          String mml = method.getName().toLowerCase();

          if (mml.equals(pmml))
          {
            count++;
          }
          else
          {
            count = 0;
          }

          StringBuilder sb = new StringBuilder(prefix.toString());
          sb.append(mml);

          if (count != 0)
          {
            sb.append(count);
          }

          sb.append(".htm");
          pmml = mml;
          helpids.add(new AHelpID(sb.toString(), method.getName(), "(" + parameters2string(method.getParameterTypes(), method.getParameterAnnotations()) + ")", getTypeName(method.getReturnType()), this.m_helpCollection.isAvailableInBP(method)));
        }
      }
    }

    return (AHelpID[])helpids.toArray(new AHelpID[helpids.size()]);
  }

  /**
   * getDeclaredMethods returns methods in no particular order, so they are sorted by the key name
   * + "(" + the parameter type names joined with no separator, compared without case. This gives
   * the same overload numbers each time the methods are listed, here and in getHelpIdsForMethod.
   */
  private Method[] getSortedMethods(AClassCollection.AHelpClassInfo classinfo)
  {
    Method[] methods = classinfo.getInterface().getDeclaredMethods();
    Arrays.sort(methods, new Comparator<Method>()
    {
      public int compare(Method o1, Method o2)
      {
        StringBuilder sb1 = new StringBuilder(o1.getName());
        sb1.append("(");
        Class[] types1 = o1.getParameterTypes();

        for (Class t1 : types1)
        {
          sb1.append(t1.getName());
        }

        StringBuilder sb2 = new StringBuilder(o2.getName());
        sb2.append("(");
        Class[] types2 = o2.getParameterTypes();

        for (Class t2 : types2)
        {
          sb2.append(t2.getName());
        }

        String s1 = sb1.toString();
        String s2 = sb2.toString();
        return s1.compareToIgnoreCase(s2);
      }
    });
    return methods;
  }

  /**
   * Uses the same walk and numbering as getHelpIdsForClassMethods, but keeps only methods whose
   * name matches methodName, ignoring case. The prefix already holds the lowercased name, and the
   * result is an empty array if nothing matches.
   */
  public AHelpID[] getHelpIdsForMethod(int reporttype, AClassCollection.AHelpClassInfo classinfo, String methodName)
  {
    LinkedList helpids = new LinkedList();

    StringBuilder prefix = getNamePrefix(reporttype);
    prefix.append("OBJECTS_");
    prefix.append(classinfo.getAlias());
    prefix.append("_");
    prefix.append(methodName.toLowerCase());

    int count = 0;
    String pmml = "";

    for (Method method : getSortedMethods(classinfo))
    {
      if ((method.getModifiers() & 1) == 1)
      {
        if (!this.m_helpCollection.isHidden(method))
        {
          String mml = method.getName().toLowerCase();

          if (mml.equals(pmml))
          {
            count++;
          }
          else
          {
            count = 0;
          }

          if (methodName.equalsIgnoreCase(mml))
          {
            StringBuilder sb = new StringBuilder(prefix.toString());

            if (count != 0)
            {
              sb.append(count);
            }

            sb.append(".htm");
            pmml = mml;
            helpids.add(new AHelpID(sb.toString(), method.getName(), "(" + parameters2string(method.getParameterTypes(), method.getParameterAnnotations()) + ")", getTypeName(method.getReturnType()), this.m_helpCollection.isAvailableInBP(method)));
          }
        }
      }
    }

    return (AHelpID[])helpids.toArray(new AHelpID[helpids.size()]);
  }

  /**
   * Builds the comma-separated parameter list. If the collection knows the parameter class, its
   * alias is written followed by one "[]" per array dimension, for example "Model[][]". Other
   * types go through getTypeName.
   */
  private String parameters2string(Class<?>[] params, Annotation[][] annotations)
  {
    StringBuilder sb = new StringBuilder();

    for (int i = 0; i < params.length; i++)
    {
      Class param = params[i];
      AClassCollection.AHelpClassInfo classinfo = (AClassCollection.AHelpClassInfo)this.m_helpCollection.getInterface(param);

      if (classinfo == null)
      {
        sb.append(getTypeName(param));
      }
      else
      {
        sb.append(classinfo.getAlias());

        if (param.isArray())
        {
          sb.append("[]");

          Class subParam = param.getComponentType();

          while (subParam.isArray())
          {
            sb.append("[]");
            subParam = subParam.getComponentType();
          }
        }
      }

      if (i < params.length - 1)
      {
        sb.append(",");
      }
    }

    return sb.toString();
  }

  /**
   * Primitives such as "int" and "void" have no dot and are returned as is. A primitive array such
   * as int[] has the binary name "[I", which has no dot, so its canonical name "int[]" is
   * returned. For an object array, the canonical name (e.g. "java.lang.String[]") supplies the
   * "[]" suffix, which is appended to the alias of a new AHelpClassInfo for the type. A resulting
   * empty name throws a RuntimeException.
   */
  private String getTypeName(Class<?> returnType)
  {
    String simpleName = returnType.getName();

    if (returnType.isArray())
    {
      if (simpleName.indexOf('.') < 0)
      {
        return returnType.getCanonicalName();
      }

      simpleName = returnType.getCanonicalName();
    }

    if (simpleName.lastIndexOf(".") >= 0)
    {
      String append = "";
      int bracketIdx = simpleName.indexOf("[");

      if (bracketIdx > 0)
      {
        append = simpleName.substring(bracketIdx);
      }

      AClassCollection.AHelpClassInfo classinfo = new AClassCollection.AHelpClassInfo(returnType, false);
      simpleName = classinfo.getAlias() + append;
    }

    if (simpleName.length() == 0)
    {
      throw new RuntimeException("FIXME! type not found!");
    }

    return simpleName;
  }

  /**
   * Text before the first underscore is tried as a table code; for example, "AT_NAME" leads to the
   * AttrTypeTblNum page. If there is no underscore after the first position, or the code is
   * unknown, the constant interfaces are scanned. Only those in the
   * com.quadetro.report.output.constants package prefix, or those annotated with Arishelp, are
   * considered. The first one that declares a public field with that name wins, and an empty array
   * means no match.
   */
  public IScriptLangHelpInfo[] getConstants(int reportType, String constantName)
  {
    int dotIdx = constantName.indexOf("_");

    if (dotIdx > 0)
    {
      String interfacename = constantName.substring(0, dotIdx);
      AHelpID helpid = getHelpIdForMethodConstants(reportType, interfacename);

      if (helpid != null)
      {
        return new AScriptLangHelpInfo[] { new AScriptLangHelpInfo(helpid.helpid, helpid.text, helpid.parameters) };
      }

    }

    for (AClassCollection.AClassInfo classinfoIface : this.m_helpCollection.getConstantDefInterfaces())
    {
      AClassCollection.AHelpClassInfo classinfo = (AClassCollection.AHelpClassInfo)classinfoIface;
      Class clazz = classinfo.getInterface();
      Annotation[] annotations = clazz.getAnnotations();

      if ((!clazz.getName().startsWith("com.quadetro.report.output.constants")) && (!checkForHelpAnnotation(annotations)))
      {
        continue;
      }

      if (!findConstantDefinition(constantName, classinfo))
      {
        continue;
      }

      AHelpID helpid = getHelpIdForConstants(reportType, classinfo);

      return new IScriptLangHelpInfo[] { new AScriptLangHelpInfo(helpid.helpid, helpid.text, helpid.parameters) };
    }

    return new IScriptLangHelpInfo[0];
  }

  /**
   * For "a.b(x).c", the segment "a" must match a class alias among all interfaces. Each middle
   * segment is either an alias or a method call whose return type becomes the next class. The last
   * segment is looked up as a method name in the classes that remain. If any step leaves no
   * classes, the result is empty.
   */
  public IScriptLangHelpInfo[] getClassOrMethods(int reporttype, String context)
  {
    // A dot at position 0 does not count, so ".x" takes the no-context path.
    if (context.indexOf('.') > 0)
    {
      String[] types = context.split("\\.");
      HashSet possibleClasses = getClassForObjectOrMethodCall(this.m_helpCollection.getInterfaces(), types[0]);

      for (int i = 1; i < types.length - 1; i++)
      {
        possibleClasses = getClassForObjectOrMethodCall(possibleClasses, types[i]);
      }

      return getMethodInContext(possibleClasses, reporttype, types[(types.length - 1)]);
    }

    return getClassOrMethodsNoContext(reporttype, context);
  }

  /**
   * A segment without "(" is treated as a class alias, and only the first alias match in the set
   * is kept. With "(", the text before it is the method name and the arguments are ignored.
   */
  private HashSet<AClassCollection.AClassInfo> getClassForObjectOrMethodCall(HashSet<AClassCollection.AClassInfo> possibleClasses, String methodOrClassname)
  {
    HashSet newPossibles = new HashSet();
    HashSet<AClassCollection.AClassInfo> localPossibles = possibleClasses;

    int justTypeNameIdx = methodOrClassname.indexOf('(');

    if (justTypeNameIdx == -1)
    {
      for (AClassCollection.AClassInfo classInfoFace : localPossibles)
      {
        AClassCollection.AHelpClassInfo classinfo = (AClassCollection.AHelpClassInfo)classInfoFace;

        if (methodOrClassname.equalsIgnoreCase(classinfo.getAlias()))
        {
          newPossibles.add(classinfo);
          break;
        }

      }

    }
    else
    {
      String methodName = methodOrClassname.substring(0, justTypeNameIdx);

      for (AClassCollection.AClassInfo classInfoFace : localPossibles)
      {
        AClassCollection.AHelpClassInfo parentClass = (AClassCollection.AHelpClassInfo)classInfoFace;

        for (Method method : parentClass.getInterface().getDeclaredMethods())
        {
          if ((method.getModifiers() & 1) != 1)
          {
            continue;
          }

          // Only the first public method with this name in each class is used. Its return type is
          // kept only if a class with the same alias is among the known interfaces.
          if (methodName.equalsIgnoreCase(method.getName()))
          {
            if (this.m_helpCollection.isHidden(method))
            {
              continue;
            }

            // The return type alias is matched against all known interfaces, not only the current
            // candidates.
            AClassCollection.AHelpClassInfo returnTypeInfo = new AClassCollection.AHelpClassInfo(method.getReturnType(), false);
            String returnTypeName = returnTypeInfo.getAlias();

            for (AClassCollection.AClassInfo subClassInfoFace : this.m_helpCollection.getInterfaces())
            {
              AClassCollection.AHelpClassInfo subClassInfo = (AClassCollection.AHelpClassInfo)subClassInfoFace;

              if (returnTypeName.equalsIgnoreCase(subClassInfo.getAlias()))
              {
                newPossibles.add(subClassInfo);
                break;
              }

            }

            break;
          }
        }
      }

    }

    return newPossibles;
  }

  /**
   * For each class, the first visible public method with a matching name pulls in all of its
   * overloads through getHelpIdsForMethod, and the break then moves on to the next class so that
   * the overloads are not added twice.
   */
  private IScriptLangHelpInfo[] getMethodInContext(HashSet<AClassCollection.AClassInfo> possibleClasses, int reporttype, String context)
  {
    LinkedList possibleHelps = new LinkedList();

    for (AClassCollection.AClassInfo classInfoFace : possibleClasses)
    {
      AClassCollection.AHelpClassInfo parentClass = (AClassCollection.AHelpClassInfo)classInfoFace;

      for (Method method : parentClass.getInterface().getDeclaredMethods())
      {
        if ((method.getModifiers() & 1) != 1)
        {
          continue;
        }

        if (context.equalsIgnoreCase(method.getName()))
        {
          if (this.m_helpCollection.isHidden(method))
          {
            continue;
          }

          AHelpID[] helpids = getHelpIdsForMethod(reporttype, parentClass, method.getName());

          for (AHelpID helpid : helpids)
          {
            possibleHelps.add(new AScriptLangHelpInfo(helpid.helpid, helpid.text, helpid.parameters));
          }

          break;
        }
      }

    }

    if (possibleHelps.size() == 0)
    {
      return new IScriptLangHelpInfo[0];
    }

    return (IScriptLangHelpInfo[])possibleHelps.toArray(new IScriptLangHelpInfo[possibleHelps.size()]);
  }

  /**
   * For a bare word, class pages for matching root aliases are listed first, followed by matching
   * methods from every interface.
   */
  private IScriptLangHelpInfo[] getClassOrMethodsNoContext(int reporttype, String context)
  {
    LinkedList possibleHelps = new LinkedList();
    Class[] roots = this.m_helpCollection.getRoots();

    for (Class root : roots)
    {
      // A root that is not registered in the collection gets a temporary info object, so its alias
      // can still be compared.
      AClassCollection.AHelpClassInfo classinfo = (AClassCollection.AHelpClassInfo)this.m_helpCollection.getInterface(root);

      if (classinfo == null)
      {
        classinfo = new AClassCollection.AHelpClassInfo(root, false);
      }

      if (context.equalsIgnoreCase(classinfo.getAlias()))
      {
        AHelpID helpid = getHelpIdForClass(reporttype, classinfo);
        possibleHelps.add(new AScriptLangHelpInfo(helpid.helpid, helpid.text, helpid.parameters));
      }

    }

    IScriptLangHelpInfo[] methodHelp = getMethodInContext(this.m_helpCollection.getInterfaces(), reporttype, context);

    if (possibleHelps.size() == 0)
    {
      return methodHelp;
    }

    for (IScriptLangHelpInfo scriptLangHelpInfo : methodHelp)
    {
      possibleHelps.add(scriptLangHelpInfo);
    }

    return (IScriptLangHelpInfo[])possibleHelps.toArray(new IScriptLangHelpInfo[possibleHelps.size()]);
  }

  /**
   * Each key already ends in "\n", and another "\n" is appended here, so entries in the cached
   * result are separated by blank lines.
   */
  public String getSyntaxHighlightKeys()
  {
    if (this.m_sSyntaxHighlightKeywords != null)
    {
      return this.m_sSyntaxHighlightKeywords;
    }

    // Keys are kept in string order, and the TreeSet drops duplicates, so a method name shared by
    // overloads or by several interfaces appears only once.
    TreeSet keyTree = new TreeSet(new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        if ((o1 != null) && (o2 != null))
        {
          if ((o1 instanceof String))
          {
            return ((String)o1).compareTo((String)o2);
          }

          return o1.toString().compareTo((String)o2);
        }

        return -1;
      }
    });
    Set rootClassNames = new HashSet();
    Class[] roots = this.m_helpCollection.getRoots();

    for (Class root : roots)
    {
      rootClassNames.add(root.getName());
    }

    HashSet<AClassCollection.AClassInfo> regularClasses = this.m_helpCollection.getInterfaces();

    for (AClassCollection.AClassInfo classinfoIface : regularClasses)
    {
      AClassCollection.AHelpClassInfo classinfo = (AClassCollection.AHelpClassInfo)classinfoIface;
      String prefixName = "";

      // Members of root interfaces get the alias and a dot as a prefix; for example, a root with
      // alias "Context" and method "getFile" gives
      // "<GLOBAL_FUNCTION>Context.getFile</GLOBAL_FUNCTION>\n". All other interfaces get no
      // prefix.
      if (rootClassNames.contains(classinfo.getInterface().getName()))
      {
        prefixName = classinfo.getAlias() + ".";
        generateClassSyntaxToBuffer(keyTree, prefixName, classinfo.getInterface(), !classinfo.isAddBaseClasses());
      }
      else
      {
        generateClassSyntaxToBuffer(keyTree, prefixName, classinfo.getInterface(), !classinfo.isAddBaseClasses());
      }

    }

    // Members of constant interfaces are always added without a prefix.
    for (AClassCollection.AClassInfo classinfoIface : this.m_helpCollection.getConstantDefInterfaces())
    {
      AClassCollection.AHelpClassInfo classinfo = (AClassCollection.AHelpClassInfo)classinfoIface;
      generateClassSyntaxToBuffer(keyTree, "", classinfo.getInterface(), !classinfo.isAddBaseClasses());
    }

    StringBuilder result = new StringBuilder();
    String[] keyarray = (String[])keyTree.toArray(new String[keyTree.size()]);

    for (String key : keyarray)
    {
      result.append(key);
      result.append("\n");
    }

    this.m_sSyntaxHighlightKeywords = result.toString();
    return this.m_sSyntaxHighlightKeywords;
  }

  /**
   * When ignoreInherited is true, only members the class declares itself are read. Otherwise
   * getFields and getMethods also bring in inherited public members. In both cases only public
   * members are added, and methods declared by Object are skipped.
   */
  protected void generateClassSyntaxToBuffer(TreeSet<String> classStringBuffer, String prefixName, Class classToScan, boolean ignoreInherited)
  {
    Field[] fields = null;

    if (ignoreInherited)
      fields = classToScan.getDeclaredFields();
    else
    {
      fields = classToScan.getFields();
    }
    for (Field field : fields)
    {
      if ((field.getModifiers() & 1) == 1)
      {
        classStringBuffer.add("<CONSTANT>" + prefixName + field.getName() + "</CONSTANT>\n");
      }
    }

    Method[] methods = null;

    if (ignoreInherited)
      methods = classToScan.getDeclaredMethods();
    else
    {
      methods = classToScan.getMethods();
    }
    for (Method method : methods)
    {
      if ((method.getModifiers() & 1) != 1)
      {
        continue;
      }

      if (method.getDeclaringClass() == Object.class)
      {
        continue;
      }

      if (this.m_helpCollection.isHidden(method))
      {
        continue;
      }

      // A non-empty prefix marks a root member, so it is tagged as a global function instead of a
      // plain function.
      if (prefixName.length() > 0)
      {
        classStringBuffer.add("<GLOBAL_FUNCTION>" + prefixName + method.getName() + "</GLOBAL_FUNCTION>\n");
      }
      else
      {
        classStringBuffer.add("<FUNCTION>" + prefixName + method.getName() + "</FUNCTION>\n");
      }
    }
  }
}
