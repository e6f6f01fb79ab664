/*
 * Turns words typed in the script editor into online help page ids and builds the keyword list
 * used for syntax highlighting, all by reflecting over the interfaces held in m_helpCollection,
 * which must be assigned before any public method is called. A help id is a file name built from a
 * mode-dependent prefix, a section such as OBJECTS_ or CONSTANTS_, an alias and ".htm". Overloads
 * get a numeric suffix, fixed by a case-insensitive sort of the declared methods.
 * getClassOrMethods resolves a dotted expression segment by segment, each segment narrowing the
 * set of candidate interfaces, and getConstants finds the page for a constant name.
 * getSyntaxHighlightKeys builds its tagged keyword text once and caches it.
 */
package com.quadetro.aris.cscommon.webreportbase.annotations;

import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Provides online help ids and syntax highlighting keywords for the script editor,
 * derived from the annotated classes of the help collection.
 */


public class AScriptEditorSyntaxSupportBase {

    /**
     * Keyword text built by the first getSyntaxHighlightKeys call; null means it is not built yet.
     * Nothing in this class resets it, so interfaces added to the collection later are not
     * reflected.
     */
    private String m_sSyntaxHighlightKeywords = null;

    /**
     * Source of all interfaces, roots and constant definition interfaces. Most methods dereference
     * it without a null check and cast its entries to AHelpClassInfo.
     */
    protected AClassCollection m_helpCollection = null;



    /**
     * True as soon as one element is an Arishelp instance; an empty array gives false.
     */
    protected boolean checkForHelpAnnotation(Annotation[] annotations)
    {
        for (Annotation annotation : annotations)
            if (annotation instanceof Arishelp)
                return true;
        return false;
    }

