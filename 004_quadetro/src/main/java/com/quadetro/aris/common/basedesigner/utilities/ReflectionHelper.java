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

/*
 * This class implements further helper methods for reflection, like easy type
 * checks for classes.
 */
public abstract class ReflectionHelper {

  /*
   * Returns a valid arry of type Class with classes contained in the collection
   * classes.
   * @param classes A list with instances of Class objects.
   * @return An array of type Class containing the specified classes in the
   *         collection classes.
   */
  public static Class[] toClassArray(Collection<Class> classes) {
    // When CollectionHelper.isValid rejects the input, the shared constant comes back, and it is
    // the same array object on every such call. Callers must not write into the result. Otherwise
    // a new array sized to the collection is filled.
    return (!CollectionHelper.isValid(classes) ? CommonDefaultValues.NO_CLASSES : (Class[]) classes.toArray(new Class[classes.size()]));
  }

  /*
   * Augments a collection classes with the values in the array.
   * Note: If the specified array is null or empty the method returns targets.
   *       If targets is NULL then a new instance of ArrayList<Class> is created.
   * @param classes an array of type Class with in element in 'targets'.
   * @param targets A list with instances of Class object or a NULL value.
   * @return An array of type Class containing the specified classes in the
   *         collection classes.
   */
  public static Collection<Class> toClassCollection(Class[] classes, Collection<Class> targets) {
    // Handling of a null array and a null target is left entirely to
    // CollectionHelper.toCollection.
    return CollectionHelper.toCollection(classes, targets);
  }

  /*
   * Returns a valid arry of type Constructor with constructors contained in the
   * collection constructors.
   * @param constructors A list with instances of Constructor instances.
   * @return An array of type Constructor containing the specified constructors
   *         in the collection constructors.
   */
  public static Constructor[] toConstructorArray(Collection<Constructor> constructors) {
    // This follows the same rule as toClassArray, with the shared empty constant returned for
    // rejected input.
    return (!CollectionHelper.isValid(constructors) ? CommonDefaultValues.NO_CONSTRUCTORS : (Constructor[]) constructors.toArray(new Constructor[constructors.size()]));
  }

  /*
   * Augments a collection constructors with the values in the array.
   * Note: If the specified array is null or empty the method returns targets.
   *       If targets is NULL then a new instance of ArrayList<Constructor> is created.
   * @param constructors an array of type Constructor with in element in 'targets'.
   * @param targets A list with instances of Constructor object or a NULL value.
   * @return A collection of type Constructor containing the specified
   *         constructors.
   */
  public static Collection<Constructor> toConstructorCollection(Constructor[] constructors, Collection<Constructor> targets) {
    return CollectionHelper.toCollection(constructors, targets);
  }

  /*
   * Returns a valid arry of type Method with methods contained in the collection
   * methods.
   * @param methods A list with instances of Method instances.
   * @return An array of type Method containing the specified methods in the
   *         collection methods.
   */
  public static Method[] toMethodArray(Collection<Method> methods) {
    // This follows the same rule as toClassArray, with the shared empty constant returned for
    // rejected input.
    return (!CollectionHelper.isValid(methods) ? CommonDefaultValues.NO_METHODS : (Method[]) methods.toArray(new Method[methods.size()]));
  }

  /*
   * Augments a collection methods with the values in the array.
   * Note: If the specified array is null or empty the method returns targets.
   *       If targets is NULL then a new instance of ArrayList<Method> is created.
   * @param methods an array of type Method with in element in 'targets'.
   * @param targets A list with instances of Method object or a NULL value.
   * @return A collection of type Method containing the specified methods.
   */
  public static Collection<Method> toMethodCollection(Method[] methods, Collection<Method> targets) {
    return CollectionHelper.toCollection(methods, targets);
  }

  /*
   * Returns a valid arry of type Field with fields contained in the collection
   * fields.
   * @param fields A list with instances of Field objects.
   * @return An array of type Field containing the specified fields in the
   *         collection fields.
   */
  public static Field[] toFieldArray(Collection<Field> fields) {
    // This follows the same rule as toClassArray, with the shared empty constant returned for
    // rejected input.
    return (!CollectionHelper.isValid(fields) ? CommonDefaultValues.NO_FIELDS : (Field[]) fields.toArray(new Field[fields.size()]));
  }

  /*
   * Augments a collection fields with the values in the array.
   * Note: If the specified array is null or empty the method returns targets.
   *       If targets is NULL then a new instance of ArrayList<Field> is created.
   * @param fields an array of type Field with in element in 'targets'.
   * @param targets A list with instances of Field object or a NULL value.
   * @return A collection of type Field containing the specified fields.
   */
  public static Collection<Field> toFieldCollection(Field[] fields, Collection<Field> targets) {
    return CollectionHelper.toCollection(fields, targets);
  }

  /*
   * Returns all interfaces which are realized by the specified class.
   * @param classType The class type.
   * @return An array of type Class containing the interfaces which are
   *         realized by the specified class.
   */
  public static Class[] getInterfaces(Class classType) {
    // A null class gives the shared empty constant, not a new array.
    if (classType == null) {
      return CommonDefaultValues.NO_CLASSES;
    }
    List<Class> intArray = augmentInterfaces(classType, new ArrayList<Class>());
    Class superType = classType.getSuperclass();
    while (superType != null) {
      augmentInterfaces(superType, intArray);
      superType = superType.getSuperclass();
    }
    return toClassArray(intArray);
  }

  /*
   * Recursively augments an interface list.
   * @param classType The class to check.
   * @param intArray The interface list.
   * @return All interfaces of the class type.
   */
  private static List<Class> augmentInterfaces(Class classType, List<Class> intArray) {
    // getInterfaces lists only the directly declared interfaces; the recursion below reaches the
    // rest.
    Class[] interfaces = classType.getInterfaces();
    int len = interfaces.length;
    for (int i = 0; i < len; i++) {
      // The contains check keeps each interface once. It also stops a second walk of a
      // superinterface reached through two paths.
      if (!intArray.contains(interfaces[i])) {
        intArray.add(interfaces[i]);
        augmentInterfaces(interfaces[i], intArray);
      }
    }
    return intArray;
  }

  /*
   * Checks if a class is instance of another class.
   * @param classType The class to check.
   * @param basedOnDerivative The reference class.
   * @return True if 'classType' is a instance of 'basedOnDerivative', false
   *         otherwise.
   */
  public static boolean isInstanceOf(Class classType, Class basedOnDerivative) {
    if (classType == null || basedOnDerivative == null) {
      return false;
    }

    // The result is true when basedOnDerivative is classType itself, one of its superclasses, or
    // an interface of any of them. Example: (ArrayList.class, List.class) is true, while
    // (List.class, ArrayList.class) is false.
    Class derivative = classType;
    while (derivative != null) {
      // Check if 'derivative' is a instance of 'basedOnDerivative'
      if (basedOnDerivative.isAssignableFrom(derivative)) {
        return true;
      }

      // Check all interfaces
      Class[] interfaces = derivative.getInterfaces();
      int len = interfaces.length;
      for (int i = 0; i < len; i++) {
        // Check if 'interfaces[i]' is a instance of 'basedOnDerivative'
        if (basedOnDerivative.isAssignableFrom(interfaces[i])) {
          return true;
        }
      }

      derivative = derivative.getSuperclass();
    }

    return false;
  }

