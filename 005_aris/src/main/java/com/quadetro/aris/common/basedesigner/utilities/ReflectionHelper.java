package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;
import com.quadetro.aris.common.basedesigner.filter.ITypedFilter;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This abstract class defines static helper methods for returning
 * objects of <code>java.lang.reflect</code> package. If no instance of
 * the requested object exists, a null pointer is returned.
 */
public abstract class ReflectionHelper {
    /**
	 * Converts a collection class into an array. If the given collection is <code>null</code> or if it is empty a
	 * reference to the constant <code>NO_CLASSES</code> is returned.
	 *
	 * @param collection a collection object. Can be <code>null</code>
	 *
	 * @return the array representation of the given collection or the constant <code>NO_CLASSES</code> if the collection
	 *         has no elements
	 */
    public static Class[] toClassArray(final Collection<Class> collection) {
        // Null and empty both return the NO_CLASSES constant. Every such call gets the same array
        // instance, so callers must not write into it.
        if (!CollectionHelper.isValid(collection)) {
            return CommonDefaultValues.NO_CLASSES;
        } // if
        // The array is sized exactly, so toArray fills and returns this array rather than
        // allocating another one.
        return collection.toArray(new Class[collection.size()]);
    }

    /**
	 * Adds all array entries which are not <code>null</code> to the given collection. If the reference to the collection
	 * is <code>null</code> no collection will be returned. If the array is <code>null</code> or has no elements the
	 * reference to the collection will be returned.
	 *
	 * @param array an array of <code>Class</code> objects to be copied. Can be <code>null</code>
	 * @param collection a reference to an existing collection or <code>null</code> for a new <code>ArrayList</code>
	 *
	 * @return a collection containing all elements of the given array or <code>null</code> if the reference to the
	 *         collection is <code>null</code>
	 */
    public static Collection<Class> toClassCollection(final Class[] array, final Collection<Class> collection) {
        // Null handling is left entirely to CollectionHelper.toCollection.
        return CollectionHelper.toCollection(array, collection);
    }

    /**
	 * Converts a collection class into an array. If the given collection is <code>null</code> or if it is empty a
	 * reference to the constant <code>NO_CONSTRUCTORS</code> is returned.
	 *
	 * @param collection a collection object. Can be <code>null</code>
	 *
	 * @return the array representation of the given collection or the constant <code>NO_CONSTRUCTORS</code> if the
	 *         collection has no elements
	 */
    public static Constructor[] toConstructorArray(final Collection<Constructor> collection) {
        if (!CollectionHelper.isValid(collection)) {
            // Same shared-constant rule as toClassArray: NO_CONSTRUCTORS is one instance for all
            // callers.
            return CommonDefaultValues.NO_CONSTRUCTORS;
        } // if
        return collection.toArray(new Constructor[collection.size()]);
    }

    /**
	 * Adds all array entries which are not <code>null</code> to the given collection. If the reference to the collection
	 * is <code>null</code> no collection will be returned. If the array is <code>null</code> or has no elements the
	 * reference to the collection will be returned.
	 *
	 * @param array an array of <code>Constructor</code> objects to be copied. Can be <code>null</code>
	 * @param collection a reference to an existing collection or <code>null</code> for a new <code>ArrayList</code>
	 *
	 * @return a collection containing all elements of the given array or <code>null</code> if the reference to the
	 *         collection is <code>null</code>
	 */
    public static Collection<Constructor> toConstructorCollection(final Constructor[] array,
                                                                  final Collection<Constructor> collection) {
        return CollectionHelper.toCollection(array, collection);
    }

    /**
	 * Converts a collection class into an array. If the given collection is <code>null</code> or if it is empty a
	 * reference to the constant <code>NO_METHODS</code> is returned.
	 *
	 * @param collection a collection object. Can be <code>null</code>
	 *
	 * @return the array representation of the given collection or the constant <code>NO_METHODS</code> if the collection
	 *         has no elements
	 */
    public static Method[] toMethodArray(final Collection<Method> collection) {
        if (!CollectionHelper.isValid(collection)) {
            // Same shared-constant rule as toClassArray, with NO_METHODS.
            return CommonDefaultValues.NO_METHODS;
        } // if
        return collection.toArray(new Method[collection.size()]);
    }

    /**
	 * Adds all array entries which are not <code>null</code> to the given collection. If the reference to the collection
	 * is <code>null</code> no collection will be returned. If the array is <code>null</code> or has no elements the
	 * reference to the collection will be returned.
	 *
	 * @param array an array of <code>Method</code> objects to be copied. Can be <code>null</code>
	 * @param collection a reference to an existing collection or <code>null</code> for a new <code>ArrayList</code>
	 *
	 * @return a collection containing all elements of the given array or <code>null</code> if the reference to the
	 *         collection is <code>null</code>
	 */
    public static Collection<Method> toMethodCollection(final Method[] array, final Collection<Method> collection) {
        return CollectionHelper.toCollection(array, collection);
    }

    /**
	 * Converts a collection class into an array. If the given collection is <code>null</code> or if it is empty a
	 * reference to the constant <code>NO_FIELDS</code> is returned.
	 *
	 * @param collection a collection object. Can be <code>null</code>
	 *
	 * @return the array representation of the given collection or the constant <code>NO_FIELDS</code> if the collection
	 *         has no elements
	 */
    public static Field[] toFieldArray(final Collection<Field> collection) {
        if (!CollectionHelper.isValid(collection)) {
            // Same shared-constant rule as toClassArray, with NO_FIELDS.
            return CommonDefaultValues.NO_FIELDS;
        } // if
        return collection.toArray(new Field[collection.size()]);
    }

    /**
	 * Adds all array entries which are not <code>null</code> to the given collection. If the reference to the collection
	 * is <code>null</code> no collection will be returned. If the array is <code>null</code> or has no elements the
	 * reference to the collection will be returned.
	 *
	 * @param array an array of <code>Field</code> objects to be copied. Can be <code>null</code>
	 * @param collection a reference to an existing collection or <code>null</code> for a new <code>ArrayList</code>
	 *
	 * @return a collection containing all elements of the given array or <code>null</code> if the reference to the
	 *         collection is <code>null</code>
	 */
    public static Collection<Field> toFieldCollection(final Field[] array, final Collection<Field> collection) {
        return CollectionHelper.toCollection(array, collection);
    }

    /**
	 * Returns all interfaces including inherited interfaces from the given class as an array. If this class is
	 * <code>null</code> a reference to the constant <code>NO_CLASSES</code> will be returned.
	 *
	 * @param clazz a class to return all inherited interfaces
	 *
	 * @return all implemented interfaces or the constant <code>NO_CLASSES</code>
	 */
    public static Class[] getInterfaces(final Class clazz) {
        if (null == clazz) {
            return CommonDefaultValues.NO_CLASSES;
        } // if
        List<Class> interfaces = augmentInterfaces(clazz, new ArrayList<Class>());
        // An interface has no superclass, so for an interface argument only its superinterfaces
        // are collected.
        Class superClazz = clazz.getSuperclass();
        while (null != superClazz) {
            augmentInterfaces(superClazz, interfaces);
            superClazz = superClazz.getSuperclass();
        } // while
        return toClassArray(interfaces);
    }

    /**
     * Appends the interfaces of clazz and, recursively, their superinterfaces to the given list
     * and returns that same list. The contains check drops duplicates and also stops a shared
     * superinterface from being walked twice.
     */
    private static List<Class> augmentInterfaces(final Class clazz, final List<Class> interfaces) {
        Class[] classes = clazz.getInterfaces();
        int size = classes.length;
        for (int i = 0; size > i; i++) {
            if (!interfaces.contains(classes[i])) {
                interfaces.add(classes[i]);
                augmentInterfaces(classes[i], interfaces);
            } // if
        } // for
        return interfaces;
    }

    /**
	 * Returns <code>true</code> if the given class is an instance of the given class.
	 *
	 * @param aClass a class to be tested against the other class reference
	 * @param bClass a class reference to be checked against the other class
	 *
	 * @return <code>true</code> if the given object is an instance of the other object
	 */
    public static boolean isInstanceOf(final Class aClass, final Class bClass) {
        // Either class null gives false.
        if ((null == aClass) || (null == bClass)) {
            return false;
        } // if
        Class clazz = aClass;
        do {
            // True when aClass equals bClass, extends it, or implements it directly or through
            // superinterfaces. For primitive classes only the identical class matches.
            if (bClass.isAssignableFrom(clazz)) {
                return true;
            } // if
            final Class[] interfaces = clazz.getInterfaces();
            for (final Class interf : interfaces) {
                if (bClass.isAssignableFrom(interf)) {
                    return true;
                } // if
            } // for
            // For an interface or a primitive aClass the superclass is null, so the loop body runs
            // once.
            clazz = clazz.getSuperclass();
        } while (null != clazz);
        return false;
    }