    /**
     * Exact, case-sensitive match against public fields declared by the interface itself; fields
     * inherited from super-interfaces are not seen because getDeclaredFields is used.
     */
    protected boolean findConstantDefinition(String sName, AClassCollection.AClassInfo info)
    {
        for (Field field : info.getInterface().getDeclaredFields())
            if ((field.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC)
                if (sName.equals(field.getName()))
                    return true;
        return false;
    }


    /**
     * Result of a help lookup: helpid is the page file name, text the name shown, parameters a
     * parenthesized list or empty, and returntype a type name or empty.
     */
    public static class AHelpID
    {
        public String helpid, text, parameters, returntype;
        AHelpID(String helpid, String text,String parameters,String returntype)
        {
            this.helpid=helpid;
            this.text=text;
            this.parameters=parameters;
            this.returntype=returntype;
        }
    }

    public final static String DOCUMENTED_METHOD_INTERFACES[] = new String[]{"ST", "AT", "OT", "MT", "LT", "CT", "AVT", "ABT" };

    /**
     * Matches the alias ignoring case, e.g. mode 1 with "ot" gives page
     * "report_CONSTANTS_ObjTypeTblNum.htm" and text "ObjTypeTblNum". An alias outside the list
     * returns null, which getConstants treats as no table prefix.
     */
    public AHelpID getHelpIdForMethodConstants(int mode, String alias)
    {
        StringBuilder helpname = getNamePrefix(mode);
        helpname.append("CONSTANTS_");
        String type = "";
        if ("ST".equalsIgnoreCase(alias))
            type = "SymbolTblNum";
        else if ("AT".equalsIgnoreCase(alias))
            type = "AttrTypeTblNum";
        else if ("OT".equalsIgnoreCase(alias))
            type = "ObjTypeTblNum";
        else if ("MT".equalsIgnoreCase(alias))
            type = "ModelTypeTblNum";
        else if ("LT".equalsIgnoreCase(alias))
            type = "LaneTypeTblNum";
        else if ("CT".equalsIgnoreCase(alias))
            type = "CxnBaseTypeTblNum";
        else if ("AVT".equalsIgnoreCase(alias))
            type = "AttrValueTypeTblNum";
        else if ("ABT".equalsIgnoreCase(alias))
            type = "AttrBaseTypeTblNum";
        if (type.length() == 0)
            return null;
        helpname.append(type);
        helpname.append(".htm");
        return new AHelpID(helpname.toString(), type,"","");
    }

    /**
     * Page of the interface that declares a constant, e.g. alias X in mode 7 gives
     * "macro_CONSTANTS_X.htm"; the alias is also the display text.
     */
    public AHelpID getHelpIdForConstants(int mode, AClassCollection.AHelpClassInfo info)
    {
        StringBuilder helpname = getNamePrefix(mode);
        helpname.append("CONSTANTS_");
        helpname.append(info.getAlias());
        helpname.append(".htm");
        return new AHelpID(helpname.toString(), info.getAlias(),"","");
    }

    /**
     * Returns a new builder on each call, so callers can append their own section and name without
     * affecting each other.
     */
    private StringBuilder getNamePrefix(int mode) {
        StringBuilder helpname=new StringBuilder();
        // modes 7 and 8 use the macro help pages
        if (mode==7 || mode==8)
            helpname.append("macro_");
        else
            helpname.append("report_");
        return helpname;
    }

    public AHelpID getHelpIdForClass(int mode, AClassCollection.AHelpClassInfo info)
    {
        StringBuilder helpname = getNamePrefix(mode);
        helpname.append("OBJECTS_");
        helpname.append(info.getAlias());
        helpname.append(".htm");
        return new AHelpID(helpname.toString(), info.getAlias(),"","");
    }

    /**
     * Lists every public, non-hidden declared method in the order of getSortedMethods. Consecutive
     * entries with the same lowercased name count up: with alias X in mode 0, getName(),
     * getName(int) and getName(String) get report_OBJECTS_X_getname.htm, then ..._getname1.htm,
     * then ..._getname2.htm. The counter drops back to zero on the next different name.
     */
    public AHelpID[] getHelpIdsForClassMethods(int mode, AClassCollection.AHelpClassInfo info)
    {
        StringBuilder helpname = getNamePrefix(mode);
        helpname.append("OBJECTS_");
        helpname.append(info.getAlias());
        helpname.append("_");

        List<AHelpID> retlist = new LinkedList<AHelpID>();

        String sLastMethodName = "";
        int iContadorLastMthd = 0;

        for (Method method : getSortedMethods(info))
        {
            if ((method.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC
                    && !m_helpCollection.isHidden(method))
            {
                String sFuncName = method.getName().toLowerCase();

                if(sFuncName.equals(sLastMethodName))
                {
                    iContadorLastMthd++;
                }
                else
                    iContadorLastMthd=0;



                // A fresh copy for each method, so one method's name and suffix never leak into
                // the next id.
                StringBuilder helpname2 = new StringBuilder(helpname.toString());
                helpname2.append(sFuncName);

                if(iContadorLastMthd!=0)
                    helpname2.append(iContadorLastMthd);

                helpname2.append(".htm");

                sLastMethodName = sFuncName;

                // The display name keeps the method's own case while the page name is lowercase;
                // parameters appear comma-separated without spaces, e.g. "(int,boolean)", or "()"
                // for none.
                retlist.add(new AHelpID(helpname2.toString(), method.getName(),
                        "("+parameters2string(method.getParameterTypes(), method.getParameterAnnotations())+")",
                        getTypeName(method.getReturnType())));
            }
        }
        return retlist.toArray(new AHelpID[retlist.size()]);
    }

    /**
     * Sorts in place by the key name + "(" + parameter class names, ignoring case. Since "("
     * cannot occur in a method name, all overloads of one name end up next to each other. Because
     * getDeclaredMethods has no fixed order, this sort is what makes the numeric suffixes
     * repeatable between calls.
     */
    private Method[] getSortedMethods(AClassCollection.AHelpClassInfo info) {
        Method []methods = info.getInterface().getDeclaredMethods();
        Arrays.sort(methods, new Comparator<Method>() {
            @Override
            public int compare(Method z1, Method z2)
            {
                StringBuilder sb1 = new StringBuilder(z1.getName());
                sb1.append("(");
                for(Class clazz : z1.getParameterTypes())
                {
                    sb1.append(clazz.getName());
                }
                StringBuilder sb2 = new StringBuilder(z2.getName());
                sb2.append("(");
                for(Class clazz : z2.getParameterTypes())
                {
                    sb2.append(clazz.getName());
                }
                return sb1.toString().compareToIgnoreCase(sb2.toString());
            }
        });
        return methods;
    }

    /**
     * Uses the same sort and counter as getHelpIdsForClassMethods, so each overload gets the same
     * page name here as there, but keeps only methods whose name equals method ignoring case.
     * sLastMethodName changes only on a match; that is enough because only matching entries use
     * the counter, and they are adjacent after the sort.
     */
    public AHelpID[] getHelpIdsForMethod(int mode, AClassCollection.AHelpClassInfo info, String method)
    {
        List<AHelpID> retlist = new LinkedList<AHelpID>();

        StringBuilder helpname = getNamePrefix(mode);
        helpname.append("OBJECTS_");
        helpname.append(info.getAlias());
        helpname.append("_");
        helpname.append(method.toLowerCase());

        String sLastMethodName = "";
        int iContadorLastMthd = 0;

        for (Method entry : getSortedMethods(info))
        {
            if ((entry.getModifiers() & Modifier.PUBLIC) != Modifier.PUBLIC
                || m_helpCollection.isHidden(entry))
                continue;

            String sFuncName = entry.getName().toLowerCase();

            if(sFuncName.equals(sLastMethodName))
            {
                iContadorLastMthd++;
            }
            else
                iContadorLastMthd=0;

            if (method.equalsIgnoreCase(sFuncName))
            {
                StringBuilder helpname2 = new StringBuilder(helpname.toString());
                if(iContadorLastMthd!=0)
                    helpname2.append(iContadorLastMthd);
                helpname2.append(".htm");

                sLastMethodName = sFuncName;

                retlist.add(new AHelpID(helpname2.toString(), entry.getName(),
                        "("+parameters2string(entry.getParameterTypes(), entry.getParameterAnnotations())+")",
                        getTypeName(entry.getReturnType())));
            }
        }
        return retlist.toArray(new AHelpID[retlist.size()]);
    }

    /**
     * A type the collection knows is shown by its alias, with "[]" added for arrays; any other
     * type goes through getTypeName. Entries are joined by ",", and an empty parameter list gives
     * "".
     */
    private String parameters2string(Class<?>[] parameterTypes, Annotation[][] annotations)
    {
        StringBuilder sb = new StringBuilder();
        for(int i=0; i<parameterTypes.length; i++)
        {
            Class<?> parameterType = parameterTypes[i];
            AClassCollection.AHelpClassInfo info = (AClassCollection.AHelpClassInfo)m_helpCollection.getInterface(parameterType);
            if (info == null) {
                sb.append(getTypeName(parameterType));
            }
            else
            {
                sb.append(info.getAlias());
                if (parameterType.isArray())
                    sb.append("[]");
            }
            if (i < parameterTypes.length-1)
                sb.append(",");
        }
        return sb.toString();
    }



    /**
     * Primitives and primitive arrays keep their Java spelling, e.g. int or int[], because their
     * names contain no '.'. Any other type is replaced by the alias of a new AHelpClassInfo built
     * from the class, with "[]" appended for arrays.
     */
    private String getTypeName(Class<?> returnType)
    {
        String typename = returnType.getName();
        if (returnType.isArray()) {
            if (typename.indexOf('.')<0)
                return returnType.getCanonicalName();
            typename = typename.substring(1, typename.length()-1);
        }

        if (typename.lastIndexOf(".")>=0) {
            AClassCollection.AHelpClassInfo info = new AClassCollection.AHelpClassInfo(returnType, false);
            typename = info.getAlias();
        }
        // An empty alias throws, and no caller here catches it, so one unresolvable type aborts
        // the whole lookup or listing.
        if (typename.length() == 0)
            throw new RuntimeException("FIXME! type not found!");

        if (returnType.isArray())
            return typename+"[]";
        return typename;
    }


    /**
     * When the first '_' is not at index 0, the text before it is tried as a table prefix, e.g.
     * "OT_ABC" yields the ObjTypeTblNum page. Otherwise, or for an unknown prefix, the first
     * searched constant definition interface that declares a public field named detail wins. No
     * match gives an empty array.
     */
    public IScriptLangHelpInfo[] getConstants(int mode, String detail)
    {
        int pos = detail.indexOf('_');
        if (pos > 0)
        {
            AHelpID helpid = getHelpIdForMethodConstants(mode, detail.substring(0, pos));
            if (helpid != null)
                return new AScriptLangHelpInfo[]{ new AScriptLangHelpInfo(helpid.helpid, helpid.text, helpid.parameters) };
        }

        for (AClassCollection.AClassInfo ainfo : m_helpCollection.getConstantDefInterfaces())
        {
            AClassCollection.AHelpClassInfo info = (AClassCollection.AHelpClassInfo) ainfo;
            Class clazz = info.getInterface();
            Annotation[] annotations = clazz.getAnnotations();
            // Interfaces outside that package are searched only when they carry Arishelp.
            if (!clazz.getName().startsWith("com.quadetro.report.output.constants")
                    && !checkForHelpAnnotation(annotations))
                continue;
            if (findConstantDefinition(detail, info))
            {
                AHelpID helpid = getHelpIdForConstants(mode, info);
                return new IScriptLangHelpInfo[]{ new AScriptLangHelpInfo(helpid.helpid, helpid.text,helpid.parameters) };
            }
        }
        return new IScriptLangHelpInfo[0];
    }



    /**
     * Only a '.' after the first character counts as context. For "A.b().c", "A" is matched as an
     * alias among all interfaces, "b()" becomes the interfaces named by b's return type, and help
     * for every overload of c in those interfaces is returned. An unresolved segment leaves an
     * empty set, which yields an empty result.
     */
    public IScriptLangHelpInfo[] getClassOrMethods(int mode, String detail)
    {
        IScriptLangHelpInfo[] ret;
        if (detail.indexOf('.') > 0)
        {
            // split the parts
            String[] parts = detail.split("\\.");

            HashSet<AClassCollection.AClassInfo> parentobjects;

            // first part is resolved against all interfaces
            parentobjects = getClassForObjectOrMethodCall(m_helpCollection.getInterfaces(), parts[0]);

            // intermediate parts narrow down the classes step by step
            for (int i = 1; i < parts.length - 1; i++)
                parentobjects = getClassForObjectOrMethodCall(parentobjects, parts[i]);

            // last level method
            ret = getMethodInContext(parentobjects, mode, parts[parts.length - 1]);
        }
        else
            // not in context
            ret = getClassOrMethodsNoContext(mode, detail);
        return ret;
    }

    /**
     * Without '(' the name is taken as an alias, and only the first matching interface is
     * returned. With '(' each candidate contributes at most one interface: the one whose alias
     * equals that of the return type of its first public, non-hidden method of that name. The
     * result may therefore hold several interfaces or none.
     */
    private HashSet<AClassCollection.AClassInfo> getClassForObjectOrMethodCall(HashSet<AClassCollection.AClassInfo> set, String name)
    {
        HashSet<AClassCollection.AClassInfo> ret = new HashSet<AClassCollection.AClassInfo>();

        HashSet<AClassCollection.AClassInfo> possibles = set;

        int bkt = name.indexOf('(');
        if (bkt == -1) {
            for (AClassCollection.AClassInfo ainfo : possibles)
            {
                AClassCollection.AHelpClassInfo info = (AClassCollection.AHelpClassInfo) ainfo;
                if (name.equalsIgnoreCase(info.getAlias())) {
                    ret.add(info);
                    break;
                }
            }
            return ret;
        }

        // Arguments after "(" are ignored. The return type's alias is looked up among all
        // interfaces of the collection.
        String name2 = name.substring(0, bkt);
        for (AClassCollection.AClassInfo ainfo : possibles)
        {
            AClassCollection.AHelpClassInfo info = (AClassCollection.AHelpClassInfo) ainfo;
            Method cls[] = info.getInterface().getDeclaredMethods();
            for (Method entry : cls)
            {
                if ((entry.getModifiers() & Modifier.PUBLIC) != Modifier.PUBLIC
                        || !name2.equalsIgnoreCase(entry.getName())
                        || m_helpCollection.isHidden(entry))
                    continue;

                // take first suiting method call in case of ambiguous methods
                String rettypename = new AClassCollection.AHelpClassInfo(entry.getReturnType(), false).getAlias();

                for (AClassCollection.AClassInfo entry2ainfo : m_helpCollection.getInterfaces())
                {
                    AClassCollection.AHelpClassInfo entry2 = (AClassCollection.AHelpClassInfo) entry2ainfo;
                    if (rettypename.equalsIgnoreCase(entry2.getAlias())) {
                        ret.add(entry2);
                        break;
                    }
                }
                // Only the first matching method of each candidate is used; later overloads with
                // other return types are ignored.
                break;
            }
        }
        return ret;
    }

    /**
     * Collects help for methods named name, ignoring case, from each interface in parentobjects;
     * an empty set or no matching method gives an empty array.
     */
    private IScriptLangHelpInfo[] getMethodInContext(HashSet<AClassCollection.AClassInfo> parentobjects, int mode, String name)
    {
        LinkedList<IScriptLangHelpInfo> retlist = new LinkedList<IScriptLangHelpInfo>();
        for (AClassCollection.AClassInfo ainfo : parentobjects)
        {
            AClassCollection.AHelpClassInfo info = (AClassCollection.AHelpClassInfo) ainfo;
            Method cls[] = info.getInterface().getDeclaredMethods();
            for (Method entry : cls)
            {
                if ((entry.getModifiers() & Modifier.PUBLIC) != Modifier.PUBLIC
                        || !name.equalsIgnoreCase(entry.getName())
                        || m_helpCollection.isHidden(entry))
                    continue;

                // more than one method may exist with the same name, so collect the help ids of all of them
                AHelpID[] helpids = getHelpIdsForMethod(mode, info, entry.getName());
                for (AHelpID helpid : helpids)
                    retlist.add(new AScriptLangHelpInfo(helpid.helpid, helpid.text,helpid.parameters));

                // getHelpIdsForMethod already returned every overload of this name, so stopping
                // here keeps them from being listed twice.
                break;
            }
        }

        if (retlist.size() == 0)
            return new IScriptLangHelpInfo[0];
        return retlist.toArray(new IScriptLangHelpInfo[retlist.size()]);
    }

    /**
     * Class pages of roots whose alias equals detail come first, followed by method help for
     * detail from all interfaces, so a word that is both a root alias and a method name returns
     * both kinds.
     */
    private IScriptLangHelpInfo[] getClassOrMethodsNoContext(int mode, String detail)
    {
        LinkedList<IScriptLangHelpInfo> retlist = new LinkedList<IScriptLangHelpInfo>();
        for (Class clazz : m_helpCollection.getRoots())
        {
            AClassCollection.AHelpClassInfo info = (AClassCollection.AHelpClassInfo)m_helpCollection.getInterface(clazz);

            // roots missing in the collection get a new info
            if (info == null)
                info = new AClassCollection.AHelpClassInfo(clazz, false);

            if (!detail.equalsIgnoreCase(info.getAlias()))
                continue;
            AHelpID helpid = getHelpIdForClass(mode, info);
            retlist.add(new AScriptLangHelpInfo(helpid.helpid, helpid.text,helpid.parameters));
        }
        IScriptLangHelpInfo retarray[] = getMethodInContext(m_helpCollection.getInterfaces(), mode, detail);
        if (retlist.size() == 0)
            return retarray;
        for (IScriptLangHelpInfo entry : retarray)
            retlist.add(entry);
        return retlist.toArray(new IScriptLangHelpInfo[retlist.size()]);
    }

	/**
	 * Fills a TreeSet ordered by String.compareTo, so identical keyword lines appear once and in
	 * sorted order, then joins them with "\n". Each line already ends in "\n", so the text has a
	 * blank line after every entry, e.g. "<FUNCTION>foo</FUNCTION>\n\n".
	 */
	public String getSyntaxHighlightKeys() {
		if(m_sSyntaxHighlightKeywords!=null)
            return m_sSyntaxHighlightKeywords;

        TreeSet<String> tree = new TreeSet<String>( new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                if(o1!=null && o2!=null)
                {
                    if(o1 instanceof String)
                        return ((String)o1).compareTo((String)o2);
                    else
                        return (o1).toString().compareTo((String)o2);
                }
                return -1;
            }});

        // Names of root classes; members of an interface whose class name is in this set are
        // written as alias-prefixed globals.
        Set<String> ignors = new HashSet<String>();
        for (Class entry : m_helpCollection.getRoots())
            ignors.add(entry.getName());

        for (AClassCollection.AClassInfo ainfo : m_helpCollection.getInterfaces())
        {
            AClassCollection.AHelpClassInfo info = (AClassCollection.AHelpClassInfo) ainfo;
            if (ignors.contains(info.getInterface().getName()))
                generateClassSyntaxToBuffer(tree, info.getAlias()+".", info.getInterface(), !info.isAddBaseClasses());
            else
                generateClassSyntaxToBuffer(tree, "", info.getInterface(), !info.isAddBaseClasses());
        }
        // Constant definition interfaces are added without a prefix; lines equal to ones already
        // present are dropped by the set.
        for (AClassCollection.AClassInfo ainfo : m_helpCollection.getConstantDefInterfaces())
        {
            AClassCollection.AHelpClassInfo info = (AClassCollection.AHelpClassInfo) ainfo;
            generateClassSyntaxToBuffer(tree, "", info.getInterface(), !info.isAddBaseClasses());
        }

        StringBuilder retval = new StringBuilder();
        String[] sigs = tree.toArray(new String[tree.size()]);
        for (String sig : sigs) {
            retval.append(sig);
            retval.append("\n");

        }
        m_sSyntaxHighlightKeywords = retval.toString();
        return m_sSyntaxHighlightKeywords;
	}