  /*
   * Overloads isInstanceOf(Class, Class) by using the corresponding classes of
   * the object parameters.
   * @param classType An object which class is checked.
   * @param basedOnDerivative An object which class is checked.
   * @return True if at least a part of the derivatives is a common class.
   */
  public static boolean isInstanceOf(Object classType, Object basedOnDerivative) {
    // Both sides use runtime classes, so the second object stands only for its concrete class.
    // Example: an Integer against a Long is false, even though both are Numbers.
    return (classType != null && basedOnDerivative != null && isInstanceOf(classType.getClass(), basedOnDerivative.getClass()));
  }

  /*
   * Overloads isInstanceOf(Class, Class) by using the corresponding class of the
   * first object parameters.
   * @param classType An object which class is checked.
   * @param basedOnDerivative A class.
   * @return True if at least a part of the derivatives is a common class.
   */
  public static boolean isInstanceOf(Object classType, Class basedOnDerivative) {
    return (classType != null && basedOnDerivative != null && isInstanceOf(classType.getClass(), basedOnDerivative));
  }

  /*
   * Check if a class is a sub type of the specified type, but is not the same
   * type.
   * @param An instance of the class type to check as derivate.
   * @param An instance of the class type as base class.
   */
  public static boolean isSubTypeOf(Class derived, Class base) {
    // Identical classes are excluded by reference, so (Integer, Integer) is false while (Integer,
    // Number) is true.
    return (derived != base && isInstanceOf(derived, base));
  }

  /*
   * Checks if the specified classes are sub-classes (or themselves) of each
   * other.
   * @param one The first base class.
   * @param another The second base class.
   * @return True if 'one' is a sub-class of 'another', and vice versa.
   */
  public static boolean areInSameDerivationPath(Class one, Class another) {
    // Either direction is enough. (Integer, Number) and (Number, Integer) are both true, and
    // (Integer, String) is false.
    return ((one != null && another != null) ? isInstanceOf(one, another) || isInstanceOf(another, one) : false);
  }

  /*
   * Check if two objects are of the same type.
   * @param A first object.
   * @param Another object.
   */
  public static boolean haveSameType(Object one, Object another) {
    // This needs exact class identity, so a subclass instance and a base-class instance are never
    // the same type.
    return (one != null && another != null && one.getClass() == another.getClass());
  }

  /*
   * If the modifier of the Class are 'public' the method return true, false
   * otherwise.
   * @param type A class.
   * @return True, if the modifiers of 'type' are public.
   */
  public static boolean isPublic(Class type) {
    return (type != null && isPublic(type.getModifiers()));
  }

  /*
   * If the modifiers of a constructor with the specified parameter value types
   * of the specified class are 'public' the method return true, false otherwise.
   * @param type A class
   * @param Class array for resolving the right constructor.
   * @return True, if the modifiers of the constructor associated with 'parTypes'
   *         of 'type' are public.
   */
  public static <T> boolean isPublic(Class<T> type, Class[] parTypes) {
    // This is false when no constructor matches parTypes, as with every lookup-based overload
    // below.
    return (isPublic(getConstructor(type, parTypes)));
  }

  /*
   * If the modifiers of the constructor are 'public' the method return true,
   * false otherwise.
   * @param con A constructor.
   * @return True, if the modifiers of 'con' are public.
   */
  public static <T> boolean isPublic(Constructor<T> con) {
    return (con != null && isPublic(con.getModifiers()));
  }

  /*
   * If the modifiers of a method with the specified name of the specified class
   * are 'public' the method return true, false otherwise.
   * @param type A class
   * @param Name to identify the method.
   * @return True, if the modifiers of the method associated with 'name' and
   *         'parTypes' of 'type' are public.
   */
  public static boolean isPublic(Class type, String name, Class[] parTypes) {
    return (isPublic(getMethod(type, name, parTypes)));
  }

  /*
   * If the modifiers of the methods is 'public' the method return true, false
   * otherwise.
   * @param method A method.
   * @return True, if the modifiers of 'method' are public.
   */
  public static boolean isPublic(Method method) {
    return (method != null && isPublic(method.getModifiers()));
  }

  /*
   * If the modifiers of a field of the specified class are 'public' the method
   * return true, false otherwise.
   * @param type A class
   * @param Name to identify the field.
   * @return True, if the modifiers of the field associated with 'name' of 'type'
   *         are public.
   */
  public static boolean isPublic(Class type, String name) {
    return isPublic(getField(type, name));
  }

  /*
   * If the modifiers of the field is 'public' the method return true, false
   * otherwise.
   * @param field A field
   * @return True, if the modifiers of 'field' are public.
   */
  public static boolean isPublic(Field field) {
    return (field != null && isPublic(field.getModifiers()));
  }

  /*
   * If the bit value of modifiers are public the method return true, false
   * otherwise.
   * @param modifers The modifier bits.
   * @return True, if the modifiers are public.
   */
  public static boolean isPublic(int modifers) {
    return Modifier.isPublic(modifers);
  }

  /*
   * If the modifiers of the specified class are 'protected' the method return
   * true, false otherwise.
   * @param type A class
   * @return True, if the modifiers of 'type' are protected.
   */
  public static boolean isProtected(Class type) {
    return (type != null && isProtected(type.getModifiers()));
  }

  /*
   * If the modifiers of a constructor with the specified parameter value types
   * of the specified class are 'protected' the method return true, false
   * otherwise.
   * @param type A class
   * @param Class array for resolving the right constructor.
   * @return True, if the modifiers of the constructor associated with 'parTypes'
   *         of 'type' are protected.
   */
  public static <T> boolean isProtected(Class<T> type, Class[] parTypes) {
    return (isProtected(getConstructor(type, parTypes)));
  }

  /*
   * If the modifiers of the constructor are 'protected' the method return true,
   * false otherwise.
   * @param con A constructor.
   * @return True, if the modifiers of 'con' are protected.
   */
  public static boolean isProtected(Constructor con) {
    return (con != null && isProtected(con.getModifiers()));
  }

  /*
   * If the modifiers of a method with the specified name of the specified class
   * are 'protected' the method return true, false otherwise.
   * @param type A class
   * @param Name to identify the method.
   * @return True, if the modifiers of the method associated with 'name' and
   *         'parTypes' of 'type' are protected.
   */
  public static boolean isProtected(Class type, String name, Class[] parTypes) {
    return (isProtected(getMethod(type, name, parTypes)));
  }

