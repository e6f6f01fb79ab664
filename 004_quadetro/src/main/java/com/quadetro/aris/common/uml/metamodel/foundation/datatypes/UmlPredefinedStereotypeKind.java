/*
 * Defines a fixed set of predefined stereotype constants. Each one carries a resource key, a
 * description key, the names of the metaclasses it may be applied to and a GUID. Four of them also
 * carry a parent stereotype and a generalization GUID. The constants are built during class
 * initialization and collected into one list, which fromString searches and getInstances exposes.
 * The metaclass names are resolved to UmlMetaclass objects only on first use, through
 * getBaseClasses, which isAssignableTo relies on. Localized text comes from the inherited resource
 * bundle lookup, keyed by the strings formed in the constructor.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * This class defines the predefined UML stereotypes.
 */
public final class UmlPredefinedStereotypeKind extends EnumerationBase
{    
    /**
     * Provides GUIDs for predefined stereotypes.
     * 
     */
    private static AArisGUIDFactory guidFactory = new AArisGUIDFactory(); 
    
    
    /**
     * Static fields are initialized in textual order, so guidFactory must stay declared above the
     * first constant: each constructor call here uses it through createGUID, and it would still be
     * null if declared further down.
     */
    public final static UmlPredefinedStereotypeKind ACCESS = new UmlPredefinedStereotypeKind("STEREOTYPE_ACCESS", "Permission", "30A182B0-E045-43f0-9AAE-0D426FA06F48");
    
    public final static UmlPredefinedStereotypeKind APPLICATION_SYSTEM_TYPE = new UmlPredefinedStereotypeKind("STEREOTYPE_APPLICATION_SYSTEM_TYPE", "Actor", "7C7F2FC1-B777-4dde-9D40-4984A48C1801");
    
    public final static UmlPredefinedStereotypeKind APPLIED_PROFILE = new UmlPredefinedStereotypeKind("STEREOTYPE_APPLIED_PROFILE", "Dependency", "555EB680-B295-4dd3-8C80-232AC7A5D4C4");
    
    /**
     * The array form lets a stereotype apply to several metaclasses, here either AssociationEnd or
     * LinkEnd; isAssignableTo accepts a match against any one of them.
     */
    public final static UmlPredefinedStereotypeKind ASSOCIATION = new UmlPredefinedStereotypeKind("STEREOTYPE_ASSOCIATION", new String[]{"AssociationEnd", "LinkEnd"} , "4623E828-0BEA-4c46-8174-99F0B9C6D76D");
    
    public final static UmlPredefinedStereotypeKind AUXILIARY = new UmlPredefinedStereotypeKind("STEREOTYPE_AUXILIARY", "Class", "801C2DFF-375C-4ec8-87A7-FDFB74DAC916");
    
    public final static UmlPredefinedStereotypeKind BECOME = new UmlPredefinedStereotypeKind("STEREOTYPE_BECOME", "Flow", "89273CB6-91C0-44c4-BB88-A36FCF4EB180");
    
    public final static UmlPredefinedStereotypeKind CALL = new UmlPredefinedStereotypeKind("STEREOTYPE_CALL", "Usage", "163DC9C1-35E3-4a45-84A7-289FBABDC253");
    
    public final static UmlPredefinedStereotypeKind COPY = new UmlPredefinedStereotypeKind("STEREOTYPE_COPY", "Flow", "1A4AC28F-1139-4b3d-8AD0-7592F0762A74");
    
    /**
     * Three base metaclass names are given, so the resolved base class list for this constant has
     * three entries in this same order.
     */
    public final static UmlPredefinedStereotypeKind CREATE = new UmlPredefinedStereotypeKind("STEREOTYPE_CREATE", new String[]{"BehavioralFeature", "Usage", "CallEvent"} , "0CA29422-EB54-496b-BD31-3318AB8B6C11");
    
    public final static UmlPredefinedStereotypeKind DERIVE = new UmlPredefinedStereotypeKind("STEREOTYPE_DERIVE", "Abstraction", "CA5B72C8-2280-48ad-88E0-DBB9CEBE6B07");
    