    /**
     * Fields become CONSTANT lines without a hidden check. Methods become GLOBAL_FUNCTION lines
     * when a prefix is given and FUNCTION lines otherwise, skipping hidden ones and those declared
     * by Object. Overloads produce the same line and so appear once in the tree.
     */
    protected void generateClassSyntaxToBuffer(TreeSet<String> tree, String prefix, Class clazz, boolean flatten)
    {
        Field[] constants;
        if (flatten)
            constants = clazz.getDeclaredFields();
        else
            constants = clazz.getFields();
        for (Field entry: constants)
            if ((entry.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC)
                tree.add("<CONSTANT>" + prefix + entry.getName() + "</CONSTANT>\n");

        Method[] methods;
        if (flatten)
            methods = clazz.getDeclaredMethods();
        else
            methods = clazz.getMethods();
        for (Method entry: methods)
            if ((entry.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC
                  && entry.getDeclaringClass() != Object.class
                  && !m_helpCollection.isHidden(entry))
            {
                if (prefix.length() > 0) {
                    tree.add("<GLOBAL_FUNCTION>" + prefix + entry.getName() + "</GLOBAL_FUNCTION>\n"); // prefixed methods are global functions
                } else {
                    tree.add("<FUNCTION>" + prefix + entry.getName() + "</FUNCTION>\n");
                }
            }
    }

}
