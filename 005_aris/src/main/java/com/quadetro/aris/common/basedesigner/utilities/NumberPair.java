package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.ADebug;

import java.util.Collection;

/**
 * A numberpair to store two numbers into a collection-object.
 *
 */
public final class NumberPair
extends Pair<Number, Number>
{

//
// -- PUBLIC METHODS --
//

    /**
     * Constructor used to abstract to a number pair.
     *
     * @param first The first number.
     * @param second The second number.
     * @param forceStorage flag passed on to the pair
     */
    public NumberPair(byte first, byte second, boolean forceStorage)
    {
        // The values are boxed into the same wrapper type, so both sides pass the same-type check
        // in the Number constructor.
        this(new Byte(first), new Byte(second), forceStorage);
    }

    /**
     * Constructor used to abstract to a number pair.
     *
     * @param first The first number.
     * @param second The second number.
     * @param forceStorage flag passed on to the pair
     */
    public NumberPair(short first, short second, boolean forceStorage)
    {
        this(new Short(first), new Short(second), forceStorage);
    }

    /**
     * Constructor used to abstract to a number pair.
     *
     * @param first The first number.
     * @param second The second number.
     * @param forceStorage flag passed on to the pair
     */
    public NumberPair(int first, int second, boolean forceStorage)
    {
        this(new Integer(first), new Integer(second), forceStorage);
    }

    /**
     * Constructor used to abstract to a number pair.
     *
     * @param first The first number.
     * @param second The second number.
     * @param forceStorage flag passed on to the pair
     */
    public NumberPair(long first, long second, boolean forceStorage)
    {
        this(new Long(first), new Long(second), forceStorage);
    }

    /**
     * Constructor used to abstract to a number pair.
     *
     * @param first The first number.
     * @param second The second number.
     * @param forceStorage flag passed on to the pair
     */
    public NumberPair(float first, float second, boolean forceStorage)
    {
        this(new Float(first), new Float(second), forceStorage);
    }

    /**
     * Constructor used to abstract to a number pair.
     *
     * @param first The first number.
     * @param second The second number.
     * @param forceStorage flag passed on to the pair
     */
    public NumberPair(double first, double second, boolean forceStorage)
    {
        this(new Double(first), new Double(second), forceStorage);
    }

    /**
     * Constructor used to abstract to a number pair.
     *
     * @param first The first number.
     * @param second The second number.
     * @param forceStorage flag passed on to the pair
     */
    public NumberPair(Number first, Number second, boolean forceStorage)
    {
        // The super call must come first, so the pair already holds both numbers when the type
        // check runs.
        super(first, second, forceStorage);
        ADebug.Assert(ReflectionHelper.haveSameType(first, second), "Both numbers must be of same type!");
    }

    /**
     * Sets the first number.
     *
     * @param first The first number.
     */
    public final void setFirstNumber(Number first)
	throws UnsupportedOperationException
    {
        // The new first number is checked against the current second number before it is stored.
        ADebug.Assert(ReflectionHelper.haveSameType(first, getSecond()), "Both numbers must be of same type!");
        setFirst(first);
    }

    /**
     * Sets the second number.
     *
     * @param second The second number.
     */
    public final void setSecondNumber(Number second)
	throws UnsupportedOperationException
    {
        // The new second number is checked against the current first number before it is stored.
        ADebug.Assert(ReflectionHelper.haveSameType(second, getFirst()), "Both numbers must be of same type!");
        setSecond(second);
    }

//
// -- PUBLIC STATIC METHODS --
//

    /**
     * Converts the specified collection of number-pairs to a number-pair array.
     *
     * @param pairs A collection of number-pairs.
     *
     * @return converted number-pair collection
     */
    public static NumberPair[] toNumberPairArray(Collection<Pair> pairs)
    {
        // An array of the collection's size is filled directly. A Pair that is not a NumberPair
        // makes toArray throw ArrayStoreException.
        return (pairs.toArray(new NumberPair[pairs.size()]));
    }
}
