/*
 * Models a CORBA enum as a closed set of four singleton instances, each paired with an int code
 * from 0 to 3. Each constructor call records its instance in a static table indexed by code.
 * from_int uses that table to map a wire code back to the shared instance, and readResolve does
 * the same for Java deserialization.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public class VSimStartEndKind
	implements org.omg.CORBA.portable.IDLEntity
{
		private        int __value;
		/**
		 * Must be declared before the constants: static initializers run top to bottom, and each
		 * constructor stores into this array, so a later declaration would leave it null during
		 * construction.
		 */
		private static VSimStartEndKind[] __array = new VSimStartEndKind [4];

		public static final int _ABSOLUTE_START_AND_END = 0;
		public static final VSimStartEndKind ABSOLUTE_START_AND_END = new VSimStartEndKind(_ABSOLUTE_START_AND_END);
		public static final int _RELATIVE_START_AND_END = 1;
		public static final VSimStartEndKind RELATIVE_START_AND_END = new VSimStartEndKind(_RELATIVE_START_AND_END);
		public static final int _ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 2;
		public static final VSimStartEndKind ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(_ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED);
		public static final int _RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 3;
		public static final VSimStartEndKind RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(_RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED);

		public int value ()
		{
			return __value;
		}

		public static VSimStartEndKind from_int (int value)
		{
			// Codes 0 to 3 return the registered singleton; for example, 4 is not below the length
			// of 4, so it raises BAD_PARAM with minor code 25 and COMPLETED_NO.
			if (value < __array.length)
				return __array[value];
			else
				throw new org.omg.CORBA.BAD_PARAM ("Value ("+value+") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
		}

		protected VSimStartEndKind (int value)
		{
			__value = value;
			__array[__value] = this;
		}
		/**
		 * Swaps a deserialized copy for the registered singleton with the same code, so comparing
		 * kinds with == keeps working after Java serialization.
		 */
		private java.lang.Object readResolve() throws java.io.ObjectStreamException
		{
			return from_int(value());
		}
}