  /*
   * If the modifiers of the methods is 'protected' the method return true, false
   * otherwise.
   * @param method A method.
   * @return True, if the modifiers of 'method' are protected.
   */
  public static boolean isProtected(Method method) {
    return (method != null && isProtected(method.getModifiers()));
  }

  /*
   * If the modifiers of a field of the specified class are 'protectd' the
   * method return true, false otherwise.
   * @param type A class
   * @param Name to identify the field.
   * @return True, if the modifiers of the field associated with 'name' of 'type'
   *         are protected.
   */
  public static boolean isProtected(Class type, String name) {
    return isProtected(getField(type, name));
  }

  /*
   * If the modifiers of the field is 'protected' the method return true, false
   * otherwise.
   * @param field A field
   * @return True, if the modifiers of 'field' are protected.
   */
  public static boolean isProtected(Field field) {
    return (field != null && isProtected(field.getModifiers()));
  }

  /*
   * If the bit value of modifiers are 'protected' the method return true, false
   * otherwise.
   * @param modifers The modifier bits.
   * @return True, if the modifiers are protected.
   */
  public static boolean isProtected(int modifers) {
    return Modifier.isProtected(modifers);
  }

  /*
   * If the modifiers of the specified class are 'private' the method return true,
   * false otherwise.
   * @param type A class
   * @return True, if the modifiers of 'type' are private.
   */
  public static boolean isPrivate(Class type) {
    return (type != null && isPrivate(type.getModifiers()));
  }

  /*
   * If the modifiers of a constructor with the specified parameter value types
   * of the specified class are 'private' the method return true, false otherwise.
   * @param type A class
   * @param Class array for resolving the right constructor.
   * @return True, if the modifiers of the constructor associated with 'parTypes'
   *         of 'type' are private.
   */
  public static <T> boolean isPrivate(Class<T> type, Class[] parTypes) {
    return (isPrivate(getConstructor(type, parTypes)));
  }

  /*
   * If the modifiers of the constructor are 'private' the method return true,
   * false otherwise.
   * @param con A constructor.
   * @return True, if the modifiers of 'con' are private.
   */
  public static boolean isPrivate(Constructor con) {
    return (con != null && isPrivate(con.getModifiers()));
  }

  /*
   * If the modifiers of a method with the specified name of the specified class
   * are 'private' the method return true, false otherwise.
   * @param type A class
   * @param Name to identify the method.
   * @return True, if the modifiers of the method associated with 'name' and
   *         'parTypes' of 'type' are private.
   */
  public static boolean isPrivate(Class type, String name, Class[] parTypes) {
    return (isPrivate(getMethod(type, name, parTypes)));
  }

  /*
   * If the modifiers of the methods is 'private' the method return true, false
   * otherwise.
   * @param method A method.
   * @return True, if the modifiers of 'method' are private.
   */
  public static boolean isPrivate(Method method) {
    return (method != null && isPrivate(method.getModifiers()));
  }

  /*
   * If the modifiers of a field of the specified class are 'privated' the method
   * return true, false otherwise.
   * @param type A class
   * @param Name to identify the field.
   * @return True, if the modifiers of the field associated with 'name' of 'type'
   *         are private.
   */
  public static boolean isPrivate(Class type, String name) {
    return isPrivate(getField(type, name));
  }

  /*
   * If the modifiers of the field is 'private' the method return true, false
   * otherwise.
   * @param field A field
   * @return True, if the modifiers of 'field' are private.
   */
  public static boolean isPrivate(Field field) {
    return (field != null && isPrivate(field.getModifiers()));
  }

  /*
   * If the bit value of modifiers are 'private' the method return true, false
   * otherwise.
   * @param modifers The modifier bits.
   * @return True, if the modifiers are private.
   */
  public static boolean isPrivate(int modifers) {
    return Modifier.isPrivate(modifers);
  }

  /*
   * If the modifiers of the specified class are 'package' the method return
   * true, false otherwise.
   * @param type A class
   * @return True, if the modifiers of 'type' are package.
   */
  public static boolean isPackage(Class type) {
    return (type != null && isPackage(type.getModifiers()));
  }

  /*
   * If the modifiers of a constructor with the specified parameter value types
   * of the specified class are 'package' the method return true, false otherwise.
   * @param type A class
   * @param Class array for resolving the right constructor.
   * @return True, if the modifiers of the constructor associated with 'parTypes'
   *         of 'type' are package.
   */
  public static <T> boolean isPackage(Class<T> type, Class[] parTypes) {
    return (isPackage(getConstructor(type, parTypes)));
  }

  /*
   * If the modifiers of the constructor are 'package' the method return true,
   * false otherwise.
   * @param con A constructor.
   * @return True, if the modifiers of 'con' are package.
   */
  public static boolean isPackage(Constructor con) {
    return (con != null && isPackage(con.getModifiers()));
  }

  /*
   * If the modifiers of a method with the specified name of the specified class
   * are 'package' the method return true, false otherwise.
   * @param type A class
   * @param Name to identify the method.
   * @return True, if the modifiers of the method associated with 'name' and
   *         'parTypes' of 'type' are package.
   */
  public static boolean isPackage(Class type, String name, Class[] parTypes) {
    return (isPackage(getMethod(type, name, parTypes)));
  }

  /*
   * If the modifiers of the methods is 'package' the method return true, false
   * otherwise.
   * @param method A method.
   * @return True, if the modifiers of 'method' are package.
   */
  public static boolean isPackage(Method method) {
    return (method != null && isPackage(method.getModifiers()));
  }

  /*
   * If the modifiers of a field of the specified class are 'package' the method
   * return true, false otherwise.
   * @param type A class
   * @param Name to identify the field.
   * @return True, if the modifiers of the field associated with 'name' of 'type'
   *         are package.
   */
  public static boolean isPackage(Class type, String name) {
    return isPackage(getField(type, name));
  }

  /*
   * If the modifiers of the field is 'public' or 'protected' or 'private' the
   * method return false, true otherwise.
   * @param field A field
   * @return True, if the modifiers of 'field' are package.
   */
  public static boolean isPackage(Field field) {
    return (field != null && isPackage(field.getModifiers()));
  }

  /*
   * If the bit value of modifiers are public or protected or private' the method
   * return false, true otherwise.
   * @param modifers The modifier bits.
   * @return True, if the modifiers are package.
   */
  public static boolean isPackage(int modifers) {
    // Package access is recognized by the absence of all three access bits, since it has no bit of
    // its own.
    return (!isPublic(modifers) && !isProtected(modifers) && !isPrivate(modifers));
  }

  /*
   * If the visibility of the specified class is equal 'visibility' the method
   * returns true, false otherwise.
   * Note: If visibility is NULL the method returns false.
   * @param type A class
   * @param visibility The visibility to check.
   */
  public static boolean hasVisibility(Class type, Visibility visibility) {
    // A null visibility never matches, not even PACKAGE.
    return (type != null && visibility != null && checkVisibility(type.getModifiers(), visibility));
  }

