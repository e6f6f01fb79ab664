/*
 * Defines a three-value connection change state as CORBA enum-style constants, and each instance
 * registers itself in a lookup table under its integer.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eCxnChangedState implements IDLEntity
{
	/**
	 * This field must be declared before the constants, because static fields initialise in text
	 * order and each constructor stores into this table.
	 */
	private        static eCxnChangedState[] values_ = new eCxnChangedState[3];
	
	private int value_;
	
	public final static int _UNCHANGED = 0;
	public final static eCxnChangedState UNCHANGED = new eCxnChangedState(_UNCHANGED);
	public final static int _NEW = 1;
	public final static eCxnChangedState NEW = new eCxnChangedState(_NEW);
	public final static int _DELETED = 2;
	public final static eCxnChangedState DELETED = new eCxnChangedState(_DELETED);
	
	public int value()
	{
		return value_;
	}

        public static eCxnChangedState from_int(int value) {
                if ( value < values_.length)
                    return values_[value];
                else
                    throw new BAD_PARAM("Value ("+value+") out of range"
                            ,25,
                                CompletionStatus.COMPLETED_NO );
        }
        
	/**
	 * Returns the registered constant, so a deserialised state is the same object as UNCHANGED,
	 * NEW or DELETED.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		return from_int(value());
	}
	
	protected eCxnChangedState( int value )
	{
		values_[value] = this;
		
		value_ = value;
	}
}