    /**
	 * Returns <code>true</code> if the given object is an instance of the other object. If one or both of the given
	 * objects are <code>null</code> the result will be <code>false</code>.
	 *
	 * @param object an object to be compared against the other object
	 * @param other an object reference to be checked against the other object
	 *
	 * @return <code>true</code> if the given object is an instance of the other object or <code>false</code> if one or
	 *         both objects are <code>null</code>
	 */
    public static boolean isInstanceOf(final Object object, final Object other) {
        // Runtime classes are compared, not declared types. isInstanceOf(Integer.valueOf(1),
        // (Number) Long.valueOf(2)) is false because Integer is not assignable to Long.
        return ((null != object) && (null != other)) ? isInstanceOf(object.getClass(), other.getClass()) : false;
    }

    /**
	 * Returns <code>true</code> if the object is an instance of the given class. If the given class or the object is
	 * <code>null</code> the result will be <code>false</code>.
	 *
	 * @param object an object to be compared against the other object
	 * @param clazz a class to be checked against the given object
	 *
	 * @return <code>true</code> if the given object is an instance of the related class or <code>false</code> if one or
	 *         both objects are <code>null</code>
	 */
    public static boolean isInstanceOf(final Object object, final Class clazz) {
        // The runtime class of object is tested against clazz.
        return ((null != object) && (null != clazz)) ? isInstanceOf(object.getClass(), clazz) : false;
    }

    /**
	 * Returns <code>true</code> if the given class is an instance of the given class but not the other way round. If one
	 * or both of the given classes are <code>null</code> the result will be <code>false</code>. The same class will
	 * result in <code>false</code>.
	 *
	 * @param aClass a class to be tested against the other class reference
	 * @param bClass a class reference to be checked against the other class
	 *
	 * @return <code>true</code> if the given class is an instance of the other class but not the other way round or
	 *         <code>false</code> if one or both classes are <code>null</code>
	 */
    public static boolean isSubTypeOf(final Class aClass, final Class bClass) {
        // Identical classes give false, and two null references are identical, so they give false
        // too. Otherwise the result is that of isInstanceOf, which is false when one side is null.
        return (aClass != bClass) ? isInstanceOf(aClass, bClass) : false;
    }

    /**
	 * Return <code>true</code> if the objects are inherited from another one. If one or both of the given classes are
	 * <code>null</code> the result is <code>false</code>.
	 *
	 * @param aClass a class to be tested against the other class reference
	 * @param bClass a class reference to be checked against the other class
	 *
	 * @return <code>true</code> if the given objects are from the same family or <code>false</code> if one or both
	 *         objects are <code>null</code>
	 */
    public static boolean areInSameDerivationPath(final Class aClass, final Class bClass) {
        if ((null != aClass) && (null != bClass)) {
            // True in either direction, so the argument order does not matter.
            return (isInstanceOf(aClass, bClass)) || (isInstanceOf(bClass, aClass));
        } else {
            return false;
        } // else
    }

    /**
	 * Returns <code>true</code> if the given object and the given other object have the same type. If one or both of the
	 * given objects are <code>null</code> the result will be <code>false</code>.
	 *
	 * @param object an object to be compared against the other object
	 * @param other an object reference to be checked against the other object
	 *
	 * @return <code>true</code> if both objects have the same type or <code>false</code> if one or both objects are
	 *         <code>null</code>
	 */
    public static boolean haveSameType(final Object object, final Object other) {
        // Exact class equality: an ArrayList and an instance of a subclass of ArrayList do not
        // have the same type.
        return (null != object && null != other) ? object.getClass() == other.getClass() : false;
    }