  /*
   * If the visibility of a constructor with the specified parameter value types
   * of the specified class is equal 'visibility' the method returns true,
   * false otherwise.
   * Note: If visibility is NULL the method returns false.
   * @param type A class
   * @param Class array for resolving the right constructor.
   * @param visibility The visibility to check.
   * @return True, if the modifiers of the constructor associated with 'parTypes'
   *         of 'type' are equal to the visibility.
   */
  public static <T> boolean hasVisibility(Class<T> type, Class[] parTypes, Visibility visibility) {
    // The constructor is resolved as in getConstructor, so an unresolvable constructor gives false
    // for every visibility.
    return (visibility != null && hasVisibility(getConstructor(type, parTypes), visibility));
  }

  /*
   * If the visibility of the constructor is equal 'visibility' the method returns
   * true, false otherwise.
   * Note: If visibility is NULL the method returns false.
   * @param con A constructor.
   * @param visibility The visibility to check.
   * @return True, if the modifiers of 'con' are equal to the visibility.
   */
  public static boolean hasVisibility(Constructor con, Visibility visibility) {
    return (con != null && visibility != null && checkVisibility(con.getModifiers(), visibility));
  }

  /*
   * If the visibility of a method with the specified name of the specified class
   * is equal 'visibility' the method returns true, false otherwise.
   * Note: If visibility is NULL the method returns false.
   * @param type A class
   * @param Name to identify the method.
   * @param visibility The visibility to check.
   * @return True, if the modifiers of the method associated with 'name' and
   *         'parTypes' of 'type' are equal to the visibility.
   */
  public static boolean hasVisibility(Class type, String name, Class[] parTypes, Visibility visibility) {
    return (visibility != null && hasVisibility(getMethod(type, name, parTypes), visibility));
  }

  /*
   * If the visibility of the methods is equal 'visibility' the method returns
   * true, false otherwise.
   * Note: If visibility is NULL the method returns false.
   * @param method A method.
   * @param visibility The visibility to check.
   * @return True, if the modifiers of 'method' are equal to the visibility.
   */
  public static boolean hasVisibility(Method method, Visibility visibility) {
    return (method != null && visibility != null && checkVisibility(method.getModifiers(), visibility));
  }

  /*
   * If the visibility of a field of the specified class is equal 'visibility'
   * the method returns true, false otherwise.
   * Note: If visibility is NULL the method returns false.
   * @param type A class
   * @param Name to identify the field.
   * @param visibility The visibility to check.
   * @return True, if the modifiers of the field associated with 'name' of 'type'
   *         are equal to the visibilty.
   */
  public static boolean hasVisibility(Class type, String name, Visibility visibility) {
    return (visibility != null && hasVisibility(getField(type, name), visibility));
  }

  /*
   * If the visibility of the field is equal 'visibility' the method returns true,
   * false otherwise.
   * Note: If visibility is NULL the method returns false.
   * @param field A field
   * @param visibility The visibility to check.
   * @return True, if the modifiers of 'field' are equal to the visibilty.
   */
  public static boolean hasVisibility(Field field, Visibility visibility) {
    return (field != null && visibility != null && checkVisibility(field.getModifiers(), visibility));
  }

  /*
   * Checks if the bit value of modifers are equal to the visibility.
   * @param modifiers The bit value to check.
   * @param visibility The visibilty to identify the bit value.
   * @return True, if modifiers are equal to visibility.
   */
  private static boolean checkVisibility(int modifiers, Visibility visibility) {
    // Visibility values are compared by reference, which works because only the four constants
    // exist. PACKAGE is the one that reaches the last branch.
    if (visibility == Visibility.PUBLIC) {
      return isPublic(modifiers);
    } else if (visibility == Visibility.PROTECTED) {
      return isProtected(modifiers);
    } else if (visibility == Visibility.PRIVATE) {
      return isPrivate(modifiers);
    } else {
      return isPackage(modifiers);
    }
  }

  /*
   * Checks whether the modifiers of a class are final.
   * @param type A class
   * @return True, if the modifiers of 'type' are final.
   */
  public static boolean isFinal(Class type) {
    return type != null && Modifier.isFinal(type.getModifiers());
  }

  /*
   * Checks whether the modifiers of a method of a class are final.
   * @param type A class
   * @param Name to identify the method.
   * @return True, if the modifiers of 'name' of 'type' are final.
   */
  public static boolean isFinal(Class type, String name, Class[] parTypes) {
    return isFinal(getMethod(type, name, parTypes));
  }

  /*
   * Checks whether the modifiers of a method are final.
   * @param m A method.
   * @return True, if the modifiers of 'm' are final.
   */
  public static boolean isFinal(Method m) {
    return m != null && Modifier.isFinal(m.getModifiers());
  }

  /*
   * Checks whether the modifiers of a field of a class are final.
   * @param type A class
   * @param Name to identify the field.
   * @return True, if the modifiers of the field associated with 'name' of 'type'
   *         are final.
   */
  public static boolean isFinal(Class type, String name) {
    return isFinal(getField(type, name));
  }

  /*
   * Checks whether the modifiers of the field are final.
   * @param f A field.
   * @return True, if the modifiers of 'field' are final.
   */
  public static boolean isFinal(Field f) {
    return f != null && Modifier.isFinal(f.getModifiers());
  }

  /*
   * Checks whether the modifiers of a class are static.
   * @param type A class
   * @return True, if the modifiers of 'type' are static.
   */
  public static boolean isStatic(Class type) {
    return type != null && Modifier.isStatic(type.getModifiers());
  }

  /*
   * Checks whether the modifiers of a method of a class are static.
   * @param type A class
   * @param Name to identify the method.
   * @return True, if the modifiers of 'name' of 'type' are static.
   */
  public static boolean isStatic(Class type, String name, Class[] parTypes) {
    return isStatic(getMethod(type, name, parTypes));
  }

  /*
   * Checks whether the modifiers of a method are static.
   * @param m A method.
   * @return True, if the modifiers of 'm' are static.
   */
  public static boolean isStatic(Method m) {
    return m != null && Modifier.isStatic(m.getModifiers());
  }

  /*
   * Checks whether the modifiers of a field of a class are static.
   * @param type A class
   * @param Name to identify the field.
   * @return True, if the modifiers of the field associated with 'name' of 'type'
   *         are static.
   */
  public static boolean isStatic(Class type, String name) {
    return isStatic(getField(type, name));
  }

  /*
   * Checks whether the modifiers of the field are static.
   * @param f A field.
   * @return True, if the modifiers of 'field' are static.
   */
  public static boolean isStatic(Field f) {
    return f != null && Modifier.isStatic(f.getModifiers());
  }

  /*
   * Checks whether the modifiers of a class are abstract.
   * @param type A class
   * @return True, if the modifiers of 'type' are abstract.
   */
  public static boolean isAbstract(Class type) {
    return type != null && Modifier.isAbstract(type.getModifiers());
  }

