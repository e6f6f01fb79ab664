package com.quadetro.aris.cltech.server.corba.propertyservice;

/**
 * IDL union "Value", discriminated by {@link DataType}.
 */
public final class Value implements org.omg.CORBA.portable.IDLEntity
{

    //////////////////////////////////////////////////
    // Attributes
    //////////////////////////////////////////////////

    /**
     * Whether a member or a default discriminator has been set.
     */
    boolean                    _initialized = false;

    /**
     * Storage for the Value discriminator.
     * @see #discriminator()
     */
    int                        _d;

    /**
     * Storage for the Value member.
     * @see #m_T_BOOL()
     * @see #m_T_LONG()
     * @see #m_T_STRING()
     * @see #m_T_BLOB()
     * @see #m_T_LIST()
     */
    Object                     _object;

    //////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////

    public Value ()
    {
        // empty
    }

    //////////////////////////////////////////////////
    // Public
    //////////////////////////////////////////////////

    /**
     * Checks whether two discriminator values select the same union branch.
     * Values that are no member label are treated as the default branch (0).
     */
    static boolean checkDiscriminant (int is_, int should_)
    {
        // Both values are mapped the same way, and any value outside 1..5 becomes 0. For example,
        // (7, 0) is true because 7 selects the default branch, and (3, 5) is false.
        int[] cases_ = new int[2];
        cases_[0] = is_;
        cases_[1] = should_;
        for (int i = 0 ; i < 2 ; ++i) {
            switch(cases_[i]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                cases_[i] = 0;
            }
        }
        return cases_[0] == cases_[1];
    }

    /**
     * Discriminator accessor for the union {@link Value}.
     * @throws org.omg.CORBA.BAD_OPERATION if the union was not initialized
     */
    public DataType discriminator()
    {
        // An instance from the no-argument constructor has no discriminator until a setter or
        // __default runs.
        if (!this._initialized) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return DataType.from_int(this._d);
    }

    /**
     * Getter for the union member m_T_BOOL.
     * @throws org.omg.CORBA.BAD_OPERATION if this member is not active
     */
    public boolean m_T_BOOL()
    {
        if (!this._initialized) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // A getter only succeeds when the stored discriminator selects its own branch; reading
        // m_T_LONG after m_T_STRING was set throws BAD_OPERATION.
        if (!checkDiscriminant(this._d, 1)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // Primitive members are kept in CORBA holder objects because _object has type Object; the
        // cast must match the class the setter stored.
        return ((org.omg.CORBA.BooleanHolder)this._object).value;
    }

    /**
     * Setter for the union member m_T_BOOL.
     * @param val the new value for the union member m_T_BOOL
     */
    public void m_T_BOOL(boolean val)
    {
        // Each setter replaces discriminator and member together, so the union holds exactly one
        // active branch.
        this._initialized = true;
        this._d = 1;
        this._object = new org.omg.CORBA.BooleanHolder(val);
    }

    /**
     * Getter for the union member m_T_LONG.
     * @throws org.omg.CORBA.BAD_OPERATION if this member is not active
     */
    public long m_T_LONG()
    {
        if (!this._initialized) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(this._d, 2)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return ((org.omg.CORBA.LongHolder)this._object).value;
    }

    /**
     * Setter for the union member m_T_LONG.
     * @param val the new value for the union member m_T_LONG
     */
    public void m_T_LONG(long val)
    {
        this._initialized = true;
        this._d = 2;
        this._object = new org.omg.CORBA.LongHolder(val);
    }

    /**
     * Getter for the union member m_T_STRING.
     * @throws org.omg.CORBA.BAD_OPERATION if this member is not active
     */
    public String m_T_STRING()
    {
        if (!this._initialized) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(this._d, 3)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return ((java.lang.String)this._object);
    }

    /**
     * Setter for the union member m_T_STRING.
     * @param val the new value for the union member m_T_STRING
     */
    public void m_T_STRING(String val)
    {
        this._initialized = true;
        this._d = 3;
        // The reference is stored as is; null is accepted and returned unchanged by the getter.
        this._object = val;
    }

    /**
     * Getter for the union member m_T_BLOB.
     * @throws org.omg.CORBA.BAD_OPERATION if this member is not active
     */
    public byte[] m_T_BLOB()
    {
        if (!this._initialized) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(this._d, 4)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return ((byte[])this._object);
    }

    /**
     * Setter for the union member m_T_BLOB.
     * @param val the new value for the union member m_T_BLOB
     */
    public void m_T_BLOB(byte[] val)
    {
        this._initialized = true;
        this._d = 4;
        // The array is not copied, so later changes by the caller show through m_T_BLOB().
        this._object = val;
    }

    /**
     * Getter for the union member m_T_LIST.
     * @throws org.omg.CORBA.BAD_OPERATION if this member is not active
     */
    public Value[] m_T_LIST()
    {
        if (!this._initialized) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(this._d, 5)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return ((Value[])this._object);
    }

    /**
     * Setter for the union member m_T_LIST.
     * @param val the new value for the union member m_T_LIST
     */
    public void m_T_LIST(Value[] val)
    {
        this._initialized = true;
        this._d = 5;
        this._object = val;
    }

    /**
     * Selects the default branch with discriminator 0 and no member value.
     */
    public void __default()
    {
        this._initialized = true;
        this._d = 0;
        this._object = null;
    }

    /**
     * Selects the default branch with the given discriminator and no member
     * value.
     * @param d_arg the new discriminator
     * @throws org.omg.CORBA.BAD_PARAM for non-default labels
     */
    public void __default(DataType d_arg)
    {
        // Only labels that select no member are accepted; passing any of 1..5 throws BAD_PARAM.
        if (!checkDiscriminant(d_arg.value(), 0)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        this._initialized = true;
        // The actual label is kept rather than 0, so writing the union sends the same
        // discriminator that was read.
        this._d = d_arg.value();
        this._object = null;
    }
}