    public final static UmlPredefinedStereotypeKind DESTROY = new UmlPredefinedStereotypeKind("STEREOTYPE_DESTROY", new String[]{"BehavioralFeature", "CallEvent"} , "637E74C4-BF74-4160-ABFD-94EB6D5E52CC");

    /**
     * FILE must be declared before every constant that names it as parent, because a constant
     * referenced before its own initializer has run is still null and would be stored as a null
     * parent.
     */
    public final static UmlPredefinedStereotypeKind FILE = new UmlPredefinedStereotypeKind("STEREOTYPE_FILE", "Artifact", "5AD0D159-F6E3-47e5-AEB3-9063544609BE");
    
    /**
     * Uses the five-argument form: the parent is FILE and the second GUID string becomes the
     * generalization GUID, so getParent and getGeneralizationGUID return non-null values for this
     * constant.
     */
    public final static UmlPredefinedStereotypeKind DOCUMENT = new UmlPredefinedStereotypeKind("STEREOTYPE_DOCUMENT", "Artifact", FILE,"3968DEA6-7490-4423-B2EE-744EC7FFBE2B", "3C05201B-1039-4867-82A4-9B83391EA33B");

    public final static UmlPredefinedStereotypeKind EXECUTABLE = new UmlPredefinedStereotypeKind("STEREOTYPE_EXECUTABLE", "Artifact", FILE,"23114191-CFAA-47f6-82A1-06617701E35E", "87C5F465-10C1-4934-B0FD-BBD6AA377F5B");
    
    public final static UmlPredefinedStereotypeKind FACADE = new UmlPredefinedStereotypeKind("STEREOTYPE_FACADE", "Package", "49DE60B0-F45F-4d7b-85B4-C8DF822D0D80");
    
    public final static UmlPredefinedStereotypeKind FOCUS = new UmlPredefinedStereotypeKind("STEREOTYPE_FOCUS", "Class", "87B2BC5B-E183-4e48-A361-6EAAD0488A1D");
    
    public final static UmlPredefinedStereotypeKind FRAMEWORK = new UmlPredefinedStereotypeKind("STEREOTYPE_FRAMEWORK", "Package", "0189B133-576E-4061-A566-CE1FE80BCE89");
    
    public final static UmlPredefinedStereotypeKind FRIEND = new UmlPredefinedStereotypeKind("STEREOTYPE_FRIEND", "Permission", "C90FCB1B-62D3-4fac-8153-4C86D009A221");
    
    public final static UmlPredefinedStereotypeKind GLOBAL = new UmlPredefinedStereotypeKind("STEREOTYPE_GLOBAL", new String[]{"AssociationEnd", "LinkEnd"} , "D0EAA275-1BB0-431d-B879-4E5A9A08289B");

    public final static UmlPredefinedStereotypeKind GROUP = new UmlPredefinedStereotypeKind("STEREOTYPE_GROUP", "Actor", "CC5D219D-E3B0-46b4-8707-9A21F9E53B0A");
    
    public final static UmlPredefinedStereotypeKind IMPLEMENTATION = new UmlPredefinedStereotypeKind("STEREOTYPE_IMPLEMENTATION",new String[]{"Class", "Generalization"}, "66CF778B-F525-40ad-8E0D-CABC8FE5B9FD");

    public final static UmlPredefinedStereotypeKind IMPLICIT = new UmlPredefinedStereotypeKind("STEREOTYPE_IMPLICIT", "Association", "76F6D952-E39D-4192-BC7D-93A2C5F73045");
    
    public final static UmlPredefinedStereotypeKind IMPORT = new UmlPredefinedStereotypeKind("STEREOTYPE_IMPORT", "Permission", "70DBABAC-A717-4a0c-B4D5-0DF613C07855");
    
    public final static UmlPredefinedStereotypeKind INSTANTIATE = new UmlPredefinedStereotypeKind("STEREOTYPE_INSTANTIATE", "Usage", "6CB25A93-F0D8-4c5d-AAAE-A5DFD756E0A2");
    