  /*
   * Checks whether the modifiers of a method of a class are abstract.
   * @param type A class
   * @param Name to identify the method.
   * @return True, if the modifiers of 'name' of 'type' are abstract.
   */
  public static boolean isAbstract(Class type, String name, Class[] parTypes) {
    return isAbstract(getMethod(type, name, parTypes));
  }

  /*
   * Checks whether the modifiers of a method are abstract.
   * @param m A method.
   * @return True, if the modifiers of 'm' are abstract.
   */
  public static boolean isAbstract(Method m) {
    return m != null && Modifier.isAbstract(m.getModifiers());
  }

  /*
   * Checks whether the modifiers of a method of a class are synchronized.
   * @param type A class
   * @param Name to identify the method.
   * @return True, if the modifiers of 'name' of 'type' are synchronized.
   */
  public static boolean isSynchronized(Class type, String name, Class[] parTypes) {
    return isSynchronized(getMethod(type, name, parTypes));
  }

  /*
   * Checks whether the modifiers of a method are synchronized.
   * @param m A method.
   * @return True, if the modifiers of 'm' are synchronized.
   */
  public static boolean isSynchronized(Method m) {
    return m != null && Modifier.isSynchronized(m.getModifiers());
  }

  /*
   * Checks whether the modifiers of a method of a class are native.
   * @param type A class
   * @param Name to identify the method.
   * @return True, if the modifiers of 'name' of 'type' are native.
   */
  public static boolean isNative(Class type, String name, Class[] parTypes) {
    return isNative(getMethod(type, name, parTypes));
  }

  /*
   * Checks whether the modifiers of a method are native.
   * @param m A method.
   * @return True, if the modifiers of 'm' are native.
   */
  public static boolean isNative(Method m) {
    return m != null && Modifier.isNative(m.getModifiers());
  }

  /*
   * Checks whether the modifiers of a field of a class are transient.
   * @param type A class
   * @param Name to identify the field.
   * @return True, if the modifiers of the field associated with 'name' of 'type'
   *         are transient.
   */
  public static boolean isTransient(Class type, String name) {
    return isTransient(getField(type, name));
  }

  /*
   * Checks whether the modifiers of the field are transient.
   * @param f A field.
   * @return True, if the modifiers of 'field' are transient.
   */
  public static boolean isTransient(Field f) {
    return f != null && Modifier.isTransient(f.getModifiers());
  }

  /*
   * Checks whether the modifiers of a field of a class are volatile.
   * @param type A class
   * @param Name to identify the field.
   * @return True, if the modifiers of the field associated with 'name' of 'type'
   *         are volatile.
   */
  public static boolean isVolatile(Class type, String name) {
    return isVolatile(getField(type, name));
  }

  /*
   * Checks whether the modifiers of the field are volatile.
   * @param f A field.
   * @return True, if the modifiers of 'field' are volatile.
   */
  public static boolean isVolatile(Field f) {
    return f != null && Modifier.isVolatile(f.getModifiers());
  }

  /*
   * Checks whether the specified class is a nested class.
   * @param clazz A class to check.
   * @return True if clazz is nested in another class.
   */
  public static boolean isNested(Class clazz) {
    // getDeclaringClass is null for top-level, local and anonymous classes, so only member classes
    // count as nested.
    return clazz != null && clazz.getDeclaringClass() != null;
  }

  /*
   * Checks whether the modifiers of a class are 'strict'.
   * @param type A class
   * @return True, if the modifiers of 'type' are 'strict'.
   */
  public static boolean isStrict(Class type) {
    return type != null && Modifier.isStrict(type.getModifiers());
  }

  /*
   * Checks whether the modifiers of a class are 'interface'.
   * @param type A class.
   * @return True, if the modifiers of 'type' are 'interface'.
   */
  public static boolean isInterface(Class type) {
    return type != null && Modifier.isInterface(type.getModifiers());
  }

  /*
   * Gets a constructor with no parameter values of the specified class.
   * @param type A class.
   * @return The constructor of 'type'.
   */
  public static <T> Constructor<T> getConstructor(Class<T> type) {
    // A null parameter array selects the constructor with no visible parameters. For a non-static
    // member class, that is the constructor taking only the enclosing instance.
    return getConstructor(type, (Class[]) null);
  }

  /*
   * Gets a constructor with the specified parameter values.
   * @param type A class.
   * @param parTypes The parameter values.
   * @return The constructor of 'type' with parameter value types 'parTypes'.
   */
  public static <T> Constructor<T> getConstructor(Class<T> type, Class[] parTypes) {
    try {
      // parTypes lists only the visible parameters, because getConstructorParTypes adds the
      // enclosing class of a non-static member class. If callers pass that class themselves it
      // appears twice and the lookup fails. A null parTypes selects the constructor with no
      // visible parameters.
      Constructor<T> con = type.getDeclaredConstructor(getConstructorParTypes(type, parTypes));
      // Access checks are switched off, so private and package constructors can be used through
      // the returned object.
      con.setAccessible(true);
      return con;
    } catch (Exception ex) {
      // Any failure becomes null instead of an exception: a null type, a missing constructor, or a
      // refused access change. This is why every overload that resolves a constructor from
      // parTypes answers false when the constructor cannot be found.
      return null;
    }
  }

  /*
   * This method augments the parameter value types if the specified type has
   * declaring classes.
   * @param type The class type to check.
   * @return An array with the declaring class type(s) as parameter value types.
   */
  static Class[] getConstructorParTypes(Class type) {
    return getConstructorParTypes(type, null);
  }

  /*
   * This method augments the parameter value types if the specified type has
   * declaring classes.
   * @param type The class type to check.
   * @param parTypes An array with parameter value types.
   * @return An array with the declaring class type(s) as parameter value types.
   */
  static Class[] getConstructorParTypes(Class type, Class[] parTypes) {
    // Static member classes and a null type keep parTypes exactly as given, even null. A top-level
    // class can never carry the static modifier, so it continues below and leaves with an empty
    // array instead of null.
    if (type == null || isStatic(type)) {
      return parTypes;
    }

    // Check declaring class
    if (parTypes == null) {
      parTypes = CommonDefaultValues.NO_CLASSES;
    }
    // A non-static member class constructor takes the enclosing instance as a hidden parameter, so
    // the enclosing class must be part of the lookup. The declaring class goes into a new array
    // one slot longer than parTypes. Example: for Outer.Inner with parTypes {String.class}, the
    // lookup uses two entries, Outer.class and String.class. Local and anonymous classes have no
    // declaring class and get no extra entry.
    Class declarationClass = type.getDeclaringClass();
    if (declarationClass != null) {
      parTypes = (Class[]) CollectionHelper.add(declarationClass, parTypes, new Class[parTypes.length + 1], 0);
    }
    return parTypes;
  }

