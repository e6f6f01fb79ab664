package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * The holder class for type {@code lockservice.LockOwnerInfo[]}.
 */
public final class LockOwnerInfoSeqHolder implements Streamable {
    
    /**
     * The current value held by this holder.
     */
    public LockOwnerInfo[] value;
    
    /**
     * Creates an uninitialized holder.
     */
    public LockOwnerInfoSeqHolder() {
    }
    
    /**
     * Creates a holder with the specified value.
     * 
     * @param value the value to be stored in the holder
     */
    public LockOwnerInfoSeqHolder(LockOwnerInfo[] value) {
        // The array is stored by reference, not copied, so later changes to it by the caller are
        // what _write sends.
        this.value = value;
    }
    
    /**
     * Reads {@code LockOwnerInfoSeq} from {@code istream}
     * and stores it in the {@code value} field.
     */
    @Override
    public void _read(InputStream istream) {
        // Replaces the field with the array read from the stream instead of filling the old one,
        // so earlier references to the old array keep the old contents.
        this.value = LockOwnerInfoSeqHelper.read(istream);
    }
    
    /**
     * Writes {@code LockOwnerInfoSeq} from the
     * {@code value} field to {@code ostream}.
     */
    @Override
    public void _write(OutputStream ostream) {
        LockOwnerInfoSeqHelper.write(ostream, this.value);
    }
    
    /**
     * Returns the TypeCode corresponding to
     * {@code LockOwnerInfoSeq}.
     */
    @Override
    public TypeCode _type() {
        return LockOwnerInfoSeqHelper.type();
    }
}
