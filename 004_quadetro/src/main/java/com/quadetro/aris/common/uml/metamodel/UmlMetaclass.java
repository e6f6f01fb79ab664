package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.utils.Assertions;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Represents the metaclass of a metamodel element. It provides several
 * information about the actual metaclass (e.g. its name) and its relationship to
 * other metaclasses.
 * 
 */
public final class UmlMetaclass {

	// ---------------------- private static data...
	private final static String METACLASS_LIST_FILE = "metaclasses.lst";
	private final static String METAMODEL_ROOT_PACKAGE = "UML";
	/**
	 * Every listed interface must live below this package; the remainder of its name, after this
	 * prefix, becomes the qualified metaclass name.
	 */
	private final static String RUNTIME_ROOT_PACKAGE = "com.quadetro.aris.common.uml.metamodel";
	private final static String JAVA_PACKAGE_SEPARATOR = ".";
	/**
	 * Only the length of this prefix is cut from the last name segment; the segment's text is not
	 * checked against it.
	 */
	private final static String INTERFACE_PREFIX = "IUml";

	/**
	 * Null until the first lookup triggers loading, and non-null from then on, even if loading
	 * failed part way.
	 */
	private static List<UmlMetaclass> metaclassList = null;
	private static Map<Class, UmlMetaclass> runtimeInterfaceMap = new HashMap<Class, UmlMetaclass>();
	/**
	 * Simple names may repeat in different packages; a later metaclass replaces an earlier one
	 * here, while the list keeps both.
	 */
	private static Map<String, UmlMetaclass> simpleMetaclassNameMap = new HashMap<String, UmlMetaclass>();
	private static Map<String, UmlMetaclass> qualifiedMetaclassNameMap = new HashMap<String, UmlMetaclass>();

	// ---------------------- instance specific data...
	private Class runtimeInterface;
	private String simpleMetaclassName;
	private String qualifiedMetaclassName;
	private boolean isAbstract;
	/**
	 * These three lists are built lazily on first request and cached; they read the static maps,
	 * so they assume loading has finished.
	 */
	private List<UmlMetaclass> superClasses = null;
	private volatile List<UmlMetaclass> subClasses = null;
	private List<UmlMetaclass> allNonAbstractAssignableClasses = null;

	/**
	 * Instances are created only while the metaclass list is being loaded.
	 */
	private UmlMetaclass(Class runtimeInterface) {
		Assertions.assertIsSubClass(runtimeInterface, IUmlElement.class);

		this.runtimeInterface = runtimeInterface;

		setMetaclassNames();
		setAbstractFlag();
	}

	/**
	 * Returns the root class of all metaclasses.
	 * 
	 * @return the root class of all metaclasses.
	 */
	public static UmlMetaclass getRootClass() {
		// Null if IUmlElement itself is not named in the metaclass list file.
		createMetaclassesIfNescessary();
		return UmlMetaclass.fromRuntimeInterface(IUmlElement.class);
	}

	/**
	 * Returns a (unmodifyable) list of all existing metaclasses.
	 * 
	 * @return a list of metaclasses.
	 */
	public static List<UmlMetaclass> getAllClasses() {
		createMetaclassesIfNescessary();
		return Collections.unmodifiableList(metaclassList);
	}

	/**
	 * Returns an metaclass object for a given qualified metamodel name. E.g:
	 * UML::Foundation::Core::Class results in the metaclass object for the UML
	 * class 'Class'.
	 * 
	 * @param qualifiedName
	 *            the qualified name with "UML::" as prefix.
	 * @return the metamodel class or NULL if the metaclass does not exist.
	 */
	public static UmlMetaclass fromQualifiedMetaclassName(String qualifiedName) {
		createMetaclassesIfNescessary();

		if (!qualifiedMetaclassNameMap.containsKey(qualifiedName)) {
			return null;
		}
		return qualifiedMetaclassNameMap.get(qualifiedName);
	}

	/**
	 * Returns an metaclass object for a given simple metamodel name. E.g: Class
	 * results in the metaclass object for the UML class 'Class'. Note that this
	 * name may be ambigous.
	 * 
	 * @param simpleName
	 *            the simple name without any prefix.
	 * @return the metamodel class or NULL if the metaclass does not exist.
	 */
	public static UmlMetaclass fromSimpleMetaclassName(String simpleName) {
		createMetaclassesIfNescessary();

		if (!simpleMetaclassNameMap.containsKey(simpleName)) {
			return null;
		}
		return simpleMetaclassNameMap.get(simpleName);
	}