  /*
   * Checks whether the specified constructor needs any parameter to perform
   * 'newInstance'.
   * @param con A constructor.
   * @return True if the constructor needs parameter, false otherwise.
   */
  public static boolean needsParameters(Constructor con) {
    if (con == null) {
      return false;
    }

    // Check if some declaring class is necessary to invoke 'newInstance'
    Class declaring = con.getDeclaringClass();
    // For a non-static member class, the constructor's reported parameter types include the
    // enclosing instance, so one parameter is not counted as needing a value. Example:
    // Outer.Inner() reports one parameter type and gives false, while Outer.Inner(String) reports
    // two and gives true.
    int implicitParameterTypes = (isStatic(declaring) || !isNested(declaring) ? 0 : 1);

    return implicitParameterTypes < con.getParameterTypes().length;
  }

  /*
   * Gets a method with the specified parameter values.
   * @param type A class.
   * @param methodName The name of the method.
   * @param parTypes The parameter values.
   * @return The method of 'type' with a method name 'methodName' and parameter
   *         value types 'parTypes'.
   */
  public static Method getMethod(Class type, String methodName, Class[] parTypes) {
    Method res = null;
    try {
      Class derivation = type;
      // At each level the search looks at the class's own declared methods, then the interfaces it
      // lists directly, then moves to the superclass. Superinterfaces of those interfaces are not
      // visited. The first match wins, so an override in a subclass is returned ahead of the
      // method it overrides.
      while (derivation != null) {
        // Get method from derived type
        res = getMethodImpl(derivation, methodName, parTypes);
        if (res != null) {
          return res;
        }

        // Get method from interfaces of a derived type
        Class[] tmp = derivation.getInterfaces();
        for (Class entry : tmp) {
          res = getMethodImpl(entry, methodName, parTypes);
          if (res != null) {
            return res;
          }
        }

        // Get the base type of the derived type
        derivation = derivation.getSuperclass();
      }
    } catch (Exception ex) {
      // Nothing to do
    }

    // If the loop never ran or found nothing, this is still null.
    return res;
  }

  /*
   * Gets a method with the specified parameter values.
   * @param type A class.
   * @param methodName The name of the method.
   * @param parTypes The parameter values.
   * @return A valid instance of Method if a method with the given name and
   *         parameter values exists, NULL otherwise.
   */
  private static Method getMethodImpl(Class type, String methodName, Class[] parTypes) {
    try {
      // Only methods declared by this exact type are found, private ones included. A null parTypes
      // matches a method with no parameters.
      Method res = type.getDeclaredMethod(methodName, parTypes);
      res.setAccessible(true);
      return res;
    } catch (NoSuchMethodException noMeth) {
      // Nothing to do
    }
    return null;
  }

  /*
   * Checks whether the specified method needs any parameter to perform 'invoke'.
   * @param A method.
   * @return True if the method needs parameter, false otherwise.
   */
  public static boolean needsParameters(Method m) {
    int implicitParameterTypes = 0;

    // A method's reported parameter types contain no implicit receiver, so any parameter at all
    // counts.
    return (m != null && implicitParameterTypes < m.getParameterTypes().length);
  }

  /*
   * This method returns the return value type of a method.
   * @param type The class type.
   * @param methodName The method name.
   * @param parTypes The parameter values.
   * @return The class type, otherwise NULL.
   */
  public static Class getMethodReturnType(Class type, String methodName, Class[] parTypes) {
    try {
      Method m = getMethod(type, methodName, parTypes);
      // Null comes back both when no method is found and when the lookup fails.
      return (m != null ? m.getReturnType() : null);
    } catch (Exception ex) {
      return null;
    }
  }

  /*
   * Gets a field with the specified name.
   * @param type A class.
   * @param name The name of the field.
   * @return The field of 'type' with a field name 'name'.
   */
  public static Field getField(Class type, String name) {
    Field res = null;
    try {
      Class derivation = type;
      // This uses the same order as getMethod: declared fields, then fields of the directly listed
      // interfaces, then the superclass. A field in a subclass is found before one with the same
      // name higher up.
      while (derivation != null) {
        // Get field from derived type
        res = getFieldImpl(derivation, name);
        if (res != null) {
          return res;
        }

        // Get field from interfaces of a derived type
        Class[] tmp = derivation.getInterfaces();
        for (Class entry : tmp) {
          res = getFieldImpl(entry, name);
          if (res != null) {
            return res;
          }
        }

        // Get the base type of the derived type
        derivation = derivation.getSuperclass();
      }
    } catch (Exception ex) {
      // Nothing to do
    }

    // If the loop never ran or found nothing, this is still null.
    return res;
  }

  /*
   * Implementation method for 'getField(Class, String)'.
   * @param type A class.
   * @param name The name of the field.
   * @return A valid instance of Field if a field with the given name exists,
   *         NULL otherwise.
   */
  private static Field getFieldImpl(Class type, String name) {
    try {
      // Only fields declared by this exact type are found, private ones included. Other exceptions
      // pass up to getField's catch.
      Field res = type.getDeclaredField(name);
      res.setAccessible(true);
      return res;
    } catch (NoSuchFieldException noField) {
      // Nothing to do
    }

    return null;
  }

  /*
   * Returns an array of Field of the specified class.
   * @param type A class.
   * @return A array which contains an instance of Field for each field of the
   *         returned types.
   * @exception SecurityException If a security manager exists and its checkMembersAccess
   *                              method OR if a security manager exists and the
   *                              caller's class loader is not the same as the
   *                              class loader of the current class and
   *                              access to declared fields is denied.
   */
  public static Field[] getDeclaredFields(Class type) throws SecurityException {

    // Inherited fields are excluded. A null type throws NullPointerException to the caller.
    Field[] fields = type.getDeclaredFields();

    for (Field f : fields) {
      // Access checks are switched off on each field, so getStaticValue can read private ones.
      f.setAccessible(true);
    }

    return fields;
  }

  /*
   * This method returns the static value of the specified field of a class.
   * @param type The class type to check.
   * @param fieldName The field name of the class.
   * @return The value of field.
   */
  public static Object getStaticValue(Class type, String fieldName) {
    try {
      // Only the text after the last dot is used, so "Outer.LIMIT" and "LIMIT" both look up LIMIT
      // on type itself. The prefix never selects another class. A null fieldName ends in the catch
      // and yields null.
      int idxLast = fieldName.lastIndexOf('.');
      String lastName = fieldName;
      if (idxLast != -1) {
        lastName = fieldName.substring(idxLast + 1);
      }
      return getStaticValue(getField(type, lastName));
    } catch (Exception ex) {
      return null;
    }
  }

  /*
   * This method returns the static value of the specified field of a class.
   * @param f The field.
   * @return The value of field.
   */
  public static Object getStaticValue(Field f) {
    try {
      f.setAccessible(true);
      // Null comes back alike for a missing field, an instance field and a static field holding
      // null, so callers cannot tell these cases apart. Reading a static field can trigger
      // initialization of its class.
      return (isStatic(f) ? f.get(null) : null);
    } catch (Exception ex) {
      return null;
    }
  }

