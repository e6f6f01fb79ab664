package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.Assertions;

/**
 * A class representing a wellformedness error of the UML meta model.
 * 
 */
public final class UmlWellformednessError
{
	private IUmlModelElement originator;
	private IUmlModelElement relatedElement;
	private UmlWellformednessErrorKind errorKind;

	/**
	 * Constructor.
	 * 
	 * @param originator the originator of the wellformedness error.
	 * @param errorKind the error kind.
	 */
	public UmlWellformednessError(IUmlModelElement originator, UmlWellformednessErrorKind errorKind) 
	{
		// Without a related element, relatedElement stays null, which equals and hashCode handle.
		this(originator, null, errorKind);
	}

	/**
	 * Constructor.
	 * 
	 * @param originator the originator of the wellformedness error.
	 * @param relatedElement the related element to the error.
	 * @param errorKind the error kind.
	 */
    public UmlWellformednessError(IUmlModelElement originator, IUmlModelElement relatedElement, UmlWellformednessErrorKind errorKind)
    {
        // originator and errorKind are required because getErrorText, hashCode and toString
        // dereference them. relatedElement may be null.
        Assertions.assertNotNull(originator, "The argument 'originator' must not be null!");
        Assertions.assertNotNull(errorKind, "The argument 'errorKind' must not be null!");
        this.originator = originator;
		this.relatedElement = relatedElement;
        this.errorKind = errorKind;
    }
	
	/**
	 * Returns the originator of the error.
     * 
	 * @return the originator of the error.
	 */
	public IUmlModelElement getOriginator()
    {
		return originator;
	}

	/**
	 * Returns the element related to the error.
     * 
	 * @return the element related to the error.
	 */
	public IUmlModelElement getRelatedElement()
    {
        return relatedElement;
    }

	/**
	 * Returns the error kind.
     * 
	 * @return the error kind.
	 */
	public UmlWellformednessErrorKind getErrorKind() 
    {
        return errorKind;
    }

	/**
	 * Returns the error kind text that describes the wellformedness error in text form.
     * 
	 * @return the error kind text.
	 */
	public String getErrorText()
	{
		// The text uses the locale of the originator's runtime environment, not one chosen by the
		// caller.
		return errorKind.toString(originator.getRuntimeEnvironment().getLocale());		 
	}
	
	/**
	 * Returns whether this object equals the given object.
	 */
	public boolean equals(Object obj)
	{
		// instanceof is false for null, so equals(null) returns false here.
		if (!(obj instanceof UmlWellformednessError))
		{
			return false;
		}
		return equals((UmlWellformednessError)obj);
	}

	/**
	 * Test for equality.
     * 
     * @param other the other object to compare to.
	 */
	public boolean equals(UmlWellformednessError other)
	{
        // All three fields are compared by identity, not by equals. Called directly with null,
        // this throws a NullPointerException.
        return other.originator == originator && other.relatedElement == relatedElement && other.errorKind == errorKind;
	}
	
	/**
	 * Returns the object hash code considering all member variables.
	 */
	public int hashCode()
	{
        // Equal errors have identical fields, so their hash codes match. For example, with
        // originator hash 2 and kind hash 3 the result is 41*2+3 = 85. With a related element of
        // hash 5 it is 67*2+13*5+3 = 202. Overflow wraps silently.
        if(relatedElement == null)
        {
            return 41*originator.hashCode() + errorKind.hashCode();
        }
        else
        {
            return 67*originator.hashCode() + 13*relatedElement.hashCode() + errorKind.hashCode();
        }
	}
	
	/**
	 * Returns a string representation of this element.
	 */
	public String toString()
	{
		// Because this goes through getErrorText, the text is in the originator's runtime locale.
		return "Wellformedness error of '" + originator.toString(true) + "' : " + getErrorText();
	}
}
