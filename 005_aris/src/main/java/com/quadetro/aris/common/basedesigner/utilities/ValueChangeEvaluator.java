package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.exceptions.NoSuchElementException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
This class basically evaluates changes for the value of an {@link Object}.

<p>
The Primary usecase of this class can be <i>user editable views</i> where at first
objects will be added to this instance to set their values and during the user is
able to edit the values of the before added objects.
</p>

<p>
The change evaluation is based on the method <code>ObjectHelper.areEqual(..)</code>. So an object's value
has changed, if old and new value are not equal in regards of that method.
</p>

<p>
To prevent null pointer until their absolutely necessary all method parameters for
<i>objects</i> have to be always distinct from <code>null</code>!
</p>
*/
public final class ValueChangeEvaluator implements IDisposable {
  /** HashMap to administer the objects, their old and new value */
  private HashMap<Object, Pair> m_objects;

  /** Constructor. */
  public ValueChangeEvaluator() {
    m_objects = new HashMap<Object, Pair>();
  }

  /** Disposes this object. */
  public final void dispose() {
    clear();
    // After dispose every method that uses m_objects throws NullPointerException; the instance
    // cannot be reused.
    m_objects = null;
  }
  
  /** This method adds a new object which will be evaluated.
  @param object 
    The object to be evaluated. Must not be <code>null</code> &
    Must <b>not</b> have already been added to this instance.
  @param lastGlobalSelectedValue
    The current value of the object. May be <code>null</code>.
  */
  public final void addObject(Object object, Object lastGlobalSelectedValue) {
    // Make sure object is not null.
    ADebug.Assert(object != null, "Parameter object must not be null!");
    
    // Only add a new object.
    ADebug.Assert(!m_objects.containsKey(object), "An object can only be added once!");
    
    // Old value (first) and new value (second) start equal, so the object counts as unchanged
    // until changeValue sets a different value.
    m_objects.put(object, new Pair(lastGlobalSelectedValue, lastGlobalSelectedValue));
  }
  
  /** This method determines if the input object is contained in this instance.
  @param object
    The specified object to look for.
  */
  public final boolean containsObject(Object object){
	    return m_objects.containsKey(object);
  }
  
  /** Removes an object from the internal hash map.
  @param object 
    The object to remove. If <code>null</code> the request will be ignored.
  */
  public final void removeObject(Object object) {    
    // An unknown or null key is a no-op here, unlike the getters, which throw.
    m_objects.remove(object);
  }
  
  /** Clears the internal hash map object.
  */
  public final void clear() { m_objects.clear(); }  

  /** Gets the old value of an object.
  @param object 
    The object of which the old value is needed
    Must not be <code>null</code>.
  @return 
    The old value of the passed object.
  @exception NoSuchElementException
    If <code>object</code> is not a value key of m_objects.
    The internal exception provides the instance itself, the parameter key,
    and a detailed exception message.
  */
  public final Object getOldValue(Object object) throws NoSuchElementException {
    Pair objectValues = m_objects.get(object);
    // The helper is typed to return Object only so it can sit in this conditional; it never
    // returns normally.
    return objectValues != null ? objectValues.getFirst() : throwNoSuchElementException(object);
  }

  /** Gets the new value of an object.
  @param object 
    The object of which the new value is needed
    Must not be <code>null</code>.
  @return The new value of the passed object.
  @exception NoSuchElementException
    If <code>object</code> is not a value key of m_objects.
    The internal exception provides the instance itself, the parameter key,
    and a detailed exception message.
  */
  public final Object getNewValue(Object object) throws NoSuchElementException {
    Pair objectValues = m_objects.get(object);
    return objectValues != null ? objectValues.getSecond() : throwNoSuchElementException(object);
  }

  /** Sets a new value.
  @param object 
    The object of which the new value is needed
    Must not be <code>null</code>.
  @param newValue 
    The new value of <code>object</code>.
    May be <code>null</code>
  @exception NoSuchElementException
    If <code>object</code> is not a value key of m_objects.
    The internal exception provides the instance itself, the parameter key,
    and a detailed exception message.
  */
  public final void changeValue(Object object, Object newValue) throws NoSuchElementException {
    Pair objectValues = m_objects.get(object);
    // Only the new value is replaced; setting it back to the original makes hasValueChanged false
    // again.
    if (objectValues != null)
      objectValues.setSecond(newValue);
    else
      throwNoSuchElementException(object);
  }

  /** Checks if the value has changed.
  @param object
    The object of which the change state should be retrieved.
    Must not be <code>null</code>.
  @return
    <code>true</code> if <code>object</code> has been added
    and the old value is <b>not equal</b> to new value,
    <code>false</code> otherwise.
  @exception NoSuchElementException
    If <code>object</code> is not a value key of m_objects.
    The internal exception provides the instance itself, the parameter key,
    and a detailed exception message.
  */
  public final boolean hasValueChanged(Object object) throws NoSuchElementException {
    Pair objectValues = m_objects.get(object);
    if (objectValues == null)
      throwNoSuchElementException(object);
    else
      return !ObjectHelper.areEqual(objectValues.getFirst(), objectValues.getSecond());
    
    // Not reached, since the helper always throws, but Java's flow analysis requires a return
    // here.
    return false;
  }

  /** Gets the changed state of all added objects and their corresponding values.
  @return
    <ul>
      <li><code>true</code> if any object's value has changed.</li>
      <li><code>false</code> otherwise.</li>
    </ul>
  @see   #hasValueChanged(Object)
  */
  public final boolean hasAnyValueChanged() {
    try {
      // Stops at the first changed object; an empty evaluator returns false.
      for (Iterator<Object> iterator = m_objects.keySet().iterator(); iterator.hasNext();) {
        Object object = iterator.next();
        if (hasValueChanged(object))
          return true;
      }
    } catch (NoSuchElementException e) {
      // this exception may never be thrown, because the keyset is the object itself.
    }

    return false;
  }

  /** Gets all objects which value has been changed.
  @return 
    An array of <code>Object</code>-references 
    which value has been changed. If no object
    has been changed, <code>CommonDefaultValues.NO_OBJECTS</code>
    will be returned.
  @see #hasValueChanged(Object)
  @see CommonDefaultValues
  */
  public final Object[] getChangedObjects() {
	  ArrayList changedObjects = new ArrayList(m_objects.size());
	  
    try {
      for (Iterator iterator = m_objects.keySet().iterator(); iterator.hasNext();) {
        Object key = iterator.next();
        if (hasValueChanged(key))
          changedObjects.add(key);
      }
    } catch (NoSuchElementException e) {
      // this exception may never be thrown, because the keyset IS the object itself.
    }

    // No changes yields the shared NO_OBJECTS constant, not a new array; otherwise order follows
    // HashMap iteration and is unspecified.
    return (changedObjects.size() == 0) ? CommonDefaultValues.NO_OBJECTS : changedObjects.toArray(new Object[changedObjects.size()]);
  }

  /** Throws a <code>NoSuchElementException</code> and provides detailed information about
      the thrower of the exception.
  @param object The <code>Object</code> which cause this exception.

  @exception NoSuchElementException
    This method <b>always</b> throws an excpetion independent of
    the passed parameter.
  */
  private Object throwNoSuchElementException(Object object) throws NoSuchElementException {
    // The exception carries the map and the missing key for diagnosis.
    throw new NoSuchElementException(m_objects, object, "Parameter object is not contained in m_objects!");
  }
}