  /*
   * This method checks if the specified class type throws a certain exception
   * on creation.
   * @param type The class type to check.
   * @param exceptionType The type of the exception.
   * @return True if the class type throws the specified exception, false otherwise.
   */
  public static <T> boolean throwsException(Class<T> type, Class exceptionType) {
    return throwsException(type, (Class[]) null, exceptionType);
  }

  /*
   * This method checks if the specified class type throws a certain exception
   * on creation.
   * @param type The class type to check.
   * @param parTypes The parameter values.
   * @param exceptionType The type of the exception.
   * @return True if the class type throws the specified exception, false otherwise.
   */
  public static <T> boolean throwsException(Class<T> type, Class[] parTypes, Class exceptionType) {
    // The constructor is resolved as in getConstructor, so for a non-static member class parTypes
    // must leave out the enclosing class.
    return (throwsException(getConstructor(type, parTypes), exceptionType));
  }

  /*
   * This method checks if the specified class type throws a certain exception
   * on creation.
   * @param con The constructor to check.
   * @param exceptionType The type of the exception.
   * @return True if the class type throws the specified exception, false otherwise.
   */
  public static boolean throwsException(Constructor con, Class exceptionType) {
    // A missing constructor answers false instead of throwing.
    return (con != null && containsException(con.getExceptionTypes(), exceptionType));
  }

  /*
   * This method checks if the specified method of a class type throws a certain
   * exception.
   * @param type The type to check.
   * @param exceptionType The type of the exception.
   * @return True if the method throws the specified exception, false otherwise.
   */
  public static boolean throwsException(Class type, String methodName, Class[] parTypes, Class exceptionType) {
    return (throwsException(getMethod(type, methodName, parTypes), exceptionType));
  }

  /*
   * This method checks if the specified method throws a certain exception.
   * @param method The method to check.
   * @param exceptionType The type of the exception.
   * @return True if the method throws the specified exception, false otherwise.
   */
  public static boolean throwsException(Method method, Class exceptionType) {
    return (method != null && containsException(method.getExceptionTypes(), exceptionType));
  }

  /*
   * Checks if a list of thrown exceptions (created through the 'throws' statement)
   * conatins a certain exception type.
   * @param realExceptions An array of exception classes used with the 'throws'
   *                       statement of an operation.
   * @param condition The exception type to check.
   * @return True if the 'condition' parameter can be instance of the exception
   *         types specified in 'realExceptions', false otherwise.
   */
  private static boolean containsException(Class[] realExceptions, Class condition) {
    for (Class c : realExceptions) {
      // This asks whether the declared exception c is condition or a subtype of it. Declaring
      // FileNotFoundException with condition IOException gives true; declaring IOException with
      // condition FileNotFoundException gives false. Only the throws clause is inspected, so
      // undeclared unchecked exceptions never match.
      if (isInstanceOf(c, condition)) {
        return true;
      }
    }
    return false;
  }

  /*
   * This method returns the fully qualified class name of the specified object.
   * @param obj The object to get the class name of.
   * @return The class name if obj is not NULL, an empty string otherwise.
   */
  public static String getClassName(Object obj) {
    // This overload returns the fully qualified name, unlike getClassName(Class).
    return (obj == null ? CommonDefaultValues.EMPTY_STRING : obj.getClass().getName());
  }

  /*
   * This method returns the simple class name of the specified class.
   * @param type The class to get the name of.
   * @return The simple class name if type is not NULL, an empty string otherwise.
   */
  public static String getClassName(Class type) {
    if (type == null) {
      return CommonDefaultValues.EMPTY_STRING;
    }
    String fullName = type.getName();
    int idx = fullName.lastIndexOf(".");
    // Only the part after the last dot is kept, which differs from getSimpleName. A member class
    // gives "Outer$Inner", and String[] gives "String;" from "[Ljava.lang.String;".
    return (idx == -1 ? fullName : fullName.substring(idx + 1));
  }

  /*
   * Gets a class type of an array which contains object of the specified class
   * type.
   * @param type The type of the elements of the array.
   * @return The class type of an array which contains elements of class type
   *         'type'; NULL, if type is NULL.
   */
  public static Class getArrayClass(Class type) {
    // Example: int.class gives int[].class, and String[].class gives String[][].class. Passing
    // void.class makes Array.newInstance throw IllegalArgumentException.
    return (type == null ? null : Array.newInstance(type, 0).getClass());
  }

  /*
   * This method checks if the specified class represents a number class.
   * @param clazz A class to check.
   * @return True if clazz represents a type that derives from number type or
   *         is a base number type, false otherwise.
   */
  public static boolean isNumberClass(Class clazz) {
    // Each primitive check matches only that primitive class itself. char.class and Character are
    // not counted as numbers.
    return (clazz != null) && (Number.class.isAssignableFrom(clazz) ||
        byte.class.isAssignableFrom(clazz) ||
        short.class.isAssignableFrom(clazz) ||
        int.class.isAssignableFrom(clazz) ||
        long.class.isAssignableFrom(clazz) ||
        float.class.isAssignableFrom(clazz) ||
        double.class.isAssignableFrom(clazz));
  }

  /*
   * This method checks all declared static fields of a class and returns
   * the maximum number value of the fields that are not NULL and of Number type.
   * @param clazz The class to query.
   * @return The maximum number found in the class; NULL, if no such number could
   *         be found or clazz is NULL.
   */
  public static Number getMaximalStaticNumber(Class clazz) {
    return (getMaxMinStaticNumber(clazz, true));
  }

  /*
   * This method checks all declared static fields of a class and returns
   * the minimum number value of the fields that are not NULL and of Number type.
   * @param clazz The class to query.
   * @return The minimum number found in the class; NULL, if no such number could
   *         be found or clazz is NULL.
   */
  public static Number getMinimalStaticNumber(Class clazz) {
    return (getMaxMinStaticNumber(clazz, false));
  }

  /*
   * This method checks all declared static fields of a class and returns
   * the maximum or minimum number value of the fields that are not NULL and of
   * Number type.
   * @param clazz The class to query.
   * @return The maximum or minimum number found in the class; NULL, if no such
   *         number could be found or clazz is NULL.
   */
  private static Number getMaxMinStaticNumber(Class clazz, boolean isMax) {
    if (clazz == null) {
      return null;
    }

    // Only fields declared by clazz itself are scanned; inherited static fields are ignored.
    Field[] fields = getDeclaredFields(clazz);
    Number maxMin = null;
    for (Field f : fields) {
      Object curr = getStaticValue(f);
      // Instance fields, nulls and non-Number values are skipped. Every boxed value's class is a
      // wrapper class, so only the Number check can match here.
      if (curr != null && isNumberClass(curr.getClass())) {
        Number currNum = (Number) curr;
        if (maxMin == null) {
          // Initial
          maxMin = currNum;
          continue;
        }

        // Check for maximum
        if (isMax) {
          // Values are compared through doubleValue, but the returned Number keeps its own type.
          // Example: static fields 3, 7.5 and -2L give 7.5 as the maximum and -2L as the minimum.
          // The strict comparison keeps the first field found on a tie. Long values that differ
          // only beyond double precision also count as a tie, and the field order from
          // getDeclaredFields is not specified.
          if (maxMin.doubleValue() < currNum.doubleValue()) {
            maxMin = currNum;
          }
          continue;
        } else {
          // Minimum
          if (maxMin.doubleValue() > currNum.doubleValue()) {
            maxMin = currNum;
          }
          continue;
        }
      }
    }

    return maxMin;
  }

