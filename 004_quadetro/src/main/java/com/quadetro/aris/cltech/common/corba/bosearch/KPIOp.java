package com.quadetro.aris.cltech.common.corba.bosearch;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;

/**
 * Defines a fixed set of five comparison operators, with one shared instance per integer code.
 * Each constructor registers its instance in a static table indexed by code, and from_int and
 * readResolve look instances up in that table, so equal operators are always the same object.
 */
public class KPIOp
    implements org.omg.CORBA.portable.IDLEntity
{
        private        int __value;
        private static int __size = 5;
        /**
         * Must be initialized before the constants below, because each constructor writes itself
         * into this array.
         */
        private static KPIOp[] __array = new KPIOp [__size];

        public static final int _GREATER_THAN = 0;
        public static final KPIOp GREATER_THAN = new KPIOp(_GREATER_THAN);
        public static final int _GRATER_EQUAL = 1;
        public static final KPIOp GRATER_EQUAL = new KPIOp(_GRATER_EQUAL);
        public static final int _SMALLER_THAN = 2;
        public static final KPIOp SMALLER_THAN = new KPIOp(_SMALLER_THAN);
        public static final int _SMALLER_EQUAL = 3;
        public static final KPIOp SMALLER_EQUAL = new KPIOp(_SMALLER_EQUAL);
        public static final int _EQUALS = 4;
        public static final KPIOp EQUALS = new KPIOp(_EQUALS);


        public int value ()
        {
            return __value;
        }

        /**
         * Checks only the upper bound; for example, a value of 5 is rejected with BAD_PARAM, minor
         * code 25.
         */
        public static KPIOp from_int (int value)
        {
                if (value < __array.length)
                        return __array[value];
                else
                        throw new BAD_PARAM ("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
        }

        protected KPIOp (int value)
        {
                __value = value;
                __array[__value] = this;
        }
        /**
         * Replaces a deserialized copy with the registered instance, so identity comparisons still
         * hold after serialization.
         */
        private Object readResolve() throws java.io.ObjectStreamException
        {
            return from_int(value());
        }
}