    public final static UmlPredefinedStereotypeKind INVARIANT = new UmlPredefinedStereotypeKind("STEREOTYPE_INVARIANT", "Constraint", "5DF23C1D-CE50-4b69-A1D9-79E6DCEF75FC");
    
    public final static UmlPredefinedStereotypeKind LIBRARY = new UmlPredefinedStereotypeKind("STEREOTYPE_LIBRARY", "Artifact", FILE, "2E11B272-3275-4e62-9A4D-52D497AB5547", "B2431EEB-5A8C-4906-9959-DE8E91EA2F01");

    public final static UmlPredefinedStereotypeKind LOCAL = new UmlPredefinedStereotypeKind("STEREOTYPE_LOCAL", new String[]{"AssociationEnd", "LinkEnd"} , "3E104265-9CC0-48aa-B8B0-9C88EF294D21");

    public final static UmlPredefinedStereotypeKind METACLASS = new UmlPredefinedStereotypeKind("STEREOTYPE_METACLASS", "Classifier", "DC3B18F9-CA0B-4a7c-8BB5-0C8178F1C4E1");
    
    public final static UmlPredefinedStereotypeKind METAMODEL = new UmlPredefinedStereotypeKind("STEREOTYPE_METAMODEL", "Model", "30C82623-CB7C-4c37-976F-41E17061C654");
    
    public final static UmlPredefinedStereotypeKind MODEL_LIBRARY = new UmlPredefinedStereotypeKind("STEREOTYPE_MODEL_LIBRARY", new String[]{"Dependency", "Package"} , "061E40A4-5239-4d51-96C6-BB10D5178DBE");
    
    public final static UmlPredefinedStereotypeKind ORGANIZATIONAL_UNIT = new UmlPredefinedStereotypeKind("STEREOTYPE_ORGANIZATIONAL_UNIT", "Actor", "A0491DF3-A648-48ce-92A8-39ED9847EDF0");
    
    public final static UmlPredefinedStereotypeKind PARAMETER = new UmlPredefinedStereotypeKind("STEREOTYPE_PARAMETER", new String[]{"AssociationEnd", "LinkEnd"} , "39982027-7DC6-453b-AE37-DCA649022D3C");    
    
    public final static UmlPredefinedStereotypeKind PERSON = new UmlPredefinedStereotypeKind("STEREOTYPE_PERSON", "Actor", "F14D5DB1-7B10-495e-B803-B8734FDEB971");
    
    public final static UmlPredefinedStereotypeKind POSITION = new UmlPredefinedStereotypeKind("STEREOTYPE_POSITION", "Actor", "68AB3108-C678-4bbd-85DF-22C1093CC521");
    
    public final static UmlPredefinedStereotypeKind POSTCONDITION = new UmlPredefinedStereotypeKind("STEREOTYPE_POSTCONDITION", "Constraint", "52634AA2-F7CE-49f8-844F-AF6C176F1F49");
    
    public final static UmlPredefinedStereotypeKind POWERTYPE = new UmlPredefinedStereotypeKind("STEREOTYPE_POWERTYPE", "Classifier", "67E2CFE5-E62A-47d0-80E6-22E1D3586B28");
    
    public final static UmlPredefinedStereotypeKind PRECONDITION = new UmlPredefinedStereotypeKind("STEREOTYPE_PRECONDITION", "Constraint", "6CDB040D-5C64-4203-8072-1462B5F2E78F");

    public final static UmlPredefinedStereotypeKind PROCESS = new UmlPredefinedStereotypeKind("STEREOTYPE_PROCESS", "Classifier", "00DCAB1D-0552-40eb-A5AE-FC7BCD99AB33");    
    
    public final static UmlPredefinedStereotypeKind REFINE = new UmlPredefinedStereotypeKind("STEREOTYPE_REFINE", "Abstraction", "59F7EF3E-DC66-4448-A86E-C2064A15A389");    
        
