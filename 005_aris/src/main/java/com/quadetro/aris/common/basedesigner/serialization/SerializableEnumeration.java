package com.quadetro.aris.common.basedesigner.serialization;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * This is a base class for all serializable enumeration-objects in the workbench.<br/><br/>
 * 
 * In the workbench "enumerations" are defined as classes, which share the following characteristics:
 *<ul>
 *<li>Every deriving class has a constructor, which is declared as "protected".</li>
 *<li>For every derived class there is a fixed number of constant instances. These constants are
 *    marked as "final" and "static".</li>
 *</ul>
 * To secure that these constant objects are equal to their deserialized copies, the serialization
 * of this class has been changed: only the name of the constant field is written. The constant
 * objects are then restored by the readResolve method.
 */
public class SerializableEnumeration implements IEnumeration, Serializable {

    /**
     * This is the field name of the constant object. It is used during deserialization to
     * restore the original object.
     */
	private transient String m_fieldName = null;

    /**
     * Protected constructor. Thereby no instances of this class can be created. Instances of
     * enumeration objects will be provided as static constants in the derived class.
     */
    protected SerializableEnumeration() {
        // no implementation
    }

    
    /* (non-Javadoc)
     * @see java.io.Serializable#writeObject (java.io.ObjectOutputStream)
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
		// Only fields declared by the runtime class itself are searched. The one that is static,
		// final and holds this very instance (compared by identity) supplies the name that is
		// written to the stream.
		for (Field field : ReflectionHelper.getDeclaredFields(getClass())) {
		    int iModifiers = field.getModifiers();
	    	if (Modifier.isStatic(iModifiers) && Modifier.isFinal(iModifiers) &&
		    	this == ReflectionHelper.getStaticValue(field)) {
	    		out.writeObject(field.getName());
	    		return;
		    }
    	}
    }

    /* (non-Javadoc)
     * @see java.io.Serializable#readObject (java.io.ObjectInputStream)
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Only the constant's name is stored here. The stream then calls readResolve, which swaps
		// this instance for the shared constant.
		m_fieldName = (String) in.readObject();
    }

    /* (non-Javadoc)
     * @see java.io.Serializable#readResolve()
     */
    public final Object readResolve() throws ObjectStreamException {
    	// Reads the static field of that name on the class being deserialized, so the deserialized
    	// object is the existing constant and == comparisons keep working.
    	Object obj = ReflectionHelper.getStaticValue(getClass(), m_fieldName);
    	if (obj != null) {
			return obj;
		}
		// If no constant of that name exists, deserialization fails with this exception.
		InvalidObjectException e = new InvalidObjectException("Failed to resolve object");
		e.printStackTrace();
		throw e;
    }
}