	/**
	 * Returns an metaclass for a metaclass interface.
	 * 
	 * @param runtimeInterface
	 *            the metaclass interface.
	 * @return the metaclass or NULL if the interface does not reference a meta
	 *         class.
	 */
	public static UmlMetaclass fromRuntimeInterface(Class runtimeInterface) {
		createMetaclassesIfNescessary();

		if (!runtimeInterfaceMap.containsKey(runtimeInterface)) {
			return null;
		}
		return runtimeInterfaceMap.get(runtimeInterface);
	}

	/**
	 * Synchronized so concurrent first calls load the file only once.
	 */
	private static synchronized void createMetaclassesIfNescessary() {
		if (metaclassList != null) {
			return;
		}

		// Assigned before the file is read, so any later call, including one made during loading,
		// returns at once; a failed load is not retried.
		metaclassList = new ArrayList<UmlMetaclass>();
		LineNumberReader input = null;
		try {
			// The list file is resolved relative to this class's package.
			input = new LineNumberReader(new InputStreamReader(
					UmlMetaclass.class.getResource(METACLASS_LIST_FILE).openStream()));

			String line = input.readLine();
			while (line != null) {
				createMetaclass(line);
				line = input.readLine();
			}
		} catch (IOException e) {
			ADebug.printStackTrace(e);
		} finally {
			try {
				if (input != null) {
					input.close();
				}
			} catch (IOException closeException) {
				ADebug.printStackTrace(closeException);
			}
		}
	}

	private static void createMetaclass(String className) {
		try {
			Class runtimeInterface = Class.forName(className);
			// Listed classes that are not IUmlElement subtypes are skipped without a message.
			if (runtimeInterface == null || !IUmlElement.class.isAssignableFrom(runtimeInterface)) {
				return;
			}

			putInMaps(new UmlMetaclass(runtimeInterface));
		} catch (ClassNotFoundException e) {
			// A name that cannot be loaded is logged and skipped; loading continues with the next
			// line.
			ADebug.printStackTrace(e);
		}
	}

	private static void putInMaps(UmlMetaclass metaclass) {
		metaclassList.add(metaclass);
		qualifiedMetaclassNameMap.put(metaclass.getQualifiedMetaclassName(), metaclass);
		simpleMetaclassNameMap.put(metaclass.getSimpleMetaclassName(), metaclass);
		runtimeInterfaceMap.put(metaclass.getRuntimeInterface(), metaclass);
	}

	private void setMetaclassNames() {
		extractQualifiedMetaclassName();
		extractSimpleMetaclassName();
	}