  /*
   * This method checks whether a specific method is called in the current 'call
   * stack' of the application.
   * @param clazz The class to query.
   * @return True if the specified method was called, false otherwise.
   */
  public static boolean isCalledFrom(Class clazz, String methodName, int callDepth) {
    // A zero or negative depth returns false before the minimum of 4 is applied.
    if (clazz == null || callDepth <= 0 || !StringHelper.isValidString(methodName)) {
      return false;
    }

    // The call depth checked is at least 4
    callDepth = Math.max(callDepth, 4);

    // Get stack trace elements
    StackTraceElement[] elems = new Exception().getStackTrace();

    String className = clazz.getName();
    for (int i = 0, len = elems.length; i < len && i < callDepth; i++) {
      StackTraceElement elem = elems[i];
      if (className.equals(elem.getClassName()) && methodName.equals(elem.getMethodName())) {
        return true;
      }
    }

    return false;
  }

  /*
   * This method checks if the specified clazz is a base type and returns the
   * object variant of if.
   */
  public static Class convertBaseTypeToClass(Class clazz) {
    // Wrapper types, other classes and null are returned unchanged.
    return (clazz == byte.class ? Byte.class :
      (clazz == short.class ? Short.class :
      (clazz == int.class ? Integer.class :
      (clazz == long.class ? Long.class :
      (clazz == char.class ? Character.class :
      (clazz == float.class ? Float.class :
      (clazz == double.class ? Double.class :
      (clazz == boolean.class ? Boolean.class : clazz))))))));

  }

  /*
   * This method checks if the specified clazz is a class type and returns the
   * base type variant of if.
   */
  public static Class convertClassToBaseType(Class clazz) {
    // This is the reverse mapping of convertBaseTypeToClass. Other classes and null are returned
    // unchanged.
    return (clazz == Byte.class ? byte.class :
      (clazz == Short.class ? short.class :
      (clazz == Integer.class ? int.class :
      (clazz == Long.class ? long.class :
      (clazz == Character.class ? char.class :
      (clazz == Float.class ? float.class :
      (clazz == Double.class ? double.class : clazz)))))));

  }

  /*
   * This method maps all field names an field values of the specified class and
   * store them within a map. Optionally some field can be filtered using filter.
   * @param clazz The class to query the fields of.
   * @param filter A filter that filers the fields.
   * @return A map of simple field names and corresponding instances of type 'T'.
   */
  public static <T> Map<String, T> getFields(Class clazz, ITypedFilter<Pair<Field, T>> filter) {
    // Only fields declared by clazz itself are mapped. A null clazz throws NullPointerException,
    // since nothing here catches it.
    Field[] fields = getDeclaredFields(clazz);
    Map<String, T> fieldMap = new HashMap<String, T>();
    for (Field curr : fields) {
      // This cast is unchecked and erased, so a mismatching value is not rejected here. It only
      // fails where the caller uses it as T. Instance fields contribute null values.
      T fieldVal = (T) getStaticValue(curr);
      // The filter returns true for fields to leave out. Field names are unique within one class,
      // so no entry overwrites another.
      if (filter == null || !filter.isFiltered(new Pair<Field, T>(curr, fieldVal))) {
        // If no filter was passed of the filter flagged the field to be valid then
        // store it within the map of fields
        fieldMap.put(curr.getName(), fieldVal);
      }
    }

    return fieldMap;
  }

  /*
   * Implementation of 'ITypedFilter' that filters fields that can not be
   * assigned to the specified type.
   */
  public static class FieldValueTypeFilter<T> implements ITypedFilter<Pair<Field, T>> {

    public FieldValueTypeFilter(Class<? extends T> type) {
      // Boxing the filter type lets a primitive and its wrapper match each other in either
      // direction.
      m_type = convertBaseTypeToClass(type);
    }

    @Override
    public boolean isFiltered(Pair<Field, T> obj) {
      // Pair was filtered if no field is declared or the field value type can
      // not be assigned to 'm_type'
      Field declared = obj.getFirst();
      // A true result removes the field from getFields. Both sides are boxed first, so an int
      // field passes a filter built for Integer.class or Number.class. Only the declared field
      // type is checked, never the value held in the Pair.
      return (declared == null || !m_type.isAssignableFrom(convertBaseTypeToClass(declared.getType())));
    }

    /*
     * The type the field types are checked against.
     */
    private final Class<? extends T> m_type;
  }

  /*
   * The visibility of a class member; either public, protected, package or
   * private.
   */
  public static final class Visibility implements IEnumeration {

    /* The value of the enumeration type. */
    private final String m_visibility;

    /* Constructor is private based on static access over static methods. */
    private Visibility(String str) {
      // The private constructor limits instances to the four constants below, which lets
      // checkVisibility compare by reference.
      m_visibility = str;
    }

    /**
     * Returns the value of the enumeration type as user viewable string.
     *
     * @return Valid instance of String describing the value of the enumeration.
     */
    @Override
    public final String toString() {
      return (m_visibility);
    }

    /* Public Visibility. */
    public static final Visibility PUBLIC = new Visibility("PUBLIC");

    /* Protected Visibility. */
    public static final Visibility PROTECTED = new Visibility("PROTECTED");

    /* Package Visibility. */
    public static final Visibility PACKAGE = new Visibility("PACKAGE");

    /* Private Visibility. */
    public static final Visibility PRIVATE = new Visibility("PRIVATE");
  }

  /*
   * A checker interface which can be used to identify whether a method invoke
   * should proceed or be skipped.
   */
  public static interface IMethodCallChecker {
    /*
     * This method checks if a method can be called.
     * @param method The method to check.
     * @return True to proceed with method invoke, false to skip the method invoke.
     */
    boolean checkCall(Method method);
  }

  /*
   * A default method call checker that checks cals for accessibility.
   * @see java.lang.reflect.AccessibleObject.setAccessible(boolean)
   */
  public static final class DefaultMethodCallChecker implements IMethodCallChecker {

    /**
     * This constructor is package-private, so only code in this package can create instances.
     */
    DefaultMethodCallChecker() {
    }

    @Override
    public final boolean checkCall(Method method) {
      // isAccessible reports the flag set by setAccessible, not whether normal language access
      // would allow the call. Methods returned by getMethod have the flag set, so they always
      // pass.
      return (method != null && method.isAccessible());
    }
  }
}