    /**
	 * Returns <code>true</code> if the class member has a public modifier.
	 * If the given class is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param clazz the class to be checked
	 *
	 * @return <code>true</code> if the class is declared as public
	 */
    public static boolean isPublic(final Class clazz) {
        // These are class modifiers. A top-level class can only be public or package scoped;
        // protected and private occur only on member classes.
        return (null != clazz) ? isPublic(clazz.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the given constructor has a public modifier.
	 * If a class has more than one constructor with the same signature only the first will be returned.
	 *
	 * @param <T>            the generic type of the related object
	 * @param forClazz       a class owning the expected constructor
	 * @param constrParTypes an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return <code>true</code> if the method exists and is declared as public
	 */
    public static <T> boolean isPublic(final Class<T> forClazz, final Class[] constrParTypes) {
        // getConstructor prepends the enclosing class for inner classes, so constrParTypes lists
        // only the declared parameters. A constructor that is not found yields null and therefore
        // false.
        return isPublic(getConstructor(forClazz, constrParTypes));
    }

    /**
	 * Returns <code>true</code> if the given constructor has a public modifier.
	 * If a class has more than one constructor with the same signature only the first will be returned.
	 *
	 * @param <T>         the generic type of the related object
	 * @param constructor the constructor to be checked
	 *
	 * @return <code>true</code> if the constructor is declared as public
	 */
    public static <T> boolean isPublic(final Constructor<T> constructor) {
        return (null != constructor) ? isPublic(constructor.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the class method has a public modifier.
	 * If the given class is <code>null</code> or the method cannot be found a <code>false</code> is returned.
	 * If a class has more than one method with the same signature only the first will be returned.
	 *
	 * @param forClazz  a class owning the expected method
	 * @param methName  a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return <code>true</code> if the method exists and is declared as public
	 */
    public static boolean isPublic(final Class forClazz, final String methName, final Class[] methParTypes) {
        // getMethod also searches superclasses and their direct interfaces, so the modifiers of an
        // inherited method can be what is checked here.
        return isPublic(getMethod(forClazz, methName, methParTypes));
    }

    /**
	 * Returns <code>true</code> if the given method has a public modifier.
	 * If a class has more than one method with the same signature only the first will be returned.
	 *
	 * @param method the method to be checked
	 *
	 * @return <code>true</code> if the method exists and is declared as public
	 */
    public static boolean isPublic(final Method method) {
        return (null != method) ? isPublic(method.getModifiers()) : false;
    }

    /**
	 * Returns true if the class field belonging to the given class and field has a public modifier. If the given class
	 * is <code>null</code> or the field cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 *
	 * @return <code>true</code> if the field exists and is declared public <code>false</code> otherwise
	 */
    public static boolean isPublic(final Class forClazz, final String fieldName) {
        // getField also searches superclasses and their direct interfaces, so an inherited field
        // can be what is checked here.
        return isPublic(getField(forClazz, fieldName));
    }

    /**
	 * Returns <code>true</code> if the class field has a public modifier. If the given field or the modifiers are
	 * <code>null</code> a <code>false</code> is returned.
	 *
	 * @param field the field which is the test subject
	 *
	 * @return <code>true</code> if the field exists and is declared public or <code>false</code> if the field is
	 *         <code>null</code>
	 */
    public static boolean isPublic(final Field field) {
        return (null != field) ? isPublic(field.getModifiers()) : false;
    }

    /**
	 * Returns true if the bit modifiers are public.
	 *
	 * @param modifiers to be checked
	 * @return true if the given modifiers are public
	 */
    public static boolean isPublic(final int modifiers) {
        return Modifier.isPublic(modifiers);
    }

    /**
	 * Returns <code>true</code> if the class belonging to the given class has a protected modifier. If the given class
	 * is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param clazz the class to be checked
	 *
	 * @return <code>true</code> if the class is declared as protected
	 */
    public static boolean isProtected(final Class clazz) {
        // Only member classes can carry protected, so a top-level class gives false.
        return (null != clazz) ? isProtected(clazz.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the given constructor has a protected modifier.
	 * If a class has more than one constructor with the same signature only the first will be returned.
	 *
	 * @param <T>      the generic type of the related class
	 * @param forClazz  a class owning the expected method
	 * @param constrParTypes an array of class types of parameters as candidates for the class member to be searched
	 * @return <code>true</code> if the method exists and is declared as protected
	 */
    public static <T> boolean isProtected(final Class<T> forClazz, final Class[] constrParTypes) {
        return isProtected(getConstructor(forClazz, constrParTypes));
    }

    /**
	 * Returns <code>true</code> if the given constructor has a protected modifier.
	 * If a class has more than one constructor with the same signature only the first will be returned.
	 *
	 * @param constructor to be checked
	 * @return <code>true</code> if the method exists and is declared as protected
	 */
    public static boolean isProtected(final Constructor constructor) {
        return (null != constructor) ? isProtected(constructor.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the class method has a protected modifier.
	 * If the given class is <code>null</code> or the method cannot be found a <code>false</code> is returned.
	 * If a class has more than one method with the same signature only the first will be returned.
	 *
	 * @param forClazz  a class owning the expected method
	 * @param methName  a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return <code>true</code> if the method exists and is declared as protected
	 */
    public static boolean isProtected(final Class forClazz, final String methName, final Class[] methParTypes) {
        return isProtected(getMethod(forClazz, methName, methParTypes));
    }

    /**
	 * Returns <code>true</code> if the given method has a protected modifier.
	 * If a class has more than one method with the same signature only the first will be returned.
	 *
	 * @param method the method to be checked
	 *
	 * @return <code>true</code> if the method exists and is declared as protected
	 */
    public static boolean isProtected(final Method method) {
        return (null != method) ? isProtected(method.getModifiers()) : false;
    }

    /**
	 * Returns true if the class field belonging to the given class and field has a protected modifier. If the given
	 * class is <code>null</code> or the field cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 *
	 * @return <code>true</code> if the field exists and is declared protected <code>false</code> otherwise
	 */
    public static boolean isProtected(final Class forClazz, final String fieldName) {
        return isProtected(getField(forClazz, fieldName));
    }

    /**
	 * Returns <code>true</code> if the given field has a protected modifier. If the given field or the modifiers are
	 * <code>null</code> a <code>false</code> is returned.
	 *
	 * @param field the field which is the test subject
	 *
	 * @return <code>true</code> if the field exists and is declared protected or <code>false</code> if not
	 */
    public static boolean isProtected(final Field field) {
        return (null != field) ? isProtected(field.getModifiers()) : false;
    }

    /**
	 * Returns true if the bit modifiers are protected.
	 *
	 * @param modifiers to be checked
	 * @return true if the given modifiers are protected
	 */
    public static boolean isProtected(final int modifiers) {
        return Modifier.isProtected(modifiers);
    }

    /**
	 * Returns <code>true</code> if the class belonging to the given class has a private modifier. If the given class is
	 * <code>null</code> a <code>false</code> is returned.
	 *
	 * @param clazz the class to be checked
	 *
	 * @return <code>true</code> if the class is declared as private
	 */
    public static boolean isPrivate(final Class clazz) {
        // Only member classes can carry private, so a top-level class gives false.
        return (null != clazz) ? isPrivate(clazz.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the given constructor has a private modifier.
	 * If a class has more than one constructor with the same signature only the first will be returned.
	 *
	 * @param <T>         the generic type of the related object
	 * @param forClazz       a class owning the expected constructor
	 * @param constrParTypes  an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return <code>true</code> if the constructor exists and is declared as private
	 */
    public static <T> boolean isPrivate(final Class<T> forClazz, final Class[] constrParTypes) {
        return isPrivate(getConstructor(forClazz, constrParTypes));
    }

    /**
	 * Returns <code>true</code> if the given constructor has a private modifier.
	 * If a class has more than one constructor with the same signature only the first will be returned.
	 *
	 * @param constructor the constructor to be checked
	 *
	 * @return <code>true</code> if the constructor exists and is declared as private
	 */
    public static boolean isPrivate(final Constructor constructor) {
        return (null != constructor) ? isPrivate(constructor.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the class method has a private modifier.
	 * If the given class is <code>null</code> or the method cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the expected method
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 * @return <code>true</code> if the method exists and is declared as private
	 */
    public static boolean isPrivate(final Class forClazz, final String methName, final Class[] methParTypes) {
        return isPrivate(getMethod(forClazz, methName, methParTypes));
    }

    /**
	 * Returns <code>true</code> if the given method has a private modifier.
	 *
	 * @param method the method to be checked
	 *
	 * @return <code>true</code> if the method exists and is declared as private
	 */
    public static boolean isPrivate(final Method method) {
        return (null != method) ? isPrivate(method.getModifiers()) : false;
    }

    /**
	 * Returns true if the class field belonging to the given class and field has a private modifier. If the given class
	 * is <code>null</code> or the field cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 *
	 * @return <code>true</code> if the field exists and is declared private <code>false</code> otherwise
	 */
    public static boolean isPrivate(final Class forClazz, final String fieldName) {
        return isPrivate(getField(forClazz, fieldName));
    }

    /**
	 * Returns <code>true</code> if the given field has a private modifier. If the given field or the modifiers are
	 * <code>null</code> a <code>false</code> is returned.
	 *
	 * @param field the field which is the test subject
	 *
	 * @return <code>true</code> if the field exists and is declared private or <code>false</code> if the field is
	 *         <code>null</code>
	 */
    public static boolean isPrivate(final Field field) {
        return (null != field) ? isPrivate(field.getModifiers()) : false;
    }

    /**
	 * Returns true if the given modifiers are private
	 *
	 * @param modifiers to be checked
	 * @return true if the given modifiers are private
	 */
    public static boolean isPrivate(final int modifiers) {
        return Modifier.isPrivate(modifiers);
    }

    /**
	 * Returns true if the class belonging to the given class has a package modifier. If the given class is <code>null
	 * </code> a <code>false</code> is returned.
	 *
	 * @param clazz the class to be checked
	 *
	 * @return <code>true</code> if the class is declared as package scope
	 */
    public static boolean isPackage(final Class clazz) {
        // A top-level class declared without public gives true.
        return (null != clazz) ? isPackage(clazz.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the given constructor has a package scope modifier.
	 * If a class has more than one constructor with the same signature only the first will be returned.
	 *
	 * @param <T>         the generic type of the related object
	 * @param forClazz       a class owning the expected constructor
	 * @param constrParTypes an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return <code>true</code> if the constructor exists and is declared as package scope
	 */
    public static <T> boolean isPackage(final Class<T> forClazz, final Class[] constrParTypes) {
        return isPackage(getConstructor(forClazz, constrParTypes));
    }

    /**
	 * Returns <code>true</code> if the given constructor has a package scope modifier.
	 * If a class has more than one constructor with the same signature only the first will be returned.
	 *
	 * @param constructor the constructor to be checked
	 *
	 * @return <code>true</code> if the constructor exists and is declared as package scope
	 */
    public static boolean isPackage(final Constructor constructor) {
        return (null != constructor) ? isPackage(constructor.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the class method has a package scope modifier.
	 * If the given class is <code>null</code> or the method cannot be found a <code>false</code> is returned.
	 * If a class has more than one method with the same signature only the first will be returned.
	 *
	 * @param forClazz a class owning the expected method
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return <code>true</code> if the method exists and is declared as package scope
	 */
    public static boolean isPackage(final Class forClazz, final String methName, final Class[] methParTypes) {
        return isPackage(getMethod(forClazz, methName, methParTypes));
    }

    /**
	 * Returns <code>true</code> if the given method has a package scope modifier.
	 * If a class has more than one method with the same signature only the first will be returned.
	 *
	 * @param method the method to be checked
	 *
	 * @return <code>true</code> if the method exists and is declared as package scope
	 */
    public static boolean isPackage(final Method method) {
        return (null != method) ? isPackage(method.getModifiers()) : false;
    }

    /**
	 * Returns true if the given class field belonging to the given class and field has a package scope modifier. If the
	 * given class is <code>null</code> or the field cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 *
	 * @return <code>true</code> if the field exists and is declared without scope <code>false</code> otherwise
	 */
    public static boolean isPackage(final Class forClazz, final String fieldName) {
        return isPackage(getField(forClazz, fieldName));
    }

    /**
	 * Returns <code>true</code> if the given field has a package scope modifier. If the given field or the modifiers are
	 * <code>null</code> a <code>false</code> is returned.
	 *
	 * @param field the field which is the test subject
	 *
	 * @return <code>true</code> if the field exists and is declared with package scope or <code>false</code> if the
	 *         field is <code>null</code>
	 */
    public static boolean isPackage(final Field field) {
        return (null != field) ? isPackage(field.getModifiers()) : false;
    }

    /**
	 * Returns true if the given modifiers are package scoped
	 *
	 * @param modifiers to be checked
	 * @return true if the given modifiers are package scoped
	 */
    public static boolean isPackage(final int modifiers) {
        // Package scope has no bit of its own; it is the absence of all three access bits.
        return !isPublic(modifiers) && !isProtected(modifiers) && !isPrivate(modifiers);
    }

    /**
	 * Returns true if the class belonging to the given class has the given modifier. If the given class is <code>null
	 * </code> or the given visibility is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param clazz the class to be checked
	 * @param visibility with which the given class is expected
	 * @return true if the class is declared as the given modifier
	 */
    public static boolean hasVisibility(final Class clazz, final Visibility visibility) {
        return ((null != clazz) && (null != visibility)) ? checkVisibility(clazz.getModifiers(), visibility) : false;
    }

    /**
	 * Returns true if the given constructor belonging to the given class has the given modifier. If the given class is
	 * <code>null</code> or the given visibility is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param forClazz       the class which is the owner of the given constructor
	 * @param constrParTypes an array of class types of parameters as candidates for the class member to be searched
	 * @param visibility         expected for applying the given constructor
	 *
	 * @return true if the constructor is declared as the given modifier
	 */
    public static <T> boolean hasVisibility(final Class<T> forClazz, final Class[] constrParTypes,
                                            final Visibility visibility) {
        // Visibility is checked before the lookup, so a null visibility triggers no constructor
        // search and no setAccessible call.
        return (null != visibility) ? hasVisibility(getConstructor(forClazz, constrParTypes), visibility) : false;
    }

    /**
	 * Returns true if the class constructor belonging to the given class has the given modifier. If the given
	 * constructor is <code>null</code> or the given visibility is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param constructor the constructor which is the test subject
	 * @param visibility expected for applying the given constructor
	 * @return true if the constructor is declared as the given modifier
	 */
    public static boolean hasVisibility(final Constructor constructor, final Visibility visibility) {
        return ((null != constructor) && (null != visibility)) ? checkVisibility(constructor.getModifiers(),
                                                                                 visibility) : false;
    }

    /**
	 * Returns true if the given method belonging to the given class has the given modifier. If the given class is
	 * <code>null</code> or the given visibility is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the expected method
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 * @param visibility expected for applying the given method
	 * @return true if the method is declared as the given modifier
	 */
    public static boolean hasVisibility(final Class forClazz, final String methName, final Class[] methParTypes,
                                        final Visibility visibility) {
        // Visibility is checked before the lookup, so a null visibility triggers no method search.
        return (null != visibility) ? hasVisibility(getMethod(forClazz, methName, methParTypes), visibility) : false;
    }

    /**
	 * Returns true if the class method belonging to the given class has the given modifier. If the given method is
	 * <code>null</code> or the given visibility is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param method the method which is the test subject
	 * @param visibility expected for applying the given method
	 * @return true if the method is declared as the given modifier
	 */
    public static boolean hasVisibility(final Method method, final Visibility visibility) {
        return ((null != method) && (null != visibility)) ? checkVisibility(method.getModifiers(), visibility) : false;
    }

    /**
	 * Returns true if the given field belonging to the given class has the given modifier. If the given class is
	 * <code>null</code> or the field cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 * @param visibility expected for applying the given method
	 *
	 * @return true if the field is declared as the given modifier
	 */
    public static boolean hasVisibility(final Class forClazz, final String fieldName, final Visibility visibility) {
        // Visibility is checked before the lookup, so a null visibility triggers no field search.
        return (null != visibility) ? hasVisibility(getField(forClazz, fieldName), visibility) : false;
    }

    /**
	 * Returns true if the field belonging to the given class has the given modifier. If the given field is <code>null
	 * </code> or the given visibility is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param field a class owning the field which is the test subject
	 * @param visibility expected for applying the given method
	 *
	 * @return true if the field is declared as the given modifier
	 */
    public static boolean hasVisibility(final Field field, final Visibility visibility) {
        return ((null != field) && (null != visibility)) ? checkVisibility(field.getModifiers(), visibility) : false;
    }

    /**
     * Visibility values are compared by reference. Its constructor is private, so the instances
     * are the four constants declared in that class, and PACKAGE falls through to the last check.
     */
    private static boolean checkVisibility(final int modifiers, final Visibility visibility) {
        if (visibility == Visibility.PUBLIC) {
            return isPublic(modifiers);
        } // if
        if (visibility == Visibility.PROTECTED) {
            return isProtected(modifiers);
        } // if
        if (visibility == Visibility.PRIVATE) {
            return isPrivate(modifiers);
        } // if
        // any other visibility is checked as package scope
        return isPackage(modifiers);
    }

    /**
	 * Returns true if the given class has a final modifier. If the given class
	 * is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param clazz the class which is the test subject
	 *
	 * @return <code>true</code> if the class is declared final <code>false</code> otherwise
	 */
    public static boolean isFinal(final Class clazz) {
        // For a nested class, Class.getModifiers reflects the modifiers of its declaration inside
        // the outer class.
        return (null != clazz) ? Modifier.isFinal(clazz.getModifiers()) : false;
    }

    /**
	 * Returns true if the class method belonging to the given class has a final modifier. If the given class is <code>
	 * null</code> or the method cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the expected method
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return <code>true</code> if the method exists and is declared final <code>false</code> otherwise
	 */
    public static boolean isFinal(final Class forClazz, final String methName, final Class[] methParTypes) {
        return isFinal(getMethod(forClazz, methName, methParTypes));
    }

    /**
	 * Returns true if the given method has a final modifier. If the given method is <code>null</code> a <code>false
	 * </code> is returned.
	 *
	 * @param method the method to be checked
	 *
	 * @return <code>true</code> if the method is declared as final or <code>false</code> if the given method is <code>
	 *         null</code>
	 */
    public static boolean isFinal(final Method method) {
        return (null != method) ? Modifier.isFinal(method.getModifiers()) : false;
    }

    /**
	 * Returns true if the class field belonging to the given class and field has a final modifier. If the given class
	 * is <code>null</code> or the field cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 *
	 * @return <code>true</code> if the field exists and is declared final <code>false</code> otherwise
	 */
    public static boolean isFinal(final Class forClazz, final String fieldName) {
        return isFinal(getField(forClazz, fieldName));
    }

    /**
	 * Returns <code>true</code> if the given field has a final modifier. If the given field is <code>null</code> a
	 * <code>false</code> is returned.
	 *
	 * @param field the field which is the test subject
	 *
	 * @return <code>true</code> if the field exists and is declared as final or <code>false</code> if not
	 */
    public static boolean isFinal(final Field field) {
        return (null != field) ? Modifier.isFinal(field.getModifiers()) : false;
    }

    /**
	 * Returns true if the given class has a static modifier. If the given class
	 * is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param clazz the class which is the test subject
	 *
	 * @return <code>true</code> if the class is declared static <code>false</code> otherwise
	 */
    public static boolean isStatic(final Class clazz) {
        // Top-level classes never carry the static bit. This is true only for member types
        // declared static, or implicitly static such as nested interfaces and enums.
        return (null != clazz) ? Modifier.isStatic(clazz.getModifiers()) : false;
    }

    /**
	 * Returns true if the class method belonging to the given class has a static modifier. If the given class is
	 * <code>null</code> or the method cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the expected method
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 * @return <code>true</code> if the method exists and is declared static <code>false</code> otherwise
	 */
    public static boolean isStatic(final Class forClazz, final String methName, final Class[] methParTypes) {
        return isStatic(getMethod(forClazz, methName, methParTypes));
    }

    /**
	 * Returns true if the given method has a static modifier. If the given method is <code>null</code> a <code>false
	 * </code> is returned.
	 *
	 * @param method the method to be checked
	 *
	 * @return <code>true</code> if the method is declared as static or <code>false</code> if the given method is <code>
	 *         null</code>
	 */
    public static boolean isStatic(final Method method) {
        return (null != method) ? Modifier.isStatic(method.getModifiers()) : false;
    }

    /**
	 * Returns true if the class field belonging to the given class and field has a static modifier. If the given class
	 * is <code>null</code> or the field cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 *
	 * @return <code>true</code> if the field exists and is declared static <code>false</code> otherwise
	 */
    public static boolean isStatic(final Class forClazz, final String fieldName) {
        return isStatic(getField(forClazz, fieldName));
    }

    /**
	 * Returns true if the class field has a static modifier. If the given field or the modifiers are <code>null</code>
	 * a <code>false</code> is returned.
	 *
	 * @param field the field which is the test subject
	 *
	 * @return <code>true</code> if the field exists and is declared static or <code>false</code> if not
	 */
    public static boolean isStatic(final Field field) {
        return (null != field) ? Modifier.isStatic(field.getModifiers()) : false;
    }

    /**
	 * Returns true if the class belonging to the given class has an abstract modifier. If the given class is <code>null
	 * </code> a <code>false</code> is returned.
	 *
	 * @param clazz the class to be checked
	 *
	 * @return <code>true</code> if the class is declared as abstract
	 */
    public static boolean isAbstract(final Class clazz) {
        // Interfaces also carry the abstract modifier, so this is true for them as well.
        return (null != clazz) ? Modifier.isAbstract(clazz.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the class method belonging to the given class has an abstract modifier. If the given
	 * class is <code>null</code> or the method cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the expected method
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 * @return <code>true</code> if the method exists and is declared abstract <code>false</code> otherwise
	 */
    public static boolean isAbstract(final Class forClazz, final String methName, final Class[] methParTypes) {
        return isAbstract(getMethod(forClazz, methName, methParTypes));
    }

    /**
	 * Returns <code>true</code> if the given method has an abstract modifier. If the given method is <code>null</code> a
	 * <code>false</code> is returned.
	 *
	 * @param method the method to be checked
	 *
	 * @return <code>true</code> if the method is declared as abstract or <code>false</code> if the given method is <code>
	 *         null</code>
	 */
    public static boolean isAbstract(final Method method) {
        return (null != method) ? Modifier.isAbstract(method.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the class method belonging to the given class has synchronized modifier. If the
	 * given class is <code>null</code> or the method cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the method which is the test subject
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return <code>true</code> if the method exists and is declared synchronized <code>false</code> otherwise
	 */
    public static boolean isSynchronized(final Class forClazz, final String methName, final Class[] methParTypes) {
        return isSynchronized(getMethod(forClazz, methName, methParTypes));
    }

    /**
	 * Returns <code>true</code> if the given method has a synchronized modifier. If the given method is <code>null
	 * </code> a <code>false</code> is returned.
	 *
	 * @param method the method to be checked
	 *
	 * @return <code>true</code> if the method is declared as synchronized
	 */
    public static boolean isSynchronized(final Method method) {
        return (null != method) ? Modifier.isSynchronized(method.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the class method belonging to the given class has a native modifier. If the given
	 * class is <code>null</code> or the method cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the method which is the test subject
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 * @return <code>true</code> if the method exists and is declared native <code>false</code> otherwise
	 */
    public static boolean isNative(final Class forClazz, final String methName, final Class[] methParTypes) {
        return isNative(getMethod(forClazz, methName, methParTypes));
    }

    /**
	 * Returns <code>true</code> if the given method has a native modifier. If the given method is <code>null</code> a
	 * <code>false</code> is returned.
	 *
	 * @param method the method to be checked
	 *
	 * @return <code>true</code> if the method is declared native or <code>false</code> if not
	 */
    public static boolean isNative(final Method method) {
        return (null != method) ? Modifier.isNative(method.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the class field belonging to the given class and field has a transient modifier. If
	 * the given class is <code>null</code> or the field cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 *
	 * @return <code>true</code> if the field exists and is declared transient <code>false</code> otherwise
	 */
    public static boolean isTransient(final Class forClazz, final String fieldName) {
        return isTransient(getField(forClazz, fieldName));
    }

    /**
	 * Returns <code>true</code> if the given field has a transient modifier. If the given field is <code>null</code> a
	 * <code>false</code> is returned.
	 *
	 * @param field the field which is the test subject
	 *
	 * @return <code>true</code> if the field exists and is declared transient or <code>false</code> if the field is
	 *         <code> null</code>
	 */
    public static boolean isTransient(final Field field) {
        return (null != field) ? Modifier.isTransient(field.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the class field belonging to the given class and field has a volatile modifier. If
	 * the given class is <code>null</code> or the field cannot be found a <code>false</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 *
	 * @return <code>true</code> if the field exists and is declared volatile <code>false</code> otherwise
	 */
    public static boolean isVolatile(final Class forClazz, final String fieldName) {
        return isVolatile(getField(forClazz, fieldName));
    }

    /**
	 * Returns <code>true</code> if the given field has a volatile modifier. If the given field or the modifiers are
	 * <code>null</code> a <code>false</code> is returned.
	 *
	 * @param field the field which is the test subject
	 *
	 * @return <code>true</code> if the field exists and is declared volatile or <code>false</code> if the field is
	 *         <code>null</code>
	 */
    public static boolean isVolatile(final Field field) {
        return (null != field) ? Modifier.isVolatile(field.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the given class is a nested class within another class. If the given class is <code>
	 * null</code> a <code>false</code> is returned.
	 *
	 * @param clazz a class to be checked
	 *
	 * @return <code>true</code> if the given class is a nested class
	 */
    public static boolean isNested(final Class clazz) {
        // Local and anonymous classes have no declaring class and give false; only member classes
        // give true.
        return (null != clazz) ? ((null != clazz.getDeclaringClass()) ? true : false) : false;
    }

    /**
	 * Returns <code>true</code> if the given class is strict. If the given class is <code>null</code> a <code>false
	 * </code> is returned.
	 *
	 * @param clazz the class to be checked
	 *
	 * @return <code>true</code> if the given class is strict
	 */
    public static boolean isStrict(final Class clazz) {
        return (null != clazz) ? Modifier.isStrict(clazz.getModifiers()) : false;
    }

    /**
	 * Returns <code>true</code> if the given class is an interface. If the given class is <code>null</code> a <code>false
	 * </code> is returned.
	 *
	 * @param clazz the class to be checked
	 *
	 * @return <code>true</code> if the given class is an interface
	 */
    public static boolean isInterface(final Class clazz) {
        // Annotation types are interfaces too and give true.
        return (null != clazz) ? Modifier.isInterface(clazz.getModifiers()) : false;
    }

    /**
	 * Returns the <code>Constructor<></code> representation of the given class. If the given class or the constructor
	 * cannot be found or the access is illegal a <code>null</code> is returned. The given class has to have a default
	 * constructor without parameters.
	 *
	 * @param <T> the generic type of the related class for which the constructor will be returned
	 * @param forClazz the class for which the default constructor will be returned
	 *
	 * @return the representation of the searched constructor or <code>null</code>
	 */
    public static <T> Constructor<T> getConstructor(final Class<T> forClazz) {
        // A null parameter list stands for the no-argument constructor. For an inner class,
        // getConstructorParTypes turns it into the enclosing class alone.
        return getConstructor(forClazz, (Class[]) null);
    }

    /**
	 * Returns the <code>Constructor<></code> representation of the given class. If the given class or the constructor
	 * cannot be found or the access is illegal a <code>null</code> is returned. The constructor is declared accessible.
	 *
	 * @param <T> the generic type of the related class for which the constructor will be returned
	 * @param forClazz the class for which the constructor will be returned
	 * @param constrParTypes an array of class types of parameters as candidates for the constructor to be searched
	 *
	 * @return the representation of the searched constructor or <code>null</code>
	 */
    public static <T> Constructor<T> getConstructor(final Class<T> forClazz, final Class[] constrParTypes) {
        try {
            // getDeclaredConstructor finds constructors of any visibility, but only those declared
            // on forClazz, never a superclass's. Parameter types must match exactly, with no
            // widening or boxing.
            final Constructor<T> constructor = forClazz.getDeclaredConstructor(getConstructorParTypes(forClazz,
                                                                                                      constrParTypes));
            // Side effect: the returned constructor is made accessible even when it is private.
            constructor.setAccessible(true);
            return constructor;
        } catch (final Exception exception) {
            // A null class, a missing constructor and a refused setAccessible all end here as
            // null.
            return null;
        } // catch
    }

    /**
     * Result: null for a null or static class, NO_CLASSES for a top-level class, and an array
     * holding only the enclosing class for an inner class.
     */
    static Class[] getConstructorParTypes(final Class clazz) {
        return getConstructorParTypes(clazz, (Class[]) null);
    }

    // non static nested classes get their declaring class as first constructor parameter
    static Class[] getConstructorParTypes(final Class clazz, final Class[] constructorParameters) {
        // For a null class or a static nested class the given array is returned unchanged, even
        // when it is null.
        if ((null == clazz) || isStatic(clazz)) {
            return constructorParameters;
        } // if
        Class[] constrParTypes = (null != constructorParameters) ? constructorParameters
                                                                 : CommonDefaultValues.NO_CLASSES;
        // A top-level class has no declaring class. A null list then becomes NO_CLASSES, and a
        // given list is returned as it is.
        final Class extern = clazz.getDeclaringClass();
        if (null != extern) {
            // Example: Outer.Inner with parameters [String] gives a new array of length 2, [Outer,
            // String].
            constrParTypes = (Class[]) CollectionHelper.add(extern, constrParTypes,
                                                            new Class[constrParTypes.length + 1], 0);
        } // if
        return constrParTypes;
    }

    /**
	 * Returns true if the constructor needs some parameters for its instantiation. To be declared as needing parameters
	 * the constructor must be non static and must have additional parameters. If the given constructor is <code>null
	 * </code> the result is <code>false</code>.
	 *
	 * @param constructor to be checked
	 * @return true if the constructor needs parameters
	 */
    public static boolean needsParameters(final Constructor constructor) {
        if (null != constructor) {
            // The enclosing-instance parameter is not counted when the declaring class is a nested
            // class without the static modifier. Example: Inner() has one parameter type (the outer
            // class) and gives false; Inner(String) has two and gives true.
            final Class declaring = constructor.getDeclaringClass();
            final int externalSize = (isStatic(declaring) || !isNested(declaring)) ? 0 : 1;
            if (externalSize < constructor.getParameterTypes().length) {
                return true;
            } // if
        } // if
        return false;
    }

    /**
	 * Returns the <code>Method</code> representation of the given class method. If one of the parameters is <code>
	 * null</code> or the method cannot be found a <code>null</code> is returned.
	 *
	 * @param forClazz a class owning the expected method
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return the <code>Method</code> representation of the given class method or <code>null</code> if it cannot be
	 *         found
	 */
    public static Method getMethod(final Class forClazz, final String methName, final Class[] methParTypes) {
        try {
            // At each level the class itself is searched, then its direct interfaces, then the
            // loop moves to the superclass. Superinterfaces of those interfaces are not searched.
            // A null forClazz skips the loop and gives null.
            for (Class clazz = forClazz; null != clazz; clazz = clazz.getSuperclass()) {
                // Declared methods of any visibility are found, so a private method of a
                // superclass can be returned.
                final Method method = getMethodImpl(clazz, methName, methParTypes);
                if (null != method) {
                    return method;
                } // if
                for (final Class inter : clazz.getInterfaces()) {
                    final Method meth = getMethodImpl(inter, methName, methParTypes);
                    if (null != meth) {
                        return meth;
                    } // if
                } // for
            } // for
            return null;
        } catch (final Exception exception) {
            // CONTEXT: method look up might raise an exception
            // RESOLVE: the exception is explicitly omitted, the method is treated as not found
            return null;
        } // catch
    }

    private static Method getMethodImpl(final Class forClazz, final String methName, final Class[] methParTypes) {
        // Only NoSuchMethodException is caught here. Any other exception leaves the whole search,
        // and getMethod returns null without trying further classes.
        try {
            // Parameter types must match exactly, with no widening or boxing, and a null array
            // stands for no parameters. A null methName throws, which the catch in getMethod turns
            // into null.
            final Method meth = forClazz.getDeclaredMethod(methName, methParTypes);
            // Side effect: the method is made accessible, which is exactly what
            // DefaultMethodCallChecker.checkCall tests.
            meth.setAccessible(true);
            return meth;
        } catch (final NoSuchMethodException noSuchMethodException) {
            // CONTEXT: method look up
            // RESOLVE: omitted since this is an expected invalid operation
            return null;
        }
    }

    /**
	 * Returns true if the method needs some parameters for its invocation. If the given method is <code>null</code> the
	 * result is <code>false</code>.
	 *
	 * @param method to be checked
	 * @return true if the method needs invocation parameters
	 */
    public static boolean needsParameters(final Method method) {
        // A varargs method has one declared parameter and so counts as needing parameters, even
        // though it can be called without arguments.
        return ((null != method) && (0 < method.getParameterTypes().length)) ? true : false;
    }

    /**
	 * Returns the return type for the searched method within the given class. The return type could be a void type or
	 * p.e. {<code>String</code>.TYPE}. If the given class or the method cannot be found or the access is illegal a
	 * <code>null</code> is returned.
	 *
	 * @param forClazz the class owning the expected method
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 *
	 * @return the return type of the searched method or <code>null</code>
	 */
    public static Class getMethodReturnType(final Class forClazz, final String methName, final Class[] methParTypes) {
        try {
            final Method method = getMethod(forClazz, methName, methParTypes);
            // For a void method this is void.class, not null; null means the method was not found.
            return (null != method) ? method.getReturnType() : null;
        } catch (final Exception exception) {
            // CONTEXT: method look up might raise an exception
            // RESOLVE: the exception is explicitly omitted, the method is treated as not found
            return null;
        } // catch
    }

    /**
	 * Returns the <code>Field</code> representation of the given class field. If the given class or the field cannot be
	 * found a <code>null</code> is returned.
	 *
	 * @param forClazz a class owning the field which is the test subject
	 * @param fieldName a name identifying a certain field
	 *
	 * @return the <code>Field</code> representation of the given class field or <code>null</code> if it cannot be found
	 */
    public static Field getField(final Class forClazz, final String fieldName) {
        try {
            // Same search order as getMethod: the class, its direct interfaces, then the
            // superclass. Fields found on interfaces are static constants by the language rules.
            for (Class clazz = forClazz; null != clazz; clazz = clazz.getSuperclass()) {
                final Field field = getFieldImpl(clazz, fieldName);
                if (null != field) {
                    return field;
                } // if
                for (final Class inter : clazz.getInterfaces()) {
                    final Field fieldImpl = getFieldImpl(inter, fieldName);
                    if (null != fieldImpl) {
                        return fieldImpl;
                    } // if
                } // for
            } // for
            return null;
        } catch (final Exception exception) {
            // CONTEXT: field look up might raise an exception
            // RESOLVE: the exception is explicitly omitted since invalid fields are expected
            return null;
        } // catch
    }

    private static Field getFieldImpl(final Class forClazz, final String fieldName) {
        // Only NoSuchFieldException is caught here. Any other exception ends the whole search in
        // getField with null.
        try {
            // Declared fields of any visibility are found, so a private field of a superclass can
            // be returned and, once made accessible, read.
            final Field field = forClazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (final NoSuchFieldException noSuchFieldException) {
            // CONTEXT: field look up
            // RESOLVE: omitted since this is an expected invalid operation
            return null;
        }
    }

    /**
	 * Returns an array of <code>Field</code> objects reflecting all the fields declared by the given class. This method
	 * returns an array of length 0 if the given class represents a class or interface that has no declared fields, or
	 * if this <code>Class</code> object represents a primitive type or array. The elements in the returned array are
	 * not sorted and are not in any particular order. Fields are also made accessible.
	 * <p />
	 * The example how to enhance the semantic of inheritance to get all defined fields within an object hierarchy is
	 * shown by the <code>getField</code> method which looks for the field semantic within the complete inheritance field
	 * tree of an object.<br>
	 * {@link #getField(java.lang.Class, String)}
	 *
	 * @param clazz the class for which all fields are interesting. The reference must not be <code>null</code>
	 *
	 * @return the result is always valid
	 *
	 * @throws SecurityException If a security manager, <i>s</i> is present and any of the following conditions is met:
	 *
	 * <ul>
	 * <li>invocation of {@link SecurityManager#checkMemberAccess s.checkMemberAccess(this, Member.DECLARED) } denies
	 * access to the declared fields within this class <li>the caller's class loader is not the same as the class loader
	 *              of this class and invocation of {@link SecurityManager#checkPackageAccess s.checkPackageAccess() }
	 * denies access to the
	 * package of this class
	 * </ul>
	 */
    public static Field[] getDeclaredFields(final Class clazz) throws SecurityException {
        // clazz must not be null; a null argument throws NullPointerException.
        final Field fields[] = clazz.getDeclaredFields();

        for (final Field field : fields) {
            // Side effect: every returned field, private ones included, is made accessible.
            field.setAccessible(true);
        } // for
        return fields;
    }

    /**
	 * Returns the static <code>Object</code> value of the given class field. If the given class or the field cannot be
	 * found or an error occurs <code>null</code> is returned. Only the part of the given name after the last dot is
	 * used as field name.
	 *
	 * @param clazz the class owning the searched field
	 * @param fullFieldName a name identifying a certain field
	 *
	 * @return the <code>Object</code> value of the given class field or <code>null</code>
	 */
    public static Object getStaticValue(final Class clazz, final String fullFieldName) {
        try {
            // Only the text after the last dot is used, and clazz is not compared with the
            // qualifier. Example: "a.b.Limits.MAX" looks up MAX in clazz. A null name throws and
            // ends as null.
            final int index = fullFieldName.lastIndexOf('.');
            String fieldName = fullFieldName;
            if (-1 != index) {
                fieldName = fullFieldName.substring(index + 1);
            } // if
            return getStaticValue(getField(clazz, fieldName));
        } catch (final Exception exception) {
            // CONTEXT: field value retrieval
            // RESOLVE: omitted invalid fields or values
            return null;
        } // catch
    }

    /**
	 * Returns the <code>Object</code> representation of the given class static field. If the given field is <code>null
	 * </code> or an error occurs <code>null</code> is returned.
	 *
	 * @param field the field which describe the value
	 *
	 * @return the <code>Object</code> value of the given class field or <code>null</code> if it cannot be found
	 */
    public static Object getStaticValue(final Field field) {
        try {
            // A null field throws here and ends as null through the catch.
            field.setAccessible(true);
            // Non-static fields give null without being read. Reading a static field initializes
            // its class if needed, and primitive values come back boxed, for example an int as
            // Integer.
            return (isStatic(field)) ? field.get(null) : null;
        } catch (final Exception exception) {
            // CONTEXT: exception on field retrieval
            // RESOLVE: omitted since this is expected
            return null;
        } // catch
    }

    /**
	 * Returns true if the constructor used for the instantiation of the given class is declared to throw the given
	 * exception. The given class cannot be <code>null</code> but the exception can be. If this is the case the result
	 * is <code>false</code>.
	 *
	 * @param <T> the generic type of the related class
	 * @param forClass a class given for the instantiation and could raise the given exception
	 * @param exception a related exception which is thrown by the given class
	 * @return true if the constructor is declared to throw the given exception
	 */
    public static <T> boolean throwsException(final Class<T> forClass, final Class exception) {
        // The null parameter list selects the no-argument constructor, with the same inner-class
        // handling as getConstructor.
        return throwsException(forClass, (Class[]) null, exception);
    }

    /**
	 * Returns true if the constructor used for the instantiation of the given class is declared to throw the given
	 * exception. The given class cannot be <code>null</code> but the exception can be. If this is the case the result
	 * is <code>false</code>.
	 *
	 * @param <T> the generic type of the related class
	 * @param forClass a class given for the instantiation and could raise the given exception
	 * @param constParTypes an array of class types of parameters as candidates for the constructor to be inspected
	 * @param exception a related exception which can be thrown by the given class
	 *
	 * @return true if the constructor is declared to throw the given exception
	 */
    public static <T> boolean throwsException(final Class<T> forClass, final Class[] constParTypes,
                                              final Class exception) {
        final Constructor<T> constructor = getConstructor(forClass, constParTypes);
        // A null exception makes isInstanceOf false for every declared type, so the result is
        // false.
        return (null != constructor) ? containsException(constructor.getExceptionTypes(), exception) : false;
    }

    /**
	 * Returns true if the given class is declared to throw the given exception. If one of the arguments is <code>null
	 * </code> a <code>false</code> is returned.
	 *
	 * @param constructor a constructor which is instantiate the given class and is confirmed by the given
	 *        <code>SecurityManager</code> to run the constructor without violations
	 * @param exception a related exception which is thrown by the given class
	 *
	 * @return true if the constructor is declared to throw the given exception
	 */
    public static boolean throwsException(final Constructor constructor, final Class exception) {
        return (null != constructor) ? containsException(constructor.getExceptionTypes(), exception) : false;
    }

    /**
	 * Returns true if the method of the given class is declared to throw the given exception. If one of the arguments
	 * is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param forClazz d class to be checked
	 * @param methName a method name identifying a certain method of the given class
	 * @param methParTypes an array of class types of parameters as candidates for the class member to be searched
	 * @param exception a related exception which is thrown by the given class
	 *
	 * @return true if the method is declared to throw the given exception
	 */
    public static boolean throwsException(final Class forClazz, final String methName, final Class[] methParTypes,
                                          final Class exception) {
        // The method may be found in a superclass or an interface; the throws clause of that
        // declaration is what is checked.
        return throwsException(getMethod(forClazz, methName, methParTypes), exception);
    }

    /**
	 * Returns true if the given class is declared to throw the given exception. If one of the arguments is <code>null
	 * </code> a <code>false</code> is returned.
	 *
	 * @param method a method which is imported by the given class
	 * @param exception a related exception which is thrown by the given class
	 *
	 * @return true if the method is declared to throw the given exception
	 */
    public static boolean throwsException(final Method method, final Class exception) {
        return (null != method) ? containsException(method.getExceptionTypes(), exception) : false;
    }

    private static boolean containsException(final Class[] exceptionTypes, final Class exception) {
        for (final Class exceptionType : exceptionTypes) {
            // A declared type matches when it is the given exception or a subclass of it. Example:
            // declared FileNotFoundException, asked for IOException gives true; declared
            // IOException, asked for FileNotFoundException gives false.
            if (isInstanceOf(exceptionType, exception)) {
                return true;
            } // if
        } // for
        return false;
    }

    /**
	 * Returns the full class name of the given object. If the given object is <code>null</code> an empty
	 * <code>String</code> is returned, since a <code>null</code> String does not help from the perspective of the
	 * caller.
	 *
	 * @param object the object to be inspected
	 *
	 * @return the full class name of the object or an empty <code>String</code>
	 */
    public static String getClassName(final Object object) {
        // Returns the fully qualified name, unlike getClassName(Class), which strips the package.
        // The overload is chosen by static type, so a Class passed as Object gives
        // "java.lang.Class".
        return (null == object) ? CommonDefaultValues.EMPTY_STRING : object.getClass().getName();
    }

    /**
	 * Returns the class name of the given class. If the given class or the name of the given class is null or empty an
	 * empty <code>String</code> is returned, since a <code>null</code> String does not help from the perspective of the
	 * caller.
	 *
	 * @param clazz the clazz whose name is returned
	 *
	 * @return the class name or and empty <code>String</code>
	 */
    public static String getClassName(final Class clazz) {
        if (null == clazz) {
            return CommonDefaultValues.EMPTY_STRING;
        } // if
        final String fullClassName = clazz.getName();
        final int index = fullClassName.lastIndexOf(".");
        // Only the package prefix is removed. A nested class keeps its binary name, for example
        // "Outer$Inner".
        return (-1 == index) ? fullClassName : fullClassName.substring(index + 1);
    }

    /**
	 * Returns the class representation of an array for the given clazz. If the given clazz is <code>null</code>
	 * <code>null</code> is returned.
	 *
	 * @param clazz the clazz which describes the class elements of an array
	 *
	 * @return the class representation of the given class
	 */
    public static Class getArrayClass(final Class clazz) {
        if (null == clazz) {
            return null;
        } // if
        // A zero-length array is created only to obtain its class: String.class gives
        // String[].class, and int.class gives int[].class.
        return Array.newInstance(clazz, 0).getClass();
    }

    /**
	 * Returns true if the object has a class level which implements the <code>Number</code> interface. If the given
	 * class is <code>null</code> a <code>false</code> is returned.
	 *
	 * @param clazz to be checked
	 * @return true if the class is a <code>Number</code> object
	 */
    public static boolean isNumberClass(final Class clazz) {
        if (null != clazz) {
            // Primitive types are listed separately because they do not extend Number.
            // isAssignableFrom between primitive classes is true only for the same type, so char,
            // boolean and Character give false.
            if ((Number.class.isAssignableFrom(clazz)) || (Byte.TYPE.isAssignableFrom(clazz))
                || (Short.TYPE.isAssignableFrom(clazz)) || (Integer.TYPE.isAssignableFrom(clazz))
                || (Long.TYPE.isAssignableFrom(clazz)) || (Float.TYPE.isAssignableFrom(clazz))
                || (Double.TYPE.isAssignableFrom(clazz))) {
                return true;
            } // if
        } // if
        return false;
    }

    /**
	 * Returns the highest static <code>Number</code> value found in the given assumed enumeration class. Only static
	 * fields are examined, whose type can be assigned to the <code>Number</code> class. If such a field with the
	 * highest value exists, this field value is returned as <code>Number</code>, else <code>null</code> is returned
	 *
	 * @param clazz the class which should be examined
	 *
	 * @return the highest <code>Number</code> object or <code>null</code>
	 */
    public static Number getMaximalStaticNumber(final Class clazz) {
        return getMaxMinStaticNumber(clazz, true);
    }

    /**
	 * Returns the smallest static <code>Number</code> value found in the given assumed enumeration class. Only static
	 * fields are examined, whose type can be assigned to the <code>Number</code> class. If such a field with the
	 * smallest value exists, this field value is returned as <code>Number</code>, else <code>null</code> is returned
	 *
	 * @param clazz the class which should be examined
	 *
	 * @return the smallest <code>Number</code> object or <code>null</code>
	 */
    public static Number getMinimalStaticNumber(final Class clazz) {
        return getMaxMinStaticNumber(clazz, false);
    }

    private static Number getMaxMinStaticNumber(final Class clazz, final boolean maximal) {
        if (null == clazz) {
            return null;
        }
        Number result = null;
        // Only fields declared by clazz itself are examined, not inherited ones. Each field is
        // also made accessible as a side effect.
        final Field[] fields = getDeclaredFields(clazz);
        for (final Field field : fields) {
            final Object enumLit = getStaticValue(field);
            // Non-static fields yield null from getStaticValue and are skipped, as are non-numeric
            // values.
            if ((null != enumLit) && isNumberClass(enumLit.getClass())) {
                final Number current = (Number) enumLit;
                if (null == result) {
                    result = current;
                } // if
                else if (maximal) {
                    // Values are compared as double, so long values beyond 2^53 can compare equal;
                    // on a tie the field seen first is kept. Example: static fields 3, 7 and -1
                    // give 7 as maximum and -1 as minimum. getDeclaredFields has no fixed order,
                    // so which of several equal-valued objects is returned is not fixed.
                    result = ((result.doubleValue() < current.doubleValue())) ? current : result;
                } // else
                else {
                    result = ((result.doubleValue() > current.doubleValue())) ? current : result;
                } // else
            } // if
        } // for
        return result;
    }

    /**
	 * Checks whether the given method was called from the given class. The given class should usually be the place
	 * where this method is called. The number of methods that are recursively inspected is limited by the given limit
	 * of stack depths, but at least four levels are inspected. If the given class is <code>null</code> or the method
	 * name is <code>null</code> or empty or the limit is not positive the result will be <code>false</code> , since the
	 * information could not be proved to be true.
	 *
	 * @param clazz the class that should be on top of the call stack
	 * @param method the method that should be on top of the call stack
	 * @param limit the number of method levels that should be inspected
	 *
	 * @return <code>true</code> if the method was called from the given class and method   or <code> false</code>
	 *         otherwise
	 */
    public static boolean isCalledFrom(final Class clazz, final String method, final int limit) {
        // A null class, a non-positive limit or an invalid method name gives false without looking
        // at the stack.
        if ((null == clazz) || (0 >= limit) || !StringHelper.isValidString(method)) {
            return false;
        } // if
        // inspect at least four stack levels
        final int localLimit = Math.max(limit, 4);
        // trace[0] is the frame of this method, where the exception is created, so index 1 is its
        // direct caller. The limit counts from this frame. Example: limit 1 becomes 4, so frames 0
        // to 3 are inspected. The JVM may omit frames from a stack trace, which can hide a caller.
        final Exception exception = new Exception();
        final StackTraceElement trace[] = exception.getStackTrace();
        // check the element at the top of the stack first
        final String className = clazz.getName();
        final int end = trace.length;
        for (int i = 0; (end > i) && (localLimit > i); i++) {
            final StackTraceElement cur = trace[i];
            // Matching uses class name and method name only. Overloads cannot be told apart, and
            // frames of nested or anonymous classes such as Outer$1 do not match Outer.
            if (className.equals(cur.getClassName()) && method.equals(cur.getMethodName())) {
                return true;
            } // if
        } // for
        return false;
    }

    /**
	 * Returns the related wrapper class if the given class was a base type.
	 * If the given class was no a base type the given class will be returned.
	 *
	 * @param clazz which could be a base type
	 *
	 * @return the related wrapper class if the given was a base type
	 */
    public static Class convertBaseTypeToClass(final Class clazz) {
        // Void.TYPE is not mapped and comes back unchanged, as does null.
        if (Boolean.TYPE == clazz) {
            return Boolean.class;
        } // if
        if (Byte.TYPE == clazz) {
            return Byte.class;
        } // if
        if (Short.TYPE == clazz) {
            return Short.class;
        } // if
        if (Integer.TYPE == clazz) {
            return Integer.class;
        } // if
        if (Long.TYPE == clazz) {
            return Long.class;
        } // if
        if (Character.TYPE == clazz) {
            return Character.class;
        } // if
        if (Float.TYPE == clazz) {
            return Float.class;
        } // if
        if (Double.TYPE == clazz) {
            return Double.class;
        } // if
        return clazz;
    }

    /**
	 * Returns the related base type if the given class was a wrapper class.
	 * If the given class was no a wrapper class the given class will be returned.
	 *
	 * @param clazz which could be a base type
	 *
	 * @return the related base type or the given class
	 */
    public static Class convertClassToBaseType(final Class clazz) {
        // Boolean.class and Void.class are not mapped and come back unchanged, as does null.
        if (Byte.class == clazz) {
            return Byte.TYPE;
        } // if
        if (Short.class == clazz) {
            return Short.TYPE;
        } // if
        if (Integer.class == clazz) {
            return Integer.TYPE;
        } // if
        if (Long.class == clazz) {
            return Long.TYPE;
        } // if
        if (Character.class == clazz) {
            return Character.TYPE;
        } // if
        if (Float.class == clazz) {
            return Float.TYPE;
        } // if
        if (Double.class == clazz) {
            return Double.TYPE;
        } // if
        return clazz;
    }

    /**
	 * The interface method call checker defines the semantic of the static method call checking functionality.
	 * The interface method call checker indicates the allowance of the given method to be called.
	 */
    public interface IMethodCallChecker {
        boolean checkCall(Method method);
    }

    /**
     * The class {@link Visibility} enumerates the visibilities of class members.
     */
    public static final class Visibility implements IEnumeration {
        /**
         * Indicates the finest granularity for class member visibility.
         * Such member are applicable from everywhere.
         */
        public static final Visibility PUBLIC = new Visibility("PUBLIC");

        /**
         * Indicates a decent granularity for class member visibility.
         * Such member are applicable from inherited classes.
         */
        public static final Visibility PROTECTED = new Visibility("PROTECTED");

        /**
         * Indicates rough granularity for class member visibility.
         * Such member are applicable from other classes within the same package.
         */
        public static final Visibility PACKAGE = new Visibility("PACKAGE");

        /**
         * Indicates the coarsest granularity for class member visibility.
         * Such member are applicable only from within the related class.
         */
        public static final Visibility PRIVATE = new Visibility("PRIVATE");

        /**
         * Symbolic name, used only by toString; Visibility values are compared by reference, not
         * by this name.
         */
        private final String m_visibility;

        /**
         * Private, so no Visibility exists beyond the four constants created in this class.
         */
        private Visibility(final String visibility) {
            m_visibility = visibility;
        }

        /**
         * Return the symbolic name of the visibility as {@link String}.
         *
         * @return the symbolic name of the visibility as {@link String}.
         */
        @Override
        public final String toString() {
            return m_visibility;
        }
    }

    /**
	 * A filter which checks if a field contains a certain value.
	 *
	 * @param <T> the type of the checked value.
	 */
    public static class FieldValueFilter<T> implements ITypedFilter<Pair<Field, T>> {

        private final T m_value;

        /**
		 * Creates a new <code>FieldValueFilter</code>.
		 *
		 * @param value the value to be tested for
		 */
        public FieldValueFilter(final T value) {
            m_value = value;
        }

        /**
         * Returns true to exclude. The pair's second value is ignored and the static value is read
         * again from the field. Non-static fields read as null and are excluded, since m_value
         * does not equal null.
         */
        public boolean isFiltered(final Pair<Field, T> val) {
            final Field field = val.getFirst();
            return ((null == field) || !(m_value.equals(getStaticValue(field))));
        }

    }

    /**
	 * A filter which checks if a field object is of a certain kind.
	 *
	 * @param <T> the type of the checked value.
	 */
    public static class FieldValueTypeFilter<T> implements ITypedFilter<Pair<Field, T>> {

        private final Class<? extends T> m_type;

        /**
		 * Creates a new <code>FieldValueTypeFilter.</code>
		 *
		 * @param type the type that is tested for.
		 */
        public FieldValueTypeFilter(final Class<? extends T> type) {
            // The wanted type is boxed here and the field type in isFiltered. int.class therefore
            // accepts int and Integer fields, and Number.class accepts fields of any numeric
            // primitive type.
            m_type = convertBaseTypeToClass(type);
        }

        public boolean isFiltered(final Pair<Field, T> val) {
            final Field field = val.getFirst();
            // Returns true to exclude null fields and fields whose boxed type is not assignable to
            // m_type.
            return ((null == field) || !(m_type.isAssignableFrom(convertBaseTypeToClass(field.getType()))));
        }

    }

    /**
	 * The simple implementation of the {@link IMethodCallChecker}.
	 */
    public static final class DefaultMethodCallChecker implements IMethodCallChecker {
        /**
         * Package scope, so instances can only be created inside this package.
         */
        DefaultMethodCallChecker() {
            // default package scope
        }

        public final boolean checkCall(final Method method) {
            // True only for methods on which setAccessible(true) was called, as getMethod does for
            // every method it returns.
            return (null != method) && (method.isAccessible());
        }
    }

    /**
	 * Returns a map which contains the names and static values of all declared fields of the given class which are not
	 * filtered by the given filter.
	 */
    public static <T> Map<String, T> getFields(final Class clazz, final ITypedFilter<Pair<Field, T>> filter) {
        // clazz must not be null, since getDeclaredFields throws for it. Every declared field,
        // static or not, is offered to the filter, and non-static ones carry a null value.
        final Field[] fields = getDeclaredFields(clazz);
        final Map<String, T> fieldMap = new HashMap<String, T>();
        for (final Field field : fields) {
            // The cast is unchecked under erasure; a value of another type fails only when the
            // caller uses it as T.
            final T val = (T) getStaticValue(field);
            // A null filter keeps every declared field.
            if ((null == filter) || !filter.isFiltered(new Pair<Field, T>(field, val))) {
                fieldMap.put(field.getName(), val);
            }
        }
        // A HashMap, so the iteration order of the returned names is unspecified.
        return fieldMap;
    }
}