	/**
	 * Example: ...metamodel.foundation.core.IUmlClass gives tokens foundation, core, IUmlClass and
	 * yields "UML::foundation::core::Class".
	 */
	private void extractQualifiedMetaclassName() {
		Assertions.assertState(runtimeInterface.getName().startsWith(RUNTIME_ROOT_PACKAGE),
				"The projects package structure has changed!");
		StringBuffer buffer = new StringBuffer(METAMODEL_ROOT_PACKAGE);
		StringTokenizer tokenizer = new StringTokenizer(runtimeInterface.getName().substring(
				RUNTIME_ROOT_PACKAGE.length()), JAVA_PACKAGE_SEPARATOR);
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			// Only the last segment, the interface name, loses the prefix; package segments are
			// kept as they are.
			if (!tokenizer.hasMoreTokens()) {
				token = token.substring(INTERFACE_PREFIX.length());
			}
			buffer.append("::");
			buffer.append(token);
		}
		qualifiedMetaclassName = buffer.toString();
	}

	private void extractSimpleMetaclassName() {
		// The tokenizer splits on each ':' and skips empty tokens, so the last token is the simple
		// name, e.g. "Class".
		StringTokenizer tokenizer = new StringTokenizer(qualifiedMetaclassName, "::");
		while (tokenizer.hasMoreTokens()) {
			simpleMetaclassName = tokenizer.nextToken();
		}
	}

	private void setAbstractFlag() {
		try {
			// A missing IS_ABSTRACT field ends in the catch below and leaves the flag at its
			// default, false.
			isAbstract = (runtimeInterface.getField("IS_ABSTRACT") != null)
					&& runtimeInterface.getField("IS_ABSTRACT").getBoolean(runtimeInterface);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Gets the qualified name of the metaclass.
	 * 
	 * @return the qualified name.
	 */
	public String getQualifiedMetaclassName() {
		return qualifiedMetaclassName;
	}

	/**
	 * Gets the simple name of the metaclass.
	 * 
	 * @return the simple name.
	 */
	public String getSimpleMetaclassName() {
		return simpleMetaclassName;
	}

	/**
	 * Gets the associated runtime interface for the metaclass;
	 * 
	 * @return the runtime interface.
	 */
	public Class getRuntimeInterface() {
		return runtimeInterface;
	}

	/**
	 * Gets a list of all superclasses of this class.
	 * 
	 * @return a list of superclasses.
	 */
	public List<UmlMetaclass> getSuperClasses() {
		buildSuperClassListIfNecessary();
		return Collections.unmodifiableList(superClasses);
	}

	/*
	 * builds the superclass list.
	 */
	private synchronized void buildSuperClassListIfNecessary() {
		if (superClasses != null) {
			return;
		}
		superClasses = new ArrayList<UmlMetaclass>();

		// Only direct super-interfaces that are themselves listed metaclasses count; unlisted
		// interfaces are dropped, not walked through.
		for (Class interfaceClass : runtimeInterface.getInterfaces()) {
			if (!IUmlElement.class.isAssignableFrom(interfaceClass)) {
				continue;
			}
			if (!runtimeInterfaceMap.containsKey(interfaceClass)) {
				continue;
			}
			superClasses.add(runtimeInterfaceMap.get(interfaceClass));
		}
	}

	/**
	 * Gets a list of all subclasses of this class.
	 * 
	 * @return a list of subclasses.
	 */
	public List<UmlMetaclass> getSubClasses() {
		buildSubClassListIfNecessary();
		return Collections.unmodifiableList(subClasses);
	}

	/*
	 * Builds the subclass list by checking the superclasses of every metaclass.
	 */
	private void buildSubClassListIfNecessary() {
		if (subClasses != null) {
			return;
		}
		// Set only when complete; no lock, as each metaclass locks its own superclass list.
		List<UmlMetaclass> classes = new ArrayList<UmlMetaclass>();
		// Scans every metaclass once and relies on their cached superclass lists.
		for (UmlMetaclass metaclass : metaclassList) {
			if (metaclass.getSuperClasses().contains(this)) {
				classes.add(metaclass);
			}
		}
		subClasses = classes;
	}

	/**
	 * Checks if this metaclass is assignable from another metaclass. It follows
	 * any specialization of the metaclass.
	 * 
	 * @param metaclass
	 *            the other metaclass.
	 * @return true if this metaclass is assignable from the other one.
	 */
	public boolean isAssignableFrom(UmlMetaclass metaclass) {
		// Uses Java interface assignability, so the check is transitive and a metaclass is
		// assignable from itself.
		return runtimeInterface.isAssignableFrom(metaclass.runtimeInterface);
	}

	/**
	 * Checks if this metaclass is assignable from a UML element. This method is
	 * equivalent to calling isAssignableFrom(element.getMetaclass()).
	 * 
	 * @param element
	 *            the UML element.
	 * @return true if this metaclass is assignable from the metaclass of the
	 *         element.
	 */
	public boolean isAssignableFrom(IUmlElement element) {
		return isAssignableFrom(element.getMetaclass());
	}

	/**
	 * Returns true if this metaclass is abstract.
	 * 
	 * @return true if this metaclass is abstract.
	 */
	public boolean isAbstract() {
		return isAbstract;
	}

	/**
	 * Returns true if this metaclass is assignable from a pseudo model element.
	 * 
	 * @return true if this metaclass is a pseudo model element.
	 */
	public boolean isPseudoModelElement() {
		return PseudoModelElement.class.isAssignableFrom(getRuntimeInterface());
	}

	/**
	 * Returns a list of this class and all of its subclasses that are not
	 * abstract.
	 * 
	 * @return a list of non abstract classes.
	 */
	public List<UmlMetaclass> getAllNonAbstractAssignableClasses() {
		if (allNonAbstractAssignableClasses == null) {
			createAllNonAbstractAssignableClassesList();
		}
		return Collections.unmodifiableList(allNonAbstractAssignableClasses);
	}

	/*
	 * Creates the list of all non abstract assignable classes.
	 */
	private void createAllNonAbstractAssignableClassesList() {
		// Computed once per metaclass and cached.
		allNonAbstractAssignableClasses = new ArrayList<UmlMetaclass>();
		addAllNonAbstractAssignableClasses(allNonAbstractAssignableClasses);
	}

	/*
	 * Adds the non abstract assignable classes to the given list. It needs to
	 * check if the classes already have been added to the list, since a class
	 * may be reached through more than one superclass.
	 */
	private void addAllNonAbstractAssignableClasses(List<UmlMetaclass> classes) {
		// Only non-abstract classes are recorded, so this check stops repeats for them, while an
		// abstract class reached by several paths is walked again each time.
		if (classes.contains(this)) {
			return;
		}

		if (!isAbstract) {
			classes.add(this);
		}

		for (UmlMetaclass subClass : getSubClasses()) {
			// List classes will be filled by this method.
			subClass.addAllNonAbstractAssignableClasses(classes);
		}
	}

	@Override
	public String toString() {
		return getQualifiedMetaclassName();
	}
}
