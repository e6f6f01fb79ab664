package com.quadetro.aris.server.bl.logic.scriptadmin.objectmodels;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency;
import com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper;
import com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind;
import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.OMDefaultValue;
import com.quadetro.aris.common.annotations.scripthelp.ParameterDependentParameter;
import com.quadetro.aris.common.annotations.scripthelp.ParameterDependentResult;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.annotations.AClassCollection;
import com.quadetro.aris.cscommon.webreportbase.script.IArisSortType;
import com.quadetro.aris.server.bl.logic.scriptadmin.properties.AReportDesignerOMBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Properties;

/**
 * Create a RD-OM for ArisScript
 * 
 * This class determines the methods and parameters of the interface classes, which were marked with 
 * the {@link ReportDesigner} annotation. The classes of the interfaces must 
 * be passed using the parameter {@link AClassCollection} during instancing. Interfaces and methods
 * that are not marked with {@link ReportDesigner} are ignored.
 * The first root of the {@link AClassCollection} is used as the entry point of the object model.
 */
public class AReportDesignerOM {
    private static final String OM_PREFIX = "RDOM"; //$NON-NLS-1$
    private boolean m_bSkipArisMethodConstants = true;
    private AUsedArisMethodInterfaces m_arisMethodInterfaces = null;
    private AClassCollection m_classes = null;
    private String m_sOmFQPackageName = ""; //$NON-NLS-1$
    private IResourceBundle m_bundle = null;
    private Properties m_undefinedStrings = null;
    public static final boolean LOG_UNDEFINED_STRINGS = false;

    /**
     * Create a RD-OM. The base class for the RD-OM must be the first member of parameter <code>classes</code>.
     * @param classes collection of ReportDesiger interface classes.
     * @param locale the {@link Locale} for the generation of the string properties.
     */
    public AReportDesignerOM(AClassCollection classes, Locale locale) {
        m_bundle = AReportDesignerOMBundle.getBundle(locale);
        m_classes = classes;
        // The first root must exist and lie in a named package, since getPackage() would give null
        // otherwise. Its package name decides which type names get the RDOM prefix.
        m_sOmFQPackageName = m_classes.getRoots()[0].getPackage().getName();
        // The ARIS method interfaces are only needed when their constants are to be skipped.
        if(m_bSkipArisMethodConstants) {
            m_arisMethodInterfaces = new AUsedArisMethodInterfaces();
        }
    }
    
    /**
     * Returns the RD-OM built from the classes given to the constructor.
     */
    public CoObjectModelDefinition getOM() {
        CoObjectModelDefinition aReportDesignerOM = new CoObjectModelDefinition();
        // Constants are collected before interfaces. Both calls look up aliases and may record
        // undefined strings, so this order decides which caller records a shared key first.
        aReportDesignerOM.m_aConstantDefinitions = getConstantDefinitions();
        aReportDesignerOM.m_aInterfaceDefinitions = getInterfaces();
        aReportDesignerOM.m_aReferencedOMDs = new CoObjectModelDefinition[0];
        aReportDesignerOM.m_entryPoint = new CoOMEntryPoint();
        // The entry point is always the first root, whatever order the other interfaces come in.
        aReportDesignerOM.m_entryPoint.m_clsEntryPointInterface = getInterfaceName(m_classes.getRoots()[0]);
        aReportDesignerOM.m_entryPoint.m_mapContextSelection = getContextMap(m_classes.getRoots()[0]);
        aReportDesignerOM.m_sName = "ReportDesignerOM";  //$NON-NLS-1$
        
        return aReportDesignerOM;
    }
    