    public final static UmlPredefinedStereotypeKind REQUIREMENT = new UmlPredefinedStereotypeKind("STEREOTYPE_REQUIREMENT", "Comment", "D9491984-0910-4dab-9601-A002ACB03376");    
    
    public final static UmlPredefinedStereotypeKind RESPONSIBILITY = new UmlPredefinedStereotypeKind("STEREOTYPE_RESPONSIBILITY", "Comment", "C17EC78C-5316-43d0-8022-8B7F094A8223");
    
    public final static UmlPredefinedStereotypeKind SELF = new UmlPredefinedStereotypeKind("STEREOTYPE_SELF", new String[]{"AssociationEnd", "LinkEnd"} , "BBE3BD63-0CA7-4756-84B9-85E07208C3EF");

    public final static UmlPredefinedStereotypeKind SEND = new UmlPredefinedStereotypeKind("STEREOTYPE_SEND", "Usage", "50B3FBE4-F305-470c-90B7-7D366B2170DC");
    
    public final static UmlPredefinedStereotypeKind SIGNAL_FLOW = new UmlPredefinedStereotypeKind("STEREOTYPE_SIGNAL_FLOW", "ObjectFlowState", "2DCF9DBD-AA75-4c82-A906-B9781E445ED3");

    public final static UmlPredefinedStereotypeKind SOURCE = new UmlPredefinedStereotypeKind("STEREOTYPE_SOURCE", "Artifact", FILE, "6E122F51-EA47-4c83-B756-144045067313", "755EFB07-5326-492b-AD67-348E6EFC85E6");
    
    public final static UmlPredefinedStereotypeKind STATE_INVARIANT = new UmlPredefinedStereotypeKind("STEREOTYPE_STATE_INVARIANT", "Constraint", "44E9FCEE-9836-4cde-B864-029687C283D4");
    
    public final static UmlPredefinedStereotypeKind STUB = new UmlPredefinedStereotypeKind("STEREOTYPE_STUB", "Package", "8991147E-9E76-4141-BBD0-E6AAA490A974");
    
    public final static UmlPredefinedStereotypeKind SYSTEM_MODEL = new UmlPredefinedStereotypeKind("STEREOTYPE_SYSTEM_MODEL", "Model", "B4A838A4-B9DE-4a4e-8ED8-16AED2CBB5DA");
    
    /**
     * Although its base metaclass is Artifact like the FILE family, this constant has no parent,
     * so getParent and getGeneralizationGUID both return null.
     */
    public final static UmlPredefinedStereotypeKind TABLE = new UmlPredefinedStereotypeKind("STEREOTYPE_TABLE", "Artifact", "B34401C4-92DB-48b3-BBB1-8033CF2FFEB5");

    public final static UmlPredefinedStereotypeKind THREAD = new UmlPredefinedStereotypeKind("STEREOTYPE_THREAD", "Classifier", "F8489167-C485-47d2-AF6E-DB1E0CAAA1AF");
    
    public final static UmlPredefinedStereotypeKind TOP_LEVEL = new UmlPredefinedStereotypeKind("STEREOTYPE_TOP_LEVEL", "Package", "00896422-DE44-413c-92B6-9C680FEF88A2");
    
    public final static UmlPredefinedStereotypeKind TRACE = new UmlPredefinedStereotypeKind("STEREOTYPE_TRACE", "Abstraction", "F1080683-54EB-4f79-A873-047EA66C472E");
    
    public final static UmlPredefinedStereotypeKind TYPE = new UmlPredefinedStereotypeKind("STEREOTYPE_TYPE", "Class", "8038C87D-FFE6-4f55-88B6-7A514CE0F939");

    public final static UmlPredefinedStereotypeKind UTILITY = new UmlPredefinedStereotypeKind("STEREOTYPE_UTILITY", "Classifier", "9ACF75C0-D750-48cf-91B4-001A3628660C");
    
    /**
     * Used for internal usage.
     */
    private static final List<UmlPredefinedStereotypeKind> instances;
        
    /**
     * Runs after every constant initializer above it, so every field added here is already
     * non-null.
     */
    static
    {
        // The number only sets the starting capacity; the list grows as needed for the additions
        // below.
        instances = new ArrayList<UmlPredefinedStereotypeKind>(52);
        
        // Insertion order decides the order getInstances returns and which instance fromString
        // finds first. A constant that is not added here can never be returned by fromString.
        instances.add(ACCESS);
        instances.add(APPLICATION_SYSTEM_TYPE);
        instances.add(APPLIED_PROFILE);
        instances.add(ASSOCIATION);
        instances.add(AUXILIARY);
        instances.add(BECOME);
        instances.add(CALL);
        instances.add(COPY);
        instances.add(CREATE);
        instances.add(DERIVE);    
        instances.add(DESTROY);
        instances.add(DOCUMENT);
        instances.add(EXECUTABLE);
        instances.add(FACADE);
        instances.add(FILE);
        instances.add(FOCUS);
        instances.add(FRAMEWORK);
        instances.add(FRIEND);
        instances.add(GLOBAL);
        instances.add(GROUP);
        instances.add(IMPLEMENTATION);
        instances.add(IMPLICIT);
        instances.add(IMPORT);
        instances.add(INSTANTIATE);
        instances.add(INVARIANT);
        instances.add(LIBRARY);
        instances.add(LOCAL);
        instances.add(METACLASS);
        instances.add(METAMODEL);
        instances.add(MODEL_LIBRARY);
        instances.add(ORGANIZATIONAL_UNIT);
        instances.add(PARAMETER);    
        instances.add(PERSON);    
        instances.add(POSITION);
        instances.add(POSTCONDITION);
        instances.add(POWERTYPE);
        instances.add(PRECONDITION);
        instances.add(PROCESS);    
        instances.add(REFINE);    
        instances.add(REQUIREMENT);
        instances.add(RESPONSIBILITY);
        instances.add(SELF);
        instances.add(SEND);
        instances.add(SIGNAL_FLOW);
        instances.add(SOURCE);
        instances.add(STATE_INVARIANT);
        instances.add(STUB);        
        instances.add(SYSTEM_MODEL);
        instances.add(TABLE);    
        instances.add(THREAD);
        instances.add(TOP_LEVEL);
        instances.add(TRACE);
        instances.add(TYPE);
        instances.add(UTILITY);        
    }

    /**
     * The suffix appended to the name to form the bundle key.
     */
    private static final String TYPE_NAME_EXTENSION = ".ZZZ";
    
    /**
     * The postfix for the description key.
     */
    private static final String DESCRIPTION_EXTENSION = "_DESCRIPTION.STR";
    
    /**
     * The GUID of the stereotype, created from the GUID string passed to the constructor.
     */
    private IGUID guid;
    
    /**
     * The translation key to load the description.
     */
    private String descriptionKey;
        
    /**
     * The names of the UML metaclasses which may inherit from the stereotype.
     */
    private List<String> baseClassNames;
    
    /**
     * The stereotype this one specializes, or null. Only DOCUMENT, EXECUTABLE, LIBRARY and SOURCE
     * set it, each to FILE; the three-argument constructors pass null.
     */
    private UmlPredefinedStereotypeKind parent;

    /**
     * The GUID of the generalization relationship to the parent stereotype,
     * or <code>null</code> if none was given.
     */
    private IGUID generalizationGUID;
    
    /**
     * The runtime instances of the metaclasses which may inherit from the stereotype.
     */
    private List<UmlMetaclass> baseClasses = null;