    /**
     * Saves the collected undefined strings, if any, to the given file.
     * @param outputFile destination file to write into
     * @return <b>false</b> if writing or closing the file failed
     */
    public boolean saveUndefinedStrings(File outputFile) {
        boolean bOK = true;
        // With nothing collected no file is written and true is returned.
        if (m_undefinedStrings != null) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(outputFile);
                m_undefinedStrings.store(fos, "");  //$NON-NLS-1$
            } catch (IOException e) {
                bOK = false;
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    bOK = false;
                }
            }
        }
        return bOK;
    }

    /**
     * Read methods with annotation {@link Context} and fill map
     * @param c the class to scan
     * @return the _CoContextSelectionMapHelper array; may be empty
     */
    private _CoContextSelectionMapHelper[] getContextMap(Class<?> c) {
        LinkedList<_CoContextSelectionMapHelper> mapHelperList = new LinkedList<_CoContextSelectionMapHelper>();
        
        // getMethods also returns inherited public methods, so Context entries of base interfaces
        // are included. Only the first Context annotation of each method counts.
        for(Method method : c.getMethods()) {
            for(Annotation annot : method.getAnnotations()) {
                if(annot instanceof Context) {
                    Context context = (Context)annot;
                    mapHelperList.add(new _CoContextSelectionMapHelper(context.value(), method.getName()));
                    break;
                }
            }
        }
        
        _CoContextSelectionMapHelper[] mapHelper = new _CoContextSelectionMapHelper[mapHelperList.size()];
        mapHelperList.toArray(mapHelper);
        return mapHelper;
    }
    
    /**
     * Remove leading I if present and only class name given. I.e. "de.test.IIFoo" gives "IFoo"
     * @param c the class to scan
     * @return the string in spec mentioned format
     */
    private String getAlias(Class<?> c) {
        String sName = c.getName();
        int iLast = sName.lastIndexOf('.');
        if(iLast >= 0) {
            sName = sName.substring(iLast + 1);
        }
        
        //remove the I at the beginning of interface names:
        if((sName.length() > 1) && (sName.charAt(0) == 'I') && (sName.charAt(1) >= 'A') && (sName.charAt(1) <= 'Z')) {
            sName = sName.substring(1);
        }
        return sName;
    }

    /**
     * Returns the 'alias' of a method (method name) combined with its declaring interface. The 
     * name is mapped to the string-resource dynamically (.STR).
     * @param method the method to scan
     * @return alias
     */
    private String getAlias(Method method) {
        return getAlias(method, null);
    }
    
    /**
     * Returns the 'alias' of a method (method name) combined with its declaring interface. The 
     * name is mapped to the string-resource dynamically (.STR).
     * @param method the method to scan
     * @param sFilter filter string
     * @return alias
     */
    private String getAlias(Method method, String sFilter) {
        String sInterfaceAlias = method.getDeclaringClass().getName();
        int iLast = sInterfaceAlias.lastIndexOf('.');
        if(iLast >= 0) {
            sInterfaceAlias = sInterfaceAlias.substring(iLast + 1);
        }
        
        //check string resources:
        String sResKey;
        if(sFilter != null) {
            // Resource keys are upper-cased, so the method getName of interface IModel with filter
            // A gives "IMODEL_GETNAME_A.STR". The lookup uses the simple name of the declaring
            // interface, not the alias.
            sResKey = (sInterfaceAlias + "_" + method.getName() + "_" + sFilter + ".STR").toUpperCase();     //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            sResKey = (sInterfaceAlias + "_" + method.getName() + ".STR").toUpperCase();     //$NON-NLS-1$ //$NON-NLS-2$
        }
        if(m_bundle.containsKey(sResKey)) {
            return m_bundle.getString(sResKey);
        }
        
        // A missing key is recorded with the method name as its value, but only while undefined
        // strings are being collected. The method name is then used as the alias.
        if(m_undefinedStrings != null) {
            m_undefinedStrings.setProperty(sResKey, method.getName());
        }
        return method.getName();
    }

    /**
     * Returns a tooltip text for the given <code>method</code>.
     * @param method the method to scan
     * @param sFilter if != null, than filter string
     * @return tooltip text
     */
    private String getTooltipText(Method method, String sFilter) {
        String sInterfaceAlias = method.getDeclaringClass().getName();
        int iLast = sInterfaceAlias.lastIndexOf('.');
        if(iLast >= 0) {
            sInterfaceAlias = sInterfaceAlias.substring(iLast + 1);
        }
        
        //check string resources:
        String sResKey;
        if(sFilter != null) {
            sResKey = (sInterfaceAlias + "_" + method.getName() + "_" + sFilter + ".TTP").toUpperCase();     //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            sResKey = (sInterfaceAlias + "_" + method.getName() + ".TTP").toUpperCase();     //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        if(m_bundle.containsKey(sResKey)) {
            return m_bundle.getString(sResKey);
        }
        // A missing tooltip gives an empty string and, unlike missing aliases, is not recorded as
        // undefined.
        return "";  //$NON-NLS-1$
    }

    /**
     * Returns help id for the given <code>method</code>.
     * @param method the method to scan
     * @param sFilter if != null, than filter string
     * @return help id
     */
    private String getHelpID(Method method, String sFilter) {
        String sInterfaceAlias = method.getDeclaringClass().getName();
        int iLast = sInterfaceAlias.lastIndexOf('.');
        if(iLast >= 0) {
            sInterfaceAlias = sInterfaceAlias.substring(iLast + 1);
        }
        
        //check string resources:
        String sResKey;
        if(sFilter != null) {
            sResKey = ("HID_" + sInterfaceAlias + "_" + method.getName() + "_" + sFilter + ".HLP").toUpperCase();     //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            sResKey = ("HID_" + sInterfaceAlias + "_" + method.getName() + ".HLP").toUpperCase();     //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        if(m_bundle.containsKey(sResKey)) {
            return m_bundle.getString(sResKey);
        }
        return "";  //$NON-NLS-1$
    }

    /**
     * Returns the 'alias' of a constant combined with its declaring interface.
     * The name is mapped to the string-resource dynamically (.STR).
     * @param c the class to scan
     * @param sConstantName name of the constant
     * @return alias
     */
    private String getConstantAlias(Class<?> c, String sConstantName) {
        String sInterfaceAlias = c.getName();
        int iLast = sInterfaceAlias.lastIndexOf('.');
        if(iLast >= 0) {
            sInterfaceAlias = sInterfaceAlias.substring(iLast + 1);
        }

        //check string resources:
        String sResKey = (sInterfaceAlias + "_" + sConstantName + ".STR").toUpperCase();     //$NON-NLS-1$ //$NON-NLS-2$
        if(m_bundle.containsKey(sResKey)) {
            return m_bundle.getString(sResKey);
        } else {
            if(m_undefinedStrings != null) {
                m_undefinedStrings.setProperty(sResKey, sConstantName);
            }
            return sConstantName;
        }
    }

    /**
     * Returns the alias of a parameter. If no string resource is defined, the
     * interface name of the parameter type is returned.
     * @param method the method to scan
     * @param index parameter index, starting with 0
     * @return alias to a parameter
     */
    private String getParamName(Method method, int index) {
        String sInterfaceAlias = method.getDeclaringClass().getName();
        int iLast = sInterfaceAlias.lastIndexOf('.');
        if(iLast >= 0) {
            sInterfaceAlias = sInterfaceAlias.substring(iLast + 1);
        }
        
        // check string resources
        String sResKey = (sInterfaceAlias + "_" + method.getName() + "_Param" + index + ".STR").toUpperCase();     //$NON-NLS-1$ //$NON-NLS-2$
        if(m_bundle.containsKey(sResKey)) {
            return m_bundle.getString(sResKey);
        } else {
            if(m_undefinedStrings != null) {
                // The recorded placeholder is "p_<index>", while the returned fallback is the
                // parameter type's OM interface name.
                m_undefinedStrings.setProperty(sResKey, "p_" + index);
            }
            // The index must be a valid parameter position of the method.
            return getInterfaceName(method.getParameterTypes()[index]);
        }
    }

    /**
     * Returns &lt;Type&gt; value of a given Type object.
     * @param type the type
     * @return a string of a metamodel type
     */
    private String getMetamodelID(ArisType.Type type) {
        switch (type) {
        case ATN: return "ATN";
        case CTN: return "CTN";
        case IKN: return "IKN";
        case LOC: return "LOC";
        case LTN: return "LTN";
        case MTN: return "MTN";
        case OTN: return "OTN";
        case STN: return "STN";
        // NONE maps to "0", not to a type name.
        case NONE: return "0";
        }
        return "(?)";    //$NON-NLS-1$
    }
    
    /**
     * Returns &lt;Type&gt; value of a given Type objects. &lt;Type&gt; of all metamodel
     * types is delimited by ','.
     * @param types the types
     * @return a string of a metamodel type
     */
    private String getMetamodelID(ArisType.Type[] types) {
        // A single type is returned without a separator. Several are joined with ',', so {OTN,
        // ATN} gives "OTN,ATN", and an empty array gives an empty string.
        if(types.length == 1) {
            return getMetamodelID(types[0]);
        }
            
        StringBuilder sRes = new StringBuilder();
        for(ArisType.Type type : types) {
            sRes.append(getMetamodelID(type));
            sRes.append(",");    //$NON-NLS-1$
        }
        if(sRes.length() > 0) {
            sRes.deleteCharAt(sRes.length() - 1);
        }
        return sRes.toString();
    }
    
    /**
     * Returns true, if one of the given annotations is {@link ReportDesigner}.
     * @param annots the list of class-annotations
     * @return true, if one of them is {@link ReportDesigner}.
     */
    private boolean checkForRDAnnotation(Annotation[] annots) {
        for(Annotation annot : annots) {
            if(annot instanceof ReportDesigner) {
                return true;
            }
        }
        return false;
    }

    /**
     * Extracts value of {@link Context} annotation
     * @param annots annotations to scan
     * @return 0 if not present, else value
     */
    private int getCID(Annotation[] annots) {
        // Only the first Context annotation is used. 0 means no context.
        for(Annotation annot : annots) {
            if(annot instanceof Context) {
                Context aRdContext = (Context) annot;
                return aRdContext.value();
            }
        }
        return 0;
    }
    
    /**
     * Returns the sorting criteria from an interface.
     * @param annots annotations to scan
     * @return fillled list or empty, never null
     */
    private CoConstantValue[] getSortingCriteria(Annotation[] annots) {
        for(Annotation annot : annots) {
            if(annot instanceof ArisSortable) {
                LinkedList<CoConstantValue> resultContainer = new LinkedList<CoConstantValue>();
                
                int[] values = ((ArisSortable)annot).value();
                //filter all values from {@link IArisSortType}:
                LinkedList<Integer> arisSorttypes = new LinkedList<Integer>();
                // Negative values are IArisSortType constants and are resolved to their field
                // names. 0 stands for "ATN", and positive values are kept as numeric strings. The
                // resolved names are appended after all non-negative entries, so {5, -1, 0} gives
                // "5", "ATN", then the name for -1.
                for (int value : values) {
                    if (value < 0) {
                        arisSorttypes.add(value);
                    } else if (value == 0) {
                        resultContainer.add(new CoConstantValue("ATN", "ATN"));  //$NON-NLS-1$ //$NON-NLS-2$
                    } else {
                        resultContainer.add(new CoConstantValue(String.valueOf(value), String.valueOf(value)));
                    }
                }
                
                //user constants names needs to be used, not the value:
                if (arisSorttypes.size() > 0) {
                    int[] mirror = new int[arisSorttypes.size()];
                    for(int i = 0;i < arisSorttypes.size();++i) {
                        mirror[i] = arisSorttypes.get(i);
                    }
                    
                    String[] names = getSymbolicValues(mirror, IArisSortType.class);
                    for(String name : names) {
                        resultContainer.add(new CoConstantValue(name, getConstantAlias(IArisSortType.class, name)));
                    }
                }
                
                CoConstantValue[] aResultCriteria = new CoConstantValue[resultContainer.size()]; 
                resultContainer.toArray(aResultCriteria);
                return aResultCriteria;
            }
        }
        return new CoConstantValue[0];
    }
    
    /**
     * Subclasses may override this to change the constant definition name. By default it is the
     * fully qualified class name.
     */
    protected String getConstantInterfaceName(Class<?> c) {
        return c.getName();
    }
    
    /**
     * Returns list of defied constant-interface classes
     * @return array of constants and there values; never null
     */
    private CoConstantDefinition[] getConstantDefinitions() {
        LinkedList<CoConstantDefinition> resultContainer = new LinkedList<CoConstantDefinition>();
        
        for(AClassCollection.AClassInfo aClassInfo : m_classes.getConstantDefInterfaces()) {
            Class<?> c = aClassInfo.getInterface();
            Annotation[] annots = c.getAnnotations();
            if(!checkForRDAnnotation(annots)) {
                continue;
            }
            
            resultContainer.add(getConstantDefinitions(c, annots));
            
            if(aClassInfo.isAddBaseClasses()) {
                //scan base interfaces:
                Class<?>[] baseclasses = c.getInterfaces();
                // This walks the base interfaces breadth-first until none are left. Base
                // interfaces are added without a ReportDesigner check and without removing
                // duplicates, so an ancestor reached along two paths is added twice.
                while(baseclasses.length > 0) {
                    LinkedList<Class<?>> nextTurn = new LinkedList<Class<?>>();
                    for(Class<?> base : baseclasses) {
                        //add constants of base class:
                        resultContainer.add(getConstantDefinitions(base, base.getAnnotations()));
                        
                        //go one interface deeper:
                        Class<?>[] nextLevelInterfaces = base.getInterfaces();
                        for(Class<?> nextLevelInterface : nextLevelInterfaces) {
                            nextTurn.add(nextLevelInterface);
                        }
                    }
                    
                    //next turn to get grand-grand whatever interface:
                    baseclasses = new Class<?>[nextTurn.size()];
                    nextTurn.toArray(baseclasses);
                }
            }
        }
        
        CoConstantDefinition[] resultConstantList = new CoConstantDefinition[resultContainer.size()];
        resultContainer.toArray(resultConstantList);
        return resultConstantList;
    }

    /**
     * Creates a {@link CoConstantDefinition} object to define a list of constants of a constant-interface.
     * @param c interface to scan
     * @param annots annotations of the interface
     * @return a full filled object
     */
    private CoConstantDefinition getConstantDefinitions(Class<?> c, Annotation[] annots) {
        CoConstantDefinition constantAnnotation = new CoConstantDefinition();
        constantAnnotation.m_sName = getConstantInterfaceName(c);
        constantAnnotation.m_sAliasName = getAlias(c);
        
        for(Annotation annot : annots) {
            if(annot instanceof Arishelp) {
                String sAlias = ((Arishelp)annot).alias();

                // A non-empty Arishelp alias replaces the name-derived alias. An empty one keeps
                // it.
                if(sAlias != null && sAlias.length() > 0) {
                    constantAnnotation.m_sAliasName = sAlias;
                }
            }
        }
        
        //store the constants; also the inherited ones:
        Field[] fields = c.getFields();
        LinkedList<CoConstantValue> consoleConstants = new LinkedList<CoConstantValue>();
        for(Field field : fields) {
            if((field.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC) {
                String fldName = field.getName();
                if(m_bSkipArisMethodConstants) {
                    Class<?> declaringClass = field.getDeclaringClass();
                    // Constants declared in interfaces listed in m_arisMethodInterfaces are left
                    // out, including ones inherited by c through getFields.
                    if(!m_arisMethodInterfaces.contains(declaringClass.getName())) {
                        // The alias key is built from the declaring interface, so an inherited
                        // constant keeps the string resource of the interface that declares it.
                        consoleConstants.add(new CoConstantValue(fldName, getConstantAlias(declaringClass, fldName)));
                    }
                } else {
                    consoleConstants.add(new CoConstantValue(fldName, getConstantAlias(field.getDeclaringClass(), fldName)));
                }
            }
        }

        constantAnnotation.m_constants = new CoConstantValue[consoleConstants.size()];
        consoleConstants.toArray(constantAnnotation.m_constants);
        return constantAnnotation;
    }

    /**
     * Returns the simple type as string format recognized by RD. I.e. "float" intsead of "[F".
     * @param c the class to lookup
     * @return the native type, or recursive call of {@link AReportDesignerOM#getInterfaceName(java.lang.Class) }
     */
    private String getTypeName(Class<?> c) {
        if(c.isArray()) {
            String sBaseName = c.getName().substring(1);
            // A single remaining character is a primitive component code, so "[F" maps to "float".
            // Any other single code maps to "unknown".
            if(sBaseName.length() == 1) {
                switch(sBaseName.charAt(0)) {
                    case 'Z' : return "boolean"; //$NON-NLS-1$
                    case 'B' : return "byte"; //$NON-NLS-1$
                    case 'C' : return "char"; //$NON-NLS-1$
                    case 'D' : return "double"; //$NON-NLS-1$
                    case 'F' : return "float"; //$NON-NLS-1$
                    case 'I' : return "int"; //$NON-NLS-1$
                    case 'J' : return "long"; //$NON-NLS-1$
                    case 'S' : return "short"; //$NON-NLS-1$
                }
                return "unknown"; //$NON-NLS-1$
            }
            
            // For a one-dimensional object array the name is "[L<class>;", so after the leading
            // '[' was dropped the 'L' and ';' are cut here. With package "com.x.om",
            // "[Lcom.x.om.IFoo;" gives "com.x.om.IFoo" and then "RDOM.IFoo".
            sBaseName = sBaseName.substring(1, sBaseName.length() - 1);
            int index = sBaseName.lastIndexOf(m_sOmFQPackageName);
            if(index == 0) {
                return OM_PREFIX + sBaseName.substring(m_sOmFQPackageName.length());
            } else if(index > 0) {
                return sBaseName.substring(0, index) + OM_PREFIX + sBaseName.substring(index + m_sOmFQPackageName.length());
            }
            return sBaseName;
        }
        return getInterfaceName(c);
    }

    /**
     * Returns kind of type
     * @param c the interface to check for
     * @return either enum {@link eTypekind#JAVA} or {@link eTypekind#OMTYPE}
     */
    private eTypekind getClassTypeKind(Class<?> c) {
        // Arrays are classified by their component type, so an array of an OM interface counts as
        // OMTYPE.
        if(c.isArray())
            c = c.getComponentType();
        
        // Only classes in the collection count as OM types. Everything else, including primitives,
        // is JAVA.
        if(m_classes.contains(c)) {
            return eTypekind.OMTYPE;
        } else {
            return eTypekind.JAVA;
        }
    }
    
    private String getInterfaceName(Class<?> c) {
        String sName = c.getName();
        // lastIndexOf picks the last occurrence of the OM package name. At index 0 the package is
        // replaced by the prefix, so "com.x.om.IFoo" becomes "RDOM.IFoo". At a later index only
        // that occurrence is replaced and the leading part is kept. Names without the package are
        // returned unchanged.
        int index = sName.lastIndexOf(m_sOmFQPackageName);
        
        if(index == 0) {
            return OM_PREFIX + sName.substring(m_sOmFQPackageName.length());
        } else if(index > 0) {
            return sName.substring(0, index) + OM_PREFIX + sName.substring(index + m_sOmFQPackageName.length());
        }
        return sName;
    }
    
    /**
     * Fills a {@link CoInterfaceDefinition} object array using methods from given interface classes.
     */
    private CoInterfaceDefinition[] getInterfaces() {
        LinkedList<CoInterfaceDefinition> resultContainer = new LinkedList<CoInterfaceDefinition>();

        for(AClassCollection.AClassInfo aClassInfo : m_classes.getInterfaces()) {
            Class<?> c = aClassInfo.getInterface();
            
            //check for {@link ReportDesigner}
            Annotation[] annots = c.getAnnotations();
            if(!checkForRDAnnotation(annots)) {
                continue;
            }
            
            //determine base class:
            CoInterfaceDefinition interfaceDefinition = new CoInterfaceDefinition();
            interfaceDefinition.m_clsInterface = getInterfaceName(c);
            Class<?> parent = c.getSuperclass();
            // For an interface Class.getSuperclass() is null, so interfaces get an empty base
            // interface name.
            interfaceDefinition.m_clsBaseInterface = parent == null ? "" : getInterfaceName(parent); //$NON-NLS-1$
            
            interfaceDefinition.m_sAliasName = getAlias(c);
            
            //SortingCriteria:
            interfaceDefinition.m_aSortingCriteria = getSortingCriteria(annots);
            
            //CID:
            interfaceDefinition.m_nCID = getCID(annots);
            
            //evaluate methods:
            LinkedList<CoMethodDefinition> allMethods = evaluateMethods(c.getMethods());
                
            interfaceDefinition.m_aMethodDefinitions = new CoMethodDefinition[allMethods.size()];
            allMethods.toArray(interfaceDefinition.m_aMethodDefinitions);
            resultContainer.add(interfaceDefinition);
        }
        
        CoInterfaceDefinition[] result = new CoInterfaceDefinition[resultContainer.size()];
        resultContainer.toArray(result);
        return result;
    }

    /**
     * Prepares the the method result.
     * @param methods methods and properties of a class
     * @return a LinkedList of CoMethodDefinition
     */
    private LinkedList<CoMethodDefinition> evaluateMethods(Method[] methods) {
        LinkedList<CoMethodDefinition> resultContainer = new LinkedList<CoMethodDefinition>();
        
        for(Method method : methods) {
            boolean bIsRDMethod = false;
            boolean bHasParameterDependencies = false;
            
            //evaluate return value:
            CoOMType rt = new CoOMType();
            rt.m_bIsArray = method.getReturnType().isArray();
            rt.m_typekind = getClassTypeKind(method.getReturnType());
            rt.m_sType = getTypeName(method.getReturnType());
            
            //evaluate CoMethodDefinition:
            CoParameterDependency parameterDependency = null;
            
            Class<?>[] paramTypes = method.getParameterTypes();
            CoParameterDefinition[] paramDefinitions = new CoParameterDefinition[paramTypes.length];
            
            //scan annotations:
            for(Annotation annot : method.getAnnotations()) {
                if(annot instanceof ReportDesigner) {
                    bIsRDMethod = true;
                }

                if(annot instanceof ParameterDependentResult) {
                    bHasParameterDependencies = true;
                    ParameterDependentResult annotParamDepRes = (ParameterDependentResult)annot;
                    
                    parameterDependency = evaluateParameterDependentResult(annotParamDepRes);

                    String sImplName = annotParamDepRes.parameterInterface().getName();
                    // The constant list is appended only when it names a strict subset of the
                    // interface's fields. For example, two of five fields give
                    // "com.x.Consts:A;B;", with a trailing ';'. An empty list, or one that covers
                    // every field, leaves the bare interface name.
                    if(parameterDependency.m_lstParameterValues.length > 0 &&
                            parameterDependency.m_lstParameterValues.length < annotParamDepRes.parameterInterface().getFields().length)
                    {
                        sImplName += ":";
                        for(String tmp : parameterDependency.m_lstParameterValues)
                            sImplName += tmp + ";";
                    }
                    CoOMType paramType = new CoOMType(eTypekind.CONSTANT, false, sImplName);
                    // This slot is filled before the parameter loop below, so that loop skips it
                    // and ignores any annotations on this parameter. The first listed constant
                    // name becomes the default value, so parameterValues must not be empty.
                    paramDefinitions[parameterDependency.m_nIndex] = new CoParameterDefinition(paramType, getParamName(method, parameterDependency.m_nIndex), true, parameterDependency.m_lstParameterValues[0], new CoParameterDependency[0]);
                }

                if(annot instanceof UserConstant) {
                    UserConstant aArisUserConst = (UserConstant)annot;
                    evaluateUserConstant(aArisUserConst, rt);
                }
                
                // UserConstant and ArisType both overwrite the type kind and name set from the
                // Java return type. If both are present, the one listed later in the annotation
                // array wins.
                if(annot instanceof ArisType) {
                    ArisType aArisType = (ArisType) annot;
                    evaluateArisType(aArisType, rt);
                }
            }
            
            if(!bIsRDMethod)
                continue;
            //add method definitions:
            CoMethodDefinition methodDefinition = new CoMethodDefinition();
            methodDefinition.m_sName = method.getName();
            methodDefinition.m_sAliasName = getAlias(method);
            methodDefinition.m_sTooltip = getTooltipText(method, null);
            methodDefinition.m_sHelpID = getHelpID(method, null);
            methodDefinition.m_returnType = rt;
            
            if(parameterDependency == null) {
                methodDefinition.m_dependency = new CoParameterDependency[0];
            } else {
                methodDefinition.m_dependency = new CoParameterDependency[1];
                methodDefinition.m_dependency[0] = parameterDependency;
            }
            
            //scan for annotations in method parameters:
            Annotation[][] parameterAnnotList = method.getParameterAnnotations();
            for(int i = 0;i < parameterAnnotList.length;++i) {
                Annotation[] parameterAnnotations = parameterAnnotList[i];

                CoParameterDefinition param = paramDefinitions[i];
                if(param == null) {
                    Class<?> c = paramTypes[i];
                    CoOMType pt;
                    
                    if(paramDefinitions[i] == null) {
                        pt = new CoOMType(eTypekind.JAVA, c.isArray(), getInterfaceName(c));
                        
                        CoParameterDefinition pd = new CoParameterDefinition(pt, getParamName(method, i), false, "", new CoParameterDependency[0]); //$NON-NLS-1$
                        paramDefinitions[i] = pd;
                    } else {
                        pt = paramDefinitions[i].m_type;
                    }

                    for(Annotation annot : parameterAnnotations) {
                        if(annot instanceof UserConstant) {
                            UserConstant aArisUserConst = (UserConstant) annot;
                            evaluateUserConstant(aArisUserConst, pt);
                            
                        } else if(annot instanceof ArisType) {
                            ArisType aArisType = (ArisType) annot;
                            evaluateArisType(aArisType, pt);

                        } else if(annot instanceof OMDefaultValue) {
                            OMDefaultValue aPropOMDefVal = (OMDefaultValue) annot;
                            //set the corresponding {@link ReportDesigner} object-model default value:
                            paramDefinitions[i].m_oDefaultValue = String.valueOf(aPropOMDefVal.value());
                        
                        } else if(annot instanceof ParameterDependentParameter) {
                            bHasParameterDependencies = true;
                            ParameterDependentParameter aArisParamParDef = (ParameterDependentParameter) annot;
                            // The dependency's metamodel result types inherit the array flag of
                            // this parameter's type.
                            CoParameterDependency paramDependency = evaluateParameterDependentParameter(aArisParamParDef, pt);
                            paramDefinitions[i].m_dependentOfParameter = new CoParameterDependency[]{paramDependency};
                        }
                    }
                }
            }
            
            methodDefinition.m_aParameterDefinitions = paramDefinitions;
            
            // Dependent methods are replaced by one definition per listed value. The plain
            // definition is then not added.
            if(bHasParameterDependencies)
                resultContainer.addAll(unrollDependencies(method, methodDefinition));
            else
                resultContainer.add(methodDefinition);
        }
        
        return resultContainer;
    }
    
    /**
     * Unrolls the parameter dependencies of a method definition into one method definition per parameter value.
     * @param method the method the definition belongs to
     * @param aCurrentMthdDef the result of a class method
     * @return a full filled LinkedList
     */
    private LinkedList<CoMethodDefinition> unrollDependencies(Method method, CoMethodDefinition aCurrentMthdDef) {
        LinkedList<CoMethodDefinition> mthdDefs = new LinkedList<CoMethodDefinition>();
        
        // m_dependency holds at most one entry, so this loop runs at most once. A method marked
        // only with ParameterDependentParameter has an empty m_dependency and yields no
        // definitions at all.
        for(CoParameterDependency aParamDep : aCurrentMthdDef.m_dependency) {
            // unroll method definition:
            // create one unrolled method definition per parameter value
            
            CoParameterDefinition aDepPDef = aCurrentMthdDef.m_aParameterDefinitions[aParamDep.m_nIndex];
            for(int i = 0;i < aParamDep.m_lstParameterValues.length;++i) {
                //create name
                String sMthdDefName = aParamDep.m_lstParameterValues[i];
                
                //get definitions for dependency of the given parameter value:
                CoOMType reducedDepType = aParamDep.m_lstResultTypes[i];
                // The array flag of each unrolled result follows the method's declared return
                // type, not the isArray of the class named in resultValues.
                reducedDepType.m_bIsArray = aCurrentMthdDef.m_returnType.m_bIsArray; // array if return type is array
                
                //copy parameter definitions from the current method definition:
                CoParameterDefinition[] unrolledParameters = new CoParameterDefinition[aCurrentMthdDef.m_aParameterDefinitions.length];
                for(int currentParamDefIdx = 0;currentParamDefIdx < aCurrentMthdDef.m_aParameterDefinitions.length;++currentParamDefIdx)
                {
                    CoParameterDefinition paramDefCurr = aCurrentMthdDef.m_aParameterDefinitions[currentParamDefIdx];
                    unrolledParameters[currentParamDefIdx] = new CoParameterDefinition(
                            paramDefCurr.m_type,
                            paramDefCurr.m_sName,
                            paramDefCurr.m_bHasDependency,
                            paramDefCurr.m_oDefaultValue,
                            paramDefCurr.m_dependentOfParameter);
                }
                
                // fix the parameter with dependency to the current parameter value:
                unrolledParameters[aParamDep.m_nIndex].m_bHasDependency = false;
                // The fixed parameter is turned into a FIXED_PARAMETER whose type name and default
                // are both the constant name.
                unrolledParameters[aParamDep.m_nIndex].m_oDefaultValue = aParamDep.m_lstParameterValues[i]; //set the parameter value as default value
                unrolledParameters[aParamDep.m_nIndex].m_type = new CoOMType(eTypekind.FIXED_PARAMETER,
                        unrolledParameters[aParamDep.m_nIndex].m_type.m_bIsArray,
                        aParamDep.m_lstParameterValues[i]);  //set the the parameter value as type
                
                // Every parameter that depends on another one takes the metamodel type at the same
                // position i as the fixed value. The assert expects all such dependencies to point
                // at the fixed parameter, and it is only checked when assertions are enabled.
                for(CoParameterDefinition aCurrentParam : unrolledParameters) {
                    if(aCurrentParam.m_dependentOfParameter.length > 0) {
                        assert aCurrentParam.m_dependentOfParameter[0].m_nIndex == aParamDep.m_nIndex;
                        
                        aCurrentParam.m_bHasDependency = false;
                        aCurrentParam.m_type = aCurrentParam.m_dependentOfParameter[0].m_lstResultTypes[i];
                        aCurrentParam.m_dependentOfParameter = new CoParameterDependency[0];
                    }
                }
                
                // store unrolled method definition:
                CoMethodDefinition unrolledDefinition = new CoMethodDefinition(aCurrentMthdDef.m_sName + ":" + sMthdDefName, //$NON-NLS-1$
                        getAlias(method, sMthdDefName),
                        getTooltipText(method, sMthdDefName),
                        getHelpID(method, sMthdDefName),
                        reducedDepType,
                        unrolledParameters,
                        new CoParameterDependency[0]);

                mthdDefs.add(unrolledDefinition);
            }
        }
        
        return mthdDefs;
    }

    /**
     * Determine metamodel in use, as specified in annotation.
     * @param pmAnnotation the {@link ArisType} annotation
     * @param type the object model type to complete
     */
    private void evaluateArisType(ArisType pmAnnotation, CoOMType type) {
        type.m_typekind = eTypekind.METAMODEL;
        type.m_sType = getMetamodelID(pmAnnotation.value());
    }

    /**
     * Sets the type to the user constant interface given in the annotation.
     * @param aArisUserConst {@link UserConstant} annotation
     * @param type type to modify
     */
    private void evaluateUserConstant(UserConstant aArisUserConst, CoOMType type) {
        type.m_typekind = eTypekind.CONSTANT;
        type.m_sType = aArisUserConst.value().getName();
    }

    /**
     * Determines the names of constants as specified in annotation.<br>
     * <b>NOTE: may fail for constants that are not of an integer type!</b>
     * 
     * @param values integer value to resolve to a constant
     * @param constantConstants class containing the constants
     * @return the name of the constant
     */
    private String[] getSymbolicValues(int[] values, Class<?> constantConstants) {
        String[] symbolicValues = new String[values.length];
        Field[] fields = constantConstants.getFields();
        for(Field field : fields) {
            try {
                // Constants are static, so the object passed to getInt is ignored. Only
                // IllegalAccessException is caught, so a field that cannot be read as int throws
                // IllegalArgumentException out of this method.
                int lValue = field.getInt(constantConstants);
                for(int index = 0;index < values.length;++ index) {
                    // If several fields share one value, the field returned later by getFields
                    // wins. A value no field matches stays null, and the assert below catches that
                    // only when assertions are enabled.
                    if(values[index] == lValue) {
                        symbolicValues[index] = field.getName();
                    }
                }
            } catch(IllegalAccessException e) {
                /* not possible */
            }
        }
        
        for(String symbolicValue : symbolicValues) {
            assert symbolicValue != null;
        }
        return symbolicValues;
    }

    /**
     * Evaluates an {@link ParameterDependentResult} annotation.
     * The parameter \c parameterValues, which is a list of values to compare the parameter value with,
     * is linked to the \c resultTypes, which is a list of corresponding types (must have the same size!).
     * If the parameter \c dependencyParameter has a value <b>p\c n</b>, 
     * where <b>n</b> is the index of it in \c parameterValues, 
     * than the type of the return value can be treated as <b>resultTypes[n]</b> .
     * @param annot {@link ParameterDependentResult} annotation
     * @return parameter dependency object
     */
    private CoParameterDependency evaluateParameterDependentResult(ParameterDependentResult annot) {
        int[] parameterValues = annot.parameterValues();
        
        String[] symbolicValues = getSymbolicValues(parameterValues, annot.parameterInterface());
        
        //create result types:
        Class<?>[] resultValues = annot.resultValues();
        // Values and result classes are paired by position. The assert enforces equal lengths only
        // when assertions are enabled.
        assert parameterValues.length == resultValues.length;
        
        CoOMType[] aResultTypes = new CoOMType[resultValues.length];
        for(int i = 0;i < resultValues.length;++i) {
            aResultTypes[i] = new CoOMType(eTypekind.OMTYPE, resultValues[i].isArray(), getInterfaceName(resultValues[i]));
        }

        // The index of the dependency parameter comes straight from the annotation and is used
        // unchecked as an index into the method's parameter array.
        return new CoParameterDependency(annot.dependencyParameter(), symbolicValues, aResultTypes);
    }

    /**
     * Evaluates an {@link ParameterDependentParameter} annotation.
     * Same as {@link AReportDesignerOM#evaluateParameterDependentResult}, except that 
     * the resulting types are metamodel types given by \c thisParameterValues.
     * @param annot {@link ParameterDependentParameter} annotation
     * @param baseType the parameter type to modify
     * @return parameter dependency object
     */
    private CoParameterDependency evaluateParameterDependentParameter(ParameterDependentParameter annot, CoOMType baseType) {
        int[] dependentParameterValues = annot.dependParameterValues();
        
        String[] symbolicValues = getSymbolicValues(dependentParameterValues, annot.dependParameterInterface());
        
        //create result types:
        ArisType.Type[] thisParameterValues = annot.thisParameterValues();
        assert dependentParameterValues.length == thisParameterValues.length;
        
        CoOMType[] aResultTypes = new CoOMType[thisParameterValues.length];
        for(int i = 0;i < thisParameterValues.length;++i) {
            // Every result type copies the array flag of the parameter being described.
            aResultTypes[i] = new CoOMType(eTypekind.METAMODEL, baseType.m_bIsArray, getMetamodelID(thisParameterValues[i]));
        }

        return new CoParameterDependency(annot.dependParameter(), symbolicValues, aResultTypes);
    }
}