    /**
     * Every other constructor delegates here, so all key building, GUID creation and null checks
     * happen in one place.
     */
    private UmlPredefinedStereotypeKind(String name, String[] baseClassNames, UmlPredefinedStereotypeKind parent, String guidString, String generalizationGuidString)
    {
        // The base class receives the name plus ".ZZZ", e.g. "STEREOTYPE_ACCESS" becomes
        // "STEREOTYPE_ACCESS.ZZZ". Because TYPE_NAME_EXTENSION is a compile-time constant, its
        // value is inlined and usable here even though it is declared after the constants.
        super(name + TYPE_NAME_EXTENSION);

        // Builds the bundle key for getDescription, e.g. "STEREOTYPE_CALL" gives
        // "STEREOTYPE_CALL_DESCRIPTION.STR". Like the type suffix, DESCRIPTION_EXTENSION is an
        // inlined constant.
        this.descriptionKey = name + DESCRIPTION_EXTENSION;
        this.parent = parent;
        // A null array fails here with a NullPointerException on length. The names are copied into
        // a list owned by this instance, so the list does not share storage with the caller's
        // array.
        this.baseClassNames = new ArrayList<String>(baseClassNames.length);
        this.guid = guidFactory.createGUID(guidString);
        // A null generalization string yields a null GUID rather than calling the factory. The
        // three- and four-argument constructors always pass null here.
        this.generalizationGUID = generalizationGuidString == null ? null : guidFactory.createGUID(generalizationGuidString);
        
        // Each name is checked before it is stored, so a null entry stops construction through the
        // assertion instead of surfacing later during lazy resolution.
        for (String baseClassName : baseClassNames)
        {
            // Ensure that neither 'null' was passed to the 'baseClassNames' array.
            Assertions.assertNotNull(baseClassName, "The argument 'baseClassNames' must not contain null references!");
            
            // Names are kept as plain strings. Resolving them to UmlMetaclass is deferred to
            // initBaseClassesIfNecessary, so constructing these constants does not initialize the
            // metaclass enumeration.
            this.baseClassNames.add(baseClassName);           
        }
    }    

    /**
     * Array variant for stereotypes with several base metaclasses and no parent or generalization.
     */
    private UmlPredefinedStereotypeKind(String name, String[] baseClassNames, String guidString)
    {
        this(name, baseClassNames, null, guidString, null);
    }
    
    /**
     * Wraps the single name in a one-element array, so single-name stereotypes go through the same
     * loop and checks.
     */
    private UmlPredefinedStereotypeKind(String name, String baseClassName, UmlPredefinedStereotypeKind parent, String guidString, String generalizationGuidString)
    {
        this(name, new String[]{baseClassName}, parent, guidString, generalizationGuidString);
    }    

    /**
     * The most common form: one base metaclass, no parent and no generalization GUID.
     */
    private UmlPredefinedStereotypeKind(String name, String baseClassName, String guidString)
    {
        this(name, baseClassName, null, guidString, null);
    }    
    
    /**
     * Returns the instance whose {@link #toString(Locale)} value for the given locale equals the given string,
     * or <code>null</code> if no instance matches.
     */
    public static UmlPredefinedStereotypeKind fromString(String stringValue, Locale locale)
    {
        // Linear scan over the instances list, comparing against each instance's localized text
        // for the given locale. The first match in list order wins if two instances translate to
        // the same text.
        for (UmlPredefinedStereotypeKind instance : instances)
        {
            // The string is the receiver, so a null stringValue throws a NullPointerException
            // instead of returning null.
            if (stringValue.equals(instance.toString(locale)))
            {
                return instance;
            }
        }
        
        // Reached when no localized text matches exactly; the comparison is case-sensitive, and
        // text from another locale also ends here.
        return null;
    }
    
    /**
     * Returns the predefined UML stereotypes.
     *
     * @return an unmodifiable list containing all instances of this enumeration
     */
    public static List<UmlPredefinedStereotypeKind> getInstances()
    {
        // Use unmodifiable wrapper for the instances list.
        return Collections.unmodifiableList(instances);
    }    
    
    /**
     * Returns the metaclasses which may inherit from the stereotype.
     */
    public final List<UmlMetaclass> getBaseClasses()
    {
        // Initialize the internal base classes list if necessary.
        initBaseClassesIfNecessary();
        
        // Return an unmodifiable variant of the base classes list.
        return Collections.unmodifiableList(baseClasses);
    }
    
    /**
     * Initializes the internal base classes list with the runtime instances of UmlMetaclass.
     * 
     * This method initializes the base classes list with the runtime instances of UmlMetaclass if it hasn't done this job yet.
     * Otherwise this method does nothing. This method returns after the invocation independent of the circumstances always with
     * an initialized base classes list.
     */
    private synchronized void initBaseClassesIfNecessary()
    {
        // Only initialize the base classes once.
        if (baseClasses != null)
        {
            // Once the list exists, later calls return at once. Because the method is
            // synchronized, concurrent first callers cannot both build a list.
            return;
        }
        
        // Initialize the base classes list.
        baseClasses = new ArrayList<UmlMetaclass>();
        
        // Create for each base class a runtime instance for an UmlMetaclass.
        for (String baseClassName : baseClassNames)
        {   
            // Maps a simple name such as "Artifact" to its metaclass constant. A null result means
            // the name has no counterpart, which the following assertion reports with the
            // offending name.
            UmlMetaclass umlMetaclass = UmlMetaclass.fromSimpleMetaclassName(baseClassName);
            
            // Ensure that the UmlMetaclass enumeration contains a runtime interface for the given baseClassName. 
            Assertions.assertNotNull(umlMetaclass, "No runtime interface found for UML metaclass '" + baseClassName + "'!");
            
            // The resolved list keeps the order of baseClassNames, e.g. CREATE yields
            // BehavioralFeature, Usage and CallEvent in that order.
            baseClasses.add(umlMetaclass);
        }
    }
    
    /**
     * Returns FILE for DOCUMENT, EXECUTABLE, LIBRARY and SOURCE, and null for every other
     * constant.
     */
    public final UmlPredefinedStereotypeKind getParent()
    {
        return parent;
    }


    
    /**
     * Checks against the element's concrete runtime class, then delegates to the Class overload. A
     * null element fails with a NullPointerException on getClass.
     */
    public final boolean isAssignableTo(IUmlModelElement element)
    {
        // An element qualifies when its class implements or extends one of the base runtime
        // interfaces, so the check follows the element type's inheritance rather than requiring an
        // exact match.
        return isAssignableTo(element.getClass());
    }
    
    /**
     * Returns <code>true</code> if this stereotype can be used with the specified metaclass runtime interface.
     * 
     * This method returns <code>true</code> if <code>metaRuntimeInterface</code> is assignable to at least one of the
     * runtime interfaces of the base classes of this stereotype. Otherwise it returns <code>false</code>.
     * 
     * @param metaRuntimeInterface the runtime interface of the UML metaclass, which may inherits from the stereotype.
     * 
     * @return <code>true</code> if the stereotype is applicable to the metaclass defined by the metaclass runtime interface <code>metaRuntimeInterface</code>.
     * Otherwise this method returns <code>false</code>.
     */
    public final boolean isAssignableTo(Class metaRuntimeInterface)
    {
        // Going through getBaseClasses instead of the field triggers lazy resolution on the first
        // call, so this works even if nothing else has touched the base classes yet.
        for (UmlMetaclass baseClass : getBaseClasses())
        {
            // isAssignableFrom is true when the given class equals the base runtime interface or
            // is a subtype of it. For ASSOCIATION, a class that implements either the
            // AssociationEnd or the LinkEnd runtime interface returns true at its first matching
            // base.
            if (baseClass.getRuntimeInterface().isAssignableFrom(metaRuntimeInterface))
            {
                return true;
            }
        }
        
        // Reached only after every base class has been tried without a match.
        return false;        
    }  
    
    /**
     * Looks up the key built in the constructor, e.g. "STEREOTYPE_TRACE_DESCRIPTION.STR", in the
     * bundle for the given locale. The result depends on that bundle having the key.
     */
    public final String getDescription(Locale locale)
    {
        return getResourceBundle(locale).getString(descriptionKey);
    }    

    /**
     * Created once during class initialization from the string given at the declaration, so
     * repeated calls return the same object.
     */
    public final IGUID getGUID()
    {
        return guid;
    }         
   
    
    /**
     * Non-null only for the four stereotypes whose declarations supply a second GUID string, which
     * are the ones with FILE as parent.
     */
    public final IGUID getGeneralizationGUID()
    {
        return generalizationGUID;
    }     
}
